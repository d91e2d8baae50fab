/*
 * Shows the full detail of one post passed in through the fragment arguments and lets the user act
 * on it. onCreateView reads the serialized PostDetail, initViews binds the views, starts the ads
 * request and renders the post through setPostContent and implodeMedia, and viewPostDetails then
 * records the view on the server. Taps go through the single onClick switch, which calls the like,
 * save, share, delete and report endpoints; like and save change the UI before the request and
 * undo it on failure. An ads carousel filled by calladsApi is advanced by a Timer, and the
 * autosave runnable posts an ad view count every PERIOD_MS while the fragment is resumed.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.util.Linkify;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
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
import java.text.DateFormat;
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

import static android.app.Activity.RESULT_OK;

/**
 * One onClick dispatcher, keyed on view id, serves every view registered in initViews and the
 * gallery thumbnails registered later in showHidePlayIcon. The view fields are bound once in
 * initViews and then reused by the asynchronous callbacks, so those callbacks expect the view
 * hierarchy to still exist when they run.
 */
public class NewsWirePostDetails extends Fragment implements View.OnClickListener, Serializable {

    private View mView;

    private RecyclerView keywordRecyclerView;
    /**
     * The post being shown, read from the "post_detail" argument. The like, save and report
     * callbacks change this object in place, so later clicks and menu choices see the updated like
     * count, isSave, isLike and isFlaggedByMe values.
     */
    private PostDetail postDetail;
    private RecyclerView mutualFriendRecyclerView;

    private LinearLayout layoutEmail, layoutAttributes, layoutAttrib1, layoutAttrib2, layoutFieldOfStudy, layoutSchool,
            aboutLayoutLocation, layoutTypeOfJob, layoutCompany, layoutExperience,
            layoutSave, layoutPostAnalitics, layoutIndustry, layoutWebsite,
            layoutShare, layoutLike, layoutComment, layoutLocation, layoutPostAction,
            layoutVideoLink, downloadPostContent, layoutContact, layoutInvestorCompany, layoutInvestorType, layoutyearOfGrad,
            layoutKeywords, layoutImageGallery, layoutTag, layoutMutualFriend, layoutExternalYoutube;

    private CircleImageView profileImage, companyLogo;
    CircleImageView UserImage;
    /**
     * Set by the share click before the chooser opens. The next ordinary onResume, which follows
     * the return from the chooser, reports the share through callShareAPI and clears the flag, so
     * each share tap is reported once.
     */
    boolean isSharing = false;
    private AATextView likeCount, commentCount, biography, seeDetails, attrib1Value, attrib2Value,
            companyName, companyTagLine, emailText, jobTypeText, companyText, experienceText, industryText, websiteText,
            locationText, videoLinkText, downloadText, contactText, investorCompanyText, investorText,
            fieldOfStudyText, TagText, attrib1Name, attrib2Name, yearOfGradText, aboutCompany, userName, SchoolText,
            showMoreToggle, aboutLocationText, biographyHeading, workExperiences, showMoreBiographyToggle, viewAll,
            likeText, commentText, shareText, postActionText, saveText, actionButton;
    AATextView title, top_userName, time_date, topLocationText;
    private CardView youtubeThumb, imageGallaryCard, cardViewAboutAlumni, cardMutualFreind;

    private PostDetailMutualFriendAdapter adapter;
    /**
     * Mutual friends returned by getMutualFriends. That callback appends to this list rather than
     * replacing it, and the card and "view all" visibility are decided from its size.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    private PostDetailKeywordAdapter postDetailKeywordAdapter;

    private ProgressBar loadingProgressBar;

    private ImageView postFirstImage, postSecondImage, postThirdImage, externalYoutube, externalYoutubeIcon, postFourthImage,
            playIcon1, playIcon2, playIcon3, playIcon4, postMenu;
    /**
     * Post id saved at share time so that callShareAPI, which runs later from onResume, reports
     * the same post.
     */
    int sharedPostId;
    Profile profile_data;
    private AATextView extraImageCount;
    private ArrayList<UserInterest> userInterestList;
    LinearLayout topLayoutLocation;
    /**
     * Ad media items with a "16/9" resolution, collected by calladsApi. The same list instance is
     * handed to AdsViewPagerAdapter in initViews, so the callback fills it and then calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    AdsViewPagerAdapter adsViewPagerAdapter;
    CustomViewPager viewPager;
    /**
     * Index of the next carousel page to show. The Update runnable in calladsApi increments it
     * after each move and wraps it to 0 once it equals NUM_PAGES.
     */
    int currentPage;
    int NUM_PAGES = 0;
    /**
     * Handler that runs the autosave loop. onPause, onStop and onDestroy remove its callbacks so
     * that counting stops while the fragment is not in front.
     */
    Handler handler = new Handler();
    /**
     * Built at the end of initViews. Each run sends one ad view count through BusinessCount and
     * then re-posts itself PERIOD_MS later, which keeps the loop going until its callbacks are
     * removed.
     */
    Runnable autosave;
    /**
     * Filled inside the calladsApi loop, so after the loop they hold the ids of the last business
     * in the response. BusinessCount sends them, and before the ads response arrives they are
     * still 0.
     */
    int universityId, advId;
    Timer timer;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    /**
     * PERIOD_MS is shared by the carousel timer and the autosave loop, so an ad page change and a
     * view-count report each happen about every 10 s.
     */
    final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.

    public NewsWirePostDetails() {
        // Required empty public constructor
    }


