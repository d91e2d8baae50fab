/*
 * Shows the detail screen for one post, built from a serialized PostDetail and an optional author
 * Profile passed in the fragment arguments. onCreateView inflates the layout and calls initViews,
 * which binds views, fills in post and author data and sets visibility from ownership, fulfilment
 * and admin flags. initViews also starts background Retrofit calls for mutual friends, business
 * ads and a recorded view. Taps go through onClick, which changes like and save icons at once and
 * puts them back when the server call fails. Lifecycle callbacks start and stop a repeating
 * ad-view counter, and several values reach other screens through static AppConstant fields.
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
 * One onClick switch, keyed on view id, handles every view that initViews registers with "this".
 * The profile, name, analytics, action and overlay buttons use their own inline listeners instead.
 */
public class MenteesPostDetails extends Fragment implements View.OnClickListener , Serializable {
    /**
     * Root of the inflated layout. Every findViewById in initViews goes through it, so
     * onCreateView must assign it before initViews runs.
     */
    private View mView;
    /**
     * Read from the arguments in onCreateView. Its getItem1() model is read and also changed in
     * place here: like count, like, save, flag and fulfilment flags. Later redraws and popup menus
     * see those local changes.
     */
    private PostDetail postDetail;
    private ImageView fullfilled;
    private AATextView userName;
    private CircleImageView profileImage, companyLogo;
    private PostDetailMutualFriendAdapter adapter;

    private AATextView  SchoolText, yearOfGradText, fieldOfStudyText, aboutLocationText, biographyHeading, likeText,
            commentText, preferredlocation, shareText, postActionText, likeCount, commentCount, companyName, industryText, aboutCompany
            , showMoreToggle, workExperiences, companyTagLine, attrib1Name, attrib1Value, showMoreBiographyToggle, postMarkAsFullText,
    emailText, jobTypeText, websiteText, biography, seeDetails, viewAll,  saveText, contactText, investorCompanyText, investorText,
            attrib2Name, attrib2Value,companyText;

    /**
     * Backing list shared with the mutual-friend adapter. getMutualFriends appends to this same
     * object and then notifies the adapter, so replacing the list would detach it from what the
     * adapter shows.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();
    private LinearLayout layoutComment, layoutShare, layoutSave, layoutLike, layoutTypeOfJob,
            layoutAttrib1, layoutAttrib2, layoutMutualFriend, layoutImageGallery,
            layoutAttributes, layoutKeywords, downloadPostContent, layoutLocation,layoutCompany, layoutExperience, layoutIndustry, aboutLayoutLocation,layoutWebsite,layoutEmail,layoutContact,layoutyearOfGrad,layoutFieldOfStudy,layoutSchool,
            layoutInvestorCompany, layoutInvestorType, layoutPostAction,layoutPostAnalitics,layoutVideoLink, layoutMarkAsFull;
    private RecyclerView mutualFriendRecyclerView, keywordRecyclerView;
    /**
     * In-layout confirmation overlay. It starts hidden and is shown only when the static deep-link
     * flag is set (see the end of initViews).
     */
    RelativeLayout mycustom_dialog;
    private ImageView postMenu, postMarkAsFull;
    private ProgressBar loadingProgressBar;
    private AATextView downloadText, locationText, experienceText, videoLinkText;
    private AATextView actionButton,markasfullactionButton;
    private CardView cardViewAboutAlumni, cardMutualFriend;
    /**
     * Cached in onAttach when the context is an Activity. MarkAsFullFilledDeeplink uses it to
     * finish the screen when the fragment is no longer added and getActivity() cannot be used.
     */
    Activity mActivity;
    Button yes_button,no_button;

