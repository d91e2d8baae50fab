/*
 * Shows a paged list of investment posts with ad slots mixed in, and handles the actions on each
 * row. initView asks for ad media first, and only when that request answers does loadFirstPage
 * start either the plain feed (getFeed) or the filtered search (callInvestmentSearchFilter). Later
 * pages come from the scroll listener. Both loaders append server pages to items and copy them
 * into tempItem, the list the adapter shows, where a null entry stands for an ad slot and addpos
 * remembers the last copied index. Row clicks change rows in place and call the server, while the
 * message and interest flows pass data through AppConstant static fields, and a pick-and-upload
 * dialog sends an interest note with an optional file.
 */
package com.nortario.alumnialliances.views.fragments.SearchFragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.UploadedFile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.Investment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelInvestor;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.InvestorSearchActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.adapter.SearchInvestmentAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with the adapter as its click listener in initView, so onPostClick, onShowMoreClicked
 * and onLikeClicked receive adapter row positions, which index tempItem rather than items.
 */
public class InvestorFragment extends BaseFragment implements SearchInvestmentAdapter.PostClickListener {
    View mView;
    private FrameLayout fragmentContainer;
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    /**
     * Adapter built over tempItem and mediasItems; changes to tempItem are followed by
     * notifyDataSetChanged on it so the rows redraw.
     */
    private SearchInvestmentAdapter dashboardPostsAdapter;
    private ProgressBar loadingProgressBar;
    private ProgressDialog progressDialog;
    /**
     * Posts in server order, without ad slots; its size is what the scroll listener compares with
     * totalServerPosts to decide whether another page exists.
     */
    private List<ItemsItem> items = new ArrayList<>();
    /**
     * Scroll counters filled by onScrolled: rows on screen, index of the first visible row and
     * total adapter rows.
     */
    private int currentPosts;
    private int scrolledOutPosts;
    private int totalLocalPosts;
    /**
     * Last page number the server returned; requests ask for currentPage + 1, so 0 means the next
     * request fetches page 1.
     */
    private int currentPage;
    /**
     * Post id kept from the share button until callShareAPI reports it from onResume.
     */
    private int sharedPostId;
    int universityId;
    int advId;
    /**
     * Total post count from the last feed or filter reply; it is zero until a reply arrives, so no
     * further page is requested before that.
     */
    private int totalServerPosts;
    /**
     * Set when a touch scroll starts and cleared when a page load starts, so only user-driven
     * scrolls to the end trigger paging.
     */
    private boolean isScrolling = false;
    /**
     * True while a feed or filter page request is in flight; each reply path of both loaders sets
     * it back to false.
     */
    private boolean isLoading = false;
    private boolean isSharing = false;
    /**
     * Set by the pull-to-refresh listener so getFeed skips the blocking dialog and replaces the
     * list instead of appending to it.
     */
    private boolean isRefreshing = false;
    private LinearLayout filter;
    /**
     * Rows for the adapter: posts from items with null entries inserted as ad slots when ad media
     * exist, otherwise a plain copy of items.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    /**
     * Index into items of the last post copied into tempItem; -1 means none yet, so the next copy
     * loop starts at index 0.
     */
    int addpos = -1;
    /**
     * Chooses which loader the scroll listener calls for the next page: true for
     * callInvestmentSearchFilter, false for getFeed.
     */
    boolean isFiltering = false;
    /**
     * When set, the next getFeed reply replaces the list rather than appending; in this class it
     * is only ever set to false.
     */
    boolean is_filtering_name = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<UserInterest> userInterestList;
    /**
     * Current filter criteria; handed to InvestorSearchActivity when they exist and sent with each
     * filter page request.
     */
    SearchModelInvestor searchModelInvestor;
    /**
     * Request code for InvestorSearchActivity, matched in onActivityResult.
     */
    private int Filter_Code = 1001;
    /**
     * Interest dialog built by showDialog; send_quetionary dismisses it after a successful send or
     * a failed call.
     */
    Dialog dialog;
    /**
     * Blocking wait dialog for feed and filter page loads.
     */
    ProgressDialog progressDialogNew;

    RelativeLayout empty_view, empty_view_public_profile;
    long delay = 1000L;
    long last_text_edit = 0L;

    boolean shouldrefreshwhenupload = false;
    Handler handler = new Handler();
    /**
     * Ad media with a 16/9 resolution gathered by calladsApi; when it holds any entry, page loads
     * insert null ad slots into tempItem.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Last value given to setUserVisibleHint; onResume reads it to decide whether a return from an
     * ad click should skip the refresh.
     */
    boolean isVisibleToUSer = false;
    /**
     * Search text sent with filter requests; set from AppConstant.search_term when the fragment
     * opens in investor-directory mode.
     */
    String search_term = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs right after inflating and already starts the ads request;
        // progressDialogNew is created below it, and since the ads reply arrives later through a
        // callback, the dialog exists before any loader shows it.
        mView = inflater.inflate(R.layout.search_business_led, container,
                false);
        initView();