    /**
     * The order here is required. postDetail must be read before initViews, because setPostContent
     * inside initViews reads it. viewPostDetails runs last, after the views are bound. The
     * fragment expects arguments that contain "post_detail".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_newswire_post_detail, container, false);
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        initViews();
        viewPostDetails();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This static flag marks a return from an ad click. That resume only clears the flag: no
        // share report, no restart of the count loop and no carousel reset happen on it.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            if (isSharing) {
                callShareAPI();
                isSharing = false;
            }
            // autosave exists at this point because onCreateView, and so initViews, runs before
            // the first onResume. The loop restarts on each ordinary resume and is removed again
            // in onPause and onStop.
            handler.postDelayed(autosave, PERIOD_MS);
            // The carousel index is reset to the first ad on each ordinary resume; the page count
            // is the number of loaded ads.
            currentPage = 0;
            NUM_PAGES = mediasItems.size();
            // A Timer is created only when none exists. The ticking timer is the one scheduled in
            // calladsApi.
            if (timer == null) timer = new Timer();
            // Puts the carousel back on its first page to match the reset of currentPage above.
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the view-count loop while the fragment is paused. onResume posts it again.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        // The autosave callbacks are removed and the carousel Timer is cancelled here, so neither
        // keeps posting work after the fragment is destroyed.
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
     * calladsApi is started first, but its callback arrives later on the main thread, after the
     * rest of this method has run. By then viewPager and adsViewPagerAdapter are set, and the
     * callback uses both. setPostContent must follow the findViewById block, because it writes to
     * many of those views.
     */
    private void initViews() {
        calladsApi();
        viewPager = mView.findViewById(R.id.viewpager);
        // Paging is switched off on the custom pager. Pages are moved by the timer task set up in
        // calladsApi.
        viewPager.setPagingEnabled(false);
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
        TagText = mView.findViewById(R.id.TagText);
        likeText = mView.findViewById(R.id.likeText);
        commentText = mView.findViewById(R.id.commentText);
        shareText = mView.findViewById(R.id.shareText);
        postActionText = mView.findViewById(R.id.postActionText);
        likeCount = mView.findViewById(R.id.likeCount);
        actionButton = mView.findViewById(R.id.actionButton);
        commentCount = mView.findViewById(R.id.commentCount);
        workExperiences = mView.findViewById(R.id.workExperiences);
        biographyHeading = mView.findViewById(R.id.biographyHeading);
        saveText = mView.findViewById(R.id.saveText);

        youtubeThumb = mView.findViewById(R.id.youtubeThumb);
        layoutEmail = mView.findViewById(R.id.layoutEmail);
        layoutTypeOfJob = mView.findViewById(R.id.layoutTypeOfJob);
        layoutCompany = mView.findViewById(R.id.layoutCompany);
        layoutExperience = mView.findViewById(R.id.layoutExperience);
        layoutSave = mView.findViewById(R.id.layoutSave);
        layoutPostAnalitics = mView.findViewById(R.id.layoutPostAnalitics);
        layoutIndustry = mView.findViewById(R.id.layoutIndustry);
        layoutWebsite = mView.findViewById(R.id.layoutWebsite);
        layoutShare = mView.findViewById(R.id.layoutShare);
        layoutLike = mView.findViewById(R.id.layoutLike);
        layoutComment = mView.findViewById(R.id.layoutComment);
        layoutLocation = mView.findViewById(R.id.layoutLocation);
        layoutPostAction = mView.findViewById(R.id.layoutPostAction);
        layoutVideoLink = mView.findViewById(R.id.layoutVideoLink);
        downloadPostContent = mView.findViewById(R.id.downloadPostContent);
        layoutContact = mView.findViewById(R.id.layoutContact);
        layoutInvestorCompany = mView.findViewById(R.id.layoutInvestorCompany);
        layoutInvestorType = mView.findViewById(R.id.layoutInvestorType);
        layoutKeywords = mView.findViewById(R.id.layoutKeywords);
        layoutImageGallery = mView.findViewById(R.id.layoutImageGallery);

        layoutTag = mView.findViewById(R.id.layoutTag);
        layoutAttributes = mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2 = mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad = mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = mView.findViewById(R.id.aboutLayoutLocation);
        layoutExternalYoutube = mView.findViewById(R.id.layoutExternalVideoThumb);
        imageGallaryCard = mView.findViewById(R.id.imageGallaryCard);
        UserImage = mView.findViewById(R.id.UserImage);
        top_userName = mView.findViewById(R.id.top_userName);
        time_date = mView.findViewById(R.id.time_date);
        title = mView.findViewById(R.id.title);
        topLayoutLocation = mView.findViewById(R.id.topLayoutLocation);
        topLocationText = mView.findViewById(R.id.topLocationText);
        companyLogo = mView.findViewById(R.id.companyLogo);
        profileImage = mView.findViewById(R.id.profileImage);
        postMenu = mView.findViewById(R.id.postMenu);
        keywordRecyclerView = mView.findViewById(R.id.keywordRecyclerView);
        externalYoutube = mView.findViewById(R.id.externalVideoThumb);
        externalYoutubeIcon = mView.findViewById(R.id.externalLinkIcon);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        cardViewAboutAlumni = mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFreind =  mView.findViewById(R.id.cardMutualFriend);
        // These views all share the fragment's onClick. The gallery thumbnails are inflated later
        // in implodeMedia, and showHidePlayIcon registers them.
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
        // seeDetails is hidden here and is not shown again by any code in this class.
        seeDetails.setVisibility(View.GONE);
        setPostContent();

        // The adapter gets the same mediasItems list that calladsApi fills. Creating it here,
        // before any ads response can arrive, lets that callback attach it to the pager.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);

        // When the viewer owns the post, the "about" card is hidden. setUserData can also hide it
        // when the profile has no education entries.
        if (getArguments().getBoolean("is_post_owner")) {
            cardViewAboutAlumni.setVisibility(View.GONE);
        }
        // The post owner's profile, which the profile-image and name click handlers below open.
        profile_data = (Profile) getArguments().getSerializable("profile");
        layoutPostAction.setVisibility(View.GONE);
        // Both the avatar and the name open the post owner's profile by id. They rely on the
        // "profile" argument read just above.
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

        // The runnable re-posts itself with PERIOD_MS at the end of each run. It stops only when
        // handler.removeCallbacks(autosave) is called in onPause, onStop or onDestroy.
        autosave = new Runnable() {
            public void run() {
                BusinessCount();
                handler.postDelayed(this, PERIOD_MS);
            }
        };
    }

