/*
 * Feeds a RecyclerView with business and real-estate search results, where each null entry in the
 * item list is an ad slot and every other entry is a post card. onBindViewHolder sends content
 * rows through ContentViewHolder.bind. That method resets the recycled card, fills the company,
 * contact and attribute rows, then calls implodeMedia to build the media gallery and
 * populateBasicData to set the author, date, counts and action icons. Ad rows share one static
 * pager adapter and one static list of ad media. Binding an ad row installs a scroll listener that
 * starts the ad pager at certain list positions and reports page views through BusinessCount. Taps
 * go to the PostClickListener and ImageGalleryClickListener supplied through setClickListener.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.MediaItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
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
 * The adapter is itself the click listener for gallery thumbnails, and those views carry their
 * media index and post position as tags.
 */
public class SearchBusinessRealEastateAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Set in onAttachedToRecyclerView. AdViewHolder.bind reads its layout manager and adds scroll
     * listeners to it, so ad rows depend on the adapter having been attached first.
     */
    RecyclerView mRecyclerView;
    /**
     * View type codes returned by getItemViewType: CONTENT_TYPE for non-null items and AD_TYPE (0)
     * for null ones.
     */
    public static int CONTENT_TYPE = 1;

    public static int AD_TYPE = 0;
    /**
     * Set in onBindViewHolder just before each ad bind. The ad scroll listener starts and stops
     * the pager of this holder.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * Set to the content holder just before its bind, and bind passes it to implodeMedia and
     * populateBasicData. During a bind it therefore refers to the row being bound.
     */
    ContentViewHolder main_viewHolder;
    private Context mContext;
    private ArrayList<ItemsItem> items;
    /**
     * When true, the content row at the last adapter position shows the loading bar in place of
     * its bottom view.
     */
    private boolean isLoading;
    /**
     * Static, so it is shared by every adapter instance. Each constructor replaces it, and the
     * static BusinessCount indexes it by pager page.
     */
    public static ArrayList<MediasItem> mediasItems;
    private PostClickListener mPostClickListener;
    private ImageGalleryClickListener mImageGalleryClickListener;
    boolean isScrolling = false;
    /**
     * Holds the last trigger position of 6 or more. Ad playback next triggers 6 positions further
     * on.
     */
    int lastAdPosition = 0;
    /**
     * isadded and isaddedPos keep the same first-visible position from restarting the ad pager on
     * every scroll callback.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * The last pager page reported to BusinessCount, so a page is counted only when the reported
     * page changes.
     */
    int viewpager_viewcount_postion = 0;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * The flag is read at bind time, so the last row only shows or hides its loading bar once it
     * is bound again.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * The caller's ad list is stored in the static field and handed to a new static pager adapter.
     * Constructing another adapter replaces the ads seen by every instance.
     */
    public SearchBusinessRealEastateAdapter(Context mContext, ArrayList<ItemsItem> items, ArrayList<MediasItem> mediasItems) {
        this.items = items;

        this.mContext = mContext;
        this.isLoading = false;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, mediasItems);
    }

    @Override
    public int getItemViewType(int position) {
        // A null placeholder in items is how an ad row is placed in the list. Any non-null item is
        // a post.
        return items.get(position) == null ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public void onClick(View v) {
        // Both tags are set in showHidePlayIcon. Only the gallery image views registered there use
        // this listener, so both casts find Integer tags.
        int mediaPosition = (int) v.getTag(R.id.image_view);
        int postPosition = (int) v.getTag(R.id.tabItem);
        if (mImageGalleryClickListener != null) {
            mImageGalleryClickListener.onMediaClick(postPosition, mediaPosition);
        }
    }

    public interface PostClickListener {
        void onPostClick(View view, int pos);

        void onShowMoreClicked(AATextView postDescTV, AATextView showMoreToggleTV);

        void onLikeClicked(AATextView noOfLikesTV, AATextView likeLabelTV, int pos);
    }

    public interface ImageGalleryClickListener {
        void onMediaClick(int postPos, int mediaPos);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        super.onAttachedToRecyclerView(mRecyclerView);
        this.mRecyclerView = mRecyclerView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Ad rows inflate the ad layout and CONTENT_TYPE rows the post card layout.
        // getItemViewType produces only these two codes.
        if (viewType == AD_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(v);
        } else if (viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_business_real_estate_layout, parent, false);
            return new ContentViewHolder(v);
        }
        return null;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // currentItem is null for ad rows and is only passed to content binds.
        final ItemsItem currentItem = items.get(position);
        // Ad rows are bound only when at least one ad media exists. With an empty or null ad list
        // only content rows are bound, and an ad slot is left empty.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Every ad row binds the first ad media. Which ad page is visible is left to the
            // shared pager adapter.
            MediasItem mediaItem = mediasItems.get(0);


            if (getItemViewType(position) == AD_TYPE) {
                // Ads_viewHolder keeps the most recently bound ad row, and the scroll listener
                // below drives that holder.
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediaItem, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(currentItem, position);
            }
        } else if (getItemViewType(position) == CONTENT_TYPE) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(currentItem, position);

        }

    }


    @Override
    public int getItemCount() {
        // Counts ad slots and posts alike, since both live in items.
        return items.size();
    }

    /**
     * Holds every view of one post card. The listener it registers on its action views forwards
     * taps to the adapter's PostClickListener.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View postColor;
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
        LinearLayout layoutExternalYoutube;
        ProgressBar logoProgress;
        ImageView postImage;
        ImageView jobTypeIcon;
        ImageView companyIcon;
        ImageView experienceIcon;
        ImageView industryIcon;
        ImageView locationIcon;
        ImageView downloadIcon;
        ImageView emailIcon;
        ImageView websiteIcon;
        ImageView contactIcon;
        ImageView externalYoutube;
        ImageView externalYoutubeIcon;
        ImageView investorIcon;
        ImageView videoLinkIcon;
        ImageView investorCompanyIcon;
        ImageView postMenu;
        LinearLayout layoutTypeOfJob;
        LinearLayout layoutCompany;
        LinearLayout layoutExperience;
        LinearLayout layoutIndustry;
        LinearLayout layoutLocation;
        LinearLayout downloadPostContent;
        LinearLayout layoutEmail;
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
        ProgressBar goalProgressBar;
        ProgressBar loadingProgressBar;
        CircleImageView typeOfPostIcon;
        View bottom_view;
        CircleImageView profilePhoto;
        CircleImageView messageIcon;

        ImageView playIcon1;
        ImageView playIcon2;
        ImageView playIcon3;
        ImageView playIcon4;

        ImageView postFirstImage;
        ImageView postSecondImage;
        ImageView postThirdImage;
        ImageView postFourthImage;
        AATextView extraImageCount;

        /**
         * Each lookup assumes the content layout provides that id. The gallery image and play-icon
         * fields are not looked up here; showHidePlayIcon fills them from the gallery layout it is
         * given.
         */
        ContentViewHolder(View v) {
            super(v);
            messageIcon = (CircleImageView) v.findViewById(R.id.messageIcon);
            postColor = v.findViewById(R.id.postColor);
            userName = v.findViewById(R.id.userName);
            time_date = v.findViewById(R.id.time_date);
            title = v.findViewById(R.id.title);
            postDesc = v.findViewById(R.id.postDesc);
            jobTypeText = v.findViewById(R.id.jobTypeText);
            experienceText = v.findViewById(R.id.experienceText);
            industryText = v.findViewById(R.id.industryText);
            locationText = v.findViewById(R.id.locationText);
            emailText = v.findViewById(R.id.emailText);
            downloadText = v.findViewById(R.id.downloadText);
            websiteText = v.findViewById(R.id.websiteText);
            contactText = v.findViewById(R.id.contactText);
            amountRaised = v.findViewById(R.id.amountRaised);
            achievedPercent = v.findViewById(R.id.achievedPercent);
            minAmount = v.findViewById(R.id.minAmount);
            maxAmount = v.findViewById(R.id.maxAmount);
            investorText = v.findViewById(R.id.investorText);
            videoLinkText = v.findViewById(R.id.videoLinkText);
            likeCount = v.findViewById(R.id.likeCount);
            commentCount = v.findViewById(R.id.commentCount);
            companyText = v.findViewById(R.id.companyText);
            attrib1Name = v.findViewById(R.id.attrib1Name);
            attrib1Value = v.findViewById(R.id.attrib1Value);
            attrib2Name = v.findViewById(R.id.attrib2Name);
            attrib2Value = v.findViewById(R.id.attrib2Value);
            investorCompanyText = v.findViewById(R.id.investorCompanyText);
            seeDetails = v.findViewById(R.id.seeDetails);
            likeText = v.findViewById(R.id.likeText);
            commentText = v.findViewById(R.id.commentText);
            shareText = v.findViewById(R.id.shareText);
            postActionText = v.findViewById(R.id.postActionText);
            saveText = v.findViewById(R.id.saveText);
            showMoreToggle = v.findViewById(R.id.showMoreToggle);
            layoutExternalYoutube = v.findViewById(R.id.layoutExternalVideoThumb);
            logoProgress = v.findViewById(R.id.logoProgress);
            postImage = v.findViewById(R.id.postImage);
            jobTypeIcon = v.findViewById(R.id.jobTypeIcon);
            companyIcon = v.findViewById(R.id.companyIcon);
            experienceIcon = v.findViewById(R.id.experienceIcon);
            industryIcon = v.findViewById(R.id.industryIcon);
            locationIcon = v.findViewById(R.id.locationIcon);
            downloadIcon = v.findViewById(R.id.downloadIcon);
            emailIcon = v.findViewById(R.id.emailIcon);
            websiteIcon = v.findViewById(R.id.websiteIcon);
            contactIcon = v.findViewById(R.id.contactIcon);
            externalYoutube = v.findViewById(R.id.externalVideoThumb);
            externalYoutubeIcon = v.findViewById(R.id.externalLinkIcon);
            investorIcon = v.findViewById(R.id.investorIcon);
            videoLinkIcon = v.findViewById(R.id.videoLinkIcon);
            investorCompanyIcon = v.findViewById(R.id.investorCompanyIcon);
            postMenu = v.findViewById(R.id.postMenu);
            layoutTypeOfJob = v.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = v.findViewById(R.id.layoutCompany);
            layoutExperience = v.findViewById(R.id.layoutExperience);
            layoutIndustry = v.findViewById(R.id.layoutIndustry);
            layoutLocation = v.findViewById(R.id.layoutLocation);
            downloadPostContent = v.findViewById(R.id.downloadPostContent);
            layoutEmail = v.findViewById(R.id.layoutEmail);
            layoutWebsite = v.findViewById(R.id.layoutWebsite);
            layoutContact = v.findViewById(R.id.layoutContact);
            layoutGoals = v.findViewById(R.id.layoutGoals);
            layoutInvestorType = v.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = v.findViewById(R.id.layoutVideoLink);
            layoutLike = v.findViewById(R.id.layoutLike);
            layoutComment = v.findViewById(R.id.layoutComment);
            layoutShare = v.findViewById(R.id.layoutShare);
            layoutSave = v.findViewById(R.id.layoutSave);
            layoutPostAnalitics = v.findViewById(R.id.layoutPostAnalitics);
            layoutPostAction = v.findViewById(R.id.layoutPostAction);
            layoutAttributes = v.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = v.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = v.findViewById(R.id.layoutAttrib2);
            layoutInvestorCompany = v.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = v.findViewById(R.id.layoutImageGallery);
            goalProgressBar = v.findViewById(R.id.goalProgressBar);
            loadingProgressBar = v.findViewById(R.id.loadingProgressBar);
            bottom_view = v.findViewById(R.id.bottom_view);
            profilePhoto = v.findViewById(R.id.profilePhoto);
            typeOfPostIcon = v.findViewById(R.id.typeOfPostIcon);


            // userName and profilePhoto get this listener here, but populateBasicData replaces it
            // with a profile-opening listener on every bind.
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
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
            showMoreToggle.setOnClickListener(this);
        }


        /**
         * postion is the adapter position, and the item is read again from items. The loading bar
         * appears only when this is the last position and loading is on. For example, with 20
         * items and isLoading true, position 19 shows the bar and hides the bottom view.
         */
        void bind(ItemsItem item, int postion) {
            if (postion == getItemCount() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);

            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);

            }


            final ItemsItem currentItem = items.get(postion);

            // Every section is reset to its default because holders are recycled. Without this
            // reset, a row would keep sections that the previous item showed or hid.
            downloadPostContent.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutTypeOfJob.setVisibility(View.GONE);
            layoutGoals.setVisibility(View.GONE);
            postImage.setVisibility(View.GONE);
            layoutInvestorType.setVisibility(View.GONE);
            layoutVideoLink.setVisibility(View.GONE);
            layoutInvestorCompany.setVisibility(View.GONE);
            // Old gallery views must be removed. implodeMedia inflates a new gallery layout into
            // this container on each bind, and without the removal the layouts would stack.
            layoutImageGallery.removeAllViews();
            layoutImageGallery.setVisibility(View.GONE);
            logoProgress.setVisibility(View.VISIBLE);
            postDesc.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);
            layoutIndustry.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            layoutEmail.setVisibility(View.VISIBLE);
            layoutWebsite.setVisibility(View.VISIBLE);
            layoutContact.setVisibility(View.VISIBLE);
            // populateBasicData later compares this label with known strings to pick the action
            // icon, so the label must be set before that call.
            if (items.get(postion).isIsAdminPost())
                postActionText.setText(mContext.getString(R.string.im_interested));
            else
                postActionText.setText(mContext.getString(R.string.get_in_touch));

            // The tag line is appended only when it is non-empty, giving the name, a comma and the
            // tag line. Otherwise only the name is shown.
            if (currentItem.getCompany().getTagLine() != null && currentItem.getCompany().getTagLine().length() > 0)
                companyText.setText(currentItem.getCompany().getName() + ", " + currentItem.getCompany().getTagLine());
            else
                companyText.setText(currentItem.getCompany().getName());

            // With no industries the industry row is hidden.
            if (currentItem.getIndustries().size() > 0) {
                // Names are joined in list order. Two industries A and B give "A, B", and a single
                // one gives just its name.
                String industries = "";
                for (IndustriesItem industry : currentItem.getIndustries()) {
                    if (industries.length() == 0)
                        industries = industry.getName();
                    else
                        industries += ", " + industry.getName();
                }
                industryText.setText(industries);
            } else
                layoutIndustry.setVisibility(View.GONE);

            typeOfPostIcon.setVisibility(View.VISIBLE);
            typeOfPostIcon.setImageResource(R.drawable.post_businesspromotions_icon);

            // An empty location list hides the row. Otherwise locations are joined with a
            // semicolon, so A and B give "A; B".
            if (currentItem.getLocations().size() == 0)
                layoutLocation.setVisibility(View.GONE);
            else {
                String locations = "";
                for (LocationsItem location : currentItem.getLocations()) {
                    if (locations.length() == 0)
                        locations = location.getLocation();
                    else
                        locations += "; " + location.getLocation();
                }
                locationText.setText(locations);
            }
            // The email, website and phone are read with length(), so the contact object and these
            // strings are expected to be non-null. An empty string hides the matching row.
            if (currentItem.getContact().getEmail().length() == 0)
                layoutEmail.setVisibility(View.GONE);
            else
                emailText.setText(currentItem.getContact().getEmail());

            if (currentItem.getContact().getWebsite().length() == 0)
                layoutWebsite.setVisibility(View.GONE);
            else {
                String AlterUrl = currentItem.getContact().getWebsite().endsWith("/") ? currentItem.getContact().getWebsite().substring(0, currentItem.getContact().getWebsite().length() - 1) : currentItem.getContact().getWebsite();
                websiteText.setText(AlterUrl.replace("www.", "").replace("http://", "www."));
            }
            if (currentItem.getContact().getPhone().length() == 0)
                layoutContact.setVisibility(View.GONE);
            else
                contactText.setText(currentItem.getContact().getPhone());
            // Only the first two attributes are ever shown. An empty list hides the container.
            if (currentItem.getFeedAttributes() != null && currentItem.getFeedAttributes().size() > 0) {
                layoutAttributes.setVisibility(View.VISIBLE);
                // A single attribute shows one row and hides the second. Two or more attributes
                // show exactly the first two, each name and value capitalized.
                if (currentItem.getFeedAttributes().size() == 1) {
                    layoutAttrib1.setVisibility(View.VISIBLE);
                    attrib1Name.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(0).getName()));
                    attrib1Value.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(0).getValue()));
                    layoutAttrib2.setVisibility(View.GONE);
                } else if (currentItem.getFeedAttributes().size() == 2) {
                    layoutAttrib1.setVisibility(View.VISIBLE);
                    attrib1Name.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(0).getName()));
                    attrib1Value.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(0).getValue()));
                    layoutAttrib2.setVisibility(View.VISIBLE);
                    attrib2Name.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(1).getName()));
                    attrib2Value.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(1).getValue()));
                } else if (currentItem.getFeedAttributes().size() > 2) {
                    layoutAttrib1.setVisibility(View.VISIBLE);
                    attrib1Name.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(0).getName()));
                    attrib1Value.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(0).getValue()));
                    layoutAttrib2.setVisibility(View.VISIBLE);
                    attrib2Name.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(1).getName()));
                    attrib2Value.setText(AppConstant.capitalize(currentItem.getFeedAttributes().get(1).getValue()));
                }
            } else
                layoutAttributes.setVisibility(View.GONE);


            // The spinner is hidden before the load and again in both callbacks. Returning false
            // from both callbacks lets Glide handle the result on postImage as usual.
            if (currentItem.getCompany().getLogo() != null) {
                postImage.setVisibility(View.GONE);
                logoProgress.setVisibility(View.GONE);
                Glide.with(mContext).load(currentItem.getCompany().getLogo().getUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        logoProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        logoProgress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(postImage);
            } else {
                postImage.setVisibility(View.GONE);
            }

            // main_viewHolder is this holder here, because onBindViewHolder assigns it just before
            // calling bind.
            implodeMedia(currentItem, main_viewHolder, postion);


            postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));

            try {
                // A ParseException from re-parsing the formatted date is only printed, and the
                // rest of populateBasicData is skipped for this row.
                populateBasicData(main_viewHolder, currentItem);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


        @Override
        public void onClick(View v) {
            // With no listener set, taps on these views do nothing. The show-more toggle and the
            // like layout get their own callbacks. Every other registered view, likeCount
            // included, goes to onPostClick with the view, so the listener can tell them apart by
            // id.
            if (mPostClickListener != null) {
                if (v.getId() == R.id.showMoreToggle) {
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                } else if (v.getId() == R.id.layoutLike) {
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                } else {
                    mPostClickListener.onPostClick(v, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Fills the description, date, author, title, counts and icon states of a post card. It must
     * run after bind has set postActionText. It throws ParseException when the locally formatted
     * date cannot be parsed back.
     */
    public void populateBasicData(final ContentViewHolder feedViewHolder, final ItemsItem item) throws ParseException {


        // The post type decides how the description is shown. newsWire summaries are rendered as
        // HTML in full, networking posts show no description, and every other type shows plain
        // text clamped to five lines.
        if (item.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            // The two-argument fromHtml exists from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary()));
            }
        } else if (item.getType().equalsIgnoreCase("networking")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {
            feedViewHolder.postDesc.setText(item.getSummary());
            // The five-line clamp here must match the threshold in the posted runnable. A
            // description of five or more lines keeps the toggle visible.
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);
            feedViewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    // Line count is only known after layout, so the toggle is decided here
                    if (feedViewHolder.postDesc.getLineCount() < 5) {
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });

        }



        String dateStr = item.getCreatePostDate();
        // Creation dates are parsed as UTC, in the form year-month-day, a literal T, then hours,
        // minutes and seconds, with an English locale.
        SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdfSource.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date activeDate = null;
        try {
            activeDate = sdfSource.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        /* convert the UTC date into local date time zone */
        SimpleDateFormat simpleLocalformat = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        simpleLocalformat.setTimeZone(TimeZone.getDefault());
        // If parsing failed, activeDate is still null and the date text is left empty; the earlier
        // catch only logs the error.
        String localDateStr = activeDate == null ? "" : simpleLocalformat.format(activeDate);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // A failed parse gives the year "-1", which never equals the current year, so the else
        // branch shows the empty string.
        String year = activeDate == null ? "-1" : simpleDateFormat.format(activeDate);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);


        // A date from the current year drops its year: the local string is parsed back with the
        // same pattern and formatted as time, month and day only. Dates from other years keep the
        // full string.
        if (Integer.parseInt(year) == currentYear) {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            Date date = sdf.parse(localDateStr);
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa MMM dd");
            String noYear = sdf2.format(date);
            feedViewHolder.time_date.setText(noYear);
        } else {
            feedViewHolder.time_date.setText(localDateStr);
        }


        // These listeners replace the holder's own listener on both views. Taps therefore open
        // ProfileActivity with the owner id as "user_id" instead of reaching PostClickListener.
        // Setting a listener also makes a view clickable again, which re-enables holders recycled
        // from admin posts.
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


        // setClickable(false) must come after the listeners were set, because setting a listener
        // turns clickability back on. Admin and key-alike posts show a fixed name and picture,
        // hide the message icon and make the author views inert.
        if (item.isIsAdminPost()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            // For admin posts, the placeholder and error drawable are both the default profile
            // picture, so a failed load still shows an avatar.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);
            Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").apply(options).into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);


        } else if (item.isIsKeyAlike()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://media.example/content/images/final-images/newswire-profile-pic.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else {
            // For regular posts the owner's name and picture are shown. When the owner id matches
            // the signed-in user id stored in preferences, the message, save and action controls
            // are hidden. Otherwise they are shown again, which recycled holders need.
            feedViewHolder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);
            Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).apply(options).into(feedViewHolder.profilePhoto);
            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.messageIcon.setVisibility(View.GONE);
                feedViewHolder.layoutSave.setVisibility(View.GONE);
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.messageIcon.setVisibility(View.VISIBLE);
                feedViewHolder.layoutSave.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);

            }
            // postMenu is INVISIBLE in every branch, so it keeps its space in the layout without
            // being shown.
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        }
        // Runs of whitespace, line breaks included, collapse to one space before capitalizing.
        feedViewHolder.title.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));


        String likeLabel;
        String commentLabel;

        // Counts of 0 and 1 take the singular label, so 0 gives "0 Like" and 2 gives "2 Likes".
        // Comments follow the same rule.
        if (item.getLikeCount() <= 1)
            likeLabel = " Like";
        else
            likeLabel = " Likes";

        if (item.getCommentCount() <= 1)
            commentLabel = " Comment";
        else
            commentLabel = " Comments";


        feedViewHolder.likeCount.setText(item.getLikeCount() + likeLabel);
        feedViewHolder.commentCount.setText(item.getCommentCount() + commentLabel);


        // The liked and saved flags pick the active or inactive top drawable. Each bind sets both,
        // so recycled rows never keep another post's state.
        if (item.isIsLike())
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        else
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);

        if (item.isIsSave())
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        else
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);

        // The icon depends on the label text set in bind. An Apply label always gets the apply
        // icon, and the show-interest and im-interested labels switch between the active and
        // inactive interest icons. Any other label, such as get-in-touch, gets the message icon.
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

    }

    /**
     * Either listener may be null, and the matching taps are then ignored.
     */
    public void setClickListener(PostClickListener postItemClickListener, ImageGalleryClickListener mediaClickListener) {
        this.mPostClickListener = postItemClickListener;
        this.mImageGalleryClickListener = mediaClickListener;
    }

    /**
     * Called by implodeMedia right after a gallery layout is inflated, so these lookups find that
     * layout's views. imageCount is at most four, and mediaUrlList must hold at least that many
     * items. Each tile is tagged with its media index and the post position for the adapter's
     * onClick.
     */
    public void showHidePlayIcon(ContentViewHolder postViewHolder, final List<MediaItem> mediaUrlList, int imageCount, boolean isExtraImageCount, int postPosition) {
        postViewHolder.playIcon1 = postViewHolder.layoutImageGallery.findViewById(R.id.playIcon1);
        postViewHolder.playIcon2 = postViewHolder.layoutImageGallery.findViewById(R.id.playIcon2);
        postViewHolder.playIcon3 = postViewHolder.layoutImageGallery.findViewById(R.id.playIcon3);
        postViewHolder.playIcon4 = postViewHolder.layoutImageGallery.findViewById(R.id.playIcon4);

        postViewHolder.postFirstImage = postViewHolder.layoutImageGallery.findViewById(R.id.postFirstImage);
        postViewHolder.postSecondImage = postViewHolder.layoutImageGallery.findViewById(R.id.postSecondImage);
        postViewHolder.postThirdImage = postViewHolder.layoutImageGallery.findViewById(R.id.postThirdImage);
        postViewHolder.postFourthImage = postViewHolder.layoutImageGallery.findViewById(R.id.postFourthImage);


        final ImageView[] imgArray = {postViewHolder.postFirstImage, postViewHolder.postSecondImage, postViewHolder.postThirdImage, postViewHolder.postFourthImage};
        final ImageView[] imgPlayIconArray = {postViewHolder.playIcon1, postViewHolder.playIcon2, postViewHolder.playIcon3, postViewHolder.playIcon4};

        // The loop runs only over the first imageCount items. Items beyond the fourth are never
        // loaded, only counted in the extra label.
        for (int i = 0; i < imageCount; i++) {
            imgArray[i].setOnClickListener(this);
            imgArray[i].setTag(R.id.image_view, i);
            imgArray[i].setTag(R.id.tabItem, postPosition);

            // Image tiles load as bitmaps through the application context and are set in the
            // callback, with the play icon hidden.
            if (mediaUrlList.get(i).getMimeType().equalsIgnoreCase("image")) {
                if (mContext != null) {
                    final int finalI2 = i;
                    Glide.with(mContext.getApplicationContext()).asBitmap().load(mediaUrlList.get(i).getUrl()).into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            imgArray[finalI2].requestLayout();
                            imgArray[finalI2].setImageBitmap(resource);
                        }
                    });
                }
                imgPlayIconArray[i].setVisibility(View.GONE);
            } else if (mediaUrlList.get(i).getMimeType().equalsIgnoreCase("video")) {

                // The video thumbnail comes from the media URL: everything from the last dot
                // onward is cut and "/image" is appended. A URL ending in clip.mp4 therefore loads
                // the same path ending in clip/image. The URL must contain a dot for the substring
                // to work, and the play icon is shown.
                String str = mediaUrlList.get(i).getUrl();
                String result = str.substring(0, str.lastIndexOf("."));
                String thumbNail = result + "/image";
                Glide.with(mContext).load(thumbNail).into(imgArray[i]);
                imgPlayIconArray[i].setVisibility(View.VISIBLE);
            } else if (mediaUrlList.get(i).getName().equalsIgnoreCase("news_wire_photo")) {
                Glide.with(mContext).load(mediaUrlList.get(i).getUrl()).into(imgArray[i]);
                imgPlayIconArray[i].setVisibility(View.GONE);
            }

        }
        // Only the four-plus layout is asked for this label. With seven gallery items it reads
        // "+3".
        if (isExtraImageCount) {
            postViewHolder.extraImageCount = postViewHolder.layoutImageGallery.findViewById(R.id.extraImageCount);
            postViewHolder.extraImageCount.setText("+" + (mediaUrlList.size() - 4));
        }

    }

    /**
     * Sorts a post's media between the external-video panel and a gallery of up to four tiles,
     * then inflates the gallery layout that matches the count. A post with null or empty media
     * hides the gallery and returns early.
     */
    public void implodeMedia(ItemsItem post, ContentViewHolder postViewHolder, int position) {
        int numberOfImages = 0;
        List<MediaItem> mediaUrlList = new ArrayList<MediaItem>();
        postViewHolder.layoutExternalYoutube.setVisibility(View.GONE);
        if (post.getMedia() == null || post.getMedia().size() == 0) {
            postViewHolder.layoutImageGallery.setVisibility(View.GONE);
            return;
        }
        postViewHolder.layoutImageGallery.setVisibility(View.VISIBLE);
        for (MediaItem mediaItem : post.getMedia()) {
            // External media never enter the gallery, with one exception: non-video links on
            // newsWire posts.
            if (mediaItem.isIsExternal()) {
                postViewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                // YouTube links on posts other than crowdfund show a thumbnail built from the
                // captured video id. Crowdfund YouTube links fall through to the Vimeo check and
                // then to the generic branch.
                if ((mediaItem.getUrl().contains("youtube.com") || mediaItem.getUrl().contains("youtu.be")) && !post.getType().equalsIgnoreCase("crowdfund")) {


                    /*youtube video url*/
                    Pattern pattern = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(mediaItem.getUrl());

                    // If no id is found, the panel stays visible without a new thumbnail.
                    if (matcher.find()) {
                        String link = matcher.group(1);
                        String linkUrl = "http://img.youtube.com/vi/" + link + "/0.jpg";
                        Glide.with(mContext).load(linkUrl).into(postViewHolder.externalYoutube);
                        postViewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                    }


                } else if (mediaItem.getUrl().contains("vimeo.com") || mediaItem.getUrl().contains("vimeo")) {
                    postViewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                    Pattern pattern2 = Pattern.compile("(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?", Pattern.CASE_INSENSITIVE);
                    Matcher matcher2 = pattern2.matcher(mediaItem.getUrl());
                    if (matcher2.find()) {
                        String link = matcher2.group(1);

                        RetrofitInitialization.getAAService().getVimeoDetails(link).enqueue(new Callback<List<VimeoPojo>>() {
                            @Override
                            public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    if (mContext != null) {
                                        Glide.with(mContext).load(response.body().get(0).getThumbnailLarge()).apply(new RequestOptions().override(1000, 700)).into(postViewHolder.externalYoutube);
                                        postViewHolder.externalYoutubeIcon.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    Log.e("Vimeo", "Vimeo Test");
                                }
                            }

                            @Override
                            public void onFailure(Call<List<VimeoPojo>> call, Throwable t) {
                                Log.e("Vimeo_Fail", "Vimeo Test Fail");
                            }
                        });
                    }
                } else {
                    // Any other external link hides the panel, and it is counted as a gallery item
                    // only on newsWire posts.
                    postViewHolder.layoutExternalYoutube.setVisibility(View.GONE);
                    if (post.getType().equalsIgnoreCase("newsWire")) {
                        numberOfImages++;
                        mediaUrlList.add(mediaItem);
                    }
                }
            } else {
                // Every non-external item counts toward the gallery, whatever its MIME type.
                numberOfImages++;
                mediaUrlList.add(mediaItem);
                if (mediaItem.getMimeType().equalsIgnoreCase("image")) {

                } else if (mediaItem.getMimeType().equalsIgnoreCase("video")) {

                }

            }

        }
        // The count picks a layout with that many tiles. More than four uses the four-plus layout,
        // which shows four tiles and a remaining-count label. A count of zero, possible when every
        // item was external, inflates nothing.
        switch (numberOfImages) {
            case 1:
                // The static View.inflate call attaches the new layout to layoutImageGallery,
                // which it uses as the root.
                postViewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_single_image, postViewHolder.layoutImageGallery);
                showHidePlayIcon(postViewHolder, mediaUrlList, 1, false, position);
                break;

            case 2:
                postViewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_two_images, postViewHolder.layoutImageGallery);
                showHidePlayIcon(postViewHolder, mediaUrlList, 2, false, position);
                break;

            case 3:
                postViewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_three_images, postViewHolder.layoutImageGallery);
                showHidePlayIcon(postViewHolder, mediaUrlList, 3, false, position);
                break;

            case 4:
                postViewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_four_images, postViewHolder.layoutImageGallery);
                showHidePlayIcon(postViewHolder, mediaUrlList, 4, false, position);
                break;

            default:
                if (numberOfImages > 4) {
                    postViewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_four_plus_images, postViewHolder.layoutImageGallery);
                    showHidePlayIcon(postViewHolder, mediaUrlList, 4, true, position);
                }

        }
    }

    /**
     * One pager adapter, built in the constructor from the static ad list, is set on the pager of
     * every ad row.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * The scroll listener from the latest ad bind, kept so that the next bind can remove it.
     */
    private RecyclerView.OnScrollListener adScrollListener;

    /**
     * Shows the ad pager row. Its bind links list scrolling to the pager's auto-scroll and to ad
     * view counting.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each time ad playback triggers, the old timer is cancelled and replaced with a fresh
         * Timer.
         */
        public Timer timer;
        ViewPager.OnPageChangeListener pageChangeListener;
        /**
         * Reset to 0 whenever playback triggers.
         */
        public int currentPage = 0;
        public int NUM_PAGES = 0;
        ImageView netImageView;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;

        public View bottom_view;
        public AutoScrollViewPager viewpager;

        /**
         * The pager and the image both start hidden, and bind shows the pager.
         */
        AdViewHolder(View v) {
            super(v);
            viewpager = (AutoScrollViewPager) v.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = v.findViewById(R.id.bottom_view);
            netImageView = (ImageView) v.findViewById(R.id.netLeas);
            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);


        }

        /**
         * position is this row's adapter position, captured by the image click listener.
         */
        void bind(MediasItem item, int position) {
            viewpager.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);
            // The shared adapter is set and refreshed on each bind, so the pager reflects the
            // current static ad list.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            // Ad rows at adapter positions 0 and 1 open one of two fixed AppConstant addresses in
            // a browser. Taps at other positions do nothing.
            netImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.netLeasUrl));
                        mContext.startActivity(browserIntent);
                    }
                    if (position == 1) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.trueNothrUrl));
                        mContext.startActivity(browserIntent);
                    }

                }
            });

            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();


            // Scroll-driven playback is wired only for a LinearLayoutManager and a non-empty list.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                // Each bind replaces the scroll listener added by the previous bind, so only one
                // is active at a time.
                if (adScrollListener != null)
                    mRecyclerView.removeOnScrollListener(adScrollListener);
                adScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // isScrolling is set when the user starts dragging the list.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Playback is keyed on the first completely visible position. When no row
                        // is fully visible this is -1, which matches no trigger.
                        int positionVisible = llm.findFirstCompletelyVisibleItemPosition();

                        // Moving to a different first-visible position re-arms the trigger.
                        if (positionVisible != isaddedPos)
                            isadded = false;


                        // Triggers at position 1, at 6, and then 6 positions after each later
                        // trigger. Reaching 6 stores 6, so 12 triggers next and stores 12, then
                        // 18. Position 1 never updates lastAdPosition.
                        if (positionVisible == 1 && !isadded || positionVisible == 6 && !isadded || positionVisible == lastAdPosition + 6 && !isadded ) {

                            if (positionVisible >= 6)
                                lastAdPosition = positionVisible;
                            // Playback restarts from the first page with auto-scroll, and
                            // BusinessCount(0) counts that first page at once.
                            Ads_viewHolder.viewpager.setCurrentItem(0);
                            Ads_viewHolder.viewpager.startAutoScroll(14000);
                            Ads_viewHolder.viewpager.setInterval(10000);
                            if (Ads_viewHolder.timer != null)
                                Ads_viewHolder.timer.cancel();
                            Ads_viewHolder.timer = new Timer();
                            Ads_viewHolder.currentPage = 0;
                            isadded = true;
                            isaddedPos = positionVisible;
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);

                            // Each trigger replaces the page listener added by the previous
                            // trigger.
                            if (pageChangeListener != null) {
                                viewpager.removeOnPageChangeListener(pageChangeListener);
                            }
                            // Counts a page whenever the pager reports a position different from
                            // the last one counted, so page n reports entry n of mediasItems.
                            pageChangeListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    if (viewpager_viewcount_postion != position) {
                                        viewpager_viewcount_postion = position;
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
                            // The page listener goes on this holder's pager and stays until the
                            // next trigger replaces it.
                            viewpager.addOnPageChangeListener(pageChangeListener);
                        } else if (!isadded) {
                            Ads_viewHolder.viewpager.stopAutoScroll();
                        }


                    }
                };
                mRecyclerView.addOnScrollListener(adScrollListener);


            }
        }
    }

    /**
     * Reports one ad view with the signed-in user id and the university and advertise ids of
     * mediasItems at position. position must be a valid index into the static list.
     */
    public static void BusinessCount(final int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        // The request is sent asynchronously, and its outcome is only logged. A failure is not
        // retried.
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
