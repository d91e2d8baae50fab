/*
 * Lets a user choose a new password after following a reset link. A click on the reset button
 * checks the two fields, then resetPassword builds a payload from the typed password plus the user
 * id and code held in the shared deep-link JSON, and posts it asynchronously. A non-cancelable
 * progress dialog blocks the screen while the call runs, and both callbacks dismiss it. A
 * completed reset empties the back stack and shows SignInFragment; any other reply shows the
 * server's message or a generic error.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPassResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPasswordPayload;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets a new password from the "ForgotPassword" deep link, whose JSON (AppConstant.deep_link_json)
 * holds the user id ("userId") and the reset code ("code"). Success leads to sign-in.
 */
public class ResetPasswordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view, kept so the soft keyboard can be hidden when the request starts.
     */
    private View mView;
    private AAEditText newPassword, confirmPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_reset_password, container, false);
        newPassword = mView.findViewById(R.id.newPassword);
        confirmPassword = mView.findViewById(R.id.confirmPassword);
        AATextView resetButton = mView.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.resetButton) {
            String passwordText = newPassword.getText().toString();
            // Accepted lengths are 6 to 14 characters inclusive: a 5-character entry fails here
            // with password_min, a 15-character one with password_max. Checks stop at the first
            // failure, and each failure marks only its own field.
            if (passwordText.length() < 6) {
                newPassword.setError(getString(R.string.password_min));
            } else if (passwordText.length() > 14) {
                newPassword.setError(getString(R.string.password_max));
            } else if (!passwordText.equals(confirmPassword.getText().toString())) {
                confirmPassword.setError(getString(R.string.password_mismatch));
            } else if (AppConstant.isNetworkAvail(getActivity())) {
                resetPassword(passwordText);
            } else {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }
    }

    private void resetPassword(String passwordText) {
        ResetPasswordPayload payload = new ResetPasswordPayload();
        payload.setNewPassword(passwordText);
        // Both values come from the static deep_link_json; a missing key is printed and the
        // request is still sent without that setter having been called.
        try {
            payload.setUserId(AppConstant.deep_link_json.getString("userId"));
            payload.setResetCode(AppConstant.deep_link_json.getString("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        RetrofitInitialization.getAAService().resetPassword(payload).enqueue(new Callback<ResetPassResponse>() {
            @Override
            public void onResponse(Call<ResetPassResponse> call, Response<ResetPassResponse> response) {
                progressDialog.dismiss();
                ResetPassResponse result = response.body();
                // Success needs all four: HTTP 200, a parsed body, isIsError false and
                // isPasswordResetCompleted true. A 200 with isPasswordResetCompleted false falls
                // to the branches below, which prefer the body's message.
                if (response.code() == 200 && result != null && !result.isIsError() && result.isPasswordResetCompleted()) {
                    new CustomToast(getActivity()).alert(getString(R.string.password_succenss));
                    // Popping with a null name and INCLUSIVE removes every back-stack entry, so
                    // Back after the reset cannot return to this screen.
                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());
                } else if (result != null && result.getMessage() != null) {
                    new CustomToast(getActivity()).alert(result.getMessage());
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResetPassResponse> call, Throwable t) {
                // A transport failure, with no reply at all, always gets the generic message.
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }
}
