/*
 * Shows recommended influencers in a two-column grid, loaded one page at a time from the server,
 * above a banner pager of business ads. init builds the grid and its scroll listener, starts the
 * ads request and loads page one; getRecommededInfluencer asks for the page after currentPage and
 * appends, or replaces the list when isFiltering is set. calladsApi fills the shared mediasItems
 * list with 16/9 media, shows the banner and starts a runnable that calls BusinessCount every 10
 * seconds. onPause, onStop and onDestroy remove that runnable and onResume posts it again, so view
 * reports are sent only while the screen is in front.
 */
package com.nortario.alumnialliances.views.activity;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.RecommendedInfluencer;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllInfluencer;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllInfluencer extends BaseActivity {
    RecyclerView influencerRecycler;
    AutoScrollViewPager viewpager;
    ArrayList<ItemsItem> arraylist_influencer;
    /**
     * Paging state: totalLocalPosts is refreshed on each scroll, totalServerPosts holds the
     * server's total count, and currentPage is the last page the server returned, or 0 before any.
     */
    int currentPosts, totalLocalPosts, scrolledOutPosts, totalServerPosts, currentPage;
    AdapterViewAllInfluencer adapter;
    ProgressBar progress;

    GridLayoutManager layoutManager_recommended_influencer;

    boolean isScrolling = false;
    boolean isLoading = false;
    boolean isFiltering = false;

    /**
     * The ads adapter is built on this list while it is still empty; calladsApi fills it once the
     * ads response arrives.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    Handler handlerAds = new Handler();
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    /**
     * After calladsApi these hold the ids of the last business in the ads response, and
     * BusinessCount sends them.
     */
    int advId, universityId;
    /**
     * Stays null until an ads response yields at least one 16/9 media item.
     */
    Runnable autosave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_influencer);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar(findViewById(R.id.toolbar));
        /*Enables the back button */
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        /*Displays the back button*/
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = (ViewAllInfluencer.this).getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        init();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Removing the runnable before posting it again keeps a single 10 second chain running
        // rather than two.
        if (autosave != null) {
            handlerAds.removeCallbacks(autosave);
            handlerAds.postDelayed(autosave, 10000);
        }
        if (AppConstant.isNetworkAvail(ViewAllInfluencer.this)) {
            // As in the first load, an empty list means the init request may still be pending, so
            // only a grid that has rows is reloaded from page one.
            if (!arraylist_influencer.isEmpty()) {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                arraylist_influencer.clear();
                getRecommededInfluencer();
                adapter.notifyDataSetChanged();
            }
        } else {
            // Offline, the call below only shows the connection toast, so the grid keeps its rows
            // until a later successful load.
            currentPage = 0;
            isFiltering = true;
            getRecommededInfluencer();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {
            // Result code 0 is Activity.RESULT_CANCELED, returned to the caller with an empty
            // Intent.
            setResult(0, new Intent());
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
        // The ads request runs alongside the influencer request started at the end of init;
        // neither waits for the other.
        calladsApi();
        arraylist_influencer = new ArrayList<>();
        // Two influencers per row.
        layoutManager_recommended_influencer = new GridLayoutManager(getApplicationContext(), 2);
        influencerRecycler.setLayoutManager(layoutManager_recommended_influencer);
        influencerRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterViewAllInfluencer(getApplicationContext(), arraylist_influencer);
        influencerRecycler.setAdapter(adapter);

        influencerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                /*user started dragging the list*/

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only the item count is read here; whether more pages exist is decided by
                // comparing it with totalServerPosts.
                totalLocalPosts = layoutManager_recommended_influencer.getItemCount();

                /*load the next page once the bottom of the list is reached*/
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isLoading) {
                        // Example: 20 influencers held, a server total of 45 and no load running,
                        // so page currentPage + 1 is requested; before the first response
                        // totalServerPosts is 0, so no extra load starts.
                        if (totalLocalPosts < totalServerPosts) {
                            isLoading = true;
                            getRecommededInfluencer();
                        }
                    }
                }

            }
        });
        getRecommededInfluencer();
    }

    /**
     * Requests page currentPage + 1 with the stored access token; offline it only shows a toast.
     */
    public void getRecommededInfluencer() {

        if (AppConstant.isNetworkAvail(ViewAllInfluencer.this)) {
            progress.setVisibility(View.VISIBLE);
            Call<RecommendedInfluencer> recommendedInfluencerCall = RetrofitInitialization.getAAService().
                    getRecommendedInfluencers(PreferenceManger.getStringValue("access_token"), currentPage + 1);

            recommendedInfluencerCall.enqueue(new Callback<RecommendedInfluencer>() {
                @Override
                public void onResponse(Call<RecommendedInfluencer> call, Response<RecommendedInfluencer> response) {
                    // Any other status code, like a failure, just hides the progress bar and
                    // clears isLoading so a later scroll can try again.
                    if (response.code() == 200) {
                        totalServerPosts = response.body().getTotalCount();
                        // After an offline resume reset the page, page one replaces the old rows.
                        if (isFiltering) {
                            isFiltering = false;
                            arraylist_influencer.clear();
                        }
                        arraylist_influencer.addAll(response.body().getItems());
                        isLoading = false;
                        // The next request asks for the page after the one the server says it
                        // returned.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<RecommendedInfluencer> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                    isLoading = false;

                }
            });
        } else {
            new CustomToast(ViewAllInfluencer.this).alert(getString(R.string.connection_check));
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0, new Intent());
        finish();


    }


    private void calladsApi() {
        // Fetches the user's businesses, each with an advertise id, a university id and a list of
        // media.
        Call<ArrayList<GetUserBusinessResponsePojo>> getUserBusinessResponseCall = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));

        getUserBusinessResponseCall.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Each media item is stamped with its own business's ids, while the fields
                    // advId and universityId are overwritten per business. Example: businesses
                    // with advertise ids 7 and then 9 leave advId at 9.
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            // Only media whose resolution string is "16/9", in any letter case, go
                            // into the banner.
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    // With no matching media the banner is hidden and no runnable is created, so
                    // onResume posts nothing.
                    if (mediasItems.size() > 0) {
                        viewpager.setVisibility(View.VISIBLE);
                        viewpager.setCurrentItem(0);
                        viewpager.startAutoScroll(14000);
                        viewpager.setInterval(10000);
                        viewpager.setAdapter(adsViewPagerAdapter);
                        adsViewPagerAdapter.notifyDataSetChanged();
                        // This runnable reports a view every 10 seconds while the screen is shown.
                        autosave = new Runnable() {
                            @Override
                            public void run() {
                                BusinessCount();
                                // The runnable reposts itself, so the chain runs until
                                // removeCallbacks in onPause, onStop or onDestroy.
                                handlerAds.postDelayed(this, 10000);
                            }
                        };
                        handlerAds.postDelayed(autosave, 10000);

                    } else {
                        viewpager.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 reply only shows a toast and leaves autosave null.
                    new CustomToast(ViewAllInfluencer.this).alert("Ads api shows error");
                }
            }

            // A failed request is ignored, leaving autosave null so no view reports are sent.
            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

            }
        });

    }

    /**
     * Sends one view report through the separate ads service, using the logged-in user's id and
     * the advertise and university ids left by calladsApi.
     */
    public void BusinessCount() {
        BusinessAdsCount count = new BusinessAdsCount();
        count.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        count.setUniversityId(universityId);
        count.setAdvertiseId(advId);

        RetrofitInitialization.getAAService_Ads().businessAdsCount(count).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // Retrofit calls onResponse for any HTTP status, so this logs whatever the status
                // code, and the returned Integer is not read.
                Log.e("View-Count ViewAll Alumni", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the report chain when the screen leaves the foreground; onResume posts it again.
        handlerAds.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        // The runnable is removed before super.onDestroy so no pending report runs for a destroyed
        // screen.
        handlerAds.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handlerAds.removeCallbacks(autosave);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
