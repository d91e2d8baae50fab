/*
 * Shows one investment post in full, along with its poster's profile, mutual friends and a
 * rotating banner of ads. onCreateView reads the serialized PostDetail from the arguments and
 * calls initViews, which binds every view, starts the ad request, fills the post content, picks
 * what to show for owners and admin posts, and requests mutual friends; viewPostDetails then
 * records a view. The like, save and report handlers change postDetail.getItem1() in place, so
 * later taps and menus read the current state. Ads land in mediasItems, and universityId/advId are
 * taken from them. The autosave runnable sends an ad view count every PERIOD_MS while the fragment
 * is resumed. A share sets isSharing, and the next onResume reports it to the server.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.Activity;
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
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapter.PostDetailCountryAdapter;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every click on the bound views is sent to the single onClick switch, keyed on the view id; only
 * the profile, analytics and action-button listeners are separate anonymous classes.
 */
public class InvestorPostDetails extends Fragment implements View.OnClickListener, Serializable {
    /**
     * The inflated root from onCreateView; every findViewById in initViews goes through it, so
     * initViews must run after inflation.
     */
    private View mView;
    /**
     * Set by the share tap just before the chooser opens, and read and cleared in onResume. The
     * share is therefore reported when the user comes back from the chooser, not when the tap
     * happens.
     */
    boolean isSharing = false;
    /**
     * Row containers whose visibility depends on whether the viewer owns the post, whether it is
     * an admin post, and which fields the post or profile carries.
     */
    private LinearLayout layoutSave,
            layoutPostAction,
            layoutShare,
            layoutComment,
            layoutLike,
            layoutEmail,
            layoutPostAnalitics,
            layoutTypeOfJob,
            layoutCompany,
            layoutExperience,
            layoutIndustry,
            layoutWebsite,
            layoutLocation,
            layoutVideoLink,
            downloadPostContent,
            layoutContact,
            layoutInvestorCompany,
            layoutInvestorType,
            layoutKeywords,
            layoutImageGallery,
            layoutAttributes,
            layoutAttrib1,
            layoutAttrib2,
            layoutMutualFriend,
            layoutyearOfGrad,
            layoutFieldOfStudy,
            layoutSchool,
            aboutLayoutLocation,
            institutionLinearLayout,
            layoutCountry;

    /**
     * Text views filled by setPostContent and setUserData; showMoreToggle and
     * showMoreBiographyToggle also switch the line limits of aboutCompany and biography.
     */
    private AATextView userName,
            institutionNameHeading,
            institutionName,
            institutionTypeHeading,
            institutionType,
            institutionCountryHeading,
            institutionCountry,
            companyName,
            companyTagLine,
            emailText,
            jobTypeText,
            companyText,
            experienceText,
            industryText,
            websiteText,
            locationText,
            videoLinkText,
            preferredlocation,
            downloadText,
            contactText,
            investorCompanyText,
            investorText,
            actionButton,
            aboutCompany,
            showMoreToggle,
            attrib1Name,
            attrib1Value,
            attrib2Name,
            attrib2Value,
            likeText,
            commentText,
            shareText,
            postActionText,
            likeCount,
            commentCount,
            workExperiences,
            yearOfGradText, fieldOfStudyText, SchoolText, aboutLocationText, biography, biographyHeading,
            showMoreBiographyToggle,
            extraImageCount,
            viewAll,
            seeDetails;

    /**
     * Deserialized from the "post_detail" argument. Its getItem1() is the post; the like, save and
     * flag handlers write their new state back into it, so the next tap decides from the updated
     * flags.
     */
    private PostDetail postDetail;

    private AATextView saveText;

    /**
     * Wraps itemList; the mutual-friends callback appends to that same list and then calls
     * notifyDataSetChanged, so the adapter must be built over itemList and not over a copy.
     */
    private PostDetailMutualFriendAdapter adapter;

    /**
     * Read from the "profile" argument only when the viewer is not the post owner; the profile
     * image and name click listeners take the user id for ProfileActivity from it.
     */
    Profile profile_data;

    private CircleImageView profileImage,
            companyLogo;
    private ImageView postMenu;

    private CardView cardMutualFriend, cardViewAboutAlumni, keywordCard, instCardView;
    private RecyclerView conuntryRecyclerView;
    private PostDetailCountryAdapter postDetailCountryAdapter;
    /**
     * Country names for the country recycler; setPostContent appends to it without clearing it
     * first.
     */
    ArrayList<String> location_list = new ArrayList<>();

    private RecyclerView mutualFriendRecyclerView, keywordRecyclerView;
    private ProgressBar loadingProgressBar;

