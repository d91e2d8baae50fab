/*
 * Builds the sign-up request from the form after checking each field in turn, and sends it only
 * when a network is available. The server replies with a token that is decoded as a JWT. Its
 * email-verified flag decides between two paths: store the session and show the confirmation
 * screen, or hand the token to SignInFragment. The referral flag and deep link data in AppConstant
 * are shared static state, read and cleared here.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.JWTUtils;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up step 1: name, email and password, with the terms accepted. A LinkedIn or Apple account
 * with no app profile comes here with "isFromLinkdin" and its sign-in data in "data", which prefill
 * the form. The referral code of an invite deep link is sent once. On success the sign-up data is
 * stored under AppConstant.SIGNUP_DATA and the next step is the email confirmation.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated root, kept so the keyboard can be hidden from it during the request.
     */
    private View mView;
    private AAEditText firstName, lastName, email, password;
    private CheckBox termsCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_register, container, false);
        initView();
        return mView;
    }

    private void initView() {
        firstName = mView.findViewById(R.id.firstName);
        lastName = mView.findViewById(R.id.lastName);
        email = mView.findViewById(R.id.email);
        password = mView.findViewById(R.id.password);
        termsCheck = mView.findViewById(R.id.termsCheck);
        AATextView terms = mView.findViewById(R.id.terms);
        AATextView registerButton = mView.findViewById(R.id.registerButton);
        AATextView signIn = mView.findViewById(R.id.signIn);
        terms.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        signIn.setOnClickListener(this);

        // Prefill runs only when the flag is true and the data is present; the password is never
        // prefilled, so the user must type one.
        if (getArguments() != null && getArguments().getBoolean("isFromLinkdin")) {
            SignInResponse data = (SignInResponse) getArguments().getSerializable("data");
            if (data != null) {
                firstName.setText(data.getFirstName());
                lastName.setText(data.getLastName());
                email.setText(data.getEmail());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.terms:
                TermPrivacyFragment termPrivacyFragment = new TermPrivacyFragment();
                Bundle bundle = new Bundle();
                // The terms page address is the site base URL with "terms" appended.
                bundle.putString("url", AppConstant.WebSiteBaseUrl + "terms");
                termPrivacyFragment.setArguments(bundle);
                replaceFragment(R.id.container, termPrivacyFragment, TermPrivacyFragment.class.getSimpleName());
                break;
            case R.id.signIn:
                replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());
                break;
            case R.id.registerButton:
                // Validation comes first, so a bad form never triggers the connectivity check.
                if (isValid()) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        callRegister();
                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                    }
                }
                break;
        }
    }

    /**
     * Returns at the first failing field and marks only that one; names and email are trimmed but
     * the password is not, so spaces count toward its length.
     */
    private boolean isValid() {
        if (firstName.getText().toString().trim().length() == 0) {
            firstName.setError(getString(R.string.empty_field));
            return false;
        }
        if (lastName.getText().toString().trim().length() == 0) {
            lastName.setError(getString(R.string.empty_field));
            return false;
        }
        String emailText = email.getText().toString().trim();
        if (emailText.length() == 0) {
            email.setError(getString(R.string.enter_email));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            email.setError(getString(R.string.invalid_email));
            return false;
        }
        String passwordText = password.getText().toString();
        // Allowed lengths are 6 to 14 inclusive: 5 characters fail here, and 15 fail the next
        // check.
        if (passwordText.length() < 6) {
            password.setError(getString(R.string.password_min));
            return false;
        }
        if (passwordText.length() > 14) {
            password.setError(getString(R.string.password_max));
            return false;
        }
        // The checkbox gets no field error, so a toast is used instead.
        if (!termsCheck.isChecked()) {
            new CustomToast(getActivity()).alert(getString(R.string.accept_terms));
            return false;
        }
        return true;
    }

    private void callRegister() {
        final SignUpPojo signUpPojo = new SignUpPojo();
        signUpPojo.setFirstname(firstName.getText().toString().trim());
        signUpPojo.setLastname(lastName.getText().toString().trim());
        signUpPojo.setEmail(email.getText().toString().trim());
        signUpPojo.setPassword(password.getText().toString());
        signUpPojo.setClientId(SignInFragment.CLIENT_ID);
        // Stage 1 marks this first sign-up step; the client id is the one SignInFragment uses.
        signUpPojo.setSignUpStage(1);
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");
        signUpPojo.setDeviceId(fcm_token);
        // With no stored FCM token the device id and name are both empty; with one, the name is
        // android.
        signUpPojo.setDeviceName(fcm_token.equals("") ? "" : "android");
        // attach the referral code from an invite deep link, once
        if (AppConstant.isInviteDeeplink) {
            // Cleared before reading, so the code is tried only once; if the JSON lacks "ref" the
            // exception is only printed and sign-up goes on without a referral code.
            AppConstant.isInviteDeeplink = false;
            try {
                signUpPojo.setRefCode(AppConstant.deep_link_json.getString("ref"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        // The dialog can't be dismissed by the back key or an outside tap while the call runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        RetrofitInitialization.getAAService().register(signUpPojo).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // On success the body is the token string handed on below.
                if (response.code() == 200 && response.isSuccessful()) {
                    // The stored copy is read for its email; the password is not kept.
                    signUpPojo.setPassword(null);
                    PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUpPojo);
                    onRegistered(response.body(), signUpPojo.getEmail());
                } else {
                    // The server's error text is shown as is when there is one; an empty or
                    // unreadable error body falls back to the generic message.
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
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }

    /**
     * A new account confirms its email next (the confirmation screen reads the stored sign-up
     * data); an external account whose email is already confirmed goes on like a sign-in.
     */
    private void onRegistered(String token, String emailText) {
        try {
            // The decoded token payload is parsed into a SignInResponse to read the verify flag
            // and the user id.
            SignInResponse jwt = new Gson().fromJson(JWTUtils.decoded(token), SignInResponse.class);
            if (!jwt.isIsEmailVerify()) {
                // Stored with the "bearer " prefix, the same form that other calls read from
                // "access_token" and send.
                PreferenceManger.putString("access_token", "bearer " + token);
                PreferenceManger.putString("email", emailText);
                PreferenceManger.putString(AppConstant.USER_ID, jwt.getUserId());
                // Stored as false here; nothing in this screen sets it to true.
                PreferenceManger.putBoolean("is_sign_up_completed", false);
                replaceFragment(R.id.container, new SignUpConfirmEmailFragment(), SignUpConfirmEmailFragment.class.getSimpleName());
            } else {
                // A verified account skips confirmation and is signed in through SignInFragment
                // with the raw token.
                SignInFragment.onToken(this, token, emailText);
            }
        } catch (Exception e) {
            // Any decode or parse failure, a null result included, is only printed; the user stays
            // on the form with the dialog already closed.
            e.printStackTrace();
        }
    }
}
