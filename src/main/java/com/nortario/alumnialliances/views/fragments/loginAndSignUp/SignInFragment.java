/*
 * Signs a user in and sends them to the screen their account has reached. The email path validates
 * the form, posts the credentials with the stored FCM token and CLIENT_ID, and hands the returned
 * token to onToken, which saves the session and picks the next screen from its claims. The Apple
 * path starts WebDummyAct, reads its JSON result from AppConstant.GetAppleData, asks the server
 * whether that Apple account is registered, registers it when not, then logs in and feeds that
 * token to the same onToken. Requests run asynchronously and continue on Retrofit callbacks.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AppleSignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserRegistrationStatusPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.JWTUtils;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.WebDummyAct;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with email and password, or with Apple (WebDummyAct). Stores the returned token and
 * routes by its claims the same way LandingFragment does after a LinkedIn sign-in. Links to
 * registration and to the forgot-password step.
 */
public class SignInFragment extends BaseFragment implements View.OnClickListener {

    /** Request code of the Apple sign-in page (WebDummyAct), started through the activity. */
    public static final int APPLE_SIGN_IN = 200;
    /**
     * Client identifier sent with each token request here: password sign-in, external registration
     * and external login.
     */
    static final String CLIENT_ID = "AlumniAllianceAngularUniversalApp";

