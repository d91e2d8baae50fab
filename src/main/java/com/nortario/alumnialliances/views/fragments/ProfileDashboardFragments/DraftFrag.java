/*
 * Shows the signed-in user's draft posts in a paged, pull-to-refresh list, and inserts null ad
 * slots between posts when ad media is available. onCreateView inflates the layout and calls
 * initView, which wires the views and starts calladsApi; every outcome of that ad request then
 * calls getFeed for the first page. getFeed asks for page currentPage + 1. Its callback either
 * appends the posts to items or replaces them, then copies them into tempItem (the adapter's list)
 * with null placeholders, tracked by addpos. The scroll listener, swipe refresh, filter dialog,
 * onResume, delete and report actions all reset the paging counters and flags they share, then
 * call getFeed again.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FilterInterests;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.UserProfileDraft;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.adapters.AdapterDraftPostUserProfile;
import com.nortario.alumnialliances.views.fragments.DashBoard.DashboardFilter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DraftFrag extends Fragment implements View.OnClickListener, DashboardFilter.FilterPosts, AdapterDraftPostUserProfile.ItemClickListener {

    protected static final int editPost = 999;
    private RecyclerView recyclerView;
    private AdapterDraftPostUserProfile adapterDraftPostUserProfile;
    private LinearLayoutManager manager;
    private LinearLayout filter;
    private FilterInterests filterInterests;
    /**
     * Posts as returned by the server across all loaded pages, with no ad slots. Its size is
     * compared with totalServerPosts to decide whether another page exists, and it drives the
     * empty view.
     */
    private ArrayList<ItemsItem> items;
    private String selectedInterests;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar loadingProgressBar;
    private FrameLayout fragmentContainer;


    /**
     * currentPosts, scrolledOutPosts and totalLocalPosts are recomputed from the layout manager on
     * every onScrolled, so they count adapter rows (ad slots included), not server posts.
     */
    private int currentPosts;
    private int scrolledOutPosts;
    private int totalLocalPosts;
    /**
     * Total post count reported by the last successful response; 0 until then, which keeps the
     * scroll listener from paging before the first answer.
     */
    private int totalServerPosts;
    /**
     * Last page number reported by the server. 0 means nothing is loaded yet: getFeed then
     * rebuilds both lists and asks for page 1.
     */
    private int currentPage;
    private int sharedPostId;
    private boolean isScrolling = false;
    private boolean isLoading = false;
    /**
     * isRefreshing makes the next successful response replace the list and keeps the inline
     * progress bar hidden; isFiltering likewise makes the next response replace the list instead
     * of appending.
     */
    private boolean isSharing = false;
    private boolean isRefreshing = false;
    private boolean isFiltering = false;
    ProgressDialog progressDialog;
    /**
     * Ad media kept by calladsApi (only entries whose resolution is "16/9"), also handed to the
     * adapter. When it is non-empty, getFeed inserts null ad slots into tempItem.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Set from each business entry in turn while calladsApi walks the response, so after the loop
     * they hold the values of the last entry.
     */
    public int universityId;
    public int advId;
    RelativeLayout empty_view, empty_view_public_profile;
    View mView;
    Handler handler;
    AATextView gotoHome;
    /**
     * The list the adapter shows: the posts from items plus null placeholders for ads. Every
     * position that comes from the adapter (onItemClick, delete, report) indexes this list, not
     * items.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    /**
     * Index in items of the last post already copied into tempItem; -1 means none. Each time items
     * is emptied, this is reset to -1 so the ad mapping starts again at index 0.
     */
    int addpos = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mView must be set before initView, which looks up every child view through it.
        mView = inflater.inflate(R.layout.draft_layout_user_profile, container, false);
        initView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.isNetworkAvail(getActivity())) {
            // Reloads from page one on return only if something was already loaded. The first load
            // is started by calladsApi once the ad request answers.
            if (!items.isEmpty() || !tempItem.isEmpty()) {
                // Zeroing currentPage makes getFeed rebuild both lists and rebind a new adapter on
                // page 1. isRefreshing and isFiltering are not set, so the response is appended to
                // the freshly emptied lists.
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                sharedPostId = 0;
                items.clear();
                tempItem.clear();
                addpos = -1;
                getFeed(filterInterests.getSelected());
            }
        }

    }

    /**
     * Binds views, sets up list state, the scroll pager and swipe refresh, and starts the ad
     * request that leads to the first feed request. Each new view from onCreateView resets all
     * counters and lists here.
     */
    public void initView() {
        gotoHome = mView.findViewById(R.id.gohome);
        filter = mView.findViewById(R.id.filter);
        filter.setOnClickListener(this);
        filterInterests = new FilterInterests();
        // Starts with all nine interests selected, so the first request is not filtered.
        filterInterests.setInterest(getFilterInterests(true));
        empty_view = mView.findViewById(R.id.empty_view);
        empty_view_public_profile = mView.findViewById(R.id.empty_view_public_profile);
        recyclerView = mView.findViewById(R.id.posts);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        // Fresh lists each time the view is created. The adapter built below holds this tempItem
        // instance until getFeed, at page 0, swaps in new lists and binds a new adapter once page
        // 1 arrives.
        items = new ArrayList();
        tempItem = new ArrayList();
        addpos = -1;
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);
        adapterDraftPostUserProfile = new AdapterDraftPostUserProfile(getActivity(), tempItem, mediasItems);
        adapterDraftPostUserProfile.setClickListener(this);
        recyclerView.setAdapter(adapterDraftPostUserProfile);
        recyclerView.setLayoutManager(manager);
        // The first feed request is sent from this call's callback, so ad media, when
        // available, is known before the first page is mapped.
        calladsApi();
        // Opens DashBoardActivity in a new explicit Intent; the fragment itself stays as is.
        gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(i);
            }
        });

        ((AppCompatActivity) getActivity()).getSupportActionBar();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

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

                // Example: 6 rows on screen, first visible position 14, 20 rows in the adapter
                // gives 6 + 14 = 20, so the last row is visible and paging is considered.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // isLoading blocks duplicate page requests while one is in flight. It is
                    // cleared in onResponse for any code and in onFailure.
                    if (items.size() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        getFeed(filterInterests.getSelected());
                    } else {
                        // Clearing isScrolling without a request means only a new drag gesture can
                        // trigger the next check.
                        isScrolling = false;
                    }
                }

            }
        });
        // Swipe refresh clears the paging counters and reselects every interest, which drops any
        // active filter. isRefreshing tells getFeed to keep its own progress bar hidden (the swipe
        // spinner is showing) and makes the response replace the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                filterInterests.setInterest(getFilterInterests(true));
                isRefreshing = true;
                getFeed(filterInterests.getSelected());
            }
        });

    }


    /**
     * Jumps back to the top only when the list is scrolled past position 1. manager is null until
     * initView has run.
     */
    public void onRefresh() {
        if (null != manager &&
                manager.findFirstVisibleItemPosition() > 1) {
            recyclerView.scrollToPosition(0);
        }
    }


    /**
     * Opens the DashboardFilter dialog with the current interests under the key "interets"; this
     * fragment is its target, and the chosen interests come back through filterPost.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.filter) {
            DialogFragment dialog = new DashboardFilter();
            dialog.setTargetFragment(DraftFrag.this, 0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("interets", filterInterests);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "dialog");
            // Running the pending transactions creates the dialog now, so getDialog() below
            // returns it and its window background can be set.
            getActivity().getSupportFragmentManager().executePendingTransactions();
            dialog.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.aa_custom_dialog);
        }
    }

    /**
     * Scrolls smoothly to the top only when the "index" argument is above 0. It reads
     * getArguments(), so the fragment must have been given arguments.
     */
    public void refresh() {
        int index = getArguments().getInt("index", 0);
        if (index > 0) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }


    /**
     * Fades the container in when it is set; willBeHidden mirrors this with a fade-out.
     */
    public void willBeDisplayed() {
        if (fragmentContainer != null) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeIn);
        }
    }

    public void willBeHidden() {
        if (fragmentContainer != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeOut);
        }
    }


    /**
     * Requests page currentPage + 1 of the user's draft posts, filtered by the interest string.
     * The callback merges the page into items, rebuilds ad slots in tempItem and updates the
     * adapter, the spinners and the empty view. Without network it only shows a toast.
     */
    public void getFeed(String interest) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            if (!isRefreshing) {
                // During a swipe refresh the SwipeRefreshLayout already shows its spinner, so the
                // inline progress bar stays hidden.
                loadingProgressBar.setVisibility(View.VISIBLE);
            }
            adapterDraftPostUserProfile.notifyDataSetChanged();
            // At page 0 both lists are replaced by new instances. The adapter still points at the
            // old tempItem until page 1 arrives and a new adapter is bound.
            if (currentPage == 0) {
                items = new ArrayList();
                tempItem = new ArrayList();
                items.clear();
                tempItem.clear();
                addpos = -1;
            }
            RetrofitInitialization.getAAService().getDraftUserProfile(PreferenceManger.getStringValue
                            ("access_token"),
                    PreferenceManger.getStringValue(AppConstant.USER_ID), currentPage + 1, interest).enqueue(new Callback<UserProfileDraft>() {
                @Override
                public void onResponse(Call<UserProfileDraft> call, Response<UserProfileDraft> response) {
                    // Only status 200 counts as success; any other code leaves both lists
                    // untouched.
                    if (response.code() == 200) {
                        // Server total used by the scroll listener to decide whether more pages
                        // exist.
                        totalServerPosts = response.body().getTotalCount();
                        // A refresh or filter response replaces the list. Clearing tempItem and
                        // resetting addpos makes the ad mapping below rebuild it from the first
                        // post. A plain page is appended.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItems());
                        } else {
                            if (isFiltering) {
                                isFiltering = false;
                                items.clear();
                                tempItem.clear();
                                addpos = -1;
                                items.addAll(response.body().getItems());
                            } else {
                                items.addAll(response.body().getItems());
                            }

                        }

                        // Copies posts from addpos + 1 onward, putting a null ad slot before the
                        // post at index 1 and before each index that is a multiple of 5. Example:
                        // a first page of 10 gives [p0, null, p1, p2, p3, p4, null, p5, p6, p7,
                        // p8, p9] (12 rows). A second page of 10 starts at j = 10 and adds null
                        // before p10 and p15. Because addpos records the last index mapped,
                        // earlier posts are not added again.
                        if (mediasItems.size() > 0) {
                            for (int j = addpos + 1; j < items.size(); j++) {
                                if (j == 1) {
                                    tempItem.add(null);
                                    tempItem.add(items.get(j));
                                } else if (j == 5) {
                                    tempItem.add(null);
                                    tempItem.add(items.get(j));
                                } else {
                                    if (j != 0 && j % 5 == 0) {
                                        tempItem.add(null);//null for ads..
                                        tempItem.add(items.get(j));
                                    } else {
                                        tempItem.add(items.get(j));
                                    }
                                }
                                addpos = j;
                            }
                        } else {
                            // Without ad media, tempItem becomes a plain copy of items on every
                            // response.
                            tempItem.clear();
                            tempItem.addAll(items);
                        }

                        isLoading = false;
                        // The next request asks for this server-reported page plus one, so the
                        // server's numbering, not a local counter, drives paging.
                        currentPage = response.body().getCurrentPage();
                        // Page 1 means the lists were just replaced, so a new adapter is bound to
                        // the current tempItem instance. Later pages only notify, because the
                        // bound adapter holds the same tempItem list that was just extended.
                        if (currentPage == 1) {
                            adapterDraftPostUserProfile = new AdapterDraftPostUserProfile(getActivity(), tempItem, mediasItems);
                            adapterDraftPostUserProfile.setClickListener(DraftFrag.this);
                            recyclerView.setAdapter(adapterDraftPostUserProfile);
                        } else {
                            if (adapterDraftPostUserProfile != null) {
                                adapterDraftPostUserProfile.notifyDataSetChanged();
                            }

                        }
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // The empty view depends on the server posts in items, not on the adapter
                        // rows.
                        if (items.size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    } else {
                        // On an error code, loading and refresh flags are cleared so paging and
                        // swipe can retry. isFiltering stays as it is, so the next successful
                        // response still replaces the list.
                        isLoading = false;
                        isRefreshing = false;
                        loadingProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<UserProfileDraft> call, Throwable t) {
                    // Clearing isLoading lets the scroll listener try the same page again. The
                    // empty view shows only when nothing has been loaded.
                    isLoading = false;
                    isRefreshing = false;
                    loadingProgressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    if (items.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // getActivity() can be null if the fragment is no longer attached, and then no toast
            // is shown.
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }

    }

    @Override
    public void filterPost(ArrayList<UserInterest> userInterest) {
        items.clear();
        tempItem.clear();
        // ads
        addpos = -1;
        adapterDraftPostUserProfile.notifyDataSetChanged();
        filterInterests.setInterest(userInterest);
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        // isFiltering makes the response replace items rather than append to them.
        isFiltering = true;
        getFeed(filterInterests.getSelected());
    }

    /**
     * Builds a fixed list of nine interests with ids 1 to 9, each with a label and two icon
     * addresses, and marks every one with isSelected. The swipe refresh and the initial setup both
     * pass true, so all interests are selected.
     */
    private ArrayList<UserInterest> getFilterInterests(boolean isSelected) {
        ArrayList<UserInterest> interests = new ArrayList<>();

        interests.add(new UserInterest("Investor / Donor Requirements", 1, "https://files.example/content/images/final-images/filterIcons/filter-to-seek-investment.png", "https://files.example/content/images/final-images/filterIcons/filter-to-seek-investment-active.png"));
        interests.add(new UserInterest("Fund Raising / Donation Campaigns", 2, "https://files.example/content/images/final-images/filterIcons/filter-to-raising.png", "https://files.example/content/images/final-images/filterIcons/filter-to-raising-active.png"));
        interests.add(new UserInterest("Candidates / Job Seekers", 3, "https://files.example/content/images/final-images/filterIcons/filter-to-seek-job.png", "https://files.example/content/images/final-images/filterIcons/filter-to-seek-job-active.png"));
        interests.add(new UserInterest(" Recruitment / Job Openings", 4, "https://files.example/content/images/final-images/filterIcons/filter-to-recruit.png", "https://files.example/content/images/final-images/filterIcons/filter-to-recruit-active.png"));
        interests.add(new UserInterest("Business Promotions", 5, "https://files.example/content/images/final-images/filterIcons/filter-to-business.png", "https://files.example/content/images/final-images/filterIcons/filter-to-business-active.png"));
        interests.add(new UserInterest("Business Requirements", 6, "https://files.example/content/images/final-images/filterIcons/filter-to-fulfill-business.png", "https://files.example/content/images/final-images/filterIcons/filter-to-fulfill-business-active.png"));
        interests.add(new UserInterest("Mentees looking for Mentors", 7, "https://files.example/content/images/final-images/filterIcons/filter-to-seek-mentor.png", "https://files.example/content/images/final-images/filterIcons/filter-to-seek-mentor-active.png"));
        interests.add(new UserInterest("Mentors looking for Mentees", 8, "https://files.example/content/images/final-images/filterIcons/filter-to-become-mentor.png", "https://files.example/content/images/final-images/filterIcons/filter-to-become-mentor-active.png"));
        interests.add(new UserInterest("Others (Updates, News, Status, Ideas, Memories)", 9, "https://files.example/content/images/final-images/filterIcons/filter-to-network.png", "https://files.example/content/images/final-images/filterIcons/filter-to-network-active.png"));
        for (UserInterest interest : interests) {
            interest.setIsSelectedInterestType(isSelected);
        }
        return interests;
    }


    /**
     * Deletes the post at an adapter position in tempItem. On status 200 it clears everything and
     * reloads from page 1 with isFiltering set, so the reloaded page replaces the list. Other
     * codes and failures are only logged, and the list stays as it was.
     */
    private void callDeletePostAPI(int position) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // position comes from the adapter list, which contains ad placeholders
            RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue
                    ("access_token"), tempItem.get(position).getPostId()).
                    enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Post Deleted", response.body().toString());
                                items.clear();
                                tempItem.clear();
                                addpos = -1;
                                adapterDraftPostUserProfile.notifyDataSetChanged();
                                currentPosts = 0;
                                scrolledOutPosts = 0;
                                totalLocalPosts = 0;
                                totalServerPosts = 0;
                                currentPage = 0;
                                isFiltering = true;
                                getFeed(filterInterests.getSelected());
                            } else {
                                Log.d("Post Deleted", String.valueOf(response.body()));
                            }

                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Sends a ReportPost for the post at the adapter position with an empty message. isFlagged
     * true reports the post and false withdraws an earlier report. On status 200 the list reloads
     * from page 1, as after a delete; other codes and failures are only logged.
     */
    private void callRepostAbuseAPI(int position, boolean isFlagged) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            ReportPost item = new ReportPost();
            item.setPostId(tempItem.get(position).getPostId());
            item.setAbusiveMsg("");
            item.setIsFlagged(isFlagged);
            RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue
                    ("access_token"), item).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        items.clear();
                        tempItem.clear();
                        addpos = -1;
                        adapterDraftPostUserProfile.notifyDataSetChanged();
                        currentPosts = 0;
                        scrolledOutPosts = 0;
                        totalLocalPosts = 0;
                        totalServerPosts = 0;
                        currentPage = 0;
                        isFiltering = true;
                        getFeed(filterInterests.getSelected());
                    } else {
                        Log.d("Post Marked as Abusive", String.valueOf(response.body()));

                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        final PopupMenu menu = new PopupMenu(getActivity(), view);
        if (tempItem.get(position).getOwner().getUserId().equalsIgnoreCase
                (PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            menu.inflate(R.menu.own_post_menu);
        } else if (tempItem.get(position).isIsFlaggedByMe()) {
            menu.inflate(R.menu.remove_abuse_menu);
        } else if (!tempItem.get(position).isIsFlaggedByMe()) {
            menu.inflate(R.menu.report_abuse_menu);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Delete, remove-report and report ask for confirmation in an AlertDialog before
                // calling the API. Edit acts at once.
                switch (item.getItemId()) {
                    case R.id.delete_post:
                        builder.setTitle(R.string.delete_post_title);
                        builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The delete request is asynchronous. The delete callback
                                        // reloads the list once the server confirms.
                                        callDeletePostAPI(position);
                                        dialog.cancel();
                                    }
                                });

                        builder.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        return true;
                    case R.id.edit_post:
                        if (AppConstant.isNetworkAvail(getActivity())) {
                            // The draft is passed to AddPostActivity through static fields on
                            // AppConstant, not through the Intent; only the slug and the type code
                            // go in the extras.
                            AppConstant.postDetailsDraft = tempItem.get(position);
                            AppConstant.isFromDraftPost = true;
                            // Maps the post type to PostTypeCode as a String: investment 1,
                            // crowdfund 2, job 3, recruitment 4, advertisment 5, business 6,
                            // mentorship 7, mentor 8, networking 9. Type strings must match
                            // exactly, as equals is case-sensitive.
                            if (tempItem.get(position).getType().equals("investment")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(1));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("job")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(3));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("crowdfund")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(2));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("recruitment")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(4));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("advertisment")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(5));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("business")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(6));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("mentorship")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(7));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("mentor")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(8));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else if (tempItem.get(position).getType().equals("networking")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("slug_url", tempItem.get(position).getSlugUrl());
                                mBundle.putString("PostTypeCode", String.valueOf(9));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            } else {
                                // Any other type gets PostTypeCode 10 as an int extra, unlike the
                                // String codes above, and no slug_url.
                                startActivity(new Intent(getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10));
                            }
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                        }
                        return true;
                    case R.id.removeAbuse:
                        builder.setTitle(R.string.remove_abuse_title);
                        builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(position, false);
                                    }
                                });

                        builder.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alert11 = builder.create();
                        alert11.show();
                        return true;
                    case R.id.reportAbuse:
                        builder.setTitle(R.string.report_abuse_title);
                        builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callRepostAbuseAPI(position, true);
                                        dialog.cancel();
                                    }
                                });

                        builder.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                        return true;
                    default:
                        break;
                }
                // Returning false for an unknown menu item lets other handlers process it.
                return false;
            }
        });
        menu.show();
    }

    /**
     * Fetches the user's business entries for ads. Each media item is stamped with its entry's
     * advertise and university ids, and only media whose resolution equals "16/9" (ignoring case)
     * is added to mediasItems. Every branch hides the progress bar and calls getFeed, so the first
     * page is requested from here.
     */
    private void calladsApi() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger
                .getStringValue("access_token")).
                enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            for (int i = 0; i < response.body().size(); i++) {
                                // Each entry overwrites universityId and advId before its media
                                // are stamped, so each media item carries the ids of its own
                                // entry.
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
                            loadingProgressBar.setVisibility(View.GONE);
                            // The feed is loaded after the ad request answers. If the ad call
                            // fails or returns an error code, the first page is still requested,
                            // without ad slots.
                            getFeed(filterInterests.getSelected());
                        } else {
                            // A non-success code shows a toast before the feed is still loaded.
                            // With mediasItems empty, getFeed then shows posts without ad slots.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                            loadingProgressBar.setVisibility(View.GONE);
                            getFeed(filterInterests.getSelected());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                        loadingProgressBar.setVisibility(View.GONE);
                        getFeed(filterInterests.getSelected());
                    }
                });
    }


}
