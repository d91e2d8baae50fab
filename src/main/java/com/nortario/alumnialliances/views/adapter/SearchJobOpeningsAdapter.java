/*
 * Fills a RecyclerView of job-opening search results in which each null entry in the item list
 * marks a slot for an advertisement pager. Content rows reuse one large post layout: each bind
 * resets its optional sections, then fills job details, author, date, counts and fulfilment state
 * from the item and the stored user id. Ad rows share one static pager adapter and one static
 * media list. Binding an ad row attaches a scroll listener that restarts the pager and sends ad
 * view counts whenever certain list positions become the first fully visible row.
 * onAttachedToRecyclerView must run before any ad row is bound, and onBindViewHolder stores the
 * holder it binds in a field that the bind methods then read.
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
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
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
 * The item and media lists are kept by reference, so callers that add or remove entries must
 * notify the adapter themselves.
 */
public class SearchJobOpeningsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the ad row bound most recently; the scroll listener drives this holder's pager.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * Shared by every instance and every ad row; each constructor call replaces it, so the adapter
     * constructed last supplies the pager content.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    private ArrayList<ItemsItem> items;
    private Context mContext;
    private PostClickListener mPostClickListener;
    /**
     * onBindViewHolder sets this just before ContentViewHolder.bind, which passes it on to
     * populateBasicData, so it names the row being bound only during that call.
     */
    ContentViewHolder main_viewHolder;
    /**
     * Never assigned in the shown code, so it keeps the int default 0: ad rows use view type 0 and
     * content rows use 1.
     */
    public static int AD_TYPE;
    public static int CONTENT_TYPE = 1;
    /**
     * While this is true, the last row shows the loading spinner in place of its bottom divider
     * the next time it is bound.
     */
    private boolean isLoading;
    /**
     * Captured in onAttachedToRecyclerView; AdViewHolder.bind reads its layout manager and
     * registers the ad scroll listener on it.
     */
    RecyclerView mRecyclerView;
    boolean isScrolling = false;
    /**
     * The most recent trigger position at or beyond 6; the next trigger beyond the fixed positions
     * comes six rows further on.
     */
    int lastAdPosition = 0;
    /**
     * isadded stays true only while the first fully visible position equals isaddedPos, so each
     * arrival at a trigger position starts ad playback once, until the list scrolls away from it.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * Kept so that the next ad bind can remove it before adding a new one, which leaves at most
     * one such listener from this adapter on the list.
     */
    private RecyclerView.OnScrollListener adScrollListener;
    /**
     * The last pager page for which a view count was sent; it is reset to 0 on each trigger
     * because page 0 is counted straight away.
     */
    int viewpager_viewcount_postion = 0;
    boolean is_list_stable = true;
    /**
     * Static, so the list from the most recently constructed adapter is the one every instance and
     * BusinessCount read.
     */
    public static ArrayList<MediasItem> mediasItems;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Only stores the flag. The spinner changes when the last row is rebound, so callers must
     * notify the adapter for it to appear or disappear.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * mediaItems may be null or empty, in which case ad rows are left unbound. The caller's list
     * becomes the static media list, and a new shared pager adapter is built over it.
     */
    public SearchJobOpeningsAdapter(Context mContext, ArrayList<ItemsItem> items, ArrayList<MediasItem> mediaItems) {
        this.items = items;
        this.mContext = mContext;
        this.isLoading = false;
        mediasItems = new ArrayList<>();
        SearchJobOpeningsAdapter.mediasItems = mediaItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, mediaItems);
    }

    /**
     * Null entries mark ad slots and any other entry is a post; for example, items [post, null,
     * post] give the types 1, 0, 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // AdViewHolder.bind needs this reference, so the adapter must be attached before any ad
        // row is bound.
        mRecyclerView = recyclerView;
    }

    /**
     * Ad slots get the pager layout and posts get the shared post layout; the ad layout starts
     * with its pager hidden until it is bound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seach_fund_raising_layout, parent, false);
            return new ContentViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is null for ad rows; only content holders read it.
        ItemsItem item = items.get(position);
        MediasItem mediaItem;
        // Ad rows are bound only while at least one media item exists. With an empty or null media
        // list, ad rows stay unbound and every other position is bound as a ContentViewHolder.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Every ad row receives the first media item, whatever its position.
            mediaItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediaItem, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(item, position);
            }
        } else if (getItemViewType(position) != AD_TYPE) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // Ad slots are counted too, so the positions passed to the listener index into items with
        // the null entries included.
        return items.size();
    }

    /**
     * Callbacks for row actions. Positions come from getAdapterPosition and index into items, ad
     * entries included.
     */
    public interface PostClickListener {
        void onPostClick(View v, int position);

        /**
         * Receives the row's count and label views, so the caller can update them in place.
         */
        void onLikeClicked(AATextView likeCount, AATextView likeText, int position);

        void onMarkAsFullFilled(int pos);

        /**
         * Receives the description and its toggle, so the caller can expand or collapse the text.
         */
        void onShowMoreClicked(AATextView appCompatTextView, AATextView toggleButton);
    }

    /**
     * Holds the shared post layout, of which job openings use a subset. bind hides the optional
     * sections again, so sections shown for an earlier post start hidden before this post's data
     * is applied.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView profilePhoto, typeOfPostIcon, messageIcon;
        View postColor, bottom_view;
        AATextView userName, time_date, title, postMarkAsFullText,
                jobTypeText, experienceText, industryText,
                locationText, downloadText, amountRaised,
                achievedPercent, minAmount, maxAmount,
                investorText, videoLinkText, likeCount,
                commentCount, companyText, attrib1Name,
                attrib1Value, attrib2Name, attrib2Value,
                investorCompanyText, seeDetails, likeText,
                commentText, shareText, postActionText,
                saveText, showMoreToggle, postDesc, fullfilled_text;
        TextViewNoUnderline emailText, websiteText, contactText;

        ImageView postImage, jobTypeIcon, companyIcon,
                experienceIcon, industryIcon, locationIcon,
                downloadIcon, emailIcon, websiteIcon,
                contactIcon, postMarkAsFull, investorIcon,
                videoLinkIcon, investorCompanyIcon, postMenu;

        LinearLayout layoutTypeOfJob, layoutCompany, layoutExperience,
                layoutIndustry, layoutLocation, downloadPostContent,
                layoutEmail, layoutMarkAsFull, layoutWebsite, layoutContact,
                layoutGoals, layoutInvestorType, layoutVideoLink, layoutLike, layoutComment,
                layoutShare, layoutSave, layoutPostAnalitics, layoutPostAction,
                layoutAttributes, layoutAttrib1, layoutAttrib2, layoutInvestorCompany,
                layoutImageGallery, main_linear;
        ProgressBar goalProgressBar, loadingProgressBar, logoProgress;

        ContentViewHolder(View itemView) {
            super(itemView);

            //----------------------Initializing Layout Views----------------------------------------------------------------------
            profilePhoto = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            typeOfPostIcon = (CircleImageView) itemView.findViewById(R.id.typeOfPostIcon);
            messageIcon = (CircleImageView) itemView.findViewById(R.id.messageIcon);

            postColor = itemView.findViewById(R.id.postColor);

            userName = (AATextView) itemView.findViewById(R.id.userName);
            time_date = (AATextView) itemView.findViewById(R.id.time_date);
            title = (AATextView) itemView.findViewById(R.id.title);
            postDesc = (AATextView) itemView.findViewById(R.id.postDesc);
            postMarkAsFullText = (AATextView) itemView.findViewById(R.id.postMarkAsFullText);

            jobTypeText = (AATextView) itemView.findViewById(R.id.jobTypeText);
            experienceText = (AATextView) itemView.findViewById(R.id.experienceText);
            industryText = (AATextView) itemView.findViewById(R.id.industryText);
            locationText = (AATextView) itemView.findViewById(R.id.locationText);

            emailText = (TextViewNoUnderline) itemView.findViewById(R.id.emailText);
            downloadText = (AATextView) itemView.findViewById(R.id.downloadText);
            websiteText = (TextViewNoUnderline) itemView.findViewById(R.id.websiteText);
            contactText = (TextViewNoUnderline) itemView.findViewById(R.id.contactText);

            amountRaised = (AATextView) itemView.findViewById(R.id.amountRaised);
            achievedPercent = (AATextView) itemView.findViewById(R.id.achievedPercent);
            minAmount = (AATextView) itemView.findViewById(R.id.minAmount);
            maxAmount = (AATextView) itemView.findViewById(R.id.maxAmount);

            investorText = (AATextView) itemView.findViewById(R.id.investorText);
            videoLinkText = (AATextView) itemView.findViewById(R.id.videoLinkText);
            likeCount = (AATextView) itemView.findViewById(R.id.likeCount);
            commentCount = (AATextView) itemView.findViewById(R.id.commentCount);

            companyText = (AATextView) itemView.findViewById(R.id.companyText);
            attrib1Name = (AATextView) itemView.findViewById(R.id.attrib1Name);
            attrib1Value = (AATextView) itemView.findViewById(R.id.attrib1Value);
            attrib2Name = (AATextView) itemView.findViewById(R.id.attrib2Name);
            attrib2Value = (AATextView) itemView.findViewById(R.id.attrib2Value);
            investorCompanyText = (AATextView) itemView.findViewById(R.id.investorCompanyText);
            seeDetails = (AATextView) itemView.findViewById(R.id.seeDetails);

            likeText = (AATextView) itemView.findViewById(R.id.likeText);
            commentText = (AATextView) itemView.findViewById(R.id.commentText);
            shareText = (AATextView) itemView.findViewById(R.id.shareText);
            postActionText = (AATextView) itemView.findViewById(R.id.postActionText);
            saveText = (AATextView) itemView.findViewById(R.id.saveText);

            showMoreToggle = (AATextView) itemView.findViewById(R.id.showMoreToggle);

            fullfilled_text = (AATextView) itemView.findViewById(R.id.fullfield);

            logoProgress = (ProgressBar) itemView.findViewById(R.id.logoProgress);

            postImage = (ImageView) itemView.findViewById(R.id.postImage);
            jobTypeIcon = (ImageView) itemView.findViewById(R.id.jobTypeIcon);
            companyIcon = (ImageView) itemView.findViewById(R.id.companyIcon);
            experienceIcon = (ImageView) itemView.findViewById(R.id.experienceIcon);
            industryIcon = (ImageView) itemView.findViewById(R.id.industryIcon);
            locationIcon = (ImageView) itemView.findViewById(R.id.locationIcon);
            downloadIcon = (ImageView) itemView.findViewById(R.id.downloadIcon);
            emailIcon = (ImageView) itemView.findViewById(R.id.emailIcon);
            websiteIcon = (ImageView) itemView.findViewById(R.id.websiteIcon);
            contactIcon = (ImageView) itemView.findViewById(R.id.contactIcon);
            postMarkAsFull = (ImageView) itemView.findViewById(R.id.postMarkAsFull);
            investorIcon = (ImageView) itemView.findViewById(R.id.investorIcon);
            videoLinkIcon = (ImageView) itemView.findViewById(R.id.videoLinkIcon);
            investorCompanyIcon = (ImageView) itemView.findViewById(R.id.investorCompanyIcon);
            postMenu = (ImageView) itemView.findViewById(R.id.postMenu);

            layoutTypeOfJob = (LinearLayout) itemView.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = (LinearLayout) itemView.findViewById(R.id.layoutCompany);
            layoutExperience = (LinearLayout) itemView.findViewById(R.id.layoutExperience);
            layoutIndustry = (LinearLayout) itemView.findViewById(R.id.layoutIndustry);
            layoutLocation = (LinearLayout) itemView.findViewById(R.id.layoutLocation);
            downloadPostContent = (LinearLayout) itemView.findViewById(R.id.downloadPostContent);
            layoutEmail = (LinearLayout) itemView.findViewById(R.id.layoutEmail);
            layoutMarkAsFull = (LinearLayout) itemView.findViewById(R.id.layoutMarkAsFull);
            layoutWebsite = (LinearLayout) itemView.findViewById(R.id.layoutWebsite);
            layoutContact = (LinearLayout) itemView.findViewById(R.id.layoutContact);
            layoutGoals = (LinearLayout) itemView.findViewById(R.id.layoutGoals);
            layoutInvestorType = (LinearLayout) itemView.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = (LinearLayout) itemView.findViewById(R.id.layoutVideoLink);
            layoutLike = (LinearLayout) itemView.findViewById(R.id.layoutLike);
            layoutComment = (LinearLayout) itemView.findViewById(R.id.layoutComment);
            layoutShare = (LinearLayout) itemView.findViewById(R.id.layoutShare);
            layoutSave = (LinearLayout) itemView.findViewById(R.id.layoutSave);
            layoutPostAnalitics = (LinearLayout) itemView.findViewById(R.id.layoutPostAnalitics);
            layoutPostAction = (LinearLayout) itemView.findViewById(R.id.layoutPostAction);
            layoutAttributes = (LinearLayout) itemView.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = (LinearLayout) itemView.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = (LinearLayout) itemView.findViewById(R.id.layoutAttrib2);
            layoutInvestorCompany = (LinearLayout) itemView.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = (LinearLayout) itemView.findViewById(R.id.layoutImageGallery);
            main_linear = (LinearLayout) itemView.findViewById(R.id.main_linear);

            goalProgressBar = (ProgressBar) itemView.findViewById(R.id.goalProgressBar);
            loadingProgressBar = (ProgressBar) itemView.findViewById(R.id.loadingProgressBar);

            bottom_view = itemView.findViewById(R.id.bottom_view);

            // Each listed view routes its taps to onClick; populateBasicData later replaces the
            // handlers on profilePhoto and userName with ones that open the profile screen.
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            layoutMarkAsFull.setOnClickListener(this);

            title.setOnClickListener(this);
            emailText.setOnClickListener(this);
            websiteText.setOnClickListener(this);
            contactText.setOnClickListener(this);
            videoLinkText.setOnClickListener(this);
            seeDetails.setOnClickListener(this);
            messageIcon.setOnClickListener(this);
            postMenu.setOnClickListener(this);
            layoutImageGallery.setOnClickListener(this);
            showMoreToggle.setOnClickListener(this);
        }

        void bind(ItemsItem item, int position) {
            // Only the last row shows the loading spinner, and only while loading: with 10 items
            // and loading set, position 9 shows the spinner and hides the divider.
            if (position == getItemCount() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }
            ItemsItem feedItem = items.get(position);

            //-----------------Resetting the Views------------------------------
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
            logoProgress.setVisibility(View.GONE);
            layoutAttributes.setVisibility(View.GONE);
            layoutInvestorCompany.setVisibility(View.GONE);
            layoutImageGallery.removeAllViews();
            layoutImageGallery.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.VISIBLE);
            postDesc.setVisibility(View.VISIBLE);

            // Job openings show these rows and the recruitment icon; the steps below hide the
            // location and industry rows when their lists are empty.
            layoutTypeOfJob.setVisibility(View.VISIBLE);
            layoutExperience.setVisibility(View.VISIBLE);
            layoutIndustry.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            typeOfPostIcon.setVisibility(View.VISIBLE);
            typeOfPostIcon.setImageResource(R.drawable.post_recruittalent_icon);
            // Admin posts show an interest label on the action button, and other posts show
            // "Apply".
            if (feedItem.isIsAdminPost()) {
                postActionText.setText(R.string.im_interested);
            } else {
                postActionText.setText("Apply");
            }

            jobTypeText.setText(feedItem.getJobDetails().getJobTypeName());
            // Only the first location is shown. With no locations the location row is hidden.
            if (feedItem.getLocations().size() == 0)
                layoutLocation.setVisibility(View.GONE);
            else
                locationText.setText(feedItem.getLocations().get(0).getLocation());

            // Experience is in years: 0 gives "Fresher", 1 gives "1+ year", and 3 gives "3+
            // years".
            if (feedItem.getJobDetails().getExperience() == 0) {
                experienceText.setText("Fresher");
            } else if (feedItem.getJobDetails().getExperience() == 1) {
                experienceText.setText(feedItem.getJobDetails().getExperience() + "+ year");
            } else {
                experienceText.setText(feedItem.getJobDetails().getExperience() + "+ years");
            }
            // Industry names are joined with ", ", giving for example "Finance, Banking". With no
            // industries, the industry row is hidden.
            if (feedItem.getIndustries().size() > 0) {
                String industry = "";
                for (IndustriesItem industqryItem : feedItem.getIndustries()) {
                    if (industry.length() == 0) {
                        industry = industqryItem.getName();
                    } else {
                        industry = industry + ", " + industqryItem.getName();
                    }
                }
                industryText.setText(industry);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }
            // Set before populateBasicData runs, so the fulfilled colour that it applies replaces
            // this one.
            postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));
            try {
                // main_viewHolder is this holder here, because onBindViewHolder assigns it right
                // before calling bind. A ParseException from the date step is printed, and the
                // fields that populateBasicData sets after that step are skipped for this row.
                populateBasicData(main_viewHolder, feedItem);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View view) {
            // Taps do nothing until setClickListener has supplied a listener.
            if (mPostClickListener != null) {

                // Show-more, like and mark-as-fulfilled have their own callbacks; every other view
                // goes to onPostClick with the tapped view, so the caller tells them apart by id.
                if (view.getId() == R.id.showMoreToggle) {

                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                } else if (view.getId() == R.id.layoutLike) {
                    // getAdapterPosition returns NO_POSITION (-1) while the row is being removed
                    // or laid out again; the listener receives that value unchanged.
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                } else if (view.getId() == R.id.layoutMarkAsFull) {
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                } else {
                    mPostClickListener.onPostClick(view, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Fills the description, date, author, title, counts, icons and fulfilment state for one post.
     * It throws ParseException when the formatted date cannot be parsed back, and bind catches it.
     */
    public void populateBasicData(final ContentViewHolder feedViewHolder, final ItemsItem feedItem) throws ParseException {
        // newsWire summaries are rendered as HTML with no toggle, networking posts show no
        // description, and every other type shows plain text capped at five lines.
        if (feedItem.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            // The overload of fromHtml that takes a flag exists from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                feedViewHolder.postDesc.setText(Html.fromHtml(feedItem.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                feedViewHolder.postDesc.setText(Html.fromHtml(feedItem.getSummary()));
            }
        } else if (feedItem.getType().equalsIgnoreCase("networking")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {
            feedViewHolder.postDesc.setText(feedItem.getSummary());
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);

            // Line count is only known once the text has been laid out
            feedViewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    // Text laid out in four lines or fewer hides the toggle; five or more lines
                    // show it.
                    if (feedViewHolder.postDesc.getLineCount() < 5)
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    else
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                }
            });

        }

        // Server dates are read as UTC in the form yyyy-MM-ddTHH:mm:ss and are shown in the
        // device's time zone.
        String postdate = feedItem.getCreatePostDate();

        Date postDate = null;
        DateFormat postDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        postDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // If parsing fails, the error is logged and postDate stays null. The date text below
            // is then left empty.
            postDate = postDateFormatter.parse(postdate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        // For example, 14:30 UTC on a device at UTC+2 formats as "04:30 PM" followed by the month,
        // the day and the year.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        dateFormatter.setTimeZone(TimeZone.getDefault());
        // An unparsed date yields an empty string here.
        String postDateString = postDate == null ? "" : dateFormatter.format(postDate);
        SimpleDateFormat mmyyy = new SimpleDateFormat("yyyy");
        // The -1 used for an unparsed date never matches the current year, so the empty string is
        // set in the else branch.
        int year = postDate == null ? -1 : Integer.parseInt(mmyyy.format(postDate));
        // Posts from the current year drop the year: the string is parsed back with the same
        // pattern and formatted again without it, giving for example "04:30 PM" plus the month and
        // day.
        if (year == Calendar.getInstance().get(Calendar.YEAR)) {
            dateFormatter = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            Date date = dateFormatter.parse(postDateString);
            SimpleDateFormat postFormater = new SimpleDateFormat("hh:mm aa MMM dd");
            String newDateStr = postFormater.format(date);
            feedViewHolder.time_date.setText(newDateStr);
        } else {
            feedViewHolder.time_date.setText(postDateString);
        }

        if (feedItem.isIsAdminPost()) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }
        // These replace the handlers set in the holder's constructor, so taps on the name or photo
        // open the post owner's profile and do not reach onPostClick.
        feedViewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id", feedItem.getOwner().getUserId());
                mContext.startActivity(intent);
            }
        });
        feedViewHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id", feedItem.getOwner().getUserId());
                mContext.startActivity(intent);
            }
        });
        // Admin and key-alike posts show a fixed name and picture. setClickable(false) comes after
        // the listeners are set above, because setting a listener makes a view clickable again.
        if (feedItem.isIsAdminPost()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext).load("https://files.campushub.example/content/images/final-images/admin-default.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else if (feedItem.isIsKeyAlike()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://files.campushub.example/content/images/final-images/newswire-profile-pic.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else {
            feedViewHolder.userName.setText(AppConstant.capitalize(feedItem.getOwner().getName()));
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);
            // The placeholder shows while the picture loads, and the same image is shown if
            // loading fails.
            Glide.with(mContext).load(feedItem.getOwner().getProfilePicUrl()).apply(options).into(feedViewHolder.profilePhoto);

            // The owner id is compared with the stored user id without regard to case; owners
            // viewing their own post lose the message, save and action controls.
            if (feedItem.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.messageIcon.setVisibility(View.GONE);
                feedViewHolder.layoutSave.setVisibility(View.GONE);
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.messageIcon.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
                feedViewHolder.layoutSave.setVisibility(View.VISIBLE);
            }
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        }

        // Runs of whitespace collapse to one space before capitalising, so "Senior
        // Analyst\nRole" becomes "Senior Analyst Role".
        feedViewHolder.title.setText(AppConstant.capitalize(feedItem.getTitle().replaceAll("\\s+", " ")));
        String likesText, commentsText;
        // Counts of 0 and 1 take the singular: 0 gives "0 Like", 1 gives "1 Like", and 2 gives "2
        // Likes".
        if (feedItem.getLikeCount() <= 1)
            likesText = " Like";
        else
            likesText = " Likes";

        if (feedItem.getCommentCount() <= 1)
            commentsText = " Comment";
        else
            commentsText = " Comments";

        feedViewHolder.likeCount.setText(feedItem.getLikeCount() + likesText);
        feedViewHolder.commentCount.setText(feedItem.getCommentCount() + commentsText);

        // One drawable marks a post the user has liked and another marks one they have not; it is
        // drawn above the label, as is the save drawable below.
        if (feedItem.isIsLike())
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        else
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);

        if (feedItem.isIsSave())
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        else
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);

        // The mark-as-fulfilled control shows only to the owner of an unfulfilled, non-admin post
        // of one of these types; this check sets its final visibility for the row.
        if ((feedItem.getType().equalsIgnoreCase("mentor") || feedItem.getType().equalsIgnoreCase("mentorship") || feedItem.getType().equalsIgnoreCase("job") ||
                feedItem.getType().equalsIgnoreCase("recruitment") || feedItem.getType().equalsIgnoreCase("business") || feedItem.getType().equalsIgnoreCase("crowdfund"))
                && !(feedItem.isIsFulfillment())
                && !(feedItem.isIsAdminPost())
                && (feedItem.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);
        } else {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }
        // A fulfilled post loses its action button and shows the fulfilled colour bar and label.
        // Otherwise the action button shows only to users who do not own the post, and the row
        // background is cleared.
        if (feedItem.isIsFulfillment()) {
            feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            feedViewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
            feedViewHolder.fullfilled_text.setVisibility(View.VISIBLE);
        } else {
            if (feedItem.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            feedViewHolder.main_linear.setBackground(null);
            feedViewHolder.fullfilled_text.setVisibility(View.GONE);
        }
    }

    /**
     * onClick ignores taps until a listener has been set here.
     */
    public void setClickListener(PostClickListener postClickListener) {
        this.mPostClickListener = postClickListener;
    }

    /**
     * Converts dp to pixels with rounding: at density 1.5, 5 dp gives (int)(7.5 + 0.5) = 8 px.
     * Views whose layout params carry no margins are left unchanged.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            final float scale = mContext.getResources().getDisplayMetrics().density;
            p.setMargins((int) (left * scale + 0.5f), (int) (top * scale + 0.5f), (int) (right * scale + 0.5f), (int) (bottom * scale + 0.5f));
            view.requestLayout();
        }
    }

    /**
     * Holds one pager for the ad carousel. The pager and image start hidden, and only bind shows
     * the pager, so an ad row that was never bound shows neither.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AutoScrollViewPager viewpager;
        public View bottom_view;
        public int currentPage = 0;
        public int NUM_PAGES = 0;
        public Timer timer;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        boolean autoscrollstarted = false;
        ImageView netImageView;
        ViewPager.OnPageChangeListener pageChangeListener;

        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = (AutoScrollViewPager) itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            netImageView = (ImageView) itemView.findViewById(R.id.netLeas);
            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);
        }

        void bind(MediasItem mediaItem, int position) {
            bottom_view.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            // Every ad row shares this adapter; notifying it refreshes the pages from the current
            // static media list.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            // Needs the mRecyclerView reference set by onAttachedToRecyclerView. Ad playback is
            // set up only for linear layouts with at least one row.
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            if (layoutManager instanceof LinearLayoutManager) {
                if (getItemCount() > 0) {
                    final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    // Each bind replaces the scroll listener added to the RecyclerView by the
                    // previous bind.
                    if (adScrollListener != null) {
                        mRecyclerView.removeOnScrollListener(adScrollListener);
                    }
                    adScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            Log.e("asd", "onscroll");
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                isScrolling = true;
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // The position of the first fully visible row, or -1 (NO_POSITION)
                            // when no row is fully visible.
                            int finalLastFirstVisiblePos = llm.findFirstCompletelyVisibleItemPosition();
                            if (finalLastFirstVisiblePos != isaddedPos) {
                                isadded = false;
                            }
                            // Playback triggers once per arrival when the first fully visible row
                            // is 1, 6, or six past the last trigger at or beyond 6. Scrolling down
                            // gives triggers at 1, 6, 12, 18 and so on, and scrolling back to 6
                            // sets lastAdPosition to 6 again.
                            if ((finalLastFirstVisiblePos == 1 && !isadded) || (finalLastFirstVisiblePos == 6 && !isadded) || (finalLastFirstVisiblePos == lastAdPosition + 6 && !isadded)) {
                                // Only triggers at 6 or beyond move the base for the next trigger;
                                // the trigger at position 1 leaves it unchanged.
                                if (finalLastFirstVisiblePos >= 6) {
                                    lastAdPosition = finalLastFirstVisiblePos;
                                }
                                // This drives Ads_viewHolder, the ad holder bound most recently.
                                Ads_viewHolder.viewpager.setCurrentItem(0);
                                Ads_viewHolder.viewpager.startAutoScroll(14000);
                                Ads_viewHolder.viewpager.setInterval(10000L);
                                // Any earlier timer on the holder is cancelled before a new one is
                                // created and stored.
                                if (Ads_viewHolder.timer != null)
                                    Ads_viewHolder.timer.cancel();
                                Ads_viewHolder.timer = new Timer();
                                Ads_viewHolder.currentPage = 0;
                                isadded = true;
                                isaddedPos = finalLastFirstVisiblePos;
                                viewpager_viewcount_postion = 0;
                                // The first ad is counted here; viewpager_viewcount_postion was
                                // reset to 0 above, so the page listener does not count page 0 a
                                // second time.
                                BusinessCount(0);
                                // Each trigger replaces the page-change listener attached by the
                                // previous trigger.
                                if (pageChangeListener != null) {
                                    viewpager.removeOnPageChangeListener(pageChangeListener);
                                }
                                pageChangeListener = new ViewPager.OnPageChangeListener() {

                                    @Override
                                    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                                        // Count a view each time a different ad page comes into place
                                        if (viewpager_viewcount_postion != position) {
                                            viewpager_viewcount_postion = position;
                                            // For example, when the pager moves from page 0 to
                                            // page 1, onPageScrolled reports 0 during the swipe
                                            // and 1 once the page has settled, so only page 1 is
                                            // counted.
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
                                // Each bind replaces the list's scroll listener and Ads_viewHolder
                                // is set just before bind, so this holder's pager is the one that
                                // Ads_viewHolder drives.
                                viewpager.addOnPageChangeListener(pageChangeListener);
                            } else {
                                // While the triggering row stays first fully visible, isadded
                                // stays true and playback continues; once the first fully visible
                                // row is a non-trigger position, isadded is false and auto-scroll
                                // stops.
                                if (!isadded) {
                                    Ads_viewHolder.viewpager.stopAutoScroll();
                                }

                            }
                        }
                    };
                    mRecyclerView.addOnScrollListener(adScrollListener);
                }
            }
        }

    }

    /**
     * Sends one view count for the ad at index posi of the shared media list, tagged with the
     * stored user id; posi must be a valid index into mediasItems.
     */
    public static void BusinessCount(int posi) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(posi).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(posi).getAdvertiseId());
        // enqueue runs the request asynchronously and delivers the result to the callbacks below,
        // which only log it; a failed count is not retried.
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, final Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
