/*
 * Shows the detail screen for one job-seeking post, read from the serialized "post_detail"
 * argument, plus an optional author Profile for the about card. onCreateView inflates the layout
 * and reads the post, then calls initViews, then reports the view through viewPostDetails.
 * initViews finds the views, starts the ads request, fills the job panels through setPostContent
 * and picks the owner, visitor or admin controls. Like, save, share, comment, mark-as-fulfilled,
 * report and delete go through Retrofit calls that change the shared postDetail item and set
 * AppConstant flags that other screens read. An ads carousel is filled from the user-business
 * response and rotated by a Timer, while the autosave Runnable posts an ad view count every
 * PERIOD_MS while the fragment is resumed.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.JobLocations;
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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so most tap targets registered in initViews share the one
 * onClick switch below; anonymous listeners cover profile taps, analytics, the action button and
 * the deep-link dialog buttons.
 */
public class JobSeekingPostDetail extends Fragment implements View.OnClickListener, Serializable {

    /**
     * Root of the inflated layout; every findViewById in initViews goes through it, so initViews
     * must not run before onCreateView has inflated it.
     */
    private View mView;
    /**
     * Text views looked up in initViews; several of them also act as tap targets routed to this
     * fragment's onClick.
     */
    private AATextView commentCount, commentText, companyText, aboutCompany, aboutLocationText, biography, biographyHeading, SchoolText, companyTagLine, jobTypeText,
            investorCompanyText, investorText, locationText, fieldOfStudyText, attrib1Value, attrib1Name, attrib2Value, attrib2Name, likeCount,
            experienceText, industryText, videoLinkText, yearOfGradText, shareText, likeText, showMoreBiographyToggle, showMoreToggle,
            downloadText, markasfullactionButton, postActionText, postMarkAsFullText, companyName, saveText,
            actionButton, seeDetails, viewAll, userName, workExperiences;
    TextViewNoUnderline websiteText, emailText, contactText;
    AATextView showMoreToggleProfessionalSummary;
    private ImageView postMarkAsFull, playIcon1, playIcon2, playIcon3, playIcon4, fullfilled;
    private CircleImageView companyLogo, profileImage;
    /**
     * The post being shown, taken from the "post_detail" argument. Almost every method reads
     * getItem1(), and the network callbacks write like count, save, fulfillment and flag state
     * back into it, so the in-memory item follows the server after each successful call.
     */
    private PostDetail postDetail;
    private ImageView postMenu;
    private LinearLayout aboutLayoutLocation, layoutSave, layoutCompany, layoutAttributes, layoutIndustry, layoutComment, layoutInvestorType, layoutWebsite, layoutLocation, layoutVideoLink, layoutContact, downloadPostContent,
            layoutInvestorCompany, layoutKeywords, layoutMarkAsFull, layoutAttrib1, layoutAttrib2, layoutPostAction, layoutPostAnalitics, layoutMutualFriend, layoutLike, layoutShare, layoutExperience,
            layoutSchool, layoutFieldOfStudy, layoutyearOfGrad, layoutEmail, layoutImageGallery, layoutTypeOfJob;

    LinearLayout current_position_panel, job_type_panel, current_company_panel, preferred_location_panel, current_location_panel, job_experience_panel, job_salary_panel, job_remotely_panel;
    private CardView cardViewAboutAlumni, cardMutualFreind, keyWordCard;
    CardView professional_summary_layout, layout_about_company, job_detail_layout;
    AATextView current_position, job_type, current_company, preferred_location, current_location, job_experience, job_salary, job_remotely;
    AATextView professionalSummary, gpa;
    LinearLayout gpa_panel;
    private RecyclerView mutualFriendRecyclerView;
    private PostDetailMutualFriendAdapter adapter;
    /**
     * Recreated for each downloaded media item in the download listener; handler is created on the
     * main thread there, so the download worker thread uses it to touch dialogs and views safely.
     */
    private ProgressDialog progressDialog;
    private Handler handler;
    private RecyclerView keywordRecyclerView;
    private PostDetailKeywordAdapter postDetailKeywordAdapter;
    /**
     * Set when the share row is tapped and checked in onResume, so the share is reported through
     * callShareAPI once the user returns from the chooser; it is cleared right after that call so
     * a later resume does not report it again.
     */
    boolean isSharing = false;
    /**
     * Backing list of the mutual-friend adapter; getMutualFriends appends the server items to it
     * and then notifies the adapter, since the adapter holds this same list.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    private ArrayList<UserInterest> userInterestList;

    RelativeLayout mycustom_dialog;
    Button yes_button, no_button;

    private ProgressBar loadingProgressBar;

    /**
     * Ads shown in the carousel. calladsApi adds only items whose resolution is "16/9", and
     * adsViewPagerAdapter is built around this same list, so additions show after
     * notifyDataSetChanged.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Main-thread handler that drives the repeating autosave task; lifecycle methods remove
     * autosave from it so no view counts are sent while the fragment is paused, stopped or
     * destroyed.
     */
    Handler handler1 = new Handler();
    CustomViewPager viewPager;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * currentPage is the next page the carousel moves to and NUM_PAGES the number of ads; the
     * rotation Runnable resets currentPage to 0 when it reaches NUM_PAGES.
     */
    int currentPage = 0;
    Timer timer;
    int NUM_PAGES = 0;
    /**
     * sharedPostId is set on a share tap and read by callShareAPI. universityId and advId keep the
     * ids of the last business entry processed in calladsApi and are sent by BusinessCount; they
     * stay 0 until ads arrive.
     */
    int sharedPostId, universityId, advId;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.
    /**
     * Built in initViews. Each run sends one ad view count through BusinessCount and posts itself
     * again PERIOD_MS later, so it repeats until onPause, onStop or onDestroy removes it from
     * handler1.
     */
    Runnable autosave;
    /**
     * Captured in onAttach so MarkAsFullFilledDeeplink can still finish the host when the fragment
     * is no longer added and getActivity() returns null.
     */
    Activity mActivity;

    /**
     * Author profile from the "profile" argument, set only on the visitor branch of initViews; the
     * profile image and name click handlers read its id to open ProfileActivity.
     */
    Profile profile_data;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all data
     * reaches this fragment through its arguments bundle.
     */
    public JobSeekingPostDetail() {
        // Required empty public constructor
    }