    private ArrayList<UserInterest> userInterestList;
    private PostDetailKeywordAdapter postDetailKeywordAdapter;
    /**
     * Backing list for the mutual-friends adapter, filled by getMutualFriends.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();

    /**
     * Builds the view in this order: inflate, read the post from the arguments, bind and fill the
     * views, then report the view to the server.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_investment_post_detail, container, false);
        // The "post_detail" argument must be present; every later method reads the post through
        // this field.
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");

        initViews();
        // Runs after initViews so the post is already read; the server's answer is only logged.
        viewPostDetails();

        return mView;
    }

    /**
     * Created in initViews over mediasItems, but attached to the pager only in calladsApi's
     * success path once at least one ad is kept.
     */
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Swiping is switched off in initViews, so pages change only through the Update runnable
     * posted by the timer.
     */
    CustomViewPager viewPager;
    /**
     * The ad media kept by calladsApi, namely those whose resolution is "16/9", shared by
     * reference with adsViewPagerAdapter.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * currentPage is the next page the rotation shows and wraps when it equals NUM_PAGES.
     * universityId and advId hold the last business entry's values from the ads response and are
     * what BusinessCount sends; they stay 0 until ads load.
     */
    int NUM_PAGES = 0, currentPage, universityId, advId;
    /**
     * Built with the looper of the thread that creates the fragment; autosave is posted and
     * removed on it.
     */
    Handler handler = new Handler();
    /**
     * Assigned at the end of initViews. It calls BusinessCount and reposts itself after PERIOD_MS,
     * so one post from onResume starts a count that repeats until removed.
     */
    Runnable autosave;
    /**
     * Runs the ad rotation. calladsApi cancels any old one and starts a new one, and onDestroy
     * cancels it.
     */
    Timer timer;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    /**
     * PERIOD_MS is used twice: as the interval between ad page changes and as the repost interval
     * of the view-count runnable.
     */
    final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.

