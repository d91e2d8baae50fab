/*
 * Shows event search results in a vertical list, with a progress bar, an empty-state message and a
 * "see more" link. onCreateView inflates the layout and initViews stores the views, the adapter
 * and the shared itemList in static fields. The static getEventDirectory method reads those
 * fields, so it only works after a view has been created. Each search sends a request and keeps it
 * as latestCall. Only the newest reply may refill itemList and set the empty view and the see-more
 * link. Clicking see more stores the directory kind and the last term in AppConstant, then opens
 * SearchActivity.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.EventDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.EventItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.adapter.EventDirectoryAdaptor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsDirectory extends Fragment{
    View mView;
    RecyclerView recyclerview;
    /**
     * These views are static so the static search method can reach them; they always point at the
     * views from the most recent onCreateView.
     */
    public static ProgressBar progress;
    public static AATextView no_attending_text_public, see_more;
    public static RelativeLayout empty_view_attending_public_profile;
    public static EventDirectoryAdaptor adapter;
    /**
     * The adapter is built over this list, so the list is cleared and refilled in place and the
     * adapter is then notified, rather than being given a new list.
     */
    public static ArrayList<EventItem> itemList = new ArrayList<>();
    /**
     * Set only when a reply allows see more, so it holds the query whose results the link refers
     * to.
     */
    public static String search_term = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_events_directory, container, false);
        initViews(mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run before any getEventDirectory call, because that method reads every static field
     * assigned here.
     */
    private void initViews(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        progress = view.findViewById(R.id.progress);
        see_more = view.findViewById(R.id.see_more);
        no_attending_text_public = view.findViewById(R.id.no_attending_text_public);
        empty_view_attending_public_profile = view.findViewById(R.id.empty_view_attending_public_profile);
        // Drops rows left by an earlier view of this fragment, since the static list outlives the
        // view.
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager1);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new EventDirectoryAdaptor(getActivity(), itemList);
        recyclerview.setAdapter(adapter);

        // The list was just cleared, so the empty view is shown until a search reply fills the
        // list.
        if (itemList.size() > 0) {
            empty_view_attending_public_profile.setVisibility(View.GONE);
        } else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }

        see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SearchActivity gets the directory kind and the term through AppConstant's static
                // fields, not through intent extras.
                AppConstant.isfromDriectory = "events";
                AppConstant.search_term = search_term;
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<EventDirectoryPojo> latestCall;

    /**
     * Starts an asynchronous "uEvent" search with the stored access token; the views update later,
     * in the callbacks.
     */
    public static void getEventDirectory(final String search_val) {
        // The link stays hidden unless the reply both returns rows and allows see more.
        see_more.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        Call<EventDirectoryPojo> call = RetrofitInitialization.getAAService().SearchEventDirectory(PreferenceManger.getStringValue("access_token"), "uEvent", search_val);
        // Stored before enqueue, so the callbacks can compare against the newest call.
        latestCall = call;
        call.enqueue(new Callback<EventDirectoryPojo>() {
            @Override
            public void onResponse(Call<EventDirectoryPojo> call, Response<EventDirectoryPojo> response) {
                // Suppose "a" is searched and then "ab": if the reply for "a" arrives last, it
                // returns here and does not overwrite the "ab" rows.
                if (call != latestCall) {
                    return;
                }
                // Only status 200 counts as success; a 204, for example, goes to the else branch.
                if (response.code() == 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    // A null or empty events list falls through to the empty-view branch below
                    // with the list cleared above.
                    if (response.body().getEvents() != null && response.body().getEvents().size() > 0) {
                        itemList.addAll(response.body().getEvents());
                        // The adapter gets the query before notifyDataSetChanged, so the redrawn
                        // rows can use it.
                        adapter.getSearchedtest(search_val);
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    }

                    // With no rows, an empty query shows the keyword prompt, and a query such as
                    // "gala" shows "No Result Found".
                    if (itemList.size() <= 0) {
                        if (search_val.length() > 0) {
                            no_attending_text_public.setText("No Result Found");
                        } else {
                            no_attending_text_public.setText("Search Events by Keywords, Location");
                        }
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    } else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }
                    // When the list is empty, see_more is not touched here and stays hidden from
                    // the start of the call.
                    if (itemList.size() > 0) {
                        if (response.body().isAllowSeeMore()) {
                            search_term = search_val;
                            see_more.setVisibility(View.VISIBLE);
                        } else {
                            see_more.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Non-200 replies leave the old rows and the empty view as they were; only the
                    // spinner is hidden.
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<EventDirectoryPojo> call, Throwable t) {
                if (call != latestCall) {
                    return;
                }
                // Network or parse failures from the newest call only hide the spinner; the list
                // is left unchanged.
                progress.setVisibility(View.GONE);
            }
        });


    }


}
