/*
 * Runs a news search through the service's SearchBusinessDirectory call with the section key
 * "newsWire" and shows the returned rows in a vertical list. The views, the adapter and the row
 * list are static fields. That lets the static search method work without a fragment reference,
 * but only after initViews has filled them in onCreateView. Each search clears and refills the
 * shared list from the newest reply, and the empty view switches between a search prompt and a
 * no-result message.
 */
package com.nortario.alumnialliances.views.fragments.NewSearchSection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.BusinessDirectoryAdaptor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDirectory extends Fragment {
    View mView;
    RecyclerView recyclerview;
    public static BusinessDirectoryAdaptor adapter;
    /**
     * Shared with the adapter by reference: the search callback clears and refills this list, then
     * notifies the adapter.
     */
    public static ArrayList<BusinessItem> itemList = new ArrayList<>();
    public static RelativeLayout empty_view_attending_public_profile;
    public static AATextView no_attending_text_public;
    public static ProgressBar progress;

    public NewsDirectory() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_news_directory, container, false);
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

        // The list is static and outlives the view, so rows from an earlier view are dropped
        // before the new adapter is bound to it.
        itemList.clear();

        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutmanager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new BusinessDirectoryAdaptor(getActivity(), itemList);
        recyclerview.setAdapter(adapter);

        // With the list just cleared, the empty view normally starts visible and stays so until a
        // search reply brings rows.
        if (itemList.size() > 0)
            empty_view_attending_public_profile.setVisibility(View.GONE);
        else
            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
    }

    // Most recent search request; replies from earlier requests are ignored.
    private static Call<BusinessDirectoryPojo> latestCall;

    /**
     * Precondition: initViews must have run, because progress, adapter and the empty-view fields
     * are read here and in the callbacks.
     */
    public static void getNewswireDirectory(final String search_val) {
        progress.setVisibility(View.VISIBLE);

        Call<BusinessDirectoryPojo> call = RetrofitInitialization.getAAService().SearchBusinessDirectory(PreferenceManger.getStringValue("access_token"), "newsWire", search_val);
        // Stored before enqueue so both callbacks can compare their call with it by reference. If
        // the user searches "ab" and then "abc", a late reply for "ab" finds a different
        // latestCall and returns without touching the list or the spinner.
        latestCall = call;
        call.enqueue(new Callback<BusinessDirectoryPojo>() {
            @Override
            public void onResponse(Call<BusinessDirectoryPojo> call, Response<BusinessDirectoryPojo> response) {
                if (call != latestCall) {
                    return;
                }

                // A non-success reply only hides the spinner and leaves the previous rows and
                // empty-view state on screen.
                if (response.code() == 200 && response.isSuccessful()) {
                    // This reply's rows replace whatever an earlier query's reply left.
                    itemList.clear();

                    // A null or empty business list leaves the list empty after the clear above,
                    // and the notify redraws it with no rows.
                    if (response.body().getBusiness() != null && response.body().getBusiness().size() > 0) {
                        itemList.addAll(response.body().getBusiness());
                        adapter.getSearchedtest(search_val, "newsWire");
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    }

                    // With no rows, an empty query shows the "Search News" prompt and a non-empty
                    // one shows "No Result Found"; for example, search_val "" gives the prompt.
                    if (itemList.size() <= 0) {
                        if (search_val.length() > 0) {
                            no_attending_text_public.setText("No Result Found");
                        } else {
                            no_attending_text_public.setText("Search News");
                        }
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                    } else {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                    }
                } else {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BusinessDirectoryPojo> call, Throwable t) {
                // A failed older request is ignored as well, so the spinner stays up while the
                // newest request is still pending.
                if (call != latestCall) {
                    return;
                }
                progress.setVisibility(View.GONE);
            }
        });

    }
}
