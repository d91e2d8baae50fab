/*
 * Presents the users who shared one post as a two-column grid, fetched page by page from the
 * analytics service. init wires the views and the scroll listener, then triggers the first load;
 * getAnalyticsLikes requests the page after currentPage and adds its users to the list. The
 * listener reads the layout manager's counts, and the callbacks update the page number, the server
 * total and the flags. A new page is therefore requested only when a user drag reaches the last
 * item while fewer items are held than the server reports.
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
import com.nortario.alumnialliances.views.adapters.AdapterShared;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharedFrag extends Fragment {

    AATextView contacts_header;
    AAEditText search_contacts;
    RecyclerView contact_list;
    ArrayList<ItemsItem> arraylist_contacts;
    View rootView;
    AATextView empty_user_text;
    AdapterShared adapter;
    RelativeLayout empty_view, empty_view_public_profile;
    /**
     * totalServerPosts stays 0 until the first successful reply, so no scroll-triggered load can
     * happen before then.
     */
    int currentPage, currentPosts, totalServerPosts, totalLocalPosts, scrolledOutPosts;
    GridLayoutManager layoutManager;
    ProgressBar progress;
    // post whose shares are shown, reused when loading further pages
    Integer currentPostId;

    /**
     * isScrolling is cleared by each bottom check and isLoading by every callback, response or
     * failure.
     */
    boolean isScrolling = false, isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.likes_frag, container, false);
        init();
        return rootView;
    }


    public void init() {

        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        search_contacts = rootView.findViewById(R.id.search_contacts);
        contacts_header = rootView.findViewById(R.id.contacts_header_tv);
        contact_list = rootView.findViewById(R.id.contact_list);
        empty_user_text = rootView.findViewById(R.id.empty_user_text);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        // This list is handed to the adapter and grows through addAll in onResponse.
        arraylist_contacts = new ArrayList<>();
        progress = rootView.findViewById(R.id.progress);


        // Two items per row; the bottom check still counts single item positions.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterShared(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);

        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag start sets the flag; fling and idle states leave it as it is.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                // This returns -1 when no items are laid out, so an empty grid never passes the
                // check below.
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // Example: 20 loaded of 45, 6 attached views and first visible 14 give 6 + 14 =
                // 20, so page 3 is fetched if the last reply said page 2.
                if (isScrolling && (currentPosts + scrolledOutPosts) == totalLocalPosts) {
                    //fetch results

                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        // The request is marked pending before it is sent so later scroll events
                        // in this gesture are ignored.
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");
                        getAnalyticsLikes(currentPostId);

                    } else {
                        // With everything loaded or a request pending, the drag is consumed and no
                        // call is made.
                        isScrolling = false;
                    }
                }
            }
        });


        // AppConstant must already hold the post: post_analytics_data1 when the isfrompostdetail
        // argument is true, post_analytic_data for a false value or no arguments at all.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("isfrompostdetail", false)) {
                currentPostId = AppConstant.post_analytics_data1.getPostId();
                getAnalyticsLikes(currentPostId);

            } else {
                currentPostId = AppConstant.post_analytic_data.getPostId();
                getAnalyticsLikes(currentPostId);

            }
        } else {
            currentPostId = AppConstant.post_analytic_data.getPostId();
            getAnalyticsLikes(currentPostId);

        }

    }

    /**
     * Despite its name this loads users who shared the post: it asks for page currentPage + 1 and
     * appends; a non-200 reply changes no rows and hides the spinner.
     */
    public void getAnalyticsLikes(Integer postId) {
        progress.setVisibility(View.VISIBLE);

        // Page numbers are 1-based here, since the first call sends 0 + 1.
        Call<AnalyticsUser> call = RetrofitInitialization.getAAService().getAnalyticsSharedUsers(
                PreferenceManger.getStringValue("access_token"),
                postId,
                currentPage + 1
        );
        call.enqueue(new Callback<AnalyticsUser>() {
            @Override
            public void onResponse(Call<AnalyticsUser> call, Response<AnalyticsUser> response) {
                // Any code other than 200 is handled like a failure that leaves the list
                // untouched.
                if (response.code() == 200) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    // The server's page number, not a local count, sets the next request.
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    // A zero total hides the header rather than showing "Total Count 0".
                    if (response.body().getTotalCount() > 0) {
                        contacts_header.setText("Total Count " + totalServerPosts);
                    } else {
                        contacts_header.setVisibility(View.GONE);
                    }
                    progress.setVisibility(View.GONE);
                    // Because rows are only appended, this branch shows the shared-users message
                    // only after an empty first page.
                    if (arraylist_contacts.size() <= 0) {
                        empty_user_text.setText(R.string.no_user_shared);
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
                // A failed call clears the pending flag so the next drag can retry the same page.
                progress.setVisibility(View.GONE);
                isLoading = false;
                if (arraylist_contacts.size() <= 0) {
                    empty_user_text.setText(R.string.no_user_shared);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }

}
