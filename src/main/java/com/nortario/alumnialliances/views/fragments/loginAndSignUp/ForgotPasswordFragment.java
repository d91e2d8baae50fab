/*
 * Checks the typed address and, when it passes and a network is available, posts it to the
 * forgot-password endpoint behind a progress dialog, answering with a toast. The inflated root is
 * kept so the keyboard can be hidden from it when the request starts.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot password, opened from SignInFragment: asks the server to mail a reset link (a
 * "ForgotPassword" deep link, which opens ResetPasswordFragment) to the given address.
 */
public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    private View mView;
    private AAEditText email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_forgot_password, container, false);
        email = mView.findViewById(R.id.email);
        AATextView sendButton = mView.findViewById(R.id.sendButton);
        sendButton.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order and stop at the first failure: empty after trimming, then the
        // platform email pattern, then connectivity; only the last case uses a toast instead of a
        // field error.
        if (view.getId() == R.id.sendButton) {
            String emailText = email.getText().toString().trim();
            if (emailText.length() == 0) {
                email.setError(getString(R.string.enter_email));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                email.setError(getString(R.string.invalid_email));
            } else if (AppConstant.isNetworkAvail(getActivity())) {
                sendResetLink(emailText);
            } else {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }
    }

    private void sendResetLink(String emailText) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        RetrofitInitialization.getAAService().forgotPassword(emailText).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                progressDialog.dismiss();
                // Success needs a 200 code and a body of true; a false or empty body, or any other
                // code, gets the same not-found toast, and the screen stays open.
                if (response.code() == 200 && response.body() != null && response.body()) {
                    new CustomToast(getActivity()).alert(getString(R.string.reset_link_sent));
                    // Leaves the screen only after a confirmed send.
                    goBack();
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.email_not_found));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A network or parse failure gets a generic message; the dialog is dismissed on
                // every path.
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });
    }
}
