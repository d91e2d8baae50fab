/*
 * Shows a paged timeline of profile posts in a RecyclerView and handles the actions on a post row:
 * likes, saves, shares, comments, detail pages, owner and report menus, document downloads,
 * external video links and opening a chat with the post owner. Loading starts with calladsApi,
 * which fetches ad media and then calls getFeed in each of its outcomes. getFeed asks feedRequest
 * for page currentPage + 1, appends the returned posts to items, and rebuilds tempItem, the list
 * the adapter shows, with null rows as ad slots when ad media exist. Swipe refresh, the interest
 * filter dialog, a deleted post and a returning detail page each reset the paging counters and
 * call getFeed again, and the isRefreshing and isFiltering flags decide whether the response
 * replaces or extends the posts. Much state reaches other screens through static fields on
 * AppConstant, which are set before each activity is started.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FilterInterests;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Newsfeed;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.adapter.TimelinePostAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.DashBoard.DashboardFilter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row clicks and gallery taps from the adapter, clicks on its own filter button, and the
 * filter dialog's result through the FilterPosts callback, which the dialog reaches because this
 * fragment is set as its target in onClick.
 */
public class TimelineFrag extends BaseFragment implements TimelinePostAdapter.PostClickListener, View.OnClickListener, DashboardFilter.FilterPosts, TimelinePostAdapter.ImageGalleryClickListener {

    /**
     * Built in initView around tempItem and mediasItems; changes to tempItem are shown through
     * notify calls on this adapter.
     */
    private TimelinePostAdapter dashboardPostsAdapter;
    private RecyclerView recyclerView;
    /**
     * Read in onScrolled and in onRefresh; its counts and positions are adapter rows, so they
     * include ad slots.
     */
    private LinearLayoutManager manager;

    private FrameLayout fragmentContainer;
    /**
     * Posts received so far, in server order and without ad slots; its size is compared with
     * totalServerPosts to decide whether another page exists.
     */
    private ArrayList<Item> items;
    private LinearLayout filter;
    /**
     * Holds the interest choices; its getSelected() value is passed as the interest argument on
     * each getFeed call.
     */
    private FilterInterests filterInterests;
    /**
     * Shown by getFeed when no swipe refresh is running, by onMarkAsFullFilled and by
     * getSpecificConversation; each of their replies and failures hides it again.
     */
    private ProgressBar loadingProgressBar;
    protected View mView;
    AATextView gotoHome;
    /**
     * empty_view is shown for an empty feed on the user's own profile and
     * empty_view_public_profile when ProfileActivity.isPublicProfile is set.
     */
    protected RelativeLayout empty_view, empty_view_public_profile;
    /**
     * currentPosts, scrolledOutPosts and totalLocalPosts are refreshed from the layout manager on
     * each scroll; totalServerPosts is the total count from the last 200 feed response and
     * currentPage the page number that response reported. A reset sets them all to 0, so the next
     * request asks for page 1.
     */
    private int currentPosts, scrolledOutPosts, totalLocalPosts, totalServerPosts, currentPage;
    private String selectedInterests;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * isScrolling is armed by a user drag and consumed by the paging check in onScrolled.
     */
    private boolean isScrolling = false;
    /**
     * isLoading blocks a second page request while one is in flight; getFeed clears it on every
     * outcome.
     */
    private boolean isLoading = false;
    /**
     * isSharing and sharedPostId carry a share from the tap in onPostClick to the next onResume
     * that performs a refresh, where callShareAPI reports it.
     */
    private boolean isSharing = false;
    private int sharedPostId;
    /**
     * isRefreshing and isFiltering make the next 200 feed response clear both lists before adding,
     * so page 1 replaces the posts instead of extending them; refresh is checked first.
     */
    private boolean isRefreshing = false;
    private boolean isFiltering = false;

    /**
     * progressDialog is used by the download path and the post action path; handler is created on
     * the main thread in onPostClick so the download thread can post dialog and toast work back to
     * it.
     */
    ProgressDialog progressDialog;
    /**
     * Ids of the business being processed in calladsApi; after its loop they keep the values of
     * the last business in the reply.
     */
    int universityId, advId;
    /**
     * Ad media with a 16/9 resolution, filled by calladsApi; the adapter receives this list, and
     * getFeed inserts ad slots only while it is non-empty.
     */
    protected ArrayList<MediasItem> mediasItems = new ArrayList<>();
    Handler handler;
    /**
     * The list handed to the adapter. With ad media present it holds the posts of items with a
     * null inserted before the posts at index 1, index 5 and every later multiple of 5; without ad
     * media it is a plain copy of items. Row positions from the adapter index this list, so they
     * count the ad slots.
     */
    protected ArrayList<Item> tempItem = new ArrayList<>();
    /**
     * Index in items of the last post copied into tempItem, or -1 when none, so the next page
     * continues interleaving from its first new post instead of copying earlier posts again.
     */
    protected int addpos = -1;
    /**
     * Last value given to setUserVisibleHint; onResume reads it to decide whether a return from an
     * ad click skips the refresh check.
     */
    boolean isVisibleToUSer=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it, since the fragment manager adds the returned
        // view to the container itself; initView finds all its views through mView, so it must run
        // after this line.
        mView = inflater.inflate(R.layout.activity_timeline_frag, container, false);


