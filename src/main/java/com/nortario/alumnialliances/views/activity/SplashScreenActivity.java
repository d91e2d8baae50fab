/*
 * Decides the first screen after launch and leaves routing state in AppConstant static fields,
 * which outlive this activity, for later screens to read. onCreate styles the window and then
 * takes one of three paths. Offline, it routes on the stored session alone. A launch carrying
 * notification extras copies them into AppConstant before routing. Any other launch starts a
 * Branch session whose asynchronous callback reads the deep-link JSON, sets one AppConstant
 * deep-link flag plus deep_link_json, and routes. Most logged-in routes go through getProfile,
 * whose Retrofit callback caches profile fields before opening the dashboard, and a session counts
 * as logged in only when the stored access_token is non-empty and is_sign_up_completed is true.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.validators.IntegrationValidator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Entry screen that routes to LandingBeforeLogin or DashBoardActivity, based on connectivity, a
 * push-notification extra, a Branch deep link and the stored session. Every path ends in
 * startActivity plus finish().
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Log tag for the signature hash lines written by printHashKey.
     */
    public static String TAG = "fb key hash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the version check, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // Locks the splash to portrait before any routing starts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Offline launches skip both the notification extras and Branch, and route on the stored
        // session alone in the else branch at the end of onCreate.
        if (AppConstant.isNetworkAvail(this)) {
            // Logs the signing-certificate hash on every online launch; it has no effect on
            // routing.
            printHashKey(getApplicationContext());
            // The presence of the notificationType extra marks a launch from a push notification,
            // and its extras are copied into AppConstant statics before routing.
            if (getIntent().hasExtra("notificationType")) {
                Bundle extras = getIntent().getExtras();
                AppConstant.isFromNotification = true;
                AppConstant.notifcation_type = extras.getString("notificationType");
                AppConstant.NotficationSlugURL = extras.getString("slugUrl");
                AppConstant.NotifcationUserid = extras.getString("userId");
                // Bundle keys are case-sensitive, so "UserId" here and "userId" above are two
                // separate extras.
                String UserId = extras.getString("UserId");

                // A missing or empty UserId leaves nearByUserIDList as it was.
                if (UserId != null && !UserId.equalsIgnoreCase("")) {

                    // "UserId" arrives as a JSON-like array string, e.g. ["1","2"]
                    UserId = extras.getString("UserId").replace("\"", "").replace("[", "");
                    System.out.println(UserId);
                    // Trace: ["1","2"] loses its quotes and "[" to give 1,2], then "]" to give
                    // 1,2, and the split yields "1" and "2". Spaces are kept, so ["1", "2"] yields
                    // "1" and " 2".
                    UserId = UserId.replace("]", "");
                    System.out.println(UserId);
                    List<String> UserIDList = new ArrayList<String>(Arrays.asList(UserId.split(",")));
                    // The list is appended to, not replaced, so ids already in it stay and an id
                    // that arrives again is added a second time.
                    AppConstant.nearByUserIDList.addAll(UserIDList);
                }
                // Notification types 14, 15 and 39 open the landing screen even with a valid
                // session. Other types load the profile when logged in and otherwise open the
                // landing screen.
                if (AppConstant.notifcation_type.equalsIgnoreCase("14") || AppConstant.notifcation_type.equalsIgnoreCase("15")
                        || AppConstant.notifcation_type.equalsIgnoreCase("39")) {
                    startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                    finish();
                } else if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                    getProfile();
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                    finish();
                }
            } else {
                // initSession is asynchronous: onCreate returns with no screen chosen, and only
                // the callback below routes. The launch intent's data URI is passed in so Branch
                // can read the link that opened the app.
                Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject deep_link_json, BranchError error) {
                        // Routing inside the callback depends on two things: whether the JSON has
                        // a type key, and whether the stored session is logged in.
                        if (error == null) {
                            // Runs Branch's integration check on every successful session start,
                            // before any routing.
                            IntegrationValidator.validate(SplashScreenActivity.this);
                            Log.e("BRANCH SDK data", deep_link_json.toString());

                            // JSON without a type key, including a session that carries no link,
                            // falls through to the session-only routing at the end of this
                            // callback.
                            if (deep_link_json.has("type")) {
                                String value = deep_link_json.optString("type", "");
                                String desktub = deep_link_json.optString("$og_title", "");
                                // desktop_url is used only in the logged-out branch, where it
                                // detects email-verification links.
                                String desktop_url = deep_link_json.optString("$desktop_url", "");
                                // Logged in: the three account-link types, Post, User and any
                                // unrecognized type reach getProfile, while the event, message and
                                // analytics types below skip the profile load.
                                if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                                    // All type comparisons use equalsIgnoreCase, so
                                    // "forgotpassword" matches as well. Each of these three types
                                    // sets its own flag and stores the JSON, then still loads the
                                    // profile before the dashboard opens.
                                    if (value.equalsIgnoreCase("ForgotPassword")) {
                                        AppConstant.isForgotPass_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        getProfile();
                                    } else if (value.equalsIgnoreCase("Invite")) {
                                        AppConstant.isInviteDeeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        getProfile();
                                    } else if (value.equalsIgnoreCase("EmailVerification")) {
                                        AppConstant.isConfirmEmailDepplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        getProfile();
                                    } else if (value.equalsIgnoreCase("Post") || value.equalsIgnoreCase("MarketPlacePost")) {
                                        // "Post" and "MarketPlacePost" both need a "slug_url" key.
                                        // Without it, the link is treated as a plain launch.
                                        // The session check inside repeats the outer one, so its
                                        // else path is never reached from here.
                                        if (deep_link_json.has("slug_url")) {
                                            String slug_url = deep_link_json.optString("slug_url", "");
                                            if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                                                // An empty slug_url loads the profile without
                                                // setting isfrom_Deeplink, so the dashboard opens as
                                                // on a plain launch.
                                                if (slug_url.equals("")) {
                                                    getProfile();
                                                } else {
                                                    AppConstant.isfrom_Deeplink = true;
                                                    AppConstant.deep_link_json = deep_link_json;
                                                    getProfile();
                                                }
                                            } else {
                                                startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                                finish();
                                            }
                                        } else {
                                            getProfile();
                                        }
                                    } else if (value.equalsIgnoreCase("User")) {
                                        // Same rule as for posts: a "User" link without "slug_url"
                                        // is treated as a plain launch.
                                        if (deep_link_json.has("slug_url")) {
                                            String slug_url = deep_link_json.optString("slug_url", "");
                                            if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                                                // Same empty-slug rule as for posts: no deep-link
                                                // flag is set.
                                                if (slug_url.equals("")) {
                                                    getProfile();
                                                } else {
                                                    AppConstant.isfrom_Deeplink = true;
                                                    AppConstant.deep_link_json = deep_link_json;
                                                    getProfile();
                                                }
                                            } else {
                                                startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                                finish();
                                            }
                                        } else {
                                            getProfile();
                                        }
                                    } else if (value.equalsIgnoreCase("EventNearMe")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("EventRsvp")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("Message")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("PostAnalytics")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("Birthday")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("WorkAnniversary")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("notification")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    }else if (value.equalsIgnoreCase("Fullfillment")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    } else  if (value.equalsIgnoreCase("UserAccept")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    }else  if (value.equalsIgnoreCase("MarketPlacePostAnalytics")) {
                                        AppConstant.isfrom_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                        finish();
                                    }else {
                                        // This repeats the outer session check, so an unrecognized
                                        // type reaches getProfile here.
                                        if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed"))
                                            getProfile();
                                        else {
                                            startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                            finish();
                                        }
                                    }

                                } else {
                                    // Logged out: only password-reset, invite and
                                    // email-verification links set a flag, and all three open the
                                    // landing screen with the JSON stored. Other types are
                                    // dropped.
                                    if (value.equalsIgnoreCase("ForgotPassword")) {
                                        AppConstant.isForgotPass_Deeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("Invite")) {
                                        AppConstant.isInviteDeeplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                        finish();
                                    } else if (value.equalsIgnoreCase("website") && desktop_url.contains("email-verification")) {
                                        AppConstant.isConfirmEmailDepplink = true;
                                        AppConstant.deep_link_json = deep_link_json;
                                        startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                        finish();
                                    } else {
                                        // This re-reads the same preferences that the outer check
                                        // found logged out, so it normally opens the landing
                                        // screen.
                                        if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed"))
                                            getProfile();
                                        else {
                                            startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                            finish();
                                        }
                                    }
                                }
                            } else {
                                // With no type key, no deep-link flag or JSON is stored and
                                // routing depends only on the session.
                                if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                                    getProfile();
                                } else {
                                    startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                    finish();
                                }
                            }
                        } else {
                            // A Branch error routes as the offline path does: a logged-in user
                            // gets the dashboard directly, without a profile load.
                            Log.e("BRANCH SDK", error.getMessage());
                            if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                                startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                                finish();
                            }
                        }
                    }
                }, getIntent().getData(), this);
            }
        } else {
            // Offline routing never calls getProfile, so a logged-in user gets the dashboard
            // without fresh profile data.
            if (!PreferenceManger.getStringValue("access_token").equals("") && PreferenceManger.getBooleanValue("is_sign_up_completed")) {
                startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashScreenActivity.this, LandingBeforeLogin.class));
                finish();
            }
        }

    }

    /**
     * For each signing certificate of the app's own package, hashes the certificate bytes with SHA
     * and logs the Base64 digest under TAG. Every exception is caught and logged, so a failure
     * only skips the log line and never reaches the caller.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest per certificate keeps each hash independent of the previous one.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                // Flag 0 is Base64.DEFAULT, which wraps lines, so the logged text ends with a line
                // break.
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.e(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            // NoSuchAlgorithmException is logged exactly like the general catch below.
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    /**
     * Loads the profile, caches name, picture and interest types in AppConstant, then opens the
     * dashboard. Without a body, or on failure, it opens the dashboard without caching.
     */
    private void getProfile() {
        // Sends the stored access_token and user id. enqueue runs the request off the main thread,
        // and Retrofit on Android delivers the callbacks on the main thread, where startActivity
        // and finish are called.
        RetrofitInitialization.getAAService()
                .getProfile(PreferenceManger.getStringValue("access_token"),
                        PreferenceManger.getStringValue(AppConstant.USER_ID))
                .enqueue(new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        // A null body, as on an error status, opens the dashboard as in the
                        // offline path.
                        if (response.body() != null) {
                            // Each non-null body leads to the same dashboard start as the else
                            // branch; only the AppConstant caching differs.
                            ArrayList<InterestsItem> interests_list;

                            AppConstant.profile_picture_url = response.body().getPhotoUrl();
                            interests_list = new ArrayList<>();
                            interests_list.addAll(response.body().getInterests());
                            AppConstant.profile_name = response.body().getFullName();
                            // A new list replaces any earlier one, so interests from a previous
                            // load are dropped, not merged. Each InterestsItem contributes only
                            // its getType value, in response order: items of types a and b give
                            // [a, b].
                            AppConstant.final_user_interest_arraylist = new ArrayList<>();
                            for (int i = 0; i < interests_list.size(); i++) {
                                AppConstant.final_user_interest_arraylist.add(interests_list.get(i).getType());
                            }
                            startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                            finish();
                        }
                    }

                    // A network failure opens the dashboard as in the offline path.
                    @Override
                    public void onFailure(Call<Profile> call, Throwable t) {
                        startActivity(new Intent(SplashScreenActivity.this, DashBoardActivity.class));
                        finish();
                    }
                });
    }
}
