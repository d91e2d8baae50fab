/*
 * Shows, in a two-column grid, the users returned by the viewed-users analytics endpoint for one
 * post, loaded page by page. init binds the views, shares one ArrayList with AdapterViewed and
 * makes the first request. A scroll listener asks for the next page once the last item is on
 * screen and fewer items are held than the server total. getAnalyticsLikes appends each page to
 * the shared list, stores the page number the server reports so the next call asks for the one
 * after it, and updates the count header, progress bar and empty view. The post id comes from one
 * of two AppConstant objects, chosen by the "isfrompostdetail" argument.
 */
package com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterViewed;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewedFrag extends Fragment {

    View rootView;
    AAEditText search_contacts;
    AATextView contacts_header;
    RecyclerView contact_list;
    RelativeLayout empty_view,empty_view_public_profile;
    AATextView empty_user_text;
    /**
     * Backing list handed to AdapterViewed; pages are appended to it in place, so the adapter
     * shows them after notifyDataSetChanged.
     */
    ArrayList<ItemsItem> arraylist_contacts;
    /**
     * Layout snapshot refreshed on every scroll event: visible child count, index of the first
     * visible item, and item count held locally.
     */
    int currentPosts;
    int scrolledOutPosts;
    int totalLocalPosts;
    /**
     * Total reported by the server. Paging stops once totalLocalPosts reaches it; it starts at 0,
     * so no scroll-triggered load happens before the first successful response.
     */
    int totalServerPosts;
    /**
     * Set only when the user drags the list and cleared after each end-of-list check, so a fresh
     * drag is needed before another page is requested.
     */
    boolean isScrolling = false;
    /**
     * Last page number the server reported; requests ask for currentPage + 1.
     */
    int currentPage;
    /**
     * Blocks a second page request while one is in flight; every callback path clears it.
     */
    boolean isLoading = false;
    GridLayoutManager layoutManager;
    AdapterViewed adapter;
    ProgressBar progress;

    public ViewedFrag() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.likes_frag,container,false);
        init();

        return rootView;
    }

    /**
     * Must run after rootView is inflated, since every view lookup goes through it; the counters
     * are zeroed so the first request asks for page 1.
     */
    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        search_contacts = (AAEditText) rootView.findViewById(R.id.search_contacts);
        contacts_header = (AATextView) rootView.findViewById(R.id.contacts_header_tv);
        contact_list = (RecyclerView) rootView.findViewById(R.id.contact_list);
        empty_user_text = (AATextView) rootView.findViewById(R.id.empty_user_text);
        empty_view = (RelativeLayout) rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = (RelativeLayout) rootView.findViewById(R.id.empty_view_public_profile);
        arraylist_contacts = new ArrayList<>();
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterViewed(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);

        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 6 children visible, first visible index 14, itemCount 20 gives 6 + 14
                // == 20, so the last item is on screen.
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                if (isScrolling && currentPosts + scrolledOutPosts == totalLocalPosts) {
                    // With 20 held and a server total of 45 a page is requested; at 45 of 45 the
                    // else branch only clears isScrolling.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");

                        // Uses the same post id choice as the first load below, so later pages
                        // belong to the same post.
                        getAnalyticsLikes(getArguments() != null && getArguments().getBoolean("isfrompostdetail", false)
                                ? AppConstant.post_analytics_data1.getPostId() : AppConstant.post_analytic_data.getPostId());
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });

        // A true "isfrompostdetail" flag picks AppConstant.post_analytics_data1; a false flag or
        // no arguments falls back to post_analytic_data.
        Bundle arguments = this.getArguments();
        if(arguments!=null){
            if(arguments.getBoolean("isfrompostdetail",false)){
                getAnalyticsLikes(AppConstant.post_analytics_data1.getPostId());
            }
            else {
                getAnalyticsLikes(AppConstant.post_analytic_data.getPostId());
            }
        }
        else {
            getAnalyticsLikes(AppConstant.post_analytic_data.getPostId());
        }
    }

    /**
     * Shows the progress bar and enqueues an asynchronous request for page currentPage + 1; e.g.
     * with currentPage 0 it asks for page 1. The callbacks run later and change the shared list
     * and flags.
     */
    public void getAnalyticsLikes(Integer postId) {
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getAnalyticsViewedUsers(PreferenceManger.getStringValue("access_token"), postId, currentPage + 1).enqueue(new Callback<AnalyticsUser>() {
            @Override
            public void onResponse(Call<AnalyticsUser> call, Response<AnalyticsUser> response) {
                // Any code other than 200 clears isLoading and hides the progress bar, so a
                // later scroll can request the page again.
                if (response.code() == 200) {
                    totalServerPosts = response.body().getTotalCount();
                    // Pages are appended, never replaced, so the list grows toward the server
                    // total.
                    arraylist_contacts.addAll(response.body().getItems());

                    isLoading = false;
                    // The page number comes from the response rather than a local increment; the
                    // next request asks for the page after it.
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    // A zero total hides the header instead of showing "Total Count 0".
                    if (response.body().getTotalCount() > 0) {
                        contacts_header.setText("Total Count "+totalServerPosts);
                    } else {
                        contacts_header.setVisibility(View.GONE);
                    }
                    progress.setVisibility(View.GONE);
                    if (arraylist_contacts.size() <= 0) {
                        empty_user_text.setText(R.string.no_user_viewed);
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.GONE);
                    }
                } else {
                    progress.setVisibility(View.GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<AnalyticsUser> call, Throwable t) {
                // Items already shown stay after a failure; the empty view appears only if nothing
                // has been loaded.
                progress.setVisibility(View.GONE);
                isLoading = false;
                if (arraylist_contacts.size() <= 0) {
                    empty_user_text.setText(R.string.no_user_viewed);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }
}