        initView();
        return mView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A return from an ad while this page is visible only clears the flag and reloads nothing;
        // otherwise a reload happens only when another screen has set shouldRefreshDashboard.
        if (AppConstant.IsBackFromAdsClick&&isVisibleToUSer){
            AppConstant.IsBackFromAdsClick = false;
        }else if (AppConstant.shouldRefreshDashboard) {
            AppConstant.shouldRefreshDashboard = false;
            // callShareAPI reads sharedPostId, so it must run before the reset below sets that id
            // back to 0.
            if (isSharing) {
                callShareAPI();
                isSharing = false;
            }
            if (AppConstant.isNetworkAvail(getActivity())) {
                // The reload runs only when posts are already held; with an empty list nothing is
                // requested on this path.
                if (items.size() != 0) {
                    currentPosts = 0;
                    scrolledOutPosts = 0;
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    sharedPostId = 0;
                    items.clear();
                    tempItem.clear();
                    // The adapter is told the rows are gone before the request, so the old posts
                    // disappear at once; the response then appends page 1 because neither
                    // isRefreshing nor isFiltering is set.
                    dashboardPostsAdapter.notifyDataSetChanged();
                    addpos = -1;
                    getFeed(filterInterests.getSelected());
                }
            } else {
                // Without a network connection, getFeed shows the connection toast. The posts
                // and their page are left as they are, so the next scroll asks for the page
                // after them.
                getFeed(filterInterests.getSelected());
            }
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored for onResume; a true hint rebuilds and reloads the page.
        isVisibleToUSer=isVisibleToUser;
        if (isVisibleToUser) {
            reloadWhenShown();
        }

    }