    /**
     * Order matters here: the view must exist before initViews looks up children, and postDetail
     * must be read before initViews and viewPostDetails dereference it. The arguments must hold a
     * "post_detail" entry.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_job_seeker_post_detail, container, false);
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        initViews();
        viewPostDetails();
        return mView;
    }

    /**
     * When returning from an ad click, the flag is only cleared and nothing is restarted.
     * Otherwise a pending share is reported, the view-count loop starts again and the carousel
     * goes back to its first page.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            if (isSharing) {

                callShareAPI();
                isSharing = false;
            }
            // The first view count of this resume is sent after PERIOD_MS, i.e. 10000 ms later,
            // and autosave then posts itself again with the same delay.
            handler1.postDelayed(autosave, PERIOD_MS);
            currentPage = 0;
            // Recomputed from the current ad list so that the rotation Runnable wraps at the right
            // index if ads arrived while the fragment was paused.
            NUM_PAGES = mediasItems.size();
            // A Timer is created only when none exists. Ad rotation is scheduled in calladsApi.
            if (timer == null) timer = new Timer(); // This will create a new Thread
            // With currentPage reset to 0, the next rotation tick calls setCurrentItem(0) and then
            // advances, so after a resume the carousel starts over from the first ad.
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Stops the repeating view count while the fragment is not in the foreground; onResume posts
     * it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler1.removeCallbacks(autosave);
    }

    /**
     * Cancelling the timer stops its background thread and further rotation ticks; autosave is
     * removed first so no count fires during teardown.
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
     * Looks up the views, wires listeners and decides which controls are visible for the owner, a
     * visitor or an admin post. The ads request goes out first; its callback arrives later on the
     * main thread, after viewPager has been assigned below, which is why the field can be used
     * there.
     */
    private void initViews() {
        calladsApi();
        viewPager = mView.findViewById(R.id.viewpager);
        mycustom_dialog = mView.findViewById(R.id.mycustom_dialog);
        mycustom_dialog.setVisibility(View.GONE);
        no_button = mView.findViewById(R.id.no_button);
        yes_button = mView.findViewById(R.id.yes_button);
        // Swiping is turned off, so the carousel page changes only through the timer-driven
        // rotation Runnable.
        viewPager.setPagingEnabled(false);
        // No share is pending when the screen opens; the share tap sets the real post id before
        // isSharing triggers callShareAPI.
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
        downloadText = mView.findViewById(R.id.downloadText);
        contactText = mView.findViewById(R.id.contactText);
        investorCompanyText = mView.findViewById(R.id.investorCompanyText);
        investorText = mView.findViewById(R.id.investorText);
        actionButton = mView.findViewById(R.id.actionButton);
        markasfullactionButton = mView.findViewById(R.id.markasfullactionButton);
        showMoreToggle = mView.findViewById(R.id.showMoreToggle);
        attrib1Name = mView.findViewById(R.id.attrib1Name);
        attrib1Value = mView.findViewById(R.id.attrib1Value);
        attrib2Name = mView.findViewById(R.id.attrib2Name);
        postMarkAsFullText = mView.findViewById(R.id.postMarkAsFullText);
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
        layoutSave = mView.findViewById(R.id.layoutSave);
        layoutPostAction = mView.findViewById(R.id.layoutPostAction);
        layoutShare = mView.findViewById(R.id.layoutShare);
        layoutLike = mView.findViewById(R.id.layoutLike);
        layoutEmail = mView.findViewById(R.id.layoutEmail);
        layoutTypeOfJob = mView.findViewById(R.id.layoutTypeOfJob);
        layoutCompany = mView.findViewById(R.id.layoutCompany);
        layoutPostAnalitics = mView.findViewById(R.id.layoutPostAnalitics);
        layoutExperience = mView.findViewById(R.id.layoutExperience);
        layoutIndustry = mView.findViewById(R.id.layoutIndustry);
        layoutComment = mView.findViewById(R.id.layoutComment);
        layoutWebsite = mView.findViewById(R.id.layoutWebsite);
        layoutLocation = mView.findViewById(R.id.layoutLocation);
        layoutVideoLink = mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent = mView.findViewById(R.id.downloadPostContent);
        layoutContact = mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany = mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType = mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords = mView.findViewById(R.id.layoutKeywords);
        layoutMarkAsFull = mView.findViewById(R.id.layoutMarkAsFull);
        layoutImageGallery = mView.findViewById(R.id.layoutImageGallery);
        layoutAttributes = mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2 = mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad = mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = mView.findViewById(R.id.aboutLayoutLocation);


        gpa_panel = mView.findViewById(R.id.gpa_panel);
        gpa = mView.findViewById(R.id.gpa);

        job_detail_layout = mView.findViewById(R.id.job_detail_layout);
        current_position_panel = mView.findViewById(R.id.current_position_panel);
        job_type_panel = mView.findViewById(R.id.job_type_panel);
        keyWordCard = mView.findViewById(R.id.keyWordCard);
        current_company_panel = mView.findViewById(R.id.current_company_panel);
        preferred_location_panel = mView.findViewById(R.id.preferred_location_panel);
        current_location_panel = mView.findViewById(R.id.current_location_panel);
        job_experience_panel = mView.findViewById(R.id.job_experience_panel);
        job_salary_panel = mView.findViewById(R.id.job_salary_panel);
        job_remotely_panel = mView.findViewById(R.id.job_remotely_panel);
        professional_summary_layout = mView.findViewById(R.id.professional_summary_layout);
        current_position = mView.findViewById(R.id.current_position);
        job_type = mView.findViewById(R.id.job_type);
        current_company = mView.findViewById(R.id.current_company);
        preferred_location = mView.findViewById(R.id.preferred_location);
        current_location = mView.findViewById(R.id.current_location);
        job_experience = mView.findViewById(R.id.job_experience);
        job_salary = mView.findViewById(R.id.job_salary);
        job_remotely = mView.findViewById(R.id.job_remotely);
        professionalSummary = mView.findViewById(R.id.professionalSummary);
        postMarkAsFull = mView.findViewById(R.id.postMarkAsFull);
        showMoreToggleProfessionalSummary = mView.findViewById(R.id.showMoreToggleProfessionalSummary);
        companyLogo = mView.findViewById(R.id.companyLogo);
        profileImage = mView.findViewById(R.id.profileImage);
        postMenu = mView.findViewById(R.id.postMenu);
        keywordRecyclerView = mView.findViewById(R.id.keywordRecyclerView);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);

        cardViewAboutAlumni = mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFreind = mView.findViewById(R.id.cardMutualFriend);
        // These views route to the onClick switch below, which tells them apart by view id.
        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggleProfessionalSummary.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        layoutMarkAsFull.setOnClickListener(this);
        markasfullactionButton.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        postMenu.setOnClickListener(this);
        layoutComment.setOnClickListener(this);

        // The see-details link is hidden for this post type whatever the data holds.
        seeDetails.setVisibility(View.GONE);

