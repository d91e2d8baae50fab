/*
 * Shows a paged feed of business-lead posts, lets the user narrow it through a search screen, and
 * places ad slots among the posts when ad media are available. Loading starts in onCreateView: the
 * ads request runs first and its reply calls getFeed. Later pages come from the scroll listener,
 * and a filter result switches paging to callBusinessSearchFilter. Posts live in items in server
 * order, while tempItem is the list the adapter draws, with null entries as ad slots. Row actions
 * work on tempItem by position and pass data to other screens through static AppConstant fields.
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
import android.content.pm.PackageManager;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.Businesslead;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelBusiness;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.BusinessLeadSearchActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.adapter.SearchBusinessLeadAdapter;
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
 * Receives row clicks from SearchBusinessLeadAdapter through PostClickListener. It keeps the
 * paging counters, the two post lists and the state of the interest dialog as fields, because
 * network callbacks and activity results that arrive later read and change them.
 */
public class BusinessLeadsFragment extends BaseFragment implements SearchBusinessLeadAdapter.PostClickListener{


    View mView;
    /**
     * Set when the user starts dragging the list and cleared once the bottom check has run, so a
     * next page is only requested after a drag, not from a layout pass alone.
     */
    private boolean isScrolling = false;
    boolean isLoading = false;
    /**
     * Set when the share action is tapped. onResume reads it to send the share count once, and
     * only on a resume where AppConstant.shouldRefreshDashboard is set.
     */
    boolean isSharing = false;
    /**
     * Set by swipe-to-refresh. While it is set, getFeed skips its blocking dialog and the next
     * successful reply replaces both lists instead of appending. Every reply path clears it.
     */
    boolean isRefreshing = false;
    /**
     * Request code for the search screen. onActivityResult matches it to tell a filter result from
     * a picked file.
     */
    int Filter_Code = 1001;
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    SwipeRefreshLayout swipeRefreshLayout;
    private SearchBusinessLeadAdapter dashboardPostsAdapter;
    ProgressBar loadingProgressBar;
    /**
     * Posts in the order the server returned them, with no ad slots. Replies append to it,
     * interleaving reads from it, and postCount measures it against totalServerPosts.
     */
    private ArrayList<ItemsItem> items;
    /**
     * Number of rows currently laid out on screen, refreshed on every scroll event.
     */
    private int currentPosts;
    /**
     * Adapter position of the first visible row, refreshed on every scroll event.
     */
    private int scrolledOutPosts;
    /**
     * Row count of the adapter, ad slots included, refreshed on every scroll event.
     */
    private int totalLocalPosts;
    /**
     * Total post count the server reported for the current query. It stays 0 until a reply
     * arrives, so the scroll listener cannot ask for another page before the first one has
     * answered.
     */
    int totalServerPosts;
    /**
     * Last page number the server answered. Requests ask for currentPage + 1, so 0 means the next
     * request fetches page 1.
     */
    int currentPage;
    /**
     * Id of the post last shared, captured at tap time so callShareAPI can report it later from
     * onResume.
     */
    int sharedPostId;
    RelativeLayout empty_view;
    RelativeLayout empty_view_public_profile;
    /**
     * Post that an interest submission is sent to. The interested-admin branch of onPostClick sets
     * it before showDialog, and send_quetionary reads it.
     */
    int PostId;
    /**
     * Views of the interest dialog. Each showDialog call assigns them again, so onActivityResult
     * updates whichever dialog was opened last.
     */
    TextView remove,fileName;
    private LinearLayout filter;
    EditText comment;
    TextView cancel;
    TextView upload;
    TextView submit;
    ImageView imageUpload;
    Dialog dialog;
    /**
     * Filled in stages: post_extension when a file is picked, post_mime_type, post_name and
     * post_url during the upload. send_quetionary reads all four to describe the attached file.
     */
    String post_mime_type,post_name,post_url,post_extension;
    /**
     * Entries of the last upload reply. The first entry supplies the stored name and URL.
     */
    ArrayList<UploadResumePojo>responsebody;
    /**
     * Cached copy of the picked file. When it is null, submit sends the comment alone. The remove
     * button and a successful submission set it back to null.
     */
    File final_file_to_upload;
    /**
     * Index in items of the last post copied into tempItem while ads are on. At -1 the next
     * interleave starts from items index 0. Every clear of the lists resets it, and a delete moves
     * it back by one.
     */
    int addpos=-1;
    /**
     * Either "image" or "document", set when a file is picked. setUploadResume turns it into the
     * MIME type that is sent.
     */
    String final_extension;
    /**
     * Blocking dialog shared by getFeed and callBusinessSearchFilter. It is created in
     * onCreateView, so neither method may run before the view exists.
     */
    ProgressDialog progressDialogNew;
    /**
     * The list the adapter draws. It holds the posts of items plus null entries that mark ad slots
     * when mediasItems is not empty. Every click position refers to this list, not to items. It is
     * cleared and refilled in place and is not reassigned, so the adapter keeps seeing it.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    /**
     * When set, the scroll listener pages through callBusinessSearchFilter with the saved criteria
     * instead of getFeed.
     */
    boolean isFiltering = false;
    /**
     * When set, the next successful getFeed reply replaces the lists instead of appending, and
     * clears the flag.
     */
    boolean is_filtering_name = false;
    /**
     * Temporary holder used in calladsApi to copy each business entry's ids onto its media.
     */
    int advId;
    int universityId;
    Handler  handler=new Handler();
    private ProgressDialog progressDialog;
    boolean shouldrefreshwhenupload = false;
    /**
     * Ad media with a "16/9" resolution taken from the ads reply, shared with the adapter. Whether
     * it is empty decides whether the lists are interleaved or copied one to one.
     */
    ArrayList<MediasItem>mediasItems=new ArrayList<>();
    /**
     * Last filter criteria. They are handed back to the search screen so it opens pre-filled, and
     * are replaced by an empty model on swipe-to-refresh.
     */
    SearchModelBusiness searchModelBusiness;
    private FrameLayout fragmentContainer;
    private ArrayList<UserInterest> userInterestList;
    /**
     * Mirrors the value last passed to setUserVisibleHint. onResume reads it to tell a return from
     * an ad click while this page is shown.
     */
    boolean isVisibleToUSer = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run after the inflate because it looks up every child view through mView.
        mView = inflater.inflate(R.layout.search_business_led, container, false);
        initView();

