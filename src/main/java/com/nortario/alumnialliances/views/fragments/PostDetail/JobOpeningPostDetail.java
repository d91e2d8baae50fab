/*
 * Shows the detail screen for one job-opening post, read from the serialized "post_detail"
 * argument, and lets the viewer like, save, share, comment on, report, delete or mark it fulfilled
 * through Retrofit calls. onCreateView reads the post, initViews binds every view, applies the
 * owner, fulfilled and admin visibility rules, fills the content and starts the ads request, and
 * viewPostDetails then records a view. Like and save update the screen first and undo the change
 * when the request fails. Ads with 16/9 media play in an auto-scrolling pager driven by a Timer.
 * While the screen is resumed, the autosave runnable on handler1 sends an ad view count every 10
 * seconds. Other screens receive data through static AppConstant fields rather than intent extras.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapter.PostDetailKeywordAdapter;
import com.nortario.alumnialliances.views.adapter.PostDetailMutualFriendAdapter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the views registered in initViews all reach the single
 * onClick switch, which dispatches on the view id.
 */
public class JobOpeningPostDetail extends Fragment implements View.OnClickListener, Serializable {
    private AATextView showMoreToggle, showMoreBiographyToggle, markasfullactionButton;
    private AATextView likeCount, commentCount, likeText, saveText, shareText, postActionText;
    private AATextView companyName, companyTagLine, industryText, locationText, postMarkAsFullText, companyText, downloadText, investorCompanyText, investorText;
    private AATextView aboutLocationText, jobTypeText, videoLinkText;
    /**
     * Website, email and contact labels use TextViewNoUnderline instead of AATextView; only
     * websiteText is written in the code here.
     */
    TextViewNoUnderline websiteText, emailText, contactText;
    private AATextView attrib1Name, attrib1Value, attrib2Name, attrib2Value, commentText;
    private AATextView biography, actionButton, aboutCompany, userName, viewAll, SchoolText, fieldOfStudyText, yearOfGradText, workExperiences, seeDetails, biographyHeading, experienceText;
    private LinearLayout layoutSave, layoutShare, layoutPostAction, layoutLike, layoutComment, layoutVideoLink, downloadPostContent, layoutMarkAsFull;
    private LinearLayout layoutWebsite, layoutLocation, layoutContact, layoutEmail, layoutIndustry, layoutyearOfGrad;
    private LinearLayout layoutCompany, layoutExperience, layoutPostAnalitics, layoutTypeOfJob, layoutSchool, layoutFieldOfStudy, layoutInvestorCompany, layoutInvestorType, layoutKeywords, layoutImageGallery, layoutAttributes, layoutAttrib1, layoutAttrib2, layoutMutualFriend, aboutLayoutLocation;
    private View mView;
    private CircleImageView profileImage;
    private ImageView postMenu, postMarkAsFull;
    ImageView companyLogo, fullfield;
    LinearLayout job_position_panel, job_type_panel, job_location_panel, job_experience_panel, job_salary_panel, job_remotely_panel;
    CardView job_detail_layout,benefit_layout,job_description_layout;
    /**
     * The post being shown, taken from the "post_detail" argument in onCreateView. Every field is
     * read through getItem1(), and the like, save, flag and fulfillment handlers change that item
     * in place, so later reads such as the menu choice in onClick see the updated state.
     */
    private PostDetail postDetail;
    private ArrayList<UserInterest> userInterestList;
    private PostDetailKeywordAdapter postDetailKeywordAdapter;
    private RecyclerView keywordRecyclerView;
    private ProgressBar loadingProgressBar,logoProgress;
    CustomViewPager viewPager;
    private ImageView postFirstImage, playIcon1, postSecondImage, playIcon2, postThirdImage, playIcon3, postFourthImage, playIcon4;
    /**
     * Post id sent by callShareAPI. initViews sets it to 0 and the share tap sets it to item1's
     * post id just before the chooser opens.
     */
    int sharedPostId;
    private CardView cardViewAboutAlumni,cardMutualFriend,keywordCard;
    private PostDetailMutualFriendAdapter adapter;
    private RecyclerView mutualFriendRecyclerView;
    private AATextView extraImageCount;
    private CardView aboutComapnyCard;
    RelativeLayout mycustom_dialog;
    Button no_button,yes_button;
    Activity mActivity;
    AATextView job_position,job_type,job_location,job_remotely,job_salary,job_experience;
    AATextView jobBenefit;
    AATextView jobDescription;
    AATextView showMoreToggleJobDesc,showMoreToggleBenefit;

    /**
     * Set by the share tap. The next ordinary onResume, which happens when the user comes back
     * from the chooser, calls callShareAPI and clears the flag, so each share tap reports at most
     * once.
     */
    boolean isSharing = false;
    /**
     * Backing list handed to PostDetailMutualFriendAdapter. getMutualFriends appends the server's
     * items to it and then notifies the adapter, so the list must be changed in place and never
     * replaced.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    /**
     * Ad media with resolution "16/9", filled by calladsApi. The same list instance is passed to
     * AdsViewPagerAdapter, so items appended after the adapter is built appear once
     * notifyDataSetChanged runs.
     */
    ArrayList<MediasItem> mediasItems=new ArrayList<>();
    /**
     * Author profile used by the name and avatar click handlers. initViews assigns it only on the
     * non-owner branch.
     */
    Profile profile_data;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * NUM_PAGES is the number of ad pages and currentPage is the next index the auto-scroll will
     * show. advId and universityId hold the ids of the last business entry read in calladsApi, and
     * BusinessCount reports those ids.
     */
    int NUM_PAGES=0,currentPage,advId,universityId;
    Handler handler=new Handler();
    Timer timer;
    /**
     * The ad timer first fires 1000 ms after scheduling and then every PERIOD_MS, which is 10 000
     * ms. Each firing moves the pager by one page.
     */
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 1000*10;

