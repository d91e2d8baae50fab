/*
 * Lists suggestion posts for the post in AppConstant.post_analytic_data, fetching one page per
 * request and appending it to arraylist_contacts. The first page is requested when the view is
 * made. After that, the scroll listener asks for the next page when the last row is visible, no
 * request is in flight and fewer rows are shown than the server's total. Each successful reply
 * updates currentPage and totalServerPosts, which drive the next request and the stop condition.
 * After every reply or failure, showEmpty switches between the header and the empty view.
 */
package com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.NewPostSuggestion;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllSuggestion;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Suggestions" tab of PostAnalytics for a post opened from a feed (AppConstant.post_analytic_data):
 * posts that match it, paged as the list scrolls. The post-detail counterpart is SuggestionPostDetailFrag.
 */
public class SuggestionsFrag extends Fragment {

    private View rootView;
    private RecyclerView contact_list;
    private AATextView suggestion_header;
    private RelativeLayout empty_view;
    private ProgressBar progress;
    private LinearLayoutManager manager;
    private AdapterViewAllSuggestion adapter;
    private final ArrayList<ItemsItem> arraylist_contacts = new ArrayList<>();
    /**
     * The last page the server reported. Requests ask for currentPage + 1, so the initial 0 makes
     * the first request ask for page 1.
     */
    private int currentPage = 0;
    /**
     * The server's total count. It stays 0 until the first successful reply, which keeps the
     * scroll listener from paging before then.
     */
    private int totalServerPosts = 0;
    /**
     * Set for the whole life of a request so repeated scroll events cannot fire a second request
     * for the same page.
     */
    private boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.suggestion_frag, container, false);
        contact_list = rootView.findViewById(R.id.contact_list);
        suggestion_header = rootView.findViewById(R.id.suggestion_header);
        empty_view = rootView.findViewById(R.id.empty_view);
        progress = rootView.findViewById(R.id.progress);
        // The shared layout's search box and profile empty view are not used on this tab.
        rootView.findViewById(R.id.search_contacts).setVisibility(View.GONE);
        rootView.findViewById(R.id.empty_view_public_profile).setVisibility(View.GONE);
        manager = new LinearLayoutManager(getActivity());
        adapter = new AdapterViewAllSuggestion(getActivity(), arraylist_contacts);
        contact_list.setLayoutManager(manager);
        contact_list.setAdapter(adapter);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 rows loaded and totalServerPosts 25, reaching row index 9 asks
                // for the next page. Once 25 rows are shown, the count check stops further
                // requests.
                if (!isLoading && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1
                        && manager.getItemCount() < totalServerPosts) {
                    getSuggestions();
                }
            }
        });
        getSuggestions();
        return rootView;
    }

    private void getSuggestions() {
        isLoading = true;
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),
                AppConstant.post_analytic_data.getPostId(), AppConstant.post_analytic_data.getType(), currentPage + 1)
                .enqueue(new Callback<NewPostSuggestion>() {
                    @Override
                    public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                        if (response.code() == 200 && response.body() != null) {
                            totalServerPosts = response.body().getTotalCount();
                            // Taken from the reply rather than incremented locally, so the next
                            // request follows the page the server says it returned.
                            currentPage = response.body().getCurrentPage();
                            arraylist_contacts.addAll(response.body().getItems());
                            adapter.notifyDataSetChanged();
                        }
                        // Runs for success and error codes alike, so a first request that returns
                        // an error still shows the empty view.
                        showEmpty();
                    }

                    @Override
                    public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                        showEmpty();
                    }
                });
    }

    private void showEmpty() {
        suggestion_header.setVisibility(arraylist_contacts.isEmpty() ? View.GONE : View.VISIBLE);
        empty_view.setVisibility(arraylist_contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
