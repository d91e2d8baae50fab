/*
 * Shows a paged marketplace feed of posts with ad slots mixed in, and offers a filter screen, a
 * post-cost dialog and a link to the user's own posts. On creation it requests the ads list, and
 * that reply or failure starts the first page request; each page reply is merged into items and
 * then copied into tempItem, the adapter's list, where null entries mark ad slots. Scrolling to
 * the end requests the next page until items reach the server's total count, swipe-to-refresh
 * reloads page one without filters, and a filter result clears both lists and repeats the
 * ads-then-posts sequence with the chosen filter. The page counters, the loading, refreshing and
 * filtering flags and addpos are fields shared by all of these paths.
 */
package com.nortario.alumnialliances.views.fragments.MarketPlaceFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse.MarketAdsResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.MarketPlaceNewPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.HideShowScrollListener;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddMarketPlacePost;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.MarketplaceFilterActivity;
import com.nortario.alumnialliances.views.activity.MyMarketplacePost;
import com.nortario.alumnialliances.views.adapters.AdapterMarketplace;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceFragment extends BaseFragment {
    View mView;
    public static int universityId, advId;
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    /**
     * Set when the user starts dragging the list; cleared once the end-of-list check has either
     * started a load or refused one, so each further page needs a new drag.
     */
    private boolean isScrolling = false;
    RelativeLayout empty_view;
    /**
     * True from the moment a next-page request is started until its reply, failure or the
     * no-network branch clears it.
     */
    private boolean isLoading = false;
    private FrameLayout fragmentContainer;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * currentPage is the page number the server last reported; the next request asks for
     * currentPage + 1. totalServerPosts is the server's total count, compared with items.size() to
     * decide whether more pages exist.
     */
    private int currentPosts, totalLocalPosts, totalServerPosts, scrolledOutPosts, currentPage, sharedPostId;
    /**
     * Posts only, in server order, across every page loaded since the last reset; no null entries
     * are ever added here.
     */
    private ArrayList<ItemsItem> items;
    private boolean isSharing = false;
    /**
     * Set by swipe-to-refresh so the next reply replaces the lists instead of appending, and so
     * the in-page progress bars stay hidden while the swipe spinner shows.
     */
    private boolean isRefreshing = false;
    AdapterMarketplace adapterMarketplace;
    LinearLayout add_marketplace_post;
    LinearLayout myMarketPost;
    /**
     * Chooses which arguments a next-page request sends: the stored filter values when true, the
     * unfiltered defaults when false.
     */
    private boolean isFiltering = false;
    private ProgressDialog progressDialog;
    private ProgressBar loadingProgressBar;
    TextView textView;
    private LinearLayout filter;
    /**
     * Request code for the filter screen; onActivityResult acts only on results carrying it.
     */
    private int Filter_Code = 1001;
    ArrayList<MediasItem> mediasItems = new ArrayList<>();

    /**
     * The list the adapter draws: posts copied from items, with null entries where ad slots go. It
     * is rebuilt or extended on each page reply.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();

    /**
     * Filter values from the last accepted filter result. They are sent back to the filter screen
     * when it is reopened, and some of them go into filtered page requests.
     */
    String filter_type = "";
    String markte_filter_type_id = "";
    String cityId = "";
    String stateID = "";
    String countryID = "";
    String type_post_id = "";
    String cityName = "";
    String stateName = "";
    String countryName = "";
    String searchTerm = "";
    String type_post_name = "";
    FrameLayout skipll;
    ProgressBar filterprogress;
    /**
     * Index in items of the last post already copied into tempItem, or -1 when none has been. The
     * four-post and larger branches start copying at addpos + 1, so later pages append only new
     * posts; it is reset to -1 wherever tempItem is cleared.
     */
    int addpos = -1;

    /**
     * Ads from the last ads reply. The adapter is built with this list, and each ads reply puts a
     * new list here and hands it to the adapter.
     */
    ArrayList<MarketAdsResponse> MarketAds = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.marketplace_layout, container, false);
        // initView reads every view from mView, so the layout must be inflated before it runs.
        initView();
        return mView;
    }


    public void initView() {

        add_marketplace_post = mView.findViewById(R.id.add_marketplace_post);
        myMarketPost = mView.findViewById(R.id.myMarketPost);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        // The ads request runs first, and the first posts request is made only from its callback,
        // whatever the ads' outcome. This lets ad slots be interleaved from the start.
        callMarketadsApi(0);

        skipll = mView.findViewById(R.id.skipll);
        filterprogress = mView.findViewById(R.id.filterprogress);

        textView = mView.findViewById(R.id.toolbar_title);
        textView.setText(getString(R.string.market_place_dis));
        textView.setSelected(true);

        filter = mView.findViewById(R.id.filter);
        empty_view = mView.findViewById(R.id.empty_view);
        recyclerView = mView.findViewById(R.id.posts);

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The filter screen is opened only when the network is available; otherwise a
                // connection toast is shown and nothing changes.
                if (AppConstant.isNetworkAvail(getActivity())) {

                    Intent intent = new Intent(getActivity(), MarketplaceFilterActivity.class);
                    // filter_type is empty until a filter result has been accepted, so the first
                    // opening of the filter screen gets no extras and later openings get the
                    // previous choices.
                    if (filter_type.length() > 0) {
                        Bundle extra = new Bundle();
                        extra.putString("industry_filter_id", markte_filter_type_id);
                        extra.putString("filter_type", filter_type);
                        extra.putString("city_id", cityId);
                        extra.putString("state_id", stateID);
                        extra.putString("country_id", countryID);
                        extra.putString("type_post_id", type_post_id);
                        extra.putString("city_name", cityName);
                        extra.putString("state_name", stateName);
                        extra.putString("country_name", countryName);
                        extra.putString("searchTerm", searchTerm);
                        intent.putExtras(extra);

                    }
                    // The chosen filters come back through onActivityResult with this request
                    // code.
                    startActivityForResult(intent, Filter_Code);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

            }
        });

        // Counters start at zero so the first request asks for page 1.
        items = new ArrayList<>();
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;

        manager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout = mView.findViewById(R.id.swipeLayoutDashboard);

        recyclerView.setLayoutManager(manager);
        // The adapter is given tempItem and MarketAds, not items, so it shows the interleaved list
        // with ad slots.
        adapterMarketplace = new AdapterMarketplace(getActivity(), tempItem, MarketAds);
        recyclerView.setAdapter(adapterMarketplace);
        ((AppCompatActivity) getActivity()).getSupportActionBar();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                // End-of-list test: with 5 child views showing, first visible position 15 and 20
                // adapter rows, 5 + 15 == 20 and the bottom has been reached. Adapter rows include
                // ad slots, so this count can exceed items.size().
                currentPosts = manager.getChildCount();
                totalLocalPosts = manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();
                Log.e("First visible item : ", "" + scrolledOutPosts);
                if (isScrolling && (currentPosts + scrolledOutPosts) == totalLocalPosts) {
                    // isLoading blocks a second request while one is in flight. It is cleared in
                    // onResponse, in onFailure and when there is no network.
                    if (items.size() < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        // A filtered list keeps its filter when paging; otherwise the unfiltered
                        // defaults are sent.
                        if (isFiltering)
                            getMarketPlace(markte_filter_type_id, cityName, stateName, countryName, searchTerm, type_post_name);
                        else
                            getMarketPlace(null, "", "", "", "", "");
                    } else {
                        // No more posts on the server or a load already running: the drag is used
                        // up without a request.
                        isScrolling = false;
                    }
                }
            }
        });

        // Hides the bar in skipll while the list scrolls one way and shows it again when it
        // scrolls the other way.
        recyclerView.addOnScrollListener(new HideShowScrollListener() {
            @Override
            public void onHide() {
                skipll.setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                skipll.setVisibility(View.VISIBLE);
            }

        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh();
            }
        });

        add_marketplace_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the stored post cost is 0, tapping the add-post button does nothing; the
                // cost is fetched by getMarktePlacePostCost at the end of initView.
                if (AppConstant.MarketplacePostCost != 0) {
                    showPriceOnPostDialog();
                }

            }
        });

        myMarketPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyMarketplacePost.class);
                startActivity(intent);
            }
        });

        // Runs last in setup, so the cost may not have arrived yet when the user first taps the
        // add-post button.
        getMarktePlacePostCost();

    }


    /**
     * Resets paging to page one and drops any filter. items, tempItem and addpos are not cleared
     * here; the reply clears them because isRefreshing is set, so the old list stays on screen
     * until the new page arrives.
     */
    private void swipeToRefresh() {
        currentPosts = 0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        isFiltering = false;
        isRefreshing = true;
        getMarketPlace(null, "", "", "", "", "");
    }

    /**
     * Scroll the post list back to the top
     */
    public void onRefresh() {
        // Positions 0 and 1 count as already at the top, so no scroll is started for them.
        if (manager.findFirstVisibleItemPosition() > 1) {
            manager.smoothScrollToPosition(recyclerView, null, 0);
        }
    }


    @Override
    public void willBeDisplayed() {
        if (fragmentContainer != null) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeIn);
        }
    }

    @Override
    public void willBeHidden() {
        if (fragmentContainer != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeOut);
        }
    }


    /**
     * Requests page currentPage + 1 with the given filter arguments, where a null mapPostId means
     * unfiltered. The reply either replaces or extends items, rebuilds or extends tempItem with ad
     * slots, records the page number and hides the progress indicators. Callers reset currentPage
     * to 0 first when they want page one.
     */
    public void getMarketPlace(String mapPostId, String cityName, String stateName, String countryName, String searchTerm, String typePostName) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // During swipe-to-refresh the swipe spinner is the only indicator; otherwise a
            // filtered request shows the filter progress bar and an unfiltered one shows the main
            // progress bar.
            if (!isRefreshing) {
                if (mapPostId != null) {
                    filterprogress.setVisibility(View.VISIBLE);
                } else {
                    loadingProgressBar.setVisibility(View.VISIBLE);
                }
            }
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is told a load is running before the call is queued, and told it has
            // ended only after a 200 reply.
            adapterMarketplace.setLoading(true);
            adapterMarketplace.notifyDataSetChanged();
            // The page number sent is one past the last page the server reported, e.g. after page
            // 2 the request asks for page 3.
            Call<MarketPlaceNewPojo> getMarktePlace = RetrofitInitialization.getAAService().getMarketPlace(PreferenceManger.getStringValue("access_token"), currentPage + 1, mapPostId, cityName, stateName, countryName, searchTerm, typePostName);
            getMarktePlace.enqueue(new Callback<MarketPlaceNewPojo>() {
                @Override
                public void onResponse(Call<MarketPlaceNewPojo> call, Response<MarketPlaceNewPojo> response) {
                    if (response.code() == 200) {
                        // totalServerPosts sets the limit for infinite scroll. The next page is
                        // requested only while fewer posts (items, ad slots not counted) are held.
                        totalServerPosts = response.body().getTotalCount();
                        // A refresh reply or any page-1 reply replaces everything, so the first
                        // load and a new filter both start from an empty tempItem with addpos at
                        // -1; later pages only append to items.
                        if (isRefreshing) {
                            isRefreshing = false;
                            items.clear();
                            tempItem.clear();
                            addpos = -1;
                            items.addAll(response.body().getItems());
                        } else {
                            if (response.body().getCurrentPage() == 1) {
                                items.clear();
                                tempItem.clear();
                                addpos = -1;
                                items.addAll(response.body().getItems());
                            } else {
                                items.addAll(response.body().getItems());
                            }
                        }
                        // The empty view follows items, so it is hidden as soon as any post is
                        // held, whatever the ad count.
                        if (items.size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                        // Interleave ad slots (null entries) between the posts
                        if (MarketAds.size() > 0) {
                            // One or two posts: tempItem gets the posts followed by two ad slots,
                            // e.g. [P0, P1, ad, ad].
                            if (items.size() <= 2) {
                                tempItem.addAll(items);
                                tempItem.add(null);
                                tempItem.add(null);
                            } else if (items.size() == 3) {
                                // Three posts give [P0, P1, ad, P2, ad]. addpos is not updated in
                                // this branch.
                                for (int value = 0; value < items.size(); value++) {
                                    if (value == 0)
                                        tempItem.add(items.get(value));
                                    else if (value == 1) {
                                        tempItem.add(items.get(value));
                                        tempItem.add(null);
                                    } else if (value == 2) {
                                        tempItem.add(items.get(value));
                                        tempItem.add(null);
                                    }
                                }
                            } else if (items.size() == 4) {
                                // Four posts from an empty tempItem give [P0, P1, ad, P2, P3, ad],
                                // and addpos ends at 3.
                                for (int value = addpos + 1; value < items.size(); value++) {
                                    if (value == 2) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(value));
                                    } else if (value == 3) {
                                        tempItem.add(items.get(value));
                                        tempItem.add(null);
                                    } else
                                        tempItem.add(items.get(value));
                                    addpos = value;
                                }
                            } else if (items.size() > 4) {
                                // More than four posts: an ad slot goes before indexes 2 and 4
                                // only. Ten posts from an empty list give [P0, P1, ad, P2, P3, ad,
                                // P4 … P9] with addpos 9; the next page then starts at index 10,
                                // so its posts are appended with no further ad slots.
                                for (int value = addpos + 1; value < items.size(); value++) {
                                    if (value == 2) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(value));
                                    } else if (value == 4) {
                                        tempItem.add(null);
                                        tempItem.add(items.get(value));
                                    } else
                                        tempItem.add(items.get(value));
                                    addpos = value;
                                }
                            }
                        } else {
                            // Without ads, tempItem is rebuilt on each reply as a plain copy of
                            // items, so addpos is not needed in this case.
                            tempItem.clear();
                            tempItem.addAll(items);
                        }
                        isLoading = false;
                        adapterMarketplace.setLoading(false);
                        // Stored only after the lists are updated, so the next scroll request asks
                        // for the page after this one.
                        currentPage = response.body().getCurrentPage();
                        adapterMarketplace.notifyDataSetChanged();
                        loadingProgressBar.setVisibility(View.GONE);
                        filterprogress.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // Any non-200 reply stops the progress indicators and shows the empty
                        // view, but leaves items and tempItem as they were.
                        isLoading = false;
                        empty_view.setVisibility(View.VISIBLE);
                        loadingProgressBar.setVisibility(View.GONE);
                        filterprogress.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                }

                @Override
                public void onFailure(Call<MarketPlaceNewPojo> call, Throwable t) {
                    // Both flags are cleared so a later scroll or swipe can start a new request.
                    isLoading = false;
                    isRefreshing = false;
                    loadingProgressBar.setVisibility(View.GONE);
                    filterprogress.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    // With nothing held the empty view is shown; with posts held a toast is shown
                    // instead, and only while the fragment is still attached.
                    if (items.size() == 0) {
                        empty_view.setVisibility(View.VISIBLE);
                    } else if (getActivity() != null) {
                        new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                    }
                }
            });
        } else {
            // Without network the flags are cleared at once, so the same request can be retried by
            // the next swipe or scroll.
            isLoading = false;
            isRefreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An accepted filter resets paging and clears both lists and addpos before any request, so
        // the first filtered page starts from an empty list.
        if (requestCode == Filter_Code && resultCode == Activity.RESULT_OK) {
            currentPosts = 0;
            scrolledOutPosts = 0;
            totalLocalPosts = 0;
            totalServerPosts = 0;
            currentPage = 0;
            isFiltering = true;
            items.clear();
            tempItem.clear();
            addpos = -1;
            // A RESULT_OK from the filter screen is expected to carry these extras; the code reads
            // them without a null check.
            Bundle extra = data.getExtras();
            filter_type = extra.getString("filter_type");
            cityName = extra.getString("city_name");
            stateName = extra.getString("state_name");
            countryName = extra.getString("country_name");
            cityId = extra.getString("city_id");
            stateID = extra.getString("state_id");
            countryID = extra.getString("country_id");
            type_post_id = extra.getString("type_post_id");
            searchTerm = extra.getString("searchTerm");
            String market_filter = extra.getString("market_filter");
            type_post_name = extra.getString("type_post_name");
            markte_filter_type_id = market_filter;
            String parent_market_filter = extra.getString("parent_market_filter");


            // market_filter and parent_market_filter must hold whole numbers, since one of them is
            // parsed as the ads category. When the parent is "0", market_filter itself is the
            // category; otherwise the parent's ads are fetched. Either way market_filter is sent
            // as the post filter.
            if (parent_market_filter.equalsIgnoreCase("0")) {
                callMarketadsApiWhenFilter(Integer.parseInt(market_filter), market_filter, cityName, stateName, countryName, searchTerm, type_post_name);
            } else {
                callMarketadsApiWhenFilter(Integer.parseInt(parent_market_filter), market_filter, cityName, stateName, countryName, searchTerm, type_post_name);
            }
        }
    }

    private void calladsApi() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Call<ArrayList<GetUserBusinessResponsePojo>> getUserBusinessResponse = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
            getUserBusinessResponse.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        for (int value = 0; value < response.body().size(); value++) {
                            universityId = response.body().get(value).getUniversityId();
                            advId = response.body().get(value).getAdvertiseId();
                            for (int value1 = 0; value1 < response.body().get(value).getMedias().size(); value1++) {
                                response.body().get(value).getMedias().get(value1).setAdvertiseId(advId);
                                response.body().get(value).getMedias().get(value1).setUniversityId(universityId);
                                if (response.body().get(value).getMedias().get(value1).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(value).getMedias().get(value1));
                                }
                            }
                        }
                        loadingProgressBar.setVisibility(View.GONE);
                    } else {
                        new CustomToast(getActivity()).alert("Ads api shows error");
                        loadingProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                    loadingProgressBar.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * The ads-click flag is cleared on every resume, whatever set it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstant.IsBackFromAdsClick)
            AppConstant.IsBackFromAdsClick = false;
    }

    public void showAdsDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.dialog_ads_show, null);
        alertDialog.setView(layout);
        final AATextView ad_button = layout.findViewById(R.id.ad_button);
        final ImageView close_icon = layout.findViewById(R.id.close_icon);
        ad_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri webpage = Uri.parse("https://business.campus-portal.example/register");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        final AlertDialog alert = alertDialog.create();
        alert.show();
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * MarketPlace Cost
     **/

    public void getMarktePlacePostCost() {
        // Stores the per-post price in AppConstant.MarketplacePostCost on a 200 reply. Failures
        // are ignored, so the stored value stays as it was.
        Call<Float> marketPlacePostCost = RetrofitInitialization.getAAService().getMarketPlacePostCost(PreferenceManger.getStringValue("access_token"));
        marketPlacePostCost.enqueue(new Callback<Float>() {
            @Override
            public void onResponse(Call<Float> call, Response<Float> response) {
                if (response.code() == 200) {
                    AppConstant.MarketplacePostCost = response.body().floatValue();
                }
            }

            @Override
            public void onFailure(Call<Float> call, Throwable t) {

            }
        });
    }


    /**
     * Dialog box For Price of Post
     **/
    public void showPriceOnPostDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog_arul_pay);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.post_price_popup_layout, null);
        alertDialog.setView(layout);
        final ImageView close_icon = layout.findViewById(R.id.close_icon);
        final AATextView priceText = layout.findViewById(R.id.text_price);
        final AATextView post_marketplace = layout.findViewById(R.id.post_marketplace);

        // The pattern keeps up to two decimals and drops trailing zeros: 9.5 becomes "9.5" and
        // 10.0 becomes "10".
        String aantotalprice = new DecimalFormat("#.##").format(AppConstant.MarketplacePostCost);
        String priceHtml = "Promote your business, product offering or service offering to your Alumni at <b>" + "$" + aantotalprice + " / month</b> ";
        priceText.setText(Html.fromHtml(priceHtml));

        final AlertDialog alert = alertDialog.create();
        alert.show();
        // Not cancelable, so the back key and outside taps do not close it; only the close icon or
        // the post button dismiss it.
        alert.setCancelable(false);
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        post_marketplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // The dialog is dismissed before the add-post screen opens, so it is gone when the
                // user returns.
                Intent intent = new Intent(getActivity(), AddMarketPlacePost.class);
                startActivity(intent);

            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, the visit is reported to the server.
        if (isVisibleToUser) {
            MarketVisitedRead();
        }
    }

    public void MarketVisitedRead() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            Call<Boolean> marketReaded = RetrofitInitialization.getAAService().MarketPlaceVisited(PreferenceManger.getStringValue("access_token"));

            marketReaded.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        // Clears the badge on the bottom navigation item given by the second
                        // argument, only after a 200 reply; failures leave it showing.
                        DashBoardActivity.bottomNavigation.setNotification("", 4);
                        Log.e("MarketPlace count", "Market Readed");
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                }
            });

        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Fetches ads for categoryId, with 0 used for the initial load, stores them in MarketAds and
     * passes them to the adapter. On success, error reply or failure it then asks for the first
     * unfiltered page.
     */
    private void callMarketadsApi(int categoryId) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Call<ArrayList<MarketAdsResponse>> getUserBusinessResponse = RetrofitInitialization.getAAService().getMarketplaceAds(PreferenceManger.getStringValue("access_token"), categoryId);
            getUserBusinessResponse.enqueue(new Callback<ArrayList<MarketAdsResponse>>() {
                @Override
                public void onResponse(Call<ArrayList<MarketAdsResponse>> call, Response<ArrayList<MarketAdsResponse>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200 && response.isSuccessful()) {
                        // Replacing the field leaves the adapter holding the list it was built
                        // with, so the new list is passed in through getMesida.
                        MarketAds = new ArrayList<>();
                        MarketAds.clear();
                        MarketAds.addAll(response.body());
                        if (adapterMarketplace != null) {
                            adapterMarketplace.getMesida(MarketAds);
                        }
                        loadingProgressBar.setVisibility(View.GONE);
                        // Posts are requested only after the ads reply. If the ads call fails, the
                        // posts are still requested, without ads.
                        getMarketPlace(null, "", "", "", "", "");
                    } else {
                        new CustomToast(getActivity()).alert("Ads api shows error");
                        loadingProgressBar.setVisibility(View.GONE);
                        getMarketPlace(null, "", "", "", "", "");
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<MarketAdsResponse>> call, Throwable t) {
                    // The progress bar is hidden before the attachment check, and the page request
                    // is skipped when the fragment is no longer attached.
                    loadingProgressBar.setVisibility(View.GONE);
                    if (getActivity() == null) return;
                    getMarketPlace(null, "", "", "", "", "");
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Same ads-then-posts sequence as callMarketadsApi, but the ads are fetched for the filter's
     * category and the chosen filter values are forwarded to getMarketPlace. isFiltering is
     * already true by now, so later pages keep the filter.
     */
    private void callMarketadsApiWhenFilter(int categoryId, String mapPostId, String cityName, String stateName, String countryName, String searchTerm, String typePostName) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            Call<ArrayList<MarketAdsResponse>> getUserBusinessResponse = RetrofitInitialization.getAAService().getMarketplaceAds(PreferenceManger.getStringValue("access_token"), categoryId);
            getUserBusinessResponse.enqueue(new Callback<ArrayList<MarketAdsResponse>>() {
                @Override
                public void onResponse(Call<ArrayList<MarketAdsResponse>> call, Response<ArrayList<MarketAdsResponse>> response) {
                    // A reply that comes after the user has left has no screen to fill.
                    if (getActivity() == null) return;
                    if (response.code() == 200 && response.isSuccessful()) {
                        MarketAds = new ArrayList<>();
                        MarketAds.clear();
                        MarketAds.addAll(response.body());
                        if (adapterMarketplace != null) {
                            adapterMarketplace.getMesida(MarketAds);
                        }
                        loadingProgressBar.setVisibility(View.GONE);
                        getMarketPlace(mapPostId, cityName, stateName, countryName, searchTerm, typePostName);
                    } else {
                        new CustomToast(getActivity()).alert("Ads api shows error");
                        loadingProgressBar.setVisibility(View.GONE);
                        getMarketPlace(mapPostId, cityName, stateName, countryName, searchTerm, typePostName);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<MarketAdsResponse>> call, Throwable t) {
                    loadingProgressBar.setVisibility(View.GONE);
                    if (getActivity() == null) return;
                    getMarketPlace(mapPostId, cityName, stateName, countryName, searchTerm, typePostName);
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

}
