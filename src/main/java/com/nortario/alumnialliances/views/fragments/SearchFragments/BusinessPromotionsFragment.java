/*
 * Loads pages of "advertisment" posts from the business promotion filter endpoint and lists them
 * on the parent BusinessLeadsFragment screen, with a null ad slot inserted among them when ad
 * media are present. The filter model and search term are kept here, while the page, loading and
 * refresh flags are inherited, and each load arrives through getFeed. Each reply adds to
 * promotions (page 1 replaces it), and rows is rebuilt from promotions afterwards, so the adapter,
 * click positions and row actions all index rows. A filter result from
 * BusinessPromotionSearchActivity resets paging and reloads from page 1, while row taps go to
 * SearchPostActions or to other screens.
 */
package com.nortario.alumnialliances.views.fragments.SearchFragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.BusinessEstateSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelBusiness;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.BusinessPromotionSearchActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.adapter.SearchBusinessRealEastateAdapter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The business tab: BusinessLeadsFragment's screen, paging, ads, upload dialog and chat, listing
 * promotion ("advertisment") posts with their media gallery through SearchBusinessRealEastateAdapter.
 * Its rows are the adapter's own item type, so the loading and the row actions are its own; the
 * filter form is BusinessPromotionSearchActivity. Opened in "business" mode (the business
 * directory's "see more"), it searches for AppConstant.search_term.
 */
public class BusinessPromotionsFragment extends BusinessLeadsFragment
        implements SearchBusinessRealEastateAdapter.PostClickListener, SearchBusinessRealEastateAdapter.ImageGalleryClickListener {

    /**
     * The posts as loaded, in server order and with no ad slots; it grows page by page and is the
     * list that rows is rebuilt from.
     */
    private final ArrayList<ItemsItem> promotions = new ArrayList<>();
    /** promotions with a null ad slot before the 2nd row and every 5th after, as the other tabs show them */
    private final ArrayList<ItemsItem> rows = new ArrayList<>();
    /**
     * Built on rows, not promotions, so every position it reports counts the null ad slots.
     */
    private SearchBusinessRealEastateAdapter promotionsAdapter;
    /**
     * Search text sent with every request; it stays empty unless the screen was opened in
     * "business" mode, and a swipe refresh clears it.
     */
    String search_term = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // AppConstant.isfromDriectory is a shared static, and only when it reads "business" does
        // the directory's term seed this tab's search.
        if (AppConstant.isfromDriectory.equalsIgnoreCase("business")) {
            search_term = AppConstant.search_term;
        }
        // The inherited filter model is created if it is still null, because getFeed reads its
        // getters directly.
        if (searchModelBusiness == null) {
            searchModelBusiness = new SearchModelBusiness();
        }
        // The adapter gets the parent's mediasItems next to rows, and getFeed inserts null slots
        // only when that list is not empty.
        promotionsAdapter = new SearchBusinessRealEastateAdapter(getActivity(), rows, mediasItems);
        promotionsAdapter.setClickListener(this, this);
        ((RecyclerView) view.findViewById(R.id.posts)).setAdapter(promotionsAdapter);
        view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getActivity(), BusinessPromotionSearchActivity.class);
                    // The current filter goes to the form under "Alumni-data", and the chosen one
                    // comes back in onActivityResult under "business_promotion_search".
                    intent.putExtra("Alumni-data", searchModelBusiness);
                    // Filter_Code is the inherited request code that onActivityResult matches to
                    // tell a filter result from other results.
                    startActivityForResult(intent, Filter_Code);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        return view;
    }

    @Override
    int postCount() {
        // Counts loaded posts only; rows is larger by the number of ad slots.
        return promotions.size();
    }

    /** The parent's loads (first page, scroll, swipe refresh) all come here: one page for the filter in force. */
    @Override
    public void getFeed() {
        if (isRefreshing) {
            // a swipe refresh drops the term too (the parent's refresh drops the filter), as on the other tabs
            search_term = "";
        }
        if (!AppConstant.isNetworkAvail(getActivity())) {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            return;
        }
        if (!isRefreshing) {
            // A swipe refresh shows its own spinner, so the dialog appears only for the first
            // page, scroll loads and filter reloads.
            progressDialogNew.show();
        }
        SearchModelBusiness m = searchModelBusiness;
        // The page asked for is currentPage + 1, so a currentPage of 0 requests page 1; the access
        // token is read from preferences on each call.
        RetrofitInitialization.getAAService().getBusinessPromotionFilter(PreferenceManger.getStringValue("access_token"), search_term,
                m.getKeywords(), m.getCompanyName(), m.getCountryIds(), m.getStateIds(), m.getCityIds(), m.getIndustryIds(),
                (currentPage + 1), "advertisment").enqueue(new Callback<BusinessEstateSearch>() {
            @Override
            public void onResponse(Call<BusinessEstateSearch> call, Response<BusinessEstateSearch> response) {
                // The flags are cleared before the status check, so a reply that is not 200 still
                // lets the next scroll or refresh start a load.
                isLoading = false;
                isRefreshing = false;
                progressDialogNew.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                if (response.code() == 200 && response.body() != null) {
                    totalServerPosts = response.body().getTotalCount();
                    // The server's page number replaces the local one, so the next request follows
                    // the page actually received.
                    currentPage = response.body().getCurrentPage();
                    // Page 1 means a new list (first load, refresh or new filter), so earlier
                    // posts are dropped instead of duplicated.
                    if (currentPage == 1) {
                        promotions.clear();
                    }
                    promotions.addAll(response.body().getItems());
                    // rows is rebuilt from the start because slot positions depend on each post's
                    // index in the whole list. With ad media and 7 posts, slots go before indexes
                    // 1 and 5, giving A0, null, A1, A2, A3, A4, null, A5, A6: nine rows.
                    rows.clear();
                    for (int i = 0; i < promotions.size(); i++) {
                        if (mediasItems.size() > 0 && (i == 1 || (i != 0 && i % 5 == 0))) {
                            rows.add(null);
                        }
                        rows.add(promotions.get(i));
                    }
                    promotionsAdapter.notifyDataSetChanged();
                }
                // Set for any status, so a reply that is not 200, with nothing loaded, shows the
                // empty view.
                empty_view.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<BusinessEstateSearch> call, Throwable t) {
                isLoading = false;
                isRefreshing = false;
                progressDialogNew.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                // A failed call only logs, and the lists, adapter and empty view stay as they
                // were.
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Filter_Code && resultCode == Activity.RESULT_OK) {
            // a filter result starts a new list from page 1
            searchModelBusiness = (SearchModelBusiness) data.getSerializableExtra("business_promotion_search");
            // Zero makes getFeed ask for page 1, and the lists are emptied and the adapter
            // notified first so old rows and their positions are not shown during the load.
            currentPage = 0;
            promotions.clear();
            rows.clear();
            promotionsAdapter.notifyDataSetChanged();
            getFeed();
            return;
        }
        // Any other request code, or a cancelled filter form, goes to the parent's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPostClick(View v, final int position) {
        if (!AppConstant.isNetworkAvail(getActivity())) {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            return;
        }
        // position is an adapter position, so it indexes rows, ad slots included, not promotions.
        final ItemsItem item = rows.get(position);
        switch (v.getId()) {
            case R.id.likeCount:
            case R.id.commentCount:
                // the users who liked or commented, when there are any
                if ((v.getId() == R.id.likeCount ? item.getLikeCount() : item.getCommentCount()) > 0) {
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra(v.getId() == R.id.likeCount ? "liked_users" : "commented_users", true);
                    intent.putExtra("post_id", item.getPostId());
                    startActivity(intent);
                }
                break;
            case R.id.layoutComment:
                // The post is handed to CommentActivity through the static
                // AppConstant.CommentSearchEstate rather than the intent, with the boolean
                // "search_estate" extra alongside it.
                AppConstant.CommentSearchEstate = item;
                startActivity(new Intent(getContext(), CommentActivity.class).putExtra("search_estate", true));
                break;
            case R.id.layoutSave:
                // The new value is the negation of the row's flag, and state(item) writes the
                // outcome back into the item.
                SearchPostActions.save(getActivity(), v, item.getPostId(), !item.isIsSave(), state(item));
                break;
            case R.id.layoutShare:
                // The post id and the sharing flag are inherited state, set before the share sheet
                // opens.
                sharedPostId = item.getPostId();
                isSharing = true;
                SearchPostActions.share(getActivity(), item.getTitle(), item.getSummary(), item.getSlugUrl(), item.getPostUrl(), item.getDeepLinkUrl());
                break;
            case R.id.layoutPostAction:
                // an interested admin post takes a reply with a file; any other opens the chat with the owner
                if (item.isIsInterested() && item.isIsAdminPost()) {
                    // PostId is inherited state, set to this post before the upload dialog opens.
                    PostId = item.getPostId();
                    showDialog(getActivity());
                } else {
                    SearchPostActions.interested(getActivity(), item.getType(), item.getPostId(), item.getOwner().getUserId(), getDefaultMessage(item.getType()), loadingProgressBar);
                }
                break;
            case R.id.seeDetails:
            case R.id.title:
                // Ownership is a case-insensitive match of the owner's id against the signed-in
                // user id from preferences; with the flag and admin states it reaches the detail
                // page through statics, and the post itself is opened by slug.
                AppConstant.isPostOwnerValue = item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = item.isIsFlaggedByMe();
                AppConstant.isAdminPost = item.isIsAdminPost();
                startActivity(new Intent(getActivity(), PostDetailPage.class).putExtra("slug_url", item.getSlugUrl()));
                break;
            case R.id.messageIcon:
                // The chat lookup gets the row position, the owner's id and the inherited loading
                // bar.
                getSpecificConversation1(position, item.getOwner().getUserId(), loadingProgressBar);
                break;
            case R.id.postMenu:
                // The menu is told whether the viewer owns the post and has flagged it, and the
                // callbacks below keep the item and lists in step.
                SearchPostActions.menu(this, v, item.getPostId(), item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)),
                        item.isIsFlaggedByMe(), item.getType(), item.getSlugUrl(), new SearchPostActions.RowMenu() {
                            @Override
                            public void deleted() {
                                // The same object sits in both lists, so it is removed from each
                                // by identity.
                                rows.remove(item);
                                promotions.remove(item);
                                promotionsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void flagged(boolean flag) {
                                item.setIsFlaggedByMe(flag);
                            }
                        });
                break;
        }
    }

    @Override
    public void onLikeClicked(AATextView likeCountView, AATextView likeAction, int position) {
        if (!AppConstant.isNetworkAvail(getActivity())) {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            return;
        }
        ItemsItem item = rows.get(position);
        // Sends the negated like flag and the current count, with the two views for
        // SearchPostActions to update.
        SearchPostActions.like(getActivity(), likeCountView, likeAction, item.getPostId(), !item.isIsLike(), item.getLikeCount(), state(item));
    }

    /**
     * Static so the callback holds only the item and not the fragment; copying like and save
     * results into the item makes the next tap negate the updated flags.
     */
    private static SearchPostActions.RowState state(final ItemsItem item) {
        return new SearchPostActions.RowState() {
            @Override
            public void liked(boolean like, int likes) {
                item.setIsLike(like);
                item.setLikeCount(likes);
            }

            @Override
            public void saved(boolean save) {
                item.setIsSave(save);
            }
        };
    }

    /** A gallery picture or video opens the post's media full screen, on that item. */
    @Override
    public void onMediaClick(int postPos, int mediaPos) {
        MediaList mediaList = new MediaList();
        // The post's media are wrapped in one MediaList to travel as a single extra; postPos is a
        // rows position.
        mediaList.setMediaList(rows.get(postPos).getMedia());
        startActivity(new Intent(getActivity(), ImageVideoGallery.class).putExtra("MediaList", mediaList).putExtra("mediaPosition", mediaPos));
    }
}