    /**
     * Root view, used to find the form fields and to hide the soft keyboard.
     */
    private View mView;
    private AAEditText email, password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_sign_in, container, false);
        initView();
        return mView;
    }

    private void initView() {
        email = mView.findViewById(R.id.email);
        password = mView.findViewById(R.id.password);
        AATextView signInButton = mView.findViewById(R.id.signInButton);
        AATextView forgotPassword = mView.findViewById(R.id.forgotPassword);
        AATextView joinNow = mView.findViewById(R.id.joinNow);
        AATextView signInWithApple = mView.findViewById(R.id.signInWithApple);
        signInButton.setOnClickListener(this);
        forgotPassword.setOnClickListener(this);
        joinNow.setOnClickListener(this);
        signInWithApple.setOnClickListener(this);
        // Pre-fills the email that onToken saved at the last successful sign-in; an empty stored
        // value leaves the field blank.
        if (!PreferenceManger.getStringValue("email").equals("")) {
            email.setText(PreferenceManger.getStringValue("email"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signInButton:
                String emailText = email.getText().toString().trim();
                String passwordText = password.getText().toString();
                // Checks run in order and stop at the first failure, so at most one field error
                // shows per click and no request goes out until all pass.
                if (emailText.length() == 0) {
                    email.setError(getString(R.string.enter_email));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    email.setError(getString(R.string.invalid_email));
                } else if (passwordText.length() == 0) {
                    password.setError(getString(R.string.password_error));
                } else if (AppConstant.isNetworkAvail(getActivity())) {
                    callSignIn(emailText, passwordText);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.forgotPassword:
                replaceFragment(R.id.container, new ForgotPasswordFragment(), ForgotPasswordFragment.class.getSimpleName());
                break;
            case R.id.joinNow:
                replaceFragment(R.id.container, new RegisterFragment(), RegisterFragment.class.getSimpleName());
                break;
            case R.id.signInWithApple:
                // Started through the activity, which hands the result back to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity(), WebDummyAct.class), APPLE_SIGN_IN);
                break;
        }
    }

    private void callSignIn(final String emailText, String passwordText) {
        // The non-cancelable dialog blocks the form while the call runs; both callbacks dismiss it
        // before anything else.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");
        // The device name is "android" only when an FCM token is stored; with no token both fields
        // are sent empty, the same rule used for the Apple registration and login.
        String deviceName = fcm_token.equals("") ? "" : "android";
        RetrofitInitialization.getAAService().signIn(emailText, passwordText, fcm_token, deviceName, CLIENT_ID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // The body of a successful reply is the token itself, which is why the call is
                // typed Callback<String>.
                if (response.code() == 200 && response.isSuccessful()) {
                    onToken(SignInFragment.this, response.body(), emailText);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }

    /** Shows the server's message (the error body) or, without one, the generic error. */
    private void showError(Response<?> response) {
        // The error body is read once as text; a read failure or an empty body leaves message
        // empty, which selects the generic string instead.
        String message = "";
        try {
            if (response.errorBody() != null) {
                message = response.errorBody().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        new CustomToast(getActivity()).alert(message.length() > 0 ? message : getString(R.string.somethings_wrong));
    }

    /**
     * Stores the session from a token reply and opens the next screen by its claims: the dashboard
     * when sign-up is complete, otherwise the step of its sign-up stage.
     */
    static void onToken(BaseFragment fragment, String token, String emailText) {
        // The stored header value is the token prefixed with "bearer "; the email is saved so the
        // sign-in form can be pre-filled next time.
        PreferenceManger.putString("access_token", "bearer " + token);
        PreferenceManger.putString("email", emailText);
        try {
            // Any exception from decoding or routing is printed by the catch below and no screen
            // opens, though the token and email above are already stored.
            SignInResponse jwt = new Gson().fromJson(JWTUtils.decoded(token), SignInResponse.class);
            PreferenceManger.putString(AppConstant.USER_ID, jwt.getUserId());
            PreferenceManger.putBoolean("is_sign_up_completed", jwt.isSignUpCompleted());
            PreferenceManger.putString(AppConstant.REFRESH_TOKEN, jwt.getRefreshToken());
            // A finished sign-up goes to the dashboard with the photo URL, and the host activity
            // is finished so Back does not return to sign-in.
            if (jwt.isSignUpCompleted()) {
                Intent intent = new Intent(fragment.getActivity(), DashBoardActivity.class);
                intent.putExtra("url", jwt.getPhotoUrl());
                fragment.startActivity(intent);
                Objects.requireNonNull(fragment.getActivity()).finish();
                return;
            }
            // Screens for stages 1 and 2 receive the claims as "data" with isFromLogin true;
            // stages 3 and 4 open without arguments, and the empty stage builds its own bundle.
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jwt);
            bundle.putBoolean("isFromLogin", true);
            String stage = jwt.getSignUpStage();
            // Stage 1 is split by the claims: an unverified email opens the confirm-email step
            // first, then isIsVerified false opens PendingForApproval, and only with both true
            // does EducationDetails open. Example: email verified but isIsVerified false opens
            // PendingForApproval.
            if (stage.equalsIgnoreCase("1")) {
                if (!jwt.isIsEmailVerify()) {
                    SignUpConfirmEmailFragment next = new SignUpConfirmEmailFragment();
                    next.setArguments(bundle);
                    fragment.replaceFragment(R.id.container, next, SignUpConfirmEmailFragment.class.getSimpleName());
                } else if (!jwt.isIsVerified()) {
                    PendingForApproval next = new PendingForApproval();
                    next.setArguments(bundle);
                    fragment.replaceFragment(R.id.container, next, PendingForApproval.class.getSimpleName());
                } else {
                    EducationDetails next = new EducationDetails();
                    next.setArguments(bundle);
                    fragment.replaceFragment(R.id.container, next, EducationDetails.class.getSimpleName());
                }
            } else if (stage.equalsIgnoreCase("2")) {
                CompleteRegistrationFragment next = new CompleteRegistrationFragment();
                next.setArguments(bundle);
                fragment.replaceFragment(R.id.container, next, CompleteRegistrationFragment.class.getSimpleName());
            } else if (stage.equalsIgnoreCase("3")) {
                fragment.replaceFragment(R.id.container, new AlumniinterestFragment(), AlumniinterestFragment.class.getSimpleName());
            } else if (stage.equalsIgnoreCase("4")) {
                fragment.replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());
            } else if (stage.equalsIgnoreCase("")) {
                // An external (LinkedIn or Apple) account with no app profile yet.
                RegisterFragment next = new RegisterFragment();
                // This bundle carries isFromLinkdin instead of isFromLogin. A stage other than "1"
                // to "4" or "" matches no branch, and nothing opens.
                Bundle registerBundle = new Bundle();
                registerBundle.putSerializable("data", jwt);
                registerBundle.putBoolean("isFromLinkdin", true);
                next.setArguments(registerBundle);
                fragment.replaceFragment(R.id.container, next, RegisterFragment.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Apple request code with RESULT_OK is handled; a canceled page leaves
        // GetAppleData untouched.
        if (requestCode == APPLE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            String appleData = AppConstant.GetAppleData;
            // The shared static is cleared before parsing, so a later result cannot replay this
            // sign-in's data.
            AppConstant.GetAppleData = "";
            onAppleData(appleData);
        }
    }

    /**
     * The Apple page's result: the id_token (whose claims name the Apple account), the
     * authorization code and, on the first sign-in only, the user's name.
     */
    private void onAppleData(String appleData) {
        try {
            // Expected shape: an object with "id_token" (its absence throws JSONException), an
            // optional "code" defaulting to "", and an optional "user.name" with firstName and
            // lastName; without them both names stay empty.
            JSONObject data = new JSONObject(appleData);
            String code = data.optString("code", "");
            AppleSignInResponse claims = new Gson().fromJson(JWTUtils.decoded(data.getString("id_token")), AppleSignInResponse.class);
            String firstName = "";
            String lastName = "";
            JSONObject user = data.optJSONObject("user");
            if (user != null && user.optJSONObject("name") != null) {
                firstName = user.getJSONObject("name").optString("firstName", "");
                lastName = user.getJSONObject("name").optString("lastName", "");
            }
            // A token with no email claim sends an empty string rather than null to the server.
            String appleEmail = claims.getEmail() == null ? "" : claims.getEmail();
            checkAppleRegistration(claims.getSub(), code, appleEmail, firstName, lastName);
        } catch (JSONException e) {
            e.printStackTrace();
            new CustomToast(getActivity()).alert(getString(R.string.externalusererror));
        } catch (Exception e) {
            e.printStackTrace();
            new CustomToast(getActivity()).alert(getString(R.string.externalusererror));
        }
    }

    private void checkAppleRegistration(final String sub, final String code, final String appleEmail, final String firstName, final String lastName) {
        ExternalUserRegistrationStatusPojo statusPojo = new ExternalUserRegistrationStatusPojo();
        statusPojo.setLoginProvider("Apple");
        // The Apple subject claim is the provider key, the same value sent later as the unique
        // user identifier.
        statusPojo.setProviderKey(sub);
        RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(statusPojo).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A 200 with a boolean body decides the route: true logs in directly, false
                // registers first; any other reply shows the external-user error. Example: a
                // first-time Apple user goes through the check, then registerApple, then
                // appleLogin, three requests in sequence.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body()) {
                        appleLogin(sub, code, appleEmail, firstName, lastName);
                    } else {
                        registerApple(sub, code, appleEmail, firstName, lastName);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.externalusererror));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }

    private void registerApple(final String sub, final String code, final String appleEmail, final String firstName, final String lastName) {
        LinkdinRegisterPojo registerPojo = new LinkdinRegisterPojo();
        registerPojo.setProvider("Apple");
        registerPojo.setExternalAuthorizationCode(code);
        registerPojo.setUniqueUserIdentifier(sub);
        registerPojo.setEmail(appleEmail);
        registerPojo.setFirstName(firstName);
        registerPojo.setLastName(lastName);
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");
        registerPojo.setDeviceId(fcm_token);
        registerPojo.setDeviceName(fcm_token.equals("") ? "" : "android");
        // The invite flag is cleared before the ref is read, so a referral code is attached to at
        // most one registration, even when reading it fails.
        if (AppConstant.isInviteDeeplink) {
            AppConstant.isInviteDeeplink = false;
            try {
                registerPojo.setRefCode(AppConstant.deep_link_json.getString("ref"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RetrofitInitialization.getAAService().registerExternalUser(registerPojo, CLIENT_ID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The registration reply body is not used; login then runs with the same values to
                // obtain the session token.
                if (response.code() == 200 && response.isSuccessful()) {
                    appleLogin(sub, code, appleEmail, firstName, lastName);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }

    private void appleLogin(String sub, String code, final String appleEmail, String firstName, String lastName) {
        // Only this last step of the Apple chain shows a progress dialog; the status check and the
        // registration run without one.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ExternalUserLoginDetail loginDetail = new ExternalUserLoginDetail();
        loginDetail.setProvider("Apple");
        loginDetail.setExternalAuthorizationCode(code);
        loginDetail.setUniqueUserIdentifier(sub);
        loginDetail.setEmail(appleEmail);
        loginDetail.setFirstName(firstName);
        loginDetail.setLastName(lastName);
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");
        loginDetail.setDeviceId(fcm_token);
        loginDetail.setDeviceName(fcm_token.equals("") ? "" : "android");
        RetrofitInitialization.getAAService().getExternalUserLoginDetail(loginDetail, CLIENT_ID).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {
                    // The Apple email is what gets saved, so for an account with no email claim
                    // the sign-in field is later left blank.
                    onToken(SignInFragment.this, response.body(), appleEmail);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.externalusererror));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }
}
