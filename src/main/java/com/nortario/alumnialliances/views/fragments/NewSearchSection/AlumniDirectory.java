/*
 * Shows alumni search results in a list, and lets another screen run the same query for more
 * results. onCreateView binds the layout's views into static fields and attaches an adapter over
 * the static itemList. Only after that can the static getAlumniDirectory send a "user" search with
 * the stored access token. A reply that is a 200 and belongs to the latest call replaces the list
 * contents, sets the empty-state text and decides whether the see-more link appears. Tapping that
 * link copies the query that last enabled it into AppConstant and starts SearchActivity.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.AlumniDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.AlumniUsersItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.adapter.AlumniDirectoryAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class AlumniDirectory extends Fragment {

    View mView;
    RecyclerView recyclerview;

    /**
     * Static so that getAlumniDirectory, which has no instance, can reach it; it is reassigned
     * each time the view is created, so a search updates the most recently created view.
     */
    public static AlumniDirectoryAdapter adapter;
    /**
     * The list instance the adapter is built over; the reply handler clears and refills it in
     * place, then calls notifyDataSetChanged.
     */
    public static ArrayList<AlumniUsersItem> itemList = new ArrayList<>();
    public static ProgressBar progress;

    public static AATextView no_attending_text_public,see_more;
    public static RelativeLayout empty_view_attending_public_profile;
    public AlumniDirectory() {
        // Required empty public constructor
    }

    /**
     * Holds the query of the last reply that showed the see-more link; it starts empty, and
     * replies with no rows or no more results leave it unchanged.
     */
    public static String search_term = "";

    /**
     * Most recently started directory search; replies from any other call are ignored.
     */
    private static Call<AlumniDirectoryPojo> currentCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView =   inflater.inflate(R.layout.fragment_alumni_directory, container, false);
        initViews(mView);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run before any getAlumniDirectory call, because that method uses progress, see_more and
     * the other static views without checking them.
     */
    private void initViews(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        progress = view.findViewById(R.id.progress);
        no_attending_text_public = view.findViewById(R.id.no_attending_text_public);
        empty_view_attending_public_profile = view.findViewById(R.id.empty_view_attending_public_profile);
        see_more = view.findViewById(R.id.see_more);

        // set up the alumni directory recyclerview
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the static itemList instance, which the search reply later mutates in
        // place.
        adapter = new AlumniDirectoryAdapter(getActivity(),itemList);
        recyclerview.setAdapter(adapter);

        // Because itemList was just cleared, this takes the visible branch, so a freshly created
        // view shows the empty state until a search reply fills the list.
        if (itemList.size()>0){
            empty_view_attending_public_profile.setVisibility(View.GONE);
        }else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }

        // The click reads search_term at tap time, so it carries whichever query last enabled the
        // link; after "ann" shows see-more, for example, tapping passes "ann" with the "alumni"
        // marker.
        see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isfromDriectory = "alumni";
                AppConstant.search_term = search_term;

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });


    }

    // api call for search data
    // load Alumni Directory Data
    public static void getAlumniDirectory(final String search_val){
         // Hidden at the start of each search; only a 200 reply with at least one row and
         // isAllowSeeMore true shows it again, so a failed or non-200 search leaves it hidden
         // while the old rows stay.
         see_more.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // The token is read from preferences on every call; "user" selects the kind of result and
        // the third argument is the raw query.
        Call<AlumniDirectoryPojo> call = RetrofitInitialization.getAAService().SearchAlumniDirectory(PreferenceManger.getStringValue("access_token"),
                "user",search_val);
        currentCall = call;
        call.enqueue(new Callback<AlumniDirectoryPojo>() {
            @Override
            public void onResponse(Call<AlumniDirectoryPojo> call, Response<AlumniDirectoryPojo> response) {
                // Example: queries "an" then "ann" are sent; if the "an" reply arrives second, its
                // call no longer matches currentCall and is dropped, so the list keeps the "ann"
                // results.
                if (call != currentCall) {
                    return;
                }
                // Only a 200 reaches the list update; any other status just hides the spinner and
                // leaves the list as it was.
                if (response.code()== 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    // Each of the three cases notifies the adapter and hides the spinner; a null
                    // or empty user list leaves itemList empty after the clear above, while a
                    // non-empty one is copied in and the query is passed to getSearchedtest first.
                    if (response.body().getAlumniUsers() != null){
                        if (response.body().getAlumniUsers().size()>0){
                            itemList.addAll(response.body().getAlumniUsers());

                            adapter.getSearchedtest(search_val);
                            adapter.notifyDataSetChanged();
                            progress.setVisibility(View.GONE);
                        }else {
                            adapter.notifyDataSetChanged();
                             progress.setVisibility(View.GONE);
                        }

                    }else {
                        adapter.notifyDataSetChanged();
                         progress.setVisibility(View.GONE);
                    }

                    // With no rows the message depends on the query: "" gives the search prompt,
                    // while any non-empty text such as "zz" gives "No Result Found".
                    if (itemList.size()<=0){
                        if(search_val.length()>0){
                            no_attending_text_public.setText("No Result Found");
                        }else {
                            no_attending_text_public.setText("Search Alumni by Name, Email, Designation");
                        }


                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    }else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }
                    // if more data available or not
                    if (itemList.size()>0){
                        // With no rows this block is skipped, and see_more stays hidden from the
                        // start of this search.
                        if (response.body().isAllowSeeMore()) {
                            search_term = search_val;
                            see_more.setVisibility(View.VISIBLE);
                        }else {
                            see_more.setVisibility(View.GONE);
                        }

                    }

                }else {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AlumniDirectoryPojo> call, Throwable t) {
                if (call != currentCall) {
                    return;
                }
                 // On network failure the list keeps its rows with no notify, and the empty view
                 // keeps whatever state it had.
                 progress.setVisibility(View.GONE);
            }
        });
    }
}
