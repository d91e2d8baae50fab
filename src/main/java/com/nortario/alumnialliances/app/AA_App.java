package com.nortario.alumnialliances.app;

import android.app.Application;
import android.content.Context;

import com.alumni.ucsantabarbara.UrlConfig;
import com.facebook.FacebookSdk;
import com.nortario.alumnialliances.utils.PreferenceManger;

import io.branch.referral.Branch;

/**
 * The application: gives the static context the screens use, and sets up the stored preferences,
 * Branch (deep links) and the Facebook SDK (its logout runs on a push of type 48).
 */
public class AA_App extends Application {

    /**
     * Holds the application context, which lives as long as the process, so keeping it static pins
     * no Activity. It is null until onCreate runs, and content providers are created before that.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Preferences are set up before anything else here runs.
        PreferenceManger.init(context);
        // Branch's deep-link service is answered by the app's own server setting (https: Branch uses no other).
        Branch.setAPIUrl(UrlConfig.BranchURL);
        // Both URLs are set before getAutoInstance creates the Branch instance.
        Branch.setCDNBaseUrl(UrlConfig.BranchURL);
        Branch.getAutoInstance(this);
        FacebookSdk.sdkInitialize(context);
    }
}
