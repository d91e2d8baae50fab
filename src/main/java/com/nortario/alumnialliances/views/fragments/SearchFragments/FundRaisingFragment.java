/*
 * Shows a paged list of crowdfunding posts with ad slots and handles the actions on each row.
 * Creating the view first fetches ads, then loads page one from the plain feed or, when opened
 * from the directory, from the filter search; scrolling to the end loads later pages from the same
 * source. Posts live in items, while tempItem, the adapter's list, holds them with null entries
 * for ad slots, and addpos marks how far items has been copied. Like and save clicks change the
 * row's display before their Retrofit call and undo it if the call fails. A dialog sends interest
 * in admin posts, uploading an optional picked file first.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.UploadedFile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.FundRaising;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.MediaItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelFundRaise;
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
import com.nortario.alumnialliances.views.activity.FundRaisingSearchActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.adapter.SearchFundRaisingAdapter;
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

/**
 * Serves as both the screen and the row click handler for SearchFundRaisingAdapter. Most state
 * lives in fields shared by the scroll listener, the network callbacks, the download threads and
 * the interest dialog, so a change to one of these paths usually touches the others.
 */
public class FundRaisingFragment extends BaseFragment implements SearchFundRaisingAdapter.PostClickListener {

    /**
     * empty_view is shown whenever a loaded page leaves tempItem empty and after a non-200 feed
     * reply; the public-profile variant is only looked up here.
     */
    View mView;
    RelativeLayout empty_view,empty_view_public_profile;
    private RecyclerView recyclerView;
    private ProgressBar loadingProgressBar;
    /**
     * Posts exactly as received from the server, in page order, with no ad slots. Its size, not
     * the adapter's row count, is compared with totalServerPosts to decide whether another page
     * exists.
     */
    private ArrayList<ItemsItem> items;
    private int currentPosts;
    private int scrolledOutPosts;
    private int totalLocalPosts;
    /**
     * Total posts the server reports for the current feed or filter. It is reset to 0 on refresh
     * and on a new filter, then set again from the next successful reply.
     */
    private int totalServerPosts;
    private boolean isScrolling = false;
    /**
     * Blocks a second page request while one is in flight; every response and failure callback of
     * both loaders sets it back to false.
     */
    private boolean isLoading = false;
    private FrameLayout fragmentContainer;
    /**
     * isSharing and sharedPostId are set when share is tapped; onResume reports the share to the
     * server with callShareAPI the next time it sees the dashboard refresh flag, then clears
     * isSharing.
     */
    private boolean isSharing = false;
    private int sharedPostId;
    private boolean isRefreshing = false;
    private LinearLayoutManager manager;
    /**
     * Last page number returned by the server. Both loaders ask for currentPage + 1, so 0 means
     * the next request fetches page 1.
     */
    private int currentPage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SearchFundRaisingAdapter dashboardPostsAdapter;
    private ArrayList<UserInterest> userInterestList;
    private LinearLayout filter;
    /**
     * Request code for the filter screen, matched in onActivityResult.
     */
    private int Filter_Code = 1001;
    /**
     * The adapter's backing list: the posts of items plus null entries for ad rows. Click
     * positions from the adapter index this list, so they count ad rows too, and it is cleared in
     * place rather than replaced.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    /**
     * Current filter criteria. It stays null until the first filter result or pull to refresh, and
     * is passed back to the filter screen so that screen can start from the previous choices.
     */
    SearchModelFundRaise searchModelFundRaise;

    /**
     * Index in items of the last post already copied into tempItem, or -1 when none. The
     * interleaving loops resume at addpos + 1, so each page is appended without repeating earlier
     * posts; every list reset sets it back to -1.
     */
    int addpos=-1;
    /**
     * isFiltering makes scroll paging call callFundSearchFilter instead of getFeed.
     * is_filtering_name makes the next getFeed reply replace the lists instead of appending.
     */
    boolean isFiltering=false,is_filtering_name=false;

    long delay = 1000;
    long last_text_edit = 0;

    Handler handler = new Handler();
    /**
     * progressDialog is reassigned by each download and by the post-action click;
     * progressDialogNew is the single blocking wait dialog used by getFeed and
     * callFundSearchFilter.
     */
    ProgressDialog progressDialog,progressDialogNew;

    boolean shouldrefreshwhenupload=false;

    /**
     * Inflates the layout and wires the views through initView, which also starts the ads request.
     * progressDialogNew is created after initView, which works because initView only starts the
     * asynchronous ads call, and the loaders that show this dialog run later from its callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.search_business_led, container, false);
        initView();
        progressDialogNew = new ProgressDialog(getActivity());
        progressDialogNew.setMessage("Please Wait");
        progressDialogNew.setCancelable(false);
        shouldrefreshwhenupload=false;
        return mView;
    }

    /**
     * Scrolls back to the top, but only when the first visible row is past index 1; the list data
     * is not reloaded here.
     */
    public void onRefresh() {
        if(manager.findFirstVisibleItemPosition()>1) {
            manager.scrollToPosition(0);
        }
    }

