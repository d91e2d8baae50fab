/*
 * Shows one profile's posts as a paged list, places ad slots between them, and handles the actions
 * that post rows report back. When the page becomes visible, calladsApi refills mediasItems and
 * then calls getFeed. getFeed asks for page currentPage + 1, appends to or replaces items, and
 * copies items into tempItem with null entries as ad slots. The adapter holds tempItem and
 * mediasItems themselves, so every click position indexes tempItem, ad slots included.
 * isRefreshing and isFiltering tell the next 200 response to replace the lists instead of
 * appending, and static AppConstant fields carry post and chat data into the activities this
 * fragment starts.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.nortario.alumnialliances.views.fragments.DashBoard.DashboardFilter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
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
 * Receives post clicks and gallery clicks from its own adapter and clicks on the filter button. It
 * also receives filterPost from DashboardFilter, which is shown with this fragment as its target.
 */
public class TimelineFragPublic extends Fragment implements TimelinePostAdapter.PostClickListener, View.OnClickListener, DashboardFilter.FilterPosts, TimelinePostAdapter.ImageGalleryClickListener {

    View mView;
    Handler handler;
    private LinearLayoutManager manager;
    private ProgressBar loadingProgressBar;
    private TimelinePostAdapter dashboardPostsAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ArrayList<Item> items;
    /**
     * currentPosts, scrolledOutPosts and totalLocalPosts are read from the layout manager on every
     * scroll. totalServerPosts is the total the server last reported. currentPage is the last page
     * loaded, 0 before any, so the next request asks for currentPage + 1. sharedPostId is the post
     * that callShareAPI reports.
     */
    private int currentPosts, scrolledOutPosts, totalLocalPosts, totalServerPosts, currentPage, sharedPostId;
    /**
     * isLoading stops a second page request while one is running. isSharing marks a share that
     * onResume still has to report. isRefreshing and isFiltering make the next 200 response clear
     * both lists before it adds the page. Every error and offline path in getFeed clears
     * isLoading, isRefreshing and isFiltering.
     */
    private boolean isLoading = false, isSharing = false, isRefreshing = false, isFiltering = false;
    /**
     * Shared by the post-action and download paths, and each of them assigns a new dialog before
     * using it.
     */
    ProgressDialog progressDialog;
    private LinearLayout filter;
    private String selectedInterests;
    /**
     * Holds the nine interest types with their selected state. Its getSelected value is the
     * filters argument of every feed request, and the object goes to DashboardFilter in a Bundle.
     */
    private FilterInterests filterInterests;
    private FrameLayout fragmentContainer;
    /**
     * Set for each business inside the calladsApi loop and copied onto that business's media, so
     * they hold only the values of the last business read.
     */
    int universityId,advId;

    /**
     * Request code for PostDetailPage. onActivityResult reloads the feed only when that activity
     * returns RESULT_OK with this code.
     */
    protected static final int editPost = 999;


