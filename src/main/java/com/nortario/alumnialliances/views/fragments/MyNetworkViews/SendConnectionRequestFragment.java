/*
 * Shows the user's sent connection requests in a paged list, leaving null slots for ads when any
 * ad media was loaded. On creation, calladsApi fetches the user's business ads, keeps only 16/9
 * media in mediasItems and then, on success, error or failure, calls callSentConnections for page
 * 1. Each page of 20 requests is appended to friendRequestItems and copied into tempItem, the list
 * the adapter shows, with null slots placed between requests when ads exist. A scroll listener
 * asks for the next page when the last row is fully visible, and isLoading stops it from starting
 * a second request while one is running. Lifecycle methods post and remove the autosave callback
 * and replace or cancel the timer.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.FriendRequestAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendConnectionRequestFragment extends BaseFragment {

    private FriendRequestAdapter invitationAdapter;
    FriendRequestAdapter.CallbackInterface callbackInterface;
    private ArrayList<UserInterest> userInterestList;
    private RecyclerView invitation;
    private LinearLayoutManager manager;
    /**
     * Requests exactly as the server sent them, across all loaded pages, with no null slots; a
     * request for page 1 replaces it with a new list.
     */
    private ArrayList<FriendRequestItems> friendRequestItems = new ArrayList<>();
    private boolean isLoading = false, isScrolling=false;
    private int currentPage = 1;
    RelativeLayout emptyView;
    AATextView emptyViewText;
    /**
     * Holds the total page count from the response, not the request size of 20.
     */
    private int PAGE_SIZE;
    /**
     * Total number of sent requests on the server; paging stops once friendRequestItems reaches
     * this count.
     */
    private int totalServerPosts;
    private ProgressBar loadingProgressBar;

    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Ad media of 16/9 resolution, filled by calladsApi and shared with both adapters; while it is
     * empty, no null slots are inserted.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    CustomViewPager viewPager;

    Timer timer;
    /**
     * Each pass of the ads loop overwrites these, so they keep the ids of the last business in the
     * response; BusinessCount sends them.
     */
    int universityId,advId;
    int NUM_PAGES = 0;
    Handler handler = new Handler();
    final long DELAY_MS = 1000;
    /**
     * Delay in milliseconds before the autosave callback posted in onResume runs.
     */
    final long PERIOD_MS = 10000;

    /**
     * Last page number reported by the server; the scroll listener asks for page + 1.
     */
    private int page=1;
    /**
     * The list the adapter displays: requests plus null ad slots, so its positions differ from
     * friendRequestItems once ads exist.
     */
    private ArrayList<FriendRequestItems> tempItem = new ArrayList<>();
    /**
     * Index in friendRequestItems of the last request already copied into tempItem; -1 means none,
     * so the next page copies only the new ones.
     */
    int addpos = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_my_networks, container, false);

        invitation = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.empty_view);
        emptyViewText = view.findViewById(R.id.emptyTextview);

        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setVisibility(View.GONE);

        invitation.setItemAnimator(new DefaultItemAnimator());
        invitation.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        manager = new LinearLayoutManager(getActivity());
        invitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Gives the list an adapter over the empty tempItem before any data arrives; the page 1
        // response replaces it.
        invitationAdapter = new FriendRequestAdapter(getActivity(), tempItem, false, notifyToFragment, callbackInterface, false, mediasItems);

        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);

        invitation.setAdapter(invitationAdapter);
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar);

        // The first page of requests is loaded only after the ads call returns. Ads therefore
        // have to be known before the null slots are laid out. On an ads error or failure, the
        // requests are loaded without ads.
        calladsApi();

        invitation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    isScrolling = true;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Paging stops once friendRequestItems holds all totalServerPosts requests (the
                // null ad slots of tempItem are not counted).
                if (isLoading || totalServerPosts <= friendRequestItems.size())
                {
                    return;
                }

                // Compared with tempItem rather than friendRequestItems because the adapter's
                // positions include the null slots.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == tempItem.size() - 1)
                {
                    //bottom of list!
                    callSentConnections(page+1);
                    // isLoading is already set inside callSentConnections. It is cleared when the
                    // call fails or returns.
                    isLoading = true;
                }
            }
        });

        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Removes a pending autosave so it does not run while the fragment is paused; onStop and
        // onDestroy do the same.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from an ad click clears the flag and leaves the autosave, timer and pager
        // position unchanged.
        if (AppConstant.IsBackFromAdsClick)
        {
            AppConstant.IsBackFromAdsClick = false;
        }
        else
        {
            handler.postDelayed(autosave, PERIOD_MS);
            currentPage = 0;
            NUM_PAGES = 0;

            // The old timer is cancelled before a new one replaces it, so only one timer belongs
            // to the fragment.
            if (timer != null) timer.cancel();
            timer = new Timer();
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    private void callSentConnections(int page) {
        isLoading = true;

        // New list objects are created here, so the adapter built earlier still holds the old
        // tempItem; that is why a page 1 response builds a new adapter.
        if (page==1) {
            friendRequestItems = new ArrayList<>();
            tempItem = new ArrayList<>();
            friendRequestItems.clear();
            tempItem.clear();
            addpos=-1;
        }

        // The page size is fixed at 20; the access token and user id are read from preferences on
        // each call.
        RetrofitInitialization.getAAService().getSendFriendsRequests(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID), true, page, 20).enqueue(new Callback<FriendRequestResponse>() {
            @Override
            public void onResponse(Call<FriendRequestResponse> call, Response<FriendRequestResponse> response) {
                loadingProgressBar.setVisibility(View.VISIBLE);

                // A response that arrives after the fragment has detached is ignored. In that case
                // isLoading is cleared.
                if (response.isSuccessful() && response.code() == 200 && getActivity() != null) {
                    isLoading = false;
                    PAGE_SIZE = response.body().getTotalPages();

                    totalServerPosts = response.body().getTotalCount();
                    friendRequestItems.addAll(response.body().getItems());
                    // page only advances on a successful response, so after a failure the scroll
                    // listener asks for the same page again.
                    SendConnectionRequestFragment.this.page = response.body().getCurrentPage();

                    // when ads exist, a null slot is inserted before item 1 and every fifth item
                    if (mediasItems.size() > 0) {
                        // Example with ads and a first page of 20: i=0 adds the request, i=1 adds
                        // null then the request, and i=5, 10 and 15 do the same, so tempItem holds
                        // 24 entries and addpos ends at 19. The next page starts at i=20, which
                        // also gets a null before it.
                        for (int i = addpos + 1; i < friendRequestItems.size(); i++) {
                            if (i == 1) {
                                tempItem.add(null);
                                tempItem.add(friendRequestItems.get(i));
                            } else if (i == 5) {
                                tempItem.add(null);
                                tempItem.add(friendRequestItems.get(i));
                            } else if (i != 0 && ((i) % 5) == 0) {
                                tempItem.add(null);
                                tempItem.add(friendRequestItems.get(i));
                            } else {
                                tempItem.add(friendRequestItems.get(i));
                            }
                            addpos = i;
                        }
                    } else {
                        // Without ads, tempItem is rebuilt from all loaded requests on each page
                        // instead of being appended to.
                        tempItem.clear();
                        tempItem.addAll(friendRequestItems);
                    }

                    // Tests the page number the server returned, not the one requested.
                    if (SendConnectionRequestFragment.this.page == 1) {
                        invitationAdapter = new FriendRequestAdapter(getActivity(), tempItem, false, notifyToFragment, callbackInterface, false, mediasItems);
                        invitation.setAdapter(invitationAdapter);
                    }
                    else
                    {
                        // The adapter is handed the updated tempItem only when this page brought
                        // requests.
                        if (response.body().getItems() != null && response.body().getItems().size() > 0)
                        {
                            invitationAdapter.Mydata(tempItem);
                        }
                    }

                    // Emptiness is judged on tempItem, which has no null slots unless at least one
                    // request has been added.
                    if (tempItem.size() == 0)
                    {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyViewText.setText(getString(R.string.send_network_empty));
                        invitation.setVisibility(View.GONE);
                        loadingProgressBar.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        invitation.setVisibility(View.VISIBLE);
                        loadingProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    // An error status or a detached fragment clears isLoading and hides the
                    // progress bar without touching the lists.
                    isLoading = false;
                    loadingProgressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<FriendRequestResponse> call, Throwable t) {
                // Clears isLoading so a later scroll can request the same page again.
                isLoading = false;
                Log.e("Fail response: ",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * The adapter calls refreshData to reload the list from page 1; isChanged is not read.
     */
    FriendRequestAdapter.NotifyToFragment notifyToFragment = new FriendRequestAdapter.NotifyToFragment() {
        @Override
        public void refreshData(boolean isChanged) {
            callSentConnections(1);
        }
    };

    private void calladsApi()
    {
        // The progress bar stays visible until the ads call returns, and each branch below hides
        // it before loading requests.
        loadingProgressBar.setVisibility(View.VISIBLE);

        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    for (int i = 0; i< response.body().size(); i++)
                    {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++)
                        {
                            // Every media gets its business's advertise and university ids, though
                            // only 16/9 media are kept in mediasItems.
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            String ratio = response.body().get(i).getMedias().get(j).getResolution();

                            // The resolution match ignores case, so any other resolution is
                            // dropped.
                            if (ratio.equalsIgnoreCase("16/9"))
                            {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }

                    loadingProgressBar.setVisibility(View.GONE);
                    callSentConnections(1);
                }
                else
                {
                    // An error status shows a toast, while a network failure below loads the
                    // requests without one.
                    new CustomToast(getActivity()).alert("Ads api shows error");
                    loadingProgressBar.setVisibility(View.GONE);
                    callSentConnections(1);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                loadingProgressBar.setVisibility(View.GONE);
                callSentConnections(1);
            }
        });
    }

    Runnable autosave;

    /**
     * Reports an ad view for the current user with the universityId and advId stored by
     * calladsApi; any response is only logged.
     */
    public void BusinessCount()
    {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);

        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

}
