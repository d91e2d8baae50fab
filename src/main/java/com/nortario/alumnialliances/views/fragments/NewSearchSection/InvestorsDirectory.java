/*
 * Shows investor search results in a vertical list, with a progress bar, an empty-state message
 * and a "see more" link. Creating the view fills static fields with the views, a
 * BusinessDirectoryAdaptor and the shared itemList. The static getInvestorDirectory method later
 * updates them, so it requires an inflated view. Each search queries the business directory with
 * the "investment" category. Replies to anything but the newest request are dropped. The see-more
 * link, shown only when the server allows it, sends "investors" and the last term through
 * AppConstant and then opens SearchActivity.
 */
package com.nortario.alumnialliances.views.fragments.NewSearchSection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.adapter.BusinessDirectoryAdaptor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestorsDirectory extends Fragment{
    View mView;
    RecyclerView recyclerview;
    /**
     * Static references let getInvestorDirectory update the views without an instance; they track
     * the latest inflated layout.
     */
    public static ProgressBar progress;
    public static AATextView no_attending_text_public, see_more;
    public static RelativeLayout empty_view_attending_public_profile;
    public static BusinessDirectoryAdaptor adapter;
    /**
     * The adapter wraps this list, so each reply clears it and adds rows in place, then calls
     * notifyDataSetChanged.
     */
    public static ArrayList<BusinessItem> itemList = new ArrayList<>();
    /**
     * Holds the query last confirmed by a reply that allowed see more; it is read when the link is
     * clicked.
     */
    public static String search_term = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_investors_directory, container, false);
        initViews(mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every static field used by getInvestorDirectory is assigned here, so this must run first.
     */
    private void initViews(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        progress = view.findViewById(R.id.progress);
        see_more = view.findViewById(R.id.see_more);
        no_attending_text_public = view.findViewById(R.id.no_attending_text_public);
        empty_view_attending_public_profile = view.findViewById(R.id.empty_view_attending_public_profile);
        // Clears results kept in the static list by an earlier view of the fragment.
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager1);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BusinessDirectoryAdaptor(getActivity(), itemList);
        recyclerview.setAdapter(adapter);

        // The list is empty after the clear, so the empty view starts out visible.
        if (itemList.size() > 0) {
            empty_view_attending_public_profile.setVisibility(View.GONE);
        } else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }

        see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The directory kind and the term are handed over through AppConstant, which
                // SearchActivity is opened after.
                AppConstant.isfromDriectory = "investors";
                AppConstant.search_term = search_term;
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<BusinessDirectoryPojo> latestCall;

    /**
     * Enqueues an "investment" search with the stored access token; the list and views change only
     * in the callbacks.
     */
    public static void getInvestorDirectory(final String search_val) {
        see_more.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        Call<BusinessDirectoryPojo> call = RetrofitInitialization.getAAService().SearchBusinessDirectory(PreferenceManger.getStringValue("access_token"), "investment", search_val);
        // Assigned before enqueue, so even a fast reply compares against this call.
        latestCall = call;
        call.enqueue(new Callback<BusinessDirectoryPojo>() {
            @Override
            public void onResponse(Call<BusinessDirectoryPojo> call, Response<BusinessDirectoryPojo> response) {
                // If "fund" is sent and then "funds", a late reply for "fund" stops here and
                // leaves the "funds" results shown.
                if (call != latestCall) {
                    return;
                }
                // Success means exactly status 200; anything else only hides the spinner.
                if (response.code() == 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    if (response.body().getBusiness() != null && response.body().getBusiness().size() > 0) {
                        itemList.addAll(response.body().getBusiness());
                        // The query and the "investment" category go to the adapter before it is
                        // refreshed.
                        adapter.getSearchedtest(search_val, "investment");
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    }

                    // With no rows, the message depends on the query: an empty one shows the
                    // investor prompt, and a non-empty one shows "No Result Found".
                    if (itemList.size() <= 0) {
                        if (search_val.length() > 0) {
                            no_attending_text_public.setText("No Result Found");
                        } else {
                            no_attending_text_public.setText("Search Investors by Keywords");
                        }
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    } else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }
                    // When no rows came back, see_more stays GONE from the start of the call.
                    if (itemList.size() > 0) {
                        if (response.body().isAllowSeeMore()) {
                            search_term = search_val;
                            see_more.setVisibility(View.VISIBLE);
                        } else {
                            see_more.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Rows, empty view and link from the earlier state remain when the status is
                    // not 200.
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BusinessDirectoryPojo> call, Throwable t) {
                if (call != latestCall) {
                    return;
                }
                // Only the newest call's failure hides the spinner; the list is not changed.
                progress.setVisibility(View.GONE);
            }
        });
    }


}