    /**
     * The adapter's list holds the posts of items in the same order, with a null before each post
     * that gets an ad slot. Every click position indexes this list, not items.
     */
    ArrayList<Item> tempItem = new ArrayList<>();
    /**
     * Ads collected by calladsApi. The adapter holds this same list object, so the list is cleared
     * and refilled in place. While it is empty, getFeed inserts no ad slots.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();

    /**
     * Index in items of the last post already copied into tempItem; -1 means none, so the next
     * copy starts at post 0. Every path that clears both lists sets it back to -1.
     */
    int addpos = -1;
    /**
     * empty_view is shown for an empty feed, and empty_view_public_profile instead when
     * ProfileActivity.isPublicProfile is set.
     */
    RelativeLayout empty_view,empty_view_public_profile;
    AATextView gotoHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before initView, because initView finds every widget through
        // mView.
        mView = inflater.inflate(R.layout.activity_timeline_frag, container, false);
        initView();
        return mView;
    }

    /**
     * Becomes true only when the user drags the list, and the load-more check needs it. Scroll
     * events that don't come from a drag, such as scrollToPosition, therefore never request a
     * page. The check resets it after each use.
     */
    private boolean isScrolling = false;
    /**
     * Last value passed to setUserVisibleHint, read by onResume.
     */
    boolean isVisibleToUSer=false;

    @Override
    public void onResume() {
        super.onResume();

        // A return from an ad while the page is visible only clears the flag and keeps the current
        // list as it is.
        if(AppConstant.IsBackFromAdsClick && isVisibleToUSer){
            AppConstant.IsBackFromAdsClick=false;
        }else {
            // The static flag is cleared before the reload, so one setting of the flag causes at
            // most one reload.
            if (AppConstant.shouldRefreshDashboard) {
                AppConstant.shouldRefreshDashboard = false;
                // A share started in onShareClick is reported to the server only on this path,
                // through callShareAPI with sharedPostId, and only when shouldRefreshDashboard was
                // also set.
                if (isSharing) {
                    callShareAPI();
                    isSharing = false;
                }
                // With network, a reload happens only when posts were already shown. Paging state
                // and both lists are reset and page 1 is requested, with addpos at -1 so ad slots
                // start again from the first post. An empty list skips the reload.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (!items.isEmpty()) {
                        currentPosts = 0;
                        scrolledOutPosts = 0;
                        totalLocalPosts = 0;
                        totalServerPosts = 0;
                        currentPage = 0;
                        sharedPostId = 0;
                        items.clear();
                        tempItem.clear();
                        // The adapter is told about the cleared list at once, before the new page
                        // arrives.
                        dashboardPostsAdapter.notifyDataSetChanged();
                        addpos = -1;
                        getFeed(filterInterests.getSelected());
                    }
                } else {
                    // Without network, getFeed only clears the loading flags and shows the
                    // connection toast.
                    currentPage = 0;
                    getFeed(filterInterests.getSelected());
                }
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;
        // Each time the page becomes visible, the fragment rebuilds its view and reloads the ads
        // and the first page.
        if (isVisibleToUser) {

            // Detaching and attaching rebuild the view through onCreateView and initView. The
            // commit runs later on the main thread, so initView builds its adapter on the tempItem
            // list assigned below.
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
            // New list objects replace the old ones, and calladsApi then fills mediasItems and
            // loads page 1 into them.
            items = new ArrayList<>();
             tempItem = new ArrayList<>();

            items.clear();
            tempItem.clear();

            addpos = -1;
            // Each successful ads call replaces the media in mediasItems.
            calladsApi();
        }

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
     * Binds the widgets, builds the adapter on tempItem and mediasItems, and installs the scroll
     * and swipe listeners. It loads no posts itself; the first page comes from calladsApi or
     * onResume.
     */
    public void initView() {
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        gotoHome = mView.findViewById(R.id.gohome);
        filter = mView.findViewById(R.id.filter);
        filter.setOnClickListener(this);
        filterInterests = new FilterInterests();
        // The filter starts with all nine interest types selected.
        filterInterests.setInterest(getFilterInterests(true));

        empty_view=mView.findViewById(R.id.empty_view);
        empty_view_public_profile=mView.findViewById(R.id.empty_view_public_profile);


        recyclerView = mView.findViewById(R.id.posts);
        // A new items list is made each time the view is built. tempItem is not replaced here, so
        // the adapter below takes whichever tempItem list the fragment holds at this moment.
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        manager = new LinearLayoutManager(getActivity());

        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);


        //setting recyclerview
        dashboardPostsAdapter = new TimelinePostAdapter(getActivity(), tempItem,mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        // The fragment is both listeners: it takes post clicks through onPostClick and gallery
        // clicks through onMediaClick.
        dashboardPostsAdapter.setClickListener(this, this);

        // Opens DashBoardActivity through an explicit intent.
        gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);

            }
        });

        ((AppCompatActivity) getActivity()).getSupportActionBar();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            // Decides after each scroll whether the last row is on screen and a further page
            // should be requested.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sum equals the count only when the last row is visible. Example: 3 rows on
                // screen, first visible at 7, and 10 rows in the adapter give 3 + 7 = 10, so the
                // next page may load.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // totalLocalPosts counts adapter rows, including ad slots, so the real posts
                    // (items) are compared with totalServerPosts. isLoading blocks a second
                    // request while one is in flight.
                    if (items.size() < totalServerPosts && !isLoading) {
                        // Both flags are set before the request, so further scroll events during
                        // the call don't queue another page.
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        getFeed(filterInterests.getSelected());
                    } else {
                        // All posts are already loaded or a load is in progress, so the drag is
                        // used up without a request.
                        isScrolling = false;
                    }

                }
            }

        });

        // Pull-to-refresh resets the filter to all nine types and asks for page 1. The lists are
        // not cleared yet: isRefreshing makes the 200 response replace them, so the old posts stay
        // on screen until then. The swipe spinner is used instead of loadingProgressBar.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
     * Jumps to the top only when the first visible position is above 1, which means the list is
     * past its second row.
     */
    public void onRefresh() {
        if (manager != null && manager.findFirstVisibleItemPosition() > 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filter) {
            // DashboardFilter gets this fragment as its target so that it can call filterPost. It
            // gets the current filterInterests under the key "interets".
            DialogFragment dialogFragment = new DashboardFilter();

            dialogFragment.setTargetFragment(this, 0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("interets", filterInterests);

            dialogFragment.setArguments(bundle);
            dialogFragment.show(getFragmentManager(), "dialog");
            // show() commits asynchronously. Running the pending transactions makes getDialog()
            // return the created dialog before its background is set.
            getActivity().getSupportFragmentManager().executePendingTransactions();
            dialogFragment.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.aa_custom_dialog);
        }
    }

    public void refresh() {
        // Scrolls smoothly to the top only when the "index" argument is above 0, and it needs
        // getArguments() to be non-null.
        int specificPosition = getArguments().getInt("index", 0);
        if (specificPosition > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public void willBeDisplayed() {
        // Fades fragmentContainer in. Nothing happens while that field is null.
        if (fragmentContainer != null) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeIn);
        }
    }

    public void willBeHidden() {
        // Fades fragmentContainer out. Nothing happens while that field is null.
        if (fragmentContainer != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeOut);
        }
    }

    /**
     * Requests page currentPage + 1 of the feed for AppConstant.profile_data's id with the given
     * filters, then rebuilds tempItem from the response. Callers set isRefreshing or isFiltering
     * first when the page should replace the list; otherwise it is appended.
     */
    public void getFeed(String filters) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // During a swipe refresh the swipe spinner is already showing, so loadingProgressBar
            // stays hidden.
            if(!isRefreshing){
                loadingProgressBar.setVisibility(View.VISIBLE);
            }
            // Each request carries the stored access_token.
            RetrofitInitialization.getAAService().getProfileFeed(PreferenceManger.getStringValue("access_token"), (currentPage + 1), filters,AppConstant.profile_data.getId()).enqueue(new Callback<Newsfeed>() {
                @Override
                public void onResponse(@NonNull Call<Newsfeed> call, @NonNull Response<Newsfeed> response) {
                    // Only a 200 response updates the list. Any other code clears isLoading,
                    // isRefreshing and isFiltering and hides the progress indicators, so paging
                    // can retry.
                    if (response.code() == 200) {
                        Log.d("Loaded page number", response.body().getCurrentPage().toString());
                        Log.d("Profile feed", response.body().toString());
                        // The load-more check keeps requesting pages until items reaches this
                        // total.
                        totalServerPosts = response.body().getTotalCount();
                        // A refresh and a filter both drop the posts on screen and restart ad
                        // placement at addpos -1 before adding the page; a plain load appends.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();

                            addpos = -1;

                            items.addAll(response.body().getItems());
                        }
                        else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();

                            addpos = -1;

                            items.addAll(response.body().getItems());
                        } else {
                            items.addAll(response.body().getItems());
                        }

                        // Only posts after addpos are copied, so each page adds just its own posts
                        // to tempItem. A null goes before post 1 and before every post whose index
                        // is a multiple of 5. Example with 12 posts and ads loaded: tempItem
                        // becomes p0, null, p1 to p4, null, p5 to p9, null, p10, p11, and addpos
                        // ends at 11, so the next page starts copying at 12.
                        if (mediasItems.size() > 0) {
                            // a null entry marks an ad slot for the adapter
                            for (int i = addpos + 1; i < items.size(); i++) {
                                // Index 1 is the only index that is not a multiple of 5 and still
                                // gets a slot.
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                } else if (i == 5) {

                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                } else if (i != 0) {
                                    if (i % 5 == 0) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                    } else {
                                        tempItem.add(items.get(i));
                                    }
                                } else {
                                    // Post 0 gets no slot before it.
                                    tempItem.add(items.get(i));
                                }

                                addpos = i;

                            }
                        } else {
                            // With no ads, tempItem becomes a plain copy of items without nulls,
                            // and addpos is left as it was.
                            tempItem.clear();
                            tempItem.addAll(items);
                        }
                        isLoading = false;
                        // The page number sent back by the server becomes the base of the next
                        // request.
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // The empty views are updated only after a 200 response, based on the size
                        // of items.
                        if(items.size()>0){
                            empty_view.setVisibility(View.GONE);
                            empty_view_public_profile.setVisibility(View.GONE);

                        }else {
                            if(ProfileActivity.isPublicProfile){
                                empty_view_public_profile.setVisibility(View.VISIBLE);

                            }else {
                                empty_view.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        isLoading = false;
                        isRefreshing = false;
                        isFiltering = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                // A failed call shows only empty_view when no posts are loaded, whatever
                // ProfileActivity.isPublicProfile is set to.
                @Override
                public void onFailure(@NonNull Call<Newsfeed> call, @NonNull Throwable t) {
                    isLoading = false;
                    isRefreshing = false;
                    isFiltering = false;
                    loadingProgressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    if(items.size()>0){
                        empty_view.setVisibility(View.GONE);

                    }else {
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            // Offline, the flags are cleared so that a later scroll or swipe can try again. The
            // toast appears only while the fragment is attached to an activity.
            isLoading = false;
            isRefreshing = false;
            isFiltering = false;
            swipeRefreshLayout.setRefreshing(false);
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }

    }

    /**
     * Handles a click on a post row by the id of the clicked view. position indexes tempItem, so
     * it counts ad slots. The callbacks capture position and read whatever tempItem holds at that
     * index when they complete.
     */
    @Override
    public void onPostClick(@NonNull View view, final int position) {
        switch (view.getId()) {
            case R.id.layoutLike:
                Log.e("come in on layout like click", "here");
                // The like state and count change before the request, and likePost then sends the
                // new state. A non-200 code or a failure reverses the change and shows like_error.
                // Example: 4 likes and liked becomes 3 and not liked on tap, and a failure
                // restores 4 and liked.
                if (tempItem.get(position).getIsLike()) {
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                    tempItem.get(position).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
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
                        public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                    tempItem.get(position).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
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
                        public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;

            case R.id.layoutShare:
                // The post id and isSharing are recorded now. onResume reports the share to the
                // server later through callShareAPI.
                sharedPostId = tempItem.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
            case R.id.layoutVideoLink:
                // Every media of type "External" (any case) with a non-empty URL is opened through
                // watchYoutubeVideo, and one with an empty URL shows a toast instead. A post with
                // no such media does nothing.
                for (Media media :
                        tempItem.get(position).getMedia()) {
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
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Both branches of the interested check run the same steps: admin posts open
                    // nothing, and other posts ask getSpecificConversation for a chat with the
                    // owner. The dialog is dismissed right after the request is queued, so
                    // loadingProgressBar, which is passed along, is what shows during the call.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);

                    if (tempItem.get(position).getIsInterested()) {
                        progressDialog.show();
                        if (tempItem.get(position).getIsAdminPost()) {
                            progressDialog.dismiss();
                        } else {
                            getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.show();
                        if (tempItem.get(position).getIsAdminPost()) {
                            progressDialog.dismiss();
                        } else {
                            getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on layout save click", "here");
                    // The icon of child 1 of the clicked LinearLayout, an AATextView, changes
                    // before the request. The post's save flag changes only on a 200 response. Any
                    // other code or a failure puts the old icon back and shows save_error, so the
                    // clicked view must have that child layout.
                    if (tempItem.get(position).getIsSave()) {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(position).setIsSave(false);
                                } else {
                                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(position).setIsSave(true);
                                } else {
                                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;

            case R.id.downloadPostContent:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("hey there", " click on download ");
                    view.setClickable(true);
                    // Both storage permissions are needed. If either is missing, both are
                    // requested with code 1 and nothing is downloaded, so the user has to tap
                    // again after granting them.
                    if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                        for (final Media media : tempItem.get(position).getMedia()) {
                            // Only InvestorDeck and Resume media (any case) are downloaded, each
                            // on its own thread with its own progress dialog.
                            if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {

                                if (media.getUrl().length() > 0) {

                                    // The handler is created on the main thread that runs this
                                    // click, so runnables posted from the worker thread run there.
                                    handler = new Handler();
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setTitle("Downloading...");
                                    progressDialog.setMax(100);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // This button only hides the dialog, and the thread keeps
                                    // downloading.
                                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            progressDialog.dismiss();
                                        }
                                    });

                                    // The download runs off the main thread because execute()
                                    // blocks until the response arrives.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            OkHttpClient client = new OkHttpClient();

                                            Request request = new Request.Builder().url(media.getUrl()).build();

                                            try {
                                                okhttp3.Response response = client.newCall(request).execute();
                                                // A non-success code closes the body and goes to the
                                                // IOException path, which shows unable_to_download.
                                                if (!response.isSuccessful()) {
                                                    response.body().close();
                                                    throw new IOException("Unexpected code " + response.code());
                                                }
                                                // contentLength is the size the server declares, and
                                                // the progress percentage below is based on it.
                                                float lenghtOfFile = response.body().contentLength();
                                                InputStream is = new BufferedInputStream(response.body().byteStream());

                                                // Files are saved in an "AA" folder at the root of
                                                // external storage, which is created if it is
                                                // missing.
                                                File alumniAllianceFolder = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                if (!alumniAllianceFolder.exists()) {
                                                    alumniAllianceFolder.mkdir();
                                                }

                                                final File file = new File(Environment.getExternalStorageDirectory() + "/AA/" + media.getName());
                                                // The canonical path has to stay inside the AA
                                                // folder. A name such as "../x" resolves outside it,
                                                // and the download stops with an IOException before
                                                // anything is written.
                                                if (!file.getCanonicalPath().startsWith(alumniAllianceFolder.getCanonicalPath() + File.separator)) {
                                                    response.body().close();
                                                    throw new IOException("Invalid file name: " + media.getName());
                                                }

                                                OutputStream output = new FileOutputStream(file);

                                                byte data[] = new byte[8192];
                                                float total = 0;
                                                int count;

                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressDialog.show();
                                                    }
                                                });


                                                // Copies the data in chunks of 8192 bytes. Progress
                                                // is total / length * 100, so 4096 of 8192 bytes
                                                // gives 50.
                                                while ((count = is.read(data)) != -1) {
                                                    total += count;
                                                    output.write(data, 0, count);
                                                    progressDialog.setProgress((int) ((total / lenghtOfFile) * 100));
                                                }
                                                // The completion prompt is queued on the main thread
                                                // with a 500 ms delay, while the output is flushed
                                                // and closed below on this thread. Choosing Yes
                                                // calls FileOpen.openFile, and an IOException there
                                                // becomes a toast.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                        builder.setTitle("Download Completed");
                                                        builder.setMessage("Would you like to open it?");
                                                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                try {
                                                                    FileOpen.openFile(getActivity(), file);
                                                                } catch (IOException e) {
                                                                    new CustomToast(getActivity()).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                }
                                                            }
                                                        });
                                                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        builder.create().show();


                                                        // The progress dialog closes when the completion
                                                        // prompt appears.
                                                        progressDialog.dismiss();
                                                        view.setClickable(true);
                                                    }
                                                }, 500);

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
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of users who liked the post opens only when the like count is
                    // positive.
                    if (tempItem.get(position).getLikeCount() > 0) {
                        Intent dashIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                        dashIntent.putExtra("liked_users", true);
                        dashIntent.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(dashIntent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.seeDetails:
                // Facts about the post reach PostDetailPage through static AppConstant fields:
                // whether the current user owns it, whether they flagged it, whether it is an
                // admin post, and isReallyAlly for "newsWire" posts. The page is started for
                // result with editPost, so a RESULT_OK return reloads the feed.
                AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItem.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = tempItem.get(position).getIsAdminPost();
                if (tempItem.get(position).getType().equalsIgnoreCase("newsWire")) {
                    AppConstant.isReallyAlly = true;
                } else {
                    AppConstant.isReallyAlly = false;
                }
                startActivityForResult(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItem.get(position).getSlugUrl()), editPost);
                break;
            case R.id.title:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                    AppConstant.isPostReportAbuse = tempItem.get(position).getIsFlaggedByMe();
                    AppConstant.isAdminPost = tempItem.get(position).getIsAdminPost();
                    if (tempItem.get(position).getType().equalsIgnoreCase("newsWire")) {
                        AppConstant.isReallyAlly = true;
                    } else {
                        AppConstant.isReallyAlly = false;
                    }

                    // Sets the same static fields as seeDetails, but runs only with network and
                    // starts the page without a request code, so returning from it doesn't reload
                    // the feed.
                    getActivity().startActivity(new Intent(getContext(), PostDetailPage.class).putExtra("slug_url", tempItem.get(position).getSlugUrl()));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (tempItem.get(position).getCommentCount() > 0) {
                        Intent dashIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                        dashIntent.putExtra("commented_users", true);
                        dashIntent.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(dashIntent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // CommentActivity reads the post from the static commentPostData, not from the
                    // intent.
                    AppConstant.commentPostData = tempItem.get(position);
                    startActivity(new Intent(getContext(), CommentActivity.class));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutExternalVideoThumb:
                for (Media media :
                        tempItem.get(position).getMedia()) {
                    if (media.getMediaType().equalsIgnoreCase("External")) {
                        if (media.getUrl().length() > 0) {
                            watchYoutubeVideo(media.getUrl());
                        } else {
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }
                }
                break;
            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), view);
                // Menu choice: own posts, where the owner id matches the stored USER_ID in any
                // case, get own_post_menu. Other posts get remove_abuse_menu when already flagged
                // by the user, and report_abuse_menu otherwise.
                if (tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);
                } else if (tempItem.get(position).getIsFlaggedByMe()) {
                    popup.inflate(R.menu.remove_abuse_menu);
                } else if (!tempItem.get(position).getIsFlaggedByMe()) {
                    popup.inflate(R.menu.report_abuse_menu);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.edit_post:
                                if (AppConstant.isNetworkAvail(getActivity())) {
                                        // AddPostActivity reads the post from the static
                                        // post_detail. It gets the slug and a PostTypeCode string
                                        // chosen by a case-sensitive type match: investment 1,
                                        // crowdfund 2, job 3, recruitment 4, advertisment 5,
                                        // business 6, mentorship 7, mentor 8, networking 9.
                                        AppConstant.post_detail = tempItem.get(position);
                                    if (tempItem.get(position).getType().equals("investment")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(1));
                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("job")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(3));
                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("crowdfund")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(2));
                                        // Crowdfund edits are the only ones that set
                                        // isFromProfileTimeline.
                                        AppConstant.isFromProfileTimeline = true;
                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("recruitment")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(4));

                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);

                                    } else if (tempItem.get(position).getType().equals("advertisment")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(5));

                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("business")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(6));

                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("mentorship")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(7));

                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("mentor")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(8));

                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else if (tempItem.get(position).getType().equals("networking")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(9));
                                        Intent addtimelinepost = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        addtimelinepost.putExtras(bundle);
                                        startActivity(addtimelinepost);
                                    } else {
                                        // Any other type gets PostTypeCode 10 as an int extra, not
                                        // a string, and no slug.
                                        startActivity(new Intent(getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10));
                                    }
                                }else {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }
                                return true;
                            case R.id.delete_post:
                                // Deletion waits for Yes in the dialog. On success
                                // callDeletePostAPI reloads the feed from page 1.
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callDeletePostAPI(position);
                                                dialog.cancel();
                                            }
                                        });
                                builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                builder.create().show();
                                return true;
                            case R.id.removeAbuse:
                                // Withdraws the report after confirmation. The 200 response clears
                                // the local flag, so the menu becomes report_abuse_menu again.
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                callRepostAbuseAPI(position, false);
                                            }
                                        });
                                builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                builder.create().show();
                                return true;
                            case R.id.reportAbuse:
                                // Reports the post after confirmation. The 200 response sets the
                                // local flag, so the menu becomes remove_abuse_menu.
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callRepostAbuseAPI(position, true);
                                                dialog.cancel();
                                            }
                                        });
                                builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                builder.create().show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
                break;
        }
    }

    @Override
    public void onShowMoreClicked(@NonNull AATextView summary, @NonNull AATextView showMoreLess) {
        // The current label decides the direction: show_more expands the summary to unlimited
        // lines, and any other label collapses it to 5 lines. The cast needs getText to return a
        // String.
        if (((String) showMoreLess.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            summary.setMaxLines(Integer.MAX_VALUE);
            showMoreLess.setText(R.string.show_less);
        } else {
            summary.setMaxLines(5);
            showMoreLess.setText(R.string.show_more);
        }
    }

    /**
     * Uses the same optimistic toggle as the layoutLike case, with a network check first, but
     * redraws only the two given views instead of the whole adapter. The label is singular for 0
     * or 1 and plural above 1, so 1 gives "1 Like" and 2 gives "2 Likes". like_icon shows not
     * liked and icons_aa_like shows liked.
     */
    @Override
    public void onLikeClicked(@NonNull AATextView likeCount, @NonNull AATextView likeText, final int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on like click", "here");
            if (tempItem.get(position).getIsLike()) {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                tempItem.get(position).setIsLike(false);
                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                likeCount.setText(tempItem.get(position).getLikeCount() + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                            likeCount.setText(tempItem.get(position).getLikeCount() + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                        tempItem.get(position).setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeCount.setText(tempItem.get(position).getLikeCount() + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                    }
                });
            } else {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                tempItem.get(position).setIsLike(true);
                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                likeCount.setText(tempItem.get(position).getLikeCount() + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                            likeCount.setText(tempItem.get(position).getLikeCount() + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                        tempItem.get(position).setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCount.setText(tempItem.get(position).getLikeCount() + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                    }
                });
            }
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * A post already marked as fulfilled sends no request. On 200 the flag is set and only that
     * row is redrawn with notifyItemChanged.
     */
    @Override
    public void onMarkAsFullFilled(final int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Log.e("come in on mark click", "here");
            if (!tempItem.get(position).getIsFulfillment()) {
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("mark as full Status", response.body().toString());
                            tempItem.get(position).setIsFulfillment(true);
                            dashboardPostsAdapter.notifyItemChanged(position);
                            loadingProgressBar.setVisibility(View.GONE);
                            new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                        } else {
                            loadingProgressBar.setVisibility(View.GONE);
                            new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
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

    /**
     * Finds every activity that accepts a text/plain ACTION_SEND, then asks the Branch SDK for a
     * short link built from the post's title, summary and slug, with $desktop_url set to the post
     * URL. The chooser is built only inside the link callback.
     */
    private void onShareClick(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent dummyShareIntent = new Intent();
            dummyShareIntent.setAction(Intent.ACTION_SEND);
            dummyShareIntent.setType("text/plain");
            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(dummyShareIntent, 0);

            // The canonical identifier is a fixed string, the same for every post.
            BranchUniversalObject branch_universal_obj = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItem.get(position).getTitle())
                    .setContentDescription(tempItem.get(position).getSummary())

                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", tempItem.get(position).getSlugUrl()));
            LinkProperties linkProperties = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItem.get(position).getPostUrl());


            branch_universal_obj.generateShortUrl(getActivity(), linkProperties,
                    new Branch.BranchLinkCreateListener() {
                        public void onLinkCreate(String url, BranchError error) {
                            if (error == null) {
                                Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                                // When no activity resolves, nothing happens and no message is
                                // shown.
                                if (!resInfos.isEmpty()) {
                                    System.out.println("Have package");
                                    for (ResolveInfo resInfo : resInfos) {
                                        String packageName = resInfo.activityInfo.packageName;
                                        Log.i("Package Name", packageName);
                                        // Only activities whose package name contains one of five
                                        // fixed package names are kept. Each gets an explicit
                                        // intent whose text is the post's getDeepLinkUrl value,
                                        // and the generated url is only written to the log.
                                        if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca") || packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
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
                                        // The first kept intent becomes the chooser target and the
                                        // rest go in EXTRA_INITIAL_INTENTS, so the chooser lists
                                        // just those apps.
                                        Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        Parcelable[] elements = targetShareIntents.toArray(new Parcelable[]{});
                                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, elements);
                                        startActivity(chooserIntent);
                                    } else {
                                        // When none of the installed apps match, share_error is
                                        // shown.
                                        new CustomToast(getActivity()).alert(getString(R.string.share_error));
                                    }
                                }
                            } else {
                                Log.e("error create", "error creating post");
                            }
                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Tells the server that the post in sharedPostId was shared. Both outcomes are only logged,
     * and sharedPostId is not cleared here.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Shared", response.body().toString());
                } else {
                    Log.d("Post Shared", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * On a 200 response all paging state and both lists are reset, page 1 is requested, and the
     * list jumps to the top. Other codes and failures are only logged, and the post stays on
     * screen.
     */
    private void callDeletePostAPI(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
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
                        Log.d("Post Deleted", String.valueOf(response.body()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Sends a ReportPost with an empty message and isFlagged set to status: true reports the post
     * and false withdraws the report. Only a 200 response updates the local flag and redraws the
     * list.
     */
    private void callRepostAbuseAPI(final int position, final boolean status) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost reportPost = new ReportPost();
            reportPost.setPostId(tempItem.get(position).getPostId());
            reportPost.setAbusiveMsg("");
            reportPost.setIsFlagged(status);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        tempItem.get(position).setIsFlaggedByMe(status);
                        dashboardPostsAdapter.notifyDataSetChanged();
                    } else {
                        Log.d("Post Marked as Abusive", String.valueOf(response.body()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Called by DashboardFilter with the edited interests. Paging is reset and isFiltering is set,
     * so the 200 response replaces the lists, and the old posts stay on screen until it arrives.
     */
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

    /**
     * Builds the fixed list of nine interest types with ids 1 to 9, each with a name and two icon
     * URLs. Each entry is marked selected or not according to status.
     */
    private ArrayList<UserInterest> getFilterInterests(boolean status) {
        ArrayList<UserInterest> interetList = new ArrayList<>();
        interetList.add(new UserInterest("Investor / Donor Requirements", 1,"https://cdn.example/content/images/final-images/filterIcons/filter-to-seek-investment.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-seek-investment-active.png"));
        interetList.add(new UserInterest("Fund Raising / Donation Campaigns", 2,"https://cdn.example/content/images/final-images/filterIcons/filter-to-raising.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-raising-active.png"));
        interetList.add(new UserInterest("Candidates / Job Seekers", 3,"https://cdn.example/content/images/final-images/filterIcons/filter-to-seek-job.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-seek-job-active.png"));
        interetList.add(new UserInterest(" Recruitment / Job Openings", 4,"https://cdn.example/content/images/final-images/filterIcons/filter-to-recruit.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-recruit-active.png"));
        interetList.add(new UserInterest("Business Promotions", 5,"https://cdn.example/content/images/final-images/filterIcons/filter-to-business.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-business-active.png"));
        interetList.add(new UserInterest("Business Requirements", 6,"https://cdn.example/content/images/final-images/filterIcons/filter-to-fulfill-business.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-fulfill-business-active.png"));
        interetList.add(new UserInterest("Mentees looking for Mentors", 7,"https://cdn.example/content/images/final-images/filterIcons/filter-to-seek-mentor.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-seek-mentor-active.png"));
        interetList.add(new UserInterest("Mentors looking for Mentees", 8,"https://cdn.example/content/images/final-images/filterIcons/filter-to-become-mentor.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-become-mentor-active.png"));
        interetList.add(new UserInterest("Others (Updates, News, Status, Ideas, Memories)", 9,"https://cdn.example/content/images/final-images/filterIcons/filter-to-network.png","https://cdn.example/content/images/final-images/filterIcons/filter-to-network-active.png"));
        for (UserInterest interest : interetList) {
            interest.setIsSelectedInterestType(status);
        }
        return interetList;
    }

    public void watchYoutubeVideo(String videoUrl) {
        // The URL reaches WebViewActivity through static AppConstant fields, with isfrom set to
        // "youtube". The intent itself carries no extras.
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = videoUrl;
        startActivity(new Intent(getActivity(), WebViewActivity.class));
    }

    /**
     * Builds the media list for ImageVideoGallery from the post at position. Networking and
     * advertisment posts send their non-external media, newsWire posts send external media named
     * "news_wire_photo", and any other type sends an empty list. mediaPosition is passed on
     * unchanged.
     */
    @Override
    public void onMediaClick(int position, int mediaPosition) {
        List<Media> mediaToSend = new ArrayList<>();
        String type = tempItem.get(position).getType();
        if (type.equalsIgnoreCase("networking") || type.equalsIgnoreCase("advertisment")) {
            if(tempItem.get(position).getMedia()!=null&&tempItem.get(position).getMedia().size()!=0) {
                for (Media local : tempItem.get(position).getMedia()) {
                    if (!local.isIsExternal()) {
                        mediaToSend.add(local);
                    }
                }
            }
        }else if(type.equalsIgnoreCase("newsWire")){
            if(tempItem.get(position).getMedia()!=null&&tempItem.get(position).getMedia().size()!=0) {
                for (Media img : tempItem.get(position).getMedia()) {
                    if (img.isIsExternal()) {
                        if (img.getName().equalsIgnoreCase("news_wire_photo")) {
                            mediaToSend.add(img);
                        }
                    }
                }
            }
        }
        Intent intent = new Intent(getActivity(), ImageVideoGallery.class);
        // The list travels to the gallery wrapped in a MediaList extra.
        MediaList mediaList = new MediaList();
        mediaList.setMediaList(mediaToSend);
        intent.putExtra("MediaList", mediaList);
        intent.putExtra("mediaPosition", mediaPosition);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets paging and sets isRefreshing, so the reloaded page 1 replaces the existing posts.
        if (requestCode == editPost && resultCode == Activity.RESULT_OK) {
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
     * Collects ad media with resolution "16/9" from every business, tagging each with its
     * advertise and university ids, then loads the feed. If this call fails, the feed is still
     * loaded, without ad slots.
     */
    private void calladsApi() {
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                // mediasItems is cleared only on a successful response, so a failed call leaves
                // the previous ads in place.
                if (response.code() == 200 && response.isSuccessful()) {
                    mediasItems.clear();
                    for (int i = 0; i < response.body().size(); i++) {
                         universityId = response.body().get(i).getUniversityId();
                         advId = response.body().get(i).getAdvertiseId();
                        // Every media gets its business's ids, but only media whose resolution is
                        // "16/9" (any case) are kept.
                        for(int j = 0 ; j<response.body().get(i).getMedias().size();j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            if(response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    getFeed(filterInterests.getSelected());
                } else {
                    new CustomToast(getActivity()).alert("Ads api shows error");
                    getFeed(filterInterests.getSelected());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull Throwable t) {
                getFeed(filterInterests.getSelected());
            }
        });
    }

    /**
     * Fetches the chat with user_id and opens MessangingDataActivity with it, passing every value
     * through static AppConstant fields. progressbar is shown at once and hidden on a 200
     * response, on failure and when offline.
     */
    public void getSpecificConversation(final int position, String user_id, final ProgressBar progressbar) {
        progressbar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), user_id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressbar.setVisibility(View.GONE);
                        SpecificConversation conversation = response.body();
                        // Posts that are not networking posts mark the chat as an interest reply,
                        // with the post id, the owner id and a default opening text from
                        // getDefaultMessage. Networking posts only set isNetworking.
                        if (!tempItem.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = tempItem.get(position).getPostId();
                            AppConstant.isUserId = tempItem.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItem.get(position).getType());

                        } else {
                            AppConstant.isNetworking = true;
                        }

                        AppConstant.messageData = conversation.getMessages();
                        AppConstant.messageName = conversation.getName();
                        AppConstant.messageProfile = conversation.getProfilePicUrl();
                        AppConstant.OpponentId = conversation.getUserId();
                        AppConstant.messageUserId = user_id;
                        // A null headline is stored as an empty string.
                        if (conversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = conversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        // The intent gets FLAG_ACTIVITY_NEW_TASK. requireNonNull throws if the
                        // fragment was detached before the response arrived.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(getActivity()).startActivity(intent);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    progressbar.setVisibility(View.GONE);
                }
            });
        } else {
            progressbar.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Maps a post type, in any case, to its interest message resource. Networking and unknown
     * types give an empty string.
     */
    public String getDefaultMessage(String type) {
        String defaultmessage = "";
        if (type.equalsIgnoreCase("investment")) {
            defaultmessage = getString(R.string.investment_message);
        } else if (type.equalsIgnoreCase("crowdfund")) {
            defaultmessage = getString(R.string.crowdfund_message);
        } else if (type.equalsIgnoreCase("job")) {
            defaultmessage = getString(R.string.job_message);
        } else if (type.equalsIgnoreCase("recruitment")) {
            defaultmessage = getString(R.string.recruitment_message);
        } else if (type.equalsIgnoreCase("advertisment")) {
            defaultmessage = getString(R.string.promation_message);
        } else if (type.equalsIgnoreCase("business")) {
            defaultmessage = getString(R.string.business_message);
        } else if (type.equalsIgnoreCase("mentorship")) {
            defaultmessage = getString(R.string.mentorship_message);
        } else if (type.equalsIgnoreCase("mentor")) {
            defaultmessage = getString(R.string.mentor_message);
        }
        return defaultmessage;
    }
}
