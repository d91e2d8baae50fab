/*
 * Shows paged job-seeking posts and handles the actions on them: like, save, share, download,
 * report, message and answering. The ads request runs first; its media decide whether null ad
 * slots are woven in, and its reply loads page one from the feed or, for the candidates directory,
 * from the filter endpoint. Server posts gather in items; tempItem, shown by the adapter, copies
 * them plus the slots, and addpos marks how far the copy has gone. Reaching the last row fetches
 * the next page from whichever endpoint built the list. Answering an admin post chains dialog,
 * file picker, cache copy, upload and submit.
 */
package com.nortario.alumnialliances.views.fragments.SearchFragments;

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
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.JobSeekerSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.MediaItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelJobSeeking;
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
import com.nortario.alumnialliances.views.activity.JobSeekerSearchActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.adapter.SearchJobSeekerAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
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


public class JobSeekerFragment extends BaseFragment implements SearchJobSeekerAdapter.PostClickListener{
    View mView;
    /**
     * Set only when the user starts a drag, so a layout pass that happens to show the last row
     * does not fetch a page by itself; it is cleared once a page is requested or when no more
     * pages remain.
     */
    private boolean isScrolling = false;

    private RecyclerView recyclerView;

    private LinearLayout filter;
    private ArrayList<ItemsItem> items;
    private LinearLayoutManager manager;

    /**
     * Scroll metrics recomputed on each onScrolled call from the layout manager. They count rows,
     * so ad slots are included, unlike postCount().
     */
    private int currentPosts;
    private int scrolledOutPosts;
    private int totalLocalPosts;
    /**
     * Total post count reported by the latest feed or filter reply; paging stops once postCount()
     * reaches it. It is zero before the first reply, which also keeps scrolling from requesting a
     * page until then.
     */
    int totalServerPosts;

    /**
     * Last page number the server confirmed. Each request asks for currentPage + 1, so resetting
     * this to 0 makes the next request fetch page 1.
     */
    int currentPage;
    /**
     * Post picked for sharing; callShareAPI reports this id when onResume later runs its refresh
     * branch.
     */
    int sharedPostId;

    /**
     * True while a next-page request is in flight, so further scrolling cannot start a second one.
     * The success, error and failure branches of both loaders reset it, and paging resumes from
     * there.
     */
    boolean isLoading = false;
    private ArrayList< UserInterest > userInterestList;
    /**
     * Set when the share row is tapped, so the next onResume that runs its refresh branch also
     * calls callShareAPI; it is cleared right after that call.
     */
    boolean isSharing = false;
    /**
     * Inline spinner shown during mark-as-fulfilled and conversation requests, separate from the
     * blocking dialogs.
     */
    ProgressBar loadingProgressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout fragmentContainer;
    /**
     * Set by swipe-to-refresh. getFeed then skips its blocking dialog, since the swipe spinner
     * already shows, and its reply replaces both lists instead of appending.
     */
    boolean isRefreshing = false;
    /**
     * When true, next pages come from callJobSeekingSearchFilter with the stored criteria and term
     * instead of getFeed. Filter results and the candidates first load set it; swipe-to-refresh
     * and the onResume reload clear it.
     */
    private boolean isFiltering = false;
    /**
     * Request code that marks the filter screen's result in onActivityResult.
     */
    int Filter_Code = 1001;
    RelativeLayout empty_view,empty_view_public_profile;
    /**
     * Views of the interest dialog, assigned by showDialog. onActivityResult and the submit steps
     * write to them, so the dialog must exist before a picked file comes back.
     */
    Dialog dialog;
    TextView upload;
    TextView cancel,fileName,submit;
    EditText comment;
    ImageView imageUpload;
    TextView remove;
    /**
     * Admin post the interest dialog answers; it is set just before showDialog and read by
     * send_quetionary.
     */
    int PostId;
    /**
     * Index in items of the last post copied into tempItem, or -1 when none has been. The slot
     * loop resumes at addpos + 1, so each page copies only its new posts. The resets that clear
     * both lists also set it back to -1.
     */
    int addpos = -1;
    /**
     * Rows handed to the adapter: the posts from items, with null entries as ad slots. Click
     * handlers index this list by adapter position, so once a slot appears its positions no longer
     * match those in items.
     */
    ArrayList<ItemsItem>tempItem = new ArrayList<>();
    /**
     * Scratch values that calladsApi copies onto each ad medium of the parent entry it is reading.
     */
    int universityId;
    int advId;
    /**
     * When set, the next getFeed reply replaces both lists instead of appending, and the flag is
     * cleared so the following pages append.
     */
    boolean is_filtering_name = false;
    /**
     * Replaced by a new Handler on each download tap. Taps arrive on the main thread, so whatever
     * the download worker posts through it runs there.
     */
    Handler handler = new Handler();
    /**
     * Per-action dialog: the download progress bar or the brief wait on the interest action.
     * progressDialogNew is the separate blocking dialog of the feed and filter loads.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialogNew;
    /**
     * Set false when the view is created and when the upload button is tapped, set true when
     * onResume enters its refresh branch, and read only inside that branch.
     */
    boolean shouldrefreshwhenupload = false;
    /**
     * Ad media kept by calladsApi. Whether it has entries decides how both loaders fill tempItem:
     * with slots interleaved when it does, as a plain copy of items when it is empty.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Last value given to setUserVisibleHint; onResume uses it to recognise a return from an ad
     * tap while this tab is the one showing.
     */
    boolean isVisibleToUSer=false;
    /**
     * Holds "image" for jpeg, jpg or png picks and "document" for anything else; setUploadResume
     * turns it into the MIME type field it sends.
     */
    String final_extension;
    /**
     * Cache copy of the picked file, or null when none is chosen; the submit button uploads it
     * first whenever it is set.
     */
    File final_file_to_upload;
    /**
     * These describe the uploaded file for send_quetionary: the picked extension, the type derived
     * from final_extension, and the name and URL from the upload reply.
     */
    String post_extension;
    String post_mime_type;
    String post_name;
    String post_url;
    /**
     * Last upload reply; only its first entry is read, for post_name and post_url.
     */
    ArrayList<UploadResumePojo> responsebody;