    /**
     * When AppConstant.IsBackFromAdsClick is set while this page is visible, the flag is consumed
     * and nothing else happens. Otherwise, if AppConstant.shouldRefreshDashboard is set, it is
     * consumed, any pending share is reported, and the list reloads from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.IsBackFromAdsClick&&isVisibleToUSer){
            AppConstant.IsBackFromAdsClick = false;
        }
        else{
            if (AppConstant.shouldRefreshDashboard){
                AppConstant.shouldRefreshDashboard = false;
                shouldrefreshwhenupload=true;
                if (isSharing){
                    callShareAPI();
                    isSharing = false;
                }
                // Resetting currentPage makes getFeed request page 1; the page-1 branch of its
                // reply then replaces both lists.
                currentPage=0;
                if(shouldrefreshwhenupload){
                    if(AppConstant.isNetworkAvail(getActivity())){
                        // The reload only happens when online and something is already listed; an
                        // empty list is left as it is.
                        if(!items.isEmpty()){
                            isFiltering = false;
                            items.clear();
                            tempItem.clear();
                            addpos=-1;
                            getFeed();
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    }
                    else{
                        // Offline, getFeed only shows the connection toast, so the list stays as
                        // it was.
                        currentPage=0;
                        getFeed();
                    }
                }
                else{
                    shouldrefreshwhenupload=true;
                }
            }
        }
    }

    /**
     * Last value given to setUserVisibleHint; onResume reads it to decide whether the
     * return-from-ad flag applies to this page.
     */
    boolean isVisibleToUSer=false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;
        if (isVisibleToUser && getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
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
     * Binds the views, resets the paging counters, builds the adapter over tempItem and
     * mediasItems, and installs the filter, scroll and pull-to-refresh listeners.
     */
    private void initView(){

       // The feed or filter request is only made after the ad list arrives, so that ad slots can
       // be interleaved from the first page. If the ads call fails, posts load without ad slots;
       // if the network is down, no posts are loaded.
       calladsApi();

        empty_view   = (RelativeLayout)mView.findViewById(R.id.empty_view);
        empty_view_public_profile   = (RelativeLayout)mView.findViewById(R.id.empty_view_public_profile);
        recyclerView = (RecyclerView)mView.findViewById(R.id.posts);
        loadingProgressBar = (ProgressBar)mView.findViewById(R.id.loadingProgressBar);
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = (SwipeRefreshLayout)mView.findViewById(R.id.swipeLayoutDashboard);
        // The adapter is given tempItem, with its null ad-slot entries, together with mediasItems,
        // which calladsApi fills only after this line runs.
        dashboardPostsAdapter = new SearchFundRaisingAdapter(getActivity(), tempItem,mediasItems);

        recyclerView.setAdapter(dashboardPostsAdapter);
        recyclerView.setLayoutManager(manager);
        dashboardPostsAdapter.setClickListener(this);

        filter=(LinearLayout)mView.findViewById(R.id.filter);

        ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Opens the filter screen for a result under Filter_Code. When criteria exist they are
        // passed under the key "Alumni-data" so the screen starts from them; offline, only a toast
        // is shown.
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AppConstant.isNetworkAvail(getActivity())){
                    if(searchModelFundRaise!=null){
                        Intent intent = new Intent(getActivity(),FundRaisingSearchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Alumni-data", searchModelFundRaise);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,Filter_Code);
                    }
                    else {
                        Intent intent = new Intent(getActivity(),FundRaisingSearchActivity.class);
                        startActivityForResult(intent,Filter_Code);
                    }
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This constant has the same value as RecyclerView's dragging state, so
                // isScrolling is set when a drag starts. It is cleared once the end-of-list check
                // runs, so one drag leads to at most one page request.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                // The end of the list is reached when the visible children plus the ones scrolled
                // past equal the adapter count. For example, 4 visible + 16 scrolled out = 20
                // loaded. The adapter count includes ad slots, so the posts held, not the rows, are
                // compared with totalServerPosts, which counts posts only.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)){
                    // Another page is requested only while fewer posts are held than the server
                    // total, for example 20 of 45; at 45 of 45 isScrolling is just cleared.
                    // isLoading is set before the call so further scroll events during the request
                    // do nothing.
                    if(items.size()<totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading"," Next Page");
                        // The next page comes from the same source as the first: the filter search
                        // with the saved criteria and term, or the plain feed.
                        if(isFiltering){
                            callFundSearchFilter(searchModelFundRaise,search_term);
                        }
                        else{
                            getFeed();
                        }
                    }else {
                        isScrolling = false;
                    }
                }
            }
        });

        // Pull to refresh always returns to the unfiltered feed: both filter flags are cleared and
        // the criteria become an empty model. isRefreshing hides the blocking wait dialog, since
        // the swipe spinner already shows, and tells getFeed's reply to replace the lists.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                isFiltering=false;
                is_filtering_name=false;
                searchModelFundRaise = new SearchModelFundRaise();
                isRefreshing = true;
                getFeed();
            }
        });
    }

    /**
     * Requests page currentPage + 1 of the crowdfund feed and merges it into items and tempItem.
     * The reply replaces both lists when refreshing, when is_filtering_name is set, or when the
     * server reports page 1; otherwise it appends to items and interleaves only the new posts.
     */
    public void getFeed(){
        if (AppConstant.isNetworkAvail(getActivity())){
            if (!isRefreshing){
                progressDialogNew.show();
            }
            RetrofitInitialization.getAAService().getFundRaisingPost(PreferenceManger
                            .getStringValue("access_token"),currentPage + 1,"crowdfund")
                            .enqueue(new Callback<FundRaising>() {
                @Override
                public void onResponse(Call<FundRaising> call, Response<FundRaising> response) {
                    if (response.code() == 200){
                        // totalServerPosts is refreshed from every successful page so the scroll
                        // listener knows when to stop asking.
                        totalServerPosts = response.body().getTotalCount();
                        if (isRefreshing){
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            // addpos returns to -1 together with the clears so the interleaving
                            // loop starts again at post 0.
                            addpos=-1;
                            items.addAll(response.body().getItems());
                        }else {
                            if (is_filtering_name){
                                is_filtering_name=false;
                                items.clear();
                                tempItem.clear();
                                addpos=-1;
                                items.addAll(response.body().getItems());
                            }
                            else {
                                if (response.body().getCurrentPage() == 1){
                                    items.clear();
                                    tempItem.clear();
                                    addpos=-1;
                                    items.addAll(response.body().getItems());
                                }else {
                                    items.addAll(response.body().getItems());
                                }
                            }

                        }
                        // when ads are available, null entries mark ad slots between the posts
                        if(mediasItems.size()>0){
                            // Nulls go before post indexes 1, 5, 10, 15 and so on. With ads and a
                            // first page of 10 posts, tempItem becomes p0, ad, p1, p2, p3, p4, ad,
                            // p5 to p9, 12 rows, and addpos ends at 9; a second page of 10
                            // continues at i = 10 with ad, p10 to p14, ad, p15 to p19.
                            for (int i = addpos+1; i < items.size(); i++) {
                                if(i==1){
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }
                                else if(i==5){
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }
                                else{
                                    if(i!=0 && i%5==0){
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                    }
                                    else{
                                        tempItem.add(items.get(i));
                                    }
                                }
                                addpos=i;
                            }
                        }
                        else {
                            // Without ads, tempItem is rebuilt as a plain copy of items on each
                            // page, so addpos plays no part in this path.
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        // currentPage follows the page number in the reply rather than being
                        // incremented locally.
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        progressDialogNew.dismiss();

                        // The empty view reflects tempItem, so it appears when the lists were
                        // reset and the server returned no posts.
                        if (tempItem.size() == 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);

                        swipeRefreshLayout.setRefreshing(false);
                    }
                    else {
                        // On a non-200 response, isLoading, isRefreshing and the swipe spinner are
                        // reset as in onFailure.
                        isLoading = false;
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);
                        progressDialogNew.dismiss();
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                // A failed call leaves the lists and the empty view as they were; it only unblocks
                // paging and stops both progress indicators.
                @Override
                public void onFailure(Call<FundRaising> call, Throwable t) {
                    isLoading = false;
                    isRefreshing = false;
                    progressDialogNew.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                }
            });
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Dispatches a row click by the clicked view's id. position indexes tempItem, so it counts ad
     * rows as well as posts.
     */
    @Override
    public void onPostClick(View view, int position) {
        switch (view.getId()){
            case R.id.layoutLike:
                // The like is applied to the row and the adapter redrawn before the request, which
                // sends the new state; a non-200 reply or a failure undoes the count and flag and
                // shows an error toast.
                if(tempItem.get(position).isIsLike()){
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                    tempItem.get(position).setIsLike(false);

                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId(),false).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200){
                                Log.d("Like Status",response.body().toString());
                            }else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                                tempItem.get(position).setIsLike(true);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                }else {
                    tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                    tempItem.get(position).setIsLike(true);

                    dashboardPostsAdapter.notifyDataSetChanged();
                    RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId(),true).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200){
                                Log.d("Like Status",response.body().toString());
                            }else {
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                                tempItem.get(position).setIsLike(false);
                                dashboardPostsAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            dashboardPostsAdapter.notifyDataSetChanged();
                        }
                    });
                }

                break;
            case R.id.layoutComment:
                if(AppConstant.isNetworkAvail(getActivity())){
                    // The post reaches CommentActivity through the static
                    // AppConstant.CommentSearchFund, with the boolean extra "search_fund" set on
                    // the intent.
                    AppConstant.CommentSearchFund = tempItem.get(position);
                    Intent commentIntent = new Intent(getContext(), CommentActivity.class);
                    commentIntent.putExtra("search_fund",true);
                    startActivity(commentIntent);
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutShare:
                // The post id and isSharing are kept so onResume can report the share to the
                // server after the user returns.
                sharedPostId = tempItem.get(position).getPostId();
                isSharing = true;
                onShareClick(position);
                break;
            case R.id.messageIcon:
                // Opens a plain conversation with the post's owner; getSpecificConversation1 sets
                // none of the interest fields.
                getSpecificConversation1(position,tempItem.get(position).getOwner().getUserId(),loadingProgressBar);
                break;

            case R.id.seeDetails:
                // The owner, flagged and admin states go to PostDetailPage through static
                // AppConstant fields, and the post itself by its slug URL; the title click below
                // does the same.
                AppConstant.isPostOwnerValue=tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse=tempItem.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost=tempItem.get(position).isIsAdminPost();
                Intent detailsIntent = new Intent(getActivity(), PostDetailPage.class);
                detailsIntent.putExtra("slug_url", tempItem.get(position).getSlugUrl());
                startActivity(detailsIntent);
                break;

            case R.id.title:
                AppConstant.isPostOwnerValue=tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse=tempItem.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost=tempItem.get(position).isIsAdminPost();
                Intent detail = new Intent(getActivity(), PostDetailPage.class);
                detail.putExtra("slug_url", tempItem.get(position).getSlugUrl());
                startActivity(detail);
                break;

            case R.id.downloadPostContent:
                if (AppConstant.isNetworkAvail(getActivity())){
                    Log.e("hey there"," click on download ");
                    view.setClickable(true);
                    // Both read and write storage permissions must already be granted. Otherwise
                    // both are requested with request code 1 and nothing is downloaded on this
                    // tap.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED&&ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED) {
                        // Only media typed InvestorDeck or Resume, in any case, are downloaded,
                        // each on its own thread with its own progress dialog; such media with an
                        // empty URL only produce a toast.
                        for (final MediaItem media : tempItem.get(position).getMedia()){
                            if(media.getMediaType().equalsIgnoreCase("InvestorDeck")||media.getMediaType().equalsIgnoreCase("Resume")){
                                if (media.getUrl().length() > 0){
                                    // handler is created here on the main thread so the worker
                                    // thread can post dialog updates and toasts back to it.
                                    handler =   new Handler();
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setTitle("Downloading...");
                                    progressDialog.setMax(100);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // The negative button only hides the dialog; the worker thread
                                    // keeps writing the file and still posts the completion prompt
                                    // afterwards.
                                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            progressDialog.dismiss();
                                        }
                                    });

                                    new Thread(new Runnable() {
                                        public void run() {
                                            float total = 0;
                                            //creating client
                                            OkHttpClient client = new OkHttpClient();
                                            //Creating request to get the response from given url
                                            Request request = new Request.Builder().url(media.getUrl()).build();
                                            okhttp3.Response response;
                                            {
                                                try {
                                                    //getting the response from the given url
                                                    response = client.newCall(request).execute();
                                                    // A non-success HTTP status closes the body and is
                                                    // thrown as an IOException, which reaches the catch
                                                    // below and shows the download-failed toast.
                                                    if (!response.isSuccessful()) {
                                                        response.body().close();
                                                        throw new IOException("Unexpected code " + response.code());
                                                    }
                                                    //total size of the file to download
                                                    float file_lenght = response.body().contentLength();
                                                    BufferedInputStream is = new BufferedInputStream(response.body().byteStream());

                                                    //Getting the location of the storage of device
                                                    File loc = new File(Environment.getExternalStorageDirectory()+"/AA");
                                                    // Files go into a folder named AA at the root of
                                                    // external storage, created on first use, and keep
                                                    // the media's own name.
                                                    if (!loc.exists()) {
                                                        loc.mkdir();
                                                    }
                                                    final File file = new File(Environment.getExternalStorageDirectory() + "/AA/"+media.getName());
                                                    // A media name that resolves outside the AA folder,
                                                    // such as one with ".." segments, is rejected as an
                                                    // IOException before any output file is opened.
                                                    if (!isInsideFolder(loc, file)) {
                                                        throw new IOException("Invalid file name: " + media.getName());
                                                    }

                                                    OutputStream os = new FileOutputStream(file);
                                                    byte data[] = new byte[8192];
                                                    int x = 0;
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            progressDialog.show();
                                                        }
                                                    });
                                                    // Data is copied in 8 KB chunks until read returns
                                                    // -1, with the progress bar updated after each
                                                    // chunk.
                                                    while ((x = is.read(data)) != -1) {
                                                        total += x;
                                                        os.write(data, 0, x);
                                                        progressDialog.setProgress((int)(total / file_lenght * 100));
                                                    }
                                                    // The completion prompt is posted 500 ms after the
                                                    // copy loop ends. Yes opens the file with FileOpen
                                                    // and falls back to a toast if that throws; either
                                                    // way the progress dialog is dismissed.
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                            builder.setTitle("Download Completed");
                                                            builder.setMessage("Would you like to open it?");
                                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    try {
                                                                        FileOpen.openFile(getActivity(), file);
                                                                    } catch (IOException e1) {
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
                                                            AlertDialog alert = builder.create();
                                                            alert.show();
                                                            progressDialog.dismiss();
                                                            view.setClickable(true);
                                                        }
                                                    }, 500);

                                                    os.flush();
                                                    os.close();
                                                    response.body().close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    // Failures are reported by posting the toast through
                                                    // handler, so it runs on the main thread rather than
                                                    // the worker.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }).start();
                                }else{
                                    new CustomToast(getActivity()).alert("No content to download");
                                }
                            }
                        }

                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;

            case R.id.postMenu:
                // The menu depends on the viewer: the owner gets the own-post menu, others get
                // remove-abuse if they flagged the post or report-abuse if not. One listener
                // handles items from all three menus, and delete, report and remove each ask for
                // confirmation first.
                PopupMenu popupMenu = new PopupMenu(getActivity(),view);

                if (tempItem.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                    popupMenu.inflate(R.menu.own_post_menu);
                else if(tempItem.get(position).isIsFlaggedByMe()){
                    popupMenu.inflate(R.menu.remove_abuse_menu);
                }
                else if (!tempItem.get(position).isIsFlaggedByMe()){
                    popupMenu.inflate(R.menu.report_abuse_menu);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()){
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        callDeletePostAPI(position);
                                        dialog.cancel();
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                android.app.AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                return true;
                            // Report and remove share callRepostAbuseAPI, passing true to flag the
                            // post and false to unflag it.
                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        callRepostAbuseAPI(position,true);
                                        dialog.cancel();
                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                android.app.AlertDialog alertDialog1 = builder.create();
                                alertDialog1.show();
                                return true;
                            case R.id.removeAbuse:
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(position,false);

                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                android.app.AlertDialog alertDialog2 = builder.create();
                                alertDialog2.show();
                                return true;

                            // Business posts open AddPostActivity with the slug and PostTypeCode
                            // "6" as a string extra; any other type opens it with PostTypeCode 10
                            // as an int and no slug.
                            case R.id.edit_post:
                                if (AppConstant.isNetworkAvail(getActivity())){
                                    if(tempItem.get(position).getType().equals("business")){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("slug_url",tempItem.get(position).getSlugUrl());
                                        bundle.putString("PostTypeCode", String.valueOf(6));
                                        Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    } else{
                                        startActivity(new Intent(getActivity(),AddPostActivity.class).putExtra("PostTypeCode",10));

                                    }

                                }else {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }

                                return true;
                        }
                        // Ids not matched above leave the menu click unhandled.
                        return false;
                    }
                });
                popupMenu.show();
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())){
                    // The likers or commenters screen opens only when the count is above zero, so
                    // a tap on a zero count does nothing.
                    if (tempItem.get(position).getLikeCount() > 0){
                        Intent mutualFriends = new Intent(getActivity(), ActivityMutualFriends.class);
                        mutualFriends.putExtra("liked_users", true);
                        mutualFriends.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(mutualFriends);
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())){
                    if (tempItem.get(position).getCommentCount() > 0){
                        Intent commented = new Intent(getActivity(), ActivityMutualFriends.class);
                        commented.putExtra("commented_users", true);
                        commented.putExtra("post_id", tempItem.get(position).getPostId());
                        getActivity().startActivity(commented);
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())){
                    // The icon, the second child of the clicked layout, is swapped before the
                    // request, but the post's save flag changes only after a 200 reply; on any
                    // other reply or a failure the previous icon is restored with a toast.
                    if (tempItem.get(position).isIsSave()){
                        AATextView saveIcon = (AATextView)((LinearLayout)view).getChildAt(1);
                        saveIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon,0,0);

                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId(),false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200){
                                    Log.d("Save Status",response.body().toString());
                                    tempItem.get(position).setIsSave(false);
                                }else {
                                    AATextView saveIcon = (AATextView)((LinearLayout)view).getChildAt(1);
                                    saveIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save,0,0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                                AATextView saveIcon = (AATextView)((LinearLayout)view).getChildAt(1);
                                saveIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save,0,0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }else {
                        AATextView saveIcon = (AATextView)((LinearLayout)view).getChildAt(1);
                        saveIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save,0,0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId(),true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200){
                                    Log.d("Save Status",response.body().toString());
                                    tempItem.get(position).setIsSave(true);
                                }else {
                                    AATextView saveIcon = (AATextView)((LinearLayout)view).getChildAt(1);
                                    saveIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon,0,0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                                AATextView saveIcon = (AATextView)((LinearLayout)view).getChildAt(1);
                                saveIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon,0,0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.layoutPostAction:
                if(AppConstant.isNetworkAvail(getActivity())){
                    progressDialog= new ProgressDialog(getActivity());
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    // Both branches of the interested test act the same: admin posts store PostId
                    // for send_quetionary and open the interest dialog, and other posts open a
                    // conversation seeded with the interest message. The wait dialog is dismissed
                    // right after the call starts, not when it completes.
                    if (tempItem.get(position).isIsInterested()){
                        progressDialog.show();
                        if (tempItem.get(position).isIsAdminPost()){
                            PostId=tempItem.get(position).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();
                        }
                        else {
                            getSpecificConversation(position,tempItem.get(position).getOwner().getUserId(),loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    }
                    else {
                        progressDialog.show();
                        if (tempItem.get(position).isIsAdminPost()){
                            PostId=tempItem.get(position).getPostId();
                            showDialog(getActivity());
                            progressDialog.dismiss();
                        }
                        else {
                            getSpecificConversation(position,tempItem.get(position).getOwner().getUserId(),loadingProgressBar);
                            progressDialog.dismiss();
                        }
                    }
                }
                else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.layoutVideoLink:
            case R.id.layoutExternalVideoThumb:
                // Each media typed External is opened in the in-app web view, so a post with
                // several such media opens one web view per match; an empty URL only shows a
                // toast.
                for (MediaItem media : tempItem.get(position).getMedia()) {
                    if(media.getMediaType().equalsIgnoreCase("External")){
                        if (media.getUrl().length()>0){
                            String external_url_text = media.getUrl();
                            watchYoutubeVideo(external_url_text);
                        }else{
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Asks Branch for a short link, then builds a chooser limited to installed text-sharing apps
     * whose package names contain one of a fixed set of identifiers. Each target gets the post's
     * deep-link URL as its text; the generated short URL is only logged.
     */
    private void onShareClick(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            List<Intent> targetShareIntents = new ArrayList<>();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            // resInfos is gathered before the link request so the callback can walk it. If it is
            // empty nothing is shown; if apps exist but none match, a share-error toast appears.
            List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(share, 0);

            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(tempItem.get(position).getTitle())
                    .setContentDescription(tempItem.get(position).getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", tempItem.get(position).getSlugUrl()));
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", tempItem.get(position).getPostUrl());

            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        if(!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);

                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, tempItem.get(position).getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                }else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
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
                                // The first target becomes the chooser's main intent and the rest
                                // are added as initial intents, which keeps the chooser to the
                                // matched apps.
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.share_error));
                            }
                        }
                    }else{
                        Log.e("error create","error creating post");
                    }
                }
            });
        }
        else{
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Reports sharedPostId as shared; the result is only logged, and the caller in onResume clears
     * isSharing.
     */
    private void callShareAPI(){
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"),sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200){
                    Log.d("Post Shared",response.body().toString());
                }else {
                    Log.d("Post Shared",String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Deletes the post at position once the user confirms. Only a 200 reply changes the lists;
     * other replies and failures are just logged.
     */
    private void callDeletePostAPI(final int position){
        if (AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200){
                        Log.d("Post Deleted",response.body().toString());

                        // Removes by the position captured when the menu was opened. If the list
                        // changed meanwhile, a different entry may be removed. The post is also
                        // removed from items, and addpos moves back so later pages stay aligned.
                        if (items.remove(tempItem.remove(position)) && mediasItems.size()>0) addpos--;
                        dashboardPostsAdapter.notifyDataSetChanged();
                    }else {
                        Log.d("Post Deleted",String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                }
            });
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Sends a report with an empty message and the flag set to report. On 200 the row's flagged
     * state is updated, which decides the menu postMenu inflates next time; other replies are only
     * logged.
     */
    private void callRepostAbuseAPI(final int position,final boolean report){
        if (AppConstant.isNetworkAvail(getActivity())){
            ReportPost reportPostPojo = new ReportPost();
            reportPostPojo.setPostId(tempItem.get(position).getPostId());
            reportPostPojo.setAbusiveMsg("");
            reportPostPojo.setIsFlagged(report);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"),reportPostPojo).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200){
                        Log.d("Post Marked as Abusive",response.body().toString());
                        tempItem.get(position).setIsFlaggedByMe(report);
                        dashboardPostsAdapter.notifyDataSetChanged();
                    }else {
                        Log.d("Post Marked as Abusive",String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                }
            });
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Toggles between the full summary and five lines by comparing the option's current text with
     * the show-more string.
     */
    @Override
    public void onShowMoreClicked(AATextView summary, AATextView showOption) {
        if (((String)showOption.getText()).equalsIgnoreCase(getString(R.string.show_more))){
            summary.setMaxLines(Integer.MAX_VALUE);
            showOption.setText(R.string.show_less);
        }else {
            summary.setMaxLines(5);
            showOption.setText(R.string.show_more);
        }

    }
    /**
     * Like toggle that updates the given text views directly instead of redrawing the adapter,
     * with the same undo on error as the row like. The label adds "s" only above 1: a count of 1
     * reads "1 Like", 2 reads "2 Likes", and 0 reads "0 Like".
     */
    @Override
    public void onLikeClicked(final AATextView likeCount, AATextView likeText,final int position) {
        Log.e("come in on like click","here");
        if (AppConstant.isNetworkAvail(getActivity())){
            if (tempItem.get(position).isIsLike()){
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                tempItem.get(position).setIsLike(false);
                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon,0,0);
                likeCount.setText(tempItem.get(position).getLikeCount() +(tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId(),false).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200){
                            Log.d("Like Status",response.body().toString());
                        }else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                            tempItem.get(position).setIsLike(true);
                            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like,0,0);
                            likeCount.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                        tempItem.get(position).setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like,0,0);
                        likeCount.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            }else {
                tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() + 1);
                tempItem.get(position).setIsLike(true);

                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like,0,0);
                likeCount.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));

                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId(),true).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200){
                            Log.d("Like Status",response.body().toString());
                        }else {
                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                            tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                            tempItem.get(position).setIsLike(false);
                            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon,0,0);
                            likeCount.setText(tempItem.get(position).getLikeCount() +(tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                        tempItem.get(position).setLikeCount(tempItem.get(position).getLikeCount() - 1);
                        tempItem.get(position).setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon,0,0);
                        likeCount.setText(tempItem.get(position).getLikeCount() + (tempItem.get(position).getLikeCount() > 1 ? " Likes" : " Like"));
                    }
                });
            }
        }
        else{
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Sends the fulfilment request only for a post not already marked. On 200 the flag is set and
     * only that row is redrawn through notifyItemChanged; errors hide the spinner and show a
     * toast.
     */
    @Override
    public void onMarkAsFullFilled(final int position) {
        if(AppConstant.isNetworkAvail(getActivity())){
            Log.e("come in on mark click","here");
            loadingProgressBar.setVisibility(View.VISIBLE);
            if(!tempItem.get(position).isIsFulfillment()){
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"),tempItem.get(position).getPostId()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200){
                            Log.d("mark as full Status",response.body().toString());
                            tempItem.get(position).setIsFulfillment(true);
                            dashboardPostsAdapter.notifyItemChanged(position);

                            loadingProgressBar.setVisibility(View.GONE);
                            new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                        }else {
                            loadingProgressBar.setVisibility(View.GONE);
                            new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                        loadingProgressBar.setVisibility(View.GONE);
                        new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                    }
                });
            }
        }
        else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Handles two results: the filter screen under Filter_Code and the document picker started by
     * fileUpload.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new filter resets paging and both lists before the search, because
        // callFundSearchFilter always appends. The criteria come back under "fund_search" and are
        // kept for later pages and for the next visit to the filter screen; this branch does not
        // return, so the checks below still run.
        if (requestCode == Filter_Code && resultCode == Activity.RESULT_OK) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name=false;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos=-1;
            Bundle b = data.getExtras();
            searchModelFundRaise = (SearchModelFundRaise) b.getSerializable("fund_search");
            callFundSearchFilter(searchModelFundRaise,search_term);
        }

        // Everything below handles the document picker (request ACTIVITY_CHOOSE_FILE) and needs a successful result
        // with data.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code ACTIVITY_CHOOSE_FILE matches the one used in fileUpload.
        if (requestCode==ACTIVITY_CHOOSE_FILE) {
            // The picked file is copied into the app cache under its display name; new
            // File(name).getName() keeps only the last path segment, so "docs/deck.pdf" becomes
            // "deck.pdf". file and final_file_to_upload name the same cache path.
            outputFileUri = data.getData();
            final File file = new File(getActivity().getCacheDir(), new File(getName(outputFileUri)).getName());
            final_file_to_upload = new File(getActivity().getCacheDir(), new File(getName(outputFileUri)).getName());
            // getMimeType gives an extension, for example "pdf" for application/pdf, which
            // send_quetionary later sends as the uploaded file's extension.
            String file_extension = getMimeType(AA_App.getContext(), outputFileUri);
            post_extension=file_extension;
            Log.e("file", String.valueOf(file_extension));
            // Swapping upload for remove shows that a file is attached; the remove listener in
            // showDialog reverses this.
            remove.setVisibility(View.VISIBLE);
            upload.setVisibility(View.INVISIBLE);
            // copy the picked content into the cache file
            try (InputStream in = getActivity().getContentResolver().openInputStream(outputFileUri);
                 OutputStream out = new FileOutputStream(file)) {
                // Both streams close when the block ends; any exception is only printed, so a
                // failed copy still goes on to the preview step below.
                byte[] buf = new byte[4096];
                int bytesRead;
                while ((bytesRead = in.read(buf)) != -1)
                    out.write(buf, 0, bytesRead);
                out.flush();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }

            // jpeg, jpg and png are previewed in the dialog and uploaded as an image; any other
            // extension shows the file name and is uploaded as a document.
            if (file_extension.equalsIgnoreCase("jpeg")||file_extension.equalsIgnoreCase("jpg")||file_extension.equalsIgnoreCase("png")) {
                fileName.setVisibility(View.GONE);
                imageUpload.setVisibility(View.VISIBLE);
                final_extension="image";
                DisplayImage(file);
            } else {
                fileName.setVisibility(View.VISIBLE);
                fileName.setText(getName(outputFileUri));
                final_extension="document";
            }
        }
    }

    /**
     * Requests page currentPage + 1 of the filtered search and always appends to items, so callers
     * clear the lists first for a new search. The window ignores touches while the request runs,
     * and each response and failure callback clears that flag again if the fragment is still
     * attached.
     */
    private void callFundSearchFilter(final SearchModelFundRaise model,String searchTerm) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressDialogNew.show();
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            RetrofitInitialization.getAAService().getFundRaiseFilter(PreferenceManger.getStringValue("access_token"),searchTerm,model.getKeywords(),model.getCompanyName(),model.getCountryIds(),model.getStateIds(),model.getCityIds(),model.getIndustryIds(),currentPage+1,model.getPostTypeCode()
            ).enqueue(new Callback<FundRaising>() {
                @Override
                public void onResponse(Call<FundRaising> call, Response<FundRaising> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        Log.e("finter api","yes");
                        totalServerPosts = response.body().getTotalCount();
                        items.addAll(response.body().getItems());

                        // when ads are available, null entries mark ad slots between the posts
                        if(mediasItems.size()>0){
                            // Same interleaving as in getFeed: nulls before post indexes 1, 5, 10,
                            // 15 and so on, resuming after addpos.
                            for (int i = addpos+1; i < items.size(); i++) {
                                if(i==1){
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }
                                else if(i==5){
                                    tempItem.add(null);
                                    tempItem.add(items.get(i));
                                }
                                else{
                                    if(i!=0 && i%5==0){
                                        tempItem.add(null);
                                        tempItem.add(items.get(i));
                                    }
                                    else{
                                        tempItem.add(items.get(i));
                                    }
                                }
                                addpos=i;
                            }
                        }
                        else {
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        currentPage = response.body().getCurrentPage();
                        dashboardPostsAdapter.notifyDataSetChanged();
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                        swipeRefreshLayout.setRefreshing(false);

                        if (tempItem.size() == 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);
                    } else {
                        // A non-200 reply leaves the lists and the empty view unchanged and only
                        // unblocks the screen and paging.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FundRaising> call, Throwable t) {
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


    /**
     * Opens the given video URL in the in-app web view.
     */
    public void watchYoutubeVideo(String video_url) {
        // The URL and the "youtube" source tag reach WebViewActivity through static AppConstant
        // fields, not intent extras.
        AppConstant.isfrom="youtube";
        AppConstant.video_url=video_url;
        startActivity(new Intent(getActivity(), WebViewActivity.class));
    }

    /**
     * Interest dialog shared by showDialog, send_quetionary and the picker result; each showDialog
     * call replaces it with a new one.
     */
    Dialog dialog;

    /**
     * Builds the interest dialog and stores its views in fields that onActivityResult and
     * send_quetionary use later. Upload starts the picker, remove detaches the file, and submit
     * uploads the file first when one is attached, otherwise sends the message alone and requires
     * it to be non-empty.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        upload = (TextView) dialog.findViewById(R.id.upload);
        cancel = (TextView) dialog.findViewById(R.id.cancel);
        submit = (TextView) dialog.findViewById(R.id.submit);
        fileName = (TextView) dialog.findViewById(R.id.file_name);
        comment = (EditText) dialog.findViewById(R.id.editTextDialog);
        imageUpload = (ImageView) dialog.findViewById(R.id.image_uploaded);
        remove = (TextView) dialog.findViewById(R.id.remove);

        // The soft keyboard is requested visible so the message field can be typed into straight
        // away.
        dialog.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Display Dialog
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
                // shouldrefreshwhenupload is cleared before leaving for the picker, whose result
                // returns through onActivityResult.
                shouldrefreshwhenupload=false;
                fileUpload();
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the file resets the dialog views and clears final_file_to_upload, so
                // submit sends only the message.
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
                // With a file attached, the message is sent only after the upload succeeds, and an
                // empty message is accepted in that case.
                if (final_file_to_upload!=null){
                    setUploadResume(final_file_to_upload);
                }else{
                    if (comment.getText().toString().length()>0){
                        send_quetionary(false);
                    }else{
                        comment.setError("Please enter Message",null);
                    }
                }

            }
        });
    }

    /**
     * The picker only offers PNG, JPEG, PDF and Word documents. The result comes back as request
     * code ACTIVITY_CHOOSE_FILE.
     */
    public void fileUpload(){
        // The result returns to onActivityResult, which copies the file to the cache and fills the
        // dialog's preview or file name.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/png","image/jpeg","application/pdf","application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }

    /**
     * Returns the provider's display name for uri from the first row of a query over all columns,
     * or null when the provider returns no cursor.
     */
    public String getName(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return cursor.getString(nameIndex);
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved first.
     * The trailing separator keeps a sibling like AA2 from passing: with folder /s/AA,
     * /s/AA/deck.pdf passes, /s/AA/../deck.pdf resolves to /s/deck.pdf and fails, and /s/AA2/x
     * fails.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(folderPath);
    }

    /**
     * Returns a file extension, not a MIME type: for content URIs it maps the resolver's MIME type
     * back to an extension, so image/png gives png; for other schemes it takes the extension from
     * the path. When nothing maps, the result is null or empty.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension;

        //Check uri format to avoid null
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //If scheme is a content
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            //If scheme is a file or any other
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        return extension;
    }

    /**
     * Decodes the whole cached file into a bitmap and shows it in the dialog preview; a missing
     * file leaves the preview untouched.
     */
    public void DisplayImage(File file) {
        File imgFile = new File(String.valueOf(file));
        if (imgFile.exists()) {
            Bitmap bitmap_aa = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageUpload.setImageBitmap(bitmap_aa);
        }

    }

    /**
     * Uploads the picked file as the multipart form field "file" under its cache name.
     * post_mime_type is set from final_extension before the request, and a 200 reply with at least
     * one entry supplies the name and URL that send_quetionary(true) attaches.
     */
    private void setUploadResume(File file) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + file.length() / 2048);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);



        UploadResumePojo uploadResumePojo = new UploadResumePojo();
        if (final_extension.equalsIgnoreCase("document")){
            uploadResumePojo.setMimeType("document");
            post_mime_type="document";
        }else{
            uploadResumePojo.setMimeType("image");
            post_mime_type="image";
        }
        uploadResumePojo.setName(file.getName());

        RetrofitInitialization.getAAService()
                .syncResumeToServer(body)
                .enqueue(new Callback<ArrayList<UploadResumePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                        Log.d("Upload ", "onResponse: " + response.message());
                        RequestOptions requestOptions = new RequestOptions();//initialize the request option

                        responsebody = response.body();
                        progressDialog.dismiss();

                        // Only the first entry of the reply is used. Any other reply shows a toast
                        // and leaves the dialog open with the file still attached; a failure just
                        // closes the progress dialog.
                        if (response.code() == 200 && responsebody != null && !responsebody.isEmpty()) {
                            post_name=responsebody.get(0).getName();
                            post_url=responsebody.get(0).getUrl();

                            send_quetionary(true);
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<UploadResumePojo>> call, Throwable t) {
                        Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Fields for the interest dialog flow: the views bound in showDialog, the cached file picked,
     * its kind as "image" or "document", and the target post id.
     */
    ArrayList<UploadResumePojo> responsebody;
    TextView remove, upload, cancel, submit, fileName;
    ImageView imageUpload;
    EditText comment;
    File final_file_to_upload;
    String final_extension;
    int PostId;

    /**
     * post_extension comes from the picker result, post_mime_type from setUploadResume, and
     * post_url and post_name from the upload reply; send_quetionary reads all four.
     */
    String post_url,post_name,post_extension,post_mime_type;

    /**
     * Sends the interest message for PostId, attaching the uploaded file's details when hasFile is
     * true and none otherwise. On 200 the attachment and message are cleared and the dialog
     * closes; other replies keep it open with a toast, while a network failure closes it without
     * one.
     */
    public void send_quetionary(final boolean hasFile) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Please Wait...");

        PostInterestAdmin postInterestAdmin=new PostInterestAdmin();
        UploadedFile uploadedFile=new UploadedFile();
        if(hasFile){
            postInterestAdmin.setComment(comment.getText().toString());
            uploadedFile.setExtension(post_extension);
            uploadedFile.setIsExternal(false);
            uploadedFile.setMediaPostCode(null);
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);
            postInterestAdmin.setUploadedFile(uploadedFile);
        }
        else {
            postInterestAdmin.setComment(comment.getText().toString());
            postInterestAdmin.setUploadedFile(null);
        }


        RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"),PostId,postInterestAdmin).enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());
                if (response.code() == 200){
                    RequestOptions requestOptions = new RequestOptions();//initialize the request option

                    PostInterestRespo postInterestRespo = response.body();
                    final_file_to_upload = null;
                    comment.setText("");
                    progressDialog.dismiss();
                    dialog.dismiss();
                    new CustomToast(getActivity()).alert("Submitted Successfully");
                }else{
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
     * Loads the conversation with userid and opens the messaging screen, passing everything
     * through static AppConstant fields. For posts of any type other than networking it also sets
     * the interest flags, post id, owner and the default message for the post type; networking
     * posts set only isNetworking.
     */
    public void getSpecificConversation(final int position, String userid, final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 reply hides the progress bar and opens the messaging screen.
                    if (response.code() == 200){
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();
                        if (!tempItem.get(position).getType().equalsIgnoreCase("networking")){
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = tempItem.get(position).getPostId();
                            AppConstant.isUserId = tempItem.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(tempItem.get(position).getType());
                        }else {
                            AppConstant.isNetworking = true;
                        }

                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string for the messaging screen.
                        if (specificConversation.getHeadLine() != null){
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }else {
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
        }else {
            progressBar.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Gets the default interest message for the given post type.
     * @param type type of the post.
     * @return message string
     */
    public String getDefaultMessage(String type){
        // Matching ignores case; a type not listed here gets an empty string.
        if (type.equalsIgnoreCase("investment")){
            return getString(R.string.investment_message);
        }else if (type.equalsIgnoreCase("crowdfund")){
            return getString(R.string.crowdfund_message);
        }else if (type.equalsIgnoreCase("job")){
            return getString(R.string.job_message);
        }else if (type.equalsIgnoreCase("recruitment")){
            return getString(R.string.recruitment_message);
        }else if (type.equalsIgnoreCase("advertisment")){
            return getString(R.string.promation_message);
        }else if (type.equalsIgnoreCase("business")){
            return getString(R.string.business_message);
        }else if (type.equalsIgnoreCase("mentorship")){
            return  getString(R.string.mentorship_message);
        }else if (type.equalsIgnoreCase("mentor")){
            return  getString(R.string.mentor_message);
        }
        return "";
    }

    /**
     * Same as getSpecificConversation but sets none of the interest or networking fields; the
     * message icon uses it.
     */
    public void getSpecificConversation1(final int position, String userid, final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200){
                        progressBar.setVisibility(View.GONE);
                        SpecificConversation specificConversation = response.body();

                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        if (specificConversation.getHeadLine() != null){
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }else {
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
        }else {
            progressBar.setVisibility(View.GONE);
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Ad media kept by calladsApi and shared with the adapter; in both loaders, whether it is
     * empty decides whether tempItem gets ad slots.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Scratch values copied from each business entry onto its media while calladsApi runs.
     */
    int advId,universityId;

    /**
     * Fetches ad media, stamps each with its business entry's advertise and university ids, keeps
     * only items whose resolution is "16/9", then calls loadFirstPage whether the reply was good
     * or not. Offline, only a toast is shown and no page loads.
     */
    private void calladsApi(){
        if (AppConstant.isNetworkAvail(getActivity())) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService().getUserBusiness(
                    PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;

                    if (response.code() == 200 && response.isSuccessful()) {
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            // Every media item is stamped before the resolution check, but only
                            // the matching ones are added to mediasItems.
                            for (int k = 0; k < response.body().get(i).getMedias().size(); k++) {
                                response.body().get(i).getMedias().get(k).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(k).setUniversityId(universityId);
                                if (response.body().get(i).getMedias().get(k).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(k));
                                }
                            }
                        }
                        progressDialog.dismiss();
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
        else{
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Starts the first feed load after the ads request answers, whether it succeeded or not.
     */
    private void loadFirstPage() {
        // When AppConstant.isfromDriectory is "fundraising", in any case, page one comes from the
        // filter search with post type crowdfund and the saved search term, and paging stays in
        // filter mode; otherwise the plain feed is loaded.
        if(AppConstant.isfromDriectory.equalsIgnoreCase("fundraising")){
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name=false;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos=-1;
            searchModelFundRaise = new SearchModelFundRaise();
            searchModelFundRaise.setPostTypeCode("crowdfund");
            search_term=AppConstant.search_term;
            callFundSearchFilter(searchModelFundRaise,search_term);
        }else{
            getFeed();
        }
    }

    /**
     * Free-text term sent with each filter request. Only loadFirstPage assigns it, from
     * AppConstant.search_term; otherwise it stays empty.
     */
    String search_term = "";
}
