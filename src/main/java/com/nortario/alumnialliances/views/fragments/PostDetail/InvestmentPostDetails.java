/*
 * Shows the detail screen for one crowdfunding-style post, built from a PostDetail passed in the
 * fragment arguments, and lets the viewer like, save, share, comment on, report, message about or
 * mark the post as fulfilled. onCreateView reads the post, initViews binds the views and fills
 * them through setPostContent, setUserData and implodeMedia, starts the mutual-friend and ads
 * requests, and viewPostDetails records the view on the server. Most actions change the post's
 * in-memory Item1 and the widgets first, then call the Retrofit service, and some put the old
 * state back when the call fails. Several flows pass data to other activities through static
 * AppConstant fields instead of intent extras, so those fields must be set before each activity
 * starts. The ad carousel timer is scheduled from the ads callback and cancelled in onDestroyView,
 * while the repeating ad view-count runnable is posted in onResume and removed in onPause, onStop
 * and onDestroy.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedDetailEntry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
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
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;
import com.nortario.alumnialliances.views.adapter.AdapterTeamMember;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapter.DownloadDocumetAdapter;
import com.nortario.alumnialliances.views.adapter.PostDetailFeedDetailsEntryAdapter;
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
import java.text.DecimalFormatSymbols;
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
 * As a View.OnClickListener, one onClick switch keyed on view id serves every widget registered
 * with setOnClickListener(this) in initViews; the other widgets get their own anonymous listeners.
 */
public class InvestmentPostDetails extends Fragment implements View.OnClickListener, Serializable {

    private AATextView companyName, companyTagLine, jobTypeText, companyText, experienceText, industryText,
            aboutCompany,showMoreToggle,attrib1Name,attrib1Value,attrib2Name,attrib2Value,userName,yearOfGradText,
            fieldOfStudyText, SchoolText, aboutLocationText, biography, showMoreBiographyToggle,viewAll,seeDetails,
            likeText,commentText,shareText,postActionText,likeCount,commentCount, workExperiences, biographyHeading,
            title, saveText, locationText, videoLinkText, downloadText, companyType,
            investorText, investorCompanyText,actionButton,postMarkAsFullText,
            markasfullactionButton;
    AATextView amountRaised,achievedPercent,minAmounttv,maxAmounttv;
    private ImageView postImage, externalYoutube, externalYoutubeIcon, link_icon,
            fb_icon, twitter_icon;
    ImageView companyLogo;
    private LinearLayout layoutPostAction, layoutTypeOfJob, layoutCompany, layoutExperience, layoutIndustry, layoutPostAnalitics,
            layoutWebsite, layoutMarkAsFull, layoutLike, layoutSave, layoutShare, layoutLocation, layoutEmail,
            layoutComment, layoutVideoLink,downloadPostContent, layoutContact, layoutInvestorCompany, layoutInvestorType,
            layoutKeywords,layoutImageGallery,layoutAttributes,layoutAttrib1,layoutAttrib2,layoutMutualFriend,layoutyearOfGrad,
            layoutFieldOfStudy,layoutSchool,aboutLayoutLocation;
    LinearLayout layoutGoals;
    private CircleImageView profileImage;
    private RecyclerView addFeedItem,mutualFriendRecyclerView,keywordRecyclerView;
    RecyclerView team_list,download_list;
    /**
     * Post being shown, read from the "post_detail" argument. Handlers read and change its Item1,
     * so like, save, flag and fulfilment changes made on this screen are what later clicks on the
     * same screen see.
     */
    private PostDetail postDetail;
    private View mView;
    private ArrayList<UserInterest> userInterestList;
    private PostDetailKeywordAdapter postDetailKeywordAdapter;
    private PostDetailMutualFriendAdapter adapter;
    /**
     * Shared by reference with the mutual-friend adapter: getMutualFriends appends to it and then
     * notifies the adapter, so the adapter only sees new rows if this same list object is kept.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    private DownloadDocumetAdapter downloadDocumetAdapter;
    private PostDetailFeedDetailsEntryAdapter postDetailFeedDetailsEntryAdapter;
    private ProgressBar loadingProgressBar,logoProgress;
    private CardView layoutExternalYoutube,cardViewAboutAlumni, cardMutualFriend, buttonCard;
    RelativeLayout mycustom_dialog,buttonPanel;
    /**
     * Request code passed to startActivityForResult when the comment screen is opened.
     */
    public static final int editPost = 999;
    Button no_button,yes_button;
    TextViewNoUnderline emailText,mobileText,websiteText,contactText;
    LinearLayout layoutMobile;
    LinearLayout document_layout,team_layout,detail_layout;


    /**
     * Set by the share click and used in onResume: when the user comes back from the share
     * chooser, onResume sees isSharing, reports sharedPostId to the server once and clears the
     * flag.
     */
    int sharedPostId;
    boolean isSharing=false;

    ProgressBar goalProgressBar;
    /**
     * Copies of the post's detail rows, each holding only a label and a detail, that back the
     * details-tab adapter.
     */
    ArrayList<FeedDetailEntry> feedDetailEntries = new ArrayList<>();
    CustomViewPager viewPager;
    private AdapterTeamMember adapterTeamMember;
    AATextView details,team,documents;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Media items whose type is "Document", picked out of the post media in setPostContent; they
     * back the download list adapter.
     */
    ArrayList<Media> final_list = new ArrayList<>();
    Profile profile_data;
    /**
     * Ad media kept by calladsApi, only items whose resolution is "16/9". The ad pager adapter
     * holds this same list, and its size sets NUM_PAGES.
     */
    ArrayList<MediasItem>mediasItems=new ArrayList<>();
    /**
     * Drives the ad carousel from a background thread; calladsApi cancels any earlier timer before
     * it schedules a new one, and onDestroyView cancels it and clears the field.
     */
    Timer timer;
    /**
     * NUM_PAGES and currentPage are the carousel's page count and next page index. advId and
     * universityId identify the ad that BusinessCount reports; they come from the last business in
     * the ads response and stay 0 until that response arrives.
     */
    int NUM_PAGES=0,currentPage,advId,universityId;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; it runs the repeating autosave runnable.
     */
    android.os.Handler handler = new Handler();
      final long DELAY_MS = 1000; //delay in milliseconds before task is to be executed
      final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.
    /**
     * Activity captured in onAttach, used where getActivity() may already return null, as in the
     * deep-link mark-as-fulfilled callback.
     */
    Activity mActivity;
    /**
     * Runnable that reports one ad view and re-posts itself; created near the end of initViews.
     */
    Runnable autosave;

