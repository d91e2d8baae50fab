/*
 * Shows the "confirm your email" screen reached after sign-up, login or an email change, and moves
 * the user on once the address is verified. The address in the message comes from fragment
 * arguments, a static change-email flag, or the stored sign-up data. Verification is picked up in
 * two ways. A deep link flagged in AppConstant makes onCreateView or onResume call
 * CallConfirmEmail, which posts the link's email and code and routes by the sign-up stage in the
 * returned token. Returning from the mail app makes onActivityResult call getProfile, which routes
 * by the profile's stage and verification flags.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ConfirmEmailPojo.ConfirmEmailPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.JWTUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.Objects;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own button clicks; BaseFragment supplies replaceFragment, which every navigation
 * step here uses with R.id.container.
 */
public class SignUpConfirmEmailFragment extends BaseFragment implements View.OnClickListener {
    private AATextView resendEmail, goToEmail;
    private View mView;
    ImageView close;
    /**
     * Set true in onStop and reset in onResume. Because a fragment's onActivityResult runs before
     * onResume, a return from the mail app still sees true when the result arrives.
     */
    private boolean mailClientOpened = false;
    /**
     * Filled only when opened with isFromLogin; otherwise it stays null and getProfile passes that
     * null into the next screen's bundle.
     */
    SignInResponse signInResponse;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_confirmation_email, container, false);
        initView();

        // The flag is cleared before the call so that onResume, which checks the same flag, does
        // not send the confirmation a second time.
        if (AppConstant.isConfirmEmailDepplink) {
            AppConstant.isConfirmEmailDepplink = false;
            CallConfirmEmail();
        }


        return mView;
    }

    private void initView() {
        AppConstant.hideKeyboard(getActivity());
        resendEmail = mView.findViewById(R.id.resendEmail);
        goToEmail = mView.findViewById(R.id.go_to_email);
        close = mView.findViewById(R.id.close);
        AATextView info = mView.findViewById(R.id.info);
        // The source of the address is chosen in order: a login argument first, then a pending
        // email change, then the sign-up data saved in preferences.
        if (getArguments() != null && getArguments().getBoolean("isFromLogin")) {
            signInResponse = (SignInResponse) getArguments().getSerializable("data");
            info.setText(String.format(getString(R.string.email_confirm_message), signInResponse.getEmail()));
        } else if (AppConstant.is_from_change_email) {
            info.setText(String.format(getString(R.string.email_confirm_message), AppConstant.change_email));
            // Reset so that a later instance falls back to the saved sign-up data.
            AppConstant.is_from_change_email = false;
        } else {
            info.setText(String.format(getString(R.string.email_confirm_message), PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getEmail()));
        }

        resendEmail.setOnClickListener(this);
        goToEmail.setOnClickListener(this);
        close.setOnClickListener(this);

        // Written as false on every view creation; a successful CallConfirmEmail later overwrites
        // it with the server's value.
        PreferenceManger.putBoolean("is_sign_up_completed", false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resendEmail:
                // Resend is only attempted with a network connection; otherwise an alert is shown
                // and nothing is sent.
                if (AppConstant.isNetworkAvail(getContext()))
                    setResendEmail();
                else
                    new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                break;
            case R.id.go_to_email:
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
                // composing a message. It is started for a result with CODE_SEND so the return can
                // be recognised.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                if (getActivity() != null) {
                    getActivity().startActivityForResult(intent, CODE_SEND);
                }
                break;
            case R.id.close:
                // Close leaves for the sign-in screen without clearing the back stack, unlike
                // onBackPressed.
                Fragment signInFragment = new SignInFragment();
                replaceFragment(R.id.container, signInFragment, SignInFragment.class.getSimpleName());
                break;
        }
    }

    /**
     * Request code 100, shared by the mail-app launch and the check in onActivityResult.
     */
    int CODE_SEND = 100;

    private void setResendEmail() {

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Please Wait...");
        dialog.show();

        // The address sent is the one stored under the "email" preference key, not necessarily the
        // one shown in the message.
        RetrofitInitialization.getAAService().resend(PreferenceManger.getStringValue("email")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dialog.dismiss();
                // A 200 body of exactly "true" means the mail was sent; any other 200 body shows
                // "Try Again...". Other status codes and network failures only dismiss the dialog.
                if (response.code() == 200 && response.isSuccessful()) {

                    if (response.body().equals("true")) {
                        new CustomToast(getActivity()).alert(getString(R.string.verification_email));
                    } else {
                        Toast.makeText(getContext(), "Try Again...", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Marks the return for other screens through is_from_confirm. It pops the whole back stack
     * (null name with INCLUSIVE) before showing sign-in, so back cannot lead here again.
     */
    public void onBackPressed() {
        AppConstant.is_from_confirm = true;
        Fragment signInFragment = new SignInFragment();
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(R.id.container, signInFragment, SignInFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {

            AppConstant.hideKeyboard(getActivity());
            // Cleared after any pending onActivityResult has already read it, so a later result
            // without a stop does not refetch the profile.
            mailClientOpened = false;

            // Covers a deep link that arrives while this fragment already exists and is only
            // resumed, not recreated.
            if (AppConstant.isConfirmEmailDepplink) {
                AppConstant.isConfirmEmailDepplink = false;
                CallConfirmEmail();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reaching onStop means another screen, such as the mail app, covered this one.
        mailClientOpened = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both checks must hold: the result must be for the mail-app launch, and the fragment must
        // have been stopped in between.
        if (requestCode == CODE_SEND && mailClientOpened) {
            getProfile();
        }
    }

    /**
     * Fetches the profile with the stored bearer token and user id, and navigates only on a 200
     * response.
     */
    private void getProfile() {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Please Wait...");

        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.code() == 200) {

                    Profile profile = response.body();

                    // Only stage 1 with a verified email moves on. An account that is not yet
                    // approved goes to PendingForApproval with the back stack cleared; an approved
                    // one goes to EducationDetails, keeping the stack and saving the first name.
                    // Any other stage, or an unverified email, leaves the user here.
                    if (profile.getSignUpStage() == 1 && profile.isIsEmailVerify()) {
                        if (!profile.isIsVerified()) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            Fragment fragment2 = new PendingForApproval();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLogin", false);
                            fragment2.setArguments(bundle);
                            AppConstant.hideKeyboard(getActivity());
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            replaceFragment(R.id.container, fragment2, SignUpConfirmEmailFragment.class.getSimpleName());
                        } else if (profile.isIsVerified() && profile.isIsEmailVerify()) {
                            Fragment educationDetails = new EducationDetails();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLogin", false);
                            AppConstant.user_first_name = profile.getFirstName();
                            educationDetails.setArguments(bundle);
                            replaceFragment(R.id.container, educationDetails, FragmentEducationDetail.class.getSimpleName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {

            }
        });
    }


    /**
     * Builds the confirm payload from the email and code held in AppConstant.deep_link_json. If
     * either key is missing, the JSONException is only printed and the request still goes out with
     * whatever fields were set.
     */
    public void CallConfirmEmail() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);

        ConfirmEmailPayload confirmEmailPayload = new ConfirmEmailPayload();
        try {

            confirmEmailPayload.setEmail(AppConstant.deep_link_json.getString("email"));
            confirmEmailPayload.setCode(AppConstant.deep_link_json.getString("code"));

            confirmEmailPayload.setClientId("AlumniAllianceAngularUniversalApp");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitInitialization.getAAService().ConfirmEmail(confirmEmailPayload).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {
                    // Stored with a "bearer " prefix, so getProfile can pass the stored value
                    // straight through as the token.
                    PreferenceManger.putString("access_token", "bearer " + response.body());
                    try {
                        // The response text is passed through JWTUtils.decoded and the result is
                        // parsed by Gson. Any exception here or during navigation is caught and
                        // printed, leaving the user on this screen.
                        SignInResponse signInResponse = new Gson().fromJson(JWTUtils.decoded(response.body()), SignInResponse.class);
                        signInResponse.toString();
                        PreferenceManger.putString(AppConstant.USER_ID, signInResponse.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed", signInResponse.isSignUpCompleted());
                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, signInResponse.getRefreshToken());
                        // A completed sign-up goes to the dashboard unless the email is still
                        // unverified. Otherwise the stage string picks the next step: for example,
                        // "2" opens CompleteRegistrationFragment. An unrecognised stage leaves the
                        // screen unchanged.
                        if (signInResponse.isSignUpCompleted()) {
                            if (!signInResponse.isIsEmailVerify()) {
                                Fragment fragment = new SignUpConfirmEmailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                fragment.setArguments(bundle);
                                replaceFragment(R.id.container, fragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            } else {
                                // The photo URL is passed to the dashboard, and the host activity
                                // is finished so back does not return to the sign-up flow.
                                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                intent.putExtra("url", signInResponse.getPhotoUrl());
                                startActivity(intent);
                                Objects.requireNonNull(getActivity()).finish();
                            }

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("1")) {
                            if (!signInResponse.isIsEmailVerify()) {
                                Fragment fragment = new SignUpConfirmEmailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                fragment.setArguments(bundle);
                                replaceFragment(R.id.container, fragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            } else if (!signInResponse.isIsVerified()) {
                                Fragment fragment = new PendingForApproval();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                fragment.setArguments(bundle);
                                replaceFragment(R.id.container, fragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            } else if (signInResponse.isIsVerified() && signInResponse.isIsEmailVerify()) {
                                Fragment fragment = new EducationDetails();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                fragment.setArguments(bundle);
                                replaceFragment(R.id.container, fragment, EducationDetails.class.getSimpleName());
                            }

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("2")) {
                            Fragment fragment = new CompleteRegistrationFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLogin", true);
                            fragment.setArguments(bundle);
                            replaceFragment(R.id.container, fragment, CompleteRegistrationFragment.class.getSimpleName());
                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("3")) {
                            replaceFragment(R.id.container, new AlumniinterestFragment(), AlumniinterestFragment.class.getSimpleName());
                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("4")) {
                            replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else
                    new CustomToast(getActivity()).alert(getResources().getString(R.string.somethings_wrong));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                // A network failure is only logged after the dialog is dismissed; the user gets no
                // message.
                Log.e("Error while reset pass: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

}
