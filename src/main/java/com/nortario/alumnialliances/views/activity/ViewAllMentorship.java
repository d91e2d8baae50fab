/*
 * Lists mentorship seekers in a two-column grid that grows a page at a time as the user drags to
 * its end, with an ad pager of the user's business media on top. init sets up the views, requests
 * the ads, attaches an end-of-list scroll listener and loads the first page through
 * getViewAllMentor. When the ad reply contains 16/9 media, a self-reposting runnable calls
 * BusinessCount every 10000 ms. onPause, onStop and onDestroy unpost the runnable, and onResume
 * reschedules it.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip.ViewAllMentorShip;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdapterViewAllMentorship;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllMentorship extends BaseActivity {
    ProgressBar progress;
    ArrayList<ItemsItem> arraylist_influencer;
    GridLayoutManager layoutManager_recommended_influencer;
    RecyclerView influencerRecycler;
    /**
     * currentPage and totalServerPosts come from the last successful reply; currentPosts,
     * totalLocalPosts and scrolledOutPosts are recomputed from the layout manager on each scroll.
     */
    int currentPage, currentPosts, totalLocalPosts,
            scrolledOutPosts, totalServerPosts;
    /**
     * isScrolling arms one end-of-list check per drag; isLoading stays true from the moment a page
     * is requested until its reply or failure arrives.
     */
    boolean isScrolling = false;
    boolean isLoading = false;
    boolean isFiltering = false;
    AdapterViewAllMentorship adapter;
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    AutoScrollViewPager viewpager;
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    /**
     * Overwritten for each business entry in the ad reply, so BusinessCount reports the last
     * entry's advertise and university IDs.
     */
    int advId;
    int universityId;
    Handler handlerAds = new Handler();
    /**
     * Remains null unless the ad reply yields 16/9 media; onResume posts it only when set.
     */
    Runnable autosave;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Must run before super.onCreate so inflated views pick up this theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_mentorship);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Colouring the status bar requires API 21 and the system-bar-background flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // No menu is inflated, so the toolbar carries only the Up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        if (id == android.R.id.home) {
            // Up, like the back key, returns RESULT_CANCELED with an empty Intent.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        influencerRecycler = findViewById(R.id.alumni_recycler);
        progress = findViewById(R.id.loadingProgressBar);
        viewpager = findViewById(R.id.viewpager);
        viewpager.setPagingEnabled(false);
        adsViewPagerAdapter = new AdsViewPagerAdapterStatic(this, mediasItems);
        // The ad request runs alongside the list setup; its reply writes only pager and ad fields.
        calladsApi();
        arraylist_influencer = new ArrayList<>();
        // Two columns; the scroll listener below reads this manager's counts.
        layoutManager_recommended_influencer = new GridLayoutManager(getApplicationContext(), 2);
        influencerRecycler.setLayoutManager(layoutManager_recommended_influencer);
        influencerRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterViewAllMentorship(getApplicationContext(), arraylist_influencer);
        influencerRecycler.setAdapter(adapter);
        influencerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING; flings and settling scrolls do not arm
                // a load.
                if ((newState == 1)) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts = layoutManager_recommended_influencer.getChildCount();
                totalLocalPosts = layoutManager_recommended_influencer.getItemCount();
                scrolledOutPosts = layoutManager_recommended_influencer.findFirstVisibleItemPosition();
                // Visible children plus the first visible index equal the item count only when the
                // last item is on screen. For example, 18 loaded, first visible at 12 and 6 shown
                // gives 12 + 6 = 18.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Loads only while the held count is below the server total and nothing is in
                    // flight. With 18 of 18 held, the drag flag is cleared and no request is made.
                    if ((totalLocalPosts < totalServerPosts) && (!isLoading)) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending", " Next Page");
                        getViewAllMentor();
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        // Loads the first page while currentPage is still 0.
        getViewAllMentor();
    }

    public void getViewAllMentor() {
        if (AppConstant.isNetworkAvail(this)) {
            progress.setVisibility(View.VISIBLE);
            // The page sent is currentPage + 1: page 1 first, then one past whatever page number
            // the server last returned.
            Call<ViewAllMentorShip> call =
                    RetrofitInitialization.getAAService().ViewAllSeekingMentorship(PreferenceManger.getStringValue("access_token"), currentPage + 1, 9, 1, 0);
            call.enqueue(new Callback<ViewAllMentorShip>() {
                @Override
                public void onResponse(@NonNull final Call<ViewAllMentorShip> call, @NonNull final Response<ViewAllMentorShip> response) {
                    // Items are appended only on a 200. Other codes and failures just hide the
                    // spinner and clear isLoading, leaving the same page to be retried on a later
                    // drag.
                    if (response.code() == 200) {
                        // The total is re-read from every page reply, so the end-of-list test uses
                        // the newest figure.
                        totalServerPosts = response.body().getTotalCount();
                        arraylist_influencer.addAll(response.body().getItems());
                        isLoading = false;
                        // Follows the server's page number rather than counting locally.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        progress.setVisibility(View.GONE);
                        isLoading = false;
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<ViewAllMentorShip> call, @NonNull final Throwable t) {
                    progress.setVisibility(View.GONE);
                    isLoading = false;

                }
            });
        } else {
            isLoading = false;
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    private void calladsApi() {
        Call<ArrayList<GetUserBusinessResponsePojo>> call = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
        call.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(@NonNull final Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull final Response<ArrayList<GetUserBusinessResponsePojo>> response) {
               if (response.code() == 200 && response.isSuccessful()) {
                    // Every business entry overwrites universityId and advId in turn, so the last
                    // one wins.
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            // Media get their own entry's IDs before filtering, so each pager item
                            // still carries the right advertisement.
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            // Keeps only media whose resolution is 16/9, ignoring letter case.
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    // Without qualifying media the pager is hidden and no view counting is
                    // scheduled.
                    if (mediasItems.size() > 0) {
                        viewpager.setVisibility(View.VISIBLE);
                        viewpager.setCurrentItem(0);
                        viewpager.startAutoScroll(14000);
                        viewpager.setInterval(10000);
                        viewpager.setAdapter(adsViewPagerAdapter);
                        adsViewPagerAdapter.notifyDataSetChanged();
                        // Runs BusinessCount, then posts itself again 10000 ms later, until a
                        // lifecycle method unposts it.
                        autosave = new Runnable() {
                            @Override
                            public void run() {
                                BusinessCount();
                                handlerAds.postDelayed(this, 10000);
                            }
                        };
                        handlerAds.postDelayed(autosave, 10000);
                    } else {
                        viewpager.setVisibility(View.GONE);
                    }
                } else {
                    // Shows a toast on a non-200 reply; the pager keeps its layout visibility and
                    // autosave stays null.
                    new CustomToast(ViewAllMentorship.this).alert("Ads api shows error");
                }
            }

            // Failures are ignored, so autosave stays null and no counts are sent.
            @Override
            public void onFailure(@NonNull final Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull final Throwable t) {

            }
        });
    }

    public void BusinessCount() {
        // Pairs the stored user ID with the IDs kept from the ad reply.
        BusinessAdsCount count = new BusinessAdsCount();
        count.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        count.setUniversityId(universityId);
        count.setAdvertiseId(advId);
        // Uses the ads service; the reply body is ignored and the outcome only logged.
        Call<Integer> call2 = RetrofitInitialization.getAAService_Ads().businessAdsCount(count);
        call2.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call2, @NonNull final Response<Integer> response) {
                Log.e("View-Count ViewAll Mentorship", "Successfully");
            }

            @Override
            public void onFailure(@NonNull final Call<Integer> call, @NonNull final Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts view counts while another screen is in front.
        handlerAds.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the view-count runnable that onPause stopped, once the ads have arrived.
        if (autosave != null) {
            // Clearing first means a resume never leaves two pending copies of the runnable.
            handlerAds.removeCallbacks(autosave);
            handlerAds.postDelayed(autosave, 10000);
        }
    }

    @Override
    public void onDestroy() {
        // Prevents the handler from invoking BusinessCount once the activity is destroyed.
        handlerAds.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handlerAds.removeCallbacks(autosave);
    }

}
