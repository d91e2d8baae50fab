/*
 * Shows a two-column grid of influencers loaded page by page from the server, narrowed by a search
 * box. init binds the views, the end-of-list scroll listener and a debounced text watcher, then
 * asks for the first page. getInfluencer requests page currentPage + 1 and either appends the
 * reply to the shared list the adapter draws or, after a new search, replaces it. The paging
 * counters and the isLoading and isFiltering flags are shared fields that onResume and the search
 * runnable reset before a fresh request. The adapter calls back into onhandleSelection to change
 * the header count.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer.Influencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterInfluencer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerFrag extends Fragment implements AdapterInfluencer.CallbackInterface {
    View rootView;
    RecyclerView follower_list;
    AATextView follower_header;
    AAEditText search_followers;
    GridLayoutManager layoutManager;
    ProgressBar progress;
    /**
     * Filled from the layout manager in onScrolled and compared there with totalServerPosts;
     * currentPage holds the last page number the server returned.
     */
    int currentPosts, currentPage;
    int totalServerPosts, totalLocalPosts;
    int scrolledOutPosts;
    ArrayList<ItemsItem> arraylist_influencer;
    /**
     * isScrolling marks a user drag, isLoading blocks a second page request while one is in
     * flight, and isFiltering tells the next reply to replace the list rather than append to it.
     */
    boolean isScrolling = false;
    boolean isLoading = false;
    boolean isFiltering = false;
    AdapterInfluencer adapter;
    AdapterInfluencer.CallbackInterface callbackInterface;
    RelativeLayout empty_view;
    long delay = 1000; // 1 seconds after user stops typing
    /**
     * Time of the last edit in the search box, read by the debounce runnable.
     */
    long last_text_edit = 0;
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_influencer_frag, container, false);
        // init must run after the layout is inflated, because every findViewById in it reads
        // rootView.
        init();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.isNetworkAvail(getActivity())) {
            // On the first resume the list is usually still empty while init's request is pending,
            // so nothing is sent twice. Later resumes clear the list and counters and reload page
            // one with the current search text.
            if (!arraylist_influencer.isEmpty()) {
                currentPosts = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPage = 0;
                arraylist_influencer.clear();
                adapter.notifyDataSetChanged();
                getInfluencer(search_followers.getText().toString());
            }
        } else {
            // Without a network getInfluencer only shows the connection toast; the list and its
            // page are left as they are, so the next scroll asks for the page after them.
            getInfluencer(search_followers.getText().toString());
        }
    }

    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        callbackInterface = this;
        empty_view = rootView.findViewById(R.id.empty_view);
        search_followers = rootView.findViewById(R.id.search_followers);
        follower_header = rootView.findViewById(R.id.followers_header_tv);
        follower_list = rootView.findViewById(R.id.follower_list);
        progress = rootView.findViewById(R.id.progress);
        arraylist_influencer = new ArrayList<>();
        // Two items per row, so one row holds two list positions.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        follower_list.setLayoutManager(layoutManager);
        follower_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterInfluencer(getActivity(), arraylist_influencer, callbackInterface);
        follower_list.setAdapter(adapter);
        follower_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The AbsListView constant has the value 1, the same as RecyclerView's dragging
                // state, so the flag is set only when the user drags the list.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 6 children on screen, first visible position 14 and 20 items held gives
                // 6 + 14 == 20, which means the end has been reached.
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Continuing the example, with 45 items on the server and no request in
                    // flight, the next page is fetched. Once all 45 are held, only isScrolling is
                    // reset.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending", " Next Page");
                        getInfluencer(search_followers.getText().toString());

                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        Runnable input_finish_checker = new Runnable() {
            public void run() {
                // The runnable runs about 1000 ms after the last edit, which is later than edit +
                // 500 ms, so the check normally passes. Typing again removes the pending run
                // before it can fire.
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    currentPage = 0;
                    currentPosts = 0;
                    totalLocalPosts = 0;
                    scrolledOutPosts = 0;
                    totalServerPosts = 0;
                    // Makes the reply replace the list instead of appending it to the old results.
                    isFiltering = true;
                    getInfluencer(search_followers.getText().toString());
                }
            }
        };
        search_followers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the search that is still waiting, so only the last pause
                // in typing sends a request.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length is never negative, so every change, including clearing the box,
                // schedules a search.
                if (s.length() >= 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }

            }
        });

        search_followers.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView searchTv, int actionId, KeyEvent key) {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only hides the keyboard; the search itself is triggered by the text watcher.
                    AppConstant.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        // Loads the first page, because currentPage is 0 at this point.
        getInfluencer(search_followers.getText().toString());

    }

    public void getInfluencer(String searchText) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            progress.setVisibility(View.VISIBLE);
            // The page number is currentPage + 1, so page 1 is requested after a reset. The access
            // token and user id are read from preferences on each call.
            Call<Influencer> call = RetrofitInitialization.getAAService().getInfluencers(PreferenceManger.getStringValue("access_token"), searchText, currentPage + 1, PreferenceManger.getStringValue(AppConstant.USER_ID));
            call.enqueue(new Callback<Influencer>() {
                @Override
                public void onResponse(Call<Influencer> call, Response<Influencer> response) {
                    // Non-200 replies leave the list unchanged, but clear isLoading and hide the
                    // progress bar, so paging can retry.
                    if (response.code() == 200) {
                        // The server's total is the upper bound that onScrolled checks before
                        // asking for more pages.
                        totalServerPosts = response.body().getTotalCount();
                        if (isFiltering) {
                            isFiltering = false;
                            arraylist_influencer.clear();
                            arraylist_influencer.addAll(response.body().getItems());
                        } else {
                            arraylist_influencer.addAll(response.body().getItems());
                        }
                        isLoading = false;
                        // Takes the page number from the reply, so the next scroll request asks
                        // for the page after it.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        // The header shows the server's total count, not the number of items
                        // loaded.
                        follower_header.setText("Influencer(" + totalServerPosts + ")");

                        progress.setVisibility(View.GONE);


                        // The empty view appears only when the list holds nothing after the reply
                        // is applied.
                        if (arraylist_influencer.size() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    } else {
                        progress.setVisibility(View.GONE);
                        isLoading = false;
                    }

                }


                @Override
                public void onFailure(Call<Influencer> call, Throwable t) {
                    // On a failure the list is left unchanged. isLoading is cleared so scrolling
                    // can retry.
                    progress.setVisibility(View.GONE);
                    isLoading = false;
                    if (arraylist_influencer.size() <= 0) {
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // getActivity is null once the fragment is detached, so the toast is skipped then.
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }

    }


    @Override
    public void onhandleSelection(boolean isSelected) {
        if (isSelected) {
            // Shows one fewer than the server's total. totalServerPosts is not decremented, so
            // repeated calls show the same number, and the next successful reply restores the
            // server's count.
            follower_header.setText("Influencer(" + (totalServerPosts - 1) + ")");

        }
    }

}
