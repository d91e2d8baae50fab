/*
 * Shows the entry screen: an image carousel plus three buttons for joining, joining with LinkedIn,
 * and signing in. Join and sign in swap in the registration or sign-in fragment when the network
 * is available. The LinkedIn button opens a dialog that reports back through onSuccess with the
 * profile JSON, access token and email. onSuccess asks the server whether that LinkedIn id already
 * has an account, then either logs in through callLogin or registers through
 * callLinkdinUserRegistertion, which calls callLogin on success. callLogin stores the bearer
 * token, email, user id and refresh token in preferences, then routes on the decoded token's
 * sign-up state to the dashboard or to the sign-up screen where the user left off.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserRegistrationStatusPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.LinkedinDialog;
import com.nortario.alumnialliances.interfaces.LinkdinAuthSuccess;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.JWTUtils;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for all three buttons and as the LinkedIn dialog's callback, so
 * both the UI clicks and the authentication result are handled by this one instance.
 */
public class LandingFragment extends BaseFragment implements View.OnClickListener, LinkdinAuthSuccess {


    /**
     * Root view inflated in onCreateView; initView and every hideSoftKeyboard call read it, so it
     * has to be set before any of them runs.
     */
    private View mView;
    TextView toolbarTitle;
    /**
     * Drawable ids the carousel shows, in this order; the page count is taken from this array's
     * length, so adding an entry here adds a page without other changes.
     */
    private int[] sampleImages = {R.drawable.splash_new_logo_landing_tm, R.drawable.intro_12x, R.drawable.intro_22x,
            R.drawable.intro_32x, R.drawable.intro_42x, R.drawable.intro_52x, R.drawable.intro_62x};

