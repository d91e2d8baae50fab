/*
 * Inflates the contact tab, publishes its input views through static fields and fills them from
 * the shared profile. The static fields are reassigned on every onCreateView, so they point at the
 * most recently created view and are null before this tab has been created. With no profile
 * loaded, the fields are left as the layout inflates them.
 */
package com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.utils.AppConstant;

/**
 * Edit profile, "Contact Information" tab: email, mobile and the three social profile links. Like
 * BasicDetailsFrag it shows AppConstant.profile_data and keeps its fields in static views that
 * EditBasicDetails validates and saves.
 */
public class ContactInformationFrag extends Fragment {
    View rootView;
    /**
     * Published with the edit fields but not filled or changed here.
     */
    public static TextInputLayout emailInput;
    public static TextInputEditText et_email, et_mobile, et_facebook_url, et_linkedin_url, et_twitter_url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.contact_information_frag, container, false);
        emailInput = rootView.findViewById(R.id.emailInput);
        et_email = rootView.findViewById(R.id.et_email);
        et_mobile = rootView.findViewById(R.id.et_mobile);
        et_facebook_url = rootView.findViewById(R.id.et_facebook_url);
        et_linkedin_url = rootView.findViewById(R.id.et_linkedin_url);
        et_twitter_url = rootView.findViewById(R.id.et_twitter_url);
        if (AppConstant.profile_data != null) {
            setupDataOnUI(AppConstant.profile_data);
        }
        return rootView;
    }

    /**
     * Copies the five profile values into the fields as they are, with no trimming or formatting,
     * and does not touch emailInput.
     */
    void setupDataOnUI(Profile profile) {
        et_email.setText(profile.getEmail());
        et_mobile.setText(profile.getPhoneNumber());
        et_facebook_url.setText(profile.getFacebookPublicProfileUrl());
        et_linkedin_url.setText(profile.getLinkedInPublicProfileUrl());
        et_twitter_url.setText(profile.getTwitterPublicProfileUrl());
    }
}
