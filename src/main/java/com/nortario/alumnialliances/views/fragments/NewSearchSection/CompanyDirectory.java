/*
 * Shows company search results in a list, with no see-more link or hand-off to another screen.
 * onCreateView binds the views into static fields and builds a CompanyDirectoryAdaptor over the
 * static itemList; the static getCompanyDirectory depends on that having run. It sends the access
 * token with the type "company" and the query, records the call in latestCall and ignores replies
 * from older calls. A 200 reply replaces the rows and sets the empty-state message, while other
 * statuses and failures only hide the spinner.
 */
package com.nortario.alumnialliances.views.fragments.NewSearchSection;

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
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.CompanyDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.CompanyItems;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.CompanyDirectoryAdaptor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class CompanyDirectory extends Fragment {

    View mView;

    /**
     * Static so getCompanyDirectory can reach it; rebound each time the view is created.
     */
    public static ProgressBar progress;

    RecyclerView recyclerview;

    /**
     * The list instance the adapter is built over; the reply handler clears and refills it in
     * place before notifying.
     */
    public static ArrayList<CompanyItems> itemList = new ArrayList<>();
    public static CompanyDirectoryAdaptor adapter;

    public static AATextView no_attending_text_public;
    public static RelativeLayout empty_view_attending_public_profile;

    public CompanyDirectory() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView =   inflater.inflate(R.layout.fragment_company_directory, container, false);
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
        no_attending_text_public = view.findViewById(R.id.no_attending_text_public);
        empty_view_attending_public_profile = view.findViewById(R.id.empty_view_attending_public_profile);
        // set up the company directory recyclerview
        itemList.clear();
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new CompanyDirectoryAdaptor(getActivity(),itemList);
        recyclerview.setAdapter(adapter);

        // The list was just cleared, so the empty view is shown until a 200 reply brings at least
        // one company.
        if (itemList.size()>0){
            empty_view_attending_public_profile.setVisibility(View.GONE);
        }else {
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
        }
    }

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<CompanyDirectoryPojo> latestCall;

    // api call for search data
    // load Company Directory Data
    public static void getCompanyDirectory(final String search_val){
        // This screen has no see-more link, so only the spinner is switched on.
        progress.setVisibility(View.VISIBLE);
        // "company" selects company results; the token is read from preferences on every call.
        Call<CompanyDirectoryPojo> call = RetrofitInitialization.getAAService().SearchCompanyDirectory(PreferenceManger.getStringValue("access_token"),
                "company",search_val);
        latestCall = call;
        call.enqueue(new Callback<CompanyDirectoryPojo>() {
            @Override
            public void onResponse(Call<CompanyDirectoryPojo> call, Response<CompanyDirectoryPojo> response) {
                // Example: if "ac" is sent and then "acme", a late "ac" reply fails this check and
                // leaves the "acme" results alone.
                if (call != latestCall) {
                    return;
                }
                // isSuccessful alone would accept any 2xx; the extra code check limits handling to
                // 200.
                if (response.code()== 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    // Null and empty company lists both leave itemList empty after the clear, and
                    // both still notify the adapter and hide the spinner.
                    if (response.body().getCompanies() != null){
                        if (response.body().getCompanies().size()>0){
                            itemList.addAll(response.body().getCompanies());

                            // Receives the query only when rows were returned, and before the
                            // adapter is notified.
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

                    // With zero rows, query "" shows the company search prompt and any typed text
                    // shows "No Result Found".
                    if (itemList.size()<=0){
                        if(search_val.length()>0){
                            no_attending_text_public.setText("No Result Found");
                        }else {
                            no_attending_text_public.setText("Search Company by Name");
                        }

                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    }else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }

                }else {
                     progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CompanyDirectoryPojo> call, Throwable t) {
                if (call != latestCall) {
                    return;
                }
                 progress.setVisibility(View.GONE);
            }
        });
    }
}
