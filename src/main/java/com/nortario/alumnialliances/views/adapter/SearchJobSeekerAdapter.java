/*
 * Drives a RecyclerView of job-seeker search results in which any null entry in the item list is
 * an ad slot rather than a post. Content rows are filled in two passes: ContentViewHolder.bind
 * resets its sections and fills the job-seeker fields, then populateBasicData fills the header,
 * date, counts and fulfilment state. Ad rows share one static media list and one static pager
 * adapter. Binding an ad row installs a scroll listener that restarts the pager on the most
 * recently bound ad holder at fixed list positions. Each time the pager shows a media item,
 * BusinessCount posts a view count for it. Clicks go to the PostClickListener given to
 * setClickListener.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.ItemsItem;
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

public class SearchJobSeekerAdapter extends RecyclerView.Adapter{
    /**
     * The caller's list is kept as is, so any later change to it must be followed by a notify
     * call. Null entries become ad rows.
     */
    private ArrayList<ItemsItem> items;
    private Context mContext;
    /**
     * Only ContentViewHolder.bind reads this flag, and only for the last position. setLoading does
     * not rebind rows by itself.
     */
    private boolean isLoading;
    public static int AD_TYPE = 0;
    public static int CONTENT_TYPE = 1;
    private PostClickListener mPostClickListener;
    RecyclerView mRecyclerView;
    /**
     * This list is static and shared by every instance of the adapter, so each new adapter
     * replaces it for all of them. onBindViewHolder reads it, and so does the static
     * BusinessCount.
     */
    public static ArrayList<MediasItem> mediasItems;
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * The scroll listener drives this holder. onBindViewHolder sets it just before each ad bind.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * This must be set before ContentViewHolder.bind runs, because bind passes this field, not
     * itself, to populateBasicData.
     */
    ContentViewHolder main_viewHolder;
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
    /**
     * medias may be null. In that case onBindViewHolder binds no ad rows. The pager adapter is
     * built from the same list that BusinessCount indexes, so a page index is also an index into
     * mediasItems.
     */
    public SearchJobSeekerAdapter(Context mContext, ArrayList<ItemsItem> mitems, ArrayList<MediasItem> medias) {
        this.items = mitems;
        this.mContext = mContext;
        isLoading=false;

        mediasItems = new ArrayList<>();
        mediasItems = medias;
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, medias);
    }
    @Override
    public int getItemViewType(int position) {
        // For example, a list of post, null, post gives the view types 1, 0, 1.
        if (items.get(position) == null) return AD_TYPE;
        return CONTENT_TYPE;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // AdViewHolder.bind reads the layout manager through this reference, so the adapter must
        // be attached before any ad row is bound.
        mRecyclerView = recyclerView;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType== AD_TYPE){
             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
             return new AdViewHolder(view);
        }else if(viewType==CONTENT_TYPE){
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.seach_fund_raising_layout,parent,false);
            return new ContentViewHolder(view1);
        }
        // getItemViewType returns only AD_TYPE or CONTENT_TYPE, so this branch is reached only if
        // those constants change.
        return null;
    }
    boolean isScrolling = false;
    /**
     * This holds the last trigger position that was 6 or more. The next trigger then falls six
     * rows further on.
     */
    int lastAdPosition = 0;
    /**
     * isadded and isaddedPos stop the trigger from firing again while the same row stays first
     * fully visible.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    private RecyclerView.OnScrollListener adScrollListener;
    /**
     * This holds the last pager page reported through BusinessCount.
     */
    int viewpager_viewcount_postion = 0;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        ImageView netImageView;
        public Timer timer;
        public AutoScrollViewPager viewpager;
        public View bottom_view;
        public  int currentPage = 0;
        public  int NUM_PAGES = 0;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        ViewPager.OnPageChangeListener pageChangeListener;
        /**
         * The pager and the netLeas image start hidden. bind shows the pager, and nothing in this
         * code shows the image.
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
        /**
         * Every call attaches the shared pager adapter and replaces the scroll listener added to
         * the RecyclerView by the previous bind. The item and pos arguments are not read.
         */
        void bind(MediasItem item, int pos) {
            bottom_view.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            viewpager.setAdapter(adsViewPagerAdapter);
            // The shared adapter is attached again on each bind, so it is notified for the pager
            // to redraw from the current media list.
            adsViewPagerAdapter.notifyDataSetChanged();

            RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
            // With any other layout manager, or an empty list, no scroll listener is installed.
            // The ad pager is then never started and no view count is sent.
            if(mLayoutManager instanceof LinearLayoutManager && getItemCount() >0) {
                final LinearLayoutManager llm = (LinearLayoutManager) mLayoutManager;
                // adScrollListener is an adapter field, so the whole list has at most one ad
                // scroll listener, whichever ad holder bound last.
                if (adScrollListener != null) {
                    mRecyclerView.removeOnScrollListener(adScrollListener);
                }
                adScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // state 1 means the user is dragging the list
                        if (newState == 1) {
                            isScrolling = true;
                        }
                    }
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // This returns -1 when no row is fully visible. That differs from
                        // isaddedPos and re-arms the trigger.
                        int currentFirstVisible = llm.findFirstCompletelyVisibleItemPosition();
                        if (currentFirstVisible != isaddedPos) {
                            isadded = false;
                        }
                        // Each clause is a position plus not-yet-triggered, because && binds
                        // tighter than ||. Traced: a first visible row of 1 triggers; 6 triggers
                        // and sets lastAdPosition to 6; then 12 and 18 trigger in turn. Position 1
                        // leaves lastAdPosition as it was.
                        if (currentFirstVisible == 1 && isadded == false || currentFirstVisible == 6 && isadded == false || currentFirstVisible == lastAdPosition + 6 && isadded == false) {
                            if (currentFirstVisible >=6 ) {
                                lastAdPosition = currentFirstVisible;
                            }
                            // Ads_viewHolder is the ad holder bound most recently.
                            Ads_viewHolder.viewpager.setCurrentItem(0);
                            Ads_viewHolder.viewpager.startAutoScroll(14000);
                            Ads_viewHolder.viewpager.setInterval(10000);
                            if (Ads_viewHolder.timer != null)
                                Ads_viewHolder.timer.cancel();
                            Ads_viewHolder.timer = new Timer();
                            Ads_viewHolder.currentPage = 0;
                            isadded = true;
                            isaddedPos = currentFirstVisible;
                            viewpager_viewcount_postion = 0;
                            // This listener is only installed by an ad bind, which happens only
                            // while mediasItems is non-empty, so index 0 existed when the listener
                            // was set up.
                            BusinessCount(0);
                            // Each trigger replaces the previous page listener of this pager, so a
                            // page change sends one view count.
                            if (pageChangeListener != null) {
                                viewpager.removeOnPageChangeListener(pageChangeListener);
                            }
                            pageChangeListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int currentFirstVisible, float v, int i1) {
                                    if(viewpager_viewcount_postion!=currentFirstVisible){
                                        viewpager_viewcount_postion=currentFirstVisible;
                                        BusinessCount(viewpager_viewcount_postion);
                                    }
                                }

                                @Override
                                public void onPageSelected(int i) { }

                                @Override
                                public void onPageScrollStateChanged(int i) { }
                            };
                            viewpager.addOnPageChangeListener(pageChangeListener);
                        } else if (isadded == false) {
                            Ads_viewHolder.viewpager.stopAutoScroll();
                        }
                    }
                };
                mRecyclerView.addOnScrollListener(adScrollListener);
            }
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is null for ad rows, but it is only used by content rows.
        ItemsItem feedPost = items.get(position);
        // With no media, ad rows are not bound at all, so their pager stays hidden as the
        // constructor left it. With media, ad binds get the first item, which bind does not read.
        if(mediasItems!=null && mediasItems.size()>0) {
            MediasItem feedAdPost = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(feedAdPost, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(feedPost, position);
            }
        }else if (getItemViewType(position) == CONTENT_TYPE){
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(feedPost, position);
        }
    }
    @Override
    public int getItemCount() {
        // The count includes the ad slots.
        return items.size();
    }

    /**
     * Holds the views of one job-seeker post row and forwards clicks to the PostClickListener.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AATextView userName, postMarkAsFullText,time_date, title, postDesc, jobTypeText, experienceText, industryText, locationText, downloadText, amountRaised, achievedPercent, minAmount, maxAmount, investorText, videoLinkText,likeCount, commentCount, companyText, attrib1Name, attrib1Value, attrib2Name, attrib2Value, investorCompanyText,seeDetails;
        TextViewNoUnderline emailText, websiteText, contactText;
        AATextView likeText, commentText, shareText, postActionText, saveText, showMoreToggle,fullfilled_text;
        View postColor;
        ImageView postImage,jobTypeIcon,companyIcon,experienceIcon,industryIcon,locationIcon,downloadIcon,postMarkAsFull,emailIcon,websiteIcon,contactIcon,investorIcon,videoLinkIcon,investorCompanyIcon,postMenu;
        ProgressBar logoProgress;
        LinearLayout layoutTypeOfJob,layoutCompany,layoutExperience,layoutIndustry,layoutLocation,downloadPostContent,layoutEmail,layoutWebsite,layoutContact,layoutMarkAsFull,layoutGoals,layoutInvestorType,layoutVideoLink,layoutLike,layoutComment,layoutShare,layoutSave,layoutPostAnalitics,layoutPostAction,layoutAttributes,layoutAttrib1,layoutAttrib2,layoutInvestorCompany, layoutImageGallery, main_linear;
        ProgressBar goalProgressBar,loadingProgressBar;
        View bottom_view;
        CircleImageView profilePhoto,typeOfPostIcon,messageIcon;
        LinearLayout gpaPostContent;
        AATextView gpaText;

        ContentViewHolder(View view){
            super(view);
            postColor = view.findViewById(R.id.postColor);
            userName = view.findViewById(R.id.userName);
            postMarkAsFullText = view.findViewById(R.id.postMarkAsFullText);
            time_date = view.findViewById(R.id.time_date);
            title = view.findViewById(R.id.title);
            postDesc = view.findViewById(R.id.postDesc);
            jobTypeText = view.findViewById(R.id.jobTypeText);
            experienceText = view.findViewById(R.id.experienceText);
            industryText = view.findViewById(R.id.industryText);
            locationText = view.findViewById(R.id.locationText);
            emailText = view.findViewById(R.id.emailText);
            downloadText = view.findViewById(R.id.downloadText);
            websiteText = view.findViewById(R.id.websiteText);
            contactText = view.findViewById(R.id.contactText);
            amountRaised = view.findViewById(R.id.amountRaised);
            achievedPercent = view.findViewById(R.id.achievedPercent);
            minAmount = view.findViewById(R.id.minAmount);
            maxAmount = view.findViewById(R.id.maxAmount);
            investorText = view.findViewById(R.id.investorText);
            videoLinkText = view.findViewById(R.id.videoLinkText);
            likeCount = view.findViewById(R.id.likeCount);
            commentCount = view.findViewById(R.id.commentCount);
            companyText = view.findViewById(R.id.companyText);
            attrib1Name = view.findViewById(R.id.attrib1Name);
            attrib1Value = view.findViewById(R.id.attrib1Value);
            attrib2Name = view.findViewById(R.id.attrib2Name);
            attrib2Value = view.findViewById(R.id.attrib2Value);
            investorCompanyText = view.findViewById(R.id.investorCompanyText);
            seeDetails = view.findViewById(R.id.seeDetails);
            likeText = view.findViewById(R.id.likeText);
            commentText = view.findViewById(R.id.commentText);
            shareText = view.findViewById(R.id.shareText);
            postActionText = view.findViewById(R.id.postActionText);
            saveText = view.findViewById(R.id.saveText);
            showMoreToggle = view.findViewById(R.id.showMoreToggle);
            fullfilled_text = view.findViewById(R.id.fullfield);
            logoProgress = view.findViewById(R.id.logoProgress);
            postImage = view.findViewById(R.id.postImage);
            jobTypeIcon = view.findViewById(R.id.jobTypeIcon);
            companyIcon = view.findViewById(R.id.companyIcon);
            experienceIcon = view.findViewById(R.id.experienceIcon);
            industryIcon = view.findViewById(R.id.industryIcon);
            locationIcon = view.findViewById(R.id.locationIcon);
            downloadIcon = view.findViewById(R.id.downloadIcon);
            postMarkAsFull = view.findViewById(R.id.postMarkAsFull);
            emailIcon = view.findViewById(R.id.emailIcon);
            websiteIcon = view.findViewById(R.id.websiteIcon);
            contactIcon = view.findViewById(R.id.contactIcon);
            investorIcon = view.findViewById(R.id.investorIcon);
            videoLinkIcon = view.findViewById(R.id.videoLinkIcon);
            investorCompanyIcon = view.findViewById(R.id.investorCompanyIcon);
            postMenu = view.findViewById(R.id.postMenu);
            layoutTypeOfJob = view.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = view.findViewById(R.id.layoutCompany);
            layoutExperience = view.findViewById(R.id.layoutExperience);
            layoutIndustry = view.findViewById(R.id.layoutIndustry);
            layoutLocation = view.findViewById(R.id.layoutLocation);
            downloadPostContent = view.findViewById(R.id.downloadPostContent);
            layoutEmail = view.findViewById(R.id.layoutEmail);
            layoutWebsite = view.findViewById(R.id.layoutWebsite);
            layoutContact = view.findViewById(R.id.layoutContact);
            layoutMarkAsFull = view.findViewById(R.id.layoutMarkAsFull);
            layoutGoals = view.findViewById(R.id.layoutGoals);
            layoutInvestorType = view.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = view.findViewById(R.id.layoutVideoLink);
            layoutLike = view.findViewById(R.id.layoutLike);
            layoutComment = view.findViewById(R.id.layoutComment);
            layoutShare = view.findViewById(R.id.layoutShare);
            layoutSave = view.findViewById(R.id.layoutSave);
            layoutPostAnalitics = view.findViewById(R.id.layoutPostAnalitics);
            layoutPostAction = view.findViewById(R.id.layoutPostAction);
            layoutAttributes = view.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = view.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = view.findViewById(R.id.layoutAttrib2);
            layoutInvestorCompany = view.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = view.findViewById(R.id.layoutImageGallery);
            main_linear = view.findViewById(R.id.main_linear);
            goalProgressBar = view.findViewById(R.id.goalProgressBar);
            loadingProgressBar = view.findViewById(R.id.loadingProgressBar);
            bottom_view = view.findViewById(R.id.bottom_view);
            profilePhoto = view.findViewById(R.id.profilePhoto);
            typeOfPostIcon = view.findViewById(R.id.typeOfPostIcon);
            messageIcon = view.findViewById(R.id.messageIcon);
            gpaPostContent = view.findViewById(R.id.gpaPostContent);
            gpaText = view.findViewById(R.id.gpa_field);

            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            // populateBasicData later replaces the listeners on profilePhoto and userName, because
            // a view keeps only one click listener. Clicks on those two views then open the
            // profile instead of reaching onClick.
            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            title.setOnClickListener(this);
            layoutMarkAsFull.setOnClickListener(this);
            emailText.setOnClickListener(this);
            downloadPostContent.setOnClickListener(this);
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
         * Holders are recycled, so every optional section is hidden first. Then the sections this
         * post needs are shown again, and no visibility is left over from the row's previous post.
         */
        void bind(ItemsItem feedPost, int position) {
            // The loading spinner replaces the bottom divider on the last row only, and only while
            // isLoading is true.
            if(position ==  getItemCount()-1 && isLoading()){
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            }else{
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }
            ItemsItem itemsItem = items.get(position);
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
            layoutInvestorCompany.setVisibility(View.GONE);
            layoutImageGallery.removeAllViews();
            layoutImageGallery.setVisibility(View.GONE);
            logoProgress.setVisibility(View.GONE);
            postDesc.setVisibility(View.VISIBLE);

            layoutTypeOfJob.setVisibility(View.VISIBLE);
            layoutExperience.setVisibility(View.VISIBLE);
            layoutIndustry.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            downloadPostContent.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            typeOfPostIcon.setVisibility(View.VISIBLE);
            typeOfPostIcon.setImageResource(R.drawable.post_jobseekers_icon);
            // populateBasicData may still hide the action row for the user's own posts or for
            // fulfilled posts.
            if(itemsItem.isIsAdminPost()){
                postActionText.setText(R.string.im_interested);
            }else{
                postActionText.setText("Recruit");
            }
            jobTypeText.setText(itemsItem.getJobDetails().getJobTypeName());
            // Only the first location is shown. With no locations the location row is hidden.
            if (itemsItem.getLocations().size() == 0)
                layoutLocation.setVisibility(View.GONE);
            else
                locationText.setText(itemsItem.getLocations().get(0).getLocation());
            // A post without media has no download row.
            if(itemsItem.getMedia()!=null){
                downloadText.setText("Download Resume");
                downloadIcon.setBackgroundResource(R.drawable.download_icon);
            }else{
                downloadPostContent.setVisibility(View.GONE);
            }
            // A value of 0 shows "Fresher", 1 shows "1+ year", and 3 shows "3+ years". Any value
            // other than 0 or 1, negative ones included, takes the plural branch.
            if(itemsItem.getJobDetails().getExperience()==0){
                experienceText.setText("Fresher");
            }else if(itemsItem.getJobDetails().getExperience()==1){
                experienceText.setText(itemsItem.getJobDetails().getExperience()+"+ year");
            }else{
                experienceText.setText(itemsItem.getJobDetails().getExperience()+"+ years");
            }
            // Industry names are joined with commas, so A and B become "A, B". With an empty list,
            // the industry row is hidden.
            if(itemsItem.getIndustries().size()>0){
                String industry = "";
                for (IndustriesItem singleIndsuty:itemsItem.getIndustries()) {
                    if(industry.length()==0){
                        industry = singleIndsuty.getName();
                    }else{
                        industry+=", "+singleIndsuty.getName();
                    }
                }
                industryText.setText(industry);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }
            // Any non-zero GPA shows the row, for example "GPA: " followed by the value. Zero
            // hides it.
            if(itemsItem.getGpa()!=0 && itemsItem.getGpa()!=0 && itemsItem.getGpa()!=0){
                gpaPostContent.setVisibility(View.VISIBLE);
                gpaText.setText(String.valueOf("GPA: "+itemsItem.getGpa()));
            }else{
                gpaPostContent.setVisibility(View.GONE);
            }
            // populateBasicData recolours this stripe when the post is fulfilled.
            postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));
            // If reparsing the formatted date throws, the rest of populateBasicData is skipped.
            // The header, counts and buttons then keep whatever the recycled holder showed before.
            try {
                populateBasicData(main_viewHolder, itemsItem);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        @Override
        public void onClick(View v) {
            if(mPostClickListener!=null){
                if (v.getId() == R.id.showMoreToggle) {
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                }else if(v.getId() == R.id.layoutLike){
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                }else if(v.getId() == R.id.layoutMarkAsFull){
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                }else{
                    mPostClickListener.onPostClick(v, getAdapterPosition());
                }
            }
        }
    }
    /**
     * The description is handled by post type, compared without case: "newsWire" summaries are
     * read as HTML, "networking" posts hide the description, and any other type shows plain text
     * limited to five lines.
     */
    public void populateBasicData(ContentViewHolder feedViewHolder, ItemsItem feedPost) throws ParseException {
        if (feedPost.getType().equalsIgnoreCase("newsWire")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            // The flag-taking form of Html.fromHtml exists from Android N. Older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                feedViewHolder.postDesc.setText(Html.fromHtml(feedPost.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                feedViewHolder.postDesc.setText(Html.fromHtml(feedPost.getSummary()));
            }
        } else if (feedPost.getType().equalsIgnoreCase("networking")) {
            feedViewHolder.showMoreToggle.setVisibility(View.GONE);
            feedViewHolder.postDesc.setVisibility(View.GONE);
        } else {
            feedViewHolder.postDesc.setText(feedPost.getSummary());
            // The line limit is set before the deferred line count. Text that reaches five lines
            // keeps the show-more toggle visible, and shorter text hides it.
            feedViewHolder.postDesc.setMaxLines(5);
            feedViewHolder.showMoreToggle.setText(R.string.show_more);
            feedViewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    // In this Runnable the textView's lines are already calculated
                    if (feedViewHolder.postDesc.getLineCount() < 5) {
                        feedViewHolder.showMoreToggle.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        String sPostedDate = feedPost.getCreatePostDate();

        // The server date is read as UTC in ISO form without zone or fraction. An unparseable
        // string leaves lastDate null, and the date text is then left empty.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date lastDate=null;
        try {
            lastDate = format.parse(sPostedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }
        // The display pattern uses the device time zone, so a time of 14:30 UTC on a device at
        // UTC+2 shows as "04:30 PM" followed by the month, day and year.
        SimpleDateFormat dateForm = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        dateForm.setTimeZone(TimeZone.getDefault());
        String convertDate = lastDate == null ? "" : dateForm.format(lastDate);
        // The value "-1" never matches the current year, so an unparsed date goes to the else
        // branch and the date text is set to empty.
        String currentYear = lastDate == null ? "-1" : new SimpleDateFormat("yyyy").format(lastDate);
        if (Integer.parseInt(currentYear) == Calendar.getInstance().get(Calendar.YEAR)) {
            // For posts from the current year, the formatted string is parsed again in the same
            // default zone and printed without the year. The time shown does not change.
            Date remote = new SimpleDateFormat("hh:mm aa MMM dd yyyy").parse(convertDate);
            String display = new SimpleDateFormat("hh:mm aa MMM dd").format(remote);
            feedViewHolder.time_date.setText(display);
        } else {
            feedViewHolder.time_date.setText(convertDate);
        }
        // These listeners replace the holder's own, so a tap opens ProfileActivity with the
        // owner's id under "user_id".
        feedViewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id",feedPost.getOwner().getUserId());
                mContext.startActivity(intent);
            }
        });
        feedViewHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id",feedPost.getOwner().getUserId());
                mContext.startActivity(intent);
            }
        });
        // There are three header cases: admin posts and key-alike posts get a fixed name and
        // picture, and all other posts show their owner.
        if (feedPost.isIsAdminPost()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext).load("https://files.portal.example/content/images/final-images/admin-default.png").into(feedViewHolder.profilePhoto);

            // setOnClickListener makes a view clickable, so this call has to come after the
            // listeners set above to take effect. The next bind of a regular post makes the views
            // clickable again through those same calls.
            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);

            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else if (feedPost.isIsKeyAlike()) {
            feedViewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://files.portal.example/content/images/final-images/newswire-profile-pic.png").into(feedViewHolder.profilePhoto);

            feedViewHolder.userName.setClickable(false);
            feedViewHolder.profilePhoto.setClickable(false);
            feedViewHolder.messageIcon.setVisibility(View.GONE);
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        } else {
            feedViewHolder.userName.setText(AppConstant.capitalize(feedPost.getOwner().getName()));
            Glide.with(mContext).load(feedPost.getOwner().getProfilePicUrl()).into(feedViewHolder.profilePhoto);
            // The user id is compared without case. On the user's own posts the message, save and
            // action controls are hidden.
            if (feedPost.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.messageIcon.setVisibility(View.GONE);
                feedViewHolder.layoutSave.setVisibility(View.GONE);
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            }else{
                feedViewHolder.messageIcon.setVisibility(View.VISIBLE);
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
                feedViewHolder.layoutSave.setVisibility(View.VISIBLE);
            }
            feedViewHolder.postMenu.setVisibility(View.INVISIBLE);

        }
        // Runs of whitespace become one space, so "Senior   Java\nDev" becomes "Senior Java Dev"
        // before capitalize is applied.
        feedViewHolder.title.setText(AppConstant.capitalize(feedPost.getTitle().replaceAll("\\s+", " ")));


        String likeClickText, commentClickText;
        // Counts of 0 and 1 use the singular: 0 gives "0 Like", 1 gives "1 Like", and 5 gives "5
        // Likes". Comments follow the same rule.
        if (feedPost.getLikeCount() <= 1) {
            likeClickText = " Like";
        } else {
            likeClickText = " Likes";
        }
        if (feedPost.getCommentCount() <= 1) {
            commentClickText = " Comment";
        } else {
            commentClickText = " Comments";
        }
        feedViewHolder.likeCount.setText(feedPost.getLikeCount() + likeClickText);
        feedViewHolder.commentCount.setText(feedPost.getCommentCount() + commentClickText);

        if (feedPost.isIsLike()) {
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        } else {
            feedViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);
        }
        if (feedPost.isIsSave()) {
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            feedViewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);
        }
        // The mark-as-fulfilled row needs all of the following: one of the six listed types, not
        // yet fulfilled, not an admin post, and owned by the current user.
        if ((feedPost.getType().equalsIgnoreCase("mentor") || feedPost.getType().equalsIgnoreCase("mentorship") || feedPost.getType().equalsIgnoreCase("job") || feedPost.getType().equalsIgnoreCase("recruitment") || feedPost.getType().equalsIgnoreCase("business") || feedPost.getType().equalsIgnoreCase("crowdfund"))
                && !feedPost.isIsFulfillment() && !feedPost.isIsAdminPost() && feedPost.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);
        } else {
            feedViewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }
        // This block decides the final visibility of the action row, overriding what bind and the
        // owner branch set. A fulfilled post hides it for everyone. Otherwise it is hidden only on
        // the user's own posts.
        if (feedPost.isIsFulfillment()) {
            feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            feedViewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
            feedViewHolder.fullfilled_text.setVisibility(View.VISIBLE);
        } else {
            if (feedPost.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                feedViewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                feedViewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            feedViewHolder.main_linear.setBackground(null);

            feedViewHolder.fullfilled_text.setVisibility(View.GONE);
        }
    }
    /**
     * Passing null turns off all forwarded clicks, because onClick checks for a listener first.
     */
    public void setClickListener(PostClickListener mPostClickListener) {
        this.mPostClickListener = mPostClickListener;
    }
    /**
     * The callbacks receive the row's views, so the receiver can update the counts and text in
     * place without a rebind.
     */
    public interface PostClickListener {
        void onLikeClicked(AATextView like_count, AATextView like_text, int mPosition);
        void onPostClick(View view, int mPosition);
        void onShowMoreClicked(AATextView postDesc, AATextView showMoreToggle);
        void onMarkAsFullFilled(int adapterPosition);
    }
    /**
     * Margins are given in dp and rounded to pixels. At density 2.0, 8 dp gives 16.5, which
     * truncates to 16. At density 1.5, 5 dp gives 8. Views whose layout params do not support
     * margins are left unchanged.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            final float scale = mContext.getResources().getDisplayMetrics().density;
// convert the DP into pixel
            int l = (int) (left * scale + 0.5f);
            int t = (int) (top * scale + 0.5f);
            int r = (int) (right * scale + 0.5f);
            int b = (int) (bottom * scale + 0.5f);
            p.setMargins(l, t, r, b);
            view.requestLayout();
        }
    }
    /**
     * Sends one view count for the media item at the given index, with the current user's id and
     * that item's university and advertise ids. The index must fall within mediasItems. Both
     * callers pass either 0 or a page index from the shared pager.
     */
    public static void BusinessCount(int currentFirstVisible) {
        BusinessAdsCount singleCount = new BusinessAdsCount();
        singleCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        singleCount.setUniversityId(mediasItems.get(currentFirstVisible).getUniversityId());
        singleCount.setAdvertiseId(mediasItems.get(currentFirstVisible).getAdvertiseId());
        Call<Integer> businessAdsCount = RetrofitInitialization.getAAService_Ads().businessAdsCount(singleCount);
        // enqueue runs the call in the background and does not block scrolling. The result is only
        // logged and never retried.
        businessAdsCount.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // Retrofit calls onResponse for any HTTP reply, error statuses included. onFailure
                // is left for network or conversion errors.
                Log.e("View-Count","Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
