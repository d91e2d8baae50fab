/*
 * Shows the pending-approval screen, which the LinkedIn login opens for a stage-1 user whose email
 * is verified but whose account is not. Its one button leads to the sign-in screen. onBackPressed,
 * when called, also leads there, but first empties the whole back stack so no earlier sign-up
 * screen remains to return to.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

public class PendingForApproval extends BaseFragment implements View.OnClickListener {
    private View mView;
    private AATextView continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.layout_admin_approval, container, false);
        initView();
        return mView;
    }

    private void initView() {
        // The view with id backtohome acts as the continue button; clicks on it arrive in this
        // fragment's onClick.
        continueButton = mView.findViewById(R.id.backtohome);
        continueButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backtohome) {
            replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("noresume  ", "resume");
        // Each time the screen resumes the soft keyboard is hidden, so no keyboard left open from
        // an earlier input screen covers this one.
        AppConstant.hideKeyboard(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("on stop ", "stop ");

    }

    public void onBackPressed() {
        new LandingFragment();
        // 1 = FragmentManager.POP_BACK_STACK_INCLUSIVE: clear the whole back stack
        getActivity().getSupportFragmentManager().popBackStack(null, 1);
        // Because the back stack was emptied just before, sign-in becomes the screen shown with no
        // sign-up screen waiting beneath it.
        replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());

    }
}
