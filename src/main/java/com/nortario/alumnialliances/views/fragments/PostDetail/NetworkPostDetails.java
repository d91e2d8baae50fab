/*
 * Shows one post in full and lets the viewer act on it. onCreateView reads the PostDetail from the
 * arguments, then initViews binds the views, starts the ads request, fills the post header and
 * media grid, and fills the author card and mutual-friend strip unless the viewer owns the post.
 * Like, save, share, comment, menu and media taps all go through the single onClick switch, and
 * most of them call Retrofit endpoints. Data for other screens is passed through static
 * AppConstant fields rather than intent extras. While resumed, a Handler loop reports an ad view
 * count every PERIOD_MS, and a Timer cycles the ad carousel.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for most of its own views, so onClick picks the action from the
 * view id. Every field below except the constants is filled either in initViews or in an
 * asynchronous callback that runs after it.
 */
public class NetworkPostDetails extends Fragment implements View.OnClickListener, Serializable {

    private LinearLayout layoutPostAction, layoutMutualFriend, layoutSave, layoutCompany, layoutExperience, layoutSchool, layoutInvestorCompany, layoutInvestorType, aboutLayoutLocation, layoutyearOfGrad, layoutFieldOfStudy, layoutImageGallery, layoutTag, layoutLocation, layoutPostAnalitics;
    private AATextView userName, yearOfGradText, fieldOfStudyText, SchoolText, aboutLocationText, biography, showMoreBiographyToggle, viewAll, seeDetails, TagText;

    private CircleImageView profileImage;
    private PostDetailMutualFriendAdapter adapter;
    private CircleImageView companyLogo;
    private AATextView companyName, companyTagLine, companyText, industryText, investorCompanyText, investorText;
    private ImageView externalYoutube, externalYoutubeIcon;
    private LinearLayout layoutEmail, layoutTypeOfJob, layoutWebsite, layoutIndustry, layoutExternalYoutube, layoutVideoLink, layoutShare, layoutLike, layoutComment, downloadPostContent, layoutKeywords, layoutAttrib1, layoutAttrib2;
    private AATextView downloadText, emailText, shareText, saveText, jobTypeText, likeText, commentText, likeCount, commentCount, workExperiences, showMoreToggle, attrib1Name, attrib1Value, attrib2Name, attrib2Value;
    private AATextView websiteText, videoLinkText, experienceText, locationText;
    private  LinearLayout layoutContact;
    private  AATextView contactText;

    private AATextView  actionButton;
    private ImageView postMenu;
    private CardView cardViewAboutAlumni, cardMutualFreind, youtubeThumb;

    private LinearLayout layoutAttributes;
    private AATextView aboutCompany;
    private AATextView postActionText;

    private View mView;
    private PostDetail postDetail;
    private RecyclerView mutualFriendRecyclerView, keywordRecyclerView;

    /**
     * Backing list for the mutual-friend adapter. getMutualFriends appends one page of results to
     * it and then notifies the adapter.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList();
    AATextView time_date;
    AATextView title,topLocationText,top_userName;
    private AATextView biographyHeading;
    CircleImageView UserImage;
    /**
     * Set when the share row is tapped. onResume reads it after the share chooser returns, records
     * the share through callShareAPI and then clears it.
     */
    boolean isSharing = false;
    LinearLayout topLayoutLocation;
    private ProgressBar loadingProgressBar;
    private ArrayList<UserInterest> userInterestList;
    private PostDetailKeywordAdapter postDetailKeywordAdapter;
    private ImageView postFirstImage, postSecondImage, postThirdImage, postFourthImage, playIcon1, playIcon2, playIcon3, playIcon4;
    private AATextView extraImageCount;
    private CardView imageGallaryCard;
    AdsViewPagerAdapter adsViewPagerAdapter;
    CustomViewPager viewPager;
    /**
     * Ad media that pass the "16/9" resolution filter in calladsApi. The same list is given to
     * adsViewPagerAdapter, so its size is the carousel page count.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * currentPage is the next page the carousel timer will show, and NUM_PAGES is the page count
     * it wraps at. Only NUM_PAGES has an explicit zero, but an int field starts at zero anyway.
     */
    int currentPage, NUM_PAGES = 0;
    Timer timer;
    /**
     * Built at the end of initViews, so it already exists when onResume first posts it.
     */
    Runnable autosave;
    /**
     * Written inside the loop in calladsApi, so after the loop they hold the ids of the last
     * business entry in the response. BusinessCount sends them, and they stay 0 until ads have
     * loaded.
     */
    int universityId, advId;

    /**
     * Set only when the viewer is not the post owner. The profile image and name click handlers
     * read its id.
     */
    Profile profile_data;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * carries only the autosave loop; the carousel uses a separate local Handler.
     */
    Handler handler = new Handler();
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    /**
     * Ten seconds. This is both the carousel page period and the interval between ad view-count
     * reports.
     */
    final long PERIOD_MS = 10000;

    public NetworkPostDetails() {
        // Required empty public constructor
    }

