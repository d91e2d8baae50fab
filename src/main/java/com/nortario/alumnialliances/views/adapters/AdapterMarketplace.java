/*
 * Feeds a RecyclerView of marketplace posts, where null entries in the post list become
 * auto-scrolling ad banner rows and every other entry becomes a post card. getItemViewType picks
 * the row kind from whether the entry is null, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then hands the row to AdViewHolder.bind or ContentViewHolder.bind. All
 * ad rows share one MarketAdsViewPagerAdapter, built from the ad list in the constructor or in
 * getMesida. The caller's loading flag decides whether the last card shows a progress bar. Taps on
 * a card open detail, image zoom, profile or mutual-friend screens, and a static method separately
 * reports an ads count to the server.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse.MarketAdsResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MarketPlacePostDetailsPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;
import com.nortario.alumnialliances.views.adapter.MarketAdsViewPagerAdapter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the raw Adapter type, so onBindViewHolder must cast each holder to AdViewHolder or
 * ContentViewHolder according to the view type of its position.
 */
public class AdapterMarketplace extends RecyclerView.Adapter {
    Context context;
    /**
     * Holds the caller's own list, not a copy, because the constructor's fresh list is replaced at
     * once by the passed reference; rows added or nulled by the caller show up after a notify
     * call.
     */
    ArrayList<ItemsItem> itemsItemArrayList;
    RecyclerView mRecyclerView;
    /**
     * Holds the most recently bound card holder and is overwritten on every bind.
     */
    ContentViewHolder main_viewHolder;
    /**
     * Set in onBindViewHolder just before AdViewHolder.bind runs, and bind drives the pager
     * through this field, so that order matters.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * Ad responses for the banner; only the first one is handed to AdViewHolder.bind.
     */
    public ArrayList<MarketAdsResponse> mediasItems;
    /**
     * Stays null until a non-empty ad list arrives, and it is the one pager adapter that every ad
     * row plugs into its pager.
     */
    MarketAdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they are
     * static but not final.
     */
    public static int AD_TYPE = 0;
    public static int CONTENT_TYPE = 1;


