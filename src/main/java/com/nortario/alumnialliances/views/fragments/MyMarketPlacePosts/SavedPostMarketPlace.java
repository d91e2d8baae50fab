/*
 * Shows the user's pending marketplace posts as a paged list fetched from the Retrofit service.
 * Each page is appended to one list that the adapter shares. A scroll listener asks for the next
 * page once the last row is on screen and the server's total is larger than the local count, and
 * an isLoading flag keeps requests from overlapping. Row taps come back through the adapter
 * callback and open a menu to edit a post or delete it. Deleting resets all paging state and
 * reloads from page one, and the header button shows a price dialog before the post screen opens.
 */
package com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo.MarketPlacePendingFeedResponse;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddMarketPlacePost;
import com.nortario.alumnialliances.views.adapter.AdapterPendingPostMarket;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's callback so each row's tap is sent back here, with the row's view and
 * position, to open the popup menu.
 */
public class SavedPostMarketPlace extends Fragment implements AdapterPendingPostMarket.CallbackInterface {

   View rootView;
   RecyclerView livePostRecycler;
   AATextView no_post_txt,post_marketplace;
   ProgressBar progress;
   /**
    * Last page number the server reported; getFeed asks for currentPage + 1, so 0 means no page
    * has been loaded yet.
    */
   int currentPage = 0;
   AdapterPendingPostMarket adapter;
   /**
    * The adapter is built on this same instance, so later changes must be made in place with
    * addAll or clear, never by assigning a new list.
    */
   ArrayList<ItemsItem> itemList = new ArrayList<>();
   /**
    * Counts from the layout manager (visible children, first visible index, items held) and the
    * server's total, compared on each scroll to decide whether to page.
    */
   private int totalLocalPosts,scrolledOutPosts,totalServerPosts,currentPosts,sharedPostId;
   /**
    * isScrolling is set by a user touch-drag, and isLoading stays true while a page request is in
    * flight.
    */
   boolean isScrolling = false,isLoading = false;
   AdapterPendingPostMarket.CallbackInterface callbackInterface;

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.saved_post_marketplace, container, false);
      init();
      return rootView;
   }

   public void init() {
      callbackInterface = this;
      // Zeroes all paging state so a recreated view starts again from page one with an empty list.
      currentPosts = 0;
      scrolledOutPosts = 0;
      totalLocalPosts = 0;
      totalServerPosts = 0;
      currentPage = 0;
      sharedPostId = 0;
      // A fresh list is made before the adapter is built, so the fragment and adapter share this
      // instance.
      itemList = new ArrayList<>();

      no_post_txt = (AATextView) rootView.findViewById(R.id.no_post_txt);
      livePostRecycler = (RecyclerView) rootView.findViewById(R.id.saved_post_recyclerview);
      post_marketplace = (AATextView) rootView.findViewById(R.id.post_marketplace);
      progress = (ProgressBar) rootView.findViewById(R.id.progress);

      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      livePostRecycler.setLayoutManager(layoutManager);
      livePostRecycler.setItemAnimator(new DefaultItemAnimator());
      adapter = new AdapterPendingPostMarket(getActivity(), itemList,callbackInterface);
      livePostRecycler.setAdapter(adapter);
      livePostRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a finger drag arms paging, so the scrollToPosition call after a delete cannot
            // load a page by itself.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
               isScrolling = true;
            }
         }

         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            currentPosts = layoutManager.getChildCount();
            totalLocalPosts = layoutManager.getItemCount();
            scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();
            Log.e("First visible item : ", scrolledOutPosts + "");

            // True when the last item is on screen: for example, 5 visible children starting at
            // index 15 gives 5 + 15 = 20, which equals 20 items held.
            if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
               //data fetch
               if (totalLocalPosts < totalServerPosts && !isLoading) {
                  isLoading = true;
                  isScrolling = false;
                  Log.d("Loading", " Next Page");
                  getFeed();
               } else {
                  // Disarms the flag when everything is loaded or a request is running, so another
                  // drag is needed to try again.
                  isScrolling = false;
               }
            }

         }
      });
      post_marketplace.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The button does nothing while the configured post cost is exactly 0.0.
            if(AppConstant.MarketplacePostCost!=0.0){
               showPriceOnPostDialog();
            }
         }
      });
      // Initial load, requesting page 1.
      getFeed();
   }

   public void getFeed() {
      // The spinner is hidden again on success, on a non-success code and on failure.
      progress.setVisibility(View.VISIBLE);
      RetrofitInitialization.getAAService().
              getMarketplacePendingFeeds(PreferenceManger.getStringValue("access_token"),
                      currentPage+1).enqueue(new Callback<MarketPlacePendingFeedResponse>() {

         @Override
         public void onResponse(@NonNull Call<MarketPlacePendingFeedResponse> call, @NonNull Response<MarketPlacePendingFeedResponse> response) {
            if (response.code() == 200 && response.isSuccessful()) {
               isLoading = false;
               totalServerPosts = response.body().getTotalCount();
               // Pages are appended, so any reload from page one must clear the list first, as the
               // delete path does.
               itemList.addAll(response.body().getItems());
               // The page counter comes from the server's reply, not a local increment, so the
               // next request follows what the server reports.
               currentPage = response.body().getCurrentPage();
               adapter.notifyDataSetChanged();
               progress.setVisibility(View.GONE);
               // Switches between the empty-state text and the list based on the total items held
               // after this page.
               if (itemList.size() > 0) {
                  no_post_txt.setVisibility(View.GONE);
                  livePostRecycler.setVisibility(View.VISIBLE);
               } else {
                  no_post_txt.setVisibility(View.VISIBLE);
                  livePostRecycler.setVisibility(View.GONE);
               }
            } else {
               // Clearing isLoading lets a later drag retry the same page, since currentPage is
               // unchanged.
               isLoading = false;
               progress.setVisibility(View.GONE);
            }
         }

         @Override
         public void onFailure(@NonNull Call<MarketPlacePendingFeedResponse> call, @NonNull Throwable t) {
            progress.setVisibility(View.GONE);
            isLoading = false;
         }
      });

   }

   @Override
   public void onhandleSelection(View v, final int position) {
      showPopUpMenu(v,position);
   }

   public void showPopUpMenu(View v,final int position) {
      // Wraps the activity in the PopupMenu style so the menu takes that theme.
      Context wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu);
      final PopupMenu popup = new PopupMenu(wrapper, v);

      popup.setForceShowIcon(true);
      // setGravity is only called on API 23 and above.
      if(Build.VERSION.SDK_INT >= 23){
         popup.setGravity(Gravity.END);
      }
      popup.inflate(R.menu.marketplace_saved_menu);

      popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
         @SuppressLint("NonConstantResourceId")
         @Override
         public boolean onMenuItemClick(MenuItem item) {
            // A new builder is made for each click, but only the delete branch uses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            switch (item.getItemId()) {
               case R.id.edit_post:
                  if (AppConstant.isNetworkAvail(getActivity())) {
                     Bundle bundle = new Bundle();
                     // position is the adapter index captured when the menu opened, and it is used
                     // to look up the post id.
                     bundle.putInt("postID", itemList.get(position).getPostId());
                     Intent intent = new Intent(getActivity(), AddMarketPlacePost.class);
                     intent.putExtras(bundle);
                     startActivity(intent);
                  }else {
                     new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
                  }

                  return true;

               case R.id.delete:
                  builder.setTitle(R.string.delete_post);
                  builder.setMessage( getActivity().getString(R.string.are_you_delete));

                  builder.setCancelable(true);
                  builder.setPositiveButton(
                          "Yes",
                          new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog, int id) {
                                // The delete request is sent only after the user confirms with
                                // Yes.
                                callDeletePostAPI(position);
                                dialog.cancel();
                             }
                          });

                  builder.setNegativeButton(
                          "No",
                          new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                             }
                          });

                  AlertDialog alert11 = builder.create();
                  alert11.show();
                  return true;

               default:
                  return false;
            }
         }
      });
      popup.show();
   }

   private void callDeletePostAPI(int position) {
      if (AppConstant.isNetworkAvail(getActivity())) {
         // The post id is read from itemList at the captured position when the user confirms, not
         // when the menu opened.
         RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), itemList.get(position).getPostId())
                 .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                       // Only HTTP 200 counts as a delete, and any other code is just logged with
                       // the list unchanged.
                       if (response.code() == 200) {

                          Log.d("Post Deleted", response.body().toString());
                          // Every paging counter returns to its start value so getFeed requests
                          // page 1 again.
                          currentPosts = 0;
                          scrolledOutPosts = 0;
                          totalLocalPosts = 0;
                          totalServerPosts = 0;
                          currentPage = 0;
                          sharedPostId = 0;


                          // Cleared before getFeed so the reloaded first page is not appended
                          // after the old rows.
                          itemList.clear();
                          getFeed();
                          // Jumps to the top; as this is not a touch-drag, it does not arm paging.
                          livePostRecycler.scrollToPosition(0);

                          new CustomToast(getActivity()).alert("Post Deleted Successfully");
                       } else {
                          Log.d("Post Deleted", String.valueOf(response.body()));
                       }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                       // Network failures are only logged; the list and paging state stay as they
                       // were.
                       Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    }
                 });
      }else {
         // Offline: nothing is sent and a connection toast is shown.
         new CustomToast(getActivity()).alert(getString(R.string.connection_check));
      }

   }

   public void showPriceOnPostDialog(){
      // Builds a custom-view dialog that shows the monthly posting price with close and post
      // actions.
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.CustomDialog_arul_pay);

      LayoutInflater inflater = LayoutInflater.from(getActivity());
      final View dialogView = inflater.inflate(R.layout.post_price_popup_layout, null);
      builder.setView(dialogView);

      ImageView closeIcon = (ImageView)dialogView.findViewById(R.id.close_icon);
      AATextView priceText = (AATextView)dialogView.findViewById(R.id.text_price);
      AATextView postButton = (AATextView)dialogView.findViewById(R.id.post_marketplace);
      // The "#.##" pattern drops trailing zeros and keeps at most two decimals: 10.0 shows as
      // "10", 9.5 as "9.5" and 4.999 rounds to "5".
      priceText.setText(Html.fromHtml("Promote your business, product offering or service offering to your Alumni at <b>$"+new DecimalFormat("#.##").format(AppConstant.MarketplacePostCost)+" / month</b> "));
      androidx.appcompat.app.AlertDialog dialog = builder.create();
      dialog.show();
      // Back and outside touches cannot dismiss the dialog, so it closes only through the close
      // icon or the post button.
      dialog.setCancelable(false);
      closeIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dialog.dismiss();
         }
      });
      postButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dialog.dismiss();
            // Opens the post screen with no postID extra, unlike the edit path, which passes the
            // selected post's id.
            Intent intent = new Intent(getActivity(), AddMarketPlacePost.class);
            startActivity(intent);
         }
      });
   }
}