    /**
     * postDetail must be read before initViews, because initViews and setPostContent dereference
     * it right away. The arguments must carry "post_detail". viewPostDetails runs last, so a view
     * is recorded each time this view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_network_post_detail, container, false);
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        initViews();
        viewPostDetails();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from an ad click, the flag is cleared and nothing else runs here. In that
        // case no share is recorded, the view-count loop is not restarted, and the carousel is not
        // reset.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            // The share is recorded whenever the fragment resumes with isSharing set. The code
            // does not check whether an app was actually picked in the chooser.
            if (isSharing) {
                callShareAPI();
                isSharing = false;
            }
            // The first view count goes out one PERIOD_MS after resuming. autosave then reposts
            // itself until onPause, onStop or onDestroy removes it.
            handler.postDelayed(autosave, PERIOD_MS);
            // Resetting currentPage makes the carousel restart at page 0. NUM_PAGES is the number
            // of loaded ads, so the wrap check in the timer runnable keeps matching.
            currentPage = 0;
            NUM_PAGES = mediasItems.size();
            // A Timer is created only when none exists; the schedule that drives the carousel is
            // the one created in calladsApi.
            if (timer == null) timer = new Timer();
            // Before the ads response arrives the pager may have no adapter yet.
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the view-count loop so that counts are only reported while the fragment is in the
        // foreground.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        // Removing a callback that is not queued has no effect, so repeating this in onPause,
        // onStop and onDestroy changes nothing when it is already gone.
        handler.removeCallbacks(autosave);
        // Cancelling the timer ends its background thread and its scheduled page changes. The
        // timer is not cancelled on pause, so the carousel keeps advancing until it is replaced in
        // calladsApi or cancelled here.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Binds every view, wires the listeners, fills the post content and decides what the owner and
     * non-owner see. The ads request is enqueued first. Retrofit delivers its callback on the main
     * thread, and this method is running on that thread, so the callback cannot run until this
     * method has returned and viewPager and adsViewPagerAdapter have been assigned.
     */
    private void initViews(){
        calladsApi();
        viewPager = (CustomViewPager) mView.findViewById(R.id.viewpager);
        viewPager.setPagingEnabled(false);
        companyName = (AATextView) mView.findViewById(R.id.companyName);
        companyTagLine = (AATextView) mView.findViewById(R.id.companyTagLine);
        emailText = (AATextView) mView.findViewById(R.id.emailText);
        jobTypeText = (AATextView) mView.findViewById(R.id.jobTypeText);
        companyText = (AATextView) mView.findViewById(R.id.companyText);
        experienceText = (AATextView) mView.findViewById(R.id.experienceText);

        industryText = (AATextView) mView.findViewById(R.id.industryText);
        websiteText = (AATextView) mView.findViewById(R.id.websiteText);
        locationText = (AATextView) mView.findViewById(R.id.locationText);

        videoLinkText = (AATextView) mView.findViewById(R.id.videoLinkText);
        downloadText = (AATextView) mView.findViewById(R.id.downloadText);

        contactText = (AATextView) mView.findViewById(R.id.contactText);

        investorCompanyText = (AATextView) mView.findViewById(R.id.investorCompanyText);
        investorText = (AATextView) mView.findViewById(R.id.investorText);
        aboutCompany = (AATextView) mView.findViewById(R.id.aboutCompany);
        showMoreToggle = (AATextView) mView.findViewById(R.id.showMoreToggle);
        attrib1Name = (AATextView) mView.findViewById(R.id.attrib1Name);
        attrib1Value = (AATextView) mView.findViewById(R.id.attrib1Value);
        attrib2Name = (AATextView) mView.findViewById(R.id.attrib2Name);
        attrib2Value = (AATextView) mView.findViewById(R.id.attrib2Value);
        userName = (AATextView) mView.findViewById(R.id.userName);
        yearOfGradText = (AATextView) mView.findViewById(R.id.yearOfGradText);
        fieldOfStudyText = (AATextView) mView.findViewById(R.id.fieldOfStudyText);
        SchoolText = (AATextView) mView.findViewById(R.id.SchoolText);
        aboutLocationText = (AATextView) mView.findViewById(R.id.aboutLocationText);
        biography = (AATextView) mView.findViewById(R.id.biography);
        showMoreBiographyToggle = (AATextView) mView.findViewById(R.id.showMoreBiographyToggle);
        viewAll = (AATextView) mView.findViewById(R.id.viewAll);
        seeDetails = (AATextView) mView.findViewById(R.id.seeDetails);

        TagText = (AATextView) mView.findViewById(R.id.TagText);
        likeText = (AATextView) mView.findViewById(R.id.likeText);
        commentText = (AATextView) mView.findViewById(R.id.commentText);
        shareText = (AATextView) mView.findViewById(R.id.shareText);

        postActionText = (AATextView) mView.findViewById(R.id.postActionText);
        likeCount = (AATextView) mView.findViewById(R.id.likeCount);

        actionButton = (AATextView) mView.findViewById(R.id.actionButton);

        commentCount = (AATextView) mView.findViewById(R.id.commentCount);
        workExperiences = (AATextView) mView.findViewById(R.id.workExperiences);
        biographyHeading = (AATextView) mView.findViewById(R.id.biographyHeading);
        saveText = (AATextView) mView.findViewById(R.id.saveText);

        youtubeThumb = (CardView) mView.findViewById(R.id.youtubeThumb);

        layoutEmail = (LinearLayout) mView.findViewById(R.id.layoutEmail);
        layoutTypeOfJob = (LinearLayout) mView.findViewById(R.id.layoutTypeOfJob);
        layoutCompany = (LinearLayout) mView.findViewById(R.id.layoutCompany);
        layoutExperience = (LinearLayout) mView.findViewById(R.id.layoutExperience);

        layoutSave = (LinearLayout) mView.findViewById(R.id.layoutSave);
        layoutPostAnalitics = (LinearLayout) mView.findViewById(R.id.layoutPostAnalitics);
        layoutIndustry = (LinearLayout) mView.findViewById(R.id.layoutIndustry);
        layoutWebsite = (LinearLayout) mView.findViewById(R.id.layoutWebsite);
        layoutShare = (LinearLayout) mView.findViewById(R.id.layoutShare);
        layoutLike = (LinearLayout) mView.findViewById(R.id.layoutLike);
        layoutComment = (LinearLayout) mView.findViewById(R.id.layoutComment);
        layoutLocation = (LinearLayout) mView.findViewById(R.id.layoutLocation);
        layoutPostAction = (LinearLayout) mView.findViewById(R.id.layoutPostAction);
        layoutVideoLink = (LinearLayout) mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent = (LinearLayout) mView.findViewById(R.id.downloadPostContent);
        layoutContact = (LinearLayout) mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany = (LinearLayout) mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType = (LinearLayout) mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords = (LinearLayout) mView.findViewById(R.id.layoutKeywords);
        layoutImageGallery = (LinearLayout) mView.findViewById(R.id.layoutImageGallery);
        layoutTag = (LinearLayout) mView.findViewById(R.id.layoutTag);
        layoutAttributes = (LinearLayout) mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = (LinearLayout) mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2 = (LinearLayout) mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = (LinearLayout) mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad = (LinearLayout) mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = (LinearLayout) mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = (LinearLayout) mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation= (LinearLayout) mView.findViewById(R.id.aboutLayoutLocation);
        layoutExternalYoutube = (LinearLayout) mView.findViewById(R.id.layoutExternalVideoThumb);
        imageGallaryCard = (CardView) mView.findViewById(R.id.imageGallaryCard);

        UserImage=(CircleImageView) mView.findViewById(R.id.UserImage);
        top_userName=(AATextView) mView.findViewById(R.id.top_userName);
        time_date=(AATextView) mView.findViewById(R.id.time_date);
        title=(AATextView) mView.findViewById(R.id.title);
        topLayoutLocation=(LinearLayout) mView.findViewById(R.id.topLayoutLocation);
        topLocationText=(AATextView) mView.findViewById(R.id.topLocationText);
        companyLogo=(CircleImageView) mView.findViewById(R.id.companyLogo);
        profileImage= (CircleImageView) mView.findViewById(R.id.profileImage);

        postMenu=(ImageView) mView.findViewById(R.id.postMenu);
        keywordRecyclerView = (RecyclerView) mView.findViewById(R.id.keywordRecyclerView);
        externalYoutube = (ImageView) mView.findViewById(R.id.externalVideoThumb);
        externalYoutubeIcon = (ImageView) mView.findViewById(R.id.externalLinkIcon);
        loadingProgressBar = (ProgressBar) mView.findViewById(R.id.loadingProgressBar);
        cardViewAboutAlumni = (CardView) mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFreind = (CardView) mView.findViewById(R.id.cardMutualFriend);

        //Attach Click Listener
        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggle.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        layoutExternalYoutube.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        postMenu.setOnClickListener(this);
        layoutComment.setOnClickListener(this);
        // The see-details link is always hidden on this screen.
        seeDetails.setVisibility(View.GONE);
        //Set Post content value
        setPostContent();

        // calladsApi later fills mediasItems and calls notifyDataSetChanged on this adapter.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);

        // The "is_post_owner" argument controls visibility: owners do not see the author card. For
        // everyone else the card is filled from the optional "profile" argument, and profile_data
        // keeps the same object for the profile click handlers.
        if(getArguments().getBoolean("is_post_owner")){
            cardViewAboutAlumni.setVisibility(View.GONE);
        }else{
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if(getArguments().getSerializable("profile") != null){
                setUserData((Profile) getArguments().getSerializable("profile"));
            }
            profile_data=(Profile)getArguments().getSerializable("profile");
        }

        // The mutual-friend strip scrolls horizontally. Its list starts empty and is filled when
        // getMutualFriends returns.
        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = (RecyclerView) mView.findViewById(R.id.mutualFriendRecyclerView);
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);
        // The request is made even for the post owner; the response callback decides whether the
        // card is shown.
        getMutualFriends(postDetail.getItem1().getOwner().getUserId());
        // Owners get the analytics entry, and other viewers get the message button and the
        // post-action row.
        if(getArguments().getBoolean("is_post_owner")){
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);

        }else{

            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }

        // Whatever the branch above chose, the post-action row ends hidden.
        layoutPostAction.setVisibility(View.GONE);

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent open_profile = new Intent(getActivity(), ProfileActivity.class);
                open_profile.putExtra("user_id", profile_data.getId());
                startActivity(open_profile);
            }
        });

        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent open_profile = new Intent(getActivity(), ProfileActivity.class);
                open_profile.putExtra("user_id", profile_data.getId());
                startActivity(open_profile);
            }
        });


        // Hands the post to PostAnalytics through the static AppConstant.post_analytics_data1
        // field rather than an extra. It also marks the dashboard for refresh when the user comes
        // back.
        layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click on post analytics", "yes clicked");
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.post_analytics_data1 = postDetail.getItem1();
                    Intent intent = new Intent(getActivity(), PostAnalytics.class);
                    intent.putExtra("Analytics", true);
                    startActivity(intent);

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });


        // Admin posts override the choices made above. The author, the mutual friends and the
        // message button are hidden, and the header shows the admin name string and a fixed
        // default avatar. The name and image are made non-clickable so the profile handlers cannot
        // fire.
        if (postDetail.getItem1().isIsAdminPost()) {
            layoutPostAction.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.GONE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://files.campus-network.example/content/images/final-images/admin-default.png").into(profileImage);
            userName.setClickable(false);
            profileImage.setClickable(false);
        }

        // Opens, or starts, a conversation with the post owner. getSpecificConversation does the
        // network call and then launches the messaging screen.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());
            }
        });

        // Each run sends one ad view count and then re-queues itself PERIOD_MS later. This repeats
        // until removeCallbacks drops it. Because it runs on handler, the count is always sent
        // from that handler's thread.
        autosave = new Runnable() {
            public void run() {
                BusinessCount();
                handler.postDelayed(this, PERIOD_MS);
            }
        };

    }

    /**
     * Fills the header, tags, location, formatted date, like and save icons, and the media grid
     * from postDetail.
     */
    private void setPostContent(){
        //Set Like & comment count
        String likeLabel = ((postDetail.getItem1().getLikeCount()<=1) ? " Like" : " Likes");
        // Counts of 0 and 1 take the singular label. For example, 0 gives "0 Comment", 1 gives "1
        // Comment" and 2 gives "2 Comments".
        String commentLabel = ((postDetail.getItem1().getCommentCount()<=1) ? " Comment" : " Comments");

        likeCount.setText(postDetail.getItem1().getLikeCount() + likeLabel);
        commentCount.setText(postDetail.getItem1().getCommentCount() + commentLabel);

        if(postDetail != null && postDetail.getItem1() != null){

            // The owner's avatar and name go into the top header. This is separate from
            // profileImage and userName in the author card.
            Glide.with(getActivity()).load(postDetail.getItem1().getOwner().getProfilePicUrl()).into(UserImage);
            top_userName.setText(capitalize(postDetail.getItem1().getOwner().getName()));
            // The raw creation string is shown first and replaced below once it has been parsed
            // and reformatted.
            time_date.setText(postDetail.getItem1().getCreatePostDate());

            if(postDetail.getItem1().getTitle() != null && postDetail.getItem1().getTitle().length() > 0){
                title.setVisibility(View.VISIBLE);
                // Any run of whitespace, including line breaks, becomes one space. For example,
                // "Hello\n\n   world" is shown as "Hello world".
                title.setText(postDetail.getItem1().getTitle().replaceAll("\\s+", " "));
            }
            else title.setVisibility(View.GONE);

            // Tagged names are joined with ", ". Only the first tagged user's id is kept, so
            // tapping the tag line opens that user's profile. With two tags it shows "First,
            // Second" and opens First. The test is on tagName's length, so if the first name is
            // empty the next item takes the first slot and its id.
            if(postDetail.getItem1().getTaggedUsers() != null && postDetail.getItem1().getTaggedUsers().size() > 0){
                String tagName = "";
                String userid="";
                for(TaggedUsersItem item : postDetail.getItem1().getTaggedUsers()){
                    if(tagName.length() == 0){
                        tagName = item.getName();
                        userid = item.getUserId();
                    }
                    else{
                        tagName +=  ", " + item.getName();
                    }
                }
                final String finalUserid = userid;
                TagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent open_profile = new Intent(getActivity(), ProfileActivity.class);
                        open_profile.putExtra("user_id", finalUserid);
                        startActivity(open_profile);
                    }
                });
                layoutTag.setVisibility(View.VISIBLE);
                TagText.setText(AppConstant.capitalize(tagName));
            }
            else{
                layoutTag.setVisibility(View.GONE);
            }

            // Only the first location of the post is shown.
            if(postDetail.getItem1().getLocations() != null && postDetail.getItem1().getLocations().size() > 0){
                topLayoutLocation.setVisibility(View.VISIBLE);
                topLocationText.setText(postDetail.getItem1().getLocations().get(0).getLocation());
            }
            else{
                topLayoutLocation.setVisibility(View.GONE);
            }
            Date date_UTC=null;

            // The server time is read as UTC with an English-locale pattern.
            // SimpleDateFormat.parse(String) does not need to use up the whole string, so any text
            // after the seconds, such as fractional seconds, is ignored.
            String createdUtc = postDetail.getItem1().getCreatePostDate();
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                date_UTC = input.parse(createdUtc);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("Error Parsing the Date", e.toString());
            }
            // Reformats the time in the device's time zone and locale. For example, 14:30 UTC
            // viewed in a UTC+2 zone becomes 04:30 PM followed by the month and day, with the year
            // added only when it differs from the current year.
            SimpleDateFormat output = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            output.setTimeZone(TimeZone.getDefault());
            String formattedDate = output.format(date_UTC);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            // The year is compared in the default time zone on both sides. When it is the current
            // year, the formatted string is parsed back with the same pattern and locale and
            // printed again without the year.
            if (Integer.parseInt(sdf.format(date_UTC)) == Calendar.getInstance().get(Calendar.YEAR)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
                Date date_current = null;
                try {
                    date_current = dateFormat.parse(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("hh:mm aa MMM dd");
                String currentDate = dateFormat1.format(date_current);
                time_date.setText(currentDate);

            } else {
                time_date.setText(formattedDate);
            }

            // The filled icons mark a post that the viewer has already liked or saved. onClick
            // swaps these same drawables when the state changes.
            if(postDetail.getItem1().isIsLike()){
                likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_like), null, null);
            }
            else{
                likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.like_icon), null, null);
            }
            if(postDetail.getItem1().isIsSave()){
                saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_save), null, null);
            }
            else{
                saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.save_icon), null, null);
            }

            // Builds the media grid and the external-video thumbnail from the same post.
            implodeMedia(postDetail.getItem1());
        }

    }

    /**
     * Fills the author card from a Profile. Each optional section is hidden when its data is
     * missing.
     */
    private void setUserData(Profile userData){
        if(userData.getFullName() != null){
            userName.setVisibility(View.VISIBLE);
            userName.setText(capitalize(userData.getFullName()));
        }else{
            userName.setVisibility(View.GONE);
        }
        if(userData.getPhotoUrl() != null){
            Glide.with(this).load(userData.getPhotoUrl()).into(profileImage);
        }

        if(userData.getEducations() != null && !userData.getEducations().isEmpty()){
            // Only the last education entry is shown. With three entries, index 2 is used.
            int educationsList = userData.getEducations().size()-1;
            if(userData.getEducations().get(educationsList) != null){
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                yearOfGradText.setText("Class of " + userData.getEducations().get(educationsList).getYear());
            }else{
                layoutyearOfGrad.setVisibility(View.GONE);
            }
            // Degree and field appear together as "degree - field", and only when both are
            // non-null.
            if(userData.getEducations().get(educationsList).getDegreeName() != null && userData.getEducations().get(educationsList).getFieldOfStudy() != null){
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(userData.getEducations().get(educationsList).getDegreeName()+" - "+ userData.getEducations().get(educationsList).getFieldOfStudy());
            }else{
                layoutFieldOfStudy.setVisibility(View.GONE);
            }

            if(userData.getEducations().get(educationsList).getSchoolName() != null){
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(userData.getEducations().get(educationsList).getSchoolName());
            }else{
                layoutSchool.setVisibility(View.GONE);
            }


        }else{
            // With no education entries the whole author card is hidden, although the remaining
            // fields below are still filled.
            cardViewAboutAlumni.setVisibility(View.GONE);
        }

        if(userData.getAddress() != null){
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(userData.getAddress().getFormattedAddress());
        }else{
            aboutLayoutLocation.setVisibility(View.GONE);
        }
        if(userData.getSummary() != null && userData.getSummary().length() != 0){
            biography.setVisibility(View.VISIBLE);
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setText(userData.getSummary());
        }else{
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        }

        // The line count is only known after layout, so the check is posted to run once the text
        // has been measured. The toggle appears when the biography takes two or more lines.
        biography.post(new Runnable() {
            @Override
            public void run() {
                if (biography.getLineCount() < 2)
                    showMoreBiographyToggle.setVisibility(View.GONE);
                else
                    showMoreBiographyToggle.setVisibility(View.VISIBLE);
            }
        });

        // Entries are read from last to first, so the list's last entry appears at the top. "NA"
        // (in any case) marks a missing company or title. An entry with both set to "NA" is
        // skipped entirely. A start date is printed as month, then "/1/", then year, so month 6
        // gives "6/1/" followed by the year. A missing end date gives " - Present".
        if (userData.getWorkExperiences() != null) {
            String workExp = "";
            for (int i = userData.getWorkExperiences().size() - 1; i >= 0; i--) {
                WorkExperiencesItem currentCompany = userData.getWorkExperiences().get(i);
                if (!currentCompany.getCompanyName().equalsIgnoreCase("NA") && !currentCompany.getTitle().equalsIgnoreCase("NA")) {
                    // Each entry but the list's first one (shown last) is followed by a blank line.
                    workExp += currentCompany.getTitle() + "\n" + currentCompany.getCompanyName();
                    if (currentCompany.getStartDate() != null && currentCompany.getStartDate().getMonth() != null && currentCompany.getStartDate().getYear() != null) {
                        workExp += "\n" + currentCompany.getStartDate().getMonth() + "/1/" + currentCompany.getStartDate().getYear();
                        if (currentCompany.getEndDate() != null && currentCompany.getEndDate().getMonth() != null && currentCompany.getEndDate().getYear() != null) {
                            workExp += " - " + currentCompany.getEndDate().getMonth() + "/1/" + currentCompany.getEndDate().getYear();
                        } else
                            workExp += " - Present";
                    }
                    if (i > 0)
                        workExp += "\n\n";
                } else if (!currentCompany.getCompanyName().equalsIgnoreCase("NA") && currentCompany.getTitle().equalsIgnoreCase("NA")) {
                    // Company-only entries end the company line with a newline, and the date then
                    // adds another one, so a blank line separates the company from its date. The
                    // title-and-company case above has no blank line there.
                    workExp += "" + currentCompany.getCompanyName() + "\n";
                    if (currentCompany.getStartDate() != null && currentCompany.getStartDate().getMonth() != null && currentCompany.getStartDate().getYear() != null) {
                        workExp += "\n" + currentCompany.getStartDate().getMonth() + "/1/" + currentCompany.getStartDate().getYear();
                        if (currentCompany.getEndDate() != null && currentCompany.getEndDate().getMonth() != null && currentCompany.getEndDate().getYear() != null) {
                            workExp += " - " + currentCompany.getEndDate().getMonth() + "/1/" + currentCompany.getEndDate().getYear();
                        } else
                            workExp += " - Present";
                    }
                    if (i > 0)
                        workExp += "\n\n";
                } else if (currentCompany.getCompanyName().equalsIgnoreCase("NA") && !currentCompany.getTitle().equalsIgnoreCase("NA")) {
                    // Title-only entries have the same blank line between the title and the date
                    // as the company-only case.
                    workExp += "" + currentCompany.getTitle() + "\n";
                    if (currentCompany.getStartDate() != null && currentCompany.getStartDate().getMonth() != null && currentCompany.getStartDate().getYear() != null) {
                        workExp += "\n" + currentCompany.getStartDate().getMonth() + "/1/" + currentCompany.getStartDate().getYear();
                        if (currentCompany.getEndDate() != null && currentCompany.getEndDate().getMonth() != null && currentCompany.getEndDate().getYear() != null) {
                            workExp += " - " + currentCompany.getEndDate().getMonth() + "/1/" + currentCompany.getEndDate().getYear();
                        } else
                            workExp += " - Present";
                    }
                    if (i > 0)
                        workExp += "\n\n";
                }
            }
            workExperiences.setText(workExp);
        } else {
            // A null work list shows the generic error string instead of an empty section.
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    /**
     * Loads page 1 of the mutual friends shared with the given user and appends them to itemList.
     * Responses other than 200 are ignored, and failures are only logged.
     */
    private void getMutualFriends(String userId){
        Call<MutualFriends> call = RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"), userId, 1);
        call.enqueue(new Callback<MutualFriends>() {
            @Override
            public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        MutualFriends data = response.body();
                        itemList.addAll(data.getItems());
                        // The card is hidden for the owner's own post, for admin posts and when no
                        // friends came back. Otherwise it is shown.
                        if (getArguments().getBoolean("is_post_owner")){
                            cardMutualFreind.setVisibility(View.GONE);
                        }else{
                            if (postDetail.getItem1().isIsAdminPost()) {
                                cardMutualFreind.setVisibility(View.GONE);
                            }else{
                                if(itemList.size()==0){
                                    cardMutualFreind.setVisibility(View.GONE);
                                }else{
                                    cardMutualFreind.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // "View all" is hidden only when exactly one friend came back. With none
                        // it stays visible, but its card is hidden.
                        if(itemList.size() == 1){
                            viewAll.setVisibility(View.GONE);
                        }else{
                            viewAll.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<MutualFriends> call, Throwable t) {
                Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Fills the media grid and the external-video card. Media are read from postDetail while the
     * post type comes from item; the two are the same object when called from setPostContent. i
     * counts the entries added to media_list, and that count picks the grid layout.
     */
    public void implodeMedia(Item1 item){

        final List<Media> media_list = new ArrayList<>();
        int i = 0;

        if (postDetail.getItem1().getMedia() == null || postDetail.getItem1().getMedia().size() == 0){
            imageGallaryCard.setVisibility(View.GONE);
        }
        else {
            imageGallaryCard.setVisibility(View.VISIBLE);

            for (Media media : postDetail.getItem1().getMedia()) {
                if (media.isIsExternal()){
                    // Each external item sets the video card's visibility, so the branch taken by
                    // the last external item decides whether the card ends up shown.
                    youtubeThumb.setVisibility(View.VISIBLE);

                    // is youtube video
                    if ((media.getUrl().contains("youtube.com") || media.getUrl().contains("youtu.be")) && (item.getType().equalsIgnoreCase("networking"))) {

                        String linkText =  media.getUrl();
                        // Group 1 captures the 11-character video id from watch?v=, /embed/, /v/
                        // or short youtu.be links. For example, youtu.be/ followed by an
                        // 11-character id yields that id, and the thumbnail address is built from
                        // it.
                        String pattern = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
                        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(linkText);

                        // If no id is found, no thumbnail is loaded, but the card stays visible.
                        if (matcher.find()){
                            // get video id from youtube link
                            String s = matcher.group(1);
                            String url = "http://img.youtube.com/vi/" + s +"/0.jpg";
                            Glide.with(getActivity()).load(url).into(externalYoutube);
                            externalYoutubeIcon.setVisibility(View.VISIBLE);
                        }
                    } else if ((media.getUrl().contains("vimeo.com") || media.getUrl().contains("vimeo")) ) {

                        youtubeThumb.setVisibility(View.VISIBLE);
                        // Group 1 is the numeric video id that follows any channel, group or album
                        // path. For example, vimeo.com/video/123456 yields 123456, which is then
                        // sent to the Vimeo details request.
                        Pattern regExp = Pattern.compile("(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = regExp.matcher( media.getUrl());

                        if (matcher.find()) {
                            // get Video id from Vimeo Url
                            String videoId=matcher.group( 1 );
                            Call<List<VimeoPojo>> callVimeo =  RetrofitInitialization.getAAService().getVimeoDetails(videoId);
                            callVimeo.enqueue(new Callback<List<VimeoPojo>>() {
                                @Override
                                public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {

                                    if (response.code()==200 && response.isSuccessful()){

                                        // The response can arrive after the fragment has been
                                        // detached, and in that case the thumbnail is not loaded.
                                        if(getActivity()!=null){
                                            // Uses the first result's large thumbnail, resized to
                                            // 1000 by 700.
                                            Glide.with(getActivity()).load(response.body().get(0).getThumbnailLarge())
                                                    .apply(new RequestOptions().override(1000, 700)).into(externalYoutube);
                                            externalYoutubeIcon.setVisibility(View.VISIBLE);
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
                    } else {

                        // Other external links get no video card. They enter the grid only for
                        // newsWire posts.
                        youtubeThumb.setVisibility(View.GONE);

                        if (item.getType().equalsIgnoreCase("newsWire")) {
                            media_list.add(media);
                            i++;
                        }
                    }
                }else {
                    // All non-external media are added, and each one becomes a grid tile.
                    media_list.add(media);
                    i++;
                    if (media.getMimeType().equalsIgnoreCase("image")) {

                    } else if (media.getMimeType().equalsIgnoreCase("video")) {
                    }
                }
            }

            // Counts from 1 to 4 each have their own layout. Above 4, the four-plus layout shows
            // the first four tiles and a "+N" label. With 0 entries nothing is inflated, although
            // the gallery card stays visible. inflate attaches the layout directly into
            // layoutImageGallery.
            switch (i){
                case 1:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_single_image, layoutImageGallery);
                    showHidePlayIcon(media_list,1,false);
                    break;
                case 2:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_two_images, layoutImageGallery);
                    showHidePlayIcon(media_list,2,false);
                    break;
                case 3:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_three_images, layoutImageGallery);
                    showHidePlayIcon(media_list,3,false);
                    break;
                case 4 :
                    LinearLayout.inflate(getActivity(), R.layout.add_on_four_images, layoutImageGallery);
                    showHidePlayIcon(media_list,4,false);
                    break;
                default:
                    if (i>4){
                        LinearLayout.inflate(getActivity(), R.layout.add_on_four_plus_images, layoutImageGallery);
                        showHidePlayIcon(media_list,4,true);
                    }
                    break;
            }
        }
    }

    /**
     * Looks up the tile and play-icon views inside the layout just inflated and fills the first
     * size tiles from media_list. Only indices below size are touched, so layouts with fewer tiles
     * need only the ids of their own tiles.
     */
    public void showHidePlayIcon(List<Media> media_list, int size, boolean isall){

        playIcon1 = (ImageView) layoutImageGallery.findViewById(R.id.playIcon1);
        playIcon2 = (ImageView) layoutImageGallery.findViewById(R.id.playIcon2);
        playIcon3 = (ImageView) layoutImageGallery.findViewById(R.id.playIcon3);
        playIcon4 = (ImageView) layoutImageGallery.findViewById(R.id.playIcon4);


        postFirstImage = (ImageView) layoutImageGallery.findViewById(R.id.postFirstImage);
        postSecondImage = (ImageView) layoutImageGallery.findViewById(R.id.postSecondImage);
        postThirdImage = (ImageView) layoutImageGallery.findViewById(R.id.postThirdImage);
        postFourthImage = (ImageView) layoutImageGallery.findViewById(R.id.postFourthImage);
        ImageView[] playIconList={playIcon1,playIcon2,playIcon3,playIcon4};
        ImageView[] imageView={postFirstImage,postSecondImage,postThirdImage,postFourthImage};

        for (int i=0;i<size;i++){
            // Each tile routes to onClick, which maps the tile's id to an index for onMediaClick.
            imageView[i].setOnClickListener(this);
            if(media_list.get(i).getMimeType().equalsIgnoreCase("image")){

                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder);
                Glide.with(this).load(media_list.get(i).getUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imageView[i]);
                playIconList[i].setVisibility(View.GONE);
            }
            else if(media_list.get(i).getMimeType().equalsIgnoreCase("video")){

                // For links on this host, the thumbnail is the URL with its extension cut and
                // "/image" appended. For example, ".../123.mp4" becomes ".../123/image".
                if(media_list.get(i).getUrl().contains("view.vzaar.com")){
                    String vimeoImage = media_list.get(i).getUrl();
                    vimeoImage=vimeoImage.substring(0,vimeoImage.lastIndexOf("."));
                    vimeoImage += "/image";
                    Glide.with(this).load(vimeoImage).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imageView[i]);
                    playIconList[i].setVisibility(View.VISIBLE);
                }
                else{
                // Other videos use a sibling file named after the video with "_T.jpg" in place of
                // the extension. For example, ".../clip.mp4" becomes ".../clip_T.jpg".
                String videoThumbnaile = media_list.get(i).getUrl();
                videoThumbnaile=videoThumbnaile.substring(0,videoThumbnaile.lastIndexOf("."));
                videoThumbnaile+="_T.jpg";
                Glide.with(this).load(videoThumbnaile).into(imageView[i]);
                playIconList[i].setVisibility(View.VISIBLE);
                }
            }
            else if(media_list.get(i).getName().equalsIgnoreCase("news_wire_photo")){
                Glide.with(this).load(media_list.get(i).getUrl()).into(imageView[i]);
                playIconList[i].setVisibility(View.GONE);
            }
        }
        if(isall) {
            extraImageCount = (AATextView) layoutImageGallery.findViewById(R.id.extraImageCount);
            // Shows how many items are not on the grid. With 7 items the label reads "+3".
            extraImageCount.setText("+" + (media_list.size() - 4));
        }
    }
    /**
     * Builds a share chooser limited to a fixed set of apps. It first finds every activity that
     * accepts plain-text ACTION_SEND, and then makes a Branch short link for the post. Inside the
     * link callback, only apps whose package names match the listed names are kept.
     */
    private void onShareClick() {
        if(AppConstant.isNetworkAvail(getActivity())){
            final List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);

            // The link metadata carries the post's title, summary and slug. The desktop_url
            // control parameter in the link properties points at the post's web URL.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));

            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());

            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {

                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);

                        // If no activity accepts plain text, the callback ends quietly without a
                        // toast.
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);

                                if (packageName.contains("com.twitter.android") ||
                                        packageName.contains("com.facebook.katana") ||
                                        packageName.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    // The shared text is the post's deep-link URL.
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);

                                    targetShareIntents.add(intent);
                                } else if (packageName.contains("com.linkedin.android") ||
                                        packageName.contains("com.whatsapp")) {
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
                                // The chooser's main intent is the first matched app, and the rest
                                // are passed as EXTRA_INITIAL_INTENTS, so only matched apps are
                                // listed. With three matches, one is removed to become the main
                                // intent and two go in the extra.
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");

                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[] {}));
                                startActivity(chooserIntent);
                            }else{
                                new CustomToast(getActivity()).alert(getString(R.string.share_error));
                            }
                        }
                    }else {
                        Log.e("error create", "error creating post");
                    }
                }
            });
        }else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * The id of the post being shared, captured at tap time and read by callShareAPI when the
     * fragment resumes.
     */
    int sharedPostId;

    /**
     * Tells the server that sharedPostId was shared. The result is only logged.
     */
    private void callShareAPI() {
        Call<Boolean> call = RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId);
        call.enqueue(new Callback<Boolean>() {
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
     * Deletes the post on the server. The confirmation handler finishes the activity right after
     * enqueuing this call, so the response only reaches the log.
     */
    private void callDeletePostAPI() {
        Call<Boolean> call = RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId());
        call.enqueue(new Callback<Boolean>() {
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
     * Sets the viewer's abuse flag on the post: true reports it and false withdraws the report. On
     * a 200 the local flag is updated too, so the next menu opening offers the opposite action.
     */
    private void callRepostAbuseAPI(final boolean status) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(status);

        Call<Boolean> call = RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost);

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    postDetail.getItem1().setIsFlaggedByMe(status);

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
     * One handler for every view registered with this fragment, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layoutExternalVideoThumb:
            case R.id.layoutVideoLink:
                // Check media if has video
                for (Media media : postDetail.getItem1().getMedia()) {
                    if(media.getMediaType().equalsIgnoreCase("External")){
                        if(media.getUrl().length() > 0 ){
                            watchYoutubeVideo(media.getUrl());
                        }else{
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }
                }
                break;
            case R.id.layoutLike:
                if(AppConstant.isNetworkAvail(getActivity())){
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on like click", "here");
                    // Likes are updated optimistically: the count, flag and icon change at once,
                    // and the request sends the new state. A non-200 response or a failure
                    // restores them. For example, unliking a post with 5 likes shows "4 Likes" and
                    // sends false, and an error brings the count back to 5.
                    if (postDetail.getItem1().isIsLike()) {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCount.setText(postDetail.getItem1().getLikeCount() + ((postDetail.getItem1().getLikeCount()>1) ? " Likes" : " Like"));
                        Call<Boolean> call = RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false);
                        call.enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                    postDetail.getItem1().setIsLike(true);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + ((postDetail.getItem1().getLikeCount()>1) ? " Likes" : " Like"));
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
                                likeCount.setText(postDetail.getItem1().getLikeCount() + ((postDetail.getItem1().getLikeCount()>1) ? " Likes" : " Like"));
                            }
                        });
                    } else {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeCount.setText(postDetail.getItem1().getLikeCount() + ((postDetail.getItem1().getLikeCount()>1) ? " Likes" : " Like"));
                        Call<Boolean> call = RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true);
                        call.enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                    postDetail.getItem1().setIsLike(false);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + ((postDetail.getItem1().getLikeCount()>1) ? " Likes" : " Like"));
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
                                likeCount.setText(postDetail.getItem1().getLikeCount() + ((postDetail.getItem1().getLikeCount()>1) ? " Likes" : " Like"));
                            }
                        });
                    }

                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutSave:
                if(AppConstant.isNetworkAvail(getActivity())){
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on save click", "here");
                    // Only the icon changes before the request. The saved flag is updated only
                    // after a 200, and the icon is reverted on error. The icon is the second child
                    // of the tapped row, so the layout must keep an AATextView at child index 1.
                    if (postDetail.getItem1().isIsSave()) {
                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        Call<Boolean> call = RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false);
                        call.enqueue(new Callback<Boolean>() {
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
                        Call<Boolean> call = RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true);
                        call.enqueue(new Callback<Boolean>() {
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
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // Records which post is being shared and raises isSharing, so onResume can report the
            // share when the chooser returns.
            case R.id.layoutShare:
                AppConstant.shouldRefreshDashboard=true;
                sharedPostId = postDetail.getItem1().getPostId();
                isSharing = true;
                onShareClick();
                break;
            case R.id.commentCount:
                if(AppConstant.isNetworkAvail(getActivity())) {
                    // The commenters list opens only when there is at least one comment.
                    if(postDetail.getItem1().getCommentCount()>0){
                        Intent profileIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                        profileIntent.putExtra("commented_users", true);
                        profileIntent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(profileIntent);
                    }
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click", "here");
                    // CommentActivity gets the post through the static
                    // AppConstant.CommentPostDetails field.
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails", true);
                    startActivity(intent);


                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.likeCount:

                if(AppConstant.isNetworkAvail(getActivity())) {
                    // The list of users who liked the post opens only when the like count is above
                    // zero.
                    if(postDetail.getItem1().getLikeCount()>0){
                        Intent profileIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                        profileIntent.putExtra("liked_users", true);
                        profileIntent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(profileIntent);
                    }
                }else{
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), v);
                // The viewer owns the post when the owner id matches the stored user id, compared
                // case-insensitively. Other viewers get the remove-report menu if they have
                // already flagged the post and the report menu otherwise.
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);
                } else {
                    // check for flag true or false.
                    if(postDetail.getItem1().isIsFlaggedByMe())
                        popup.inflate(R.menu.remove_abuse_menu);
                    else if(!postDetail.getItem1().isIsFlaggedByMe())
                        popup.inflate(R.menu.report_abuse_menu);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // A new builder is made for each menu tap, and only one case configures
                        // and shows it.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The activity is finished without waiting for the
                                                // delete response, and RESULT_OK tells the caller to
                                                // refresh.
                                                callDeletePostAPI();
                                                dialog.cancel();
                                                getActivity().setResult(Activity.RESULT_OK, new Intent());
                                                getActivity().finish();
                                            }
                                        });

                                builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                return true;
                            case R.id.edit_post:
                                // Opens the editor for this post, identified by its slug, with the
                                // post type code "9".
                                Bundle bundle = new Bundle();
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode", String.valueOf(9));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return true;
                            case R.id.reportAbuse:
                                //Show confirmation dialog.
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // On confirmation the post is flagged as abusive for
                                                // this viewer.
                                                callRepostAbuseAPI(true);
                                                dialog.cancel();

                                            }
                                        });

                                builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog report_alertDialog = builder.create();
                                report_alertDialog.show();
                                return true;
                            case R.id.removeAbuse:
                                //Show confirmation dialog.
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);
                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                // On confirmation the viewer's abuse flag is
                                                // cleared.
                                                callRepostAbuseAPI(false);

                                            }
                                        });

                                builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog removeAlertDialog = builder.create();
                                removeAlertDialog.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
                break;
            case R.id.showMoreBiographyToggle:
                // The toggle's current text decides the direction. Show-more expands the biography
                // fully, and show-less collapses it back to two lines.
                if(((String) ((AATextView)v).getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    ((AATextView) v).setText(R.string.show_less);
                    ((AATextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                }else{
                    biography.setMaxLines(2);
                    ((AATextView) v).setText(R.string.show_more);
                    ((AATextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            case R.id.showMoreToggle:
                // Works like the biography toggle, but the collapsed company text keeps four
                // lines.
                if(((String) ((AATextView)v).getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    aboutCompany.setMaxLines(Integer.MAX_VALUE);
                    ((AATextView) v).setText(R.string.show_less);
                    ((AATextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                }else{
                    aboutCompany.setMaxLines(4);
                    ((AATextView) v).setText(R.string.show_more);
                    ((AATextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            case R.id.viewAll:
                if(AppConstant.isNetworkAvail(getActivity())) {
                Intent profileIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                // The mutual-friends screen is opened for the post owner, whose id is passed as
                // "friendId".
                profileIntent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                getActivity().startActivity(profileIntent);
                }
                else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            // Tiles map to gallery positions 0 to 3. In the four-plus layout, the fourth tile
            // opens at index 3.
            case R.id.postFirstImage :
                onMediaClick(0);
                break;
            case R.id.postSecondImage:
                onMediaClick(1);
                break;
            case R.id.postThirdImage:
                onMediaClick(2);
                break;
            case R.id.postFourthImage:
                onMediaClick(3);
                break;
            default:

                break;
        }
    }
    /**
     * Capitalizes each run of ASCII letters: the first letter becomes upper case and the rest
     * lower case. Other characters are copied unchanged. For example, "hello wORLD-abc" becomes
     * "Hello World-Abc". Without UNICODE_CASE, [a-z] matches only ASCII letters, so "élan" becomes
     * "éLan". The replacement contains only letters, so appendReplacement finds no group
     * references in it.
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }

    /**
     * Passes the link to WebViewActivity through static AppConstant fields and marks the source as
     * "youtube". The same source tag is used for every external video, including Vimeo links.
     */
    public void watchYoutubeVideo(String url) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = url;
        Intent in = new Intent(getActivity(), WebViewActivity.class);
        startActivity(in);
    }

    /**
     * Rebuilds the list of media for the gallery and opens it at the tapped index. For networking
     * and advertisment posts the list holds the non-external media, in the same order implodeMedia
     * used for the tiles, so the index points to the same item. For newsWire posts only external
     * "news_wire_photo" items are taken. For any other type the list is empty.
     */
    public void onMediaClick(int index) {

        final List<Media> media = new ArrayList<>();
        String type = postDetail.getItem1().getType();
        if (type.equalsIgnoreCase("networking") || type.equalsIgnoreCase("advertisment")){
            if(postDetail.getItem1().getMedia() == null || postDetail.getItem1().getMedia().size() == 0){

            }else{
                for (Media m : postDetail.getItem1().getMedia()) {
                    if(m.isIsExternal() == false){
                        media.add(m);
                    }
                }
            }
        }else if(type.equalsIgnoreCase("newsWire")){
                if(postDetail.getItem1().getMedia() == null || postDetail.getItem1().getMedia().size() == 0){

                }else{
                    for (Media m : postDetail.getItem1().getMedia()) {
                        if(m.isIsExternal() == true && m.getName().equalsIgnoreCase("news_wire_photo")){
                            media.add(m);
                        }
                    }
                }

        }

        Intent intent = new Intent(getActivity(), ImageVideoGallery.class);
        MediaList mediaList = new MediaList();
        mediaList.setMediaList(media);
        intent.putExtra("MediaList", mediaList);
        intent.putExtra("mediaPosition",index);
        startActivity(intent);
    }


    /**
     * Loads the conversation with the given user and hands it to MessangingDataActivity through
     * static AppConstant fields. For posts other than networking posts, the interest flags, the
     * post id, the owner id and a type-specific opening message are also set. Responses other than
     * 200 and failures leave the screen unchanged.
     */
    public  void getSpecificConversation(String userId) {
            if (AppConstant.isNetworkAvail(getActivity())) {
                Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId);
                call.enqueue(new Callback<SpecificConversation>() {
                    @Override
                    public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                        if (response.code() == 200) {
                            SpecificConversation messageData = response.body();
                            if(!postDetail.getItem1().getType().equalsIgnoreCase("networking")) {
                                AppConstant.isIntrested = true;
                                AppConstant.isIntrestedClick = true;
                                AppConstant.postId=postDetail.getItem1().getPostId();
                                AppConstant.isUserId=postDetail.getItem1().getOwner().getUserId();
                                AppConstant.intrestedDefaultMessage=getDefaultMessage(postDetail.getItem1().getType());
                            }
                            else{
                                AppConstant.isNetworking=true;
                            }
                            AppConstant.messageData = messageData.getMessages();
                            AppConstant.messageName = messageData.getName();
                            AppConstant.messageProfile = messageData.getProfilePicUrl();
                            AppConstant.OpponentId = messageData.getUserId();
                            AppConstant.messageUserId = userId;
                            if (messageData.getHeadLine() != null) {
                                AppConstant.messageHeadline = messageData.getHeadLine();
                            } else {
                                AppConstant.messageHeadline = "";
                            }
                            Intent intent= new Intent(getActivity(), MessangingDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Objects.requireNonNull(getActivity()).startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    }
                });
            }else{
                new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
            }
        }

    /**
     * Maps the post type, matched case-insensitively, to its opening-message string. Any unlisted
     * type returns an empty string.
     */
    public String getDefaultMessage(String getType){
        String defaultMessage="";
        if(getType.equalsIgnoreCase("investment")) {
            defaultMessage=getString(R.string.investment_message);
        }
        else if(getType.equalsIgnoreCase("crowdfund")) {
            defaultMessage=getString(R.string.crowdfund_message);

        }
        else if(getType.equalsIgnoreCase("job")) {
            defaultMessage=getString(R.string.job_message);

        }
        else if(getType.equalsIgnoreCase("recruitment")) {
            defaultMessage=getString(R.string.recruitment_message);

        }
        else if(getType.equalsIgnoreCase("advertisment")) {
            defaultMessage=getString(R.string.promation_message);

        }
        else if(getType.equalsIgnoreCase("business")) {
            defaultMessage=getString(R.string.business_message);

        }
        else if(getType.equalsIgnoreCase("mentorship")) {
            defaultMessage=getString(R.string.mentorship_message);
        }
        else if(getType.equalsIgnoreCase("mentor")) {
            defaultMessage=getString(R.string.mentor_message);
        }
        return defaultMessage;
    }


    /**
     * Loads the viewer's business ads and fills the carousel. Each media item is stamped with the
     * ids of the entry it came from, and only items with resolution "16/9" are kept. For example,
     * two entries with 2 and 3 media, where 1 and 2 of them are "16/9", give 3 pages, and advId
     * ends with the second entry's id. An empty body changes nothing, and a response other than
     * 200 shows a toast.
     */
    private void calladsApi() {
        Call<ArrayList<GetUserBusinessResponsePojo>> call = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
        call.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(j));
                                }
                            }
                        }

                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            NUM_PAGES = mediasItems.size();
                            // Auto start of viewpager
                            final Handler handler = new Handler();
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    // With 3 pages the pager shows 0, 1 and 2. When currentPage
                                    // reaches 3 it resets, so the next tick shows page 0 again.
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // Timer runs on its own thread, so the page change is posted back to
                            // the main thread. The previous timer is cancelled here and the last
                            // one in onDestroy.
                            if (timer != null) timer.cancel();
                            timer = new Timer(); // This will create a new Thread
                            // The first page change comes after DELAY_MS (one second) and then
                            // every PERIOD_MS. Each tick posts Update to a Handler created in this
                            // callback on the main thread.
                            timer.schedule(new TimerTask() { // task to be scheduled

                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);
                            // The adapter is attached after the timer has been scheduled. The
                            // first tick is a second away, so the pager has its adapter before any
                            // page change.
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
     * Reports one ad view for the current user with the university and advertisement ids from the
     * last loaded business entry. It uses a separate ads service, and the outcome is only logged.
     * Before ads load, both ids are 0.
     */
    public void BusinessCount() {
        BusinessAdsCount adsCount = new BusinessAdsCount();
        adsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        adsCount.setUniversityId(universityId);
        adsCount.setAdvertiseId(advId);
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(adsCount);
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
     * Tells the server that this post was viewed. It runs once for each onCreateView, so
     * recreating the view records another view. Without a network connection it shows a toast and
     * sends nothing.
     */
    public void viewPostDetails() {
        if(AppConstant.isNetworkAvail(getActivity())){
        Call<Boolean> call = RetrofitInitialization.getAAService().viewPostDetails(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId());
         call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            if (response.code() == 200) {
                    Log.e("Post Viewed Business Promotion", response.body().toString());
                } else {
                    Log.e("Post Viewed not", String.valueOf(response.body()));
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
