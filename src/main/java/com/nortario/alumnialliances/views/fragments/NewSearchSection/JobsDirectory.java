/*
 * Shows job opening results in a vertical list, with a progress bar, an empty-state message and a
 * "see more" link. initViews, called from onCreateView, stores the views, a
 * BusinessDirectoryAdaptor and the shared itemList statically. The static getJobDirectory method
 * uses those fields and needs them to be set first. Searches go to the business directory with the
 * "recruitment" category. Each reply is applied only if its call is still latestCall. See more
 * writes "jobs" and the remembered term into AppConstant and then starts SearchActivity.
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

public class JobsDirectory extends Fragment{
    View mView;
    RecyclerView recyclerview;
    /**
     * Static so getJobDirectory can reach them; they are reassigned each time the view is created.
     */
    public static ProgressBar progress;
    public static AATextView no_attending_text_public, see_more;
    public static RelativeLayout empty_view_attending_public_profile;
    public static BusinessDirectoryAdaptor adapter;
    /**
     * The same list object is given to the adapter, so replies change it in place before notifying
     * the adapter.
     */
    public static ArrayList<BusinessItem> itemList = new ArrayList<>();
    /**
     * Changed only when see more is made visible, so a click always sends the query behind the
     * shown results.
     */
    public static String search_term = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_jobs_directory, container, false);
        initViews(mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * getJobDirectory depends on every static field set here, so a view must be created before any
     * search.
     */
    private void initViews(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        progress = view.findViewById(R.id.progress);
        see_more = view.findViewById(R.id.see_more);
        no_attending_text_public = view.findViewById(R.id.no_attending_text_public);
        empty_view_attending_public_profile = view.findViewById(R.id.empty_view_attending_public_profile);
        // Removes job rows kept in the static list from a previous view.
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager1);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BusinessDirectoryAdaptor(getActivity(), itemList);
        recyclerview.setAdapter(adapter);

        // Following the clear, the empty view is visible until results arrive.
        if (itemList.size() > 0) {
            empty_view_attending_public_profile.setVisibility(View.GONE);
        } else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }

        see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "jobs" kind and the term pass to SearchActivity through static AppConstant
                // fields.
                AppConstant.isfromDriectory = "jobs";
                AppConstant.search_term = search_term;
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<BusinessDirectoryPojo> latestCall;

    /**
     * Sends a "recruitment" search with the stored access token; the callbacks apply the result
     * asynchronously.
     */
    public static void getJobDirectory(final String search_val) {
        see_more.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        Call<BusinessDirectoryPojo> call = RetrofitInitialization.getAAService().SearchBusinessDirectory(PreferenceManger.getStringValue("access_token"), "recruitment", search_val);
        // Set before enqueue so the identity check in the callbacks has the current call.
        latestCall = call;
        call.enqueue(new Callback<BusinessDirectoryPojo>() {
            @Override
            public void onResponse(Call<BusinessDirectoryPojo> call, Response<BusinessDirectoryPojo> response) {
                // Replies to superseded calls return here without touching the list or the views.
                if (call != latestCall) {
                    return;
                }
                // Only status 200 fills the list; other codes leave it as it was.
                if (response.code() == 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    if (response.body().getBusiness() != null && response.body().getBusiness().size() > 0) {
                        itemList.addAll(response.body().getBusiness());
                        // The adapter receives the query and the "recruitment" category ahead of
                        // the refresh.
                        adapter.getSearchedtest(search_val, "recruitment");
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    }

                    // For example, an empty query with no rows shows the job prompt, while "nurse"
                    // with no rows shows "No Result Found".
                    if (itemList.size() <= 0) {
                        if (search_val.length() > 0) {
                            no_attending_text_public.setText("No Result Found");
                        } else {
                            no_attending_text_public.setText("Search Job Openings by Keywords");
                        }
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    } else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }
                    // With an empty list, see_more keeps the GONE set at the start of the call.
                    if (itemList.size() > 0) {
                        if (response.body().isAllowSeeMore()) {
                            search_term = search_val;
                            see_more.setVisibility(View.VISIBLE);
                        } else {
                            see_more.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // On a non-200 reply, only the spinner changes.
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BusinessDirectoryPojo> call, Throwable t) {
                if (call != latestCall) {
                    return;
                }
                // A failure of the newest call hides the spinner and keeps the current rows.
                progress.setVisibility(View.GONE);
            }
        });
    }


}
