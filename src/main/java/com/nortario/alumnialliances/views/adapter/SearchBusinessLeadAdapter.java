/*
 * Shows a feed of business-requirement posts in a RecyclerView, where each null entry of the item
 * list is an ad slot rather than a post. Post rows go through ContentViewHolder.bind, which resets
 * the row's sections and fills the company, industry, location and contact fields. It then hands
 * off to populateBasicData for the description, posted time, owner controls and like, save and
 * interest icons. Ad rows show one pager over the static media list; a scroll listener on the
 * attached RecyclerView restarts the pager's auto-scroll when certain positions become the first
 * fully visible row, and each page shown is reported through BusinessCount. Ad holders share the
 * trigger flags and last-ad position kept on the adapter, and their bind relies on mRecyclerView,
 * which onAttachedToRecyclerView sets before any row is bound.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.LocationsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the raw RecyclerView.Adapter, so holders are cast by hand; the casts in onBindViewHolder
 * hold only because getItemViewType and onCreateViewHolder agree on the two view types.
 */
public class SearchBusinessLeadAdapter extends RecyclerView.Adapter {

    /**
     * Static, so one pager adapter is shared by every ad holder and is replaced whenever a new
     * SearchBusinessLeadAdapter is constructed; pagers bound earlier keep whichever instance they
     * were given.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * AD_TYPE is never assigned, so it holds the int default 0 while CONTENT_TYPE is 1; view-type
     * dispatch works only while the two values differ.
     */
    public static int CONTENT_TYPE = 1;
    public static int AD_TYPE;
    boolean isScrolling = false;
    /**
     * First-visible position of the most recent ad trigger at position 6 or later; the next
     * trigger is expected six rows further on. For example, a trigger at 6 stores 6, so 12
     * triggers next, then 18.
     */
    int lastAdPosition = 0;
    /**
     * Set when a trigger fires and cleared once a different row becomes the first fully visible
     * one, so a trigger fires once per arrival at a position rather than on every scroll event.
     * Shared by the listeners of all ad holders.
     */
    boolean isadded = false;
    /**
     * Position that produced the last trigger; compared with the first fully visible position on
     * each scroll.
     */
    int isaddedPos = 0;
    /**
     * Pager page last reported to BusinessCount, so a view is counted once per page change instead
     * of on every onPageScrolled callback.
     */
    int viewpager_viewcount_postion = 0;
    AdViewHolder Ads_viewHolder;
    /**
     * Set in onAttachedToRecyclerView; AdViewHolder.bind reads its layout manager and adds and
     * removes scroll listeners on it.
     */
    RecyclerView mRecyclerView;
    private Context mContext;
    private ArrayList<ItemsItem> items;
    /**
     * When true, the last row shows the loading progress bar in place of bottom_view.
     */
    private boolean isLoading;
    private PostClickListener mPostClickListener;
    /**
     * Ad media shared by the pager adapter and BusinessCount; BusinessCount reads element i when
     * reporting pager page i.
     */
    public static ArrayList<MediasItem> mediasItems;
    ContentViewHolder main_viewHolder;

    /**
     * Implement this interface in Calling activity class
     * for getting on Click Callback
     */
    public interface PostClickListener {
        void onPostClick(View view, int pos);

        void onLikeClicked(AATextView likeCount, AATextView likeText, int pos);

        void onShowMoreClicked(AATextView postDesc, AATextView showMoreToggle);

        void onMarkAsFullFilled(int pos);
    }

    /**
     * Keeps the caller's list object rather than a copy, so entries the caller adds to items
     * appear once the adapter is notified. The media list goes into the static field and a fresh
     * static pager adapter, which every other instance of this adapter then shares.
     */
    public SearchBusinessLeadAdapter(Context context, ArrayList<ItemsItem> items, ArrayList<MediasItem> mediasItem) {

        this.items = items;
        this.mContext = context;
        this.isLoading = false;
        // The empty list is replaced on the next line by the passed one, so mediasItems is null
        // whenever null is passed; onBindViewHolder checks for that.
        mediasItems = new ArrayList<>();
        mediasItems = mediasItem;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, mediasItems);

    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Only stores the flag; the spinner changes when the last row is next bound.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * A null entry marks an ad slot; any other entry is a post.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    /**
     * Getting the callback object Click Listener
     *
     * @param clickListener
     */
    public void setClickListener(SearchBusinessLeadAdapter.PostClickListener clickListener) {
        // Without a listener onClick does nothing, though userName and profilePhoto still open
        // profiles through the listeners populateBasicData sets.
        this.mPostClickListener = clickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
        // Stored before binding starts, since AdViewHolder.bind dereferences it for every ad row.
        mRecyclerView = recyclerView;


    }

