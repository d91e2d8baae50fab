/*
 * Shows the detail screen for a single post passed in through the fragment arguments. It fills in
 * the post text, the poster's profile card and a strip of mutual friends, and wires like, save,
 * share, comment, menu and mark-as-fulfilled actions to REST calls made through a Retrofit
 * service. onCreateView reads the "post_detail" argument, then initViews binds every view and
 * starts the ads, mutual-friends and other requests, and viewPostDetails records a view. Like and
 * save change the UI first and revert it in their callbacks when the request fails. Loaded 16/9 ad
 * media rotate in a pager driven by a Timer, while a handler Runnable reports ad views every 10
 * seconds between onResume and onPause. Several static AppConstant fields carry state to and from
 * other screens, such as shouldRefreshDashboard, the comment and analytics post, and the
 * mark-fulfilled deep-link flag.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapter.PostDetailMutualFriendAdapter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.Serializable;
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
 * A single onClick switch handles most of the clickable views registered in initViews; the
 * profile, name, analytics, action-button and dialog buttons use their own anonymous listeners
 * instead.
 */
public class MentorPostDetails extends Fragment implements View.OnClickListener, Serializable {

    /**
     * Root of the inflated layout; every findViewById lookup in initViews goes through it, so it
     * must be assigned before initViews runs.
     */
    private View mView;
    private CircleImageView profileImage,companyLogo;
    private AATextView userName, yearOfGradText, fieldOfStudyText, SchoolText, aboutLocationText, websiteText, companyName,
            companyTagLine, jobTypeText, companyText, experienceText, emailText,locationText,downloadText, investorText,
            showMoreToggle, attrib1Name, attrib1Value, attrib2Name,showMoreBiographyToggle, attrib2Value,
            investorCompanyText, biography, workExperiences,industryText,contactText,saveText,aboutCompany,actionButton,
            viewAll,likeText,commentText,shareText,likeCount,commentCount, markasfullactionButton, postMarkAsFullText,videoLinkText,preferredlocation;
    private AATextView seeDetails,postActionText,biographyHeading;

    /**
     * fullfilled is the badge that marks a fulfilled post; initViews and the mark-as-full
     * callbacks decide its visibility.
     */
    private ImageView fullfilled,postMenu,postMarkAsFull;


    private LinearLayout layoutCompany, layoutExperience, layoutIndustry, layoutWebsite, layoutEmail, layoutLocation, layoutTypeOfJob,
            layoutLike,layoutVideoLink, layoutSave, layoutShare,layoutComment, layoutContact, layoutInvestorCompany, layoutInvestorType, downloadPostContent, layoutPostAnalitics,
            layoutKeywords, layoutImageGallery, layoutAttributes, layoutAttrib1, layoutAttrib2,layoutMutualFriend,layoutPostAction,layoutMarkAsFull ;

    private LinearLayout layoutyearOfGrad, layoutFieldOfStudy, layoutSchool, aboutLayoutLocation;

    private RecyclerView mutualFriendRecyclerView,keywordRecyclerView;

    private CardView cardViewAboutAlumni,cardMutualFriend;
    /**
     * Read from the arguments in onCreateView; almost every method dereferences
     * postDetail.getItem1(), so it must hold a value before initViews runs.
     */
    private PostDetail postDetail;
    private PostDetailMutualFriendAdapter adapter;
    /**
     * Backing list shared with the mutual-friend adapter; getMutualFriends appends to it and then
     * notifies the adapter, so replacing the list object would break the link.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    /**
     * Set when the share button is tapped; the next onResume, which normally follows the return
     * from the share chooser, reports the share once and clears the flag.
     */
    boolean isSharing=false;
    private ProgressBar loadingProgressBar;
    private ArrayList<UserInterest> userInterestList;
    /**
     * Captured in onAttach so the deep-link mark-fulfilled callback can still finish the activity
     * after the fragment is detached and getActivity() returns null.
     */
    Activity mActivity;
    /**
     * Poster profile taken from the "profile" argument, and only for non-owners; the profile-image
     * and name click listeners read its id.
     */
    Profile profile_data;

    //ad creation
    CustomViewPager viewPager;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Ad media shown in the pager; the same list object is handed to AdsViewPagerAdapter, and
     * calladsApi appends only items whose resolution is "16/9".
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Built in initViews; each run calls BusinessCount and reposts itself 10,000 ms later, so it
     * repeats until onPause, onStop or onDestroy removes it from handler.
     */
    Runnable autosave;
    /**
     * Index of the next ad page the carousel shows; it wraps back to 0 once it equals NUM_PAGES.
     */
    int currentPage = 0;
    /**
     * universityId and advId are overwritten for each business item in calladsApi, so
     * BusinessCount sends the values of the last item in the response, or 0 before any response
     * arrives.
     */
    int NUM_PAGES = 0,universityId,advId;
    Timer timer;
    /**
     * The carousel's first tick comes 1 second after scheduling, and every later one 10 seconds
     * apart.
     */
    final long DELAY_MS = 1000;
    final long PERIOD_MS = 10000;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; autosave runs through it.
     */
    Handler handler = new Handler();

    Button no_button,yes_button;
    /**
     * Inline yes/no confirmation panel in the layout, used for the mark-fulfilled deep link;
     * initViews hides it at start.
     */
    RelativeLayout mycustom_dialog;

