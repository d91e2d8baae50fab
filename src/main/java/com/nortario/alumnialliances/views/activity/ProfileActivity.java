/*
 * Works out whether the profile belongs to someone else before the parent's onCreate runs, then
 * hides the parent's single action labels in favour of a horizontal button panel. When a loaded
 * profile reaches setupDataOnUI, the public flag is worked out again from the profile's own id.
 * The own profile gets the edit panel. Another user's profile starts one of two server calls, and
 * the reply picks the button labels. showPanel wraps those labels in a new ButtonPannelAdapter,
 * and a change reported by the panel asks the parent to fetch the profile again by user_id.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.Followers;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus.FriendStatus;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.ButtonPannelAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's profile, opened everywhere a user's name or photo is tapped (extra "user_id"). It shows
 * the same page as PublicProfileActivity; for another user's profile it adds the button panel of
 * ButtonPannelAdapter (connect, cancel, accept, ignore, message, follow), and for the own profile
 * it keeps the loaded profile in AppConstant.profile_data and offers the edit screens.
 */
public class ProfileActivity extends PublicProfileActivity implements ButtonPannelAdapter.CallbackInterface {
    /** True while the profile shown is another user's; the dashboard tabs read it. */
    public static boolean isPublicProfile;

    RecyclerView button_panel;
    LinearLayout own_profile_panel;
    ArrayList<String> showIteamsList = new ArrayList<>();
    ButtonPannelAdapter buttonPannelAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the parent's onCreate
        // runs. A missing user_id counts as the own profile, and the id comparison ignores case.
        String id = getIntent().getStringExtra("user_id");
        isPublicProfile = id != null && !id.equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
        super.onCreate(savedInstanceState);
        button_panel = findViewById(R.id.button_panel);
        own_profile_panel = findViewById(R.id.own_profile_panel);
        // The panel lays its buttons out in one horizontal row, in label order.
        button_panel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The panel replaces the single connect, message and cancel labels of the public page.
        connect.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        cancel_request.setVisibility(View.GONE);

        findViewById(R.id.edit_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, EditBasicDetails.class));
            }
        });
        findViewById(R.id.edit_work_experience).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, EditWorkExperience.class));
            }
        });
        findViewById(R.id.change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, ChangePassword.class));
            }
        });
    }

    @Override
    public void setupDataOnUI(Profile profile) {
        // Hiding the three labels again after the parent fills the page keeps them gone, whatever
        // visibility the parent gave them.
        super.setupDataOnUI(profile);
        connect.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        cancel_request.setVisibility(View.GONE);
        // Worked out from the loaded profile rather than the extra, so a load with no user_id
        // still resolves correctly. For example, a null extra made onCreate treat the page as the
        // own profile, but a loaded id that differs from the stored USER_ID flips it to public
        // here.
        isPublicProfile = !profile.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
        if (!isPublicProfile) {
            // Stored only for the own profile; ProfileDashboard reads this field for its title.
            AppConstant.profile_data = profile;
            own_profile_panel.setVisibility(View.VISIBLE);
            button_panel.setVisibility(View.GONE);
        } else {
            own_profile_panel.setVisibility(View.GONE);
            button_panel.setVisibility(View.VISIBLE);
            // An influencer's profile gets follow buttons; any other profile gets friendship
            // buttons.
            if (profile.isIsRockstarProfile()) {
                getFollowStatus(profile);
            } else {
                getFriendStatus(profile);
            }
        }
    }

    /** Buttons for a profile one connects with, by the friendship status the server reports. */
    public void getFriendStatus(final Profile profile) {
        // The token is read from preferences under "access_token". On failure the callback does
        // nothing, so the panel keeps whatever it showed before.
        RetrofitInitialization.getAAService().getFriendStatus(PreferenceManger.getStringValue("access_token"), profile.getId())
                .enqueue(new Callback<FriendStatus>() {
                    @Override
                    public void onResponse(Call<FriendStatus> call, Response<FriendStatus> response) {
                        // Only a 200 reply with a body changes the panel; any other status leaves
                        // it as it was.
                        if (response.code() == 200 && response.body() != null) {
                            String status = response.body().getFriendshipStatus();
                            ArrayList<String> labels = new ArrayList<>();
                            // Status names are matched ignoring case. A status outside these four
                            // leaves the list empty, so showPanel installs a panel with no
                            // buttons.
                            if (status.equalsIgnoreCase("New")) {
                                labels.add("Add To Contact");
                                labels.add("Message");
                            } else if (status.equalsIgnoreCase("sent")) {
                                labels.add("Cancel Request");
                                labels.add("Message");
                            } else if (status.equalsIgnoreCase("Pending")) {
                                labels.add("Accept");
                                labels.add("Ignore");
                                labels.add("Message");
                            } else if (status.equalsIgnoreCase("Accepted")) {
                                labels.add("Message");
                            }
                            showPanel(profile, labels);
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendStatus> call, Throwable t) {
                    }
                });
    }

    /** An influencer's profile is followed instead: Follow or Unfollow, by whether the viewer is among its followers. */
    public void getFollowStatus(final Profile profile) {
        // The follow state is not a field of its own; it is found by scanning the follower list
        // this call returns for the viewer's id.
        RetrofitInitialization.getAAService().getFollowers(PreferenceManger.getStringValue("access_token"), "", 1, profile.getId())
                .enqueue(new Callback<Followers>() {
                    @Override
                    public void onResponse(Call<Followers> call, Response<Followers> response) {
                        if (response.code() == 200 && response.body() != null) {
                            boolean following = false;
                            if (response.body().getItems() != null) {
                                // Every item in this one response is checked, with no early exit;
                                // a single case-insensitive id match is enough to show Unfollow.
                                for (ItemsItem item : response.body().getItems()) {
                                    if (item.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                                        following = true;
                                    }
                                }
                            }
                            ArrayList<String> labels = new ArrayList<>();
                            labels.add(following ? "Unfollow" : "Follow");
                            showPanel(profile, labels);
                        }
                    }

                    @Override
                    public void onFailure(Call<Followers> call, Throwable t) {
                    }
                });
    }

    /**
     * Clearing before addAll keeps labels from an earlier reply out of the new panel. Building a
     * fresh adapter on each reply replaces the panel instead of adding to it.
     */
    void showPanel(Profile profile, ArrayList<String> labels) {
        showIteamsList.clear();
        showIteamsList.addAll(labels);
        buttonPannelAdapter = new ButtonPannelAdapter(this, showIteamsList, profile, loading, this);
        button_panel.setAdapter(buttonPannelAdapter);
    }

    /** The panel changed the friendship or follow state: load the profile again so the buttons follow the server. */
    @Override
    public void onhandleSelection(boolean bln) {
        // user_id is the parent's field, so the reload targets the same profile the page was
        // opened for.
        getPublicProfile(user_id);
    }
}
