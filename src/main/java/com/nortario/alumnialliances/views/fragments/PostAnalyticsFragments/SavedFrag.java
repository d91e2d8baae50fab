/*
 * Lists the users who saved one post in a two-column grid, pulling them page by page from the
 * analytics service into the likes_frag layout. init binds views, registers a scroll listener and
 * sends the first request; getAnalyticsLikes asks for the next page and appends its users. Both
 * share the page and count fields and the isScrolling and isLoading flags. As a result, a drag to
 * the bottom fetches one more page at a time until the list holds the server's total.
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
import com.nortario.alumnialliances.views.adapters.AdapterSaved;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedFrag extends Fragment {

    AATextView contacts_header;
    AAEditText search_contacts;
    RecyclerView contact_list;
    ArrayList<ItemsItem> arraylist_contacts;
    View rootView;
    AdapterSaved adapter;
    AATextView empty_user_text;
    RelativeLayout empty_view, empty_view_public_profile;
    /**
     * currentPage is the last page the server reported, 0 before any reply; the three scroll
     * counters are reread from the layout manager on every onScrolled call.
     */
    int currentPage, currentPosts, totalServerPosts, totalLocalPosts, scrolledOutPosts;
    GridLayoutManager layoutManager;
    ProgressBar progress;
    // post whose saves are shown, reused when loading further pages
    Integer currentPostId;

    /**
     * isScrolling marks a user drag waiting for a bottom check; isLoading blocks new
     * scroll-triggered requests until a callback clears it.
     */
    boolean isScrolling = false, isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The likes layout is reused, so the view ids looked up in init are the same ones
        // LikesFrag uses.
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
        empty_user_text = rootView.findViewById(R.id.empty_user_text);
        contact_list = rootView.findViewById(R.id.contact_list);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        // The list starts empty and is filled only by the getAnalyticsLikes callbacks.
        arraylist_contacts = new ArrayList<>();
        progress = rootView.findViewById(R.id.progress);


        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterSaved(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);

        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This constant equals RecyclerView's dragging state (1), so a programmatic scroll
                // never arms loading on its own.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // Example: 12 loaded of 30, 4 attached views and first visible 8 give 4 + 8 = 12,
                // so the next page is requested; while a request is pending the same check falls
                // to the else branch.
                if (isScrolling && (currentPosts + scrolledOutPosts) == totalLocalPosts) {
                    //fetch results

                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        // Setting both flags first means the rest of this scroll cannot queue a
                        // second request.
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");
                        getAnalyticsLikes(currentPostId);

                    } else {
                        // Disarming here means a fully loaded or pending list needs a fresh drag
                        // before it is checked again.
                        isScrolling = false;
                    }
                }
            }
        });


        // getPostId is read from static AppConstant objects, which must already hold the post;
        // only a true isfrompostdetail argument switches to post_analytics_data1.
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
     * Despite its name this loads saved users: it requests page currentPage + 1 and appends the
     * result; non-200 responses change no rows and hide the spinner.
     */
    public void getAnalyticsLikes(Integer postId) {
        progress.setVisibility(View.VISIBLE);

        // The access token is read from preferences on every request, and the page asked for is
        // one past the last confirmed page.
        Call<AnalyticsUser> call = RetrofitInitialization.getAAService().getAnalyticsSavedUsers(
                PreferenceManger.getStringValue("access_token"),
                postId,
                currentPage + 1
        );
        call.enqueue(new Callback<AnalyticsUser>() {
            @Override
            public void onResponse(Call<AnalyticsUser> call, Response<AnalyticsUser> response) {
                if (response.code() == 200) {
                    // The total is replaced on every successful page, so the scroll stop condition
                    // follows the latest value.
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    // Keeping the server's page number means a failed later request asks for the
                    // same page again.
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    // A total of 0 hides the header instead of showing a zero count.
                    if (response.body().getTotalCount() > 0) {
                        contacts_header.setText("Total Count " + totalServerPosts);
                    } else {
                        contacts_header.setVisibility(View.GONE);
                    }
                    progress.setVisibility(View.GONE);
                    // Rows are never removed, so this message only appears when the first page
                    // comes back empty.
                    if (arraylist_contacts.size() <= 0) {
                        empty_user_text.setText(R.string.no_user_saved);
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
                // On failure the rows already shown stay; the saved-users message appears only if
                // nothing was ever loaded.
                progress.setVisibility(View.GONE);
                isLoading = false;
                if (arraylist_contacts.size() <= 0) {
                    empty_user_text.setText(R.string.no_user_saved);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }

}
