/*
 * Shows, in a two-column grid, the users returned by the commented-users analytics call for one
 * post, loading them page by page as the user scrolls. init resets the paging counters, binds the
 * views and adapter, installs the scroll listener and requests the first page. The post id comes
 * from AppConstant.post_analytics_data1 when the arguments set isfrompostdetail to true, and from
 * AppConstant.post_analytic_data otherwise. The scroll listener and the reply callback share
 * currentPage, totalServerPosts, isLoading and isScrolling to decide when the next page is
 * fetched.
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
import com.nortario.alumnialliances.views.adapters.AdapterCommented;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentedFrag extends Fragment {
    View rootView;
    AAEditText search_contacts;
    AATextView contacts_header;
    RecyclerView contact_list;
    RelativeLayout empty_view, empty_view_public_profile;
    AATextView empty_user_text;
    ArrayList<ItemsItem> arraylist_contacts;
    AdapterCommented adapter;

    /**
     * Last page number reported by the server; it is 0 before any reply, so the first request asks
     * for page 1.
     */
    int currentPage;
    int currentPosts, scrolledOutPosts, totalLocalPosts;

    /**
     * isScrolling is set only by a touch drag and cleared once the end check runs. isLoading stays
     * true from a next-page request until its callback, so only one page is fetched at a time.
     */
    boolean isScrolling = false;
    boolean isLoading = false;
    /**
     * Total item count from the newest reply; while it is 0 the scroll listener never asks for
     * more.
     */
    int totalServerPosts;
    ProgressBar progress;
    GridLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.likes_frag, container, false);
        init();
        return rootView;
    }

    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts=0;
        search_contacts = rootView.findViewById(R.id.search_contacts);
        contacts_header = rootView.findViewById(R.id.contacts_header_tv);
        contact_list = rootView.findViewById(R.id.contact_list);
        empty_user_text = rootView.findViewById(R.id.empty_user_text);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        arraylist_contacts = new ArrayList<ItemsItem>();
        progress = rootView.findViewById(R.id.progress);

        layoutManager = new GridLayoutManager(getActivity(), 2);

        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterCommented(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);

        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The AbsListView touch-scroll constant has the same value as RecyclerView's
                // dragging state, so a drag by the user arms the end check.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // The last item is on screen when visible children plus the first visible position
                // equals the item count; for example, 6 visible from position 14 of 20 gives 6 +
                // 14 = 20.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    // More is fetched only while fewer items are held than the server total (for
                    // example, 20 of 35) and no request is in flight; otherwise the drag is just
                    // disarmed.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");
                        getAnalyticsLikes(getArguments() != null && getArguments().getBoolean("isfrompostdetail", false)
                                ? AppConstant.post_analytics_data1.getPostId() : AppConstant.post_analytic_data.getPostId());
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        // Null arguments fall back to AppConstant.post_analytic_data, as does a bundle without the
        // flag.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("isfrompostdetail", false)) {
                getAnalyticsLikes(AppConstant.post_analytics_data1.getPostId());
            } else {
                getAnalyticsLikes(AppConstant.post_analytic_data.getPostId());
            }
        } else {
            getAnalyticsLikes(AppConstant.post_analytic_data.getPostId());
        }
    }

    public void getAnalyticsLikes(Integer id) {
        progress.setVisibility(View.VISIBLE);
        // Asks for the page after the last one received.
        Call<AnalyticsUser> call = RetrofitInitialization.getAAService().getAnalyticsCommentedUsers(PreferenceManger.getStringValue("access_token"), id, currentPage + 1);
        call.enqueue(new Callback<AnalyticsUser>() {
            @Override
            public void onResponse(Call<AnalyticsUser> call, Response<AnalyticsUser> response) {
                if (response.code() == 200) {

                    // Each reply overwrites the total and appends its items, so pages accumulate
                    // in the list; currentPage is taken from the reply rather than incremented
                    // locally.
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();

                    // A zero total hides the header instead of showing a count.
                    if (response.body().getTotalCount()>0) {
                        contacts_header.setText("Total Count "+totalServerPosts);
                    } else {
                        contacts_header.setVisibility(View.GONE);
                    }
                    progress.setVisibility(View.GONE);
                    if (arraylist_contacts.size() <= 0) {
                        empty_user_text.setText(R.string.no_user_comment);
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
                // On failure the empty message appears only when nothing has loaded yet; rows
                // already shown stay.
                progress.setVisibility(View.GONE);
                isLoading = false;
                if (arraylist_contacts.size() <= 0) {
                    empty_user_text.setText(R.string.no_user_comment);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }
}
