/*
 * Shows a user's events in three tabbed, paged lists: attending, hosted and draft. Each list is
 * fetched page by page through the Retrofit service, using the stored access token and user id.
 * When the fragment becomes visible it rebuilds its view, fetches the user's business ads, keeps
 * their 16/9 media, and then reloads all three lists from page 1. If any such media exist, every
 * load inserts null ad rows into the list its adapter shows. Each tab keeps its own page counters,
 * loading flag and two lists: the events received so far and the adapter's copy with ad rows.
 * Scrolling to the bottom requests the next page, tab clicks switch which list shows, and a
 * RESULT_OK from the edit screen reloads the edited list.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import static android.app.Activity.RESULT_OK;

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

/**
 * Serves as the click listener for all three adapters. The edit callbacks look their position up
 * in the adapter's list, which includes the null ad rows, so positions are adapter positions
 * rather than event indexes.
 */
public class EventsFrag extends Fragment implements AdapterHostedEvents.EventListener, AdapterDraftEvents.DraftEventListener, AdapterAttendingEvents.AttendingListner {
    View rootView;
    /**
     * Static, so the current tab is shared by every instance of this class and outlives a view
     * rebuilt by detach and attach. True means the attending tab is current; both the hosted and
     * draft tab clicks set it false, and onResume and the attending load read it.
     */
    public static boolean is_attending = true;

    AATextView attend, hosted, draft, click_here_attending, host_event;
    RecyclerView attending_recycler, hosted_recycler, draft_recycler;
    /**
     * These lists hold only the events received so far and are used for counts and emptiness
     * checks; the adapters show the tempItem lists, which may also hold null ad rows.
     */
    ArrayList<ItemsItem> arrayList_attending;
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.ItemsItem> arrayList_hosted;
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.ItemsItem> arrayList_draft;

    AdapterAttendingEvents adapterAttendingEvents;
    AdapterHostedEvents adapterHostedEvents;
    AdapterDraftEvents adapterDraftEvents;
    /**
     * Read on every scroll event to find which rows are on screen.
     */
    LinearLayoutManager manager_attending, manager_hosted, manager_draft;
    RelativeLayout empty_view_attending, empty_view_hosted, empty_view_draft;
    /**
     * Every call in this file hides these two views; none shows them.
     */
    RelativeLayout empty_view_attending_public_profile, empty_view_hosted_public_profile;
    /**
     * Paging state per list. currentPage is the last page the server reported, and 0 means start
     * over. currentPosts, totalLocalPosts and scrolledOutPosts are read from the layout manager on
     * each scroll. totalServerPosts is the server's total, compared with the events held to decide
     * whether more pages exist.
     */
    int currentPage_attending, currentPosts_attending, totalLocalPosts_attending, scrolledOutPosts_attending, totalServerPosts_attending;
    int currentPage_hosted, currentPosts_hosted, totalLocalPosts_hosted, scrolledOutPosts_hosted, totalServerPosts_hosted;
    int currentPage_draft, currentPosts_draft, totalLocalPosts_draft, scrolledOutPosts_draft, totalServerPosts_draft;
    /**
     * isScrolling is set when the user starts dragging and cleared once an end-of-list check has
     * run. isLoading blocks a second request for the same list until the first one answers or
     * fails.
     */
    boolean isScrolling_attending = false, isLoading_attending = false;
    boolean isScrolling_hosted = false, isLoading_hosted = false;
    boolean isScrolling_draft = false, isLoading_draft = false;
    /**
     * Set by a successful hosted edit result so that the onResume which follows does not reload
     * the hosted list a second time.
     */
    boolean isonActResultCall = false;

    ProgressBar progressBar;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. editPost is used by
     * hosted edits and draftEdit by draft edits.
     */
    protected static final int editPost = 1111;
    protected static final int draftEdit = 1112;
    protected static final int attending = 1113;
    ProfileDashboard profileDashboard;

