/*
 * Shows a paged list of events from the server, with ad slots mixed into the list when ad media
 * are available. Loading starts in onCreateView through init(), which asks for the ads first;
 * loadFirstPage then fetches the first page either as a plain list (getEvent) or as a filtered
 * search (callEventSearchFilter). Both requests write to the same shared state: eventItemsList
 * holds the raw events, tempItem is the adapter's list with null ad slots, and addpos, currentPage
 * and totalServerPosts track how far merging and paging have got. Scrolling to the bottom,
 * pull-to-refresh, a filter result from EventSearchActivity and a row delete each reset parts of
 * this state before the next request, so a response either replaces the list or appends to it.
 */
package com.nortario.alumnialliances.views.fragments.SearchFragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.SearchEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.EventSearchActivity;
import com.nortario.alumnialliances.views.adapter.SearchEventAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to the adapter as its EventListener in init(), so a delete in a row calls back
 * into onDeleteClickListner.
 */
public class EventFragment extends Fragment implements SearchEventAdapter.EventListener {
    LinearLayoutManager manager_attending;
    SearchEventAdapter adapter;
    RecyclerView event_list;
    View rootView;
    ProgressBar progress;
    int currentPosts;
    /**
     * Event total from the last response; next-page loads stop once eventItemsList holds this
     * many.
     */
    int totalServerPosts;
    /**
     * Last page number the server reported; requests ask for currentPage + 1, so 0 makes the next
     * request fetch page 1.
     */
    int currentPage;
    int totalLocalPosts;
    int advId;
    int universityId;
    int scrolledOutPosts;
    int clone_Page;
    ProgressDialog progressDialogNew;
    RelativeLayout empty_view;
    RelativeLayout empty_view_public_profile;
    /**
     * Index in eventItemsList of the last event already copied into tempItem; -1 makes the merge
     * loop start again at 0, so it is reset whenever tempItem is cleared.
     */
    int addpos = -1;
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place and
     * never replaced.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    /**
     * When set, getEvent's response replaces the list instead of appending to it.
     */
    boolean is_filtering_name = false;
    boolean isScrolling = false;
    boolean isLoading = false;
    /**
     * Picks which request next-page loads use: callEventSearchFilter when true, getEvent when
     * false.
     */
    boolean isFiltering = false;
    boolean isRefreshing = false;
    /**
     * Request code matched in onActivityResult to recognise the filter screen's result.
     */
    private int Filter_Code = 1001;
    /**
     * 16/9 ad media collected by calladsApi; when it is empty no null ad slots are inserted.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Set from setUserVisibleHint; onResume uses it to skip the reload after returning from an ad
     * click.
     */
    boolean isVisibleToUSer = false;
    String search_term = "";
    /**
     * Raw events in server order, without ad slots; its size is compared with totalServerPosts to
     * decide on paging.
     */
    private ArrayList<ItemsItem> eventItemsList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout filter;
    SearchModelEvents searchModelEvents;
    private ArrayList<UserInterest> userInterestList;
    AATextView contacts_header;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_search_events_fragment, container, false);
        // The requests started by init() use progressDialogNew only in their Retrofit callbacks,
        // which run on the main thread after onCreateView has returned and the dialog below
        // exists.
        init();
        progressDialogNew = new ProgressDialog(getActivity());
        progressDialogNew.setMessage("Please Wait");
        progressDialogNew.setCancelable(false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an ad while this page is visible keeps the current list and scroll
        // position; the flag is consumed so the next resume reloads.
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            if (AppConstant.isNetworkAvail(getActivity())) {
                // An empty list means the first load is still pending from calladsApi, so only a
                // list that is already filled is reloaded from page 1.
                if (!eventItemsList.isEmpty()) {
                    isFiltering = false;
                    currentPage = 0;
                    eventItemsList.clear();
                    tempItem.clear();
                    addpos = -1;
                    getEvent();
                }
            } else {
                currentPage = 0;
                // Offline, getEvent sends no request and only shows the connection toast.
                getEvent();
            }
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;
        if (isVisibleToUser && getFragmentManager() != null) {
            // Detaching and re-attaching rebuilds the view, so onCreateView and init() run again
            // and the data reloads whenever the page becomes visible.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {

        super.onStop();

    }


    public void init() {
        // The event list is loaded only from the ads callback, so ad media are known before the
        // first merge places ad slots.
        calladsApi();
        filter = (LinearLayout) rootView.findViewById(R.id.filter);

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (searchModelEvents != null) {
                        Intent intent = new Intent(getActivity(), EventSearchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Alumni-data", searchModelEvents);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, Filter_Code);
                    } else {
                        Intent intent = new Intent(getActivity(), EventSearchActivity.class);
                        startActivityForResult(intent, Filter_Code);
                    }


                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        scrolledOutPosts = 0;
        clone_Page = 0;
        contacts_header = (AATextView) rootView.findViewById(R.id.contacts_header_tv);
        event_list = (RecyclerView) rootView.findViewById(R.id.contact_list);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayoutDashboard);
        empty_view = (RelativeLayout) rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = (RelativeLayout) rootView.findViewById(R.id.empty_view_public_profile);
        eventItemsList = new ArrayList<>();
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        manager_attending = new LinearLayoutManager(getActivity());
        event_list.setLayoutManager(manager_attending);
        event_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new SearchEventAdapter(getActivity(), tempItem, mediasItems);
        adapter.setClickListener(this);
        event_list.setAdapter(adapter);
        // Loads the next page when the last item becomes visible after a drag that the user
        // started.
        event_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                currentPosts = manager_attending.getChildCount();
                totalLocalPosts = manager_attending.getItemCount();
                // Example: 5 rows on screen, first visible index 10, 15 items held: 5 + 10 == 15,
                // so the last row is showing.
                scrolledOutPosts = manager_attending.findFirstVisibleItemPosition();
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // The events held, not the adapter count (null ad slots included), are compared
                    // with the server's event total. isLoading stops a second
                    // page request while one is still running.
                    if (eventItemsList.size() < totalServerPosts && !isLoading) {

                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending", " Next Page");
                        if (isFiltering) {

                            callEventSearchFilter(searchModelEvents, search_term);

                        } else {
                            getEvent();

                        }
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                clone_Page = 0;
                isFiltering = false;
                is_filtering_name = false;
                // A refresh drops any active filter and goes back to the plain list, and also
                // resets the filter that the filter screen is opened with.
                searchModelEvents = new SearchModelEvents();
                empty_view.setVisibility(View.GONE);
                isRefreshing = true;
                getEvent();
            }
        });
    }

    public void onRefresh() {
        // Scrolls back to the top, but only when the list is past its second row.
        if (manager_attending.findFirstVisibleItemPosition() > 1) {
            manager_attending.smoothScrollToPosition(event_list, null, 0);
        }
    }

    @SuppressLint("SetTextI18n")
    private void getEvent() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // A swipe refresh already shows its own spinner, so the blocking dialog is skipped.
            if (!isRefreshing) {
                progressDialogNew.show();
            }
            RetrofitInitialization.getAAService().getSearchEventList(PreferenceManger.getStringValue("access_token"), currentPage + 1).enqueue(new Callback<SearchEvent>() {
                @Override
                public void onResponse(Call<SearchEvent> call, Response<SearchEvent> response) {
                    // Any status other than 200 goes to the else branch, which keeps the current
                    // list and shows the empty view.
                    if (response.code() == 200) {
                        totalServerPosts = response.body().getTotalCount();
                        // A refresh, a name-filter reset or a page-1 response replaces both lists;
                        // any later page is appended to eventItemsList.
                        if (isRefreshing) {
                            isRefreshing = false;
                            eventItemsList.clear();
                            tempItem.clear();
                            addpos = -1;
                            eventItemsList.addAll(response.body().getItems());
                        } else if (is_filtering_name) {
                            is_filtering_name = false;
                            eventItemsList.clear();
                            tempItem.clear();
                            addpos = -1;
                            eventItemsList.addAll(response.body().getItems());
                        } else if (response.body().getCurrentPage() == 1) {
                            eventItemsList.clear();
                            tempItem.clear();
                            addpos = -1;
                            eventItemsList.addAll(response.body().getItems());
                        } else {
                            eventItemsList.addAll(response.body().getItems());
                        }
                        if (mediasItems.size() > 0) {
                            // null entries mark the ad slots shown by the adapter
                            for (int i = addpos + 1; i < eventItemsList.size(); i++) {
                                // Only events after addpos are merged, so on each page tempItem
                                // grows without copying earlier events twice. A null goes before
                                // raw indices 2, 5 and every later multiple of 5; for example 12
                                // events give e0, e1, null, e2, e3, e4, null, e5 to e9, null, e10,
                                // e11, which is 15 entries.
                                if (i == 2) {
                                    tempItem.add(null);
                                    tempItem.add(eventItemsList.get(i));
                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(eventItemsList.get(i));
                                } else if (i != 0 && i % 5 == 0) {
                                    tempItem.add(null);
                                    tempItem.add(eventItemsList.get(i));
                                } else {
                                    tempItem.add(eventItemsList.get(i));
                                }
                                addpos = i;
                            }
                        } else {
                            // Without ad media tempItem is simply rebuilt as a copy of every
                            // event; addpos is not used on this path.
                            tempItem.clear();
                            tempItem.addAll(eventItemsList);
                        }
                        isLoading = false;
                        // The page number is taken from the server's reply, not from the request,
                        // so the next load asks for the page after the one actually received.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        // The header shows the server total, not the number of rows loaded.
                        contacts_header.setText("Contacts(" + totalServerPosts + ")");
                        progressDialogNew.dismiss();
                        empty_view.setVisibility(View.GONE);
                        // tempItem is checked rather than eventItemsList, as it is the list the
                        // user actually sees.
                        if (tempItem.size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        progressDialogNew.dismiss();
                        empty_view.setVisibility(View.VISIBLE);
                        isLoading = false;
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<SearchEvent> call, Throwable t) {
                    progressDialogNew.dismiss();
                    isLoading = false;
                    isRefreshing = false;
                    swipeRefreshLayout.setRefreshing(false);

                }
            });
        } else if (getActivity() != null) {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled filter screen leaves the current list alone.
        if (requestCode == Filter_Code && resultCode == -1) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            isFiltering = true;
            eventItemsList.clear();
            tempItem.clear();
            addpos = -1;
            // A filter result resets paging and both lists, then fetches page 1 of the filtered
            // search with the returned criteria.
            searchModelEvents = (SearchModelEvents) data.getExtras().getSerializable("event_search");
            callEventSearchFilter(searchModelEvents, search_term);
        }
    }

    private void callEventSearchFilter(SearchModelEvents searchModelEvents, String search_term) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressDialogNew.show();
            // block touches while the filter request is running
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Sends the kept search term together with every filter field; the page asked for is
            // currentPage + 1, as in getEvent.
            RetrofitInitialization.getAAService().getEventsFilter(PreferenceManger.getStringValue("access_token"),
                    search_term,
                    searchModelEvents.getTitle(),
                    searchModelEvents.getCountryIds(),
                    searchModelEvents.getStateIds(),
                    searchModelEvents.getCityIds(),
                    searchModelEvents.getIndustryIds(),
                    searchModelEvents.getSchoolIds(),
                    searchModelEvents.isVirtualEvent(),
                    searchModelEvents.getDateOfRegistrationFrom(),
                    searchModelEvents.getDateOfRegistrationTo(),
                    currentPage + 1).enqueue(new Callback<SearchEvent>() {
                @Override
                public void onResponse(Call<SearchEvent> call, Response<SearchEvent> response) {
                    // This request never clears the lists; callers clear eventItemsList, tempItem
                    // and addpos first when a new search starts.
                    if (response.code() == 200 && response.isSuccessful()) {
                        Log.e("finter api", "yes");
                        totalServerPosts = response.body().getTotalCount();
                        // Pages are always appended, so an earlier page stays above a later one in
                        // the same filtered search.
                        eventItemsList.addAll(response.body().getItems());
                        if (mediasItems.size() > 0) {
                            // Ad slots are placed by the same index rule as in getEvent, so a
                            // filtered list looks the same as the plain list.
                            for (int i = addpos + 1; i < eventItemsList.size(); i++) {
                                if (i == 2) {
                                    tempItem.add(null);
                                    tempItem.add(eventItemsList.get(i));
                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(eventItemsList.get(i));
                                } else if (i != 0 && i % 5 == 0) {
                                    tempItem.add(null);
                                    tempItem.add(eventItemsList.get(i));
                                } else {
                                    tempItem.add(eventItemsList.get(i));
                                }
                                addpos = i;
                            }
                        } else {
                            tempItem.clear();
                            tempItem.addAll(eventItemsList);
                        }
                        isLoading = false;
                        currentPage = response.body().getCurrentPage();
                        // Clears the RecyclerView's cached row views before the full rebind, so
                        // rows built for the old list are not reused.
                        event_list.getRecycledViewPool().clear();
                        adapter.notifyDataSetChanged();
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // An empty filtered result shows the empty view.
                        if (tempItem.size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    } else {
                        // Unlike getEvent's error path, a failed filter call leaves the list and
                        // the empty view as they were; it only closes the dialog and makes the
                        // screen touchable again.
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                        isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<SearchEvent> call, Throwable t) {
                    progressDialogNew.dismiss();
                    if (getActivity() != null) {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                    Log.d("test", t.toString());
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onDeleteClickListner(int pos) {
        // After a delete, paging restarts from page 1 of the current source. The plain-list
        // page-1 response clears tempItem and addpos; the filter path clears them here.
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        eventItemsList.clear();
        // The list was just cleared, so this takes the else branch and hides the empty view while
        // the reload runs.
        if (eventItemsList.size() > 0) {
            empty_view.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.GONE);
        }
        // The reload uses whichever source is active, so a delete during a filtered search keeps
        // the same filter.
        if (isFiltering) {
            tempItem.clear();
            addpos = -1;
            callEventSearchFilter(searchModelEvents, search_term);
        } else {
            getEvent();
        }
    }

    /**
     * Collects ad media for the list and then starts the first event load; offline it only shows a
     * toast, and no first load happens from here.
     */
    private void calladsApi() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // A separate local dialog is used here because progressDialogNew is not yet created
            // when init() calls this method.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200 && response.isSuccessful()) {
                        for (int i = 0; i < response.body().size(); i++) {
                            // These ids are copied onto each of this business's media below; after
                            // the loop the fields keep the last business's values.
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();

                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                // Only media with resolution "16/9" are kept for the ad slots; the
                                // others are tagged but not used.
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(j));
                                }
                            }
                        }
                        progressDialog.dismiss();
                        // The first page is loaded after a successful response, after an error
                        // response and after a failure, so the list loads even when the ads do
                        // not.
                        loadFirstPage();
                    } else {
                        progressDialog.dismiss();
                        new CustomToast(getActivity()).alert("Ads api shows error");
                        loadFirstPage();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                    if (getActivity() == null) return;
                    progressDialog.dismiss();
                    loadFirstPage();
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Starts the first event load after the ads request answers, whether it succeeded or not.
     */
    private void loadFirstPage() {
        // When the match is "events" (case-insensitive), the first load is a filtered search with
        // an empty filter model and the search term stored in AppConstant; otherwise it is the
        // plain list.
        if(AppConstant.isfromDriectory.equalsIgnoreCase("events")){
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            // Setting isFiltering makes later pages of this first load come from
            // callEventSearchFilter as well.
            isFiltering = true;
            eventItemsList.clear();
            tempItem.clear();
            addpos = -1;
            searchModelEvents = new SearchModelEvents();
            search_term = AppConstant.search_term;
            callEventSearchFilter(searchModelEvents, search_term);
        }
        else {
            getEvent();
        }
    }
}