        // Runs after every view above has been looked up, because it writes text and visibility
        // into most of them.
        setPostContent();
        // The adapter is created here but attached to viewPager only in the ads callback, and only
        // when at least one "16/9" ad was found.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);
        // The post owner does not see the about-author card. For visitors the card is shown and
        // filled from the "profile" argument when that argument is present.
        if (getArguments().getBoolean("is_post_owner")) {
            cardViewAboutAlumni.setVisibility(View.GONE);
        } else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile") != null)
                setUserData((Profile) getArguments().getSerializable("profile"));
            profile_data = (Profile) getArguments().getSerializable("profile");
        }

        // Horizontal list of mutual friends; it starts empty and is filled when getMutualFriends
        // returns.
        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = mView.findViewById(R.id.mutualFriendRecyclerView);
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);
        // Both the avatar and the name open the author's profile, passing the id from profile_data
        // as "user_id".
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

        // Mutual friends are requested between the signed-in user and the post owner; the callback
        // decides whether the card is shown.
        getMutualFriends(postDetail.getItem1().getOwner().getUserId());
        // The owner gets the analytics row instead of the contact button and post-action row;
        // visitors get the reverse.
        if (getArguments().getBoolean("is_post_owner")) {
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }
        // Whatever the branch above chose, the post-action row ends hidden here; later checks only
        // hide it again.
        layoutPostAction.setVisibility(View.GONE);

        // The mark-as-fulfilled button appears only for an unfulfilled, non-admin post whose owner
        // id equals the stored USER_ID (compared ignoring case). In every other case the fulfilled
        // badge is shown and its label is recolored.
        if (!postDetail.getItem1().isIsFulfillment() &&
                !postDetail.getItem1().isIsAdminPost()
                && postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            fullfilled.setVisibility(View.GONE);

        } else {
            fullfilled.setVisibility(View.VISIBLE);
            postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
        }
        // A visitor never gets either mark-as-fulfilled control, even on an unfulfilled post.
        if (!postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }
        // A fulfilled post hides all contact and mark actions. Otherwise the fulfilled badge is
        // hidden, which the two lines below do whatever the owner check gives.
        if (postDetail.getItem1().isIsFulfillment()) {
            markasfullactionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        } else {
            if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                fullfilled.setVisibility(View.GONE);
            fullfilled.setVisibility(View.GONE);
        }
        // Admin posts hide the contact and mark-as-fulfilled controls for everyone, including the
        // stored user.
        if (postDetail.getItem1().isIsAdminPost()) {
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }
        // Before opening analytics, both refresh flags are set so the dashboard reloads on return,
        // and the post item is passed through the static AppConstant.post_analytics_data1 rather
        // than an intent extra.
        layoutPostAnalitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click on post analytics", "yes clicked");
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobseekerDetails = true;
                    AppConstant.post_analytics_data1 = postDetail.getItem1();
                    Intent redirectToPostAnalytics = new Intent(getActivity(), PostAnalytics.class);
                    redirectToPostAnalytics.putExtra("Analytics", true);
                    startActivity(redirectToPostAnalytics);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        // For admin posts the author sections are hidden, a fixed admin name and image replace the
        // author data, and the avatar and name are made non-clickable so the profile listeners
        // above do nothing.
        if (postDetail.getItem1().isIsAdminPost()) {
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.GONE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://files.portal.example/content/images/final-images/admin-default.png").into(profileImage);
            userName.setClickable(false);
            profileImage.setClickable(false);
        }
        // Opens a chat with the post owner; getSpecificConversation loads the conversation first
        // and then starts the messaging screen.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());
            }
        });

        // The Runnable schedules its own next run, so one post from onResume keeps it going every
        // PERIOD_MS until a lifecycle method removes it.
        autosave = new Runnable() {
            @Override
            public void run() {
                BusinessCount();

                handler1.postDelayed(this, PERIOD_MS);
            }
        };

        // The inline confirmation layout already starts hidden, so a deep-link arrival leaves it
        // hidden here as well.
        if (AppConstant.isMarkFullfilledDeeplink) {
            mycustom_dialog.setVisibility(View.GONE);
        }
        // Declining clears the deep-link flag so the confirmation does not come back for this
        // post.
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);
            }
        });

        // Accepting clears the flag and hides the dialog before the fulfillment request is sent.
        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);
                MarkAsFullFilledDeeplink();

            }
        });


    }


    /**
     * Title-cases each run of ASCII letters: the first letter is upper-cased and the rest
     * lower-cased, while other characters are copied through by appendReplacement and appendTail.
     * For example "jOHN o'neil" becomes "John O'Neil", because the apostrophe splits the second
     * word into two runs.
     */
    private String capitalize(String line) {
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(line);
        while (m.find()) {
            m.appendReplacement(sb,
                    m.group(1).toUpperCase()
                            + m.group(2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }

    /**
     * Builds a Branch short link asynchronously and, once it exists, offers a chooser limited to a
     * few social apps. The text put into each intent is the post's getDeepLinkUrl; the generated
     * url itself is only written to the log.
     */
    private void onShareClick() {

        if (AppConstant.isNetworkAvail(getActivity())) {

            // Collects one explicit ACTION_SEND intent for each matching installed handler; the
            // chooser is built from this list.
            List<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            PackageManager pm = getActivity().getPackageManager();

            //======================Get available Intent handlers===========================
            final List<ResolveInfo> resolveInfos = pm.queryIntentActivities(shareIntent, 0);
            // The link object carries the post title, summary and a slug_url metadata entry; the
            // canonical identifier is a fixed string.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));
            // The desktop_url control parameter sends desktop browsers to the post's web URL
            // instead of the app.
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")
                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());
            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        // When no handler resolves plain-text sends, the callback ends without any
                        // message to the user.
                        if (!resolveInfos.isEmpty()) {//If activities exist...
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resolveInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);

                                //---- Share with Twitter, Facebook, Facebook Messenger------------------
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")
                                        || packageName.contains("com.facebook.orca")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);//Add the specified package name as the item this intent is targeting. Use this to specify that the intent can only be launched on the specified package.
                                    targetShareIntents.add(intent);//Add each application in an intent
                                }
                                //--- Share with LinkedIn, WhatsApp----------
                                else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);//Add the specified package name as the item this intent is targeting. Use this to specify that the intent can only be launched on the specified package.
                                    targetShareIntents.add(intent);//Add each application in an intent
                                }
                            }
                            // The first kept intent becomes the chooser's main target and the rest
                            // are passed as EXTRA_INITIAL_INTENTS. For example, three matches give
                            // one main entry plus two extra entries. With no matches, the
                            // share_error toast is shown.
                            if (!targetShareIntents.isEmpty()) {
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
     * Reports the share of sharedPostId to the server. The result is only logged; no view or local
     * count changes on success or failure.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), sharedPostId).enqueue(new Callback<Boolean>() {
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
     * Sends the delete request for the current post. The menu handler finishes the activity right
     * after enqueuing this call, so the callback only logs the outcome.
     */
    private void callDeletePostAPI() {
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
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
     * Sends a flag (true) or unflag (false) request with an empty message. Only a 200 reply
     * updates isFlaggedByMe, which decides whether the popup menu offers report or remove next
     * time.
     */
    private void callRepostAbuseAPI(boolean isFlagged) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(isFlagged);
        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    postDetail.getItem1().setIsFlaggedByMe(isFlagged);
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
     * Fills the counters, icons and job-seeker panels from postDetail.getItem1(), hiding each
     * panel whose source value is missing or empty. It runs once from initViews.
     */
    private void setPostContent() {
        int initLikeCount = postDetail.getItem1().getLikeCount();
        // Counts of 0 or 1 take the singular label: 0 gives "0 Like", 1 gives "1 Like" and 2 gives
        // "2 Likes". Comments follow the same rule.
        String textLikeCount = initLikeCount <= 1 ? " Like" : " Likes";//Creating a Like text for post
        //-------Creating a Comment text for post------
        int initCommentCount = postDetail.getItem1().getCommentCount();
        String textComment = initCommentCount <= 1 ? " Comment" : " Comments";

        likeCount.setText(postDetail.getItem1().getLikeCount() + textLikeCount);//Set count and text of Likes
        commentCount.setText(postDetail.getItem1().getCommentCount() + textComment);//Set count and text of Comment

        //-----------Showing already Like by owner post--------------
        if (postDetail.getItem1().isIsLike()) {
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_like), null, null);
        } else {
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.like_icon), null, null);
        }
        //---------Showing already saved post------------
        if (postDetail.getItem1().isIsSave()) {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.save_icon), null, null);
        }

        if (postDetail != null && postDetail.getItem1() != null) {
            // Runs of whitespace in the title, including line breaks, collapse to single spaces:
            // "Senior   Dev\n Role" becomes "Senior Dev Role".
            companyName.setText(postDetail.getItem1().getTitle().replaceAll("\\s+", " "));

            // Industry names are joined with ", ". For example ["IT", "Finance"] shows "IT,
            // Finance"; a null or empty list hides the row.
            if (postDetail.getItem1().getIndustries() != null && postDetail.getItem1().getIndustries().size() > 0) {
                layoutIndustry.setVisibility(View.VISIBLE);
                String industry = "";
                for (IndustriesItem item : postDetail.getItem1().getIndustries()) {
                    if (industry.length() == 0) {
                        industry = item.getName();
                    } else {
                        industry = industry + ", " + item.getName();
                    }
                }
                industryText.setText(industry);
            } else {
                layoutIndustry.setVisibility(View.GONE);
            }
            // The download row is offered when the first media item has type "Resume", compared
            // ignoring case.
            if (postDetail.getItem1().getMedia() != null && (postDetail.getItem1().getMedia().get(0)).getMediaType().equalsIgnoreCase("Resume")) {
                downloadPostContent.setVisibility(View.VISIBLE);
                downloadPostContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The network is checked first, then storage permission. The row is made
                        // unclickable so repeated taps cannot start duplicate downloads.
                        if (AppConstant.isNetworkAvail(getActivity())) {
                            // The view is disabled to stop repeated downloads. It is re-enabled
                            // after the download completes or fails, or when permissions have to
                            // be requested.
                            view.setClickable(false);
                            // Both read and write external-storage permissions are required. If
                            // either is missing, the row is re-enabled and permissions are
                            // requested with request code 1, and the user has to tap again after
                            // granting them.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                // Every "InvestorDeck" or "Resume" media item with a non-empty URL
                                // starts its own worker thread and progress dialog; the handler
                                // and progressDialog fields are overwritten for each such item.
                                for (final Media media : postDetail.getItem1().getMedia()) {
                                    if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {
                                        if (media.getUrl().length() > 0) {
                                            handler = new Handler();
                                            progressDialog = new ProgressDialog(getActivity());
                                            progressDialog.setTitle("Downloading...");
                                            progressDialog.setMax(100);
                                            progressDialog.setCancelable(false);
                                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The background button only closes the dialog; the
                                            // worker thread keeps downloading and still shows the
                                            // completion prompt at the end.
                                            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                            // The download runs on a new thread because Android
                                            // forbids network I/O on the main thread; UI work is
                                            // sent back through handler.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    OkHttpClient client = new OkHttpClient();
                                                    Request request = new Request.Builder()
                                                            .url(media.getUrl())
                                                            .build();
                                                    try {
                                                        okhttp3.Response response = client.newCall(request).execute();
                                                        ResponseBody body = response.body();
                                                        // A non-successful HTTP status is turned into an
                                                        // IOException, so it reaches the same catch block as
                                                        // network errors and shows the unable_to_download
                                                        // toast.
                                                        if (!response.isSuccessful()) {
                                                            body.close();
                                                            throw new IOException("Unexpected code " + response.code());
                                                        }
                                                        // Kept as a float so the percentage below divides
                                                        // without integer truncation; OkHttp gives -1 when
                                                        // the server sends no length.
                                                        float len = body.contentLength();
                                                        InputStream inputStream = new BufferedInputStream(body.byteStream());
                                                        // Files go into an "AA" folder at the root of
                                                        // external storage, created on first use with mkdir.
                                                        File folder = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                        if (!folder.exists()) {
                                                            folder.mkdir();
                                                        }
                                                        final File file = new File(Environment.getExternalStorageDirectory() + "/AA/" + media.getName());
                                                        // The canonical-path check rejects media names that
                                                        // resolve outside the folder. For example, a name of
                                                        // "../x.pdf" resolves to a path that does not start
                                                        // with the folder path, so an IOException is thrown
                                                        // before anything is written.
                                                        if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                                                            body.close();
                                                            throw new IOException("Invalid file name: " + media.getName());
                                                        }
                                                        OutputStream outputStream = new FileOutputStream(file);
                                                        int read;
                                                        byte[] data = new byte[8192];
                                                        float total = 0;
                                                        // The dialog is shown from the main thread through
                                                        // the handler, since the worker thread cannot touch
                                                        // views.
                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                progressDialog.show();
                                                            }
                                                        });
                                                        // Copies in 8192-byte chunks and updates the
                                                        // percentage as it goes. For example, after 4096 of
                                                        // 16384 bytes the progress is 4096 / 16384 * 100 =
                                                        // 25.
                                                        while ((read = inputStream.read(data)) != -1) {
                                                            total += read;
                                                            outputStream.write(data, 0, read);
                                                            progressDialog.setProgress((int) (total / len * 100));
                                                        }
                                                        // The completion prompt is posted 500 ms later on
                                                        // the main thread. The stream is flushed and closed
                                                        // just below, straight after posting, so the file is
                                                        // complete before the user can choose to open it.
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                                builder.setTitle("Download Completed");
                                                                builder.setMessage("Would you like to open it?");
                                                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                        // The FileProvider authority is the package name
                                                                        // plus ".fileprovider" and must match the provider
                                                                        // declared in the manifest. The read-grant flag lets
                                                                        // the viewer app open the content URI.
                                                                        Uri fileUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fileprovider", file);
                                                                        intent.setDataAndType(fileUri, media.getMimeType());
                                                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                                        try {
                                                                            getActivity().startActivity(intent);
                                                                        } catch (ActivityNotFoundException bException) {
                                                                            new CustomToast(getActivity()).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                        }
                                                                    }
                                                                });
                                                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                                builder.create().show();
                                                                progressDialog.dismiss();
                                                                view.setClickable(true);
                                                            }
                                                        }, 500);
                                                        outputStream.flush();
                                                        outputStream.close();
                                                        body.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));
                                                                view.setClickable(true);
                                                            }
                                                        });
                                                    }
                                                }
                                            }).start();
                                        } else {
                                            new CustomToast(getActivity()).alert("No content to download");
                                        }
                                    }
                                }
                            } else {
                                view.setClickable(true);
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                        }
                    }
                });
            } else {
                downloadPostContent.setVisibility(View.GONE);
            }

            // The contact button label is fixed for this post type and does not depend on post
            // data.
            actionButton.setText(getString(R.string.recruit_txt1));

            // The professional summary card is shown only for a non-null, non-empty summary.
            if (postDetail.getItem1().getSummary() != null && postDetail.getItem1().getSummary().length() > 0) {
                professional_summary_layout.setVisibility(View.VISIBLE);
                professionalSummary.setText(postDetail.getItem1().getSummary());
            } else {
                professional_summary_layout.setVisibility(View.GONE);
            }


            // Posting to the view waits for layout, because getLineCount is not valid before the
            // text has been measured. The toggle appears at 4 or more lines, which matches the
            // 4-line collapse used in onClick.
            professionalSummary.post(new Runnable() {
                @Override
                public void run() {
                    if (professionalSummary.getLineCount() < 4) {
                        showMoreToggleProfessionalSummary.setVisibility(View.GONE);
                    } else {
                        showMoreToggleProfessionalSummary.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Each job-detail row below is hidden when its value is null or empty, so the job card
            // shows only the fields the seeker filled in.
            if (postDetail.getItem1().getJobDetails().getDesignation() != null && postDetail.getItem1().getJobDetails().getDesignation().length() > 0) {
                current_position_panel.setVisibility(View.VISIBLE);
                current_position.setText(postDetail.getItem1().getJobDetails().getDesignation());
            } else {
                current_position_panel.setVisibility(View.GONE);

            }
            if (postDetail.getItem1().getJobDetails().getJobTypeName() != null && postDetail.getItem1().getJobDetails().getJobTypeName().length() > 0) {
                job_type_panel.setVisibility(View.VISIBLE);
                job_type.setText(postDetail.getItem1().getJobDetails().getJobTypeName());
            } else {
                job_type_panel.setVisibility(View.GONE);
            }

            if (postDetail.getItem1().getCompany() != null && postDetail.getItem1().getCompany().getName().length() > 0) {
                current_company_panel.setVisibility(View.VISIBLE);
                current_company.setText(postDetail.getItem1().getCompany().getName());
            } else {
                current_company_panel.setVisibility(View.GONE);
            }

            // The current location shows only the first entry of the locations list.
            if (postDetail.getItem1().getLocations() != null && postDetail.getItem1().getLocations().get(0).getLocation().length() > 0) {
                current_location_panel.setVisibility(View.VISIBLE);
                current_location.setText(postDetail.getItem1().getLocations().get(0).getLocation());
            } else {
                current_location_panel.setVisibility(View.GONE);
            }

            // Preferred locations are joined with " | ". For example ["Austin", "Remote"] shows
            // "Austin | Remote"; an empty list hides the row.
            if (postDetail.getItem1().getJobLocations().size() == 0) {
                preferred_location_panel.setVisibility(View.GONE);
            } else {
                preferred_location_panel.setVisibility(View.VISIBLE);
                String location = "";
                for (JobLocations item : postDetail.getItem1().getJobLocations()) {
                    if (location.length() == 0) {
                        location = item.getLocation();
                    } else {
                        location = location + " | " + item.getLocation();
                    }
                }
                preferred_location.setText(location);
            }

            // Experience is shown as a minimum: 3 gives "3+ years" and 0 gives "Fresher". This row
            // is never hidden.
            if (postDetail.getItem1().getJobDetails().getExperience() != 0) {
                job_experience.setText(postDetail.getItem1().getJobDetails().getExperience() + "+ years");

            } else {
                job_experience.setText("Fresher");
            }

            // The salary row is hidden only when both bounds are 0. With min 50000 and max 80000
            // it shows "$50,000 to $80,000"; when only one bound is non-zero, that single value is
            // shown with grouping commas.
            if (postDetail.getItem1().getJobDetails().getMinSalary() == 0 && postDetail.getItem1().getJobDetails().getMaxSalary() == 0) {
                job_salary_panel.setVisibility(View.GONE);
            } else {
                job_salary_panel.setVisibility(View.VISIBLE);
                DecimalFormat formatter = new DecimalFormat("###,###");
                if (postDetail.getItem1().getJobDetails().getMinSalary() != 0 && postDetail.getItem1().getJobDetails().getMaxSalary() != 0) {
                    job_salary.setText("$" + formatter.format(postDetail.getItem1().getJobDetails().getMinSalary()) + " to $" + formatter.format(postDetail.getItem1().getJobDetails().getMaxSalary()));
                } else if (postDetail.getItem1().getJobDetails().getMinSalary() != 0) {
                    job_salary.setText("$" + formatter.format(postDetail.getItem1().getJobDetails().getMinSalary()) + "");
                } else if (postDetail.getItem1().getJobDetails().getMaxSalary() != 0) {
                    job_salary.setText("$" + formatter.format(postDetail.getItem1().getJobDetails().getMaxSalary()) + "");
                }
            }

            // The remote-work row always shows plain "Yes" or "No".
            if (postDetail.getItem1().isOpenToworkRemotly()) {
                job_remotely.setText("Yes");
            } else {
                job_remotely.setText("No");
            }

            // Keywords go into a horizontal list with its own adapter; a null or empty list hides
            // the whole keyword card.
            if (postDetail.getItem1().getKeywords() != null && postDetail.getItem1().getKeywords().size() > 0) {
                keyWordCard.setVisibility(View.VISIBLE);
                postDetailKeywordAdapter = new PostDetailKeywordAdapter(getActivity(), postDetail.getItem1().getKeywords());
                keywordRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                keywordRecyclerView.setAdapter(postDetailKeywordAdapter);
            } else {
                keyWordCard.setVisibility(View.GONE);
            }

            // A GPA of exactly 0.0 is treated as not given and hides the row; otherwise it is
            // shown with String.valueOf, so 3.5 shows "3.5".
            if (postDetail.getItem1().getGpa() == 0.0 && postDetail.getItem1().getGpa() == 0.0 && postDetail.getItem1().getGpa() == 0.0) {
                gpa_panel.setVisibility(View.GONE);
            } else {
                gpa_panel.setVisibility(View.VISIBLE);
                gpa.setText(String.valueOf(postDetail.getItem1().getGpa()));
            }
        }
    }

    /**
     * Fills the about-author card from the profile passed in by initViews: name, photo, latest
     * education, address, biography and a text list of work experiences.
     */
    private void setUserData(Profile getProfile) {

        if (getProfile.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
            // Names are title-cased by capitalize, so "jane DOE" shows as "Jane Doe".
            userName.setText(capitalize(getProfile.getFullName()));
        } else {
            userName.setVisibility(View.GONE);

        }
        if (getProfile.getPhotoUrl() != null) {
            Glide.with(this).load(getProfile.getPhotoUrl()).into(profileImage);

        }
        // The last entry of the education list is used. With three entries, index is 2. An empty
        // or null list hides the whole about card.
        if (getProfile.getEducations() != null && !getProfile.getEducations().isEmpty()) {
            int index = getProfile.getEducations().size() - 1;

            if (getProfile.getEducations().get(index) != null) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                // Shows the graduation year as "Class of " followed by the year value.
                yearOfGradText.setText("Class of " + getProfile.getEducations().get(index).getYear());

            } else {
                layoutyearOfGrad.setVisibility(View.GONE);

            }
            // The field row needs both degree and field of study, for example "BSc - Physics"; if
            // either is null the row is hidden.
            if (getProfile.getEducations().get(index).getDegreeName() != null && getProfile.getEducations().get(index).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(getProfile.getEducations().get(index).getDegreeName() + " - " + getProfile.getEducations().get(index).getFieldOfStudy());

            } else {
                layoutFieldOfStudy.setVisibility(View.GONE);

            }
            if (getProfile.getEducations().get(index).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(getProfile.getEducations().get(index).getSchoolName());

            } else {
                layoutSchool.setVisibility(View.GONE);

            }
        } else {
            cardViewAboutAlumni.setVisibility(View.GONE);

        }
        if (getProfile.getAddress() != null) {
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(getProfile.getAddress().getFormattedAddress());

        } else {
            aboutLayoutLocation.setVisibility(View.GONE);
        }
        // The biography and its heading are shown together only for a non-empty summary.
        if (getProfile.getSummary() != null && getProfile.getSummary().length() != 0) {
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText((getProfile.getSummary()));
        } else {
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);

        }
        // Checked after layout so getLineCount is accurate. The toggle appears at 2 or more lines,
        // which matches setMaxLines(2) in the collapse branch of onClick.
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

        // Builds one text block from the work experiences, walking the list from its last element
        // to its first, so the last stored entry is printed first. The value "NA", compared
        // ignoring case, marks a missing company or title.
        String textWorkExperiences = "";
        if (getProfile.getWorkExperiences() != null) {
            for (int index = getProfile.getWorkExperiences().size() - 1; index >= 0; index--) {
                WorkExperiencesItem experiencesItem = getProfile.getWorkExperiences().get(index);
                // An entry with both company and title missing is skipped entirely and adds no
                // separator.
                if (experiencesItem.getCompanyName().equalsIgnoreCase("NA") && experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    // nothing to show when both company and title are missing
                } else if (experiencesItem.getCompanyName().equalsIgnoreCase("NA") || experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                    // Company only: the company line ends with "\n" and the date adds another,
                    // leaving a blank line, e.g. "Acme\n\n6/1/2019 - Present".
                    if (!experiencesItem.getCompanyName().equalsIgnoreCase("NA") && experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                        textWorkExperiences = textWorkExperiences + experiencesItem.getCompanyName() + "\n";

                        if (experiencesItem.getStartDate() != null && experiencesItem.getStartDate().getMonth() != null && experiencesItem.getStartDate().getYear() != null) {
                            // Dates are printed as month/1/year, so month 6 and year 2019 give
                            // "6/1/2019". The end date falls back to "Present" unless its month
                            // and year are both set.
                            textWorkExperiences = textWorkExperiences + "\n" + experiencesItem.getStartDate().getMonth() + "/" + 1 + "/" + experiencesItem.getStartDate().getYear();

                            String textYearEnd = "Present";
                            if ((experiencesItem.getEndDate() != null) && (experiencesItem.getEndDate().getMonth() != null) && ((experiencesItem.getEndDate().getYear() != null))) {
                                textYearEnd = experiencesItem.getEndDate().getMonth() + "/" + 1 + "/" + experiencesItem.getEndDate().getYear();
                            }
                            textWorkExperiences = textWorkExperiences + " - " + textYearEnd;
                        }
                        // Entries are separated by a blank line, except after the entry at index
                        // 0, which is printed last.
                        if (index > 0) {
                            textWorkExperiences = textWorkExperiences + "\n\n";
                        }
                    } else if (experiencesItem.getCompanyName().equalsIgnoreCase("NA") && !experiencesItem.getTitle().equalsIgnoreCase("NA")) {
                        // Title only: laid out like the company-only case, with the title on the
                        // first line.
                        textWorkExperiences = textWorkExperiences + experiencesItem.getTitle() + "\n";

                        if (experiencesItem.getStartDate() != null && experiencesItem.getStartDate().getMonth() != null && experiencesItem.getStartDate().getYear() != null) {
                            textWorkExperiences = textWorkExperiences + "\n" + experiencesItem.getStartDate().getMonth() + "/" + 1 + "/" + experiencesItem.getStartDate().getYear();

                            String textYearEnd = "Present";
                            if ((experiencesItem.getEndDate() != null) && (experiencesItem.getEndDate().getMonth() != null) && ((experiencesItem.getEndDate().getYear() != null))) {
                                textYearEnd = experiencesItem.getEndDate().getMonth() + "/" + 1 + "/" + experiencesItem.getEndDate().getYear();
                            }
                            textWorkExperiences = textWorkExperiences + " - " + textYearEnd;
                        }
                        if (index > 0) {
                            textWorkExperiences = textWorkExperiences + "\n\n";
                        }
                    }
                } else {
                    // When both values are present, title and company are written on separate
                    // lines.
                    textWorkExperiences = textWorkExperiences + experiencesItem.getTitle() + "\n" + experiencesItem.getCompanyName();

                    // With both values present, the result reads, for example,
                    // "Engineer\nAcme\n6/1/2019 - 3/1/2021".
                    if (experiencesItem.getStartDate() != null && experiencesItem.getStartDate().getMonth() != null && experiencesItem.getStartDate().getYear() != null) {
                        textWorkExperiences = textWorkExperiences + "\n" + experiencesItem.getStartDate().getMonth() + "/" + 1 + "/" + experiencesItem.getStartDate().getYear();

                        String textYearEnd = "Present";
                        if ((experiencesItem.getEndDate() != null) && (experiencesItem.getEndDate().getMonth() != null) && ((experiencesItem.getEndDate().getYear() != null))) {
                            textYearEnd = experiencesItem.getEndDate().getMonth() + "/" + 1 + "/" + experiencesItem.getEndDate().getYear();
                        }
                        textWorkExperiences = textWorkExperiences + " - " + textYearEnd;
                    }
                    if (index > 0) {
                        textWorkExperiences = textWorkExperiences + "\n\n";
                    }
                }
            }
            workExperiences.setText(textWorkExperiences);
        } else {
            // A null experience list shows the generic somethings_wrong text rather than an empty
            // area.
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    /**
     * Loads mutual friends between the signed-in user and userId, passing the literal 1 as the
     * third argument. Only a successful reply changes the list; failures are logged.
     */
    private void getMutualFriends(String userId) {
        RetrofitInitialization.getAAService().getMutualFriends(
                PreferenceManger.getStringValue("access_token"), userId, 1
        ).enqueue(new Callback<MutualFriends>() {
            @Override
            public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Appends to the existing list rather than replacing it. It is requested once,
                    // from initViews.
                    itemList.addAll(response.body().getItems());
                    // The card stays hidden for the owner, for admin posts and when there are no
                    // mutual friends; otherwise it is shown.
                    if (getArguments().getBoolean("is_post_owner")) {
                        cardMutualFreind.setVisibility(View.GONE);
                    } else if (postDetail.getItem1().isIsAdminPost()) {
                        cardMutualFreind.setVisibility(View.GONE);
                    } else if (itemList.size() == 0) {
                        cardMutualFreind.setVisibility(View.GONE);
                    } else {
                        cardMutualFreind.setVisibility(View.VISIBLE);
                    }
                    // View-all is hidden when there is exactly one friend, since the single item
                    // is already visible.
                    if (itemList.size() == 1) {
                        viewAll.setVisibility(View.GONE);
                    } else {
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
     * One handler for all views registered with setOnClickListener(this), told apart by view id.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Like toggling updates the count, icon and label at once, then sends the request. A
            // non-200 reply or a failure undoes the local change and shows like_error.
            case R.id.layoutLike: {
                Log.e("come in on like click", "here");
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobseekerDetails = true;
                    if (postDetail.getItem1().isIsLike()) {
                        // Unliking subtracts one, so 5 becomes "4 Likes". This label uses "> 1"
                        // for the plural, which gives the same text as the "<= 1" form used
                        // elsewhere.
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
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                    postDetail.getItem1().setIsLike(true);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() <= 1 ? " Like" : " Likes"));
                                    // On this path the host activity's result is set to RESULT_OK
                                    // so its caller sees a result.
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
                                likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() <= 1 ? " Like" : " Likes"));
                            }
                        });
                    } else {
                        // Liking adds one, so 0 becomes "1 Like" and 1 becomes "2 Likes", before
                        // the server has answered.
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
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                    postDetail.getItem1().setIsLike(false);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() <= 1 ? " Like" : " Likes"));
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
                                likeCount.setText(postDetail.getItem1().getLikeCount() + (postDetail.getItem1().getLikeCount() <= 1 ? " Like" : " Likes"));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            }
            // Saving swaps the icon on the second child of the tapped layout at once. The local
            // isSave changes only after a 200 reply; any other outcome restores the icon and shows
            // save_error.
            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobseekerDetails = true;
                    Log.e("come in on save click", "here");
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
            // Share sets the refresh flags, stores the post id and marks a share as pending. The
            // share API call itself waits until onResume runs after the chooser closes.
            case R.id.layoutShare:
                AppConstant.shouldRefreshDashboard = true;
                AppConstant.shouldRefreshAfterJobseekerDetails = true;
                sharedPostId = postDetail.getItem1().getPostId();
                isSharing = true;
                onShareClick();
                break;

            // The commenters list opens only when the count is above zero; with zero comments the
            // tap does nothing.
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (postDetail.getItem1().getCommentCount() > 0) {
                        Intent commented_users = new Intent(getActivity(), ActivityMutualFriends.class);
                        commented_users.putExtra("commented_users", true);
                        commented_users.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(commented_users);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            // The post item reaches CommentActivity through the static
            // AppConstant.CommentPostDetails, with an extra that flags where it came from.
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click", "here");
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent commentDetail = new Intent(getContext(), CommentActivity.class);
                    commentDetail.putExtra("Business Postdetails", true);
                    startActivity(commentDetail);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            // Opens the list of likers when the count is above zero, passing the post id.
            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (postDetail.getItem1().getLikeCount() > 0) {
                        Intent likes = new Intent(getActivity(), ActivityMutualFriends.class);
                        likes.putExtra("liked_users", true);
                        likes.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(likes);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            // A request is sent only for an unfulfilled post. On 200 the local item and the views
            // switch to fulfilled and RESULT_OK is set; a non-200 reply hides the button and shows
            // markfullfill_error.
            case R.id.markasfullactionButton:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    AppConstant.shouldRefreshAfterJobseekerDetails = true;
                    Log.e("come in on mark click", "here");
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
            // The menu depends on who is looking: the owner gets own_post_menu, and other users
            // get the remove or report menu depending on whether they have already flagged the
            // post.
            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), v);
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                    popup.inflate(R.menu.own_post_menu);
                else {
                    if (postDetail.getItem1().isIsFlaggedByMe()) {
                        popup.inflate(R.menu.remove_abuse_menu);
                    } else if (!postDetail.getItem1().isIsFlaggedByMe()) {
                        popup.inflate(R.menu.report_abuse_menu);
                    }
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // One dialog builder is created per menu tap and configured only for the
                        // item that was chosen.
                        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(getActivity());
                        switch (item.getItemId()) {
                            // Delete asks first. On Yes it enqueues the delete, then sets
                            // RESULT_OK and finishes the activity at once without waiting for the
                            // reply.
                            case R.id.delete_post:
                                alert.setTitle(R.string.delete_post_title);
                                alert.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                alert.setCancelable(true);
                                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callDeletePostAPI();
                                        dialog.cancel();
                                        getActivity().setResult(Activity.RESULT_OK, new Intent());
                                        getActivity().finish();
                                    }
                                });
                                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alert.create().show();
                                return true;
                            // Report sends isFlagged = true after confirmation; the local flag
                            // changes only when the server replies with 200.
                            case R.id.reportAbuse:
                                alert.setTitle(R.string.report_abuse_title);
                                alert.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                alert.setCancelable(true);
                                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callRepostAbuseAPI(true);
                                        dialog.cancel();
                                    }
                                });
                                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alert.create().show();
                                return true;
                            // Edit opens AddPostActivity with the slug URL and a fixed
                            // PostTypeCode of "3", letting that screen load the post by slug.
                            case R.id.edit_post:
                                Bundle bundle = new Bundle();
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode", String.valueOf(3));
                                Intent editPostIntent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                editPostIntent.putExtras(bundle);
                                startActivity(editPostIntent);
                                return true;
                            // Remove-abuse sends isFlagged = false after confirmation, clearing
                            // the flag on the server and locally on success.
                            case R.id.removeAbuse:
                                alert.setTitle(R.string.remove_abuse_title);
                                alert.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                alert.setCancelable(true);
                                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(false);
                                    }
                                });
                                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alert.create().show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
                break;
            // The toggle decides its direction from its own label: "show more" expands the
            // biography to unlimited lines, and any other label collapses it back to 2 lines.
            case R.id.showMoreBiographyToggle:
                AATextView myAATextView = ((AATextView) v);
                if (((String) myAATextView.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);//your TextView
                    myAATextView.setText(R.string.show_less);
                    myAATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    biography.setMaxLines(2);
                    myAATextView.setText(R.string.show_more);
                    myAATextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            // Same toggle logic for the company description, collapsing to 4 lines.
            case R.id.showMoreToggle:
                AATextView showMore = ((AATextView) v);
                if (((String) showMore.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    aboutCompany.setMaxLines(Integer.MAX_VALUE);//your TextView
                    showMore.setText(R.string.show_less);
                    showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    aboutCompany.setMaxLines(4);
                    showMore.setText(R.string.show_more);
                    showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            // Expands the professional summary or collapses it to 4 lines, matching the 4-line
            // threshold that decides whether this toggle is shown.
            case R.id.showMoreToggleProfessionalSummary:
                AATextView showMoreSummary = ((AATextView) v);

                if (((String) showMoreSummary.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    professionalSummary.setMaxLines(Integer.MAX_VALUE);//your TextView
                    showMoreSummary.setText(R.string.show_less);
                    showMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    professionalSummary.setMaxLines(4);
                    showMoreSummary.setText(R.string.show_more);
                    showMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            // Opens the full mutual-friends list for the post owner when the network is available.
            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the conversation with userid and passes it to MessangingDataActivity through
     * AppConstant statics, not intent extras. Non-networking posts also set the interested flags,
     * post id, owner id and a default message by type. Non-200 replies and failures do nothing.
     */
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        final SpecificConversation specificConversation = response.body();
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
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string so the messaging screen
                        // always reads a non-null value.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent mIntent = new Intent(getActivity(), MessangingDataActivity.class);
                        // NEW_TASK is added to the messaging intent before it is started from the
                        // fragment's activity.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(getActivity()).startActivity(mIntent);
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
     * Maps a post type, compared ignoring case, to its default chat message. For example "JOB"
     * gives job_message; any type not in the chain gives "".
     */
    public String getDefaultMessage(String type) {
        return type.equalsIgnoreCase("investment") ? getString(R.string.investment_message) :
                type.equalsIgnoreCase("crowdfund") ? getString(R.string.crowdfund_message) :
                        type.equalsIgnoreCase("job") ? getString(R.string.job_message) :
                                type.equalsIgnoreCase("recruitment") ? getString(R.string.recruitment_message) :
                                        type.equalsIgnoreCase("advertisment") ? getString(R.string.promation_message) :
                                                type.equalsIgnoreCase("business") ? getString(R.string.business_message) :
                                                        type.equalsIgnoreCase("mentorship") ? getString(R.string.mentorship_message) :
                                                                type.equalsIgnoreCase("mentor") ? getString(R.string.mentor_message) : "";
    }

//--------------------Ads-----------------------------------------------

    private void calladsApi() {
        // Loads the user's business ads and fills the carousel. Only a 200 reply with a non-empty
        // body changes anything; other codes show a toast, and failures are silent.
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {

                    if (response.body() != null && response.body().size() > 0) {

                        // Every media item is stamped with the advertise and university ids of its
                        // own entry. After the loop, advId and universityId keep the last entry's
                        // values, which BusinessCount then sends.
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();

                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                // Only media with resolution "16/9", compared ignoring case, enter
                                // the carousel; other media are skipped.
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9"))
                                    mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            NUM_PAGES = mediasItems.size();

                            // rotate the ad pages periodically
                            final Handler handler = new Handler();
                            // Advances one page per tick and wraps at NUM_PAGES. With three ads
                            // the pages go 0, 1, 2, 0 and so on, since currentPage is incremented
                            // after each setCurrentItem.
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };
                            // Any earlier timer is cancelled first so only one rotation thread
                            // runs at a time.
                            if (timer != null) timer.cancel();
                            timer = new Timer(); // This will create a new Thread

                            // TimerTask runs on the timer's own thread, so it only posts Update to
                            // the main-thread handler, which moves the pager. The first tick comes
                            // after DELAY_MS and later ticks every PERIOD_MS.
                            timer.schedule(new TimerTask() { // task to be scheduled
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);

                            // The adapter is attached only when at least one ad exists; with none,
                            // the pager is hidden.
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
     * Sends one view count for the signed-in user with the university and advertise ids saved by
     * calladsApi; before ads arrive both ids are 0. The reply is only logged.
     */
    public void BusinessCount() {
        BusinessAdsCount businessCount = new BusinessAdsCount();

        businessCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessCount.setUniversityId(universityId);
        businessCount.setAdvertiseId(advId);

        // Uses the separate ads service instead of the main service used by the other calls.
        Call<Integer> businessCountCall = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessCount);
        businessCountCall.enqueue(new Callback<Integer>() {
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
     * Shows a confirmation built from the dialog_deeplink layout with the post title and the
     * secondary line hidden; Yes sends the fulfillment request through MarkAsFullFilledDeeplink.
     */
    public void showMarkAsFullDailog(String postTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_deeplink, null);
        builder.setView(dialogView);
        AATextView title = dialogView.findViewById(R.id.title);
        AATextView do_you = dialogView.findViewById(R.id.do_you);
        do_you.setVisibility(View.GONE);
        title.setText(postTitle);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MarkAsFullFilledDeeplink();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Keeps the host Activity in mActivity for callbacks that may arrive after the fragment has
     * been detached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Deep-link version of mark as fulfilled: it skips the request when the post is already
     * fulfilled and, on success, updates the local item and hides the button.
     */
    public void MarkAsFullFilledDeeplink() {
        Log.e("come in on mark click", "here");
        if (!postDetail.getItem1().isIsFulfillment()) {
            RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("mark as full Status", response.body().toString());
                        postDetail.getItem1().setIsFulfillment(true);
                        markasfullactionButton.setVisibility(View.GONE);
                        FragmentActivity frg = getActivity();
                        // When the fragment is no longer added, getActivity() can be null, so the
                        // activity saved in onAttach is finished instead of showing a toast.
                        if (!isAdded() || frg == null) {
                            postDetail.getItem1().setIsFulfillment(true);
                            markasfullactionButton.setVisibility(View.GONE);
                            mActivity.finish();
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                            getActivity().setResult(Activity.RESULT_OK, new Intent());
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
     * Records one view of the post on the server when the screen opens; the reply is only logged,
     * and without a network a connection toast is shown.
     */
    public void viewPostDetails() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().viewPostDetails(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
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
