/*
 * Shows business listing search results and hands off to SearchActivity for more. onCreateView
 * stores the views in static fields and wraps the static itemList in a BusinessDirectoryAdaptor;
 * the static getBusinessDirectory uses those fields directly, so it must run after onCreateView.
 * Each search sends the stored access token with the type "advertisment" and the query, and
 * records the call in latestCall so a late reply to an older query is discarded. A 200 reply
 * replaces the rows, sets the empty message and shows or hides see-more. The click handler copies
 * search_term and the "business" marker into AppConstant before starting SearchActivity.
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
public class BusinessDirectory extends Fragment {

    View mView;

    /**
     * Static view fields are rebound on each onCreateView, so a search updates whichever view was
     * created last.
     */
    public static ProgressBar progress;

    RecyclerView recyclerview;

    /**
     * The list instance the adapter is built over; the reply handler fills it in place and then
     * notifies the adapter.
     */
    public static ArrayList<BusinessItem> itemList = new ArrayList<>();
    public static BusinessDirectoryAdaptor adapter;

    public static AATextView no_attending_text_public,see_more;
    public static RelativeLayout empty_view_attending_public_profile;

    public BusinessDirectory() {
        // Required empty public constructor
    }

    /**
     * Set only when a reply with rows allows see-more, so it holds the query behind the link that
     * is currently visible.
     */
    public static String search_term = "";

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<BusinessDirectoryPojo> latestCall;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView =   inflater.inflate(R.layout.fragment_business_directory, container, false);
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

        // set up the business directory recyclerview
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BusinessDirectoryAdaptor(getActivity(),itemList);
        recyclerview.setAdapter(adapter);

        // The list was just cleared, so the empty view is shown here and stays until a 200 reply
        // brings rows.
        if (itemList.size()>0){
            empty_view_attending_public_profile.setVisibility(View.GONE);
        }else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }

        // search_term is read when the link is tapped, not when the listener is set, so the latest
        // enabling query is passed on.
        see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isfromDriectory = "business";
                AppConstant.search_term = search_term;

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });

    }

    // api call for search data
    // load Business Directory Data
    public static void getBusinessDirectory(final String search_val){
        // Hidden at the start of each search; it reappears only when a reply has rows and
        // isAllowSeeMore is true, so a failed or non-200 search leaves it hidden.
        see_more.setVisibility(View.GONE);
         progress.setVisibility(View.VISIBLE);
        // "advertisment" is the type sent for business results; the token is read from preferences
        // on every call.
        Call<BusinessDirectoryPojo> call = RetrofitInitialization.getAAService().SearchBusinessDirectory(PreferenceManger.getStringValue("access_token"),
                "advertisment",search_val);
        latestCall = call;
        call.enqueue(new Callback<BusinessDirectoryPojo>() {
            @Override
            public void onResponse(Call<BusinessDirectoryPojo> call, Response<BusinessDirectoryPojo> response) {
                // Example: if "caf" is sent and then "cafe", a late "caf" reply no longer matches
                // latestCall and returns here without touching the list.
                if (call != latestCall) {
                    return;
                }
                // isSuccessful accepts any 2xx, but the code check narrows it to 200; a 204, for
                // instance, goes to the else branch and only hides the spinner.
                if (response.code()== 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    // A null or empty business list leaves itemList empty after the clear; both
                    // cases still notify the adapter so old rows disappear.
                    if (response.body().getBusiness() != null){
                        if (response.body().getBusiness().size()>0){
                            itemList.addAll(response.body().getBusiness());

                            // The second argument matches the type sent in the request; this call
                            // is made only when rows were returned, and before the notify.
                            adapter.getSearchedtest(search_val,"advertisment");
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

                    // An empty result with query "" shows the business search prompt; with any
                    // typed text it shows "No Result Found".
                    if (itemList.size()<=0){
                        if(search_val.length()>0){
                            no_attending_text_public.setText("No Result Found");
                        }else {
                            no_attending_text_public.setText("Search Businesses by Name, Industry");
                        }
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    }else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }

                    if (itemList.size()>0){
                        // When there are no rows this check is skipped, so see_more stays hidden
                        // and search_term keeps its earlier value.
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
                // On a network failure the rows and the empty view stay as they were; only the
                // spinner is hidden.
                if (call != latestCall) {
                    return;
                }
                 progress.setVisibility(View.GONE);
            }
        });
    }


}
