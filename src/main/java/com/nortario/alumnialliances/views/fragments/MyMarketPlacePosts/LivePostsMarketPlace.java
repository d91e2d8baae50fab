/*
 * Displays the user's live marketplace posts in a paged list and lets each post be edited, stopped
 * or viewed in analytics through a popup menu. init binds the views, builds the adapter over the
 * shared itemList, installs a scroll listener and the post button, then loads the first page. Each
 * getFeed call fetches the page after currentPage and appends it to itemList. The scroll listener
 * calls getFeed again once the user drags to the bottom and the server total exceeds the loaded
 * count, with isLoading blocking overlapping scroll loads. Stopping a post resets all paging state
 * and reloads from page one.
 */
package com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse.MarketPlaceLiveFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StopMarketplacePost;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddMarketPlacePost;
import com.nortario.alumnialliances.views.activity.MarketPlaceAnalytics;
import com.nortario.alumnialliances.views.adapter.AdapterLivePostMarket;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter callback so a tap on a row's menu anchor reaches onhandleSelection with
 * that row's index.
 */
public class LivePostsMarketPlace extends Fragment implements AdapterLivePostMarket.CallbackInterface{
    View rootView;
    AdapterLivePostMarket adapter;
    AdapterLivePostMarket.CallbackInterface callbackInterface;
    RecyclerView livePostRecycler;
    /**
     * Last page number reported by the server, starting at 0; getFeed always requests currentPage
     * + 1.
     */
    int currentPage = 0;
    /**
     * Counts read from the layout manager on every scroll event and compared to detect the end of
     * the list.
     */
    private int currentPosts;
    private int scrolledOutPosts;
    private int totalLocalPosts;
    /**
     * Total post count from the last successful response; paging stops once the loaded item count
     * reaches it.
     */
    private int totalServerPosts;
    private int sharedPostId;
    AATextView no_post_txt;
    AATextView post_marketplace;
    ProgressBar progress;
    /**
     * The same list object is handed to the adapter, so getFeed appends to it and
     * stopMarketPlacePost clears it in place rather than replacing it.
     */
    ArrayList<ItemsItem> itemList=new ArrayList<>();
    /**
     * Set when a drag starts and cleared after each end-of-list check, so scroll events not
     * preceded by a drag never trigger paging.
     */
    boolean isScrolling=false;
    /**
     * Only set by the scroll path; the initial load and the reload after a stop run without it.
     */
    boolean isLoading=false;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before init, because init looks up every view through it.
        rootView=inflater.inflate(R.layout.live_post_marketplace, container, false);
        init();
        return rootView;
    }

    /**
     * Resets counters and creates a fresh list before building the adapter, so each new view
     * starts paging from page one with an empty list.
     */
    public void init(){
        callbackInterface=this;
        currentPosts=0;
        scrolledOutPosts=0;
        totalLocalPosts=0;
        totalServerPosts=0;
        currentPage=0;
        sharedPostId=0;
        itemList=new ArrayList<>();
        no_post_txt=rootView.findViewById(R.id.no_post_txt);
        livePostRecycler=rootView.findViewById(R.id.live_post_recyclerview);
        post_marketplace=rootView.findViewById(R.id.post_marketplace);
        progress=rootView.findViewById(R.id.progress);
        // Declared final so the scroll listener below can read counts from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        livePostRecycler.setLayoutManager(layoutManager);
        livePostRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter=new AdapterLivePostMarket(getActivity(),itemList,callbackInterface);
        livePostRecycler.setAdapter(adapter);
        livePostRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag counts; programmatic scrolls such as
                // scrollToPosition leave the flag unchanged.
                if (newState== RecyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling=true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts=layoutManager.getChildCount();
                totalLocalPosts=layoutManager.getItemCount();
                scrolledOutPosts=layoutManager.findFirstVisibleItemPosition();
                Log.e("First visible item : ", "" + scrolledOutPosts);
                // Bottom check, for example with 10 items loaded, 6 attached child views and first
                // visible index 4, 6 + 4 = 10 equals the item count.
                if (isScrolling && (currentPosts+scrolledOutPosts)==totalLocalPosts){
                    //Running paging
                    if (totalLocalPosts<totalServerPosts && !isLoading){
                        isLoading=true;
                        isScrolling=false;
                        Log.d("Loading"," Next Page");
                        getFeed();
                    }else{
                        isScrolling=false;
                    }

                }
            }
        });

        post_marketplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // When the cost is exactly 0.0 the button does nothing.
                if (AppConstant.MarketplacePostCost != 0.0)
                {
                    showPriceOnPostDialog();
                }
            }
        });
        getFeed();
    }

    /**
     * Shows the progress bar, then requests the next page with the stored access token; every
     * outcome hides the bar and clears isLoading.
     */
    public void getFeed(){
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getMarketplaceLiveFeeds(PreferenceManger.getStringValue("access_token"),currentPage+1).enqueue(new Callback<MarketPlaceLiveFeedResponse>() {
            @Override
            public void onResponse(Call<MarketPlaceLiveFeedResponse> call, Response<MarketPlaceLiveFeedResponse> response) {
                if (response.code()==200 && response.isSuccessful()){
                    isLoading=false;
                    totalServerPosts=response.body().getTotalCount();
                    // Appends rather than replaces, so a caller that wants a fresh list must clear
                    // itemList and reset currentPage first.
                    itemList.addAll(response.body().getItems());
                    // Takes the page number from the server instead of incrementing locally, so
                    // the next request follows whatever page the server says it returned.
                    currentPage=response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(View.GONE);
                    // Toggles between the empty-state text and the list based on the total loaded,
                    // not on this page alone.
                    if (itemList.size()>0){
                        no_post_txt.setVisibility(View.GONE);
                        livePostRecycler.setVisibility(View.VISIBLE);
                    }else{
                        no_post_txt.setVisibility(View.VISIBLE);
                        livePostRecycler.setVisibility(View.GONE);
                    }

                }else{
                    isLoading=false;
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MarketPlaceLiveFeedResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                isLoading=false;

            }
        });

    }



    @Override
    public void onhandleSelection(View view, int position) {
        showPopUpMenu(view,position);
    }


    public  void showPopUpMenu(View view, final int position){
        ContextThemeWrapper wrapper= new ContextThemeWrapper(getActivity(), R.style.PopupMenu);
        PopupMenu popupMenu=new PopupMenu(wrapper,view);
        popupMenu.setForceShowIcon(true);
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // placement.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){

            popupMenu.setGravity(Gravity.END);
        }
        popupMenu.inflate(R.menu.marketplace_live_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Built on every click but only used by the stop action.
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                switch (item.getItemId()){
                    case R.id.edit_post:
                        if (AppConstant.isNetworkAvail(getActivity())) {

                            Bundle b = new Bundle();
                            // Packaging the information to be sent to the next Activity
                            b.putInt("postID", itemList.get(position).getPostId());
                            Intent intent = new Intent(getActivity(), AddMarketPlacePost.class);
                            intent.putExtras(b);
                            startActivity(intent);


                        }else
                        {
                            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
                        }
                        return  true;
                    case R.id.stoppost:
                        // Stopping is confirmed first, and only "Yes" sends the request.
                        builder.setTitle(R.string.stop_post);
                        builder.setMessage(getActivity().getString(R.string.are_you_stop));
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                stopMarketPlacePost(position);
                                dialog.cancel();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                        return true;
                    case R.id.analytics:

                        // Analytics gets the post id and title through static AppConstant fields
                        // rather than intent extras.
                        AppConstant.marketPlace_PostId_PostAnalytics = itemList.get(position).getPostId();
                        AppConstant.marketPlace_PostName_PostAnalytics = itemList.get(position).getTitle();

                        Intent intent = new Intent(getActivity(), MarketPlaceAnalytics.class);
                        startActivity(intent);

                        return  true;
                }
                // Unknown item ids return false, so the click is not consumed.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Sends status 3 for the post id under a non-cancelable progress dialog, which is dismissed on
     * any response or failure.
     */
    private void stopMarketPlacePost(int position) {
        if (AppConstant.isNetworkAvail(getActivity())){
            final ProgressDialog progressDialog=new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please Wait");
            progressDialog.show();
            StopMarketplacePost stopMarketplacePost=new StopMarketplacePost();
            stopMarketplacePost.setPostId(itemList.get(position).getPostId());
            stopMarketplacePost.setStatus(3);
            RetrofitInitialization.getAAService().stopPost(PreferenceManger.getStringValue("access_token"),stopMarketplacePost).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code()==200){
                        Log.d("Post Stopped",response.body().toString());
                        // Resetting currentPage to 0 makes the reload request page 1, and clearing
                        // itemList is required because getFeed appends.
                        currentPosts=0;
                        scrolledOutPosts=0;
                        totalLocalPosts=0;
                        totalServerPosts=0;
                        currentPage=0;
                        sharedPostId=0;
                        itemList.clear();
                        getFeed();
                        // Returns the view to the top of the reloaded list; this does not set
                        // isScrolling, since only drags do.
                        livePostRecycler.scrollToPosition(0);
                        new CustomToast(getActivity()).alert("Post Stopped Successfully");
                    }else{
                        // A non-200 reply is only logged; the list and paging state stay as they
                        // were.
                        Log.d("Post Stopped",String.valueOf(response.body()));
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("Error",String.valueOf(t.getLocalizedMessage()));
                }
            });

        }else{
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }


    /**
     * Shows the monthly posting price in a dialog, which the user closes or continues from to the
     * post creation screen.
     */
    public void showPriceOnPostDialog()
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(),R.style.CustomDialog_arul_pay);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.post_price_popup_layout, null);
        builder.setView(v);
        ImageView close_icon = (ImageView) v.findViewById(R.id.close_icon);
        AATextView postPrice = (AATextView) v.findViewById(R.id.text_price);
        AATextView ok_to_post = (AATextView) v.findViewById(R.id.post_marketplace);

        // The "#.##" pattern drops trailing zeros and keeps at most two decimals, so 10.0 shows as
        // "$10" and 12.5 as "$12.5"; Html.fromHtml renders the bold tags.
        postPrice.setText(Html.fromHtml("Promote your business, product offering or service offering to your Alumni at <b>$" + new DecimalFormat("#.##").format(AppConstant.MarketplacePostCost) + " / month</b> "));
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        // After this, back presses and outside taps no longer close the dialog, leaving only the
        // close icon and the post button.
        dialog.setCancelable(false);

        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Opens AddMarketPlacePost without a postID extra, unlike the edit action.
        ok_to_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), AddMarketPlacePost.class);
                startActivity(intent);
            }
        });
    }
}