    int sharedPostId;// postId for which share api has been called

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain every id that initViews looks up, because none of those lookups
        // are checked for null.
        mView = inflater.inflate(R.layout.fragment_mentor_post_detail, container, false);

        // getArguments() must be non-null and hold a PostDetail under "post_detail"; a missing key
        // leaves postDetail null, and initViews fails on its first dereference.
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        // initViews runs before viewPostDetails, but both only need postDetail, which is set on
        // the line above.
        initViews();
        viewPostDetails();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from an ad click only clears the flag, so for that resume the share report,
        // the autosave posting and the carousel reset are all skipped.
        if (AppConstant.IsBackFromAdsClick){
            AppConstant.IsBackFromAdsClick = false;
        }else{
            if (isSharing){
                callShareAPI();
                isSharing = false;
            }
            // The first BusinessCount call happens 10 seconds after the resume, and autosave then
            // reschedules itself; onPause removes it, so a later resume starts only one chain.
            handler.postDelayed(autosave, 10000);
            currentPage = 0;
            // NUM_PAGES is the number of loaded ads; the pager runnable compares currentPage
            // against it.
            NUM_PAGES = mediasItems.size();
            // A Timer created here carries no task; calladsApi cancels it and schedules the
            // carousel on a new Timer.
            if (timer == null) timer = new Timer();
            // Rewinds the pager to the first ad, together with the currentPage reset above.
            viewPager.setCurrentItem(0);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Binds views, registers listeners, fills the post and profile content and sets visibility
     * from the owner, admin and fulfilled state of the post. calladsApi is enqueued first, but its
     * Retrofit callback arrives later on the main thread, after this method has assigned viewPager
     * and adsViewPagerAdapter.
     */
    private void initViews() {
        calladsApi();
        viewPager = mView.findViewById(R.id.viewpager);
        mycustom_dialog  = mView.findViewById(R.id.mycustom_dialog);
        mycustom_dialog.setVisibility(View.GONE);
        no_button = mView.findViewById(R.id.no_button);
        yes_button = mView.findViewById(R.id.yes_button);

        viewPager.setPagingEnabled(false);
        // No share is pending at start; the share click sets the id before onShareClick runs.
        sharedPostId = 0;

        saveText = mView.findViewById(R.id.saveText);
        companyName = mView.findViewById(R.id.companyName);
        companyTagLine = mView.findViewById(R.id.companyTagLine);
        emailText = mView.findViewById(R.id.emailText);
        jobTypeText = mView.findViewById(R.id.jobTypeText);
        companyText = mView.findViewById(R.id.companyText);
        experienceText = mView.findViewById(R.id.experienceText);
        industryText = mView.findViewById(R.id.industryText);
        websiteText = mView.findViewById(R.id.websiteText);
        locationText = mView.findViewById(R.id.locationText);
        videoLinkText = mView.findViewById(R.id.videoLinkText);
        preferredlocation = mView.findViewById(R.id.preferred_location);
        downloadText = mView.findViewById(R.id.downloadText);

        contactText = mView.findViewById(R.id.contactText);
        investorCompanyText = mView.findViewById(R.id.investorCompanyText);
        investorText = mView.findViewById(R.id.investorText);
        actionButton = mView.findViewById(R.id.actionButton);
        markasfullactionButton = mView.findViewById(R.id.markasfullactionButton);
        aboutCompany = mView.findViewById(R.id.aboutCompany);
        postMarkAsFullText = mView.findViewById(R.id.postMarkAsFullText);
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

        fullfilled = mView.findViewById(R.id.fullfield);

        layoutEmail = mView.findViewById(R.id.layoutEmail);
        layoutShare = mView.findViewById(R.id.layoutShare);
        layoutSave = mView.findViewById(R.id.layoutSave);

        layoutPostAction = mView.findViewById(R.id.layoutPostAction);
        layoutTypeOfJob = mView.findViewById(R.id.layoutTypeOfJob);

        layoutComment = mView.findViewById(R.id.layoutComment);

        layoutPostAnalitics = mView.findViewById(R.id.layoutPostAnalitics);
        layoutCompany = mView.findViewById(R.id.layoutCompany);
        layoutExperience = mView.findViewById(R.id.layoutExperience);
        layoutIndustry = mView.findViewById(R.id.layoutIndustry);
        layoutMarkAsFull = mView.findViewById(R.id.layoutMarkAsFull);
        layoutWebsite = mView.findViewById(R.id.layoutWebsite);
        layoutLocation = mView.findViewById(R.id.layoutLocation);
        layoutVideoLink = mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent = mView.findViewById(R.id.downloadPostContent);
        layoutContact = mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany = mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType = mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords = mView.findViewById(R.id.layoutKeywords);
        layoutImageGallery = mView.findViewById(R.id.layoutImageGallery);
        layoutAttributes = mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2 = mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = mView.findViewById(R.id.layoutMutualFriend);

        layoutyearOfGrad = mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = mView.findViewById(R.id.aboutLayoutLocation);
        layoutLike = mView.findViewById(R.id.layoutLike);


        companyLogo = mView.findViewById(R.id.companyLogo);
        profileImage = mView.findViewById(R.id.profileImage);
        postMenu = mView.findViewById(R.id.postMenu);
        postMarkAsFull = mView.findViewById(R.id.postMarkAsFull);
        keywordRecyclerView = mView.findViewById(R.id.keywordRecyclerView);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        cardViewAboutAlumni = mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFriend = mView.findViewById(R.id.cardMutualFriend);

        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggle.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutMarkAsFull.setOnClickListener(this);
        markasfullactionButton.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        postMenu.setOnClickListener(this);
        layoutComment.setOnClickListener(this);

        seeDetails.setVisibility(View.GONE);


        // setPostContent writes into likeCount, saveText, companyName and others, so it must stay
        // after the findViewById block above.
        setPostContent();

        // The adapter gets the same mediasItems list that calladsApi fills, so ads added later
        // appear once the pager is given this adapter.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(),mediasItems);

        // An owner viewing their own post does not see the about-alumni card; other users see it,
        // filled by setUserData when a profile argument is present.
        if (getArguments().getBoolean("is_post_owner")) {
            cardViewAboutAlumni.setVisibility(View.GONE);
        } else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile") != null) {
                setUserData((Profile) getArguments().getSerializable("profile"));
            }
            // profile_data stays null if the argument is missing, and the profile and name click
            // listeners below dereference it.
            profile_data = ((Profile) getArguments().getSerializable("profile"));
        }

        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = mView.findViewById(R.id.mutualFriendRecyclerView);
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);
        // Loads the mutual friends between the viewer and the post owner; the callback decides
        // whether the card is shown.
        getMutualFriends(postDetail.getItem1().getOwner().getUserId());

        // Owners get the analytics entry; other users get the interested button and the action
        // row.
        if (getArguments().getBoolean("is_post_owner")) {
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }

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
        // Hides the action row for everyone, overriding the VISIBLE set just above for non-owners.
        layoutPostAction.setVisibility(View.GONE);