    /** Runs each time the pager shows this page: rebuilds the view and loads the feed from page 1. */
    protected void reloadWhenShown() {
        // Detaching and attaching the fragment in one committed transaction tears down and
        // recreates its view, so onCreateView and initView run again with fresh views and a new
        // adapter. The commit is queued on the main thread, so the resets below run before that
        // happens.
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit();
        }

        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        // New lists replace the old ones and addpos returns to -1, so interleaving starts again at
        // the first post of page 1.
        items = new ArrayList<>();
        tempItem = new ArrayList<>();
        items.clear();
        tempItem.clear();
        addpos = -1;
        // calladsApi loads the ad media first and calls getFeed in each of its outcomes, so page 1
        // is built knowing whether ad slots are needed.
        calladsApi();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Initialize the view
     */
    public void initView() {
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        gotoHome = mView.findViewById(R.id.gohome);
        filter = mView.findViewById(R.id.filter);
        filter.setOnClickListener(this);
        // Every interest starts selected; the swipe refresh below resets the filter to the same
        // state.
        filterInterests = new FilterInterests();
        filterInterests.setInterest(getFilterInterests(true));
        empty_view = mView.findViewById(R.id.empty_view);
        empty_view_public_profile = mView.findViewById(R.id.empty_view_public_profile);


        recyclerView = mView.findViewById(R.id.posts);
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        // Paging state starts at 0 here so the first getFeed call asks for page 1.
        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);
        // The adapter shares tempItem and mediasItems with getFeed and calladsApi, which fill
        // them; this fragment is registered as both its post listener and its gallery listener.
        dashboardPostsAdapter = new TimelinePostAdapter(getActivity(), tempItem, mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        dashboardPostsAdapter.setClickListener(this, this);
        gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts DashBoardActivity as a new screen with no flags or extras.
                Intent intent = new Intent();
                intent.setClass(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
            }
        });

        ((AppCompatActivity) getActivity()).getSupportActionBar();

        //Attach RecyclerView OnScrollListener to make the paging
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_TOUCH_SCROLL has the same value as RecyclerView's dragging state,
                // so only a drag by the user arms the paging check; scrolls started by code, such
                // as scrollToPosition, do not.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 15 adapter rows, 4 rows visible and the first visible row at
                // position 11, 4 + 11 = 15 triggers the check; if items holds 12 posts and the
                // server reported 30, the next page is requested.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();
                // The next page is requested only after a touch scroll, once the last adapter row
                // is visible (visible rows plus rows scrolled out equals total rows).
                // totalLocalPosts counts adapter rows, ad slots included, so the posts held
                // (items) are what is compared with the server's total count.
                if (isScrolling && ((currentPosts + scrolledOutPosts == totalLocalPosts))) {
                    // isLoading stops a second page request while one is still in flight. Inside
                    // getFeed, any response or a failure sets it back to false.
                    if (items.size() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        getFeed(filterInterests.getSelected());
                    } else {
                        // When every post is already held the flag is dropped, so a further drag
                        // is needed before the check runs again.
                        isScrolling = false;
                    }

                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe resets paging and selects all interests again; isRefreshing keeps
                // getFeed from showing the progress bar over the swipe spinner and makes the
                // response replace the posts. The old posts stay on screen until that response
                // arrives.
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                filterInterests.setInterest(getFilterInterests(true));
                isRefreshing = true;
                getFeed(filterInterests.getSelected());

            }

        });
    }


    /**
     * Only scrolls back to the top, and only when the first visible row is past position 1; it
     * loads nothing, unlike the swipe listener in initView.
     */
    public void onRefresh() {
        if (manager != null && manager.findFirstVisibleItemPosition() > 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter:
                // The current interests travel to DashboardFilter under the key "interets", and
                // setTargetFragment lets the dialog call filterPost here with the new choice. show
                // only queues a transaction, so pending transactions are executed at once to
                // create the dialog before its window background is set.
                DialogFragment dialogFragment = new DashboardFilter();
                dialogFragment.setTargetFragment(TimelineFrag.this, 0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("interets", filterInterests);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "dialog");
                getActivity().getSupportFragmentManager().executePendingTransactions();
                dialogFragment.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.aa_custom_dialog);
                break;
        }
    }


    public void refresh() {
        // Scrolls only when the fragment's arguments hold an "index" above 0; the arguments bundle
        // is read without a null check.
        if (this.getArguments().getInt("index", 0) > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }


    public void willBeDisplayed() {
        // Fades fragmentContainer in when it has been set; while it is null the call does nothing,
        // and willBeHidden below behaves the same way with a fade-out.
        if (fragmentContainer != null) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeIn);
        }
    }

    public void willBeHidden() {
        if (fragmentContainer != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeOut);

        }
    }

    /** The request for one page of the profile feed of the stored user, filtered by interest ids. */
    protected Call<Newsfeed> feedRequest(int page, String selectedInterest) {
        // The access token and user id are read from PreferenceManger on each call, so every page
        // request uses the values stored at that moment.
        return RetrofitInitialization.getAAService().getProfileFeed(PreferenceManger.getStringValue("access_token"), page, selectedInterest, PreferenceManger.getStringValue(AppConstant.USER_ID));
    }

    /**
     * Requests the page after currentPage and merges the response into items and tempItem. Callers
     * choose the merge: with isRefreshing or isFiltering set the posts are replaced, otherwise
     * appended; callers that reset currentPage to 0 get page 1. The response also sets
     * totalServerPosts and currentPage, which drive the next scroll check.
     */
    public void getFeed(String selectedInterest) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            if (!isRefreshing) {
                loadingProgressBar.setVisibility(View.VISIBLE);
            }

            // Example: after page 2 has loaded, currentPage is 2 and page 3 is requested.
            // currentPage changes only on a 200 response, so a failed request is followed by a
            // request for the same page.
            feedRequest(currentPage + 1, selectedInterest).

                    enqueue(new Callback<Newsfeed>() {
                        @Override
                        public void onResponse(Call<Newsfeed> call,
                                               Response<Newsfeed> response) {
                            // Responses other than 200 leave the lists, and clear the loading
                            // flags and spinners.
                            if (response.code() == 200) {
                                Log.d("Loaded page number", response.body().getCurrentPage().toString());
                                Log.d("Profile feed", response.body().toString());
                                // The server's count of all posts for this filter; onScrolled
                                // stops asking for pages once items reaches it.
                                totalServerPosts = response.body().getTotalCount();
                                // The refresh and filter branches clear both lists and reset
                                // addpos before adding, so the page replaces what was shown; only
                                // one flag is consumed per response.
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    items.clear();
                                    tempItem.clear();
                                    addpos = -1;
                                    items.addAll(response.body().getItems());
                                } else if (isFiltering) {
                                    isFiltering = false;
                                    items.clear();
                                    tempItem.clear();
                                    addpos = -1;
                                    items.addAll(response.body().getItems());
                                } else {
                                    items.addAll(response.body().getItems());
                                }
                                // Ad slots are inserted only while ad media exist, and the loop
                                // starts at addpos + 1 so each page continues from its first new
                                // post. Example: 12 posts starting from -1 give rows post0, null,
                                // post1 to post4, null, post5 to post9, null, post10, post11,
                                // which is 15 rows; the next page starts at index 12 and its first
                                // slot lands before post15.
                                if (mediasItems.size() > 0) {
                                    // null entries mark the ad slots between posts
                                    for (int i = addpos + 1; i < items.size(); i++) {
                                        // The null goes in before the post, so with ad media post
                                        // 1 becomes the third adapter row.
                                        if (i == 1) {
                                            tempItem.add(null);
                                            tempItem.add(items.get(i));
                                        } else if (i == 5) {
                                            tempItem.add(null);
                                            tempItem.add(items.get(i));
                                        } else if (i != 0 && i % 5 == 0) {
                                            tempItem.add(null);
                                            tempItem.add(items.get(i));
                                        } else {
                                            tempItem.add(items.get(i));
                                        }
                                        addpos = i;
                                    }

                                } else {

                                    // Without ad media tempItem is rebuilt as a full copy of items
                                    // on each response, so addpos is not advanced on this path.
                                    tempItem.clear();
                                    tempItem.addAll(items);
                                }
                                isLoading = false;
                                // currentPage takes the page number the server reports rather than
                                // the number requested.
                                currentPage = response.body().getCurrentPage();
                                dashboardPostsAdapter.notifyDataSetChanged();
                                loadingProgressBar.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                // On a public profile a separate empty view is shown. Both
                                // empty views are hidden again when posts exist.
                                if (items.size() <= 0) {
                                    if (ProfileActivity.isPublicProfile) {
                                        empty_view_public_profile.setVisibility(View.VISIBLE);
                                    } else {
                                        empty_view.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    empty_view.setVisibility(View.GONE);
                                    empty_view_public_profile.setVisibility(View.GONE);
                                }

                            } else {
                                isLoading = false;
                                isRefreshing = false;
                                isFiltering = false;
                                loadingProgressBar.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                            }

                        }

                        @Override
                        public void onFailure(Call<Newsfeed> call,
                                              Throwable t) {
                            // On failure the loading, refresh and filter flags are cleared so that
                            // a later scroll or swipe can try again. Posts already shown are kept.
                            isLoading = false;
                            isRefreshing = false;
                            isFiltering = false;
                            loadingProgressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            if (items.size() <= 0) {
                                empty_view.setVisibility(View.VISIBLE);
                            } else {
                                empty_view.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // With no connection nothing is sent; the flags are cleared and the swipe spinner
            // stopped so a later gesture can try again, and the toast is shown only while the
            // fragment has an activity.
            isLoading = false;
            isRefreshing = false;
            isFiltering = false;
            swipeRefreshLayout.setRefreshing(false);
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }

    }

    @Override
    public void onPostClick(View v, final int position) {
        switch (v.getId()) {
            case R.id.layoutLike:
                Log.e("come in on layout like click", "here");
                // The post's count and flag change first and the list is redrawn, then the request
                // is sent; a non-200 reply or a failure undoes the change and shows like_error.
                // Example: a liked post with 4 likes shows 3 at once and returns to 4 and liked if
                // the request fails.
                if (tempItem.get(position).getIsLike()) {
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                    tempItem.get(position).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                tempItem.get(position).setIsLike(true);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();

                        }
                    });
                } else {
                    // The same in reverse: the count goes up and the post is marked liked at once,
                    // and an error takes the count back down and clears the flag.
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                    tempItem.get(position).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                tempItem.get(position).setIsLike(false);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();

                        }
                    });
                }
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The comment screen is started without extras, so the post reaches it only
                    // through AppConstant.commentPostData, which must be set first.
                    AppConstant.commentPostData = tempItem.get(position);
                    startActivity(new Intent(getContext(), CommentActivity.class));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutShare:
                // The post id and isSharing are kept so that a later onResume that performs a
                // refresh reports the share through callShareAPI.
                sharedPostId = tempItem.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on layout save click", "here");
                    // Saving swaps the icon on the row's second child at once but changes the
                    // post's isSave only on a 200 reply; an error puts the icon back and shows
                    // save_error. The tapped view must be a LinearLayout whose child at index 1 is
                    // an AATextView.
                    if (tempItem.get(position).getIsSave()) {
                        AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                        saveText.setCompoundDrawablesWithIntrinsicBounds
                                (0, R.drawable.save_icon,
                                        0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(position).setIsSave(false);

                                } else {
                                    AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                    saveText.setCompoundDrawablesWithIntrinsicBounds
                                            (0, R.drawable.icons_aa_save,
                                                    0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                saveText.setCompoundDrawablesWithIntrinsicBounds
                                        (0, R.drawable.icons_aa_save,
                                                0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                        saveText.setCompoundDrawablesWithIntrinsicBounds
                                (0, R.drawable.icons_aa_save,
                                        0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(position).setIsSave(true);

                                } else {
                                    AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                    saveText.setCompoundDrawablesWithIntrinsicBounds
                                            (0, R.drawable.save_icon,
                                                    0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                saveText.setCompoundDrawablesWithIntrinsicBounds
                                        (0, R.drawable.save_icon,
                                                0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), v);
                // The owner check compares the post owner's id with the stored user id, ignoring
                // case. Other users get remove_abuse_menu when they have flagged the post and
                // report_abuse_menu otherwise, so the menu offers the opposite of the current
                // flag.
                if (tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);
                } else {
                    if (tempItem.get(position).getIsFlaggedByMe()) {
                        popup.inflate(R.menu.remove_abuse_menu);
                    } else {
                        if (!tempItem.get(position).getIsFlaggedByMe()) {
                            popup.inflate(R.menu.report_abuse_menu);
                        }
                    }
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // A new builder is made for each menu click and set up by the chosen item;
                        // unlisted items return false and leave the click unconsumed.
                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.delete_post:
                                alertDialog.setTitle(R.string.delete_post_title);
                                alertDialog.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                alertDialog.setCancelable(true);
                                // Deletion runs only after "Yes"; callDeletePostAPI reloads the
                                // feed from page 1 when the server confirms.
                                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callDeletePostAPI(position);
                                        dialog.cancel();
                                    }
                                });
                                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                android.app.AlertDialog alert11 = alertDialog.create();
                                alert11.show();
                                return true;
                            case R.id.reportAbuse:
                                alertDialog.setTitle(R.string.report_abuse_title);
                                alertDialog.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                alertDialog.setCancelable(true);
                                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Reporting also waits for "Yes"; callRepostAbuseAPI
                                        // updates the post's flag only when the server replies
                                        // 200.
                                        callRepostAbuseAPI(position, true);
                                        dialog.cancel();
                                    }
                                });
                                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                android.app.AlertDialog alert21 = alertDialog.create();
                                alert21.show();
                                return true;
                            case R.id.removeAbuse:
                                alertDialog.setTitle(R.string.remove_abuse_title);
                                alertDialog.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                alertDialog.setCancelable(true);
                                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(position, false);
                                    }
                                });
                                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                android.app.AlertDialog alert31 = alertDialog.create();
                                alert31.show();
                                return true;
                            case R.id.edit_post:
                                if (AppConstant.isNetworkAvail(getActivity())) {
                                    // The post is stored in AppConstant.post_detail, and
                                    // AddPostActivity receives its slug_url with a PostTypeCode
                                    // chosen by type and sent as a string, for example "3" for
                                    // "job". Only "crowdfund" also sets isFromProfileTimeline.
                                    // Type names must match exactly here, since equals is
                                    // case-sensitive; any other type sends an int PostTypeCode of
                                    // 10 and no slug_url.
                                    AppConstant.post_detail = tempItem.get(position);
                                    if (tempItem.get(position).getType().equals("investment")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(1));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("job")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(3));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("crowdfund")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(2));
                                        AppConstant.isFromProfileTimeline = true;
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("recruitment")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(4));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("advertisment")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(5));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("business")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(6));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("mentorship")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(7));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("mentor")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(8));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else if (tempItem.get(position).getType().equals("networking")) {
                                        Bundle b = new Bundle();
                                        b.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        b.putString("PostTypeCode", String.valueOf(9));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else {

                                        Intent intent = new Intent(getActivity(), AddPostActivity.class)
                                                .putExtra("PostTypeCode", 10);
                                        startActivity(intent);

                                    }
                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }

                                return true;
                            default:
                                return false;
                        }

                    }
                });

                popup.show();
                break;
            case R.id.seeDetails:
                // The detail page is started with only slug_url, so the owner, report, admin and
                // news-wire flags for this post are placed in AppConstant first; isReallyAlly is
                // true for "newsWire" posts, compared ignoring case.
                AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItem.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = tempItem.get(position).getIsAdminPost();
                AppConstant.isReallyAlly = tempItem.get(position).getType().equalsIgnoreCase("newsWire");
                // With request code editPost, onActivityResult reloads the feed when the detail
                // page returns RESULT_OK. The title click below starts the same page
                // without a result and gets no reload.
                startActivityForResult(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItem.get(position).getSlugUrl()), editPost);
                break;
            case R.id.title:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                    AppConstant.isPostReportAbuse = tempItem.get(position).getIsFlaggedByMe();
                    AppConstant.isAdminPost = tempItem.get(position).getIsAdminPost();

                    AppConstant.isReallyAlly = tempItem.get(position).getType().equalsIgnoreCase("newsWire");
                    getActivity().startActivity(new Intent(getContext(), PostDetailPage.class).putExtra("slug_url", tempItem.get(position).getSlugUrl()));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of commenters opens only when the post has at least one comment;
                    // with 0 the tap does nothing.
                    if (tempItem.get(position).getCommentCount() > 0) {
                        Intent commentsLikeSeeAll = new Intent(getActivity(), ActivityMutualFriends.class);
                        commentsLikeSeeAll.putExtra("commented_users", true);
                        commentsLikeSeeAll.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(commentsLikeSeeAll);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Likewise, the list of likers opens only for a like count above 0.
                    if (tempItem.get(position).getLikeCount() > 0) {

                        Intent likeSeeAll = new Intent(getActivity(), ActivityMutualFriends.class);
                        likeSeeAll.putExtra("liked_users", true);
                        likeSeeAll.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(likeSeeAll);

                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.downloadPostContent:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("hey there", " click on download ");
                    v.setClickable(true);
                    // Both storage permissions must be granted before anything downloads; if
                    // either is missing they are requested with request code 1 and this tap
                    // downloads nothing, so the user taps again after granting them.
                    int result = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.
                            READ_EXTERNAL_STORAGE);
                    int result1 = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.
                            WRITE_EXTERNAL_STORAGE);
                    if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
                        // Each media item of type InvestorDeck or Resume with a non-empty URL
                        // starts its own download thread; other media types are skipped, and a
                        // matching item with an empty URL shows "No content to download".
                        for (Media media : tempItem.get(position).getMedia()) {
                            if ((media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume"))) {
                                if (media.getUrl().length() > 0) {
                                    handler = new Handler();
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setTitle("Downloading...");
                                    progressDialog.setMax(100); // Progress Dialog Max Value
                                    progressDialog.setCancelable(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // The negative button only hides the dialog; the thread keeps
                                    // copying the file and still posts the completion dialog
                                    // afterwards.
                                    progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            progressDialog.dismiss();
                                        }
                                    });


                                    // The download runs on a new thread because OkHttp's execute
                                    // blocks until the response arrives; dialog and toast work
                                    // goes back through handler, which belongs to the main thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            OkHttpClient client = new OkHttpClient();
                                            Request request = new Request.Builder()
                                                    .url(media.getUrl())
                                                    .build();

                                            try {
                                                okhttp3.Response response = client.newCall(request).execute();
                                                // A non-success status closes the body and throws,
                                                // so the catch below shows unable_to_download.
                                                if (!response.isSuccessful()) {
                                                    response.body().close();
                                                    throw new IOException("Unexpected code " + response.code());
                                                }
                                                // contentLength is the byte size announced by the
                                                // response; it is the divisor in the progress
                                                // calculation below.
                                                float length=  response.body().contentLength();
                                                InputStream input = new BufferedInputStream(response.body().byteStream());
                                                // Files go into an "AA" folder at the root of
                                                // external storage; mkdir creates only that single
                                                // level.
                                                File folder = new File(Environment.getExternalStorageDirectory() + "/" + "AA");
                                                if (!folder.exists()) {
                                                    folder.mkdir();
                                                }
                                                File file   = new
                                                        File(Environment.
                                                        getExternalStorageDirectory() + "/" + "AA" + "/" + media.getName());
                                                // The resolved path must lie inside the AA folder; a
                                                // media name that climbs out of it, such as one
                                                // containing "../", resolves elsewhere and is
                                                // refused as an invalid file name before anything is
                                                // written.
                                                if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                                                    response.body().close();
                                                    throw new IOException("Invalid file name");
                                                }

                                                OutputStream output = new FileOutputStream(file);

                                                byte data[] = new byte[8192];
                                                float total = 0;
                                                int count;
                                                // The progress dialog is shown through handler
                                                // because the download thread may not touch views;
                                                // it appears once the output file is open.
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressDialog.show();
                                                    }
                                                });
                                                while ((count = input.read(data)) != -1) {
                                                    total += count;
                                                    output.write(data, 0, count);
                                                    // Progress is the share of announced bytes copied so
                                                    // far, for example 4096 of 16384 bytes gives 25.
                                                    progressDialog.setProgress((int) (total / length * 100)); // Updating Progress Dialog.
                                                }
                                                // The offer to open the file is posted to the main
                                                // thread 500 ms after the copy loop ends;
                                                // FileOpen.openFile failing with an IOException is
                                                // reported with a toast pointing to the AA folder.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        AlertDialog.Builder alertDialog = new AlertDialog.
                                                                Builder(getActivity());
                                                        alertDialog.setTitle("Download Completed");
                                                        alertDialog.setMessage("Would you like to open it?");
                                                        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                try {
                                                                    FileOpen.openFile(getActivity(), file);
                                                                } catch (IOException e) {
                                                                    new CustomToast(getActivity()).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                }
                                                            }
                                                        });
                                                        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.dismiss();
                                                            }
                                                        });

                                                        AlertDialog alert11 = alertDialog.create();
                                                        alert11.show();
                                                        progressDialog.dismiss();
                                                        v.setClickable(true);
                                                    }
                                                }, 500);

                                                // The output is flushed and closed and the body
                                                // released only on the success path, after the
                                                // completion dialog has been scheduled.
                                                output.flush();
                                                output.close();
                                                response.body().close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));

                                                    }
                                                });

                                            }
                                        }
                                    }).start();

                                } else {
                                    new CustomToast(getActivity()).alert("No content to download");
                                }
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutVideoLink:
            case R.id.layoutExternalVideoThumb:
                // Each "External" media item of the post opens through watchYoutubeVideo when its
                // URL is non-empty; a post without external media does nothing.
                for (Media media : tempItem.get(position).getMedia()) {
                    if (media.getMediaType().equalsIgnoreCase("External")) {
                        if (media.getUrl().length() > 0) {
                            watchYoutubeVideo(media.getUrl());
                        } else {
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }
                }

                break;
            case R.id.layoutPostAction:
                // A "Please Wait" dialog is shown and dismissed within this call, since
                // getSpecificConversation only starts its request. Admin posts stop here and open
                // no chat, and both interest states take the same path.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100); // Progress Dialog Max Value
                    progressDialog.setCancelable(false);
                    if (tempItem.get(position).getIsInterested()) {
                        progressDialog.show();
                        if (tempItem.get(position).getIsAdminPost()) {
                            progressDialog.dismiss();
                            return;
                        }
                        getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.show();
                        if (tempItem.get(position).getIsAdminPost()) {
                            progressDialog.dismiss();
                            return;
                        }
                        getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                        progressDialog.dismiss();

                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
        }
    }

    @Override
    public void onShowMoreClicked(AATextView textView, AATextView showMoreView) {
        // The current label decides the direction: when it equals show_more, ignoring case, the
        // text is expanded to unlimited lines, otherwise it is cut back to 5 lines; the label is
        // flipped so the next tap does the reverse.
        if (((String) showMoreView.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            textView.setMaxLines(Integer.MAX_VALUE);
            showMoreView.setText(R.string.show_less);
        } else {
            textView.setMaxLines(5);
            showMoreView.setText(R.string.show_more);
        }
    }

    @Override
    public void onLikeClicked(AATextView likeCount, AATextView likeText, final int index) {
        // Unlike the layoutLike case in onPostClick, this checks the connection first and updates
        // the row's two text views directly instead of notifying the adapter; errors undo the
        // count, the flag and the icon.
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on like click", "here");
            if (tempItem.get(index).getIsLike()) {
                tempItem.get(index).setLikeCount(tempItem.get(index).getLikeCount() - 1);
                tempItem.get(index).setIsLike(false);
                // like_icon is paired with the unliked state and icons_aa_like with the liked
                // state throughout this method.
                likeText.setCompoundDrawablesWithIntrinsicBounds
                        (0, R.drawable.like_icon,
                                0, 0);
                // The label reads "Like" for counts of 0 and 1 and "Likes" above that, for example
                // 2 gives "2 Likes".
                likeCount.setText(tempItem.get(index).getLikeCount() + " " + (tempItem.get(index).getLikeCount() > 1 ? "Likes" : "Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(index).getPostId(), false).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(index).setLikeCount(tempItem.get(index).getLikeCount() + 1);
                            tempItem.get(index).setIsLike(true);
                            likeText.setCompoundDrawablesWithIntrinsicBounds
                                    (0, R.drawable.icons_aa_like,
                                            0, 0);
                            likeCount.setText(tempItem.get(index).getLikeCount() + " " + (tempItem.get(index).getLikeCount() > 1 ? "Likes" : "Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(index).setLikeCount(tempItem.get(index).getLikeCount() + 1);
                        tempItem.get(index).setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds
                                (0, R.drawable.icons_aa_like,
                                        0, 0);
                        likeCount.setText(tempItem.get(index).getLikeCount() + " " + (tempItem.get(index).getLikeCount() > 1 ? "Likes" : "Like"));

                    }
                });
            } else {
                tempItem.get(index).setLikeCount(tempItem.get(index).getLikeCount() + 1);
                tempItem.get(index).setIsLike(true);
                likeText.setCompoundDrawablesWithIntrinsicBounds
                        (0, R.drawable.icons_aa_like,
                                0, 0);
                likeCount.setText(tempItem.get(index).getLikeCount() + " " + (tempItem.get(index).getLikeCount() > 1 ? "Likes" : "Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(index).getPostId(), true).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(index).setLikeCount(tempItem.get(index).getLikeCount() - 1);
                            tempItem.get(index).setIsLike(false);
                            likeText.setCompoundDrawablesWithIntrinsicBounds
                                    (0, R.drawable.like_icon,
                                            0, 0);
                            likeCount.setText(tempItem.get(index).getLikeCount() + " " + (tempItem.get(index).getLikeCount() > 1 ? "Likes" : "Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(index).setLikeCount(tempItem.get(index).getLikeCount() - 1);
                        tempItem.get(index).setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds
                                (0, R.drawable.like_icon,
                                        0, 0);
                        likeCount.setText(tempItem.get(index).getLikeCount() + " " + (tempItem.get(index).getLikeCount() > 1 ? "Likes" : "Like"));

                    }
                });
            }
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onMarkAsFullFilled(final int index) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Log.e("come in on mark click", "here");
            // A post already marked as fulfilled sends no request. On a 200 reply the flag is set
            // and only that row is redrawn through notifyItemChanged; every reply and failure
            // hides the progress bar and shows a toast.
            if (!tempItem.get(index).getIsFulfillment()) {
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), tempItem.get(index).getPostId()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("mark as full Status", response.body().toString());
                            tempItem.get(index).setIsFulfillment(true);
                            dashboardPostsAdapter.notifyItemChanged(index);
                            loadingProgressBar.setVisibility(View.GONE);
                            new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                        } else {
                            loadingProgressBar.setVisibility(View.GONE);
                            new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        loadingProgressBar.setVisibility(View.GONE);
                        new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));

                    }
                });
            }

        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    private void onShareClick(int position) {

        // Builds a share chooser limited to a fixed set of apps. It first collects every activity
        // that accepts plain-text ACTION_SEND, then asks the Branch SDK for a short link built
        // from the post's title, summary, slug_url and post URL; the app filtering runs in the
        // asynchronous callback and only when the link was created without error.
        if (AppConstant.isNetworkAvail(getActivity())) {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItem.get(position).getTitle())
                    .setContentDescription(tempItem.get(position).getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", tempItem.get(position).getSlugUrl()));
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItem.get(position).getPostUrl());
            buo.generateShortUrl(getActivity(), lp, (url, error) -> {
                if (error == null) {
                    Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                    if (!resInfos.isEmpty()) {
                        System.out.println("Have package");
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Log.i("Package Name", packageName);

                            // An activity is kept when its package name contains one of the listed
                            // fragments; each kept activity gets an explicit intent that carries
                            // the post's deep link URL as its text, and the two branches build the
                            // same intent.
                            if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")) {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(position).getDeepLinkUrl());
                                intent.setPackage(packageName);
                                targetShareIntents.add(intent);
                            } else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(position).getDeepLinkUrl());
                                intent.setPackage(packageName);
                                targetShareIntents.add(intent);
                            }
                        }
                        if (!targetShareIntents.isEmpty()) {
                            // The first kept intent becomes the chooser's main target and the rest
                            // are passed as initial intents, so three matches give one target plus
                            // two extra entries. With no match share_error is shown; with no share
                            // activities at all nothing is shown.
                            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                            startActivity(chooserIntent);
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.share_error));
                        }
                    }

                } else {
                    Log.e("error create", "error creating post");
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Reports a share of sharedPostId to the server and only logs the outcome; onResume calls it
     * before it resets sharedPostId.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Shared", response.body().toString());

                } else {
                    Log.d("Post Shared", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void callDeletePostAPI(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // On a 200 reply, paging and both lists are reset and page 1 is requested with
                    // neither flag set, so the response appends into the empty lists. The scroll
                    // to the top happens at once, before that response; other replies and failures
                    // are only logged.
                    if (response.code() == 200) {
                        Log.d("Post Deleted", response.body().toString());
                        currentPosts = 0;
                        scrolledOutPosts = 0;
                        totalLocalPosts = 0;
                        totalServerPosts = 0;
                        currentPage = 0;
                        sharedPostId = 0;
                        items.clear();
                        tempItem.clear();
                        addpos = -1;
                        getFeed(filterInterests.getSelected());
                        recyclerView.scrollToPosition(0);
                    } else {
                        Log.d("Post Deleted", String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * shouldReport true reports the post and false withdraws a report, always with an empty abuse
     * message. Only a 200 reply updates the post's flag and redraws the list, which switches the
     * menu offered next in onPostClick.
     */
    private void callRepostAbuseAPI(int position, final boolean shouldReport) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost reportPost = new ReportPost();
            reportPost.setPostId(tempItem.get(position).getPostId());
            reportPost.setAbusiveMsg("");
            reportPost.setIsFlagged(shouldReport);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        tempItem.get(position).setIsFlaggedByMe(shouldReport);
                        dashboardPostsAdapter.notifyDataSetChanged();
                    } else {
                        Log.d("Post Marked as Abusive", String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    @Override
    public void filterPost(ArrayList<UserInterest> interests) {
        filterInterests.setInterest(interests);
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        isFiltering = true;
        getFeed(filterInterests.getSelected());
    }

    protected ArrayList<UserInterest> getFilterInterests(boolean selected) {
        // Builds the fixed interest choices with ids 1 to 9 in order, each with a label and two
        // icon URLs, and marks them all selected or all unselected; initView and swipe refresh
        // pass true to reset the filter to every interest.
        ArrayList<UserInterest> userInterests = new ArrayList<>();
        UserInterest userInterest;
        userInterest = new UserInterest("Investor / Donor Requirements", 1, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-seek-investment.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-seek-investment-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Fund Raising / Donation Campaigns", 2, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-raising.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-raising-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Candidates / Job Seekers", 3, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-seek-job.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-seek-job-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest(" Recruitment / Job Openings", 4, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-recruit.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-recruit-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Business Promotions", 5, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-business.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-business-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Business Requirements", 6, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-fulfill-business.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-fulfill-business-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Mentees looking for Mentors", 7, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-seek-mentor.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-seek-mentor-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Mentors looking for Mentees", 8, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-become-mentor.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-become-mentor-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Others (Updates, News, Status, Ideas, Memories)", 9, "https://files.portal.example/content/images/final-images/filterIcons/filter-to-network.png", "https://files.portal.example/content/images/final-images/filterIcons/filter-to-network-active.png");
        userInterests.add(userInterest);
        for (UserInterest interests : userInterests)
            interests.setIsSelectedInterestType(selected);
        return userInterests;

    }

    public void watchYoutubeVideo(String video_url) {
        // WebViewActivity is started with no extras, so the video URL and source marker reach it
        // only through AppConstant.
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = video_url;
        startActivity(new Intent(getActivity(), WebViewActivity.class));
    }

    @Override
    public void onMediaClick(int position, int mediaPosition) {
        // Chooses the gallery media by post type: non-external media for "networking" and
        // "advertisment" posts, and for "newsWire" only external media named news_wire_photo. Any
        // other type, or a post without media, opens the gallery with an empty list; mediaPosition
        // is passed through unchanged.
        List<Media> mediaList = new ArrayList<>();
        String type = tempItem.get(position).getType();
        if (type.equalsIgnoreCase("networking") || type.equalsIgnoreCase("advertisment")) {
            if (tempItem.get(position).getMedia() != null && tempItem.get(position).getMedia().size() != 0) {
                for (Media media : tempItem.get(position).getMedia()) {
                    if (!media.isIsExternal()) {
                        mediaList.add(media);
                    }
                }
            }
        } else if (type.equalsIgnoreCase("newsWire")) {
            if (tempItem.get(position).getMedia() != null && tempItem.get(position).getMedia().size() != 0) {
                for (Media media : tempItem.get(position).getMedia()) {
                    if (media.isIsExternal() && media.getName().equalsIgnoreCase("news_wire_photo")) {
                        mediaList.add(media);
                    }
                }
            }
        }
        Intent intent = new Intent(getActivity(), ImageVideoGallery.class);
        MediaList list = new MediaList();
        list.setMediaList(mediaList);
        intent.putExtra("MediaList", list);
        intent.putExtra("mediaPosition", mediaPosition);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first; the reload below happens only for a RESULT_OK from a detail
        // page started with editPost.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == editPost && resultCode == Activity.RESULT_OK) {
            // The reloaded page 1 replaces the posts shown.
            isRefreshing = true;
            currentPage = 0;
            currentPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            scrolledOutPosts = 0;
            getFeed(filterInterests.getSelected());
        }
    }

    /**
     * Request code passed with the detail page started in seeDetails and matched in
     * onActivityResult.
     */
    protected static final int editPost = 999;

    /**
     * Collects ad media from every returned business, keeping only items with a 16/9 resolution
     * and stamping each with its business's university and advertise ids. A successful reply
     * replaces the media in mediasItems.
     */
    protected void calladsApi() {
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                // Only a 200 reply clears and refills the ad media; on an error or a failure the
                // previous list stays, so getFeed may still insert ad slots from earlier media.
                if (response.code() == 200 && response.isSuccessful()) {

                    mediasItems.clear();
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();

                        // Every media item is stamped with its business's ids, but only those with
                        // resolution "16/9" are kept; for example, businesses with media of [16/9,
                        // 4/3] and [16/9] give two ad items.
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }


                        }


                    }
                    // The feed is loaded after the ads response. On an error or failure it is
                    // still loaded, without ad slots.
                    getFeed(filterInterests.getSelected());
                } else {
                    new CustomToast(getActivity()).alert("Ads api shows error");
                    getFeed(filterInterests.getSelected());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                getFeed(filterInterests.getSelected());
            }
        });
    }

    /**
     * Opens a chat with userid about the post at position. The given progress bar is shown at once
     * and hidden on every outcome. On a 200 reply the conversation's messages, name, picture, ids
     * and headline fill AppConstant before MessangingDataActivity starts in a new task.
     */
    public void getSpecificConversation(int position, String userid, ProgressBar loadingProgressBar) {
        loadingProgressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid
            ).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        loadingProgressBar.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();
                        // Posts other than "networking" mark the chat as an interest reply, with
                        // the post id, the owner and the default message for the post type;
                        // "networking" posts only set isNetworking.
                        if (!tempItem.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = tempItem.get(position).getPostId();
                            AppConstant.isUserId = tempItem.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItem.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string so the chat screen never
                        // reads null from AppConstant.messageHeadline.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // requireNonNull throws right away when the fragment has no activity when
                        // the reply arrives.
                        Objects.requireNonNull(getActivity()).startActivity(intent);

                    } else {
                        loadingProgressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    loadingProgressBar.setVisibility(View.GONE);

                }
            });
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Maps a post type, ignoring case, to its prepared interest message; types without a branch,
     * such as "networking" or "newsWire", give an empty string.
     */
    public String getDefaultMessage(String postType) {
        if (postType.equalsIgnoreCase("investment")) {
            return getString(R.string.investment_message);
        } else if (postType.equalsIgnoreCase("crowdfund")) {

            return getString(R.string.crowdfund_message);
        } else if (postType.equalsIgnoreCase("job")) {
            return getString(R.string.job_message);
        } else if (postType.equalsIgnoreCase("recruitment")) {
            return getString(R.string.recruitment_message);
        } else if (postType.equalsIgnoreCase("advertisment")) {
            return getString(R.string.promation_message);
        } else if (postType.equalsIgnoreCase("business")) {
            return getString(R.string.business_message);
        } else if (postType.equalsIgnoreCase("mentorship")) {
            return getString(R.string.mentorship_message);
        } else if (postType.equalsIgnoreCase("mentor")) {
            return getString(R.string.mentor_message);
        }
        return "";
    }

}
