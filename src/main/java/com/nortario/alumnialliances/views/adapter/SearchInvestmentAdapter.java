/*
 * Binds investment search results into a RecyclerView in which each null entry is an ad slot and
 * every other entry is a post card. onBindViewHolder picks the holder by row type.
 * ContentViewHolder.bind fills the investor, industry and location rows, then calls
 * populateBasicData for the summary, date, owner and like/save state. AdViewHolder.bind attaches
 * the shared ad pager and a scroll listener that starts auto-scroll and reports ad views through
 * BusinessCount when the list reaches set positions. The ad pager adapter and media list are
 * static, so all adapter instances share whatever the latest constructor passed in, and clicks go
 * to a PostClickListener set by setClickListener.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.LocationsItem;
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
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row type comes only from the items list: callers put a null element where an ad should appear,
 * and that null counts as a row in getItemCount.
 */
@SuppressLint("RestrictedApi")
public class SearchInvestmentAdapter extends RecyclerView.Adapter {

    /**
     * Static, so each new adapter's constructor replaces it, and every AdViewHolder sets this one
     * instance on its pager when bound.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    private final Context mContext;
    private List<ItemsItem> items = new ArrayList<>();
    /**
     * Static media list. onBindViewHolder only checks that it is non-empty before binding ad rows,
     * and BusinessCount indexes it by pager page.
     */
    public static ArrayList<MediasItem> mediasItems;

    /**
     * 0 marks an ad row and 1 a content row; onCreateViewHolder returns null for any other code.
     */
    public static int AD_TYPE = 0;
    public static int CONTENT_TYPE = 1;
    private PostClickListener mPostClickListener;
    /**
     * Only read when the last row is bound: true shows that row's loading spinner in place of its
     * bottom view, so a change shows only after the last row is rebound.
     */
    private boolean isLoading;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Most recently bound holder of each type. onBindViewHolder sets them just before bind;
     * ContentViewHolder.bind hands main_viewHolder to populateBasicData, and the ad scroll
     * listener drives Ads_viewHolder's pager.
     */
    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;

    /**
     * Set in onAttachedToRecyclerView. AdViewHolder.bind reads its layout manager and adds the
     * scroll listener to it, so the adapter must be attached before an ad row binds.
     */
    RecyclerView mRecyclerView;

    boolean isScrolling = false;
    /**
     * Position of the last ad trigger at or beyond row 6; the next trigger is six rows further on.
     */
    int lastAdPosition = 0;
    /**
     * isadded is true once the pager has been started for the row at isaddedPos. It resets when
     * the first fully visible row moves elsewhere, so each slot triggers once per arrival.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * One listener for the whole list, kept so the next ad bind can remove it before adding its
     * own.
     */
    private RecyclerView.OnScrollListener adScrollListener;
    /**
     * Last pager page sent to BusinessCount, so each page is counted once when the pager reaches
     * it, not on every scroll frame.
     */
    int viewpager_viewcount_postion = 0;
    boolean is_list_stable = true;


