/*
 * Shows one event post passed in as the "event_post_details" argument, together with the poster's
 * profile, mutual friends and a rotating strip of ads. onCreateView inflates the layout and
 * initViews does the rest in order: it starts the ads request, binds views, fills event content
 * (setPostContent) and poster content (setUserData), requests mutual friends and picks which
 * action buttons show. The buttons are chosen from the "is_post_owner" argument, the RSVP flag,
 * expiry and the admin-post flag. Taps reach onClick or inline listeners, which open other screens
 * or call the RSVP, cancel, delete and conversation services. While the fragment is resumed, the
 * autosave runnable posts BusinessCount every 10 s, and a Timer moves the ad pager.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.EventPostDetailsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.SchoolsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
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
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.ViewAllAttendingEvent;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapter.PostDetailMutualFriendAdapter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the one click handler for the toggles and action buttons registered in initViews; the
 * profile, attendee and message views use their own anonymous listeners instead.
 */
public class EventPostDetail extends Fragment implements View.OnClickListener,Serializable {

    boolean isSharing = false;
    private View mView;
    private AATextView showMoreBiographyToggle;
    private LinearLayout resLayout;
    private LinearLayout instrLayout;
    private AATextView workExperiences;
    private ImageView coverPhoto;
    private AATextView eventName;
    private AATextView cancelText;
    private AATextView eventType;
    private AATextView actionButton;
    private AATextView actionButton1;
    private AATextView schoolText;
    private AATextView yearText;
    private AATextView peopleText;
    private CardView cardViewAboutAlumni;
    private CardView cardMutualFriend;
    private CardView restrictionCard;
    private AATextView aboutCompany;
    private  CircleImageView profileImage;
    private AATextView userName;
    private AATextView viewAll;
    private AATextView timeText;
    private AATextView timeZoneText;
    private AATextView restrictionHead;
    private AATextView yearOfGradText;
    private AATextView fieldOfStudyText;
    private AATextView SchoolText;
    private AATextView aboutLocationText;

    private RecyclerView mutualFriendRecyclerView;
    private PostDetailMutualFriendAdapter adapter;
    /**
     * The same list instance is handed to the mutual-friend adapter, so getMutualFriends must
     * append to it in place and then notify; replacing the list would leave the adapter showing
     * the old one.
     */
    private ArrayList<MutualFriendsItems> itemList = new ArrayList<>();

    private LinearLayout layoutSchool;
    private LinearLayout layoutFieldOfStudy;
    private LinearLayout layoutyearOfGrad;
    private LinearLayout layoutContact;
    private LinearLayout layoutMutualFriend;
    private LinearLayout aboutLayoutLocation;
    private AATextView biography;
    private AATextView biographyHeading;
    /**
     * Read from the fragment arguments in onCreateView and used by nearly every method below;
     * rsvpEvent writes its RSVP flag back after a successful call.
     */
    private EventPostDetailsPojo postDetail;
    /**
     * Assigned only in the non-owner branch of initViews, so it stays null when the viewer owns
     * the post; the profile image and name click listeners read its id.
     */
    Profile profile_data;
    private LinearLayout layoutLocation;
    private CardView instCardView;
    private CardView detailsCard;
    private LinearLayout layoutSchoolRes;
    private LinearLayout layoutYearRes;
    private AATextView locationText;
    private LinearLayout attendies_panel;
    private AATextView industryText;
    private LinearLayout layoutIndustry;
    private AATextView attendies;
    private AATextView detailsHeader;
    private AATextView detailsText;
    private AATextView restricationText;
    private AATextView showMoreToggle;
    private AATextView rsvpText;
    private AATextView messageText;
    private AATextView virtualText;
    private AATextView closedTag;
    private AATextView instHeader;
    private AATextView instText;
    private AATextView instShowMore;
    private ProgressBar loadingProgressBar;

    private ArrayList<UserInterest> userInterestList;

    int sharedPostId;

    // Set Ads
    Timer timer;
    /**
     * Overwritten for each business in the ads response loop, so they end up holding the ids of
     * the last business returned; BusinessCount sends these two values.
     */
    int advId,universityId;
    CustomViewPager viewPager;
    /**
     * Holds only ad media whose resolution is "16/9"; the ads pager adapter wraps this same list,
     * so items added in calladsApi show once the adapter is notified.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    AdsViewPagerAdapter adsViewPagerAdapter;

    /**
     * Index of the next ad page for the timer. It wraps to 0 when it reaches NUM_PAGES, so with 3
     * ads the pager moves to 0, 1, 2, then 0 again.
     */
    int currentPage;
    int NUM_PAGES = 0;
    /**
     * Bound to the looper of the thread that builds the fragment; autosave is posted and removed
     * through this handler only.
     */
    Handler handler = new Handler();
    /**
     * Assigned near the end of initViews, which runs from onCreateView before onResume first posts
     * it.
     */
    Runnable autosave ;
    /**
     * The Timer in calladsApi waits DELAY_MS (1 s) before its first page change and then fires
     * every PERIOD_MS (10 s).
     */
    final long DELAY_MS = 1000;
    final long PERIOD_MS = 10000;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * input comes through getArguments().
     */
    public EventPostDetail(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_event_post_details,container,false);
        // The arguments Bundle must exist and carry this key; setPostContent checks for null, but
        // initViews then calls postDetail.getCreatedUserId() without a check.
        postDetail = (EventPostDetailsPojo) getArguments().getSerializable("event_post_details");