    /**
     * The post has to be read from the arguments before initViews, because initViews and
     * setPostContent dereference postDetail right away. The argument bundle must therefore carry
     * "post_detail" and "is_post_owner". viewPostDetails runs last, after the views exist, since
     * it may show a toast.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_job_opening_post_detail, container, false);
        postDetail=(PostDetail) getArguments().getSerializable("post_detail");
        initViews();
        viewPostDetails();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an ad click consumes the flag and skips everything else for that one
        // resume: no share report, no view-count loop and no pager reset.
        if (AppConstant.IsBackFromAdsClick){
            AppConstant.IsBackFromAdsClick=false;
        }else {

            // The share chooser pauses this screen, so this resume marks the user's return from
            // it. The server hears about the share only now.
            if (isSharing) {
                callShareAPI();
                isSharing = false;
            }

            // Starts the view-count loop. autosave runs BusinessCount after 10 s and then reposts
            // itself every 10 s until onPause, onStop or onDestroy removes it. autosave is
            // assigned in initViews, which runs from onCreateView before any resume.
            handler1.postDelayed(autosave, 10000);
            // The page index resets and the pager returns to the first page on every normal
            // resume.
            currentPage = 0;
            // Recomputes the page count from mediasItems, which calladsApi may have filled since.
            // A Timer object is created here only when none exists; scheduling of pager moves
            // happens only in calladsApi.
            NUM_PAGES = mediasItems.size();
            if (timer == null) timer = new Timer();
            viewPager.setCurrentItem(0);
        }

    }

    /**
     * Removing autosave here keeps view counts from being sent while the screen is not in front.
     * onStop and onDestroy remove it again, which does nothing when it is no longer queued.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler1.removeCallbacks(autosave);
    }

    /**
     * Cancelling the Timer ends its background thread, so no more pager-move tasks are posted
     * after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        handler1.removeCallbacks(autosave);
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler1.removeCallbacks(autosave);
    }

    /**
     * The ads request is enqueued first. Retrofit delivers its callback on the main thread, and
     * this method also runs there, so the callback cannot run until initViews returns. By then
     * viewPager and adsViewPagerAdapter, which the callback uses, are both assigned.
     */
    private void initViews() {
        calladsApi();
        viewPager = mView.findViewById(R.id.viewpager);
        mycustom_dialog = (RelativeLayout) mView.findViewById(R.id.mycustom_dialog);
        // The in-layout confirmation panel starts hidden. Only its yes and no buttons, wired at
        // the end of this method, act on it.
        mycustom_dialog.setVisibility(View.GONE);

        no_button = (Button) mView.findViewById(R.id.no_button);
        yes_button = (Button) mView.findViewById(R.id.yes_button);

        // The pager moves only through the auto-scroll task in calladsApi and the reset in
        // onResume.
        viewPager.setPagingEnabled(false);
        sharedPostId=0;
        companyName=(AATextView)mView.findViewById(R.id.companyName);
        saveText=(AATextView)mView.findViewById(R.id.saveText);
        companyTagLine=(AATextView)mView.findViewById(R.id.companyTagLine);
        emailText = (TextViewNoUnderline)mView.findViewById(R.id.emailText);
        jobTypeText=(AATextView)mView.findViewById(R.id.jobTypeText);
        companyText =(AATextView)mView.findViewById(R.id.companyText);
        experienceText =(AATextView)mView.findViewById(R.id.experienceText);
        industryText=(AATextView)mView.findViewById(R.id.industryText);

        postMarkAsFullText=(AATextView)mView.findViewById(R.id.postMarkAsFullText);
        websiteText=(TextViewNoUnderline)mView.findViewById(R.id.websiteText);
        locationText=(AATextView)mView.findViewById(R.id.locationText);

        videoLinkText=(AATextView)mView.findViewById(R.id.videoLinkText);
        downloadText=(AATextView)mView.findViewById(R.id.downloadText);
        contactText=(TextViewNoUnderline)mView.findViewById(R.id.contactText);
        investorCompanyText=(AATextView)mView.findViewById(R.id.investorCompanyText);
        investorText=(AATextView)mView.findViewById(R.id.investorText);
        actionButton=(AATextView)mView.findViewById(R.id.actionButton);
        markasfullactionButton=(AATextView)mView.findViewById(R.id.markasfullactionButton);
        aboutCompany=(AATextView)mView.findViewById(R.id.aboutCompany);
        showMoreToggle=(AATextView)mView.findViewById(R.id.showMoreToggle);
        attrib1Name=(AATextView)mView.findViewById(R.id.attrib1Name);
        attrib1Value=(AATextView)mView.findViewById(R.id.attrib1Value);
        attrib2Name=(AATextView)mView.findViewById(R.id.attrib2Name);
        attrib2Value=(AATextView)mView.findViewById(R.id.attrib2Value);
        userName=(AATextView)mView.findViewById(R.id.userName);
        yearOfGradText=(AATextView)mView.findViewById(R.id.yearOfGradText);
        fieldOfStudyText=(AATextView)mView.findViewById(R.id.fieldOfStudyText);
        SchoolText=(AATextView)mView.findViewById(R.id.SchoolText);
        aboutLocationText=(AATextView)mView.findViewById(R.id.aboutLocationText);
        biography=(AATextView)mView.findViewById(R.id.biography);
        showMoreBiographyToggle=(AATextView)mView.findViewById(R.id.showMoreBiographyToggle);
        viewAll=(AATextView)mView.findViewById(R.id.viewAll);
        seeDetails=(AATextView)mView.findViewById(R.id.seeDetails);
        likeText=(AATextView)mView.findViewById(R.id.likeText);
        commentText=(AATextView)mView.findViewById(R.id.commentText);
        shareText=(AATextView)mView.findViewById(R.id.shareText);
        postActionText=(AATextView)mView.findViewById(R.id.postActionText);
        likeCount=(AATextView)mView.findViewById(R.id.likeCount);
        commentCount=(AATextView)mView.findViewById(R.id.commentCount);
        workExperiences=(AATextView)mView.findViewById(R.id.workExperiences);
        biographyHeading=(AATextView)mView.findViewById(R.id.biographyHeading);
        fullfield=(ImageView)mView.findViewById(R.id.fullfield);

        layoutSave=(LinearLayout)mView.findViewById(R.id.layoutSave);
        layoutShare=(LinearLayout)mView.findViewById(R.id.layoutShare);
        layoutPostAction=(LinearLayout)mView.findViewById(R.id.layoutPostAction);
        layoutMarkAsFull = (LinearLayout)mView.findViewById(R.id.layoutMarkAsFull);
        layoutLike=(LinearLayout)mView.findViewById(R.id.layoutLike);
        layoutEmail=(LinearLayout)mView.findViewById(R.id.layoutEmail);
        layoutPostAnalitics=(LinearLayout)mView.findViewById(R.id.layoutPostAnalitics);
        layoutTypeOfJob=(LinearLayout)mView.findViewById(R.id.layoutTypeOfJob);
        layoutCompany =(LinearLayout)mView.findViewById(R.id.layoutCompany);
        layoutExperience =(LinearLayout)mView.findViewById(R.id.layoutExperience);
        layoutIndustry =(LinearLayout)mView.findViewById(R.id.layoutIndustry);
        layoutWebsite=(LinearLayout)mView.findViewById(R.id.layoutWebsite);
        layoutLocation=(LinearLayout)mView.findViewById(R.id.layoutLocation);

        layoutComment=(LinearLayout)mView.findViewById(R.id.layoutComment);
        layoutVideoLink=(LinearLayout)mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent=(LinearLayout)mView.findViewById(R.id.downloadPostContent);
        layoutContact=(LinearLayout)mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany=(LinearLayout)mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType=(LinearLayout)mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords=(LinearLayout)mView.findViewById(R.id.layoutKeywords);
        layoutImageGallery=(LinearLayout)mView.findViewById(R.id.layoutImageGallery);
        layoutAttributes=(LinearLayout)mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1=(LinearLayout)mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2=(LinearLayout)mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend=(LinearLayout)mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad=(LinearLayout)mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy=(LinearLayout)mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool=(LinearLayout)mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation=(LinearLayout)mView.findViewById(R.id.aboutLayoutLocation);
        job_detail_layout = (CardView)mView.findViewById(R.id.job_detail_layout);
        job_position_panel=(LinearLayout)mView.findViewById(R.id.job_position_panel);
        job_type_panel=(LinearLayout)mView.findViewById(R.id.job_type_panel);
        postMarkAsFull=(ImageView)mView.findViewById(R.id.postMarkAsFull);
        job_location_panel=(LinearLayout)mView.findViewById(R.id.job_location_panel);
        job_experience_panel =(LinearLayout)mView.findViewById(R.id.job_experience_panel);
        job_salary_panel =(LinearLayout)mView.findViewById(R.id.job_salary_panel);
        job_remotely_panel =(LinearLayout)mView.findViewById(R.id.job_remotely_panel);
        benefit_layout = (CardView)mView.findViewById(R.id.benefit_layout);
        job_description_layout = (CardView)mView.findViewById(R.id.job_description_layout);
        job_position=(AATextView)mView.findViewById(R.id.job_position);
        job_type=(AATextView)mView.findViewById(R.id.job_type);
        job_location=(AATextView)mView.findViewById(R.id.job_location);
        job_experience=(AATextView)mView.findViewById(R.id.job_experience);
        job_salary=(AATextView)mView.findViewById(R.id.job_salary);
        job_remotely=(AATextView)mView.findViewById(R.id.job_remotely);
        jobBenefit=(AATextView)mView.findViewById(R.id.jobBenefit);
        aboutComapnyCard=(CardView)mView.findViewById(R.id.about_company);
        showMoreToggleBenefit=(AATextView)mView.findViewById(R.id.showMoreToggleBenefit);
        jobDescription=(AATextView)mView.findViewById(R.id.jobDescription);
        showMoreToggleJobDesc=(AATextView)mView.findViewById(R.id.showMoreToggleJobDesc);

        companyLogo=(ImageView)mView.findViewById(R.id.companyLogo);

        profileImage=(CircleImageView)mView.findViewById(R.id.profileImage);

        postMenu=(ImageView)mView.findViewById(R.id.postMenu);

        keywordRecyclerView=(RecyclerView)mView.findViewById(R.id.keywordRecyclerView);
        loadingProgressBar=(ProgressBar)mView.findViewById(R.id.loadingProgressBar);
        logoProgress=(ProgressBar)mView.findViewById(R.id.logoProgress);

        cardViewAboutAlumni=(CardView)mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFriend=(CardView)mView.findViewById(R.id.cardMutualFriend);
        keywordCard=(CardView)mView.findViewById(R.id.keyWordCard);

        // These views share the onClick switch. The profile picture, name, analytics, action and
        // dialog buttons get their own anonymous listeners below.
        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggle.setOnClickListener(this);
        showMoreToggleJobDesc.setOnClickListener(this);
        showMoreToggleBenefit.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        layoutMarkAsFull.setOnClickListener(this);
        markasfullactionButton.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        postMenu.setOnClickListener(this);
        layoutComment.setOnClickListener(this);

        // The see-details link is hidden on this screen.
        seeDetails.setVisibility(View.GONE);
        // Runs only after every view above is bound, because it writes into them. It also uses
        // getActivity(), so the fragment must already be attached.
        setPostContent();
        // Built over the same mediasItems list that calladsApi fills. The ads callback later
        // attaches this adapter to the pager.
        adsViewPagerAdapter=new AdsViewPagerAdapter(getActivity(),mediasItems);

        // The post owner never sees the about-author card. For other viewers, setUserData fills
        // the card only when a "profile" argument was supplied, and profile_data is assigned only
        // on this branch.
        if (getArguments().getBoolean("is_post_owner")){
            cardViewAboutAlumni.setVisibility(View.GONE);
        } else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile")!=null){
                setUserData((Profile) getArguments().getSerializable("profile"));
            }
            profile_data = (Profile) getArguments().getSerializable("profile");
        }

        // Mutual friends scroll horizontally. The adapter starts empty and getMutualFriends fills
        // itemList asynchronously.
        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = mView.findViewById(R.id.mutualFriendRecyclerView);
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);

        // Opens ProfileActivity for the author, passing profile_data's id as "user_id". The name
        // click below does the same.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("user_id",profile_data.getId());
                startActivity(intent);
            }
        });

        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("user_id",profile_data.getId());
                startActivity(intent);
            }
        });
        getMutualFriends(postDetail.getItem1().getOwner().getUserId()); //load the mutual friends of the post owner
        // The owner gets the analytics entry instead of the message action; other viewers get the
        // reverse. The blocks that follow can override both choices.
        if (getArguments().getBoolean("is_post_owner")){
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);
        }else {
            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }

        // The visibility blocks run in order and later ones override earlier ones. For an owner
        // viewing an open, non-admin post, the first branch shows the mark-fulfilled button and
        // hides the fulfilled badge, and the later blocks leave that as it is. For a non-owner,
        // the block after this one hides the button. For a fulfilled post, the fullfield badge set
        // visible in the else branch stays visible, while the button and both message actions are
        // hidden. Owner checks compare ids ignoring case against the stored USER_ID.
        if (!postDetail.getItem1().isIsFulfillment() && !postDetail.getItem1().isIsAdminPost() && postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            fullfield.setVisibility(View.GONE);
        } else {
            fullfield.setVisibility(View.VISIBLE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
        }

        if (!postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }
        // A fulfilled post accepts no more messages or fulfillment, so its action views are
        // hidden. For an open post, fullfield is hidden whoever the viewer is.
        if (postDetail.getItem1().isIsFulfillment()) {
            markasfullactionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        } else {
            if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                fullfield.setVisibility(View.GONE);
            }
            fullfield.setVisibility(View.GONE);
        }

        //Code for Admin post
        if (postDetail.getItem1().isIsAdminPost()) {
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.INVISIBLE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://cdn.campusnet.example/content/images/final-images/admin-default.png")
                    .into(profileImage);
            userName.setClickable(false);
            profileImage.setClickable(false);
        }

        // Runs after every rule above, so layoutPostAction always ends up GONE whatever the
        // branches chose.
        layoutPostAction.setVisibility(View.GONE);

        // Sets the dashboard-refresh flags and hands item1 to PostAnalytics through the static
        // AppConstant.post_analytics_data1 instead of the intent. Only the "Analytics" flag
        // travels as an extra.
        layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(getActivity())){
                    Log.e("click on post analytics", "yes clicked");
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobopeningDetails = true;
                    AppConstant.post_analytics_data1=postDetail.getItem1();
                    Intent intent = new Intent(getActivity(), PostAnalytics.class);
                    intent.putExtra("Analytics", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Opens a message thread with the post owner. getSpecificConversation does the network
        // check and the navigation.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());
            }
        });

        // Assigned here so that onResume, which always runs after initViews, can post it. Each run
        // reposts itself on handler1, so the loop continues until removeCallbacks is called.
        autosave = new Runnable() {
            public void run() {
                BusinessCount();
                handler1.postDelayed(this, 10000);
            }
        };

        // Both branches leave the panel hidden, because it was already hidden when it was bound
        // above.
        if (AppConstant.isMarkFullfilledDeeplink) {
            mycustom_dialog.setVisibility(View.GONE);
        }

        // Both buttons clear the static deep-link flag so the same request is not acted on twice.
        // Only yes goes on to mark the post fulfilled.
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);
            }
        });

        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);
                MarkAsFullFilledDeeplink();
            }
        });
    }

    /**
     * Title-cases every run of letters: the first letter is upper-cased and the rest lower-cased,
     * and anything else is copied unchanged. For example, "jOHN o'neil" becomes "John O'Neil",
     * because the apostrophe splits "o" from "neil". The replacement text contains only letters,
     * so appendReplacement needs no escaping. A null title would make matcher throw, which is why
     * setUserData checks for null first.
     */
    private String capitalize(String title) {
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(title);

        while (m.find()) {
            m.appendReplacement(sb,
                    m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }

    /**
     * Lists every activity that handles plain-text ACTION_SEND, then asks the Branch SDK for a
     * short link asynchronously. Inside the callback it keeps only the activities whose package
     * matches a fixed list of five substrings, and it shows a chooser limited to those. Each share
     * intent carries item1's deep-link URL.
     */
    private void onShareClick() {

        if (AppConstant.isNetworkAvail(getActivity())) {
            final List<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            // The canonical identifier is a fixed literal, the same for every post. Title, summary
            // and the slug_url metadata come from the post.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));

            // Branch's $desktop_url control parameter sends desktop clicks on the link to the
            // post's web URL.
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());

            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    // If link creation fails, the error is only logged: no chooser opens and no
                    // toast appears. isSharing is still set, so the next resume reports a share
                    // anyway.
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);

                        // If no app handles plain text at all, nothing is shown.
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                // Matching uses contains(), so any package whose name includes one
                                // of these substrings qualifies. Each match becomes an explicit
                                // intent pinned to that exact activity.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca") || packageName.contains("com.linkedin.android")
                                        || packageName.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");

                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                }

                            }
                            if (!targetShareIntents.isEmpty()) {
                                // The first matching intent is removed and becomes the chooser's
                                // main target, and the rest are added as EXTRA_INITIAL_INTENTS, so
                                // each appears once. With three matching apps, one is the target
                                // and two are extra entries.
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else {
                                // Some app handles plain text but none matches the list.
                                new CustomToast(getActivity()).alert(getString(R.string.share_error));
                            }
                        }
                    } else {
                        Log.e("error create", "error creating post");
                    }
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Reports the share of sharedPostId with the stored access token. The result is only logged,
     * and a 200 response is assumed to have a body.
     */
    private void callShareAPI(){
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Post Shared", response.body().toString());
                        } else {
                            Log.d("Post Shared", String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Asks the server to delete item1's post and only logs the result. The delete-menu caller
     * finishes the activity right after enqueuing, without waiting for this response.
     */
    private void callDeletePostAPI(){
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId())
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Post Deleted", response.body().toString());
                            postDetail.getItem1();
                        } else {
                            Log.d("Post Deleted", String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * A status of true flags the post as abusive and false removes the flag; the message is always
     * empty. Only a 200 reply updates isFlaggedByMe, which decides whether the popup menu offers
     * report or remove next time.
     */
    private void callRepostAbuseAPI(final boolean status){
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(status);

        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Log.d("Post Marked as Abusive", response.body().toString());
                            postDetail.getItem1().setIsFlaggedByMe(status);
                        } else {
                            Log.d("Post Marked as Abusive", String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * The count labels use the singular form for 0 and 1: 0 gives "0 Like", 1 gives "1 Like" and 2
     * gives "2 Likes". The like handler's "> 1" test produces the same labels. The like and save
     * icons are each chosen from two drawables by the post's isLike and isSave state.
     */
    private void setPostContent() {
        String like = postDetail.getItem1().getLikeCount() <= 1 ? " Like" : " Likes";
        String comment = postDetail.getItem1().getCommentCount() <= 1 ? " Comment" : " Comments";
        likeCount.setText(postDetail.getItem1().getLikeCount() + like);
        commentCount.setText(postDetail.getItem1().getCommentCount() + comment);
        if (postDetail.getItem1().isIsLike()) {
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_like), null, null);
        } else {
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.like_icon), null, null);
        }
        if (postDetail.getItem1().isIsSave()) {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.save_icon), null, null);
        }
        if (postDetail!=null  && postDetail.getItem1()!=null) {
            // The logo loads only when the logo object exists and its URL is non-empty; otherwise
            // the logo view is hidden. The listener hides the logo spinner on both success and
            // failure. Returning false lets Glide still deliver the image or error into
            // companyLogo.
            if ((postDetail.getItem1().getCompany().getLogo() != null) && postDetail.getItem1().getCompany().getLogo().getUrl().length() > 0) {
                Glide.with(getActivity()).load(postDetail.getItem1().getCompany().getLogo().getUrl())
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
                        })
                        .into(companyLogo);

            } else {
                companyLogo.setVisibility(View.GONE);
            }
            companyName.setText(AppConstant.capitalize(postDetail.getItem1().getCompany().getName()));

            // Industry names are joined with ", ", so a list of "IT" and "Finance" shows "IT,
            // Finance". An empty or null list hides the row.
            if (postDetail.getItem1().getIndustries() != null && postDetail.getItem1().getIndustries().size() > 0) {
                layoutIndustry.setVisibility(View.VISIBLE);
                String industryList="";
                for (IndustriesItem industriesItem : postDetail.getItem1().getIndustries()) {
                    if (industryList.length()==0){
                        industryList=industriesItem.getName();
                    } else {
                        industryList=industryList+", "+industriesItem.getName();
                    }
                }
                industryText.setText(industryList);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }

            if (postDetail.getItem1().getContact().getWebsite() != null && postDetail.getItem1().getContact().getWebsite().length() > 0) {
                layoutWebsite.setVisibility(View.VISIBLE);
                String website = postDetail.getItem1().getContact().getWebsite();
                website= website.endsWith("/") ? website.substring(0,website.length()-1) : website;
                websiteText.setText(website.replace("www.", "").replace("http://", "www."));
            } else {
                layoutWebsite.setVisibility(View.GONE);
            }

            // The main action button always shows the default apply label, whatever the post type.
            actionButton.setText(getString(R.string.button_apply_default));

            if (postDetail.getItem1().getJobDetails().getAboutCompany() != null && postDetail.getItem1().getJobDetails().getAboutCompany().length() > 0) {
                aboutComapnyCard.setVisibility(View.VISIBLE);
                aboutCompany.setText(postDetail.getItem1().getJobDetails().getAboutCompany());
            } else {
                aboutComapnyCard.setVisibility(View.GONE);
            }
            // Posted so it runs after layout, when getLineCount reflects the measured text. More
            // than three lines shows the toggle. Both branches cap the text at three lines, so it
            // always starts collapsed, and onClick's show-more toggle then switches between 3 and
            // Integer.MAX_VALUE.
            aboutCompany.post(new Runnable() {
                @Override
                public void run() {
                    if (aboutCompany.getLineCount() > 3) {
                        showMoreToggle.setVisibility(View.VISIBLE);
                        aboutCompany.setMaxLines(3);
                    } else {
                        showMoreToggle.setVisibility(View.GONE);
                        aboutCompany.setMaxLines(3);
                    }
                }
            });


            // The job description card shows the post summary and is hidden when the summary is
            // null or empty. The posted check below then sets up its show-more toggle like the one
            // for the about-company text.
            if (postDetail.getItem1().getSummary() != null && postDetail.getItem1().getSummary().length() > 0) {
                job_description_layout.setVisibility(View.VISIBLE);
                jobDescription.setText(postDetail.getItem1().getSummary());
            } else {
                job_description_layout.setVisibility(View.GONE);
            }
            jobDescription.post(new Runnable() {
                @Override
                public void run() {
                    if (jobDescription.getLineCount() > 3) {
                        showMoreToggleJobDesc.setVisibility(View.VISIBLE);
                        jobDescription.setMaxLines(3);
                    } else {
                        showMoreToggleJobDesc.setVisibility(View.GONE);
                        jobDescription.setMaxLines(3);
                    }
                }
            });
            // Benefits come from the job details. The same three-line rule follows, with the
            // toggle shown only when the text runs past three lines.
            if (postDetail.getItem1().getJobDetails().getBenefits() != null && postDetail.getItem1().getJobDetails().getBenefits().length() > 0) {
                benefit_layout.setVisibility(View.VISIBLE);
                jobBenefit.setText(postDetail.getItem1().getJobDetails().getBenefits());
            } else {
                benefit_layout.setVisibility(View.GONE);
            }
            jobBenefit.post(new Runnable() {
                @Override
                public void run() {
                    if (jobBenefit.getLineCount() > 3) {
                        jobBenefit.setMaxLines(3);
                        showMoreToggleBenefit.setVisibility(View.VISIBLE);
                    } else {
                        jobBenefit.setMaxLines(3);
                        showMoreToggleBenefit.setVisibility(View.GONE);
                    }
                }
            });

            // The position and job-type panels each appear only when their text is non-null and
            // non-empty.
            if (postDetail.getItem1().getJobDetails().getDesignation() != null && postDetail.getItem1().getJobDetails().getDesignation().length() > 0) {
                job_position_panel.setVisibility(View.VISIBLE);
                job_position.setText(postDetail.getItem1().getJobDetails().getDesignation());
            } else {
                job_position_panel.setVisibility(View.GONE);
            }

            if (postDetail.getItem1().getJobDetails().getJobTypeName() != null && postDetail.getItem1().getJobDetails().getJobTypeName().length() > 0) {
                job_type_panel.setVisibility(View.VISIBLE);
                job_type.setText(postDetail.getItem1().getJobDetails().getJobTypeName());
            } else {
                job_type_panel.setVisibility(View.GONE);
            }

            // Only the first location is shown. The list must be non-null and non-empty and its
            // first location string non-empty; otherwise the panel is hidden.
            if (postDetail.getItem1().getLocations() != null && !postDetail.getItem1().getLocations().isEmpty() && postDetail.getItem1().getLocations().get(0).getLocation().length() > 0) {
                job_location_panel.setVisibility(View.VISIBLE);
                job_location.setText(postDetail.getItem1().getLocations().get(0).getLocation());
            } else {
                job_location_panel.setVisibility(View.GONE);
            }

            // An experience of 0 is shown as "Fresher", and any other value N as "N+ years", so 3
            // gives "3+ years". This panel is never hidden.
            if (postDetail.getItem1().getJobDetails().getExperience() != 0) {
                job_experience.setText(postDetail.getItem1().getJobDetails().getExperience() + "+ years");
            } else {
                job_experience.setText("Fresher");
            }
            // A salary appears only when both bounds are non-zero. The "###,###" pattern groups
            // thousands, so 50000 and 80000 show as "$50,000 to $80,000", using the grouping
            // symbol of the default locale.
            if (postDetail.getItem1().getJobDetails().getMinSalary() != 0 && postDetail.getItem1().getJobDetails().getMaxSalary() != 0) {
                DecimalFormat formatter = new DecimalFormat("###,###");
                job_salary_panel.setVisibility(View.VISIBLE);
                job_salary.setText("$" + formatter.format(postDetail.getItem1().getJobDetails().getMinSalary()) + " to $" + formatter.format(postDetail.getItem1().getJobDetails().getMaxSalary()));
            } else {
                job_salary_panel.setVisibility(View.GONE);
            }

            // The remote row always shows, with "Yes" or "No" from the post's remote flag.
            if (postDetail.getItem1().isOpenToworkRemotly()) {
                job_remotely.setText("Yes");
            } else {
                job_remotely.setText("No");
            }

            // Keywords appear in a horizontal list. A new adapter is built over the post's keyword
            // list, and both the card and its inner layout are hidden when the list is null or
            // empty.
            if (postDetail.getItem1().getKeywords()!=null && postDetail.getItem1().getKeywords().size()>0){
                keywordCard.setVisibility(View.VISIBLE);
                layoutKeywords.setVisibility(View.VISIBLE);
                postDetailKeywordAdapter = new PostDetailKeywordAdapter(getActivity(),postDetail.getItem1().getKeywords());
                keywordRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                keywordRecyclerView.setAdapter(postDetailKeywordAdapter);
            } else {
                layoutKeywords.setVisibility(View.GONE);
                keywordCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the about-author card from a profile. Each row is shown only when its data is present,
     * and the whole card is hidden when the profile has no education entries.
     */
    private void setUserData(Profile profile) {

        if (profile.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
            userName.setText(capitalize(profile.getFullName()));
        } else {
            userName.setVisibility(View.GONE);
        }

        // Glide.with(this) ties the load to the fragment's lifecycle, so it stops when the
        // fragment goes away. A null photo URL leaves the avatar as laid out.
        if (profile.getPhotoUrl() != null) {
            Glide.with(this).load(profile.getPhotoUrl()).into(profileImage);
        }

        // Only the last education entry is used. It supplies "Class of " followed by its year,
        // "degree - field" when both parts are present, and the school name.
        if (profile.getEducations() != null && profile.getEducations().size() > 0) {
            int positionLastList = profile.getEducations().size() - 1;
            if (profile.getEducations().get(positionLastList) != null && profile.getEducations().size() > 0) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                yearOfGradText.setText("Class of " + profile.getEducations().get(positionLastList).getYear());
            } else {
                layoutyearOfGrad.setVisibility(View.GONE);
            }
            if (profile.getEducations().get(positionLastList).getDegreeName() != null && profile.getEducations().get(positionLastList).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(profile.getEducations().get(positionLastList).getDegreeName() + " - " + profile.getEducations().get(positionLastList).getFieldOfStudy());
            } else {
                layoutFieldOfStudy.setVisibility(View.GONE);
            }
            if (profile.getEducations().get(positionLastList).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(profile.getEducations().get(positionLastList).getSchoolName());
            } else {
                layoutSchool.setVisibility(View.GONE);
            }
        } else {
            // With no education entries the whole card is hidden, even though the location,
            // biography and work rows below are still filled.
            cardViewAboutAlumni.setVisibility(View.GONE);
        }

        // The location row uses the address's formatted form and is hidden when the profile has no
        // address.
        if (profile.getAddress() != null) {
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(profile.getAddress().getFormattedAddress());
        } else {
            aboutLayoutLocation.setVisibility(View.GONE);
        }

        if (profile.getSummary() != null && profile.getSummary().length() != 0) {
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(profile.getSummary());
        } else {
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        }

        // Posted so the line count is measured after layout. The biography toggle appears once the
        // text spans two or more lines.
        biography.post(new Runnable() {
            @Override
            public void run() {
                if (biography.getLineCount() < 2) {
                    showMoreBiographyToggle.setVisibility(View.GONE);
                } else {
                    showMoreBiographyToggle.setVisibility(View.VISIBLE);
                }
            }
        });

        // Builds one text block from the work entries, walking from the last index to the first. A
        // title or company equal to "NA", ignoring case, is left out, and an entry with both equal
        // to "NA" is skipped. Dates appear as month/1/year, with "Present" when the end date is
        // incomplete. A blank line follows each entry except the one at index 0. A title-only
        // entry with only a start date yields the title, a blank line, then the start date
        // followed by " - Present".
        if (profile.getWorkExperiences()!=null){
            int workexpPositionLastList = profile.getWorkExperiences().size() - 1;
            String workExperiencesText="";
            for (int j = workexpPositionLastList; j >=0; j--) {
                WorkExperiencesItem experiencesItem = profile.getWorkExperiences().get(j);
                if (!experiencesItem.getCompanyName().equalsIgnoreCase("NA") && !experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    workExperiencesText = workExperiencesText + experiencesItem.getTitle() +  "\n" +experiencesItem.getCompanyName();
                    if (experiencesItem.getStartDate() != null && experiencesItem.getStartDate().getMonth() != null && experiencesItem.getStartDate().getYear() !=null) {
                        workExperiencesText = workExperiencesText + "\n" + experiencesItem.getStartDate().getMonth() + "/1/" + experiencesItem.getStartDate().getYear();
                        if (experiencesItem.getEndDate() != null && experiencesItem.getEndDate().getMonth() != null && experiencesItem.getEndDate().getYear() !=null) {
                            workExperiencesText = workExperiencesText + " - " + experiencesItem.getEndDate().getMonth()+"/1/"+ experiencesItem.getEndDate().getYear();
                        } else {
                            workExperiencesText = workExperiencesText + " - " + "Present";
                        }
                    }
                    if (j>0){
                        workExperiencesText=workExperiencesText+"\n\n";
                    }
                } else if (!experiencesItem.getCompanyName().equalsIgnoreCase("NA") && experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    workExperiencesText = workExperiencesText + experiencesItem.getCompanyName() + "\n";
                    if (experiencesItem.getStartDate() != null && experiencesItem.getStartDate().getMonth() != null && experiencesItem.getStartDate().getYear() !=null) {
                        workExperiencesText = workExperiencesText+"\n"+ experiencesItem.getStartDate().getMonth()+"/1/"+ experiencesItem.getStartDate().getYear();
                        if (experiencesItem.getEndDate() != null && experiencesItem.getEndDate().getMonth() != null && experiencesItem.getEndDate().getYear() !=null) {
                            workExperiencesText = workExperiencesText +" - "+ experiencesItem.getEndDate().getMonth()+"/1/"+ experiencesItem.getEndDate().getYear();
                        } else {
                            workExperiencesText = workExperiencesText +" - "+ "Present";
                        }
                    }
                    if (j>0){
                        workExperiencesText=workExperiencesText+"\n\n";
                    }
                } else if (experiencesItem.getCompanyName().equalsIgnoreCase("NA") && !experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    workExperiencesText= workExperiencesText+experiencesItem.getTitle()+"\n";
                    if (experiencesItem.getStartDate() != null && experiencesItem.getStartDate().getMonth() != null && experiencesItem.getStartDate().getYear() != null) {
                        workExperiencesText = workExperiencesText+"\n"+ experiencesItem.getStartDate().getMonth()+"/1/"+ experiencesItem.getStartDate().getYear();
                        if (experiencesItem.getEndDate() != null && experiencesItem.getEndDate().getMonth() != null && experiencesItem.getEndDate().getYear() !=null) {
                            workExperiencesText = workExperiencesText+ " - " + experiencesItem.getEndDate().getMonth()+"/1/" + experiencesItem.getEndDate().getYear();
                        } else {
                            workExperiencesText = workExperiencesText+ " - " + "Present";
                        }
                    }
                    if (j>0){
                        workExperiencesText=workExperiencesText+"\n\n";
                    }
                }
            }
            workExperiences.setText(workExperiencesText);

        } else workExperiences.setText(getString(R.string.somethings_wrong));

    }

    /**
     * Fetches the owner's mutual friends, passing a fixed 1 as the third argument. On success it
     * appends the items to itemList and refreshes the adapter. The card is hidden for the owner,
     * for admin posts and when the list is empty. View-all is hidden only when exactly one friend
     * is present; for zero it stays visible inside the hidden card. A failure is only logged.
     */
    private void getMutualFriends(String user_id) {
    RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"), user_id, 1)
            .enqueue(new Callback<MutualFriends>() {
                @Override
                public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        itemList.addAll(response.body().getItems());
                        if (getArguments().getBoolean("is_post_owner")) {
                            cardMutualFriend.setVisibility(View.GONE);
                        } else if(postDetail.getItem1().isIsAdminPost()){
                            cardMutualFriend.setVisibility(View.GONE);
                        } else if (itemList.size() == 0) {
                            cardMutualFriend.setVisibility(View.GONE);
                        } else {
                            cardMutualFriend.setVisibility(View.VISIBLE);
                        }
                        if(itemList.size()==1){
                            viewAll.setVisibility(View.GONE);
                        }else{
                            viewAll.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<MutualFriends> call, Throwable t) {
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
    }

    /**
     * The show-more toggles keep their state in their own label. When the label equals show_more,
     * the text is expanded to Integer.MAX_VALUE lines and the label and arrow switch to show_less;
     * any other label collapses the text back to three lines.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showMoreToggle:
                AATextView showMoretext = (AATextView) v;
                if (((String) showMoretext.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    aboutCompany.setMaxLines(Integer.MAX_VALUE);
                    showMoretext.setText(R.string.show_less);
                    showMoretext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    aboutCompany.setMaxLines(3);
                    showMoretext.setText(R.string.show_more);
                    showMoretext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            // Opens ActivityMutualFriends with the owner's id as "friendId", but only when the
            // network is available.
            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.showMoreBiographyToggle:
                AATextView showMoretext1 = (AATextView) v;
                if (((String) showMoretext1.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    showMoretext1.setText(R.string.show_less);
                    showMoretext1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    biography.setMaxLines(3);
                    showMoretext1.setText(R.string.show_more);
                    showMoretext1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            case R.id.showMoreToggleBenefit:
                AATextView showMore = (AATextView) v;
                if (((String) showMore.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    jobBenefit.setMaxLines(Integer.MAX_VALUE);
                    showMore.setText(R.string.show_less);
                    showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    jobBenefit.setMaxLines(3);
                    showMore.setText(R.string.show_more);
                    showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            case R.id.showMoreToggleJobDesc:
                AATextView showMore2 = (AATextView) v;
                if (((String) showMore2.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    jobDescription.setMaxLines(Integer.MAX_VALUE);
                    showMore2.setText(R.string.show_less);
                    showMore2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    jobDescription.setMaxLines(3);
                    showMore2.setText(R.string.show_more);
                    showMore2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            // Updates the screen optimistically. The count and isLike flip first, then likePost
            // sends the new state, and a non-200 reply or a failure reverts both. For a liked post
            // with 5 likes, a tap shows "4 Likes" and sends false; if that fails the post returns
            // to liked with "5 Likes". The dashboard-refresh flags are set before the request is
            // sent.
            case R.id.layoutLike:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobopeningDetails = true;
                    Log.e("come in on like click", "here");
                    if (postDetail.getItem1().isIsLike()) {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Like Status", response.body().toString());
                                        } else {
                                            // On the unlike path the revert runs only while the
                                            // fragment is attached. It also sets the host
                                            // activity's result to RESULT_OK with an empty intent.
                                            if (getActivity() != null) {
                                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                                postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                                postDetail.getItem1().setIsLike(true);
                                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                                likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                                                getActivity().setResult(Activity.RESULT_OK, new Intent());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                        postDetail.getItem1().setIsLike(true);
                                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                        likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                                    }
                                });
                    } else {
                        // Like path: the count goes up and isLike becomes true before the request.
                        // A non-200 reply or a failure lowers the count again and restores the
                        // unliked icon.
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Like Status", response.body().toString());
                                        } else {
                                            new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                            postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                            postDetail.getItem1().setIsLike(false);
                                            likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                            likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                        postDetail.getItem1().setIsLike(false);
                                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                        likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                                    }
                                });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // The post owner gets the edit and delete menu. Any other viewer gets remove-abuse or
            // report-abuse depending on isFlaggedByMe, and these two branches cover every case.
            case R.id.postMenu:
                PopupMenu menu = new PopupMenu(getActivity(), v);
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    menu.inflate(R.menu.own_post_menu);
                } else {
                    if (postDetail.getItem1().isIsFlaggedByMe()) {
                        menu.inflate(R.menu.remove_abuse_menu);
                    } else if (!postDetail.getItem1().isIsFlaggedByMe()) {
                        menu.inflate(R.menu.report_abuse_menu);
                    }
                }
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // One builder is created per menu click and shared by the branches. Each
                        // branch sets its own title, message and buttons before showing it.
                        AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            // Edit opens AddPostActivity with the post's slug and a PostTypeCode
                            // extra, the string form of 4.
                            case R.id.edit_post:
                                Bundle bundle = new Bundle();
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode", String.valueOf(4));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return true;
                            case R.id.delete_post:
                                alt_bld.setTitle(R.string.delete_post_title);
                                alt_bld.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                alt_bld.setCancelable(true);
                                // Yes enqueues the delete, then sets RESULT_OK and finishes the
                                // activity straight away. The delete reply is only logged by
                                // callDeletePostAPI.
                                alt_bld.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callDeletePostAPI();
                                                dialog.cancel();
                                                getActivity().setResult(Activity.RESULT_OK, new Intent());
                                                getActivity().finish();
                                            }
                                        });
                                alt_bld.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                AlertDialog alert = alt_bld.create();
                                alert.show();
                                return true;
                            // Report and remove differ only in their strings and in the status
                            // passed to callRepostAbuseAPI: true to flag, false to unflag.
                            case R.id.reportAbuse:
                                alt_bld.setTitle(R.string.report_abuse_title);
                                alt_bld.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                alt_bld.setCancelable(true);
                                alt_bld.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callRepostAbuseAPI(true);
                                                dialog.cancel();
                                            }
                                        });
                                alt_bld.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                AlertDialog alert2 = alt_bld.create();
                                alert2.show();
                                return true;
                            case R.id.removeAbuse:
                                alt_bld.setTitle(R.string.remove_abuse_title);
                                alt_bld.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                alt_bld.setCancelable(true);
                                alt_bld.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                callRepostAbuseAPI(false);
                                            }
                                        });
                                alt_bld.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                AlertDialog alert3 = alt_bld.create();
                                alert3.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                menu.show();
                break;
            // CommentActivity receives the post through the static AppConstant.CommentPostDetails,
            // plus a "Business Postdetails" flag as an intent extra.
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click", "here");
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // The icon on the tapped layout's child at index 1 switches at once, so the layout
            // must keep its label there. isSave itself flips only when the server returns 200. A
            // non-200 reply or a failure puts the previous icon back and shows the save error.
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobopeningDetails = true;
                    Log.e("come in on save click", "here");
                    if (postDetail.getItem1().isIsSave()) {
                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            postDetail.getItem1().setIsSave(false);
                                        } else {
                                            ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                            new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                        new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                    }
                                });
                    } else {
                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            postDetail.getItem1().setIsSave(true);
                                        } else {
                                            ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                            new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                        new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                    }
                                });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // Stores the post id and sets isSharing before the chooser opens, so onResume reports
            // the share once the user comes back. Unlike the other actions, this one has no
            // network check here; onShareClick does that check.
            case R.id.layoutShare:
                AppConstant.shouldRefreshDashboard = true;
                AppConstant.shouldRefreshAfterJobopeningDetails = true;
                sharedPostId = postDetail.getItem1().getPostId();
                isSharing = true;
                onShareClick();
                break;
            // Sends the fulfillment request only for a post not yet fulfilled. A 200 reply sets
            // the flag, swaps the button for the fulfilled badge, recolors the label, shows a
            // toast and sets RESULT_OK. A non-200 reply also hides the button, while a network
            // failure leaves it in place.
            case R.id.markasfullactionButton:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobopeningDetails = true;
                    Log.e("come in on mark click", "here");
                    if (!postDetail.getItem1().isIsFulfillment()) {
                        RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId())
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("mark as full Status", response.body().toString());
                                            postDetail.getItem1().setIsFulfillment(true);
                                            markasfullactionButton.setVisibility(View.GONE);
                                            fullfield.setVisibility(View.VISIBLE);
                                            layoutMarkAsFull.setVisibility(View.GONE);
                                            postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
                                            new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                                        } else {
                                            new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                                            markasfullactionButton.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                                    }
                                });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // The likers and commenters lists open only when their count is above zero. Both reuse
            // ActivityMutualFriends, with a flag extra and the post id.
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (postDetail.getItem1().getLikeCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("liked_users", true);
                        intent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (postDetail.getItem1().getCommentCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("commented_users", true);
                        intent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            default:
                break;

        }
    }

    /**
     * Loads the conversation with the given user and places it in static AppConstant fields, which
     * MessangingDataActivity reads after it is started with FLAG_ACTIVITY_NEW_TASK. Posts whose
     * type is not "networking" also record the interest flags, post id, owner and a default
     * message for their type. Failures and non-200 replies do nothing.
     */
    public void getSpecificConversation(String userId ){
        if (AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                SpecificConversation specificConversation = response.body();
                                if(!postDetail.getItem1().getType().equalsIgnoreCase("networking")){
                                    AppConstant.isIntrested = true;
                                    AppConstant.isIntrestedClick = true;
                                    AppConstant.postId = postDetail.getItem1().getPostId();
                                    AppConstant.isUserId = postDetail.getItem1().getOwner().getUserId();
                                    AppConstant.intrestedDefaultMessage = getDefaultMessage(postDetail.getItem1().getType());
                                } else {
                                    AppConstant.isNetworking = true;
                                }
                                AppConstant.messageData = specificConversation.getMessages();
                                AppConstant.messageName = specificConversation.getName();
                                AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversation.getUserId();
                                AppConstant.messageUserId = userId;
                                // A missing headline is stored as an empty string, so the
                                // messaging screen never receives a null headline.
                                if(specificConversation.getHeadLine()!=null){
                                    AppConstant.messageHeadline = specificConversation.getHeadLine();
                                }else{
                                    AppConstant.messageHeadline ="";
                                }
                                Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // requireNonNull throws if the fragment was detached before the
                                // reply arrived.
                                Objects.requireNonNull(getActivity()).startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<SpecificConversation> call, Throwable t) {

                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Maps a post type, ignoring case, to its default message resource; "JOB" and "job" both give
     * job_message. Any unlisted type gives "", and a null type throws because equalsIgnoreCase is
     * called on it.
     */
    public String getDefaultMessage(String type) {
        return type.equalsIgnoreCase("investment") ? getString(R.string.investment_message) :
                type.equalsIgnoreCase("crowdfund") ? getString(R.string.crowdfund_message) :
                        type.equalsIgnoreCase("job") ? getString(R.string.job_message) :
                                type.equalsIgnoreCase("recruitment") ? getString(R.string.recruitment_message) :
                                        type.equalsIgnoreCase("advertisment") ? getString(R.string.promation_message) :
                                                type.equalsIgnoreCase("business") ? getString(R.string.business_message) :
                                                        type.equalsIgnoreCase("mentorship")?getString(R.string.mentorship_message) :
                                                                type.equalsIgnoreCase("mentor")?getString(R.string.mentor_message):"";
    }

    /**
     * Fetches the user's business entries. Each media item is stamped with its entry's advertise
     * and university ids, and only items whose resolution is "16/9" join mediasItems. Because the
     * ids are overwritten per entry, with entries whose advertise ids are 7 then 9, BusinessCount
     * later reports 9.
     */
    private void calladsApi(){
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                        if (response.code() ==200 && response.isSuccessful()){
                            if (response.body()!=null && response.body().size()>0){
                                for (int i = 0; i < response.body().size(); i++) {
                                    universityId=response.body().get(i).getUniversityId();
                                    advId=response.body().get(i).getAdvertiseId();
                                    for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                        response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                        response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                        if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")){
                                            mediasItems.add(response.body().get(i).getMedias().get(j));
                                        }
                                    }
                                }
                                // Shows the pager and schedules auto-scroll. Timer tasks run on a
                                // background thread, so each tick posts Update to a Handler made
                                // here on the main thread. Update wraps currentPage to 0 once it
                                // reaches NUM_PAGES, then shows that page and advances. With three
                                // pages, successive ticks show 0, 1, 2, then 0 again. Any earlier
                                // timer is cancelled first, so only one schedule runs.
                                if (mediasItems.size()>0){
                                    viewPager.setVisibility(View.VISIBLE);
                                    NUM_PAGES =mediasItems.size();
                                    /* Auto-scroll the ads pager with a timer */
                                    Handler handler = new Handler();
                                    final Runnable Update = new Runnable() {
                                        public void run() {
                                            if (currentPage == NUM_PAGES) {
                                                currentPage = 0;
                                            }
                                            viewPager.setCurrentItem(currentPage++, true);
                                        }
                                    };
                                    if (timer != null) timer.cancel();
                                    timer = new Timer(); // This will create a new Thread
                                    timer .schedule(new TimerTask() { // task to be scheduled
                                        @Override
                                        public void run() {
                                            handler.post(Update);
                                        }
                                    }, DELAY_MS, PERIOD_MS);

                                    // The adapter is attached in the same main-thread callback
                                    // that scheduled the timer, so it is in place before the first
                                    // tick is handled.
                                    viewPager.setAdapter(adsViewPagerAdapter);
                                    adsViewPagerAdapter.notifyDataSetChanged();
                                }else viewPager.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-200 reply shows a fixed literal message instead of a string
                            // resource. A 200 with an empty body changes nothing, and network
                            // failures are ignored.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends one ad view count for the stored user id with the university and advertise ids from
     * calladsApi. Before the ads reply arrives, both ids are still 0, the default for int fields.
     * The reply is only logged. autosave calls this every 10 seconds while the screen is resumed.
     */
    public void BusinessCount(){
        //user_id,university_id,advertise_id
        final BusinessAdsCount businessAdsCount=new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count","Successfully");
            }
            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));

            }
        });
    }


    /**
     * autosave is assigned in initViews and repeats itself on handler1. handler1 is created when
     * the fragment object is built and uses that thread's Looper.
     */
    Runnable autosave;
    Handler handler1 = new Handler();

    /**
     * Builds a confirmation from the dialog_deeplink layout with the given title and the secondary
     * text hidden. Yes calls MarkAsFullFilledDeeplink and No dismisses the dialog.
     */
    public void showMarkAsFullDailog(String title)
    {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_deeplink, null);
        builder.setView(dialogView);
        AATextView titleNew=dialogView.findViewById(R.id.title);
        AATextView textView = dialogView.findViewById(R.id.do_you);
        textView.setVisibility(View.GONE);
        titleNew.setText(title);
        builder.setPositiveButton("Yes",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                MarkAsFullFilledDeeplink();
            }
        });
        builder.setNegativeButton("No",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               dialog.dismiss();
            }
        });

        final androidx.appcompat.app.AlertDialog dialog1 = builder.create();
        dialog1.show();
    }

    /**
     * Keeps the Activity so MarkAsFullFilledDeeplink can still finish it when a reply arrives
     * after getActivity() returns null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            mActivity=(Activity) context;
        }
    }

    /**
     * Sends the same fulfillment request as the button, for a post not yet fulfilled. On 200 it
     * sets the flag and hides the button. While attached it shows the toast and sets RESULT_OK;
     * once detached it finishes the activity saved in onAttach.
     */
    public void MarkAsFullFilledDeeplink() {
        Log.e("come in on mark click", "here");
        if (!postDetail.getItem1().isIsFulfillment()) {
            RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("mark as full Status", response.body().toString());
                                postDetail.getItem1().setIsFulfillment(true);
                                markasfullactionButton.setVisibility(View.GONE);
                                FragmentActivity activity=getActivity();
                                if (isAdded() && activity != null) {
                                    new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                                } else {
                                    postDetail.getItem1().setIsFulfillment(true);
                                    markasfullactionButton.setVisibility(View.GONE);
                                    mActivity.finish();
                                }
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                                markasfullactionButton.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                            new CustomToast(getActivity()).alert(getString(R.string.markfullfill_error));
                        }
                    });
        }
    }

    /**
     * Records one view of the post when the screen opens and only logs the result. Without a
     * network it shows the connection toast instead.
     */
    public void viewPostDetails(){
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().viewPostDetails(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.e("Post Viewed Business Promotion", response.body().toString());
                            } else {
                                Log.e("Post Viewed not", String.valueOf(response.code()));
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }
}
