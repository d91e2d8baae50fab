/*
 * Shows a paged, pull-to-refresh list of posts for the post type held in the static
 * AppConstant.post_type, with ad rows mixed in when ad media is available. On creation it fetches
 * business entries with their media and keeps the 16/9 media. Only then does it load the first
 * page through the loader that matches the type. The scroll and swipe listeners call that same
 * loader for later pages and for refreshes. Each loader appends the server's posts to items and
 * copies them into tempItem, with null entries at ad positions, and the adapter draws tempItem.
 * Row clicks arrive with a tempItem position and drive likes, interest, saving, sharing,
 * reporting, deletion, downloads, navigation and an upload dialog for admin posts.
 */
package com.nortario.alumnialliances.views.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import androidx.appcompat.widget.Toolbar;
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.UploadedFile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ReportPost;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdapterVievAllRecommendation;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.AdapterBusinessLeadViewAll;
import com.nortario.alumnialliances.views.adapters.AdapterBusinessPromotionViewAll;
import com.nortario.alumnialliances.views.adapters.AdapterInvestmentViewAll;
import com.nortario.alumnialliances.views.adapters.AdapterInvestorViewAll;
import com.nortario.alumnialliances.views.adapters.AdapterJobOpeningViewAll;
import com.nortario.alumnialliances.views.adapters.AdapterJobSeekerViewAll;
import com.nortario.alumnialliances.views.adapters.AdapterNewViewAllRecommendation;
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
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the post and gallery click listener for the older recommendation adapter, which only
 * the mentorship and mentor types use. All list state sits in the fields below and is shared by
 * every loader, listener and network callback. They all run on the main thread, apart from the
 * download worker.
 */
public class ViewAllRecommendation extends BaseActivity implements AdapterVievAllRecommendation.PostClickListener, AdapterVievAllRecommendation.ImageGalleryClickListener {

    private FrameLayout fragmentContainer;
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private AdapterVievAllRecommendation dashboardPostsAdapter;
    /**
     * Posts exactly as the server returned them, page after page. Its size is what the scroll test
     * compares with totalServerPosts. A loader replaces it with a new list when currentPage is 0,
     * and a refresh reply clears it.
     */
    private ArrayList<ItemsItem> items;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar loadingProgressBar;
    private Handler handler;
    private ProgressDialog progressDialog;
    /**
     * Number of rows currently laid out on screen, read from the layout manager on every scroll
     * event.
     */
    private int currentPosts;
    /**
     * Adapter position of the first visible row, read on every scroll event.
     */
    private int scrolledOutPosts;
    /**
     * Adapter row count, ad rows included, read on every scroll event and reset to 0 with the
     * other counters before a reload.
     */
    private int totalLocalPosts;
    /**
     * Total post count reported by the last successful reply. It stays 0 until the first page
     * arrives, so until then no scroll can request another page.
     */
    private int totalServerPosts;
    /**
     * Page number confirmed by the last successful reply. A value of 0 means nothing is loaded,
     * which makes the next loader call build fresh lists and request page 1.
     */
    private int currentPage;
    private int clone_page;
    /**
     * Post id of the last share tap, read by callShareAPI.
     */
    private int sharedPostId;
    private boolean isScrolling = false;
    /**
     * Set when the scroll test requests a page and cleared by every reply or failure, so one
     * scroll cannot start a second, overlapping page request.
     */
    private boolean isLoading = false;
    private boolean isSharing = false;
    /**
     * Set by pull-to-refresh. The next successful reply clears both lists before adding its page.
     * Any reply or failure clears the flag.
     */
    private boolean isRefreshing = false;
    private boolean isFiltering = false;

    RelativeLayout empty_view,empty_view_public_profile;

    AdapterInvestorViewAll adapterInvestorViewAll;
    AdapterBusinessLeadViewAll adapterBusinessLeadViewAll;
    AdapterInvestmentViewAll adapterInvestmentViewAll;
    AdapterJobOpeningViewAll adapterJobOpeningViewAll;
    AdapterJobSeekerViewAll adapterJobSeekerViewAll;

    AdapterNewViewAllRecommendation adapterNewViewAllRecommendation;
    AdapterBusinessPromotionViewAll adapterBusinessPromotionViewAll;
    /**
     * Ad media kept by calladsApi. Its size decides whether loaders insert ad rows, and each new
     * list adapter receives it together with tempItem.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    boolean isadinsert = false;
    /**
     * Index in items of the last post already copied into tempItem, or -1 when none has been
     * copied. Each page therefore copies only its own new posts.
     */
    int addpos = -1;

    //Advertise Add
    int NUM_PAGES = 0, advId, universityId;

    TextView upload, cancel, submit, fileName, remove;

    EditText comment;
    ImageView imageUpload;
    /**
     * Reply of the last file upload. Its first entry supplies post_name and post_url for the
     * interest request.
     */
    ArrayList<UploadResumePojo> responsebody;
    /**
     * Copy of the picked document in the cache directory. It is null when nothing is picked or
     * after remove, and then submit sends the comment alone.
     */
    File final_file_to_upload;
    /**
     * Id of the admin post whose interest dialog is open. send_quetionary posts the comment
     * against it.
     */
    int PostId;
    /**
     * final_extension is "image" or "document" and sets the upload's mime type. post_extension,
     * post_name, post_url and post_mime_type fill the UploadedFile sent with the comment.
     */
    String final_extension, post_url, post_name, post_mime_type, post_extension;

    /**
     * Uri of the document the picker returned. It is read again to show the file's display name.
     */
    public Uri outputFileUri;
    Dialog dialog;

    CustomViewPager viewPager;
    AdsViewPagerAdapter adsViewPagerAdapter;
    Timer timer;
    final long DELAY_MS = 1000, PERIOD_MS = 10000;
    Runnable autosave;
    /**
     * Main-thread handler for autosave. onResume posts the runnable with a 10 000 ms delay, and
     * onPause, onStop and onDestroy each remove it.
     */
    Handler handler1 = new Handler();
    /**
     * Rows the adapter draws: every post of items in order, with a null entry before each post
     * that gets an ad row. Click positions index this list, not items, so a position can differ
     * from the same post's index in items.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView, so that the
        // inflated layout takes its attributes.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_recommendation);
        // The screen is locked to portrait for as long as this activity is shown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Drawing a custom status bar colour needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        // The static post type picks the title here. The same value picks the adapter and
        // listeners in initView and the loader in loadPostsForType, so it must be set before this
        // activity starts. A type matching none of these tests keeps the toolbar's default title.
        if (AppConstant.post_type.equalsIgnoreCase("business")) {
            toolbar.setTitle("Business Leads");
        } else if (AppConstant.post_type.equalsIgnoreCase("advertisment")) {
            toolbar.setTitle("Business");
        } else if (AppConstant.post_type.equalsIgnoreCase("investor")) {
            toolbar.setTitle("Investors");
        } else if (AppConstant.post_type.equalsIgnoreCase("investment")) {
            toolbar.setTitle("Investment Opportunities");
        } else if (AppConstant.post_type.equalsIgnoreCase("recruitment")) {
            toolbar.setTitle("Matching Job / Internship Opportunities");
        } else if (AppConstant.post_type.equalsIgnoreCase("job")) {
            toolbar.setTitle("Job Seekers");
        } else if (AppConstant.post_type.equalsIgnoreCase("mentorship")) {
            toolbar.setTitle("Mentees");
        } else if (AppConstant.post_type.equalsIgnoreCase("mentor")) {
            toolbar.setTitle("Mentors");
        }
        // Set as the action bar after its title, so that the title stays instead of the activity's label.
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no support action bar. After setSupportActionBar it
        // returns the bar made from the toolbar, which the next line reuses.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // initView starts the asynchronous ad request, and its callback loads the first page of
        // posts.
        initView();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar gets no option items.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back from an ad click only clears the flag. The list, the pager and the autosave
        // schedule are left as they were.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            if (AppConstant.isNetworkAvail(this)) {
                // Only a list that already holds posts is reloaded. On the first resume after
                // onCreate the list is still empty, and the load started by initView is awaited
                // instead.
                if (!items.isEmpty()) {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;

                    // Both lists are cleared in place, and the adapter holds tempItem, so the
                    // notify below shows an empty list before the reload starts.
                    items.clear();
                    tempItem.clear();
                    adapterNewViewAllRecommendation.notifyDataSetChanged();
                    addpos = -1;

                    // Because currentPage is 0, the loader builds new lists and asks for page 1,
                    // and the page-1 reply installs a new adapter over them.
                    loadPostsForType();
                }
            } else {
                // Offline, only the page number is reset, and the posts already shown stay on
                // screen.
                currentPage = 0;
            }

            // autosave runs once on the main thread after 10 000 ms, unless a pause or stop
            // removes it first.
            handler1.postDelayed(autosave, 10000);

            // The loader has already read currentPage synchronously. Its reply later overwrites
            // this 0 with the page number the server returns.
            currentPage = 0;
            NUM_PAGES = 0;
            // A new Timer is made and the pager returns to its first page on each resume. initView
            // keeps the pager hidden.
            timer = new Timer();
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback keeps a pending autosave from running while the activity is
        // paused.
        handler1.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        handler1.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler1.removeCallbacks(autosave);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The settings id is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }
        // The toolbar's up arrow behaves like the back button, which also finishes this activity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds views, zeroes the paging counters, starts the ad request and then wires the list for
     * the current post type. A type matching none of the branches gets no adapter or listeners.
     */
    public void initView() {

        empty_view=(RelativeLayout)findViewById(R.id.empty_view);
        empty_view_public_profile=(RelativeLayout)findViewById(R.id.empty_view_public_profile);
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        // The ad pager stays hidden. Ad media reach the list only through the adapter, as the null
        // rows in tempItem.
        viewPager.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.posts);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        currentPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        scrolledOutPosts = 0;
        sharedPostId = 0;
        // One layout manager serves the list, and every scroll listener reads its counts from it.
        manager = new LinearLayoutManager(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayoutDashboard);
        getSupportActionBar();

