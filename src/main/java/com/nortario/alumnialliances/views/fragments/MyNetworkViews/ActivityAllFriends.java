/*
 * Shows the signed-in user's connections as a paged list with advert slots mixed in. onCreate sets
 * up the toolbar and RecyclerView, then requests advert media first. Only when that request ends,
 * whether it succeeds, returns an error or fails, does it load friends page 1, so the advert list
 * is known before slots are placed. Each page is appended to itemList, and tempItem, the adapter's
 * list, is extended with null entries marking advert positions, with addpos remembering how far it
 * has copied. Reaching the last row requests the next page, guarded by isLoading, and the
 * adapter's onRefresh callback restarts from page 1.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.AllFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendsList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.AllConnectionAdapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements RefreshData so the adapter can ask the activity to reload from page 1 through
 * onRefresh.
 */
public class ActivityAllFriends extends AppCompatActivity implements AllConnectionAdapter.RefreshData {
    RecyclerView recyclerView;
    /**
     * Every friend loaded so far, without advert slots; its size is compared with totalServerPosts
     * to decide whether more pages exist.
     */
    ArrayList<FriendsList> itemList = new ArrayList<>();
    private boolean isLoading;
    private boolean isScrolling;
    private AllConnectionAdapter adapter;
    private Toolbar toolbar;
    private ArrayList<UserInterest> userInterestList;
    /**
     * Number of the last page that loaded successfully; the next scroll request asks for this plus
     * one.
     */
    int currentPage = 1;
    ProgressBar progress;
    /**
     * Server-reported total; it stays 0 until the first page arrives, so no further page can be
     * requested before then.
     */
    int totalServerPosts;
    AllConnectionAdapter.RefreshData refreshData;
    int currentPage_ads = 0;
    /**
     * Advert media kept from the ads call; shared with both adapters, and whether it is empty
     * decides if null advert slots are inserted.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    CustomViewPager viewPager;
    AdsViewPagerAdapter adsViewPagerAdapter;
    int universityId, advId;
    int NUM_PAGES=0;
    Handler handler = new Handler();
    Runnable autosave;
    final long DELAY_MS = 1000;
    final long PERIOD_MS = 1000 * 10;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.who_visit_profile);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Connections");
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.dashboard_theam));
        }
        recyclerView = findViewById(R.id.recyclerview);
        progress = findViewById(R.id.progress);
        viewPager = findViewById(R.id.viewpager);
        // Kept in a field because inside the Retrofit callback "this" is the callback, not the
        // activity, so the page-1 adapter is built with this reference.
        refreshData = this;
        // The ads request is asynchronous and its callback runs after onCreate returns, so the
        // adapter below already exists when the friends list first loads.
        calladsApi();
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // tempItem is a field initialised further down, but field initialisers run before
        // onCreate, so the list is non-null and empty here.
        adapter = new AllConnectionAdapter(ActivityAllFriends.this, tempItem, this, mediasItems);
        adsViewPagerAdapter = new AdsViewPagerAdapter(ActivityAllFriends.this, mediasItems);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // This AbsListView constant has the same value as RecyclerView's dragging state,
                // so the check fires when a touch drag starts.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // load the next page once the last loaded item is fully visible
                if (!isLoading) {
                    // The count check compares against itemList, not tempItem, so ad slots are not
                    // counted; the position check uses tempItem, the adapter's list. Paging stops
                    // once itemList reaches the server's total count.
                    if (totalServerPosts > itemList.size() && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == tempItem.size() - 1) {
                        // currentPage is advanced only once a page has loaded, so a failed page is
                        // retried at the same number on the next scroll.
                        getAllFriends(currentPage + 1);
                        // Set right after the request is queued; the callback runs later on the
                        // main thread, so further scroll events cannot start a duplicate request
                        // in between.
                        isLoading = true;
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Returning from an advert click skips the reset, so the carousel is not moved back to its
        // first page.
        if(AppConstant.IsBackFromAdsClick){
            AppConstant.IsBackFromAdsClick = false;
        }else {
            handler.postDelayed(autosave, PERIOD_MS);
            currentPage_ads = 0;
            NUM_PAGES = 0;
            //Declare the timer
            if (timer != null) timer.cancel();
            timer = new Timer();
            viewPager.setCurrentItem(0);
        }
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

    private void getAllFriends(int currentPage) {
        progress.setVisibility(View.VISIBLE);
        // Page 1 replaces both lists with new objects and resets addpos, so slot insertion
        // restarts at index 0; the adapter still points at the old list until it is replaced
        // below.
        if (currentPage == 1) {
            itemList = new ArrayList<>();
            itemList.clear();
            tempItem = new ArrayList<>();
            tempItem.clear();
            addpos=-1;
        }
        Call<AllFriends> friendsRequestResponse = RetrofitInitialization.getAAService().getAllFriends(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID), true, "", currentPage);
        friendsRequestResponse.enqueue(new Callback<AllFriends>() {
            @Override
            public void onResponse(Call<AllFriends> call, Response<AllFriends> response) {
                isLoading = false;
                progress.setVisibility(View.GONE);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        toolbar.setTitle(response.body().getTotalCount() + " Connections");
                        totalServerPosts = response.body().getTotalCount();
                        // The field is advanced only here, on success, so a failed page is
                        // requested again with the same number.
                        ActivityAllFriends.this.currentPage = currentPage;
                        itemList.addAll(response.body().getItems());

                        // null entries mark ad slots in the adapter's list
                        if(mediasItems.size()>0) {
                            // Only items appended since the last page are copied. A null slot goes
                            // before index 1 and before each multiple of 5; index 5 satisfies both
                            // its own branch and the multiple-of-5 branch, with the same result.
                            // With items f0 to f6 the result is f0, null, f1, f2, f3, f4, null,
                            // f5, f6.
                            for (int i = addpos+1; i < itemList.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(itemList.get(i));
                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(itemList.get(i));
                                } else if (i != 0 && i % 5 == 0) {
                                    tempItem.add(null);
                                    tempItem.add(itemList.get(i));
                                } else {
                                    tempItem.add(itemList.get(i));
                                }
                                // Records the last itemList index copied. After a 10-item first
                                // page addpos is 9, so the second page starts at index 10 and
                                // places a slot before f10.
                                addpos = i;
                            }
                        }else {
                            // With no adverts the whole list is mirrored into tempItem; clearing
                            // the same list object keeps the adapter's reference valid.
                            tempItem.clear();
                            tempItem.addAll(itemList);
                        }


                        // Page 1 needs a new adapter because tempItem was replaced by a new list
                        // object. Later pages add to the list the adapter already holds, so
                        // notifying it is enough.
                        if (response.body().getCurrentPage() == 1) {
                            adapter = new AllConnectionAdapter(ActivityAllFriends.this, tempItem, refreshData, mediasItems);
                            recyclerView.setAdapter(adapter);
                        } else {
                            if (adapter != null) adapter.notifyDataSetChanged();
                        }
                        progress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<AllFriends> call, Throwable t) {
                // Clearing the flag on failure lets the next scroll try the same page again.
                isLoading = false;
                progress.setVisibility(View.GONE);
            }
        });

    }
    ArrayList<FriendsList> tempItem=new ArrayList<>();
    int addpos=-1;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }
        if (id == android.R.id.home) {
            // The toolbar's Up arrow behaves like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRefresh() {
        // Called by the adapter; resetting the page number first means paging after the reload
        // continues from page 2.
        currentPage = 1;
        getAllFriends(1);
    }

    private void calladsApi() {
        progress.setVisibility(View.VISIBLE);
        Call<ArrayList<GetUserBusinessResponsePojo>> getAdsResponseCall = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
        getAdsResponseCall.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    for(int i=0;i<response.body().size();i++) {
                        // Each business's university and advert ids are copied onto all of its
                        // media items before filtering, so the kept items carry their owner's ids.
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int k = 0; k < response.body().get(i).getMedias().size(); k++) {
                            response.body().get(i).getMedias().get(k).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(k).setUniversityId(universityId);
                            // Only media whose resolution is exactly "16/9", ignoring case, are
                            // kept for the advert slots.
                            if(response.body().get(i).getMedias().get(k).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(k));
                            }
                        }
                    }
                    progress.setVisibility(View.GONE);
                    // Called only from onCreate, so currentPage still holds its initial value of 1
                    // here and the first friends page is loaded.
                    getAllFriends(currentPage);
                } else {
                    // If the ads call returns an error status or fails, the friend list is still
                    // loaded, without ad slots.
                    new CustomToast(ActivityAllFriends.this).alert("Ads api shows error");
                    progress.setVisibility(View.GONE);
                    // On an error status the user sees an alert, and the friends list is still
                    // loaded, without advert slots.
                    getAllFriends(currentPage);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                // A network failure shows no message; the friends list still loads, without advert
                // slots.
                progress.setVisibility(View.GONE);
                getAllFriends(currentPage);
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the toolbar shows only the Up arrow.
        return true;
    }
}