    /**
     * Keeps the caller's list by reference, so later changes to it appear after a notify call. The
     * media list and a new pager adapter built on it go into the static fields, replacing those of
     * any earlier adapter.
     */
    public SearchInvestmentAdapter(Context mContext, List<ItemsItem> postsItems, ArrayList<MediasItem> mediasItems) {
        this.items = postsItems;
        this.mContext = mContext;
        this.isLoading = false;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        this.adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, mediasItems);
    }


    @Override
    public int getItemViewType(int position) {
        // A null element means an ad row; any non-null element is a post.
        if (items.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for AdViewHolder.bind, which needs the layout manager and adds scroll listeners
        // here.
        this.mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows and post rows use separate layouts; any view type other than the two codes ends
        // with null.
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ad_layout, parent, false);
            return new SearchInvestmentAdapter.AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.businesslead_post_layout, parent, false);
            return new ContentViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        // postsItem is null for ad rows, but only content rows use it.
        ItemsItem postsItem = items.get(position);
        MediasItem adArray = null;
        // Ad rows bind only when at least one media item exists. Each ad row is handed element 0,
        // though AdViewHolder.bind shows the shared pager adapter and does not read that argument.
        if (mediasItems != null && mediasItems.size() > 0) {
            adArray = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Recorded so the scroll listener starts auto-scroll on this holder's pager.
                Ads_viewHolder = (AdViewHolder) holder;
                ((AdViewHolder) holder).bind(adArray, position);
            } else {
                // Must be set before bind, because bind passes this field, not itself, to
                // populateBasicData.
                main_viewHolder = (ContentViewHolder) holder;
                ((ContentViewHolder) holder).bind(postsItem, position);
            }
        } else if (getItemViewType(position) == CONTENT_TYPE) {
            // With no media, only content rows are bound. Ad rows stay hidden.
            main_viewHolder = (ContentViewHolder) holder;
            ((ContentViewHolder) holder).bind(postsItem, position);
        }

    }

    @Override
    public int getItemCount() {
        // Counts ad slots as well as posts, since both are elements of items.
        return items.size();
    }

    /**
     * One post card. The constructor looks up every child view once and sends clicks on the
     * interactive ones to onClick.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View postColor;
        LinearLayout layoutTypeOfJob, layoutCompany, layoutExperience, layoutIndustry, layoutLocation, downloadPostContent, layoutEmail, layoutWebsite, layoutContact,
                layoutGoals, layoutInvestorType, layoutVideoLink, layoutLike, layoutComment, layoutShare, layoutSave, layoutPostAnalitics, layoutPostAction, layoutAttributes,
                layoutAttrib1, layoutAttrib2, layoutInvestorCompany, layoutImageGallery;

        AATextView showMoreToggle;
        ImageView postImage, jobTypeIcon, companyIcon, experienceIcon, industryIcon, locationIcon, downloadIcon, emailIcon, websiteIcon, contactIcon,
                investorIcon, videoLinkIcon, investorCompanyIcon, postMenu;

        AATextView userName, time_date, title, postDesc, jobTypeText, experienceText, industryText, locationText,
                downloadText, amountRaised, achievedPercent, minAmount, maxAmount, investorText, videoLinkText,
                likeCount, commentCount, companyText, attrib1Name, attrib1Value, attrib2Name, attrib2Value, investorCompanyText, seeDetails,
                likeText, commentText, shareText, postActionText, saveText;
        TextViewNoUnderline emailText, websiteText, contactText;
        ProgressBar goalProgressBar;
        CircleImageView profilePhoto, typeOfPostIcon, messageIcon;
        View bottom_view;

        ProgressBar loadingProgressBar;

        ContentViewHolder(View v) {
            super(v);

            postColor = v.findViewById(R.id.postColor);
            userName = v.findViewById(R.id.userName);
            time_date = v.findViewById(R.id.time_date);
            title = v.findViewById(R.id.title);
            postDesc = v.findViewById(R.id.postDesc);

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
            investorIcon = v.findViewById(R.id.investorIcon);
            videoLinkIcon = v.findViewById(R.id.videoLinkIcon);
            investorCompanyIcon = v.findViewById(R.id.investorCompanyIcon);
            postMenu = v.findViewById(R.id.postMenu);

            goalProgressBar = v.findViewById(R.id.goalProgressBar);

            loadingProgressBar = v.findViewById(R.id.loadingProgressBar);

            bottom_view = v.findViewById(R.id.bottom_view);
            profilePhoto = v.findViewById(R.id.profilePhoto);
            typeOfPostIcon = v.findViewById(R.id.typeOfPostIcon);
            messageIcon = v.findViewById(R.id.messageIcon);

            // likeCount shares this listener but has its own id, so onClick sends it to
            // onPostClick, not onLikeClicked.
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);

            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);

            layoutShare.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            // userName and profilePhoto get their own listeners in populateBasicData, so once
            // bound their clicks open ProfileActivity and no longer reach onClick.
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
         * Resets the recycled card, fills the investor rows from the item at position, then
         * delegates the shared post fields to populateBasicData; feedPost and item are the same
         * element.
         */
        void bind(final ItemsItem feedPost, final int position) {

            // Only the last row can show the loading spinner, and only while isLoading is true;
            // all other rows always show the bottom view.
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

            ItemsItem item = items.get(position);

            // Every bind resets these rows because holders are reused. Email, website, company and
            // contact stay hidden; industry, location and investor type show until the checks
            // below hide them.
            layoutEmail.setVisibility(View.GONE);
            layoutWebsite.setVisibility(View.GONE);
            layoutCompany.setVisibility(View.GONE);
            layoutContact.setVisibility(View.GONE);
            layoutIndustry.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            layoutInvestorType.setVisibility(View.VISIBLE);


            // Admin posts label the action button with im_interested, all others with
            // get_in_touch.
            if (items.get(position).isIsAdminPost())
                postActionText.setText(mContext.getString(R.string.im_interested));
            else
                postActionText.setText(mContext.getString(R.string.get_in_touch));

            typeOfPostIcon.setVisibility(View.VISIBLE);
            typeOfPostIcon.setImageResource(R.drawable.post_invest_icon);

            // With no industries the industry row is hidden. Names are joined with ", ", so two
            // industries give "A, B".
            if (item.getIndustries().size() > 0) {
                String industriesString = "";
                for (IndustriesItem industriesItem : item.getIndustries()) {
                    if (industriesString.length() == 0)
                        industriesString = industriesItem.getName();
                    else
                        industriesString = industriesString + ", " + industriesItem.getName();
                }

                industryText.setText(industriesString);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }

            // getIndustries and getLocations must not be null, as size() is called on each
            // directly. Locations are joined with "; " rather than ", ", so two locations give "X;
            // Y", and an empty list hides the row.
            if (item.getLocations().size() == 0) {
                layoutLocation.setVisibility(View.GONE);
            } else {
                String locationString = "";
                for (LocationsItem locationsItem : item.getLocations()) {
                    if (locationString.length() == 0)
                        locationString = locationsItem.getLocation();
                    else
                        locationString = locationString + "; " + locationsItem.getLocation();
                }

                locationText.setText(locationString);
            }

            // A company marks an institutional investor and shows "name, type, country" under it;
            // without one the company row is hidden.
            if (item.getCompany() != null) {
                investorText.setText("Institutional Investor");
                layoutInvestorCompany.setVisibility(View.VISIBLE);
                investorCompanyText.setText(item.getCompany().getName() + ", " + item.getCompany().getType() + ", " + item.getCompany().getCountry());
            } else {
                investorText.setText("Individual Investor");
                layoutInvestorCompany.setVisibility(View.GONE);
            }

            postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));
            // A ParseException from the current-year re-parse in populateBasicData is only
            // printed, and the rest of that method (owner, title, counts, icons) is skipped for
            // this row.
            try {
                populateBasicData(main_viewHolder, item);
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            if (mPostClickListener != null) {
                if (v.getId() == R.id.showMoreToggle)
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                else if (v.getId() == R.id.layoutLike)
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                else
                    mPostClickListener.onPostClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Fills the summary, posted time, owner header, title and like/comment/save state of a card.
     * getType, getCreatePostDate and getTitle must be non-null, and getOwner must be non-null for
     * ordinary posts and for the profile click handlers.
     */
    public void populateBasicData(final ContentViewHolder feedViewHolder, final ItemsItem item) throws ParseException {

        // Type is compared ignoring case: newsWire summaries are rendered as HTML and networking
        // posts hide the summary. Every other type shows plain text capped at five lines.
        if (item.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary(), 0));
            } else {
                feedViewHolder.postDesc.setText(Html.fromHtml(item.getSummary()));
            }
        } else if (item.getType().equalsIgnoreCase("networking")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {
            feedViewHolder.postDesc.setText(item.getSummary());
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);
            // Line count is only known after layout, so the check runs in a posted Runnable. With
            // maxLines 5, text of up to four lines hides the toggle and a fifth line shows it.
            feedViewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    if (feedViewHolder.postDesc.getLineCount() < 5)
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    else
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                }
            });
        }


        String post_date = item.getCreatePostDate();

        // The server date is read as UTC. The pattern has no fractional seconds or zone, and
        // DateFormat.parse(String) ignores text after the match, so such a suffix still parses.
        @SuppressLint("SimpleDateFormat") DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // If parsing fails, date stays null and the date text below is left empty.
        Date date = null;
        try {
            date = utcFormat.parse(post_date);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        // Formats in the device's default zone and default locale, since no Locale is given here.
        DateFormat localFormat = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        localFormat.setTimeZone(TimeZone.getDefault());
        String localDate = date == null ? "" : localFormat.format(date);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // A null date maps to year -1, which never equals the calendar year, so the else branch
        // sets the empty localDate.
        String Year = date == null ? "-1" : sdf.format(date);
        int intYear = Integer.parseInt(Year);

        Calendar calendar = Calendar.getInstance();
        int CurrentYear = calendar.get(Calendar.YEAR);

        String finalDate;
        if (intYear == CurrentYear) {
            // Posts from the current year are shown without the year
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            // Re-parses the local string with the same pattern, zone and locale, so the instant is
            // unchanged. The year is then dropped: "hh:mm aa MMM dd yyyy" output loses its
            // trailing year.
            Date formatedDate = formatter.parse(localDate);


            finalDate = new SimpleDateFormat("hh:mm aa MMM dd").format(formatedDate);
            feedViewHolder.time_date.setText(finalDate);
        } else {
            feedViewHolder.time_date.setText(localDate);
        }

        // Admin and key-alike posts get a fixed name and image, no message icon and non-clickable
        // header views. Ordinary posts show the owner's name and picture. The menu is INVISIBLE in
        // all three branches, so it keeps its space.
        if (item.isIsAdminPost()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext).load("https://files.campus-portal.example/content/images/final-images/admin-default.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else if (item.isIsKeyAlike()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://files.campus-portal.example/content/images/final-images/newswire-profile-pic.png").into(feedViewHolder.profilePhoto);
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else {
            feedViewHolder.userName.setText((AppConstant.capitalize(item.getOwner().getName())));
            Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(feedViewHolder.profilePhoto);

            // A post owned by the stored USER_ID (case-insensitive match) hides the message icon
            // and action button but keeps save; other users' posts show all three.
            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.messageIcon.setVisibility(View.GONE);
                feedViewHolder.layoutSave.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.messageIcon.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
                feedViewHolder.layoutSave.setVisibility(View.VISIBLE);
            }

            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        }

        feedViewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                // getOwner is read at click time, so the owner must still be non-null when the
                // view is tapped.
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

        // setOnClickListener makes a view clickable again, so the admin and key-alike cases must
        // turn clickability off after the listeners above are set.
        if (item.isIsAdminPost() || item.isIsKeyAlike()) {
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
        }

        // Runs of whitespace, newlines included, collapse to one space before capitalising, so
        // "Seed \n  round" becomes "Seed round".
        feedViewHolder.title.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));

        // Plural only above one: 0 gives "0 Like", 1 gives "1 Like", 2 gives "2 Likes"; comments
        // follow the same rule.
        String like = ((item.getLikeCount() > 1) ? " Likes" : " Like");
        String comment = ((item.getCommentCount() > 1) ? " Comments" : " Comment");

        feedViewHolder.likeCount.setText(item.getLikeCount() + like);
        feedViewHolder.commentCount.setText(item.getCommentCount() + comment);
        // Liked posts show icons_aa_like above the label, others like_icon; save uses the same
        // pattern with its own pair.
        if (item.isIsLike())
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        else
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);


        if (item.isIsSave())
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        else
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);


    }

    /**
     * One ad row showing the shared pager adapter. The constructor hides its views until bind.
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

        boolean autoscrollstarted = false;
        ViewPager.OnPageChangeListener pageChangeListener;

        AdViewHolder(View v) {
            super(v);
            viewpager = v.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = v.findViewById(R.id.bottom_view);
            netImageView = v.findViewById(R.id.netLeas);


            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);
        }

        /**
         * Shows the pager with the shared adapter, then replaces the list's single scroll
         * listener. That listener starts or stops auto-scroll depending on which row is first
         * fully visible.
         */
        void bind(final MediasItem adArray, final int position) {


            bottom_view.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);

            // Every ad row uses the same static pager adapter, which is refreshed after being set.
            viewpager.setAdapter(adsViewPagerAdapter);


            adsViewPagerAdapter.notifyDataSetChanged();

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // Only with a LinearLayoutManager and a non-empty list is a scroll listener added;
            // otherwise the pager shows but is never started by scrolling.
            if (layoutManager instanceof LinearLayoutManager) {


                if (getItemCount() > 0) {
                    final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    // Each bind replaces the scroll listener added by the previous bind.
                    if (adScrollListener != null) {
                        mRecyclerView.removeOnScrollListener(adScrollListener);
                    }
                    adScrollListener = new RecyclerView.OnScrollListener() {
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
                            // Only a completely visible row counts, so a row that is partly off
                            // screen does not trigger.
                            final int firstVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition();

                            if (firstVisibleItemPosition != isaddedPos) {
                                isadded = false;
                            }

                            // Start the ad slider once when the list reaches an ad slot
                            if (((!isadded) && firstVisibleItemPosition == 1) || ((!isadded) && firstVisibleItemPosition == 6) ||
                                    ((!isadded) && firstVisibleItemPosition == (lastAdPosition + 6))) {


                                // Row 1 triggers but leaves lastAdPosition at 0. Reaching 6 sets
                                // it to 6 and arms 12, 12 arms 18, and so on; rows 7 to 11 never
                                // trigger while it is 6.
                                if (firstVisibleItemPosition >= 6) {
                                    lastAdPosition = firstVisibleItemPosition;
                                }

                                Ads_viewHolder.viewpager.setCurrentItem(0);
                                Ads_viewHolder.viewpager.startAutoScroll(14000);
                                Ads_viewHolder.viewpager.setInterval(10000);
                                if (Ads_viewHolder.timer != null)
                                    Ads_viewHolder.timer.cancel();
                                Ads_viewHolder.timer = new Timer();

                                Ads_viewHolder.currentPage = 0;


                                // Marks this row as handled, so later scroll frames at the same
                                // position do not restart the pager.
                                isadded = true;
                                isaddedPos = firstVisibleItemPosition;

                                // Page 0 is counted at once; later pages are counted by the page
                                // listener below as the pager moves.
                                viewpager_viewcount_postion = 0;
                                BusinessCount(0);
                                // Each trigger replaces the page listener added by the previous
                                // trigger.
                                if (pageChangeListener != null) {
                                    viewpager.removeOnPageChangeListener(pageChangeListener);
                                }
                                pageChangeListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        // onPageScrolled fires on many frames, so the comparison
                                        // counts each page once when it becomes the current
                                        // position, for example a move from 0 to 1 counts page 1
                                        // once.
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
                                viewpager.addOnPageChangeListener(pageChangeListener);


                            } else if (!isadded) {
                                // When no slot is active and the first row is not a trigger
                                // position, auto-scroll stops on the last bound ad holder.
                                Ads_viewHolder.viewpager.stopAutoScroll();
                            }

                        }
                    };
                    mRecyclerView.addOnScrollListener(adScrollListener);
                }

            }
        }
    }

    /**
     * Click callbacks for post cards. onShowMoreClicked receives the description and toggle views,
     * onLikeClicked receives the like count and label views with the row, and onPostClick receives
     * every other tapped view.
     */
    public interface PostClickListener {
        void onPostClick(View view, int position);

        void onLikeClicked(AATextView atTextView, AATextView view, int position);

        void onShowMoreClicked(AATextView atTextView, AATextView view);
    }

    /**
     * Can be called after holders exist, because onClick reads this field at click time.
     */
    public void setClickListener(PostClickListener listener) {
        mPostClickListener = listener;
    }

    /**
     * Reports one view of the ad at pager page postion, sending the stored user id with that media
     * item's university and advertise ids.
     */
    public static void BusinessCount(int postion) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();

        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        // postion must be a valid index into mediasItems; pager pages map onto it because
        // adsViewPagerAdapter was built from the same list.
        businessAdsCount.setUniversityId(mediasItems.get(postion).getUniversityId());

        businessAdsCount.setAdvertiseId(mediasItems.get(postion).getAdvertiseId());

        // Sent asynchronously. The returned count is ignored, and success or failure is only
        // logged.
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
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