//        set fulfillment Logo etc.
        if (postDetail.getItem1().isIsFulfillment() || postDetail.getItem1().isIsAdminPost() || !postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            fullfilled.setVisibility(View.VISIBLE);
            postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
            markasfullactionButton.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
        }
        else{
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            fullfilled.setVisibility(View.GONE);
        }
        // Only the owner may mark a post fulfilled, so both mark controls are hidden for anyone
        // else.
        if (!postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }

        // Net effect on the badge: a non-owner viewing an open, non-admin post passes the first
        // branch (badge shown), then reaches the final else here (badge hidden). The badge
        // therefore stays visible only when the post is fulfilled, and for fulfilled posts the
        // mark and action buttons are hidden too.
        if (postDetail.getItem1().isIsFulfillment()){
            markasfullactionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }
        else if(postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)) || postDetail.getItem1().isIsAdminPost()){
            fullfilled.setVisibility(View.GONE);
        }else {
            fullfilled.setVisibility(View.GONE);
        }

        // Admin posts get no interested action and no mark-as-full controls, whoever views them.
        if (postDetail.getItem1().isIsAdminPost()){
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }

        // The post reaches PostAnalytics through the static AppConstant.post_analytics_data1 field
        // rather than through the intent, and shouldRefreshDashboard is raised before leaving.
        layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click on post analytics","yes clicked");
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.post_analytics_data1 = postDetail.getItem1();
                    Intent intent = new Intent(getActivity(), PostAnalytics.class);
                    intent.putExtra("Analytics", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
            }
        });
        // Admin posts hide the mutual-friend and about cards and show a fixed admin name and
        // image; the profile taps are disabled because profile_data does not describe an admin.
        if (postDetail.getItem1().isIsAdminPost()) {
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.GONE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://files.example/content/images/final-images/admin-default.png").into(profileImage);
            userName.setClickable(false);
            profileImage.setClickable(false);
        }
        // Interested opens or creates a conversation with the post owner through
        // getSpecificConversation.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());
            }
        });

        // Created here, after onCreateView and before the first onResume, which is when handler
        // first posts it; each run schedules the next one 10,000 ms later.
        autosave = new Runnable() {
            @Override
            public void run() {
                BusinessCount();
                handler.postDelayed(this, 10000);
            }
        };

        if (AppConstant.isMarkFullfilledDeeplink){
            mycustom_dialog.setVisibility(View.GONE);
        }
        // Declining clears the static deep-link flag, so the prompt does not apply again, and
        // hides the panel.
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);

            }
        });
        // Accepting clears the flag and hides the panel before the request starts;
        // MarkAsFullFilledDeeplink itself skips the call if the post is already fulfilled.
        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //call mark as full here
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);
                MarkAsFullFilledDeeplink();
            }
        });
    }

    private void setPostContent() {

        String likes = " Like";
        String comments = " Comment";
        if (this.postDetail.getItem1().getLikeCount() > 1)
            likes = " Likes";
        if (this.postDetail.getItem1().getCommentCount() > 1)
            comments = " Comments";
        likeCount.setText(this.postDetail.getItem1().getLikeCount() + likes);
        commentCount.setText(this.postDetail.getItem1().getCommentCount() + comments);

        // The filled icon marks a post the viewer already liked or saved; the click handlers flip
        // these icons when the state changes.
        if (this.postDetail.getItem1().isIsLike())
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_like), null, null);
        else
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.like_icon), null, null);

        if (this.postDetail.getItem1().isIsSave()) {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_save), null, null);
        }else {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.save_icon), null, null);
        }

        if (this.postDetail != null && this.postDetail.getItem1() != null) {
            // Collapses every run of whitespace, line breaks included, into one space; for example
            // "Need\n\n a  mentor" becomes "Need a mentor".
            companyName.setText(this.postDetail.getItem1().getTitle().replaceAll("\\s+"," "));

            if (this.postDetail.getItem1().getIndustries() != null && this.postDetail.getItem1().getIndustries().size() > 0) {
                industryText.setVisibility(View.VISIBLE);
                String Industires = "";
                // Joins the industry names with ", ", so ["Finance", "Health"] becomes "Finance,
                // Health"; with no industries the view is hidden instead.
                for (IndustriesItem industriesItem : this.postDetail.getItem1().getIndustries()) {
                    if(Industires.length() == 0)
                        Industires = industriesItem.getName();
                    else
                        Industires = Industires + ", " + industriesItem.getName();
                }
                industryText.setText(Industires);
            } else {
                industryText.setVisibility(View.GONE);
            }

            if (this.postDetail.getItem1().getLocations() != null && this.postDetail.getItem1().getLocations().size() > 0) {
                preferredlocation.setVisibility(View.VISIBLE);
                String Location = "";
                // Locations are joined with " | ", so ["Toronto", "Remote"] becomes "Toronto |
                // Remote".
                for (LocationsItem locationsItem : this.postDetail.getItem1().getLocations()) {
                    if(Location.length() == 0)
                        Location = locationsItem.getLocation();
                    else
                        Location = Location + " | " + locationsItem.getLocation();
                }
                preferredlocation.setText(Location);
            } else {
                preferredlocation.setVisibility(View.GONE);
            }

            actionButton.setText(getString(R.string.interested_text));

            if (this.postDetail.getItem1().getSummary() != null && this.postDetail.getItem1().getSummary().length() > 0) {
                aboutCompany.setVisibility(View.VISIBLE);
                aboutCompany.setText(this.postDetail.getItem1().getSummary());
            } else {
                aboutCompany.setVisibility(View.GONE);
            }
            // post() defers the check until after layout, when getLineCount reflects the real
            // wrapping; the toggle appears only at 4 or more lines, which matches the 4-line
            // collapse in onClick.
            aboutCompany.post(new Runnable() {
                @Override
                public void run() {
                    if (aboutCompany.getLineCount() < 4) {
                        showMoreToggle.setVisibility(View.GONE);
                    } else {
                        showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
    }

    /**
     * Fills the about-alumni card from the poster's profile: name, photo, the last education
     * entry, address, biography and a text block built from the work history.
     */
    private void setUserData(Profile profile) {

        if (profile.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
            // capitalize title-cases each word, so "jane DOE" becomes "Jane Doe".
            userName.setText(capitalize(profile.getFullName()));
        } else {
            userName.setVisibility(View.GONE);
        }

        if (profile.getPhotoUrl() != null)
            Glide.with(this).load(profile.getPhotoUrl()).into(profileImage);

        if (profile.getEducations() != null && !profile.getEducations().isEmpty()) {
            // Only the last entry of the education list is shown.
            int index = profile.getEducations().size() - 1;
            if (profile.getEducations().get(index) != null) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                // A year of 2015 gives "Class of 2015".
                yearOfGradText.setText("Class of " + profile.getEducations().get(index).getYear());
            } else {
                layoutyearOfGrad.setVisibility(View.GONE);
            }

            // Both parts are required; a degree "BSc" with the field "Physics" gives "BSc -
            // Physics".
            if (profile.getEducations().get(index).getDegreeName() != null && profile.getEducations().get(index).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(profile.getEducations().get(index).getDegreeName() + " - " + profile.getEducations().get(index).getFieldOfStudy());
            } else {
                layoutFieldOfStudy.setVisibility(View.GONE);
            }

            if (profile.getEducations().get(index).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(profile.getEducations().get(index).getSchoolName());
            } else {
                layoutSchool.setVisibility(View.GONE);
            }
        } else {
            // Without any education entries the whole card is hidden, although the address,
            // biography and work fields below are still filled.
            cardViewAboutAlumni.setVisibility(View.GONE);
        }

        if (profile.getAddress() != null) {
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(profile.getAddress().getFormattedAddress());
        } else {
            aboutLayoutLocation.setVisibility(View.GONE);
        }

        if (profile.getSummary() == null || profile.getSummary().length() == 0) {
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        } else {
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(profile.getSummary());
        }

        // Deferred until layout, like the summary toggle; the threshold of 2 lines matches the
        // 2-line collapse in onClick.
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


        // Walks the work history from the last entry to the first, so the last entry is printed
        // first. "NA" marks a missing company or title, and an entry with both set to "NA" is
        // skipped. For example, title "Engineer", company "Example Co", start month 3 and year
        // 2019 with no end date gives "Engineer\nExample Co\n3/1/2019 - Present".
        if (profile.getWorkExperiences() != null) {
            String workDesc = "";
            for (int i = profile.getWorkExperiences().size() - 1; i >= 0; i--) {
                WorkExperiencesItem workExperiencesItem = profile.getWorkExperiences().get(i);
                if (!workExperiencesItem.getCompanyName().equalsIgnoreCase("NA") && !workExperiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    workDesc = workDesc + workExperiencesItem.getTitle() +"\n"
                            + workExperiencesItem.getCompanyName();
                    // Dates are written as month/1/year. The end date is considered only when the
                    // start month and year are both present, and a missing or incomplete end date
                    // reads "Present".
                    if (workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null) {
                        workDesc = workDesc+ "\n"+ workExperiencesItem.getStartDate().getMonth() + "/1/" + workExperiencesItem.getStartDate().getYear();
                        if (workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null) {
                            workDesc = workDesc+" - "+ workExperiencesItem.getEndDate().getMonth() + "/1/" + workExperiencesItem.getEndDate().getYear();
                        } else {
                            workDesc = workDesc+" - "+"Present";
                        }
                    }
                        // Entries are separated by a blank line, but none is added after index 0,
                        // which is printed last.
                        if (i > 0)
                            workDesc = workDesc+"\n\n";
                }
                else if(!workExperiencesItem.getCompanyName().equalsIgnoreCase("NA") && workExperiencesItem.getTitle().equalsIgnoreCase("NA")){
                    // For a company-only entry the trailing "\n" plus the date's leading "\n"
                    // leave a blank line between the company and the dates.
                    workDesc = workDesc + workExperiencesItem.getCompanyName()+"\n";
                    if (workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null) {
                        workDesc = workDesc+ "\n"+ workExperiencesItem.getStartDate().getMonth() + "/1/" + workExperiencesItem.getStartDate().getYear();
                        if (workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null) {
                            workDesc = workDesc+" - "+ workExperiencesItem.getEndDate().getMonth() + "/1/" + workExperiencesItem.getEndDate().getYear();
                        } else {
                            workDesc = workDesc+" - "+"Present";
                        }
                    }
                    if(i>0)
                    workDesc = workDesc+"\n\n";
                }
                else if(workExperiencesItem.getCompanyName().equalsIgnoreCase("NA") && !workExperiencesItem.getTitle().equalsIgnoreCase("NA")){
                    // A title-only entry follows the same layout as the company-only one, with the
                    // title in place of the company.
                    workDesc =  workDesc+ workExperiencesItem.getTitle()+"\n";
                    if (workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null) {
                        workDesc = workDesc+ "\n"+ workExperiencesItem.getStartDate().getMonth() + "/1/" + workExperiencesItem.getStartDate().getYear();
                        if (workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null) {
                            workDesc = workDesc+" - "+ workExperiencesItem.getEndDate().getMonth() + "/1/" + workExperiencesItem.getEndDate().getYear();
                        } else {
                            workDesc = workDesc+" - "+"Present";
                        }
                    }
                    if(i>0)
                        workDesc = workDesc+"\n\n";
                }
            }
            workExperiences.setText(workDesc);
        } else {
            // A null work list shows a generic error string instead of an empty field.
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    private void getMutualFriends(final String userId) {

        // Sends the stored access token with the owner's id and a fixed third argument of 1; the
        // result is appended to itemList in the callback.
        RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"), userId, 1).enqueue(new Callback<MutualFriends>() {
            @Override
            public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // A 200 response is assumed to carry a body. Items are appended without
                    // clearing the list, so a second call would duplicate entries.
                    itemList.addAll(response.body().getItems());
                    // The card is hidden for the post owner, for admin posts and when no mutual
                    // friends came back; otherwise it is shown.
                    if (getArguments().getBoolean("is_post_owner")) {
                        cardMutualFriend.setVisibility(View.GONE);
                    } else {
                        if (postDetail.getItem1().isIsAdminPost()){
                            cardMutualFriend.setVisibility(View.GONE);
                        }else {
                            if (itemList.size() == 0) {
                                cardMutualFriend.setVisibility(View.GONE);
                            } else {
                                cardMutualFriend.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // View-all is hidden only when exactly one friend is returned; with zero the
                    // card is already hidden.
                    if (itemList.size() == 1) {
                        viewAll.setVisibility(View.GONE);
                    } else
                        viewAll.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MutualFriends> call, Throwable t) {
                // On failure the error is only logged, and the card keeps whatever visibility the
                // layout gave it.
                Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
            }
        });


    }

    /**
     * Builds a Branch short link for the post, then opens a chooser limited to installed share
     * targets whose package names contain one of a fixed set of substrings. Each target receives
     * the post's deep-link URL as EXTRA_TEXT; the generated Branch URL is only logged. When
     * offline only a connection toast is shown.
     */
    private void onShareClick() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Lists every installed activity that accepts ACTION_SEND with text/plain. It is
            // queried before the link request, and the callback filters it.
            final List resInfo = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            // The Branch object carries the post title, summary and slug as custom metadata; the
            // control parameter sets the desktop fallback to the post URL.
            final BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());
            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    // When link creation fails the error is only logged and no chooser or toast
                    // appears; an empty resInfo likewise shows nothing.
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        if (!resInfo.isEmpty()) {
                            System.out.println("Have package");
                            for (Object resolveInfo : resInfo) {
                                ResolveInfo resolveInfo1 = (ResolveInfo) resolveInfo;
                                String packageName = resolveInfo1.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                // Both branches build the same intent; they differ only in which
                                // package-name substrings they accept.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")
                                        || packageName.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    // Setting the component targets that exact activity, so the
                                    // chooser offers it directly and does not resolve the intent
                                    // again.
                                    intent.setComponent(new ComponentName(packageName, resolveInfo1.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                }
                                else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resolveInfo1.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                }

                            }
                            if (!targetShareIntents.isEmpty()) {
                                // The chooser needs one base intent, so the first match is removed
                                // and used as the base while the rest go in EXTRA_INITIAL_INTENTS;
                                // with 3 matches that gives 1 base intent and 2 extras, and none
                                // is listed twice.
                                Intent chooserIntent = Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else
                                new CustomToast(getActivity())
                                        .alert(getString(R.string.share_error));
                        }
                    } else {
                        Log.e("error create", "error creating post");
                    }
                }
            });
        } else {
            new CustomToast(getActivity())
                    .alert(getString(R.string.connection_check));
        }


    }

    /**
     * Reports a completed share of sharedPostId; the result is only logged, and a 200 response is
     * assumed to carry a body.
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
     * Deletes the current post; the outcome is only logged. The delete menu handler finishes the
     * activity right after enqueueing, so nothing on screen waits for this response.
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
     * value true flags the post as abusive and false removes the flag, always with an empty
     * message. Only a 200 response updates isFlaggedByMe locally, and that value decides which
     * menu the next tap on postMenu inflates.
     */
    private void callRepostAbuseAPI(final boolean value) {
        final ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(value);
        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    postDetail.getItem1().setIsFlaggedByMe(value);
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
     * Title-cases each run of ASCII letters and leaves every other character in place; for example
     * "jOHN o'neil" becomes "John O'Neil". Letters outside a-z, such as accented ones, end a run.
     * The replacement contains only letters, so the special meaning of $ and \ in
     * appendReplacement never applies.
     */
    private String capitalize(final String line) {
        StringBuffer result = new StringBuffer();

        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);
        while (matcher.find())
            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        matcher.appendTail(result);

        return result.toString();
    }

    /**
     * Central handler for the clicks registered in initViews, dispatched by view id; ids not
     * listed fall through to the default case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSave:
                // Save flips the icon at once and sends the opposite of the current isSave. isSave
                // itself changes only on a 200 response, and a non-200 response or a failure
                // restores the previous icon and shows an error toast. The icon is the second
                // child of the tapped LinearLayout.
                if (AppConstant.isNetworkAvail(getActivity())) {
                        AppConstant.shouldRefreshDashboard = true;
                        Log.e("come in on save click","here");
                    if (postDetail.getItem1().isIsSave()) {
                        ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(false);
                                } else {
                                    ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity())
                                            .alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity())
                                        .alert(getString(R.string.save_error));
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
                                    new CustomToast(getActivity())
                                            .alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) v).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity())
                                        .alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutShare:
                // Records the post id before opening the chooser. isSharing stays true until the
                // next onResume, which reports the share whether or not the user finished it.
                AppConstant.shouldRefreshDashboard = true;
                sharedPostId = postDetail.getItem1().getPostId();
                isSharing = true;
                onShareClick();
                break;

            case R.id.layoutLike:
                // Like updates the count, flag and icon before the request; a non-200 response or
                // a failure undoes all three. For example, unliking a post at 1 like shows "0
                // Like", and a failure brings back "1 Like".
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on like click","here");
                    AppConstant.shouldRefreshDashboard = true;
                    if (postDetail.getItem1().isIsLike()) {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    new CustomToast(getActivity())
                                            .alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                    postDetail.getItem1().setIsLike(true);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                                    // Only the non-200 branch sets RESULT_OK on the host activity;
                                    // the onFailure branch below reverts without setting a result.
                                    getActivity().setResult(Activity.RESULT_OK,new Intent());

                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(getActivity())
                                        .alert(getString(R.string.like_error));
                                postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                postDetail.getItem1().setIsLike(true);
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                            }
                        });

                    } else {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    new CustomToast(getActivity())
                                            .alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                    postDetail.getItem1().setIsLike(false);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                                    getActivity().setResult(Activity.RESULT_OK,new Intent());

                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(getActivity())
                                        .alert(getString(R.string.like_error));
                                postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                postDetail.getItem1().setIsLike(false);
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like"));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;

            case R.id.markasfullactionButton:
                // Mark-as-full sends a request only for a post not yet fulfilled. On 200 it sets
                // the flag, swaps the button for the badge, tints the text and sets RESULT_OK; a
                // non-200 response also hides the button, while a network failure leaves it
                // visible.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on mark click","here");
                    if (!postDetail.getItem1().isIsFulfillment()) {
                        RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("mark as full Status", response.body().toString());
                                    postDetail.getItem1().setIsFulfillment(true);
                                    markasfullactionButton.setVisibility(View.GONE);
                                        fullfilled.setVisibility(View.VISIBLE);
                                        layoutMarkAsFull.setVisibility(View.GONE);
                                        postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
                                        new CustomToast(getActivity())
                                                .alert(getString(R.string.markAsFullfill));
                                    getActivity().setResult(Activity.RESULT_OK, new Intent());

                                } else {
                                    new CustomToast(getActivity())
                                            .alert(getString(R.string.markfullfill_error));
                                    markasfullactionButton.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(getActivity())
                                        .alert(getString(R.string.markfullfill_error));
                            }
                        });
                    }

                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;

            case R.id.postMenu:
                PopupMenu popupMenu = new PopupMenu(getActivity(), v);
                // The owner gets the edit/delete menu; any other user gets the remove-abuse or
                // report-abuse menu depending on isFlaggedByMe. One listener handles the item ids
                // of all three menus.
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popupMenu.inflate(R.menu.own_post_menu);
                } else {
                    if (postDetail.getItem1().isIsFlaggedByMe()) {
                        popupMenu.inflate(R.menu.remove_abuse_menu);
                    } else if (!postDetail.getItem1().isIsFlaggedByMe()) {
                        popupMenu.inflate(R.menu.report_abuse_menu);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            case R.id.reportAbuse:
                                alertDialogBuilder.setTitle(R.string.report_abuse_title);
                                // Confirming the report sends callRepostAbuseAPI(true); cancelling
                                // only closes the dialog.
                                alertDialogBuilder
                                        .setMessage(getActivity().getString(R.string.report_abuse_confirmation))
                                        .setCancelable(true)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callRepostAbuseAPI(true);
                                                dialog.cancel();

                                            }
                                        });
                                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                return true;
                            case R.id.removeAbuse:
                                alertDialogBuilder.setTitle(R.string.remove_abuse_title);
                                // Confirming removal sends callRepostAbuseAPI(false), the same
                                // request with the flag off.
                                alertDialogBuilder
                                        .setMessage(getActivity().getString(R.string.remove_abuse_confirmation))
                                        .setCancelable(true)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                callRepostAbuseAPI(false);
                                            }
                                        });
                                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                return true;
                            case R.id.edit_post:
                                // The edit screen receives the slug and PostTypeCode "8" as
                                // strings, and loads the post from those.
                                Bundle bundle = new Bundle();
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode",String.valueOf(8));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return true;
                            case R.id.delete_post:
                                alertDialogBuilder.setTitle(R.string.delete_post_title);
                                alertDialogBuilder
                                        .setMessage(getActivity().getString(R.string.delete_post_confirmation))
                                        .setCancelable(true)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            // The delete request is enqueued, then the activity
                                            // returns RESULT_OK and finishes at once without
                                            // waiting for the response.
                                            public void onClick(DialogInterface dialog, int id) {
                                                callDeletePostAPI();
                                                dialog.cancel();
                                                getActivity().setResult(Activity.RESULT_OK,new Intent());
                                                getActivity().finish();

                                            }
                                        });
                                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popupMenu.show();
                break;

            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of commenters opens only when the count is above 0; a tap at 0 does
                    // nothing.
                    if (postDetail.getItem1().getCommentCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("commented_users", true);
                        intent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click","here");

                    // The post reaches CommentActivity through the static
                    // AppConstant.CommentPostDetails field, not the intent.
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails",true);
                    startActivity(intent);

                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The list of likers opens only when the like count is above 0, like the
                    // commenter list above.
                    if (postDetail.getItem1().getLikeCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("liked_users", true);
                        intent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(intent);
                    }
                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;

            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Opens the full mutual-friend list for the post owner, identified by
                    // "friendId".
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.connection_check));
                }
                break;
            case R.id.showMoreToggle:
                // The toggle's current text decides the direction. Expanding removes the line
                // limit, and collapsing sets it back to 4, the same threshold used when the toggle
                // was first shown.
                AATextView textView = (AATextView) v;
                if (((String) textView.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    aboutCompany.setMaxLines(Integer.MAX_VALUE);
                    textView.setText(R.string.show_less);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    aboutCompany.setMaxLines(4);
                    textView.setText(R.string.show_more);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            case R.id.showMoreBiographyToggle:
                // Same toggle for the biography, but collapsing goes back to 2 lines, matching its
                // visibility check in setUserData.
                textView = (AATextView) v;
                if (((String) textView.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    textView.setText(R.string.show_less);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    biography.setMaxLines(2);
                    textView.setText(R.string.show_more);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            default:
                break;

        }
    }

    /**
     * Fetches the conversation with userid and, on 200, stores its messages, name, picture,
     * opponent id and headline in static AppConstant fields before starting
     * MessangingDataActivity. For posts whose type is not "networking", it also sets the interest
     * flags, the post and owner ids, and a default message chosen by post type. A failure does
     * nothing; an offline device gets a toast.
     */
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(getActivity())) {

        RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid)
                .enqueue(new Callback<SpecificConversation>() {
                    @Override
                    public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                        if (response.code() == 200) {
                            SpecificConversation specificConversationModel = response.body();
                            if (!postDetail.getItem1().getType().equalsIgnoreCase("networking")) {
                                AppConstant.isIntrested = true;
                                AppConstant.isIntrestedClick = true;
                                AppConstant.postId = postDetail.getItem1().getPostId();
                                AppConstant.isUserId = postDetail.getItem1().getOwner().getUserId();
                                AppConstant.intrestedDefaultMessage = getDefaultMessage(postDetail.getItem1().getType());
                            } else {
                                AppConstant.isNetworking = true;
                            }
                            AppConstant.messageData = specificConversationModel.getMessages();
                            AppConstant.messageName = specificConversationModel.getName();
                            AppConstant.messageProfile = specificConversationModel.getProfilePicUrl();
                            AppConstant.OpponentId = specificConversationModel.getUserId();
                            AppConstant.messageUserId = userid;
                            if (specificConversationModel.getHeadLine() != null) {
                                AppConstant.messageHeadline = specificConversationModel.getHeadLine();
                            } else {
                                // A missing headline is stored as an empty string, so the static
                                // field always holds a non-null value.
                                AppConstant.messageHeadline = "";
                            }
                            Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // requireNonNull throws if the fragment has been detached by the time
                            // the response arrives.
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

    public String getDefaultMessage(String type) {
        // Picks a default message resource by case-insensitive match on the post type, for example
        // "Mentor" gives mentor_message. A type matching none of the listed literals returns "".
        return type.equalsIgnoreCase("investment") ? getString(R.string.investment_message) : type.equalsIgnoreCase("crowdfund") ? getString(R.string.crowdfund_message) : type.equalsIgnoreCase("job") ? getString(R.string.job_message) : type.equalsIgnoreCase("recruitment") ? getString(R.string.recruitment_message) : type.equalsIgnoreCase("advertisment") ? getString(R.string.promation_message) : type.equalsIgnoreCase("business") ? getString(R.string.business_message) : type.equalsIgnoreCase("mentorship") ? getString(R.string.mentorship_message) : type.equalsIgnoreCase("mentor") ? getString(R.string.mentor_message):"";
    }
    /**
     * Loads the user's business ads. Each media item is stamped with its parent's advertise and
     * university ids, and only "16/9" items are kept. If any remain, the pager is shown and a
     * Timer advances it every PERIOD_MS; otherwise the pager is hidden.
     */
    private void calladsApi() {
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            // getMedias() and getResolution() are dereferenced without null
                            // checks, so every business item must carry a media list and every
                            // media item a resolution.
                            for (int z = 0; z < response.body().get(i).getMedias().size(); z++) {
                                response.body().get(i).getMedias().get(z).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(z).setUniversityId(universityId);
                                if (response.body().get(i).getMedias().get(z).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(z));
                                }
                            }

                        }
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            // NUM_PAGES is the wrap point for currentPage in the Update runnable.
                            NUM_PAGES = mediasItems.size();
                            // This local handler shadows the field. It is created in the callback
                            // on the main thread, so Update, posted from the Timer's background
                            // thread, touches the pager on the main thread.
                            final Handler handler = new Handler();

                            final Runnable Update = new Runnable() {
                                public void run() {
                                    // With 3 ads the pages shown are 0, 1, 2, then 0 again:
                                    // currentPage reaching 3 resets to 0 before the post-increment
                                    // call.
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // Any earlier Timer, including the empty one onResume may have
                            // created, is cancelled. A cancelled Timer cannot take new tasks, so a
                            // new one is created.
                            if (timer != null) timer.cancel();
                            timer = new Timer(); // This will create a new Thread
                            timer.schedule(new TimerTask() { // task to be scheduled
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);
                            // The adapter is attached only after ads were found.
                            viewPager.setAdapter(adsViewPagerAdapter);
                            adsViewPagerAdapter.notifyDataSetChanged();
                        } else
                            viewPager.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 status shows a fixed English toast, while a network failure below
                    // does nothing.
                    new CustomToast(getActivity())
                            .alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
            }
        });

    }

    /**
     * Reports an ad view to the separate ads service with the current user id and the last
     * universityId/advId set by calladsApi, which are 0 until that response arrives. onResponse
     * logs the same line for every HTTP status.
     */
    public void BusinessCount() {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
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
     * Shows the dialog_deeplink layout with the given title and the "do you" line hidden. Yes runs
     * MarkAsFullFilledDeeplink, and No just dismisses the dialog.
     */
    public void showMarkAsFullDailog(String title){

            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new  androidx.appcompat.app.AlertDialog.Builder(getActivity());
            final View promptsView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_deeplink, null);
            alertDialogBuilder.setView(promptsView);

            final AATextView titleMsg = promptsView.findViewById(R.id.title);

            final AATextView doYouMsg = promptsView.findViewById(R.id.do_you);
            doYouMsg.setVisibility(View.GONE);
            titleMsg.setText(title);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                        MarkAsFullFilledDeeplink();
                }
            });
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
                androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

        }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }
    /**
     * Sends the same mark-fulfilled request as the button, and skips it when the post is already
     * fulfilled. On 200, an attached fragment shows a toast and sets RESULT_OK, while a detached
     * one finishes the activity stored in onAttach. A non-200 response shows an error and hides
     * the button.
     */
    public void MarkAsFullFilledDeeplink(){
        Log.e("come in on mark click","here");
        if (!postDetail.getItem1().isIsFulfillment()) {
        RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("mark as full Status", response.body().toString());
                    postDetail.getItem1().setIsFulfillment(true);
                    markasfullactionButton.setVisibility(View.GONE);
                    FragmentActivity activity = getActivity();
                    if (isAdded() && activity != null) {
                        new CustomToast(getActivity())
                                .alert(getString(R.string.markAsFullfill));
                        getActivity().setResult(Activity.RESULT_OK, new Intent());
                    }
                    else {
                        postDetail.getItem1().setIsFulfillment(true);
                        markasfullactionButton.setVisibility(View.GONE);
                        mActivity.finish();
                    }

                } else {
                    new CustomToast(getActivity())
                            .alert(getString(R.string.markfullfill_error));
                    markasfullactionButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                new CustomToast(getActivity())
                        .alert(getString(R.string.markfullfill_error));
            }
        });
    }
}

    /**
     * Records one view of the post each time onCreateView runs; the result is only logged, and an
     * offline device gets a connection toast instead.
     */
    public void viewPostDetails() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().viewPostDetails(PreferenceManger.getStringValue("access_token"),postDetail.getItem1().getPostId())
                    .enqueue(new Callback<Boolean>() {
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
            new CustomToast(getActivity())
                    .alert(getString(R.string.connection_check));
        }
    }
}