    /**
     * Row holding the ad banner pager; it shows the shared ads adapter rather than data of its
     * own.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        Timer timer;
        int currentPage = 0;
        int NUM_PAGES = 0;
        public View bottom_view;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;

        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = (AutoScrollViewPager) itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view=itemView.findViewById(R.id.bottom_view);


        }

        /**
         * Ignores both arguments: it attaches the shared ads adapter, jumps back to the first page
         * and restarts auto scrolling each time the row binds.
         */
        void bind(final MarketAdsResponse mItem, final int pos) {

            bottom_view.setVisibility(View.VISIBLE);
            viewpager.setAdapter(adsViewPagerAdapter);
            // Refreshes the shared adapter so the pager redraws from whatever ad list that adapter
            // currently holds.
            adsViewPagerAdapter.notifyDataSetChanged();
            mRecyclerView.getLayoutManager();
            // These calls go through Ads_viewHolder, which onBindViewHolder has just set to this
            // holder, so they act on this row's pager.
            Ads_viewHolder.viewpager.setCurrentItem(0);
            Ads_viewHolder.viewpager.startAutoScroll(14000);
            Ads_viewHolder.viewpager.setInterval(10000);
        }
    }

    ;

    /**
     * Set by the caller through setLoading while more posts are being fetched;
     * ContentViewHolder.bind reads it to show the progress bar on the last row.
     */
    private boolean isLoading;
    boolean isScrolling=false;
    int lastAdPosition = 0;
    boolean isadded=false;
    int isaddedPos=0;
    int viewpager_viewcount_postion=0;



    /**
     * The ad list must not be null, since its size is read here; when it is empty, no pager
     * adapter is built and adsViewPagerAdapter stays null.
     */
    public AdapterMarketplace(Context context, ArrayList<ItemsItem> itemsItemArrayList, ArrayList<MarketAdsResponse> mediasItems) {
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        isLoading = false;

        // With an empty ad list, ad rows have no pager adapter, and onBindViewHolder never binds
        // them as ads in that case.
        if (mediasItems.size() > 0) {
            adsViewPagerAdapter = new MarketAdsViewPagerAdapter(context, mediasItems);
        }

    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Returns null for any view type other than the two codes, but getItemViewType only ever
     * yields those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == AD_TYPE) {
            View itemuserview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ad_layout, parent, false);
            viewHolder = new AdViewHolder(itemuserview);
        }
        else if (viewType == CONTENT_TYPE) {
            View mainDatabaseView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_market_place, parent, false);
            viewHolder = new ContentViewHolder(mainDatabaseView);
        }
        return viewHolder;
    }

    /**
     * Copies the given ads into a new list, so later changes to the argument do not reach this
     * adapter. It rebuilds the pager adapter only when there is at least one ad and keeps the old
     * one otherwise. It calls no notify method, so ad rows already on screen keep the old pager
     * adapter until they bind again.
     */
    public void getMesida(ArrayList<MarketAdsResponse> mediasItems) {
        this.mediasItems = new ArrayList<>();
        this.mediasItems.clear();
        this.mediasItems.addAll(mediasItems);
        if (this.mediasItems.size() > 0) {
            adsViewPagerAdapter = new MarketAdsViewPagerAdapter(context, this.mediasItems);
        }
    }

    /**
     * For a list of [post, null, post] this yields CONTENT_TYPE, AD_TYPE, CONTENT_TYPE, and
     * getItemCount counts the null slot as a row.
     */
    @Override
    public int getItemViewType(int position) {

        // null entries in the list mark the ad slots
        if (itemsItemArrayList.get(position)==null) {

            return AD_TYPE;
        }

        return CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Null for ad rows; ContentViewHolder.bind reads its data from the list by position rather
        // than from this argument.
        ItemsItem mitem = itemsItemArrayList.get(position);

        // An ad row binds as an ad only when at least one ad response exists. With no ads, only
        // content rows are bound, and a null slot is left unbound.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Only the first ad response is picked, and AdViewHolder.bind does not use it.
            MarketAdsResponse mAditem = mediasItems.get(0);

            if (getItemViewType(position)==AD_TYPE) {
                // Must be assigned before bind, because AdViewHolder.bind reaches its pager
                // through this field.
                Ads_viewHolder = (AdViewHolder) holder;

                Ads_viewHolder.bind(mAditem, position);
            }
            else
            {
                main_viewHolder = (ContentViewHolder) holder;

                main_viewHolder.bind(mitem, position);
            }

        } else if (holder instanceof ContentViewHolder) {
            main_viewHolder = (ContentViewHolder) holder;

            main_viewHolder.bind(mitem, position);
        }


    }


    /**
     * Keeps the attached RecyclerView so ad rows can reach its layout manager.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }


    /**
     * Counts posts and ad slots together, because ad slots are null entries in the same list.
     */
    @Override
    public int getItemCount() {
        return itemsItemArrayList.size();
    }



    /**
     * Card for one marketplace post; views are looked up once here and refilled on every bind.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, friendicon;
        AATextView title, attrib1Name, attrib1Value, attrib2Name, attrib2Value;
        TextView details;
        View bottom_view;

        AATextView showMoreToggle, attribName, attribValue, postType, locationText, companyname, Username;
        LinearLayout layoutAttributes, layoutAttrib1, layoutAttrib2, singleLayout,friendshipstatus, layoutLocation;
        ProgressBar progress, logoProgress;
        CircleImageView profilePhoto;
        AATextView friendstatus;

        ContentViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.postImage);
            title = view.findViewById(R.id.title);
            attrib1Name = view.findViewById(R.id.attrib1Name);
            attrib1Value = view.findViewById(R.id.attrib1Value);
            attrib2Name = view.findViewById(R.id.attrib2Name);
            attrib2Value = view.findViewById(R.id.attrib2Value);
            details = view.findViewById(R.id.details);
            showMoreToggle = view.findViewById(R.id.showMoreToggle);
            layoutAttributes = view.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = view.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = view.findViewById(R.id.layoutAttrib2);
            layoutLocation = view.findViewById(R.id.layoutLocation);
            bottom_view = view.findViewById(R.id.bottom_view);
            singleLayout = view.findViewById(R.id.singleLayout);
            attribName = view.findViewById(R.id.attribName);
            attribValue = view.findViewById(R.id.attribValue);
            progress = view.findViewById(R.id.loadingProgressBar);
            logoProgress = view.findViewById(R.id.logoProgress);
            postType = view.findViewById(R.id.postType);
            locationText = view.findViewById(R.id.locationText);
            companyname = view.findViewById(R.id.companyname);
            Username = view.findViewById(R.id.Username);
            profilePhoto = view.findViewById(R.id.profilePhoto);
            friendshipstatus = view.findViewById(R.id.friendshipstatus);
            friendicon=view.findViewById(R.id.friendicon);
            friendstatus=view.findViewById(R.id.friendstatus);
        }

        /**
         * Reads every value from itemsItemArrayList.get(pos). The click listeners capture pos, so
         * a tap reads whatever entry sits at that index when the tap happens.
         */
        void bind(final ItemsItem mItem, final int pos) {
            // With 10 rows and loading set, row 9 shows the progress bar and hides the divider.
            // Row 0 hides both, and every other row shows only the divider.
            if (pos == getItemCount() - 1 && isLoading()) {
                progress.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            } else if (pos == 0) {
                bottom_view.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            } else {
                progress.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }

            // Loads the premium cover photo when it has a non-empty URL; logoProgress is hidden
            // whether the load succeeds or fails. Returning false in both callbacks leaves Glide
            // to apply its normal result to the image view.
            if (itemsItemArrayList.get(pos).getPremiumCoverPhoto() != null && itemsItemArrayList.get(pos).getPremiumCoverPhoto().getUrl().length() > 0) {
                Glide.with(context)
                        .load(itemsItemArrayList.get(pos).getPremiumCoverPhoto().getUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                logoProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                logoProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(imageView);
            } else {
                // With no cover photo URL, the image view is hidden.
                imageView.setVisibility(View.GONE);
            }

            title.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getTitle()));

            if (itemsItemArrayList.get(pos).getFeedAttributes() != null && itemsItemArrayList.get(pos).getFeedAttributes().size() > 0) {

                // With exactly one attribute, its name and value fill the single-attribute row.
                // With two or more, the first two fill the paired rows and any beyond index 1 are
                // never read.
                if (itemsItemArrayList.get(pos).getFeedAttributes().size() == 1) {
                    layoutAttributes.setVisibility(View.GONE);
                    singleLayout.setVisibility(View.VISIBLE);
                    attribName.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getFeedAttributes().get(0).getName()));
                    attribValue.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getFeedAttributes().get(0).getValue()));
                } else if (itemsItemArrayList.get(pos).getFeedAttributes().size() > 1) {
                    singleLayout.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.VISIBLE);
                    layoutAttrib1.setVisibility(View.VISIBLE);
                    attrib1Name.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getFeedAttributes().get(0).getName()));
                    attrib1Value.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getFeedAttributes().get(0).getValue()));
                    layoutAttrib2.setVisibility(View.VISIBLE);
                    attrib2Name.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getFeedAttributes().get(1).getName()));
                    attrib2Value.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getFeedAttributes().get(1).getValue()));
                }
                layoutAttributes.setVisibility(View.GONE);
                singleLayout.setVisibility(View.GONE);

            } else {
                layoutAttributes.setVisibility(View.GONE);
                singleLayout.setVisibility(View.GONE);
            }


            // A non-empty summary goes to details unless it starts with an img or iframe tag, in
            // which case details is hidden. On API 24 and up, the HTML is parsed to plain text
            // after double newlines collapse, so "Hi\n\nthere" becomes "Hi\nthere". Below that,
            // the raw text is trimmed and collapsed the same way without parsing.
            if (itemsItemArrayList.get(pos).getSummary() != null && itemsItemArrayList.get(pos).getSummary().length() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (!itemsItemArrayList.get(pos).getSummary().startsWith("<img") && !itemsItemArrayList.get(pos).getSummary().startsWith("<iframe")) {
                        details.setVisibility(View.VISIBLE);
                        details.setText(Html.fromHtml(itemsItemArrayList.get(pos).getSummary().replaceAll("\n\n", "\n"))
                                .toString());
                    } else {
                        details.setVisibility(View.GONE);
                    }
                } else {
                    if (!itemsItemArrayList.get(pos).getSummary().startsWith("<img") && !itemsItemArrayList.get(pos).getSummary().startsWith("<iframe")) {
                        details.setVisibility(View.VISIBLE);
                        details.setText(itemsItemArrayList.get(pos).getSummary().trim().replaceAll("\n\n", "\n")
                                .toString());
                    } else {
                        details.setVisibility(View.GONE);
                    }
                }

            } else {
                details.setVisibility(View.GONE);
            }
            // Queued on the details view's message queue, so the toggle becomes visible after the
            // current layout work, whatever the summary length.
            details.post(new Runnable() {
                @Override
                public void run() {
                    showMoreToggle.setVisibility(View.VISIBLE);
                }
            });

            // The title and the show-more toggle both open the post detail screen keyed by the
            // post's slug URL.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, MarketPlacePostDetailsPage.class).
                            putExtra("slug_url",itemsItemArrayList.get(pos).getSlugUrl()));



                }
            });


            showMoreToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, MarketPlacePostDetailsPage.class).
                            putExtra("slug_url",itemsItemArrayList.get(pos).getSlugUrl()));
                }
            });

            // Zooms the post image, which is a different field from the cover photo loaded above,
            // and does nothing when that image is null or empty.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (itemsItemArrayList.get(pos).getPostImage() != null && itemsItemArrayList.get(pos).getPostImage().length() > 0) {
                        Intent intent = new Intent(context, ZoomingImageActivity.class);
                        intent.putExtra("zoomimage", itemsItemArrayList.get(pos).getPostImage());
                        context.startActivity(intent);
                    }
                }
            });

            // Ad posts take their place from the locations list and other posts from the job
            // locations list; only the first entry is shown, and the row is hidden when the chosen
            // list is empty.
            if (itemsItemArrayList.get(pos).isAdsPost()) {
                if (itemsItemArrayList.get(pos).getLocations() != null && itemsItemArrayList.get(pos).getLocations().size() > 0) {
                    layoutLocation.setVisibility(View.VISIBLE);
                    locationText.setText(itemsItemArrayList.get(pos).getLocations().get(0).getLocation());
                } else {
                    layoutLocation.setVisibility(View.GONE);
                }
            } else {
                if (itemsItemArrayList.get(pos).getJobLocations() != null && itemsItemArrayList.get(pos).getJobLocations().size() > 0) {
                    layoutLocation.setVisibility(View.VISIBLE);
                    locationText.setText(itemsItemArrayList.get(pos).getJobLocations().get(0).getLocation());
                } else {
                    layoutLocation.setVisibility(View.GONE);
                }

            }

            // Sets the post type label when a post type is present.
            if (itemsItemArrayList.get(pos).getPremiumPostType() != null) {
                postType.setText(itemsItemArrayList.get(pos).getPremiumPostType().getName());
            }

            // Picks the label colour by a case-insensitive match on the type name. The first
            // business name includes a trailing space, so a name without it falls through to the
            // plain "Business" check. An unmatched name keeps whatever colour the recycled view
            // had.
            if (itemsItemArrayList.get(pos).getPremiumPostType().getName().equalsIgnoreCase("Fundraising")) {
                postType.setTextColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
            } else if (itemsItemArrayList.get(pos).getPremiumPostType().getName().equalsIgnoreCase("Business Promotion / Offering ") || itemsItemArrayList.get(pos).getPremiumPostType().getName().equalsIgnoreCase("Business")) {
                postType.setTextColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
            } else if (itemsItemArrayList.get(pos).getPremiumPostType().getName().equalsIgnoreCase("Job Opening / Recruitment")) {
                postType.setTextColor(context.getResources().getColor(R.color.find_post_job_color));
            }

            // Sets the company name only when both the company and its name are present.
            if (itemsItemArrayList.get(pos).getCompany() != null && itemsItemArrayList.get(pos).getCompany().getName() != null) {
                companyname.setText(itemsItemArrayList.get(pos).getCompany().getName());
            }

            // Admin posts show the fixed admin name and a fixed remote avatar cached on disk, and
            // they hide the friendship area. The owner fields are not read for them.
            if (itemsItemArrayList.get(pos).isIsAdminPost()) {
                Username.setText(context.getString(R.string.admin_name));
                Glide.with(context)
                        .load("https://files.sample-host.example/content/images/final-images/admin-default.png")
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(profilePhoto);
                Username.setClickable(false);
                profilePhoto.setClickable(false);
                friendshipstatus.setVisibility(View.GONE);
            } else {
                // For other posts, the owner's name and avatar are shown; the avatar is cached on
                // disk with every strategy.
                Username.setText(AppConstant.capitalize(itemsItemArrayList.get(pos).getOwner().getName()));

                Glide.with(context)
                        .load(itemsItemArrayList.get(pos).getOwner().getProfilePicUrl())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(profilePhoto);

                // Hides the friendship area on the current user's own posts by comparing the owner
                // id, ignoring case, with the stored USER_ID.
                if (itemsItemArrayList.get(pos).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    friendshipstatus.setVisibility(View.GONE);
                } else {
                    friendshipstatus.setVisibility(View.VISIBLE);
                }



                // Friends show the icon and "Friend". Non-friends show the mutual count when it is
                // above zero, for example 3 gives "(3 Mutual Connections)", and otherwise show no
                // status text.
                if (itemsItemArrayList.get(pos).isIsFriend()) {
                    friendicon.setVisibility(View.VISIBLE);
                    friendstatus.setText("Friend");
                } else {
                    friendicon.setVisibility(View.GONE);
                    if (itemsItemArrayList.get(pos).getMutualFriends() != null && itemsItemArrayList.get(pos).getMutualFriends().getTotalCount() > 0) {
                        friendstatus.setVisibility(View.VISIBLE);
                        friendstatus.setText("("+itemsItemArrayList.get(pos).getMutualFriends().getTotalCount() + " Mutual Connections)");
                    } else {
                        friendstatus.setVisibility(View.GONE);
                    }
                }
            }

            // Only for non-friends, this sets the static market-place flag in AppConstant and
            // opens the mutual friends screen for the post owner.
            friendshipstatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!itemsItemArrayList.get(pos).isIsFriend()) {
                        AppConstant.IsFromMarketPlace=true;
                        Intent intent = new Intent(context, ActivityMutualFriends.class);
                        intent.putExtra("friendId", itemsItemArrayList.get(pos).getOwner().getUserId());
                        context.startActivity(intent);
                    }
                }
            });

            // The check inside the listener is what stops admin and ad posts from opening a
            // profile; other posts open the owner's profile by user id.
            Username.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!itemsItemArrayList.get(pos).isIsAdminPost() && !itemsItemArrayList.get(pos).isAdsPost()) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id", itemsItemArrayList.get(pos).getOwner().getUserId());
                        context.startActivity(intent);
                    }
                }
            });

            // Same rule as the name tap: only posts that are neither admin nor ad posts open the
            // owner's profile.
            profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!itemsItemArrayList.get(pos).isIsAdminPost() && !itemsItemArrayList.get(pos).isAdsPost()) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id", itemsItemArrayList.get(pos).getOwner().getUserId());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    ;

    /**
     * Sends the current user's stored id in a BusinessAdsCount body to the ads service. The id
     * argument is not placed in the request.
     */
    public static void BusinessCount(int id)
    {
        BusinessAdsCount adsCount =new BusinessAdsCount();
        adsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(adsCount);
        // Runs asynchronously through Retrofit; the returned count is not read, and success or
        // failure is only logged.
        call.enqueue(new Callback<Integer>() {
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


    /**
     * Resolves an HTML img source name to a drawable resource, looking first in this app's package
     * and then in the platform's android package.
     */
    private class ImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            int id;

            id = context.getResources().getIdentifier(source, "drawable",
                    context.getPackageName());

            // A zero id means no drawable of that name exists in the app package, so the
            // platform's resources are searched next.
            if (id == 0) {
                // the drawable resource wasn't found in our package, maybe it is a stock android drawable?
                id = context.getResources().getIdentifier(source, "drawable",
                        "android");
            }

            // Returns null instead of loading when neither package has a drawable with that name.
            if (id == 0) {
                // prevent a crash if the resource still can't be found
                return null;
            } else {
                Drawable d = context.getResources().getDrawable(id);
                // Bounds are set to the drawable's natural size, because a drawable with unset
                // bounds has zero size and would draw nothing.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        }
    }


}
