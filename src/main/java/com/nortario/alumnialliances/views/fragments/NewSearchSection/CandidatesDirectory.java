/*
 * Shows job-candidate search results, reusing the business directory's endpoint, reply type and
 * adapter with the type "job". onCreateView binds the views into static fields and attaches a
 * BusinessDirectoryAdaptor over the static itemList, which getCandidateDirectory then needs to be
 * in place. Each search records its call in latestCall so a reply to an older query is ignored. A
 * 200 reply replaces the rows, sets the empty message and toggles see-more. The link passes
 * search_term and the "candidates" marker through AppConstant to SearchActivity.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class CandidatesDirectory extends Fragment {

    View mView;

    /**
     * Static so the static search method can reach it; rebound on each onCreateView, so searches
     * update the last created view.
     */
    public static ProgressBar progress;

    RecyclerView recyclerview;

    /**
     * Holds BusinessItem rows because candidate results arrive in the business reply's getBusiness
     * list.
     */
    public static ArrayList<BusinessItem> itemList = new ArrayList<>();
    public static BusinessDirectoryAdaptor adapter;

    public static AATextView no_attending_text_public,see_more;
    public static RelativeLayout empty_view_attending_public_profile;
    public CandidatesDirectory() {
        // Required empty public constructor
    }

    /**
     * Updated only when a reply with rows allows see-more, so it matches the query behind the
     * visible link.
     */
    public static String search_term = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView =   inflater.inflate(R.layout.fragment_candidates_directory, container, false);
        initViews(mView);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        progress = view.findViewById(R.id.progress);
        see_more = view.findViewById(R.id.see_more);
        no_attending_text_public = view.findViewById(R.id.no_attending_text_public);
        empty_view_attending_public_profile = view.findViewById(R.id.empty_view_attending_public_profile);
        // set up the candidates directory recyclerview
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BusinessDirectoryAdaptor(getActivity(),itemList);
        recyclerview.setAdapter(adapter);
        // itemList was cleared just above, so this shows the empty view until a search reply with
        // rows arrives.
        if (itemList.size()>0){
            empty_view_attending_public_profile.setVisibility(View.GONE);
        }else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }


        // search_term is read at click time; after "nurse" enables the link, for example, tapping
        // sends "nurse" with the "candidates" marker.
        see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isfromDriectory = "candidates";
                AppConstant.search_term = search_term;

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });

    }

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<BusinessDirectoryPojo> latestCall;

    // api call for search data
    // load Candidates Directory Data
    public static void getCandidateDirectory(final String search_val){
       // Hidden at the start of every search and shown again only for a reply with rows and
       // isAllowSeeMore true.
       see_more.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // The same SearchBusinessDirectory call as the business screen is used; sending "job" as
        // the type is what separates candidate results.
        Call<BusinessDirectoryPojo> call = RetrofitInitialization.getAAService().SearchBusinessDirectory(PreferenceManger.getStringValue("access_token"),
                "job",search_val);
        latestCall = call;
        call.enqueue(new Callback<BusinessDirectoryPojo>() {
            @Override
            public void onResponse(Call<BusinessDirectoryPojo> call, Response<BusinessDirectoryPojo> response) {
                // A reply from an older query, such as "dev" after "developer" was sent, no longer
                // matches latestCall and is discarded here.
                if (call != latestCall) {
                    return;
                }
                // Only status 200 is handled; any other code, including other 2xx codes, just
                // hides the spinner and keeps the old rows.
                if (response.code()== 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    // A null or empty business list still notifies the adapter, so the rows
                    // cleared above disappear from the screen.
                    if (response.body().getBusiness() != null){
                        if (response.body().getBusiness().size()>0){
                            itemList.addAll(response.body().getBusiness());

                            // "job" here matches the type sent in the request; this runs only when
                            // rows came back.
                            adapter.getSearchedtest(search_val,"job");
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

                    // With no rows, an empty query shows the candidate search prompt and any typed
                    // text shows "No Result Found".
                    if (itemList.size()<=0){

                        if(search_val.length()>0){
                            no_attending_text_public.setText("No Result Found");
                        }else {
                            no_attending_text_public.setText("Search Candidates Seeking Jobs by Industry, Keywords");
                        }
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    }else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }

                    if (itemList.size()>0){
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
            public void onFailure(Call<BusinessDirectoryPojo> call, Throwable t) {
                if (call != latestCall) {
                    return;
                }
                 progress.setVisibility(View.GONE);
            }
        });
    }



}