    /**
     * Badge marking the post as fulfilled; its visibility is settled by the ownership and
     * fulfilment checks in initViews and set again after a successful mark-as-full call.
     */
    ImageView fullfield;
    LinearLayoutManager gridLayoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must hold a serialized PostDetail under "post_detail"; initViews reads
        // postDetail throughout, so this read must come first.
        mView = inflater.inflate(R.layout.fragment_fund_raising_post_detail, container, false);
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        initViews();
        // Runs on each view creation, so a recreated view sends another view record for the same
        // post.
        viewPostDetails();
        return mView;
    }

    private void initViews() {
        // The ads request is enqueued before the pager and its adapter are bound; its callback
        // uses viewPager and adsViewPagerAdapter, and because Retrofit on Android delivers
        // callbacks on the main thread after this method returns, both are assigned by then.
        calladsApi();
        viewPager=mView.findViewById(R.id.viewpager);
        mycustom_dialog=mView.findViewById(R.id.mycustom_dialog);
        // The inline mark-as-fulfilled confirmation panel starts hidden and is shown only by the
        // deep-link flag check further down.
        mycustom_dialog.setVisibility(View.GONE);
        no_button=(Button)mView.findViewById(R.id.no_button);
        yes_button=(Button)mView.findViewById(R.id.yes_button);
        viewPager.setPagingEnabled(false);
        companyType = (AATextView) mView.findViewById(R.id.compnayType);
        companyName = (AATextView) mView.findViewById(R.id.companyName);
        companyTagLine = (AATextView) mView.findViewById(R.id.companyTagLine);
        emailText = (TextViewNoUnderline) mView.findViewById(R.id.emailText);
        jobTypeText = (AATextView) mView.findViewById(R.id.jobTypeText);
        companyText = (AATextView) mView.findViewById(R.id.companyText);
        experienceText = (AATextView) mView.findViewById(R.id.experienceText);
        industryText = (AATextView) mView.findViewById(R.id.industryText);
        websiteText = (TextViewNoUnderline) mView.findViewById(R.id.websiteText);
        locationText = mView.findViewById(R.id.locationText);
        videoLinkText = mView.findViewById(R.id.videoLinkText);
        downloadText = mView.findViewById(R.id.downloadText);
        contactText = mView.findViewById(R.id.contactText);
        investorCompanyText = mView.findViewById(R.id.investorCompanyText);
        investorText = mView.findViewById(R.id.investorText);
        actionButton = mView.findViewById(R.id.actionButton);
        aboutCompany = mView.findViewById(R.id.aboutCompany);
        showMoreToggle = mView.findViewById(R.id.showMoreToggle);
        attrib1Name = mView.findViewById(R.id.attrib1Name);
        attrib1Value = mView.findViewById(R.id.attrib1Value);
        attrib2Name = mView.findViewById(R.id.attrib2Name);
        attrib2Value = mView.findViewById(R.id.attrib2Value);
        userName = mView.findViewById(R.id.userName);
        yearOfGradText = mView.findViewById(R.id.yearOfGradText);
        fieldOfStudyText = mView.findViewById(R.id.fieldOfStudyText);
        SchoolText = mView.findViewById(R.id.SchoolText);
        aboutLocationText = mView.findViewById(R.id.aboutLocationText);
        biography = mView.findViewById(R.id.biography);
        showMoreBiographyToggle = mView.findViewById(R.id.showMoreBiographyToggle);
        viewAll = mView.findViewById(R.id.viewAll);
        seeDetails = mView.findViewById(R.id.seeDetails);
        likeText = mView.findViewById(R.id.likeText);
        commentText = mView.findViewById(R.id.commentText);
        shareText = mView.findViewById(R.id.shareText);
        postActionText = mView.findViewById(R.id.postActionText);
        likeCount = mView.findViewById(R.id.likeCount);
        commentCount = mView.findViewById(R.id.commentCount);
        workExperiences = mView.findViewById(R.id.workExperiences);
        biographyHeading = mView.findViewById(R.id.biographyHeading);
        layoutExternalYoutube = mView.findViewById(R.id.layoutExternalVideoThumb);
        saveText = mView.findViewById(R.id.saveText);
        title = mView.findViewById(R.id.title);
        fb_icon = mView.findViewById(R.id.facebook_icon);
        link_icon = mView.findViewById(R.id.linkedin_icon);
        twitter_icon = (ImageView)mView.findViewById(R.id.twitter_icon);

        layoutEmail = mView.findViewById(R.id.layoutEmail);
        layoutPostAction = mView.findViewById(R.id.layoutPostAction);
        layoutTypeOfJob = mView.findViewById(R.id.layoutTypeOfJob);
        layoutCompany = mView.findViewById(R.id.layoutCompany);
        layoutExperience = mView.findViewById(R.id.layoutExperience);
        layoutIndustry = mView.findViewById(R.id.layoutIndustry);
        layoutPostAnalitics = mView.findViewById(R.id.layoutPostAnalitics);
        layoutWebsite = mView.findViewById(R.id.layoutWebsite);
        layoutMarkAsFull = mView.findViewById(R.id.layoutMarkAsFull);
        layoutLike = mView.findViewById(R.id.layoutLike);
        layoutSave = mView.findViewById(R.id.layoutSave);
        layoutShare = mView.findViewById(R.id.layoutShare);
        layoutLocation = mView.findViewById(R.id.layoutLocation);
        markasfullactionButton = mView.findViewById(R.id.markasfullactionButton);
        layoutComment = mView.findViewById(R.id.layoutComment);
        layoutVideoLink = mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent = mView.findViewById(R.id.downloadPostContent);
        layoutContact = mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany = mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType = mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords = mView.findViewById(R.id.layoutKeywords);
        layoutImageGallery = mView.findViewById(R.id.layoutImageGallery);
        layoutAttributes = mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = mView.findViewById(R.id.layoutAttrib1);
        postMarkAsFullText = mView.findViewById(R.id.postMarkAsFullText);
        layoutAttrib2 = mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad=mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy=mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool=mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = mView.findViewById(R.id.aboutLayoutLocation);
        buttonPanel = mView.findViewById(R.id.button_panel);
        fullfield = mView.findViewById(R.id.fullfield);
        layoutMobile = mView.findViewById(R.id.layoutMobile);

        document_layout = mView.findViewById(R.id.document_layout);
        team_layout = mView.findViewById((R.id.team_layout));
        detail_layout = mView.findViewById(R.id.detail_layout);
        layoutGoals = mView.findViewById(R.id.layoutGoals);
        mobileText = mView.findViewById(R.id.mobileText);

        details = mView.findViewById(R.id.details);
        documents = mView.findViewById(R.id.documents);
        team = mView.findViewById(R.id.team);

        download_list = mView.findViewById(R.id.download_list);
        team_list = mView.findViewById(R.id.team_list);

        amountRaised = mView.findViewById(R.id.amountRaised);
        goalProgressBar = mView.findViewById(R.id.goalProgressBar);
        achievedPercent = mView.findViewById(R.id.achievedPercent);
        minAmounttv = mView.findViewById(R.id.minAmount);
        maxAmounttv = mView.findViewById(R.id.maxAmount);
        companyLogo =  mView.findViewById(R.id.companyLogo);
        
        profileImage = mView.findViewById(R.id.profileImage);
        postImage = mView.findViewById(R.id.postImage);
        externalYoutube = mView.findViewById(R.id.externalVideoThumb);
        externalYoutubeIcon = mView.findViewById(R.id.externalLinkIcon);
        keywordRecyclerView = mView.findViewById(R.id.keywordRecyclerView);
        addFeedItem =  mView.findViewById(R.id.addFeedItem);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        logoProgress =  mView.findViewById(R.id.logoProgress);
        cardViewAboutAlumni=mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFriend = mView.findViewById(R.id.cardMutualFriend);
        buttonCard = mView.findViewById(R.id.buttonCard);

        // These widgets all go to the shared onClick switch, which tells them apart by view id.
        showMoreBiographyToggle.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutMarkAsFull.setOnClickListener(this);
        markasfullactionButton.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutComment.setOnClickListener(this);
        layoutExternalYoutube.setOnClickListener(this);

        seeDetails.setVisibility(View.GONE);
        // Fills the views bound above, so it must run after every findViewById call; it also
        // builds the details, documents and team tabs.
        setPostContent();
        // Wraps mediasItems, the list calladsApi fills, so ads added by the callback appear once
        // it calls notifyDataSetChanged.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(),mediasItems);

        // The post owner gets no card about the poster. Other viewers see it filled from the
        // "profile" argument when present, and profile_data keeps the same object for the
        // profile-image and name taps.
        if (getArguments().getBoolean("is_post_owner")) {
            cardViewAboutAlumni.setVisibility(View.GONE);
        } else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile") != null) {
                setUserData((Profile) getArguments().getSerializable("profile"));
            }
            profile_data= (Profile) getArguments().getSerializable("profile");
        }

        // The adapter starts on the empty itemList; the mutual-friends response later appends into
        // that same list.
        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = (RecyclerView) mView.findViewById(R.id.mutualFriendRecyclerView);
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);
        // Mutual friends are looked up against the post owner's user id.
        getMutualFriends(postDetail.getItem1().getOwner().getUserId());


        // Owners get the analytics entry instead of the contact button and the action row; viewers
        // get the reverse.
        if (getArguments().getBoolean("is_post_owner")) {
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }

        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowHideViews(true, false, false);
            }
        });


        documents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowHideViews(false, true, false);
            }
        });


        team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowHideViews(false, false, true);
            }
        });


        // Both the photo and the name open ProfileActivity with profile_data's id; admin posts
        // turn both taps off further down.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("user_id", profile_data.getId());
                startActivity(intent);
            }
        });
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("user_id", profile_data.getId());
                startActivity(intent);
            }
        });


        layoutPostAction.setVisibility(View.GONE);
        // The analytics screen reads the post from the static post_analytics_data1, so it is set
        // before the activity starts; the two refresh flags make the dashboard and the investment
        // list reload on return.
        layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("click on post analytics", "yes clicked");
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterInvestOpprtunityDetails = true;

                    AppConstant.post_analytics_data1 = postDetail.getItem1();
                    Intent i = new Intent(getActivity(), PostAnalytics.class);
                    i.putExtra("Analytics", true);
                    startActivity(i);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });


        fb_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebViewActivity reads the post and the source ("fb", "linkedin" or "twitter")
                // from these static fields, so both must be set before it starts; the extra tells
                // it that the link is the post's.
                AppConstant.CommentPostDetails = postDetail.getItem1();
                AppConstant.isfrom = "fb";

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("social_link", "post");
                getActivity().startActivity(intent);

            }
        });

        // Same hand-off as the first social icon, with "linkedin" as the source for
        // WebViewActivity.
        link_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.CommentPostDetails = postDetail.getItem1();
                AppConstant.isfrom = "linkedin";
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("social_link", "post");
                Objects.requireNonNull(getActivity()).startActivity(intent);

            }
        });

        // Same hand-off again, with "twitter" as the source.
        twitter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AppConstant.CommentPostDetails = postDetail.getItem1();
                AppConstant.isfrom = "twitter";
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("social_link", "post");
                getActivity().startActivity(intent);

            }
        });


        // Taken together, the four checks below give: the mark-as-full button is shown only when
        // the viewer owns a post that is neither fulfilled nor an admin post; the badge is shown
        // only when the post is fulfilled; layoutMarkAsFull is hidden in every case. For example,
        // an owner viewing an unfulfilled post sees the button and no badge, while any viewer of a
        // fulfilled post sees the badge and no button.
        if (!postDetail.getItem1().isIsFulfillment() && !postDetail.getItem1().isIsAdminPost()
                && postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            fullfield.setVisibility(View.GONE);
        } else{
            fullfield.setVisibility(View.VISIBLE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            // The fulfilled colour is applied whenever the first condition fails: the post is
            // fulfilled, is an admin post, or the viewer is not the owner.
            postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
        }


        // Owner ids are compared ignoring case against the stored USER_ID; a non-owner loses both
        // mark-as-full controls whatever was set above.
        if(!postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }

        // A fulfilled post drops the contact button and the action row. For an unfulfilled post
        // the badge is hidden whether or not the viewer is the owner.
        if(postDetail.getItem1().isIsFulfillment()){
            markasfullactionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        } else{
            if(postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
                fullfield.setVisibility(View.GONE);
            }
            fullfield.setVisibility(View.GONE);
        }

        // Admin posts hide every personal and action element, show the admin name and a fixed
        // default image, and make the name and photo unclickable so the profile listeners set
        // above do nothing.
        if(postDetail.getItem1().isIsAdminPost()){
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.INVISIBLE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://cdn.example/content/images/final-images/admin-default.png").into(profileImage);

            userName.setClickable(false);
            profileImage.setClickable(false);
        }

        // The contact button opens, or loads, the message thread with the post owner.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());
            }
        });

        /*For Ads: reports an ads view count every period*/
        autosave = new Runnable() {
            @Override
            public void run() {
                // Each run reports one ad view, then schedules the next run PERIOD_MS (10 s)
                // later. onResume posts the first run, and onPause, onStop and onDestroy remove
                // pending runs, so the loop only runs while the screen is in the foreground.
                BusinessCount();
                handler.postDelayed(this, PERIOD_MS);
            }
        };

        // When the static deep-link flag is set, the inline confirmation panel appears. Both of
        // its buttons clear the flag so the panel does not come back the next time a detail screen
        // is opened.
        if (AppConstant.isMarkFullfilledDeeplink) {
            mycustom_dialog.setVisibility(View.VISIBLE);
        }

        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isMarkFullfilledDeeplink=false;
                mycustom_dialog.setVisibility(View.GONE);
            }
        });
        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isMarkFullfilledDeeplink=false;
                mycustom_dialog.setVisibility(View.GONE);
                // The panel is hidden before the request starts; the outcome is reported later by
                // MarkAsFullFilledDeeplink's callback.
                MarkAsFullFilledDeeplink();
            }
        });
    }

    private void setPostContent() {
        String likeTextStr, commentTextStr;
        // The plural is used only above one: 0 gives "0 Like", 1 gives "1 Like", 2 gives "2
        // Likes".
        likeTextStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
        commentTextStr = postDetail.getItem1().getCommentCount() > 1 ? " Comments" : " Comment";


        // Each social icon is shown only when its contact value is non-null and non-empty; the
        // icons' click handlers in initViews pass the post on to WebViewActivity.
        if (postDetail.getItem1().getContact().getFacebookUrl() != null && postDetail.getItem1().getContact().getFacebookUrl().length() > 0) {
            fb_icon.setVisibility(View.VISIBLE);

        } else {

            fb_icon.setVisibility(View.GONE);
        }

        if (postDetail.getItem1().getContact().getLinkedInUrl() != null && postDetail.getItem1().getContact().getLinkedInUrl().length() > 0) {
            link_icon.setVisibility(View.VISIBLE);

        } else {

            link_icon.setVisibility(View.GONE);
        }

        if (postDetail.getItem1().getContact().getTwitterHandle() != null && postDetail.getItem1().getContact().getTwitterHandle().length() > 0) {
            twitter_icon.setVisibility(View.VISIBLE);

        } else {

            twitter_icon.setVisibility(View.GONE);
        }


        likeCount.setText(postDetail.getItem1().getLikeCount() + likeTextStr);
        commentCount.setText(postDetail.getItem1().getCommentCount() + commentTextStr);

        if (postDetail != null && postDetail.getItem1() != null) {

            // The listener hides the logo spinner whether the load succeeds or fails; returning
            // false from both methods lets Glide carry on with its normal handling of the target.
            if (postDetail.getItem1().getCompany().getLogo() != null &&
                    postDetail.getItem1().getCompany().getLogo().getUrl().length() > 0) {
                Glide.with(getActivity()).load(postDetail.getItem1().getCompany().getLogo().getUrl()).listener(new RequestListener<Drawable>() {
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
                }).into(companyLogo);
            } else {
                companyLogo.setVisibility(View.GONE);
            }

            companyName.setText(postDetail.getItem1().getCompany().getName());

            if (postDetail.getItem1().getCompany().getTagLine() != null && postDetail.getItem1().getCompany().getTagLine().length() > 0) {
                companyTagLine.setVisibility(View.VISIBLE);
                companyTagLine.setText(postDetail.getItem1().getCompany().getTagLine());
            } else {
                companyTagLine.setVisibility(View.GONE);
            }


            if (postDetail.getItem1().getContact().getEmail() != null && postDetail.getItem1().getContact().getEmail().length() > 0) {
                layoutEmail.setVisibility(View.VISIBLE);
                emailText.setText(postDetail.getItem1().getContact().getEmail());
            } else {
                layoutEmail.setVisibility(View.GONE);
            }

            if (postDetail.getItem1().getContact().getPhone() != null && postDetail.getItem1().getContact().getPhone().length() > 0) {
                layoutMobile.setVisibility(View.VISIBLE);
                mobileText.setText(postDetail.getItem1().getContact().getPhone());
            } else {
                layoutMobile.setVisibility(View.GONE);
            }

            // Industry names are joined with ", ": entries A and B give "A, B", and a single entry
            // is shown as it is.
            if (postDetail.getItem1().getIndustries() != null && postDetail.getItem1().getIndustries().size() > 0) {
                String industryStr = "";
                layoutIndustry.setVisibility(View.VISIBLE);
                for (IndustriesItem industriesItem : postDetail.getItem1().getIndustries()) {
                    if (industryStr.length() == 0) {
                        industryStr = industriesItem.getName();
                    } else {
                        industryStr = industryStr + ", " + industriesItem.getName();
                    }
                }
                industryText.setText(industryStr);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }

            if (postDetail.getItem1().getContact().getWebsite() != null && postDetail.getItem1().getContact().getWebsite().length() > 0) {
                layoutWebsite.setVisibility(View.VISIBLE);
                String temp = postDetail.getItem1().getContact().getWebsite().endsWith("/") ? postDetail.getItem1().getContact().getWebsite().substring(0, postDetail.getItem1().getContact().getWebsite().length() - 1) : postDetail.getItem1().getContact().getWebsite();
                websiteText.setText(temp.replace("www.", "").replace("http://", "www."));
            } else {
                layoutWebsite.setVisibility(View.GONE);
            }


            // Locations are joined with ", " in the same way as industries.
            if (postDetail.getItem1().getLocations() != null && postDetail.getItem1().getLocations().size() > 0) {
                String locationStr = "";
                layoutLocation.setVisibility(View.VISIBLE);
                for (LocationsItem locationsItem : postDetail.getItem1().getLocations()) {
                    if (locationStr.length() == 0) {
                        locationStr = locationsItem.getLocation();
                    } else {
                        locationStr = locationStr + ", " + locationsItem.getLocation();
                    }
                }
                locationText.setText(locationStr);
            } else {
                layoutLocation.setVisibility(View.GONE);
            }

            // Keywords are shown as a horizontal list; the section is hidden when the list is null
            // or empty.
            if (postDetail.getItem1().getKeywords() != null && postDetail.getItem1().getKeywords().size() > 0) {
                layoutKeywords.setVisibility(View.VISIBLE);
                postDetailKeywordAdapter = new PostDetailKeywordAdapter(getActivity(), postDetail.getItem1().getKeywords());
                keywordRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                keywordRecyclerView.setAdapter(postDetailKeywordAdapter);
            } else {
                layoutKeywords.setVisibility(View.GONE);
            }
            // The image view is shown whenever the post has media. A picture is loaded into it
            // only if some item is typed "Cover Photo", and the loaded URL is that of the first
            // media item, which is also the URL the tap handler below opens.
            if (postDetail.getItem1().getMedia() != null && postDetail.getItem1().getMedia().size() != 0) {

                postImage.setVisibility(View.VISIBLE);
                for (Media feedMedia : postDetail.getItem1().getMedia()) {
                    if (feedMedia.getMediaType().equalsIgnoreCase("Cover Photo")) {
                        RequestOptions requestOptions = new RequestOptions();
                        Glide.with(getContext()).load(postDetail.getItem1().getMedia().get(0).getUrl()).apply(requestOptions).into(postImage);
                    }
                }
            } else {
                postImage.setVisibility(View.GONE);

            }

            // Runs of whitespace, including line breaks, collapse to single spaces: "Seed
            // round\nopen" shows as "Seed round open".
            if (postDetail.getItem1().getTitle() != null && postDetail.getItem1().getTitle().length() > 0) {
                title.setVisibility(View.VISIBLE);
                title.setText(postDetail.getItem1().getTitle().replaceAll("\\s+", " "));
            } else {
                title.setVisibility(View.GONE);
            }

            // The goals block is shown only when the post has crowdfund amounts; without them the
            // whole block is hidden.
            if (postDetail.getItem1().getCrowdfundAmountDetails() != null) {
                layoutGoals.setVisibility(View.VISIBLE);
                double raised = postDetail.getItem1().getCrowdfundAmountDetails().getAmountRaised();
                double end = postDetail.getItem1().getCrowdfundAmountDetails().getGoal();
                double min = postDetail.getItem1().getCrowdfundAmountDetails().getMinOffering();
                double max = postDetail.getItem1().getCrowdfundAmountDetails().getMaxOffering();
                // With ',' as the grouping mark, "$#,###" prints whole dollars: 1234567.8 becomes
                // "$1,234,568" (DecimalFormat rounds half-even by default) and 0 becomes "$0".
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(',');
                DecimalFormat formatter = new DecimalFormat("$#,###", symbols);
                String minStr = formatter.format(min);
                String maxStr = formatter.format(max);
                String endStr = formatter.format(end);
                String raisedStr = formatter.format(raised);
                amountRaised.setText(raisedStr + " of " + endStr + " Raised ");
                minAmounttv.setText(minStr);
                maxAmounttv.setText(maxStr);
                // Raised over goal times 100 as a float: raised 2500 of goal 10000 gives 25.0, and
                // raised 1234 of 10000 gives 12.34.
                float percentage = ((((float) postDetail.getItem1().getCrowdfundAmountDetails().getAmountRaised() / (float) postDetail.getItem1().getCrowdfundAmountDetails().getGoal()) * 100));
                DecimalFormat df = new DecimalFormat("#0.00");
                String percent=df.format(percentage);
                // "#0.00" prints two decimals, so 25.0 becomes "25.00" and is shown as "25%
                // Raised", while 12.34 stays "12.34% Raised". If the locale's decimal mark is not
                // '.', the split yields one part and the full string is shown.
                String value[]=percent.split(Pattern.quote("."));
                if(value.length > 1) {
                    if (value[1].equalsIgnoreCase("00"))
                        achievedPercent.setText(value[0] + "% Raised");
                    else
                        achievedPercent.setText(percent + "% Raised");
                }
                else
                    achievedPercent.setText(percent + "% Raised");

                // The bar gets the truncated whole percentage, so 12.34 sets progress 12.
                goalProgressBar.setProgress((int) percentage);
                if (postDetail.getItem1().getCompany().getCompanyType() != null && postDetail.getItem1().getCompany().getCompanyType().length() > 0) {

                    companyType.setText(postDetail.getItem1().getCompany().getCompanyType());
                }
            } else {
                layoutGoals.setVisibility(View.GONE);
            }


            // The tab area is hidden only when team, media and detail entries are all null; empty
            // but non-null lists still show the panel, and the tab checks below then hide the
            // individual tabs.
            if (postDetail.getItem1().getFeedTeamMember() == null && postDetail.getItem1().getMedia() == null && postDetail.getItem1().getFeedDetailEntry() == null)
            {
                buttonCard.setVisibility(View.GONE);
                buttonPanel.setVisibility(View.GONE);
                buttonCard.setPadding(0, 0, 0, 0);
                buttonPanel.setPadding(0, 0, 0, 0);
            } else {

                buttonCard.setVisibility(View.VISIBLE);
                buttonPanel.setVisibility(View.VISIBLE);
                buttonPanel.setPadding(5, 25, 5, 25);
                buttonPanel.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.fund_post_details_color));
                // The team tab uses a one-row horizontal grid, so members scroll sideways.
                if (postDetail.getItem1().getFeedTeamMember() != null && postDetail.getItem1().getFeedTeamMember().size() > 0) {
                    team.setVisibility(View.VISIBLE);
                    team_layout.setVisibility(View.VISIBLE);
                    adapterTeamMember = new AdapterTeamMember(getActivity(), postDetail.getItem1().getFeedTeamMember());
                    gridLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false);
                    team_list.setLayoutManager(gridLayoutManager);
                    team_list.setHasFixedSize(true);
                    team_list.setAdapter(adapterTeamMember);
                    // ShowHideViews is called for each non-empty section in the order team,
                    // documents, details, and each call replaces the previous selection, so
                    // details is selected when it has entries, else documents, else team.
                    ShowHideViews(false, false, true);
                } else {
                    team.setVisibility(View.GONE);
                    team_layout.setVisibility(View.GONE);
                }


                // Media is copied into a local list only when non-null, so a post without media
                // skips the document filter; only items typed "Document" go into final_list.
                ArrayList<Media> documentList = new ArrayList<>();
                if (postDetail.getItem1().getMedia() != null) {
                    documentList.addAll(postDetail.getItem1().getMedia());
                }
                for (int i = 0; i < documentList.size(); i++) {

                    if (documentList.get(i).getMediaType().equalsIgnoreCase("Document")) {
                        final_list.add(documentList.get(i));
                    }

                }
                if (final_list.size() > 0) {
                    documents.setVisibility(View.VISIBLE);
                    document_layout.setVisibility(View.VISIBLE);
                    downloadDocumetAdapter = new DownloadDocumetAdapter(getActivity(), final_list);
                    download_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    download_list.setAdapter(downloadDocumetAdapter);
                    ShowHideViews(false, true, false);
                } else {
                    documents.setVisibility(View.GONE);
                    document_layout.setVisibility(View.GONE);
                }


                // Each detail row is copied into a new FeedDetailEntry holding just the label and
                // the detail text. With no detail entries the details tab, its layout and
                // layoutCompany are all hidden.
                if (postDetail.getItem1().getFeedDetailEntry() != null && postDetail.getItem1().getFeedDetailEntry().size() > 0) {

                    details.setVisibility(View.VISIBLE);
                    detail_layout.setVisibility(View.VISIBLE);
                    if (postDetail.getItem1().getFeedDetailEntry() != null && postDetail.getItem1().getFeedDetailEntry().size() > 0) {
                        for (int entryIndex = 0; entryIndex < postDetail.getItem1().getFeedDetailEntry().size(); entryIndex++) {
                            FeedDetailEntry feedDetailEntry = new FeedDetailEntry();
                            feedDetailEntry.setDetail(postDetail.getItem1().getFeedDetailEntry().get(entryIndex).getDetail());
                            feedDetailEntry.setLabelName(postDetail.getItem1().getFeedDetailEntry().get(entryIndex).getLabelName());
                            feedDetailEntries.add(feedDetailEntry);
                        }
                        postDetailFeedDetailsEntryAdapter = new PostDetailFeedDetailsEntryAdapter(getActivity(), feedDetailEntries);
                        addFeedItem.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        addFeedItem.setAdapter(postDetailFeedDetailsEntryAdapter);
                        ShowHideViews(true, false, false);
                    }

                } else {
                    details.setVisibility(View.GONE);
                    detail_layout.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                }

            }

            // The like and save icons start from the post's own flags; the click handlers flip
            // them later.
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

            // The logo opens full screen only when a logo with a non-empty URL exists, the same
            // test used when loading it.
            companyLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postDetail.getItem1().getCompany().getLogo() != null &&
                            postDetail.getItem1().getCompany().getLogo().getUrl().length() > 0) {

                        Intent i = new Intent(getActivity(), ZoomingImageActivity.class);
                        i.putExtra("zoomimage", postDetail.getItem1().getCompany().getLogo().getUrl());
                        getActivity().startActivity(i);

                    }
                }
            });

            // Tapping the post image opens the first media item's URL full screen when it is
            // non-empty.
            postImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postDetail.getItem1().getMedia() != null &&
                            postDetail.getItem1().getMedia().get(0).getUrl().length() > 0) {
                        Intent i = new Intent(getActivity(), ZoomingImageActivity.class);
                        i.putExtra("zoomimage", postDetail.getItem1().getMedia().get(0).getUrl());
                        getActivity().startActivity(i);

                    }
                }
            });

            // Sets up the external-video thumbnail and the gallery layout from the same media
            // list.
            implodeMedia(postDetail.getItem1());
        }
    }

    /**
     * Fills the poster card from a Profile: name, photo, latest education, address, biography and
     * a text block of work history; each part hides its row when the data is missing.
     */
    private void setUserData(Profile profileData) {
        if (profileData.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
            // Names pass through capitalize, so each run of letters starts upper case and
            // continues lower case.
            userName.setText(capitalize(profileData.getFullName()));
        } else {
            userName.setVisibility(View.GONE);
        }
        // The photo is loaded only when a URL exists; otherwise the view keeps whatever the layout
        // gives it.
        if (profileData.getPhotoUrl() != null) {
            Glide.with(this).load(profileData.getPhotoUrl()).into(profileImage);
        }

        // Only the last education entry is shown. With no education entries the whole poster card
        // is hidden, even if other fields exist.
        if (profileData.getEducations() != null && profileData.getEducations().size() > 0) {
            int size = profileData.getEducations().size() - 1;

            if (profileData.getEducations().get(size) != null) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                yearOfGradText.setText("Class of " + profileData.getEducations().get(size).getYear());
            } else {
                layoutyearOfGrad.setVisibility(View.GONE);
            }

            // Degree and field are shown together as "Degree - Field", and only when both are
            // present.
            if (profileData.getEducations().get(size).getDegreeName() != null && profileData.getEducations().get(size).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(profileData.getEducations().get(size).getDegreeName() + " - "
                        + profileData.getEducations().get(size).getFieldOfStudy());
            } else {
                layoutFieldOfStudy.setVisibility(View.GONE);
            }

            if (profileData.getEducations().get(size).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(profileData.getEducations().get(size).getSchoolName());
            } else {
                layoutSchool.setVisibility(View.GONE);
            }
        } else {
            cardViewAboutAlumni.setVisibility(View.GONE);
        }
        if (profileData.getAddress() != null) {
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(profileData.getAddress().getFormattedAddress());
        } else {
            aboutLayoutLocation.setVisibility(View.GONE);
        }
        // The biography and its heading are shown only for a non-empty summary.
        if (profileData.getSummary() != null && profileData.getSummary().length() != 0) {
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(profileData.getSummary());
        } else {
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        }
        // Posting the check lets it run after layout, when getLineCount reflects the measured
        // text; the show-more toggle appears only for two or more lines, and collapsing in onClick
        // returns to two lines.
        biography.post(new Runnable() {
            public void run() {
                if (biography.getLineCount() < 2) {
                    showMoreBiographyToggle.setVisibility(View.GONE);
                } else {
                    showMoreBiographyToggle.setVisibility(View.VISIBLE);
                }
            }
        });


        // work experience

        if (profileData.getWorkExperiences() != null) {
            // Entries are walked from the last to the first, so the last list entry is printed
            // first.
            int size = profileData.getWorkExperiences().size() - 1;
            String workEx_ = "";
            for (int i = size; i >= 0; i--) {
                WorkExperiencesItem workExperiencesItem = profileData.getWorkExperiences().get(i);
                // Each entry falls into one of three cases by its "NA" markers (compared ignoring
                // case): both title and company, company only, or title only; an entry with both
                // marked "NA" adds nothing.
                if (!workExperiencesItem.getCompanyName().equalsIgnoreCase("NA") && !workExperiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    workEx_ = workEx_ + workExperiencesItem.getTitle() + "\n" + workExperiencesItem.getCompanyName();
                    String startDate = "", endDate = "Present";
                    // A date line is added only when the start month and year are both present, as
                    // month/1/year. The end defaults to "Present": title "Engineer", company "Co",
                    // start 3/2019 and no end give "Engineer\nCo\n3/1/2019 - Present".
                    if (workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null) {
                        startDate = "\n" + workExperiencesItem.getStartDate().getMonth() + "/1/" + workExperiencesItem.getStartDate().getYear();
                        if (workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null) {
                            endDate = workExperiencesItem.getEndDate().getMonth() + "/1/" + workExperiencesItem.getEndDate().getYear();
                        }
                        workEx_ = workEx_ + startDate + " - " + endDate;
                    }

                    // A blank line follows each entry except the one at index 0, which is printed
                    // last, so the text does not end with empty lines.
                    if (i > 0) {
                        workEx_ = workEx_ + "\n\n";
                    }

                } else if (!workExperiencesItem.getCompanyName().equalsIgnoreCase("NA") && workExperiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    // In the company-only case the name already ends with a newline, and the date
                    // line adds another, so an empty line sits between the company and its dates.
                    workEx_ = workEx_ + workExperiencesItem.getCompanyName() + "\n";
                    String startDate = "", endDate = "Present";
                    if (workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null) {
                        startDate = "\n" + workExperiencesItem.getStartDate().getMonth() + "/1/" + workExperiencesItem.getStartDate().getYear();
                        if (workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null) {
                            endDate = workExperiencesItem.getEndDate().getMonth() + "/1/" + workExperiencesItem.getEndDate().getYear();
                        }
                        workEx_ = workEx_ + startDate + " - " + endDate;
                    }

                    if (i > 0) {
                        workEx_ = workEx_ + "\n\n";
                    }

                } else if (workExperiencesItem.getCompanyName().equalsIgnoreCase("NA") && !workExperiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    // The title-only case formats like the company-only case, with the title in
                    // place of the company.
                    workEx_ = workEx_ + workExperiencesItem.getTitle() + "\n";
                    String startDate = "", endDate = "Present";
                    if (workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null) {
                        startDate = "\n" + workExperiencesItem.getStartDate().getMonth() + "/1/" + workExperiencesItem.getStartDate().getYear();
                        if (workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null) {
                            endDate = workExperiencesItem.getEndDate().getMonth() + "/1/" + workExperiencesItem.getEndDate().getYear();
                        }
                        workEx_ = workEx_ + startDate + " - " + endDate;
                    }

                    if (i > 0) {
                        workEx_ = workEx_ + "\n\n";
                    }
                }
            }

            // A null work-experience list shows the generic error string instead; an empty list
            // shows empty text.
            workExperiences.setText(workEx_);
        } else {
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    /**
     * Each run of letters gets its first letter upper-cased and the rest lower-cased, and
     * everything else is copied through: "sOME nAME-here" becomes "Some Name-Here".
     * CASE_INSENSITIVE without UNICODE_CASE only covers US-ASCII here, so accented letters are
     * left as they are and split runs.
     */
    private String capitalize(String str) {
        StringBuffer sb = new StringBuffer();
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }

    /**
     * Builds a chooser limited to a fixed set of installed social and messaging apps. The share
     * count itself is sent later from onResume, not here.
     */
    private void onShareClick() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            List<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Lists the installed activities that accept plain-text ACTION_SEND, captured now for
            // use inside the async link callback.
            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);


            // Describes the post to the Branch SDK (title, summary and slug as custom metadata) so
            // it can build a short link; the desktop fallback points at the post's web URL.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));

            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());

            // Link creation is asynchronous; the chooser is built only in the callback and only
            // when no BranchError is reported.
            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);


                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                // Package names are matched by substring against a fixed list.
                                // Each match gets its own explicit intent carrying the post's
                                // deep-link URL as the shared text.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca") || packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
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
                                // The first matching intent becomes the chooser's main target and
                                // the rest go in EXTRA_INITIAL_INTENTS; with no match the user
                                // sees the share error toast, and with no share-capable apps at
                                // all nothing happens.
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else {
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
     * Tells the server the post in sharedPostId was shared; called once from onResume after the
     * share flow, and only logs the result.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {


            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Shared", response.body().toString());
                } else {
                    Log.d("Post Shared", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }

    /**
     * Sends a flag (true) or un-flag (false) for this post with an empty message. Only a 200 reply
     * updates isFlaggedByMe, which decides whether the next menu offers report or remove.
     */
    private void callRepostAbuseAPI(boolean isFalaged) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(isFalaged);
        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {


            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    postDetail.getItem1().setIsFlaggedByMe(isFalaged);
                } else {
                    Log.d("Post Marked as Abusive", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }

    /**
     * Deletes the post on the server; the menu handler finishes the activity without waiting for
     * this reply, which is only logged.
     */
    private void callDeletePostAPI() {
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {


            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Deleted", response.body().toString());

                    postDetail.getItem1();
                } else {
                    Log.d("Post Deleted", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


    /**
     * Requests the first page of mutual friends between the viewer and userId and appends them to
     * the adapter's list.
     */
    private void getMutualFriends(String userId) {

        RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"), userId, 1).enqueue(new Callback<MutualFriends>() {

            @Override
            public void onResponse(@NonNull Call<MutualFriends> call, @NonNull Response<MutualFriends> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        itemList.addAll(response.body().getItems());

                       // The card is hidden for the owner, for admin posts and when no friends
                       // came back; otherwise it is shown.
                       if(getArguments().getBoolean("is_post_owner")){
                           cardMutualFriend.setVisibility(View.GONE);
                       } else {
                            if (postDetail.getItem1().isIsAdminPost()){
                                cardMutualFriend.setVisibility(View.GONE);
                            } else {
                                if (itemList.size() == 0)
                                    cardMutualFriend.setVisibility(View.GONE);
                                else
                                    cardMutualFriend.setVisibility(View.VISIBLE);
                            }
                        }
                       // "View all" is hidden only when exactly one friend came back; with zero it
                       // stays visible but sits inside the hidden card.
                       if(itemList.size()==1)
                        {
                            viewAll.setVisibility(View.GONE);
                        }else{
                            viewAll.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MutualFriends> call, @NonNull Throwable t) {
                Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Walks the post media once: external videos set up the clickable thumbnail card, and items
     * that are not external are collected; the gallery layout is shown whenever media exists.
     */
    public void implodeMedia(Item1 item1) {
        List<Media> feedMediaList = new ArrayList<>();

        if (item1.getMedia() != null && item1.getMedia().size() != 0) {
            layoutImageGallery.setVisibility(View.VISIBLE);

            for (Media feedMedia : item1.getMedia()) {
                if (feedMedia.isIsExternal() && feedMedia.getMediaType().equalsIgnoreCase("External")) {
                    layoutExternalYoutube.setVisibility(View.VISIBLE);

                    // YouTube links are handled only for posts of type "crowdfund"; other post
                    // types with such links fall through to the Vimeo check and then the last
                    // branch.
                    if ((feedMedia.getUrl().contains("youtube.com") || feedMedia.getUrl().contains("youtu.be")) && item1.getType().equalsIgnoreCase("crowdfund")){
                        // Group 1 captures the 11-character video id after the watch, embed or
                        // short-host forms of the URL.
                        String pattern = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";

                        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(feedMedia.getUrl());
                        if (matcher.find()) {
                            // The thumbnail is the video service's standard preview image for that
                            // id, and the play icon is shown only once an id was found.
                            String thumblink = "http://img.youtube.com/vi/" + matcher.group(1) + "/0.jpg";

                            Glide.with(getActivity()).load(thumblink).into(externalYoutube);
                            externalYoutubeIcon.setVisibility(View.VISIBLE);
                        }
                    }else if(feedMedia.getUrl().contains("vimeo.com") || feedMedia.getUrl().contains("vimeo")){
                        layoutExternalYoutube.setVisibility(View.VISIBLE);
                        String url=feedMedia.getUrl();
                        // Group 1 captures the numeric Vimeo video id from channel, group, album,
                        // video or plain paths.
                        Pattern compiledPattern = Pattern.compile("(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(url);
                        if (matcher.find()) {
                            String videoID=matcher.group(1);

                            // The thumbnail comes from a lookup request; the first result's large
                            // thumbnail is loaded and resized to 1000 by 700.
                            Call<List<VimeoPojo>> call = RetrofitInitialization.getAAService().getVimeoDetails(videoID);
                            call.enqueue(new Callback<List<VimeoPojo>>() {
                                @Override
                                public void onResponse(@NonNull Call<List<VimeoPojo>> call, @NonNull Response<List<VimeoPojo>> response) {
                                    if (response.code() == 200 && response.isSuccessful()) {
                                        // The response may arrive after the fragment has detached,
                                        // so the load is skipped when there is no activity.
                                        if (getActivity() != null) {
                                            Glide.with(getActivity()).load(response.body().get(0).getThumbnailLarge()).apply(new RequestOptions().override(1000, 700)).into(externalYoutube);
                                            externalYoutubeIcon.setVisibility(View.VISIBLE);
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
                    }
                    else {
                            // Other external links hide the thumbnail card, and only "newsWire"
                            // posts keep them in the media list.
                            layoutExternalYoutube.setVisibility(View.GONE);
                        if (item1.getType().equalsIgnoreCase("newsWire")) {
                            feedMediaList.add(feedMedia);
                        }
                    }
                } else {
                    feedMediaList.add(feedMedia);
                    if (feedMedia.getMimeType().equalsIgnoreCase("image")) {
                    } else if (feedMedia.getMimeType().equalsIgnoreCase("video")) {
                    }
                }
            }

        }else{
            layoutImageGallery.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches taps from the views registered with this listener, telling them apart by id.
        switch (v.getId()) {
            case R.id.postMenu: {
                PopupMenu popup = new PopupMenu(getActivity(), v);

                // The owner gets the edit/delete menu; others get "remove report" if they already
                // flagged the post, otherwise "report".
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);
                } else if (postDetail.getItem1().isIsFlaggedByMe()) {
                    popup.inflate(R.menu.remove_abuse_menu);
                } else if (!postDetail.getItem1().isIsFlaggedByMe()) {
                    popup.inflate(R.menu.report_abuse_menu);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // One builder serves all menu items; each case sets its own title, message
                        // and buttons before showing.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // The activity reports RESULT_OK and finishes
                                                // straight away, while the delete request is still
                                                // in flight.
                                                callDeletePostAPI();

                                                dialog.cancel();
                                                getActivity().setResult(Activity.RESULT_OK,new Intent());

                                                getActivity().finish();

                                            }
                                        });


                                builder.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                return true;

                            case R.id.edit_post:

                                if (AppConstant.isNetworkAvail(getActivity())) {

                                    Bundle bundle = new Bundle();
                                    // The editor loads the post by slug; PostTypeCode "2" is
                                    // passed as a string.
                                    bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                    bundle.putString("PostTypeCode", String.valueOf(2));

                                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                                }
                                return true;

                            case R.id.removeAbuse:

                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                dialog.cancel();
                                                // Un-flags the post; the dialog closes first since
                                                // the request runs asynchronously.
                                                callRepostAbuseAPI(false);
                                            }
                                        });


                                builder.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog alertDialog2 = builder.create();
                                alertDialog2.show();
                                return true;

                            case R.id.reportAbuse:

                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // Flags the post as abusive.
                                                callRepostAbuseAPI(true);
                                                dialog.cancel();
                                            }
                                        });


                                builder.setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog alertDialog3 = builder.create();
                                alertDialog3.show();
                                return true;


                            default:
                                return false;
                        }

                    }
                });
                popup.show();
                break;
            }
            // The toggle flips on its current text: at "show more" it lifts the line limit,
            // otherwise it caps the text at four lines and swaps the arrow icon.
            case R.id.showMoreToggle:
                AATextView toggle = (AATextView) v;
                if (((String) toggle.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    aboutCompany.setMaxLines(Integer.MAX_VALUE);
                    toggle.setText(R.string.show_less);
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    aboutCompany.setMaxLines(4);
                    toggle.setText(R.string.show_more);
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            // Same toggle for the biography, collapsing back to two lines, the same threshold used
            // to decide whether the toggle appears.
            case R.id.showMoreBiographyToggle:
                AATextView toggleValue = (AATextView) v;
                if (((String) toggleValue.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    toggleValue.setText(R.string.show_less);
                    toggleValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    biography.setMaxLines(2);
                    toggleValue.setText(R.string.show_more);
                    toggleValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            // Opens the full mutual-friend list for the post owner.
            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // Opens the list of users who liked the post, only when there is at least one like.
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
            // Opens the list of commenters, only when there is at least one comment.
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
            case R.id.layoutExternalVideoThumb:
                // Every media item typed "External" is opened, so a post with two such items
                // starts the player twice; an empty URL shows a toast instead.
                for (Media feedMedia : postDetail.getItem1().getMedia()) {
                    if (feedMedia.getMediaType().equalsIgnoreCase("External")) {
                        if (feedMedia.getUrl().length() > 0) {
                            watchYoutubeVideo(feedMedia.getUrl());
                        } else {
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }

                }
                break;
            // Likes update optimistically: the count, flag and icon change first, and the
            // request's failure or a non-200 reply puts them back.
            case R.id.layoutLike:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterInvestOpprtunityDetails = true;
                    Log.e("come in on like click","here");
                    String likeTextStr;
                    if (postDetail.getItem1().isIsLike()) {
                        // Example: liked with 3 likes shows "2 Likes" at once; if the unlike call
                        // then fails, the count returns to 3 and the filled icon comes back.
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeTextStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                        likeCount.setText(postDetail.getItem1().getLikeCount() + likeTextStr);
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {


                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());

                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                    postDetail.getItem1().setIsLike(true);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                    String likeStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + likeStr);
                                    // RESULT_OK on the activity tells its caller to refresh.
                                    getActivity().setResult(Activity.RESULT_OK, new Intent());

                                }
                            }


                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                postDetail.getItem1().setIsLike(true);
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                String likeTextStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                likeCount.setText(postDetail.getItem1().getLikeCount() + likeTextStr);
                            }
                        });
                    } else {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeTextStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                        likeCount.setText(postDetail.getItem1().getLikeCount() + likeTextStr);
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {


                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());

                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));

                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                    postDetail.getItem1().setIsLike(false);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                    String likeTextStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + likeTextStr);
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
                                String likeTextStr = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                likeCount.setText(postDetail.getItem1().getLikeCount() + likeTextStr);
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            case R.id.layoutSave:
                 if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterInvestOpprtunityDetails = true;

                    Log.e("come in on save click","here");
                    // The icon is child 1 of the tapped save layout; it flips at once, while
                    // isSave changes only when the server returns 200 and the icon is flipped back
                    // on any error.
                    if (postDetail.getItem1().isIsSave()) {
                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {


                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    // The saved flag changes only on success, unlike the like
                                    // flag, which changes before the request.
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

                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {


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
            case R.id.layoutShare:
                AppConstant.shouldRefreshDashboard = true;
                AppConstant.shouldRefreshAfterInvestOpprtunityDetails = true;
                // Records which post was shared; onResume sends the share count when the user
                // returns from the chooser.
                sharedPostId=postDetail.getItem1().getPostId();
                isSharing=true;
                onShareClick();
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click","here");
                    // The comment screen reads the post from this static field; the extra marks
                    // the caller as a business detail view.
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails", true);
                    startActivityForResult(intent,editPost);
                    // RESULT_OK is set right away so the caller refreshes once this screen closes.
                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.markasfullactionButton:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterInvestOpprtunityDetails = true;
                    Log.e("come in on mark click", "here");
                    // Sends the request only for a post not yet fulfilled; on 200 the button is
                    // hidden, the badge shown and the caller told to refresh.
                    if (!postDetail.getItem1().isIsFulfillment()) {
                        RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"),postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {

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
                                    // A non-200 reply hides the button as well as showing the
                                    // error.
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
        }
    }
    /**
     * Shows the layout of the chosen tab, highlights its label in red with white text and greys
     * the others; when more than one flag is true the last block run (team) wins.
     */
    public void ShowHideViews(boolean isDetail, boolean isDocument, boolean isTeam) {

        if (isDetail) {

            detail_layout.setVisibility(View.VISIBLE);
            team_layout.setVisibility(View.GONE);
            document_layout.setVisibility(View.GONE);
            details.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
            team.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
            documents.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
            details.setTextColor(getResources().getColor(R.color.white));
            team.setTextColor(getResources().getColor(R.color.textColorGray));
            documents.setTextColor(getResources().getColor(R.color.textColorGray));
        }
        if (isDocument) {
            detail_layout.setVisibility(View.GONE);
            team_layout.setVisibility(View.GONE);
            document_layout.setVisibility(View.VISIBLE);
            documents.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
            team.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
            details.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
            documents.setTextColor(getResources().getColor(R.color.white));
            team.setTextColor(getResources().getColor(R.color.textColorGray));
            details.setTextColor(getResources().getColor(R.color.textColorGray));
        }
        if (isTeam) {
            detail_layout.setVisibility(View.GONE);
            team_layout.setVisibility(View.VISIBLE);
            document_layout.setVisibility(View.GONE);
            team.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red));
            details.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
            documents.setBackground(getResources().getDrawable(R.drawable.round_corner_white));
            team.setTextColor(getResources().getColor(R.color.white));
            details.setTextColor(getResources().getColor(R.color.textColorGray));
            documents.setTextColor(getResources().getColor(R.color.textColorGray));
        }

        // Setting a background drawable can replace a view's padding, so the tab padding is
        // applied again after the backgrounds change.
        details.setPadding(30, 15, 30, 15);
        documents.setPadding(30, 15, 30, 15);
        team.setPadding(30, 15, 30, 15);
    }

    /**
     * WebViewActivity reads the source and URL from these static fields; the source is "vimeo" for
     * every link passed in, YouTube ones included.
     */
    public void watchYoutubeVideo(String video_url) {
        AppConstant.isfrom = "vimeo";
        AppConstant.video_url = video_url;
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the static ads-click flag is set, this resume only clears it and skips the rest: no
        // share report, no view-count restart and no carousel reset.
        if(AppConstant.IsBackFromAdsClick){
            AppConstant.IsBackFromAdsClick=false;
        }else{
        if (isSharing) {
            // Sends the share count once the user comes back from the chooser, then clears the
            // flag so a later resume does not report it again.
            callShareAPI();
            isSharing=false;
        }

        // Starts the ad view-count loop; onPause removes it, so each resume posts exactly one
        // chain.
        handler.postDelayed(autosave, PERIOD_MS);
        currentPage = 0;
        // The carousel restarts from page 0 with the current number of ads.
        NUM_PAGES = mediasItems.size();
        if (timer == null) timer = new Timer();
        viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
          // Stops the view-count loop while the screen is not in the foreground.
          handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroyView() {
        // Stops the carousel thread together with the view; clearing the field lets a later resume
        // create a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
     handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    public void getSpecificConversation(String userId) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            // Loads the message thread with userId and hands it to the messaging screen through
            // static fields.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {


                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // Posts other than "networking" mark the chat as an expression of
                        // interest, with this post's id, the owner id and a default message for
                        // the post type; networking posts only set isNetworking.
                        if (!postDetail.getItem1().getType().equalsIgnoreCase("networking")) {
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
                        // A missing headline is stored as an empty string so the messaging screen
                        // always gets a non-null value.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        // NEW_TASK is added to the intent before starting the messaging screen; a
                        // failed request does nothing.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * Maps the post type, ignoring case, to its default message: "Crowdfund" gives
     * crowdfund_message, and any type not listed gives "".
     */
    public String getDefaultMessage(String type) {
        if (type.equalsIgnoreCase("investment")) {
            return getString(R.string.investment_message);
        }
        if (type.equalsIgnoreCase("crowdfund")) {
            return getString(R.string.crowdfund_message);
        }
        if (type.equalsIgnoreCase("job")) {
            return getString(R.string.job_message);
        }
        if (type.equalsIgnoreCase("recruitment")) {
            return getString(R.string.recruitment_message);
        }
        if (type.equalsIgnoreCase("advertisment")) {
            return getString(R.string.promation_message);
        }
        if (type.equalsIgnoreCase("business")) {
            return getString(R.string.business_message);
        }
        if (type.equalsIgnoreCase("mentorship")) {
            return getString(R.string.mentorship_message);
        }
        if (type.equalsIgnoreCase("mentor")) {
            return getString(R.string.mentor_message);
        }
        return "";
    }

    /*For Ads*/
    private void calladsApi() {

        // Loads the viewer's business ads, keeps the 16:9 media, and starts the carousel when
        // there is at least one.
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {

            @Override
            public void onResponse(@NonNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull Response<ArrayList<GetUserBusinessResponsePojo>> response) {

                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {

                        for (int i = 0; i < response.body().size(); i++) {

                            // Each business's ids are copied onto its media items; the fields keep
                            // the last business's ids, which BusinessCount then reports.
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                // Only media whose resolution is exactly "16/9" (ignoring case) go
                                // into the carousel.
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(j));
                                }
                            }
                        }
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            NUM_PAGES = mediasItems.size();
                            // A local handler on the main thread, because the timer runs on its
                            // own thread and the pager must be changed on the main thread.
                            android.os.Handler handler = new Handler();
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    // currentPage wraps when it reaches NUM_PAGES: with 3 ads the
                                    // pages shown are 0, 1, 2, then 0 again.
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // Any running timer is cancelled first, so only one carousel thread
                            // runs; the first advance comes after DELAY_MS and then every
                            // PERIOD_MS.
                            if (timer != null) timer.cancel();
                            timer = new Timer(); // This will create a new Thread
                            timer.schedule(new TimerTask() { // task to be scheduled

                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);
                            viewPager.setAdapter(adsViewPagerAdapter);
                            adsViewPagerAdapter.notifyDataSetChanged();
                        } else {
                            viewPager.setVisibility(View.GONE);
                        }
                    }
                } else {
                    new CustomToast(getActivity()).alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

            }
        });
    }


    /**
     * Reports one view of the current ad with the viewer id and the stored advertise and
     * university ids, which are 0 if no ads have loaded; the reply is only logged.
     */
    public void BusinessCount() {
        BusinessAdsCount businessCount = new BusinessAdsCount();
        businessCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessCount.setUniversityId(universityId);
        businessCount.setAdvertiseId(advId);

        // Uses the separate ads service rather than the main one.
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessCount).enqueue(new Callback<Integer>() {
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

/* Functionalty for Mark as Fullfilled
 */

    public void showMarkAsFullDailog(String title) {

        // Confirmation dialog built from the deep-link layout with the given title and the
        // secondary prompt hidden; "Yes" runs the same request as the inline panel.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_deeplink, null);
        builder.setView(view);

        AATextView title_text = view.findViewById(R.id.title);
        AATextView do_you = view.findViewById(R.id.do_you);
        do_you.setVisibility(View.GONE);
        title_text.setText(title);

        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        MarkAsFullFilledDeeplink();
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });


        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

    @Override
    public void onAttach(Context context) {
            super.onAttach(context);
            if (context instanceof Activity){
                // Keeps the host activity so the mark-as-fulfilled callback can still finish it
                // after getActivity() returns null.
                mActivity=(Activity) context;
        }
    }

    public void MarkAsFullFilledDeeplink() {
        Log.e("come in on mark click", "here");
        // Sends the request only when the post is not yet fulfilled.
        if (!postDetail.getItem1().isIsFulfillment()) {
            RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {


                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("mark as full Status", response.body().toString());

                        postDetail.getItem1().setIsFulfillment(true);
                        markasfullactionButton.setVisibility(View.GONE);
                        FragmentActivity context = getActivity();

                        // While still attached, the fragment shows a toast and sets RESULT_OK;
                        // once detached, it records the state and finishes the activity held from
                        // onAttach.
                        if (isAdded() && context != null) {
                            new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                            getActivity().setResult(Activity.RESULT_OK, new Intent());

                        } else {
                            postDetail.getItem1().setIsFulfillment(true);
                            markasfullactionButton.setVisibility(View.GONE);
                            mActivity.finish();
                        }

                    } else {
                        // A non-200 reply shows the error and hides the button.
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
     * Records a view of this post on the server when the network is available, otherwise shows the
     * connection toast; the reply is only logged.
     */
    public void viewPostDetails() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().viewPostDetails(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {

                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {

                    if (response.code() == 200) {
                        Log.e("Post Viewed Business Promotion", response.body().toString());
                    }
                    else{
                        Log.e("Post Viewed not", String.valueOf(response.body()));
                    }

                }
                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));

                }
            });
        }
        else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));

        }
    }

}
