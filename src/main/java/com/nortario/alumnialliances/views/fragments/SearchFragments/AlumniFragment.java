/*
 * Shows a paged list of alumni fetched from the server, with ad slots inserted between entries,
 * and lets the user narrow it with a filter screen. Loading starts in init with an ads request;
 * its reply fills mediasItems, and then loadFirstPage picks either the plain listing (getContacts)
 * or the filtered search (callAlumniSearchFilter). Both loaders ask for page currentPage + 1,
 * append or replace alumni in arraylist_searched_alumni, then copy them into tempItem, the
 * adapter's list, adding null rows where ads go. Scrolling to the end, swipe-to-refresh, resuming
 * and a filter result each reset or advance these shared counters and call the matching loader.
 */
package com.nortario.alumnialliances.views.fragments.SearchFragments;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni.SearchAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AlumniSearchActivity;
import com.nortario.alumnialliances.views.adapters.AdapterSearchedAlumni;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlumniFragment extends Fragment {


    ProgressDialog progressDialogNew;
    /**
     * Alumni only, in server order; paging compares its size with totalServerPosts, and each
     * loader builds tempItem from it.
     */
    ArrayList<ItemsItem> arraylist_searched_alumni;
    LinearLayoutManager layoutManager;
    AdapterSearchedAlumni adapterSearchedAlumni;
    boolean isScrolling = false;
    /**
     * isFiltering chooses which request the scroll listener sends for the next page; isRefreshing
     * makes getContacts skip its dialog and replace the list.
     */
    boolean isLoading = false, isFiltering = false, isRefreshing = false, is_filtering_name = false;
    /**
     * currentPage is the last page the server reported, so each request asks for currentPage + 1
     * and a reset to 0 means page 1 next; addpos is the index in arraylist_searched_alumni of the
     * last alumnus already copied into tempItem, with -1 meaning none.
     */
    int currentPosts, scrolledOutPosts, totalServerPosts, currentPage, totalLocalPosts, clone_Page, universityId, advId, addpos = -1;
    RecyclerView contact_list;
    private SwipeRefreshLayout swipeRefreshLayout;
    View rootView;
    ProgressBar progress;
    RelativeLayout empty_view;
    private LinearLayout filter;
    /**
     * Rows the adapter draws: the alumni plus a null before each ad slot. Every reset of addpos to
     * -1 clears this list too, or alumni would be copied into it twice.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    private int Filter_Code = 1001;
    SearchModelAlumni searchModelAlumni;
    /**
     * Ad media with resolution 16/9, handed to the adapter by reference; a non-empty list is what
     * makes the loaders insert ad slots.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Mirrors the last setUserVisibleHint value; onResume checks it together with
     * AppConstant.IsBackFromAdsClick.
     */
    boolean isVisibleToUSer = false;
    /**
     * Free text sent to the filter request; loadFirstPage sets it from AppConstant.search_term in
     * the alumni case.
     */
    String searchTerm = "";
    private ArrayList<UserInterest> userInterestList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_search_alumni_frag, container, false);
        AppConstant.hideKeyboard(getActivity());
        // One dialog per view, shared by getContacts and callAlumniSearchFilter; not cancelable,
        // so it stays until a response or failure dismisses it.
        progressDialogNew = new ProgressDialog(getActivity());
        progressDialogNew.setMessage("Please Wait");
        progressDialogNew.setCancelable(false);
        init();
        return rootView;
    }

    /**
     * Jumps back to the top only when the list is past its second row; nothing is reloaded.
     */
    public void onRefresh() {
        if (layoutManager.findFirstVisibleItemPosition() > 1) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a tapped ad while this page is visible keeps the list as it is and
        // consumes the flag.
        if (AppConstant.IsBackFromAdsClick && isVisibleToUSer) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            if (AppConstant.isNetworkAvail(getActivity())) {
                // An empty list means no load has finished yet (as on the first resume, while
                // init's ads request is still running), so nothing is restarted; otherwise all
                // paging state is reset and page 1 of the plain listing is requested, dropping any
                // filter.
                if (!arraylist_searched_alumni.isEmpty()) {
                    isFiltering = false;
                    currentPage = 0;
                    currentPosts = 0;
                    totalLocalPosts = 0;
                    scrolledOutPosts = 0;
                    totalServerPosts = 0;
                    arraylist_searched_alumni.clear();
                    tempItem.clear();
                    addpos = -1;
                    getContacts();
                    // Shows the cleared list at once; rows come back when the response arrives.
                    adapterSearchedAlumni.notifyDataSetChanged();
                }
            } else {
                // Without a network getContacts only shows the connection toast.
                currentPage = 0;
                getContacts();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUSer = isVisibleToUser;
        if (isVisibleToUser) {
            if (getFragmentManager() != null) {
                // Detaching and attaching in one transaction rebuilds the view, so onCreateView
                // and init run again, repeating the ads request and the first load each time the
                // page becomes visible.
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            }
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
        // The ads request runs first and only starts the first alumni load after it answers, so
        // mediasItems is filled before ad slots are placed. An ads failure still starts the load,
        // without ad slots; a missing network leaves the list empty.
        calladsApi();
        // enqueue returns at once and the reply comes later on the main thread, so the views, list
        // and adapter set up below exist before loadFirstPage uses them.
        empty_view = rootView.findViewById(R.id.empty_view);
        filter = rootView.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Passing the current criteria lets the filter screen open with them; the
                    // result comes back in onActivityResult under Filter_Code.
                    if (searchModelAlumni != null) {
                        Intent intent = new Intent(getActivity(), AlumniSearchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Alumni-data", searchModelAlumni);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, Filter_Code);
                    } else {
                        Intent intent = new Intent(getActivity(), AlumniSearchActivity.class);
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
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        contact_list = rootView.findViewById(R.id.contact_list);
        arraylist_searched_alumni = new ArrayList<>();
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeLayoutDashboard);
        layoutManager = new LinearLayoutManager(getActivity());
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds tempItem and mediasItems themselves, so the loaders change them in
        // place and then call notifyDataSetChanged.
        adapterSearchedAlumni = new AdapterSearchedAlumni(getActivity(), tempItem, mediasItems);

        contact_list.setAdapter(adapterSearchedAlumni);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag by the user arms paging, so scrolls caused by layout or
                // scrollToPosition never load a page.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();
                // True when the last row is on screen: e.g. 6 rows shown starting at position 9 of
                // 15 gives 6 + 9 = 15.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // The alumni held, not the rows (ad slots included), are compared with the
                    // server's alumni total.
                    if (arraylist_searched_alumni.size() < totalServerPosts && !isLoading) {
                        // isLoading blocks further requests until the response or failure clears
                        // it; isScrolling is disarmed so the next page needs a new drag.
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending", " Next Page");
                        // Later pages of a filtered list must use the same criteria, so the filter
                        // request is repeated with the stored term and model.
                        if (isFiltering) {
                            callAlumniSearchFilter(searchTerm, searchModelAlumni);
                        } else {
                            getContacts();
                        }
                    } else {
                        // Either all alumni are held or a request is running; the drag is consumed
                        // without loading.
                        isScrolling = false;
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and drops any filter; the lists are not cleared here, because the
                // isRefreshing branch of getContacts replaces them when page 1 arrives, so the old
                // rows stay visible meanwhile.
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                isFiltering = false;
                is_filtering_name = false;
                searchModelAlumni = new SearchModelAlumni();
                empty_view.setVisibility(View.GONE);
                isRefreshing = true;
                getContacts();

            }
        });
    }

    /**
     * Loads the next page of the unfiltered listing and rebuilds the rows; callers set currentPage
     * to 0 first when they want page 1.
     */
    public void getContacts() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // During a swipe refresh the layout's own spinner is showing, so the dialog is
            // skipped.
            if (!isRefreshing) {
                progressDialogNew.show();
            }
            // Pages are 1-based, so currentPage 0 asks for page 1.
            RetrofitInitialization.getAAService().getSearchedAlumni(PreferenceManger.getStringValue("access_token"), currentPage + 1).enqueue(new Callback<SearchAlumni>() {
                @Override
                public void onResponse(Call<SearchAlumni> call, Response<SearchAlumni> response) {
                    if (response.code() == 200) {
                        // Total alumni on the server, used by the scroll listener to decide
                        // whether more pages exist.
                        totalServerPosts = response.body().getTotalCount();
                        // Refresh, name filtering and a server page 1 all replace the list from
                        // scratch; only a later page appends.
                        if (isRefreshing) {
                            isRefreshing = false;
                            arraylist_searched_alumni.clear();
                            tempItem.clear();
                            addpos = -1;
                            arraylist_searched_alumni.addAll(response.body().getItems());
                        } else if (is_filtering_name) {
                            is_filtering_name = false;
                            arraylist_searched_alumni.clear();
                            tempItem.clear();
                            addpos = -1;
                            arraylist_searched_alumni.addAll(response.body().getItems());
                        } else if (response.body().getCurrentPage() == 1) {
                            arraylist_searched_alumni.clear();
                            tempItem.clear();
                            addpos = -1;
                            arraylist_searched_alumni.addAll(response.body().getItems());
                        } else {
                            arraylist_searched_alumni.addAll(response.body().getItems());
                        }
                        if (mediasItems.size() > 0) {
                            // Insert null placeholders where ads are shown between alumni items
                            for (int i = addpos + 1; i < arraylist_searched_alumni.size(); i++) {
                                // Starting at addpos + 1 places only the newly added alumni. A
                                // null goes before indexes 2, 5 and every later multiple of 5,
                                // e.g. 12 alumni give a0 a1 null a2 a3 a4 null a5 … a9 null a10
                                // a11, 15 rows.
                                if (i == 2) {
                                    tempItem.add(null);
                                    tempItem.add(arraylist_searched_alumni.get(i));

                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(arraylist_searched_alumni.get(i));
                                } else {
                                    if (i != 0) {
                                        if ((i % 5) == 0) {
                                            tempItem.add(null);
                                            tempItem.add(arraylist_searched_alumni.get(i));

                                        } else {
                                            tempItem.add(arraylist_searched_alumni.get(i));

                                        }
                                    } else {
                                        tempItem.add(arraylist_searched_alumni.get(i));
                                    }
                                }
                                // Records progress so the next page continues after this alumnus
                                // instead of repeating earlier ones.
                                addpos = i;

                            }
                        } else {
                            // Without ads the rows are the alumni list copied whole; addpos is
                            // left unchanged.
                            tempItem.clear();
                            tempItem.addAll(arraylist_searched_alumni);
                        }
                        isLoading = false;
                        // Taken from the server rather than incremented, so the next request
                        // follows the page actually returned.
                        currentPage = response.body().getCurrentPage();

                        adapterSearchedAlumni.notifyDataSetChanged();
                        progressDialogNew.dismiss();

                        // The empty view follows the rows shown, counted after ad slots are
                        // placed.
                        if (tempItem.size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                        swipeRefreshLayout.setRefreshing(false);


                    } else {
                        // A non-200 reply ends the load and shows the empty view, without removing
                        // rows already held.
                        progressDialogNew.dismiss();
                        isLoading = false;
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);

                        empty_view.setVisibility(View.VISIBLE);


                    }
                }

                @Override
                public void onFailure(Call<SearchAlumni> call, Throwable t) {
                    progressDialogNew.dismiss();
                    // A request failure hides the empty view instead, leaving earlier rows in
                    // place.
                    empty_view.setVisibility(View.GONE);
                    isLoading = false;
                    isRefreshing = false;
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed filter result restarts the list; a cancel leaves it as it was.
        if (requestCode == Filter_Code && resultCode == Activity.RESULT_OK) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            // Set so pages loaded by scrolling keep using these criteria.
            isFiltering = true;
            arraylist_searched_alumni.clear();
            tempItem.clear();
            addpos = -1;
            Bundle args = data.getExtras();
            // The filter screen returns the criteria under a different key from the one it was
            // given.
            searchModelAlumni = (SearchModelAlumni) args.getSerializable("alumni_search");
            // searchTerm keeps its earlier value, so a term set by loadFirstPage still applies
            // alongside the new criteria.
            callAlumniSearchFilter(searchTerm, searchModelAlumni);
        }
    }

    /**
     * Filtered counterpart of getContacts: same paging and ad-slot rules, but it sends searchTerm
     * and every criterion of the model.
     */
    private void callAlumniSearchFilter(String searchTerm, final SearchModelAlumni searchModelAlumni) {
        progressDialogNew.show();
        // Blocks touches on the whole activity window while the request runs; each path below
        // (success, error reply, failure, no network) dismisses the dialog and clears this flag.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getAlumniFilter(
                    PreferenceManger.getStringValue("access_token"),
                    searchTerm,
                    searchModelAlumni.getFirstName(),
                    searchModelAlumni.getLastName(),
                    searchModelAlumni.getGraduationFromYear(),
                    searchModelAlumni.getGraduationToYear(),
                    searchModelAlumni.isOnlyRockstar(),
                    searchModelAlumni.isLookingToMentor(),
                    searchModelAlumni.getCurrentpPosition(),
                    searchModelAlumni.getCompanyNames(),
                    searchModelAlumni.getSchoolIds(),
                    searchModelAlumni.getCountryIds(),
                    searchModelAlumni.getInterestIds(),
                    searchModelAlumni.getStateIds(),
                    searchModelAlumni.getCityIds(),
                    searchModelAlumni.getIndustryIds(),
                    currentPage + 1).enqueue(new Callback<SearchAlumni>() {
                @Override
                public void onResponse(Call<SearchAlumni> call, Response<SearchAlumni> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        Log.e("finter api", "yes");
                        totalServerPosts = response.body().getTotalCount();
                        // A server page 1 replaces the list; later pages append.
                        if (response.body().getCurrentPage() == 1) {
                            arraylist_searched_alumni.clear();

                            tempItem.clear();
                            addpos = -1;

                            arraylist_searched_alumni.addAll(response.body().getItems());
                        } else {
                            arraylist_searched_alumni.addAll(response.body().getItems());
                        }
                        if (mediasItems.size() > 0) {
                            // Insert null placeholders where ads are shown between alumni items
                            for (int i = addpos + 1; i < arraylist_searched_alumni.size(); i++) {
                                // Same layout rule as getContacts: a null before indexes 2, 5, 10,
                                // 15 and so on, continuing from addpos + 1.
                                if (i == 2) {
                                    tempItem.add(null);
                                    tempItem.add(arraylist_searched_alumni.get(i));

                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(arraylist_searched_alumni.get(i));
                                } else {
                                    if (i != 0) {
                                        if ((i % 5) == 0) {
                                            tempItem.add(null);
                                            tempItem.add(arraylist_searched_alumni.get(i));

                                        } else {
                                            tempItem.add(arraylist_searched_alumni.get(i));

                                        }
                                    } else {
                                        tempItem.add(arraylist_searched_alumni.get(i));
                                    }
                                }
                                addpos = i;
                            }
                        } else {
                            tempItem.clear();
                            tempItem.addAll(arraylist_searched_alumni);
                        }


                        isLoading = false;
                        currentPage = response.body().getCurrentPage();
                        // Discards cached row views, so rows are bound to freshly created views
                        // after the filtered data replaces the old rows.
                        contact_list.getRecycledViewPool().clear();
                        adapterSearchedAlumni.notifyDataSetChanged();
                        progressDialogNew.dismiss();
                        // The reply can arrive after the fragment has left its activity, so the
                        // window is reached only if the activity still exists.
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                        swipeRefreshLayout.setRefreshing(false);

                        if (tempItem.size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }


                    } else {
                        // An unsuccessful reply unblocks the screen and ends loading without
                        // changing the empty view.
                        progressDialogNew.dismiss();
                        if (getActivity() != null) {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);


                    }
                }

                @Override
                public void onFailure(Call<SearchAlumni> call, Throwable t) {
                    Log.d("test", t.toString());
                    progressDialogNew.dismiss();
                    empty_view.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

        } else {
            progressDialogNew.dismiss();
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Fetches the businesses' ads, keeps their 16/9 media in mediasItems, then starts the first
     * alumni load.
     */
    private void calladsApi() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // A separate dialog from progressDialogNew, covering only the ads request.
            final ProgressDialog pd = new ProgressDialog(getActivity());
            pd.setMessage("Please Wait");
            pd.setCancelable(false);
            pd.show();
            RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200 && response.isSuccessful()) {
                        // Each business's university and advertise ids are copied onto all of its
                        // media, so each kept item carries them; universityId and advId end up
                        // holding the last business's values.
                        for (int businessIndex = 0; businessIndex < response.body().size(); businessIndex++) {
                            universityId = response.body().get(businessIndex).getUniversityId();
                            advId = response.body().get(businessIndex).getAdvertiseId();


                            for (int mediaIndex = 0; mediaIndex < response.body().get(businessIndex).getMedias().size(); mediaIndex++) {
                                response.body().get(businessIndex).getMedias().get(mediaIndex).setAdvertiseId(advId);
                                response.body().get(businessIndex).getMedias().get(mediaIndex).setUniversityId(universityId);
                                // Only 16/9 media are kept; other resolutions are dropped.
                                if (response.body().get(businessIndex).getMedias().get(mediaIndex).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(businessIndex).getMedias().get(mediaIndex));
                                }

                            }
                        }
                        pd.dismiss();
                        // Ads are stored before the first page is requested, so the first row
                        // layout can already place ad slots.
                        loadFirstPage();


                    } else {
                        pd.dismiss();
                        new CustomToast(getActivity()).alert("Ads api shows error");
                        // An error reply still loads alumni, with mediasItems left as it was.
                        loadFirstPage();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                    if (getActivity() == null) return;
                    pd.dismiss();
                    loadFirstPage();
                }
            });
        } else {

            // Without a network neither ads nor alumni are requested, so the list stays empty.
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Starts the first alumni load after the ads request answers, whether it succeeded or not.
     */
    private void loadFirstPage() {
        // AppConstant.isfromDriectory picks the first query: an alumni search uses
        // AppConstant.search_term as the free-text term, a company search puts it into the company
        // filter, and any other value loads the plain listing.
        if (AppConstant.isfromDriectory.equalsIgnoreCase("alumni")) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            // Both search cases set isFiltering so pages loaded by scrolling repeat the filter
            // request.
            isFiltering = true;
            arraylist_searched_alumni.clear();
            tempItem.clear();
            addpos = -1;
            searchModelAlumni = new SearchModelAlumni();
            searchTerm = AppConstant.search_term;
            callAlumniSearchFilter(searchTerm, searchModelAlumni);
        } else if (AppConstant.isfromDriectory.equalsIgnoreCase("company")) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            is_filtering_name = false;
            isFiltering = true;
            arraylist_searched_alumni.clear();
            tempItem.clear();
            addpos = -1;
            searchModelAlumni = new SearchModelAlumni();
            searchModelAlumni.setCompanyNames(AppConstant.search_term);
            // searchTerm is not set in this case, so it keeps its earlier value, initially empty.
            callAlumniSearchFilter(searchTerm, searchModelAlumni);
        } else {
            getContacts();
        }
    }


}
