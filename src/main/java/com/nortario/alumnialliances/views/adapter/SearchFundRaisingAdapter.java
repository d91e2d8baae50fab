/*
 * Feeds a RecyclerView with fundraising search results mixed with ad rows: a null entry in the
 * item list marks an ad row showing a paging carousel of business ads, and every other entry is a
 * post card. A card is filled in two stages: ContentViewHolder.bind resets the recycled views and
 * fills the fundraising fields (company, industries, media, contact, amounts, percentage), then
 * populateBasicData fills the parts every post shares (summary, date, owner header, counts, icons,
 * fulfilment state). Card taps go to a PostClickListener set through setClickListener, except name
 * and photo taps, which open a profile screen. Ad rows share a static pager adapter and media list
 * across adapter instances. Binding an ad row installs one scroll listener that starts the
 * carousel at set positions and reports ad views through BusinessCount, so the RecyclerView must
 * already be attached when an ad row binds.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.MediaItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFundRaisingAdapter extends RecyclerView.Adapter {

    /**
     * Row type for non-null entries; getItemViewType and onCreateViewHolder compare it with
     * AD_TYPE, so the two values must stay different.
     */
    public static int CONTENT_TYPE = 1;
    /**
     * Row type for null entries; it is not assigned in this class, so it starts at Java's default
     * of 0, which differs from CONTENT_TYPE's 1.
     */
    public static int AD_TYPE;
    //----------------------AutoScroll Config----------------------------//
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Static, so one media list is shared by every adapter instance and by the static
     * BusinessCount; each constructor call replaces it, and BusinessCount indexes into it by pager
     * page.
     */
    public static ArrayList<MediasItem> mediasItems;
    /**
     * Rows to show; a null element stands for an ad row, so the list may hold nulls but must
     * itself be non-null.
     */
    private ArrayList<ItemsItem> items;
    private Context mContext;
    /**
     * Set in onAttachedToRecyclerView; AdViewHolder.bind reads its layout manager and attaches
     * scroll listeners to it.
     */
    RecyclerView mRecyclerView;
    private PostClickListener mPostClickListener;

    /**
     * When true, the last row's card shows its loading spinner instead of its bottom divider; the
     * flag is read only while a card binds.
     */
    private boolean isLoading;

    /**
     * Set once the user starts a touch scroll.
     */
    boolean isScrolling = false;
    /**
     * Ad trigger state shared by all ad rows: lastAdPosition is the last trigger at row 6 or
     * later, isadded and isaddedPos block a second trigger while the first fully visible row stays
     * where the last one fired, and viewpager_viewcount_postion is the last pager page reported to
     * the server.
     */
    int lastAdPosition = 0;
    boolean isadded = false;
    int isaddedPos = 0;
    int viewpager_viewcount_postion = 0;
    /**
     * Most recently bound holders of each kind; onBindViewHolder assigns them just before bind, so
     * during a bind main_viewHolder is the holder being bound, and the ad scroll listener drives
     * whichever ad holder was bound last.
     */
    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;
    /**
     * The single scroll listener this adapter keeps on the RecyclerView for ads.
     */
    private RecyclerView.OnScrollListener adScrollListener;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Affects only rows bound after the change, since the flag is read in ContentViewHolder.bind.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Keeps the caller's item list by reference, so the caller's later changes to it appear on the
     * next bind; the media list replaces the shared static one, and a fresh shared pager adapter
     * is built over it for every ad row.
     */
    public SearchFundRaisingAdapter(Context context, ArrayList<ItemsItem> items, ArrayList<MediasItem> mediaItems) {
        this.items = items;
        this.mContext = context;
        isLoading = false;
        // The empty list made here is replaced on the next line by the caller's list.
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediaItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, mediaItems);
    }


    /**
     * Chooses the row kind from the element itself: null gives AD_TYPE, anything else
     * CONTENT_TYPE; a position outside the list throws from ArrayList.get.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null)
            return AD_TYPE;

        return CONTENT_TYPE;

    }

    /**
     * Keeps the RecyclerView for the ad rows; an ad row must not bind before this runs.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Inflates the ad layout or the post card layout by type; any other type returns null, a type
     * getItemViewType never produces.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(v);
        } else if (viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.seach_fund_raising_layout, parent, false);
            return new ContentViewHolder(v);
        }

        return null;
    }

    /**
     * Ad rows are bound only when the shared media list has entries, and they get its first
     * element; with no media they stay unbound, keeping the pager and image the AdViewHolder
     * constructor hid. Each holder is stored in its field before bind so populateBasicData and the
     * scroll listener can reach it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Null for ad rows; only content rows use it.
        ItemsItem ItemsItem = items.get(position);

        MediasItem mediasItem = null;
        if (mediasItems != null && mediasItems.size() > 0) {
            mediasItem = mediasItems.get(0);

            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediasItem, position);

            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(ItemsItem, position);
            }
        } else if (getItemViewType(position) == CONTENT_TYPE) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(ItemsItem, position);
        }
    }

    /**
     * Ad placeholders count as rows too.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills the parts common to every post type on a card that ContentViewHolder.bind has
     * prepared: summary layout by type, date, owner header and its tap targets, like and comment
     * labels, like, save and action icons, fulfilment styling and the mark-as-fulfilled control.
     * ParseException can come only from re-parsing the formatted date of a current-year post.
     */
    public void populateBasicData(final ContentViewHolder feedViewHolder, final ItemsItem item) throws ParseException {

        // newsWire summaries are HTML and shown in full, so the toggle is hidden; the two-argument
        // fromHtml exists from API 24 (N) on, and older devices use the one-argument form.
        if (item.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary()));
            }
        } else if (item.getType().equalsIgnoreCase("networking")) {
            // Networking posts show no summary at all.
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {

            // Plain summaries are capped at five lines, and the toggle is reset to its show-more
            // label because the holder may be recycled from an expanded card.
            feedViewHolder.postDesc.setText(item.getSummary());
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);
            // The line count is known only after layout, so the check is posted to run once the
            // text is measured; fewer than five lines hides the toggle.
            feedViewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = feedViewHolder.postDesc.getLineCount();
                    if (lineCount < 5) {
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        String createdDate = item.getCreatePostDate();
        Date value = null;
        // Server dates arrive in UTC as date, a T, then time to the second, with no zone or
        // fraction; a failed parse is logged and leaves value null.
        DateFormat eventDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        eventDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            value = eventDate.parse(createdDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        // Output uses the device's time zone; this format and the two below use the default
        // locale, so the AM/PM and month text follow it.
        DateFormat todatFormat = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        todatFormat.setTimeZone(TimeZone.getDefault());
        // An unparsed date leaves the date text empty.
        String todayDate = value == null ? "" : todatFormat.format(value);
        // A missing date gives year -1, which never equals the current year, so the empty text
        // goes to the else branch and is never re-parsed.
        String getYearFromString = value == null ? "-1" : new SimpleDateFormat("yyyy").format(value);
        int year = Integer.parseInt(getYearFromString);
        Calendar calendar = Calendar.getInstance();
        int CurrentYear = calendar.get(Calendar.YEAR);
        // For the current year the full text is parsed back and reformatted without the year, so
        // it shows hour, minute, AM/PM, month and day only; posts from other years keep the year
        // at the end.
        if (year == CurrentYear) {
            Date date = new SimpleDateFormat("hh:mm aa MMM dd yyyy").parse(todayDate);
            String formattedDate = new SimpleDateFormat("hh:mm aa MMM dd").format(date);
            feedViewHolder.time_date.setText(formattedDate);
        } else {
            feedViewHolder.time_date.setText(todayDate);
        }


        // This replaces the listener set in the ContentViewHolder constructor, so a name or photo
        // tap opens the owner's profile instead of reaching onPostClick; setOnClickListener also
        // makes the view clickable again, undoing the setClickable(false) of an earlier admin or
        // isIsKeyAlike binding of the same holder.
        feedViewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id", item.getOwner().getUserId());
                mContext.startActivity(intent);
            }
        });

        feedViewHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id", item.getOwner().getUserId());
                mContext.startActivity(intent);
            }
        });

        // Admin and isIsKeyAlike posts show a fixed name and picture and turn off the profile
        // taps, the message icon and the menu; setClickable(false) runs after the listeners above,
        // so it takes effect for these posts.
        if (item.isIsAdminPost()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext).load("https://files.example/content/images/final-images/admin-default.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        } else if (item.isIsKeyAlike()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://files.example/content/images/final-images/newswire-profile-pic.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        } else {
            // Other posts show the owner's capitalised name and picture; when the owner is the
            // signed-in user, whose id is read from preferences under USER_ID, messaging, save and
            // the action button are hidden.
            feedViewHolder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
            Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(feedViewHolder.profilePhoto);

            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.messageIcon.setVisibility(View.GONE);
                feedViewHolder.layoutSave.setVisibility(View.GONE);
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.messageIcon.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
                feedViewHolder.layoutSave.setVisibility(View.VISIBLE);
            }
            // The menu is hidden in every branch, as INVISIBLE so it keeps its space in the
            // layout.
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        }

        // Runs of whitespace, line breaks included, collapse to a single space before
        // capitalising.
        feedViewHolder.title.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));

        String likeLable;
        String commentLable;

        // Counts of 0 or 1 take the singular label, so 0 shows as 0 Like and 2 as 2 Likes.
        if (item.getLikeCount() <= 1) {
            likeLable = " Like";
        } else {
            likeLable = " Likes";
        }
        if (item.getCommentCount() <= 1) {
            commentLable = " Comment";
        } else {
            commentLable = " Comments";
        }

        feedViewHolder.likeCount.setText(item.getLikeCount() + likeLable);
        feedViewHolder.commentCount.setText(item.getCommentCount() + commentLable);


        // Icons go above the text; the active drawable marks a post the user already liked or
        // saved.
        if (item.isIsLike()) {
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        } else {
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);
        }

        if (item.isIsSave()) {
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);
        }

        // The branch follows the label ContentViewHolder.bind set just before this call, so the
        // text, not the post type, picks the action icon; matching ignores case, and a label that
        // matches none gets the message icon.
        if (feedViewHolder.postActionText.getText().toString().equalsIgnoreCase("Apply")) {

            if (item.isIsInterested()) {
                feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.post_apply), null, null);
            } else {
                feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.post_apply), null, null);
            }

        } else if (feedViewHolder.postActionText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.show_interest))) {

            if (item.isIsInterested()) {
                feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_active_icon), null, null);
            } else {
                feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            }
        } else if (feedViewHolder.postActionText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.im_interested))) {
            if (item.isIsInterested()) {
                feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_active_icon), null, null);
            } else {
                feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            }
        } else {
            feedViewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.message_icon), null, null);
        }


        // Fulfilled posts lose the action button and take the fulfilment colour; bind coloured
        // postColor before calling this method, so this colour overrides it.
        if (item.isIsFulfillment()) {

            feedViewHolder.layoutPostAction.setVisibility(View.GONE);

            feedViewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
            feedViewHolder.fullfilled_text.setVisibility(View.VISIBLE);
        } else {
            // Open posts show the action button only to users other than the owner, matching the
            // header rule above.
            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            feedViewHolder.main_linear.setBackground(null);
            feedViewHolder.fullfilled_text.setVisibility(View.GONE);
        }

        // Mark-as-fulfilled is offered only on the signed-in user's own open, non-admin posts of
        // the listed types, compared without regard to case.
        if ((item.getType().equalsIgnoreCase("mentor") ||
                item.getType().equalsIgnoreCase("mentorship") ||
                item.getType().equalsIgnoreCase("job") ||
                item.getType().equalsIgnoreCase("recruitment") ||
                item.getType().equalsIgnoreCase("business") ||
                item.getType().equalsIgnoreCase("crowdfund"))

                && !item.isIsFulfillment() && !item.isIsAdminPost() &&
                item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);
        } else {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }
    }

    /**
     * Taps are dropped until a listener is set; see ContentViewHolder.onClick.
     */
    public void setClickListener(PostClickListener postClickListener) {
        this.mPostClickListener = postClickListener;
    }

    /**
     * Takes margins in dp and converts them to pixels with the screen density, rounding to the
     * nearest pixel: 8 dp at density 2.0 gives (int)(16 + 0.5) = 16 px, and 3 dp at density 1.5
     * gives (int)(4.5 + 0.5) = 5 px. A view whose layout params carry no margins is left
     * unchanged.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            final float scale = mContext.getResources().getDisplayMetrics().density;

            // convert the DP into pixel
            int l = (int) (left * scale + 0.5f);
            int r = (int) (right * scale + 0.5f);
            int t = (int) (top * scale + 0.5f);
            int b = (int) (bottom * scale + 0.5f);

            p.setMargins(l, t, r, b);

            view.requestLayout();
        }
    }

    /**
     * Callbacks for card taps; positions come from getAdapterPosition, which is
     * RecyclerView.NO_POSITION (-1) while the row's position is not yet known.
     */
    public interface PostClickListener {
        void onPostClick(View view, int position);

        /**
         * Receives the count and label views so the caller can update them in place after a like
         * is toggled.
         */
        void onLikeClicked(AATextView likeCountTextView, AATextView likeTextView, int position);

        void onShowMoreClicked(AATextView postDescription, AATextView showMoreToggle);

        void onMarkAsFullFilled(int position);
    }

    /**
     * Reports a view of the ad on the given pager page, sending the signed-in user id with the
     * university and advertise ids of that entry in the shared media list; the index must lie
     * within that list or get throws. The call runs asynchronously and either outcome is only
     * logged, so nothing on screen waits on it.
     */
    public static void BusinessCount(final int viewPagerPosition) {

        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(viewPagerPosition).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(viewPagerPosition).getAdvertiseId());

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

    /**
     * Holds every view of a post card; all are looked up once in the constructor and reused when
     * the row is recycled, so bind must set or reset each view it depends on.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Post Body
        LinearLayout main_linear;
        View postColor;
        //Post Body
        CircleImageView profilePhoto;
        CircleImageView typeOfPostIcon, messageIcon;
        AATextView userName, time_date, title, postDesc;
        //For Job post
        LinearLayout layoutTypeOfJob, layoutCompany, layoutExperience, layoutIndustry, layoutLocation;
        //For Networking post, Mentorship post
        LinearLayout downloadPostContent, layoutEmail, layoutWebsite, layoutContact;
        //For Fundraising post
        LinearLayout layoutGoals, layoutMarkAsFull;
        LinearLayout layoutInvestorType, layoutVideoLink;
        ProgressBar goalProgressBar, loadingProgressBar;


        //Attributes
        LinearLayout layoutAttributes, layoutAttrib1, layoutAttrib2, layoutInvestorCompany;
        //Attachments
        LinearLayout layoutImageGallery;
        //Social Matrics
        LinearLayout layoutLike, layoutComment, layoutShare, layoutSave, layoutPostAction, layoutPostAnalitics;
        ProgressBar logoProgress;

        AATextView amountRaised, achievedPercent, minAmount, maxAmount,
                jobTypeText, experienceText, likeCount, commentCount, industryText, fullfilled_text, locationText,
                showMoreToggle;

        AATextView seeDetails, likeText, shareText, saveText, postActionText, commentText;
        ImageView postMenu, postImage, companyIcon, jobTypeIcon, experienceIcon, industryIcon, locationIcon, downloadIcon;
        TextViewNoUnderline emailText, websiteText, contactText;
        ImageView emailIcon, websiteIcon, contactIcon;
        //For Fundraising post
        ImageView videoLinkIcon;
        AATextView videoLinkText;

        ImageView investorIcon, investorCompanyIcon;
        AATextView investorText, downloadText, investorCompanyText, companyText;

        View bottom_view;



        /**
         * Looks up each view, then makes this holder the tap handler for the interactive ones;
         * onClick sends each tap to the listener by view id.
         */
        ContentViewHolder(View itemView) {
            super(itemView);

            //Post Body
            postColor = itemView.findViewById(R.id.postColor);
            userName = itemView.findViewById(R.id.userName);
            time_date = itemView.findViewById(R.id.time_date);
            title = itemView.findViewById(R.id.title);
            postDesc = itemView.findViewById(R.id.postDesc);
            //For Job post
            jobTypeText = itemView.findViewById(R.id.jobTypeText);
            experienceText = itemView.findViewById(R.id.experienceText);
            industryText = itemView.findViewById(R.id.industryText);
            locationText = itemView.findViewById(R.id.locationText);
            //For Networking post, Mentorship post
            emailText = itemView.findViewById(R.id.emailText);
            downloadText = itemView.findViewById(R.id.downloadText);
            websiteText = itemView.findViewById(R.id.websiteText);
            contactText = itemView.findViewById(R.id.contactText);
            //For Fundraising post
            amountRaised = itemView.findViewById(R.id.amountRaised);
            achievedPercent = itemView.findViewById(R.id.achievedPercent);
            minAmount = itemView.findViewById(R.id.minAmount);
            maxAmount = itemView.findViewById(R.id.maxAmount);
            investorText = itemView.findViewById(R.id.investorText);
            videoLinkText = itemView.findViewById(R.id.videoLinkText);
            likeCount = itemView.findViewById(R.id.likeCount);
            commentCount = itemView.findViewById(R.id.commentCount);

            companyText = itemView.findViewById(R.id.companyText);
            //Attributes
            attrib1Name = itemView.findViewById(R.id.attrib1Name);
            attrib1Value = itemView.findViewById(R.id.attrib1Value);
            attrib2Name = itemView.findViewById(R.id.attrib2Name);
            attrib2Value = itemView.findViewById(R.id.attrib2Value);
            investorCompanyText = itemView.findViewById(R.id.investorCompanyText);

            //For Media
            seeDetails = itemView.findViewById(R.id.seeDetails);
            //Social Matrics
            likeText = itemView.findViewById(R.id.likeText);
            commentText = itemView.findViewById(R.id.commentText);
            shareText = itemView.findViewById(R.id.shareText);
            postActionText = itemView.findViewById(R.id.postActionText);
            saveText = itemView.findViewById(R.id.saveText);
            //Show more
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
            //Progress logo
            logoProgress = itemView.findViewById(R.id.logoProgress);

            //Post Body
            postImage = itemView.findViewById(R.id.postImage);
            jobTypeIcon = itemView.findViewById(R.id.jobTypeIcon);
            companyIcon = itemView.findViewById(R.id.companyIcon);
            experienceIcon = itemView.findViewById(R.id.experienceIcon);
            industryIcon = itemView.findViewById(R.id.industryIcon);
            locationIcon = itemView.findViewById(R.id.locationIcon);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);
            emailIcon = itemView.findViewById(R.id.emailIcon);
            websiteIcon = itemView.findViewById(R.id.websiteIcon);
            contactIcon = itemView.findViewById(R.id.contactIcon);
            //For Fundraising post
            investorIcon = itemView.findViewById(R.id.investorIcon);
            videoLinkIcon = itemView.findViewById(R.id.videoLinkIcon);

            investorCompanyIcon = itemView.findViewById(R.id.investorCompanyIcon);
            //Option menu
            postMenu = itemView.findViewById(R.id.postMenu);

            //Body Layout
            layoutTypeOfJob = itemView.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = itemView.findViewById(R.id.layoutCompany);
            layoutExperience = itemView.findViewById(R.id.layoutExperience);
            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            layoutLocation = itemView.findViewById(R.id.layoutLocation);
            //For Networking post, Mentorship post
            downloadPostContent = itemView.findViewById(R.id.downloadPostContent);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);
            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);
            //For Fundraise post
            layoutGoals = itemView.findViewById(R.id.layoutGoals);
            layoutMarkAsFull = itemView.findViewById(R.id.layoutMarkAsFull);
            layoutInvestorType = itemView.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = itemView.findViewById(R.id.layoutVideoLink);
            layoutLike = itemView.findViewById(R.id.layoutLike);
            fullfilled_text = itemView.findViewById(R.id.fullfield);
            layoutComment = itemView.findViewById(R.id.layoutComment);
            main_linear = itemView.findViewById(R.id.main_linear);
            layoutShare = itemView.findViewById(R.id.layoutShare);
            layoutSave = itemView.findViewById(R.id.layoutSave);
            layoutPostAnalitics = itemView.findViewById(R.id.layoutPostAnalitics);
            layoutPostAction = itemView.findViewById(R.id.layoutPostAction);

            //Attributes
            layoutAttributes = itemView.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = itemView.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = itemView.findViewById(R.id.layoutAttrib2);
            layoutInvestorCompany = itemView.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = itemView.findViewById(R.id.layoutImageGallery);
            //Goal ProgressBar
            goalProgressBar = itemView.findViewById(R.id.goalProgressBar);

            loadingProgressBar = itemView.findViewById(R.id.loadingProgressBar);
            bottom_view = itemView.findViewById(R.id.bottom_view);

            profilePhoto = itemView.findViewById(R.id.profilePhoto);
            typeOfPostIcon = itemView.findViewById(R.id.typeOfPostIcon);
            messageIcon = itemView.findViewById(R.id.messageIcon);

            //OnClickListener
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutMarkAsFull.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            title.setOnClickListener(this);
            emailText.setOnClickListener(this);
            downloadPostContent.setOnClickListener(this);
            websiteText.setOnClickListener(this);
            contactText.setOnClickListener(this);
            layoutVideoLink.setOnClickListener(this);
            seeDetails.setOnClickListener(this);
            messageIcon.setOnClickListener(this);
            postMenu.setOnClickListener(this);
            layoutImageGallery.setOnClickListener(this);
            showMoreToggle.setOnClickListener(this);
        }

        /**
         * Fills the fundraising fields in order: the last-row loading state, a reset of section
         * visibility, then company, industries, location, media, contact and amounts, and finally
         * populateBasicData for the shared parts. The reset comes first because a recycled holder
         * still shows the previous post's sections.
         */
        void bind(ItemsItem item, int pos) {
            // Only the last row shows the spinner, and only while isLoading is true; with 20 rows,
            // that is position 19.
            if (pos == getItemCount() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }

            // Reloads the element by position, so pos decides what is shown.
            item = items.get(pos);
            /*-----Hide view initially so we will show Only which we need to show---------- */
            layoutExperience.setVisibility(View.GONE);
            layoutTypeOfJob.setVisibility(View.GONE);
            layoutInvestorType.setVisibility(View.GONE);
            layoutAttributes.setVisibility(View.GONE);
            layoutInvestorCompany.setVisibility(View.GONE);
            layoutVideoLink.setVisibility(View.GONE);
            downloadPostContent.setVisibility(View.GONE);
            layoutImageGallery.removeAllViews();
            layoutImageGallery.setVisibility(View.GONE);
            logoProgress.setVisibility(View.VISIBLE);
            postImage.setVisibility(View.VISIBLE);
            postDesc.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);
            layoutIndustry.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            layoutEmail.setVisibility(View.VISIBLE);
            layoutWebsite.setVisibility(View.VISIBLE);
            layoutContact.setVisibility(View.VISIBLE);
            layoutGoals.setVisibility(View.VISIBLE);
            // Shown here, but populateBasicData may hide it again for the owner or for a fulfilled
            // post.
            layoutPostAction.setVisibility(View.VISIBLE);

            // Set Interest
            if (items.get(pos).isIsAdminPost()) {
                postActionText.setText(mContext.getString(R.string.im_interested));
            } else {
                postActionText.setText(mContext.getString(R.string.get_in_touch));
            }

            typeOfPostIcon.setVisibility(View.VISIBLE);

            // Every card here shows the fundraising type icon.
            typeOfPostIcon.setImageResource(R.drawable.post_fundraising_icon);

            // The image row shows only when the company and its logo are non-null, and what is
            // loaded is item.getPostImage(); the spinner hides when Glide finishes either way, and
            // returning false lets Glide still put the result or error drawable on the view.
            if (item.getCompany() != null && item.getCompany().getLogo() != null) {
                postImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPostImage()).listener(new RequestListener<Drawable>() {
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
                }).into(postImage);
            } else {
                postImage.setVisibility(View.GONE);
            }

            // A non-empty tagline follows the name after a comma.
            if (item.getCompany() != null) {
                if (item.getCompany().getTagLine().length() > 0) {
                    companyText.setText(item.getCompany().getName() + ", " + item.getCompany().getTagLine());
                } else {
                    companyText.setText(item.getCompany().getName());
                }
            }
            // Joins industry names with a comma and a space, so industries A and B show as A, B.
            if (item.getIndustries().size() > 0) {
                String industries = "";
                for (IndustriesItem industriesItem : item.getIndustries()) {
                    if (industries.length() == 0) {
                        industries = industriesItem.getName();
                    } else {
                        industries = industries + ", " + industriesItem.getName();
                    }
                }

                industryText.setText(industries);
            }
            // Only the first location is shown; an empty list hides the row.
            if (item.getLocations().size() == 0) {
                layoutLocation.setVisibility(View.GONE);
            } else {
                locationText.setText(item.getLocations().get(0).getLocation());
            }

            //Media tab
            if (item.getMedia() != null && item.getMedia().size() > 0) {
                // Each External entry sets the video link row from its URL, so with several such
                // entries the last one decides; with none the row stays hidden by the reset.
                for (MediaItem mediaItem : item.getMedia()) {
                    if (mediaItem.getMediaType().equalsIgnoreCase("External")) {
                        if (mediaItem.getUrl().length() > 0) {
                            layoutVideoLink.setVisibility(View.VISIBLE);
                        } else {
                            layoutVideoLink.setVisibility(View.GONE);
                        }
                    }
                }
            }


            //Document tab
            if (item.getMedia() != null && item.getMedia().size() > 0) {
                // The same rule applies to InvestorDeck entries and the download row, whose label
                // and icon are set here.
                for (MediaItem mediaItem : item.getMedia()) {
                    if (mediaItem.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                        if (mediaItem.getUrl().length() > 0) {
                            downloadPostContent.setVisibility(View.VISIBLE);
                            downloadText.setText("Download Documents");
                            downloadIcon.setBackgroundResource(R.drawable.document_icon);
                        } else {
                            downloadPostContent.setVisibility(View.GONE);
                        }

                    }
                }
            }

            //Contact tab
            if (item.getContact().getEmail().length() > 0) {
                emailText.setText(item.getContact().getEmail());
            } else {
                layoutEmail.setVisibility(View.GONE);
            }
            if (item.getContact().getWebsite().length() > 0) {
                String website_url = item.getContact().getWebsite();
                String website = website_url.endsWith("/") ? website_url.substring(0, website_url.length() - 1) : website_url;
                websiteText.setText(website.replace("www.", "").
                        replace("http://", "www."));
            } else {
                layoutWebsite.setVisibility(View.GONE);
            }
            // Empty contact fields hide their rows, which the reset made visible.
            if (item.getContact().getPhone().length() > 0) {
                contactText.setText(item.getContact().getPhone());
            } else {
                layoutContact.setVisibility(View.GONE);
            }


            // The amount section is filled only when crowdfund details are present.
            if (item.getCrowdfundAmountDetails() != null) {
                double AmountRaised = item.getCrowdfundAmountDetails().getAmountRaised();
                double amountGoal = item.getCrowdfundAmountDetails().getGoal();
                double MinAmount = item.getCrowdfundAmountDetails().getMinOffering();
                double MaxAmount = item.getCrowdfundAmountDetails().getMaxOffering();

                // Give a inline separator
                DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                dfs.setGroupingSeparator(',');
                // Whole dollars with comma grouping; DecimalFormat rounds half-even, so 1234567.8
                // shows as $1,234,568 and 2.5 as $2.
                DecimalFormat formatter = new DecimalFormat("$#,###", dfs);
                String formatteAmountRaised = formatter.format(AmountRaised);
                String formatteMinAmount = formatter.format(MinAmount);
                String formatteMaxAmount = formatter.format(MaxAmount);
                String formatteGoalAmount = formatter.format(amountGoal);

                amountRaised.setText(formatteAmountRaised + " of " + formatteGoalAmount + " Raised");
                minAmount.setText(formatteMinAmount + " (Min)");
                maxAmount.setText(formatteMaxAmount + " (Max)");

                // Share of the goal as a float percentage, so 2500 of 10000 gives 25.0; a zero
                // goal does not throw but yields infinity or NaN.
                float percentageRaised = ((float) item.getCrowdfundAmountDetails().getAmountRaised() / (float) item.getCrowdfundAmountDetails().getGoal() * 100);
                // Two decimals, then a trailing .00 is dropped: 25.0 prints as 25.00 and shows 25%
                // of Goal, while 12.3456 shows 12.35% of Goal. With a locale whose decimal
                // separator is not a dot the split yields one part and the full text is shown.
                DecimalFormat df = new DecimalFormat("#0.00");
                String percenatge = df.format(percentageRaised);

                String[] percent = percenatge.split(Pattern.quote("."));

                if (percent.length > 1 && percent[1].equalsIgnoreCase("00")) {
                    achievedPercent.setText(percent[0] + "% of Goal");
                } else {
                    achievedPercent.setText(percenatge + "% of Goal");
                }

                // The bar gets the truncated whole percent, so 12.35 becomes 12.
                goalProgressBar.setProgress((int) percentageRaised);

            }

            // Set before populateBasicData so a fulfilled post's colour, applied there, replaces
            // it.
            postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));
            try {
                // onBindViewHolder assigned this holder to main_viewHolder just before calling
                // bind.
                populateBasicData(main_viewHolder, item);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * Routes taps by view id: the show-more toggle, the like row and the mark-as-fulfilled row
         * each have their own callback, and every other registered view, the like count included,
         * goes to onPostClick with the view so the listener can tell them apart. With no listener
         * set, taps do nothing.
         */
        @Override
        public void onClick(View v) {
            if (mPostClickListener != null) {
                if (v.getId() == R.id.showMoreToggle) {
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                } else if (v.getId() == R.id.layoutLike) {
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                } else if (v.getId() == R.id.layoutMarkAsFull) {
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                } else {
                    mPostClickListener.onPostClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * Looked up in the constructor, though declared at the end of the class.
         */
        AATextView attrib1Name, attrib1Value, attrib2Name, attrib2Value;
    }

    /**
     * Ad row holding a paging carousel of business ads.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AutoScrollViewPager viewpager;
        /**
         * currentPage is set back to 0 each time the ad trigger fires.
         */
        public int currentPage = 0, NUM_PAGES = 0;
        public Timer timer;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        public View bottom_view;
        ImageView netImageView;
        ViewPager.OnPageChangeListener pageChangeListener;

        /**
         * Paging is turned off on the pager, and both the pager and the image start hidden until
         * bind shows the pager.
         */
        AdViewHolder(final View itemView) {
            super(itemView);

            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);

            bottom_view = itemView.findViewById(R.id.bottom_view);

            //Network leads
            netImageView = itemView.findViewById(R.id.netLeas);

            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);


        }

        /**
         * Shows the pager with the shared adapter and, when the layout manager is a
         * LinearLayoutManager and there are rows, installs a new ad scroll listener tied to this
         * holder's pager; other layout managers get no ad logic.
         */
        void bind(MediasItem item, int pos) {

            bottom_view.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            // Relies on mRecyclerView from onAttachedToRecyclerView.
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                // Each bind replaces the scroll listener added by the previous bind.
                if (adScrollListener != null) {
                    mRecyclerView.removeOnScrollListener(adScrollListener);
                }
                adScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The AbsListView touch-scroll constant is 1, the same value as
                        // RecyclerView.SCROLL_STATE_DRAGGING.
                        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // First row fully on screen, or -1 when there is none.
                        int currentPosition = llm.findFirstCompletelyVisibleItemPosition();

                        // Leaving the row where the last trigger fired re-arms the trigger.
                        if (currentPosition != isaddedPos) {
                            isadded = false;
                        }

                        // Fires on reaching row 1, row 6, or six rows after the last trigger at 6
                        // or beyond: from lastAdPosition 0, row 6 fires and stores 6, then row 12
                        // fires and stores 12, then 18. Row 1 fires without moving lastAdPosition.
                        // && binds tighter than ||, so each position test is paired with !isadded.
                        if (currentPosition == lastAdPosition + 6 && !isadded || currentPosition == 6 && !isadded || currentPosition == 1 && !isadded) {

                            if (currentPosition >= 6) {
                                lastAdPosition = currentPosition;
                            }

                            // Restarts the carousel of the last bound ad holder from its first
                            // page and cancels any earlier timer before replacing it.
                            Ads_viewHolder.viewpager.setCurrentItem(0);
                            Ads_viewHolder.viewpager.startAutoScroll(14000);
                            Ads_viewHolder.viewpager.setInterval(10000);
                            if (Ads_viewHolder.timer != null)
                                Ads_viewHolder.timer.cancel();
                            Ads_viewHolder.timer = new Timer();
                            Ads_viewHolder.currentPage = 0;

                            // Blocks a repeat until the first visible row changes.
                            isadded = true;
                            isaddedPos = currentPosition;

                            // Page 0 is reported directly below, so the page listener reports only
                            // moves to other pages.
                            viewpager_viewcount_postion = 0;
                            // Call Ads Business view count to update in server.
                            BusinessCount(0);


                            // Each trigger replaces the page listener added by the previous
                            // trigger.
                            if (pageChangeListener != null) {
                                // Without the removal every trigger would add another listener,
                                // and each page change would be reported once per listener.
                                viewpager.removeOnPageChangeListener(pageChangeListener);
                            }
                            pageChangeListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    // onPageScrolled runs many times during one page move, so a
                                    // page is reported only when its position differs from the
                                    // last one reported; moving from page 0 to page 1 reports page
                                    // 1 once.
                                    if (viewpager_viewcount_postion != position) {
                                        viewpager_viewcount_postion = position;
                                        // Call Business Count Here.
                                        BusinessCount(position);
                                    }
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            };
                            viewpager.addOnPageChangeListener(pageChangeListener);

                        } else if (!isadded) {
                            // While no trigger holds the current row, the carousel is stopped.
                            Ads_viewHolder.viewpager.stopAutoScroll();
                        }
                    }
                };
                // Follows the removal above, so the RecyclerView carries one ad scroll listener
                // for this adapter.
                mRecyclerView.addOnScrollListener(adScrollListener);
            }
        }

    }
}
