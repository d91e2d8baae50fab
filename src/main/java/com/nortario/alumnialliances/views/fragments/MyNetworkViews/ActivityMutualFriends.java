/*
 * Shows a two-column grid of users from one of three sources, chosen by intent extras: people who
 * liked a post, people who commented on it, or mutual connections with a given user. It loads them
 * page by page into itemList and requests the next page when the grid is scrolled to its last
 * item. Unless the static IsFromMarketPlace flag is set, it also fetches business ads, keeps their
 * 16/9 media and rotates them in a view pager on a Timer. While the activity is resumed, autosave
 * calls BusinessCount every ten seconds to report an ad view; onResume starts it and onPause,
 * onStop and onDestroy remove it.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.MutualFriendAdapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMutualFriends extends AppCompatActivity {
    /**
     * Set true once a next-page request is issued and cleared by the response callbacks; while it
     * is true the scroll listener requests nothing more, so only one extra page is fetched at a
     * time.
     */
    private boolean isLoading;
    private MutualFriendAdapter adapter;
    /**
     * Shared with MutualFriendAdapter: page 1 clears it and each later page appends to it, so the
     * adapter is notified after every change.
     */
    ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    /**
     * The count the server reports for the current list (page size for mutual connections, total
     * pages for liked or commented users); another page is requested only while it is larger than
     * currentPage.
     */
    private int totalServerPosts;
    /**
     * currentPage is the list page number. The carousel index in calladsApi and onResume is
     * kept in currentSlide.
     */
    private int currentPage = 1;
    /**
     * Index of the next carousel slide; it advances after each auto-scroll and wraps to 0 when it
     * reaches NUM_PAGES.
     */
    private int currentSlide = 0;
    private ArrayList<UserInterest> userInterestList;
    private Toolbar toolbar;
    private boolean isScrolling;

    //Adaptor
    AdsViewPagerAdapter adsViewPagerAdapter;

    //viewPager
    CustomViewPager viewPager;

    //ArrayList Pojo
    ArrayList<MediasItem> mediasItems = new ArrayList<>();

    //Ads UniversityId
    int universityId;
    /**
     * Both ids are overwritten for each business in calladsApi, so they hold the last business's
     * ids, which BusinessCount sends.
     */
    int advId;

    //Variable needed for Ads logic
    int NUM_PAGES = 0;
    /**
     * Its periodic task runs on the timer's own thread, which is why that task only posts work to
     * a main-thread Handler; onDestroy cancels it.
     */
    Timer timer;
    Handler handler = new Handler();
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.who_visit_profile);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Mutual Connections");
        setSupportActionBar(toolbar);

        // setSupportActionBar has just installed the toolbar, so the action bar is expected to
        // exist here; requireNonNull throws if it does not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        // Mode selection: liked_users takes priority over commented_users, both use post_id
        // (default 0), and friendId is used otherwise. The scroll listener repeats this test, so
        // both places must stay in step.
        boolean isLikedUsers = getIntent().getBooleanExtra("liked_users", false);
        boolean isCommentedUsers = getIntent().getBooleanExtra("commented_users", false);
        if (isLikedUsers) {
            toolbar.setTitle(getString(R.string.people_who_liked));
            getLikedUsers(currentPage, getIntent().getIntExtra("post_id", 0));
        } else if (isCommentedUsers) {
            toolbar.setTitle(getString(R.string.people_who_commented));
            getCommentedUsers(currentPage, getIntent().getIntExtra("post_id", 0));
        } else {
            // The first page is requested before adapter is built; this works because the Retrofit
            // callback runs later on the main thread, after onCreate has assigned adapter.
            getMutualFriends(currentPage, getIntent().getStringExtra("friendId"));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        //viewPager Id
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);

        // With the marketplace flag set, the ads API is never called and the carousel stays
        // hidden; onBackPressed resets the flag.
        if (AppConstant.IsFromMarketPlace) {
            viewPager.setVisibility(View.GONE);
        } else {
            //calling ad's Api
            calladsApi();
            viewPager.setVisibility(View.VISIBLE);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MutualFriendAdapter(ActivityMutualFriends.this, itemList);

        // Wraps the same mediasItems list that calladsApi fills; it is attached to the pager only
        // once ads have arrived.
        adsViewPagerAdapter = new AdsViewPagerAdapter(ActivityMutualFriends.this, mediasItems);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager gridLayoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());

                // Example: with totalServerPosts 3, reaching the bottom fetches page 2 and then
                // page 3; after that 3 > 3 is false and paging stops.
                if (!isLoading && totalServerPosts > currentPage) {
                    // Fires only when the last fully visible position is the last index, e.g.
                    // position 19 for 20 loaded items.
                    if (gridLayoutManager != null && gridLayoutManager.findLastCompletelyVisibleItemPosition() == itemList.size() - 1) {
                        //bottom of list!
                        currentPage = currentPage + 1;
                        boolean isLikedUsers = getIntent().getBooleanExtra("liked_users", false);
                        boolean isCommentedUsers = getIntent().getBooleanExtra("commented_users", false);

                        if (isLikedUsers) {
                            getLikedUsers(currentPage, getIntent().getIntExtra("post_id", 0));
                        } else if (isCommentedUsers) {
                            getCommentedUsers(currentPage, getIntent().getIntExtra("post_id", 0));
                        } else {
                            getMutualFriends(currentPage, getIntent().getStringExtra("friendId"));
                        }
                        // Set after the call is enqueued; the callback can only run on the main
                        // thread after this scroll event returns, so the flag still blocks repeat
                        // triggers from the following scroll events.
                        isLoading = true;
                    }
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // Reposts itself every 10000 ms, so once posted it repeats until removeCallbacks. It is
        // created here because onResume, which posts it, runs after onCreate.
        autosave = new Runnable() {
            @Override
            public void run() {
                BusinessCount();
                handler.postDelayed(this, 10000);
            }
        };

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the options menu without inflating any items into it.
        return true;
    }

    public void onPause() {
        super.onPause();
        // Stops ad view reporting while the activity is not in the foreground.
        handler.removeCallbacks(autosave);
    }

    public void onResume() {
        super.onResume();

        // Returning from an ad click only clears the flag, so neither view reporting nor the
        // carousel reset restarts on this resume.
        if (AppConstant.IsBackFromAdsClick)
            AppConstant.IsBackFromAdsClick = false;
        else {

            // onPause removes autosave before every resume, so only one copy is ever queued.
            handler.postDelayed(autosave, 10000);
            // This resets currentSlide to 0, which restarts the carousel from its first slide.
            // NUM_PAGES stays the number of loaded ads, so the carousel keeps wrapping.
            currentSlide = 0;
            NUM_PAGES = mediasItems.size();
            // A Timer is created here if none exists, but no task is scheduled on it. The carousel
            // task is only scheduled in calladsApi.
            if (timer == null) timer = new Timer();
            viewPager.setCurrentItem(0);
        }
    }

    public void onDestroy() {
        handler.removeCallbacks(autosave);
        // Cancelling stops the carousel task; a cancelled Timer cannot be scheduled again.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    Runnable autosave;

    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Requests one page of mutual connections with friendId. Page 1 empties the list first, so a
     * fresh load replaces earlier results; each response is appended and the adapter is refreshed.
     */
    private void getMutualFriends(int pageNo, String friendId) {
        String access_token = PreferenceManger.getStringValue("access_token");
        if (pageNo == 1) {
            itemList.clear();
        }
        RetrofitInitialization
                .getAAService()
                .getMutualFriends(access_token, friendId, pageNo)
                .enqueue(new Callback<MutualFriends>() {
                    @Override
                    public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            isLoading = false;

                            // The callback clears isLoading on a 200 response, on a non-200
                            // reply and on failure, so paging can continue.
                            totalServerPosts = response.body().getPageSize();

                            itemList.addAll(response.body().getItems());

                            adapter.notifyDataSetChanged();

                        } else {
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<MutualFriends> call, Throwable t) {
                        isLoading = false;
                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Pages through the users who liked postId like getMutualFriends, but shows a non-cancelable
     * progress dialog for each request and dismisses it on every outcome; totalServerPosts comes
     * from the total page count.
     */
    private void getLikedUsers(int pageNo, int postId) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
        dialog.show();

        String access_token = PreferenceManger.getStringValue("access_token");
        if (pageNo == 1) {
            itemList.clear();
        }
        RetrofitInitialization
                .getAAService()
                .getLikedUsers(access_token, postId, pageNo)
                .enqueue(new Callback<MutualFriends>() {
                    @Override
                    public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            dialog.dismiss();

                            isLoading = false;

                            totalServerPosts = response.body().getTotalPages();

                            itemList.addAll(response.body().getItems());

                            adapter.notifyDataSetChanged();

                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<MutualFriends> call, Throwable t) {
                        isLoading = false;
                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as getLikedUsers, against the endpoint for users who commented on postId.
     */
    private void getCommentedUsers(int pageNo, int postId) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
        dialog.show();

        String access_token = PreferenceManger.getStringValue("access_token");
        if (pageNo == 1) {
            itemList.clear();
        }
        RetrofitInitialization
                .getAAService()
                .getCommentedUsers(access_token, postId, pageNo)
                .enqueue(new Callback<MutualFriends>() {
                    @Override
                    public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            dialog.dismiss();

                            isLoading = false;

                            totalServerPosts = response.body().getTotalPages();

                            itemList.addAll(response.body().getItems());

                            adapter.notifyDataSetChanged();

                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<MutualFriends> call, Throwable t) {
                        isLoading = false;
                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {

            // onBackPressed also clears the marketplace flag before this line runs.
            onBackPressed();

            AppConstant.IsFromMarketPlace = false;

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AppConstant.IsFromMarketPlace = false;

    }


    //Ads Api Calling
    private void calladsApi() {

        // Fetches the user's business ads and stamps each media item with its business's advertise
        // and university ids. Only media whose resolution is "16/9" is kept; if any remain the
        // pager is shown and auto-rotation starts, otherwise the pager is hidden.
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {

                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {

                        for (int j = 0; j < response.body().size(); j++) {
                            universityId = response.body().get(j).getUniversityId();

                            advId = response.body().get(j).getAdvertiseId();
                            for (int p = 0; p < response.body().get(j).getMedias().size(); p++) {

                                response.body().get(j).getMedias().get(p).setAdvertiseId(advId);
                                response.body().get(j).getMedias().get(p).setUniversityId(universityId);

                                if (response.body().get(j).getMedias().get(p).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(j).getMedias().get(p));
                                }
                            }
                        }
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);

                            NUM_PAGES = mediasItems.size();

                            final Handler handler = new Handler();

                            // Example: with NUM_PAGES 3 it shows slides 0, 1 and 2, then sees
                            // currentSlide == 3, resets it and shows slide 0 again.
                            final Runnable Update = new Runnable() {
                                @Override
                                public void run() {
                                    if (currentSlide == NUM_PAGES) {
                                        currentSlide = 0;
                                    }
                                    viewPager.setCurrentItem(currentSlide++, true);
                                }
                            };
                            // The task fires first after DELAY_MS (1 s) and then every PERIOD_MS
                            // (10 s) on the timer thread. It posts Update to the local handler,
                            // created here on the main thread, because only that thread may change
                            // the pager.
                            if (timer == null) timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);

                            // The adapter is attached only after mediasItems is filled, so the
                            // pager starts with the complete ad list.
                            viewPager.setAdapter(adsViewPagerAdapter);

                            adsViewPagerAdapter.notifyDataSetChanged();
                        } else {
                            viewPager.setVisibility(View.GONE);
                        }

                    }


                } else {
                    // Any non-200 reply shows an error toast; the carousel is left unchanged.
                    new CustomToast(ActivityMutualFriends.this).alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

            }
        });

    }


    /**
     * Posts one ad view for the stored user id with the universityId and advId from the last ad
     * load; both stay 0 if no ads have loaded yet. The reply is only logged. autosave calls this
     * every ten seconds.
     */
    public void BusinessCount() {
        BusinessAdsCount adsCount = new BusinessAdsCount();

        adsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        adsCount.setUniversityId(universityId);
        adsCount.setAdvertiseId(advId);

        RetrofitInitialization.getAAService_Ads().businessAdsCount(adsCount).enqueue(new Callback<Integer>() {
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
