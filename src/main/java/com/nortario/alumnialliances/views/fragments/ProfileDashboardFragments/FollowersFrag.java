/*
 * Lists followers in a two-column grid, paged from the server and filtered by a search box. init
 * binds the views, shares one ArrayList with AdapterFollowers, and attaches a scroll listener that
 * asks for the next page at the end of the list. It also attaches a debounced text watcher that
 * restarts from page 1 with the typed text, then makes the first request. getFollowers checks
 * connectivity, requests page currentPage + 1 for the user id stored in preferences, and appends
 * to the list or, after a new search, replaces it. onResume reloads from scratch when items are
 * already shown, and setUserVisibleHint detaches and reattaches the fragment, which rebuilds its
 * view and runs init again.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.Followers;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterFollowers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowersFrag extends Fragment {

    View rootView;
    ArrayList<ItemsItem> arraylist_follower;
    AAEditText search_followers;
    AATextView follower_header;
    RecyclerView follower_list;
    AdapterFollowers adapter;
    RelativeLayout empty_view;
    ProgressBar progress;
    int totalServerPosts;
    int currentPosts;
    int totalLocalPosts;
    int scrolledOutPosts;
    boolean isScrolling = false;
    int currentPage;
    boolean isLoading = false;
    GridLayoutManager layoutManager;
    /**
     * Set by the search debounce; the next successful response clears the list before adding
     * items, so results for the new text replace the old ones instead of being appended.
     */
    boolean isFiltering = false;
    /**
     * Also used in the runnable's time check, so changing it moves both the post delay and the
     * threshold.
     */
    long delay = 1000; // 1 seconds after user stops typing
    /**
     * Time of the latest edit in milliseconds, read by the debounce runnable.
     */
    long last_text_edit = 0;
    /**
     * Created with the constructing thread's Looper; the debounce runnable is posted to it and
     * removed from it.
     */
    Handler handler = new Handler();

    public FollowersFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_follower_frag, container, false);
        init();
        return rootView;
    }

    /**
     * Also runs right after the first onCreateView, when the list is still empty, so it does not
     * repeat init's request. Later resumes with items present zero the counters and fetch page 1
     * again with the current search text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.isNetworkAvail(getActivity())) {
            if (!arraylist_follower.isEmpty()) {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                arraylist_follower.clear();
                adapter.notifyDataSetChanged();

                getFollowers(search_followers.getText().toString());

            }

        } else {
            // With no network, getFollowers shows the connection toast instead of requesting;
            // resetting currentPage makes the next request start from page 1.
            currentPage = 0;

            getFollowers(search_followers.getText().toString());
        }
    }

    /**
     * Each time the fragment becomes visible, detach and attach rebuild its view, so onCreateView
     * and init run again with fresh counters and a new first request. The null check skips this
     * while no fragment manager is available.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (getFragmentManager() != null){
                getFragmentManager().beginTransaction()
                        .detach(this)
                        .attach(this)
                        .commit();
            }

        }
    }

    /**
     * Must run after rootView is inflated, since every view lookup goes through it.
     */
    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        empty_view = (RelativeLayout) rootView.findViewById(R.id.empty_view);
        search_followers = (AAEditText) rootView.findViewById(R.id.search_followers);
        follower_header = (AATextView) rootView.findViewById(R.id.followers_header_tv);
        follower_list = (RecyclerView) rootView.findViewById(R.id.follower_list);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        arraylist_follower = new ArrayList<>();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        follower_list.setLayoutManager(layoutManager);
        follower_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterFollowers(getActivity(), arraylist_follower);
        follower_list.setAdapter(adapter);

        follower_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

                // Same end check as a worked case: 4 visible + first index 16 == 20 items means
                // the last row is on screen.
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                if (isScrolling && currentPosts + scrolledOutPosts == totalLocalPosts) {
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending", " Next Page");

                        // The next page keeps the current search text, so paging continues within
                        // the filtered results.
                        getFollowers(search_followers.getText().toString());
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        // Runs delay ms after the last edit, so the clock then exceeds last_text_edit + 500: an
        // edit at 10000 ms runs near 11000, which is past 10500. It resets paging to page 1 and
        // marks isFiltering before requesting.
        final Runnable input_finish_checker = new Runnable() {
            public void run() {
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    currentPage = 0;
                    currentPosts = 0;
                    totalLocalPosts = 0;
                    scrolledOutPosts = 0;
                    totalServerPosts = 0;
                    isFiltering = true;
                    getFollowers(search_followers.getText().toString());
                }
            }
        };
        search_followers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any pending search is cancelled as soon as the text changes, so only the
                // runnable posted after the last edit survives.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length test holds for any text, so clearing the box also triggers a search
                // with an empty string.
                if (s.length() >= 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }
            }
        });
        search_followers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard; the search itself comes from the text
                // watcher.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    AppConstant.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        getFollowers(search_followers.getText().toString());
    }

    /**
     * Connectivity is checked first; when offline nothing is requested, and a toast is shown only
     * while the fragment still has an activity.
     */
    public void getFollowers(String search) {
        if(AppConstant.isNetworkAvail(getActivity())) {
            progress.setVisibility(View.VISIBLE);
            // Sends the access token, the search text, page currentPage + 1 and the stored user
            // id; after init this is page 1.
            RetrofitInitialization.getAAService().getFollowers(PreferenceManger.getStringValue("access_token"), search, currentPage+1,PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Followers>() {
                @Override
                public void onResponse(Call<Followers> call, Response<Followers> response) {
                    if (response.code() == 200) {
                        totalServerPosts = response.body().getTotalCount();
                        // The old items are dropped only when the response arrives, so earlier
                        // results stay visible while the new search runs.
                        if (isFiltering) {
                            isFiltering = false;
                            arraylist_follower.clear();
                            arraylist_follower.addAll(response.body().getItems());
                        } else {
                            arraylist_follower.addAll(response.body().getItems());
                        }

                        isLoading = false;
                        // The server-reported page becomes the base for the next request.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        // Shows the server total, e.g. "Followers(45)", not the number loaded so
                        // far.
                        follower_header.setText("Followers" + "(" + totalServerPosts + ")");
                        progress.setVisibility(View.GONE);
                        if (arraylist_follower.size() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-200 response keeps the current items and leaves isFiltering as it
                        // was, so the next success still replaces the list; clearing isLoading
                        // lets a later scroll retry.
                        progress.setVisibility(View.GONE);
                        isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<Followers> call, Throwable t) {
                    // Items already shown stay after a failure; the empty view appears only if the
                    // list is still empty.
                    progress.setVisibility(View.GONE);
                    isLoading = false;
                    if (arraylist_follower.size() <= 0) {
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.GONE);
                    }
                }
            });
        }else {
            if(getActivity()!=null){
                CustomToast customToast=new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        }
    }


}