    /**
     * The arguments must hold a PostDetail under "post_detail". initViews then reads the
     * "is_post_owner" boolean and an optional "profile". postDetail is read before initViews
     * because almost every step there dereferences it. viewPostDetails runs after the views are
     * bound, so the server records a view for each created view hierarchy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mentor_post_detail, container, false);
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        initViews();
        viewPostDetails();
        return mView;
    }

    private void initViews() {

        // The ads request is enqueued before viewPager and adsViewPagerAdapter are assigned.
        // Retrofit on Android delivers callbacks on the main thread, and initViews is running on
        // that thread. So the callback cannot run until this method has returned and both fields
        // are set.
        calladsApi();
        viewPager = mView.findViewById(R.id.viewpager);
        mycustom_dialog = mView.findViewById(R.id.mycustom_dialog);
        mycustom_dialog.setVisibility(View.GONE);
        no_button = mView.findViewById(R.id.no_button);
        yes_button = mView.findViewById(R.id.yes_button);
        viewPager.setPagingEnabled(false);

        // Starts at 0. A share tap in onClick sets it to the post id together with isSharing, and
        // onResume checks isSharing before calling callShareAPI with this id.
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
        showMoreToggle = mView.findViewById(R.id.showMoreToggle);
        attrib1Name = mView.findViewById(R.id.attrib1Name);
        postMarkAsFullText = mView.findViewById(R.id.postMarkAsFullText);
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
        layoutSave = mView.findViewById(R.id.layoutSave);
        layoutShare = mView.findViewById(R.id.layoutShare);
        layoutPostAction = mView.findViewById(R.id.layoutPostAction);
        layoutLike = mView.findViewById(R.id.layoutLike);
        layoutEmail = mView.findViewById(R.id.layoutEmail);
        layoutTypeOfJob = mView.findViewById(R.id.layoutTypeOfJob);
        layoutPostAnalitics = mView.findViewById(R.id.layoutPostAnalitics);
        layoutMarkAsFull = mView.findViewById(R.id.layoutMarkAsFull);
        layoutCompany = mView.findViewById(R.id.layoutCompany);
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
        layoutImageGallery = mView.findViewById(R.id.layoutImageGallery);
        layoutAttributes = mView.findViewById(R.id.layoutAttributes);
        layoutAttrib1 = mView.findViewById(R.id.layoutAttrib1);
        layoutAttrib2 = mView.findViewById(R.id.layoutAttrib2);
        layoutMutualFriend = mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad = mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = mView.findViewById(R.id.aboutLayoutLocation);
        companyLogo = mView.findViewById(R.id.companyLogo);
        profileImage = mView.findViewById(R.id.profileImage);
        postMarkAsFull = mView.findViewById(R.id.postMarkAsFull);
        postMenu = mView.findViewById(R.id.postMenu);
        keywordRecyclerView = mView.findViewById(R.id.keywordRecyclerView);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);
        cardViewAboutAlumni = mView.findViewById(R.id.cardViewAboutAlumni);
        cardMutualFriend = mView.findViewById(R.id.cardMutualFriend);


        // These views all go to the shared onClick switch below, which picks the action by view
        // id.
        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggle.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        layoutMarkAsFull.setOnClickListener(this);
        markasfullactionButton.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        postMenu.setOnClickListener(this);
        layoutComment.setOnClickListener(this);
        // The details link is always hidden on this screen; nothing later in this class shows it
        // again.
        seeDetails.setVisibility(View.GONE);
        // Post content is drawn before the visibility rules below run. Those rules only change
        // visibility and never rewrite the texts or icons set there.
        setPostContent();

        // The adapter wraps the same mediasItems list that calladsApi fills. Items added there
        // appear after notifyDataSetChanged, without rebuilding the adapter.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);
        // The about-author card is shown only when the viewer is not the poster. profile_data is
        // assigned only in this branch, and the profile-image and name click handlers below read
        // it.
        if (getArguments().getBoolean("is_post_owner")){
            cardViewAboutAlumni.setVisibility(View.GONE);
        }
        else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile") != null){
                setUserData((Profile) getArguments().getSerializable("profile"));
            }
            profile_data = (Profile) getArguments().getSerializable("profile");
        }

        adapter = new PostDetailMutualFriendAdapter(getActivity(), itemList);
        mutualFriendRecyclerView = mView.findViewById(R.id.mutualFriendRecyclerView);
        // Mutual friends scroll horizontally. The adapter starts with the empty itemList, which
        // getMutualFriends fills later.
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mutualFriendRecyclerView.setAdapter(adapter);
        // Tapping the avatar or the name opens ProfileActivity with the author's id under
        // "user_id". For admin posts both views are made non-clickable further down.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
                profileIntent.putExtra("user_id", profile_data.getId());
                startActivity(profileIntent);
            }
        });
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
                profileIntent.putExtra("user_id", profile_data.getId());
                startActivity(profileIntent);
            }
        });

        // Mutual friends are always fetched for the post owner's id, whatever "is_post_owner"
        // says. The response handler decides whether the card is shown.
        getMutualFriends(postDetail.getItem1().getOwner().getUserId());
        // Two ideas of ownership are used. The "is_post_owner" argument controls the interest
        // button and the analytics entry. The checks below compare the owner id with the stored
        // USER_ID, ignoring case. The two are set independently and need not agree.
        if (getArguments().getBoolean("is_post_owner")){
            actionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            layoutPostAnalitics.setVisibility(View.VISIBLE);
        }
        else {
            actionButton.setVisibility(View.VISIBLE);
            layoutPostAction.setVisibility(View.VISIBLE);
            layoutPostAnalitics.setVisibility(View.GONE);
        }
        // Whatever the branch above chose, the post action row ends up hidden here. The later
        // checks only hide it again.
        layoutPostAction.setVisibility(View.GONE);
        // Combined result of this block and the three after it. The fulfilled badge shows only
        // when isIsFulfillment is true. The mark button shows only for the owner of an
        // unfulfilled, non-admin post. actionButton shows only when "is_post_owner" is false and
        // the post is neither fulfilled nor an admin post. Example: an owner viewing an
        // unfulfilled member post sees the mark button and no badge.
        if (!postDetail.getItem1().isIsFulfillment() && !postDetail.getItem1().isIsAdminPost() && postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.VISIBLE);
            fullfilled.setVisibility(View.GONE);
        }
        else{
            fullfilled.setVisibility(View.VISIBLE);
            // Fulfilled or non-owner posts get the fulfilled colour on the mark text and button.
            // The button itself is hidden for non-owners just below.
            postMarkAsFullText.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
            markasfullactionButton.setTextColor(getActivity().getResources().getColor(R.color.markAsFullFill));
        }
        if(!postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }
        if (postDetail.getItem1().isIsFulfillment()){
            markasfullactionButton.setVisibility(View.GONE);
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

        }else {
            if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
                fullfilled.setVisibility(View.GONE);
            }
            fullfilled.setVisibility(View.GONE);
        }
        if (postDetail.getItem1().isIsAdminPost()){
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMarkAsFull.setVisibility(View.GONE);
            markasfullactionButton.setVisibility(View.GONE);
        }
        // The analytics screen gets the post model through the static
        // AppConstant.post_analytics_data1, not through intent extras, plus an "Analytics" extra
        // set to true. It also sets the dashboard refresh flag. Without a network the toast is
        // shown and nothing starts.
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
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

            }
        });


        // Admin posts show a fixed admin name and image instead of the author, and hide the mutual
        // friend and about-author sections. setClickable(false) comes after the listeners set
        // above on purpose: setOnClickListener makes a view clickable again, so the reverse order
        // would leave the taps active.
        if (postDetail.getItem1().isIsAdminPost()){
            layoutPostAction.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.GONE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://files.example/content/images/final-images/admin-default.png").into(profileImage);
            userName.setClickable(false);
            profileImage.setClickable(false);
        }
        // "Interested" opens a chat with the post owner. getSpecificConversation fetches the
        // conversation and starts the messaging screen.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(postDetail.getItem1().getOwner().getUserId());

            }
        });

         // A repeating task that reports an ad view through BusinessCount and re-posts itself
         // every PERIOD_MS, which is 10 s. It is only created here. onResume, which runs after
         // onCreateView, posts it for the first time. onPause, onStop and onDestroy remove it, so
         // each resume after a pause starts one new chain.
         autosave = new Runnable() {
            @Override
            public void run() {
              BusinessCount();
                handler.postDelayed(this,PERIOD_MS);
            }
        };

        // The overlay shows when the static deep-link flag is set as this fragment builds its
        // views. Both overlay buttons clear the flag, so the prompt does not come back on the next
        // screen that is built.
        if(AppConstant.isMarkFullfilledDeeplink){
            mycustom_dialog.setVisibility(View.VISIBLE);
        }

        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.isMarkFullfilledDeeplink = false;
                mycustom_dialog.setVisibility(View.GONE);
            }
        });
        // "Yes" runs the same fulfil call as the deep-link dialog. That call checks the post's
        // fulfilment flag itself.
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
     * Title-cases each run of letters and leaves other characters in place. Example: "jOHN
     * o'BRIEN" becomes "John O'Brien", and "mary-ann" becomes "Mary-Ann". Without the UNICODE_CASE
     * flag only ASCII letters match, so a non-ASCII letter splits a word: "élise" becomes "éLise".
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find())
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        return capMatcher.appendTail(capBuffer).toString();
    }

    /**
     * Needs a network, otherwise a toast is shown. The method lists installed apps that accept
     * plain-text ACTION_SEND, then asks the Branch SDK for a short link asynchronously. The
     * chooser is built inside the link callback, so nothing appears until link creation finishes.
     */
    private void onShareClick() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            // The canonical identifier is a fixed string. Title, summary, slug metadata and the
            // desktop URL come from the post model.
            final BranchUniversalObject buo = new BranchUniversalObject()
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
                    // Intents are built only after the link is created without error. The
                    // generated URL is only logged; each intent carries getDeepLinkUrl from the
                    // post model as EXTRA_TEXT. If no app accepts plain text at all, nothing is
                    // shown, not even a toast.
                    if (error == null) {
                        Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                        if (!resInfos.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resInfo : resInfos) {
                                String packageName = resInfo.activityInfo.packageName;
                                Log.i("Package Name", packageName);

                                // Only apps whose package name contains one of a fixed set of
                                // fragments are offered. Both branches build the same explicit
                                // intent aimed at that app's activity. Every other installed share
                                // target is left out.
                                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") ||
                                        packageName.contains("com.facebook.orca")) {

                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                } else if (packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_TEXT, postDetail.getItem1().getDeepLinkUrl());
                                    intent.setPackage(packageName);
                                    targetShareIntents.add(intent);
                                }

                            }
                            // The first matching intent becomes the chooser's main target and the
                            // rest are passed as initial intents. Example: three matches give one
                            // main target and two extras. With no matches, share_error is shown
                            // instead.
                            if (!targetShareIntents.isEmpty()) {
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                startActivity(chooserIntent);
                            } else
                                new CustomToast(getActivity()).alert(getString(R.string.share_error));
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
     * Called from onResume after the user comes back from the share chooser. It reports
     * sharedPostId to the server and only logs the reply, so a failure changes nothing on screen.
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
     * Only logs the result. The menu's delete handler closes the screen after a fixed delay,
     * whether this call succeeds or not.
     */
    private void callDeletePostAPI() {
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"),
                postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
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
     * true reports the post and false withdraws the report, always with an empty message. The
     * local flag changes only on a 200. The next postMenu tap therefore offers report or remove to
     * match what the server accepted.
     */
    private void callRepostAbuseAPI(boolean isAbusive) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(isAbusive);

        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"),
                reportPost).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    postDetail.getItem1().setIsFlaggedByMe(isAbusive);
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

    private void setPostContent() {
        // Plural labels are used only above 1. Example: 0 gives "0 Like", 1 gives "1 Like" and 2
        // gives "2 Likes". The like handler in onClick uses the same rule to redraw after each
        // change.
        String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
        String comment = (postDetail.getItem1().getCommentCount() > 1 ? " Comments" : " Comment");
        likeCount.setText(postDetail.getItem1().getLikeCount() + like);
        commentCount.setText(postDetail.getItem1().getCommentCount() + comment);

        // Filled or outline icons show the current like and save state from the model. onClick
        // swaps them as the user toggles.
        if (postDetail.getItem1().isIsLike()) {
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_like), null, null);
        }
        else {
            likeText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.like_icon), null, null);
        }

        if (postDetail.getItem1().isIsSave()){
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.save_icon), null, null);
        }


        if (postDetail != null) {
            if (postDetail.getItem1() != null) {
                // Every run of whitespace, including line breaks, is collapsed to one space.
                // Example: "Senior\n\n  Mentor" becomes "Senior Mentor".
                companyName.setText(postDetail.getItem1().getTitle().replaceAll("\\s+", " "));
                if (postDetail.getItem1().getIndustries() != null && postDetail.getItem1().getIndustries().size() > 0) {
                    industryText.setVisibility(View.VISIBLE);
                    String industry = "";
                    // Industry names are joined with ", ". The separator is skipped while the text
                    // built so far is empty, so an empty first name means no leading comma.
                    // Example: "Finance", "Tech" becomes "Finance, Tech".
                    for (IndustriesItem industriesItem : postDetail.getItem1().getIndustries()) {
                        if (industry.length() == 0) {
                            industry = industriesItem.getName();
                        } else {
                            industry = industry + ", " + industriesItem.getName();
                        }
                    }
                    industryText.setText(industry);
                } else {
                    industryText.setVisibility(View.GONE);
                }

                if (postDetail.getItem1().getLocations() != null && postDetail.getItem1().getLocations().size() > 0) {
                    preferredlocation.setVisibility(View.VISIBLE);
                    String location = "";
                    // Locations are joined with " | " by the same empty-text rule. Example:
                    // "Toronto", "Remote" becomes "Toronto | Remote". With no locations the row is
                    // hidden.
                    for (LocationsItem locationsItem : postDetail.getItem1().getLocations())
                        if (location.length() == 0) {
                            location = locationsItem.getLocation();
                        } else {
                            location = location + " | " + locationsItem.getLocation();
                        }
                    preferredlocation.setText(location);


                } else {
                    preferredlocation.setVisibility(View.GONE);
                }

                actionButton.setText(getString(R.string.interested_text));
                if (postDetail.getItem1().getSummary() != null && postDetail.getItem1().getSummary().length() > 0) {
                    aboutCompany.setVisibility(View.VISIBLE);
                    aboutCompany.setText(postDetail.getItem1().getSummary());
                }
                else {
                    aboutCompany.setVisibility(View.GONE);
                }
                // Posted to the view so getLineCount is read after layout; read directly it would
                // not reflect the text just set. Fewer than 4 lines hides the toggle. That matches
                // the 4-line collapse the toggle applies in onClick.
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
    }

    /**
     * Fills the about-author card from the profile. Each row is hidden when its source is null.
     * With no education entries the whole card is hidden, even if address or biography exist.
     */
    private void setUserData(Profile profileData) {

        if (profileData.getFullName() != null){
            userName.setVisibility(View.VISIBLE);
            userName.setText(capitalize(profileData.getFullName()));
        }
        else{
            userName.setVisibility(View.GONE);
        }
        if (profileData.getPhotoUrl() != null) {
            Glide.with(this).load(profileData.getPhotoUrl()).into(profileImage);
        }
        if (profileData.getEducations() != null && !profileData.getEducations().isEmpty()){
            // Only the last education entry is shown. Example: with three entries, index 2 is
            // used. A null last entry hides the year row, then throws on the field-of-study check
            // that follows.
            int currentIndex = profileData.getEducations().size() -1;
            if (profileData.getEducations().get(currentIndex) != null){
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                yearOfGradText.setText("Class of " + profileData.getEducations().get(currentIndex).getYear());
            }
            else{
                layoutyearOfGrad.setVisibility(View.GONE);
            }
            // Degree and field must both be present and are shown as "degree - field", for example
            // "BSc - Physics". If either is null the row is hidden.
            if (profileData.getEducations().get(currentIndex).getDegreeName() != null && profileData.getEducations().get(currentIndex).getFieldOfStudy() != null){
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(profileData.getEducations().get(currentIndex).getDegreeName() + " - " + profileData.getEducations().get(currentIndex).getFieldOfStudy());
            }
            else{
                layoutFieldOfStudy.setVisibility(View.GONE);
            }
            if (profileData.getEducations().get(currentIndex).getSchoolName() != null){
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(profileData.getEducations().get(currentIndex).getSchoolName());
            }
            else{
                layoutSchool.setVisibility(View.GONE);
            }
        }
        else{
            cardViewAboutAlumni.setVisibility(View.GONE);
        }




        if (profileData.getAddress() != null){
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(profileData.getAddress().getFormattedAddress());
        }
        else{
            aboutLayoutLocation.setVisibility(View.GONE);
        }

        if (profileData.getSummary() != null && profileData.getSummary().length() != 0){
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(profileData.getSummary());

        }
        else{
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        }

        // Measured after layout, like the summary toggle. A biography under 2 lines hides its
        // toggle, matching the 2-line collapse in onClick.
        biography.post(new Runnable() {
            @Override
            public void run() {
                if (biography.getLineCount() < 2){
                    showMoreBiographyToggle.setVisibility(View.GONE);
                }
                else{
                    showMoreBiographyToggle.setVisibility(View.VISIBLE);
                }
            }
        });
        // Work experiences are listed from the last to the first. An entry with both company and
        // title equal to "NA", ignoring case, is skipped. A null company or title throws. Dates
        // are shown as "M/1/YYYY - M/1/YYYY", with "Present" when the end date is missing. Entries
        // are separated by a blank line.
        if (profileData.getWorkExperiences() != null) {
            String workexperinceData = "";
            // Entries with only a company or only a title append a "\n" after that name, and the
            // date text begins with "\n". That leaves a blank line between the name and the dates.
            // The separator is added only when i > 0. So the last entry shown has none, unless
            // index 0 is skipped, in which case the previous entry's separator remains.
            for (int i = profileData.getWorkExperiences().size() - 1; i >= 0; i--) {
                String title = "";
                String subtitle = "";
                WorkExperiencesItem workExperience = profileData.getWorkExperiences().get(i);
                if (!workExperience.getCompanyName().equalsIgnoreCase("NA") && !workExperience.getTitle().equalsIgnoreCase("NA")) {
                    title = workExperience.getTitle();
                    subtitle = workExperience.getCompanyName();
                    workexperinceData = workexperinceData + title + "\n" + subtitle;
                    if (workExperience.getStartDate() != null && workExperience.getStartDate().getMonth() != null && workExperience.getStartDate().getYear() != null) {
                        String startDate = "\n" + workExperience.getStartDate().getMonth() + "/" + "1/" + workExperience.getStartDate().getYear();
                        String endDate = "Present";
                        if (workExperience.getEndDate() != null && workExperience.getEndDate().getMonth() != null && workExperience.getEndDate().getYear() != null) {
                            endDate = workExperience.getEndDate().getMonth() + "/" + "1/" + workExperience.getEndDate().getYear();
                        }
                        String date =startDate + " - " + endDate;
                        workexperinceData = workexperinceData + date;
                    }
                    if (i > 0) {
                        workexperinceData = workexperinceData + "\n\n";
                    }
                }
                else if (!workExperience.getCompanyName().equalsIgnoreCase("NA") && workExperience.getTitle().equalsIgnoreCase("NA")) {
                    title = workExperience.getCompanyName()+"\n";
                    workexperinceData = workexperinceData + title;
                    if (workExperience.getStartDate() != null && workExperience.getStartDate().getMonth() != null && workExperience.getStartDate().getYear() != null) {
                        String startDate = "\n" + workExperience.getStartDate().getMonth() + "/" + "1/" + workExperience.getStartDate().getYear();
                        String endDate = "Present";
                        if (workExperience.getEndDate() != null && workExperience.getEndDate().getMonth() != null && workExperience.getEndDate().getYear() != null) {
                            endDate = workExperience.getEndDate().getMonth() + "/" + "1/" + workExperience.getEndDate().getYear();
                        }
                        String date =startDate + " - " + endDate;
                        workexperinceData = workexperinceData + date;
                    }
                    if (i > 0) {
                        workexperinceData = workexperinceData + "\n\n";
                    }
                }
                else if (workExperience.getCompanyName().equalsIgnoreCase("NA") && !workExperience.getTitle().equalsIgnoreCase("NA")) {
                    title = workExperience.getTitle()+"\n";
                    workexperinceData = workexperinceData + title;
                    if (workExperience.getStartDate() != null && workExperience.getStartDate().getMonth() != null && workExperience.getStartDate().getYear() != null) {
                        String startDate = "\n" + workExperience.getStartDate().getMonth() + "/" + "1/" + workExperience.getStartDate().getYear();
                        String endDate = "Present";
                        if (workExperience.getEndDate() != null && workExperience.getEndDate().getMonth() != null && workExperience.getEndDate().getYear() != null) {
                            endDate = workExperience.getEndDate().getMonth() + "/" + "1/" + workExperience.getEndDate().getYear();
                        }
                        String date =startDate + " - " + endDate;
                        workexperinceData = workexperinceData + date;
                    }
                    if (i > 0) {
                        workexperinceData = workexperinceData + "\n\n";
                    }
                }
            }
            workExperiences.setText(workexperinceData);
        } else {
            // A null list shows the generic error string instead of an empty field.
            workExperiences.setText(getString(R.string.somethings_wrong));
        }
    }

    /**
     * Requests only page 1 and appends the results to itemList without clearing it first. The card
     * stays hidden for the poster, for admin posts and when the list is empty. A non-200 reply or
     * a failure leaves the card as the layout set it.
     */
    private void getMutualFriends(String friendId) {
        RetrofitInitialization.getAAService().getMutualFriends(PreferenceManger.getStringValue("access_token"), friendId, 1).enqueue(new Callback<MutualFriends>() {
            @Override
            public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    itemList.addAll(response.body().getItems());
                    if (getArguments().getBoolean("is_post_owner")){
                        cardMutualFriend.setVisibility(View.GONE);
                    }
                    else if (postDetail.getItem1().isIsAdminPost()){
                        cardMutualFriend.setVisibility(View.GONE);
                    }
                    else if (itemList.size()==0) {
                        cardMutualFriend.setVisibility(View.GONE);
                    } else {
                        cardMutualFriend.setVisibility(View.VISIBLE);
                    }
                    // "View all" is hidden only when exactly one friend is listed. With zero it
                    // stays visible, but the whole card is already hidden.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the list of commenters only when the count is above 0; a zero count does
            // nothing. The "commented_users" flag and the post id tell the target screen what to
            // load.
            case R.id.commentCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (postDetail.getItem1().getCommentCount() > 0) {
                        Intent commentIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                        commentIntent.putExtra("commented_users", true);
                        commentIntent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(commentIntent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            // CommentActivity gets the post through the static AppConstant.CommentPostDetails,
            // plus a "Business Postdetails" flag.
            case R.id.layoutComment:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Log.e("come in on save click","here");
                    AppConstant.CommentPostDetails = postDetail.getItem1();
                    Intent 	intent = new Intent(getContext(), CommentActivity.class);
                    intent.putExtra("Business Postdetails", true);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.layoutLike:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on like click","here");
                    // The like is applied optimistically: count, flag, icon and label change
                    // before the request. Example: liked with 2 likes, a tap shows "1 Like". If
                    // the server replies non-200 or the call fails, the values go back to 2 and
                    // liked.
                    if (postDetail.getItem1().isIsLike()) {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() - 1);
                        postDetail.getItem1().setIsLike(false);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_icon, 0, 0);
                        String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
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
                                    String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
                                    likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                                    // Only the non-200 rollback sets the activity result to
                                    // RESULT_OK. The onFailure rollback restores the same state
                                    // without setting a result.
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
                                String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
                                likeCount.setText(postDetail.getItem1().getLikeCount() + like);
                            }
                        });
                    } else {
                        postDetail.getItem1().setLikeCount(postDetail.getItem1().getLikeCount() + 1);
                        postDetail.getItem1().setIsLike(true);
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_like, 0, 0);
                        String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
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
                                    String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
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
                                String like = (postDetail.getItem1().getLikeCount() > 1 ? " Likes" : " Like");
                                likeCount.setText(postDetail.getItem1().getLikeCount() + like);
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
                    Log.e("come in on save click","here");
                    // The icon is assumed to be child 1 of the tapped save layout. The model's
                    // save flag flips only after a 200, while the icon flips at once. A second tap
                    // before the reply therefore takes the same branch again. On failure or
                    // non-200 the icon goes back and a toast appears.
                    if (postDetail.getItem1().isIsSave()) {
                        ((AATextView) ((LinearLayout) v).getChildAt(1))
                                .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(false);
                                } else {
                                    ((AATextView) ((LinearLayout) v).getChildAt(1))
                                            .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) v).getChildAt(1))
                                        .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    } else {
                        ((AATextView) ((LinearLayout) v).getChildAt(1))
                                .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_aa_save, 0, 0);

                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    postDetail.getItem1().setIsSave(true);
                                } else {
                                    ((AATextView) ((LinearLayout) v).getChildAt(1))
                                            .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                    new CustomToast(getActivity()).alert(getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                ((AATextView) ((LinearLayout) v).getChildAt(1))
                                        .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_icon, 0, 0);
                                new CustomToast(getActivity()).alert(getString(R.string.save_error));
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            // Sharing needs no network check here; onShareClick does that. isSharing makes the
            // next onResume, after the chooser returns, report the share via callShareAPI.
            case R.id.layoutShare:
                AppConstant.shouldRefreshDashboard = true;
                sharedPostId = postDetail.getItem1().getPostId();
                isSharing = true;
                onShareClick();
                break;

            case R.id.likeCount:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The liked-users list opens only when the count is above 0, using the same
                    // screen as commenters with the "liked_users" flag.
                    if (postDetail.getItem1().getLikeCount() > 0) {
                        Intent likeIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                        likeIntent.putExtra("liked_users", true);
                        likeIntent.putExtra("post_id", postDetail.getItem1().getPostId());
                        getActivity().startActivity(likeIntent);
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            case R.id.markasfullactionButton:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.shouldRefreshDashboard = true;
                    Log.e("come in on mark click","here");
                    // Runs only while the post is unfulfilled. On 200 the model, badge and colours
                    // switch to fulfilled, and RESULT_OK lets the caller refresh. A non-200 reply
                    // also hides the button. A network failure leaves it visible so the user can
                    // try again.
                    if (!postDetail.getItem1().isIsFulfillment()) {
                        RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"),
                                postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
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

            case R.id.postMenu:
                PopupMenu popup = new PopupMenu(getActivity(), v);
                // The owner gets the edit and delete menu. Others get remove or report depending
                // on isIsFlaggedByMe, which callRepostAbuseAPI updates after a successful call.
                if (postDetail.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    popup.inflate(R.menu.own_post_menu);

                } else {
                    if (postDetail.getItem1().isIsFlaggedByMe()) {
                        popup.inflate(R.menu.remove_abuse_menu);
                    } else if (!postDetail.getItem1().isIsFlaggedByMe()) {
                        popup.inflate(R.menu.report_abuse_menu);
                    }


                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        switch (menuItem.getItemId()) {
                            // Opens the post editor with the slug and type code 7 passed as
                            // strings.
                            case R.id.edit_post:
                                Bundle bundle =new Bundle();
                                bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());
                                bundle.putString("PostTypeCode", String.valueOf(7));
                                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return true;
                            // After "Yes", the delete request is enqueued and the screen closes
                            // 3000 ms later with RESULT_OK, whether or not deletion succeeded.
                            case R.id.delete_post:
                                builder.setTitle(R.string.delete_post_title);
                                builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callDeletePostAPI();
                                                dialog.cancel();
                                                // This Handler is not tied to the view. If the
                                                // fragment is detached within 3000 ms, getActivity()
                                                // is null here and the runnable does nothing.
                                                Handler handler = new Handler();
                                                handler.postDelayed(new Runnable() {
                                                    public void run() {
                                                        if (getActivity() == null) return;
                                                        getActivity().setResult(Activity.RESULT_OK, new Intent());
                                                        getActivity().finish();
                                                    }
                                                }, 3000);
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
                            case R.id.reportAbuse:
                                builder.setTitle(R.string.report_abuse_title);
                                builder.setMessage(getActivity().getString(R.string.report_abuse_confirmation));
                                builder.setCancelable(true);

                                builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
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
                                AlertDialog alertDialog1 = builder.create();
                                alertDialog1.show();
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
                                AlertDialog alertDialog2 = builder.create();
                                alertDialog2.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
                break;

            case R.id.showMoreBiographyToggle:
                AATextView showMoreBiographyToggle = (AATextView) v;
                // The current label decides the direction. "Show more" removes the line limit and
                // "show less" sets it back to 2. The label and arrow icon swap each time.
                if (((String) showMoreBiographyToggle.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    biography.setMaxLines(Integer.MAX_VALUE);
                    showMoreBiographyToggle.setText(R.string.show_less);
                    showMoreBiographyToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    biography.setMaxLines(2);
                    showMoreBiographyToggle.setText(R.string.show_more);
                    showMoreBiographyToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            case R.id.showMoreToggle:
                AATextView aboutCompanyToggle = (AATextView) v;
                // Same toggle for the post summary, collapsing to 4 lines to match the threshold
                // used in setPostContent.
                if (((String) aboutCompanyToggle.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
                    aboutCompany.setMaxLines(Integer.MAX_VALUE);
                    aboutCompanyToggle.setText(R.string.show_less);
                    aboutCompanyToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0);
                } else {
                    aboutCompany.setMaxLines(4);
                    aboutCompanyToggle.setText(R.string.show_more);
                    aboutCompanyToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                }
                break;

            case R.id.viewAll:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent viewAllIntent = new Intent(getActivity(), ActivityMutualFriends.class);
                    // Opens the full mutual-friend list for the post owner's id, the same id
                    // getMutualFriends used.
                    viewAllIntent.putExtra("friendId",postDetail.getItem1().getOwner().getUserId());
                    getActivity().startActivity(viewAllIntent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;

            default:
                break;
        }

    }
    /**
     * Fetches the chat with the given user. On 200 it writes the conversation into static
     * AppConstant fields and then starts the messaging screen; nothing is passed as intent extras.
     * Without a network only a toast is shown.
     */
    public void getSpecificConversation(String userId) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();


                        // Posts other than "networking" set the interested flags, post id, owner
                        // id and a type-based opening message. Networking posts only set
                        // isNetworking.
                        if (!postDetail.getItem1().getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = postDetail.getItem1().getPostId();
                            AppConstant.isUserId = postDetail.getItem1().getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(postDetail.getItem1().getType());

                        }
                        else {
                            AppConstant.isNetworking = true;
                        }
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userId;
                        // A null headline is stored as an empty string, so the static field never
                        // holds null after this call.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                       Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is added to the messaging intent, which
                        // requireNonNull starts from the current activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       Objects.requireNonNull(getActivity()).startActivity(intent);


                    }
                }

                // Failures are ignored: no toast, no log, and the button stays as it was.
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        } else {

            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }

    }
    /**
     * Matches post types ignoring case and in a fixed order. Example: "Job" gives job_message and
     * "crowdfund" gives crowdfund_message. Any type not listed, such as "networking", gives an
     * empty string.
     */
    public String getDefaultMessage(String postType) {
        return postType.equalsIgnoreCase("investment")?getString(R.string.investment_message):
                postType.equalsIgnoreCase("crowdfund")?getString(R.string.crowdfund_message):
                        postType.equalsIgnoreCase("job")?getString(R.string.job_message):
                                postType.equalsIgnoreCase("recruitment")?getString(R.string.recruitment_message):
                                        postType.equalsIgnoreCase("advertisment")?getString(R.string.promation_message):
                                                postType.equalsIgnoreCase("business")?getString(R.string.business_message):
                                                        postType.equalsIgnoreCase("mentorship")?getString(R.string.mentorship_message):
                                                                postType.equalsIgnoreCase("mentor")?getString(R.string.mentor_message):"";
    }
    private ArrayList<UserInterest> userInterestList;
    /**
     * The author profile from the arguments, set only when the viewer is not the poster. The
     * avatar and name click handlers read its id.
     */
    Profile profile_data;
    /**
     * Set by a share tap and cleared by onResume after callShareAPI runs, so each share is
     * reported once.
     */
    boolean isSharing = false;

    AdsViewPagerAdapter adsViewPagerAdapter;
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    CustomViewPager viewPager;
    /**
     * universityId and advId hold the ids of the last business in the ads response and feed
     * BusinessCount. Both are 0 until ads load.
     */
    int universityId, sharedPostId, advId;
    Timer timer;
    /**
     * currentPage is the next carousel index and NUM_PAGES the ad count where it wraps. onResume
     * resets both.
     */
    int currentPage;
    int NUM_PAGES = 0;

    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.

    Runnable autosave;
    /**
     * Created when the fragment is constructed, on that thread's looper. It runs autosave and is
     * cleared in the pause, stop and destroy callbacks.
     */
    Handler handler = new Handler();

    /**
     * Loads the user's business ads into the carousel. On a non-200 reply a fixed toast is shown.
     * A failure or an empty list leaves the pager as it is.
     */
    private void calladsApi() {

        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().size() > 0) {
                                    // Each media item is tagged with its business's university and
                                    // ad ids. Only items whose resolution is "16/9", ignoring
                                    // case, are added to mediasItems.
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


                                    // With at least one ad, the pager shows and a timer advances
                                    // it every PERIOD_MS after a DELAY_MS start. Otherwise the
                                    // pager is hidden.
                                    if (mediasItems.size() > 0) {
                                        viewPager.setVisibility(View.VISIBLE);
                                        NUM_PAGES = mediasItems.size();
                                        final Handler handler = new Handler();
                                        final Runnable Update = new Runnable() {
                                            public void run() {
                                                // Wraps at NUM_PAGES before moving. Example with 3
                                                // ads: pages 0, 1, 2, 0, 1. The post-increment makes
                                                // currentPage the next index to show.
                                                if (currentPage == NUM_PAGES) {
                                                    currentPage = 0;
                                                }
                                                viewPager.setCurrentItem(currentPage++, true);
                                            }
                                        };

                                        // A new Timer is created on each successful response; the
                                        // previous one is cancelled here and the last in onDestroy.
                                        if (timer != null) timer.cancel();
                                        timer = new Timer(); // This will create a new Thread
                                        timer.schedule(new TimerTask() { // task to be scheduled
                                            @Override
                                            public void run() {
                                                // TimerTask runs on the timer's own thread, so the
                                                // page change is posted to the main-thread handler,
                                                // which is the only thread allowed to touch views.
                                                handler.post(Update);
                                            }
                                        }, DELAY_MS, PERIOD_MS);


                                        // The adapter is attached after the items are added, then
                                        // notified so the new pages appear.
                                        viewPager.setAdapter(adsViewPagerAdapter);
                                        adsViewPagerAdapter.notifyDataSetChanged();

                                    } else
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
     * Reports one ad view with the stored user id and the ids captured by calladsApi. Before ads
     * load both ids are 0. The reply value is ignored and only logged. autosave calls this every
     * PERIOD_MS while the fragment is resumed.
     */
    public void BusinessCount() {
        BusinessAdsCount count = new BusinessAdsCount();

        count.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        count.setUniversityId(universityId);
        count.setAdvertiseId(advId);

        RetrofitInitialization.getAAService_Ads().businessAdsCount(count)
                .enqueue(new Callback<Integer>(){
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
     * Shows a Yes/No dialog from the deep-link layout, with the given title and its second text
     * hidden. "Yes" runs MarkAsFullFilledDeeplink.
     */
    public void showMarkAsFullDailog(String name) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        LayoutInflater linf = LayoutInflater.from(getActivity());
        final View inflator = linf.inflate(R.layout.dialog_deeplink, null);
        builder.setView(inflator);

        AATextView title = inflator.findViewById(R.id.title);
        AATextView _do = inflator.findViewById(R.id.do_you);
        _do.setVisibility(View.GONE);

        title.setText(name);

        //Here specify the action when user press the positive button
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                MarkAsFullFilledDeeplink();
            }
        });
        //Here specify the action when user press the negative button
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //Finally showing the dialog.
        builder.create().show();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the activity so MarkAsFullFilledDeeplink can still finish it after the fragment is
        // detached.
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the user comes back from an ad, the flag is cleared and the rest is skipped. That
        // resume does not report a pending share, restart autosave or reset the carousel.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        }
        else {
            if (isSharing) {
                // Reports a share made before leaving for the chooser, then clears the flag so it
                // is sent once.
                callShareAPI();
                isSharing = false;
            }

            // Restarts the ad-view counter 10 s after each normal resume; onPause removed any
            // earlier chain.
            handler.postDelayed(autosave, PERIOD_MS);
            currentPage = 0;
            // NUM_PAGES is the number of loaded ads, so the carousel keeps wrapping.
            NUM_PAGES = mediasItems.size();
            // The Timer created here has no task scheduled. Only calladsApi schedules the page
            // changes.
            if (timer == null) timer = new Timer(); // This will create a new Thread
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ad-view counter while the fragment is not in the foreground.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        // Cancels the carousel timer, which would otherwise keep posting page changes after the
        // fragment is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Fulfils the post without checking the network, and only while it is unfulfilled. The reply
     * may come after the user has left this fragment, so the success path checks isAdded before
     * using getActivity().
     */
    public void MarkAsFullFilledDeeplink() {

                Log.e("come in on mark click","here");
                if (!postDetail.getItem1().isIsFulfillment()) {
                  RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"),
                            postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("mark as full Status", response.body().toString());
                                postDetail.getItem1().setIsFulfillment(true);
                                markasfullactionButton.setVisibility(View.GONE);

                              FragmentActivity fragmentActivity = getActivity();
                                // While attached, it shows a toast and sets RESULT_OK. Once
                                // detached, it updates the model and button, then finishes the
                                // activity cached in onAttach.
                                if (isAdded() && fragmentActivity != null){
                                    new CustomToast(getActivity()).alert(getString(R.string.markAsFullfill));
                                    getActivity().setResult(Activity.RESULT_OK, new Intent());

                                }
                            else {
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
     * Records a view of this post on the server and only logs the reply. Without a network only a
     * toast is shown.
     */
    public void viewPostDetails() {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().viewPostDetails(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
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
