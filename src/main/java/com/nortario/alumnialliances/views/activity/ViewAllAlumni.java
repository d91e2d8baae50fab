/*
 * Shows a two-column grid of suggested alumni, fetched page by page from the friend-suggestions
 * endpoint, with an ads pager above it. init wires the grid, starts the first page fetch and
 * starts the ads fetch. The scroll listener and onResume call getAlumniYouMayKnow again, which
 * appends or replaces the list depending on isFiltering and takes currentPage from each response.
 * Tapping a non-friend opens a dialog that sends a connect request, with or without a note, and
 * removes that row on success; tapping a friend loads the conversation into AppConstant and opens
 * the messaging screen. Once ads are present, a handler reports an ad view every ten seconds, and
 * the lifecycle methods stop and restart it.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniYouMayKnow;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllAlumni;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllAlumni extends BaseActivity implements AdapterViewAllAlumni.ItemClickListener {
    RecyclerView alumni_recycler;
    AdapterViewAllAlumni adapter;
    /**
     * List handed to the adapter in init; every change the activity makes to it is followed by an
     * adapter notify call.
     */
    ArrayList<ItemsItem> arraylist_contacts;
    GridLayoutManager layoutManager;
    ProgressBar progress;
    boolean isScrolling = false;
    /**
     * Paging state: currentPage is the last page the server reported, totalServerPosts is the
     * server's total, and totalLocalPosts is the grid's item count. Together they decide whether
     * another page is fetched.
     */
    int currentPosts, totalLocalPosts, scrolledOutPosts , totalServerPosts , currentPage;
    /**
     * Set before a scroll-triggered fetch and cleared in each response and failure callback, so
     * the scroll listener does not start a second request while one is pending.
     */
    boolean isLoading = false ;
    /**
     * When true, the next successful page response replaces the list instead of appending to it.
     * It is set after a successful connect request and by onResume when offline.
     */
    boolean isFiltering = false;
    /**
     * Ids sent by BusinessCount. calladsApi overwrites them for each business in its loop, so
     * after the loop they hold the last business's ids.
     */
    int universityId,advId;
    AutoScrollViewPager viewpager;
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Created while the activity is constructed, so it runs autosave on that thread's looper.
     * autosave stays null until the ads response holds at least one 16/9 media.
     */
    Handler handlerAds = new Handler();
    Runnable autosave;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate so that it is in effect when the content view
        // is inflated.
        this.setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_alumni);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setStatusBarColor exists only from API 21, and the color is drawn only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here, so the item that reaches onOptionsItemSelected in
        // practice is the toolbar's up button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else if(id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
        // autosave is null until ads have loaded. Once it exists, the ten-second view reporting
        // that onPause removed is restarted here, with removeCallbacks first so it is not queued
        // twice.
        if(autosave != null){
            handlerAds.removeCallbacks(autosave);
            handlerAds.postDelayed(autosave, 10000);
        }
        if(AppConstant.isNetworkAvail(this)){
            // The refresh runs only when the list already holds items; on the first resume the
            // page requested in init has usually not arrived, so no second request is made.
            // Example: returning with 40 rows resets the counters, empties the grid at once and
            // fetches page 1 (currentPage 0 + 1).
            if(!arraylist_contacts.isEmpty()) {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                arraylist_contacts.clear();
                getAlumniYouMayKnow();
                adapter.notifyDataSetChanged();
            }
        }
        else {
            // Offline, getAlumniYouMayKnow only shows the connection toast. isFiltering stays
            // true, so the next successful fetch replaces the list with page 1 instead of
            // appending.
            currentPage = 0;
            isFiltering = true;
            getAlumniYouMayKnow();
        }
    }

    /**
     * The views, list and adapters are created here before any fetch is started, because the
     * response callbacks and onResume read them.
     */
    public void init(){
        currentPage = 0;currentPosts = 0;totalLocalPosts = 0;scrolledOutPosts = 0;totalServerPosts = 0;
        viewpager = findViewById(R.id.viewpager);
        viewpager.setPagingEnabled(false);
        // The ads adapter is built over mediasItems while that list is still empty. calladsApi
        // fills the list and attaches the adapter only when it has items.
        adsViewPagerAdapter = new AdsViewPagerAdapterStatic(this , mediasItems);
        calladsApi();
        alumni_recycler = (RecyclerView) findViewById(R.id.alumni_recycler);
        progress = (ProgressBar) findViewById(R.id.loadingProgressBar);
        arraylist_contacts = new ArrayList<>();
        layoutManager  = new GridLayoutManager(this, 2);
        alumni_recycler.setLayoutManager(layoutManager);
        alumni_recycler.setItemAnimator(new DefaultItemAnimator());
        // Clicks on grid rows come back to this activity through onItemClick.
        adapter = new AdapterViewAllAlumni(getApplicationContext(), arraylist_contacts , true);
        alumni_recycler.setAdapter(adapter);
        adapter.setClickListener(this);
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
                // Example: with 20 rows loaded and a server total of 45, reaching the bottom loads
                // page currentPage+1. Once 45 rows are loaded the condition fails and no further
                // requests are made.
                totalLocalPosts = layoutManager.getItemCount();

                // load the next page once the bottom is reached and the server has more
                if (!recyclerView.canScrollVertically(1) && !isLoading  && totalLocalPosts < totalServerPosts) {
                        // isLoading is raised before the request so that further scroll events
                        // ignore the bottom until a callback clears it.
                        isLoading = true;
                        getAlumniYouMayKnow();
                }
            }
        });

        getAlumniYouMayKnow();
    }

    /**
     * Fetches the page after currentPage. Items are appended, except after a successful connect
     * request, where isFiltering makes this call replace the whole list with page 1.
     */
    private void getAlumniYouMayKnow(){
        // Server pages are 1-based: currentPage 0 requests page 1. Each response sets currentPage
        // from the page it reports instead of counting up locally.
        if(AppConstant.isNetworkAvail(this)){
            progress.setVisibility(View.VISIBLE);
            String token = PreferenceManger.getStringValue("access_token");
            Call<AlumniYouMayKnow> call = RetrofitInitialization.getAAService().getFriendSuggestions(token, currentPage+1);
            call.enqueue(new Callback<AlumniYouMayKnow>() {
                @Override
                public void onResponse(@NonNull Call<AlumniYouMayKnow> call, @NonNull Response<AlumniYouMayKnow> response) {
                    if(response.code() == 200 && response.isSuccessful()) {
                        // totalServerPosts is refreshed with every page, so the scroll listener
                        // compares against the latest total.
                        totalServerPosts = response.body().getTotalCount();
                                    if(isFiltering){
                                        isFiltering = false;
                                        arraylist_contacts.clear();
                                        arraylist_contacts.addAll(response.body().getItems());
                                    }
                                    else {
                                        arraylist_contacts.addAll(response.body().getItems());
                                    }
                                        isLoading = false;
                                        currentPage = response.body().getCurrentPage();
                                        adapter.notifyDataSetChanged();
                                        progress.setVisibility(View.GONE);
                    }
                    else {
                        // isLoading is cleared on an error response too; otherwise the scroll
                        // listener would never fetch again.
                        isLoading = false;
                        new CustomToast(ViewAllAlumni.this).alert(getString(R.string.somethings_wrong));
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AlumniYouMayKnow> call, @NonNull Throwable t) {
                    // A failed call only clears the loading state. Reaching the bottom again asks
                    // for the same page, because currentPage is unchanged.
                    isLoading = false;
                    progress.setVisibility(View.GONE);
                }
            });
        }
        else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * The item at the position is captured when the request is sent. The toast names that item and
     * its current row, if still present, is removed when the response arrives.
     */
    private void connectAlumni(final int position) {
        if(AppConstant.isNetworkAvail(this)){
            final ItemsItem item = arraylist_contacts.get(position);
            // The request carries the user id of the row at the position for which the dialog was
            // opened.
            Call<String> call = RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token") , arraylist_contacts.get(position).getUserId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if(response.isSuccessful() && response.code() == 200){
                        AppConstant.shouldRefreshAlumniRecommendation = true;
                        // Marks the next fetch to replace the list with page 1 instead of
                        // appending, since removing a row shifts the server's paging.
                        isFiltering = true;
                        currentPage = 0;
                        new CustomToast(ViewAllAlumni.this).alert("Your request to connect with " + item.getFullName()+ " has been send successfully");
                        // indexOf finds the captured item again because rows may have shifted or
                        // been reloaded while the request was pending. A result of -1 means the
                        // item is no longer listed, and nothing is removed.
                        int index = arraylist_contacts.indexOf(item);
                        if(index >= 0) removeAt(index);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    Log.e("Error connectAlumni: ",String.valueOf(t.getLocalizedMessage()));
                }
            });
        }
        else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Removes the row and rebinds from that position to the end, so later rows get their new
     * positions. Example: removing index 3 of 10 leaves 9 items and refreshes the rows from
     * position 3 onward.
     */
    public void removeAt(int position) {
        arraylist_contacts.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, arraylist_contacts.size());
    }

    @Override
    public void onItemClick(View view, int position , boolean isFriend) {
        // isFriend decides the action: a non-friend gets the connect dialog, and a friend opens
        // the conversation with that user.
        if(!isFriend)
            showYouCanSendDialog(position);
        else
            getSpecificConversation(arraylist_contacts.get(position).getUserId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * position is the grid position at tap time and is passed unchanged to whichever request the
     * user picks.
     */
    public void showYouCanSendDialog(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(ViewAllAlumni.this).inflate(R.layout.dialog_you_can_add , null);
        builder.setView(view);
        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // SEND NOW sends the request at once, without a note.
                connectAlumni(position);
            }
        });

        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // ADD A NOTE replaces this dialog with the note dialog, which sends the request
                // with the typed text.
                showAddNoteDialog(position);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void showAddNoteDialog(final int position) {

        // The send and cancel buttons live in the inflated layout, not on the builder, so each of
        // them dismisses the dialog itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(ViewAllAlumni.this).inflate(R.layout.dialog_add_note , null);
        builder.setView(view);
        TextView send_btn = (TextView) view.findViewById(R.id.send_btn);
        TextView cancel_btn = (TextView) view.findViewById(R.id.cancel_btn);
        final EditText add_note_et = (EditText) view.findViewById(R.id.add_note_et);

        final AlertDialog alertDialog = builder.create();

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The note is sent as typed, including when it is empty.
                connectRequestWithMessage(position , add_note_et.getText().toString());
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Follows the same flow as connectAlumni, with the note added to the request. On success the
     * list is marked for a page-1 reload, and the item captured at send time is removed if it is
     * still present.
     */
    private void connectRequestWithMessage(final int position , String msg){
        if(AppConstant.isNetworkAvail(this)){
            final ItemsItem item = arraylist_contacts.get(position);
            Call<String> call = RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token") , arraylist_contacts.get(position).getUserId() , msg);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if(response.isSuccessful() && response.code() == 200){
                        AppConstant.shouldRefreshAlumniRecommendation = true;
                        isFiltering = true;
                        currentPage = 0;
                        new CustomToast(ViewAllAlumni.this).alert("Your request to connect with " + item.getFullName()+ " has been send successfully");
                        int index = arraylist_contacts.indexOf(item);
                        if(index >= 0) removeAt(index);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    Log.e("Error connectAlumni: ",String.valueOf(t.getLocalizedMessage()));
                }
            });
        }
        else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads the conversation with userid and stores it in static AppConstant fields, all set
     * before the messaging screen is started.
     */
    public void getSpecificConversation(final String userid){
        if(AppConstant.isNetworkAvail(this)){
            String token = PreferenceManger.getStringValue("access_token");
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(token, userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(@NonNull Call<SpecificConversation> call, @NonNull Response<SpecificConversation> response) {
                    // Only a 200 response opens the screen. Other codes and failures leave the
                    // user on this grid with no message.
                    if(response.code() == 200){
                        SpecificConversation result = response.body();
                        AppConstant.messageData = result.getMessages();
                        AppConstant.messageName = result.getName();
                        AppConstant.messageProfile = result.getProfilePicUrl();
                        AppConstant.OpponentId = result.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string, so this field is never
                        // set to null here.
                        if(result.getHeadLine() != null){
                            AppConstant.messageHeadline = result.getHeadLine();
                        }
                        else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent =  new Intent(ViewAllAlumni.this, MessangingDataActivity.class);
                        ViewAllAlumni.this.startActivity(intent);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SpecificConversation> call, @NonNull Throwable t) {

                }
            });
        }
        else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    private void calladsApi() {

        // Each business in the response carries its university and advertise ids. These are
        // stamped onto each of its media, so every banner item carries the ids of its own ad.
        Call<ArrayList<GetUserBusinessResponsePojo>> call = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
        call.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if(response.code() == 200 && response.isSuccessful()) {
                    for (int i = 0 ; i < response.body().size();i++){
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0 ; j < response.body().get(i).getMedias().size();j++){
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            // only 16/9 media are shown in the banner
                            if(response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")){
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }

                    // The pager is shown only when at least one 16/9 media was collected;
                    // otherwise it is hidden.
                    if(mediasItems.size() > 0){
                        viewpager.setVisibility(View.VISIBLE);
                        viewpager.setCurrentItem(0);
                        viewpager.startAutoScroll(14000);
                        viewpager.setInterval(10000);
                        // The adapter is attached only now, after mediasItems has been filled.
                        viewpager.setAdapter(adsViewPagerAdapter);
                        adsViewPagerAdapter.notifyDataSetChanged();

                        // This runnable reports an ad view every 10 s once posted. It is created
                        // and posted here, pause, stop and destroy remove it from handlerAds, and
                        // onResume posts it again.
                        autosave = new Runnable() {
                            @Override
                            public void run() {
                                BusinessCount();
                                handlerAds.postDelayed(this, 10000);
                            }
                        };
                        handlerAds.removeCallbacks(autosave);
                        handlerAds.postDelayed(autosave, 10000);
                    }
                    else {
                        viewpager.setVisibility(View.GONE);
                    }
                }
                else {
                    new CustomToast(ViewAllAlumni.this).alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Reports one ad view for the current user with the universityId and advId left by calladsApi.
     * The response is only logged, and the ten-second repetition comes from autosave.
     */
    public void BusinessCount(){
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        Call<Integer> call  = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NonNull Call<Integer> call, @NonNull Response<Integer> response) {
                Log.e("View-Count ViewAll Alumni", "Successfully");
            }

            @Override
            public void onFailure(@NonNull Call<Integer> call, @NonNull Throwable t) {
                Log.e("Error while view count: ",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the repeat on pause keeps ad views from being reported while the screen is not
        // in the foreground; onResume restarts it.
        handlerAds.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that no report stays queued after the activity is
        // destroyed.
        handlerAds.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handlerAds.removeCallbacks(autosave);
    }
}