        // calladsApi is asynchronous, and its callback runs on the main thread after initView
        // returns. By then the lists and adapter below exist for the loader it calls.
        calladsApi();
        // Six types share one pattern: fresh lists, a new adapter bound to tempItem and
        // mediasItems, a scroll listener for the next page and a swipe listener for refresh. They
        // differ only in the loader they call, and this branch calls getBusinessLead.
        if (AppConstant.post_type.equalsIgnoreCase("business")) {
            items = new ArrayList<>();
            tempItem = new ArrayList<>();
            addpos = -1;
            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(this, tempItem, mediasItems);
            recyclerView.setAdapter(adapterNewViewAllRecommendation);
            recyclerView.setLayoutManager(manager);

            // The listener is added once per activity and reads the shared counters and flags, so
            // a loader called from elsewhere affects its next test.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // AbsListView's touch-scroll constant has the same value, 1, as RecyclerView's
                    // dragging state. Only a drag by the finger arms the load check, so layout
                    // changes alone do not page.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    // The last row is visible when the laid-out rows plus the first visible
                    // position reach the adapter count. With 8 rows, 4 on screen and the first at
                    // position 4, 4 + 4 = 8 triggers the check.
                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // items.size() leaves out ad rows. With 6 posts held and a server total of
                        // 14 the next page is requested. At 14 of 14 only the scroll flag is
                        // reset.
                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                            getBusinessLead();
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            // Pull-to-refresh zeroes the counters, so the loader replaces the lists and asks for
            // page 1. isRefreshing then makes the reply clear them once more before adding the
            // page.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                    getBusinessLead();
                }
            });

        } else if (AppConstant.post_type.equalsIgnoreCase("advertisment")) {

            // Same wiring as the business branch, with getBusinessPromotion as both the next-page
            // and the refresh loader.
            items = new ArrayList<>();
            tempItem = new ArrayList<>();
            addpos = -1;
            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(this, tempItem, mediasItems);
            recyclerView.setAdapter(adapterNewViewAllRecommendation);
            recyclerView.setLayoutManager(manager);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // A page is requested only while fewer posts are held than the server
                        // total and no request is in flight.
                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                            getBusinessPromotion();
                        } else {
                            isScrolling = false;
                        }

                    }
                }
            });

            // Refresh zeroes the counters and sets isRefreshing, so getBusinessPromotion starts
            // from page 1 and its reply clears the lists first.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                    getBusinessPromotion();

                }
            });


        } else if (AppConstant.post_type.equalsIgnoreCase("investor")) {

            // Same wiring as the business branch, with getInvestors as the loader.
            items = new ArrayList<>();
            tempItem = new ArrayList<>();
            addpos = -1;
            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(this, tempItem, mediasItems);
            recyclerView.setAdapter(adapterNewViewAllRecommendation);
            recyclerView.setLayoutManager(manager);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // Same end-of-list test, leading to getInvestors. isLoading blocks a
                        // second request until the reply or failure clears it.
                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                            getInvestors();
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            // Refresh for investors: counters to 0 and isRefreshing set before getInvestors runs.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                    getInvestors();
                }
            });

        } else if (AppConstant.post_type.equalsIgnoreCase("investment")) {

            // Same wiring as the business branch, with getInvestment as the loader.
            items = new ArrayList<>();
            tempItem = new ArrayList<>();
            addpos = -1;
            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(this, tempItem, mediasItems);
            recyclerView.setAdapter(adapterNewViewAllRecommendation);
            recyclerView.setLayoutManager(manager);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // Same end-of-list test, leading to getInvestment.
                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                            getInvestment();
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            // Refresh for investment posts restarts getInvestment at page 1.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                    getInvestment();
                }
            });


        } else if (AppConstant.post_type.equalsIgnoreCase("recruitment")) {

            // Same wiring as the business branch, with getJobOpening as the loader.
            items = new ArrayList<>();
            tempItem = new ArrayList<>();
            addpos = -1;
            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(this, tempItem, mediasItems);
            recyclerView.setAdapter(adapterNewViewAllRecommendation);
            recyclerView.setLayoutManager(manager);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // Same end-of-list test, leading to getJobOpening.
                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                            getJobOpening();
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            // Refresh for job openings restarts getJobOpening at page 1.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                    getJobOpening();
                }
            });

        } else if (AppConstant.post_type.equalsIgnoreCase("job")) {

            // Same wiring as the business branch, with getJobSeeker as the loader.
            items = new ArrayList<>();
            tempItem = new ArrayList<>();
            addpos = -1;
            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(this, tempItem, mediasItems);
            recyclerView.setAdapter(adapterNewViewAllRecommendation);
            recyclerView.setLayoutManager(manager);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // Same end-of-list test, leading to getJobSeeker.
                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                            getJobSeeker();
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            // Refresh for job seekers restarts getJobSeeker at page 1.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                    getJobSeeker();

                }
            });


        } else if (AppConstant.post_type.equalsIgnoreCase("mentorship")) {

            // The mentorship type uses the older adapter drawn straight from items, with no ad
            // rows and with this activity as its listener. Its clicks therefore index items, not
            // tempItem.
            items = new ArrayList<>();
            dashboardPostsAdapter = new AdapterVievAllRecommendation(this, items);
            recyclerView.setAdapter(dashboardPostsAdapter);
            recyclerView.setLayoutManager(manager);

            dashboardPostsAdapter.setClickListener(this, this);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;
                }
            });

        } else if (AppConstant.post_type.equalsIgnoreCase("mentor")) {


            // The mentor type is wired like mentorship: the older adapter over items, no ad rows,
            // and this activity as its listener.
            items = new ArrayList<>();
            dashboardPostsAdapter = new AdapterVievAllRecommendation(this, items);
            recyclerView.setAdapter(dashboardPostsAdapter);
            recyclerView.setLayoutManager(manager);

            dashboardPostsAdapter.setClickListener(this, this);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentPosts = manager.getChildCount();
                    totalLocalPosts = manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        if (items.size() < totalServerPosts && !isLoading) {
                            isLoading = true;
                            isScrolling = false;

                            Log.d("Loading", " Next Page");
                        } else {
                            isScrolling = false;
                        }
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    totalLocalPosts = 0;
                    totalServerPosts = 0;
                    currentPage = 0;
                    scrolledOutPosts = 0;
                    currentPosts = 0;
                    isRefreshing = true;

                }
            });
        }

    }

    /**
     * Scrolls back to the top only when the launching intent carries an "index" extra above 0. A
     * missing extra reads as 0 and does nothing.
     */
    public void refresh() {
        if (getIntent().getIntExtra("index", 0) > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Plays the fade-in animation on the fragment container, guarded against a null container.
     */
    public void willBeDisplayed() {
        if (fragmentContainer != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            fragmentContainer.startAnimation(animation);
        }
    }

    /**
     * Plays the fade-out animation on the fragment container under the same null guard.
     */
    public void willBeHidden() {
        if (fragmentContainer != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            fragmentContainer.startAnimation(animation);
        }
    }


    /**
     * Requests the next business-lead page and merges it into items and tempItem. Offline, it only
     * stops the refresh spinner and shows a connection toast, leaving the lists and isLoading as
     * they are.
     */
    public void getBusinessLead() {
        if (AppConstant.isNetworkAvail(this)) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            // A page number of 0 means a fresh load, so new lists replace the old ones. The
            // adapter keeps drawing the previous tempItem until the page-1 reply installs a new
            // adapter over the new list.
            if (currentPage == 0) {
                items = new ArrayList<>();
                tempItem = new ArrayList<>();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            // Asks for page currentPage + 1 with the stored access token. The other arguments are
            // the same on every call. Retrofit runs the callback on the main thread, so it may
            // touch views and the shared lists.
            RetrofitInitialization.getAAService().ViewAllBusinessLead(PreferenceManger.getStringValue("access_token"),
                    currentPage + 1, 6,1,0).enqueue(new Callback<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation>() {
                @Override
                public void onResponse(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Response<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> response) {
                    // Only a 200 reply is merged. Every other code goes to the branch that just
                    // stops the spinners.
                    if (response.code() == 200) {
                        Log.d("Loaded page number", String.valueOf(response.body().getItem1().getCurrentPage()));
                        Log.d("Profile feed", response.body().toString());
                        // The total drives the scroll listener's "more to load" test. The test
                        // compares this total with the posts held (items), ad slots not counted.
                        totalServerPosts = response.body().getItem1().getTotalCount();
                        // A refresh reply replaces everything. Both lists are cleared and addpos
                        // goes back to -1, so the ad pass below starts again from the first post.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else {
                            // A next-page reply appends, so items keeps every page in arrival
                            // order.
                            items.addAll(response.body().getItem1().getItems());
                        }


                        // Ad rows are inserted only when ad media exist. For a first page of 6
                        // posts, indices 0 to 5, tempItem becomes post0, null, post1, post2,
                        // post3, post4, null, post5, which is 8 rows.
                        if (mediasItems.size() > 0) {

                            // A null entry marks an ad slot for the adapter
                            for (int i = addpos +1; i < items.size(); i++) {
                                // An ad row goes before the post at index 1 and before each post
                                // whose index is a positive multiple of 5, and index 5 also passes
                                // the i == 5 test. The first post never gets one.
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
                                // Recording the last copied index makes the next page start after
                                // it. After a first page of 6 posts addpos is 5, and the next pass
                                // begins at index 6.
                                addpos = i;

                            }
                        } else {
                            // Without ad media, tempItem is rebuilt as a plain copy of items, so
                            // both lists share the same positions.
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        // The page number comes from the reply rather than from the request, and
                        // the next call adds 1 to it.
                        currentPage = response.body().getItem1().getCurrentPage();
                        // Page 1 gets a new adapter because a fresh load replaced the lists. Later
                        // pages change the list the current adapter already holds, so notifying it
                        // is enough.
                        if (currentPage == 1) {
                            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(ViewAllRecommendation.this, tempItem, mediasItems);
                            recyclerView.setAdapter(adapterNewViewAllRecommendation);
                        } else {
                            if (adapterNewViewAllRecommendation != null) {
                                adapterNewViewAllRecommendation.notifyDataSetChanged();
                            }
                        }

                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // The empty view follows the size of this reply's page, not the number of
                        // posts held in items.
                        if (response.body().getItem1().getItems().size() == 0) {

                            empty_view.setVisibility(View.VISIBLE);

                        } else {
                            empty_view.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-200 reply hides the spinners and keeps the loaded posts. isLoading
                        // is cleared, so paging can be tried again.
                        isLoading = false;
                        isRefreshing = false;
                        empty_view.setVisibility(View.GONE);
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Throwable t) {
                    // A transport failure clears both flags, so a later scroll or pull can retry.
                    // The empty view shows only when no posts are held.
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
            // Without a network no request is made. isLoading is not touched here, because only
            // the scroll test sets it and the loader's callbacks clear it.
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Runs the same page-and-merge flow as getBusinessLead against the promotion endpoint. It
     * differs in how the empty state is chosen after a 200 reply and in leaving the empty views
     * alone on other codes.
     */
    public void getBusinessPromotion() {
        if (AppConstant.isNetworkAvail(this)) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            // As in the other loaders, a zero page number swaps in new, empty lists and resets
            // addpos, before the request for page 1 is sent.
            if (currentPage == 0) {
                items = new ArrayList<>();
                tempItem = new ArrayList<>();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            // Requests page currentPage + 1 of business promotions with the same fixed extra
            // arguments as the other loaders.
            RetrofitInitialization.getAAService().ViewAllBusinessPromotion(PreferenceManger.getStringValue("access_token"),
                    currentPage + 1, 6,1,0).enqueue(new Callback<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation>() {
                @Override
                public void onResponse(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Response<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> response) {
                    if (response.code() == 200) {
                        Log.d("Loaded page number", String.valueOf(response.body().getItem1().getCurrentPage()));
                        Log.d("Profile feed", response.body().toString());
                        totalServerPosts = response.body().getItem1().getTotalCount();
                        // Refresh and filter replies both drop every held post before adding this
                        // page. A plain reply appends.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else {
                            items.addAll(response.body().getItem1().getItems());
                        }
                        if (mediasItems.size() > 0) {
                            // Same ad placement across pages. For 12 posts received in two pages,
                            // ad rows go before posts 1, 5 and 10, giving 15 rows in tempItem.
                            for (int i = addpos + 1; i < items.size(); i++) {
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
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        currentPage = response.body().getItem1().getCurrentPage();
                        // The first page installs an adapter over the new tempItem, and later
                        // pages only notify the adapter.
                        if (currentPage == 1) {
                            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(ViewAllRecommendation.this, tempItem, mediasItems);
                            recyclerView.setAdapter(adapterNewViewAllRecommendation);
                        } else {
                            if (adapterNewViewAllRecommendation != null) {
                                adapterNewViewAllRecommendation.notifyDataSetChanged();
                            }
                        }

                        loadingProgressBar.setVisibility(View.GONE);

                        swipeRefreshLayout.setRefreshing(false);

                        // The empty state is judged on all posts held. ProfileActivity's static
                        // isPublicProfile picks which of the two empty views appears.
                        if (items.size() <= 0) {

                            if(ProfileActivity.isPublicProfile){

                                empty_view_public_profile.setVisibility(View.VISIBLE);
                            }else {

                                empty_view.setVisibility(View.VISIBLE);
                            }

                        } else {
                            loadingProgressBar.setVisibility(View.GONE);
                            empty_view.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    } else {
                        // A non-200 reply clears the flags and stops both spinners but leaves the
                        // empty views as they were.
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Throwable t) {
                    // On failure the empty view reflects whether any posts are already held,
                    // whatever ProfileActivity.isPublicProfile says.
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
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads investor posts page by page with the same merge, ad-row and adapter rules as
     * getBusinessPromotion, including the choice between the two empty views.
     */
    public void getInvestors() {
        if (AppConstant.isNetworkAvail(this)) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            // A fresh load starts from new lists, so rows from an earlier run cannot mix with page
            // 1.
            if (currentPage == 0) {
                items = new ArrayList<>();
                tempItem = new ArrayList<>();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            // Requests page currentPage + 1 of investor posts.
            RetrofitInitialization.getAAService().ViewAllInvestor(PreferenceManger.getStringValue("access_token"),
                    currentPage + 1, 6,1,0).enqueue(new Callback<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation>() {
                @Override
                public void onResponse(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Response<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> response) {
                    if (response.code() == 200) {
                        Log.d("Loaded page number", String.valueOf(response.body().getItem1().getCurrentPage()));
                        Log.d("Profile feed", response.body().toString());
                        totalServerPosts = response.body().getItem1().getTotalCount();
                        // A refresh clears items, tempItem and addpos before the page is added, so
                        // the ad rows are recomputed from index 0.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else {
                            items.addAll(response.body().getItem1().getItems());
                        }

                        if (mediasItems.size() > 0) {
                            // Only posts after addpos are copied. A refresh or fresh load restarts
                            // at 0, and a next page continues where the previous one stopped.
                            for (int i = addpos + 1; i < items.size(); i++) {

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
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        // The reply's page number becomes the base for the next scroll request.
                        currentPage = response.body().getItem1().getCurrentPage();
                        // Page 1 needs a new adapter because the lists were replaced. Other pages
                        // only notify the adapter.
                        if (currentPage == 1) {
                            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(ViewAllRecommendation.this, tempItem, mediasItems);
                            recyclerView.setAdapter(adapterNewViewAllRecommendation);
                        } else {
                            if (adapterNewViewAllRecommendation != null) {
                                adapterNewViewAllRecommendation.notifyDataSetChanged();
                            }
                        }

                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // With no posts held at all, the public-profile flag chooses which empty
                        // view to show.
                        if (items.size() <= 0) {


                            if(ProfileActivity.isPublicProfile){

                                empty_view_public_profile.setVisibility(View.VISIBLE);
                            }else {

                                empty_view.setVisibility(View.VISIBLE);
                            }

                        } else {
                            loadingProgressBar.setVisibility(View.GONE);
                            empty_view.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    } else {
                        // A non-200 reply clears the flags so paging can be retried.
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Throwable t) {
                    // Transport failure: flags cleared, spinners stopped, and the empty view shown
                    // only when items is empty.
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
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads investment-opportunity posts with the same page, merge and ad rules as getInvestors.
     */
    public void getInvestment() {
        if (AppConstant.isNetworkAvail(this)) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            // Page 0 means start over with new lists and addpos at -1.
            if (currentPage == 0) {
                items = new ArrayList<>();
                tempItem = new ArrayList<>();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            // Requests page currentPage + 1 of investment opportunities.
            RetrofitInitialization.getAAService().ViewAllInvestmentOpportunity(PreferenceManger.getStringValue("access_token"),
                    currentPage + 1, 6,1,0).enqueue(new Callback<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation>() {
                @Override
                public void onResponse(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Response<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> response) {
                    if (response.code() == 200) {
                        Log.d("Loaded page number", String.valueOf(response.body().getItem1().getCurrentPage()));
                        Log.d("Profile feed", response.body().toString());
                        totalServerPosts = response.body().getItem1().getTotalCount();
                        // A refresh reply replaces the held posts, and a plain reply adds to them.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else {
                            items.addAll(response.body().getItem1().getItems());
                        }

                        // Without ad media the else branch copies items straight across. With ad
                        // media, new posts are copied with null rows at index 1 and at positive
                        // multiples of 5.
                        if (mediasItems.size() > 0) {
                            for (int i = addpos + 1; i < items.size(); i++) {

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
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        // currentPage follows the server, so the next scroll asks for the page
                        // after the one actually received.
                        currentPage = response.body().getItem1().getCurrentPage();
                        if (currentPage == 1) {
                            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(ViewAllRecommendation.this, tempItem, mediasItems);
                            recyclerView.setAdapter(adapterNewViewAllRecommendation);
                        } else {
                            if (adapterNewViewAllRecommendation != null) {
                                adapterNewViewAllRecommendation.notifyDataSetChanged();
                            }
                        }

                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // The empty state counts every held post, so a later empty page does not
                        // hide posts already shown.
                        if (items.size() <= 0) {


                            if(ProfileActivity.isPublicProfile){

                                empty_view_public_profile.setVisibility(View.VISIBLE);
                            }else {

                                empty_view.setVisibility(View.VISIBLE);
                            }

                        } else {
                            loadingProgressBar.setVisibility(View.GONE);
                            empty_view.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    } else {
                        // On a non-200 code the held posts and the empty views stay as they are.
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Throwable t) {
                    // Failure leaves the lists untouched and only updates flags, spinners and the
                    // empty view.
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
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads job-opening posts with the same page, merge and ad rules as getInvestors.
     */
    public void getJobOpening() {
        if (AppConstant.isNetworkAvail(this)) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            // A fresh load replaces both lists, and the page-1 reply then installs a matching
            // adapter.
            if (currentPage == 0) {
                items = new ArrayList<>();
                tempItem = new ArrayList<>();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            // Requests page currentPage + 1 of job openings.
            RetrofitInitialization.getAAService().ViewAllJobOpening(PreferenceManger.getStringValue("access_token"),
                    currentPage + 1, 6,1,0).enqueue(new Callback<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation>() {
                @Override
                public void onResponse(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Response<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> response) {
                    if (response.code() == 200) {
                        Log.d("Loaded page number", String.valueOf(response.body().getItem1().getCurrentPage()));
                        Log.d("Profile feed", response.body().toString());
                        totalServerPosts = response.body().getItem1().getTotalCount();
                        // Refresh and filter replies discard held posts first, and plain replies
                        // append.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else {
                            items.addAll(response.body().getItem1().getItems());
                        }

                        if (mediasItems.size() > 0) {
                            // The ad pass continues after addpos, so rows already placed are not
                            // copied twice.
                            for (int i = addpos + 1; i < items.size(); i++) {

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
                            tempItem.clear();
                            tempItem.addAll(items);
                        }
                        isLoading = false;
                        currentPage = response.body().getItem1().getCurrentPage();
                        // A new adapter is made for page 1 only.
                        if (currentPage == 1) {
                            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(ViewAllRecommendation.this, tempItem, mediasItems);
                            recyclerView.setAdapter(adapterNewViewAllRecommendation);
                        } else {
                            if (adapterNewViewAllRecommendation != null) {
                                adapterNewViewAllRecommendation.notifyDataSetChanged();
                            }
                        }

                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // The empty view choice depends on ProfileActivity.isPublicProfile when no
                        // posts are held.
                        if (items.size() <= 0) {


                            if(ProfileActivity.isPublicProfile){

                                empty_view_public_profile.setVisibility(View.VISIBLE);
                            }else {

                                empty_view.setVisibility(View.VISIBLE);
                            }

                        } else {
                            loadingProgressBar.setVisibility(View.GONE);
                            empty_view.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    } else {
                        // A non-200 reply stops the spinners and clears the flags without changing
                        // any rows.
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Throwable t) {
                    // Transport failure: flags cleared so scrolling can retry, and the empty view
                    // is shown only for an empty list.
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
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads job-seeker posts with the same page, merge and ad rules as getInvestors.
     */
    public void getJobSeeker() {

        if (AppConstant.isNetworkAvail(this)) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            // A zero page number starts with new lists, addpos at -1, and a request for page 1.
            if (currentPage == 0) {
                items = new ArrayList<>();
                tempItem = new ArrayList<>();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            // Requests page currentPage + 1 of job seekers.
            RetrofitInitialization.getAAService().ViewAllJobSeeker(PreferenceManger.getStringValue("access_token"),
                    currentPage + 1, 6,1,0).enqueue(new Callback<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation>() {
                @Override
                public void onResponse(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Response<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> response) {
                    if (response.code() == 200) {
                        Log.d("Loaded page number", String.valueOf(response.body().getItem1().getCurrentPage()));
                        Log.d("Profile feed", response.body().toString());
                        totalServerPosts = response.body().getItem1().getTotalCount();
                        // A refresh reply clears the lists and resets addpos before adding the
                        // page.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else if (isFiltering) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItem1().getItems());
                        } else {
                            items.addAll(response.body().getItem1().getItems());
                        }

                        if (mediasItems.size() > 0) {
                            // New posts are copied into tempItem with ad rows before index 1 and
                            // before each positive multiple of 5.
                            for (int i = addpos + 1; i < items.size(); i++) {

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
                            tempItem.clear();
                            tempItem.addAll(items);
                        }
                        isLoading = false;
                        currentPage = response.body().getItem1().getCurrentPage();
                        // Page 1 installs a new adapter, and later pages notify it.
                        if (currentPage == 1) {
                            adapterNewViewAllRecommendation = new AdapterNewViewAllRecommendation(ViewAllRecommendation.this, tempItem, mediasItems);
                            recyclerView.setAdapter(adapterNewViewAllRecommendation);
                        } else {
                            if (adapterNewViewAllRecommendation != null) {
                                adapterNewViewAllRecommendation.notifyDataSetChanged();
                            }
                        }

                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);


                        if (items.size() <= 0) {


                            if(ProfileActivity.isPublicProfile){

                                empty_view_public_profile.setVisibility(View.VISIBLE);
                            }else {

                                empty_view.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // The progress bar was hidden just above, so this branch only hides
                            // the empty view and the refresh spinner.
                            empty_view.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    } else {
                        // A non-200 reply clears the flags and stops the spinners.
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation> call, Throwable t) {
                    // Failure keeps held posts, and the empty view appears only when none are
                    // held.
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
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }

    }


    /**
     * Dispatches a row click by the clicked view's id. position indexes tempItem, so ad rows count
     * in it. Most branches either open another screen or send a request whose callback updates the
     * same tempItem entry.
     */
    @Override
    public void onPostClick(View view, int position) {

        switch (view.getId()) {

            case R.id.commentCount:
                // The commenters screen opens only when the post has at least one comment, and it
                // receives the post id.
                if (tempItem.get(position).getCommentCount() > 0) {
                    Intent intent = new Intent(this, ActivityMutualFriends.class);
                    intent.putExtra("commented_users", true);
                    intent.putExtra("post_id", tempItem.get(position).getPostId());
                    startActivity(intent);
                }
                break;


            case R.id.downloadPostContent:
                // Disabling the view stops repeated taps from starting parallel downloads. It is
                // re-enabled after a download finishes or fails, or when permission is requested.
                view.setClickable(false);
                // Both storage permissions must already be granted. Otherwise the view is made
                // clickable again and the permissions are asked for with request code 1, and the
                // user has to tap again afterwards.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Every media entry of type InvestorDeck or Resume with a non-empty url starts
                    // its own thread and progress dialog, so a post with two such files downloads
                    // both.
                    for (Media media : tempItem.get(position).getMedia()) {
                        if (media.getMediaType().equalsIgnoreCase("InvestorDeck") ||
                                media.getMediaType().equalsIgnoreCase("Resume")) {

                            if (media.getUrl().length() > 0) {
                                // The handler is created on the main thread, so runnables posted
                                // to it from the worker run there.
                                handler = new Handler();

                                progressDialog = new ProgressDialog(this);
                                progressDialog.setTitle("Downloading...");
                                progressDialog.setMax(100);
                                progressDialog.setCancelable(false);
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                                // The negative button only hides the dialog, and the worker thread
                                // keeps writing the file.
                                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        progressDialog.dismiss();
                                    }
                                });

                                // execute blocks until the reply arrives, so the network and file
                                // work run on a new thread rather than the main one.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        OkHttpClient client = new OkHttpClient();

                                        Request request = new Request.Builder().url(media.getUrl()).build();

                                        try {
                                            okhttp3.Response response = client.newCall(request).execute();
                                            // An unsuccessful status closes the body and throws,
                                            // and the catch below then shows the failure toast and
                                            // re-enables the view.
                                            if (!response.isSuccessful()) {
                                                response.body().close();
                                                throw new IOException("Unexpected code " + response.code());
                                            }

                                            // The length is held as a float, so the progress
                                            // division below is not integer division.
                                            float contentLenght = response.body().contentLength();

                                            BufferedInputStream input = new BufferedInputStream(response.body().byteStream());

                                            // Files go to an AA folder at the external storage
                                            // root, and mkdir creates only that single level.
                                            File folder = new File(Environment.getExternalStorageDirectory() + "/AA");

                                            if (!folder.exists()) {
                                                folder.mkdir();
                                            }

                                            // The file is named after the media name. The check
                                            // below rejects any name whose canonical path falls
                                            // outside the folder.
                                            File target = new File(folder, media.getName());
                                            if (!isInsideFolder(folder, target)) {
                                                response.body().close();
                                                throw new IOException("Invalid file name: " + media.getName());
                                            }

                                            OutputStream output = new FileOutputStream(target);

                                            byte data[] = new byte[8192];
                                            float total = 0;
                                            int count;

                                            // The dialog is shown from the main thread once the
                                            // output file is open.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressDialog.show();
                                                }
                                            });

                                            // Copies 8192 bytes at a time. Progress is written
                                            // bytes over content length times 100, so 4096 of
                                            // 16384 bytes gives 25.
                                            while ((count = input.read(data)) != -1) {
                                                total += count;
                                                output.write(data, 0, count);
                                                progressDialog.setProgress((int) ((total / contentLenght) * 100));
                                            }

                                            // The completion toast, the dismissal and the
                                            // re-enabling run 500 ms later on the main thread.
                                            // Meanwhile the worker flushes and closes the stream
                                            // and the body.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.download_complete));
                                                    progressDialog.dismiss();
                                                    view.setClickable(true);
                                                }
                                            }, 500);

                                            output.flush();

                                            output.close();
                                            response.body().close();

                                        } catch (IOException e) {
                                            // Any IO failure, including a bad status or a rejected
                                            // name, re-enables the view and shows a toast on the
                                            // main thread.
                                            e.printStackTrace();
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.unable_to_download));
                                                    view.setClickable(true);
                                                }
                                            });
                                        }

                                    }
                                }).start();
                            } else {
                                // Shown for each matching media entry whose url is empty.
                                new CustomToast(this).alert("No content to download");
                            }
                        }
                    }
                } else {
                    view.setClickable(true);
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }

                break;

            // The whole post is stored in the static AppConstant.commentPostData1 for the comment
            // screen, and the intent carries only the recommendation flag.
            case R.id.layoutComment:
                Log.e("Print Commnet", tempItem.get(position).toString());
                AppConstant.commentPostData1 = tempItem.get(position);
                Intent intent = new Intent(AA_App.getContext(), CommentActivity.class);
                intent.putExtra("recommendation", true);
                startActivity(intent);
                break;

            // The thumbnail and the link both play every External media entry of the post. An
            // entry with an empty url gives a toast instead.
            case R.id.layoutExternalVideoThumb:
            case R.id.layoutVideoLink:
                for (Media media : tempItem.get(position).getMedia()) {
                    if (media.getMediaType().equalsIgnoreCase("External")) {
                        if (media.getUrl().length() > 0) {
                            watchYoutubeVideo(media.getUrl());

                        } else {
                            new CustomToast(this).alert("Could not play the video");
                        }
                    }
                }

                break;

            case R.id.layoutLike:
                // Likes change optimistically: count and flag change first, then the request is
                // sent, and a non-200 reply or a failure undoes both. For example, 4 likes and
                // liked becomes 3 and not liked, and goes back to 4 on error.
                if (tempItem.get(position).getIsLike()) {
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                    tempItem.get(position).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    // The request sends the new state, false for an unlike, with the post id taken
                    // from tempItem.
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                tempItem.get(position).setIsLike(true);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    // A like adds 1 and sets the flag before the request, and errors subtract the
                    // 1 again.
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                    tempItem.get(position).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                tempItem.get(position).setIsLike(false);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });

                }
                break;

            case R.id.layoutPostAction:

                // Admin posts open the interest dialog instead of toggling interest. The post id
                // and the check below both read tempItem.
                if (tempItem.get(position).getIsAdminPost()) {
                    // The post id is kept in a field because the dialog's submit handler, which
                    // runs later, sends it.
                    PostId = tempItem.get(position).getPostId();
                    showDialog(this);

                } else {
                    // Interest swaps the icon at once but changes the post's flag only on a 200
                    // reply. Errors restore the previous icon, so a failed request leaves the flag
                    // as it was.
                    if (tempItem.get(position).getIsInterested()) {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.interested_icon, 0, 0);
                        // false withdraws interest. The icon was already switched to the inactive
                        // one.
                        RetrofitInitialization.getAAService().interestPost(PreferenceManger.getStringValue("access_token"),
                                tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("interest Status", response.body().toString());
                                    tempItem.get(position).setIsInterested(false);
                                } else {
                                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.interested_active_icon, 0, 0);
                                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.interest_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.interested_active_icon, 0, 0);
                                new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.interest_error));
                            }
                        });

                    } else {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.interested_active_icon, 0, 0);
                        // true marks interest. The icon is already active and is reverted if the
                        // reply is not 200.
                        RetrofitInitialization.getAAService().interestPost(PreferenceManger.getStringValue("access_token"),
                                tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("interest Status", response.body().toString());
                                    tempItem.get(position).setIsInterested(true);
                                } else {
                                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.interested_icon, 0, 0);
                                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.interest_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.interested_icon, 0, 0);
                                new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.interest_error));
                            }
                        });
                    }
                }
                break;

            case R.id.layoutSave:
                // Saving works like interest: the icon changes first, the post's flag changes on a
                // 200 reply, and the icon is restored on error.
                if (tempItem.get(position).getIsSave()) {
                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                    // false unsaves the post. Only a 200 reply clears the stored flag.
                    RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Save Status", response.body().toString());
                                tempItem.get(position).setIsSave(false);
                            } else {
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_active_icon, 0, 0);
                                new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.save_error));
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_active_icon, 0, 0);
                            new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.save_error));
                        }
                    });

                } else {
                    ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_active_icon, 0, 0);
                    // true saves the post. Only a 200 reply sets the stored flag.
                    RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Save Status", response.body().toString());
                                tempItem.get(position).setIsSave(true);
                            } else {
                                ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.save_error));
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                            new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.save_error));
                        }
                    });

                }
                break;


            case R.id.layoutShare:
                // The post id and sharing flag are stored before the share sheet is built.
                // callShareAPI reads the id.
                sharedPostId = tempItem.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;

            case R.id.likeCount:
                // The likers screen opens only when the post has at least one like.
                if (tempItem.get(position).getLikeCount() > 0) {
                    Intent intent1 = new Intent(this, ActivityMutualFriends.class);
                    intent1.putExtra("liked_users", true);
                    intent1.putExtra("post_id", tempItem.get(position).getPostId());
                    startActivity(intent1);
                }
                break;

            case R.id.postMenu:
                final PopupMenu menu = new PopupMenu(this, view);


                // Ownership compares the post owner's user id with the stored USER_ID, ignoring
                // case. Owners get the own-post menu, and others get remove or report depending on
                // whether they already flagged the post.
                if (tempItem.get(position).getOwner().getUserId()
                        .equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    menu.inflate(R.menu.own_post_menu);
                } else {
                    if (tempItem.get(position).getIsFlaggedByMe()) {
                        menu.inflate(R.menu.remove_abuse_menu);
                    } else {
                        if (!tempItem.get(position).getIsFlaggedByMe()) {
                            menu.inflate(R.menu.report_abuse_menu);
                        }
                    }
                }

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // A new builder is made per menu click, and each confirm dialog runs its
                        // action only on Yes.
                        AlertDialog.Builder confirmAlert = new AlertDialog.Builder(ViewAllRecommendation.this);
                        switch (item.getItemId()) {
                            case R.id.edit_post:
                                return true;

                            case R.id.delete_post:
                                confirmAlert.setTitle(R.string.delete_post_title);
                                confirmAlert.setMessage(getString(R.string.delete_post_confirmation));
                                confirmAlert.setCancelable(true);
                                confirmAlert.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Deletion uses the position captured when the row
                                                // was clicked.
                                                callDeletePostAPI(position);
                                                dialog.cancel();
                                            }
                                        });

                                confirmAlert.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                confirmAlert.create().show();
                                return true;

                            case R.id.reportAbuse:
                                confirmAlert.setTitle(R.string.report_abuse_title);
                                confirmAlert.setMessage(getString(R.string.report_abuse_confirmation));
                                confirmAlert.setCancelable(true);
                                confirmAlert.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // true flags the post as abusive.
                                                callRepostAbuseAPI(position, true);
                                                dialog.cancel();
                                            }
                                        });

                                confirmAlert.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                confirmAlert.create().show();
                                return true;

                            case R.id.removeAbuse:
                                confirmAlert.setTitle(R.string.remove_abuse_title);
                                confirmAlert.setMessage(getString(R.string.remove_abuse_confirmation));
                                confirmAlert.setCancelable(true);
                                confirmAlert.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                // false removes the earlier flag. The dialog is
                                                // closed first, then the request is sent.
                                                callRepostAbuseAPI(position, false);
                                            }
                                        });

                                confirmAlert.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                confirmAlert.create().show();
                                return true;
                            default:
                                // Items without a case here are reported as not handled.
                                return false;
                        }
                    }
                });

                menu.show();

                break;

            case R.id.profilePhoto:
                // The photo and the name both open the owner's profile with the owner id.
                Intent intent11 = new Intent(getApplicationContext(), ProfileActivity.class);
                intent11.putExtra("user_id", tempItem.get(position).getOwner().getId());
                startActivity(intent11);
                break;

            case R.id.seeDetails:
                // The ownership, flag and admin values are stored in static AppConstant fields,
                // and only the slug url travels in the intent.
                AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId()
                        .equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItem.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = tempItem.get(position).getIsAdminPost();

                startActivity(new Intent(this, PostDetailPage.class)
                        .putExtra("slug_url", tempItem.get(position).getSlugUrl()));
                break;
            case R.id.userName:
                Intent intent111 = new Intent(getApplicationContext(), ProfileActivity.class);
                intent111.putExtra("user_id", tempItem.get(position).getOwner().getId());
                startActivity(intent111);
                break;
        }
    }

    @Override
    public void onShowMoreClicked(AATextView textView, AATextView actionText) {
        // The current label decides the toggle. show_more expands the text to every line, and
        // anything else collapses it to 5 lines.
        if (((String) actionText.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            textView.setMaxLines(Integer.MAX_VALUE);
            actionText.setText(R.string.show_less);
        } else {
            textView.setMaxLines(5);
            actionText.setText(R.string.show_more);
        }
    }

    /**
     * Works on items by position, the list the older adapter draws, and updates the two text views
     * directly instead of notifying the adapter. The label reads "Like" for a count of 0 or 1 and
     * "Likes" above 1, so 2 gives "2 Likes".
     */
    @Override
    public void onLikeClicked(AATextView likeCountText, AATextView likeText, int position) {


        Log.e("come in on like click", "here");

        // An unlike lowers the count and clears the flag before the request, and a non-200 reply
        // or failure adds the like back.
        if (items.get(position).getIsLike()) {
            items.get(position).setLikeCount(items.get(position).getLikeCount() - 1);
            items.get(position).setIsLike(false);
            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
            likeCountText.setText(items.get(position).getLikeCount() + (items.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
            RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                    items.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Like Status", response.body().toString());
                    } else {
                        new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                        items.get(position).setLikeCount(items.get(position).getLikeCount() + 1);
                        items.get(position).setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_active_icon, 0, 0);
                        likeCountText.setText(items.get(position).getLikeCount() + (items.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                    items.get(position).setLikeCount(items.get(position).getLikeCount() + 1);
                    items.get(position).setIsLike(true);
                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_active_icon, 0, 0);
                    likeCountText.setText(items.get(position).getLikeCount() + (items.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                }
            });
        } else {
            // A like raises the count and sets the flag first, and errors take it off again and
            // restore the plain icon.
            items.get(position).setLikeCount(items.get(position).getLikeCount() + 1);
            items.get(position).setIsLike(true);
            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_active_icon, 0, 0);
            likeCountText.setText(items.get(position).getLikeCount() + (items.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
            RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                    items.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Like Status", response.body().toString());
                    } else {
                        new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                        items.get(position).setLikeCount(items.get(position).getLikeCount() - 1);
                        items.get(position).setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCountText.setText(items.get(position).getLikeCount() + (items.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.like_error));
                    items.get(position).setLikeCount(items.get(position).getLikeCount() - 1);
                    items.get(position).setIsLike(false);
                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                    likeCountText.setText(items.get(position).getLikeCount() + (items.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                }
            });

        }
    }

    /**
     * Builds a short link for the post through the Branch SDK, then offers it as plain text to
     * matching installed send targets. Nothing is shown until the link callback runs.
     */
    private void onShareClick(int position) {

        // Create a share intent
        final List<Intent> targetShareIntents = new ArrayList<>();
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The send targets are listed before the link exists, and the callback reuses this list.
        final List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);

        // The post's title, summary and slug go into the link object, and the canonical identifier
        // is the same fixed string for every post.
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setTitle(tempItem.get(position).getTitle())
                .setContentDescription(tempItem.get(position).getSummary())
                .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", tempItem.get(position).getSlugUrl()));

        // The $desktop_url control parameter carries the post's web url.
        LinkProperties linkProperties = new LinkProperties()
                .setFeature("share")
                .addControlParameter("$desktop_url", tempItem.get(position).getPostUrl());

        // generateShortUrl is asynchronous, and the url reaches the listener only once it is
        // created.
        branchUniversalObject.generateShortUrl(this, linkProperties, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {

                    Log.i("BRANCH SDK", "got my Branch link to share: " + url);

                    // With no installed send target nothing is shown and nothing is logged.
                    if (!resInfos.isEmpty()) {
                        System.out.println("Have package");
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Log.i("Package Name", packageName);
                            // Only targets whose package names contain one of the listed ids are
                            // kept. Each gets an explicit component and the short url as its text.
                            if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")) {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, url);
                                intent.setPackage(packageName);
                                targetShareIntents.add(intent);
                            } else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, url);
                                intent.setPackage(packageName);
                                targetShareIntents.add(intent);
                            }
                        }
                        if (!targetShareIntents.isEmpty()) {
                            // The first kept intent becomes the chooser's main target and the rest
                            // are offered as initial intents. When none matched, a share-error
                            // toast is shown.
                            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[0]));
                            startActivity(chooserIntent);

                        } else {
                            new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.share_error));
                        }
                    }
                } else {
                    // A link error is only logged, and no share sheet appears.
                    Log.e("error create", "error creating post");
                }

            }
        });


    }

    /**
     * Reports sharedPostId to the server. Both outcomes are only logged.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"),
                sharedPostId).enqueue(new Callback<Boolean>() {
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
     * The delete request takes its post id from tempItem, and a success removes the row from
     * tempItem.
     */
    private void callDeletePostAPI(final int position) {
        // The post is removed from tempItem only after a 200 reply, and other codes and failures
        // are only logged.
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"),
                tempItem.get(position).getPostId()).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Deleted", response.body().toString());
                    tempItem.remove(position);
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
    }

    /**
     * Sends a ReportPost with the post id, an empty message and the given status. On a 200 reply
     * the post's flag takes that status, so the next menu offers the opposite action.
     */
    private void callRepostAbuseAPI(final int position, final boolean status) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(tempItem.get(position).getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(status);
        RetrofitInitialization.getAAService().ViewAllreportPost(PreferenceManger.getStringValue("access_token"),
                reportPost).enqueue(new Callback<Boolean>() {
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
    }

    /**
     * Builds the gallery list from the clicked post's media. networking and advertisment posts
     * keep non-external media, and newsWire posts keep external media named news_wire_photo. Any
     * other type gets an empty list.
     */
    @Override
    public void onMediaClick(int itemPosition, int mediaItemPosition) {
        List<Media> availableMedia = new ArrayList<>();
        String type = tempItem.get(itemPosition).getType();
        if (type.equalsIgnoreCase("networking") || type.equalsIgnoreCase("advertisment")) {

            if (tempItem.get(itemPosition).getMedia() != null && tempItem.get(itemPosition).getMedia().size() != 0) {
                for (Media media : tempItem.get(itemPosition).getMedia()) {
                    if (!media.isIsExternal()) {
                        availableMedia.add(media);
                    }
                }
            }

        } else if (type.equalsIgnoreCase("newsWire")) {
            if (tempItem.get(itemPosition).getMedia() != null && tempItem.get(itemPosition).getMedia().size() != 0) {
                for (Media media : tempItem.get(itemPosition).getMedia()) {
                    if (media.isIsExternal()) {
                        if (media.getName().equalsIgnoreCase("news_wire_photo")) {
                            availableMedia.add(media);
                        }
                    }
                }
            }
        }

        Intent i = new Intent(this, ViewAllImageVideoGallery.class);
        MediaList mediaList = new MediaList();
        mediaList.setMediaList(availableMedia);
        // The filtered list and the tapped index go to the gallery. The index counts from the
        // tapped media, not from the filtered list.
        i.putExtra("MediaList", mediaList);
        i.putExtra("mediaPosition", mediaItemPosition);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // finish after super makes sure this activity closes even when the default back handling
        // does not end it.
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the interest dialog anew on each call and rebinds the view fields to it.
     * onActivityResult later writes to these fields, so the picker has to be launched from this
     * dialog.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog. Only cancel, or a finished submit,
        // dismisses it.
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
        // The keyboard opens with the dialog for the comment field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();

        // The file name stays hidden until a document is picked.
        fileName.setVisibility(View.GONE);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppConstant.hideKeyboard(ViewAllRecommendation.this);
            }
        });

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the document picker, and its result arrives in onActivityResult.
                fileUpload();
            }
        });

        // Remove resets the dialog views and clears the picked file, so submit sends no file.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // A comment is required. With a picked file the file is uploaded first and the
                // comment follows on success, otherwise the comment goes alone.
                if (comment.getText().toString().length() > 0) {

                    if (final_file_to_upload != null) {
                        setUploadResume(final_file_to_upload);
                    } else {
                        send_quetionary(false);
                    }
                } else {
                    comment.setError("Please enter summary");
                }
            }
        });
    }

    /**
     * Opens the document picker limited to PNG, JPEG, PDF and Word files. The request code 126 is
     * the one onActivityResult matches.
     */
    public void fileUpload() {
        String[] mimeTypes = {"image/png", "image/jpeg", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(intent, 126);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only a successful result with request code 126 is handled, and a cancelled pick leaves
        // the dialog as it was.
        if (resultCode == RESULT_OK) {

            if (requestCode == 126) {

                outputFileUri = intent.getData();
                InputStream is = null;
                OutputStream os = null;

                // Only the last part of the display name is used, so a name like a/b.pdf is stored
                // as b.pdf in the cache directory.
                String pickedName = new File(getName(outputFileUri)).getName();
                File file = new File(getCacheDir(), pickedName);
                final_file_to_upload = new File(getCacheDir(), pickedName);
                // The returned value is an extension such as pdf or jpg. It is sent as the file's
                // extension.
                String extension = getMimeType(AA_App.getContext(), outputFileUri);
                post_extension = extension;
                Log.e("file", String.valueOf(extension));
                // Once a file is picked, remove replaces upload in the dialog.
                remove.setVisibility(View.VISIBLE);
                upload.setVisibility(View.INVISIBLE);
                // Copy the picked document into the cache directory
                try {
                    is = getContentResolver().openInputStream(outputFileUri);
                    // The stream is copied through a 4 KiB buffer. Errors are only logged, so the
                    // cached file may be partial or absent.
                    try {
                        os = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[4 * 1024];
                            int read;

                            while ((read = is.read(buffer)) != -1) {
                                os.write(buffer, 0, read);
                            }

                            os.flush();
                        } finally {
                            os.close();
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // jpeg, jpg and png show a preview and are uploaded as image. Every other
                // extension shows the file name and is uploaded as document.
                if (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")) {
                    fileName.setVisibility(View.GONE);
                    imageUpload.setVisibility(View.VISIBLE);
                    final_extension = "image";
                    DisplayImage(file);
                } else {
                    fileName.setVisibility(View.VISIBLE);
                    fileName.setText(getName(outputFileUri));
                    final_extension = "document";
                }

            }
        }
    }

    /**
     * Compares canonical paths, and the trailing separator keeps a sibling such as AAB from
     * passing as AA. For folder /x/AA, a name ../a.pdf resolves to /x/a.pdf, which lacks the
     * /x/AA/ prefix, so the result is false.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(folderPath);
    }

    /**
     * Reads the display name from the first row the content resolver returns for the uri, and
     * returns null when the query gives no cursor.
     */
    public String getName(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return cursor.getString(columnIndex);
    }

    /**
     * For content uris the resolver's MIME type is mapped to an extension, so image/png gives png.
     * Other uris take the extension from the path's file url.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) { //If scheme is a content
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }

        return extension;
    }

    /**
     * Decodes the whole file into a bitmap for the preview, and leaves the preview unchanged when
     * the file does not exist.
     */
    public void DisplayImage(File path) {
        File imgFile = new File(String.valueOf(path));

        if (imgFile.exists()) {

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            imageUpload.setImageBitmap(myBitmap);

        }
    }

    /**
     * Uploads the picked file as one multipart part, and on success sends the interest comment
     * with the returned name and url. final_extension decides whether the file is marked image or
     * document.
     */
    private void setUploadResume(File file) {
        final ProgressDialog dialog1 = new ProgressDialog(this);
        dialog1.show();
        dialog1.setMessage("Uploading...");
        Log.e("File Size KB ", "" + file.length() / 2048L);
        RequestBody surveyBody = null;
        MultipartBody.Part surveyFileToUpload = null;
        // The file goes in a multipart part named "file", under its own file name.
        surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        surveyFileToUpload = MultipartBody.Part.createFormData("file", file.getName(), surveyBody);
        UploadResumePojo body = new UploadResumePojo();
        if (final_extension.equalsIgnoreCase("document")) {
            body.setMimeType("document");
            post_mime_type = "document";
        } else {
            body.setMimeType("image");
            post_mime_type = "image";
        }

        body.setName(file.getName());
        // The name and URL of the first returned entry are kept for the interest request. An empty
        // or null body is reported as an error instead.
        RetrofitInitialization.getAAService().syncResumeToServer(surveyFileToUpload).enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                RequestOptions options = new RequestOptions();
                responsebody = response.body();
                dialog1.dismiss();
                if (response.code() != 200 || responsebody == null || responsebody.isEmpty()) {
                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.somethings_wrong));
                    return;
                }
                // Only the first returned entry is used for the file details.
                post_name = responsebody.get(0).getName();
                post_url = responsebody.get(0).getUrl();
                send_quetionary(true);
            }

            @Override
            public void onFailure(Call<ArrayList<UploadResumePojo>> call, Throwable t) {
                // A transport failure only closes the progress dialog, and the interest dialog
                // stays open for another try.
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                dialog1.dismiss();
            }
        });
    }

    /**
     * Posts the comment to the admin post PostId. When bool is true it attaches the file details
     * gathered by onActivityResult and setUploadResume.
     */
    public void send_quetionary(boolean bool) {
        final ProgressDialog dialog1 = new ProgressDialog(this);
        dialog1.show();
        dialog1.setMessage("Please Wait...");

        PostInterestAdmin body = new PostInterestAdmin();
        if (bool) {

            body.setComment(comment.getText().toString());
            UploadedFile file = new UploadedFile();
            file.setExtension(post_extension);
            file.setIsExternal(false);
            // The file is marked as uploaded, not external, and carries no media post code.
            file.setMediaPostCode(null);
            file.setMimeType(post_mime_type);
            file.setName(post_name);
            file.setUrl(post_url);
            body.setUploadedFile(file);

        } else {
            body.setComment(comment.getText().toString());
            // Without a file only the comment is sent.
            body.setUploadedFile(null);
        }


        RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"), PostId, body).enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());

                // Success closes both the progress dialog and the interest dialog. Any other code
                // closes only the progress dialog, so the form stays for a retry.
                if (response.code() == 200) {
                    RequestOptions options = new RequestOptions();
                    PostInterestRespo responce = response.body();
                    dialog1.dismiss();
                    dialog.dismiss();
                    new CustomToast(ViewAllRecommendation.this).alert("Submitted Successfully");
                } else {
                    dialog1.dismiss();
                    new CustomToast(ViewAllRecommendation.this).alert(getString(R.string.somethings_wrong));
                }

            }

            @Override
            public void onFailure(Call<PostInterestRespo> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                // A transport failure closes both dialogs and shows no toast.
                dialog1.dismiss();
                dialog.dismiss();
            }
        });
    }

    /**
     * Restarts the screen by calling onRestart directly, and the view argument is not read.
     */
    public void refresh(View view) {
        onRestart();
    }

    /**
     * Each restart, such as a return to this screen after another activity covered it, starts a
     * fresh instance and finishes this one. The list then reloads from page 1 with a new ad
     * request.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startActivity(new Intent(this,
                ViewAllRecommendation.class));
        finish();

    }

    /**
     * The url and source travel in static AppConstant fields, and the web view activity starts
     * without extras.
     */
    public void watchYoutubeVideo(String url) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = url;
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);

    }

    /**
     * Maps the post type to its loader with the same tests as onCreate. Types with no branch here
     * start no request.
     */
    private void loadPostsForType() {
        if (AppConstant.post_type.equalsIgnoreCase("business")) {
            getBusinessLead();
        } else if (AppConstant.post_type.equalsIgnoreCase("advertisment")) {
            getBusinessPromotion();
        } else if (AppConstant.post_type.equalsIgnoreCase("investor")) {
            getInvestors();
        } else if (AppConstant.post_type.equalsIgnoreCase("investment")) {
            getInvestment();
        } else if (AppConstant.post_type.equalsIgnoreCase("recruitment")) {
            getJobOpening();
        } else if (AppConstant.post_type.equalsIgnoreCase("job")) {
            getJobSeeker();
        }
    }

    /**
     * Loads the 16/9 ad media, then the posts for the current post type.
     */
    private void calladsApi() {

        // The spinner shows while ads load. The success and failure paths hide it, and the loader
        // then shows it again.
        loadingProgressBar.setVisibility(View.VISIBLE);

        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {


                // Only a 200 reply is read as ad data.
                if (response.code() == 200 && response.isSuccessful()) {


                    for (int i = 0; i < response.body().size(); i++) {

                        // Each business's advertise and university ids are copied onto every one
                        // of its media, so the adapter can read them from the media alone.
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {

                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);


                            // Only media whose resolution is 16/9 are kept. The list is appended
                            // to and never cleared here.
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }


                    loadingProgressBar.setVisibility(View.GONE);
                    // Posts load after the ads are collected, so the first page's ad pass already
                    // sees mediasItems.
                    loadPostsForType();

                } else {

                    // A non-200 reply shows a toast, and posts still load without ad rows.
                    new CustomToast(ViewAllRecommendation.this).alert("Ads api shows error");
                    loadPostsForType();

                }

            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                loadingProgressBar.setVisibility(View.GONE);
                // After a failure the posts load with whatever ad media are already held, which on
                // the first call is none.
                loadPostsForType();
            }
        });
    }

}
