/*
 * Shows the friend requests the signed-in user has received in a paged RecyclerView, with ad slots
 * mixed into the rows. onCreateView sets up the list and first calls the business ads service, and
 * each outcome of that call then loads request page 1, so the 16/9 media are collected before the
 * first page is laid out. The scroll listener asks for the next page once the last row is on
 * screen. Each response appends to friendRequestItems and copies the new requests into tempItem,
 * the list the adapter shows, with null entries marking ad positions. The isLoading flag, shared
 * by the listener and the callbacks, keeps a second page request from starting while one is
 * pending.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

public class ReceivedConnectionRequestFragment extends BaseFragment {

    /**
     * Every request received so far, in server order and without ad slots; it is replaced only
     * when page 1 is requested.
     */
    private ArrayList<FriendRequestItems> friendRequestItems = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * page is the last page number the server reported as current, and the next scroll load asks
     * for page + 1; PAGE_SIZE receives the server's total page count.
     */
    private int page = 1, PAGE_SIZE;
    private ArrayList<UserInterest> userInterestList;
    private LinearLayoutManager manager;
    private RecyclerView invitation;
    private ProgressBar loadingProgressBar;
    /**
     * totalServerPosts is the server's total request count and bounds further paging; the other
     * counts are refreshed on each scroll callback.
     */
    private int totalServerPosts, totalLocalPosts;
    private int scrolledOutPosts;
    private int currentPosts;
    private boolean isScrolling = false;
    private FriendRequestAdapter invitationAdapter;
    FriendRequestAdapter.CallbackInterface callbackInterface;
    private int currentPage = 1;
    AdsViewPagerAdapter adsViewPagerAdapter;
    CustomViewPager viewPager;
    RelativeLayout emptyView;
    AATextView emptyViewText;

    /**
     * Ad media kept from the ads call; when it holds any entry, null ad slots are inserted into
     * tempItem.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    int NUM_PAGES = 0;
    /**
     * Overwritten for each advert in calladsApi, so after the loop they hold the last advert's
     * ids, which BusinessCount sends.
     */
    int universityId, advId;
    Handler handler = new Handler();
    Timer timer;
    Runnable autosave;
    final long DELAY_MS = 1000;
    final long PERIOD_MS = 10000;
    /**
     * Rows handed to the adapter, meaning requests plus null ad slots; a page-1 reload replaces it
     * with a new list, which is why the page-1 response binds a fresh adapter instead of notifying
     * the old one.
     */
    private ArrayList<FriendRequestItems> tempItem = new ArrayList<>();

    /**
     * Index in friendRequestItems of the last request copied into tempItem, so the insert loop
     * resumes right after it; -1 means none copied yet.
     */
    int addpos = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_my_networks, container, false);
        invitation = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.empty_view);
        emptyViewText = view.findViewById(R.id.emptyTextview);
        viewPager = view.findViewById(R.id.viewpager);
        // The pager stays hidden; ads appear only as rows inside the list.
        viewPager.setVisibility(View.GONE);
        invitation.setItemAnimator(new DefaultItemAnimator());
        invitation.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        manager = new LinearLayoutManager(getActivity());
        invitation.setLayoutManager(manager);
        // notifyToFragment is already set here because field initializers run when the fragment is
        // constructed, before onCreateView.
        invitationAdapter = new FriendRequestAdapter(getActivity(), tempItem, true, notifyToFragment, callbackInterface, false, mediasItems);
        invitation.setAdapter(invitationAdapter);
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar);
        // Starts loading; the friend requests are fetched from this call's callbacks.
        calladsApi();

        invitation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This constant and RecyclerView's dragging state are both 1, so the flag marks a
                // user drag and keeps layout-driven onScrolled calls from starting a page load on
                // their own.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These counts are read from manager, the RecyclerView's layout manager.
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();
                Log.e("First visible item : ", "" + scrolledOutPosts);

                // Visible children plus the first visible position equals the item count only when
                // the last row is on screen; for example 25 rows with 8 shown from position 17
                // gives 8 + 17 = 25.
                if (isScrolling && (currentPosts + scrolledOutPosts) == totalLocalPosts) {
                    // The server total is compared with the requests held, not with the adapter
                    // positions (which include the null ad placeholders).
                    if (friendRequestItems.size() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        callReceiveConnections(page + 1);
                    } else {
                        // Clearing the flag means another drag is needed before paging is tried
                        // again.
                        isScrolling = false;
                    }
                }
            }
        });

        return view;

    }


    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending autosave post while the fragment is off screen; onStop and onDestroy
        // do the same.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from an ad click keeps the timer and pager position as they were; the flag
        // is cleared so the next resume takes the other branch.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;

        } else {
            handler.postDelayed(autosave, 10000L);
            currentPage = 0;
            NUM_PAGES = 0;


            // The old Timer is cancelled before it is replaced so its background thread does not
            // outlive the reference.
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
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    private void callReceiveConnections(int page2) {
        isLoading = true;
        // Page 1 means a full reload: both lists are new and addpos returns to -1 so the insert
        // loop starts at index 0.
        if (page2 == 1) {
            friendRequestItems = new ArrayList<>();
            tempItem = new ArrayList<>();
            friendRequestItems.clear();
            tempItem.clear();
            addpos = -1;
        }

        String accessToken = PreferenceManger.getStringValue("access_token");
        // Asks for received requests, 20 per page, using the stored access token.
        RetrofitInitialization.getAAService().getFriendsRequests(accessToken, true, page2, 20).enqueue(new Callback<FriendRequestResponse>() {
            @Override
            public void onResponse(Call<FriendRequestResponse> call, Response<FriendRequestResponse> response) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                // Any code other than 200, even a successful one, hides the spinner and lets
                // paging retry, leaving the list unchanged.
                if (response.code() != 200) {
                    isLoading = false;
                    loadingProgressBar.setVisibility(View.GONE);
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // isLoading is reset on every response, so paging can be tried again.
                        isLoading = false;
                        PAGE_SIZE = response.body().getTotalPages();
                        totalServerPosts = response.body().getTotalCount();
                        friendRequestItems.addAll(response.body().getItems());
                        // The server-reported page drives both the adapter choice below and the
                        // next page number requested.
                        page = response.body().getCurrentPage();
                        if (mediasItems.size() > 0) {

                            // Insert null placeholders before items 1, 5 and every fifth item after
                            for (int i = addpos + 1; i < friendRequestItems.size(); i++) {
                                // For example, 7 requests give r0, null, r1, r2, r3, r4, null, r5,
                                // r6; a second page of 20 starting at index 20 adds a null before
                                // indices 20, 25, 30 and 35.
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(friendRequestItems.get(i));
                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(friendRequestItems.get(i));
                                } else if (i != 0 && i % 5 == 0) {
                                    tempItem.add(null);
                                    tempItem.add(friendRequestItems.get(i));
                                } else {
                                    tempItem.add(friendRequestItems.get(i));
                                }

                                // Recorded after each item so the next page continues from the
                                // following index.
                                addpos = i;
                            }
                        } else {
                            // Without ads, tempItem is rebuilt from the whole list on each page,
                            // so addpos plays no part here.
                            tempItem.clear();
                            tempItem.addAll(friendRequestItems);
                        }
                        // On page 1 tempItem is a new list, so a new adapter is bound; later pages
                        // pass the grown list through Mydata only when that page returned items.
                        if (page == 1) {
                            invitationAdapter = new FriendRequestAdapter(getActivity(), tempItem, true, notifyToFragment, callbackInterface, false, mediasItems);
                            invitation.setAdapter(invitationAdapter);
                        } else {

                            if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                                invitationAdapter.Mydata(tempItem);
                            }
                        }
                        // Zero rows after a successful load shows the empty text; getActivity is
                        // checked first because getString needs the fragment to be attached.
                        if (tempItem.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            if (getActivity() != null) {
                                emptyViewText.setText(getString(R.string.receive_network_empty));
                            }
                            invitation.setVisibility(View.GONE);
                            loadingProgressBar.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            invitation.setVisibility(View.VISIBLE);
                            loadingProgressBar.setVisibility(View.GONE);
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<FriendRequestResponse> call, Throwable t) {
                // Clears isLoading so the next drag to the bottom retries the same page; the list
                // is left unchanged.
                isLoading = false;
                Log.e("Fail response: ", String.valueOf(t.getLocalizedMessage()));
                loadingProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hook the adapter calls back into: refreshData(false) reloads from page 1, while true does
     * nothing.
     */
    private FriendRequestAdapter.NotifyToFragment notifyToFragment = new FriendRequestAdapter.NotifyToFragment() {
        @Override
        public void refreshData(boolean isRefresh) {
            if (!isRefresh) {
                callReceiveConnections(1);
            }
        }

    };


    private void calladsApi() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                // Each advert's media are stamped with that advert's university and advertise ids
                // before being filtered.
                if (response.code() == 200 && response.isSuccessful()) {

                    for (int i = 0; i < response.body().size(); i++) {

                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {

                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            // Only media whose resolution is "16/9", in any letter case, are kept
                            // for the ad slots.
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }

                    }


                    loadingProgressBar.setVisibility(View.GONE);

                    // Friend requests are requested whether or not the ads call succeeds.
                    callReceiveConnections(1);
                } else {
                    new CustomToast(getActivity()).alert("Ads api shows error");
                    callReceiveConnections(1);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                // A failed ads call leaves mediasItems as it was, so with no media the requests
                // are shown without ad slots.
                loadingProgressBar.setVisibility(View.GONE);
                callReceiveConnections(1);
            }
        });
    }

    /**
     * Reports an ad view with the user id and the ids of the last advert read in calladsApi; the
     * returned Integer is ignored and both outcomes are only logged.
     */
    public void BusinessCount() {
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
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


}