    /**
     * After calladsApi these hold the ids of the last business entry it processed; each entry's
     * ids are also copied onto that entry's media items.
     */
    int universityId;
    /**
     * Filled by calladsApi with 16/9 ad media and only ever added to here. While it is non-empty,
     * each list load inserts null ad rows.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    int advId;
    /**
     * Each flag becomes true after its list's first answered page. The matching tab button ignores
     * clicks until then.
     */
    public boolean isAttrendApiCalled = false;
    public boolean isHostedApiCalled = false;
    public boolean isDraftApiCalled = false;
    /**
     * False right after the view is created and true after the first onResume, so only later
     * resumes reload lists.
     */
    boolean isfirsttime = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_events_frag, container, false);
        // init runs on every view creation, including the rebuild forced by detach and attach in
        // setUserVisibleHint, so counters and lists start fresh each time.
        init();
        // Reset here so the onResume that directly follows a new view skips its reload. Loading
        // after a rebuild is left to calladsApi and loadEventLists.
        isfirsttime = false;

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reached on resumes after the first, for example when the user comes back from
        // SearchActivity or AddPostActivity.
        if (isfirsttime) {
            // Reloads the current tab from page 1. When the draft tab is current, is_attending is
            // false, so it is the hosted list that reloads here, unless an edit result already
            // reloaded it.
            if (is_attending) {
                currentPage_attending = 0;
                currentPosts_attending = 0;
                totalLocalPosts_attending = 0;
                scrolledOutPosts_attending = 0;
                totalServerPosts_attending = 0;
                // Clearing is not strictly needed, because getAttendingEvents at page 0 swaps in a
                // new list anyway.
                arrayList_attending.clear();
                getAttendingEvents();
            } else {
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
            // If the attending tab was just reloaded above, getAttendingEvents has already swapped
            // in an empty list, so this block is skipped. It reloads attending only when another
            // tab is current and attending rows are held.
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
                // With no network, getAttendingEvents only shows the connection toast, so this
                // makes no request.
                currentPage_attending = 0;
                getAttendingEvents();
            }

        } else {
            // The first resume after view creation only arms the flag.
            isfirsttime = true;
        }
    }


    /**
     * Must run after rootView is inflated. The tempItem lists it hands to the adapters are field
     * initializers, so they already exist here even though they are declared further down the
     * class.
     */
    public void init() {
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
        click_here_attending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result, so the attending list is refreshed by onResume when
                // the user returns.
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
        host_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PostTypeCode 10 with no slug_url. The edit callbacks send the same code along
                // with a slug_url.
                Bundle bundle = new Bundle();
                bundle.putString("PostTypeCode", String.valueOf(10));
                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        progressBar = rootView.findViewById(R.id.progress);

        attend = (AATextView) rootView.findViewById(R.id.attending);
        hosted = (AATextView) rootView.findViewById(R.id.hosted);
        draft = (AATextView) rootView.findViewById(R.id.draft);

        attending_recycler = (RecyclerView) rootView.findViewById(R.id.attending_event_recycler);
        hosted_recycler = (RecyclerView) rootView.findViewById(R.id.hosted_event_recycler);
        draft_recycler = (RecyclerView) rootView.findViewById(R.id.draft_event_recycler);

        arrayList_attending = new ArrayList<>();
        arrayList_hosted = new ArrayList<>();
        arrayList_draft = new ArrayList<>();

        // The cast requires the host activity to be a ProfileDashboard; its getAds() result is
        // passed to every adapter.
        profileDashboard = (ProfileDashboard) getActivity();

        // These first adapters wrap the initial tempItem lists. A page-1 load replaces those lists
        // and installs a new adapter over the new list.
        adapterAttendingEvents = new AdapterAttendingEvents(getContext(), tempItemAttending, profileDashboard.getAds(), false);
        adapterAttendingEvents.setClickListener(this);
        manager_attending = new LinearLayoutManager(getActivity());
        attending_recycler.setLayoutManager(manager_attending);
        attending_recycler.setAdapter(adapterAttendingEvents);

        adapterHostedEvents = new AdapterHostedEvents(getContext(), tempItemHosted, profileDashboard.getAds(), false);
        adapterHostedEvents.setClickListener(this);
        manager_hosted = new LinearLayoutManager(getActivity());
        hosted_recycler.setLayoutManager(manager_hosted);
        hosted_recycler.setAdapter(adapterHostedEvents);

        adapterDraftEvents = new AdapterDraftEvents(getContext(), tempItemDraft, profileDashboard.getAds());
        adapterDraftEvents.setClickListener(this);
        manager_draft = new LinearLayoutManager(getActivity());
        draft_recycler.setLayoutManager(manager_draft);
        draft_recycler.setAdapter(adapterDraftEvents);

        draft.setVisibility(View.VISIBLE);

        attend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab switches only after its first page has answered, so the empty view below
                // reflects real data rather than an unloaded list.
                if (isAttrendApiCalled) {
                    attend.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
                    attend.setTextColor(getResources().getColor(R.color.white));
                    // setBackground can replace a view's padding with the drawable's own, so the
                    // padding is set again after each background change; the values are in pixels.
                    attend.setPadding(20, 20, 20, 20);
                    hosted.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    hosted.setTextColor(getResources().getColor(R.color.textColorGray));
                    draft.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
                    draft.setTextColor(getResources().getColor(R.color.textColorGray));
                    hosted.setPadding(20, 20, 20, 20);
                    draft.setPadding(20, 20, 20, 20);
                    hosted_recycler.setVisibility(View.GONE);
                    draft_recycler.setVisibility(View.GONE);
                    attending_recycler.setVisibility(View.VISIBLE);
                    // The attending empty view shows only when no attending events are held; every
                    // other empty view is hidden either way.
                    if (arrayList_attending.size() > 0) {
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    } else {
                        empty_view_attending.setVisibility(View.VISIBLE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                    }
                    // Read by onResume and by getAttendingEvents to decide what to reload and
                    // which empty view to update.
                    is_attending = true;
                }
            }
        });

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
                    draft_recycler.setVisibility(View.GONE);

                    // Counts events only, so ad rows never keep the empty view hidden.
                    if (arrayList_hosted.size() > 0) {
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    } else {
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.VISIBLE);
                        empty_view_draft.setVisibility(View.GONE);
                    }
                    // Also steers onResume to reload the hosted list.
                    is_attending = false;
                }
            }
        });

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
                    draft_recycler.setVisibility(View.VISIBLE);
                    attending_recycler.setVisibility(View.GONE);
                    hosted_recycler.setVisibility(View.GONE);

                    if (arrayList_draft.size() > 0) {
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                        empty_view_draft.setVisibility(View.GONE);
                    } else {
                        empty_view_draft.setVisibility(View.VISIBLE);
                        empty_view_attending_public_profile.setVisibility(View.GONE);
                        empty_view_hosted_public_profile.setVisibility(View.GONE);
                        empty_view_attending.setVisibility(View.GONE);
                        empty_view_hosted.setVisibility(View.GONE);
                    }
                    // Draft shares the false value with hosted, so onResume reloads the hosted
                    // list while the draft tab is current.
                    is_attending = false;
                }

            }
        });


        // The three scroll listeners share one pattern. A user drag arms the check, reaching the
        // last row requests the next page, and the loading flag stops repeat requests.
        attending_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This AbsListView constant is 1, the same value as RecyclerView's dragging state,
                // so only a user drag arms the check; settling and programmatic scrolls do not.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_attending = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The rows laid out plus the position of the first visible row equal the item
                // count only when the last row is on screen. For example, 4 rows shown from
                // position 8 in a 12-row list give 4 + 8 = 12.
                currentPosts_attending = manager_attending.getChildCount();
                totalLocalPosts_attending = manager_attending.getItemCount();
                scrolledOutPosts_attending = manager_attending.findFirstVisibleItemPosition();
                if (isScrolling_attending && (currentPosts_attending + scrolledOutPosts_attending) == totalLocalPosts_attending) {
                    // The adapter count includes any null ad rows, so the events held
                    // (arrayList_attending) are compared with the server's total count.
                    if (arrayList_attending.size() < totalServerPosts_attending && !isLoading_attending) {
                        {
                            // Set before the request so further scroll events cannot start a
                            // duplicate; the request's callbacks clear it.
                            isLoading_attending = true;
                            isScrolling_attending = false;
                            Log.d("Loading attending", " Next Page");
                            getAttendingEvents();
                        }
                    } else
                        isScrolling_attending = false;
                }

            }


        });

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
                if (isScrolling_hosted && (currentPosts_hosted + scrolledOutPosts_hosted) == totalLocalPosts_hosted) {
                    // Counts events without ad rows. For example, 10 held of a server total of 23
                    // asks for another page; 23 of 23 only disarms the check.
                    if (arrayList_hosted.size() < totalServerPosts_hosted && !isLoading_hosted) {
                        {
                            isLoading_hosted = true;
                            isScrolling_hosted = false;
                            Log.d("Loading hosted", " Next Page");
                            getHostedEvents();
                        }
                    } else
                        isScrolling_hosted = false;
                }


            }


        });


        draft_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_draft = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts_draft = manager_draft.getChildCount();
                totalLocalPosts_draft = manager_draft.getItemCount();
                scrolledOutPosts_draft = manager_draft.findFirstVisibleItemPosition();
                if (isScrolling_draft && (currentPosts_draft + scrolledOutPosts_draft) == totalLocalPosts_draft) {
                    // The draft list follows the same rule, using its own counters and flags.
                    if (arrayList_draft.size() < totalServerPosts_draft && !isLoading_draft) {
                        {
                            isLoading_draft = true;
                            isScrolling_draft = false;
                            Log.d("Loading hosted", " Next Page");
                            getDraftEvent();
                        }
                    } else
                        isScrolling_draft = false;
                }


            }


        });
    }

    /**
     * Requests the page after currentPage_hosted. When the network check fails, no request and no
     * callback run, so isLoading_hosted keeps whatever value it had.
     */
    public void getHostedEvents() {

        if (AppConstant.isNetworkAvail(getActivity())) {
            if (currentPage_hosted == 0) {
                // New lists rather than cleared ones leave the current adapter showing its old
                // rows until the page-1 response installs a new adapter over these lists.
                arrayList_hosted = new ArrayList<>();
                arrayList_hosted.clear();
                tempItemHosted = new ArrayList<>();
                tempItemHosted.clear();
                addposHosted = -1;
            }
            progressBar.setVisibility(View.VISIBLE);
            // Arguments are token, page, then user id. The draft request takes the user id before
            // the page.
            RetrofitInitialization.getAAService().getHostedEvents(PreferenceManger.getStringValue("access_token"), currentPage_hosted + 1, PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<HostedEvents>() {
                @Override
                public void onResponse(Call<HostedEvents> call, Response<HostedEvents> response) {
                    // An error reply has no body and ends the load as a failure does.
                    if (response.body() == null) {
                        isLoading_hosted = false;
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // The page number comes from the server rather than a local increment, so the
                    // next request asks for the reported page plus one.
                    totalServerPosts_hosted = response.body().getTotalCount();
                    arrayList_hosted.addAll(response.body().getItems());
                    currentPage_hosted = response.body().getCurrentPage();

                    // null entries are placeholders for ad rows
                    if (mediasItems.size() > 0) {
                        // Copies only events past addposHosted, so each page appends rows without
                        // redoing earlier ones. A null goes before the event at index 1 and before
                        // every index divisible by 5; the i == 5 branch gives the same rows as the
                        // modulo branch. For example, indices 0 to 6 become e0, null, e1, e2, e3,
                        // e4, null, e5, e6.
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
                            // Records the last event copied, so the next page starts after it.
                            addposHosted = i;
                        }
                    } else {
                        // Without ad media, the display list is refilled with every event on each
                        // page. Clearing keeps the same list object the adapter holds, so
                        // notifyDataSetChanged sees the new rows.
                        tempItemHosted.clear();
                        tempItemHosted.addAll(arrayList_hosted);
                    }

                    if (currentPage_hosted == 1) {
                        // Page 1 follows a page-0 reset that replaced tempItemHosted, so the
                        // adapter must be rebuilt over the new list; later pages only notify the
                        // adapter.
                        adapterHostedEvents = new AdapterHostedEvents(getContext(), tempItemHosted, profileDashboard.getAds(), false);
                        adapterHostedEvents.setClickListener(EventsFrag.this);
                        hosted_recycler.setAdapter(adapterHostedEvents);
                    } else {
                        if (adapterHostedEvents != null) {
                            adapterHostedEvents.notifyDataSetChanged();
                        }
                    }
                    // Enables the hosted tab button even if this page was empty.
                    isHostedApiCalled = true;
                    isLoading_hosted = false;
                    progressBar.setVisibility(View.GONE);
                    // The hosted empty view is updated only while the hosted list is shown and the
                    // attending tab is not current.
                    if (!is_attending && hosted_recycler.getVisibility() == View.VISIBLE) {
                        if (arrayList_hosted.size() > 0) {
                            empty_view_hosted.setVisibility(View.GONE);
                            empty_view_hosted_public_profile.setVisibility(View.GONE);
                        } else {
                            empty_view_hosted.setVisibility(View.VISIBLE);
                            empty_view_hosted_public_profile.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<HostedEvents> call, Throwable t) {
                    // currentPage_hosted is not advanced, so the next request asks for the same
                    // page again.
                    isLoading_hosted = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // getActivity() is null once the fragment is detached, and the toast needs an
            // activity.
            if (getActivity() != null)
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Index in arrayList_attending of the last event copied into tempItemAttending; -1 means none
     * copied yet.
     */
    int addposAttnding = -1;
    /**
     * The adapter's list: attending events with null ad rows mixed in.
     */
    ArrayList<ItemsItem> tempItemAttending = new ArrayList<>();

    /**
     * Works like getHostedEvents, but the attending empty view is updated whenever the attending
     * tab is current, whatever the list's visibility.
     */
    public void getAttendingEvents() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            if (currentPage_attending == 0) {
                arrayList_attending = new ArrayList<>();
                arrayList_attending.clear();
                tempItemAttending = new ArrayList<>();
                tempItemAttending.clear();
                addposAttnding = -1;
            }
            RetrofitInitialization.getAAService().getAttendingEvents(PreferenceManger.getStringValue("access_token"), currentPage_attending + 1, PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<AttendingEvents>() {
                @Override
                public void onResponse(Call<AttendingEvents> call, Response<AttendingEvents> response) {
                    if (response.body() == null) {
                        isLoading_attending = false;
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    totalServerPosts_attending = response.body().getTotalCount();
                    arrayList_attending.addAll(response.body().getItems());
                    currentPage_attending = response.body().getCurrentPage();
                    if (mediasItems.size() > 0) {
                        // Continues after addposAttnding. For a second page holding events 10 to
                        // 19, nulls go before 10 and 15, adding 12 rows.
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
                    // Rebuilt on page 1 because the page-0 reset replaced tempItemAttending.
                    if (currentPage_attending == 1) {
                        adapterAttendingEvents = new AdapterAttendingEvents(getContext(), tempItemAttending, profileDashboard.getAds(), false);
                        adapterAttendingEvents.setClickListener(EventsFrag.this);
                        attending_recycler.setAdapter(adapterAttendingEvents);
                    } else {
                        if (adapterAttendingEvents != null) {
                            adapterAttendingEvents.notifyDataSetChanged();
                        }
                    }
                    isAttrendApiCalled = true;
                    isLoading_attending = false;
                    progressBar.setVisibility(View.GONE);
                    // Only the current tab's empty view changes, so a background reload does not
                    // overlay another tab.
                    if (is_attending) {
                        if (arrayList_attending.size() > 0) {
                            empty_view_attending.setVisibility(View.GONE);
                            empty_view_attending_public_profile.setVisibility(View.GONE);
                        } else {
                            empty_view_attending.setVisibility(View.VISIBLE);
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
            if (getActivity() != null)
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * The adapter's list of draft events with null ad rows.
     */
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.ItemsItem> tempItemDraft = new ArrayList<>();
    /**
     * Index in arrayList_draft of the last event copied into tempItemDraft; -1 means none copied
     * yet.
     */
    int addposDraft = -1;

    public void getDraftEvent() {
        if (AppConstant.isNetworkAvail(getActivity())) {

            progressBar.setVisibility(View.VISIBLE);
            if (currentPage_draft == 0) {
                arrayList_draft = new ArrayList<>();
                arrayList_draft.clear();
                tempItemDraft = new ArrayList<>();
                tempItemDraft.clear();
                addposDraft = -1;
            }
            // Arguments are token, user id, then page, an order that differs from the hosted and
            // attending requests.
            RetrofitInitialization.getAAService().getDraftEvent(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID), currentPage_draft + 1).enqueue(new Callback<DraftEvent>() {
                @Override
                public void onResponse(Call<DraftEvent> call, Response<DraftEvent> response) {
                    if (response.body() == null) {
                        isLoading_draft = false;
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    totalServerPosts_draft = response.body().getTotalCount();
                    arrayList_draft.addAll(response.body().getItems());
                    currentPage_draft = response.body().getCurrentPage();

                    if (mediasItems.size() > 0) {
                        // With ad media, a single page of 3 drafts becomes d0, null, d1, d2.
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
                    // Rebuilt on page 1 because the page-0 reset replaced tempItemDraft.
                    if (currentPage_draft == 1) {
                        adapterDraftEvents = new AdapterDraftEvents(getContext(), tempItemDraft, profileDashboard.getAds());
                        adapterDraftEvents.setClickListener(EventsFrag.this);
                        draft_recycler.setAdapter(adapterDraftEvents);
                    } else {
                        if (adapterDraftEvents != null) {
                            adapterDraftEvents.notifyDataSetChanged();
                        }
                    }
                    // Enables the draft tab button even if no drafts came back.
                    isDraftApiCalled = true;
                    isLoading_draft = false;
                    progressBar.setVisibility(View.GONE);
                    // The draft empty view is updated only while the draft list is shown and
                    // attending is not the current tab, so not while the hosted tab is current.
                    if (!is_attending && draft_recycler.getVisibility() == View.VISIBLE) {
                        if (arrayList_draft.size() > 0) {
                            empty_view_draft.setVisibility(View.GONE);
                        } else {
                            // When no drafts are held, the other empty views that could overlap
                            // are also hidden.
                            empty_view_draft.setVisibility(View.VISIBLE);
                            empty_view_hosted_public_profile.setVisibility(View.GONE);
                            empty_view_attending.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onFailure(Call<DraftEvent> call, Throwable t) {
                    // currentPage_draft is not advanced, so a retry asks for the same page.
                    isLoading_draft = false;

                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            if (getActivity() != null)
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code resets only its own list's counters and reloads that list from page 1.
        // Any result other than RESULT_OK leaves all lists as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == editPost) {
            if (resultCode == RESULT_OK) {
                // onActivityResult runs before the fragment's onResume, so setting this first
                // stops onResume from reloading the hosted list a second time.
                isonActResultCall = true;
                currentPage_hosted = 0;
                currentPosts_hosted = 0;
                totalLocalPosts_hosted = 0;
                scrolledOutPosts_hosted = 0;
                totalServerPosts_hosted = 0;
                arrayList_hosted.clear();
                getHostedEvents();
            }
        }
        if (requestCode == draftEdit) {
            if (resultCode == RESULT_OK) {
                currentPage_draft = 0;
                currentPosts_draft = 0;
                totalLocalPosts_draft = 0;
                scrolledOutPosts_draft = 0;
                totalServerPosts_draft = 0;
                arrayList_draft.clear();
                getDraftEvent();
            }
        }
        if (requestCode == attending) {
            if (resultCode == RESULT_OK) {
                currentPage_attending = 0;
                currentPosts_attending = 0;
                totalLocalPosts_attending = 0;
                scrolledOutPosts_attending = 0;
                totalServerPosts_attending = 0;
                arrayList_attending.clear();
                getAttendingEvents();
            }
        }


    }

    @Override
    public void onEventDraftEdit(int position) {
        // Sets a static flag in AppConstant before the edit screen starts. position indexes
        // tempItemDraft, including its ad rows.
        AppConstant.isFromDraftEvent = true;
        Bundle bundle = new Bundle();
        bundle.putString("slug_url", tempItemDraft.get(position).getSlugUrl());
        bundle.putString("PostTypeCode", String.valueOf(10));
        Intent intent = new Intent(getActivity(), AddPostActivity.class);
        intent.putExtras(bundle);
        // The result comes back as draftEdit, which reloads the draft list on RESULT_OK.
        startActivityForResult(intent, draftEdit);
    }

    @Override
    public void onDeleteDraftClickListner(int position) {
        // Only toggles the empty view from the size of arrayList_draft; this method does not
        // change the list itself.
        if (arrayList_draft.size() == 0) {
            empty_view_draft.setVisibility(View.VISIBLE);
        } else {
            empty_view_draft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventEditClick(int position) {
        // Sets a static flag in AppConstant before AddPostActivity starts; the result returns as
        // editPost.
        AppConstant.isFromHostedEvent = true;
        Bundle bundle = new Bundle();
        // position is the row's place in the adapter's list, which holds the ad rows and no
        // longer holds deleted events.
        bundle.putString("slug_url", tempItemHosted.get(position).getSlugUrl());
        bundle.putString("PostTypeCode", String.valueOf(10));

        Intent intent = new Intent(getActivity(), AddPostActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, editPost);
    }

    @Override
    public void onDeleteClickListner(int position) {
        // Decides from arrayList_hosted, the event list, which this callback does not change.
        if (arrayList_hosted.size() == 0) {
            empty_view_hosted.setVisibility(View.VISIBLE);
        } else {
            empty_view_hosted.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttendingEvent(int position) {
        // Decides from arrayList_attending, which this callback does not change.
        if (arrayList_attending.size() == 0) {
            empty_view_attending.setVisibility(View.VISIBLE);
        } else {
            empty_view_attending.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter's list of hosted events with null ad rows.
     */
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.ItemsItem> tempItemHosted = new ArrayList<>();
    /**
     * Index in arrayList_hosted of the last event copied into tempItemHosted; -1 means none copied
     * yet.
     */
    int addposHosted = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getFragmentManager() != null) {
                // Detach then attach rebuilds the view, so init resets every counter and list.
                // commit only schedules the transaction, so calladsApi below starts before the
                // rebuild takes place.
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            }
            // The lists load only after the ads answer, so the ad rows can be placed from the
            // first page on.
            calladsApi();
        }
    }

    /**
     * Collects 16/9 ad media into mediasItems, then calls loadEventLists on every outcome:
     * success, error reply or failure.
     */
    private void calladsApi() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                // The body is read only when the response succeeds. Any other reply shows a toast,
                // if the fragment is still attached, and loads the lists without ad slots.
                if (response.code() == 200 && response.isSuccessful()) {
                    // For each business entry, its advertise and university ids are copied onto
                    // each of its media items before filtering.
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int ii = 0; ii < response.body().get(i).getMedias().size(); ii++) {
                            response.body().get(i).getMedias().get(ii).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(ii).setUniversityId(universityId);
                            // Only media whose resolution equals "16/9", ignoring case, are kept
                            // for ad rows; other media are only stamped.
                            if (response.body().get(i).getMedias().get(ii).getResolution().equalsIgnoreCase("16/9"))
                                mediasItems.add(response.body().get(i).getMedias().get(ii));
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    // mediasItems is filled before this call, so the lists built next include ad
                    // rows when any media were kept.
                    loadEventLists();

                } else {
                    // Shown only while attached, since the toast needs an activity; the lists
                    // still load.
                    if (getActivity() != null)
                        new CustomToast(getActivity()).alert("Ads api shows error");
                    progressBar.setVisibility(View.GONE);
                    loadEventLists();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                // If the ads call fails, the lists are loaded without ad slots.
                progressBar.setVisibility(View.GONE);
                loadEventLists();

            }
        });
    }

    /**
     * Reloads all three tabs from page 1 after the ads request answers, whether it succeeded or not.
     */
    private void loadEventLists() {
        // Starts three requests at once. They share one progress bar and each hides it when it
        // answers, so the bar can disappear before the other two finish.
        currentPage_attending = 0;
        currentPosts_attending = 0;
        totalLocalPosts_attending = 0;
        scrolledOutPosts_attending = 0;
        totalServerPosts_attending = 0;
        arrayList_attending = new ArrayList<>();
        arrayList_attending.clear();
        getAttendingEvents();

        currentPage_hosted = 0;
        currentPosts_hosted = 0;
        totalLocalPosts_hosted = 0;
        scrolledOutPosts_hosted = 0;
        totalServerPosts_hosted = 0;
        // Cleared rather than replaced here; getHostedEvents at page 0 swaps in a new list anyway.
        arrayList_hosted.clear();
        getHostedEvents();

        currentPage_draft = 0;
        currentPosts_draft = 0;
        totalLocalPosts_draft = 0;
        scrolledOutPosts_draft = 0;
        totalServerPosts_draft = 0;
        // No reset of the draft display list is needed here, because getDraftEvent at page 0
        // replaces both draft lists and the ad position.
        arrayList_draft = new ArrayList<>();
        getDraftEvent();
    }

}
