/*
 * Builds the network landing screen from several Retrofit requests: a two-column grid of alumni
 * suggestions paged as the outer scroll view reaches its bottom, a short list of pending
 * invitations, the connection and profile-visitor totals, and a strip of business ads.
 * setUserVisibleHint drives loading: becoming visible starts a repeating ad-view report, loads the
 * ads and runs swipeToRefresh, while onResume reloads the two totals. Accepting an invitation
 * calls back into onhandleSelection, which swaps the invitation list for a grid of that person's
 * connections, paged by its own scroll listener. Each callback writes the shared lists, page
 * counters and loading flags that the scroll listeners read to decide the next request.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniYouMayKnow;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.FriendSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorLists;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;
import com.nortario.alumnialliances.views.adapters.AlumniSuggestionAdapter;
import com.nortario.alumnialliances.views.adapters.AlumniYouMayKnowAdapter;
import com.nortario.alumnialliances.views.adapters.FriendRequestAdapterLanding;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that is also the listener for both suggestion adapters, both callback interfaces of the
 * invitation adapter and the header tiles' View.OnClickListener; initView and swipeToRefresh
 * register it with each of them.
 */
public class MyConnectionsLandingPage extends BaseFragment implements AlumniYouMayKnowAdapter.ItemClickListener,
        View.OnClickListener, FriendRequestAdapterLanding.NotifyToFragment, FriendRequestAdapterLanding.CallbackInterface
        , AlumniSuggestionAdapter.ItemClickListener,AlumniYouMayKnowAdapter.CallbackInterface {

    /**
     * Total pending invitations from the last getInvitations response; onhandleSelection subtracts
     * one from it to update the header before the reload returns.
     */
    public int number_of_invitation;
    /**
     * Backing list of the invitation adapter. getInvitations clears it for page 1 and appends each
     * response, and onhandleSelection reads the accepted row from it by adapter position.
     */
    public ArrayList<FriendRequestItems> friendRequestItems = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerView mutualConnection;
    public RecyclerView invitation;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    ProgressBar progress_bottom, progress_bottom_mutual;
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    public AATextView invitationCount;
    FriendRequestAdapterLanding.NotifyToFragment notifyToFragment;
    public AATextView viewedSeeAll, connectionSeeAll;
    /**
     * Invitation accepted most recently; the mutual grid's scroll listener passes it back to
     * getSuggestion so later pages come from the same person's connections.
     */
    FriendRequestItems accepted_friednitem;
    public FriendRequestAdapterLanding.CallbackInterface callBackInterface;
    /**
     * advId and universityId are overwritten for each business in the ads response, so they end up
     * holding the last one's ids, which BusinessCount sends with every report.
     */
    int advId;
    /**
     * True while a suggestions page is in flight, so the nested scroll listener does not ask for
     * the same page twice; both Retrofit callbacks of getAlumniYouMayKnow reset it.
     */
    public boolean isLoading = false;
    private boolean isLoading_mutual = false;
    private boolean isLastPage;
    /**
     * Holds the total page count the server returned for mutual suggestions; the scroll listener
     * requests more only while it is above currentPage_mutual.
     */
    int PAGE_SIZEMutual;
    /**
     * Total page count of alumni suggestions from the last response; getAlumniYouMayKnow compares
     * each requested page number against it.
     */
    private int PAGE_SIZE;
    /**
     * Total suggestion count on the server; the nested scroll listener stops paging once the grid
     * holds this many items.
     */
    private int totalServerPosts;
    /**
     * Page of alumni suggestions last requested or received; starts at 1, is reset to 1 by
     * swipeToRefresh and is overwritten by the page number the server returns.
     */
    private int currentPage = 1;
    /**
     * Last successful visitor response; the visitor tile opens WhoViewedYourProfile only once this
     * is non-null and passes it as the "data" extra.
     */
    private VisitorResponse visitorResponse;
    /**
     * Zero before the first mutual page: getSuggestion requests startPage + 1, so 0 asks for page
     * 1, and the callback then stores the page number the server reports.
     */
    private int currentPage_mutual = 0;
    /**
     * These scroll metrics are refreshed on every scroll of the mutual grid, but the paging
     * decision uses the last completely visible position instead.
     */
    private int scrolledOutPosts_mutual = 0;
    private int totalServerPosts_mutual = 0;
    private int currentPost_mutual = 0;
    private int totalLocalPosts_mutual = 0;
    private boolean isScrolling;
    private boolean isScrolling_mutual;
    private LinearLayout profileviewlayout,contionlayout;
    /**
     * Backing list of the suggestion grid; click positions from the adapter index into it, so
     * removals must go through removeAt to keep list and adapter in step.
     */
    private ArrayList<ItemsItem> youMayKnow = new ArrayList<>();
    private ArrayList<VisitorLists> visitorList = new ArrayList<>();
    private AATextView viewCount;
    ShimmerFrameLayout shimmer_view_alumni;
    public AATextView mutualConnectionText;
    private AATextView connectionCount;
    private AlumniYouMayKnowAdapter adapter;
    /**
     * Root view inflated in onCreateView; initView finds every widget inside it, so it must run
     * after inflation.
     */
    private View mView;
    View bottom_borderads;
    /**
     * Mirrors the last setUserVisibleHint value; onResume only reposts the ad-view runnable and
     * only consumes the ads-click flag while the page is visible.
     */
    boolean isVisibleToUSer=false;
    /**
     * Shared with adsViewPagerAdapter, which is built on this same list in initView, so calladsApi
     * refills it in place rather than assigning a new list.
     */
    ArrayList<MediasItem> mediasItems=new ArrayList<>();
    AlumniYouMayKnowAdapter.CallbackInterface callbackInterface;
    private LinearLayout mutualConnectionLayout;
    LinearLayout alumniLayout;
    int currentPage_ads;
    AutoScrollViewPager viewPager;
    /**
     * Cancelled and recreated by swipeToRefresh and cancelled again in onDestroy.
     */
    Timer timer;
    int NUM_PAGES = 0;
    NestedScrollView nestedScrollView;
    int universityId;
    /**
     * Backing list of the mutual-connections grid, shared with alumniSuggestionAdapter; its last
     * index is what the scroll listener compares against to trigger the next page.
     */
    List<com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.ItemsItem> friend_arraylist1 = new ArrayList<>();
    AlumniSuggestionAdapter alumniSuggestionAdapter;
    /**
     * Layout manager of the mutual grid only; the suggestion grid uses a separate
     * GridLayoutManager created in initView.
     */
    GridLayoutManager layoutManager_recommended_influencer;
    /**
     * Bound to the looper of the thread that constructs the fragment; autosave is posted to and
     * removed from this handler.
     */
    Handler handler = new Handler();
    final long DELAY_MS = 1000L;
    /**
     * Delay between ad-view reports: 10000 ms, so BusinessCount runs about every ten seconds while
     * the loop is posted.
     */
    final long PERIOD_MS = 10000L;
    /**
     * Null until the page first becomes visible, which is why onResume checks it before reposting.
     */
    Runnable autosave;

    public MyConnectionsLandingPage() {
        currentPage_ads = 0;
    }

    /**
     * Inflates the layout and wires every view through initView; notifyToFragment is set to this
     * fragment here because every adapter getInvitations builds receives it.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.mView = layoutInflater.inflate(R.layout.lauout_my_network_landing_page, viewGroup, false);
        this.notifyToFragment = this;
        this.initView();
        return this.mView;
    }

    /**
     * After a pause, reposts the ad-view loop if the page is visible. The visitor and connection
     * totals are reloaded on every resume except when returning from an ad tap while visible; that
     * case only clears the flag.
     */
    public void onResume() {
        super.onResume();
        if (autosave != null && isVisibleToUSer) {
            // Removing first leaves a single queued copy even if the runnable was still pending.
            handler.removeCallbacks(autosave);
            handler.postDelayed(autosave, PERIOD_MS);
        }
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            this.whoViewedYourProfile(1);
            this.getProfileCount();
        }
    }


    /**
     * Looks up the widgets, gives each of the three lists a layout manager and adapter, and
     * installs the refresh and two scroll listeners. The adapters wrap youMayKnow and
     * friend_arraylist1 directly, so later appends only need a notify call.
     */
    public void initView() {
        nestedScrollView = mView.findViewById(R.id.nestedScrollView);
        layoutManager_recommended_influencer = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        progress_bottom_mutual = mView.findViewById(R.id.progress_bottom_mutual);
        mutualConnection = (RecyclerView) mView.findViewById(R.id.mututalConnectionRecycler);
        mutualConnectionLayout = (LinearLayout) mView.findViewById(R.id.mutualConnectionLayout);
        alumniLayout = (LinearLayout) mView.findViewById(R.id.alumniLayout);
        mutualConnectionText = (AATextView) mView.findViewById(R.id.mutualConnectionText);
        bottom_borderads=mView.findViewById(R.id.bottom_borderads);
        progressBar = mView.findViewById(R.id.progress);
        progress_bottom =mView.findViewById(R.id.progress_bottom);
        mutualConnection.setLayoutManager(layoutManager_recommended_influencer);
        mutualConnection.setItemAnimator(new DefaultItemAnimator());

        viewPager = mView.findViewById(R.id.viewpager);
        // Paging is switched off here; calladsApi starts auto scroll once at least one ad is
        // found.
        viewPager.setPagingEnabled(false);
        // Built on mediasItems but attached to the pager only in calladsApi, after that list has
        // been filled.
        adsViewPagerAdapter = new AdsViewPagerAdapterStatic(getActivity(), this.mediasItems);
        this.recyclerView = mView.findViewById(R.id.suggestionRecycler);
        this.invitation = mView.findViewById(R.id.invitationRecycler);
        AATextView textView = mView.findViewById(R.id.manageAll);
        this.connectionSeeAll = mView.findViewById(R.id.connectionSeeAll);
        this.viewedSeeAll = mView.findViewById(R.id.viewedSeeAll);
        this.invitationCount = mView.findViewById(R.id.invitationCount);
        this.connectionCount =mView.findViewById(R.id.connectionCount);
        this.viewCount =mView.findViewById(R.id.viewCount);
        this.swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);
        this.contionlayout =  mView.findViewById(R.id.connections);
        this.contionlayout.setOnClickListener(this);
        this.profileviewlayout =  mView.findViewById(R.id.profileVisitor);
        this.profileviewlayout.setOnClickListener(this);
        this.shimmer_view_alumni = mView.findViewById(R.id.shimmer_view_alumni);
        // Assigned before the suggestion adapter is built so the adapter receives this fragment,
        // not null, as its CallbackInterface.
        callbackInterface=MyConnectionsLandingPage.this;
        textView.setOnClickListener(this);
        this.invitation.setItemAnimator(new DefaultItemAnimator());
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a divider between stacked
        // invitation rows.
        this.invitation.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        this.invitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        GridLayoutManager gridLayoutManager;
        // The nested scroll listener reads this manager's counts, not
        // layoutManager_recommended_influencer.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new AlumniYouMayKnowAdapter(this.getActivity(), this.youMayKnow, true,callbackInterface);
        // Must be set before swipeToRefresh and getInvitations pass it to a new invitation
        // adapter.
        callBackInterface = this;
        this.adapter.setClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Swipe-to-refresh reuses the same full reset that runs when the page becomes
                // visible.
                MyConnectionsLandingPage.this.swipeToRefresh();
            }
        });
        alumniSuggestionAdapter = new AlumniSuggestionAdapter(getContext(), friend_arraylist1, true);
        mutualConnection.setAdapter(alumniSuggestionAdapter);
        // Pages the mutual-connections grid by its own scrolling, independent of the outer scroll
        // view's listener.
        mutualConnection.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, i.e. the user has started
                // dragging the grid.
                if (i == 1) {
                    MyConnectionsLandingPage.this.isScrolling_mutual = true;
                }
            }

            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                MyConnectionsLandingPage myConnectionsLandingPage = MyConnectionsLandingPage.this;
                myConnectionsLandingPage.currentPost_mutual = myConnectionsLandingPage.layoutManager_recommended_influencer.getChildCount();
                MyConnectionsLandingPage myConnectionsLandingPage2 = MyConnectionsLandingPage.this;
                myConnectionsLandingPage2.totalLocalPosts_mutual = myConnectionsLandingPage2.layoutManager_recommended_influencer.getItemCount();
                MyConnectionsLandingPage myConnectionsLandingPage3 = MyConnectionsLandingPage.this;
                myConnectionsLandingPage3.scrolledOutPosts_mutual = myConnectionsLandingPage3.layoutManager_recommended_influencer.findFirstVisibleItemPosition();
                // Loads the next mutual page only when the last item of friend_arraylist1 is fully
                // visible and the server reported more pages than the last one received. For
                // example, after page 2 of 5 has arrived, currentPage_mutual is 2 and
                // getSuggestion asks for page 3. isLoading_mutual blocks another request while one
                // is in flight.
                if (!MyConnectionsLandingPage.this.isLoading_mutual && MyConnectionsLandingPage.this.PAGE_SIZEMutual > MyConnectionsLandingPage.this.currentPage_mutual && MyConnectionsLandingPage.this.layoutManager_recommended_influencer != null && MyConnectionsLandingPage.this.layoutManager_recommended_influencer.findLastCompletelyVisibleItemPosition() == MyConnectionsLandingPage.this.friend_arraylist1.size() - 1) {
                    MyConnectionsLandingPage.this.getSuggestion(MyConnectionsLandingPage.this.accepted_friednitem, MyConnectionsLandingPage.this.currentPage_mutual);
                    MyConnectionsLandingPage.this.isLoading_mutual = true;
                }

            }
        });


        /*To handle the Nested Scroll Inside the fragment*/
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The last child's height minus the viewport height is the largest scrollY, so
                    // this fires only on a downward scroll that reaches the end; for example,
                    // content 3000 px tall in a 1800 px view reaches it at scrollY 1200.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                        int visibleItemCount = gridLayoutManager.getChildCount();
                        int totalItemCount = gridLayoutManager.getItemCount();
                        int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
                        Log.e("First visible item : ", "" + pastVisiblesItems);
                        // Visible count plus first visible index equals the total only when the
                        // last card is laid out, e.g. 6 visible starting at index 14 with 20
                        // items.
                        if ((visibleItemCount + pastVisiblesItems) == (totalItemCount)) {
                            // Requests more only while fewer items are held than the server total;
                            // currentPage is pre-incremented, so page 2 is asked for after page 1.
                            if (totalItemCount < totalServerPosts && !isLoading) {
                                isLoading = true;
                                isScrolling = false;
                                Log.d("Network Loading", " Next Page");
                                getAlumniYouMayKnow(++currentPage);
                                isLoading = true;
                            } else {
                                isScrolling = false;
                            }

                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUSer = isVisibleToUser;
        Log.e("Visible ", "Yesy Network is ");
        // Runs before autosave is replaced, so the old runnable cannot stay queued once the field
        // points to a new one.
        handler.removeCallbacks(autosave);
        if (isVisibleToUser) {
            // The runnable posts itself again every PERIOD_MS, so it runs until removed. Hiding the
            // page, onPause, onStop and onDestroy remove it, and onResume posts it again.
            autosave = new Runnable() {
                @Override
                public void run() {
                    BusinessCount();
                    handler.postDelayed(this, PERIOD_MS);
                }
            };
            handler.postDelayed(autosave, PERIOD_MS);

            getNetworkMarkRead();
            calladsApi();
            swipeToRefresh();
        }
    }


    /**
     * Resets every section to its first page and reloads suggestions, invitations, connection
     * count, visitors and the read mark. Both list adapters are rebuilt on empty lists so rows
     * from the previous load disappear at once rather than when the responses arrive.
     */
    private void swipeToRefresh() {

        currentPage = 1;
        // A fresh list is needed because the adapter built below must wrap the same object that
        // getAlumniYouMayKnow later appends to.
        youMayKnow = new ArrayList<>();
        this.youMayKnow.clear();
        this.recyclerView.setAdapter(null);
        this.adapter = new AlumniYouMayKnowAdapter(this.getActivity(), this.youMayKnow, true, callbackInterface);
        this.recyclerView.setAdapter(this.adapter);

        // The ad pager goes back to its first page; the Timer is cancelled before being recreated
        // so no earlier one keeps running.
        currentPage_ads = 0;
        NUM_PAGES = 0;
        if (timer != null) timer.cancel();
        timer = new Timer();
        viewPager.setCurrentItem(0);

        this.invitation.setAdapter(null);
        this.friendRequestItems = new ArrayList<>();
        // The fragment is passed as both of the adapter's callback interfaces, so accepting or
        // refreshing an invitation calls back into this class.
        this.invitationAdapter = new FriendRequestAdapterLanding(getActivity(), this.friendRequestItems, true, this, callBackInterface, true);
        this.invitation.setAdapter(invitationAdapter);

        // currentPage is 1 here, so getAlumniYouMayKnow also clears youMayKnow before sending its
        // request.
        this.getAlumniYouMayKnow(this.currentPage);
        this.getInvitations(1, true);
        this.getProfileCount();
        this.whoViewedYourProfile(1);
        this.getNetworkMarkRead();

    }

    /**
     * Fetches the connection total for the stored user and shows it. The see-all link is shown and
     * the tile enabled only for a total of at least 1, so a total of 0 hides the link and disables
     * the tile.
     */
    private void getProfileCount() {

        RetrofitInitialization.getAAService().getConnectionCount(PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID), 1).enqueue(new Callback<ProfileCount>() {
            public void onResponse(Call<ProfileCount> call, Response<ProfileCount> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    connectionCount.setText(response.body().getTotalConnectionCount() + "");
                    if (response.body().getTotalConnectionCount() >= 1) {
                        connectionSeeAll.setVisibility(View.VISIBLE);
                        contionlayout.setEnabled(true);
                    } else {
                        connectionSeeAll.setVisibility(View.GONE);
                        contionlayout.setEnabled(false);
                    }
                    // Several loads run from one refresh and each stops the spinner, so it stops
                    // when the first of them finishes.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            public void onFailure(Call<ProfileCount> call, Throwable th) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Requests one page of alumni suggestions and appends it to youMayKnow, showing the shimmer
     * placeholder meanwhile. On success it stores PAGE_SIZE, totalServerPosts and currentPage for
     * the nested scroll listener. Without a network only a toast is shown and nothing is
     * requested.
     */
    private void getAlumniYouMayKnow(int startPage) {
        if (AppConstant.isNetworkAvail(this.getActivity())) {
            showShimmerAlumni();
            isLoading = true;
            // Marks the last page when the requested number equals the total page count from the
            // previous response, e.g. a request for page 4 of 4.
            if (startPage == PAGE_SIZE) {
                isLastPage = true;
            }

            // Page 1 starts over, so earlier suggestions are dropped before the response is
            // appended.
            if (startPage == 1) {
                this.youMayKnow.clear();
            }


            RetrofitInitialization.getAAService().getFriendSuggestions(PreferenceManger.getStringValue("access_token")
                    , startPage).enqueue(new Callback<AlumniYouMayKnow>() {
                public void onResponse(Call<AlumniYouMayKnow> call, Response<AlumniYouMayKnow> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        isLoading = false;
                        PAGE_SIZE = response.body().getTotalPages();
                        totalServerPosts = response.body().getTotalCount();
                        youMayKnow.addAll(response.body().getItems());
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        // Takes the page number the server reports back, which the next scroll
                        // increments.
                        currentPage = response.body().getCurrentPage();
                        Log.e("Alumni ", " Api Call");
                        hideShimmerAlumni();
                    } else {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        hideShimmerAlumni();
                        progress_bottom.setVisibility(View.GONE);
                    }
                }

                public void onFailure(Call<AlumniYouMayKnow> call, Throwable th) {
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    hideShimmerAlumni();
                    progress_bottom.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads a page of pending invitations, clearing the list first for page 1, and shows the total
     * in the header. Each response is appended and a new adapter is attached around the same list.
     */
    public void getInvitations(int pageNumber, boolean refresh) {

        if (pageNumber == 1)
            this.friendRequestItems.clear();
        RetrofitInitialization.getAAService().getFriendsRequests(
                PreferenceManger.getStringValue("access_token"), true,
                pageNumber, 3).enqueue(new Callback<FriendRequestResponse>() {
            public void onResponse(Call<FriendRequestResponse> call, Response<FriendRequestResponse> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    number_of_invitation = response.body().getTotalCount();
                    // Only totals above 1 use the plural, so 0 shows "Invitation (0)", 1 shows
                    // "Invitation (1)" and 4 shows "Invitations (4)".
                    if (response.body().getTotalCount() > 1) {
                        invitationCount.setText(MessageFormat.format("Invitations ({0})", response.body().getTotalCount()));
                    } else {
                        invitationCount.setText(MessageFormat.format("Invitation ({0})", response.body().getTotalCount()));
                    }
                    friendRequestItems.addAll(response.body().getItems());


                    // notifyToFragment is set in onCreateView and callBackInterface in initView,
                    // both to this fragment, so the new adapter calls back here.
                    invitationAdapter = new FriendRequestAdapterLanding(getActivity(), friendRequestItems, true, notifyToFragment, callBackInterface, true);
                    invitation.setAdapter(invitationAdapter);
                    invitationAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            public void onFailure(Call<FriendRequestResponse> call, Throwable th) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, boolean isConnected) {
        if (!isConnected) {
            showYouCanSendDialog(position);

        } else {
            getSpecificConversation(youMayKnow.get(position).getUserId());
        }
    }

    /**
     * Sends a plain connection request to the suggestion at position. On a 200 response it hides
     * the progress bar, toasts the person's name and removes that card.
     */
    private void connectAlumni(final int position) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"),
                    youMayKnow.get(position).getUserId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if ((response.isSuccessful() && response.code() == 200)) {
                        progressBar.setVisibility(View.GONE);
                        // The name is read before removeAt, because removal shifts the later
                        // entries down one index.
                        new CustomToast(getActivity()).alert("Your request to connect with " + youMayKnow.get(position).getFullName() + " has been send successfully");
                        removeAt(position);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Removes one suggestion and tells the adapter about the removal and that cards from position
     * onward changed, so the shifted cards rebind and the positions they report match youMayKnow
     * again.
     */
    public void removeAt(int position) {
        youMayKnow.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, youMayKnow.size());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connections:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    startActivity(new Intent(getActivity(), ActivityAllFriends.class));
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.manageAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    startActivity(new Intent(getActivity(), ManageMyNetworks.class));
                    Log.d("Click", "button");
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.profileVisitor:

                if (AppConstant.isNetworkAvail(getActivity())) {

                    // Filled by whoViewedYourProfile; until one of its requests succeeds a tap on
                    // the tile does nothing.
                    if (visitorResponse != null) {
                        Intent intent = new Intent(getActivity(), WhoViewedYourProfile.class);
                        intent.putExtra("data", visitorResponse);
                        startActivity(intent);
                    }

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                Log.d("Click", "button");
                break;

            case R.id.skip:
                startActivity(new Intent(getActivity(), DashBoardActivity.class));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void refreshData(boolean refresh) {
        this.getInvitations(1, false);
        this.getProfileCount();
    }

    /**
     * Loads the visitor data and keeps the whole response for the visitor screen. The total is
     * shown, and the see-all link and tile are enabled only when the total is at least 1.
     */
    private void whoViewedYourProfile(final int page) {

        if (page == 1)
            visitorList.clear();
        RetrofitInitialization.getAAService().getProfileVisitor(
                PreferenceManger.getStringValue("access_token"),
                page).enqueue(new Callback<VisitorResponse>() {
            @Override
            public void onResponse(Call<VisitorResponse> call, Response<VisitorResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    viewCount.setText(MessageFormat.format("{0}", response.body().getTotalCount()));
                    visitorResponse = response.body();
                    if (response.body().getTotalCount() >= 1) {
                        viewedSeeAll.setVisibility(View.VISIBLE);
                        profileviewlayout.setEnabled(true);
                    } else {
                        viewedSeeAll.setVisibility(View.GONE);
                        profileviewlayout.setEnabled(false);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<VisitorResponse> call, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void hideShimmerAlumni() {
        shimmer_view_alumni.stopShimmer();
        shimmer_view_alumni.setVisibility(View.GONE);
    }

    /**
     * Shown while a suggestions page loads; each outcome of getAlumniYouMayKnow's request hides it
     * again.
     */
    private void showShimmerAlumni() {
        shimmer_view_alumni.startShimmer();
        shimmer_view_alumni.setVisibility(View.VISIBLE);
    }


    /**
     * Asks how to connect with the suggestion at position: "SEND NOW" sends the request at once
     * through connectAlumni, and "ADD A NOTE" opens a second dialog whose text goes with the
     * request.
     */
    public void showYouCanSendDialog(final int position) {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_you_can_add, null);
        mBuilder.setView(mView);

        mBuilder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                connectAlumni(position);
            }
        });

        mBuilder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                showAddNoteDialog(position);
            }
        });

        androidx.appcompat.app.AlertDialog mDialog = mBuilder.create();
        // show dialog
        mDialog.show();
    }

    /**
     * Dialog with its own send and cancel buttons that close it themselves. Send refuses a blank
     * or whitespace-only note with a toast and keeps the dialog open.
     */
    public void showAddNoteDialog(final int position) {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_note, null);
        mBuilder.setView(mView);

        final TextView sendButton = mView.findViewById(R.id.send_btn);
        final TextView cancelButton = mView.findViewById(R.id.cancel_btn);
        final EditText note = mView.findViewById(R.id.add_note_et);

        final androidx.appcompat.app.AlertDialog mDialog = mBuilder.create();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (note.getText().toString().trim().length() > 0) {
                    // The untrimmed text is sent; trimming only serves the emptiness check, so "
                    // hi " goes out with its spaces.
                    connectRequestWithMessage(position, note.getText().toString());
                    mDialog.dismiss();
                } else {
                    new CustomToast(getActivity()).alert("Please Add A Note.");
                }
            }
        });

        // show dialog
        mDialog.show();
    }

    /**
     * Same flow as connectAlumni, but the note travels with the request to a different endpoint;
     * success removes the card through removeAt.
     */
    private void connectRequestWithMessage(final int position, String msg) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"),
                    youMayKnow.get(position).getUserId(), msg).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if ((response.isSuccessful() && response.code() == 200)) {
                        progressBar.setVisibility(View.GONE);
                        new CustomToast(getActivity()).alert("Your request to connect with " + youMayKnow.get(position).getFullName() + " has been send successfully");
                        removeAt(position);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Fetches one page of suggestions drawn from the connections of itemsItem, asking for
     * startPage + 1. itemsItem must be non-null; the scroll listener passes accepted_friednitem,
     * which onhandleSelection sets before any mutual page is loaded. The totals are stored for the
     * scroll listener.
     */
    private void getSuggestion(FriendRequestItems itemsItem, int startPage) {

        progress_bottom_mutual.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getSuggestionUserFriend(PreferenceManger.getStringValue("access_token")
                , itemsItem.getId(), startPage + 1).enqueue(new Callback<FriendSuggestion>() {
            public void onResponse(Call<FriendSuggestion> call, Response<FriendSuggestion> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    Log.e("Error :: ", "Unable to change the status");
                    progress_bottom_mutual.setVisibility(View.GONE);
                    // A non-empty page shows the mutual section and hides the alumni section and
                    // invitations, while an empty page restores them; the choice rests on this
                    // page alone.
                    if (response.body().getItems().size() > 0) {
                        mutualConnectionLayout.setVisibility(View.VISIBLE);
                        alumniLayout.setVisibility(View.GONE);
                        mutualConnection.setVisibility(View.VISIBLE);
                        invitation.setVisibility(View.GONE);
                        mutualConnectionText.setText(itemsItem.getFullName() + "'s connections you may know");

                    } else {
                        mutualConnectionLayout.setVisibility(View.GONE);
                        alumniLayout.setVisibility(View.VISIBLE);
                        mutualConnection.setVisibility(View.GONE);
                        invitation.setVisibility(View.VISIBLE);

                    }
                    PAGE_SIZEMutual = response.body().getTotalPages();
                    totalServerPosts_mutual = response.body().getTotalCount();
                    // Pages are appended. onhandleSelection empties the list when another
                    // invitation is accepted.
                    friend_arraylist1.addAll(response.body().getItems());
                    alumniSuggestionAdapter.notifyDataSetChanged();
                    currentPage_mutual = response.body().getCurrentPage();
                    isLoading_mutual = false;
                } else {
                    isLoading_mutual = false;
                    progress_bottom_mutual.setVisibility(View.GONE);
                    Log.e("Error :: ", "Unable to change the status");
                }
            }

            public void onFailure(Call<FriendSuggestion> call, Throwable th) {
                isLoading_mutual = false;
                progress_bottom_mutual.setVisibility(View.GONE);
                Log.e("Error :: ", "Unable to change the status");
            }
        });
    }

    /**
     * Replaced by swipeToRefresh and by every getInvitations response.
     */
    public FriendRequestAdapterLanding invitationAdapter;

    @Override
    public void onhandleSelection(int position) {
        accepted_friednitem = new FriendRequestItems();
        accepted_friednitem = friendRequestItems.get(position);
        currentPage_mutual = 0;
        friend_arraylist1.clear();
        getSuggestion(friendRequestItems.get(position), currentPage_mutual);
        // With 3 pending the header reads "Invitations (2)", and with 1 pending it reads
        // "Invitation (0)".
        if (number_of_invitation > 1) {
            invitationCount.setText(MessageFormat.format("Invitations ({0})", (number_of_invitation - 1)));
        } else {
            invitationCount.setText(MessageFormat.format("Invitation ({0})", (number_of_invitation - 1)));
        }
        getInvitations(1, false);
        getProfileCount();
    }

    /**
     * Loads the conversation with userId and hands it to MessangingDataActivity through static
     * AppConstant fields rather than intent extras, so all of them are set before the activity
     * starts. A null headline becomes an empty string, and failures are ignored.
     */
    public void getSpecificConversation(String userId) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token")
                    , userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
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
                        Objects.requireNonNull(getActivity()).startActivity(intent);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });

        } else {

            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Static, so it needs no fragment instance; on a 200 response it sets an empty notification on
     * the dashboard's bottom navigation, which needs DashBoardActivity.bottomNavigation to exist.
     */
    public static void getNetworkMarkRead() {
        RetrofitInitialization.getAAService().NetworkMarkRead(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    DashBoardActivity.bottomNavigation.setNotification("", 1);
                    Log.e("Message count", "Message Readed");

                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
            }
        });

    }

    /**
     * Stamps every media item of the user's business ads with its ad's advertise and university
     * ids and keeps those marked 16/9 in mediasItems. If any are kept the auto-scrolling pager is
     * shown, otherwise the strip and its border are hidden.
     */
    private void calladsApi() {

        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            mediasItems.clear();
                            for (int i=0; i<response.body().size(); i++){
                                universityId = response.body().get(i).getUniversityId();
                                advId = response.body().get(i).getAdvertiseId();

                                for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                    response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                    response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                    // Media with any other resolution string are still stamped but
                                    // not shown; the match ignores case.
                                    if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9"))
                                        mediasItems.add(response.body().get(i).getMedias().get(j));
                                }
                            }
                            // mediasItems is refilled here each time the page becomes visible.
                            if (mediasItems.size() > 0) {
                                bottom_borderads.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.VISIBLE);
                                viewPager.setCurrentItem(0);
                                viewPager.startAutoScroll(14000);
                                viewPager.setInterval(10000);
                                viewPager.setAdapter(adsViewPagerAdapter);
                                adsViewPagerAdapter.notifyDataSetChanged();
                            } else {
                                viewPager.setVisibility(View.GONE);
                                bottom_borderads.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-200 response leaves the previous ads and pager as they were
                            // and only shows a toast.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

                    }
                });

    }
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }
    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Reports one ad view for the current user with the advertise and university ids last stored
     * by calladsApi; before any ads arrive both are 0. The outcome is only logged.
     */
    public void BusinessCount(){
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onClickDots(View view, int position, boolean isConnected) {
        if (!isConnected) {
            showYouCanSendDialog(position);

        } else {
            getSpecificConversation(youMayKnow.get(position).getUserId());
        }
    }
}
