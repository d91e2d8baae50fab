/*
 * Binds a mixed news-feed list into a RecyclerView. Null entries in the item list become a banner
 * row of rotating business ads, and every other entry becomes a post card whose sections are shown
 * or hidden by its type string. onBindViewHolder picks the holder, stores it in main_viewHolder or
 * Ads_viewHolder, and calls its bind. Post binding then calls populateBasicData for the shared
 * header, counts and footer, and implodeMedia with showHidePlayIcon for the image gallery. The ads
 * list and its pager adapter are static, so every instance and the static BusinessCount read
 * whichever list the newest constructor received. Clicks go to the PostClickListener and
 * ImageGalleryClickListener passed to setClickListener, with positions taken from the holder or
 * from view tags.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is itself the click listener for gallery thumbnails. showHidePlayIcon registers it
 * on each filled image slot, and its onClick reads the post and media indexes from tags on the
 * clicked view rather than from a holder.
 */
public class TimelinePostAdapter  extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used for inflating gallery layouts, loading images with Glide, reading resources and
     * starting activities. It should be an Activity context, because startActivity is called on it
     * without adding a new-task flag.
     */
    private Context mContext;
    private PostClickListener mPostClickListener;
    /**
     * Held by reference, not copied. A null entry marks an ad row, so the caller's list decides
     * where banners appear. Callers that add or remove entries must notify the adapter themselves.
     */
    private ArrayList<Item> items;
    private ImageGalleryClickListener mImageGalleryClickListener;
    /**
     * Set when the adapter is attached. AdViewHolder.bind reads its layout manager and adds the ad
     * scroll listener to it, so ad rows can only be bound after attachment, which RecyclerView
     * guarantees before any binding.
     */
    RecyclerView mRecyclerView;
    /**
     * Endless-scroll flag. While it is true, the last row shows loadingProgressBar in place of its
     * bottom divider.
     */
    private boolean isLoading;
    /**
     * Static, so it is shared by every adapter instance and by the static BusinessCount. Each
     * constructor call replaces it, and the list may be null, which onBindViewHolder checks before
     * reading it.
     */
    public static ArrayList<MediasItem> mediasItems;
    /**
     * Never assigned, so by Java default it holds 0. It differs from CONTENT_TYPE's 1, and these
     * are the only two values getItemViewType returns.
     */
    public static int AD_TYPE;
    public static int CONTENT_TYPE = 1;
    /**
     * One static pager adapter shared by every ad row. AdViewHolder.bind attaches this same
     * instance to whichever pager it is binding.
     */
    public  static  AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * The last content holder and ad holder that onBindViewHolder handled. ContentViewHolder.bind
     * passes main_viewHolder to populateBasicData and implodeMedia, and the ad scroll listener
     * drives Ads_viewHolder's pager.
     */
    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;
    /**
     * Set to true when the list starts being dragged.
     */
    boolean isScrolling = false;
    /**
     * Index of the pager page last passed to BusinessCount. It is reset to 0 when the ads are
     * retriggered, so a change of page counts that page once.
     */
    int viewpager_viewcount_postion = 0;
    /**
     * First-visible position of the last trigger at or beyond 6. The next trigger fires six rows
     * later, at lastAdPosition + 6.
     */
    int lastAdPosition = 0;
    /**
     * isadded holds true while the first completely visible position is still the one that fired,
     * recorded in isaddedPos, so one resting position triggers only once.
     */
    boolean isadded = false;
    int isaddedPos=0;
    /**
     * The single ad scroll listener on mRecyclerView. Keeping it lets each AdViewHolder.bind
     * remove the previous one, so listeners do not pile up across rebinds.
     */
    private RecyclerView.OnScrollListener adsScrollListener;


    // endless scroll
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * The value is read only when a row is bound, so after changing it the caller must notify the
     * last item for the spinner to appear or disappear.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    //Constructor
    public TimelinePostAdapter(Context context, ArrayList<Item> newsFeeds, ArrayList<MediasItem> ads) {
        // The feed list is kept as given. Its size is the row count, and positions index it
        // directly.
        items = newsFeeds;
        mContext = context;
        isLoading = false;
        // The fresh list is replaced at once by ads, so mediasItems ends up as the caller's own
        // list or null.
        mediasItems = new ArrayList<>();
        mediasItems = ads;
        // Built from the same ads reference, so pager pages and the BusinessCount indexes refer to
        // one list.
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, ads);
    }

    @Override
    public int getItemViewType(int position) {
        // A null placeholder marks an ad row. Example: for items [post, null, post], position 1
        // gets AD_TYPE (0) and positions 0 and 2 get CONTENT_TYPE (1).
        return items.get(position) == null ? AD_TYPE : CONTENT_TYPE;
    }


    @Override
    public void onClick(View view) {
        // Both tags are set in showHidePlayIcon: R.id.image_view holds the slot index and
        // R.id.tabItem the post position. An untagged view would fail when the missing tag is
        // unboxed to int, so only views prepared there should use this listener.
        int currentImage = (int) view.getTag(R.id.image_view);
        int currentPost = (int) view.getTag(R.id.tabItem);
        // With no gallery listener set through setClickListener, thumbnail clicks do nothing.
        if (mImageGalleryClickListener != null) {
            mImageGalleryClickListener.onMediaClick(currentPost, currentImage);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for AdViewHolder.bind, which needs the list's layout manager and adds its scroll
        // listener here.
        this.mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == AD_TYPE) {
            // Ad rows inflate the pager layout. Content rows inflate the post card, whose views
            // ContentViewHolder looks up once and reuses on every rebind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_post, parent, false);
            return new ContentViewHolder(view);
        }
        // Only reached for a view type other than AD_TYPE or CONTENT_TYPE, which getItemViewType
        // does not produce.
        return null;
    }


    /**
     * Ad rows are bound only when the ads list is non-empty. Otherwise only content rows are
     * bound, and a null item with no ads leaves its ad holder unbound.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Null for ad rows. It is passed only to ContentViewHolder.bind, and only for content
        // rows.
        Item post = items.get(position);
        MediasItem mediasItem;

        if (mediasItems != null && mediasItems.size()>0) {
            // Every ad row is handed the first ad, whatever its position. The pager itself shows
            // the whole list through the shared adsViewPagerAdapter.
            mediasItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                 // Kept in the adapter field because the scroll listener built during bind
                 // controls Ads_viewHolder's pager, not a captured holder.
                 Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediasItem, position);

            } else {
                 // Must be assigned before bind, because bind passes main_viewHolder, not this, to
                 // populateBasicData and implodeMedia.
                 main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(post, position);

            }
        }else if (getItemViewType(position) == CONTENT_TYPE){

            // Same ordering as above: the field is set first so populateBasicData fills this
            // holder.
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(post, position);
        }
    }


    @Override
    public int getItemCount() {
        // Counts ad placeholders too, so positions in getItemViewType and onBindViewHolder line up
        // with the list.
        return items.size();
    }


    /**
     * Holds one ad banner row. Its pager starts hidden and is shown only by bind, so an ad row
     * that is never bound stays blank.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        ImageView netImageView;
        public AutoScrollViewPager viewpager;
        public Timer timer;
        public int currentPage = 0;
        public int NUM_PAGES = 0;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        public View bottom_view;
        ViewPager.OnPageChangeListener pageChangeListener;

        AdViewHolder(View itemView) {
            super(itemView);
            // The cast requires the layout's viewpager id to be an AutoScrollViewPager, whose
            // auto-scroll methods the scroll listener calls.
            viewpager = (AutoScrollViewPager) itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            netImageView = (ImageView) itemView.findViewById(R.id.netLeas);

            // Hidden until bind runs. When the ads list is empty, onBindViewHolder never binds ad
            // rows, so they keep this hidden state.
            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);

        }

        /**
         * Shows the shared ads pager. Each bind replaces the scroll listener added to the
         * RecyclerView by the previous bind.
         */
        void bind(MediasItem mediasItem, int position) {

            viewpager.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);
            // Attaching the shared adapter and then notifying it refreshes the pages from the
            // static ads list on each bind.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            //For Scrolling the Ads
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // Rotation triggers need LinearLayoutManager's first-visible query. With another
            // layout manager, or an empty list, the pager shows but no scroll listener is added.
            if (layoutManager instanceof LinearLayoutManager && getItemCount()>0) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                // Removing the earlier listener keeps exactly one ad listener on the list,
                // whichever ad row was bound last.
                if (adsScrollListener != null) {
                    mRecyclerView.removeOnScrollListener(adsScrollListener);
                }
                adsScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Logs every scroll state change.
                        Log.e("asd","onscroll");

                        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the flag turns on when the
                        // user starts dragging.
                        if (newState == 1) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible. That
                        // never matches a trigger position, so rotation is stopped.
                        int firstVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition();

                        // Any change of the first fully visible row clears isadded, so landing on
                        // a trigger position again fires again.
                        if (firstVisibleItemPosition != isaddedPos) {
                            isadded = false;
                        }

                        // Fires at first-visible position 1, at 6, or six rows past the last
                        // trigger. Example: resting at 1 fires; moving to 2 clears isadded and
                        // stops the pager; reaching 6 fires and sets lastAdPosition to 6; the next
                        // fire is at 12, then 18. While lastAdPosition is 0, the third test equals
                        // the second.
                        if ((firstVisibleItemPosition == 1 && !isadded) || (firstVisibleItemPosition == 6 && !isadded) || (firstVisibleItemPosition == lastAdPosition + 6 && !isadded)) {

                            // Position 1 does not move the anchor, so the six-row step is measured
                            // only from triggers at 6 or later.
                            if (firstVisibleItemPosition >= 6) {
                                lastAdPosition = firstVisibleItemPosition;
                            }

                            // Acts on Ads_viewHolder, the most recently bound ad holder, not
                            // necessarily the holder whose bind created this listener. The pager
                            // restarts from its first page.
                            Ads_viewHolder.viewpager.setCurrentItem(0);
                            Ads_viewHolder.viewpager.startAutoScroll(14000);
                            Ads_viewHolder.viewpager.setInterval(10000);
                            // Cancels the holder's previous Timer before replacing it, so at most
                            // one Timer per holder stays live.
                            if (Ads_viewHolder.timer != null)
                                Ads_viewHolder.timer.cancel();
                            Ads_viewHolder.timer = new Timer();
                            Ads_viewHolder.currentPage = 0;
                            // Records the firing position so later onScrolled calls at the same
                            // spot do not restart rotation or count another view.
                            isadded =true;
                            isaddedPos = firstVisibleItemPosition;
                            viewpager_viewcount_postion = 0;
                            // Counts a view of ad 0 at once, because the page listener below
                            // reports only page changes.
                            BusinessCount(0);
                            // Each trigger replaces the page listener added by the previous
                            // trigger on this pager.
                            if (pageChangeListener != null) {
                                viewpager.removeOnPageChangeListener(pageChangeListener);
                            }
                            // Built inside the trigger so each firing starts its count from page
                            // 0. The listener is registered on this holder's pager, while the
                            // calls above used Ads_viewHolder's pager.
                            pageChangeListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                    // onPageScrolled fires many times per swipe, with i as the
                                    // leftmost visible page. Comparing against the last counted
                                    // index sends one BusinessCount per newly reached page.
                                    // Example: moving from page 0 to 1 counts 1 once; swiping back
                                    // counts 0 again.
                                    if (viewpager_viewcount_postion != i) {
                                        viewpager_viewcount_postion = i;
                                        BusinessCount(i);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {
                                }

                                @Override
                                public void onPageSelected(int i) {
                                }
                            };
                            viewpager.addOnPageChangeListener(pageChangeListener);

                        } else if(!isadded){
                             Ads_viewHolder.viewpager.stopAutoScroll();
                           }
                    }
                };
                mRecyclerView.addOnScrollListener(adsScrollListener);
            }
        }
    }


    /**
     * Holds one post card. Its views are looked up once and shown or hidden per type on every
     * rebind, so each bind must set the state of every section it uses. Clicks on its action views
     * are routed through its onClick to the adapter's PostClickListener.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        View postColor;
        AATextView postMarkAsFullText;
        CircleImageView profilePhoto;
        AATextView userName;
        AATextView time_date;
        AATextView title;
        AATextView postDesc;
        AATextView jobTypeText;
        AATextView experienceText;
        AATextView industryText;
        AATextView locationText;
        TextViewNoUnderline emailText;
        AATextView downloadText;
        TextViewNoUnderline websiteText;
        TextViewNoUnderline contactText;
        AATextView amountRaised;
        AATextView achievedPercent;
        AATextView minAmount;
        AATextView maxAmount;
        AATextView investorText;
        AATextView videoLinkText;
        AATextView likeCount;
        AATextView commentCount;
        AATextView companyText;
        AATextView TagText;
        AATextView attrib1Name;
        AATextView attrib1Value;
        AATextView attrib2Name;
        AATextView attrib2Value;
        AATextView investorCompanyText;
        AATextView seeDetails;
        AATextView likeText;
        AATextView commentText;
        AATextView shareText;
        AATextView postActionText;
        AATextView saveText;
        AATextView showMoreToggle;
        ProgressBar logoProgress;
        ProgressBar logoProgress1;
        LinearLayout gpaPostContent;
        AATextView gpa_field;
        ImageView postImage;
        ImageView jobTypeIcon;
        ImageView companyIcon;
        ImageView experienceIcon;
        ImageView industryIcon;
        ImageView locationIcon;
        ImageView downloadIcon;
        ImageView postMarkAsFull;
        ImageView emailIcon;
        ImageView externalYoutube;
        ImageView externalYoutubeIcon;
        ImageView websiteIcon;
        ImageView contactIcon;
        ImageView investorIcon;
        ImageView videoLinkIcon;
        ImageView investorCompanyIcon;
        ImageView postMenu;
        ImageView postImage1;

        LinearLayout layoutTypeOfJob;
        LinearLayout layoutCompany;
        LinearLayout layoutExperience;
        LinearLayout layoutIndustry;
        LinearLayout layoutLocation;
        LinearLayout layoutMarkAsFull;
        LinearLayout downloadPostContent;
        LinearLayout layoutExternalYoutube;
        LinearLayout layoutEmail;
        LinearLayout layoutTag;
        LinearLayout layoutWebsite;
        LinearLayout layoutContact;
        LinearLayout layoutGoals;
        LinearLayout layoutInvestorType;
        LinearLayout layoutVideoLink;
        LinearLayout layoutLike;
        LinearLayout layoutComment;
        LinearLayout layoutShare;
        LinearLayout layoutSave;
        LinearLayout layoutPostAnalitics;
        LinearLayout layoutPostAction;
        LinearLayout layoutAttributes;
        LinearLayout layoutAttrib1;
        LinearLayout layoutAttrib2;
        LinearLayout layoutInvestorCompany;
        LinearLayout layoutImageGallery;
        LinearLayout main_layout;
        LinearLayout fullfilled_layout;



        public ImageView playIcon1;
        public ImageView playIcon2;
        public ImageView playIcon3;
        public ImageView playIcon4;
        public AATextView extraImageCount;

        public ImageView postFirstImage;
        public ImageView postSecondImage;
        public ImageView postThirdImage;
        public ImageView postFourthImage;

        ProgressBar goalProgressBar;
        ProgressBar loadingProgressBar;
        View bottom_view;
        CircleImageView typeOfPostIcon;
        CircleImageView messageIcon;

        /**
         * The ids come from item_timeline_post. Each lookup must find its view, because bind and
         * the click wiring below use these fields without null checks.
         */
        ContentViewHolder(View itemView) {
            super(itemView);
            postColor = itemView.findViewById(R.id.postColor);
            postMarkAsFullText = itemView.findViewById(R.id.postMarkAsFullText);
            userName = itemView.findViewById(R.id.userName);
            time_date = itemView.findViewById(R.id.time_date);
            title = itemView.findViewById(R.id.title);
            postDesc = itemView.findViewById(R.id.postDesc);
            jobTypeText = itemView.findViewById(R.id.jobTypeText);
            experienceText = itemView.findViewById(R.id.experienceText);
            industryText = itemView.findViewById(R.id.industryText);
            locationText = itemView.findViewById(R.id.locationText);
            emailText = itemView.findViewById(R.id.emailText);
            downloadText = itemView.findViewById(R.id.downloadText);
            websiteText = itemView.findViewById(R.id.websiteText);
            contactText = itemView.findViewById(R.id.contactText);
            amountRaised = itemView.findViewById(R.id.amountRaised);
            achievedPercent = itemView.findViewById(R.id.achievedPercent);
            minAmount = itemView.findViewById(R.id.minAmount);
            maxAmount = itemView.findViewById(R.id.maxAmount);
            investorText = itemView.findViewById(R.id.investorText);
            videoLinkText = itemView.findViewById(R.id.videoLinkText);
            likeCount = itemView.findViewById(R.id.likeCount);
            commentCount = itemView.findViewById(R.id.commentCount);
            companyText = itemView.findViewById(R.id.companyText);
            TagText = itemView.findViewById(R.id.TagText);
            attrib1Name = itemView.findViewById(R.id.attrib1Name);
            attrib1Value = itemView.findViewById(R.id.attrib1Value);
            attrib2Name = itemView.findViewById(R.id.attrib2Name);
            attrib2Value = itemView.findViewById(R.id.attrib2Value);
            investorCompanyText = itemView.findViewById(R.id.investorCompanyText);
            seeDetails = itemView.findViewById(R.id.seeDetails);
            likeText = itemView.findViewById(R.id.likeText);
            commentText = itemView.findViewById(R.id.commentText);
            shareText = itemView.findViewById(R.id.shareText);
            postActionText = itemView.findViewById(R.id.postActionText);
            saveText = itemView.findViewById(R.id.saveText);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
            logoProgress = itemView.findViewById(R.id.logoProgress);
            logoProgress1 = itemView.findViewById(R.id.logoProgress1);

            gpaPostContent = itemView.findViewById(R.id.gpaPostContent);
            gpa_field = itemView.findViewById(R.id.gpa_field);

            postImage = itemView.findViewById(R.id.postImage);
            jobTypeIcon = itemView.findViewById(R.id.jobTypeIcon);
            companyIcon = itemView.findViewById(R.id.companyIcon);
            experienceIcon = itemView.findViewById(R.id.experienceIcon);
            industryIcon = itemView.findViewById(R.id.industryIcon);
            locationIcon = itemView.findViewById(R.id.locationIcon);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);
            postMarkAsFull = itemView.findViewById(R.id.postMarkAsFull);
            emailIcon = itemView.findViewById(R.id.emailIcon);
            externalYoutube = itemView.findViewById(R.id.externalVideoThumb);
            externalYoutubeIcon = itemView.findViewById(R.id.externalLinkIcon);
            websiteIcon = itemView.findViewById(R.id.websiteIcon);
            contactIcon = itemView.findViewById(R.id.contactIcon);
            investorIcon = itemView.findViewById(R.id.investorIcon);
            videoLinkIcon = itemView.findViewById(R.id.videoLinkIcon);
            investorCompanyIcon = itemView.findViewById(R.id.investorCompanyIcon);
            postMenu = itemView.findViewById(R.id.postMenu);
            postImage1 = itemView.findViewById(R.id.postImage1);




            layoutTypeOfJob = itemView.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = itemView.findViewById(R.id.layoutCompany);
            layoutExperience = itemView.findViewById(R.id.layoutExperience);
            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            layoutLocation = itemView.findViewById(R.id.layoutLocation);
            layoutMarkAsFull = itemView.findViewById(R.id.layoutMarkAsFull);
            downloadPostContent = itemView.findViewById(R.id.downloadPostContent);
            layoutExternalYoutube = itemView.findViewById(R.id.layoutExternalVideoThumb);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);
            layoutTag = itemView.findViewById(R.id.layoutTag);
            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);
            layoutGoals = itemView.findViewById(R.id.layoutGoals);
            layoutInvestorType = itemView.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = itemView.findViewById(R.id.layoutVideoLink);
            layoutLike = itemView.findViewById(R.id.layoutLike);
            layoutComment = itemView.findViewById(R.id.layoutComment);
            layoutShare = itemView.findViewById(R.id.layoutShare);
            layoutSave = itemView.findViewById(R.id.layoutSave);
            layoutPostAnalitics = itemView.findViewById(R.id.layoutPostAnalitics);
            layoutPostAction = itemView.findViewById(R.id.layoutPostAction);
            layoutAttributes = itemView.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = itemView.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = itemView.findViewById(R.id.layoutAttrib2);
            layoutInvestorCompany = itemView.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = itemView.findViewById(R.id.layoutImageGallery);
            main_layout = itemView.findViewById(R.id.main_linear);
            fullfilled_layout = itemView.findViewById(R.id.fullfield);


            goalProgressBar = itemView.findViewById(R.id.goalProgressBar);
            loadingProgressBar = itemView.findViewById(R.id.loadingProgressBar);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            profilePhoto = itemView.findViewById(R.id.profilePhoto);
            typeOfPostIcon = itemView.findViewById(R.id.typeOfPostIcon);
            messageIcon = itemView.findViewById(R.id.messageIcon);



            // All these views share this holder's onClick, which routes by view id. The gallery
            // thumbnails instead use the adapter's listener, set in showHidePlayIcon.
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
            layoutMarkAsFull.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            layoutExternalYoutube.setOnClickListener(this);


            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            title.setOnClickListener(this);
            emailText.setOnClickListener(this);
            websiteText.setOnClickListener(this);
            contactText.setOnClickListener(this);
            videoLinkText.setOnClickListener(this);
            seeDetails.setOnClickListener(this);
            messageIcon.setOnClickListener(this);
            postMenu.setOnClickListener(this);
            layoutImageGallery.setOnClickListener(this);
            downloadPostContent.setOnClickListener(this);
            showMoreToggle.setOnClickListener(this);

        }


        /**
         * Recycled holders keep the previous post's visibility, so each case first hides the
         * sections that do not belong to its type and then shows its own. It then fills
         * type-specific fields, runs populateBasicData, and finally applies owner-based visibility
         * and the analytics click.
         */
        void bind(Item item, int position) {

            // Example: with 20 rows and isLoading true, row 19 shows the spinner and hides its
            // bottom divider, and every other row shows the divider.
            if (position == getItemCount() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }

            // The same entry onBindViewHolder passed as item. It is read again here by position,
            // and the anonymous listeners below capture it.
            Item mPosts = items.get(position);
            // Matches exact, case-sensitive type strings. populateBasicData compares ignoring
            // case, so the two can disagree on mixed-case types.
            switch (mPosts.getType()) {

                // Business requirement cards show company, industry, location and contact rows.
                // Only the first location is shown.
                case "business": {
                    postImage.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    // Admin posts invite interest, and other posts offer contact. The same rule
                    // repeats in most cases below.
                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_businessrequirements_icon);

                    // Company must be non-null here; business cards have no null branch for it.
                    companyText.setText(mPosts.getCompany().getName());
                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            // Joins names with ", ". Example: [Finance, Health] gives "Finance,
                            // Health". An empty first name leaves the result empty, so the next
                            // name starts the list without a comma.
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }
                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    // Business posts assume a non-null contact.
                    if (mPosts.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else
                        locationText.setText(mPosts.getLocations().get(0).getLocation());
                    emailText.setText(mPosts.getContact().getEmail());
                    if (mPosts.getContact().getWebsite().length() == 0)
                        layoutWebsite.setVisibility(View.GONE);
                    else {
                        String website = mPosts.getContact().getWebsite();
                        String trimmedWebsite = website.endsWith("/") ? website.substring(0, website.length() - 1) : website;

                        websiteText.setText(trimmedWebsite.replace("www.", "").replace("http://", "www."));
                    }
                    contactText.setText(mPosts.getContact().getPhone());

                    // Set before populateBasicData, which overwrites this color only when the post
                    // is fulfilled.
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));

                    try {
                        // main_viewHolder is this holder because onBindViewHolder assigned it just
                        // before calling bind. A ParseException from the date handling stops
                        // populateBasicData partway and is only printed.
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    break;
                }

                // Business promotion cards add an optional tagline, every location, optional
                // contact fields, up to two attributes, the company logo and a media gallery.
                case "advertisment":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    // The logo spinner shows until Glide reports the load result. It is hidden
                    // again straight away below when a logo exists.
                    logoProgress.setVisibility(View.VISIBLE);
                    logoProgress1.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);
                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_businesspromotions_icon);

                    // Appends the tagline after a comma only when it is present and non-empty.
                    if (mPosts.getCompany().getTagLine() != null && mPosts.getCompany().getTagLine().length() > 0)
                        companyText.setText(mPosts.getCompany().getName() + ", " + mPosts.getCompany().getTagLine());
                    else
                        companyText.setText(mPosts.getCompany().getName());

                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }
                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if (mPosts.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else {
                        // Locations are joined with "; ", unlike industries with ", ". Example:
                        // [Boston, Remote] gives "Boston; Remote".
                        String locationNames = "";
                        for (Location location : mPosts.getLocations()) {
                            if (locationNames.length() == 0)
                                locationNames = location.getLocation();
                            else
                                locationNames += "; " + location.getLocation();
                        }
                        locationText.setText(locationNames);
                    }

                    // Each contact field hides its row when empty. The getters must not return
                    // null, because length() is called on them directly.
                    if (mPosts.getContact().getEmail().length() == 0)
                        layoutEmail.setVisibility(View.GONE);
                    else
                        emailText.setText(mPosts.getContact().getEmail());

                    if (mPosts.getContact().getWebsite().length() == 0)
                        layoutWebsite.setVisibility(View.GONE);
                    else {
                        String website = mPosts.getContact().getWebsite();
                        String trimmedWebsite = website.endsWith("/") ? website.substring(0, website.length() - 1) : website;
                        websiteText.setText(trimmedWebsite.replace("www.", "").replace("http://", "www."));
                    }


                    if (mPosts.getContact().getPhone().length() == 0)
                        layoutContact.setVisibility(View.GONE);
                    else
                        contactText.setText(mPosts.getContact().getPhone());


                    // A null or empty attribute list hides the whole attribute block.
                    if (mPosts.getFeedAttributes() != null && mPosts.getFeedAttributes().size() > 0) {
                        layoutAttributes.setVisibility(View.VISIBLE);

                        // Only the first two attributes are shown. An empty list hides the
                        // container.
                        if (mPosts.getFeedAttributes().size() == 1) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(mPosts.getFeedAttributes().get(0).getName());
                            attrib1Value.setText(mPosts.getFeedAttributes().get(0).getValue());
                            layoutAttrib2.setVisibility(View.GONE);
                        } else if (mPosts.getFeedAttributes().size() > 1) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(mPosts.getFeedAttributes().get(0).getName());
                            attrib1Value.setText(mPosts.getFeedAttributes().get(0).getValue());
                            layoutAttrib2.setVisibility(View.VISIBLE);
                            attrib2Name.setText(mPosts.getFeedAttributes().get(1).getName());
                            attrib2Value.setText(mPosts.getFeedAttributes().get(1).getValue());
                        }

                    } else {
                        layoutAttributes.setVisibility(View.GONE);
                    }

                    // Both Glide callbacks return false, so Glide still applies its default
                    // handling and places the loaded drawable into postImage. The callbacks only
                    // clear the spinner.
                    if (mPosts.getCompany().getLogo() != null) {
                        postImage.setVisibility(View.VISIBLE);
                        logoProgress.setVisibility(View.GONE);
                        Glide.with(mContext).load(mPosts.getCompany().getLogo().getUrl()).listener(new RequestListener<Drawable>() {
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

                    // Runs after layoutImageGallery.removeAllViews above. implodeMedia inflates
                    // into that container, so without the removal a recycled card would stack
                    // galleries.
                    implodeMedia(mPosts, main_viewHolder, position);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));

                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                    // Reads the logo URL again at click time. postImage is hidden when there is no
                    // logo, so the hidden view receives no clicks.
                    postImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in = new Intent(mContext, ZoomingImageActivity.class);
                            in.putExtra("zoomimage", mPosts.getCompany().getLogo().getUrl());
                            mContext.startActivity(in);
                        }
                    });
                    break;

                // Investment cards show industries, all locations and an investor type derived
                // from whether a company is attached.
                case "investment":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);


                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.VISIBLE);
                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.get_in_touch));

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_invest_icon);


                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }
                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if (mPosts.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locationNames = "";
                        for (Location location : mPosts.getLocations()) {
                            if (locationNames.length() == 0)
                                locationNames = location.getLocation();
                            else
                                locationNames += "; " + location.getLocation();
                        }

                        locationText.setText(locationNames);

                    }


                    // A company marks an institutional investor and adds a line of company name,
                    // type and country. Without one the card reads individual investor and hides
                    // that line.
                    if (mPosts.getCompany() != null) {
                        investorText.setText("Institutional Investor");
                        layoutInvestorCompany.setVisibility(View.VISIBLE);
                        investorCompanyText.setText(mPosts.getCompany().getName() + ", " + mPosts.getCompany().getType() + ", "+mPosts.getCompany().getCountry());
                    } else {
                        investorText.setText("Individual Investor");
                        layoutInvestorCompany.setVisibility(View.GONE);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));

                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    break;

                // Fundraising cards add the post image, a video-link row, an investor-deck
                // download row, contact rows and goal progress figures.
                case "crowdfund":
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    // The image spinner starts visible, and the Glide callbacks below hide it when
                    // the load succeeds or fails.
                    logoProgress1.setVisibility(View.VISIBLE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.VISIBLE);
                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.get_in_touch));

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_fundraising_icon);

                    // Visibility is decided by the company logo, but the image loaded is the
                    // post's own image from getPostImage.
                    if(mPosts.getCompany().getLogo() != null){
                        postImage1.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(mPosts.getPostImage()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                logoProgress1.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                logoProgress1.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(postImage1);
                    }else {
                        postImage1.setVisibility(View.GONE);
                    }

                    if (mPosts.getCompany().getTagLine() != null && mPosts.getCompany().getTagLine().length() > 0)
                        companyText.setText(mPosts.getCompany().getName() + ", " + mPosts.getCompany().getTagLine());
                    else
                        companyText.setText(mPosts.getCompany().getName());

                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }

                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if(mPosts.getLocations().size() == 0){
                        layoutLocation.setVisibility(View.GONE);
                    }else {
                        locationText.setText(mPosts.getLocations().get(0).getLocation());
                    }


                    // Each media entry typed "External" sets the video-link row from its URL, so
                    // when there are several the last one decides.
                    for (Media getMedia : mPosts.getMedia()) {
                        if (getMedia.getMediaType().equalsIgnoreCase("External")) {
                            if (getMedia.getUrl().length() > 0)
                                layoutVideoLink.setVisibility(View.VISIBLE);
                            else
                                layoutVideoLink.setVisibility(View.GONE);
                        }

                    }
                    // The same last-one-wins rule applies to "InvestorDeck" media and the download
                    // row. With no such media, the row stays hidden from the reset above.
                    for (Media getMedia : mPosts.getMedia()) {
                        if (getMedia.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                            if (getMedia.getUrl().length() > 0) {
                                downloadPostContent.setVisibility(View.VISIBLE);
                                downloadText.setText("Download Documents");
                                downloadIcon.setBackgroundResource(R.drawable.document_icon);
                            } else
                                downloadPostContent.setVisibility(View.GONE);
                        }
                    }
                    if(mPosts.getContact().getEmail().length() > 0){
                        emailText.setText(mPosts.getContact().getEmail());
                    }else {
                        layoutEmail.setVisibility(View.GONE);
                    }
                    if(mPosts.getContact().getWebsite().length() > 0){
                        String website = mPosts.getContact().getWebsite();
                        String trimmedWebsite = website.endsWith("/") ? website.substring(0, website.length() - 1) : website;
                        websiteText.setText(trimmedWebsite.replace("www.", "").replace("http://", "www."));
                    }else {
                        layoutWebsite.setVisibility(View.GONE);
                    }


                    if(mPosts.getContact().getPhone().length() > 0){
                        contactText.setText(mPosts.getContact().getPhone());
                    }else {
                        layoutContact.setVisibility(View.GONE);
                    }

                    // The four figures come from the crowdfund details, which must be non-null for
                    // crowdfund posts.
                    double amount_rised = mPosts.getCrowdfundAmountDetails().getAmountRaised();
                    double min_amount = mPosts.getCrowdfundAmountDetails().getGoal();
                    double min_offering = mPosts.getCrowdfundAmountDetails().getMinOffering();
                    double max_offering = mPosts.getCrowdfundAmountDetails().getMaxOffering();

                    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                    dfs.setGroupingSeparator(',');
                    // Whole dollars with comma grouping. DecimalFormat rounds half-even, so
                    // 12500.6 formats as "$12,501" and 50000 as "$50,000", giving "$12,501 of
                    // $50,000 Raised".
                    DecimalFormat formatter =
                            new DecimalFormat("$#,###", dfs);

                    String Amount_Rised =  formatter.format(amount_rised);
                    String Amount_Offering =  formatter.format(min_offering);
                    String Max_Offering =  formatter.format(max_offering);
                    String Min_Amount =  formatter.format(min_amount);


                    amountRaised.setText(Amount_Rised+" of "+Min_Amount+" Raised");
                    minAmount.setText(Amount_Offering+" (Min)");
                    maxAmount.setText(Max_Offering+" (Max)");

                    // The float cast makes this a floating-point division. Example: 12500 raised
                    // of a 50000 goal gives 25.0. A zero goal gives infinity or NaN instead of
                    // throwing.
                    float prog=(float)mPosts.getCrowdfundAmountDetails().getAmountRaised()/mPosts.getCrowdfundAmountDetails().getGoal()*100;

                    DecimalFormat df = new DecimalFormat("#0.00");
                    String pecentage=df.format(prog);
                    // "#0.00" uses the device locale's decimal separator. Example: 25.0 formats as
                    // "25.00", splits to [25, 00] and shows "25%", while 33.333 shows "33.33%".
                    // Where the separator is a comma there is no "." to split on, so the full text
                    // is shown.
                    String pecentageValues[]=pecentage.split(Pattern.quote("."));
                    if(pecentageValues.length > 1 && pecentageValues[1].equalsIgnoreCase("00")) {
                        achievedPercent.setText(pecentageValues[0]+"% of Goal");
                    }else{
                        achievedPercent.setText(pecentage+"% of Goal");
                      }
                    // The cast truncates, so 33.33% draws 33. A NaN percentage becomes 0.
                    goalProgressBar.setProgress((int)prog);
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));
                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    // Opens the zoom screen with the post image URL as read when the click
                    // happens.
                    postImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in = new Intent(mContext, ZoomingImageActivity.class);
                            in.putExtra("zoomimage", mPosts.getPostImage());
                            mContext.startActivity(in);
                        }
                    });

                    break;

                // Job-seeker cards show job type, experience, industries, the first location, an
                // optional GPA and a resume download row.
                case "job":
                    layoutExperience.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);

                    layoutTypeOfJob.setVisibility(View.VISIBLE);
                    layoutExperience.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.VISIBLE);
                    downloadPostContent.setVisibility(View.VISIBLE);
                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.apply_text));

                    // This runs after the admin check above, so job cards always show "Recruit" on
                    // the action button.
                    postActionText.setText("Recruit");

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_jobseekers_icon);

                    jobTypeText.setText(mPosts.getJobDetails().getJobTypeName());
                    if (mPosts.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else
                        locationText.setText(mPosts.getLocations().get(0).getLocation());
                    // A non-null media list, even an empty one, keeps the download row visible
                    // with resume text.
                    if(mPosts.getMedia() != null ){
                        downloadText.setText("Download Resume");
                        downloadIcon.setBackgroundResource(R.drawable.download_icon);
                    }else{
                        downloadPostContent.setVisibility(View.GONE);
                    }

                    // Example: experience 0 shows "Fresher", 1 shows "1+ year", and 3 shows "3+
                    // years". The number is printed through string conversion of the value
                    // getExperience returns.
                    if(mPosts.getJobDetails().getExperience().intValue() == 0)
                        experienceText.setText("Fresher");
                    else if(mPosts.getJobDetails().getExperience().intValue() == 1)
                        experienceText.setText(mPosts.getJobDetails().getExperience()+"+ year");
                    else
                        experienceText.setText(mPosts.getJobDetails().getExperience()+"+ years");

                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }
                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    // A GPA of zero is treated as absent and hides the GPA row.
                    if (mPosts.getGpa() != 0.0f && mPosts.getGpa() != 0 && mPosts.getGpa() != 0.0) {
                        gpaPostContent.setVisibility(View.VISIBLE);
                        gpa_field.setText(String.valueOf("GPA: " + mPosts.getGpa()));
                    } else {
                        gpaPostContent.setVisibility(View.GONE);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));
                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Recruitment cards match job cards without GPA or download rows. The action text
                // follows the admin check.
                case "recruitment":
                    layoutExperience.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);

                    layoutTypeOfJob.setVisibility(View.VISIBLE);
                    layoutExperience.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.apply_text));

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_recruittalent_icon);

                    jobTypeText.setText(mPosts.getJobDetails().getJobTypeName());

                    if (mPosts.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else
                        locationText.setText(mPosts.getLocations().get(0).getLocation());
                    if(mPosts.getJobDetails().getExperience().intValue() == 0)
                        experienceText.setText("Fresher");
                    else if(mPosts.getJobDetails().getExperience().intValue() == 1)
                        experienceText.setText(mPosts.getJobDetails().getExperience()+"+ year");
                    else
                        experienceText.setText(mPosts.getJobDetails().getExperience()+"+ years");

                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }
                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));
                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    break;

                // Mentorship requests show one industry and every location, with an "Interested"
                // action.
                case "mentorship":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    postActionText.setText("Interested");

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_seekmentorship_icon);

                    // Mentorship shows only the first industry.
                    if (mPosts.getIndustries().size() == 0)
                        layoutIndustry.setVisibility(View.GONE);
                    else
                        industryText.setText(mPosts.getIndustries().get(0).getName());

                    if (mPosts.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locationNames = "";
                        for (Location location : mPosts.getLocations()) {
                            if (locationNames.length() == 0)
                                locationNames = location.getLocation();
                            else
                                locationNames += "; " + location.getLocation();
                        }
                        locationText.setText(locationNames);

                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.mentor_mentees_post_color));

                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    break;

                // Mentor offers show every industry and every location, with an "Interested"
                // action.
                case "mentor":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    postActionText.setText("Interested");

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_mentorothers_icon);

                    if (mPosts.getIndustries().size() > 0) {
                        String industryNames = "";
                        for (Industry industry : mPosts.getIndustries()) {
                            if (industryNames.length() == 0)
                                industryNames = industry.getName();
                            else
                                industryNames += ", " + industry.getName();
                        }
                        industryText.setText(industryNames);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if (mPosts.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locationNames = "";
                        for (Location location : mPosts.getLocations()) {
                            if (locationNames.length() == 0)
                                locationNames = location.getLocation();
                            else
                                locationNames += "; " + location.getLocation();
                        }
                        locationText.setText(locationNames);

                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.mentor_mentees_post_color));

                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    break;

                // Networking cards have no description, industry row or type icon. They show
                // joined locations, tagged users, a media gallery and a "Message" action.
                case "networking":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    postDesc.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);

                    postActionText.setText("Message");
                    typeOfPostIcon.setVisibility(View.GONE);

                    if (mPosts.getLocations().size() == 0 ) {
                        layoutLocation.setVisibility(View.GONE);
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locationNames = "";
                        for (Location location : mPosts.getLocations()) {
                            if (locationNames.length() == 0)
                                locationNames = location.getLocation();
                            else
                                locationNames += "; " + location.getLocation();
                        }
                        layoutLocation.setVisibility(View.VISIBLE);
                        locationText.setText(locationNames);

                    }
                    // Names are joined with ", ", but only the first tagged user's id is kept.
                    // Tapping the tag line opens that user's profile. Example: tagged [Ann, Raj]
                    // shows both names and opens Ann's profile.
                    String userId = "";
                    if(mPosts.getTaggedUsers()!= null && mPosts.getTaggedUsers().size() > 0){
                        String taggedNames = "";
                        for (TaggedUsersItem taggedUsersItem : mPosts.getTaggedUsers()){
                            if(taggedNames.length()==0){
                                taggedNames = taggedUsersItem.getName();
                                userId = taggedUsersItem.getUserId();
                            }else{
                                taggedNames += ", "+ taggedUsersItem.getName();
                            }
                        }
                        final String finalUserId = userId;
                        TagText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", finalUserId);
                                mContext.startActivity(intent);
                            }
                        });
                        layoutTag.setVisibility(View.VISIBLE);
                        TagText.setText(AppConstant.capitalize(taggedNames));
                    }else {
                        layoutTag.setVisibility(View.GONE);
                    }


                    implodeMedia(mPosts, main_viewHolder,position);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.event_post_color));

                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // News items hide every detail row and the action row. They keep the HTML summary,
                // which populateBasicData renders, and a media gallery.
                case "newsWire":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    // Hidden here, but the owner check after the switch sets this row again, so
                    // for posts by other users it is shown.
                    layoutPostAction.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);

                    if (mPosts.getIsAdminPost())
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    else
                        postActionText.setText(mContext.getString(R.string.intrested));

                    typeOfPostIcon.setVisibility(View.GONE);

                    implodeMedia(mPosts, main_viewHolder,position);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.event_post_color));

                    try {
                        populateBasicData(main_viewHolder, mPosts);
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    break;

                // An unknown type only logs. Sections keep whatever a previous post left, and
                // populateBasicData is not called, so the header and counts are not refreshed for
                // this card.
                default:
                    Log.e("Unknown Post Type", mPosts.getType());
            }

            // Runs after populateBasicData, so it has the last word on the action row. The owner's
            // own posts drop save and action and show analytics instead. This compares
            // getOwner().getId(), while populateBasicData compares getOwner().getUserId().
            if (mPosts.getOwner().getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                layoutSave.setVisibility(View.GONE);
                layoutPostAction.setVisibility(View.GONE);
                layoutPostAnalitics.setVisibility(View.VISIBLE);
            } else {
                layoutSave.setVisibility(View.VISIBLE);
                layoutPostAction.setVisibility(View.VISIBLE);
                layoutPostAnalitics.setVisibility(View.GONE);
            }
            layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e("click on post analytics", "yes clicked");
                    // Without a connection only a toast is shown. With one, the post is handed
                    // over through static AppConstant fields before the analytics screen opens,
                    // and the dashboard is flagged for refresh.
                    if(AppConstant.isNetworkAvail(mContext)) {

                        AppConstant.shouldRefreshDashboard = true;
                        AppConstant.post_analytic_data = mPosts;
                        Intent intent = new Intent(mContext, PostAnalytics.class);
                        mContext.startActivity(intent);
                    }else {
                        new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                    }

                }


            });
        }

        /**
         * Routes by view id. Show-more gets the description and toggle views, like gets the count
         * and icon views so the listener can update them in place, mark-as-full gets the position,
         * and every other wired view goes to onPostClick, which must tell them apart by id.
         */
        @Override
        public void onClick(View v) {
            if (null != mPostClickListener) {
                if(v.getId() == R.id.showMoreToggle){
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                }else if (v.getId() == R.id.layoutLike) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter
                    // has pending changes, so listeners should check for it.
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                }
                else if(v.getId() == R.id.layoutMarkAsFull){
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                }
                else {
                    mPostClickListener.onPostClick(v, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Fills the parts shared by all post types: description, creation time, author header, title,
     * like and comment counts, save and like icons, the mark-as-fulfilled control and fulfilled
     * styling. It runs after each type's setup, so its visibility choices override that setup. A
     * failure in the date re-parse throws ParseException before the author and counts are set.
     */
    public void populateBasicData(final ContentViewHolder feedViewHolder, Item newsFeeds) throws java.text.ParseException {

        if (newsFeeds.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            // News summaries are HTML. Html.FROM_HTML_MODE_LEGACY needs API 24, so older devices
            // use the single-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                feedViewHolder.postDesc.setText(Html.fromHtml(newsFeeds.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            else
                feedViewHolder.postDesc.setText(Html.fromHtml(newsFeeds.getSummary()));


        } else if (newsFeeds.getType().equalsIgnoreCase("networking")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {
            // Other types show plain text capped at five lines and reset the toggle text for a
            // recycled holder.
            feedViewHolder.postDesc.setText(newsFeeds.getSummary());
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);
            // The line count is only known after the TextView lays out, so the check is posted to
            // run after layout. Text that reaches five lines shows the toggle; shorter text hides
            // it.
            feedViewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    if (feedViewHolder.postDesc.getLineCount() < 5) {
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        Date dateCreated = null;

        String da_te = newsFeeds.getCreatePostDate();


        // The server timestamp is read as UTC in English format, for example
        // "yyyy-MM-ddTHH:mm:ss". A null or malformed value leaves dateCreated null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            dateCreated = sdf.parse(da_te);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        // Re-formats the UTC creation time into the device zone as "hh:mm aa MMM dd yyyy". If the
        // first parse failed, dateCreated is still null and the date text is left empty.
        SimpleDateFormat localFormat = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        // The device's default zone is used. Example: a post stamped 14:05 UTC shows as "04:05 PM"
        // on a device set to UTC+2.
        localFormat.setTimeZone(TimeZone.getDefault());
        da_te = dateCreated == null ? "" : localFormat.format(dateCreated);

        // A null dateCreated yields -1, which never equals the current year, so the empty string
        // is shown.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        int yearDAte = dateCreated == null ? -1 : Integer.parseInt(formatter.format(dateCreated));
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        if (yearDAte == currentYear) {
            SimpleDateFormat sf = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            // The local text is parsed back in the same default zone and pattern so the year can
            // be dropped for current-year posts. A failure here throws out of the method.
            Date localCreated = sf.parse(da_te);


            SimpleDateFormat sdf_new = new SimpleDateFormat("hh:mm aa MMM dd");
            da_te = sdf_new.format(localCreated);
            feedViewHolder.time_date.setText(da_te);


        } else {
            feedViewHolder.time_date.setText(da_te);
        }

        //For user Profile image and admin profile image will be different
        if (newsFeeds.getIsAdminPost()) {


            // Admin posts get a fixed name and picture, with the name and photo made unclickable,
            // no message icon and the menu made invisible while still taking space.
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext)
                    .load("https://files.portal.example/content/images/final-images/admin-default.png")
                    .into(feedViewHolder.profilePhoto);

            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else if (newsFeeds.getIsKeyAlike()) {

            // Posts marked by getIsKeyAlike get the same treatment with a different fixed name and
            // picture.
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));


            Glide.with(mContext)
                    .load("https://files.portal.example/content/images/final-images/newswire-profile-pic.png")
                    .into(feedViewHolder.profilePhoto);

            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        } else {

            // Ordinary posts show the owner's name and picture. The message icon and action row
            // appear only when the owner is someone other than the signed-in user.
            feedViewHolder.userName.setText(newsFeeds.getOwner().getName());
            Glide.with(mContext)
                    .load(newsFeeds.getOwner().getProfilePicUrl())
                    .into(feedViewHolder.profilePhoto);

            if (newsFeeds.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.messageIcon.setVisibility(View.GONE);
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.messageIcon.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            feedViewHolder.postMenu.setVisibility(View.VISIBLE);
        }

        // Runs of whitespace, including line breaks, collapse to one space before capitalizing.
        // Example: "Senior   Dev\nRole" becomes "Senior Dev Role". A null title would fail here.
        feedViewHolder.title.setText(AppConstant.capitalize(newsFeeds.getTitle().replaceAll("\\s+", " ")));
        // Counts of 0 or 1 use the singular: 0 gives "0 Like", 1 gives "1 Like", 2 gives "2
        // Likes".
        String suffixLike = newsFeeds.getLikeCount() <= 1 ? " Like" : " Likes";
        String suffixComment = newsFeeds.getCommentCount() <= 1 ? " Comment" : " Comments";
        feedViewHolder.likeCount.setText(newsFeeds.getLikeCount() + suffixLike);
        feedViewHolder.commentCount.setText(newsFeeds.getCommentCount() + suffixComment);

        // The filled icon marks posts the user has liked or saved. The icon sits above the label
        // text.
        if (newsFeeds.getIsLike())
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        else
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);

        if (newsFeeds.getIsSave())
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        else
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);

        // Mark-as-fulfilled is offered only on the listed types, only to the signed-in owner, and
        // only when the post is neither fulfilled nor an admin post.
        if ((newsFeeds.getType().equalsIgnoreCase("mentor") || newsFeeds.getType().equalsIgnoreCase("mentorship") || newsFeeds.getType().equalsIgnoreCase("job") || newsFeeds.getType().equalsIgnoreCase("recruitment")
                || newsFeeds.getType().equalsIgnoreCase("business") || newsFeeds.getType().equalsIgnoreCase("business") || newsFeeds.getType().equalsIgnoreCase("crowdfund")) && (!newsFeeds.getIsFulfillment() && !newsFeeds.getIsAdminPost() && newsFeeds.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);
        } else {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }

        // Fulfilled posts switch to the fulfilled color and banner, replacing the type color set
        // earlier. Both branches hide the action row here, and bind's owner check sets it again
        // afterwards.
        if (newsFeeds.getIsFulfillment()) {
            feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            feedViewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
            feedViewHolder.fullfilled_layout.setVisibility(View.VISIBLE);
        } else {
            feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            feedViewHolder.main_layout.setBackground(null);
            feedViewHolder.fullfilled_layout.setVisibility(View.GONE);
        }


        // Repeats the admin exclusion after the block above, so admin posts never show
        // mark-as-fulfilled.
        if (newsFeeds.getIsAdminPost()) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }
        // Static profile flag: while it is set, the message icon is hidden on every card,
        // including posts by other users.
        if (ProfileActivity.isPublicProfile) {
            feedViewHolder.messageIcon.setVisibility(View.GONE);
        }



    }


    /**
     * Reports a view of ad i to the ads service with the signed-in user id and that ad's
     * university and advertise ids. i must be a valid index into the static mediasItems. The
     * response is only logged, so a failed count is not retried.
     */
    public  static void BusinessCount(int i) {

        BusinessAdsCount bs = new BusinessAdsCount();
        bs.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        bs.setUniversityId(mediasItems.get(i).getUniversityId());
        bs.setAdvertiseId(mediasItems.get(i).getAdvertiseId());

        // enqueue runs the call in the background, and Retrofit delivers these callbacks on
        // Android's main thread.
        RetrofitInitialization.getAAService_Ads().businessAdsCount(bs).enqueue(new Callback<Integer>() {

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
     * Implemented by the screen hosting the feed. The adapter passes positions from
     * getAdapterPosition and, for like and show-more, the holder's own views so the host can
     * update them directly.
     */
    public interface PostClickListener {
        void onPostClick(View view, int position);

        void onLikeClicked(AATextView likeCount, AATextView likeText, int position);

        void onShowMoreClicked(AATextView postDescription, AATextView showMoreToggle);

        void onMarkAsFullFilled(int position);
    }

    /**
     * Both listeners are replaced together. Either may be null, and then the matching clicks are
     * ignored.
     */
    public void setClickListener(PostClickListener postClickListener, ImageGalleryClickListener galeryClickListener) {
        mPostClickListener = postClickListener;
        mImageGalleryClickListener = galeryClickListener;
    }

    /**
     * Fills the first number image slots of the gallery layout that implodeMedia just inflated,
     * which must contain at least that many slots. Each slot gets the adapter as click listener
     * and is tagged with its media index and the post position. Images load as bitmaps, videos as
     * a thumbnail with a play icon, and news photos directly. With isPlus, the "+N" overlay shows
     * the media beyond four.
     */
    public void showHidePlayIcon(ContentViewHolder holder, List<Media> mediaList, int number, boolean isPlus, int post) {
        holder.playIcon1 = holder.layoutImageGallery.findViewById(R.id.playIcon1);
        holder.playIcon2 = holder.layoutImageGallery.findViewById(R.id.playIcon2);
        holder.playIcon3 = holder.layoutImageGallery.findViewById(R.id.playIcon3);
        holder.playIcon4 = holder.layoutImageGallery.findViewById(R.id.playIcon4);

        holder.postFirstImage = (ImageView) holder.layoutImageGallery.findViewById(R.id.postFirstImage);
        holder.postSecondImage = (ImageView) holder.layoutImageGallery.findViewById(R.id.postSecondImage);
        holder.postThirdImage = (ImageView) holder.layoutImageGallery.findViewById(R.id.postThirdImage);
        holder.postFourthImage = (ImageView) holder.layoutImageGallery.findViewById(R.id.postFourthImage);
        ImageView imageViews[] = {holder.playIcon1, holder.playIcon2, holder.playIcon3, holder.playIcon4};
        ImageView imagearry[] = {holder.postFirstImage, holder.postSecondImage, holder.postThirdImage, holder.postFourthImage};

        // Example: with number 2, slots 0 and 1 are tagged (0, post) and (1, post). A click then
        // reports onMediaClick(post, 1) for the second slot.
        for (int i = 0; i < number; i++) {
            final int gg = i;
            imagearry[i].setOnClickListener(this);
            imagearry[i].setTag(R.id.image_view, i);
            imagearry[i].setTag(R.id.tabItem, post);
            if (mediaList.get(i).getMimeType().equalsIgnoreCase("image")) {

                if (mContext != null) {
                    // Loaded with the application context and a custom target, so the bitmap is
                    // placed by the callback. gg pins the slot index for the callback.
                    Glide.with(mContext.getApplicationContext()).asBitmap().load(mediaList.get(i).getUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imagearry[gg].requestLayout();
                            imagearry[gg].setImageBitmap(resource);
                        }
                    });
                }
                imageViews[i].setVisibility(View.GONE);
            } else if (mediaList.get(i).getMimeType().equalsIgnoreCase("video")) {
                // The thumbnail path replaces the file extension with "/image". Example:
                // ".../clip.mp4" becomes ".../clip/image". A URL without a dot makes lastIndexOf
                // return -1, and substring then throws.
                String s = mediaList.get(i).getUrl();
                s = s.substring(0, s.lastIndexOf("."));
                s = s + "/image";
                Glide.with(mContext).load(s).into(imagearry[i]);
                imageViews[i].setVisibility(View.VISIBLE);
            }else if (mediaList.get(i).getName().equalsIgnoreCase("news_wire_photo")) {
                Glide.with(mContext).load(mediaList.get(i).getUrl()).into(imagearry[i]);
                imageViews[i].setVisibility(View.GONE);
            }

        }
        if (isPlus) {

            holder.extraImageCount = holder.layoutImageGallery.findViewById(R.id.extraImageCount);
            // listMedia holds every counted item, so the overlay shows the total minus the four
            // shown. Example: 7 media gives "+3".
            holder.extraImageCount.setText("+" + (mediaList.size() - 4));
        }
    }



    /**
     * Receives the post position and the media index within that post's counted gallery list, as
     * tagged in showHidePlayIcon.
     */
    public interface ImageGalleryClickListener {
        void onMediaClick(int post, int media);
    }

    /**
     * Sorts a post's media into the external-video row and the gallery. It picks a gallery layout
     * for the number of non-external items, plus external ones on news posts. The caller must
     * empty layoutImageGallery first, because layouts are inflated into it.
     */
    public void implodeMedia(Item mPosts, ContentViewHolder viewH, int post) {
        List<Media> listMedia = new ArrayList<>();
        // Hidden first so a recycled holder shows the row only when this post has external media.
        viewH.layoutExternalYoutube.setVisibility(View.GONE);
        if (mPosts.getMedia() != null && mPosts.getMedia().size() != 0) {
            viewH.layoutImageGallery.setVisibility(View.VISIBLE);

            int mediaCount = 0;
            for (final Media getMedia : mPosts.getMedia()) {
                // Each external item sets the row again, so with several items the last one
                // decides whether it shows.
                if (getMedia.isIsExternal()) {
                    viewH.layoutExternalYoutube.setVisibility(View.VISIBLE);
                    // YouTube links on types other than crowdfund get a thumbnail from the video
                    // id. A link that fails to match leaves the row visible without a new image.
                    if ((getMedia.getUrl().contains("youtube.com") || getMedia.getUrl().contains("youtu.be")) && !mPosts.getType().equalsIgnoreCase("crowdfund")){
                        // Captures the 11-character video id from youtube.com watch, embed, v/ and
                        // e/ paths and from youtu.be short links.
                        Pattern pattern = Pattern.compile("(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(getMedia.getUrl());
                        if (matcher.find()) {
                            // Builds the address of the video's thumbnail image on YouTube's image
                            // host from the captured id.
                            String thumb = "http://img.youtube.com/vi/" + matcher.group(1) + "/0.jpg";
                            Glide.with(mContext).load(thumb).into(viewH.externalYoutube);
                            viewH.externalYoutubeIcon.setVisibility(View.VISIBLE);
                        }
                    }else if(getMedia.getUrl().contains("vimeo.com") || getMedia.getUrl().contains("vimeo")){
                        viewH.layoutExternalYoutube.setVisibility(View.VISIBLE);
                        // Captures the numeric Vimeo id from plain, player, channel, group and
                        // album URL forms.
                        Pattern r = Pattern.compile("(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = r.matcher(getMedia.getUrl());

                        if(matcher.find()) {
                            String videoId = matcher.group(1);
                            // Vimeo thumbnails need an API lookup. The first returned entry's
                            // large thumbnail is loaded at 1000x700. If the holder is rebound
                            // before the reply, the image lands in whatever card now uses it.
                            RetrofitInitialization.getAAService().getVimeoDetails(videoId).enqueue(new Callback<List<VimeoPojo>>() {


                                @Override
                                public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {
                                    if(response.code()==200 && response.isSuccessful()){
                                        if(null!=mContext) {
                                            Glide.with(mContext).load(response.body().get(0).getThumbnailLarge()).apply(new RequestOptions().override(1000, 700)).into(viewH.externalYoutube);
                                            viewH.externalYoutubeIcon.setVisibility(View.VISIBLE);
                                        }
                                    }else{
                                        Log.e("Vimeo","Vimeo Test");
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<VimeoPojo>> call, Throwable t) {
                                    Log.e("Vimeo_Fail","Vimeo Test Fail");
                                }
                            });
                        }

                    }

                    else {
                        // Other external links hide the row. On news posts they join the gallery
                        // list and count.
                        viewH.layoutExternalYoutube.setVisibility(View.GONE);
                        if(mPosts.getType().equalsIgnoreCase("newsWire")){
                            mediaCount = mediaCount + 1;
                            listMedia.add(getMedia);
                        }


                    }

                } else {

                    // Every non-external item is counted and listed, whatever its mime type.
                    // showHidePlayIcon then decides how each one is drawn.
                    mediaCount = mediaCount + 1;
                    listMedia.add(getMedia);
                    if (getMedia.getMimeType().equalsIgnoreCase("image")) {

                    } else if (getMedia.getMimeType().equalsIgnoreCase("video")) {

                    }
                }
            }

            // 1 to 4 items use the matching layout with that many slots. More than 4 use the
            // four-plus layout, fill four slots and show the overflow count. Zero, for example
            // only YouTube links, leaves the gallery visible but empty.
            switch (mediaCount) {
                case 1:
                    LinearLayout.inflate(mContext, R.layout.add_on_single_image, viewH.layoutImageGallery);
                    showHidePlayIcon(viewH, listMedia, 1, false, post);
                    break;
                case 2:
                    LinearLayout.inflate(mContext, R.layout.add_on_two_images, viewH.layoutImageGallery);
                    showHidePlayIcon(viewH, listMedia, 2, false, post);
                    break;
                case 3:
                    LinearLayout.inflate(mContext, R.layout.add_on_three_images, viewH.layoutImageGallery);
                    showHidePlayIcon(viewH, listMedia, 3, false, post);
                    break;
                case 4:
                    LinearLayout.inflate(mContext, R.layout.add_on_four_images, viewH.layoutImageGallery);
                    showHidePlayIcon(viewH, listMedia, 4, false, post);
                    break;

                default:
                    if (mediaCount > 4) {
                        LinearLayout.inflate(mContext, R.layout.add_on_four_plus_images, viewH.layoutImageGallery);
                        showHidePlayIcon(viewH, listMedia, 4, true, post);
                    }
                    break;
            }


        } else {
            viewH.layoutImageGallery.setVisibility(View.GONE);
        }
    }


    /**
     * Converts dp margins to pixels by multiplying by screen density and adding 0.5 to round.
     * Example: 5dp at density 1.5 gives 8px. Views whose layout params lack margins are left
     * unchanged.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            float px = mContext.getResources().getDisplayMetrics().density;
            p.setMargins(((int) (l * px + 0.5f)), ((int) (t * px + 0.5f)), (int) (r * px + 0.5f), (int) (b * px + 0.5f));
            v.requestLayout();
        }
    }

}