        // Created after initView has already started the ads request. That is enough because the
        // request's reply, which calls getFeed and so uses this dialog, is delivered on the main
        // thread only after onCreateView has returned.
        progressDialogNew=new ProgressDialog(getActivity());
        progressDialogNew.setMessage("Please Wait");
        progressDialogNew.setCancelable(false);
        shouldrefreshwhenupload = false;

        return mView;
    }

    /**
     * Jumps back to the top only when the first visible row is past index 1. For example, a first
     * visible row of 3 scrolls to 0, while 0 or 1 leaves the list where it is.
     */
    public void onRefresh() {
        if (manager.findFirstVisibleItemPosition() > 1) {
            manager.scrollToPosition(0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // A return from an ad click while this page is visible only consumes the flag, so the feed
        // and its scroll position stay as they were.
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {
            AppConstant.IsBackFromAdsClick = false;
        }else {

            // The global refresh request is consumed here, so a single request reloads this feed
            // only once.
            if (AppConstant.shouldRefreshDashboard) {
                AppConstant.shouldRefreshDashboard = false;
                shouldrefreshwhenupload = true;
                // A pending share is reported now, and isSharing is cleared so the same share is
                // not counted twice.
                if (isSharing) {
                    callShareAPI();
                    isSharing = false;
                }
                // Resetting the page makes the next getFeed ask for page 1, whose reply replaces
                // the lists.
                currentPage = 0;

                if (shouldrefreshwhenupload) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        // With posts on screen, the lists are emptied and page 1 is fetched again.
                        // With an empty list, this branch fetches nothing.
                        if (!items.isEmpty()) {
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            getFeed();
                            // Notifying right after clearing makes the adapter show an empty list
                            // until the reply refills it.
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // getFeed checks the connection itself, so this call only shows the
                        // connection toast.
                        currentPage = 0;
                        getFeed();
                    }
                } else {
                    shouldrefreshwhenupload = true;
                }
            }
        }
        }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Showing the page detaches and reattaches the fragment, which destroys and rebuilds its
        // view. onCreateView then runs again and reloads the ads and the feed. Before the fragment
        // has a manager there is nothing to rebuild, so it returns early.
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;
        if (isVisibleToUser) {
            if (getFragmentManager() == null) {
                return;
            }
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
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

    private void initView() {
        // The ads request comes first because its reply is what triggers the first getFeed. If
        // there is no connection, no feed is requested at all.
        calladsApi();
        empty_view = mView.findViewById(R.id.empty_view);
        empty_view_public_profile = mView.findViewById(R.id.empty_view_public_profile);
        filter=mView.findViewById(R.id.filter);
        // Opens the search screen for a result under Filter_Code. Current criteria, when there are
        // any, go along under "Alumni-data" so the screen can show them. Without a connection only
        // a toast appears.
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())){
                    if(searchModelBusiness!=null) {
                        Intent intent = new Intent(getActivity(), BusinessLeadSearchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Alumni-data", searchModelBusiness);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,Filter_Code);
                    }else {
                        Intent intent = new Intent(getActivity(), BusinessLeadSearchActivity.class);
                        startActivityForResult(intent,Filter_Code);
                    }
                }
                else
                {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }
            }
        });
        recyclerView = mView.findViewById(R.id.posts);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        // A fresh items list and zeroed counters on each view build. tempItem and mediasItems are
        // fields that survive a rebuild.
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);
        // The adapter keeps references to tempItem and mediasItems. That is why the code changes
        // both lists in place and then notifies, rather than handing the adapter new lists.
        dashboardPostsAdapter = new SearchBusinessLeadAdapter(getActivity(), tempItem,mediasItems);
        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        dashboardPostsAdapter.setClickListener(this);


        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        compatActivity.getSupportActionBar();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag start arms the bottom check. Settling or idle states leave the flag
                // as it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bottom is reached when the first visible position plus the visible row count
                // equals the adapter's row count. For example, with 10 rows, first visible 7 and 3
                // on screen, 7 + 3 = 10, so the next page is considered.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();


                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    isScrolling = false;
                    // isLoading blocks a second page request until the current one answers. Both
                    // callbacks clear it.
                    // The posts held, not the rows (ad slots included), are compared with the
                    // server's post total.
                    if ((postCount() < totalServerPosts) && !isLoading) {
                        isLoading = true;
                        Log.d("Loading", " Next Page");
                        // While a filter is active, pages come from the filter API with the saved
                        // criteria. Otherwise they come from the plain feed.
                        if(isFiltering) {
                            callBusinessSearchFilter(searchModelBusiness);
                        }else {
                            getFeed();
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops any filter and resets every counter, so the following
                // getFeed starts again from page 1 of the unfiltered feed.
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                isFiltering = false;
                is_filtering_name = false;
                // An empty model rather than null, so the filter button passes it on and the
                // search screen opens with no criteria.
                searchModelBusiness = new SearchModelBusiness();
                empty_view.setVisibility(View.GONE);
                // Tells getFeed to skip its blocking dialog, since the swipe spinner already shows
                // progress, and to replace the lists when the reply arrives.
                isRefreshing = true;
                getFeed();
            }
        });
    }

    /**
     * Requests the next page of the unfiltered business feed. On a 200 reply it merges the posts
     * into items, rebuilds or extends tempItem, records the page and total, and toggles the empty
     * view. Any reply or failure clears isLoading and isRefreshing and stops both progress
     * indicators.
     */
    public void getFeed() {
        String accessToken = PreferenceManger.getStringValue("access_token");
        if (AppConstant.isNetworkAvail(getActivity())) {

            if (!isRefreshing) {
                progressDialogNew.show();
            }
            // The page sent is one past the last answered page, and the post type is fixed to
            // "business".
            RetrofitInitialization.getAAService().getBusinessPost(accessToken, currentPage+1,"business")
                    .enqueue(new Callback<Businesslead>() {
                        @Override
                        public void onResponse(Call<Businesslead> call, Response<Businesslead> response) {
                            if (response.code() == 200) {
                                // The total is stored before merging so the next scroll check
                                // compares against the newest count.
                                totalServerPosts = response.body().getTotalCount();
                                Log.e("finter api","No");

                                // A refresh or a name search replaces both lists and resets
                                // addpos, whatever page number comes back.
                                if (isRefreshing){
                                    isRefreshing = false;
                                    items.clear();
                                    tempItem.clear();
                                    addpos = -1;
                                    items.addAll(response.body().getItems());
                                }

                                else if (is_filtering_name){
                                    is_filtering_name = false;
                                    items.clear();
                                    tempItem.clear();
                                    addpos = -1;
                                    items.addAll(response.body().getItems());
                                }
                                else {
                                    // For an ordinary load, page 1 replaces the lists (after
                                    // onResume, or on the first load) and any later page is
                                    // appended.
                                    if (response.body().getCurrentPage() == 1){
                                        items.clear();
                                        tempItem.clear();
                                        addpos = -1;
                                        items.addAll(response.body().getItems());
                                    }else {
                                        items.addAll(response.body().getItems());
                                    }
                                }


                                // With ads present, only the posts after addpos are copied, and a
                                // null slot goes before items index 1 and before every index that
                                // is a multiple of 5. For example, 7 posts become post0, null,
                                // post1, post2, post3, post4, null, post5, post6, which is 9 rows.
                                // A later page with posts 7 to 11 continues at index 7 and adds a
                                // slot before post10.
                                if(mediasItems.size()>0) {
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
                                        // Advancing addpos after each post lets the next page
                                        // continue the same slot pattern instead of restarting it.
                                        addpos = i;
                                    }
                                }else{
                                    // Without ads, tempItem is rebuilt in full from items. No
                                    // slots are added and addpos is not used.
                                    tempItem.clear();
                                    tempItem.addAll(items);
                                }

                                isLoading = false;
                                // The page number is taken from the reply, so the next request
                                // continues from what the server actually returned.
                                currentPage = response.body().getCurrentPage();
                                dashboardPostsAdapter.notifyDataSetChanged();

                                progressDialogNew.dismiss();
                                // The empty view follows the rows the adapter shows, ad slots
                                // included.
                                if(tempItem.size()== 0){
                                    empty_view.setVisibility(View.VISIBLE);
                                }else {
                                    empty_view.setVisibility(View.GONE);
                                }
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                // On a non-200 reply the flags are cleared and the empty view is
                                // shown, while the rows already loaded stay in the lists.
                                isLoading = false;
                                isRefreshing = false;
                                swipeRefreshLayout.setRefreshing(false);
                                progressDialogNew.dismiss();
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<Businesslead> call, Throwable t) {
                            // On a network failure the lists and the empty view stay as they were.
                            // Only the flags and spinners are reset, so scrolling can try the same
                            // page again.
                            isLoading = false;
                            isRefreshing = false;
                            progressDialogNew.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onPostClick(View view, int position) {
        // Dispatches on the id of the tapped child view. position is an index into tempItem, so it
        // has to point at a post row, not at a null ad slot.
        switch (view.getId()) {
            case R.id.title:
            case R.id.seeDetails:
                // Static flags in AppConstant describe the post (own post, flagged by this user,
                // admin post) before the detail screen opens. The owner check compares user ids
                // without regard to case.
                AppConstant.isPostOwnerValue = tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = tempItem.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = tempItem.get(position).isIsAdminPost();
                startActivity(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", tempItem.get(position).getSlugUrl()));
                break;
            case R.id.layoutLike:
                Log.e("come in on layout like click","here");

                // The like state and count change on screen first. The request follows, and a
                // non-200 reply or a failure puts back the previous count and state and shows a
                // toast.
                if (tempItem.get(position).isIsLike()){
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                    tempItem.get(position).setIsLike(false);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), false)
                            .enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Like Status", response.body().toString());
                                    } else {
                                        CustomToast toast = new CustomToast(getActivity());
                                        toast.alert(getString(R.string.like_error));
                                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                        tempItem.get(position).setIsLike(true);
                                        dashboardPostsAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    CustomToast toast = new CustomToast(getActivity());
                                    toast.alert(getString(R.string.like_error));
                                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                    tempItem.get(position).setIsLike(true);
                                    dashboardPostsAdapter.notifyDataSetChanged();
                                }
                            });
                }
                else{
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                    tempItem.get(position).setIsLike(true);
                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                            tempItem.get(position).getPostId(), true)
                            .enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Like Status", response.body().toString());
                                    } else {
                                        CustomToast toast = new CustomToast(getActivity());
                                        toast.alert(getString(R.string.like_error));
                                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                        tempItem.get(position).setIsLike(false);
                                        dashboardPostsAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    CustomToast toast = new CustomToast(getActivity());
                                    toast.alert(getString(R.string.like_error));
                                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                    tempItem.get(position).setIsLike(false);
                                    dashboardPostsAdapter.notifyDataSetChanged();

                                }
                            });
                }
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {

                    // The whole post travels through a static AppConstant field rather than the
                    // intent. The extra tells CommentActivity which list the post came from.
                    AppConstant.CommentSearchBusiness = tempItem.get(position);
                    Intent intentProfile = new Intent(getContext(), CommentActivity.class);
                    intentProfile.putExtra("search_business_lead", true);
                    startActivity(intentProfile);
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutShare:
                // The id is stored before the share sheet opens, because the share is only
                // reported later, from onResume.
                sharedPostId = tempItem.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The likers list opens only when the count is above zero. Counts of zero do
                    // nothing.
                    if (tempItem.get(position).getLikeCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("liked_users", true);
                        intent.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The commenters list opens only when the count is above zero. Counts of zero
                    // do nothing.
                    if (tempItem.get(position).getCommentCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("commented_users", true);
                        intent.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutPostAction:
                if (AppConstant.isNetworkAvail(getActivity())) {

                    // A fresh progress dialog is built on each tap and dismissed as soon as the
                    // dialog or conversation request has started.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);

                    // Checked for intrested
                    if (tempItem.get(position).isIsInterested()) {
                        //Intrested
                        progressDialog.show();
                        // Interest in an admin post opens the interest dialog aimed at this post's
                        // id. In every other case the user is taken to a chat with the post owner.
                        if(tempItem.get(position).isIsAdminPost()){
                            PostId = tempItem.get(position).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();
                        }else {
                            getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                        progressDialog.dismiss();
                    }
                }    else {
                    getSpecificConversation(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                    progressDialog.dismiss();
                }
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }
                break;
            case R.id.messageIcon:
                // Opens a chat with the post owner without setting any of the interest flags that
                // getSpecificConversation sets.
                getSpecificConversation1(position, tempItem.get(position).getOwner().getUserId(), loadingProgressBar);
                break;
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on layout save click","here");

                    // The icon on the second child of the tapped layout changes at once. isSave
                    // changes only after a 200 reply, and a failure puts the earlier icon back.
                    if (tempItem.get(position).isIsSave()){
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                tempItem.get(position).getPostId(), false)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            tempItem.get(position).setIsSave(false);
                                        } else {
                                            ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                            CustomToast toast = new CustomToast(getActivity());
                                            toast.alert(getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                        CustomToast toast = new CustomToast(getActivity());
                                        toast.alert(getString(R.string.save_error));
                                    }
                                });

                        }
                    else {
                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                tempItem.get(position).getPostId(), true)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            tempItem.get(position).setIsSave(true);
                                        } else {
                                            ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                            CustomToast toast = new CustomToast(getActivity());
                                            toast.alert(getString(R.string.save_error));
                                        }
                                    }
                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        ((AATextView) ((LinearLayout) view).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                        CustomToast toast = new CustomToast(getActivity());
                                        toast.alert(getString(R.string.save_error));
                                    }
                                });
                        }
                     } else {
                     CustomToast toast = new CustomToast(getActivity());
                     toast.alert(getString(R.string.connection_check));
                     }
                    break;

                case R.id.postMenu:
                    PopupMenu popup = new PopupMenu(getActivity(), view);

                    // The user's own posts get the edit and delete menu. A post this user has
                    // flagged gets the remove-flag menu, and any other post gets the report menu.
                    if (tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                        popup.inflate(R.menu.own_post_menu);
                    } else {
                        if (tempItem.get(position).isIsFlaggedByMe()) {
                            popup.inflate(R.menu.remove_abuse_menu);
                        } else {
                            if (!tempItem.get(position).isIsFlaggedByMe()) {
                                popup.inflate(R.menu.report_abuse_menu);
                            }
                        }
                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            switch (item.getItemId()) {
                                case R.id.edit_post:
                                    if (AppConstant.isNetworkAvail(getActivity())) {
                                        Bundle bundle = new Bundle();

                                        // Ad posts open the editor with their slug and post type
                                        // code "5" as a String. Every other type opens it with
                                        // code 10 as an int and no slug.
                                        if (tempItem.get(position).getType().equals("advertisment")) {
                                            bundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                            bundle.putString("PostTypeCode", String.valueOf(5));
                                            Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else{
                                            startActivity(new Intent(getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10));
                                        }

                                    } else {
                                        CustomToast toast = new CustomToast(getActivity());
                                        toast.alert(getString(R.string.connection_check));
                                    }
                                    return true;
                                case R.id.delete_post:
                                    builder.setTitle(R.string.delete_post_title);
                                    builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                    builder.setCancelable(true);
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Deletion happens only after the user confirms, and
                                            // the dialog closes right after the request starts.
                                            callDeletePostAPI(position);
                                            dialog.cancel();
                                        }
                                    });
                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                                    AlertDialog alert_delete = builder.create();
                                    alert_delete.show();
                                    return true;
                                case R.id.reportAbuse:
                                    builder.setTitle(R.string.report_abuse_title);
                                    builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                    builder.setCancelable(true);
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // true asks the server to flag the post. The row's
                                            // flag changes only when the reply confirms it.
                                            callRepostAbuseAPI(position, true);
                                            dialog.cancel();
                                        }
                                    });

                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                                    AlertDialog alert_report = builder.create();
                                    alert_report.show();
                                    return true;
                                case R.id.removeAbuse:
                                    builder.setTitle(R.string.remove_abuse_title);
                                    builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                    builder.setCancelable(true);
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // false asks the server to clear this user's flag on
                                            // the post.
                                            callRepostAbuseAPI(position, false);
                                        }
                                    });
                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                                    AlertDialog alert_remove = builder.create();
                                    alert_remove.show();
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
    public void onShowMoreClicked(AATextView content, AATextView showMore) {
        // Toggling depends on the link's current label. "Show more" lifts the line limit, and
        // anything else collapses the text back to 5 lines.
        if (((String) showMore.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            content.setMaxLines(Integer.MAX_VALUE);
            showMore.setText(R.string.show_less);
        } else {
            content.setMaxLines(5);
            showMore.setText(R.string.show_more);
        }
    }

    @Override
    public void onMarkAsFullFilled(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on mark click","here");
            loadingProgressBar.setVisibility(View.VISIBLE);
            // A request is sent only for posts not yet marked as fulfilled. The flag and that one
            // row change only after a 200 reply.
            if (!tempItem.get(position).isIsFulfillment()) {
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"),
                        tempItem.get(position).getPostId())
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("mark as full Status", response.body().toString());
                                    tempItem.get(position).setIsFulfillment(true);
                                    dashboardPostsAdapter.notifyItemChanged(position);
                                    loadingProgressBar.setVisibility(View.GONE);
                                    CustomToast toast = new CustomToast(getActivity());
                                    toast.alert(getString(R.string.markAsFullfill));
                                } else {
                                    loadingProgressBar.setVisibility(View.GONE);
                                    CustomToast toast = new CustomToast(getActivity());
                                    toast.alert(getString(R.string.markfullfill_error));
                                }
                            }
                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                loadingProgressBar.setVisibility(View.GONE);
                                CustomToast toast = new CustomToast(getActivity());
                                toast.alert(getString(R.string.markfullfill_error));
                            }
                        });
            }
        } else {
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }




    @Override
    public void onLikeClicked(AATextView likeCountView, AATextView likeView, int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Log.e("come in on like click","here");
            boolean isLiked = tempItem.get(position).isIsLike();
            if (isLiked) {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                tempItem.get(position).setIsLike(false);
                likeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                // The label is singular up to a count of 1. For example, liking at 1 gives "2
                // Likes", and unliking from 2 gives "1 Like".
                likeCountView.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                        tempItem.get(position).getPostId(), false)
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    CustomToast toast = new CustomToast(getActivity());
                                    toast.alert(getString(R.string.like_error));
                                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                    tempItem.get(position).setIsLike(true);
                                    likeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                    likeCountView.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() <= 1 ? " Like" : " Likes"));

                                }
                            }
                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                CustomToast toast = new CustomToast(getActivity());
                                toast.alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                tempItem.get(position).setIsLike(true);
                                likeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                likeCountView.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() <= 1 ? " Like" : " Likes"));
                            }
                        });
            } else {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                tempItem.get(position).setIsLike(true);
                likeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                likeCountView.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                        tempItem.get(position).getPostId(), true)
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    CustomToast toast = new CustomToast(getActivity());
                                    toast.alert(getString(R.string.like_error));
                                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                    tempItem.get(position).setIsLike(false);
                                    likeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                    likeCountView.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() <= 1 ? " Like" : " Likes"));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                CustomToast toast = new CustomToast(getActivity());
                                toast.alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                tempItem.get(position).setIsLike(false);
                                likeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                likeCountView.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() <= 1 ? " Like" : " Likes"));

                            }
                        });
            }
        } else {
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Builds a Branch short link for the post, then offers a chooser limited to certain installed
     * apps that handle plain-text sends. Some of them receive the post's own deep link and the
     * rest receive the Branch link.
     */
    private void onShareClick(final int position){
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List targetShareIntents = new ArrayList();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            final PackageManager pm = getActivity().getPackageManager();
            // Lists every activity that can receive a plain-text send. Only those whose packages
            // match the names below become chooser entries.
            final List activityList = pm.queryIntentActivities(shareIntent, 0);
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItem.get(position).getTitle())
                    .setContentDescription(tempItem.get(position).getSummary())
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata("slug_url", tempItem.get(position).getSlugUrl()));

            // The desktop fallback of the Branch link is the post's web URL.
            LinkProperties linkProperties = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItem.get(position).getPostUrl());
            branchUniversalObject.generateShortUrl(getActivity(), linkProperties, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        // If no app handles plain-text sends, nothing happens and no toast is
                        // shown.
                        if (!activityList.isEmpty()) {
                            System.out.println("Have package");
                            for (int i = 0; i < activityList.size(); i++) {
                                ResolveInfo app = (ResolveInfo) activityList.get(i);
                                String appName = app.activityInfo.packageName;
                                Log.i("Package Name", appName);
                                // These three packages are sent the post's deep link URL as the
                                // text, not the generated Branch link.
                                if (appName.contains("com.facebook.katana")
                                        || appName.contains("com.twitter.android")
                                        || appName.contains("com.facebook.orca")) {
                                    Intent targetedShareIntent = new Intent();
                                    ComponentName name = new ComponentName(appName, app.activityInfo.name);
                                    targetedShareIntent.setComponent(name);
                                    targetedShareIntent.setAction(Intent.ACTION_SEND);
                                    targetedShareIntent.setType("text/plain");
                                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, tempItem.get(position).getDeepLinkUrl());
                                    targetedShareIntent.setPackage(appName);
                                    targetShareIntents.add(targetedShareIntent);
                                }else if(appName.contains("com.linkedin.android")
                                        || appName.contains("com.whatsapp")){
                                    // These two packages are sent the generated Branch short link.
                                    Intent targetedShareIntent = new Intent();
                                    ComponentName name = new ComponentName(appName, app.activityInfo.name);
                                    targetedShareIntent.setComponent(name);
                                    targetedShareIntent.setAction(Intent.ACTION_SEND);
                                    targetedShareIntent.setType("text/plain");
                                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, url);
                                    targetedShareIntent.setPackage(appName);
                                    targetShareIntents.add(targetedShareIntent);
                                }
                            }
                            if (!targetShareIntents.isEmpty()) {
                                // The first matching intent becomes the chooser's base and the
                                // others are added as initial intents, so each matching app
                                // appears once.
                                Intent chooserIntent = Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else {
                                CustomToast toast = new CustomToast(getActivity());
                                toast.alert(getString(R.string.share_error));
                            }

                        }
                    }else {
                        Log.e("error create","error creating post");
                    }
                }
            });

        }else {
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Reports the share of sharedPostId to the server. The reply is only logged, and nothing on
     * screen changes.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"),
                sharedPostId)
                .enqueue(new Callback<Boolean>() {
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
     * Deletes the post at this tempItem position once the user has confirmed. Non-200 replies and
     * failures are only logged.
     */
    private void callDeletePostAPI(final int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"),
                    tempItem.get(position).getPostId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Post Deleted", response.body().toString());
                                // A deleted post is removed from tempItem and items, so a later
                                // rebuild from items does not bring it back; addpos moves back with it.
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
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }

    private void callRepostAbuseAPI(final int position, final boolean status) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // The flag request carries the post id, an empty abuse message and the wanted flag
            // state.
            ReportPost post = new ReportPost();
            post.setPostId(tempItem.get(position).getPostId());
            post.setAbusiveMsg("");
            post.setIsFlagged(status);

            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"),
                    post)
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Post Marked as Abusive", response.body().toString());
                                // The row's flag changes only after the server accepts, so the
                                // next menu opened for it shows the matching option.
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
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (requestCode == Filter_Code && resultCode == Activity.RESULT_OK) {
            // A new filter starts paging from scratch: counters zeroed, filter mode on, and both
            // lists emptied so callBusinessSearchFilter's appended first page is all that is
            // shown.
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
             Bundle bundle = imageReturnedIntent.getExtras();
            // The criteria come back under "business_search" and are kept so later pages and the
            // next visit to the search screen use them.
            SearchModelBusiness model = (SearchModelBusiness) bundle.getSerializable("business_search");
            searchModelBusiness = model;
            callBusinessSearchFilter(searchModelBusiness);
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Request ACTIVITY_CHOOSE_FILE is the file chosen for the interest dialog opened by showDialog.
                // remove, upload, fileName and imageUpload belong to that dialog.
                if (requestCode == ACTIVITY_CHOOSE_FILE) {
                    outputFileUri = imageReturnedIntent.getData();
                    // The picked file is copied into the app cache under its display name. Both
                    // File objects point at the same path.
                    File file = new File(getActivity().getCacheDir(), getCacheFileName(outputFileUri));
                    final_file_to_upload = new File(getActivity().getCacheDir(), getCacheFileName(outputFileUri));

                    // getMimeType returns an extension such as "pdf". It decides below whether the
                    // file is previewed as an image.
                    String mime_type_name = getMimeType(AA_App.getContext(),outputFileUri);

                    post_extension =mime_type_name;
                    Log.e("file" , String.valueOf(mime_type_name));
                    // Once a file is picked, remove replaces upload so only one file is attached
                    // at a time.
                    remove.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.INVISIBLE);


                    InputStream inputStream = null;
                    try {
                        inputStream = getActivity().getContentResolver().openInputStream(outputFileUri);
                        OutputStream output = new FileOutputStream(file);
                        try {
                            // Copies the content in blocks of 4096 bytes until read returns -1.
                            byte[] buffer = new byte[4 * 1024];
                            int read;

                            while ((read = inputStream.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                            }

                            output.flush();
                        } finally {
                            output.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // jpeg, jpg and png are previewed and sent as "image". Any other extension
                    // shows the display name and is sent as "document".
                    if (mime_type_name.equalsIgnoreCase("jpeg")||mime_type_name.equalsIgnoreCase("jpg") || mime_type_name.equalsIgnoreCase("png")){
                        fileName.setVisibility(View.GONE);
                        imageUpload.setVisibility(View.VISIBLE);
                        final_extension = "image";
                        DisplayImage(file);

                    }else {
                        fileName.setVisibility(View.VISIBLE);
                        fileName.setText(getName(outputFileUri));
                        final_extension = "document";
                    }


                }
        }
    }


    /**
     * Requests the next page of filtered posts. The reply is always appended to items, which
     * relies on onActivityResult having emptied the lists before the first page.
     */
    private void callBusinessSearchFilter(SearchModelBusiness searchModelBusiness) {
        if (AppConstant.isNetworkAvail(getActivity())) {
           progressDialogNew.show();
            // Touches on the whole window are blocked until the reply or failure clears the flag.
            // The clear is skipped if the fragment has lost its activity.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            RetrofitInitialization.getAAService().getBusinessPostFilter(PreferenceManger.getStringValue("access_token"),
                    searchModelBusiness.getKeywords(), searchModelBusiness.getCompanyName(), searchModelBusiness.getCountryIds(), searchModelBusiness.getStateIds(), searchModelBusiness.getCityIds(), searchModelBusiness.getIndustryIds(), currentPage + 1, searchModelBusiness.getPostTypeCode())

                    .enqueue(new Callback<Businesslead>() {
                        @Override
                        public void onResponse(Call<Businesslead> call, Response<Businesslead> response) {
                            if (response.code() == 200 && response.isSuccessful()) {
                                Log.e("finter api","yes");
                                totalServerPosts = response.body().getTotalCount();
                                items.addAll(response.body().getItems());
                                if(mediasItems.size()>0) {
                                    // Same slot pattern as in getFeed, starting after addpos. For
                                    // example, a first page of 6 posts gives post0, null, post1,
                                    // post2, post3, post4, null, post5.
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
                                }else{
                                    tempItem.clear();
                                    tempItem.addAll(items);
                                }
                                isLoading = false;
                                // The page number from the reply is the one the next scroll
                                // request builds on.
                                currentPage = response.body().getCurrentPage();
                                dashboardPostsAdapter.notifyDataSetChanged();

                                progressDialogNew.dismiss();
                                if (getActivity() != null) {
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                }
                                swipeRefreshLayout.setRefreshing(false);
                                if(tempItem.size()== 0){
                                    empty_view.setVisibility(View.VISIBLE);
                                }else {
                                    empty_view.setVisibility(View.GONE);
                                }
                            } else {
                                isLoading = false;
                                progressDialogNew.dismiss();
                                if (getActivity() != null) {
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                }

                            }
                        }
                        @Override
                        public void onFailure(Call<Businesslead> call, Throwable t) {
                            Log.d("test",t.toString());
                            isLoading = false;
                            progressDialogNew.dismiss();
                            if (getActivity() != null) {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            }
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Builds the interest dialog and binds its views to the fields that onActivityResult,
     * setUploadResume and send_quetionary use later. It cannot be cancelled by touching outside;
     * only cancel, or a finished or failed submission, closes it.
     */
    public void showDialog(Activity activity){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        upload = (TextView) dialog.findViewById(R.id.upload);
        cancel = (TextView) dialog.findViewById(R.id.cancel);
        submit = (TextView) dialog.findViewById(R.id.submit);
        fileName = (TextView) dialog.findViewById(R.id.file_name);
        comment =  dialog.findViewById(R.id.editTextDialog);
        imageUpload = dialog.findViewById(R.id.image_uploaded);
        remove = dialog.findViewById(R.id.remove);

        // Keeps the keyboard open so the comment can be typed right away.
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
                shouldrefreshwhenupload = false;
                fileUpload();
            }
        });
        // The dialog's views are reset and the picked file is forgotten.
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
                // With a file attached, the file is uploaded first and send_quetionary runs from
                // the upload reply. Without one, a comment is required before anything is sent.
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

    public void fileUpload(){
        // The picker offers only PNG, JPEG, PDF, DOC and DOCX files. The answer arrives in
        // onActivityResult under request ACTIVITY_CHOOSE_FILE.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg", "application/pdf", "application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }
    /**
     * Reads the display name from the first row of the content resolver's query. When the query
     * returns no cursor, the result is null.
     */
    public String getName(Uri uri) {
        String result = null;
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return result;
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            result = cursor.getString(idx);
            return result;
        }
    }
    /**
     * Keeps only the last path element of the display name. For example, "docs/cv.pdf" becomes
     * "cv.pdf". A null name stays null.
     */
    private String getCacheFileName(Uri uri) {
        String name = getName(uri);
        return name == null ? null : new File(name).getName();
    }
    /**
     * Returns a file extension. For content URIs it maps the resolver's MIME type, so
     * "application/pdf" gives "pdf". For other URIs it takes the extension of the path, so
     * "/x/report.pdf" gives "pdf".
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri));
        } else {
            mimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri
                    .getPath())).toString());

        }
        return mimeType;
    }
    /**
     * Decodes the cached copy at full size into the dialog's preview. If the file does not exist,
     * the preview stays as it is.
     */
    public void DisplayImage(File file){
        File imgFile = new File(String.valueOf(file));

        if (imgFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageUpload.setImageBitmap(myBitmap);
        }
    }

    /**
     * Uploads the picked file as a multipart field named "file". On a non-empty reply it keeps the
     * stored name and URL and then submits the interest with the file attached. An empty reply
     * shows a toast, and a failure only closes the progress dialog.
     */
    private void setUploadResume(File file) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        long length = file.length();
        length = length/2048;
        Log.e("File Size KB ",length+"");

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part par = MultipartBody.Part.createFormData("file", file.getName(), body);
        UploadResumePojo resumePojo = new UploadResumePojo();
        // post_mime_type becomes "document" or "image" from final_extension, so a file must have
        // been picked before this runs.
        if (final_extension.equalsIgnoreCase("document")) {
            resumePojo.setMimeType("document");
            post_mime_type = "document";
        } else {
            resumePojo.setMimeType("image");
            post_mime_type = "image";
        }
        resumePojo.setName(file.getName());
        RetrofitInitialization.getAAService().syncResumeToServer(par).enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());

                RequestOptions requestOptions = new RequestOptions();
                responsebody = response.body();
                progressDialog.dismiss();
                if (responsebody == null || responsebody.isEmpty()) {
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                    return;
                }
                // Only the first entry of the reply is used to describe the uploaded file.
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
     * Sends the comment to PostId, with the uploaded file's details when isFile is true. On a 200
     * reply it clears the attachment and the comment and closes the dialog. Any other reply keeps
     * the dialog open for another try, and a failure closes it.
     */
    public void send_quetionary(boolean isFile){
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Please Wait...");
        PostInterestAdmin interestAdmin = new PostInterestAdmin();
        UploadedFile uploadedFile = new UploadedFile();
        if (isFile){
            interestAdmin.setComment(comment.getText().toString());
            uploadedFile.setExtension(post_extension);
            // The file is described as uploaded here, not external, with no media post code.
            uploadedFile.setIsExternal(false);
            uploadedFile.setMediaPostCode(null) ;
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);
            interestAdmin.setUploadedFile(uploadedFile);
        }else{
            interestAdmin.setComment(comment.getText().toString());
            interestAdmin.setUploadedFile(null);
        }
        RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"),PostId,interestAdmin).enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());
                if (response.code() == 200) {
                    RequestOptions requestOptions = new RequestOptions();
                    PostInterestRespo responsebody = response.body();
                    // The attachment and text are cleared so a later dialog does not resend them.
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
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the conversation with the post owner and opens the chat screen, handing the
     * messages, name, picture, ids and headline over through static AppConstant fields.
     */
    public void getSpecificConversation(final int position, final String toId, ProgressBar loadingProgressBar) {
        loadingProgressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), toId)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                loadingProgressBar.setVisibility(View.GONE);
                                SpecificConversation specificConversationList = response.body();
                                // For any type other than "networking", the chat opens in interest
                                // mode with this post's id, owner and a type-based default
                                // message. Networking posts set only isNetworking.
                                if (!tempItem.get(position).getType().equalsIgnoreCase("networking")) {
                                    AppConstant.isIntrested = true;
                                    AppConstant.isIntrestedClick = true;
                                    AppConstant.postId = tempItem.get(position).getPostId();
                                    AppConstant.isUserId = tempItem.get(position).getOwner().getUserId();
                                    AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItem.get(position).getType());
                                } else {
                                    AppConstant.isNetworking = true;
                                }
                                AppConstant.messageData = specificConversationList.getMessages();
                                AppConstant.messageName = specificConversationList.getName();
                                AppConstant.messageProfile = specificConversationList.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversationList.getUserId();
                                AppConstant.messageUserId = toId;
                                // A missing headline is stored as an empty string.
                                if (specificConversationList.getHeadLine() != null) {
                                    AppConstant.messageHeadline = specificConversationList.getHeadLine();
                                } else {
                                    AppConstant.messageHeadline = "";
                                }
                                Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                                // NEW_TASK is added to the intent before it is started from the
                                // activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Objects.requireNonNull(getActivity()).startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<SpecificConversation> call, Throwable t) {
                            loadingProgressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getActivity().getString(R.string.connection_check));
        }
    }

    // Default message for an interest request, chosen by post type
    public String getDefaultMessage(String type) {
        // Matching ignores case but is otherwise exact, so "JOB" matches "job" while "mentor" and
        // "mentorship" are separate types. Any other type gives an empty message.
        String defaultMessage = "";
        if (type.equalsIgnoreCase("investment")) {
            defaultMessage = getString(R.string.investment_message);
        } else if (type.equalsIgnoreCase("crowdfund")) {
            defaultMessage = getString(R.string.crowdfund_message);

        } else if (type.equalsIgnoreCase("job")) {
            defaultMessage = getString(R.string.job_message);
        } else if (type.equalsIgnoreCase("recruitment")) {
            defaultMessage = getString(R.string.recruitment_message);
        } else if (type.equalsIgnoreCase("advertisment")) {
            defaultMessage = getString(R.string.promation_message);
        } else if (type.equalsIgnoreCase("business")) {
            defaultMessage = getString(R.string.business_message);
        } else if (type.equalsIgnoreCase("mentorship")) {
            defaultMessage =getString(R.string.mentorship_message);
        } else if (type.equalsIgnoreCase("mentor")) {
            defaultMessage = getString(R.string.mentor_message);
        }
        return defaultMessage;
    }

    /**
     * Same conversation fetch as getSpecificConversation, but it sets only the message fields, so
     * the chat opens without interest mode.
     */
    public void getSpecificConversation1(final int position, final String toId, ProgressBar loadingProgressBar) {
        loadingProgressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), toId)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                loadingProgressBar.setVisibility(View.GONE);
                                SpecificConversation specificConversationList = response.body();
                                AppConstant.messageData = specificConversationList.getMessages();
                                AppConstant.messageName = specificConversationList.getName();
                                AppConstant.messageProfile = specificConversationList.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversationList.getUserId();
                                AppConstant.messageUserId = toId;
                                if (specificConversationList.getHeadLine() != null) {
                                    AppConstant.messageHeadline = specificConversationList.getHeadLine();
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
                            loadingProgressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            CustomToast toast = new CustomToast(getActivity());
            toast.alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * The feed is loaded after the ad response, and without ad slots when it fails. mediasItems
     * must be filled before getFeed runs, because getFeed decides from it whether to interleave
     * ad slots.
     */
    private void calladsApi() {
        // Without a connection only a toast appears, and getFeed is not called, so the list stays
        // empty.
        if (AppConstant.isNetworkAvail(getActivity())) {

            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200 && response.isSuccessful()) {
                        // Each business entry copies its advertise id and university id onto every
                        // one of its media, so each kept media item carries its own ids.
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);

                                // Only media whose resolution is exactly "16/9", ignoring case,
                                // are kept for the feed. An entry with no such media adds nothing.
                                if(response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")){
                                    mediasItems.add( response.body().get(i).getMedias().get(j));
                                }
                            }
                        }

                        progressDialog.dismiss();
                        // The feed loads after the ad media have been collected, and a non-200
                        // reply or failure still loads it without ad slots.
                        getFeed();
                    } else{
                        CustomToast toast=new CustomToast(getActivity());
                        toast.alert("Ads api shows error");
                        progressDialog.dismiss();
                        getFeed();
                    }
                }


                @Override
                public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                    if (getActivity() == null) return;
                    progressDialog.dismiss();
                    getFeed();
                }
            });

        } else {
            CustomToast toast=new CustomToast(getActivity());
            toast.alert(getString(R.string.connection_check));
        }


    }

    /** The posts held (the rows less their ad slots), which paging compares with the server's total. */
    int postCount() {
        // Counts items, not tempItem, so null ad slots do not count toward the server total.
        return items.size();
    }
}