    /**
     * Supplies the image for each carousel page; position indexes sampleImages directly and stays
     * in range because the page count comes from the same array, e.g. 7 ids give positions 0 to 6.
     */
    private ImageListener imageListener = new ImageListener() {

        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            // FIT_CENTER scales each image to fit the page while keeping its aspect ratio, so
            // logos and intro images of different shapes are not cropped.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(sampleImages[position]);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.layout_aa_introduction, container, false);
        initView();
        return mView;
    }

    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.disclaimer));
        // selecting the title later starts its marquee scrolling
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toolbarTitle.setSelected(true);
            }
        }, 2000);
        CarouselView carouselView = mView.findViewById(R.id.carouselView);
        carouselView.setPageCount(sampleImages.length);
        carouselView.setImageListener(imageListener);
        AATextView joinNowView = mView.findViewById(R.id.joinNow);
        AATextView joinWithLinkedinView = mView.findViewById(R.id.joinWithLinkedin);
        AATextView signIn = mView.findViewById(R.id.signIn);
        // All three buttons share this fragment's onClick, which tells them apart by view id.
        signIn.setOnClickListener(this);
        joinNowView.setOnClickListener(this);
        joinWithLinkedinView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Join and sign in check connectivity first and show a connection toast instead of
        // navigating when offline; the LinkedIn button opens its dialog without that check.
        switch (view.getId()) {
            case R.id.joinNow:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    replaceFragment(R.id.container, new RegisterFragment(), RegisterFragment.class.getSimpleName());
                } else new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));

                break;
            case R.id.joinWithLinkedin:
                // The dialog receives this fragment as its LinkdinAuthSuccess, so a completed
                // LinkedIn login arrives in onSuccess below.
                LinkedinDialog d = new LinkedinDialog(getContext(), this);
                d.show();
                break;
            case R.id.signIn:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());
                } else new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));

                break;
        }
    }

    @Override
    public void onSuccess(JSONObject data, String access_token, String email) {
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        ExternalUserRegistrationStatusPojo externalUserRegistrationStatusPojo = new ExternalUserRegistrationStatusPojo();
        // The same provider name "LinkedIn" is set on the registration and login requests below,
        // so all three calls describe the same external account.
        externalUserRegistrationStatusPojo.setLoginProvider("LinkedIn");

        try {
            externalUserRegistrationStatusPojo.setProviderKey(data.getString("id"));
            Log.d("externalUser data: ", externalUserRegistrationStatusPojo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The status call runs asynchronously; its callback decides between logging in and
        // registering, and the captured data, access_token and email are reused there.
        Call<Boolean> externalUserRegistrationStatus = RetrofitInitialization.getAAService().
                getExternalUserRegistrationStatus(externalUserRegistrationStatusPojo);
        externalUserRegistrationStatus.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Only an HTTP 200 is acted on; any other status code and a network failure leave
                // the screen as it is, with no message.
                if (response.code() == 200) {
                    Boolean result = response.body();
                    // true means this LinkedIn id already has an account; false leads to building
                    // a registration request from the profile JSON.
                    if (result) {
                        // already registered: log in directly
                        callLogin(false, "", access_token, email);
                    } else {
                        SignInResponse signInResponse = new SignInResponse();
                        try {
                            // Names are read from the en_US entry under each name's "localized"
                            // object; if any level is missing, the JSONException skips the rest of
                            // this block, so none of names, email or photo is set on
                            // signInResponse.
                            String firstName = data.getJSONObject("firstName").getJSONObject("localized").getString("en_US");
                            String lastName = data.getJSONObject("lastName").getJSONObject("localized").getString("en_US");
                            String photoUrl = "";
                            // The photo URL is the "identifier" of the first identifier of the
                            // first element under profilePicture's "displayImage~"; without a
                            // profilePicture key the URL stays empty.
                            if (data.has("profilePicture")) {
                                photoUrl = ((JSONObject) ((JSONObject) data.getJSONObject("profilePicture").getJSONObject("displayImage~").getJSONArray("elements").get(0)).getJSONArray("identifiers").get(0)).getString("identifier");
                            }

                            signInResponse.setFirstName(firstName);
                            signInResponse.setLastName(lastName);
                            signInResponse.setEmail(email);
                            signInResponse.setPhotoUrl(photoUrl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LinkdinRegisterPojo linkdinRegisterPojo = new LinkdinRegisterPojo();
                        linkdinRegisterPojo.setProvider("LinkedIn");
                        linkdinRegisterPojo.setExternalAccessToken(access_token);
                        // When no email came from LinkedIn, the email field of the registration
                        // request is filled with first and last name joined by a space, e.g. "Ann"
                        // and "Lee" give "Ann Lee".
                        if (email.equalsIgnoreCase("")) {
                            linkdinRegisterPojo.setEmail(signInResponse.getFirstName() + " " + signInResponse.getLastName());

                        } else {
                            linkdinRegisterPojo.setEmail(email);
                        }

                        try {
                            // The LinkedIn id is sent again as the player id of the registration
                            // request; a missing id is only printed and the request goes out
                            // without it.
                            linkdinRegisterPojo.setPlayerid(data.getString("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // access_token and email are handed on so that the login which follows a
                        // successful registration can reuse them.
                        callLinkdinUserRegistertion(access_token, email, linkdinRegisterPojo, signInResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {

            }
        });

    }

    /**
     * Logs in with the LinkedIn access token and routes on the returned JWT. isFromRegister and
     * new_token_to_use only matter when the server answers 400: after a successful registration
     * that answer is handled with the registration's token instead; a direct login passes false
     * and an empty token, so a 400 then falls to the error branch.
     */
    private void callLogin(boolean isFromRegister, String new_token_to_use, String access_token, String email) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        // setCancelable(false) keeps the user from dismissing the dialog while the request is in
        // flight; each response and failure branch dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        final ExternalUserLoginDetail externalUserLoginDetail = new ExternalUserLoginDetail();
        externalUserLoginDetail.setProvider("LinkedIn");
        externalUserLoginDetail.setExternalAccessToken(access_token);
        // The stored FCM token becomes the device id with device name "android"; when it is null
        // or empty both fields are sent as empty strings, so login still proceeds.
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");
        if (fcm_token != null && !fcm_token.equalsIgnoreCase("")) {
            externalUserLoginDetail.setDeviceId(fcm_token);
            externalUserLoginDetail.setDeviceName("android");

        } else {
            externalUserLoginDetail.setDeviceId("");
            externalUserLoginDetail.setDeviceName("");

        }

        Call<String> externalUserLoginDetail1 = RetrofitInitialization.getAAService().getExternalUserLoginDetail(externalUserLoginDetail, "AlumniAllianceAngularUniversalApp");
        externalUserLoginDetail1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {
                    // The body is the raw JWT; it is stored with "bearer " prepended, e.g. a body
                    // of abc is saved as "bearer abc", and the email is saved alongside it.
                    PreferenceManger.putString("access_token", "bearer " + response.body());
                    PreferenceManger.putString("email", email);
                    try {
                        Gson gson = new Gson();
                        // JWTUtils.decoded turns the token into JSON that Gson maps onto
                        // SignInResponse; user id, sign-up completion and refresh token are read
                        // from that payload. Any exception in this block, including a token that
                        // does not decode, is only printed and the user stays on this screen.
                        SignInResponse jwt = gson.fromJson(JWTUtils.decoded(response.body()), SignInResponse.class);
                        jwt.toString();
                        PreferenceManger.putString(AppConstant.USER_ID, jwt.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed", jwt.isSignUpCompleted());
                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, jwt.getRefreshToken());
                        // A finished sign-up opens the dashboard with the photo URL and finishes
                        // this activity so back does not return here; otherwise the sign-up stage
                        // string picks the screen to resume on.
                        if (jwt.isSignUpCompleted()) {
                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                            intent.putExtra("url", jwt.getPhotoUrl());
                            startActivity(intent);
                            (Objects.requireNonNull(getActivity())).finish();
                        } else {
                            // Stage "1" is split by verification flags in order: an unverified
                            // email goes to the confirm-email screen, then an unverified account
                            // to the pending-approval screen, and only with both verified to
                            // education details.
                            if (jwt.getSignUpStage().equalsIgnoreCase("1")) {
                                if (!jwt.isIsEmailVerify()) {
                                    SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", jwt);
                                    bundle.putBoolean("isFromLogin", true);
                                    signUpConfirmEmailFragment.setArguments(bundle);
                                    replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                                } else if (!jwt.isIsVerified()) {
                                    PendingForApproval pendingForApproval = new PendingForApproval();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", jwt);
                                    bundle.putBoolean("isFromLogin", true);
                                    pendingForApproval.setArguments(bundle);
                                    replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());

                                } else if (jwt.isIsVerified() && jwt.isIsEmailVerify()) {
                                    EducationDetails signUpConfirmEmailFragment = new EducationDetails();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", jwt);
                                    bundle.putBoolean("isFromLogin", true);
                                    signUpConfirmEmailFragment.setArguments(bundle);
                                    replaceFragment(R.id.container, signUpConfirmEmailFragment, EducationDetails.class.getSimpleName());
                                }
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("2")) {
                                // Stage "2" resumes at the complete-registration screen, given the
                                // JWT and the isFromLogin flag like the stage-1 screens.
                                CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", jwt);
                                bundle.putBoolean("isFromLogin", true);
                                completeRegistrationFragment.setArguments(bundle);
                                replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("3")) {
                                // Stages "3" and "4" open their screens without arguments, so
                                // those fragments receive no JWT data from here.
                                replaceFragment(R.id.container, new AlumniinterestFragment(), AlumniinterestFragment.class.getSimpleName());
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("4")) {
                                replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("")) {
                                // An empty stage opens the registration screen with the JWT and an
                                // isFromLinkdin flag instead of isFromLogin; any stage value not
                                // matched above leaves the screen unchanged.
                                RegisterFragment registerFragment = new RegisterFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", jwt);
                                bundle.putBoolean("isFromLinkdin", true);
                                registerFragment.setArguments(bundle);
                                replaceFragment(R.id.container, registerFragment, RegisterFragment.class.getSimpleName());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 400 && isFromRegister) {
                    // login failed right after registration: use the token from the registration call
                    progressDialog.dismiss();
                    // Everything from here mirrors the 200 branch, only with new_token_to_use as
                    // the stored and decoded token, so a change to the routing has to be made in
                    // both branches.
                    PreferenceManger.putString("access_token", "bearer " + new_token_to_use);
                    PreferenceManger.putString("email", email);
                    try {
                        Gson gson = new Gson();
                        SignInResponse jwt = gson.fromJson(JWTUtils.decoded(new_token_to_use), SignInResponse.class);
                        jwt.toString();
                        PreferenceManger.putString(AppConstant.USER_ID, jwt.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed", jwt.isSignUpCompleted());
                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, jwt.getRefreshToken());
                        if (jwt.isSignUpCompleted()) {
                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                            intent.putExtra("url", jwt.getPhotoUrl());
                            startActivity(intent);
                            (Objects.requireNonNull(getActivity())).finish();
                        } else {
                            if (jwt.getSignUpStage().equalsIgnoreCase("1")) {
                                if (!jwt.isIsEmailVerify()) {
                                    SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", jwt);
                                    bundle.putBoolean("isFromLogin", true);
                                    signUpConfirmEmailFragment.setArguments(bundle);
                                    replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                                } else if (!jwt.isIsVerified()) {
                                    PendingForApproval pendingForApproval = new PendingForApproval();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", jwt);
                                    bundle.putBoolean("isFromLogin", true);
                                    pendingForApproval.setArguments(bundle);
                                    replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());

                                } else if (jwt.isIsVerified() && jwt.isIsEmailVerify()) {
                                    EducationDetails signUpConfirmEmailFragment = new EducationDetails();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", jwt);
                                    bundle.putBoolean("isFromLogin", true);
                                    signUpConfirmEmailFragment.setArguments(bundle);
                                    replaceFragment(R.id.container, signUpConfirmEmailFragment, EducationDetails.class.getSimpleName());
                                }
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("2")) {
                                CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", jwt);
                                bundle.putBoolean("isFromLogin", true);
                                completeRegistrationFragment.setArguments(bundle);
                                replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("3")) {
                                replaceFragment(R.id.container, new AlumniinterestFragment(), AlumniinterestFragment.class.getSimpleName());
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("4")) {
                                replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());
                            } else if (jwt.getSignUpStage().equalsIgnoreCase("")) {
                                RegisterFragment registerFragment = new RegisterFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", jwt);
                                bundle.putBoolean("isFromLinkdin", true);
                                registerFragment.setArguments(bundle);
                                replaceFragment(R.id.container, registerFragment, RegisterFragment.class.getSimpleName());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Every other response lands here: the error body is parsed as JSON only
                        // to check that it is JSON; when it parses, it is logged and the generic
                        // external-user error toast is shown, otherwise the exception is printed
                        // and the user sees nothing.
                        String errorBody = response.errorBody().string();
                        new JSONObject(errorBody);
                        Log.e("Login error : ", "onResponse: " + errorBody);
                        new CustomToast(getActivity()).alert(getResources().getString(R.string.externalusererror));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    } catch (IOException exc) {
                        exc.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown and the user stays
                // on this screen.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Registers a new external user from the LinkedIn data, adding device info and any pending
     * invite referral code, and on a 200 hands the returned token to callLogin as the token to
     * fall back on.
     */
    private void callLinkdinUserRegistertion(String access_token, String email, LinkdinRegisterPojo linkdinRegisterPojo, final SignInResponse signInResponse1) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        // Device fields follow the same rule as in callLogin: FCM token and "android" when a token
        // is stored, otherwise two empty strings.
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");
        if (fcm_token != null && !fcm_token.equalsIgnoreCase("")) {
            linkdinRegisterPojo.setDeviceId(fcm_token);
            linkdinRegisterPojo.setDeviceName("android");

        } else {
            linkdinRegisterPojo.setDeviceId("");
            linkdinRegisterPojo.setDeviceName("");

        }

        // attach the referral code from an invite deep link, once
        if (AppConstant.isInviteDeeplink) {
            // The flag is cleared before "ref" is read, so even when the deep-link JSON has no
            // "ref" and the read throws, the referral is not tried again on a later registration.
            AppConstant.isInviteDeeplink = false;
            try {
                linkdinRegisterPojo.setRefCode(AppConstant.deep_link_json.getString("ref"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Call<String> callLinkdinUserRegistertion = RetrofitInitialization.getAAService().registerExternalUser(linkdinRegisterPojo, "AlumniAllianceAngularUniversalApp");
        callLinkdinUserRegistertion.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // On 200 the body becomes new_token_to_use and login runs with isFromRegister
                // true, so a 400 from the login call still signs the user in with this token; any
                // other code shows a generic error toast.
                if (response.code() == 200 && response.isSuccessful()) {
                    callLogin(true, response.body(), access_token, email);

                } else {
                    new CustomToast(getActivity()).alert(getResources().getString(R.string.somethings_wrong));

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.is_from_confirm) {
            AppConstant.is_from_confirm = false;
            replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());

        }
    }


}