        // Every view field is bound inside initViews, so it must run before the view is returned
        // and before onResume touches viewPager.
        initViews();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // After a return from an ad tap, the flag is cleared and nothing restarts, so the pager
        // keeps its page; autosave is then not reposted until a later onResume runs without the
        // flag.
        if(AppConstant.IsBackFromAdsClick){
            AppConstant.IsBackFromAdsClick=false;
        }
        else {
            // The first view count goes out 10 s after resuming; after that autosave reposts
            // itself. onPause removes it, so each resume starts one chain and never stacks a
            // second.
            handler.postDelayed(autosave, 10000);

            // Restarts ad rotation from the first page and syncs the page count with however many
            // ads have loaded so far.
            currentPage = 0;
            NUM_PAGES = mediasItems.size();

            // This only creates a Timer with no tasks; the page-changing task is scheduled in
            // calladsApi, which cancels and replaces any existing timer.
            if (timer == null) timer = new Timer();
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops view counting while the fragment is not in the foreground; onResume posts autosave
        // again.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        // The Timer runs on its own thread, so it must be cancelled here or it keeps posting page
        // changes after the fragment is gone.
        if (timer != null) timer.cancel();

        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    private void initViews()
    {
        // The ads request runs asynchronously. Its callback is delivered later on the main thread,
        // by which time viewPager and adsViewPagerAdapter below have been assigned.
        calladsApi();
        viewPager = (CustomViewPager)mView.findViewById(R.id.viewpager);
        viewPager.setPagingEnabled(false);

        // Always set to 0 here; no other line in this class reads or changes it.
        sharedPostId = 0;

        eventName = mView.findViewById(R.id.event_name);
        eventType = mView.findViewById(R.id.event_type);
        virtualText = mView.findViewById(R.id.virtual_physical);
        detailsHeader = mView.findViewById(R.id.job_detail_header);
        detailsText = mView.findViewById(R.id.current_position);
        industryText = mView.findViewById(R.id.industryText);
        locationText = mView.findViewById(R.id.locationText);
        actionButton = mView.findViewById(R.id.actionButton);
        aboutCompany = mView.findViewById(R.id.aboutCompany);
        userName = mView.findViewById(R.id.userName);
        instShowMore = mView.findViewById(R.id.showMoreToggleJobDesc);
        showMoreToggle = mView.findViewById(R.id.showMoreToggleProfessionalSummary);
        restrictionHead = mView.findViewById(R.id.professionalSummaryHeader);
        restricationText = mView.findViewById(R.id.professionalSummary);
        peopleText = mView.findViewById(R.id.peopleText);
        schoolText = mView.findViewById(R.id.schoolText);
        yearText = mView.findViewById(R.id.yearText);
        instHeader = mView.findViewById(R.id.jobDescriptionHeader);
        instText = mView.findViewById(R.id.jobDescription);
        timeText = mView.findViewById(R.id.time);
        timeZoneText = mView.findViewById(R.id.timeZone);
        actionButton1 = mView.findViewById(R.id.actionButton1);
        rsvpText = mView.findViewById(R.id.rsvp_button);
        messageText = mView.findViewById(R.id.message_button);
        yearOfGradText = mView.findViewById(R.id.yearOfGradText);
        fieldOfStudyText = mView.findViewById(R.id.fieldOfStudyText);
        SchoolText = mView.findViewById(R.id.SchoolText);
        aboutLocationText = mView.findViewById(R.id.aboutLocationText);
        biography = mView.findViewById(R.id.biography);
        showMoreBiographyToggle = mView.findViewById(R.id.showMoreBiographyToggle);
        viewAll = mView.findViewById(R.id.viewAll);
        workExperiences = mView.findViewById(R.id.workExperiences);
        biographyHeading = mView.findViewById(R.id.biographyHeading);
        cancelText = mView.findViewById(R.id.cancel_button);
        closedTag = mView.findViewById(R.id.closeTag);

        layoutIndustry = mView.findViewById(R.id.layoutIndustry);
        layoutLocation = mView.findViewById(R.id.layoutLocation);
        resLayout = mView.findViewById(R.id.resLayout);
        instrLayout = mView.findViewById(R.id.instrLayout);
        layoutContact = mView.findViewById(R.id.layoutContact);
        layoutMutualFriend = mView.findViewById(R.id.layoutMutualFriend);
        layoutyearOfGrad = mView.findViewById(R.id.layoutyearOfGrad);
        layoutFieldOfStudy = mView.findViewById(R.id.layoutFieldOfStudy);
        layoutSchool = mView.findViewById(R.id.layoutSchool);
        aboutLayoutLocation = mView.findViewById(R.id.aboutLayoutLocation);
        layoutSchoolRes = mView.findViewById(R.id.school_res);
        layoutYearRes = mView.findViewById(R.id.year_res);

        profileImage = mView.findViewById(R.id.profileImage);
        coverPhoto = mView.findViewById(R.id.postImage);
        loadingProgressBar = mView.findViewById(R.id.loadingProgressBar);

        cardViewAboutAlumni = mView.findViewById(R.id.cardViewAboutAlumni);
        restrictionCard = mView.findViewById(R.id.professional_summary_layout);
        detailsCard = mView.findViewById(R.id.detail_layout);
        instCardView = mView.findViewById(R.id.inst_card);
        cardMutualFriend = mView.findViewById(R.id.cardMutualFriend);
        attendies = mView.findViewById(R.id.attendies);
        attendies_panel = mView.findViewById(R.id.attendies_panel);

        // These views send taps to onClick; messageText is given its own listener further down,
        // which replaces this registration.
        showMoreBiographyToggle.setOnClickListener(this);
        showMoreToggle.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        instShowMore.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        actionButton1.setOnClickListener(this);
        messageText.setOnClickListener(this);
        rsvpText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // Fills the event fields first, because the button visibility chosen below must override
        // what setPostContent leaves.
        setPostContent();

        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);

        // The owner doesn't see the about-the-poster card. Other viewers get it filled from the
        // optional "profile" argument, which is also kept in profile_data for the profile click
        // listeners.
        if(getArguments().getBoolean("is_post_owner"))
        {
            cardViewAboutAlumni.setVisibility(View.GONE);
        }
        else {
            cardViewAboutAlumni.setVisibility(View.VISIBLE);
            if (getArguments().getSerializable("profile") != null) {
                setUserData((Profile) getArguments().getSerializable("profile"));
            }

            profile_data = (Profile) getArguments().getSerializable("profile");
        }


        adapter = new PostDetailMutualFriendAdapter(getActivity(),itemList);
        mutualFriendRecyclerView = mView.findViewById(R.id.mutualFriendRecyclerView);
        // Mutual friends scroll horizontally in a single row.
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));


        mutualFriendRecyclerView.setAdapter(adapter);
        // Mutual friends are looked up for the post's creator; the callback also decides whether
        // the card shows.
        getMutualFriends(postDetail.getCreatedUserId());

        // Owners get the two owner buttons (edit via actionButton, delete via actionButton1) and
        // no message or RSVP controls. Everyone else gets message plus either cancel (already
        // RSVP'd) or RSVP (not yet).
        if(getArguments().getBoolean("is_post_owner")){

            actionButton.setVisibility(View.VISIBLE);
            actionButton1.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            rsvpText.setVisibility(View.GONE);
        }
        else {
            // The else-if below tests the exact negation, so exactly one of the two branches runs
            // for non-owners.
            if (postDetail.isUserRSVPFlag()) {
                cancelText.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                rsvpText.setVisibility(View.GONE);
                actionButton1.setVisibility(View.GONE);
                actionButton.setVisibility(View.GONE);
            } else if (!postDetail.isUserRSVPFlag()) {
                rsvpText.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                actionButton1.setVisibility(View.GONE);
                cancelText.setVisibility(View.GONE);
            }

        }
        // Placed after the role-based choices so an expired event always hides RSVP, cancel and
        // message, whichever branch ran above.
        if(postDetail.isEventExpired()){

            closedTag.setVisibility(View.VISIBLE);
            rsvpText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
        }
        else
            closedTag.setVisibility(View.GONE);

        // A count of 5 shows "5 attending"; zero or a negative count hides the whole panel, along
        // with its click target.
        if(postDetail.getEventAttendingCount() > 0){
            attendies_panel.setVisibility(View.VISIBLE);
            attendies.setText(String.valueOf(postDetail.getEventAttendingCount())+" attending");

        }else{
            attendies_panel.setVisibility(View.GONE);
        }


        attendies_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event id goes to ViewAllAttendingEvent through an AppConstant static, not an
                // intent extra, so it has to be set before the activity starts.
                AppConstant.selected_event_id =  postDetail.getId();
                Intent viewAll = new Intent(getActivity(), ViewAllAttendingEvent.class);

                startActivity(viewAll);

            }
        });

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profileIntent = new Intent(getActivity(),ProfileActivity.class);
                // Passes the poster's id as "user_id"; it relies on profile_data having been set
                // in the non-owner branch above.
                profileIntent.putExtra("user_id", profile_data.getId());
                    startActivity(profileIntent);

            }
        });
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profileIntent = new Intent(getActivity(),ProfileActivity.class);
                profileIntent.putExtra("user_id", profile_data.getId());
                startActivity(profileIntent);
            }
        });


        // Runs last among the visibility rules, so an admin post overrides the owner and RSVP
        // choices. It hides edit, message, mutual friends and the about card, shows a fixed name
        // and image, and stops the name and image from opening a profile.
        if(postDetail.isIsAdminPost()){
            actionButton.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            layoutMutualFriend.setVisibility(View.GONE);
            cardViewAboutAlumni.setVisibility(View.GONE);
            userName.setText(getActivity().getString(R.string.admin_name));
            Glide.with(getActivity()).load("https://files.campus-network.example/content/images/final-images/admin-default.png").into(profileImage);
            userName.setClickable(false);
            profileImage.setClickable(false);

        }
        // Replaces the onClick registration made earlier; tapping message opens a chat with the
        // post's creator.
        messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSpecificConversation(postDetail.getCreatedUserId());
            }
        });



        autosave = new Runnable() {
            public void run() {
                // Each run reports one ad view and schedules the next run 10 s later; removing the
                // callback in onPause, onStop or onDestroy ends the chain.
                BusinessCount();
                handler.postDelayed(this, 10000);
            }
        };

        // When the screen was opened from an email RSVP link, the RSVP is sent at once; clearing
        // the flag first keeps a recreated fragment from sending it again.
        if(AppConstant.isEventRsvmFromMailDeeplink){
            AppConstant.isEventRsvmFromMailDeeplink=false;
            rsvpEvent();
        }


    }
        /**
         * Asks the service to delete the hosted event. The result is only logged, and the caller
         * finishes the activity right after enqueueing, so nothing on screen waits for this
         * response.
         */
        private void callDeletePostAPI(){
            if(AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().deleteHostedEvent(PreferenceManger.getStringValue("access_token"), postDetail.getId()).
                    enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            // A response without a body is ignored; otherwise the body is logged
                            // whether or not the status was 200.
                            if(response.body()!=null){
                                if (response.code() == 200 && response.isSuccessful() ) {
                                    Log.d("Post Deleted", response.body().toString());
                                    int id = postDetail.getId();
                                }
                                else{
                                    Log.d("Post Deleted", response.body().toString());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable e) {
                            Log.d("Error",e.getLocalizedMessage());
                        }
                    });
        }
            else {
                // With no network, the user gets the standard connection-check toast and no
                // request is made.
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
    }


    /**
     * Copies the event's fields into the views, hiding each row or card whose source value is null
     * or empty.
     */
    private void setPostContent()
    {
        if(postDetail != null){
        // Assumes the post always has a media object; its URL is handed straight to Glide for the
        // cover image.
        Glide.with(getActivity()).load(postDetail.getMedia().getUrl()).into(coverPhoto);
            // Runs of whitespace collapse to one space before capitalizing, so a title with line
            // breaks or double spaces shows on one clean line.
            eventName.setText(AppConstant.capitalize(postDetail.getTitle().replaceAll("\\s+", " ")));
            if(postDetail.getEventType() != null && postDetail.getEventType().getType()!= null)
            eventType.setText(postDetail.getEventType().getType());
            if(postDetail.isIsVirtual())
            virtualText.setText("Virtual");
            else
            virtualText.setText("On Ground");

            // Meeting details matter only for virtual events, so the instructions card shows only
            // then.
            if(postDetail.isIsVirtual()) {
                instCardView.setVisibility(View.VISIBLE);
                instrLayout.setVisibility(View.VISIBLE);
                instText.setText(postDetail.getMeetingDetails());
            }
            else{
                instCardView.setVisibility(View.GONE);
            }

            // Posted so it runs after the view has been laid out; before layout getLineCount
            // returns 0 and the toggle would always hide. Text that takes under 2 lines has
            // nothing to expand.
            instText.post(new Runnable() {
                @Override
                public void run() {
                    if(instText.getLineCount() < 2) {
                        instShowMore.setVisibility(View.GONE);
                    }else {
                        instShowMore.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The details card shows only for a non-null, non-empty description.
            if(postDetail.getDescription()!= null && postDetail.getDescription().length()> 0) {
                detailsCard.setVisibility(View.VISIBLE);
                detailsHeader.setVisibility(View.VISIBLE);
                detailsText.setText(postDetail.getDescription());
            }
            else{
                detailsHeader.setVisibility(View.GONE);
                detailsCard.setVisibility(View.GONE);
            }

            detailsText.post(new Runnable() {
                @Override
                public void run() {
                    if(detailsText.getLineCount() < 2) {
                        showMoreToggle.setVisibility(View.GONE);
                    }else {
                        showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Industry names are joined with ", ", so ["Finance", "Health"] becomes "Finance,
            // Health"; a null or empty list hides the row.
            if(postDetail.getIndustries() != null && postDetail.getIndustries().size()>0) {
                industryText.setVisibility(View.VISIBLE);
                String str ="";
                for (IndustriesItem industry: postDetail.getIndustries()) {
                    if (str.length() == 0) {
                        str = industry.getName();
                    } else {
                        str = str + ", " + industry.getName();
                    }
                }
                industryText.setText(str);
            }
            else{
                industryText.setVisibility(View.GONE);
            }
            // With restrictions, the card lists the allowed schools, audience and graduation
            // years; each line hides itself when its value is missing.
            if(postDetail.isRestrictionsApplied()) {
                restrictionCard.setVisibility(View.VISIBLE);
                if(postDetail.getSchools() != null && postDetail.getSchools().size()>0) {
                    schoolText.setVisibility(View.VISIBLE);

                    String str = "";
                    for (SchoolsItem schools : postDetail.getSchools()) {
                        if (str.length() == 0) {
                            str = schools.getName();
                        } else {
                            str = str + ", " + schools.getName();
                        }
                    }
                    // School names use the same comma join, prefixed with "-" and no space, unlike
                    // the "- " prefix on the other restriction lines.
                    schoolText.setText("-" + str);
                }
                else{
                    schoolText.setVisibility(View.GONE);
                }

                if(postDetail.getAudienceType() != null){
                    // The audience value "Both", in any letter case, reads as "Students & Alumni";
                    // any other value is shown capitalized.
                    if(postDetail.getAudienceType().equalsIgnoreCase("Both"))
                        peopleText.setText("- "+"Students & Alumni");
                    else
                        peopleText.setText("- "+ AppConstant.capitalize(postDetail.getAudienceType()));
                }
                else{
                    peopleText.setVisibility(View.GONE);
                }


                // The year range shows only when both bounds are nonzero; a zero on either side
                // hides the line.
                if (postDetail.getGraduationYearFrom() != 0 && postDetail.getGraduationYearTo() != 0) {
                    yearText.setText("- "+"Graduating Year: "+postDetail.getGraduationYearFrom() + " - " + postDetail.getGraduationYearTo());
                }
                else{
                    yearText.setVisibility(View.GONE);
                }

            }
            else{
                // Without restrictions, the card still shows but keeps only the audience line,
                // stating that everyone may attend.
                restrictionCard.setVisibility(View.VISIBLE);
                layoutYearRes.setVisibility(View.GONE);
                layoutSchoolRes.setVisibility(View.GONE);
                peopleText.setText("- "+"Students & Alumni");
            }


            if(postDetail.getTimeZone()!= null && postDetail.getTimeZone().length() > 0) {
                timeZoneText.setVisibility(View.VISIBLE);
                timeZoneText.setText(postDetail.getTimeZone());
            }
            else{
                timeZoneText.setVisibility(View.GONE);
            }
            if(postDetail.getAddress() != null){
                locationText.setVisibility(View.VISIBLE);
                locationText.setText(postDetail.getAddress().getFormattedAddress());
            }
            else {
                locationText.setVisibility(View.GONE);
            }


                // Both start and end must be present to show times. Each value is reformatted to
                // "MMM dd, yyyy.hh:mm aaa" and split at the '.', giving a date half and a 12-hour
                // time half.
                if(postDetail.getStartDateTime() != null && postDetail.getEndDateTime() != null) {
                timeText.setVisibility(View.VISIBLE);
                String startDate = postDetail.getStartDateTime();
                // Replace the date/time separator so the value matches the input pattern
                StringBuilder sb = new StringBuilder(startDate);
                // Index 10 is the first character after the 10-character yyyy-MM-dd prefix; a
                // string shorter than 11 characters throws StringIndexOutOfBoundsException here.
                sb.setCharAt(10, ',');

                // "HH" is the 24-hour field, so hours from 12 to 23 are read as sent.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date inputDate = null;
                try {
                    inputDate = inputFormat.parse(sb.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // "hh" with "aaa" gives 12-hour time with an AM/PM marker, so a parsed 14:30
                // prints as "02:30 PM". The '.' is used only as the divider the split below looks
                // for.
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");

                String outputDateStr = outputFormat.format(inputDate);
                System.out.println(outputDateStr);

                // Index 0 is the date part before the '.', and index 1 is the time part after it.
                String arrOfStr1[] = outputDateStr.split("\\.");
                String dateStart = arrOfStr1[0];
                String timeStart = arrOfStr1[1];

                String endDate = postDetail.getEndDateTime();
                StringBuilder sb2 = new StringBuilder(endDate);

                sb2.setCharAt(10, ',');

                SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date inputDate2 = null;
                try {
                    inputDate2 = inputFormat2.parse(sb2.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat outputFormat2 = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");

                String outputDateStr2 = outputFormat2.format(inputDate2);
                System.out.println(outputDateStr2);

                String arrOfStr2[] = outputDateStr2.split("\\.");
                String dateEnd = arrOfStr2[0];
                String timeEnd = arrOfStr2[1];

                // When both ends fall on the same day the date is shown once, giving "<date>,
                // 02:30 PM to 04:00 PM"; otherwise both dates are shown: "<start> - <end>, 02:30
                // PM to 04:00 PM".
                if(dateStart.equalsIgnoreCase(dateEnd)){
                    timeText.setText(dateStart+", "+timeStart+" to "+timeEnd);
                }
                else{
                    timeText.setText(dateStart+" - "+dateEnd+", "+timeStart+" to "+timeEnd);
                }
            }
            else {
                timeText.setVisibility(View.GONE);
            }


            messageText.setText(getString(R.string.message));
    }
}

    /**
     * Fills the about-the-poster card from a Profile; each row is hidden when its source value is
     * null or empty.
     */
    private void setUserData(Profile profile)
    {
        if(profile.getFullName() != null) {
            userName.setVisibility(View.VISIBLE);
            // Uses this class's own capitalize, which upper-cases the first letter of each letter
            // run and lower-cases the rest.
            userName.setText(capitalize(profile.getFullName()));
        }
        else{
            userName.setVisibility(View.GONE);
        }


        // With no photo URL, the image keeps whatever the layout set.
        if(profile.getPhotoUrl() != null){
            Glide.with(this).load(profile.getPhotoUrl()).into(profileImage);
        }

        // An empty or null education list hides the whole about card, even though the location,
        // biography and work rows below are still filled in.
        if(profile.getEducations() != null && !profile.getEducations().isEmpty())
        {
            // The most recent education entry is the last one
            int pos = profile.getEducations().size()-1;

            if(profile.getEducations().get(pos)!= null) {
                layoutyearOfGrad.setVisibility(View.VISIBLE);
                // Shows the year as "Class of " followed by the value stored on the education
                // entry.
                yearOfGradText.setText("Class of "+profile.getEducations().get(pos).getYear());
            }
            else
                layoutyearOfGrad.setVisibility(View.GONE);

            // Degree and field show as one line, "degree - field", only when both are present.
            if(profile.getEducations().get(pos).getDegreeName() != null && profile.getEducations().get(pos).getFieldOfStudy() != null) {
                layoutFieldOfStudy.setVisibility(View.VISIBLE);
                fieldOfStudyText.setText(profile.getEducations().get(pos).getDegreeName()+ " - "+profile.getEducations().get(pos).getFieldOfStudy());
            }
            else{
                layoutFieldOfStudy.setVisibility(View.GONE);
            }

            if(profile.getEducations().get(pos).getSchoolName() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                SchoolText.setText(profile.getEducations().get(pos).getSchoolName());
            }
            else {
                layoutSchool.setVisibility(View.GONE);
            }

        }
        else{
            cardViewAboutAlumni.setVisibility(View.GONE);
        }

        if(profile.getAddress() != null) {
            aboutLayoutLocation.setVisibility(View.VISIBLE);
            aboutLocationText.setText(profile.getAddress().getFormattedAddress());
        }
        else{
            aboutLayoutLocation.setVisibility(View.GONE);
        }

        if(profile.getSummary() != null && profile.getSummary().length() != 0) {
            biographyHeading.setVisibility(View.VISIBLE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(profile.getSummary());
        }
        else {
            biography.setVisibility(View.GONE);
            biographyHeading.setVisibility(View.GONE);
        }

        // Same post-after-layout line check as the other toggles; the biography collapses to 2
        // lines when toggled back.
        biography.post(new Runnable() {
            @Override
            public void run() {
                if(biography.getLineCount() < 2) {
                    showMoreBiographyToggle.setVisibility(View.GONE);
                }else {
                    showMoreBiographyToggle.setVisibility(View.VISIBLE);
                }
            }
        });

        // Entries are written from the last to the first. Each is title, company and, if the start
        // month and year exist, "month/1/year - " followed by the end in the same form, or
        // "Present" when the end is missing.
        if(profile.getWorkExperiences() != null)
        {
            int pos = profile.getWorkExperiences().size()-1;
            String experience = "";

            // An empty list gives pos = -1, so the loop doesn't run and the view ends up with
            // empty text.
            for(int i = pos; i >= 0; i--){

                WorkExperiencesItem workExperiencesItem = profile.getWorkExperiences().get(i);
                experience += workExperiencesItem.getTitle()+"\n"+workExperiencesItem.getCompanyName();

                if(workExperiencesItem.getStartDate() != null && workExperiencesItem.getStartDate().getMonth() != null && workExperiencesItem.getStartDate().getYear() != null){
                    experience += "\n"+workExperiencesItem.getStartDate().getMonth()+"/1/"+workExperiencesItem.getStartDate().getYear()+" - ";
                    if(workExperiencesItem.getEndDate() != null && workExperiencesItem.getEndDate().getMonth() != null && workExperiencesItem.getEndDate().getYear() != null)
                        experience += workExperiencesItem.getEndDate().getMonth()+"/1/"+workExperiencesItem.getEndDate().getYear();
                    else
                        experience += "Present";
                }
                // Adds a blank line between entries but not after the one at index 0, which is
                // written last.
                if(i>0)
                {
                    experience +="\n\n";
                }

            }
            workExperiences.setText(experience);
        }
        else{
            // A null list shows the generic error string in place of work history.
            workExperiences.setText(getString(R.string.somethings_wrong));

        }
    }

    private void getMutualFriends(String id){
        // Requests the mutual friends of the given user id, with the literal 1 as the third
        // argument.
        RetrofitInitialization.getAAService().
                getMutualFriends(PreferenceManger.getStringValue("access_token"), id, 1).
                enqueue(new Callback<MutualFriends>() {
                    @Override
                    public void onResponse(Call<MutualFriends> call, Response<MutualFriends> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            // On a 200 response the body is assumed non-null; its items are
                            // appended to the list the adapter already holds.
                            itemList.addAll(response.body().getItems());

                            // The card hides for the owner and for admin posts; otherwise it shows
                            // only if at least one mutual friend came back.
                            if(getArguments().getBoolean("is_post_owner"))
                            cardMutualFriend.setVisibility(View.GONE);
                            else {

                                if(postDetail.isIsAdminPost()){
                                    cardMutualFriend.setVisibility(View.GONE);
                                }
                                else{
                                    if(itemList.size() == 0)
                                cardMutualFriend.setVisibility(View.GONE);
                            else
                                cardMutualFriend.setVisibility(View.VISIBLE);
                                }
                            }



                            // View all hides only for exactly one friend; with zero it stays
                            // visible, but its card is already hidden.
                            if(itemList.size()==1){
                                viewAll.setVisibility(View.GONE);
                            }
                            else {
                                viewAll.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<MutualFriends> call, Throwable e) {

                        // On failure the card keeps its layout default and the list stays empty.
                        Log.e("Error connectAlumni: ", e.getLocalizedMessage());
                    }
                });
    }
    /**
     * Cancels the viewer's RSVP. Success swaps back to the RSVP button; a non-200 reply keeps the
     * cancel button showing.
     */
    public void cancelAttendingEvent()
    {
        if(AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().cancelRSVPAttendingEvent( PreferenceManger.getStringValue("access_token"), postDetail.getId()).
                    enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if(response.isSuccessful() && response.code() == 200 ) {

                                int id = postDetail.getId();

                                rsvpText.setVisibility(View.VISIBLE);
                                cancelText.setVisibility(View.GONE);
                                Log.e("Cancel RSVp  ", "event Cancelled");
                            }else{
                                rsvpText.setVisibility(View.GONE);
                                cancelText.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable e) {
                            // A network failure changes no view; only a log line is written.
                            Log.e("Cancel RSVp  ", "event Cancelled");
                        }
                    });
        }
        else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Sends an RSVP for this event; it is called from the RSVP button and from the email-link path
     * in initViews.
     */
    public void rsvpEvent()
    {
        if(AppConstant.isNetworkAvail(getActivity())){
            RetrofitInitialization.getAAService().rsvpEvent( PreferenceManger.getStringValue("access_token"), postDetail.getId()).
                    enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if(response.isSuccessful() && response.code() == 200) {
                                // Records the RSVP on the shared post object and swaps to the
                                // cancel button; a non-200 reply changes nothing.
                                postDetail.setUserRSVPFlag(true);
                                rsvpText.setVisibility(View.GONE);
                                cancelText.setVisibility(View.VISIBLE);

                            }

                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable e) {
                            Log.e("Cancel RSVp  ", "event Cancelled");
                        }
                    });
        }
        else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Sends each registered view to its action by id; ids without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // Opens the full mutual-friend list for the post's creator, passed as "friendId".
            case R.id.viewAll:
                Intent viewAll = new Intent(getActivity(), ActivityMutualFriends.class);
                viewAll.putExtra("friendId",postDetail.getCreatedUserId());
                getActivity().startActivity(viewAll);
                break;

            case R.id.showMoreBiographyToggle:
                AATextView toggle = (AATextView) view;
                // The current label decides direction: if it equals the show-more string, the text
                // expands to unlimited lines and the label and arrow flip; otherwise it collapses
                // back to 2 lines.
                if(((String)toggle.getText()).equalsIgnoreCase(getString(R.string.show_more))){
                    biography.setMaxLines(Integer.MAX_VALUE);
                    toggle.setText(R.string.show_less);
                    toggle.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.up_icon, 0 );

                }
                else {
                    biography.setMaxLines(2);
                    toggle.setText(R.string.show_more);
                    toggle.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.down_icon, 0 );

                }
                break;

            case R.id.showMoreToggleJobDesc:
                // Same toggle pattern for the meeting instructions, which collapse back to 4
                // lines.
                AATextView instShowMore = (AATextView) view;
                if(((String)instShowMore.getText()).equalsIgnoreCase(getString(R.string.show_more))){
                    instText.setMaxLines(Integer.MAX_VALUE);
                    instShowMore.setText(R.string.show_less);
                    instShowMore.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.up_icon, 0 );

                }
                else {
                    instText.setMaxLines(4);
                    instShowMore.setText(R.string.show_more);
                    instShowMore.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.down_icon, 0 );

                }
                break;

            // Despite its id, this toggle controls the event description text (detailsText), which
            // collapses to 4 lines.
            case R.id.showMoreToggleProfessionalSummary:
                AATextView  showLessToggle = (AATextView) view;
                if(((String)showLessToggle.getText()).equalsIgnoreCase(getString(R.string.show_more))){
                    detailsText.setMaxLines(Integer.MAX_VALUE);
                    showLessToggle.setText(R.string.show_less);
                    showLessToggle.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.up_icon, 0 );

                }
                else {
                    detailsText.setMaxLines(4);
                    showLessToggle.setText(R.string.show_more);
                    showLessToggle.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.down_icon, 0 );

                }
                break;

            // Opens AddPostActivity with this post's slug and the type code "10" in a Bundle; with
            // no network it shows the connection toast instead.
            case R.id.actionButton:
                if(AppConstant.isNetworkAvail(getActivity())){
                Bundle bundle = new Bundle();
                bundle.putString("slug_url", postDetail.getSlugUrl());
                    bundle.putString("PostTypeCode", String.valueOf(10));
                Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;


            // Asks before deleting. On Yes the delete request is enqueued and the activity
            // finishes straight away, without waiting for the response.
            case R.id.actionButton1:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

                alertDialog.setTitle(R.string.delete_event_title);

                alertDialog.setMessage(getActivity().getString(R.string.delete_event_pop_up));

                alertDialog.setCancelable(true);

                alertDialog.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                callDeletePostAPI();
                                dialog.cancel();
                                getActivity().finish();
                            }
                        });


                alertDialog.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.create().show();

                break;

            // Asks before cancelling the RSVP; only Yes calls cancelAttendingEvent.
            case R.id.cancel_button:

                AlertDialog.Builder alertDialogCancel = new AlertDialog.Builder(getActivity());
                alertDialogCancel.setMessage(getActivity().getString(R.string.event_cancel_txt));
                alertDialogCancel.setCancelable(true);
                alertDialogCancel.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                cancelAttendingEvent();
                                dialog.cancel();
                            }
                        });
                alertDialogCancel.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogCancel.create().show();

                break;

            case R.id.rsvp_button:

                rsvpEvent();
                break;

        }
    }

    /**
     * Upper-cases the first letter of each run of letters and lower-cases the rest, leaving other
     * characters as they are, so "mEMBER of staff" becomes "Member Of Staff". The groups hold only
     * letters, so appendReplacement sees no '$' or '\' in them.
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }
    /**
     * Loads the conversation with the given user and passes it to MessangingDataActivity through
     * AppConstant statics, which must be set before the activity starts.
     */
    public void getSpecificConversation(String userId){
        if(AppConstant.isNetworkAvail(getActivity())){

            RetrofitInitialization.getAAService().getSpecificConversation( PreferenceManger.getStringValue("access_token"), userId).
                    enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            // Only the status code is checked; the body is then used directly.
                            if(response.code() == 200) {
                                SpecificConversation specificConversation = response.body();
                                AppConstant.messageData = specificConversation.getMessages();
                                AppConstant.messageName = specificConversation.getName();
                                AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversation.getUserId();
                                AppConstant.messageUserId = userId;


                                // A missing headline is stored as an empty string, so the static
                                // never holds null from this path.
                                if (specificConversation.getHeadLine() != null) {
                                    AppConstant.messageHeadline = specificConversation.getHeadLine();
                                } else
                                    AppConstant.messageHeadline = "";
                                Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                                // NEW_TASK is added to the start intent even though the start goes
                                // through the fragment's activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<SpecificConversation> call, Throwable e) {

                        }
                    });

        }
        else {
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }
    // Set Ads
    private void calladsApi() {
        RetrofitInitialization.getAAService().
                getUserBusiness(PreferenceManger.getStringValue("access_token")).
                enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            if (response.body() != null && response.body().size() > 0) {

                                for (int i = 0; i < response.body().size(); i++) {
                                    universityId = response.body().get(i).getUniversityId();
                                    advId = response.body().get(i).getAdvertiseId();
                                    // Each media item is stamped with its own business's advertise
                                    // and university ids before the resolution filter, so kept
                                    // items carry the right ids.
                                    for (int k = 0; k < response.body().get(i).getMedias().size(); k++) {
                                        (response.body().get(i).getMedias().get(k)).setAdvertiseId(advId);
                                        (response.body().get(i).getMedias().get(k)).setUniversityId(universityId);

                                        if ((response.body().get(i).getMedias().get(k)).getResolution().
                                                equalsIgnoreCase("16/9")) {
                                            mediasItems.add(response.body().get(i).getMedias().get(k));
                                        }
                                    }

                                }

                                // With no "16/9" media the pager hides and no timer is scheduled.
                                if (mediasItems.size() > 0) {
                                    viewPager.setVisibility(View.VISIBLE);
                                    NUM_PAGES = mediasItems.size();

                                    // This local handler shadows the field; page changes are
                                    // posted through it because TimerTask runs on the Timer's
                                    // background thread, and the pager must be changed on the main
                                    // thread.
                                    final Handler handler = new Handler();
                                    final Runnable Update = new Runnable() {
                                        public void run() {
                                            // Wraps to the first page once every ad has shown; the
                                            // post-increment stores the next index to show.
                                            if (currentPage == NUM_PAGES) {
                                                currentPage = 0;
                                            }
                                            viewPager.setCurrentItem(currentPage++, true);
                                        }
                                    };

                                    // A cancelled Timer can't take new tasks, so any existing one
                                    // (including the one onResume created) is cancelled and
                                    // replaced.
                                    if (timer != null) timer.cancel();
                                    timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handler.post(Update);
                                        }
                                    }, DELAY_MS, PERIOD_MS);
                                    // The adapter is attached after scheduling; the first page
                                    // change comes DELAY_MS later, by which time the pager has its
                                    // pages.
                                    viewPager.setAdapter(adsViewPagerAdapter);
                                    adsViewPagerAdapter.notifyDataSetChanged();
                                } else {
                                    viewPager.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Any non-200 reply shows a toast; a failed call does nothing.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable e) {

                    }
                });
    }

    /**
     * Reports one ad view with the viewer's id and the last business's university and advertise
     * ids. Before calladsApi has set them, both ids are still 0. The reply is only logged.
     */
    public void BusinessCount() {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);

        RetrofitInitialization.getAAService_Ads().
                businessAdsCount(businessAdsCount).
                enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        Log.e("View-Count", "Successfully");

                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable e) {
                        Log.e("Error while view count: ", e.getLocalizedMessage());
                    }
                });
    }

}