        progressDialogNew = new ProgressDialog(getActivity());
        progressDialogNew.setMessage("Please Wait");
        progressDialogNew.setCancelable(false);
        shouldrefreshwhenupload = false;
        return mView;
    }

    public void onRefresh() {

        // Scrolls back to the top only when the list is past its second row; a first visible index
        // of 0 or 1 leaves it in place.
        if (manager.findFirstVisibleItemPosition() > 1) {

            manager.scrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from an ad click while this page is visible only consumes the shared flag and
        // skips any refresh.
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {

            AppConstant.IsBackFromAdsClick = false;
            return;
        }

        // A pending dashboard refresh, set elsewhere through AppConstant, reloads the feed from
        // page 1 and clears the flag so it runs once.
        if (AppConstant.shouldRefreshDashboard) {
            AppConstant.shouldRefreshDashboard = false;
            shouldrefreshwhenupload = true;

            // A share started from onShareClick is reported to the server here, and only when the
            // dashboard refresh flag is set as well.
            if (isSharing) {
                callShareAPI();
                isSharing = false;
            }
            // Resetting the page makes the next getFeed request page 1, whose reply clears and
            // rebuilds both lists.
            currentPage = 0;
            if (shouldrefreshwhenupload) {
                if (AppConstant.isNetworkAvail(getActivity())) {

                    // The reload runs only when posts are already shown; an empty list is not
                    // reloaded here.
                    if (!items.isEmpty()) {
                        isFiltering = false;
                        items.clear();
                        tempItem.clear();
                        addpos = -1;
                        getFeed();
                    }
                } else {
                    // Offline, getFeed only shows the connection toast.
                    currentPage = 0;
                    getFeed();
                }
            } else {
                shouldrefreshwhenupload = true;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Stored before the detach and attach below so onResume can read it.
        isVisibleToUSer = isVisibleToUser;

        if (isVisibleToUser) {
            // refresh your fragment here
            if (getFragmentManager() != null) {
                // Detaching and reattaching the fragment rebuilds its view, so onCreateView and
                // initView run again, which repeats the ads request and the first page load each
                // time the page becomes visible.
                getFragmentManager()
                        .beginTransaction()
                        .detach(this)
                        .attach(this)
                        .commit();
            }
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
     * Builds the list, paging and refresh wiring, and starts the ads request. The first feed or
     * filter load starts only after the ads request answers, inside calladsApi.
     */
    private void initView() {
        // Called before the views below are looked up; its reply arrives later through a callback,
        // so loadFirstPage finds the list, adapter and refresh layout already set.
        calladsApi();
        empty_view = mView.findViewById(R.id.empty_view);
        empty_view_public_profile = mView.findViewById(R.id.empty_view_public_profile);

        filter = mView.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The filter screen gets the current criteria only when they exist; its result
                // comes back in onActivityResult under Filter_Code.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (searchModelInvestor != null) {
                        Intent intent = new Intent(getActivity(), InvestorSearchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Alumni-data", searchModelInvestor);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, Filter_Code);
                    } else {
                        Intent intent = new Intent(getActivity(), InvestorSearchActivity.class);
                        startActivityForResult(intent, Filter_Code);
                    }

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        recyclerView = mView.findViewById(R.id.posts);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        // items is recreated here; tempItem keeps the instance handed to the adapter below.
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);
        // The adapter is given tempItem, not items, so positions in click callbacks index
        // tempItem, ad slots included.
        dashboardPostsAdapter = new SearchInvestmentAdapter(getActivity(), tempItem, mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        dashboardPostsAdapter.setClickListener(this);

        ((AppCompatActivity) getActivity()).getSupportActionBar();

        // Pages in more posts when a touch scroll reaches the last row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // Example: 6 rows on screen, first visible index 14 and 20 rows in the adapter
                // give 6 + 14 == 20, so the last row is showing and the next page may be
                // requested.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    // The posts held, not the adapter rows (ad slots included), are compared with
                    // the server's post total. isLoading stops a second request while one is
                    // in flight.
                    if (items.size() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");


                        // The next page comes from the same source as the first, so filtered
                        // results keep their criteria while paging.
                        if (isFiltering) {
                            callInvestmentSearchFilter(searchModelInvestor, search_term);
                        } else {
                            getFeed();
                        }


                    } else {
                        // With every post already held, the scroll flag is dropped so the next
                        // touch scroll is needed before checking again.
                        isScrolling = false;
                    }

                }
            }
        });

        // Pull to refresh drops any filter: the criteria become an empty model and the plain feed
        // is fetched from page 1, which getFeed uses to replace the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                isFiltering = false;
                is_filtering_name = false;
                searchModelInvestor = new SearchModelInvestor();
                isRefreshing = true;
                getFeed();
            }
        });
    }

    /**
     * Requests page currentPage + 1 of investment posts and merges it into items and tempItem. A
     * refresh, a pending name-filter reset or a reply for page 1 replace the lists; other pages
     * are appended. The page the server reports is stored back so the following call asks for the
     * one after it.
     */
    public void getFeed() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // A pull-to-refresh already shows its own spinner, so the blocking dialog is skipped
            // then.
            if (!isRefreshing) {
                progressDialogNew.show();
            }
            Call<Investment> investmentCall = RetrofitInitialization.getAAService().getInvestmentPost(PreferenceManger.getStringValue("access_token"), currentPage + 1, "investment");
            investmentCall.enqueue(new Callback<Investment>() {
                @Override
                public void onResponse(Call<Investment> call, Response<Investment> response) {
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {

                            // The total drives the scroll listener's check items.size() <
                            // totalServerPosts.
                            totalServerPosts = response.body().getTotalCount();
                            Log.e("finter api", "No");
                            if (isRefreshing) {
                                isRefreshing = false;
                                items.clear();
                                tempItem.clear();
                                addpos = -1;
                                items.addAll(response.body().getItems());
                            } else if (is_filtering_name) {
                                is_filtering_name = false;
                                items.clear();
                                tempItem.clear();
                                addpos = -1;
                                items.addAll(response.body().getItems());
                            } else {
                                // A reply for page 1 also starts over, clearing addpos so the
                                // ad-slot loop begins at index 0.
                                if (response.body().getCurrentPage() == 1) {
                                    items.clear();
                                    tempItem.clear();
                                    addpos = -1;
                                    items.addAll(response.body().getItems());
                                } else {
                                    items.addAll(response.body().getItems());
                                }
                            }

                            // a null entry marks an ad slot for the adapter
                            if (mediasItems.size() > 0) {
                                // Only posts after addpos are copied, so appended pages extend
                                // tempItem without repeating earlier rows. An ad slot goes before
                                // the post at index 1 and before each nonzero multiple of 5.
                                // Example: 11 posts p0 to p10 give tempItem [p0, ad, p1, p2, p3,
                                // p4, ad, p5, p6, p7, p8, p9, ad, p10], 14 rows, and addpos ends
                                // at 10.
                                int pos = addpos + 1;
                                for (int i = pos; i < items.size(); i++) {
                                    if (i == 1) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                        addpos = i;
                                    } else if (i == 5) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                        addpos = i;
                                    } else {
                                        if (i != 0 && i % 5 == 0) {
                                            tempItem.add(null);
                                            tempItem.add(items.get(i));
                                            addpos = i;
                                        } else {
                                            tempItem.add(items.get(i));
                                            addpos = i;
                                        }

                                    }
                                }
                            } else {
                                // Without ad media tempItem is rebuilt as a full copy of items on
                                // each page.
                                tempItem.clear();
                                tempItem.addAll(items);
                            }

                            isLoading = false;
                            // currentPage takes the page the server says it sent, which the next
                            // request increments.
                            currentPage = response.body().getCurrentPage();
                            dashboardPostsAdapter.notifyDataSetChanged();
                            progressDialogNew.dismiss();

                            // The empty view follows tempItem, so it shows only when no post is
                            // held at all.
                            if (tempItem.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                            } else {
                                empty_view.setVisibility(View.GONE);
                            }
                            swipeRefreshLayout.setRefreshing(false);

                        }

                    } else {
                        // A non-200 reply clears the loading flags and shows the empty view,
                        // leaving the current rows in tempItem.
                        isLoading = false;
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);
                        progressDialogNew.dismiss();
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Investment> call, Throwable t) {
                    // A network failure clears the flags and spinners but leaves the empty view as
                    // it was.
                    isLoading = false;
                    isRefreshing = false;
                    progressDialogNew.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));

                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onPostClick(View view, int position) {
        // Dispatches on the id of the clicked child view; position indexes tempItem, the list the
        // adapter shows.
        switch (view.getId()) {
            case R.id.layoutPostAction:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    // An interested click on an admin post opens the interest dialog for that
                    // post; any other case opens a conversation with the post owner. The progress
                    // dialog is shown and dismissed in the same pass, as both paths return before
                    // their work finishes.
                    if (tempItem.get(position).isIsInterested()) {
                        progressDialog.show();

                        if (tempItem.get(position).isIsAdminPost()) {
                            // PostId is read later by send_quetionary when the dialog is
                            // submitted.
                            PostId = tempItem.get(position).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();
                        } else {
                            getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                            progressDialog.dismiss();
                        }

                    } else {
                        getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                        progressDialog.dismiss();
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.title:
            case R.id.seeDetails:
                // The detail page receives owner, flag and admin state through AppConstant and the
                // post itself through its slug.
                AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItem.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = tempItem.get(position).isIsAdminPost();
                startActivity(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItem.get(position).getSlugUrl()));
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The commenters list opens only when there is at least one comment; the
                    // likeCount branch below does the same for likers.
                    if (tempItem.get(position).getCommentCount() > 0) {
                        Intent intentMutualFriends = new Intent(getActivity(), ActivityMutualFriends.class);
                        intentMutualFriends.putExtra("commented_users", true);
                        intentMutualFriends.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(intentMutualFriends);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;



            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (tempItem.get(position).getLikeCount() > 0) {
                        Intent intentMutualFriends = new Intent(getActivity(), ActivityMutualFriends.class);
                        intentMutualFriends.putExtra("liked_users", true);
                        intentMutualFriends.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(intentMutualFriends);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.messageIcon:
                // Opens the conversation without the interest fields that getSpecificConversation
                // sets.
                getSpecificConversation1(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                break;
            case R.id.layoutLike:

                // Optimistic toggle: count and flag change before the request, and a non-200 reply
                // or a failure applies the reverse change. Example: a liked post with 8 likes
                // shows 7 and not liked at once; if the call fails it goes back to 8 and liked.
                if (tempItem.get(position).isIsLike()) {
                    int likeCount = tempItem.get(position).getLikeCount();
                    tempItem.get(position).setLikeCount(likeCount - 1);
                    tempItem.get(position).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                int likeCount = tempItem.get(position).getLikeCount();
                                tempItem.get(position).setLikeCount(likeCount + 1);
                                tempItem.get(position).setIsLike(true);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            int likeCount = tempItem.get(position).getLikeCount();
                            tempItem.get(position).setLikeCount(likeCount + 1);
                            tempItem.get(position).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    int likeCount = tempItem.get(position).getLikeCount();
                    tempItem.get(position).setLikeCount(likeCount + 1);
                    tempItem.get(position).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                int likeCount = tempItem.get(position).getLikeCount();
                                tempItem.get(position).setLikeCount(likeCount - 1);
                                tempItem.get(position).setIsLike(false);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            int likeCount = tempItem.get(position).getLikeCount();
                            tempItem.get(position).setLikeCount(likeCount - 1);
                            tempItem.get(position).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;

            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The comment screen gets the whole row through
                    // AppConstant.CommentSearchInvestment, with the search_investment extra set.
                    AppConstant.CommentSearchInvestment = tempItem.get(position);
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("search_investment", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The save icon is swapped at once, but isSave changes only after a 200 reply;
                    // any other reply or a failure puts the icon back. The cast requires child 1
                    // of the clicked layout to be an AATextView.
                    if (tempItem.get(position).isIsSave()) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        AATextView btnSave = (AATextView) linearLayout.getChildAt(1);
                        btnSave.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(position).setIsSave(false);
                                } else {
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    AATextView btnSave = (AATextView) linearLayout.getChildAt(1);
                                    btnSave.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                LinearLayout linearLayout = (LinearLayout) view;
                                AATextView btnSave = (AATextView) linearLayout.getChildAt(1);
                                btnSave.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        LinearLayout linearLayout = (LinearLayout) view;
                        AATextView btnSave = (AATextView) linearLayout.getChildAt(1);
                        btnSave.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(position).setIsSave(true);
                                } else {
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    AATextView btnSave = (AATextView) linearLayout.getChildAt(1);
                                    btnSave.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                LinearLayout linearLayout = (LinearLayout) view;
                                AATextView btnSave = (AATextView) linearLayout.getChildAt(1);
                                btnSave.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            case R.id.layoutShare:
                // sharedPostId and isSharing are kept for onResume, which sends the share to the
                // server.
                sharedPostId = tempItem.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
            case R.id.postMenu:
                PopupMenu popupMenu = new PopupMenu(getActivity(), view);
                // The user's own post gets own_post_menu; another user's post gets
                // remove_abuse_menu or report_abuse_menu depending on isIsFlaggedByMe.
                if (tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popupMenu.inflate(R.menu.own_post_menu);
                } else {
                    if (tempItem.get(position).isIsFlaggedByMe()) {
                        popupMenu.inflate(R.menu.remove_abuse_menu);
                    } else if (!tempItem.get(position).isIsFlaggedByMe()) {
                        popupMenu.inflate(R.menu.report_abuse_menu);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // One builder is shared by the confirmation cases below; each case returns
                        // right after showing its dialog, so it is used once per click.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.edit_post:
                                if (AppConstant.isNetworkAvail(getActivity())) {
                                    // Business posts open the editor by slug with a PostTypeCode
                                    // string extra; other types open it with an int PostTypeCode
                                    // and no slug.
                                    if (tempItem.get(position).getType().equals("business")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(6));
                                        Intent intent1 = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent1.putExtras(bundle);
                                        startActivity(intent1);
                                    } else {
                                        startActivity(new Intent(getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10));
                                    }
                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }
                                return true;
                            case R.id.delete_post:

                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The row is removed only after the server confirms,
                                        // inside callDeletePostAPI.
                                        callDeletePostAPI(position);
                                        dialog.cancel();
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                return true;
                            case R.id.reportAbuse:

                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // true flags the post; the removeAbuse case below passes
                                        // false to clear the flag.
                                        callRepostAbuseAPI(position, true);
                                        dialog.cancel();
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                                AlertDialog emailalertDialog = builder.create();
                                emailalertDialog.show();
                                return true;
                            case R.id.removeAbuse:

                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(position, false);
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                                AlertDialog removeEmailalertDialog = builder.create();
                                removeEmailalertDialog.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popupMenu.show();
                break;
        }
    }

    private void onShareClick(int position) {
        // Builds a share chooser limited to a fixed set of installed messaging and social apps. It
        // first lists the activities that accept a plain-text ACTION_SEND, then asks the Branch
        // SDK for a short link built from the post's title, summary, slug and post URL; the
        // chooser is started from the link callback.
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List<Intent> targetShareIntents = new ArrayList<Intent>();
            final Intent Intentforpacngame = new Intent();
            Intentforpacngame.setAction(Intent.ACTION_SEND);
            Intentforpacngame.setType("text/plain");
            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(Intentforpacngame, 0);

            BranchUniversalObject buo = new BranchUniversalObject().setCanonicalIdentifier("content/12345").setTitle(tempItem.get(position).getTitle()).setContentDescription(tempItem.get(position).getSummary())
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata("slug_url", tempItem.get(position).getSlugUrl()));

            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItem.get(position).getPostUrl());

            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        // Each matching handler gets its own explicit intent carrying
                        // getDeepLinkUrl as the text; the generated short URL is only logged.
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packgename = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packgename);

                                if (packgename.contains("com.twitter.android") || packgename.contains("com.facebook.katana") || packgename.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packgename, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(position).getDeepLinkUrl());
                                    intent.setPackage(packgename);
                                    targetShareIntents.add(intent);
                                } else if (packgename.contains("com.linkedin.android") || packgename.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packgename, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(position).getDeepLinkUrl());
                                    intent.setPackage(packgename);
                                    targetShareIntents.add(intent);
                                }
                            }
                            // createChooser takes the first intent as its target and
                            // EXTRA_INITIAL_INTENTS lists the rest, so three matches give three
                            // choices. If no handler matched, an error toast is shown; if no
                            // plain-text handler exists at all, nothing happens.
                            if (!targetShareIntents.isEmpty()) {
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else {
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

    private void callShareAPI() {


        // Reports sharedPostId to the server; the reply is only logged and nothing on screen
        // changes.
        Call<Boolean> sharePost = RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId);
        sharePost.enqueue(new Callback<Boolean>() {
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

    /**
     * On success the row is removed from tempItem and items, and addpos moves back so later pages
     * stay aligned.
     */
    private void callDeletePostAPI(int position) {

        if (AppConstant.isNetworkAvail(getActivity())) {

            Call<Boolean> deletePoatResponse = RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"),
                    tempItem.get(position).getPostId());
            deletePoatResponse.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Deleted", response.body().toString());
                        // tempItem.remove returns the removed post, which is then removed from
                        // items by equality. addpos moves back only while ad slots are in use,
                        // since without ads tempItem is rebuilt from items on the next page.
                        // Example: with posts 0 to 19 and addpos 19, a delete leaves 19 posts and
                        // addpos 18, so the next page's loop starts at index 19, the first new
                        // post.
                        if (items.remove(tempItem.remove(position)) && mediasItems.size() > 0) addpos--;
                        dashboardPostsAdapter.notifyDataSetChanged();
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
     * Flags (status true) or unflags the post with an empty message; the row's flag changes only
     * after a 200 reply, so the next popup menu matches the server.
     */
    private void callRepostAbuseAPI(int position, boolean status) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost reportPost = new ReportPost();
            reportPost.setPostId(tempItem.get(position).getPostId());
            reportPost.setAbusiveMsg("");
            reportPost.setIsFlagged(status);
            Call<Boolean> repostAbuseResponse = RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"),
                    reportPost);
            repostAbuseResponse.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        tempItem.get(position).setIsFlaggedByMe(status);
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
    public void onShowMoreClicked(AATextView text, AATextView show_more) {
        // Toggles the text between unlimited lines and 5 lines, using the current label of
        // show_more to tell which state is shown.
        if (((String) show_more.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            text.setMaxLines(Integer.MAX_VALUE);
            show_more.setText(R.string.show_less);
        } else {
            text.setMaxLines(5);
            show_more.setText(R.string.show_more);
        }
    }

    @Override
    public void onLikeClicked(AATextView textView_totalLikes, AATextView text_like, int position) {
        Log.e("come in on like click", "here");

        // Same optimistic toggle as the layoutLike case, but it updates the passed views directly
        // instead of notifying the adapter.
        if (AppConstant.isNetworkAvail(getActivity())) {
            if (tempItem.get(position).isIsLike()) {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                tempItem.get(position).setIsLike(false);
                text_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                // The label uses the plural only above one: 2 gives 2 Likes, 1 gives 1 Like and 0
                // gives 0 Like.
                textView_totalLikes.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                        tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            text_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                            textView_totalLikes.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                        tempItem.get(position).setIsLike(true);
                        text_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        textView_totalLikes.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            } else {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                tempItem.get(position).setIsLike(true);
                text_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                textView_totalLikes.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                        tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            text_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                            textView_totalLikes.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                        tempItem.get(position).setIsLike(false);
                        text_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        textView_totalLikes.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            }
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    private void callInvestmentSearchFilter(SearchModelInvestor model, String searchTerm) {
        // Requests page currentPage + 1 of posts matching the criteria and search term and appends
        // it; callers starting a new search clear items, tempItem and addpos first, as
        // onActivityResult and loadFirstPage do.
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressDialogNew.show();
            // The window ignores touches while the request runs; each reply path clears the flag
            // again when the activity still exists.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Call<Investment> investmentCall = RetrofitInitialization.getAAService().
                    getInvestmentPostFilter(PreferenceManger.getStringValue("access_token"), searchTerm, model.getFirstName(),
                            model.getLastName(), model.getInvestorType(), model.getKeywords(), model.getCountryIds(),
                            model.getIndustryIds(), currentPage + 1, model.getPostTypeCode());
            investmentCall.enqueue(new Callback<Investment>() {
                @Override
                public void onResponse(Call<Investment> call, Response<Investment> response) {
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            totalServerPosts = response.body().getTotalCount();
                            Log.e("finter api", "yes");
                            items.addAll(response.body().getItems());
                            // a null entry marks an ad slot for the adapter
                            if (mediasItems.size() > 0) {
                                // Same ad-slot placement as in getFeed, continuing from addpos.
                                int pos = addpos + 1;
                                for (int i = pos; i < items.size(); i++) {
                                    if (i == 1) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                        addpos = i;
                                    } else if (i == 5) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                        addpos = i;
                                    } else {
                                        if (i != 0 && i % 5 == 0) {
                                            tempItem.add(null);
                                            tempItem.add(items.get(i));
                                            addpos = i;
                                        } else {
                                            tempItem.add(items.get(i));
                                            addpos = i;
                                        }

                                    }
                                }
                            } else {
                                tempItem.clear();
                                tempItem.addAll(items);
                            }

                            isLoading = false;
                            // Stored so the scroll listener's next filter call asks for the
                            // following page.
                            currentPage = response.body().getCurrentPage();
                            dashboardPostsAdapter.notifyDataSetChanged();
                            progressDialogNew.dismiss();
                            if (getActivity() != null) {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            if (tempItem.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                            } else {
                                empty_view.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // A non-200 reply keeps the current rows and does not change the empty
                        // view.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Investment> call, Throwable t) {

                    Log.d("test", t.toString());
                    isLoading = false;
                    progressDialogNew.dismiss();
                    if (getActivity() != null) {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New criteria start a fresh filtered search from page 1, and isFiltering makes later
        // pages go through the filter too.
        if (requestCode == Filter_Code && resultCode == -1) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos = -1;
            searchModelInvestor = (SearchModelInvestor) data.getExtras().getSerializable("investor_search");
            callInvestmentSearchFilter(searchModelInvestor, search_term);
        }

        // Any result other than OK stops here, after the filter branch has had its check.
        if (resultCode != -1) {
            return;
        }
        // ACTIVITY_CHOOSE_FILE is the document picker started by fileUpload.
        if (requestCode == ACTIVITY_CHOOSE_FILE) {
            outputFileUri = data.getData();
            // toFileName keeps only the last path part of the display name, so the cache file
            // stays inside the cache directory.
            String cacheName = toFileName(getName(outputFileUri));
            // myFile is written below; final_file_to_upload points at the same path and is what
            // submit uploads.
            File myFile = new File(getActivity().getCacheDir(), cacheName);
            final_file_to_upload = new File(getActivity().getCacheDir(), cacheName);

            String extension;

            // The extension comes from the content's MIME type, e.g. image/png gives png, and is
            // kept in post_extension for send_quetionary.
            extension = getMimeType(AA_App.getContext(), outputFileUri);
            post_extension = extension;

            Log.e("file", String.valueOf(extension));

            // Swaps the upload button for remove while a file is attached.
            remove.setVisibility(View.VISIBLE);
            upload.setVisibility(View.INVISIBLE);
            // copy the picked document into the cache file
            try {
                InputStream in = getActivity().getContentResolver().openInputStream(outputFileUri);
                try {
                    OutputStream out = new FileOutputStream(myFile);
                    try {
                        // Copies in 4096-byte chunks until read returns -1; exceptions are printed
                        // and the method carries on to the preview.
                        byte[] buf = new byte[4096];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // Images are previewed from the cached copy and marked image; any other type shows the
            // file name and is marked document. final_extension decides the mime type
            // setUploadResume records.
            if (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")) {
                fileName.setVisibility(View.GONE);
                imageUpload.setVisibility(View.VISIBLE);
                final_extension = "image";
                DisplayImage(myFile);
            } else {
                fileName.setVisibility(View.VISIBLE);
                fileName.setText(getName(outputFileUri));
                final_extension = "document";
            }
        }
    }

    /**
     * Details of the attached file, set by onActivityResult and setUploadResume and read by
     * send_quetionary.
     */
    String post_extension;
    String post_name;
    String post_mime_type;
    String post_url;

    /**
     * Cache copy of the picked document; null when nothing is attached, which makes submit send
     * the text alone.
     */
    File final_file_to_upload;

    /**
     * Post id set by onPostClick before showDialog and used as the target of the interest request.
     */
    int PostId;

    TextView upload, cancel, remove, submit, fileName;
    EditText comment;
    ImageView imageUpload;
    /**
     * Either image or document, set when a file is picked.
     */
    String final_extension;

    public void showDialog(Activity activity) {
        // Builds the interest dialog and wires its buttons; the view fields set here are used
        // later by onActivityResult, DisplayImage and send_quetionary, so the dialog must exist
        // before a file is picked.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        upload = dialog.findViewById(R.id.upload);
        cancel = dialog.findViewById(R.id.cancel);
        submit = dialog.findViewById(R.id.submit);
        fileName = dialog.findViewById(R.id.file_name);
        comment = dialog.findViewById(R.id.editTextDialog);
        imageUpload = dialog.findViewById(R.id.image_uploaded);
        remove = dialog.findViewById(R.id.remove);
        // Keeps the soft keyboard up so the message field can be typed in at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        fileName.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppConstant.hideKeyboard(getActivity());
            }
        });
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload only opens the picker; the result arrives in onActivityResult.
                shouldrefreshwhenupload = false;
                fileUpload();
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the file drops the attachment and resets the dialog to its state before
                // a pick.
                final_file_to_upload = null;
                upload.setVisibility(View.VISIBLE);
                remove.setVisibility(View.GONE);
                fileName.setText("File Name");
                imageUpload.setVisibility(View.GONE);
                fileName.setVisibility(View.GONE);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file takes precedence: it is uploaded first and the note is sent once the
                // upload answers. Without a file a non-empty message is sent alone, and an empty
                // one only sets an error on the field.
                if (final_file_to_upload != null) {
                    setUploadResume(final_file_to_upload);
                } else if (comment.getText().toString().length() > 0) {
                    send_quetionary(false);
                } else {
                    comment.setError("Please enter Message", null);
                }
            }
        });
    }

    public void fileUpload() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }


    /**
     * Reads the display name from the first row of the provider's query; returns null only when
     * the query gives no cursor.
     */
    public String getName(Uri uri) {
        Cursor returnCursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (returnCursor == null) {
            return null;
        }
        returnCursor.moveToFirst();
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return returnCursor.getString(nameIndex);
    }

    /**
     * Strips directory parts from the display name; an empty name, . or .. gets a leading
     * underscore so it cannot name a directory. Example: a/b/report.pdf gives report.pdf and ..
     * gives _..
     */
    private static String toFileName(String displayName) {
        String name = new File(displayName).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "_" + name;
        }
        return name;
    }

    /**
     * For content URIs the extension comes from the resolver's MIME type through MimeTypeMap; for
     * other schemes it is taken from the file path's suffix.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        return extension;
    }

    /**
     * Decodes the whole file into a bitmap for the preview, only when the file exists.
     */
    public void DisplayImage(File file) {
        File imageFile = new File(String.valueOf(file));
        if (imageFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            imageUpload.setImageBitmap(myBitmap);
        }
    }

    /**
     * Sends the file as a multipart part named file. When the server replies with a non-empty
     * list, the first entry's name and URL are kept and the interest note is sent with the
     * attachment. post_mime_type is set from final_extension before the request.
     */
    private void setUploadResume(File file) {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");

        Log.e("File Size KB ", "" + file.length()/2048);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        UploadResumePojo uploadResumePojo = new UploadResumePojo();
        if (final_extension.equalsIgnoreCase("document")) {
            uploadResumePojo.setMimeType("document");
            post_mime_type = "document";
        } else {
            uploadResumePojo.setMimeType("image");
            post_mime_type = "image";
        }
        uploadResumePojo.setName(file.getName());

        Call<ArrayList<UploadResumePojo>> uploadResume = RetrofitInitialization.getAAService().syncResumeToServer(body);
        uploadResume.enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                RequestOptions requestOptions = new RequestOptions();
                responsebody = response.body();
                progressDialog.dismiss();
                // A null or empty reply ends with an error toast and nothing is submitted.
                if (responsebody == null || responsebody.isEmpty()) {
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                    return;
                }
                post_name = responsebody.get(0).getName();
                post_url = responsebody.get(0).getUrl();
                send_quetionary(true);
            }

            @Override
            public void onFailure(Call<ArrayList<UploadResumePojo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Last upload reply; only its first element is read.
     */
    ArrayList<UploadResumePojo> responsebody;

    /**
     * Posts the comment to PostId as an interest note. isImage true means a file, image or
     * document, was uploaded, and its stored extension, mime type, name and URL are attached.
     */
    public void send_quetionary(boolean isImage) {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Please Wait...");

        PostInterestAdmin postInterest = new PostInterestAdmin();
        UploadedFile uploadedFile = new UploadedFile();

        if (isImage) {
            postInterest.setComment(comment.getText().toString());
            uploadedFile.setExtension(post_extension);
            uploadedFile.setIsExternal(false);
            uploadedFile.setMediaPostCode(null);
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);
            postInterest.setUploadedFile(uploadedFile);
        } else {
            postInterest.setComment(comment.getText().toString());
            postInterest.setUploadedFile(null);
        }

        Call<PostInterestRespo> uploadResume = RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"), PostId, postInterest);
        uploadResume.enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());
                if (response.code() == 200) {
                    RequestOptions requestOptions = new RequestOptions();
                    PostInterestRespo postInterestRespo = response.body();
                    // Success clears the attachment and message text, then closes both the
                    // progress dialog and the interest dialog.
                    final_file_to_upload = null;
                    comment.setText("");
                    progressDialog.dismiss();
                    dialog.dismiss();
                    new CustomToast(getActivity()).alert("Submitted Successfully");
                } else {
                    progressDialog.dismiss();
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                }

            }

            @Override
            public void onFailure(Call<PostInterestRespo> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                // A failed call closes the interest dialog without a toast.
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
    }


    /**
     * Loads the conversation with the post owner and opens MessangingDataActivity, passing the
     * conversation through AppConstant static fields set just before the start. Posts that are not
     * of type networking also set the interest fields, including a default message chosen by post
     * type; networking posts only set isNetworking.
     */
    public void getSpecificConversation(int position, String userId, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 reply hides the bar and opens the chat.
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();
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
                        AppConstant.messageUserId = userId;
                        // A missing headline is stored as an empty string.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(getActivity()).startActivity(intent);
                    }
                }


                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Maps a post type, compared without case, to its default interest message; an unknown type
     * gives an empty string.
     */
    public String getDefaultMessage(String position) {
        if (position.equalsIgnoreCase("investment")) {
            return getString(R.string.investment_message);
        } else if (position.equalsIgnoreCase("crowdfund")) {
            return getString(R.string.crowdfund_message);
        } else if (position.equalsIgnoreCase("job")) {
            return getString(R.string.job_message);
        } else if (position.equalsIgnoreCase("recruitment")) {
            return getString(R.string.recruitment_message);
        } else if (position.equalsIgnoreCase("advertisment")) {
            return getString(R.string.promation_message);
        } else if (position.equalsIgnoreCase("business")) {
            return getString(R.string.business_message);
        } else if (position.equalsIgnoreCase("mentorship")) {
            return getString(R.string.mentorship_message);
        } else if (position.equalsIgnoreCase("mentor")) {
            return getString(R.string.mentor_message);
        } else {
            return "";
        }
    }

    /**
     * Same as getSpecificConversation without the interest fields, used by the message icon.
     */
    public void getSpecificConversation1(int position, String userId, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();

                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userId;
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    }
                }


                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Collects ad media for the ad slots, then starts the first page through loadFirstPage whether
     * the reply succeeded or failed. Each business's media items are tagged with that business's
     * advertise and university ids and kept only when their resolution is 16/9. Offline, only a
     * toast is shown and no page is loaded.
     */
    private void calladsApi() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Call<ArrayList<GetUserBusinessResponsePojo>> responseBodyCall = RetrofitInitialization.getAAService().
                    getUserBusiness(PreferenceManger.getStringValue("access_token"));
            responseBodyCall.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            // universityId and advId end up holding the last business's ids; each
                            // media item gets its own business's ids as the loop passes it.
                            for (int i = 0; i < response.body().size(); i++) {
                                universityId = response.body().get(i).getUniversityId();
                                advId = response.body().get(i).getAdvertiseId();
                                for (int t = 0; t < response.body().get(i).getMedias().size(); t++) {
                                    response.body().get(i).getMedias().get(t).setAdvertiseId(advId);
                                    response.body().get(i).getMedias().get(t).setUniversityId(universityId);
                                    if (response.body().get(i).getMedias().get(t).getResolution().equalsIgnoreCase("16/9")) {
                                        mediasItems.add(response.body().get(i).getMedias().get(t));
                                    }
                                }
                            }
                            progressDialog.dismiss();

                            // Runs after mediasItems is filled, so the first page already gets its
                            // ad slots.
                            loadFirstPage();


                        }
                    } else {
                        // An error code shows a toast and the feed loads without ad slots.
                        progressDialog.dismiss();
                        new CustomToast(getActivity()).alert("Ads api shows error");
                        loadFirstPage();
                    }
                }


                @Override
                public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                    if (getActivity() == null) return;
                    progressDialog.dismiss();
                    loadFirstPage();
                }
            });


        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Starts the first feed load after the ads request answers, whether it succeeded or not.
     */
    private void loadFirstPage() {
        // Investor-directory mode starts a filtered search for investment posts with the term
        // shared through AppConstant.search_term; otherwise the plain feed loads. isFiltering set
        // here keeps paging on the filter.
        if (AppConstant.isfromDriectory.equalsIgnoreCase("investors")) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos = -1;
            searchModelInvestor = new SearchModelInvestor();
            searchModelInvestor.setPostTypeCode("investment");
            search_term = AppConstant.search_term;
            callInvestmentSearchFilter(searchModelInvestor, search_term);
        } else {
            getFeed();
        }
    }
}
