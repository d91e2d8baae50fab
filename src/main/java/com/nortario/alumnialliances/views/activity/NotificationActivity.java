/*
 * Lists the user's notifications in a paged RecyclerView, with null markers in the adapter's list
 * where ad slots go. On startup, two mark-read requests are sent. Then calladsApi gathers 16/9 ad
 * media into mediasItems and calls getNotification for the first page whether or not that request
 * succeeds. getNotification fetches pages of 12 and appends them to notificationsItems. It then
 * extends tempItem, the list the adapter actually shows, with the new items. The paging counters
 * and the loading and refreshing flags are shared by the scroll listener, swipe-to-refresh, follow
 * clicks and activity results, and each of those resets them before calling getNotification again.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AdWithNotification.AdsAndNotification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.Notification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.AdapterNotification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends BaseActivity implements AdapterNotification.FollowListner {
    RecyclerView notificationView;
    ArrayList<NotificationsItem> notificationsItems;
    LinearLayoutManager manager_notification;
    /**
     * Request code checked in onActivityResult, where a RESULT_OK result with it reloads the list
     * from page one.
     */
    protected static final int follow = 1111;
    boolean isScrolling_notification = false;
    /**
     * currentPage_notification is the last page number the server reported, and 0 means nothing is
     * loaded yet, so the next request asks for page 1. The others hold the visible child count,
     * the adapter item count, the first visible position and the server's total count.
     */
    int currentPage_notification, currentPosts_notification, totalLocalPosts_notification, scrolledOutPosts_notification, totalServerPosts_notification;
    AdapterNotification adapterNotification;
    /**
     * isLoading_notification stops the scroll listener from starting a second next-page request.
     * isRefreshing marks a swipe refresh, so the progress bar stays hidden and the response
     * replaces the list instead of appending to it.
     */
    boolean isLoading_notification = false, isRefreshing = false;
    RelativeLayout empty_view;
    AATextView goto_dashboard;
    ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Ad media kept for the adapter; it is only appended to and is shared by both adapters.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    ArrayList<AdsAndNotification> adsAndNotifications = new ArrayList<>();
    ArrayList<NotificationsItem> tempnotificationsItems = new ArrayList<>();
    Date today;
    String dateToStr;
    boolean isadinsert = false;
    /**
     * Index in notificationsItems of the last item already copied into tempItem, where -1 means
     * none, so the next merge starts at index 0.
     */
    int addpos = -1;
    CustomViewPager viewPager;
    AdsViewPagerAdapter adsViewPagerAdapter;
    Timer timer;
    int universityId, advId;
    int currentPage = 0;
    int NUM_PAGES = 0;
    Handler handler = new Handler();
    final long DELAY_MS = 1000;
    final long PERIOD_MS = 10000;
    Runnable autosave;
    /**
     * Adapter-facing list, which is notificationsItems with null entries at ad slots. Assigning a
     * new list here does not rebind the adapter, which keeps the old list until a new adapter is
     * created.
     */
    ArrayList<NotificationsItem> tempItem = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppConstant.hideKeyboard(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // Sent before init and separately from the list load; on an HTTP 200 it hides the static
        // badge view on DashBoardActivity.
        getNetworkMarkRead();
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (item.getItemId()) {
            // The action bar's up arrow arrives as android.R.id.home and is handled like back.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // Counters start at zero so the first request asks for page currentPage_notification + 1,
        // which is 1.
        currentPage_notification = 0;
        currentPosts_notification = 0;
        totalLocalPosts_notification = 0;
        scrolledOutPosts_notification = 0;
        totalServerPosts_notification = 0;
        notificationView = findViewById(R.id.notificationView);
        goto_dashboard = findViewById(R.id.goto_dashboard);
        empty_view = findViewById(R.id.empty_view_public_profile);
        progressBar = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.swipeLayoutDashboard);
        viewPager = findViewById(R.id.viewpager);
        // The ad pager is disabled and hidden; the list adapter receives mediasItems directly
        // instead.
        viewPager.setPagingEnabled(false);
        viewPager.setVisibility(View.GONE);

        notificationsItems = new ArrayList<>();
        tempItem = new ArrayList<>();
        tempItem.clear();
        addpos = -1;
        // The adapter is built on tempItem and not on notificationsItems, so it sees the ad-slot
        // markers.
        adapterNotification = new AdapterNotification(NotificationActivity.this, tempItem, mediasItems);
        adsViewPagerAdapter = new AdsViewPagerAdapter(NotificationActivity.this, mediasItems);
        // Registers this activity as the adapter's listener, so onFollowClick calls come back
        // here.
        adapterNotification.setClickListener(NotificationActivity.this);
        manager_notification = new LinearLayoutManager(this);
        notificationView.setLayoutManager(manager_notification);
        notificationView.setAdapter(adapterNotification);
        // Notifications are requested from the ads callback on success, so mediasItems is filled
        // before the first page is laid out. If the ads call does not succeed, notifications are
        // still loaded from the ads callback, without ad slots.
        calladsApi();

        notificationView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's SCROLL_STATE_TOUCH_SCROLL and RecyclerView's SCROLL_STATE_DRAGGING
                // are both 1, so this flags a user drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_notification = true;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts_notification = manager_notification.getChildCount();
                totalLocalPosts_notification = manager_notification.getItemCount();
                scrolledOutPosts_notification = manager_notification.findFirstVisibleItemPosition();

                // Detects the end of the list. For example, 8 visible rows starting at index 16 in
                // a 24-entry list gives 8 + 16 = 24. The item count includes ad-slot entries.
                if (isScrolling_notification && (currentPosts_notification + scrolledOutPosts_notification == totalLocalPosts_notification)) {
                    // Compares real notifications, without ad slots, against the server total.
                    // With 24 loaded out of 30, the next page is requested; at 30, only the drag
                    // flag is cleared.
                    if (notificationsItems.size() < totalServerPosts_notification && !isLoading_notification) {
                        // Both flags are set before the call so later onScrolled events do not
                        // queue another request until the response or failure clears the loading
                        // flag.
                        isLoading_notification = true;
                        isScrolling_notification = false;
                        Log.d("Loading attending", " Next Page");
                        getNotification();
                    } else {
                        isScrolling_notification = false;
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh();
            }
        });

        goto_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
                startActivity(intent);
            }
        });

        // Second mark-read request on a separate endpoint; its result is only logged.
        getNotificationMarkRead();

    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);

    }

    @Override
    public void onResume() {
        super.onResume();

        // When the static flag is set, it is consumed and the ad pager is left as it was.
        // Otherwise, the pager's page counters reset, the old Timer is cancelled so its thread
        // ends, and the pager returns to page 0.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            handler.postDelayed(autosave, 10000);
            currentPage = 0;
            NUM_PAGES = 0;
            if (timer != null) timer.cancel();
            timer = new Timer();
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);

    }

    /**
     * Only the counters are cleared here. Because the page becomes 0, getNotification swaps in
     * fresh lists, while the adapter keeps showing its old list until the page-1 response binds a
     * new adapter.
     */
    private void swipeToRefresh() {
        currentPosts_notification = 0;
        currentPage_notification = 0;
        totalServerPosts_notification = 0;
        totalLocalPosts_notification = 0;
        scrolledOutPosts_notification = 0;
        isRefreshing = true;
        getNotification();
    }

    @Override
    public void getNotification() {
        // The progress bar stays hidden during a swipe refresh because the SwipeRefreshLayout
        // spinner already shows.
        if (!isRefreshing) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (AppConstant.isNetworkAvail(this)) {
            // The server time from DateUtils is parsed with the dash pattern and reformatted with
            // slashes and a comma before the time. If parsing fails, today keeps the device's
            // current time.
            today = new Date();
            SimpleDateFormat df2 = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a");
            SimpleDateFormat df1 = new SimpleDateFormat("MM/dd/yyyy,hh:mm:ss a");
            try {
                today = df2.parse(DateUtils.getDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateToStr = df1.format(today);

            // A first-page load starts from empty lists and addpos -1, so the merge below rebuilds
            // tempItem from index 0.
            if (currentPage_notification == 0) {
                notificationsItems = new ArrayList<>();
                tempItem = new ArrayList<>();
                tempItem.clear();
                addpos = -1;
            }
            // Asks for the page after the last reported one, 12 items per page, sending the access
            // token and the formatted time.
            RetrofitInitialization.getAAService().getNotification(PreferenceManger.getStringValue("access_token"), (currentPage_notification + 1), 12, dateToStr).enqueue(new Callback<Notification>() {
                @Override
                public void onResponse(Call<Notification> call, Response<Notification> response) {
                    // A null body skips every list update, but the shared cleanup after this block
                    // still runs.
                    if (response.body() != null) {
                        if (response.body().getNotifications().size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            // The total is stored for the scroll listener's check on whether more
                            // pages remain.
                            totalServerPosts_notification = response.body().getTotalCount();

                            // A refresh response clears both lists again and resets addpos, so the
                            // fetched page replaces the old content instead of being appended.
                            if (isRefreshing) {
                                isRefreshing = false;
                                notificationsItems.clear();
                                tempItem.clear();
                                addpos = -1;
                                notificationsItems.addAll(response.body().getNotifications());
                            } else {
                                notificationsItems.addAll(response.body().getNotifications());
                            }
                            adapterNotification.setLoading(false);
                            progressBar.setVisibility(View.GONE);
                            // The page number comes from the server response rather than a local
                            // increment, and the next request asks for this value + 1.
                            currentPage_notification = response.body().getCurrentPage();

                            if (mediasItems.size() > 0) {
                                // null entries mark ad slots for the adapter
                                for (int i = addpos + 1; i < notificationsItems.size(); i++) {
                                    // For a first page of 12 (indices 0–11), tempItem becomes n0,
                                    // null, n1–n4, null, n5–n9, null, n10, n11, which is 15
                                    // entries. The next page (indices 12–23) adds markers before
                                    // 15 and 20.
                                    if (i == 1) {
                                        tempItem.add(null);
                                        tempItem.add(notificationsItems.get(i));
                                    } else if (i == 5) {
                                        tempItem.add(null);
                                        tempItem.add(notificationsItems.get(i));
                                    } else if (i != 0 && (i % 5) == 0) {
                                        tempItem.add(null);
                                        tempItem.add(notificationsItems.get(i));
                                    } else {
                                        tempItem.add(notificationsItems.get(i));
                                    }
                                    addpos = i;
                                }
                            } else {
                                // Without ad media, tempItem is rebuilt as a plain copy of every
                                // notification on each page, and addpos is not advanced.
                                tempItem.clear();
                                tempItem.addAll(notificationsItems);
                            }


                            // When the server reports page 1, a new adapter is bound to the
                            // current tempItem, which may be a list freshly created in
                            // getNotification. Later pages only notify, since the bound adapter
                            // already holds this tempItem.
                            if (currentPage_notification == 1) {
                                adapterNotification = new AdapterNotification(NotificationActivity.this, tempItem, mediasItems);
                                notificationView.setAdapter(adapterNotification);
                            } else {
                                if (adapterNotification != null) {
                                    adapterNotification.notifyDataSetChanged();
                                }
                            }

                            isLoading_notification = false;
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            // A page with no items shows the empty view and leaves the current
                            // lists untouched.
                            empty_view.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            adapterNotification.setLoading(false);
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                    // This cleanup runs after every response, including those with a null body, so
                    // the loading and refreshing flags are always cleared.
                    isLoading_notification = false;
                    isRefreshing = false;
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Notification> call, Throwable t) {
                    // A failure clears only the loading state; the lists and counters stay, so the
                    // next scroll to the bottom asks for the same page again.
                    isRefreshing = false;
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading_notification = false;
                    adapterNotification.setLoading(false);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, no request is made: the same flags are cleared and a connection toast is
            // shown.
            isRefreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            isLoading_notification = false;
            adapterNotification.setLoading(false);
            progressBar.setVisibility(View.GONE);
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }


    public void getNotificationMarkRead() {
        if (AppConstant.isNetworkAvail(this)) {
            RetrofitInitialization.getAAService().NotificationMarkRead(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // Success is only logged, and a failure is ignored.
                    if (response.code() == 200 && response.isSuccessful()) {
                        Log.e("Notification count", "notification Readed");
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                }
            });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This reload clears the lists in place, so the bound adapter's tempItem also empties
        // until the response arrives.
        if (requestCode == follow && resultCode == Activity.RESULT_OK) {
            currentPage_notification = 0;
            currentPosts_notification = 0;
            totalLocalPosts_notification = 0;
            scrolledOutPosts_notification = 0;
            totalServerPosts_notification = 0;
            notificationsItems.clear();
            tempItem.clear();
            addpos = -1;
            getNotification();
        }
    }

    @Override
    public void onFollowClick(int position) {
        currentPage_notification = 0;
        currentPosts_notification = 0;
        totalLocalPosts_notification = 0;
        scrolledOutPosts_notification = 0;
        totalServerPosts_notification = 0;
        notificationsItems.clear();
        tempItem = new ArrayList<>();
        tempItem.clear();
        addpos = -1;
        getNotification();
        adapterNotification.notifyDataSetChanged();
    }


    /**
     * Static, so it can run before init. Only an HTTP 200 hides the dashboard badge; a failure
     * does nothing.
     */
    public static void getNetworkMarkRead() {
        RetrofitInitialization.getAAService().NotifcationMarkRead(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    DashBoardActivity.count.setVisibility(View.GONE);
                    Log.e("Notification count", "Notification Readed");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {

            }
        });

    }

    /**
     * For each business entry, every media item is stamped with that entry's advertise and
     * university ids, and only items whose resolution is 16/9 are kept. Afterwards, universityId
     * and advId hold the last entry's ids. Success, an error response and a failure all go on to
     * getNotification, so the list loads even without ads.
     */
    private void calladsApi() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < (response.body().get(i).getMedias().size()); j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    getNotification();
                } else {
                    new CustomToast(NotificationActivity.this).alert("Ads api shows error");
                    progressBar.setVisibility(View.GONE);
                    getNotification();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                getNotification();
            }
        });
    }

    /**
     * Sends the user id with the stored university and advertise ids, which are the last entry's
     * values from calladsApi. The result is only logged.
     */
    public void BusinessCount() {
        BusinessAdsCount count = new BusinessAdsCount();
        count.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        count.setUniversityId(universityId);
        count.setAdvertiseId(advId);
        RetrofitInitialization.getAAService_Ads().businessAdsCount(count).enqueue(new Callback<Integer>() {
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

}