    private SearchJobSeekerAdapter dashboardPostsAdapter;
    /**
     * Free-text term sent with every filter request. loadFirstPage takes it from
     * AppConstant.search_term for the candidates directory; otherwise it stays empty.
     */
    String search_term = "";
    /**
     * Criteria of the active filter. It is passed to the filter screen so that screen opens with
     * them, replaced by the screen's result, and reset to an empty model on swipe-to-refresh.
     */
    SearchModelJobSeeking searchModelJobSeeking;

    /**
     * Inflates the layout and starts loading through initView. progressDialogNew is created after
     * initView yet in time, because the ads request that leads to its first show answers
     * asynchronously, after this method has returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.search_business_estate, container, false);
        initView();
        progressDialogNew = new ProgressDialog(getActivity());
        progressDialogNew.setMessage("Please Wait");
        progressDialogNew.setCancelable(false);
        shouldrefreshwhenupload = false;

        return mView;
    }
    /**
     * Runs the reload only when another screen has set AppConstant.shouldRefreshDashboard. A
     * return from an ad tap while this tab is visible only clears the ad flag and keeps the list
     * as it is. The reload also reports a pending share, then restarts paging from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {
            AppConstant.IsBackFromAdsClick  = false;
        }else {
            if (AppConstant.shouldRefreshDashboard) {
                AppConstant.shouldRefreshDashboard = false;
                shouldrefreshwhenupload  = true;
                if (isSharing) {
                    callShareAPI();
                    isSharing = false;
                }
                currentPage = 0;
                if (shouldrefreshwhenupload) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        // With posts showing, both lists are cleared and filtering is dropped
                        // before the page 1 request. getFeed replies asynchronously, so the notify
                        // below first shows the empty list. With no posts showing, nothing is
                        // reloaded.
                        if (!items.isEmpty()) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos  = -1;
                            getFeed();
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // Offline, getFeed only shows the connection toast, so nothing is fetched
                        // here.
                        currentPage = 0;
                        getFeed();
                    }
                }else {
                    shouldrefreshwhenupload  = true;
                }

            }
        }
    }

    /**
     * Each time the tab becomes visible, detaching and reattaching this fragment tears down and
     * rebuilds its view. onCreateView therefore runs again, which repeats the ads request and the
     * first page load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;

        if (isVisibleToUser) {

            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction()
                        .detach(this)
                        .attach(this)
                        .commit();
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
     * Wires the views, the filter button, paging on scroll and swipe-to-refresh. calladsApi is
     * started first, but its reply is delivered later on the main thread, so the lists and adapter
     * set up below exist by the time loadFirstPage runs.
     */
    private void initView() {
        calladsApi();

        empty_view = mView.findViewById(R.id.empty_view);
        empty_view_public_profile = mView.findViewById(R.id.empty_view_public_profile);
        filter = mView.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter screen receives the current criteria when there are any, so it can
                // show them. Its result comes back to onActivityResult under Filter_Code.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (searchModelJobSeeking != null) {
                        Intent intent = new Intent(getActivity(), JobSeekerSearchActivity.class);
                        Bundle args = new Bundle();
                        args.putSerializable("Alumni-data", searchModelJobSeeking);
                        intent.putExtras(args);
                        startActivityForResult(intent, Filter_Code);
                    }else {
                        Intent intent = new Intent(getActivity(), JobSeekerSearchActivity.class);
                        startActivityForResult(intent, Filter_Code);
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                }
        });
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
        // The adapter gets tempItem, the list with ad slots, together with the ad media list.
        dashboardPostsAdapter = new SearchJobSeekerAdapter(getActivity(), tempItem, mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        dashboardPostsAdapter.setClickListener(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The last row is showing when the visible row count plus the first visible
                // position equals the row count. With 15 rows, a first visible position of 11 and
                // 4 visible rows gives 11 + 4 = 15, so the next page is considered.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Stop once the posts held (not the rows, which count ad slots too) reach the
                    // server total. isLoading blocks a second request while one is in flight.
                    if (postCount() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        // The next page comes from the same endpoint that built the list, so a
                        // filtered list keeps its criteria and term as it grows.
                        if (isFiltering) {
                            callJobSeekingSearchFilter(searchModelJobSeeking, search_term);
                        }else {
                            getFeed();
                        }
                    } else {
                        // No page is requested here; dropping the drag flag means only a new drag
                        // can check again.
                        isScrolling = false;
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe-to-refresh returns to the unfiltered feed. Paging, criteria and flags are
                // reset, while the lists stay in place until the reply replaces them through
                // isRefreshing.
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                isFiltering = false;
                is_filtering_name = false;
                searchModelJobSeeking = new SearchModelJobSeeking();
                empty_view.setVisibility(View.GONE);
                isRefreshing = true;
                getFeed();
            }
        });

    }

    /**
     * Scrolls back to the top, but only when the fragment's "index" argument is above 0.
     */
    public void refresh() {
        if (getArguments().getInt("index", 0) > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Fades the container in when the tab is shown; nothing happens while fragmentContainer is
     * null.
     */
    @Override
    public void willBeDisplayed() {
        if (fragmentContainer != null) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeIn);
        }
    }

    /**
     * Fades the container out when the tab is hidden, under the same null check as
     * willBeDisplayed.
     */
    @Override
    public void willBeHidden() {
        if (fragmentContainer != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeOut);
        }
    }

    /**
     * Requests page currentPage + 1 of "job" posts, merges the reply into items and extends the
     * slot rows in tempItem. Whether the reply replaces or appends is decided in order: a pending
     * swipe refresh, then a pending name search, then whether the server reports page 1.
     */
    public void getFeed() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            if (!isRefreshing) {
                progressDialogNew.show();
            }
            // The access token comes from preferences. The page asked for is one past the last
            // confirmed page, so after any reset it is page 1.
            RetrofitInitialization.getAAService().getJobSeekerPost(PreferenceManger.getStringValue("access_token"),(currentPage + 1),"job").enqueue(new Callback<JobSeekerSearch>() {
                @Override
                public void onResponse(Call<JobSeekerSearch> call, Response<JobSeekerSearch> response) {
                    // totalServerPosts is taken from each 200 reply, so the end-of-list check
                    // follows the server's latest count.
                    if (response.code() == 200) {
                        totalServerPosts = response.body().getTotalCount();
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos  = -1;


                            items.addAll(response.body().getItems());

                        } else {
                            // A pending name search also replaces both lists; clearing its flag
                            // makes the pages after it append.
                            if (is_filtering_name) {
                                is_filtering_name = false;
                                items.clear();
                                tempItem.clear();
                                addpos  = -1;
                                items.addAll(response.body().getItems());
                            } else {
                                // A reply for page 1 starts the lists over even without a flag, as
                                // after onResume or loadFirstPage reset currentPage to 0; any
                                // later page appends.
                                if (response.body().getCurrentPage()==1){
                                    items.clear();
                                    tempItem.clear();
                                    addpos  = -1;
                                    items.addAll(response.body().getItems());
                                }else {
                                    items.addAll(response.body().getItems());
                                }

                            }
                        }
                        // A null entry marks an ad slot for the adapter
                        if (mediasItems.size()>0) {
                            // A slot goes before the post at index 1 and before each index
                            // divisible by 5. With 12 posts the rows are post 0, slot, posts 1 to
                            // 4, slot, posts 5 to 9, slot, posts 10 and 11: 15 rows. A next page
                            // of 10 resumes at index 12 and adds slots before 15 and 20.
                            for (int i=addpos+1; i < items.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }else if (i==5){
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }
                                else {
                                    if (i!=0 && i%5==0){
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                    }else {
                                        tempItem.add(items.get(i));
                                    }
                                }
                                addpos = i;
                            }
                        } else {
                            // Without ad media the display list is a straight copy of items,
                            // rebuilt whole on each page.
                            tempItem.clear();
                            tempItem.addAll(items );
                        }
                        isLoading = false;
                        // The page number the server reports is stored, not the one requested, so
                        // the next request follows the reply.
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        progressDialogNew.dismiss();
                        // tempItem is empty only when items is, since slots are added only next to
                        // posts, so the empty view shows only when no posts are loaded.
                        if (tempItem.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                        }else {
                            empty_view.setVisibility(View.GONE);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        isLoading = false;
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);
                        progressDialogNew.dismiss();
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onFailure(Call<JobSeekerSearch> call, Throwable t) {
                    isLoading = false;
                    isRefreshing = false;
                    progressDialogNew.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()) .alert(getString(R.string.connection_check));
        }
    }

    /**
     * Dispatches a tap inside a row by the tapped view's id. postion is the adapter position, so
     * it indexes tempItem, not items. The actions here that reach the server check the network
     * first, except the like toggle.
     */
    @Override
    public void onPostClick(View v, int postion) {
        switch (v.getId()) {

            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of likers only opens when the post has at least one like; the
                    // commenters case below follows the same rule.
                    if (tempItem.get(postion).getLikeCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("liked_users", true);
                        intent.putExtra("post_id", tempItem.get(postion).getPostId());
                        getActivity().startActivity(intent);
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (tempItem.get(postion).getCommentCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("commented_users", true);
                        intent.putExtra("post_id", tempItem.get(postion).getPostId());
                        getActivity().startActivity(intent);
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.downloadPostContent:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("hey there", " click on download ");
                    v.setClickable(true);

                    // Both storage permissions are required because the file is written under
                    // external storage. Without them the permissions are requested and this tap
                    // does nothing more.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        List<MediaItem> mediaItems = tempItem.get(postion).getMedia();
                        for (MediaItem media : mediaItems) {
                            // Each medium typed InvestorDeck or Resume, ignoring case, gets its
                            // own download thread and progress dialog; other media are skipped,
                            // and a matching medium with an empty URL shows a toast instead.
                            if ((media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume"))) {
                                if (media.getUrl().length() > 0) {
                                    // The Handler is created here, on the main thread that
                                    // delivers taps, so the dialog steps the worker posts through
                                    // it run there.
                                    handler = new Handler();
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setTitle("Downloading...");
                                    progressDialog.setMax(100);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // This button only hides the dialog; the worker keeps writing
                                    // the file and still posts the completion prompt afterwards.
                                    progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            progressDialog.dismiss();
                                        }
                                    });
                                    Thread thread = new Thread(new Runnable() {

                                        @Override
                                        public void run() {
                                            OkHttpClient client = new OkHttpClient();

                                            Request request = new Request.Builder()
                                                    .url(media.getUrl())
                                                    .build();
                                            try {
                                                // OkHttp's execute blocks until the reply arrives,
                                                // which is why this runs on its own thread. A reply
                                                // outside 200 to 299 is turned into an IOException,
                                                // so the catch below shows the download error.
                                                okhttp3.Response response = client.newCall(request).execute();
                                                if (!response.isSuccessful()) {
                                                    response.body().close();
                                                    throw new IOException("Unexpected code " + response.code());
                                                }
                                                // Progress is bytes written divided by
                                                // contentLength, times 100: 4,096 of 16,384 bytes
                                                // gives 25.
                                                float  totalLength= Float.parseFloat(String.valueOf(response.body().contentLength()));
                                                InputStream is = new BufferedInputStream(response.body().byteStream());


                                                // Downloads go into an "AA" folder at the root of
                                                // external storage, created on first use.
                                                File direct = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                if (!direct.exists()) {
                                                    direct.mkdir();
                                                }
                                                // fileInFolder keeps only the last path part of the
                                                // media name, so the file lands directly inside the
                                                // folder.
                                                File file = fileInFolder(direct, media.getName());
                                                OutputStream output = new FileOutputStream(file);

                                                byte[] data = new byte[8192];
                                                float total_output = 0;
                                                int count;


                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressDialog.show();
                                                    }
                                                });

                                                while ((count = is.read(data)) != -1) {
                                                    total_output += count;
                                                    output.write(data, 0, count);
                                                    progressDialog.setProgress((int) (total_output / totalLength * 100));
                                                }
                                                // The completion prompt is posted 500 ms ahead while
                                                // the streams below are flushed and closed. Choosing
                                                // Yes hands the file to FileOpen, and an IOException
                                                // from it is shown as the no-reader message.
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
                                                        AlertDialog alertDialog = builder.create();
                                                        alertDialog.show();
                                                        progressDialog.dismiss();
                                                        v.setClickable(true);
                                                    }
                                                }, 500);

                                                // Output stream
                                                output.flush();

                                                // Closing streams
                                                output.close();
                                                response.body().close();

                                            } catch (IOException e) {
                                                e.printStackTrace();

                                                // The download error toast is posted through the
                                                // handler, so it is shown from the main thread
                                                // rather than from this worker.
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    thread.start();
                                } else {

                                    new CustomToast(getActivity()).alert("No content to download");
                                }
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutComment:

                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The comment screen reads the post from AppConstant.CommentSearchJobSeeker,
                    // not from the intent, so this static must be set before the activity starts.
                    AppConstant.CommentSearchJobSeeker = tempItem.get(postion);
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("job_seek", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutLike:
                Log.e("come in on layout like click", "here");
                // Optimistic toggle: count and flag change and the list redraws before the
                // request. A non-200 reply or a failure undoes the change, redraws and shows
                // like_error.
                if (tempItem.get(postion).isIsLike()) {

                    tempItem.get(postion).setLikeCount(tempItem.get(postion).getLikeCount() - 1);
                    tempItem.get(postion).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(postion).getPostId(), false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItem.get(postion).setLikeCount(tempItem.get(postion).getLikeCount() + 1);
                                tempItem.get(postion).setIsLike(true);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(postion).setLikeCount(tempItem.get(postion).getLikeCount() + 1);
                            tempItem.get(postion).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                } else {

                    tempItem.get(postion).setLikeCount(tempItem.get(postion).getLikeCount() + 1);
                    tempItem.get(postion).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(postion).getPostId(), true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Like Status", response.body().toString());
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItem.get(postion).setLikeCount(tempItem.get(postion).getLikeCount() - 1);
                                tempItem.get(postion).setIsLike(false);

                                dashboardPostsAdapter.notifyDataSetChanged();

                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(postion).setLikeCount(tempItem.get(postion).getLikeCount() - 1);
                            tempItem.get(postion).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();


                        }
                    });
                }

                break;

            case R.id.layoutSave:
                Log.e("come in on layout save click", "here");
                if (AppConstant.isNetworkAvail(getActivity())) {

                    // The icon flips at once on the row's second child, but isSave only changes
                    // after a 200 reply; errors put the icon back. save_icon marks an unsaved post
                    // and icons_aa_save a saved one.
                    if (tempItem.get(postion).isIsSave()) {
                        AATextView save_text = (AATextView) ((LinearLayout) v).getChildAt(1);
                        save_text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItem.get(postion).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(postion).setIsSave(false);
                                } else {
                                    AATextView save_text = (AATextView) ((LinearLayout) v).getChildAt(1);
                                    save_text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView save_text = (AATextView) ((LinearLayout) v).getChildAt(1);
                                save_text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));

                            }
                        });
                    } else {


                        AATextView save_text = (AATextView) ((LinearLayout) v).getChildAt(1);
                        save_text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);

                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), tempItem.get(postion).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    tempItem.get(postion).setIsSave(true);
                                } else {
                                    AATextView save_text = (AATextView) ((LinearLayout) v).getChildAt(1);
                                    save_text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView save_text = (AATextView) ((LinearLayout) v).getChildAt(1);
                                save_text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.layoutShare:
                // The post id and isSharing are recorded before the chooser opens so onResume can
                // report the share in its refresh branch once the user comes back.
                sharedPostId = tempItem.get(postion).getPostId();
                isSharing = true;
                onShareClick(postion);
                break;
            // A post already marked interested that is an admin post opens the reply dialog for
            // that post. Any other case, including a post not yet marked interested, opens the
            // conversation with its owner.
            case R.id.layoutPostAction:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    if (tempItem.get(postion).isIsInterested()) {


                        progressDialog.show();
                        if (tempItem.get(postion).isIsAdminPost()) {
                            PostId = tempItem.get(postion).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();

                        } else {
                            getSpecificConversation(postion, tempItem.get(postion).getOwner().getUserId(), loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    } else {
                        getSpecificConversation(postion, tempItem.get(postion).getOwner().getUserId(), loadingProgressBar);
                        progressDialog.dismiss();
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.seeDetails:
            case R.id.title:
                // The detail screen reads ownership, flag and admin state from AppConstant, so
                // they are set from this row before it starts; the post itself is found by its
                // slug URL.
                AppConstant.isPostOwnerValue = tempItem.get(postion).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItem.get(postion).isIsFlaggedByMe();
                AppConstant.isAdminPost = tempItem.get(postion).isIsAdminPost();
                startActivity(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItem.get(postion).getSlugUrl()));
                break;

            case R.id.messageIcon:
                // Opens the conversation with the owner without setting the interest state that
                // getSpecificConversation sets.
                getSpecificConversation1(postion, tempItem.get(postion).getOwner().getUserId(), loadingProgressBar);
                break;
            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), v);
                // Own posts, matched by user id ignoring case, get own_post_menu; other posts get
                // remove_abuse_menu when this user has flagged them and report_abuse_menu
                // otherwise.
                if (tempItem.get(postion).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);
                }
                else if (tempItem.get(postion).isIsFlaggedByMe()) {
                    popup.inflate(R.menu.remove_abuse_menu);
                }
                else if (!tempItem.get(postion).isIsFlaggedByMe()) {
                    popup.inflate(R.menu.report_abuse_menu);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Delete, remove-abuse and report each ask for a yes or no confirmation
                        // before their request is sent; edit opens the editor directly.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callDeletePostAPI(postion);
                                        dialog.cancel();
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                builder.create().show();
                                return true;

                            case R.id.edit_post:
                                if (AppConstant.isNetworkAvail(getActivity())) {
                                    // Posts typed "advertisment" open the editor with their slug
                                    // and PostTypeCode passed as the string "5"; other types open
                                    // it with the integer 10 and no slug.
                                    if (tempItem.get(postion).getType().equals("advertisment")) {
                                        Bundle args = new Bundle();
                                        args.putString("slug_url", tempItem.get(postion).getSlugUrl());
                                        args.putString("PostTypeCode", String.valueOf(5));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(args);
                                        startActivity(intent);
                                    }
                                    else {
                                        startActivity(new Intent(getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10));
                                    }
                                }else {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }
                                return true;

                            case R.id.removeAbuse:
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(postion, false);
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                builder.create().show();
                                return true;

                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callRepostAbuseAPI(postion, true);
                                        dialog.cancel();
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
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

    /**
     * Toggles the summary between five lines and no limit, choosing by the button's current label:
     * show_more expands and switches the label to show_less, any other label collapses.
     */
    @Override
    public void onShowMoreClicked(AATextView summary, AATextView showMore) {
        if (((String) showMore.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            summary.setMaxLines(Integer.MAX_VALUE);
            showMore.setText(R.string.show_less);
        } else {
            summary.setMaxLines(5);
            showMore.setText(R.string.show_more);
        }
    }

    /**
     * Same optimistic like toggle as the layoutLike case, but network-checked and updating the
     * passed views directly instead of redrawing the list. The label reads "Likes" only above one:
     * 0 gives "0 Like", 2 gives "2 Likes".
     */
    @Override
    public void onLikeClicked(AATextView likeCountView, AATextView likeAction, int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {


            Log.e("come in on like click", "here");
            if (tempItem.get(position).isIsLike()) {

                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                tempItem.get(position).setIsLike(false);
                likeAction.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                likeCountView.setText((tempItem.get(position).getLikeCount()) + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), false).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());

                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            likeAction.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                            likeCountView.setText((tempItem.get(position).getLikeCount()) + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));

                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                        tempItem.get(position).setIsLike(true);
                        likeAction.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeCountView.setText((tempItem.get(position).getLikeCount()) + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));


                    }
                });
            } else {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                tempItem.get(position).setIsLike(true);
                likeAction.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                likeCountView.setText((tempItem.get(position).getLikeCount()) + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), tempItem.get(position).getPostId(), true).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Like Status", response.body().toString());

                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            likeAction.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                            likeCountView.setText((tempItem.get(position).getLikeCount()) + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));

                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                        tempItem.get(position).setIsLike(false);
                        likeAction.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCountView.setText((tempItem.get(position).getLikeCount()) + ((tempItem.get(position).getLikeCount() > 1) ? " Likes" : " Like"));


                    }
                });
            }
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * Marks the post fulfilled on the server only when it is not fulfilled yet. On a 200 reply the
     * flag is set and just that row is redrawn; other replies and failures show
     * markfullfill_error.
     */
    @Override
    public void onMarkAsFullFilled(int postion) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Log.e("come in on mark click", "here");
            if (!tempItem.get(postion).isIsFulfillment()) {
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), tempItem.get(postion).getPostId()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("mark as full Status", response.body().toString());
                            tempItem.get(postion).setIsFulfillment(true);
                            dashboardPostsAdapter.notifyItemChanged(postion);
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
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Creates a short link for the post through the Branch SDK, then builds a chooser limited to
     * apps whose package names match a fixed list. Each targeted intent carries the post's
     * deep-link URL as plain text. If no installed sharing app matches, share_error is shown.
     */
    private void onShareClick(int postion) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The installed plain-text share targets are queried up front so the link callback can
            // filter them.
            List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItem.get(postion).getTitle())
                    .setContentDescription(tempItem.get(postion).getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url",
                            tempItem.get(postion).getSlugUrl()));
            // The link's desktop fallback is the post's web URL, and its feature is tagged as
            // share.
            LinkProperties lp = new LinkProperties()

                    .setFeature("share")

                    .addControlParameter("$desktop_url", tempItem.get(postion).getPostUrl());


            // The chooser is built inside the link callback, so it opens only after the link
            // request succeeds; on an error only a log line is written.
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

                                // Matching is by substring of the package name, and both groups
                                // build the same explicit intent aimed at the matched activity.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")) {

                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");

                                    intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(postion).getDeepLinkUrl());

                                    intent.setPackage(packageName);

                                    targetShareIntents.add(intent);
                                }else if(packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp") ){
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");

                                    intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(postion).getDeepLinkUrl());

                                    intent.setPackage(packageName);

                                    targetShareIntents.add(intent);
                                }

                            }

                            if (!targetShareIntents.isEmpty()) {
                                // The chooser takes the first targeted intent as its main one and
                                // the rest as initial intents, so with three matches it offers the
                                // first plus two extras.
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
        }
        else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * Reports the share of sharedPostId to the server; the result is only logged.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code()  == 200) {
                    Log.d("Post Shared", response.body().toString());
                }
                else {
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
     * Deletes on the server and changes the lists only after a 200 reply; other replies and
     * failures are only logged.
     */
    private void callDeletePostAPI(int postion) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), tempItem.get(postion).getPostId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Deleted", response.body().toString());
                        // Removes the row by its display position from tempItem and items; addpos
                        // moves back so later pages stay aligned.
                        if (items.remove(tempItem.remove(postion)) && mediasItems.size() > 0) addpos--;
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
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Sends a flag or unflag for the post with an empty abuse message. On a 200 reply the row's
     * flag changes, which decides whether postMenu next offers the report or the remove entry.
     */
    private void callRepostAbuseAPI(int postion, boolean isFlagged) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost reportPost = new ReportPost();
            reportPost.setPostId(tempItem.get(postion).getPostId());
            reportPost.setAbusiveMsg("");
            reportPost.setIsFlagged(isFlagged);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        tempItem.get(postion).setIsFlaggedByMe(isFlagged);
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
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Handles two results: filter criteria from the filter screen, and a document picked for the
     * interest dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Filter_Code && resultCode == Activity.RESULT_OK){
            // A filter result starts a new list: paging is reset, both lists cleared and
            // isFiltering set, so the following pages use the same criteria.
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos  = -1;
            searchModelJobSeeking = (SearchModelJobSeeking) data.getExtras().getSerializable("job_seeking_search");
            callJobSeekingSearchFilter(searchModelJobSeeking, search_term);
        }
        // Any result other than RESULT_OK stops here, so the picker branch below only sees a
        // chosen document.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == ACTIVITY_CHOOSE_FILE) {
            // The picked document is copied into the cache directory under its display name, so
            // the upload can read a plain file; both File objects here name that same path.
            outputFileUri = data.getData();
            final File returnCursorUri = fileInFolder(getActivity().getCacheDir(), getName(outputFileUri));
            final_file_to_upload = fileInFolder(getActivity().getCacheDir(), getName(outputFileUri));
            // The extension comes from the content type, so a PDF's application/pdf gives pdf. It
            // is kept in post_extension for the submit step.
            String extension = JobSeekerFragment.getMimeType(AA_App.getContext(), outputFileUri);
            post_extension = extension;
            Log.e("file", String.valueOf(extension));
            // These views belong to the interest dialog, so showDialog must have built it before
            // the picker returns.
            remove.setVisibility(View.VISIBLE);
            upload.setVisibility(View.INVISIBLE);
            // Copy the picked document into the cache directory
            try (InputStream input = getActivity().getContentResolver().openInputStream(outputFileUri); OutputStream output = new FileOutputStream(returnCursorUri)) {
                byte[] buffer = new byte[4 * 1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // jpeg, jpg and png picks show a preview from the cached copy and are sent as image;
            // any other extension shows the file name and is sent as document.
            if (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")) {
                fileName.setVisibility(View.GONE);
                imageUpload.setVisibility(View.VISIBLE);
                final_extension = "image";
                DisplayImage(returnCursorUri);
            } else {
                fileName.setVisibility(View.VISIBLE);
                fileName.setText(getName(outputFileUri));
                final_extension = "document";
            }
        }
    }
    /**
     * Requests page currentPage + 1 with the criteria and term and appends the reply to items;
     * callers clear the lists themselves when a new search starts. The window ignores touches
     * until a reply or failure clears the flag, which is done only while the fragment is still
     * attached.
     */
    private void callJobSeekingSearchFilter(SearchModelJobSeeking searchModelJobSeeking, String search_term2) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressDialogNew.show();
            getActivity().getWindow().setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            RetrofitInitialization.getAAService().getJobSeekingFilter(PreferenceManger.getStringValue("access_token"), search_term2,
                    searchModelJobSeeking.getPositionTypes(),
                    searchModelJobSeeking.getYearsExperience(),
                    searchModelJobSeeking.getRemoteWork(),
                    searchModelJobSeeking.getJobEngagements(),
                    searchModelJobSeeking.getKeywords(),
                    searchModelJobSeeking.getCompanyNames(),
                    searchModelJobSeeking.getCountryIds(),
                    searchModelJobSeeking.getStateIds(),
                    searchModelJobSeeking.getCityIds(),
                    searchModelJobSeeking.getIndustryIds(),
                    searchModelJobSeeking.getGpaFrom(),
                    searchModelJobSeeking.getGpaTo(),
                    (currentPage + 1), searchModelJobSeeking.getPostTypeCode()).enqueue(new Callback<JobSeekerSearch>() {
                @Override
                public void onResponse(Call<JobSeekerSearch> call, Response<JobSeekerSearch> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        Log.e("finter api", "yes");

                        totalServerPosts = response.body().getTotalCount();
                        items.addAll(response.body().getItems());
                        if (mediasItems.size() > 0) {
                            // Same slot rule as getFeed: a slot before index 1 and before each
                            // multiple of 5, resuming after addpos.
                            for (int i=addpos+1; i < items.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }else if (i==5){
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }
                                else {
                                    if (i!=0 && i%5==0){
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                    }else {
                                        tempItem.add(items.get(i));
                                    }
                                }
                                addpos = i;
                            }
                        } else {
                            tempItem.clear();
                            tempItem.addAll(items );
                        }
                        isLoading = false;
                        // As in getFeed, the stored page is the one the server reports.
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        if (tempItem.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                        }else {
                            empty_view.setVisibility(View.GONE);
                        }
                    } else {
                        // An error reply ends the loading state and keeps the lists and the empty
                        // view as they were.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JobSeekerSearch> call, Throwable t) {
                    // Log error here since request failed
                    Log.d("test", t.toString());
                    isLoading = false;
                    progressDialogNew.dismiss();
                    if (getActivity() != null) {
                        getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }
    /**
     * Builds the interest dialog and keeps its views in fields for the later steps. Submit uploads
     * a chosen file first and then sends, or sends the message alone; with neither a file nor text
     * it flags the message box.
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
        // The keyboard is forced open for the message box while the dialog shows.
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
                shouldrefreshwhenupload = false;
                fileUpload();

            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove only forgets the selection and resets the preview; the cached copy stays
                // in the cache directory.
                remove.setVisibility(View.GONE);
                upload.setVisibility(View.VISIBLE);
                final_file_to_upload = null;
                fileName.setText("File Name");
                imageUpload.setVisibility(View.GONE);
                fileName.setVisibility(View.GONE);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chosen file takes precedence: setUploadResume uploads it, and its reply calls
                // send_quetionary(true), which sends the typed text as well.
                if (final_file_to_upload != null) {
                    setUploadResume(final_file_to_upload);

                } else {
                    if (comment.getText().toString().length() > 0) {
                        send_quetionary(false);
                    } else {
                        comment.setError("Please enter Message", null);
                    }
                }

            }
        });
    }


    /**
     * Opens the system document picker limited to png, jpeg, pdf, doc and docx. The result arrives
     * with request code ACTIVITY_CHOOSE_FILE.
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
     * Builds a File in folder named after the last path part of name: "docs/cv.pdf" gives
     * folder/cv.pdf. A null name becomes the text "null" through String.valueOf.
     */
    private static File fileInFolder(File folder, String name) {
        return new File(folder, new File(String.valueOf(name)).getName());
    }

    /**
     * Returns the display name from the first row the content resolver gives for the URI, or null
     * when the query returns no cursor.
     */
    public String getName(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return cursor.getString(idx);
    }

    /**
     * Returns a file extension, not a MIME type: for content URIs the resolver's type is mapped
     * back to an extension, for other URIs it is read from the path.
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
     * Decodes the cached copy at full size into the dialog's preview, and only when the file
     * exists.
     */
    public void DisplayImage(File returnCursorUri) {
        String path = String.valueOf(returnCursorUri);
        File imgFile = new File(path);

        if (imgFile.exists()) {

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            imageUpload.setImageBitmap(myBitmap);

        }

    }

    /**
     * Uploads the file as the multipart part "file" under its own name, then passes the first
     * returned entry's name and URL to send_quetionary(true). An empty or missing reply body shows
     * somethings_wrong and stops; a failure only closes the progress dialog, leaving the form
     * open.
     */
    private void setUploadResume(File file) {
        final ProgressDialog uploadDialog = new ProgressDialog(getActivity());
        uploadDialog.show();
        uploadDialog.setMessage("Uploading...");
        Log.e("File Size KB ", String.valueOf(file.length() / 2048));

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        UploadResumePojo json = new UploadResumePojo();

        // post_mime_type follows final_extension, which was set when the file was picked.
        if (final_extension.equalsIgnoreCase("document")) {
            json.setMimeType("document");
            post_mime_type = "document";

        } else {
            json.setMimeType("image");
            post_mime_type = "image";
        }
        json.setName(file.getName());
        RetrofitInitialization.getAAService().syncResumeToServer(fileUpload).enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                RequestOptions myOptions = new RequestOptions();
                responsebody = response.body();
                uploadDialog.dismiss();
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
                uploadDialog.dismiss();
            }
        });

    }
    /**
     * Sends the typed message to PostId, with the uploaded file's details when file is true. On a
     * 200 reply the selection and text are cleared and both dialogs close; on another reply only
     * the progress closes so the user can retry; a failure closes both.
     */
    public void send_quetionary(boolean file) {
        final ProgressDialog uploadDialog = new ProgressDialog(getActivity());
        uploadDialog.show();
        uploadDialog.setMessage("Please Wait...");
        PostInterestAdmin interestAdminPost = new PostInterestAdmin();
        UploadedFile uploadedFile = new UploadedFile();
        if (file) {
            interestAdminPost.setComment(comment.getText().toString());
            uploadedFile.setExtension(post_extension);
            uploadedFile.setIsExternal(false);
            // The entry is marked not external and carries no media post code; its name and URL
            // are the ones the upload returned.
            uploadedFile.setMediaPostCode(null);
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);

            interestAdminPost.setUploadedFile(uploadedFile);
        } else {
            interestAdminPost.setComment(comment.getText().toString());

            interestAdminPost.setUploadedFile(null);
        }

        RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"), PostId, interestAdminPost).enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());

                if (response.code() == 200) {
                    RequestOptions myOptions = new RequestOptions();
                    final PostInterestRespo body = response.body();
                    final_file_to_upload = null;
                    comment.setText("");
                    uploadDialog.dismiss();
                    dialog.dismiss();
                    new CustomToast(getActivity()).alert("Submitted Successfully");
                } else {
                    uploadDialog.dismiss();
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                }

            }

            @Override
            public void onFailure(Call<PostInterestRespo> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                uploadDialog.dismiss();
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the conversation with the post owner and opens the messaging screen, which reads its
     * data from AppConstant statics. For any type other than networking it also marks the chat as
     * interest in this post and sets the type's default message; networking posts only set
     * isNetworking.
     */
    public void getSpecificConversation(int position, String userid, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {

            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation body = response.body();
                        if (!tempItem.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick= true;
                            AppConstant.postId = tempItem.get(position).getPostId();
                            AppConstant.isUserId =
                                    tempItem.get(position).getOwner().getUserId();

                            AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItem.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        AppConstant.messageData = body.getMessages();
                        AppConstant.messageName = body.getName();
                        AppConstant.messageProfile = body.getProfilePicUrl();
                        AppConstant.OpponentId = body.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string rather than null.
                        if (body.getHeadLine() != null) {
                            AppConstant.messageHeadline = body.getHeadLine();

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
     * Maps a post type, ignoring case, to its default interest message: "JOB" gives job_message,
     * and an unmatched type gives an empty string.
     */
    public String getDefaultMessage(String type) {
        return type.equalsIgnoreCase("investment") ? getString(R.string.investment_message)
                : type.equalsIgnoreCase("crowdfund") ? getString(R.string.crowdfund_message)
                : type.equalsIgnoreCase("job") ? getString(R.string.job_message)
                : type.equalsIgnoreCase("recruitment") ? getString(R.string.recruitment_message)
                :type.equalsIgnoreCase("advertisment") ? getString(R.string.promation_message)
                :type.equalsIgnoreCase("business") ? getString(R.string.business_message)
                : type.equalsIgnoreCase("mentorship") ? getString(R.string.mentorship_message)
                : type.equalsIgnoreCase("mentor") ? getString(R.string.mentor_message)
                : "";
    }

    /**
     * Like getSpecificConversation but leaves the interest and networking statics untouched; the
     * message icon uses it.
     */
    public void getSpecificConversation1(int position, String userid, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation body = response.body();
                        AppConstant.messageData = body.getMessages();
                        AppConstant.messageName = body.getName();
                        AppConstant.messageProfile = body.getProfilePicUrl();
                        AppConstant.OpponentId = body.getUserId();
                        AppConstant.messageUserId = userid;
                        if (body.getHeadLine() != null) {
                            AppConstant.messageHeadline = body.getHeadLine();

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


    /** The posts held (the rows less their ad slots), which paging compares with the server's total. */
    int postCount() {
        return items.size();
    }

    /** Whether the first load searches for the candidates directory's term (JobOpeningsFragment loads its own). */
    boolean searchesCandidates() {
        return AppConstant.isfromDriectory.equalsIgnoreCase("candidates");
    }

    /**
     * Loads the ad media that fill the null slots and then triggers the first load. Only media
     * with a resolution of exactly "16/9" are kept. Each medium is tagged with its parent's
     * advertise and university id. On failure the feed still loads, without ad slots.
     */
    private void calladsApi() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200 && response.isSuccessful()) {
                        // Each parent's advertise and university ids are copied onto all its media
                        // before filtering, so the kept media carry them; after the loop the two
                        // fields hold the last parent's values. A parent with media at 16/9 and
                        // 4/3 keeps one of them.
                        for (int i = 0; i < response.body().size(); i++) {

                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(j));

                                }
                            }

                        }
                        progressDialog.dismiss();
                        // The media are collected before loadFirstPage, so the first page already
                        // gets its slots.
                        loadFirstPage();
                    } else {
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
        }
        else {
            // Offline only the toast shows: loadFirstPage runs solely from the ads callbacks, so
            // no page loads here.
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Starts the first feed load after the ads request answers, whether it succeeded or not.
     */
    private void loadFirstPage() {
        // For the candidates directory the list starts as a filtered search of "job" posts with
        // the directory's term, so later pages keep using the filter endpoint; otherwise page 1 of
        // the feed loads.
        if (searchesCandidates()){
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos  = -1;
            searchModelJobSeeking = new SearchModelJobSeeking();
            searchModelJobSeeking.setPostTypeCode("job");
            search_term = AppConstant.search_term;
            callJobSeekingSearchFilter(searchModelJobSeeking, search_term);
        }else {
            getFeed();
        }
    }
}
