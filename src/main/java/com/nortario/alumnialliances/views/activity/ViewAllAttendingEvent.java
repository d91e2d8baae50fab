/*
 * Shows the people attending the event whose id is in AppConstant.selected_event_id as a
 * two-column grid, loading one page per request. init builds the grid and requests the first page.
 * The scroll listener requests the next page when the last row is fully visible. Each response
 * appends its items and updates currentPage and PAGE_SIZE, which gate further loads.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent.ViewAttendingEvent;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllAttendingEvent;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllAttendingEvent extends BaseActivity {
    RecyclerView alumni_recycler;
    AdapterViewAllAttendingEvent adapter;
    ArrayList<ItemsItem> arraylist_contacts;
    GridLayoutManager layoutManager;
    ProgressBar progress;
    boolean isScrolling = false;
    /**
     * PAGE_SIZE starts at 0 and is set from each response's getPageSize. While it is 0 the scroll
     * listener never loads, so only the request from init can run before the first response.
     */
    int currentPosts, totalLocalPosts, scrolledOutPosts , totalServerPosts , currentPage,PAGE_SIZE=0;
    /**
     * Cleared in each callback of getEvents so that the next page can be requested.
     */
    boolean isLoading = false ;
    boolean isFiltering = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so that it applies when the layout is inflated.
        this.setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_attending_event);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        init();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else if(id == android.R.id.home){
            // Up sends RESULT_CANCELED with an empty intent to the caller and closes the screen.
            Intent data_toReturn = new Intent();
            setResult(RESULT_CANCELED, data_toReturn);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void init(){
        currentPage = 0;currentPosts = 0;totalLocalPosts = 0;scrolledOutPosts = 0;totalServerPosts = 0;
        alumni_recycler = (RecyclerView) findViewById(R.id.alumni_recycler);
        progress = (ProgressBar) findViewById(R.id.loadingProgressBar);
        arraylist_contacts = new ArrayList<>();
        layoutManager  = new GridLayoutManager(this, 2);
        alumni_recycler.setLayoutManager(layoutManager);
        alumni_recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterViewAllAttendingEvent(getApplicationContext(), arraylist_contacts );
        alumni_recycler.setAdapter(adapter);

        alumni_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the last item is fully visible
                if (!isLoading && (PAGE_SIZE>currentPage) && layoutManager !=null && layoutManager.findLastCompletelyVisibleItemPosition()== arraylist_contacts.size()-1)
                {
                    getEvents();
                    // isLoading is raised after getEvents returns. This still blocks repeat
                    // requests, because the Retrofit callback that clears it runs later on the
                    // main thread.
                    isLoading = true;
                }
            }
        });

        // First page request: currentPage is 0 here, so page 1 is requested.
        getEvents();
    }

    private void getEvents(){
            // A failed call only clears isLoading and hides the progress bar. currentPage is left
            // unchanged, so the next trigger asks for the same page again.
            progress.setVisibility(View.VISIBLE);
            String token = PreferenceManger.getStringValue("access_token");
            // currentPage+1 requests the page after the last one the server reported. The event id
            // is read from the shared AppConstant.selected_event_id.
            Call<ViewAttendingEvent> call = RetrofitInitialization.getAAService().getAttendingEventsCount(token, AppConstant.selected_event_id,currentPage+1);
            call.enqueue(new Callback<ViewAttendingEvent>() {
                @Override
                public void onResponse(@NonNull Call<ViewAttendingEvent> call, @NonNull Response<ViewAttendingEvent> response) {
                    if(response.code() == 200 && response.isSuccessful()) {
                        totalServerPosts = response.body().getTotalCount();
                        PAGE_SIZE=response.body().getPageSize();
                        if(isFiltering){
                            isFiltering = false;
                            arraylist_contacts.clear();
                            arraylist_contacts.addAll(response.body().getItems());
                        }
                        else {
                            arraylist_contacts.addAll(response.body().getItems());
                        }
                        isLoading = false;
                        // currentPage is taken from the response, so it matches the page the
                        // server actually returned.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    }
                    else {
                        new CustomToast(ViewAllAttendingEvent.this).alert(getString(R.string.somethings_wrong));
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ViewAttendingEvent> call, @NonNull Throwable t) {
                    isLoading = false;
                    progress.setVisibility(View.GONE);
                }
            });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent data_toReturn = new Intent();
        setResult(RESULT_CANCELED, data_toReturn);
        finish();
    }
}
