/*
 * Shows a vertical list of recommended events that the server returns one page at a time, fetched
 * with the stored access token. init wires the RecyclerView to a shared list and adapter, attaches
 * a scroll listener and requests the first page. The listener calls getEvents again when a user
 * drag reaches the last row and the server reports more items than the list holds. getEvents asks
 * for the page after currentPage and either appends the results or, when isFiltering is set,
 * replaces the list with them. onResume clears the counters and list and reloads from page one,
 * while isLoading keeps a second page request from starting while one is in flight.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.RecommendedEvents;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllEvent;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllEvents extends BaseActivity {
    RecyclerView alumni_recycler;
    ArrayList<ItemsItem> arraylist_contacts;
    /**
     * Paging state: currentPosts, totalLocalPosts and scrolledOutPosts are refreshed from the
     * layout manager on each scroll, totalServerPosts holds the server's total count, and
     * currentPage is the last page number the server returned, or 0 before any.
     */
    int currentPosts, totalLocalPosts, scrolledOutPosts, totalServerPosts, currentPage;
    AdapterViewAllEvent adapter;
    ProgressBar progress;
    LinearLayoutManager layoutManager;

    /**
     * isScrolling is set when a drag starts and cleared once the end is reached, so a scroll must
     * begin with a user drag before it can trigger a page load; isFiltering makes the next
     * successful response replace the list instead of appending to it.
     */
    boolean isScrolling = false;
    boolean isLoading = false;
    boolean isFiltering = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views inflated from the
        // layout.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_events);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar(findViewById(R.id.toolbar));
        /*Enables the back button */
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        /*Displays the back button*/
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = (ViewAllEvents.this).getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        init();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action, while the home arrow goes back
            // through onBackPressed.
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppConstant.isNetworkAvail(ViewAllEvents.this)) {

            // On the first resume after onCreate the list is still empty, because the request from
            // init is asynchronous, so no second request starts; later resumes with rows reload
            // from page one.
            if (!arraylist_contacts.isEmpty()) {
                currentPosts = 0;
                scrolledOutPosts =0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                arraylist_contacts.clear();
                getEvents();
                // The request returns at once, so this redraws the now empty list; the new rows
                // appear when the response adds them.
                adapter.notifyDataSetChanged();
            }
        } else  {
            // Offline, getEvents only shows the connection toast, so resetting the page here does
            // not clear the old rows; they are replaced when page one next arrives.
            currentPage = 0;
            isFiltering = true;
            getEvents();
        }
    }

    public void init()
    {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts =0;
        totalServerPosts = 0;
        alumni_recycler = findViewById(R.id.alumni_recycler);
        progress= findViewById(R.id.loadingProgressBar);
        arraylist_contacts = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        alumni_recycler.setLayoutManager(layoutManager);
        alumni_recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterViewAllEvent(getApplicationContext(), arraylist_contacts);
        alumni_recycler.setAdapter(adapter);

        alumni_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // Example: 5 rows on screen with the first at position 15 and 20 rows held gives 5
                // + 15 = 20, so the last row is visible; with a server total of 45 and no load
                // running, page currentPage + 1 is requested.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    if (totalLocalPosts<totalServerPosts && !isLoading)
                    {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending"," Next Page");
                        getEvents();
                    }
                    else
                    {
                        /*Reached the end with nothing to load right now*/
                        isScrolling = false;
                    }

                }

            }
        });
        getEvents();
    }

    /**
     * Requests page currentPage + 1, so currentPage must hold the last page loaded, or 0 to start
     * over; offline, only a toast is shown.
     */
    private void getEvents() {

        if (AppConstant.isNetworkAvail (ViewAllEvents.this))
        {
            progress.setVisibility(View.VISIBLE);
            String accesstoken = PreferenceManger.getStringValue("access_token");
            Call<RecommendedEvents> events = RetrofitInitialization
                    .getAAService().getRecommendedEvents(accesstoken,currentPage+1);
            events.enqueue(new Callback<RecommendedEvents>() {
                @Override
                public void onResponse(Call<RecommendedEvents> call, Response<RecommendedEvents> response) {

                    if (response.code() == 200 && response.isSuccessful()) {
                        // The scroll listener compares this total with the number of rows held to
                        // decide whether another page exists.
                        totalServerPosts = response.body().getItem1().getTotalCount();

                        if (isFiltering)
                        {
                            /*Clear old data before adding the new results*/
                            isFiltering = false;
                            arraylist_contacts.clear();
                            arraylist_contacts.addAll(response.body().getItem1().getItems());
                        }
                        else
                        {
                            /*Perform normal add operation*/
                            arraylist_contacts.addAll(response.body().getItem1().getItems());
                        }

                        // isLoading is reset here, and also after an error code or a failure, so
                        // paging can continue.
                        isLoading = false;
                        // Taking the page number from the response makes the next call ask for the
                        // page after the one actually received.
                        currentPage = response.body().getItem1().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    } else {
                        new CustomToast(ViewAllEvents.this).alert(getString(R.string.somethings_wrong));
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<RecommendedEvents> call, Throwable t) {
                    isLoading = false;
                    progress.setVisibility(View.GONE);
                }
            });
        }
        else {
            new CustomToast(ViewAllEvents.this).alert(getString(R.string.connection_check));
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }


}
