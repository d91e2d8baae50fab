package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.EducationDetails;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.LandingFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.PendingForApproval;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.RegisterFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.ResetPasswordFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignUpConfirmEmailFragment;

import org.json.JSONException;

/**
 * Host of the login and sign-up screens: shows LandingFragment in R.id.container, opens the step a
 * deep link from the splash asks for (reset password, invite, email confirmation), and passes Back
 * and activity results down to the fragments.
 */
public class LandingBeforeLogin extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_before_login);
        // Runs only on first creation. After recreation, the fragment manager restores the
        // container and back stack itself, so adding the landing screen again would duplicate it
        // and the deep link would open twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new LandingFragment(), LandingFragment.class.getSimpleName())
                    .commit();
            // Runs after the landing commit, so the deep link step replaces it and Back returns to
            // LandingFragment.
            openDeepLink();
        }
    }

    /**
     * The splash sets one of these flags with AppConstant.deep_link_json. The reset-password flag is
     * cleared here; the invite and confirm-email flags are cleared by the screens that read them.
     */
    private void openDeepLink() {
        if (AppConstant.isForgotPass_Deeplink) {
            // Cleared before showing, so a later instance of this activity does not reopen reset
            // password.
            AppConstant.isForgotPass_Deeplink = false;
            showStep(new ResetPasswordFragment(), ResetPasswordFragment.class.getSimpleName());
        } else if (AppConstant.isInviteDeeplink) {
            showStep(new RegisterFragment(), RegisterFragment.class.getSimpleName());
        } else if (AppConstant.isConfirmEmailDepplink) {
            SignUpConfirmEmailFragment fragment = new SignUpConfirmEmailFragment();
            SignInResponse signInResponse = new SignInResponse();
            try {
                // If the link JSON has no "email", the error is only printed and the screen opens
                // with no email set.
                signInResponse.setEmail(AppConstant.deep_link_json.getString("email"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", signInResponse);
            bundle.putBoolean("isFromLogin", true);
            fragment.setArguments(bundle);
            showStep(fragment, SignUpConfirmEmailFragment.class.getSimpleName());
        }
    }

    private void showStep(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment, tag);
        // On the back stack, so Back from any deep link step returns to LandingFragment.
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        // These screens handle Back themselves, and the default Back is not called for them.
        if (current instanceof PendingForApproval) {
            ((PendingForApproval) current).onBackPressed();
        } else if (current instanceof SignUpConfirmEmailFragment) {
            ((SignUpConfirmEmailFragment) current).onBackPressed();
        } else if (current instanceof EducationDetails) {
            ((EducationDetails) current).onBackPressed();
            // After EducationDetails handles Back, the activity closes no matter what that handler
            // did.
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login screens start the mail app and WebDummyAct through this activity, so their
        // results arrive here and are handed to the fragments.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments still added get the result, and null entries in the list are skipped.
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
