/*
 * Shows the signed-in user's saved posts as a paged list with ad slots, and handles the actions
 * offered on each row. When the page becomes visible, setUserVisibleHint rebuilds the view,
 * calladsApi loads the user's business ad media, and getFeed then requests feed pages. getFeed
 * appends server posts to items and copies them into tempItems, the adapter's list, with null
 * entries where ads go. Scrolling to the last row, pull-to-refresh, the filter dialog, a
 * successful delete and onResume can each reset the paging state and reload from page 1. Row
 * clicks arrive through the adapter listeners and act on tempItems by adapter position, often
 * changing the row before the server answers and reverting on an error. Data for other screens is
 * passed through static fields of AppConstant.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.Manifest;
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
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.adapter.SavedPostAdapter;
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

public class SavedPostFrag extends BaseFragment implements SavedPostAdapter.PostClickListener, View.OnClickListener, DashboardFilter.FilterPosts, SavedPostAdapter.ImageGalleryClickListener {
    /**
     * Root view inflated in onCreateView; initView finds its child views through it, so initView
     * must run after inflation.
     */
    View mView;
    private RecyclerView recyclerView;
    /**
     * Posts exactly as the server returned them, page after page, without ad slots. Its size is
     * compared with totalServerPosts to decide whether another page exists, and addpos indexes
     * into it.
     */
    private ArrayList<Item> items;
    private LinearLayoutManager manager;
    private SavedPostAdapter dashboardPostsAdapter;
    private FrameLayout fragmentContainer;
    private ProgressBar loadingProgressBar;
    /**
     * Paging state. The scroll listener refreshes currentPosts, scrolledOutPosts and
     * totalLocalPosts from the layout manager. totalServerPosts comes from the last feed response.
     * currentPage is the last page loaded, so getFeed asks for currentPage + 1. sharedPostId holds
     * the post whose share onResume reports.
     */
    private int currentPosts, scrolledOutPosts, totalLocalPosts, totalServerPosts, currentPage, sharedPostId;
    /**
     * Ad media with a 16/9 resolution, filled by calladsApi. The same list object is handed to the
     * adapter, so it is cleared and refilled in place rather than replaced. A non-empty list
     * switches on ad slots in getFeed.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Advertiser and university ids of the last business entry calladsApi walked through. Being
     * static, they are shared by every instance of this class.
     */
    public static int universityId, advId;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout filter;
    private FilterInterests filterInterests;
    /**
     * The adapter's rows: the posts from items, with a null inserted where an ad goes. Positions
     * reported by the adapter index this list, not items, because the two differ by the number of
     * ad slots.
     */
    ArrayList<Item> tempItems = new ArrayList<>();
    /**
     * isScrolling is set when the user starts dragging, and it gates the next-page request.
     * isLoading blocks a second page request while one is in flight. isSharing marks an opened
     * share sheet so onResume reports it. isRefreshing and isFiltering make the next successful
     * getFeed response replace the list instead of appending to it.
     */
    private boolean isScrolling = false,
            isLoading = false,
            isSharing = false,
            isRefreshing = false,
            isFiltering = false;
    private String selectedInterests;
    /**
     * Index in items of the last post already copied into tempItems, or -1 when none is. getFeed
     * resumes copying at addpos + 1, so earlier posts are not copied twice, and every full reset
     * sets it back to -1.
     */
    int addpos = -1;
    /**
     * Last value passed to setUserVisibleHint; onResume reads it together with
     * AppConstant.IsBackFromAdsClick.
     */
    boolean isVisibleToUSer = false;
    ArrayList<UploadResumePojo> responsebody;
    /**
     * Either "image" or "document". onActivityResult sets it from the picked file's extension, and
     * setUploadResume sends it as the mime type.
     */
    String final_extension;
    /**
     * Extension of the picked file as getMimeType returned it; send_quetionary sends it as the
     * uploaded file's extension.
     */
    String post_extension;
    ImageView imageUpload;
    TextView remove;
    /**
     * Cache copy of the file picked in the interest dialog. It is null when no file is attached,
     * and then submit sends the comment alone.
     */
    File final_file_to_upload;
    /**
     * Id of the admin post whose interest dialog is open; send_quetionary posts the comment and
     * file to it.
     */
    int PostId;
    Dialog dialog;
    TextView cancel;
    TextView upload;
    TextView submit;
    TextView fileName;
    /**
     * Stored name of the uploaded file from the first entry of the upload answer. post_url holds
     * its URL, and send_quetionary(true) sends both.
     */
    String post_name;
    String post_url;
    EditText comment;
    String post_mime_type;
    /**
     * Created on the UI thread when a download starts, so runnables that the download thread posts
     * through it run on the UI thread.
     */
    Handler handler;
    ProgressDialog progressDialog;
    RelativeLayout empty_view;


    /**
     * Inflates the layout and wires it up through initView. This runs again each time
     * setUserVisibleHint detaches and reattaches the fragment, which rebuilds the adapter and
     * listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater
                .inflate(R.layout.activity_saved_post, container, false);
        initView();
        return mView;
    }


    /**
     * Reloads the list from page 1 when AppConstant.shouldRefreshDashboard is set. The exception
     * is a return from an ad click while this page is visible: then only the ad-click flag is
     * cleared and the refresh flag stays set for a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer){
            AppConstant.IsBackFromAdsClick = false;
        }
        else{
            if (AppConstant.shouldRefreshDashboard) {
                AppConstant.shouldRefreshDashboard = false;
                // A pending share is reported only here, on a resume where the refresh flag is
                // set, after the share sheet has returned.
                if (isSharing) {
                    callShareAPI();
                    isSharing = false;
                }
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The reload runs only when posts are already held. With an empty list,
                    // nothing is requested from this path.
                    if (!items.isEmpty()) {
                        currentPosts = 0;
                        scrolledOutPosts = 0;
                        totalLocalPosts = 0;
                        totalServerPosts = 0;
                        currentPage = 0;
                        sharedPostId = 0;
                        items.clear();
                        tempItems.clear();
                        // The cleared lists are announced to the adapter before the request, so it
                        // stops showing the old rows while page 1 loads.
                        dashboardPostsAdapter.notifyDataSetChanged();
                        addpos = -1;
                        getFeed(filterInterests.getSelected());
                    }
                }
            }
        }
    }

    /**
     * Each time the page becomes visible, the fragment is detached and reattached, which rebuilds
     * its view through onCreateView and initView. The paging state is reset so that the feed
     * starts again from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;
        if (isVisibleToUser) {
            // commit() only schedules the detach and attach, so the resets and the ads request
            // below run before the view is rebuilt.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction()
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
            items.clear();
            tempItems.clear();
            addpos = -1;
            // The feed is loaded after the ads call answers, so ad slots can be placed while
            // building the first page. If the ads call fails, the feed is loaded without ad slots.
            calladsApi();
        }
    }

    /**
     * Finds the views, resets the paging counters, builds the adapter on tempItems and
     * mediasItems, and installs the scroll and refresh listeners. items is replaced with a new
     * list here. tempItems and mediasItems are created once with the fragment and handed to each
     * new adapter.
     */
    public void initView() {
        filter = (LinearLayout) mView.findViewById(R.id.filter);
        filter.setOnClickListener(this);
        filterInterests = new FilterInterests();
        // The filter starts with all nine interest types selected, so the first request covers
        // every type getFilterInterests lists.
        filterInterests.setInterest(getFilterInterests(true));
        empty_view = (RelativeLayout) mView.findViewById(R.id.empty_view);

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
        swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipeLayoutDashboard);
        dashboardPostsAdapter = new SavedPostAdapter(getActivity(), tempItems,mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        // The fragment serves as both the row click listener and the media gallery click listener,
        // so onPostClick, onLikeClicked, onMarkAsFullFilled and onMediaClick below all receive
        // adapter positions.
        dashboardPostsAdapter.setClickListener(this, this);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // End-of-list test: the visible child count plus the first visible position equals
                // the adapter count when the last row is on screen. For example, 5 visible rows
                // starting at position 10 in an adapter of 15 rows gives 5 + 10 = 15.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // totalLocalPosts counts adapter rows, and that count includes the null ad
                    // slots. The next page is requested only while the posts held (items) are
                    // below the server total and no request is in flight. isLoading is cleared
                    // again in both getFeed callbacks.
                    if (items.size() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        getFeed(filterInterests.getSelected());
                    } else {
                        // Reaching the end with no more posts, or while a request runs, still
                        // consumes the drag. The user has to start a new drag before another page
                        // is tried.
                        isScrolling = false;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The AbsListView constant has the value 1, the same value as RecyclerView's
                // dragging state, so this fires when the user starts dragging the list.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;

                }
            }
        });

        // Pull-to-refresh resets the paging counters, reselects every interest and asks for page
        // 1. items and tempItems are not cleared here; getFeed clears them when the response
        // arrives because isRefreshing is set, so the old rows stay visible until then.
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
     * Opens the interest filter dialog with the current selection. The chosen interests come back
     * through filterPost because this fragment is set as the dialog's target.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter:
                DashboardFilter filterPosts = new DashboardFilter();
                filterPosts.setTargetFragment(this, 0);
                Bundle args = new Bundle();
                args.putSerializable("interets", filterInterests);
                filterPosts.setArguments(args);
                filterPosts.show(getFragmentManager(), "dialog");
                // show() only commits a transaction. Running the pending transactions creates the
                // dialog now, so getDialog() returns it when the background is changed on the next
                // line.
                getActivity().getSupportFragmentManager().executePendingTransactions();
                filterPosts.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.aa_custom_dialog);
                break;
        }
    }

    /**
     * Scrolls the list back to the top, but only when the fragment's arguments carry an index
     * above 0.
     */
    public void refresh(){
        if (getArguments().getInt("index", 0) > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void willBeDisplayed() {
        if (fragmentContainer != null) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeInAnimation);
        }
    }

    @Override
    public void willBeHidden() {
        if (fragmentContainer != null) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeInAnimation);
        }
    }

    /**
     * Fetches the next page of saved posts (currentPage + 1) for the given interest selection.
     * While refreshing, the swipe indicator is shown instead of the progress bar. With no network,
     * a toast is shown and the loading and refreshing flags are cleared.
     */
    public void getFeed(String interests) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // During a pull-to-refresh the swipe indicator already shows progress, so the bottom
            // progress bar stays hidden.
            if (!isRefreshing) {
                loadingProgressBar.setVisibility(View.VISIBLE);
            }
            // Asks for the page after currentPage. After any reset currentPage is 0, so the
            // request is for page 1; the user id and the selected interest string narrow the
            // results.
            RetrofitInitialization.getAAService().getSavedFeed(PreferenceManger.getStringValue("access_token"), currentPage + 1, interests, PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Newsfeed>() {
                @Override
                public void onResponse(Call<Newsfeed> call, Response<Newsfeed> response) {
                    // Only HTTP 200 updates the list. For any other code the progress bar and swipe
                    // indicator are hidden, and isLoading is cleared.
                    if (response.code() == 200) {
                        Log.d("Loaded page number", response.body().getCurrentPage().toString());
                        Log.d("News feed", response.body().toString());
                        // The server total drives the scroll listener's check for whether more
                        // pages exist.
                        totalServerPosts = response.body().getTotalCount();
                        // Refresh and filter responses replace the list, and addpos returns to -1
                        // so the ad-slot pass starts from the first post. Any other response is
                        // appended as a further page.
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
                        // a null entry marks a slot for an ad in the adapter
                        if (mediasItems.size() > 0){
                            // Copies the posts not yet copied, starting at addpos + 1. A null goes
                            // before the post at index 1 and before each post at a nonzero
                            // multiple of 5. With 12 posts on page 1, the rows are 0, null, 1, 2,
                            // 3, 4, null, 5 … null, 10, 11: 15 rows, with addpos at 11. The next
                            // page continues at index 12 and places its first slot before 15.
                            for(int i = addpos+1;i < items.size();i++) {
                                if (i == 1){
                                    tempItems.add(null);
                                    tempItems.add(items.get(i));
                                } else if (i == 5){
                                    tempItems.add(null);
                                    tempItems.add(items.get(i));
                                }else  if (i !=0 && i % 5 == 0){
                                    tempItems.add(null);
                                    tempItems.add(items.get(i));
                                }else{
                                    tempItems.add(items.get(i));
                                }
                                addpos = i;
                            }
                        }else{
                            // Only this page's posts: the refresh and filter paths cleared tempItems.
                            tempItems.addAll(response.body().getItems());
                        }
                        isLoading = false;
                        // currentPage takes the page number the server reports, and the next
                        // request adds 1 to it.
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // The empty view is driven by items, which holds posts only, so ad slots
                        // do not count toward it.
                        if (items.size() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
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
                    isLoading = false;
                    isRefreshing = false;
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
            // Without network no request starts. Clearing isLoading lets the scroll listener try
            // again on a later drag.
            isLoading = false;
            isRefreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }
    }

    /**
     * Dispatches row clicks by the clicked view's id. position is an adapter position and indexes
     * tempItems, so it refers to the same post the user tapped.
     */
    @Override
    public void onPostClick(View view, int position) {
        switch (view.getId()) {
            case R.id.postMenu:
                final PopupMenu menu = new PopupMenu(getActivity(), view);
                // Own posts get the edit and delete menu. Other posts get the remove-report menu
                // if this user already flagged them, and the report menu otherwise.
                if (tempItems.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    menu.inflate(R.menu.own_post_menu);
                } else {
                    if (tempItems.get(position).getIsFlaggedByMe()) {
                        menu.inflate(R.menu.remove_abuse_menu);
                    } else  if (!tempItems.get(position).getIsFlaggedByMe()) {
                        menu.inflate(R.menu.report_abuse_menu);
                    }
                }

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // One builder is shared by whichever confirmation dialog the chosen item
                        // needs; edit does not use it.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        switch (menuItem.getItemId()) {
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Deletion happens only after the user confirms. A
                                                // successful delete reloads the list from page 1.
                                                callDeletePostAPI(position);
                                                dialog.cancel();
                                            }
                                        });

                                builder.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });

                                android.app.AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                return true;
                            case R.id.edit_post:
                                if (AppConstant.isNetworkAvail(getActivity()))
                                {
                                    // The post is handed to the edit screen through
                                    // AppConstant.post_detail. The type string chooses
                                    // PostTypeCode: investment 1, crowdfund 2, job 3, recruitment
                                    // 4, advertisment 5, business 6, mentorship 7, mentor 8,
                                    // networking 9. These codes go as strings together with the
                                    // post's slug_url. Any other type opens the screen with the
                                    // int 10 and no slug_url.
                                    AppConstant.post_detail = tempItems.get(position);
                                    if (tempItems.get(position).getType().equals("investment")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(1));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (tempItems.get(position).getType().equals("job")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(3));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (tempItems.get(position).getType().equals("crowdfund")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(2));
                                        // The crowdfund edit is the only branch that also sets
                                        // AppConstant.isFromProfileTimeline.
                                        AppConstant.isFromProfileTimeline = true;
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (tempItems.get(position).getType().equals("recruitment")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(4));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (tempItems.get(position).getType().equals("advertisment")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(5));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    } else if (tempItems.get(position).getType().equals("business")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(6));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    } else if (tempItems.get(position).getType().equals("mentorship")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(7));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (tempItems.get(position).getType().equals("mentor")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(8));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (tempItems.get(position).getType().equals("networking")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url", tempItems.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(9));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10);
                                        startActivity(intent);

                                    }
                                }else
                                {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }

                                return true;
                            case R.id.removeAbuse:
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                // Removing a report sends isFlagged as false; the
                                                // report item below sends true.
                                                callRepostAbuseAPI(position, false);
                                            }
                                        });

                                builder.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });

                                android.app.AlertDialog removeAbuseDialog = builder.create();
                                removeAbuseDialog.show();
                                return true;
                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                callRepostAbuseAPI(position, true);
                                                dialog.cancel();
                                            }
                                        });

                                builder.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });

                                android.app.AlertDialog alertDialog1 = builder.create();
                                alertDialog1.show();

                                return true;
                            default:
                                return false;
                        }
                    }
                });
                menu.show();
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of users opens only when the post has at least one like. The
                    // comment count below works the same way with the comment count.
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
            case R.id.seeDetails:
                // These statics are set before PostDetailPage starts so that page can read them;
                // isReallyAlly is true for newsWire posts. The title click below does the same,
                // but checks the network first.
                AppConstant.isPostOwnerValue = tempItems.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItems.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = tempItems.get(position).getIsAdminPost();
                AppConstant.isReallyAlly = tempItems.get(position).getType().equalsIgnoreCase("newsWire");
                startActivity(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItems.get(position).getSlugUrl()));
                break;
            case R.id.messageIcon:
                // Opens a chat with the post owner without the interest data that
                // getSpecificConversation adds.
                getSpecificConversation1(position, tempItems.get(position).getOwner().getUserId(), loadingProgressBar);
                break;
            case R.id.layoutComment:
                // The whole post is handed to CommentActivity through AppConstant.commentPostData
                // rather than as an intent extra.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.commentPostData = tempItems.get(position);
                    startActivity(new Intent(getContext(), CommentActivity.class));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutExternalVideoThumb:
            case R.id.layoutVideoLink:
                // Each External media with a non-empty URL is opened in WebViewActivity through
                // watchYoutubeVideo, and an External entry with an empty URL shows a toast. Media
                // of other types are skipped.
                for (Media video : tempItems.get(position).getMedia()) {
                    if (video.getMediaType().equalsIgnoreCase("External")) {
                        if (video.getUrl().length() > 0) {
                            watchYoutubeVideo(video.getUrl());
                        } else {
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }
                }
                break;
            case R.id.title:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.isPostOwnerValue = tempItems.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                    AppConstant.isPostReportAbuse = tempItems.get(position).getIsFlaggedByMe();
                    AppConstant.isAdminPost = tempItems.get(position).getIsAdminPost();
                    AppConstant.isReallyAlly = tempItems.get(position).getType().equalsIgnoreCase("newsWire");
                    getActivity().startActivity(new Intent(getContext(), PostDetailPage.class).putExtra("slug_url", tempItems.get(position).getSlugUrl()));

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.downloadPostContent:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The button is disabled while a download runs. It is enabled again when the
                    // completion dialog is shown, when the download fails, or when none starts.
                    view.setClickable(false);
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // started records whether any download thread was launched, so the button
                        // can be enabled again at the end when none was.
                        boolean started = false;
                        for (Media media : tempItems.get(position).getMedia()) {
                            // Only InvestorDeck and Resume media are downloaded. Each one with a
                            // URL starts its own background thread; one with an empty URL shows a
                            // toast instead.
                            if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {
                                if (media.getUrl().length() > 0) {

                                    started = true;
                                    handler = new Handler();
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setTitle("Downloading...");
                                    progressDialog.setMax(100);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // The background button dismisses only the dialog; the thread
                                    // keeps writing the file, and the completion dialog still
                                    // appears when it ends.
                                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            progressDialog.dismiss();
                                        }
                                    });
                                    // The download runs off the UI thread because OkHttp's
                                    // execute() blocks until the response arrives. Showing the
                                    // progress dialog, the completion dialog and the error toast
                                    // is posted through handler.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            /*----    Downloading files---*/
                                            int count;
                                            try {
                                                OkHttpClient client = new OkHttpClient();
                                                Request request = new Request.Builder().url(media.getUrl()).build();
                                                okhttp3.Response response = client.newCall(request).execute();
                                                // A non-success status closes the body and throws,
                                                // which leads to the IOException path and its
                                                // unable-to-download toast.
                                                if (!response.isSuccessful()) {
                                                    response.body().close();
                                                    throw new IOException("Unexpected code " + response.code());
                                                }

                                                // The byte count the server declared, used as the
                                                // denominator of the progress percentage.
                                                float fileLength = response.body().contentLength();

                                                // download the file
                                                InputStream input = new BufferedInputStream(response.body().byteStream());

                                                // Files go into an AA directory at the root of
                                                // external storage, which is created when missing.
                                                // childFile rejects a media name that would resolve
                                                // outside that directory.
                                                File dir = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                if (!dir.exists()) {
                                                    dir.mkdir();
                                                }

                                                final File file = childFile(dir, media.getName());
                                                OutputStream output = new FileOutputStream(file);

                                                byte data[] = new byte[8192];
                                                float downloadingValue = 0;
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressDialog.show();
                                                    }
                                                });
                                                while ((count = input.read(data)) != -1) {

                                                    // Progress is the bytes read so far over the
                                                    // declared length, times 100. For example, 4096 of
                                                    // 16384 bytes gives 25.
                                                    downloadingValue += count;
                                                    // publishing the progress....

                                                    int progress = (int) ((downloadingValue / fileLength) * 100);
                                                    output.write(data, 0, count);
                                                    progressDialog.setProgress(progress);
                                                }

                                                // Half a second later, on the UI thread, the
                                                // completion dialog is shown, the progress dialog is
                                                // dismissed and the button becomes clickable again.
                                                // Choosing Yes opens the file with FileOpen, and an
                                                // IOException there shows a toast pointing to the AA
                                                // folder.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final AlertDialog.Builder progressbuilder = new AlertDialog.Builder(getActivity());
                                                        progressbuilder.setTitle("Download Completed");
                                                        progressbuilder.setMessage("Would you like to open it?");
                                                        progressbuilder.setPositiveButton(
                                                                "Yes",
                                                                new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int id) {

                                                                        try {
                                                                            FileOpen.openFile(getActivity(), file);
                                                                        } catch (IOException e) {
                                                                            new CustomToast(getActivity()).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                        }
                                                                    }
                                                                });

                                                        progressbuilder.setNegativeButton(
                                                                "No",
                                                                new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                        dialog.dismiss();
                                                                    }
                                                                });

                                                        // create an alert dialog
                                                        AlertDialog alert = progressbuilder.create();
                                                        alert.show();
                                                        progressDialog.dismiss();
                                                        view.setClickable(true);

                                                    }
                                                }, 500);

                                                // flushing output
                                                output.flush();

                                                // closing streams
                                                output.close();
                                                // The body is closed after the copy so the
                                                // connection is released.
                                                response.body().close();

                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));
                                                        view.setClickable(true);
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
                        // No matching media with a URL means no thread will enable the button
                        // again, so it is enabled here.
                        if (!started) {
                            view.setClickable(true);
                        }
                    } else {
                        //Request for permissions if not granted
                        view.setClickable(true);
                        // Permission request code 1; the result is not handled in this class, so
                        // the user taps download again once access is granted.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutLike:
                // Like toggles change the row first and call the server afterwards, and a non-200
                // answer or a failure reverses the change. For example, a liked post with 3 likes
                // shows 2 at once, and goes back to 3 and liked if the call fails.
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
                                // Undo of the optimistic unlike: the count goes back up by one and
                                // the row is liked again.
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
                                // Undo of the optimistic like: the count goes back down by one and
                                // the row is unliked.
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
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (tempItems.get(position).getIsSave()) {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        // Save toggles swap the icon on the layout's second child at once, but
                        // isSave changes only after a 200 answer. On any error the icon is put
                        // back, so the icon and the flag agree again.
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItems.get(position).setIsSave(false);
                                } else {
                                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_active_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_active_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_active_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItems.get(position).setIsSave(true);
                                } else {
                                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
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
            case R.id.layoutPostAction:/*User Messge*/
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // An interested click on an admin post stores PostId and opens the interest
                    // dialog. Every other case opens a chat with the post owner. The progress
                    // dialog is dismissed as soon as those calls return, not when the chat request
                    // answers.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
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
                        getSpecificConversation(position, tempItems.get(position).getOwner().getUserId(), loadingProgressBar);
                        progressDialog.dismiss();
                    }

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutShare:
                // sharedPostId and isSharing stay set so that onResume can report the share after
                // the share sheet returns.
                sharedPostId = tempItems.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
        }
    }


    @Override
    public void onShowMoreClicked(AATextView summary, AATextView show) {
        // Toggles the summary between unlimited lines and 5 lines, using the button's current text
        // to tell which state it is in.
        if (((String) show.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            summary.setMaxLines(Integer.MAX_VALUE);
            show.setText(R.string.show_less);
        } else {
            summary.setMaxLines(5);
            show.setText(R.string.show_more);
        }
    }

    @Override
    public void onLikeClicked(AATextView likeCount, AATextView like, int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on like click", "here");
            // The same optimistic toggle as the layoutLike case, but the passed views are updated
            // directly instead of refreshing the adapter. The label reads "Like" for counts of 1
            // or less and "Likes" above 1: 2 gives "2 Likes", 1 gives "1 Like".
            if (tempItems.get(position).getIsLike()) {
                tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() - 1);
                tempItems.get(position).setIsLike(false);
                like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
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
                            like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_active_icon, 0, 0);
                            likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                        tempItems.get(position).setIsLike(true);
                        like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_active_icon, 0, 0);
                        likeCount.setText(tempItems.get(position).getLikeCount() + (tempItems.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            } else {
                tempItems.get(position).setLikeCount(tempItems.get(position).getLikeCount() + 1);
                tempItems.get(position).setIsLike(true);
                like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_active_icon, 0, 0);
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
    public void onMarkAsFullFilled(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on mark click", "here");
            loadingProgressBar.setVisibility(View.VISIBLE);
            // The request is sent only for a post not yet marked fulfilled. Success updates that
            // single row through notifyItemChanged and shows a toast.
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
     * Builds a share chooser limited to a fixed set of apps. It lists the activities that accept a
     * plain-text ACTION_SEND and creates a Branch short link for the post. In the link callback it
     * keeps the activities whose package name contains one of five fixed fragments, each given the
     * post's deep-link URL as EXTRA_TEXT.
     */
    private void onShareClick(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);

            // The Branch object carries the post's title, summary and slug_url under a fixed
            // canonical identifier, and the link's desktop URL is the post's web address.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItems.get(position).getTitle())
                    .setContentDescription(tempItems.get(position).getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", tempItems.get(position).getSlugUrl()));

            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItems.get(position).getPostUrl());
            // The chooser is built inside the callback, so nothing opens until link creation
            // finishes. On a link error only a log line is written.
            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);

                        // With no activity accepting plain-text shares, nothing is shown and no
                        // toast appears.
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                if (packageName.contains("com.twitter.android")
                                        || packageName.contains("com.facebook.katana")
                                        || packageName.contains("com.facebook.orca")) {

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
                                // The first matching intent becomes the chooser's main target, and
                                // the rest are passed as initial intents. With no match, a
                                // share-error toast is shown.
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
                }
            });

        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Reports the post in sharedPostId as shared; the answer is only logged, and the list is not
     * changed.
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
     * Deletes the post at the given adapter position. On a 200 answer the paging counters, both
     * lists and addpos are reset and page 1 is requested again. Other answers and failures are
     * only logged.
     */
    private void callDeletePostAPI(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), tempItems.get(position).getPostId()).enqueue(new Callback<Boolean>() {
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
     * Passes the video URL to WebViewActivity through AppConstant, with isfrom set to "youtube".
     */
    public void watchYoutubeVideo(String url) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = url;
        startActivity(new Intent(getActivity(), WebViewActivity.class));
    }

    /**
     * Sets or clears this user's flag on a post, with an empty abusive message. The local flag
     * changes only after a 200 answer, so the next menu shows the matching report or remove item.
     */
    private void callRepostAbuseAPI(int position, boolean value) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost flagPost = new ReportPost();
            flagPost.setPostId(tempItems.get(position).getPostId());
            flagPost.setAbusiveMsg("");
            flagPost.setIsFlagged(value);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), flagPost).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        tempItems.get(position).setIsFlaggedByMe(value);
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
     * Receives the interests chosen in DashboardFilter, resets the paging counters and requests
     * page 1. isFiltering makes the response replace the current list instead of being appended.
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
     * Builds the nine fixed interest types, with ids 1 to 9 and an icon URL pair each, and sets
     * the selected flag of each one to bValue.
     */
    private ArrayList<UserInterest> getFilterInterests(boolean bValue) {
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
            interest.setIsSelectedInterestType(bValue);
        }
        return interests;
    }

    /**
     * Opens the gallery with the post's media, chosen by type: internal media for networking and
     * advertisment posts, and external media named news_wire_photo for newsWire posts. For other
     * types, or with null or empty media, the gallery starts with an empty list. mediaPosition is
     * passed through unchanged.
     */
    @Override
    public void onMediaClick(int postPosition, int mediaPosition) {
        List<Media> mediaList = new ArrayList<>();
        String type = tempItems.get(postPosition).getType();
        if (type.equalsIgnoreCase("networking") || type.equalsIgnoreCase("advertisment")) {
            if (tempItems.get(postPosition).getMedia() != null && tempItems.get(postPosition).getMedia().size() != 0) {
                for (Media media : tempItems.get(postPosition).getMedia()) {
                    if (!media.isIsExternal()) {
                        mediaList.add(media);
                    }
                }
            }
        } else if (type.equalsIgnoreCase("newsWire")) {
            if (tempItems.get(postPosition).getMedia() != null && tempItems.get(postPosition).getMedia().size() != 0) {
                for (Media media : tempItems.get(postPosition).getMedia()) {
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

    /**
     * Shows the non-cancelable interest dialog for an admin post. Upload starts the file picker,
     * and cancel closes the dialog and hides the keyboard. The views are stored in fields so
     * onActivityResult and send_quetionary can update them later.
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
        fileName = (TextView) dialog.findViewById(R.id.file_name);
        comment = (EditText) dialog.findViewById(R.id.editTextDialog);
        imageUpload = (ImageView) dialog.findViewById(R.id.image_uploaded);
        remove = (TextView) dialog.findViewById(R.id.remove);
        // The keyboard is asked to show with the dialog, so the comment field can be typed into at
        // once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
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
        // Remove resets the views and clears final_file_to_upload, so submit no longer
        // uploads the removed file.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                // With a file attached, setUploadResume uploads it and then sends the comment with
                // it. Without one, a non-empty comment is sent alone, and an empty comment shows
                // an error on the field.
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
     * Opens the document picker for any type, but EXTRA_MIME_TYPES limits the choice to PNG, JPEG,
     * PDF and the two Word formats. The result arrives in onActivityResult under
     * ACTIVITY_CHOOSE_FILE.
     */
    public void fileUpload() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimeTypes = {"image/png", "image/jpeg", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }

    /**
     * Handles the picked document; a cancelled pick is ignored. The content is copied into the
     * cache directory under its display name, and the copy becomes the file to upload. The dialog
     * then shows a preview for images or the file name for other types.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ACTIVITY_CHOOSE_FILE) {
            // outputFileUri keeps the picked URI for getName and getMimeType below.
            outputFileUri = data.getData();
            File create_files;
            // childFile throws when the display name would place the copy outside the cache
            // directory. The pick is then dropped before the dialog changes.
            try {
                /*---Local copy of the picked file--*/
                create_files = childFile(getActivity().getCacheDir(), getName(outputFileUri));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            /*---File to upload--*/
            final_file_to_upload = create_files;
            // getMimeType returns an extension such as "pdf", and it can be null when the type is
            // unknown. Only jpeg, jpg and png are treated as images below; a null one is a document.
            String file_extension = getMimeType(AA_App.getContext(), outputFileUri);
            post_extension = file_extension;
            Log.e("file", String.valueOf(file_extension));
            // Upload is hidden and remove shown as soon as a file is picked, before the copy below
            // runs.
            remove.setVisibility(View.VISIBLE);
            upload.setVisibility(View.INVISIBLE);
            try {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = getActivity().getContentResolver().openInputStream(outputFileUri);
                    // Streams the content in 4096-byte chunks. Copy errors are only printed, so
                    // final_file_to_upload still names the cache file.
                    out = new FileOutputStream(create_files);
                    byte[] buffer = new byte[4096];
                    int len = 0;
                    while (-1 != (len = in.read(buffer))) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Image extensions get a preview decoded from the cache copy. Anything else counts as
            // a document and shows the display name.
            if ("jpeg".equalsIgnoreCase(file_extension) || "jpg".equalsIgnoreCase(file_extension) || "png".equalsIgnoreCase(file_extension)) {
                fileName.setVisibility(View.GONE);
                imageUpload.setVisibility(View.VISIBLE);
                final_extension = "image"; // this will be used for uplaoding backend
                DisplayImage(create_files);
            } else {
                fileName.setVisibility(View.VISIBLE);
                fileName.setText(getName(outputFileUri));
                final_extension = "document"; // this will be used for uplaoding backend
            }
        }
    }

    /**
     * Returns dir/name, or throws IOException when the canonical path of the result is not inside
     * dir. Under /cache, the name report.pdf gives /cache/report.pdf and passes, while ../x.pdf
     * resolves to /x.pdf and is rejected. Appending the separator keeps a sibling such as /cache2
     * from passing the prefix test.
     */
    private static File childFile(File dir, String name) throws IOException {
        File file = new File(dir, name);
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the resolver returns for the URI, and returns
     * null when the query gives no cursor.
     */
    public String getName(Uri filePath) {
        Cursor cursor = getActivity().getContentResolver().query(filePath, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return cursor.getString(columnIndex);
    }

    /**
     * Returns a file extension, not a MIME type. For content URIs, the resolver's MIME type is
     * mapped back to an extension, so application/pdf gives pdf. Other URIs take the extension
     * from their path.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension = "";
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        return extension;
    }

    /**
     * Decodes the whole file into a bitmap for the preview when it exists; otherwise the preview
     * is left unchanged.
     */
    public void DisplayImage(File url) {
        final String path = String.valueOf(url);
        File imgFile = new File(String.valueOf(path));
        if (imgFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageUpload.setImageBitmap(bitmap);
        }
    }

    /**
     * Sends the file as a multipart part named file. A non-empty answer supplies the stored name
     * and URL from its first entry and triggers send_quetionary(true). A null or empty answer, or
     * a failure, only closes the progress dialog and leaves the interest dialog open.
     */
    private void setUploadResume(File resumeFilePath) /*Uploads the picked file to the server*/ {
        final ProgressDialog uploadimager = new ProgressDialog(getActivity());
        uploadimager.show();
        uploadimager.setMessage("Uploading...");
        String path = String.valueOf(resumeFilePath);
        File actualImage = new File(path);

        long length = resumeFilePath.length();
        length = length / 2048;
        Log.e("File Size KB ", "" + length);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), actualImage);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", actualImage.getName(), requestFile);
        UploadResumePojo up = new UploadResumePojo();
        // final_extension, set in onActivityResult, picks the mime type that send_quetionary later
        // sends with the file.
        if (final_extension.equalsIgnoreCase("document")) {
            up.setMimeType("document");
            post_mime_type = "document";
        } else {
            up.setMimeType("image");
            post_mime_type = "image";

        }
        up.setName(actualImage.getName());
        Call<ArrayList<UploadResumePojo>> call1 = RetrofitInitialization.getAAService().syncResumeToServer(body);
        call1.enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                RequestOptions requestOptions = new RequestOptions();
                responsebody = response.body();
                uploadimager.dismiss();
                if (responsebody != null && !responsebody.isEmpty()) {
                    post_name = responsebody.get(0).getName();
                    post_url = responsebody.get(0).getUrl();
                    send_quetionary(true);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<UploadResumePojo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                uploadimager.dismiss();

            }
        });
    }

    /**
     * Posts the comment to the interest endpoint of PostId. When is_file is true it also sends the
     * uploaded file's details, whose fields come from onActivityResult and setUploadResume, so a
     * true call belongs after a successful upload.
     */
    public void send_quetionary(boolean is_file) {
        final ProgressDialog uploadimager = new ProgressDialog(getActivity());
        uploadimager.show();
        uploadimager.setMessage("Please Wait...");
        PostInterestAdmin interestAdmin = new PostInterestAdmin();
        UploadedFile uploadedFile = new UploadedFile();
        if (is_file) {
            interestAdmin.setComment(comment.getText().toString());
            uploadedFile.setExtension(post_extension);
            uploadedFile.setIsExternal(false);
            uploadedFile.setMediaPostCode(null);
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);
            interestAdmin.setUploadedFile(uploadedFile);

        } else {
            interestAdmin.setComment(comment.getText().toString());
            interestAdmin.setUploadedFile(null);
        }
        // PostId was stored when the interest dialog opened, so this goes to the post whose action
        // was tapped.
        Call<PostInterestRespo> call1 = RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"), PostId, interestAdmin);
        call1.enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());

                // Success clears the attachment and the comment and closes the dialog. Another
                // status keeps the dialog open so the user can retry, while a failure closes it.
                if (response.code() == 200) {
                    RequestOptions requestOptions = new RequestOptions();
                    PostInterestRespo response_body = response.body();
                    final_file_to_upload = null;
                    comment.setText("");
                    uploadimager.dismiss();
                    dialog.dismiss();
                    new CustomToast(getActivity()).alert("Submitted Successfully");
                } else {
                    uploadimager.dismiss();
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<PostInterestRespo> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                uploadimager.dismiss();
                dialog.dismiss();

            }
        });
    }

    /**
     * Loads the chat with the post owner and hands it to MessangingDataActivity through
     * AppConstant statics. For posts other than networking it also sets the interest flags, the
     * post and owner ids, and the default message for the post's type. For networking posts only
     * isNetworking is set.
     */
    public void getSpecificConversation(final int position, final String user_id, final ProgressBar fetchingConversation) {
        fetchingConversation.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), user_id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        fetchingConversation.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();

                        // The type is read from tempItems at answer time, so position must still
                        // point at the same row when the response arrives.
                        if (!tempItems.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = tempItems.get(position).getPostId();
                            AppConstant.isUserId = tempItems.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItems.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;

                        }
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = user_id;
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
                    fetchingConversation.setVisibility(View.GONE);

                }
            });
        } else {
            fetchingConversation.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Maps the eight post types that have an interest message to their string resource. Any other
     * type, networking and newsWire included, gets an empty string.
     */
    public String getDefaultMessage(String type) {
        String mMessage = "";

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

        }
        return mMessage;
    }

    /**
     * The same conversation load as getSpecificConversation, without the interest fields; the
     * message icon on a row uses it.
     */
    public void getSpecificConversation1(int position, String user_id, ProgressBar fetchingConversation) {
        fetchingConversation.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), user_id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        fetchingConversation.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = user_id;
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
                    fetchingConversation.setVisibility(View.GONE);

                }
            });
        } else {
            fetchingConversation.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Collects 16/9 ad media from every business entry and tags each with its owner's ids. The
     * feed is requested after this answers, also when it fails. The static ids end up holding the
     * values from the last entry.
     */
    private void calladsApi() {
        // The answer lists the user's business entries, each with its own ad media.
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Cleared in place because the adapter holds this list object, so repeat
                    // visits do not stack old ads.
                    mediasItems.clear();
                    for (int i = 0; i < response.body().size(); i++) {
                        // The entry's ids are copied onto each of its media, including media not
                        // kept, so a kept ad carries the ids of the business entry it came from.
                        universityId = (response.body().get(i).getUniversityId());
                        advId = (response.body().get(i).getAdvertiseId());
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            // Only media whose resolution is 16/9 are kept as ads.
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    getFeed(filterInterests.getSelected());

                } else {
                    // A non-200 answer shows a toast, keeps whatever ads were held before, and
                    // still loads the feed.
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
}