    /**
     * The count label uses the singular word for 0 and 1 and the plural above 1. For example, 0
     * gives "0 Like", 1 gives "1 Like" and 5 gives "5 Likes". The same rule is repeated in every
     * like handler in onClick.
     */
    private void setPostContent() {
        String like, comment;
        like = " Like";
        comment = " Comment";
        if (postDetail.getItem1().getLikeCount() > 1) {
            like = " Likes";
        }
        if (postDetail.getItem1().getCommentCount() > 1) {
            comment = " Comments";
        }
        likeCount.setText(postDetail.getItem1().getLikeCount() + like);
        commentCount.setText(postDetail.getItem1().getCommentCount() + comment);

        if (postDetail != null && postDetail.getItem1() != null) {
            // The header shows a fixed app string and a fixed image loaded by Glide, not the
            // owner's name or photo.
            top_userName.setText(Objects.requireNonNull(getActivity()).getString(R.string.real_ally));
            Glide.with(getActivity()).load("https://cdn.example/content/images/final-images/newswire-profile-pic.png").into(UserImage);

            // The raw server date is shown first. The formatted value computed below replaces it.
            time_date.setText(postDetail.getItem1().getCreatePostDate());
            if (postDetail.getItem1().getTitle() != null && postDetail.getItem1().getTitle().length() > 0) {
                title.setVisibility(View.VISIBLE);
                // replaceAll with \s+ turns each run of spaces, tabs or newlines into a single
                // space, so "Big\n\n  news" shows as "Big news".
                title.setText(postDetail.getItem1().getTitle().replaceAll("\\s+"," "));
            } else {
                title.setVisibility(View.GONE);
            }

            // The summary is HTML. From API 24 the legacy flag mode is used and Linkify.ALL is set
            // for auto links; older versions use the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                topLocationText.setText(Html.fromHtml(postDetail.getItem1().getSummary(), Html.FROM_HTML_MODE_LEGACY));
                topLocationText.setLinksClickable(true);
                topLocationText.setAutoLinkMask(Linkify.ALL);
            } else {
                topLocationText.setText(Html.fromHtml(postDetail.getItem1().getSummary()));
            }

            // The server time is read as UTC in the pattern yyyy-MM-dd'T'HH:mm:ss and then printed
            // in the device zone. For example, 14:05:00 UTC on a device at UTC+2 becomes "04:05
            // PM" followed by the month, day and year. If parsing fails, only a log entry is
            // written.
            String date = postDetail.getItem1().getCreatePostDate();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date newDate = null;
            try {
                newDate = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("Error Parsing the Date", e.toString());
            }
            DateFormat formats =
                    new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            formats.setTimeZone(TimeZone.getDefault());
            String localTime = formats.format(newDate);
            // The event year is taken from the parsed Date in the default zone and compared with
            // the current calendar year. In the current year the year is dropped, giving "hh:mm aa
            // MMM dd". In other years the full local string is kept.
            DateFormat dateFormats = new SimpleDateFormat("yyyy");
            String year = dateFormats.format(newDate);
            int yearNumber = Integer.parseInt(year);
            Calendar calendar = Calendar.getInstance();
            int yr = calendar.get(Calendar.YEAR);
            if (yearNumber == yr) {
                Date dt = null;
                try {
                    // The local string is parsed back with the same pattern, so dt is the same
                    // instant, and it is then printed again without the year.
                    dt = new SimpleDateFormat("hh:mm aa MMM dd yyyy").parse(localTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat dateFormat = new SimpleDateFormat("hh:mm aa MMM dd");
                time_date.setText(dateFormat.format(dt));
            } else {
                time_date.setText(localTime);
            }

            // The icons reflect the isLike and isSave flags from the server. The click handlers
            // switch the same drawables with the resource-id overload.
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
            // The item passed here is postDetail.getItem1(). implodeMedia reads the media list
            // from postDetail and the type from this argument, so both come from the same post.
            implodeMedia(postDetail.getItem1());
        }

    }

    /**
     * Fills the "about" card from a Profile. Each row is shown only when its source value is
     * present, and the text is set only inside that check.
     */
    private void setUserData(Profile userData) {
        if (userData.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
        }else{
            userName.setVisibility(View.GONE);
        }
        if (userData.getFullName() != null) {
            userName.setText(capitalize(userData.getFullName()));
        }
        if (userData.getPhotoUrl() != null) {
            Glide.with(this).load(userData.getPhotoUrl()).into(profileImage);
        }

        // Only the last entry of the education list is shown.
        if (userData.getEducations() != null && !userData.getEducations().isEmpty()) {
            // yearValue is the index of the last education entry. With three entries it is 2, so
            // only the third entry's year, degree and school are shown.
            int yearValue = userData.getEducations().size() - 1;
            if (userData.getEducations().get(yearValue) != null) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                yearOfGradText.setText("Class of " + userData.getEducations().get(yearValue).getYear());
            } else {
                layoutyearOfGrad.setVisibility(View.GONE);
            }
            // The field-of-study row needs both the degree and the field, joined as "Degree -
            // Field". If either one is null, the row is hidden.
            if (userData.getEducations().get(yearValue).getDegreeName() != null && userData.getEducations().get(yearValue).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(userData.getEducations().get(yearValue).getDegreeName() + " - "
                        + userData.getEducations().get(yearValue).getFieldOfStudy());
            } else {
                layoutFieldOfStudy.setVisibility(View.GONE);
            }
            if (userData.getEducations().get(yearValue).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(userData.getEducations().get(yearValue).getSchoolName());
            } else {
                layoutSchool.setVisibility(View.GONE);
            }
        } else {
            cardViewAboutAlumni.setVisibility(View.GONE);
        }
        if (userData.getAddress() != null) {
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(userData.getAddress().getFormattedAddress());

        } else {
            aboutLayoutLocation.setVisibility(View.GONE);
        }

        if (userData.getSummary() != null && userData.getSummary().length() != 0) {

            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(userData.getSummary());
        } else {
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        }
        // getLineCount is only valid after layout, so the check is posted to run after the view
        // has been laid out. A biography of 0 or 1 lines hides the toggle, and 2 or more lines
        // show it.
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
        // Entries are read from the last index down to 0, so they appear in reverse list order. A
        // company or title equal to "NA" in any letter case counts as missing. Title and company
        // gives "Title\nCompany", company only gives "Company\n", title only gives "Title\n", and
        // an entry with both missing is skipped.
        if (userData.getWorkExperiences() != null) {

            String experiences = "";
            for (int i = userData.getWorkExperiences().size() - 1; i >= 0; i--) {
                WorkExperiencesItem workExperience = userData.getWorkExperiences().get(i);
                if (!workExperience.getCompanyName().equalsIgnoreCase("NA") && !workExperience.getTitle().equalsIgnoreCase("NA")) {
                    experiences += workExperience.getTitle() + "\n" + workExperience.getCompanyName();
                    if (workExperience.getStartDate() != null && workExperience.getStartDate().getMonth() != null && workExperience.getStartDate().getYear() != null) {
                        // The date range is added only when the start month and year both exist.
                        // It uses the day 1, as "\n3/1/<year> - Present" when there is no complete
                        // end date, or "- 5/1/<year>" when there is one.
                        String asOf = "\n" + workExperience.getStartDate().getMonth() + "/1/" + workExperience.getStartDate().getYear();
                        if (workExperience.getEndDate() != null && workExperience.getEndDate().getMonth() != null && workExperience.getEndDate().getYear() != null) {
                            asOf += " - " + workExperience.getEndDate().getMonth() + "/1/" + workExperience.getEndDate().getYear();
                        } else {
                            asOf += " - Present";
                        }
                        experiences += asOf;
                    }

                    if (i > 0) {
                        experiences = experiences + "";
                    }
                } else if (!workExperience.getCompanyName().equalsIgnoreCase("NA") && workExperience.getTitle().equalsIgnoreCase("NA")) {
                    experiences += workExperience.getCompanyName() + "\n";
                    if (workExperience.getStartDate() != null && workExperience.getStartDate().getMonth() != null && workExperience.getStartDate().getYear() != null) {
                        String asOf = "\n" + workExperience.getStartDate().getMonth() + "/1/" + workExperience.getStartDate().getYear();
                        if (workExperience.getEndDate() != null && workExperience.getEndDate().getMonth() != null && workExperience.getEndDate().getYear() != null) {
                            asOf += " - " + workExperience.getEndDate().getMonth() + "/1/" + workExperience.getEndDate().getYear();
                        } else {
                            asOf += " - Present";
                        }
                        experiences += asOf;
                    }

                    if (i > 0) {
                        experiences = experiences + "";
                    }
                } else if (workExperience.getCompanyName().equalsIgnoreCase("NA") && !workExperience.getTitle().equalsIgnoreCase("NA")) {
                    experiences += workExperience.getTitle() + "\n";
                    if (workExperience.getStartDate() != null && workExperience.getStartDate().getMonth() != null && workExperience.getStartDate().getYear() != null) {
                        String asOf = "\n" + workExperience.getStartDate().getMonth() + "/1/" + workExperience.getStartDate().getYear();
                        if (workExperience.getEndDate() != null && workExperience.getEndDate().getMonth() != null && workExperience.getEndDate().getYear() != null) {
                            asOf += " - " + workExperience.getEndDate().getMonth() + "/1/" + workExperience.getEndDate().getYear();
                        } else {
                            asOf += " - Present";
                        }
                        experiences += asOf;
                    }

                    if (i > 0) {
                        experiences = experiences + "";
                    }
                }
            }
            workExperiences.setText(experiences);
        } else {
            // If the profile has no work-experience list, the generic error string is shown
            // instead.
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    /**
     * Asks for page 1 of the mutual friends between the viewer and userid. On success the items
     * are appended to itemList and the card and the "view all" link are shown or hidden. Failures
     * are only logged.
     */
    private void getMutualFriends(String userid) {
        RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"),
                userid, 1).enqueue(new Callback<MutualFriends>() {
            @Override
            public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    itemList.addAll(response.body().getItems());
                    // The mutual-friends card is hidden when the viewer owns the post, when the
                    // post is an admin post, or when the list is empty. It is shown in any other
                    // case.
                    if (getArguments().getBoolean("is_post_owner")) {
                        cardMutualFreind.setVisibility(View.GONE);
                    } else if (postDetail.getItem1().isIsAdminPost()) {
                        cardMutualFreind.setVisibility(View.GONE);
                    } else if (itemList.size() == 0) {
                        cardMutualFreind.setVisibility(View.GONE);
                    } else {
                        cardMutualFreind.setVisibility(View.VISIBLE);

                    }
                    // With exactly one friend the "view all" link is hidden, since there is
                    // nothing more to list. Any other size, 0 included, leaves it visible, but
                    // with 0 the whole card is already hidden.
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
     * Sorts the post's media into a video-link thumbnail and an image gallery. An external YouTube
     * link (on networking posts) or Vimeo link fills the thumbnail card. Other external media go
     * into the gallery only on newsWire posts, and every non-external item goes into the gallery.
     * count tracks how many gallery items were added and selects the layout below.
     */
    public void implodeMedia(Item1 item) {
        List<Media> localmedia = new ArrayList<>();
        if (postDetail.getItem1().getMedia() != null && postDetail.getItem1().getMedia().size() != 0) {
            imageGallaryCard.setVisibility(View.VISIBLE);
            int count = 0;
            for (Media media : postDetail.getItem1().getMedia()) {
                if (media.isIsExternal() == true) {
                    youtubeThumb.setVisibility(View.VISIBLE);
                    if ((media.getUrl().contains("youtube.com") || media.getUrl().contains("youtu.be")) && (item.getType().equalsIgnoreCase("networking"))) {
                        String videoId = null;
                        String regex = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
                        Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(media.getUrl());
                        if (matcher.find()) {
                            videoId = matcher.group(1);
                            String urlToLoadvideoThumbnail = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
                            Glide.with(getActivity()).load(urlToLoadvideoThumbnail).into(externalYoutube);
                            externalYoutubeIcon.setVisibility(View.VISIBLE);
                        }
                    } else if (media.getUrl().contains("vimeo.com") || media.getUrl().contains("vimeo")) {
                        youtubeThumb.setVisibility(View.VISIBLE);
                        // The pattern captures the numeric video id after the host and optional
                        // channel, group or album segments. For example,
                        // "vimeo.com/channels/staff/123456" gives "123456". The thumbnail URL then
                        // comes from a separate API call.
                        String regex = "(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?";
                        String videoId = null;
                        Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(media.getUrl());
                        if (matcher.find()) {
                            videoId = matcher.group(1);

                            // The thumbnail request is asynchronous. The getActivity() check skips
                            // the Glide load if the fragment has been detached by the time the
                            // response arrives. Only the first element of the returned list is
                            // used, resized to 1000 by 700.
                            Call<List<VimeoPojo>> call = RetrofitInitialization.getAAService().getVimeoDetails(videoId);
                            call.enqueue(new Callback<List<VimeoPojo>>() {
                                @Override
                                public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {
                                    if (response.code() == 200 && response.isSuccessful()) {
                                        if (getActivity() != null) {
                                            Glide.with(getActivity()).load(response.body().get(0).getThumbnailLarge()).apply(new RequestOptions().override(1000,700)).into(externalYoutube);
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
                    } else {
                        // An external link that is not a recognised video hides the video
                        // thumbnail card. On newsWire posts it is still counted as a gallery item,
                        // which is how these posts show their photos.
                        youtubeThumb.setVisibility(View.GONE);
                        if (item.getType().equalsIgnoreCase("newsWire")) {
                            ++count;
                            localmedia.add(media);
                        }

                    }

                } else {
                    // Non-external media are counted and added to the gallery whatever the post
                    // type.
                    ++count;
                    localmedia.add(media);
                    if (media.getMimeType().equalsIgnoreCase("image")) {

                    } else if (media.getMimeType().equalsIgnoreCase("video")) {

                    }
                }
            }

            // The count picks the gallery layout: 1 to 4 items use the layout with that many
            // slots. Above 4, the four-slot "plus" layout shows the first four items and an
            // overflow label. For example, 6 items fill four slots and label the last one "+2".
            // With a count of 0 nothing is inflated, but the gallery card stays visible.
            switch (count) {
                case 1:
                    // View.inflate with a root attaches the inflated layout to layoutImageGallery.
                    // showHidePlayIcon then finds the slot views inside that container.
                    LinearLayout.inflate(getActivity(), R.layout.add_on_single_image, layoutImageGallery);
                    showHidePlayIcon(localmedia, 1, false);
                    break;
                case 2:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_two_images, layoutImageGallery);
                    showHidePlayIcon(localmedia, 2, false);
                    break;
                case 3:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_three_images, layoutImageGallery);
                    showHidePlayIcon(localmedia, 3, false);
                    break;
                case 4:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_four_images, layoutImageGallery);
                    showHidePlayIcon(localmedia, 4, false);
                    break;
                default:
                    if (count > 4) {
                        LinearLayout.inflate(getActivity(), R.layout.add_on_four_plus_images, layoutImageGallery);
                        showHidePlayIcon(localmedia, 4, true);
                    }
                    break;


            }
        } else {
            imageGallaryCard.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the slot views inside the layout that implodeMedia just inflated and fills the
     * first mediaLength of them in order from localmedia. Layouts with fewer slots leave the extra
     * ids unresolved, but the loop only touches indexes below mediaLength.
     */
    public void showHidePlayIcon(List<Media> localmedia, int mediaLength, boolean isplus) {
        playIcon1 = layoutImageGallery.findViewById(R.id.playIcon1);
        playIcon2 = layoutImageGallery.findViewById(R.id.playIcon2);
        playIcon3 = layoutImageGallery.findViewById(R.id.playIcon3);
        playIcon4 = layoutImageGallery.findViewById(R.id.playIcon4);
        postFirstImage = layoutImageGallery.findViewById(R.id.postFirstImage);
        postSecondImage = layoutImageGallery.findViewById(R.id.postSecondImage);
        postThirdImage = layoutImageGallery.findViewById(R.id.postThirdImage);
        postFourthImage = layoutImageGallery.findViewById(R.id.postFourthImage);
        ImageView[] PlayIcon = {playIcon1, playIcon2, playIcon3, playIcon4};
        ImageView[] postImgae = {postFirstImage, postSecondImage, postThirdImage, postFourthImage};
        for (int i = 0; i < mediaLength; i++) {
            // Each filled slot routes its tap to onClick, which turns the slot id into an index
            // for onMediaClick.
            postImgae[i].setOnClickListener(this);

            if (localmedia.get(i).getMimeType().equalsIgnoreCase("image")) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_placeholder);
                Glide.with(this).load(localmedia.get(i).getUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(postImgae[i]);
                PlayIcon[i].setVisibility(View.GONE);

            } else if (localmedia.get(i).getMimeType().equalsIgnoreCase("video")) {
                // Video thumbnails are built from the video URL. For this host the extension is
                // dropped and "/image" is added, so ".../123.mp4" becomes ".../123/image". Other
                // video URLs get "_T.jpg" instead, so ".../clip.mp4" becomes ".../clip_T.jpg".
                // Both rely on the URL containing a '.'.
                if (localmedia.get(i).getUrl().contains("view.vzaar.com")) {
                    String thumbanilUrl = localmedia.get(i).getUrl().substring(0, localmedia.get(i).getUrl().lastIndexOf("."));
                    Glide.with(this).load(thumbanilUrl + "/image").apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(postImgae[i]);
                    PlayIcon[i].setVisibility(View.VISIBLE);
                } else {
                    Glide.with(this).load(localmedia.get(i).getUrl().toString().substring(0, localmedia.get(i).getUrl().lastIndexOf(".")) + "_T.jpg").into(postImgae[i]);
                    PlayIcon[i].setVisibility(View.VISIBLE);
                }

            } else if (localmedia.get(i).getName().equalsIgnoreCase("news_wire_photo")) {
                Glide.with(this).load(localmedia.get(i).getUrl()).into(postImgae[i]);
                PlayIcon[i].setVisibility(View.GONE);
            }
        }
        // The overflow label counts the items beyond the four shown. For example, 7 gallery items
        // give "+3".
        if (isplus) {
            extraImageCount = layoutImageGallery.findViewById(R.id.extraImageCount);
            extraImageCount.setText("+" + (localmedia.size() - 4));
        }
    }

    /**
     * Resolves every app that accepts a plain-text ACTION_SEND, then asks Branch for a short link.
     * Inside the async link callback the list is narrowed to a fixed set of social and messaging
     * package names, and a chooser is opened with one explicit intent per matching app. Offline,
     * only a toast is shown.
     */
    private void onShareClick() {
        if (AppConstant.isNetworkAvail(getActivity())) {

            // START OF SHARE POP UP APP INTENT
            final List resInfos;
            final List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");

            PackageManager pkManager = getActivity().getPackageManager();
            resInfos = pkManager.queryIntentActivities(intent, 0);
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/12345")
                    .setTitle(postDetail.getItem1().getTitle())
                    .setContentDescription(postDetail.getItem1().getSummary())
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata("slug_url", postDetail.getItem1().getSlugUrl()));
            // The link properties name the feature "share" and send desktop visitors to the post's
            // web URL.
            LinkProperties lp = new LinkProperties()
                    .setFeature("share")

                    .addControlParameter("$desktop_url", postDetail.getItem1().getPostUrl());
            buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    // The text placed in each share intent is the post's deep-link URL. The short
                    // URL returned here is only logged. If the link cannot be created, nothing is
                    // shown to the user.
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);

                        /*
                         * START OF CODE FOR SHARING POP UP
                         */

                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : (Iterable<ResolveInfo>) resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);
                                // Only packages whose name contains one of these substrings are
                                // offered. Both branches build the same intent, with the component
                                // set explicitly so each entry opens that exact activity.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")) {
                                    Intent share = new Intent();
                                    share.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    share.setAction(Intent.ACTION_SEND);
                                    share.setType("text/plain");
                                    share.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());

                                    share.setPackage(packageName);
                                    targetShareIntents.add(share);
                                }else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                    Intent share = new Intent();
                                    share.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    share.setAction(Intent.ACTION_SEND);
                                    share.setType("text/plain");
                                    share.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());

                                    share.setPackage(packageName);
                                    targetShareIntents.add(share);
                                }
                            }
                            if (!targetShareIntents.isEmpty()) {
                                // The first intent becomes the chooser's main target and the rest
                                // go in as EXTRA_INITIAL_INTENTS, so the chooser lists only the
                                // filtered apps. If no app matched, a share error toast is shown.
                                // If no app handles text at all, nothing happens.
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.share_error));

                            }
                        }
                        /*
                         * END OF CODE FOR SHARING POP UP
                         */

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
     * Reports the share of sharedPostId to the server. It is called from onResume after the user
     * returns from the chooser, and the result is only logged.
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
     * Sends the delete request for the current post. The dialog that calls it finishes the
     * activity right after enqueueing, without waiting for this callback, which only logs.
     */
    private void callDeletePostAPI() {
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Deleted", response.body().toString());
                    Item1 item = postDetail.getItem1();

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
     * Sends a report with an empty message. true flags the post and false removes the flag. On
     * HTTP 200 isFlaggedByMe is updated, so the next postMenu tap shows the matching report or
     * remove-report menu.
     */
    private void callRepostAbuseAPI(final boolean isReportAbuse) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(isReportAbuse);

        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"),
                reportPost).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    Item1 item = postDetail.getItem1();
                    item.setIsFlaggedByMe(isReportAbuse);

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
     * Dispatches on the tapped view's id. The cases that call the network check connectivity first
     * and show a toast when offline.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layoutSave:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The dashboard refresh flag is raised before the request, whatever its
                    // outcome.
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on save click", "here");

                    // The save icon is switched before the request, and the second child of the
                    // tapped layout is taken as the label. isSave changes only on HTTP 200. A
                    // non-200 reply or a failure restores the previous icon and shows the save
                    // error toast.
                    if (postDetail.getItem1().isIsSave()) {
                        AATextView savetext = (AATextView) ((LinearLayout) view).getChildAt(1);
                        savetext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(false);
                                } else {
                                    AATextView savetext = (AATextView) ((LinearLayout) view).getChildAt(1);
                                    savetext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView savetext = (AATextView) ((LinearLayout) view).getChildAt(1);
                                savetext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));

                            }
                        });
                    } else {
                        AATextView savetext = (AATextView) ((LinearLayout) view).getChildAt(1);
                        savetext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(true);
                                } else {
                                    AATextView savetext = (AATextView) ((LinearLayout) view).getChildAt(1);
                                    savetext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                AATextView savetext = (AATextView) ((LinearLayout) view).getChildAt(1);
                                savetext.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));

                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            // The post id and the sharing flag are stored before the chooser opens. onResume reads
            // them after the user comes back to report the share.
            case R.id.layoutShare:
                AppConstant.shouldRefreshDashboard = true;
                sharedPostId = postDetail.getItem1().getPostId();
                isSharing = true;
                onShareClick();
                break;

            case R.id.layoutExternalVideoThumb:
            case R.id.layoutVideoLink:
                // Every media item whose type is "External" is opened through watchYoutubeVideo,
                // so a post with two such links starts the player twice. An empty URL gives a
                // toast instead.
                for (Media media : postDetail.getItem1().getMedia()) {
                    if (media.getMediaType().equalsIgnoreCase("External")) {
                        if (media.getUrl().length() > 0) {
                            watchYoutubeVideo(media.getUrl());
                        }else{
                            new CustomToast(getActivity()).alert("Could not play the video");
                        }
                    }
                }
                break;

            case R.id.layoutLike:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on like click", "here");

                    // Unliking changes the count, the flag and the icon at once, before the
                    // request. For example, a liked post at 1 shows "0 Like" right away. A non-200
                    // reply or a failure adds 1 back, sets isLike again and shows "1 Like" with an
                    // error toast.
                    if (postDetail.getItem1().isIsLike()) {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        String like;
                        like = " Like";
                        if (postDetail.getItem1().getLikeCount() > 1) {
                            like = " Likes";
                        }
                        likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                    postDetail.getItem1().setIsLike(true);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                    String like;
                                    like = " Like";
                                    if (postDetail.getItem1().getLikeCount() > 1) {
                                        like = " Likes";
                                    }
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                                    // Only the non-200 path sets RESULT_OK on the host activity.
                                    // The failure callback undoes the same state without setting a
                                    // result.
                                    getActivity().setResult(RESULT_OK, new Intent());
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                                postDetail.getItem1().setIsLike(true);
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                                String like;
                                like = " Like";
                                if (postDetail.getItem1().getLikeCount() > 1) {
                                    like = " Likes";
                                }
                                likeCount.setText(postDetail.getItem1().getLikeCount() + like);

                            }
                        });
                    } else {
                        // Liking is the mirror case: the count goes up before the request, for
                        // example from 1 to "2 Likes". A non-200 reply or a failure takes it back
                        // down and restores the unliked icon.
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        String like;
                        like = " Like";
                        if (postDetail.getItem1().getLikeCount() > 1) {
                            like = " Likes";
                        }
                        likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Like Status", response.body().toString());
                                } else {
                                    new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                    postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                    postDetail.getItem1().setIsLike(false);
                                    likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                    String like;
                                    like = " Like";
                                    if (postDetail.getItem1().getLikeCount() > 1) {
                                        like = " Likes";
                                    }
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                                    getActivity().setResult(RESULT_OK, new Intent());
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(getActivity()).alert(getString(R.string.like_error));
                                postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                                postDetail.getItem1().setIsLike(false);
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                                String like;
                                like = " Like";
                                if (postDetail.getItem1().getLikeCount() > 1) {
                                    like = " Likes";
                                }
                                likeCount.setText(postDetail.getItem1().getLikeCount() + like);

                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click", "here");
                    // The comment screen gets the post through a static AppConstant field, not
                    // through an intent extra. Only a boolean marker is passed in the intent.
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), view);

                // The menu depends on who is viewing. The owner, matched by a case-insensitive
                // user id comparison, gets the edit and delete menu. Anyone else gets the
                // remove-report menu if they already flagged the post, or the report menu if they
                // have not.
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);
                } else if (postDetail.getItem1().isIsFlaggedByMe()) {
                    popup.inflate(R.menu.remove_abuse_menu);
                } else if (!postDetail.getItem1().isIsFlaggedByMe()) {
                    popup.inflate(R.menu.report_abuse_menu);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        Bundle bundle;
                        Intent intent;
                        switch (menuItem.getItemId()) {
                            case R.id.edit_post:
                                bundle = new Bundle();
                                // The editor is opened with the post's slug and the type code
                                // passed as the string "9".
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode", String.valueOf(9));
                                intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return true;
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);

                                // On "Yes" the delete request is enqueued, RESULT_OK is set and
                                // the host activity is finished right away. The result of the
                                // request is not awaited.
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callDeletePostAPI();
                                        dialog.cancel();
                                        getActivity().setResult(RESULT_OK, new Intent());
                                        getActivity().finish();
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                builder.create().show();
                                return true;
                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Confirming a report calls callRepostAbuseAPI(true).
                                        // Removing a report, below, calls it with false. Both only
                                        // change isFlaggedByMe after the server returns 200.
                                        callRepostAbuseAPI(true);
                                        dialog.cancel();
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                builder.create().show();
                                return true;
                            case R.id.removeAbuse:
                                builder.setTitle(R.string.remove_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.remove_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        callRepostAbuseAPI(false);
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                                builder.create().show();
                                return true;

                            default:
                                return false;
                        }
                    }
                });
                popup.show();

                break;
            case R.id.showMoreToggle:
                AATextView textView = (AATextView) view;
                // The expanded state is read from the toggle's own text. When it shows "show
                // more", the text is expanded to unlimited lines. Otherwise it is collapsed back
                // to 4 lines for the company text, and to 2 lines for the biography case below.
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
                AATextView textView1 = (AATextView) view;
                if (((String) textView1.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    textView1.setText(R.string.show_less);
                    textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);


                } else {
                    biography.setMaxLines(2);
                    textView1.setText(R.string.show_more);
                    textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;
            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    // The mutual-friends list screen is opened for the post owner's user id.
                    intent.putExtra("friendId", postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The same list activity is reused for commenters, and for likers in the next
                    // case, selected by the extras. Nothing opens when the count is 0.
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

            // The four slot ids map to indexes 0 to 3 in the order that showHidePlayIcon filled
            // them from localmedia.
            case R.id.postFirstImage:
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


        }

    }

    /**
     * Each run of ASCII letters becomes one uppercase letter followed by lowercase, and every
     * other character is copied as it is. For example, "hELLO wORLD-x" gives "Hello World-X".
     * Letters outside a-z split the runs, so "élan" gives "éLan".
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();

        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            m.appendReplacement(s,
                    m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }


    /**
     * The URL, which can be any external media link and not only a YouTube one, is passed to the
     * web view screen through static AppConstant fields rather than intent extras.
     */
    public void watchYoutubeVideo(String id) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = id;
        Intent videoIntent = new Intent(getActivity(), WebViewActivity.class);
        startActivity(videoIntent);
    }


    /**
     * Rebuilds the gallery list and opens the full-screen viewer at index. Networking and
     * "advertisment" posts use their non-external media. newsWire posts use external items named
     * "news_wire_photo". Any other type opens the viewer with an empty list.
     */
    public void onMediaClick(int index) {
        List<Media> localmedia = new ArrayList<>();
        String category = postDetail.getItem1().getType();
        if (category.equalsIgnoreCase("networking") || category.equalsIgnoreCase("advertisment")) {
            if (postDetail.getItem1().getMedia() != null && postDetail.getItem1().getMedia().size() != 0) {
                for (Media media : postDetail.getItem1().getMedia()) {
                    if (!media.isIsExternal()) {
                        localmedia.add(media);
                    }
                }
            }
        } else if (category.equalsIgnoreCase("newsWire")) {
            if (postDetail.getItem1().getMedia() != null && postDetail.getItem1().getMedia().size() != 0) {
                for (Media media : postDetail.getItem1().getMedia()) {
                    if (media.isIsExternal() && media.getName().equalsIgnoreCase("news_wire_photo")) {
                        localmedia.add(media);
                    }
                }
            }
        }

        Intent intent = new Intent(getActivity(), ImageVideoGallery.class);
        MediaList mediaList = new MediaList();
        mediaList.setMediaList(localmedia);
        intent.putExtra("MediaList", mediaList);
        intent.putExtra("mediaPosition", index);
        startActivity(intent);
    }


    /**
     * Loads the conversation with the user id and, on HTTP 200, stores it in static AppConstant
     * fields that the messaging screen reads. Posts that are not networking posts also set the
     * "interested" fields and the default message for their type. A null headline is stored as "".
     * A failed request is ignored.
     */
    public void getSpecificConversation(String id) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        if (!postDetail.getItem1().getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = postDetail.getItem1().getPostId();
                            AppConstant.isUserId = postDetail.getItem1().getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(postDetail.getItem1().getType());
                        } else {
                            AppConstant.isNetworking = true;
                            // Networking Flow
                        }
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = id;
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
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
     * Maps the post type, ignoring case, to its pre-filled message string. The match uses the same
     * "advertisment" spelling as onMediaClick. Any other type gives an empty message.
     */
    public String getDefaultMessage(String category) {
        String defaultMessage;
        if (category.equalsIgnoreCase("investment")) {
            defaultMessage = getString(R.string.investment_message);
        } else if (category.equalsIgnoreCase("crowdfund")) {
            defaultMessage = getString(R.string.crowdfund_message);
        } else if (category.equalsIgnoreCase("job")) {
            defaultMessage = getString(R.string.job_message);
        } else if (category.equalsIgnoreCase("recruitment")) {
            defaultMessage = getString(R.string.recruitment_message);
        } else if (category.equalsIgnoreCase("advertisment")) {
            defaultMessage = getString(R.string.promation_message);
        } else if (category.equalsIgnoreCase("business")) {
            defaultMessage = getString(R.string.business_message);
        } else if (category.equalsIgnoreCase("mentorship")) {
            defaultMessage = getString(R.string.mentorship_message);
        } else if (category.equalsIgnoreCase("mentor")) {
            defaultMessage = getString(R.string.mentor_message);
        } else {
            defaultMessage = "";
        }
        return defaultMessage;
    }

    /**
     * Gathers the 16/9 media of every business returned, stamping each item with its business's
     * advertise and university ids. If any were found, the pager is shown and the carousel starts.
     * If none were found, the pager is hidden. An empty or null body leaves everything as it was.
     * A non-200 reply shows a toast, and a failure is ignored.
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
                            // This local Handler is created inside the Retrofit callback, which
                            // runs on the main thread. The Timer thread posts Update through it,
                            // so page changes happen on the main thread.
                            Handler handler = new Handler();
                            Runnable Update = new Runnable() {
                                public void run() {
                                    // The index wraps before it is used. With 3 pages, the ticks
                                    // show pages 0, 1, 2, 0, 1 and so on. The first tick comes
                                    // DELAY_MS after scheduling and the later ones every
                                    // PERIOD_MS.
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // Any earlier timer is cancelled before a new one is scheduled, so
                            // only one task drives the pager.
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);
                            // The adapter is attached only after mediasItems is filled, so the
                            // first layout already has the ads.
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

    //Ads Count View
    public void BusinessCount() {
        // Builds one view-count record from the stored user id and the last advertise and
        // university ids seen by calladsApi, and sends it through the separate ads service. The
        // response is only logged. Calls made before the ads load send the default id 0.
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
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

    /**
     * Records that the user opened the post. The reply is only logged, and when offline a
     * connection toast is shown instead.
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