    /**
     * Runs on every return to the fragment, including the return from the share chooser and from
     * an ad click.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When the static ads-click flag is set, this resume only clears it. It skips the share
        // report, the count schedule and the pager reset, so the count runnable is not posted
        // again on that resume.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            // Fires the share report for the post id stored at tap time, then clears the flag so a
            // later resume does not report it again.
            if (this.isSharing) {
                callShareAPI();
                this.isSharing = false;
            }
            // The first view count goes out PERIOD_MS (10 s) after resuming; onPause removes it,
            // so counts are not stacked across pause/resume cycles.
            handler.postDelayed(autosave, PERIOD_MS);
            // The counter resets here while the pager jumps to page 0. NUM_PAGES is taken from the
            // loaded ads, so it stays zero only until calladsApi fills the list.
            currentPage = 0;
            NUM_PAGES = mediasItems.size();
            // A Timer is assigned only when none exists, so a rotation task already scheduled in
            // calladsApi keeps running on it.
            if (timer == null) timer = new Timer();
            // Sends the pager back to the first page; the rotation runnable keeps its own counter,
            // which was reset to 0 above.
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Removes the pending count, so no view counts are sent while the fragment is not in the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    /**
     * Stops the count and cancels the rotation timer, so its TimerTask stops posting Update to a
     * pager that is going away.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Removes the count runnable again when stopped; removeCallbacks does nothing if none is
     * pending.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Binds views, attaches listeners, fills the post and profile content, and builds the autosave
     * runnable that onResume will post.
     */
    private void initViews() {
        // The ads request is asynchronous, and Retrofit on Android delivers its callback later on
        // the main thread, so viewPager and adsViewPagerAdapter are assigned by the time the
        // response uses them.
        calladsApi();
        viewPager = mView.findViewById(R.id.viewpager);
        // With paging off, the user cannot swipe; only the timed rotation moves between ads.
        viewPager.setPagingEnabled(false);
        // Cleared at each view build; the share tap stores the current post id here before
        // onResume sends it.
        sharedPostId = 0;

        saveText = (AATextView) mView.findViewById(R.id.saveText);
        institutionNameHeading = (AATextView) mView.findViewById(R.id.institutionNameHeading);
        institutionName = (AATextView) mView.findViewById(R.id.institutionName);
        institutionTypeHeading = (AATextView) mView.findViewById(R.id.institutionTypeHeading);
        institutionType = (AATextView) mView.findViewById(R.id.institutionType);
        institutionCountryHeading = (AATextView) mView.findViewById(R.id.institutionCountryHeading);
        institutionCountry = (AATextView) mView.findViewById(R.id.institutionCountry);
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
        preferredlocation = (AATextView) mView.findViewById(R.id.preferred_location);
        downloadText = (AATextView) mView.findViewById(R.id.downloadText);
        contactText = (AATextView) mView.findViewById(R.id.contactText);
        investorCompanyText = (AATextView) mView.findViewById(R.id.investorCompanyText);
        investorText = (AATextView) mView.findViewById(R.id.investorText);
        actionButton = (AATextView) mView.findViewById(R.id.actionButton);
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
        likeText = (AATextView) mView.findViewById(R.id.likeText);
        commentText = (AATextView) mView.findViewById(R.id.commentText);
        shareText = (AATextView) mView.findViewById(R.id.shareText);
        postActionText = (AATextView) mView.findViewById(R.id.postActionText);
        likeCount = (AATextView) mView.findViewById(R.id.likeCount);
        commentCount = (AATextView) mView.findViewById(R.id.commentCount);
        workExperiences = (AATextView) mView.findViewById(R.id.workExperiences);
        biographyHeading = (AATextView) mView.findViewById(R.id.biographyHeading);

        layoutSave = (LinearLayout) mView.findViewById(R.id.layoutSave);
        layoutPostAction = (LinearLayout) mView.findViewById(R.id.layoutPostAction);
        layoutShare = (LinearLayout) mView.findViewById(R.id.layoutShare);
        layoutComment = (LinearLayout) mView.findViewById(R.id.layoutComment);
        layoutLike = (LinearLayout) mView.findViewById(R.id.layoutLike);
        layoutEmail = (LinearLayout) mView.findViewById(R.id.layoutEmail);
        layoutPostAnalitics = (LinearLayout) mView.findViewById(R.id.layoutPostAnalitics);
        layoutTypeOfJob = (LinearLayout) mView.findViewById(R.id.layoutTypeOfJob);
        layoutCompany = (LinearLayout) mView.findViewById(R.id.layoutCompany);
        layoutExperience = (LinearLayout) mView.findViewById(R.id.layoutExperience);
        layoutIndustry = (LinearLayout) mView.findViewById(R.id.layoutIndustry);
        layoutWebsite = (LinearLayout) mView.findViewById(R.id.layoutWebsite);
        layoutLocation = (LinearLayout) mView.findViewById(R.id.layoutLocation);
        layoutVideoLink = (LinearLayout) mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent = (LinearLayout) mView.findViewById(R.id.downloadPostContent);
        layoutContact = (LinearLayout) mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany = (LinearLayout) mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType = (LinearLayout) mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords = (LinearLayout) mView.findViewById(R.id.layoutKeywords);
        layoutImageGallery = (LinearLayout) mView.findViewById(R.id.layoutImageGallery);
        layoutAttributes = (LinearLayout) mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = (LinearLayout) mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2 = (LinearLayout) mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = (LinearLayout) mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad = (LinearLayout) mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = (LinearLayout) mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = (LinearLayout) mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = (LinearLayout) mView.findViewById(R.id.aboutLayoutLocation);
        institutionLinearLayout = (LinearLayout) mView.findViewById(R.id.institutionLinearLayout);
        layoutCountry = (LinearLayout) mView.findViewById(R.id.layoutCountry);


        companyLogo = (CircleImageView) mView.findViewById(R.id.companyLogo);
        profileImage = (CircleImageView) mView.findViewById(R.id.profileImage);
        postMenu = (ImageView) mView.findViewById(R.id.postMenu);

        keywordRecyclerView = (RecyclerView) mView.findViewById(R.id.keywordRecyclerView);
        conuntryRecyclerView = (RecyclerView) mView.findViewById(R.id.conuntryRecyclerView);
        loadingProgressBar = (ProgressBar) mView.findViewById(R.id.loadingProgressBar);
        cardViewAboutAlumni = (CardView) mView.findViewById(R.id.cardViewAboutAlumni);
        instCardView = (CardView) mView.findViewById(R.id.instCardView);
        cardMutualFriend = (CardView) mView.findViewById(R.id.cardMutualFriend);
        keywordCard = (CardView) mView.findViewById(R.id.cardKeyWord);

        // These listeners all point at this fragment, so each one needs a matching case in onClick
        // or its taps do nothing.
        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggle.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        layoutComment.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        postMenu.setOnClickListener(this);
        seeDetails.setVisibility(View.GONE);

        // Has to follow the findViewById calls, since it writes into the views just bound.
        setPostContent();

        // Built over the same mediasItems list that calladsApi appends to, so the adapter sees new
        // ads without being rebuilt.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);

        // The owner is not shown the about-the-poster card. Otherwise the card is filled from the
        // "profile" argument when one is present.
        if (getArguments().getBoolean("is_post_owner")){
            cardViewAboutAlumni.setVisibility(View.GONE);

        } else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile") != null)
                setUserData((Profile) getArguments().getSerializable("profile"));
            // Assigned even when the argument is absent; the name and image click listeners read
            // its id when tapped.
            profile_data = (Profile) getArguments().getSerializable("profile");
        }

        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = (RecyclerView) mView.findViewById(R.id.mutualFriendRecyclerView);
        // Mutual friends scroll horizontally and start empty until getMutualFriends fills
        // itemList.
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);
        // Tapping the avatar or the name opens the poster's profile with profile_data's id.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("user_id", profile_data.getId());
                startActivity(intent);
            }
        });
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("user_id", profile_data.getId());
                startActivity(intent);
            }
        });

        // Looks up mutual friends with the post owner's user id; the card's visibility is decided
        // when the answer arrives.
        getMutualFriends(postDetail.getItem1().getOwner().getUserId());

        // Owners get the analytics row instead of the get-in-touch button and the post-action row.
        if (getArguments().getBoolean("is_post_owner")) {
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }

        // Whatever the branch above chose, the post-action row ends up hidden; only actionButton
        // and the analytics row keep their owner-based visibility.
        layoutPostAction.setVisibility(View.GONE);
        // Passes the post to PostAnalytics through a static field on AppConstant rather than the
        // intent, which carries only the "Analytics" flag, and marks the dashboard for refresh.
        layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


        // Runs after the owner branch and overrides it for admin posts: poster-related parts are
        // hidden, the admin name string and a fixed image replace the poster's, and clicks on them
        // are turned off.
        if (postDetail.getItem1().isIsAdminPost()) {
            this.layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            this.layoutMutualFriend.setVisibility(View.GONE);
            this.cardViewAboutAlumni.setVisibility(View.GONE);
            this.userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity())
                    .load("https://files.example/content/images/final-images/admin-default.png")
                    .into(this.profileImage);

            this.userName.setClickable(false);
            this.profileImage.setClickable(false);
        }

        // Opens a conversation with the post owner; getSpecificConversation checks the network
        // itself.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());
            }
        });
        // Must be assigned before the first onResume posts it. The fragment lifecycle calls
        // onCreateView, and so initViews, before onResume.
        autosave = new Runnable() {
            @Override
            public void run() {
                BusinessCount();
                handler.postDelayed(this, PERIOD_MS);
            }
        };
    }

    /**
     * Finds the installed ACTION_SEND text/plain activities, asks the link library for a short
     * link built from the post's metadata, then builds one targeted intent for each activity whose
     * package name contains one of the listed identifiers. The generated link is only logged; the
     * text shared is the post's deep link URL.
     */
    private void onShareClick() {
        if (AppConstant.isNetworkAvail(getActivity())) {

            final List<Intent> targetedShareIntents = new ArrayList<Intent>();

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Queried before the link is generated and captured as final, so the asynchronous
            // callback can walk the same list.
            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);

            // The link object carries the post's title, summary and slug URL as custom metadata.
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));

            // The desktop fallback of the link is set to the post's web URL.
            LinkProperties linkProperties = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());
            branchUniversalObject.generateShortUrl(getActivity(), linkProperties, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    // When link creation fails, the error is only logged; no toast is shown and no
                    // chooser opens.
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        // With no share-capable activities installed, nothing happens at all, not
                        // even the share_error toast.
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                // The two branches build the same intent; the match uses contains,
                                // so a package whose name merely includes one of these identifiers
                                // also qualifies.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")
                                        || packageName.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetedShareIntents.add(intent);
                                } else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetedShareIntents.add(intent);
                                }
                            }
                            if (!targetedShareIntents.isEmpty()) {
                                // The first match becomes the chooser's main target and the rest
                                // go in as extra initial intents. For example, 3 matches give 1
                                // main intent and 2 in EXTRA_INITIAL_INTENTS.
                                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else
                                new CustomToast(getActivity()).alert(getString(R.string.share_error));
                        }
                    } else {
                        Log.e("error create", "error creating post");
                    }
                }
            });

        } else
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
    }

    /**
     * Post id captured when Share is tapped and sent later by callShareAPI from onResume.
     */
    int sharedPostId;

    /**
     * Reports the share for sharedPostId; the outcome is only logged, and nothing in the UI
     * changes.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Shared", response.body().toString());
                } else
                    Log.d("Post Shared", String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


    /**
     * Asks the server to delete the post. The menu handler finishes the activity right after
     * enqueuing, so this callback's outcome is only logged.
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
     * true flags the post and false removes the flag, with an empty abuse message. Only a 200
     * answer writes the new state into isFlaggedByMe, which decides the next popup menu.
     */
    private void callRepostAbuseAPI(boolean status) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(status);
        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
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
     * Fills the counts, title, investor kind, industries, countries, keywords, summary and the
     * like/save icons. A null company means an individual investor; otherwise the institution card
     * is shown with the company's name, type and country.
     */
    private void setPostContent() {

        // Plural only for counts above 1: 1 gives "1 Like", 2 gives "2 Likes", and 0 gives "0
        // Like".
        String like = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
        String comment = postDetail.getItem1().getCommentCount() > 1 ? " Comments" : " Comment";

        likeCount.setText(postDetail.getItem1().getLikeCount() + like);
        commentCount.setText(postDetail.getItem1().getCommentCount() + comment);

        if (postDetail == null || postDetail.getItem1() == null)
            return;

        // Collapses runs of whitespace to single spaces before capitalizing, so "ANGEL   fund"
        // becomes "Angel Fund".
        companyName.setText(capitalize(postDetail.getItem1().getTitle().replaceAll("\\s+", " ")));


        // The individual branch; apart from the institution fields, both branches fill the same
        // views the same way.
        if (postDetail.getItem1().getCompany() == null) {
            companyName.setText(capitalize(postDetail.getItem1().getTitle().replaceAll("\\s+", " ")));
            websiteText.setText("Individual Investor");

            if (postDetail.getItem1().getIndustries() != null && postDetail.getItem1().getIndustries().size() > 0) {
                industryText.setVisibility(View.VISIBLE);

                // Joins industry names with ", ": for [Fintech, Health] the first name is taken as
                // is and the second is appended, giving "Fintech, Health".
                String industryType = "";
                for (IndustriesItem industries : postDetail.getItem1().getIndustries()) {
                    if (industryType.length() == 0) {
                        industryType = industries.getName();
                    } else {
                        industryType = industryType + ", " + industries.getName();
                    }
                }
                industryText.setText(industryType);
            } else industryText.setVisibility(View.GONE);

            // Appends every location's country name, then gives the list to a new horizontal
            // adapter.
            if (postDetail.getItem1().getLocations() != null && postDetail.getItem1().getLocations().size() > 0) {
                layoutCountry.setVisibility(View.VISIBLE);
                for (int i = 0; i < postDetail.getItem1().getLocations().size(); i++) {
                    location_list.add(postDetail.getItem1().getLocations().get(i).getCountryName());
                }
                postDetailCountryAdapter = new PostDetailCountryAdapter(getActivity(), location_list);
                conuntryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                conuntryRecyclerView.setAdapter(postDetailCountryAdapter);
            } else {
                layoutCountry.setVisibility(View.GONE);
            }

            // With no keywords, the whole keyword card is hidden rather than just the list.
            if (postDetail.getItem1().getKeywords() != null && postDetail.getItem1().getKeywords().size() > 0) {
                keywordCard.setVisibility(View.VISIBLE);
                postDetailKeywordAdapter = new PostDetailKeywordAdapter(getActivity(), postDetail.getItem1().getKeywords());
                keywordRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                keywordRecyclerView.setAdapter(postDetailKeywordAdapter);
            } else {
                keywordCard.setVisibility(View.GONE);
            }

            actionButton.setText(getActivity().getString(R.string.get_in_touch));

            if (postDetail.getItem1().getSummary() != null && postDetail.getItem1().getSummary().length() > 0) {
                aboutCompany.setVisibility(View.VISIBLE);
                aboutCompany.setText(postDetail.getItem1().getSummary());
            } else
                aboutCompany.setVisibility(View.GONE);

            // Posted to run after layout, so getLineCount counts wrapped lines. The toggle shows
            // for 4 or more lines, which matches the 4-line limit that showMoreToggle restores.
            aboutCompany.post(new Runnable() {
                @Override
                public void run() {
                    if (aboutCompany.getLineCount() < 4)
                        showMoreToggle.setVisibility(View.GONE);
                    else
                        showMoreToggle.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Institutional investor: the institution card shows the company's name, type and
            // country in addition to the shared fields.
            instCardView.setVisibility(View.VISIBLE);
            institutionLinearLayout.setVisibility(View.VISIBLE);
            websiteText.setText("Institutional Investor");

            // Company name, type and country are written as given, without capitalizing.
            institutionName.setText(postDetail.getItem1().getCompany().getName());
            institutionType.setText(postDetail.getItem1().getCompany().getType());
            institutionCountry.setText(postDetail.getItem1().getCompany().getCountry());

            if (postDetail.getItem1().getIndustries() != null && postDetail.getItem1().getIndustries().size() > 0) {
                industryText.setVisibility(View.VISIBLE);

                String industryType = "";
                for (IndustriesItem industries : postDetail.getItem1().getIndustries()) {
                    if (industryType.length() == 0) {
                        industryType = industries.getName();
                    } else {
                        industryType = industryType + ", " + industries.getName();
                    }
                }
                industryText.setText(industryType);
            } else industryText.setVisibility(View.GONE);

            if (postDetail.getItem1().getLocations() != null && postDetail.getItem1().getLocations().size() > 0) {
                layoutCountry.setVisibility(View.VISIBLE);
                for (int i = 0; i < postDetail.getItem1().getLocations().size(); i++) {
                    location_list.add(postDetail.getItem1().getLocations().get(i).getCountryName());
                }
                postDetailCountryAdapter = new PostDetailCountryAdapter(getActivity(), location_list);
                conuntryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                conuntryRecyclerView.setAdapter(postDetailCountryAdapter);
            } else {
                layoutCountry.setVisibility(View.GONE);
            }

            if (postDetail.getItem1().getKeywords() != null && postDetail.getItem1().getKeywords().size() > 0) {
                keywordCard.setVisibility(View.VISIBLE);
                postDetailKeywordAdapter = new PostDetailKeywordAdapter(getActivity(), postDetail.getItem1().getKeywords());
                keywordRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                keywordRecyclerView.setAdapter(postDetailKeywordAdapter);
            } else {
                keywordCard.setVisibility(View.GONE);
            }

            // The same get-in-touch text as the individual branch, read here through the
            // fragment's getString instead of the activity's.
            actionButton.setText(getString(R.string.get_in_touch));

            if (postDetail.getItem1().getSummary() != null && postDetail.getItem1().getSummary().length() > 0) {
                aboutCompany.setVisibility(View.VISIBLE);
                aboutCompany.setText(postDetail.getItem1().getSummary());
            } else
                aboutCompany.setVisibility(View.GONE);

            aboutCompany.post(new Runnable() {
                @Override
                public void run() {
                    if (aboutCompany.getLineCount() < 4)
                        showMoreToggle.setVisibility(View.GONE);
                    else
                        showMoreToggle.setVisibility(View.VISIBLE);
                }
            });
        }

        // Icons mirror the post's isLike and isSave flags as loaded; the click handlers change
        // them later.
        if (postDetail.getItem1().isIsLike())
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_like), null, null);
        else
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.like_icon), null, null);
        if (postDetail.getItem1().isIsSave()) {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.save_icon), null, null);
        }

    }

    /**
     * Finds each run of ASCII letters, ignoring case, and rewrites it with the first letter upper
     * case and the rest lower case. Digits and punctuation between runs are copied through by
     * appendReplacement and appendTail, so "o'brien CAPITAL 2" becomes "O'Brien Capital 2". The
     * replacement is letters only, so no $ or backslash escaping applies.
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        java.util.regex.Matcher capMatcher = java.util.regex.Pattern.compile("([a-z])([a-z]*)", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    /**
     * Fills the about-the-poster card from the profile: name, photo, the last education, address,
     * biography and work history. Each section hides its own row when its data is absent.
     */
    private void setUserData(Profile profile) {
        if (profile.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
            userName.setText(capitalize(profile.getFullName()));
        } else {
            userName.setVisibility(View.GONE);
        }

        // With no photo URL, the image view keeps whatever the layout set.
        if (profile.getPhotoUrl() != null) {
            Glide.with(this).load(profile.getPhotoUrl()).into(profileImage);
        }

        if (profile.getEducations() != null && !profile.getEducations().isEmpty()) {
            // The last education entry is used.
            int size = profile.getEducations().size() - 1;
            if (profile.getEducations().get(size) != null) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                // For example, a year of 2015 shows as "Class of 2015".
                yearOfGradText.setText("Class of " + profile.getEducations().get(size).getYear());
            } else {
                layoutyearOfGrad.setVisibility(View.GONE);
            }

            // Both parts are needed: degree "BSc" and field "Economics" give "BSc - Economics"; if
            // either is null, the row is hidden.
            if (profile.getEducations().get(size).getDegreeName() != null && profile.getEducations().get(size).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(profile.getEducations().get(size).getDegreeName() + " - " + profile.getEducations().get(size).getFieldOfStudy());

            } else {
                layoutFieldOfStudy.setVisibility(View.GONE);
            }


            if (profile.getEducations().get(size).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(profile.getEducations().get(size).getSchoolName());
            } else {
                layoutSchool.setVisibility(View.GONE);
            }
        } else {
            // With no education entries, the whole card is hidden, although the address, biography
            // and work fields below are still filled.
            cardViewAboutAlumni.setVisibility(View.GONE);
        }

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

        // Measured after layout like the company summary, but here the toggle appears at 2 or more
        // lines, matching the 2-line limit it restores.
        biography.post(new Runnable() {
            @Override
            public void run() {
                if (biography.getLineCount() < 2)
                    showMoreBiographyToggle.setVisibility(View.GONE);
                else
                    showMoreBiographyToggle.setVisibility(View.VISIBLE);
            }
        });

        // Walks the work entries from last to first. The case-insensitive value "NA" marks a
        // missing title or company, and an entry with both missing is skipped along with its dates
        // and separator.
        if (profile.getWorkExperiences() != null) {
            String workexperience = "";
            // For example, with title T and company C, a start of month 3 and year 2018, and no
            // end, an entry reads "T\nC\n3/1/2018 - Present".
            for (int i = profile.getWorkExperiences().size() - 1; i >= 0; i--) {
                WorkExperiencesItem workExperiences = profile.getWorkExperiences().get(i);

                if (!workExperiences.getCompanyName().equalsIgnoreCase("NA") && !workExperiences.getTitle().equalsIgnoreCase("NA")) {
                    // The title and company are joined by a newline. Unlike the other two
                    // branches, this one adds no trailing newline.
                    workexperience += workExperiences.getTitle() + "\n" + workExperiences.getCompanyName();
                } else if (workExperiences.getCompanyName().equalsIgnoreCase("NA") && !workExperiences.getTitle().equalsIgnoreCase("NA")) {
                    workexperience += workExperiences.getTitle() + "\n";
                } else if (!workExperiences.getCompanyName().equalsIgnoreCase("NA") && workExperiences.getTitle().equalsIgnoreCase("NA")) {
                    workexperience += workExperiences.getCompanyName() + "\n";
                } else {
                    continue;
                }

                // Dates are written as month/1/year, since only month and year are held. A missing
                // or partial end date becomes "Present", and a missing start date drops the whole
                // date line.
                if (workExperiences.getStartDate() != null && workExperiences.getStartDate().getMonth() != null && workExperiences.getStartDate().getYear() != null) {
                    String startDate = "\n" + workExperiences.getStartDate().getMonth() + "/" + "1/" + workExperiences.getStartDate().getYear();
                    String endDate = "Present";
                    if (workExperiences.getEndDate() != null && workExperiences.getEndDate().getMonth() != null && workExperiences.getEndDate().getYear() != null) {
                        endDate = workExperiences.getEndDate().getMonth() + "/" + "1/" + workExperiences.getEndDate().getYear();
                    }
                    workexperience += startDate + " - " + endDate;
                }

                // Each entry but the list's first one (shown last) is followed by a blank line.
                if (i > 0)
                    workexperience += "\n\n";
            }
            workExperiences.setText(workexperience);
        } else {
            // A null list shows the generic error string rather than hiding the text.
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    /**
     * Loads the owner's mutual friends into itemList; the card is hidden for owners, for admin
     * posts, and when the list is empty.
     */
    private void getMutualFriends(String connectionId) {
        RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"), connectionId, 1).enqueue(new Callback<MutualFriends>() {
            @Override
            public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                if (response.code() == 200 && response.isSuccessful()) {

                    // Appends to the existing list, so any entries already there stay.
                    itemList.addAll(response.body().getItems());

                    // Checked in order: owner, then admin post, then an empty list; only a
                    // non-owner, non-admin post with at least one friend shows the card.
                    if (getArguments().getBoolean("is_post_owner")) {
                        cardMutualFriend.setVisibility(View.GONE);
                    } else if (postDetail.getItem1().isIsAdminPost()) {
                        cardMutualFriend.setVisibility(View.GONE);
                    } else {
                        if (itemList.size() == 0)
                            cardMutualFriend.setVisibility(View.GONE);
                        else
                            cardMutualFriend.setVisibility(View.VISIBLE);
                    }

                    // "View all" is hidden only when there is exactly one friend; with 0 or 2+ it
                    // is visible, though with 0 the card around it is hidden.
                    if (itemList.size() == 1)
                        viewAll.setVisibility(View.GONE);
                    else
                        viewAll.setVisibility(View.VISIBLE);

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
     * Routes clicks by view id for share, save, the like and comment counts, comment, like, the
     * post menu, view-all and the two show-more toggles.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Stores the post id and sets the sharing flag before opening the chooser, so the
            // report goes out in onResume after the user returns.
            case R.id.layoutShare: {
                AppConstant.shouldRefreshDashboard = true;
                this.sharedPostId = postDetail.getItem1().getPostId();
                this.isSharing = true;
                onShareClick();
                break;
            }

            case R.id.layoutSave: {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on save click", "here");
                    // Takes the second child of layoutSave as the save label, so the save layout
                    // has to keep that child order.
                    LinearLayout parentLayout = (LinearLayout) v;
                    AATextView saveView = (AATextView) parentLayout.getChildAt(1);
                    // Changes the icon first and writes isSave into the post only on a 200 answer.
                    // A non-200 answer or a failure puts the icon back and shows save_error.
                    // Unlike the like handler, the stored flag does not move until the server
                    // agrees.
                    if (postDetail.getItem1().isIsSave()) {
                        saveView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);

                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(false);
                                } else {
                                    saveView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                saveView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        saveView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(true);
                                } else {
                                    saveView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                saveView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            }

            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // With zero comments the tap does nothing; otherwise the list of commenters
                    // opens for this post id.
                    if (postDetail.getItem1().getCommentCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("commented_users", true);
                        intent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(intent);
                    }
                } else
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                break;

            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // With zero likes the tap does nothing; otherwise the list of likers opens for
                    // this post id.
                    if (postDetail.getItem1().getLikeCount() > 0) {
                        Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                        intent.putExtra("liked_users", true);
                        intent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(intent);
                    }
                } else
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                break;

            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click", "here");
                    // CommentActivity receives the post through a static field on AppConstant; the
                    // intent carries only the "Business Postdetails" flag.
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails", true);
                    startActivity(intent);
                } else
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                break;

            // Optimistic like toggle: the count, flag, icon and label change at once and are put
            // back if the server fails. For example, 2 likes while liked becomes "1 Like"; a
            // failed request returns it to "2 Likes". Only the non-200 path also sets RESULT_OK on
            // the activity.
            case R.id.layoutLike: {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on like click", "here");
                    if (postDetail.getItem1().isIsLike()) {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        String like = this.postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                        likeCount.setText(postDetail.getItem1().getLikeCount() + like);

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
                                    String like = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + like);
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
                                String like = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                            }
                        });
                    } else {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        String like = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                        likeCount.setText(postDetail.getItem1().getLikeCount() + like);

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
                                    String like = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + like);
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
                                String like = postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like";
                                likeCount.setText(postDetail.getItem1().getLikeCount() + like);

                            }
                        });
                    }
                } else
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                break;
            }

            case R.id.postMenu: {

                // The owner is matched case-insensitively against the stored user id. Others get
                // the remove-abuse menu when they have already flagged the post, or the report
                // menu when they have not; the last condition is true whenever it is reached.
                PopupMenu popup = new PopupMenu(getActivity(), v);
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                    popup.inflate(R.menu.own_post_menu);
                else if (postDetail.getItem1().isIsFlaggedByMe())
                    popup.inflate(R.menu.remove_abuse_menu);
                else if (!postDetail.getItem1().isIsFlaggedByMe())
                    popup.inflate(R.menu.report_abuse_menu);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        // One builder serves the delete, remove-abuse and report dialogs; each
                        // case sets its own title, message and buttons.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {

                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The delete request is only enqueued; the activity
                                                // finishes with RESULT_OK right away, without
                                                // waiting for the server's answer.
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
                                android.app.AlertDialog alertDialog1 = builder.create();
                                alertDialog1.show();

                                return true;

                            case R.id.edit_post:
                                Bundle bundle = new Bundle();
                                // The editor gets the post's slug URL and the type code "1"
                                // through the bundle.
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode", String.valueOf(1));
                                Intent intent1 = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent1.putExtras(bundle);
                                startActivity(intent1);

                                return true;

                            case R.id.removeAbuse:
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                dialog.cancel();
                                                // false removes this user's flag; on a 200 answer
                                                // the next menu opened is the report menu again.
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
                                android.app.AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                return true;

                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // true flags the post; on a 200 answer isFlaggedByMe
                                                // turns true and the next menu is the remove-abuse
                                                // menu.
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
                                android.app.AlertDialog alertDialog3 = builder.create();
                                alertDialog3.show();
                                return true;

                            default:
                                // Returning false leaves unknown menu items unconsumed.
                                return false;
                        }
                    }
                });

                popup.show();
                break;
            }

            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {

                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                } else
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                break;

            case R.id.showMoreToggle: {
                AATextView toggle = (AATextView) v;
                // The current label tells which state the toggle is in. "Show more" lifts the line
                // limit; otherwise the summary goes back to 4 lines, the same threshold that
                // decides whether the toggle is shown.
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
            }

            case R.id.showMoreBiographyToggle: {
                AATextView toggle = (AATextView) v;
                // Same scheme for the biography, with a 2-line collapsed limit that matches its
                // visibility threshold.
                if (((String) toggle.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    toggle.setText(R.string.show_less);
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    biography.setMaxLines(2);
                    toggle.setText(R.string.show_more);
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            }
        }
    }

    /**
     * Fetches the conversation with the given user and passes it to MessangingDataActivity through
     * static AppConstant fields. Non-networking posts also set the interested flags, the post id
     * and a default message chosen by post type. A non-200 answer or a failure does nothing.
     */
    public void getSpecificConversation(String userid) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().
                    getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                SpecificConversation conversation = response.body();
                                // Only "networking" posts skip the interested flags; every other
                                // type, matched or not by getDefaultMessage, sets them.
                                if (!postDetail.getItem1().getType().equalsIgnoreCase("networking")) {
                                    AppConstant.isIntrested = true;
                                    AppConstant.isIntrestedClick = true;
                                    AppConstant.postId = postDetail.getItem1().getPostId();
                                    AppConstant.intrestedDefaultMessage = getDefaultMessage(postDetail.getItem1().getType());
                                } else {
                                    AppConstant.isNetworking = true;
                                }
                                AppConstant.messageData = conversation.getMessages();
                                AppConstant.messageName = conversation.getName();
                                AppConstant.messageProfile = conversation.getProfilePicUrl();
                                AppConstant.OpponentId = conversation.getUserId();
                                AppConstant.messageUserId = userid;
                                // A null headline becomes "" so the messaging screen gets a
                                // non-null value.
                                if (conversation.getHeadLine() != null)
                                    AppConstant.messageHeadline = conversation.getHeadLine();
                                else
                                    AppConstant.messageHeadline = "";
                                Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                                // NEW_TASK is added even though an activity starts the intent.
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
     * Maps the post type, ignoring case, to its default message string. Any type not listed,
     * including "networking", returns "". The spelling "advertisment" must match what the server
     * sends.
     */
    public String getDefaultMessage(String postType) {

        String message = "";
        if (postType.equalsIgnoreCase("investment")) {
            message = getString(R.string.investment_message);
        } else if (postType.equalsIgnoreCase("crowdfund")) {
            message = getString(R.string.crowdfund_message);
        } else if (postType.equalsIgnoreCase("job")) {
            message = getString(R.string.job_message);
        } else if (postType.equalsIgnoreCase("recruitment")) {
            message = getString(R.string.recruitment_message);
        } else if (postType.equalsIgnoreCase("advertisment")) {
            message = getString(R.string.promation_message);
        } else if (postType.equalsIgnoreCase("business")) {
            message = getString(R.string.business_message);
        } else if (postType.equalsIgnoreCase("mentorship")) {
            message = getString(R.string.mentorship_message);
        } else if (postType.equalsIgnoreCase("mentor")) {
            message = getString(R.string.mentor_message);
        }
        return message;
    }

    /**
     * Flattens the media of every business entry into mediasItems, stamping each with its entry's
     * advertise and university ids, and keeps only the "16/9" ones. The fields universityId and
     * advId end up holding the last entry's values. For example, entry A with one 16/9 media out
     * of two and entry B with one 16/9 media give 2 pages, and advId is B's.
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

                            for (int p = 0; p < response.body().get(i).getMedias().size(); p++) {

                                response.body().get(i).getMedias().get(p).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(p).setUniversityId(universityId);

                                // Every media, kept or not, has already been stamped with its
                                // entry's ids.
                                if (response.body().get(i).getMedias().get(p).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(p));
                                }
                            }
                        }

                        // With at least one kept ad the pager is shown and the rotation starts;
                        // with none it is hidden.
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            NUM_PAGES = mediasItems.size();
                            // A local handler, made on the main thread where Retrofit delivers
                            // this callback, because the TimerTask runs on the timer's own thread
                            // and must not touch the pager there.
                            Handler handler = new Handler();
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    // Wraps before showing. With NUM_PAGES 3, the pages shown go
                                    // 0, 1, 2, 0, 1, ..., first after DELAY_MS and then every
                                    // PERIOD_MS.
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // Cancels any earlier rotation, so a second load does not leave two
                            // timers moving the same pager.
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);

                            // The adapter is attached only now, after the list holds at least one
                            // ad.
                            viewPager.setAdapter(adsViewPagerAdapter);
                            adsViewPagerAdapter.notifyDataSetChanged();
                        } else {
                            viewPager.setVisibility(View.GONE);
                        }
                    }
                } else
                    new CustomToast(getActivity()).alert("Ads api shows error");
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one ad view count with the stored user id and the universityId and advId from the last
     * business entry loaded. Before any ads load, both ids are 0. Any answer is logged as a
     * success, whatever its code.
     */
    public void BusinessCount() {
        BusinessAdsCount businessAdsCount = new

                BusinessAdsCount();
        {
            businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
            businessAdsCount.setUniversityId(universityId);
            businessAdsCount.setAdvertiseId(advId);
        }
        // Uses the separate ads service, not the main service the other calls use, and sends no
        // access token.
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
     * Records that the post was viewed. The outcome is only logged, and a missing network shows
     * the connection toast.
     */
    public void viewPostDetails() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().
                    viewPostDetails(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId())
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
        } else

            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
    }

}
