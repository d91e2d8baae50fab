/*
 * Shows a paged feed of posts, filtered by interest category, in a RecyclerView, and handles every
 * action on a post card: opening it, like, save, share, report, delete, downloading attachments,
 * opening a chat, and replying to an admin post with a comment and an optional file. Loading
 * starts in calladsApi, whose answer fills mediasItems and then calls getFeed. getFeed appends
 * each server page to items and copies it into tempItems, adding null ad slots when ad media
 * exist. The adapter reads tempItems, so every click callback gets a position in tempItems, not in
 * items. The scroll listener, swipe refresh, the filter dialog, delete and onResume share the
 * paging counters, the flags and addpos, and each reset must clear items, tempItems and addpos
 * together. Several screens read static AppConstant fields that are set just before those screens
 * are started.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FilterInterests;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Newsfeed;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.UploadedFile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.adapter.InterestedPostAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.DashBoard.DashboardFilter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.BufferedInputStream;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Receives the adapter's post and gallery callbacks and the filter dialog's result, and handles
 * its own filter button; the same instance is registered for all of them.
 */
public class InterestedPostFrag extends BaseFragment implements InterestedPostAdapter.PostClickListener, View.OnClickListener, DashboardFilter.FilterPosts, InterestedPostAdapter.ImageGalleryClickListener {
    private LinearLayout filter;
    /**
     * Root view from onCreateView; initView looks up every child view through it, so it must be
     * inflated first.
     */
    View mView;
    /**
     * Nothing shown here assigns this, and the fade animations in willBeDisplayed and willBeHidden
     * run only while it is non-null.
     */
    private FrameLayout fragmentContainer;
    /**
     * Current category selection. getSelected() produces the filter string that getFeed sends, and
     * the whole object is handed to the filter dialog.
     */
    private FilterInterests filterInterests;
    private ProgressBar loadingProgressBar;
    RelativeLayout empty_view;

