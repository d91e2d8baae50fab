/*
 * Lets a new user choose interests during sign-up: it fetches the interest list, forces two named
 * interests to be selected, and shows the list in id order. The list is shared with the adapter,
 * which receives this fragment as its all-selected callback, and allSelected mirrors the reported
 * status onto the select-all checkbox. Clicking the checkbox either selects everything or clears
 * everything except the two fixed interests. Continue sends the ids of the selected items and,
 * when the server answers true, replaces this screen with AlumniFragment.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AlumniInterestAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the continue button and the select-all checkbox, and as the
 * adapter's all-selected callback.
 */
public class AlumniinterestFragment extends BaseFragment implements View.OnClickListener, AlumniInterestAdapter.IAllSelected {
    View mView;
    private AlumniInterestAdapter adapter;
    private ArrayList<UserInterest> userInterestList;
    private CheckBox checkBox;

    public AlumniinterestFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_alumni_interest, container, false);
        initView();

        return mView;
    }

    private void initView() {
        // A fresh list is made each time the view is built. The adapter is given this same list,
        // so filling it later only needs a notify.
        userInterestList = new ArrayList<>();
        RecyclerView interestrecyclerview = (RecyclerView) mView.findViewById(R.id.alumniinterestrecyclerview);
        interestrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AlumniInterestAdapter(getActivity(), userInterestList, this);
        interestrecyclerview.setAdapter(adapter);
        // The request starts before the button listeners are set. Its callback runs later on the
        // main thread, so the list is still empty when this method returns.
        getUserInterests();
        AATextView continuebutton = (AATextView) mView.findViewById(R.id.continueButton);
        continuebutton.setOnClickListener(this);
        checkBox = (CheckBox) mView.findViewById(R.id.check_view);
        checkBox.setOnClickListener(this);
    }

    private void getUserInterests() {
        ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.show();
        String token = PreferenceManger.getStringValue("access_token");
        Call<ArrayList<UserInterest>> call = RetrofitInitialization.getAAService().getUserInterest(token);
        call.enqueue(new Callback<ArrayList<UserInterest>>() {
            @Override
            public void onResponse(Call<ArrayList<UserInterest>> call, Response<ArrayList<UserInterest>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    pDialog.dismiss();
                    userInterestList.addAll(response.body());
                    // If either name is missing from the response, the freshly constructed
                    // UserInterest stays in place, gets appended and is also marked selected.
                    UserInterest hostEvent = new UserInterest();
                    UserInterest Post = new UserInterest();
                    String n1 = "Post an Update or Memory";
                    String n2 = "Host an Event";

                    // Pulls the entry named n1, compared ignoring case, out of the list so it can
                    // be re-added at the end. The second loop does the same for n2.
                    for (int i = 0; i < userInterestList.size(); i++) {
                        if (userInterestList.get(i).getInterestType().equalsIgnoreCase(n1)) {
                            Post = userInterestList.get(i);
                            userInterestList.remove(i);
                        }
                    }

                    for (int i = 0; i < userInterestList.size(); i++) {
                        if (userInterestList.get(i).getInterestType().equalsIgnoreCase(n2)) {
                            hostEvent = userInterestList.get(i);
                            userInterestList.remove(i);
                        }
                    }
                    // These two interests are always selected
                    userInterestList.add(hostEvent);
                    userInterestList.add(Post);
                    // The two appended entries hold the last two indices. With 5 remaining items
                    // they sit at 5 and 6, and they are flagged before the sort moves them.
                    userInterestList.get(userInterestList.size() - 1).setIsSelectedInterestType(true);
                    userInterestList.get(userInterestList.size() - 2).setIsSelectedInterestType(true);
                    // Sorting by id returns the fixed entries to their id positions instead of
                    // leaving them at the end.
                    Collections.sort(userInterestList, new Sortbyroll());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<UserInterest>> call, Throwable t) {
                pDialog.dismiss();

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continueButton:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    ArrayList<Integer> userInterests = new ArrayList<>();
                    // Collects the ids of every flagged interest in list order, including the two
                    // fixed ones.
                    for (int i = 0; i < userInterestList.size(); i++) {
                        if (userInterestList.get(i).isIsSelectedInterestType()) {
                            userInterests.add(userInterestList.get(i).getInterestTypeId());
                        }
                    }
                    ProgressDialog pDialog = new ProgressDialog(getActivity());
                    pDialog.setMessage("Please wait...");
                    pDialog.show();
                    String token = PreferenceManger.getStringValue("access_token");
                    Call<Boolean> call = RetrofitInitialization.getAAService().saveInterests(token, userInterests);
                    call.enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            pDialog.dismiss();
                            if (response.isSuccessful() && response.code() == 200) {
                                boolean data = response.body();
                                if (data) {
                                    // Only a true body moves on; a false or failed response leaves
                                    // the user on this screen with the dialog dismissed.
                                    replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            pDialog.dismiss();
                        }
                    });
                } else {
                    CustomToast alert = new CustomToast(getActivity());
                    alert.alert(getString(R.string.connection_check));
                }

                break;


            case R.id.check_view:
                // Reads the state this click just produced: checked selects every interest, and
                // unchecked clears the rest.
                if (checkBox.isChecked()) {
                    for (int i = 0; i < userInterestList.size(); i++) {
                        userInterestList.get(i).setIsSelectedInterestType(true);
                    }
                } else {
                    // Clearing skips the fixed entries by name so they stay selected wherever
                    // the id sort placed them.
                    for (int i = 0; i < userInterestList.size(); i++) {
                        String type = userInterestList.get(i).getInterestType();
                        if (!"Post an Update or Memory".equalsIgnoreCase(type) && !"Host an Event".equalsIgnoreCase(type)) {
                            userInterestList.get(i).setIsSelectedInterestType(false);
                        }
                    }
                }
                // One full refresh after the loop redraws the selection of every row.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The adapter calls this back. setChecked only changes the checkbox state and does not fire
     * the click listener, so the branch that rewrites the flags does not run.
     */
    @Override
    public void allSelected(boolean status) {
        checkBox.setChecked(status);
    }

    public class Sortbyroll implements Comparator<UserInterest> {
        // Sorts in ascending order of interest type id
        @Override
        public int compare(UserInterest a, UserInterest b) {
            // For ids 7 and 3 this returns 4, so the item with id 3 sorts first.
            return a.getInterestTypeId() - b.getInterestTypeId();
        }
    }
}