    /**
     * The null branch is not reached, because getItemViewType produces only AD_TYPE and
     * CONTENT_TYPE.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);


        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.businesslead_post_layout, parent, false);
            return new ContentViewHolder(view);
        } else {
            return null;
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null for ad slots; passed only to content holders.
        ItemsItem item = items.get(position);

        // Ad slots are bound as ads only when there is at least one media item, and only the first
        // one is passed in. With no media only content rows are bound, and a null ad slot is left
        // unbound.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Only this first element goes to every ad holder, while the pager itself shows the
            // whole shared list.
            MediasItem item_medi = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Ads_viewHolder and main_viewHolder always hold the most recently bound holder of
                // each kind, not the one for the current row. populateBasicData acts on these
                // fields; each ad holder's scroll listener drives its own pager.
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(item_medi, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(item, position);
            }
        } else if (getItemViewType(position) == CONTENT_TYPE) {

            // Same binding as above, for when there is no media; ad holders created for null slots
            // stay blank because their pager and image start hidden.
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(item, position);

        }
    }

    @Override
    public int getItemCount() {
        // Counts ad slots too, since they are null entries of the same list;
        // ContentViewHolder.bind compares positions against this count to find the last row.
        return items.size();
    }

    /**
     * Holds the views of one post row, looked up once per holder; its onClick routes every
     * registered view to the PostClickListener.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AATextView jobTypeText, time_date, postDesc, experienceText, title, industryText, locationText, likeCount,
                commentCount, downloadText, likeText, commentText, shareText, attrib1Value,
                attrib1Name, attrib2Value, attrib2Name, companyText, amountRaised, achievedPercent, minAmount, maxAmount,
                investorText, videoLinkText, postActionText, fullfilled_text, saveText, showMoreToggle;
        AATextView userName, seeDetails, investorCompanyText;
        TextViewNoUnderline emailText, websiteText, contactText;
        ImageView jobTypeIcon, companyIcon, experienceIcon, industryIcon, locationIcon, downloadIcon,
                emailIcon, websiteIcon, contactIcon, investorIcon, videoLinkIcon, investorCompanyIcon, postMenu, postImage;
        CircleImageView profilePhoto, typeOfPostIcon, messageIcon;
        View postColor, bottom_view;

        //Layouts
        LinearLayout layoutTypeOfJob, layoutCompany, layoutExperience, layoutIndustry, layoutLocation, layoutEmail, layoutAttributes,
                layoutWebsite, layoutContact, layoutGoals, layoutInvestorType, layoutVideoLink, layoutLike, layoutComment, layoutMarkAsFull,
                layoutShare, layoutAttrib1, layoutAttrib2, layoutInvestorCompany, layoutPostAction, layoutPostAnalitics, downloadPostContent,
                layoutImageGallery, main_linear, layoutSave;
        ProgressBar goalProgressBar, loadingProgressBar;


        ContentViewHolder(View itemView) {
            super(itemView);

            postColor = itemView.findViewById(R.id.postColor);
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
            fullfilled_text = itemView.findViewById(R.id.fullfield);
            saveText = itemView.findViewById(R.id.saveText);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);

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
            investorIcon = itemView.findViewById(R.id.investorIcon);
            videoLinkIcon = itemView.findViewById(R.id.videoLinkIcon);
            investorCompanyIcon = itemView.findViewById(R.id.investorCompanyIcon);
            postMenu = itemView.findViewById(R.id.postMenu);

            layoutTypeOfJob = itemView.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = (LinearLayout) itemView.findViewById(R.id.layoutCompany);
            layoutExperience = itemView.findViewById(R.id.layoutExperience);
            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            layoutLocation = itemView.findViewById(R.id.layoutLocation);
            downloadPostContent = itemView.findViewById(R.id.downloadPostContent);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);
            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);
            layoutGoals = itemView.findViewById(R.id.layoutGoals);
            layoutInvestorType = itemView.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = itemView.findViewById(R.id.layoutVideoLink);
            layoutLike = itemView.findViewById(R.id.layoutLike);
            layoutComment = itemView.findViewById(R.id.layoutComment);
            main_linear = itemView.findViewById(R.id.main_linear);
            layoutShare = itemView.findViewById(R.id.layoutShare);
            layoutMarkAsFull = itemView.findViewById(R.id.layoutMarkAsFull);
            layoutSave = itemView.findViewById(R.id.layoutSave);
            layoutPostAnalitics = itemView.findViewById(R.id.layoutPostAnalitics);
            layoutPostAction = itemView.findViewById(R.id.layoutPostAction);
            layoutAttributes = itemView.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = itemView.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = itemView.findViewById(R.id.layoutAttrib2);
            layoutInvestorCompany = itemView.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = itemView.findViewById(R.id.layoutImageGallery);

            goalProgressBar = itemView.findViewById(R.id.goalProgressBar);
            loadingProgressBar = itemView.findViewById(R.id.loadingProgressBar);

            bottom_view = itemView.findViewById(R.id.bottom_view);
            profilePhoto = itemView.findViewById(R.id.profilePhoto);
            typeOfPostIcon = itemView.findViewById(R.id.typeOfPostIcon);
            messageIcon = itemView.findViewById(R.id.messageIcon);

            // Every registered view goes to onClick below, which forwards by view id.
            // populateBasicData later replaces the listeners on userName and profilePhoto with
            // ones that open ProfileActivity, so after the first bind those two no longer reach
            // onClick.
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            title.setOnClickListener(this);
            emailText.setOnClickListener(this);
            layoutMarkAsFull.setOnClickListener(this);
            websiteText.setOnClickListener(this);
            contactText.setOnClickListener(this);
            videoLinkText.setOnClickListener(this);
            seeDetails.setOnClickListener(this);
            messageIcon.setOnClickListener(this);
            postMenu.setOnClickListener(this);
            layoutImageGallery.setOnClickListener(this);
            showMoreToggle.setOnClickListener(this);
        }

        /**
         * The loading bar appears only on the list's last row and only while isLoading is set;
         * with ten items, row 9 swaps bottom_view for the bar while loading. Every other row shows
         * bottom_view.
         */
        void bind(ItemsItem item, int position) {

            if (position == getItemCount() - 1) {
                if (isLoading()) {
                    loadingProgressBar.setVisibility(View.VISIBLE);
                    bottom_view.setVisibility(View.GONE);
                } else {
                    loadingProgressBar.setVisibility(View.GONE);
                    bottom_view.setVisibility(View.VISIBLE);
                }
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }

            // Same entry as the item argument, read again by position.
            ItemsItem basicData = items.get(position);

            // Holders are recycled, so every section is reset first; a section hidden for a
            // previous post, such as an empty industry list, would otherwise stay hidden for this
            // one.
            postImage.setVisibility(View.GONE);
            layoutInvestorType.setVisibility(View.GONE);
            layoutGoals.setVisibility(View.GONE);
            layoutVideoLink.setVisibility(View.GONE);
            layoutAttributes.setVisibility(View.GONE);
            layoutInvestorCompany.setVisibility(View.GONE);
            layoutImageGallery.removeAllViews();
            layoutImageGallery.setVisibility(View.GONE);
            postDesc.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);
            layoutIndustry.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            layoutEmail.setVisibility(View.VISIBLE);
            layoutWebsite.setVisibility(View.VISIBLE);
            layoutContact.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);

            // This text must be set before populateBasicData runs, since it picks the action icon
            // by comparing this text against fixed strings.
            if (items.get(position).isIsAdminPost()) {
                postActionText.setText(mContext.getString(R.string.im_interested));
            } else {
                postActionText.setText(mContext.getString(R.string.get_in_touch));
            }

            typeOfPostIcon.setVisibility(View.VISIBLE);
            // Every row bound here gets the business-requirement icon and, below, the matching
            // strip colour, whatever the item's type.
            typeOfPostIcon.setImageResource(R.drawable.post_businessrequirements_icon);

            companyText.setText(basicData.getCompany().getName());

            // Industries are joined as "A, B"; locations use "; ". With no industries,
            // the industry section is hidden.
            if (items.get(position).getIndustries().size() > 0) {
                // Example: industries named A and B give "A, B"; a single industry gives just its
                // name.
                String industryNames = "";
                for (IndustriesItem industry : basicData.getIndustries()) {
                    if (industryNames.length() == 0) {
                        industryNames = industry.getName();
                    } else {
                        industryNames = industryNames + ", " + industry.getName();
                    }
                }
                industryText.setText(industryNames);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }

            if (basicData.getLocations().size() == 0) {
                layoutLocation.setVisibility(View.GONE);
            } else {
                String locationNames = "";
                // Example: locations X, Y and Z give "X; Y; Z".
                for (LocationsItem location : basicData.getLocations()) {
                    if (locationNames.length() == 0) {
                        locationNames = location.getLocation();
                    } else {
                        locationNames = locationNames + "; " + location.getLocation();
                    }
                }
                locationText.setText(locationNames);
            }

            emailText.setText(basicData.getContact().getEmail());

            /* For trimming "/" at end of web url */
            String website = basicData.getContact().getWebsite();
            String trimmedStr = website.endsWith("/") ? website.substring(0, website.length() - 1) : website;
            websiteText.setText(trimmedStr.replace("www.", "").replace("http://", "www."));


            contactText.setText(basicData.getContact().getPhone());

            // Set on every bind; populateBasicData overrides it for fulfilled posts, and this
            // reset keeps that colour from carrying over to the next post shown in a recycled
            // holder.
            postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));

            try {
                // onBindViewHolder sets main_viewHolder to this holder just before calling bind. A
                // ParseException can come only from reparsing the formatted date; it is logged,
                // and the rest of populateBasicData, including owner, title and counts, is skipped
                // for this row.
                populateBasicData(main_viewHolder, basicData);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        /**
         * Show-more, like and mark-as-fulfilled have their own callbacks; every other registered
         * view goes to onPostClick along with the view, so the listener tells them apart by id.
         */
        @Override
        public void onClick(View view) {

            if (mPostClickListener != null) {

                if (view.getId() == R.id.showMoreToggle) {
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                } else if (view.getId() == R.id.layoutLike) {
                    // The adapter position is read at click time rather than captured at bind, so
                    // it stays correct after rows are inserted or removed; it can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                } else if (view.getId() == R.id.layoutMarkAsFull) {
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                } else {
                    mPostClickListener.onPostClick(view, getAdapterPosition());
                }
            }

        }
    } //End of Basic Data ViewHolder

    /**
     * Holds one ad row: a pager over the shared ad media, plus the scroll and page listeners that
     * restart it and count views.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AutoScrollViewPager viewpager;
        public int currentPage = 0;
        public Timer timer;
        public int NUM_PAGES = 0;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        public View bottom_view;
        ImageView netImageView;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageChangeListener;

        /**
         * Pager and image start hidden, so an ad holder that is never bound shows neither.
         */
        AdViewHolder(View itemView) {
            super(itemView);

            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            netImageView = itemView.findViewById(R.id.netLeas);
            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);

        }

        void bind(MediasItem ads, int position) {
            bottom_view.setVisibility(View.VISIBLE);
            // Made visible here rather than in the constructor, so only ad slots bound while media
            // exists show the pager.
            viewpager.setVisibility(View.VISIBLE);
            // Every ad holder uses the same static adapter; notifyDataSetChanged refreshes the
            // pages from mediasItems.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // Listeners are attached only under a LinearLayoutManager, since the trigger logic
            // needs findFirstCompletelyVisibleItemPosition.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {

                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                // The scroll listener from this holder's previous bind is removed before a new
                // one is added. Each one reads the shared fields above.
                if (scrollListener != null) {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = true;
                        }

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible; that
                        // never matches a trigger position, since lastAdPosition + 6 is at least
                        // 6.
                        int firstVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition();
                        // Leaving the position that fired the last trigger re-arms triggering.
                        // Because isadded is shared, once one ad holder fires, the listeners of
                        // other holders in the same scroll pass see it set and neither start nor
                        // stop their pagers.
                        if (firstVisibleItemPosition != isaddedPos) {
                            isadded = false;
                        }

                        // Only an ad holder whose row is on screen restarts its own pager.
                        if (itemView.isAttachedToWindow() && (((firstVisibleItemPosition == 1) && (!isadded)) ||
                                ((firstVisibleItemPosition == 6) && (!isadded)) ||
                                ((firstVisibleItemPosition == (lastAdPosition + 6)) && (!isadded)))) {


                            // Trigger positions are 1, 6, and then six rows after the last
                            // trigger. Scrolling down from the top fires at 1 (lastAdPosition
                            // stays 0), at 6 (stores 6), then at 12 (stores 12), 18 and so on.
                            // Position 1 leaves lastAdPosition alone because it is below 6.
                            if (firstVisibleItemPosition >= 6) {
                                lastAdPosition = firstVisibleItemPosition;
                            }


                            // Each trigger restarts this pager from its first page.
                            viewpager.setCurrentItem(0);
                            viewpager.startAutoScroll(14000);
                            viewpager.setInterval(10000);

                            if (timer != null)
                                timer.cancel();
                            timer = new Timer();
                            currentPage = 0;

                            isadded = true;
                            isaddedPos = firstVisibleItemPosition;

                            // Resetting the reported page to 0 and counting page 0 at once means
                            // the first ad shown after each trigger is counted, even though
                            // onPageScrolled reports only changes.
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);

                            // Each trigger replaces the page listener added to this pager by the
                            // previous trigger.
                            if (pageChangeListener != null) {
                                AdViewHolder.this.viewpager.removeOnPageChangeListener(pageChangeListener);
                            }
                            // The new listener reports views for this pager only, but
                            // viewpager_viewcount_postion is shared, so the page index last
                            // reported by any pager suppresses a repeat report of that same index.
                            pageChangeListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {


                                    // onPageScrolled fires repeatedly during a transition, with i
                                    // as the page at the left edge; moving forward from page 0 to
                                    // 1 keeps i at 0 until the move completes, so page 1 is
                                    // counted once.
                                    if (viewpager_viewcount_postion != i) {
                                        viewpager_viewcount_postion = i;
                                        BusinessCount(i);
                                    }

                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {


                                }
                            };
                            AdViewHolder.this.viewpager.addOnPageChangeListener(pageChangeListener);

                        } else {
                            // Holders that did not fire stop auto-scrolling only after isadded has
                            // been cleared by a change of first visible row.
                            if (!isadded) {
                                viewpager.stopAutoScroll();
                            }

                        }

                    }
                };
                mRecyclerView.addOnScrollListener(scrollListener);
            }
        }


    }

    /**
     * Fills the text, posted time, owner controls and state icons of a post row on the holder
     * passed in. newsWire summaries are HTML, networking posts hide the description, and any other
     * type shows plain text capped at five lines with a show-more toggle. Throws ParseException
     * only from reparsing the formatted date of a post from the current year.
     */
    public void populateBasicData(final ContentViewHolder feedViewHolder, final ItemsItem item) throws ParseException {

        if (item.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            // The flag-taking Html.fromHtml exists from API 24; older devices use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary()));
            }
        } else if (item.getType().equalsIgnoreCase("networking")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {
            //Show only first 5 lines of Description
            feedViewHolder.postDesc.setText(item.getSummary());
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);

            // Runs after the text is laid out, since the line count is not known before that; text
            // shorter than five lines needs no toggle.
            feedViewHolder.postDesc.post(new Runnable() {
                public void run() {
                    if (feedViewHolder.postDesc.getLineCount() < 5) {
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        String UTC_datetime = item.getCreatePostDate();
        Date PostDate = null;
        String time_date1 = null;

        // Input is UTC without a zone suffix. If parsing fails, PostDate stays null and the date
        // text is left empty.
        String input_Date_Format = "yyyy-MM-dd'T'HH:mm:ss";
        String required_date_format = "hh:mm aa MMM dd yyyy";

        SimpleDateFormat UTC_InputDate = new SimpleDateFormat(input_Date_Format, Locale.ENGLISH);
        UTC_InputDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            PostDate = UTC_InputDate.parse(UTC_datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        // Formats in the device time zone and default locale; 14:30 UTC on a device five and a
        // half hours ahead becomes 08:00 PM.
        SimpleDateFormat DateConverter = new SimpleDateFormat(required_date_format);
        DateConverter.setTimeZone(TimeZone.getDefault());
        String final_date = PostDate == null ? "" : DateConverter.format(PostDate);


        String yearFormat = "yyyy";
        SimpleDateFormat year_format = new SimpleDateFormat(yearFormat);
        // A failed parse gives year -1, which never equals the current year, so the empty
        // final_date is shown and the reparse below never receives an empty string.
        String yearToConvert = PostDate == null ? "-1" : year_format.format(PostDate);
        int year = Integer.parseInt(yearToConvert);
        Calendar calendar = Calendar.getInstance();
        int current_year = calendar.get(Calendar.YEAR);

        if (year == current_year) {

            // Reparses the string just formatted, in the same default zone and locale, then
            // formats it again without the trailing year, so posts from this year show only time,
            // month and day.
            Date date_2 = new SimpleDateFormat(required_date_format).parse(final_date);

            String last_format = "hh:mm aa MMM dd";

            SimpleDateFormat lastDateFormat = new SimpleDateFormat(last_format);

            time_date1 = lastDateFormat.format(date_2);
            feedViewHolder.time_date.setText(time_date1);

        } else {
            feedViewHolder.time_date.setText(final_date);
        }

        // Replaces the holder's own listener, so a tap opens the owner's profile directly instead
        // of going through PostClickListener; the captured item means the tap uses the post bound
        // when the listener was set.
        feedViewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent userIntent = new Intent(mContext, ProfileActivity.class);
                userIntent.putExtra("user_id", item.getOwner().getUserId());
                mContext.startActivity(userIntent);
            }
        });

        feedViewHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent userIntent = new Intent(mContext, ProfileActivity.class);
                userIntent.putExtra("user_id", item.getOwner().getUserId());
                mContext.startActivity(userIntent);
            }
        });

        // setClickable(false) must follow the setOnClickListener calls above, because setting a
        // click listener makes a view clickable again; that is also what restores clickability
        // when a recycled holder is bound to an ordinary post.
        if (item.isIsAdminPost()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext).load("https://files.portal.example/content/images/final-images/admin-default.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        } else if (item.isIsKeyAlike()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://files.portal.example/content/images/final-images/newswire-profile-pic.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        } else {
            // For the signed-in user's own post, messaging, saving and the action button are
            // hidden; the action button's final visibility is decided again further down.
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
            // INVISIBLE keeps the menu's space in the layout; all three branches leave it that
            // way.
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        }

        // Collapses any run of whitespace, including newlines, into one space before capitalising.
        feedViewHolder.title.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));

        // Zero and one both take the singular: "0 Like", "1 Like", "2 Likes".
        String likeTxt = item.getLikeCount() <= 1 ? " Like" : " Likes";
        String commentTxt = item.getCommentCount() <= 1 ? " Comment" : " Comments";

        feedViewHolder.likeCount.setText(item.getLikeCount() + likeTxt);
        feedViewHolder.commentCount.setText(item.getCommentCount() + commentTxt);

        // Filled icons mark posts the user has liked or saved; both branches set an icon, so a
        // recycled holder never keeps the previous post's state.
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

        // The icon depends on the action text set in bind, which for rows bound here is
        // im_interested or get_in_touch. Apply uses post_apply whatever the interest flag, and
        // text matching none of the strings gets the message icon.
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

        // Mark-as-fulfilled appears only for the listed types, and only when the post is not yet
        // fulfilled, is not an admin post and is owned by the signed-in user; user ids are
        // compared ignoring case.
        if ((item.getType().equalsIgnoreCase("mentor") ||
                item.getType().equalsIgnoreCase("mentorship") ||
                item.getType().equalsIgnoreCase("job") ||
                item.getType().equalsIgnoreCase("recruitment") ||
                item.getType().equalsIgnoreCase("business") ||
                item.getType().equalsIgnoreCase("crowdfund")
        ) && !item.isIsFulfillment() &&
                !item.isIsAdminPost() &&
                item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);

        } else {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }

        // This block has the last word on the action button: fulfilled posts always hide it, and
        // others hide it only when the signed-in user owns the post. The fulfilled strip colour
        // replaces the one bind set.
        if (item.isIsFulfillment()) {

            feedViewHolder.layoutPostAction.setVisibility(View.GONE);

            feedViewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
            feedViewHolder.fullfilled_text.setVisibility(View.VISIBLE);

        } else {

            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }

            feedViewHolder.main_linear.setBackground(null);
            feedViewHolder.fullfilled_text.setVisibility(View.GONE);
        }
    }


    //Sets the view's margins, given in dp
    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing when the view's layout params carry no margins. Each dp value is scaled by
        // the display density and rounded to the nearest pixel: 3 dp at density 2.5 gives 7.5 +
        // 0.5, so 8 px.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            final float scale = mContext.getResources().getDisplayMetrics().density;
            p.setMargins((int) (left * scale + 0.5f), (int) (top * scale + 0.5f), (int) (right * scale + 0.5f), (int) (bottom * scale + 0.5f));
            view.requestLayout();
        }
    }


    /**
     * Reports one view of the ad at the given pager page, sending the signed-in user's id with
     * that ad's university and advertise ids. Static so the pager listeners can call it; position
     * must be a valid index into mediasItems, or get throws IndexOutOfBoundsException.
     */
    public static void BusinessCount(final int position) {


        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        // The call runs asynchronously and the returned count is not read; success and failure are
        // only logged, so a failed report is not retried.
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

}