    /**
     * Built over the tempItems and mediasItems instances themselves, so changes to those lists
     * show once the adapter is notified.
     */
    private InterestedPostAdapter dashboardPostsAdapter;
    /**
     * Every post received so far, in server order and without ad slots; its size is compared with
     * totalServerPosts to decide whether another page exists.
     */
    private ArrayList<Item> items;
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * currentPosts, scrolledOutPosts and totalLocalPosts are read from the layout manager on each
     * scroll. totalServerPosts is the server's total count, currentPage is the last page loaded (0
     * means none, so the next request asks for page 1), and sharedPostId is the post whose share
     * is still to be reported.
     */
    private int currentPosts, scrolledOutPosts, totalLocalPosts, totalServerPosts, currentPage, sharedPostId;
    /**
     * isScrolling is armed by a user drag and cleared after the bottom check; isLoading blocks a
     * second page request until the first answers; isSharing marks a pending share report;
     * isRefreshing and isFiltering make getFeed replace both lists instead of appending.
     */
    private boolean isScrolling = false, isLoading = false, isSharing = false, isRefreshing = false, isFiltering = false;

    private String selectedInterests;
    /**
     * Static, so every instance shares them; after calladsApi they hold the ids of the last
     * business in the response.
     */
    public static int universityId, advId;
    /**
     * Shared by the download and post-action paths; each use creates a new dialog and overwrites
     * this reference.
     */
    ProgressDialog progressDialog;
    /**
     * Created on the main thread in the download case, so runnables posted from the download
     * thread run on the UI thread.
     */
    Handler handler;
    /**
     * Target post of send_quetionary; it is set from the tapped admin post just before showDialog
     * opens the reply form.
     */
    int PostId;
    /**
     * The reply dialog and its views are kept as fields because onActivityResult, setUploadResume
     * and send_quetionary reach them after the file picker returns.
     */
    Dialog dialog;
    TextView submit, upload, cancel, fileName, remove;
    ImageView imageUpload;
    EditText comment;
    /**
     * "image" or "document". onActivityResult sets it from the picked file's extension, and
     * setUploadResume reads it to pick the mime label.
     */
    String final_extension;
    /**
     * post_name and post_url come from the upload response, post_extension from the picker and
     * post_mime_type from setUploadResume; send_quetionary(true) sends all four.
     */
    String post_name;
    String post_url;
    String post_extension;
    String post_mime_type;
    /**
     * Ad media with resolution "16/9" from calladsApi; while it is non-empty, getFeed inserts null
     * ad slots into tempItems.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * The list the adapter shows: the posts of items plus a null entry for each ad slot, so its
     * indices run ahead of items once a slot is added.
     */
    ArrayList<Item> tempItems = new ArrayList<>();
    /**
     * Cache copy of the picked file. While non-null, submit uploads it before sending the reply;
     * Remove and a successful submit set it back to null.
     */
    File final_file_to_upload;
    /**
     * Last upload response; setUploadResume reads the first entry's name and URL from it.
     */
    ArrayList<UploadResumePojo> responsebody;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; initView then finds every view through
        // mView.
        mView = inflater.inflate(R.layout.activity_interested_post, container, false);
        initView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back from an ad tap while this tab is visible only clears the flag, so the feed
        // and scroll position are kept.
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {
            AppConstant.IsBackFromAdsClick = false;
        } else if (AppConstant.shouldRefreshDashboard) {
            AppConstant.shouldRefreshDashboard = false;
            // The share chooser was opened before leaving this screen, so the share is reported on
            // return, and only on this reload branch.
            if (isSharing) {
                callShareAPI();
                isSharing = false;
            }

            // The reload needs a network and a feed that already had posts; an empty feed is not
            // reloaded here.
            if (AppConstant.isNetworkAvail(getActivity()) && !items.isEmpty()) {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                sharedPostId = 0;

                // items, tempItems and addpos are reset together so that ad slot positions restart
                // from post 0 on the new first page.
                items.clear();
                tempItems.clear();
                dashboardPostsAdapter.notifyDataSetChanged();
                addpos = -1;
                // currentPage is 0 here, so getFeed requests page 1 with the current filter.
                getFeed(filterInterests.getSelected());
            }
        }
    }

    /**
     * Last value passed to setUserVisibleHint; onResume reads it to tell an ad return on this tab
     * from one elsewhere.
     */
    boolean isVisibleToUSer = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUSer = isVisibleToUser;
        if (isVisibleToUser) {
            // Detaching and attaching recreates the view, so onCreateView and initView run again;
            // this is skipped while the fragment has no manager.
            if (getFragmentManager() != null) {
                getFragmentManager()
                        .beginTransaction()
                        .detach(this)
                        .attach(this)
                        .commit();
            }

            // Paging state and both lists are cleared before reloading, so nothing from the
            // previous visit is appended to.
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            sharedPostId = 0;

            items.clear();
            tempItems.clear();
            addpos = -1;
            // The feed is not requested here: calladsApi loads ad media first and then calls
            // getFeed, so ad slots are known when the first page is placed.
            calladsApi();
        }
    }

    /**
     * Must run after mView is inflated. It builds a new items list, starts with all nine
     * categories selected, and wires the adapter, the scroll paging and swipe refresh; it sends no
     * request itself.
     */
    public void initView() {
        filter = mView.findViewById(R.id.filter);
        filter.setOnClickListener(this);
        filterInterests = new FilterInterests();
        // The first request therefore includes every category until the filter dialog narrows it.
        filterInterests.setInterest(getFilterInterests(true));
        empty_view = mView.findViewById(R.id.empty_view);
        recyclerView = mView.findViewById(R.id.posts);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);
        // The adapter gets tempItems (posts plus ad slots) and mediasItems, not items.
        dashboardPostsAdapter = new InterestedPostAdapter(getActivity(), tempItems, mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        // This fragment acts as both the post click listener and the gallery click listener.
        dashboardPostsAdapter.setClickListener(this, this);
        ((AppCompatActivity) getActivity()).getSupportActionBar();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms paging, so scrolls started in code, such as refresh(), do
                // not load a page unless a drag came first.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                // Checks that the last row is on screen. For example, 5 visible rows with the
                // first at index 15 and 20 rows in all gives 5 + 15 == 20. The row count includes
                // ad slots.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Example: with 20 of 45 posts loaded, the next page is requested; with 45 of
                    // 45 the drag is only disarmed, so no request is sent.
                    if (items.size() < totalServerPosts && !isLoading) {
                        // Set before the request so later scroll events cannot send a duplicate;
                        // getFeed's callbacks clear it.
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        // getFeed asks for currentPage + 1 and appends the result, because neither
                        // isRefreshing nor isFiltering is set here.
                        getFeed(filterInterests.getSelected());
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe also resets the filter to all categories. The lists are not cleared
                // here: the isRefreshing branch of getFeed clears them when the response arrives,
                // so the old posts stay on screen until then.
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

    @Override
    public void onClick(View v) {
        // Only the filter button is handled; other ids fall through with no effect.
        switch (v.getId()) {
            case R.id.filter:
                DialogFragment filter = new DashboardFilter();
                filter.setTargetFragment(this, 0);
                Bundle bundle = new Bundle();
                // The current selection goes in under the key "interets", and the chosen set comes
                // back through filterPost because this fragment is the target.
                bundle.putSerializable("interets", filterInterests);
                filter.setArguments(bundle);
                filter.show(getFragmentManager(), "dialog");
                // Running pending transactions at once makes show() take effect, so getDialog()
                // returns the dialog before its window background is set.
                getActivity().getSupportFragmentManager().executePendingTransactions();
                filter.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.aa_custom_dialog);
                break;
        }
    }

    public void refresh() {
        // Reads the "index" argument (default 0), and the list scrolls to the top only when that
        // value is above 0.
        int index = getArguments().getInt("index", 0);

        if (index > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void willBeDisplayed() {
        // Animate the current view in.
        if (fragmentContainer != null) {
            final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(animation);
        }
    }

    @Override
    public void willBeHidden() {
        // Animate the current view out.
        if (fragmentContainer != null) {
            final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(animation);
        }
    }

    /**
     * Requests page currentPage + 1 with the given filter string, the stored access token and user
     * id. On a 200 it appends or replaces depending on the flags, rebuilds the tempItems tail and
     * updates currentPage and totalServerPosts. Any other code or a failure leaves both lists as
     * they were.
     */
    public void getFeed(String selectedFilters) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // During a swipe refresh the swipe spinner already shows, so the bottom bar is not
            // shown as well.
            if (!isRefreshing)
                loadingProgressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().getInterestedFeed(PreferenceManger.getStringValue("access_token"), currentPage + 1, selectedFilters, PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Newsfeed>() {
                @Override
                public void onResponse(Call<Newsfeed> call, Response<Newsfeed> response) {
                    // Responses other than 200 leave the lists, and clear isLoading and the
                    // indicators.
                    if (response.code() == 200) {
                        Log.d("Loaded page number", response.body().getCurrentPage().toString());
                        Log.d("News feed", response.body().toString());
                        // The server's total drives the scroll check that decides whether another
                        // page is requested.
                        totalServerPosts = response.body().getTotalCount();
                        // Refresh and filter replace everything only once the new page arrives;
                        // each flag is cleared so that later pages append normally.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItems.clear();
                            addpos = -1;
                            items.addAll(response.body().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItems.clear();
                            addpos = -1;
                            items.addAll(response.body().getItems());
                        } else {
                            items.addAll(response.body().getItems());
                        }

                        // With ads available, a null placeholder is inserted before post 1, post 5 and every fifth post after.
                        if (mediasItems.size() > 0) {
                            // Continues from the first post not yet copied. Example with ads, from
                            // addpos -1 and posts 0..9: tempItems becomes p0, null, p1, p2, p3,
                            // p4, null, p5, p6, p7, p8, p9 (12 entries, addpos 9); the next page
                            // then adds null before p10 and p15.
                            for (int i = addpos + 1; i < items.size(); i++) {
                                if (i == 1) {
                                    tempItems.add(null);
                                    tempItems.add(items.get(i));
                                } else if (i == 5) {
                                    tempItems.add(null);
                                    tempItems.add(items.get(i));
                                } else if (i != 0) {
                                    if (i % 5 == 0) {
                                        tempItems.add(null);
                                        tempItems.add(items.get(i));
                                    } else {
                                        tempItems.add(items.get(i));
                                    }
                                } else {
                                    tempItems.add(items.get(i));
                                }

                                // Records the last copied post so the next page continues after it
                                // instead of copying earlier posts again.
                                addpos = i;
                            }
                        } else {
                            // Without ads only the posts of this page are appended; the refresh
                            // and filter paths have already cleared tempItems.
                            tempItems.addAll(response.body().getItems());
                        }

                        isLoading = false;
                        // The page number comes from the response, and the next scroll request
                        // asks for one more than this.
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // The empty view depends on items, so a page of only placeholders cannot
                        // occur and an empty server page shows it.
                        if (items.size() > 0) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<Newsfeed> call, Throwable t) {
                    // On failure the lists are kept, and the empty view shows only when nothing
                    // has been loaded yet.
                    isLoading = false;
                    isRefreshing = false;
                    loadingProgressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    if (items.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Offline, the flags are still cleared; the bottom bar was never shown on this path,
            // so only the swipe spinner is stopped.
            isLoading = false;
            isRefreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            if (getActivity() != null)
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * position indexes tempItems, and each case reads the post at that index.
     */
    @Override
    public void onPostClick(View v, final int position) {
        switch (v.getId()) {
            case R.id.title:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // These AppConstant flags (owner, flagged by me, admin post, newsWire type)
                    // are set just before PostDetailPage starts, with the slug URL passed as an
                    // extra.
                    AppConstant.isPostOwnerValue = tempItems.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                    AppConstant.isPostReportAbuse = tempItems.get(position).getIsFlaggedByMe();
                    AppConstant.isAdminPost = tempItems.get(position).getIsAdminPost();
                    AppConstant.isReallyAlly = tempItems.get(position).getType().equalsIgnoreCase("newsWire");
                    Intent intent = new Intent(getContext(), PostDetailPage.class).putExtra("slug_url", tempItems.get(position).getSlugUrl());
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.seeDetails:
                // Same as the title case but with no network check.
                AppConstant.isPostOwnerValue = tempItems.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItems.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = tempItems.get(position).getIsAdminPost();
                AppConstant.isReallyAlly = tempItems.get(position).getType().equalsIgnoreCase("newsWire");
                startActivity(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItems.get(position).getSlugUrl()));
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of users who liked the post opens only when at least one like
                    // exists; a count of 0 does nothing.
                    if (tempItems.get(position).getLikeCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("liked_users", true);
                        intent.putExtra("post_id", tempItems.get(position).getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (tempItems.get(position).getCommentCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("commented_users", true);
                        intent.putExtra("post_id", tempItems.get(position).getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.postMenu:
                PopupMenu pm = new PopupMenu(getActivity(), v);
                // Menu choice: the viewer's own post gets own_post_menu; otherwise it depends on
                // whether this user already flagged it (remove_abuse_menu) or not
                // (report_abuse_menu).
                if (tempItems.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    pm.inflate(R.menu.own_post_menu);
                } else if (tempItems.get(position).getIsFlaggedByMe()) {
                    pm.inflate(R.menu.remove_abuse_menu);
                } else if (!tempItems.get(position).getIsFlaggedByMe()) {
                    pm.inflate(R.menu.report_abuse_menu);
                }

                pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // A new builder is created per menu click, and each confirm dialog leads
                        // to a single server call on Yes.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callRepostAbuseAPI(position, true);
                                        dialog.cancel();
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                android.app.AlertDialog alert11 = builder.create();
                                alert11.show();
                                return true;
                            case R.id.removeAbuse:
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(position, false);
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                android.app.AlertDialog alert22 = builder.create();
                                alert22.show();
                                return true;
                            // The edit item consumes the click and does nothing else.
                            case R.id.edit_post:
                                return true;
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callDeletePostAPI(position);
                                        dialog.cancel();
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                android.app.AlertDialog alert33 = builder.create();
                                alert33.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                pm.show();
                break;
            // Optimistic toggle: the count and flag change and the list rebinds before the
            // request. Example: 3 likes and liked becomes 2 and unliked; a non-200 or a failure
            // restores 3 and liked with a toast.
            case R.id.layoutLike:
                if (tempItems.get(position).getIsLike()) {
                    tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                    tempItems.get(position).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                                tempItems.get(position).setIsLike(true);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                            tempItems.get(position).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                    tempItems.get(position).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                                tempItems.get(position).setIsLike(false);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                            tempItems.get(position).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case R.id.messageIcon:
                // Opens a plain chat with the post owner through getSpecificConversation1, which
                // sets no interest flags.
                getSpecificConversation1(position, tempItems.get(position).getOwner().getUserId(), loadingProgressBar);
                break;

            case R.id.downloadPostContent:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The button is disabled while downloading and enabled again from the
                    // completion dialog, on a failure, or at once when nothing is downloaded.
                    v.setClickable(false);
                    boolean started = false;
                    // Both storage permissions are needed. Without them they are requested with
                    // request code 1 and the button is enabled again.
                    if (ActivityCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Only attachments of type InvestorDeck or Resume (any case) are
                        // downloaded. Each one with a URL starts its own thread and dialog, and
                        // the progressDialog and handler fields end up pointing at the last one.
                        for (final Media media : tempItems.get(position).getMedia()) {
                            if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {
                                if (media.getUrl().length() > 0) {
                                    started = true;
                                    handler = new Handler();
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setTitle("Downloading...");
                                    progressDialog.setMax(100);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // "Download In Background" only hides the dialog; the thread
                                    // keeps writing the file.
                                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            progressDialog.dismiss();
                                        }
                                    });

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs a blocking OkHttp call on the background
                                            // thread. A non-success status closes the body and
                                            // throws, which the catch below turns into a toast.
                                            OkHttpClient client = new OkHttpClient();
                                            Request request = new Request.Builder().url(media.getUrl()).build();
                                            try {
                                                okhttp3.Response response = client.newCall(request).execute();
                                                if (!response.isSuccessful()) {
                                                    response.body().close();
                                                    throw new IOException("Unexpected code " + response.code());
                                                }
                                                // Held as a float so the progress ratio is not cut
                                                // to 0 by integer division.
                                                float lengthOfFile = response.body().contentLength();
                                                InputStream input = new BufferedInputStream(response.body().byteStream());
                                                // Files go to an "AA" folder at the external storage
                                                // root, created with a single mkdir if missing.
                                                File dir = new File(Environment.getExternalStorageDirectory() + "/" + "AA");
                                                if (!dir.exists())
                                                    dir.mkdir();
                                                // fileInside keeps the attachment name inside the AA
                                                // folder by using only its last path segment.
                                                final File file = fileInside(dir, media.getName());
                                                OutputStream output = new FileOutputStream(file);
                                                byte data[] = new byte[8192];
                                                float total = 0;
                                                // The dialog has to be shown on the main thread, so
                                                // it is posted through the handler.
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressDialog.show();
                                                    }
                                                });

                                                int count;
                                                while ((count = input.read(data)) != -1) {
                                                    total += count;
                                                    // publishing the progress....
                                                    output.write(data, 0, count);
                                                    // Example: 4096 of 16384 bytes gives (4096 / 16384)
                                                    // * 100 = 25.
                                                    progressDialog.setProgress((int) ((total / lengthOfFile) * 100));
                                                }

                                                // After 500 ms the main thread offers to open the
                                                // file. If FileOpen throws IOException a toast
                                                // points to the AA folder; the button is enabled
                                                // again either way.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                        builder.setTitle("Download Completed");
                                                        builder.setMessage("Would you like to open it?");
                                                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                try {
                                                                    FileOpen.openFile(getActivity(), file);
                                                                } catch (IOException e) {
                                                                    new CustomToast(getActivity()).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                }
                                                            }
                                                        });

                                                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        builder.create().show();
                                                        progressDialog.dismiss();
                                                        v.setClickable(true);
                                                    }
                                                }, 500);

                                                output.flush();
                                                output.close();
                                                response.body().close();

                                            } catch (final IOException e) {
                                                e.printStackTrace();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));
                                                        v.setClickable(true);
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
                        // When no attachment started a download, because none matched or every URL
                        // was empty, the button is enabled again at once.
                        if (!started)
                            v.setClickable(true);
                    } else {
                        v.setClickable(true);
                        ActivityCompat.requestPermissions(getActivity(), new String[]
                                {
                                        READ_EXTERNAL_STORAGE,
                                        WRITE_EXTERNAL_STORAGE
                                }, 1);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;

            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The comment screen reads the post from AppConstant.commentPostData, not from
                    // an intent extra.
                    AppConstant.commentPostData = tempItems.get(position);
                    startActivity(new Intent(getContext(), CommentActivity.class));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutVideoLink:
            case R.id.layoutExternalVideoThumb:
                // Every External media on the post is played in turn, and an empty URL shows a
                // toast instead.
                for (final Media media : tempItems.get(position).getMedia()) {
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
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    // Both branches act the same. Admin posts store PostId and open the reply
                    // form; other posts open a chat with the interest flags set. The progress
                    // dialog closes right away because neither call waits for the server.
                    if (tempItems.get(position).getIsInterested()) {
                        progressDialog.show();
                        if (tempItems.get(position).getIsAdminPost()) {
                            PostId = tempItems.get(position).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();
                        } else {
                            getSpecificConversation(position, tempItems.get(position).getOwner().getUserId(), loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.show();
                        if (tempItems.get(position).getIsAdminPost()) {
                            PostId = tempItems.get(position).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();
                        } else {
                            getSpecificConversation(position, tempItems.get(position).getOwner().getUserId(), loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutShare:
                // Storing the id and isSharing lets onResume report the share after the chooser
                // returns.
                sharedPostId = tempItems.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (tempItems.get(position).getIsSave()) {
                        // The tapped view must be a LinearLayout whose second child is an
                        // AATextView. Its icon flips before the request, isSave changes only on a
                        // 200, and the icon is reverted on any error.
                        AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                        saveText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItems.get(position).setIsSave(false);
                                } else {
                                    AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                    saveText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                saveText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                        saveText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItems.get(position).setIsSave(true);
                                } else {
                                    AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                    saveText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView saveText = (AATextView) ((LinearLayout) v).getChildAt(1);
                                saveText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
        }
    }

    @Override
    public void onShowMoreClicked(AATextView summary, AATextView showMore) {
        // Chooses by the current label: "show more" expands to unlimited lines; anything else
        // collapses back to 5 lines.
        if (((String) showMore.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            summary.setMaxLines(Integer.MAX_VALUE);
            showMore.setText(R.string.show_less);
        } else {
            summary.setMaxLines(5);
            showMore.setText(R.string.show_more);
        }
    }

    /**
     * Same optimistic like toggle as the layoutLike case, but it updates the passed views directly
     * instead of rebinding the whole list.
     */
    @Override
    public void onLikeClicked(AATextView likeCount, AATextView like, int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on like click", "here");
            if (tempItems.get(position).getIsLike()) {
                tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                tempItems.get(position).setIsLike(false);
                like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                // The label is plural only above 1: 2 gives "2 Likes", 1 gives "1 Like" and 0
                // gives "0 Like".
                likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                            tempItems.get(position).setIsLike(true);
                            like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                            likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                        tempItems.get(position).setIsLike(true);
                        like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            } else {
                tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                tempItems.get(position).setIsLike(true);
                like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                            tempItems.get(position).setIsLike(false);
                            like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                            likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                        tempItems.get(position).setIsLike(false);
                        like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            }
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onMarkAsFullFilled(final int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Log.e("come in on mark click", "here");
            if (!tempItems.get(position).getIsFulfillment()) {
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {

                            Log.d("mark as full Status", response.body().toString());
                            tempItems.get(position).setIsFulfillment(true);
                            dashboardPostsAdapter.notifyItemChanged(position);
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

    /**
     * Builds a short link for the post and then offers a chooser limited to matching installed
     * apps; the server is told of the share later, from onResume.
     */
    private void onShareClick(final int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Apps that accept a plain-text ACTION_SEND are listed before the link request, and
            // the callback reuses that list.
            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            // The link object carries a fixed canonical identifier, the post's title and summary,
            // its slug URL as custom metadata, and the post URL as the desktop URL.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItems.get(position).getTitle())
                    .setContentDescription(tempItems.get(position).getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", tempItems.get(position).getSlugUrl()));
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItems.get(position).getPostUrl());
            // Link creation is asynchronous; on error it is only logged and no chooser appears.
            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                // Packages are matched by substring against a fixed list of five
                                // name fragments. Both branches build the same targeted intent,
                                // with the post's deep link URL as the text.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, tempItems.get(position).getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                } else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, tempItems.get(position).getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                }
                            }
                            if (!targetShareIntents.isEmpty()) {
                                // The first targeted intent becomes the chooser's main intent and
                                // the rest are added as initial intents. Example: 3 matches give 1
                                // main intent plus 2 initial ones; no match shows share_error.
                                @SuppressLint("WrongConstant") Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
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
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Reports sharedPostId to the server; the result is only logged and nothing on screen changes.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Shared", response.body().toString());
                } else {
                    Log.d("Post Shared", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Deletes the post at the given tempItems position. A 200 reloads the feed from page 1 with
     * the same filter; other outcomes are only logged.
     */
    private void callDeletePostAPI(int postPosition) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), tempItems.get(postPosition).getPostId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Deleted", response.body().toString());
                        currentPosts = 0;
                        scrolledOutPosts = 0;
                        totalLocalPosts = 0;
                        totalServerPosts = 0;
                        currentPage = 0;
                        sharedPostId = 0;

                        items.clear();
                        tempItems.clear();
                        addpos = -1;
                        getFeed(filterInterests.getSelected());
                    } else {
                        Log.d("Post Deleted", String.valueOf(response.body()));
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
     * Despite the name, the argument is the media URL. It is stored in AppConstant with isfrom
     * "youtube" for WebViewActivity to read.
     */
    public void watchYoutubeVideo(String id) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = id;
        Intent web = new Intent(getActivity(), WebViewActivity.class);
        startActivity(web);
    }

    /**
     * isFlagged true reports the post and false withdraws the report, always with an empty
     * message. A 200 stores the new flag so the popup shows the opposite menu next time.
     */
    private void callRepostAbuseAPI(int postPosition, final boolean isFlagged) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost postObj = new ReportPost();
            postObj.setPostId(tempItems.get(postPosition).getPostId());
            postObj.setAbusiveMsg("");
            postObj.setIsFlagged(isFlagged);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), postObj).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        tempItems.get(postPosition).setIsFlaggedByMe(isFlagged);
                        dashboardPostsAdapter.notifyDataSetChanged();
                    } else {
                        Log.d("Post Marked as Abusive", String.valueOf(response.body()));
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
     * Called by the filter dialog with the chosen categories. Paging restarts, and isFiltering
     * makes getFeed replace both lists when the response arrives rather than clearing them now.
     */
    @Override
    public void filterPost(ArrayList<UserInterest> selectedInterests) {
        filterInterests.setInterest(selectedInterests);
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        isFiltering = true;
        getFeed(filterInterests.getSelected());
    }

    /**
     * Builds the nine fixed categories, ids 1 to 9, each with a label and two icon URLs, and gives
     * every one the same selected state.
     */
    private ArrayList<UserInterest> getFilterInterests(boolean isSelected) {
        ArrayList<UserInterest> interests = new ArrayList<>();
        interests.add(new UserInterest("Investor / Donor Requirements", 1, "https://files.example/content/images/final-images/filterIcons/filter-to-seek-investment.png", "https://files.example/content/images/final-images/filterIcons/filter-to-seek-investment-active.png"));
        interests.add(new UserInterest("Fund Raising / Donation Campaigns", 2, "https://files.example/content/images/final-images/filterIcons/filter-to-raising.png", "https://files.example/content/images/final-images/filterIcons/filter-to-raising-active.png"));
        interests.add(new UserInterest("Candidates / Job Seekers", 3, "https://files.example/content/images/final-images/filterIcons/filter-to-seek-job.png", "https://files.example/content/images/final-images/filterIcons/filter-to-seek-job-active.png"));
        interests.add(new UserInterest(" Recruitment / Job Openings", 4, "https://files.example/content/images/final-images/filterIcons/filter-to-recruit.png", "https://files.example/content/images/final-images/filterIcons/filter-to-recruit-active.png"));
        interests.add(new UserInterest("Business Promotions", 5, "https://files.example/content/images/final-images/filterIcons/filter-to-business.png", "https://files.example/content/images/final-images/filterIcons/filter-to-business-active.png"));
        interests.add(new UserInterest("Business Requirements", 6, "https://files.example/content/images/final-images/filterIcons/filter-to-fulfill-business.png", "https://files.example/content/images/final-images/filterIcons/filter-to-fulfill-business-active.png"));
        interests.add(new UserInterest("Mentees looking for Mentors", 7, "https://files.example/content/images/final-images/filterIcons/filter-to-seek-mentor.png", "https://files.example/content/images/final-images/filterIcons/filter-to-seek-mentor-active.png"));
        interests.add(new UserInterest("Mentors looking for Mentees", 8, "https://files.example/content/images/final-images/filterIcons/filter-to-become-mentor.png", "https://files.example/content/images/final-images/filterIcons/filter-to-become-mentor-active.png"));
        interests.add(new UserInterest("Others (Updates, News, Status, Ideas, Memories)", 9, "https://files.example/content/images/final-images/filterIcons/filter-to-network.png", "https://files.example/content/images/final-images/filterIcons/filter-to-network-active.png"));

        for (UserInterest interest : interests) {
            interest.setIsSelectedInterestType(isSelected);
        }
        return interests;
    }

    /**
     * Collects the post's gallery media and opens the gallery at mediaPos. For networking and
     * advertisment posts only internal media count; for newsWire only external media named
     * "news_wire_photo"; any other type sends an empty list.
     */
    @Override
    public void onMediaClick(int pos, int mediaPos) {
        List<Media> galleryMedia = new ArrayList<>();
        String type = tempItems.get(pos).getType();

        if (type.equalsIgnoreCase("networking") || type.equalsIgnoreCase("advertisment")) {
            if (tempItems.get(pos).getMedia() != null) {
                if (tempItems.get(pos).getMedia().size() != 0) {
                    for (Media media : tempItems.get(pos).getMedia()) {
                        if (!media.isIsExternal()) {
                            galleryMedia.add(media);
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("newsWire")) {
            if (tempItems.get(pos).getMedia() != null) {
                if (tempItems.get(pos).getMedia().size() != 0) {
                    for (Media media : tempItems.get(pos).getMedia()) {
                        if (media.isIsExternal() && media.getName().equalsIgnoreCase("news_wire_photo")) {
                            galleryMedia.add(media);
                        }
                    }
                }
            }
        }

        Intent intent = new Intent(getActivity(), ImageVideoGallery.class);
        MediaList mediaList = new MediaList();
        mediaList.setMediaList(galleryMedia);
        intent.putExtra("MediaList", mediaList);
        intent.putExtra("mediaPosition", mediaPos);
        startActivity(intent);
    }

    /**
     * Opens the reply form for the admin post in PostId. It cannot be dismissed by back or an
     * outside tap, only by Cancel, a successful submit or a failed send.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        upload = (TextView) dialog.findViewById(R.id.upload);
        cancel = (TextView) dialog.findViewById(R.id.cancel);
        submit = (TextView) dialog.findViewById(R.id.submit);
        fileName = dialog.findViewById(R.id.file_name);
        comment = (EditText) dialog.findViewById(R.id.editTextDialog);
        imageUpload = dialog.findViewById(R.id.image_uploaded);
        remove = dialog.findViewById(R.id.remove);
        // The keyboard is forced visible so the comment field can be typed in at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        // The file-name line is hidden until a non-image file is picked.
        fileName.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppConstant.hideKeyboard(getActivity());
            }
        });
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileUpload();
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is reset and the picked file dropped, so submit sends text only.
                final_file_to_upload = null;
                upload.setVisibility(View.VISIBLE);
                remove.setVisibility(View.GONE);
                fileName.setText("File Name");
                imageUpload.setVisibility(View.GONE);
                fileName.setVisibility(View.GONE);
            }
        });

        // A picked file takes priority: it is uploaded and then sent with the comment. Otherwise a
        // non-empty comment is sent alone, and an empty one shows an error on the field.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Request code ACTIVITY_CHOOSE_FILE must match the check in onActivityResult.
     */
    public void fileUpload() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }

    Uri outputFileUri;

    /**
     * Handles only a successful result from the file picker. It copies the document into the cache
     * directory under its display name and shows either an image preview or the file name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == ACTIVITY_CHOOSE_FILE) {
            outputFileUri = data.getData();

            final File file2;
            try {
                // The copy is named from the document's display name, passed through fileInside;
                // if that throws, nothing is changed and the form stays as it was.
                file2 = fileInside(getActivity().getCacheDir(), getName(outputFileUri));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The file is recorded before the copy runs; copy errors are only printed, so submit
            // still uses this path.
            final_file_to_upload = file2;
            String extension = getMimeType(AA_App.getContext(), outputFileUri);
            post_extension = extension;

            Log.e("file", String.valueOf(extension));
            remove.setVisibility(View.VISIBLE);
            // Upload is hidden and Remove shown until Remove is tapped.
            upload.setVisibility(View.INVISIBLE);

            // Copy the picked document into the cache directory.
            try {

                InputStream in = getActivity().getContentResolver().openInputStream(outputFileUri);
                try {
                    OutputStream out = null;

                    try {
                        out = new FileOutputStream(file2);
                        byte[] buf = new byte[4096];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (out != null)
                                out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The extension decides the preview. For example, "image/png" maps to "png" and gives
            // an image preview, while a PDF maps to "pdf" and shows the file name.
            if (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")) {
                fileName.setVisibility(View.GONE);
                imageUpload.setVisibility(View.VISIBLE);
                final_extension = "image";
                DisplayImage(file2);
            } else {
                fileName.setVisibility(View.VISIBLE);
                fileName.setText(getName(outputFileUri));
                final_extension = "document";
            }
        }
    }

    /**
     * Resolves a name to a file directly inside dir. Only the last path segment of name is used,
     * so "docs/report.pdf" becomes dir/report.pdf; a resolved path outside dir throws IOException.
     */
    private static File fileInside(File dir, String name) throws IOException {
        File file = new File(dir, new File(name).getName());
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Returns the DISPLAY_NAME column of the first row the content resolver gives for the URI, or
     * null when the query returns no cursor.
     */
    public String getName(Uri uri) {
        @SuppressLint("Recycle") Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return cursor.getString(index);
    }

    /**
     * For content URIs the extension comes from the resolver's MIME type (for example
     * "application/pdf" gives "pdf"); for any other scheme it is read from the path.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //If scheme is a content
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = (mime.getExtensionFromMimeType(context.getContentResolver().getType(uri)));
        } else {
            //Otherwise treat it as a file path; Uri.fromFile encodes spaces and special characters so the extension can be read.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());

        }

        return extension;
    }

    /**
     * Decodes the whole file at full size into the preview image if the file exists.
     */
    public void DisplayImage(File f1) {
        File imgFile = new File(String.valueOf(f1));
        if (imgFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageUpload.setImageBitmap(myBitmap);
        }
    }

    /**
     * Uploads the picked file as a multipart part named "file" and, when the server returns at
     * least one entry, sends the reply with that entry's name and URL.
     */
    private void setUploadResume(final File file) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Long size = file.length();
        Long divide = size / 2048;
        Log.e("File Size KB ", "" + divide);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        UploadResumePojo pojo = new UploadResumePojo();
        // final_extension decides the mime label kept in post_mime_type for send_quetionary;
        // "document" stays "document" and anything else becomes "image".
        if (final_extension.equalsIgnoreCase("document")) {
            pojo.setMimeType("document");
            post_mime_type = "document";
        } else {
            pojo.setMimeType("image");
            post_mime_type = "image";
        }
        pojo.setName(file.getName());

        RetrofitInitialization.getAAService().syncResumeToServer(body)
                .enqueue(new Callback<ArrayList<UploadResumePojo>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<UploadResumePojo>> call,
                                           @NonNull Response<ArrayList<UploadResumePojo>> response) {
                        Log.d("Upload ", "onResponse: " + response.message());
                        RequestOptions requestOptions = new RequestOptions();
                        responsebody = response.body();
                        progressDialog.dismiss();
                        // A null or empty response sends nothing; the form stays open with the
                        // file still selected.
                        if (responsebody == null || responsebody.isEmpty()) {
                            return;
                        }
                        post_name=responsebody.get(0).getName();
                        post_url=responsebody.get(0).getUrl();
                        send_quetionary(true);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<UploadResumePojo>> call,
                                          @NonNull Throwable t) {
                        Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Posts the comment, plus file details when isFile is true, as an interest reply to PostId.
     */
    public void send_quetionary(boolean isFile) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Please Wait...");
        PostInterestAdmin postObj = new PostInterestAdmin();
        UploadedFile uploadedFile = new UploadedFile();
        // With a file, the extension, mime label, name and URL come from the fields filled by
        // onActivityResult, setUploadResume and the upload response; the file is marked internal
        // with no media post code.
        if (isFile) {
            postObj.setComment(comment.getText().toString());
            uploadedFile.setExtension(post_extension);
            uploadedFile.setIsExternal(false);
            uploadedFile.setMediaPostCode(null);
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);
            postObj.setUploadedFile(uploadedFile);
        } else {
            postObj.setComment(comment.getText().toString());
            postObj.setUploadedFile(null);
        }

        RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.
                getStringValue("access_token"), PostId, postObj)
                .enqueue(new Callback<PostInterestRespo>() {
                    @Override
                    public void onResponse(@NonNull Call<PostInterestRespo> call,
                                           @NonNull Response<PostInterestRespo> response) {
                        Log.d("Save Comment ", "onResponse: " + response.message());
                        // A 200 clears the file and the comment and closes the form; any other
                        // code keeps the form open and shows an error toast.
                        if (response.code() == 200) {
                            RequestOptions requestOptions = new RequestOptions();
                            PostInterestRespo responseBody = response.body();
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
                    public void onFailure(@NonNull Call<PostInterestRespo> call, @NonNull Throwable t) {
                        Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                        progressDialog.dismiss();
                        // A network failure closes the form without clearing the comment or the
                        // picked file.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Loads the conversation with the post owner and opens the messaging screen. All of its data
     * is passed through static AppConstant fields; a non-200 answer opens nothing.
     */
    public void getSpecificConversation(final int position, final String user_id, final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), user_id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation responseBody = response.body();
                        // For any type other than networking, the interest flags, post id, owner
                        // id and a default message for the post type are set; networking posts
                        // only set isNetworking.
                        if (!tempItems.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = tempItems.get(position).getPostId();
                            AppConstant.isUserId = tempItems.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItems.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        AppConstant.messageData = responseBody.getMessages();
                        AppConstant.messageName = responseBody.getName();
                        AppConstant.messageProfile = responseBody.getProfilePicUrl();
                        AppConstant.OpponentId = responseBody.getUserId();
                        AppConstant.messageUserId = user_id;
                        // A null headline is stored as an empty string.
                        if (responseBody.getHeadLine() != null) {
                            AppConstant.messageHeadline = responseBody.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        // NEW_TASK is added to the intent, which is started from the host
                        // activity.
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
     * Maps eight post types, compared without case, to default message strings; "JOB" gives
     * job_message, and an unknown type gives "".
     */
    public String getDefaultMessage(String type) {
        if (type.equalsIgnoreCase("investment")) {
            return getString(R.string.investment_message);
        } else if (type.equalsIgnoreCase("crowdfund")) {
            return getString(R.string.crowdfund_message);
        } else if (type.equalsIgnoreCase("job")) {
            return getString(R.string.job_message);
        } else if (type.equalsIgnoreCase("recruitment")) {
            return getString(R.string.recruitment_message);
        } else if (type.equalsIgnoreCase("advertisment")) {
            return getString(R.string.promation_message);
        } else if (type.equalsIgnoreCase("business")) {
            return getString(R.string.business_message);
        } else if (type.equalsIgnoreCase("mentorship")) {
            return getString(R.string.mentorship_message);
        } else if (type.equalsIgnoreCase("mentor")) {
            return getString(R.string.mentor_message);
        } else {
            return "";
        }
    }

    /**
     * Same as getSpecificConversation but sets none of the interest or networking flags; used by
     * the message icon.
     */
    public void getSpecificConversation1(final int position, final String user_id, final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), user_id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation responseBody = response.body();
                        AppConstant.messageData = responseBody.getMessages();
                        AppConstant.messageName = responseBody.getName();
                        AppConstant.messageProfile = responseBody.getProfilePicUrl();
                        AppConstant.OpponentId = responseBody.getUserId();
                        AppConstant.messageUserId = user_id;
                        if (responseBody.getHeadLine() != null) {
                            AppConstant.messageHeadline = responseBody.getHeadLine();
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
     * Collects ad media with resolution "16/9" and tags each with its advertiser and university
     * id. The feed loads after this answers, so ad slots are known before the first page is
     * shown; an ads failure still loads the feed, without ad slots.
     */
    private void calladsApi() {
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {

                // A successful answer rebuilds mediasItems from scratch, so ads from an earlier
                // load are not kept.
                if (response.code() == 200 && response.isSuccessful()) {
                    mediasItems.clear();
                    for (int i = 0; i < response.body().size(); i++) {
                        // These static fields are overwritten for each business, so after the loop
                        // they hold the last one's ids.
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();

                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            // Every media is tagged with its business's ids, but only those with
                            // resolution "16/9" (any case) are kept.
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9"))
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                        }
                    }

                    // The feed loads whichever branch runs, so a failed ads call still shows
                    // posts, only without ad slots.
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
     * Index in items of the last post copied into tempItems while ads exist; -1 means none. Every
     * path that clears the lists resets it to -1 so that slot placement restarts at post 0.
     */
    int addpos = -1;
}
