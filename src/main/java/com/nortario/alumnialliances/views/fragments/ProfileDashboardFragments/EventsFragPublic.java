/*
 * Shows a profile's events in three lists (attending, hosted and draft), each a RecyclerView paged
 * from a Retrofit service. When the fragment becomes visible it fetches ad media and then reloads
 * all three lists from page 1. Each loader appends a server page to its raw list and copies it
 * into a display list, adding null ad slots when 16/9 ad media was found. Scroll listeners request
 * the next page once the last row shows, tab buttons switch which list and empty view are visible,
 * and edit callbacks open AddPostActivity for a result that reloads that list. Per-tab counters,
 * loading flags and the static is_attending flag are shared by these callbacks, so a tab is reset
 * by zeroing its counters before its loader is called.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.AttendingEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.DraftEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.HostedEvents;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.ProfileDashboard;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.adapters.AdapterAttendingEvents;
import com.nortario.alumnialliances.views.adapters.AdapterDraftEvents;
import com.nortario.alumnialliances.views.adapters.AdapterHostedEvents;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsFragPublic extends Fragment implements AdapterHostedEvents.EventListener, AdapterDraftEvents.DraftEventListener, AdapterAttendingEvents.AttendingListner {

    /**
     * Request codes for startActivityForResult. onActivityResult matches each one to reload the
     * hosted, draft or attending list when the result is RESULT_OK.
     */
    protected static final int editPost = 1111;
    protected static final int draftEdit = 1112;
    protected static final int attending = 1113;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why no state is passed in here.
     */
    public EventsFragPublic() {

    }

    /**
     * Root of the inflated layout. init looks up every view from it, so it must be set before init
     * runs.
     */
    View rootView;

    AATextView attend, hosted, host_event, draft, click_here_attending;
    /**
     * Static, so it is shared by every instance of this fragment. True means the attending tab is
     * in front. Tab clicks set it, and onResume and the loaders read it to decide which list to
     * refresh and which empty view to touch.
     */
    public static boolean is_attending = true;
    ProgressBar progressBar;
    RecyclerView attending_recycler, hosted_recycler, draft_recycler;
    AdapterHostedEvents adapterHostedEvents;
    AdapterAttendingEvents adapterAttendingEvents;
    AdapterDraftEvents adapterDraftEvents;
    /**
     * Read by the scroll listeners to measure how far each list has scrolled.
     */
    LinearLayoutManager manager_attending, manager_hosted, manager_draft;
    /**
     * Raw server rows per tab, with one page appended per reply. Once a first page replies, the
     * adapters show the matching temp lists instead.
     */
    ArrayList<ItemsItem> arrayList_attending;
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.ItemsItem> arrayList_hosted;
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.ItemsItem> arrayList_draft;
    /**
     * Per-tab paging state. currentPage_* is the last page number the server reported; 0 means a
     * fresh load that asks for page 1 and rebuilds the lists. currentPosts_*, totalLocalPosts_*
     * and scrolledOutPosts_* are layout snapshots taken while scrolling, and totalServerPosts_* is
     * the server total that ends paging.
     */
    int currentPage_attending, currentPage_hosted, currentPage_draft;
    int currentPosts_attending, currentPosts_hosted, currentPosts_draft;
    int totalLocalPosts_attending, totalLocalPosts_hosted, totalLocalPosts_draft;
    int scrolledOutPosts_attending, scrolledOutPosts_hosted, scrolledOutPosts_draft;
    /**
     * isScrolling_* is armed by a user drag and cleared once the bottom is reached. isLoading_*
     * blocks a second page request while one is in flight, and every reply or failure clears it.
     */
    boolean isScrolling_attending = false, isLoading_attending = false;
    boolean isScrolling_hosted = false, isLoading_hosted = false;
    boolean isScrolling_draft = false, isLoading_draft = false;
    int totalServerPosts_attending, totalServerPosts_hosted, totalServerPosts_draft;
    ProfileDashboard profileDashboard;
    /**
     * The *_public_profile views are the ones the tab clicks and loaders show for an empty
     * attending or hosted list. The plain ones are toggled by the delete and attending callbacks.
     */
    RelativeLayout empty_view_attending, empty_view_hosted, empty_view_draft, empty_view_hosted_public_profile, empty_view_attending_public_profile;
    /**
     * Set by onActivityResult after a hosted edit. onResume then skips its own hosted reload,
     * because that result has already started one.
     */
    boolean isonActResultCall = false;
    /**
     * Each flag turns true once that tab's loader gets a reply with a body. Until then, clicks on
     * that tab button do nothing.
     */
    public boolean isAttrendApiCalled = false;
    public boolean isHostedApiCalled = false;
    public boolean isDraftApiCalled = false;
    /**
     * Reset to false on each onCreateView. The first onResume that follows only flips it to true,
     * and later resumes reload the list in front.
     */
    boolean isfirsttime = false;
    /**
     * Ids of the business most recently read in calladsApi. They are stamped onto each of that
     * business's media items.
     */
    int universityId;
    int advId;
    /**
     * Ad media with resolution 16/9, appended by calladsApi. While it is non-empty, the loaders
     * insert null ad slots into the display lists.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();

    /*---------------ForScrollinBannerdata-------------*/
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.ItemsItem> tempItemDraft = new ArrayList<>();
    /**
     * The temp* lists hold the rows the adapters show: raw rows plus null ad slots. Each addpos*
     * value is the raw-list index of the last row copied, or -1 before any, so the next page
     * copies only the newly added rows.
     */
    int addposDraft = -1;
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.ItemsItem> tempItemHosted = new ArrayList<>();
    int addposHosted = -1;
    ArrayList<ItemsItem> tempItemAttending = new ArrayList<>();
    int addposAttnding = -1;
    /*---------------ForScrollinBannerdata-------------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment



        rootView = inflater.inflate(R.layout.activity_events_frag, container, false);

        // init reads every view through rootView, so it has to run after the inflate above.
        init();
        // Keeps the first onResume after each view creation from loading. The first load comes
        // through setUserVisibleHint and calladsApi instead.
        isfirsttime = false;
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: onCreateView sets false, the first resume sets true and loads nothing, and a
        // later resume, such as returning from SearchActivity, reloads the list in front.
        if (isfirsttime) {
            // Attending tab in front: zeroing its counters and list makes getAttendingEvents treat
            // the call as a fresh page-1 load.
            if (is_attending) {
                currentPage_attending = 0;
                currentPosts_attending = 0;
                totalLocalPosts_attending = 0;
                scrolledOutPosts_attending = 0;
                totalServerPosts_attending = 0;
                arrayList_attending.clear();
                getAttendingEvents();

            } else {
                // Skipped when onActivityResult, which runs before onResume, has already set the
                // flag and started a hosted reload.
                if (!isonActResultCall) {
                    currentPage_hosted = 0;
                    currentPosts_hosted = 0;
                    totalLocalPosts_hosted = 0;
                    scrolledOutPosts_hosted = 0;
                    totalServerPosts_hosted = 0;
                    arrayList_hosted.clear();
                    getHostedEvents();
                }
            }

            /// for network check
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (!arrayList_attending.isEmpty()) {
                    currentPage_attending = 0;
                    scrolledOutPosts_attending = 0;
                    totalLocalPosts_attending = 0;
                    totalServerPosts_attending = 0;
                    currentPosts_attending = 0;
                    arrayList_attending.clear();
                    getAttendingEvents();
                }

            } else {
                currentPage_attending = 0;
                getAttendingEvents();
            }
            /// for network check
        } else {
            // First resume after the view was created.
            isfirsttime = true;
        }

    }

    public void init() {
        // Zeroes the paging state of all three tabs so each first load asks for page 1 and
        // rebuilds its lists.
        currentPage_attending = 0;
        currentPosts_attending = 0;
        totalLocalPosts_attending = 0;
        scrolledOutPosts_attending = 0;
        totalServerPosts_attending = 0;
        currentPage_hosted = 0;
        currentPosts_hosted = 0;
        totalLocalPosts_hosted = 0;
        scrolledOutPosts_hosted = 0;
        totalServerPosts_hosted = 0;
        currentPage_draft = 0;
        currentPosts_draft = 0;
        totalLocalPosts_draft = 0;
        scrolledOutPosts_draft = 0;
        totalServerPosts_draft = 0;

        empty_view_attending = rootView.findViewById(R.id.empty_view_attending);
        empty_view_hosted = rootView.findViewById(R.id.empty_view_hosted);
        empty_view_attending_public_profile = rootView.findViewById(R.id.empty_view_attending_public_profile);
        empty_view_hosted_public_profile = rootView.findViewById(R.id.empty_view_hosted_public_profile);
        empty_view_draft = rootView.findViewById(R.id.empty_view_draft);
        click_here_attending = rootView.findViewById(R.id.click_here_attending);
        host_event = rootView.findViewById(R.id.host_event);
        // Opens SearchActivity from the attending prompt view.
        click_here_attending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // Opens AddPostActivity with PostTypeCode "10", the same code the edit callbacks send, but
        // without a slug_url and not for a result.
        host_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("PostTypeCode", String.valueOf(10));
                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        progressBar = rootView.findViewById(R.id.progress);
        attend = rootView.findViewById(R.id.attending);
        hosted = rootView.findViewById(R.id.hosted);
        draft = rootView.findViewById(R.id.draft);
        attending_recycler = rootView.findViewById(R.id.attending_event_recycler);
        hosted_recycler = rootView.findViewById(R.id.hosted_event_recycler);
        draft_recycler = rootView.findViewById(R.id.draft_event_recycler);
        arrayList_attending = new ArrayList<>();
        arrayList_hosted = new ArrayList<>();
        arrayList_draft = new ArrayList<>();
        // The host activity must be a ProfileDashboard or this cast throws ClassCastException. Its
        // getAds() value is passed to every adapter.
        profileDashboard = (ProfileDashboard) getActivity();
        /* For attending_event_recycler*/
        adapterAttendingEvents = new AdapterAttendingEvents(getContext(), arrayList_attending, profileDashboard.getAds(), true);
        adapterAttendingEvents.setClickListener(this);
        manager_attending = new LinearLayoutManager(getActivity());
        attending_recycler.setLayoutManager(manager_attending);
        attending_recycler.setAdapter(adapterAttendingEvents);
        /* For attending_event_recycler*/
        /* For hosted_event_recycler*/
        adapterHostedEvents = new AdapterHostedEvents(getContext(), arrayList_hosted, profileDashboard.getAds(), true);
        adapterHostedEvents.setClickListener(this);
        manager_hosted = new LinearLayoutManager(getActivity());
        hosted_recycler.setLayoutManager(manager_hosted);
        hosted_recycler.setAdapter(adapterHostedEvents);
        /* For hosted_event_recycler*/
        /* For draft_event_recycler*/
        adapterDraftEvents = new AdapterDraftEvents(getContext(), arrayList_draft, profileDashboard.getAds());
        adapterDraftEvents.setClickListener(this);
        manager_draft = new LinearLayoutManager(getActivity());
        draft_recycler.setLayoutManager(manager_draft);
        draft_recycler.setAdapter(adapterDraftEvents);
        // Hides the draft tab button.
        draft.setVisibility(View.GONE);
        // Brings the attending list to the front, restyles the three tab buttons and picks the
        // empty view. Clicks are ignored until the first attending reply arrives.
        attend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAttrendApiCalled) {
                    attend.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
                    attend.setTextColor(getResources().getColor(R.color.white));
                    attend.setPadding(20, 20, 20, 20);
                    hosted.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    hosted.setTextColor(getResources().getColor(R.color.textColorGray));
                    draft.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    draft.setTextColor(getResources().getColor(R.color.textColorGray));
                    hosted.setPadding(20, 20, 20, 20);
                    draft.setPadding(20, 20, 20, 20);
                    hosted_recycler.setVisibility(View.GONE);
                    draft_recycler.setVisibility(RecyclerView.GONE);
                    attending_recycler.setVisibility(View.VISIBLE);
                    // An empty list shows only the public-profile attending empty view; otherwise
                    // every empty view is hidden.
                    if (arrayList_attending.size() <= 0) {
                        empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    } else {
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    }
                    // Lets the attending loader update empty views again and makes onResume
                    // refresh this tab.
                    is_attending = true;
                }
            }
        });
        // Same as the attending click, but for the hosted list, and gated on the first hosted
        // reply.
        hosted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHostedApiCalled) {
                    hosted.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
                    hosted.setTextColor(getResources().getColor(R.color.white));
                    hosted.setPadding(20, 20, 20, 20);
                    attend.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    attend.setTextColor(getResources().getColor(R.color.textColorGray));
                    draft.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    draft.setTextColor(getResources().getColor(R.color.textColorGray));
                    attend.setPadding(20, 20, 20, 20);
                    draft.setPadding(20, 20, 20, 20);
                    hosted_recycler.setVisibility(View.VISIBLE);
                    attending_recycler.setVisibility(View.GONE);
                    draft_recycler.setVisibility(RecyclerView.GONE);
                    if (arrayList_hosted.size() <= 0) {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.VISIBLE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    } else {
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    }
                    // Stops the attending loader from touching empty views, and lets the hosted
                    // loader do so while its recycler is visible.
                    is_attending = false;
                }
            }
        });
        // Same pattern for the draft list, gated on the first draft reply.
        draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDraftApiCalled) {
                    draft.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
                    draft.setTextColor(getResources().getColor(R.color.white));
                    draft.setPadding(20, 20, 20, 20);
                    attend.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    attend.setTextColor(getResources().getColor(R.color.textColorGray));
                    hosted.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    hosted.setTextColor(getResources().getColor(R.color.textColorGray));
                    attend.setPadding(20, 20, 20, 20);
                    hosted.setPadding(20, 20, 20, 20);
                    draft_recycler.setVisibility(RecyclerView.VISIBLE);
                    attending_recycler.setVisibility(View.GONE);
                    hosted_recycler.setVisibility(RecyclerView.GONE);
                    if (arrayList_draft.size() <= 0) {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.VISIBLE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                    } else {
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    }
                    // The draft tab also counts as not attending, so the hosted and draft loaders
                    // tell their tabs apart by which recycler is visible.
                    is_attending = false;
                }
            }
        });
        // Pages the attending list: the state listener arms paging and onScrolled requests the
        // next page at the bottom.
        attending_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms paging; AbsListView's touch-scroll constant has the same
                // value as RecyclerView's dragging state. onScrolled calls caused by layout
                // changes alone therefore never load.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_attending = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts_attending = manager_attending.getChildCount();
                totalLocalPosts_attending = manager_attending.getItemCount();
                scrolledOutPosts_attending = manager_attending.findFirstVisibleItemPosition();
                // Bottom test. Example: 5 rows on screen with the first visible at index 15 and 20
                // items held gives 5 + 15 == 20, so the last row is showing.
                if (isScrolling_attending && (currentPosts_attending + scrolledOutPosts_attending == totalLocalPosts_attending)) {
                    // arrayList_attending holds only raw rows, not ad slots, so its size is
                    // comparable with the server total. Paging stops once all rows are loaded, and
                    // isLoading_attending blocks a second request.
                    if (arrayList_attending.size() < totalServerPosts_attending && !isLoading_attending) {
                        isLoading_attending = true;
                        isScrolling_attending = false;
                        Log.d("Loading attending", " Next Page");
                        getAttendingEvents();
                    } else {
                        // Disarms paging until the next drag when everything is loaded or a
                        // request is still running.
                        isScrolling_attending = false;
                    }
                }
            }
        });
        // Same paging pattern for the hosted list.
        hosted_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_hosted = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts_hosted = manager_hosted.getChildCount();
                totalLocalPosts_hosted = manager_hosted.getItemCount();
                scrolledOutPosts_hosted = manager_hosted.findFirstVisibleItemPosition();
                if (isScrolling_hosted && (currentPosts_hosted + scrolledOutPosts_hosted == totalLocalPosts_hosted)) {
                    if (arrayList_hosted.size() < totalServerPosts_hosted && !isLoading_hosted) {
                        isLoading_hosted = true;
                        isScrolling_hosted = false;
                        Log.d("Loading hosted", " Next Page");
                        getHostedEvents();
                    } else {
                        isScrolling_hosted = false;
                    }
                }
            }
        });
        draft_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_hosted = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPage_draft = manager_draft.getChildCount();
                totalLocalPosts_draft = manager_draft.getItemCount();
                scrolledOutPosts_draft = manager_draft.findFirstVisibleItemPosition();
                if (isScrolling_draft && (currentPosts_draft + scrolledOutPosts_draft == totalLocalPosts_draft)) {
                    // Compares the raw draft list with the draft server total before a request
                    // starts.
                    if (arrayList_draft.size() < totalServerPosts_draft && !isLoading_draft) {
                        isLoading_draft = true;
                        isScrolling_draft = false;
                        Log.d("Loading hosted", " Next Page");
                        getHostedEvents();
                    } else {
                        isScrolling_draft = false;
                    }
                }
            }
        });


    }


    /**
     * Loads one page of hosted events for the profile in AppConstant.profile_data. The reply
     * appends to arrayList_hosted, extends tempItemHosted and refreshes the adapter.
     */
    public void getHostedEvents() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // Page 0 means a fresh load: new lists and a cursor of -1 make the ad slots restart at
            // the top.
            if (currentPage_hosted == 0) {
                arrayList_hosted = new ArrayList<>();
                arrayList_hosted.clear();
                tempItemHosted = new ArrayList<>();
                tempItemHosted.clear();
                addposHosted = -1;
            }
            // Asks for page currentPage_hosted + 1 with the stored access token. Retrofit delivers
            // this callback on the main thread, so it can update views directly.
            RetrofitInitialization.getAAService().getHostedEvents(PreferenceManger.getStringValue("access_token"), currentPage_hosted + 1, AppConstant.profile_data.getId()).enqueue(new Callback<HostedEvents>() {
                @Override
                public void onResponse(Call<HostedEvents> call, Response<HostedEvents> response) {
                    // An error reply has no body and ends the load as a failure does.
                    if (response.body() == null) {
                        isLoading_hosted = false;
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // Total and page number come from the reply. Page 1 triggers the new adapter
                    // below, and the total bounds paging.
                    totalServerPosts_hosted = response.body().getTotalCount();
                    arrayList_hosted.addAll(response.body().getItems());
                    currentPage_hosted = response.body().getCurrentPage();
                    // Example with ad media present and 7 raw rows on page 1: indices 0 to 6 give
                    // [e0, null, e1, e2, e3, e4, null, e5, e6]. A second page starts at index 7
                    // and adds the next null before index 10.
                    if (mediasItems.size() > 0) {
                        for (int i = addposHosted + 1; i < arrayList_hosted.size(); i++) {
                            if (i == 1) {
                                tempItemHosted.add(null);
                                tempItemHosted.add(arrayList_hosted.get(i));
                            } else if (i == 5) {
                                tempItemHosted.add(null);
                                tempItemHosted.add(arrayList_hosted.get(i));
                            } else if (i != 0 && i % 5 == 0) {
                                tempItemHosted.add(null);
                                tempItemHosted.add(arrayList_hosted.get(i));
                            } else {
                                tempItemHosted.add(arrayList_hosted.get(i));
                            }
                            // Advances the cursor so a later page skips rows that were already
                            // copied.
                            addposHosted = i;
                        }
                    } else {
                        // Without ad media, the display list is rebuilt as a plain copy of all raw
                        // rows on every reply.
                        tempItemHosted.clear();
                        tempItemHosted.addAll(arrayList_hosted);
                    }
                    // Page 1 binds a new adapter over tempItemHosted. Later pages only notify,
                    // because that adapter holds the same list object, which is extended in place.
                    if (currentPage_hosted == 1) {
                        adapterHostedEvents = new AdapterHostedEvents(getContext(), tempItemHosted, profileDashboard.getAds(), true);
                        hosted_recycler.setAdapter(adapterHostedEvents);
                    } else {
                        if (adapterHostedEvents != null) {
                            adapterHostedEvents.notifyDataSetChanged();
                        }
                    }

                    // Enables the hosted tab button and allows the next scroll-triggered page.
                    isHostedApiCalled = true;
                    isLoading_hosted = false;
                    progressBar.setVisibility(View.GONE);
                    // Only touch the hosted empty views while the hosted list is in front. This
                    // keeps a late response from covering the attending or draft tab.
                    if (!is_attending && hosted_recycler.getVisibility() == View.VISIBLE) {
                        if (arrayList_hosted.size() <= 0) {
                            empty_view_hosted_public_profile.setVisibility(View.VISIBLE);
                            empty_view_hosted.setVisibility(View.GONE);
                        } else {
                            empty_view_hosted.setVisibility(View.GONE);
                            empty_view_hosted_public_profile.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onFailure(Call<HostedEvents> call, Throwable t) {
                    // A failure leaves the page counters unchanged, so the next scroll-triggered
                    // load asks for the same page again.
                    isLoading_hosted = false;
                    progressBar.setVisibility(View.GONE);
                }
            });


        } else {
            // getString needs an attached fragment, so the toast is skipped once getActivity()
            // returns null.
            if (getActivity() != null) {
                CustomToast t = new CustomToast(getActivity());
                t.alert(getString(R.string.connection_check));
            }
        }
    }

    /**
     * Loads one page of attending events, using the same reset, slot and adapter steps as
     * getHostedEvents.
     */
    public void getAttendingEvents() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // A fresh load replaces both attending lists and sets the slot cursor back to -1.
            if (currentPage_attending == 0) {
                arrayList_attending = new ArrayList<>();
                arrayList_attending.clear();
                tempItemAttending = new ArrayList<>();
                tempItemAttending.clear();
                addposAttnding = -1;
            }
            RetrofitInitialization.getAAService().getAttendingEvents(PreferenceManger.getStringValue("access_token"), currentPage_attending + 1, AppConstant.profile_data.getId()).enqueue(new Callback<AttendingEvents>() {
                @Override
                public void onResponse(Call<AttendingEvents> call, Response<AttendingEvents> response) {
                    // A reply without a body ends the load without changing any lists or counters.
                    if (response.body() == null) {
                        isLoading_attending = false;
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    totalServerPosts_attending = response.body().getTotalCount();
                    arrayList_attending.addAll(response.body().getItems());
                    currentPage_attending = response.body().getCurrentPage();
                    if (mediasItems.size() > 0) {
                        // The loop starts after the last copied raw index. Example: after a first
                        // page of 10 rows the cursor is 9, so a second page starts at i = 10 and
                        // adds a slot before that row.
                        for (int i = addposAttnding + 1; i < arrayList_attending.size(); i++) {
                            if (i == 1) {
                                tempItemAttending.add(null);
                                tempItemAttending.add(arrayList_attending.get(i));
                            } else if (i == 5) {
                                tempItemAttending.add(null);
                                tempItemAttending.add(arrayList_attending.get(i));
                            } else if (i != 0 && i % 5 == 0) {
                                tempItemAttending.add(null);
                                tempItemAttending.add(arrayList_attending.get(i));
                            } else {
                                tempItemAttending.add(arrayList_attending.get(i));
                            }
                            addposAttnding = i;
                        }
                    } else {
                        tempItemAttending.clear();
                        tempItemAttending.addAll(arrayList_attending);
                    }
                    // A new adapter over tempItemAttending on page 1; later pages rely on that
                    // adapter seeing the list grow in place.
                    if (currentPage_attending == 1) {
                        adapterAttendingEvents = new AdapterAttendingEvents(getContext(), tempItemAttending, profileDashboard.getAds(), true);
                        attending_recycler.setAdapter(adapterAttendingEvents);
                    } else {
                        if (adapterAttendingEvents != null) {
                            adapterAttendingEvents.notifyDataSetChanged();
                        }
                    }

                    isAttrendApiCalled = true;
                    isLoading_attending = false;

                    progressBar.setVisibility(View.GONE);
                    // Only is_attending is checked here, so the attending empty views change only
                    // while that tab is in front.
                    if (is_attending) {
                        if (arrayList_attending.size() <= 0) {
                            empty_view_attending_public_profile.setVisibility(View.VISIBLE);
                            empty_view_attending.setVisibility(View.GONE);
                        } else {
                            empty_view_attending.setVisibility(View.GONE);
                            empty_view_attending_public_profile.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onFailure(Call<AttendingEvents> call, Throwable t) {
                    isLoading_attending = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            if (getActivity() != null) {
                CustomToast t = new CustomToast(getActivity());
                t.alert(getString(R.string.connection_check));
            }
        }

    }

    /**
     * Loads the next page of the user's draft events. Unlike the other loaders, this one passes
     * the profile id before the page number. Without a network it only shows a toast, if the
     * fragment is still attached.
     */
    public void getDraftEvent() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // Page 0 rebuilds both draft lists and sets the slot cursor back to -1, as in the
            // other loaders.
            if (currentPage_draft == 0) {
                arrayList_draft = new ArrayList<>();
                arrayList_draft.clear();
                tempItemDraft = new ArrayList<>();
                tempItemDraft.clear();
                addposDraft = -1;
            }
            RetrofitInitialization.getAAService().getDraftEvent(PreferenceManger.getStringValue("access_token"), AppConstant.profile_data.getId(), currentPage_draft + 1).enqueue(new Callback<DraftEvent>() {
                @Override
                public void onResponse(Call<DraftEvent> call, Response<DraftEvent> response) {
                    if (response.body() == null) {
                        isLoading_draft = false;
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // The server total and page number are stored; they bound paging and choose
                    // between a new adapter and a notify below.
                    totalServerPosts_draft = response.body().getTotalCount();
                    arrayList_draft.addAll(response.body().getItems());
                    currentPage_draft = response.body().getCurrentPage();
                    // Ad slots go in at the same raw indices as in the hosted and attending
                    // loaders.
                    if (mediasItems.size() > 0) {
                        for (int i = addposDraft + 1; i < arrayList_draft.size(); i++) {
                            if (i == 1) {
                                tempItemDraft.add(null);
                                tempItemDraft.add(arrayList_draft.get(i));
                            } else if (i == 5) {
                                tempItemDraft.add(null);
                                tempItemDraft.add(arrayList_draft.get(i));
                            } else if (i != 0 && i % 5 == 0) {
                                tempItemDraft.add(null);
                                tempItemDraft.add(arrayList_draft.get(i));
                            } else {
                                tempItemDraft.add(arrayList_draft.get(i));
                            }
                            addposDraft = i;
                        }
                    } else {
                        tempItemDraft.clear();
                        tempItemDraft.addAll(arrayList_draft);
                    }
                    // The draft adapter is built without the extra boolean the other two adapters
                    // receive.
                    if (currentPage_draft == 1) {
                        adapterDraftEvents = new AdapterDraftEvents(getContext(), tempItemDraft, profileDashboard.getAds());
                        draft_recycler.setAdapter(adapterDraftEvents);
                    } else {
                        if (adapterDraftEvents != null) {
                            adapterDraftEvents.notifyDataSetChanged();
                        }
                    }

                    isDraftApiCalled = true;
                    isLoading_draft = false;
                    progressBar.setVisibility(View.GONE);
                    // Only while the draft list is in front, not the hosted one.
                    if (!is_attending && draft_recycler.getVisibility() == View.VISIBLE) {
                        if (arrayList_draft.size() <= 0) {
                            empty_view_draft.setVisibility(View.VISIBLE);
                            empty_view_hosted.setVisibility(View.GONE);
                            empty_view_attending.setVisibility(View.GONE);
                        } else {
                            empty_view_draft.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DraftEvent> call, Throwable t) {
                    // Clears the loading flag so a later scroll can retry the same page.
                    isLoading_draft = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            if (getActivity() != null) {
                CustomToast t = new CustomToast(getActivity());
                t.alert(getString(R.string.connection_check));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set before the reload so the onResume that follows this result does not
        // start a second hosted load.
        if (requestCode == editPost && resultCode == Activity.RESULT_OK) {
            isonActResultCall = true;
            currentPage_hosted = 0;
            currentPosts_hosted = 0;
            totalLocalPosts_hosted = 0;
            scrolledOutPosts_hosted = 0;
            totalServerPosts_hosted = 0;
            arrayList_hosted.clear();
            getHostedEvents();
        }
        // A finished draft edit reloads the draft list from page 1.
        if (requestCode == draftEdit && resultCode == Activity.RESULT_OK) {
            currentPage_draft = 0;
            currentPosts_draft = 0;
            totalLocalPosts_draft = 0;
            scrolledOutPosts_draft = 0;
            totalServerPosts_draft = 0;
            arrayList_draft.clear();
            getDraftEvent();
        }
        // An attending result reloads the attending list from page 1.
        if (requestCode == attending && resultCode == Activity.RESULT_OK) {
            currentPage_attending = 0;
            currentPosts_attending = 0;
            totalLocalPosts_attending = 0;
            scrolledOutPosts_attending = 0;
            totalServerPosts_attending = 0;
            arrayList_attending.clear();
            getAttendingEvents();
        }
    }

    @Override
    public void onEventDraftEdit(int position) {
        // Sets the static flag AppConstant.isFromDraftEvent before opening AddPostActivity with
        // the draft's slug_url. The position indexes arrayList_draft, the raw list without ad
        // slots.
        AppConstant.isFromDraftEvent = true;
        Bundle bundle = new Bundle();
        bundle.putString("slug_url", arrayList_draft.get(position).getSlugUrl());
        bundle.putString("PostTypeCode", String.valueOf(10));
        Intent intent = new Intent(getActivity(), AddPostActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, draftEdit);

    }

    @Override
    public void onDeleteDraftClickListner(int position) {
        // Toggles only empty_view_draft from the raw list's current size; the list itself is not
        // changed here.
        if (arrayList_draft.size() == 0) {
            empty_view_draft.setVisibility(View.VISIBLE);
        } else {
            empty_view_draft.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEventEditClick(int position) {
        // Sets AppConstant.isFromHostedEvent, then opens AddPostActivity for the hosted row's
        // slug_url. The editPost result later triggers a hosted reload.
        AppConstant.isFromHostedEvent = true;
        Bundle bundle = new Bundle();
        bundle.putString("slug_url", arrayList_hosted.get(position).getSlugUrl());
        bundle.putString("PostTypeCode", String.valueOf(10));
        Intent intent = new Intent(getActivity(), AddPostActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, editPost);

    }

    @Override
    public void onDeleteClickListner(int position) {
        // Shows empty_view_hosted when the raw hosted list is empty, without changing the list.
        if (arrayList_hosted.size() == 0) {
            empty_view_hosted.setVisibility(View.VISIBLE);
        } else {
            empty_view_hosted.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAttendingEvent(int position) {
        // Shows empty_view_attending when the raw attending list is empty, without changing the
        // list.
        if (arrayList_attending.size() == 0) {
            empty_view_attending.setVisibility(View.VISIBLE);
        } else {
            empty_view_attending.setVisibility(View.GONE);
        }

    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, detaching and reattaching it rebuilds its view,
        // so init runs again and resets the lists and adapters. The ads request then leads to
        // loadEventLists.
        if (isVisibleToUser) {
            // Null while the fragment is not attached; the rebuild is skipped in that case, but
            // the ads request still runs.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            }
            calladsApi();
        }
    }

    private void calladsApi() {
        // Uses the progressBar that init assigns.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                // For each business, copies its advertise and university ids onto every media
                // item, but keeps only items whose resolution is 16/9, compared without regard to
                // case.
                if (response.code() == 200 && response.isSuccessful()) {
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    // The lists load only after the ads reply, so the loaders already see
                    // mediasItems when they decide whether to insert ad slots.
                    loadEventLists();

                } else {
                    // Any non-200 reply shows a toast, if the fragment is still attached, and
                    // reloads the lists without ad slots.
                    if (getActivity() != null) {
                        CustomToast customToast = new CustomToast(getActivity());
                        customToast.alert("Ads api shows error");
                    }
                    progressBar.setVisibility(View.GONE);
                    loadEventLists();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                // A network failure hides the progress bar and reloads the lists without ad slots.
                progressBar.setVisibility(View.GONE);
                loadEventLists();
            }
        });
    }

    /**
     * Reloads all three tabs from page 1 after the ads request answers, whether it succeeded or not.
     */
    private void loadEventLists() {
        // Zeroes each tab's counters so every loader treats its call as a fresh page-1 load and
        // builds new raw and display lists.
        currentPage_attending = 0;
        currentPosts_attending = 0;
        totalLocalPosts_attending = 0;
        scrolledOutPosts_attending = 0;
        totalServerPosts_attending = 0;
        arrayList_attending = new ArrayList<>();
        arrayList_attending.clear();
        // The three requests run at the same time, and each callback updates only its own tab's
        // state and views.
        getAttendingEvents();
        currentPage_hosted = 0;
        currentPosts_hosted = 0;
        totalLocalPosts_hosted = 0;
        scrolledOutPosts_hosted = 0;
        totalServerPosts_hosted = 0;
        arrayList_hosted.clear();
        // Hosted is reset like attending, except that its list is cleared in place;
        // getHostedEvents then replaces it because the page is 0.
        getHostedEvents();
        currentPage_draft = 0;
        currentPosts_draft = 0;
        totalLocalPosts_draft = 0;
        scrolledOutPosts_draft = 0;
        totalServerPosts_draft = 0;
        arrayList_draft = new ArrayList<>();
        // The draft load also starts at page 1; its reply enables the draft tab button.
        getDraftEvent();
    }

}
