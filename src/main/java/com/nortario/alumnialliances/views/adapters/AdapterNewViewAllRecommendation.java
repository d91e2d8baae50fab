/*
 * Feeds a RecyclerView of recommended posts: a null entry in the item list becomes an
 * auto-scrolling ad row, and every other entry becomes a post card shaped by its type string.
 * onBindViewHolder picks a holder from getItemViewType, and ContentViewHolder.bind switches on the
 * type to set section visibility, fill texts and wire buttons that call the Retrofit service or
 * open other screens after writing static AppConstant fields. AdViewHolder binds the one shared
 * AdsViewPagerAdapter and adds scroll listeners to the RecyclerView saved by
 * onAttachedToRecyclerView, so attachment must come before any ad row binds. Ad holders share
 * restart state and report ad views through BusinessCount, while document downloads run on worker
 * threads that post back through a Handler.
 */
package com.nortario.alumnialliances.views.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Location;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNewViewAllRecommendation extends RecyclerView.Adapter {
    /**
     * View-type code for ad rows. getItemViewType returns it for null entries of items, and
     * onCreateViewHolder tests it first, so it must stay different from CONTENT_TYPE or every row
     * would be inflated as an ad.
     */
    public int AD_TYPE=0;
    /**
     * View-type code for post rows, inflated from suggestion_layout. With only 0 and 1 handled,
     * any other code reaching onCreateViewHolder leaves the returned holder null.
     */
    public int CONTENT_TYPE=1;
    /**
     * The caller's list, kept by reference. A null entry marks an ad slot; click listeners call
     * items.get(position) when they fire rather than at bind time, so changes the owner makes to
     * this list after binding are what those listeners see.
     */
    private ArrayList<ItemsItem> items;
    /**
     * Used for inflating nothing but for Glide, string lookups, dialogs, toasts and startActivity;
     * the storage-permission request casts it to Activity, so it must be an Activity for that
     * path.
     */
    private Context mContext;
    /**
     * Paging flag written through setLoading. ContentViewHolder.bind reads it only when binding
     * the last position, where it decides whether that row's loadingProgressBar is visible.
     */
    private boolean isLoading;
    /**
     * Set in onAttachedToRecyclerView. AdViewHolder.bind reads its layout manager and adds and
     * removes scroll listeners on it, so it is null until the adapter has been attached.
     */
    RecyclerView mRecyclerView;
    /**
     * Replaced on every download click that finds a document; the worker thread reads this field
     * each time it posts the progress dialog, the completion dialog or the error toast to the main
     * thread.
     */
    private Handler handler;
    /**
     * Horizontal progress dialog for the current download, also replaced per download click; the
     * worker thread, the background button and the completion Runnable all reach it through this
     * field.
     */
    private ProgressDialog progressDialog;
    /**
     * Ad media list, shared by reference with adsViewPagerAdapter. onBindViewHolder binds ad rows
     * only when it has at least one element, and BusinessCount uses a pager page index as an index
     * into it.
     */
    public ArrayList<MediasItem> mediasItems;
    /**
     * Content holder most recently bound; every content bind overwrites it before calling bind
     * through it.
     */
    ContentViewHolder main_viewHolder;
    /**
     * Ad holder most recently bound; every ad bind overwrites it before calling bind through it.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * Built once in the constructor and set on the pager of every ad row, so all ad rows page
     * through the same media list and share one adapter instance.
     */
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Latched to true by an ad row's scroll listener when the RecyclerView enters a finger drag.
     */
    boolean isScrolling =false;
    /**
     * Guard shared by all ad holders: set right after a pager restart and cleared by the scroll
     * listener as soon as the first fully visible row differs from isaddedPos, so one resting
     * position triggers only one restart.
     */
    boolean isadded=false;
    /**
     * First fully visible row at which the last ad restart ran; compared on each scroll callback
     * to decide when isadded may be cleared.
     */
    int isaddedPos = 0;
    /**
     * Last first-visible row of 5 or more at which an ad restart ran; a restart at row 0 leaves it
     * unchanged.
     */
    int lastAdPosition = 0;
    /**
     * Last pager page sent to BusinessCount. A restart resets it to 0 and reports page 0 directly,
     * so the page listener only reports a page when the scrolled-to index differs from this value.
     */
    int viewpager_viewcount_postion = 0;

    /**
     * Keeps both lists by reference and builds the single AdsViewPagerAdapter from mediasItems.
     * mediasItems may be null here; onBindViewHolder tests for null and emptiness before touching
     * it.
     */
    public AdapterNewViewAllRecommendation(Context mContext, ArrayList<ItemsItem> items,ArrayList<MediasItem> mediasItems) {
        this.items = items;
        this.mContext = mContext;
        isLoading = false;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext,mediasItems);

    }
    /**
     * Read by ContentViewHolder.bind when the last row is bound.
     */
    public boolean isLoading() {
        return isLoading;
    }
    /**
     * Only stores the flag; nothing here notifies the adapter, so the spinner on the last row
     * changes when that row is next bound.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }
    /**
     * Inflates list_ad_layout for AD_TYPE and suggestion_layout for CONTENT_TYPE with attachToRoot
     * false, leaving attachment to RecyclerView. The holder constructors look up their child views
     * once here, so bind reuses them on every recycle.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == AD_TYPE) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_ad_layout, viewGroup, false);
            viewHolder = new AdViewHolder(v);
        } else if(viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.suggestion_layout, viewGroup, false);
            viewHolder = new ContentViewHolder(v);
        }
        return viewHolder;
    }
    /**
     * A null entry means an ad slot, for example items [post, null, post] gives view types 1, 0,
     * 1. Ad slots therefore carry no data of their own; the ad content comes from mediasItems.
     */
    @Override
    public int getItemViewType(int position) {
        return (items.get(position) == null) ? AD_TYPE : CONTENT_TYPE;
    }
    /**
     * Saves the RecyclerView so ad holders can read its LinearLayoutManager and register scroll
     * listeners on it.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }
    /**
     * Chooses the bind path: with a non-empty mediasItems, ad positions go to AdViewHolder with
     * the first media item and all others to ContentViewHolder; with null or empty mediasItems,
     * every position takes the content path, which casts the holder to ContentViewHolder.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Null at ad positions; it is only handed on in the content branches.
        final ItemsItem news=  items.get(position);

        // The null test comes first, so size() is never called on a null list.
        if(mediasItems != null && mediasItems.size() > 0) {
            MediasItem media = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Keeps the last bound ad holder in a field. Each ad holder's scroll listener
                // drives that holder's own pager.
                Ads_viewHolder = (AdViewHolder) holder;
                // ad view
                Ads_viewHolder.bind(media, position);
            } else {
                // Content row: the holder was created for CONTENT_TYPE, so the cast matches.
                main_viewHolder = (ContentViewHolder) holder;
                // content view
                main_viewHolder.bind(news, position);
            }
        }
        else{
                // Content path used when there is no ad media; the holder must be a
                // ContentViewHolder here for the cast to succeed.
                main_viewHolder = (ContentViewHolder) holder;
                // content view
                main_viewHolder.bind(news, position);

        }
    }
    /**
     * Includes ad placeholders, since they are null entries in the same list rather than a
     * separate count.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Fetches the conversation with userid and, on HTTP 200, copies it into static AppConstant
     * fields and starts MessangingDataActivity. The Intent built here carries no extras, so the
     * conversation and the interest context leave this class only through those static fields.
     * position must still index the same post in items when the response arrives.
     */
    public void getSpecificConversation(final int position, String userid) {
        // Without a network the call is not made and only the connection_check toast appears.
        if (AppConstant.isNetworkAvail(mContext)) {
            Call<SpecificConversation> specificConversationCall = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
            // enqueue returns at once; Retrofit runs the callback later, so items.get(position)
            // below reads whatever entry sits at that index when the response arrives.
            specificConversationCall.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, @NonNull Response<SpecificConversation> response) {
                    // Only status 200 opens the chat; any other status, and onFailure below, leave
                    // the screen unchanged with no message to the user.
                    if(response.code() == 200) {
                        // The body is read without a null check, so a 200 response must carry a
                        // conversation for the lines below to run.
                        SpecificConversation specificConversation = response.body();
                        // Networking posts only set isNetworking; all other types set the interest
                        // flags, post id, owner id and a prefilled text, for example type "job"
                        // gives R.string.job_message through getDefaultMessage.
                        if(!items.get(position).getType().equalsIgnoreCase("networking")){
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = items.get(position).getPostId();
                            AppConstant.isUserId = items.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(items.get(position).getType());
                        }
                        else{
                            AppConstant.isNetworking = true;
                        }
                        // Messages, name, picture, opponent id and the requested user id all go
                        // into static fields that stay set after this call.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as the empty string so the field never carries
                        // null into the next screen.
                        if (specificConversation.getHeadLine() != null)
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        else
                            AppConstant.messageHeadline = "";
                        // Built from mContext with the new-task flag, which startActivity requires
                        // when the context is not an Activity.
                        Intent intent = new Intent(mContext, MessangingDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // requireNonNull throws NullPointerException here if mContext were null.
                        Objects.requireNonNull(mContext).startActivity(intent);
                    }
                }
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {}
            });
        }else{
            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
        }
    }
    /**
     * Maps a post type to its prefilled chat text, ignoring case, for example "Crowdfund" gives
     * crowdfund_message. Any unlisted type, such as "networking", returns the empty string, and
     * type must not be null since equalsIgnoreCase is called on it.
     */
    public String getDefaultMessage(String type){
        String default_message = "";
        if(type.equalsIgnoreCase("investment")){
            default_message = mContext.getString(R.string.investment_message);
        }
        else if(type.equalsIgnoreCase("crowdfund")){
            default_message = mContext.getString(R.string.crowdfund_message);
        }
        else if(type.equalsIgnoreCase("job")){
            default_message = mContext.getString(R.string.job_message);
        }
        else if(type.equalsIgnoreCase("recruitment")){
            default_message = mContext.getString(R.string.recruitment_message);
        }
        else if(type.equalsIgnoreCase("advertisment")){
            default_message = mContext.getString(R.string.promation_message);
        }
        else if(type.equalsIgnoreCase("business")){
            default_message = mContext.getString(R.string.business_message);
        }
        else if(type.equalsIgnoreCase("mentorship")){
            default_message = mContext.getString(R.string.mentorship_message);
        }
        else if(type.equalsIgnoreCase("mentor")){
            default_message = mContext.getString(R.string.mentor_message);
        }
        return default_message;
    }
    /**
     * Passes the link through the static isfrom and video_url fields and opens WebViewActivity
     * from the application context; the Intent carries no extras.
     */
    public void watchYoutubeVideo(String link){
        AppConstant.isfrom="youtube";
        AppConstant.video_url = link;
        Intent i = new Intent(AA_App.getContext(), WebViewActivity.class);
        // The application context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AA_App.getContext().startActivity(i);
    }

    /**
     * Reports one view of the ad at index pos of mediasItems, tagged with the stored user id and
     * that ad's university and advertise ids. The ad pager calls it with its page index, so pos
     * must be a valid index into mediasItems; the outcome is only logged.
     */
    public void BusinessCount(int pos) {
        // The request object is filled from preferences and the media item before the call is
        // built.
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(pos).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(pos).getAdvertiseId());

        // Uses the separate ads service, not getAAService, and sends no access token.
        retrofit2.Call<Integer> call = RetrofitInitialization.getAAService_Ads()
                .businessAdsCount(businessAdsCount);
        // Asynchronous; neither callback changes adapter state, so a lost count has no visible
        // effect.
        call.enqueue(new retrofit2.Callback<Integer>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(@NonNull retrofit2.Call<Integer> call, @NonNull retrofit2.Response<Integer> response) {
                Log.e("View-Count drafttt", "Successfully");

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(@NonNull retrofit2.Call<Integer> call, @NonNull Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));

            }
        });

    }

    /**
     * Resolves name inside dir and throws IOException when the canonical path leaves dir, for
     * example "../x.pdf" resolves into the parent and is rejected while "deck.pdf" returns
     * dir/deck.pdf. Both download handlers catch that IOException and show unable_to_download.
     */
    private static File fileInFolder(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // Appending the separator keeps a sibling folder from passing the prefix test: with dir
        // "/s/AA", the name "../AA2/x" resolves to "/s/AA2/x", which starts with "/s/AA" but not
        // with "/s/AA/".
        String base = dir.getCanonicalPath() + File.separator;
        // getCanonicalPath resolves "." and ".." segments and symbolic links on both sides, so the
        // comparison is between real locations.
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Holds every view of suggestion_layout for a post card. One layout serves all post types, so
     * each case in bind shows the sections its type uses and hides the others; the fields are
     * found once in the constructor and reused across recycles.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        View top_view;
        AATextView userName,companyText,tagLine, job_type, experience,
                skills, salary,postDesc, amountRaised, achievedPercent, investorText, title, business_heading, industryText;
        TextViewNoUnderline emailText, websiteText, contactText;
        AATextView save, unsave, message, show_interest,accept_request,follow,unfollow,apply;
        AATextView showMoreToggle,videoLinkText,downloadText ,school,designation,year,cancel_request,connect,save1,unsave1,message1;
        LinearLayout layoutGoals, layoutInvestorType, layoutEmail, layoutWebsite, layoutContact, layoutLocation,
                layoutIndustry,layoutCompany, layoutVideoLink,job_type_layout, skills_layout,experience_layout,
                salary_layout,user_layout,school_layout,year_layout,designation_layout,layoutMoreDetail;
        ImageView investorIcon,company_logo,post_image;
        AATextView location,minAmount;
        ImageView downloadIcon;
        LinearLayout downloadPostContent;
        AATextView institution_type;
        LinearLayout institution_type_layout;
        ProgressBar goalProgressBar,loadingProgressBar;
        CircleImageView user_photo;

        /**
         * findViewById returns null for an id absent from the inflated layout, and bind uses these
         * fields without null checks, so every id looked up here must exist in suggestion_layout.
         */
        ContentViewHolder(View view) {
            super(view);
            top_view = view.findViewById(R.id.top_view);
            userName = view.findViewById(R.id.user_name);
            school = view.findViewById(R.id.school);
            title = view.findViewById(R.id.title);
            postDesc = view.findViewById(R.id.postDesc);
            amountRaised = view.findViewById(R.id.amountRaised);
            achievedPercent = view.findViewById(R.id.achievedPercent);
            investorText = view.findViewById(R.id.investorText);
            companyText = view.findViewById(R.id.companyText);
            tagLine = view.findViewById(R.id.companyTagLine);
            location = view.findViewById(R.id.locationText);
            business_heading = view.findViewById(R.id.business_heading);
            industryText = view.findViewById(R.id.industryText);
            emailText = view.findViewById(R.id.emailText);
            websiteText = view.findViewById(R.id.websiteText);
            contactText = view.findViewById(R.id.contactText);
            save = view.findViewById(R.id.save);
            unsave = view.findViewById(R.id.unsave);
            message = view.findViewById(R.id.message);
            show_interest = view.findViewById(R.id.show_interest);
            showMoreToggle = view.findViewById(R.id.showMoreToggle);
            videoLinkText = view.findViewById(R.id.videoLinkText);
            downloadText = view.findViewById(R.id.downloadText);
            salary = view.findViewById(R.id.salary);
            experience = view.findViewById(R.id.experience);
            skills = view.findViewById(R.id.skills);
            job_type = view.findViewById(R.id.job_type);
            year = view.findViewById(R.id.year);
            designation = view.findViewById(R.id.designation);
            connect = view.findViewById(R.id.connect);
            cancel_request = view.findViewById(R.id.cancel_request);
            save1 = view.findViewById(R.id.save1);
            unsave1 = view.findViewById(R.id.unsave1);
            message1 = view.findViewById(R.id.message1);

            investorIcon = view.findViewById(R.id.investorIcon);
            institution_type = view.findViewById(R.id.institution_type);
            minAmount = view.findViewById(R.id.minAmount);
            layoutGoals = view.findViewById(R.id.layoutGoals);
            layoutInvestorType = view.findViewById(R.id.layoutInvestorType);
            layoutEmail = view.findViewById(R.id.layoutEmail);
            layoutWebsite = view.findViewById(R.id.layoutWebsite);
            layoutContact = view.findViewById(R.id.layoutContact);
            layoutLocation = view.findViewById(R.id.layoutLocation);
            downloadPostContent = view.findViewById(R.id.downloadPostContent);
            layoutIndustry = view.findViewById(R.id.layoutIndustry);
            layoutCompany = view.findViewById(R.id.layoutCompany);
            institution_type_layout = view.findViewById(R.id.institution_type_layout);
            layoutVideoLink = view.findViewById(R.id.layoutVideoLink);
            job_type_layout = view.findViewById(R.id.job_type_layout);
            skills_layout = view.findViewById(R.id.skills_layout);
            experience_layout = view.findViewById(R.id.experience_layout);
            salary_layout = view.findViewById(R.id.salary_layout);
            user_layout = view.findViewById(R.id.user_layout);
            school_layout = view.findViewById(R.id.school_layout);
            year_layout = view.findViewById(R.id.year_layout);
            designation_layout = view.findViewById(R.id.designation_layout);
            goalProgressBar = view.findViewById(R.id.goalProgressBar);
            loadingProgressBar = view.findViewById(R.id.loadingProgressBar);
            layoutMoreDetail = view.findViewById(R.id.layoutMoreDetail);
            accept_request = view.findViewById(R.id.accept_request);
            follow = view.findViewById(R.id.follow);
            unfollow = view.findViewById(R.id.unfollow);
            apply = view.findViewById(R.id.apply);
            user_photo = view.findViewById(R.id.user_photo);
            company_logo = view.findViewById(R.id.company_logo);
            post_image = view.findViewById(R.id.postImage);
            downloadIcon = view.findViewById(R.id.downloadIcon);
        }
        /**
         * Sets the paging spinner and the divider, then switches on the post type. Each case sets
         * visibility of the sections it uses, fills them from newsItem and installs click
         * listeners that capture position. Views a case leaves untouched keep the state from the
         * holder's previous bind.
         */
        @SuppressLint("SetTextI18n")
        void bind(final ItemsItem newsItem, final int position) {
            // The spinner shows only on the final row while loading, for example with 20 items and
            // isLoading true it appears at position 19 and nowhere else.
            if (position == getItemCount() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
            }
            // top_view is hidden for position 0 and shown for every later row.
            if (position == 0){
                top_view.setVisibility(View.GONE);
            }
            else{
                top_view.setVisibility(View.VISIBLE);
            }
            // A switch on a String compares with equals, so matching is case-sensitive, unlike the
            // equalsIgnoreCase checks elsewhere in this class; a null type throws
            // NullPointerException here.
            switch (newsItem.getType()) {
                case "crowdfund":
                    // The crowdfund branch shows post_image, and shows business_heading and
                    // postDesc when their data is present.
                    institution_type_layout.setVisibility(View.GONE);
                    // layoutGoals and post_image are made visible in this case and in no other
                    // case of the switch, while person-card, job, contact and relationship
                    // controls are hidden.
                    layoutGoals.setVisibility(View.VISIBLE);
                    post_image.setVisibility(View.VISIBLE);
                    show_interest.setVisibility(View.GONE);
                    connect.setVisibility(View.GONE);
                    cancel_request.setVisibility(View.GONE);
                    save1.setVisibility(View.GONE);
                    unsave1.setVisibility(View.GONE);
                    message1.setVisibility(View.GONE);
                    user_layout.setVisibility(View.GONE);
                    job_type_layout.setVisibility(View.GONE);
                    skills_layout.setVisibility(View.GONE);
                    experience_layout.setVisibility(View.GONE);
                    salary_layout.setVisibility(View.GONE);
                    company_logo.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);

                    // replaceAll collapses each run of whitespace, newlines included, into a
                    // single space before AppConstant.capitalize runs, for example "Solar\n\nfarm
                    // fund" becomes "Solar farm fund".
                    if (newsItem.getTitle() != null) {
                        business_heading.setVisibility(View.VISIBLE);
                        business_heading.setText(AppConstant.capitalize(newsItem.getTitle().replaceAll("\\s+"," ")));
                    }

                    if (newsItem.getSummary() != null) {
                        postDesc.setVisibility(View.VISIBLE);
                        postDesc.setText(newsItem.getSummary());
                        // getLineCount is read inside a Runnable posted to the view, not right
                        // after setText, so the count comes from a later pass; fewer than 5 lines
                        // hide the toggle, 5 or more show it.
                        postDesc.post(new Runnable() {
                            @Override
                            public void run() {
                                int lineCount = postDesc.getLineCount();
                                if(lineCount < 5){
                                    showMoreToggle.setVisibility(View.GONE);
                                }else {
                                    showMoreToggle.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        // A null summary hides both the text and its toggle, so the toggle never
                        // shows without text.
                        postDesc.setVisibility(View.GONE);
                        showMoreToggle.setVisibility(View.GONE);
                    }


                    // Glide loads the image asynchronously into post_image and ties the request to
                    // mContext's lifecycle.
                    Glide.with(mContext)
                            .load(newsItem.getPostImage())
                            .into(post_image);
                    // Both branches, and both inner branches, set companyText to the company name,
                    // so the tag line does not change what is shown; getCompany must be non-null
                    // here.
                    if (newsItem.getCompany().getTagLine() != null && newsItem.getCompany().getTagLine().length() > 0) {
                        if(newsItem.getCompany().getName() !=null){
                                companyText.setText(newsItem.getCompany().getName());
                        }
                        else{
                            companyText.setText(newsItem.getCompany().getName());
                        }

                    } else {
                        if(newsItem.getCompany().getName() !=null){
                                companyText.setText(newsItem.getCompany().getName());
                        }
                        else{
                            companyText.setText(newsItem.getCompany().getName());
                        }
                    }
                    // Joins industry names with ", ", for example [Energy, Retail] gives "Energy,
                    // Retail". An empty list leaves industryText with whatever text it already
                    // had.
                    if (newsItem.getIndustries().size() > 0) {
                        String industries = "";
                        for (final Industry item : newsItem.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = item.getName();
                            } else {
                                industries += ", " + item.getName();
                            }
                        }
                        industryText.setText(industries);
                    }
                    // Only the first location is shown; the list must be non-null because size()
                    // is called on it.
                    if (newsItem.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else {
                        location.setText(newsItem.getLocations().get(0).getLocation());
                    }
                    // Each External media item sets the video row, so the last External item in
                    // the list decides, for example urls "x" then "" leave the row hidden.
                    if (newsItem.getMedia().size() > 0) {
                        for (final Media item : newsItem.getMedia()) {
                            if (item.getMediaType().equalsIgnoreCase("External")) {
                                if (item.getUrl().length() > 0)
                                    layoutVideoLink.setVisibility(View.VISIBLE);
                                else
                                    layoutVideoLink.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The same last-one-wins rule applies to InvestorDeck items, which also set
                    // the download label and document icon; with no media at all the download row
                    // is hidden.
                    if (newsItem.getMedia().size() > 0) {
                        for (final Media item : newsItem.getMedia()) {
                            if (item.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                                if (item.getUrl().length() > 0){
                                    downloadPostContent.setVisibility(View.VISIBLE);
                                    downloadText.setText("Download Documents");
                                    downloadIcon.setBackgroundResource(R.drawable.document_icon);
                                }
                                else
                                    downloadPostContent.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        downloadPostContent.setVisibility(View.GONE);
                    }
                    if (newsItem.getContact().getWebsite().length() > 0) {
                        websiteText.setText(newsItem.getContact().getWebsite().replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","www."));
                    } else
                        layoutWebsite.setVisibility(View.GONE);

                    // All four amounts come from getCrowdfundAmountDetails, which must be non-null
                    // for this case.
                    double amtRaised = newsItem.getCrowdfundAmountDetails().getAmountRaised();
                    double goals = newsItem.getCrowdfundAmountDetails().getGoal();
                    double minOfferDouble = newsItem.getCrowdfundAmountDetails().getMinOffering();
                    double maxOfferDouble = newsItem.getCrowdfundAmountDetails().getMaxOffering();

                    // The grouping separator is fixed to a comma and the pattern has no decimals,
                    // for example 1234567.8 is rounded half-even and shown as "$1,234,568".
                    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
                    otherSymbols.setGroupingSeparator(',');
                    DecimalFormat df = new DecimalFormat("$#,###", otherSymbols);
                    String amtRaisedDouble = df.format(amtRaised);
                    String minOffering = df.format(minOfferDouble);
                    String maxOffering = df.format(maxOfferDouble);
                    String goalsDouble = df.format(goals);
                    // amountRaised is given the goal and minAmount the raised sum, for example
                    // goal 50000 and raised 12500 show " Raising $50,000" and "$12,500 Raised ".
                    amountRaised.setText(" Raising " + goalsDouble);
                    minAmount.setText(amtRaisedDouble + " Raised ");
                    // Percentage as a float, for example 12500 / 50000 * 100 gives 25.0. Float
                    // division does not throw, so a goal of 0 yields Infinity, or NaN when the
                    // raised amount is also 0.
                    float progress = ((float)newsItem.getCrowdfundAmountDetails().getAmountRaised() / (float)newsItem.getCrowdfundAmountDetails().getGoal()) * 100;
                    // Formats to two decimals, then drops a ".00" tail: 25.0 gives "25.00" and
                    // then "25% Raised", while 33.333 gives "33.33% Raised". split takes a regex,
                    // so Pattern.quote makes "." literal instead of matching every character.
                    String val = new DecimalFormat("#0.00").format(progress);
                    // DecimalFormat uses the default locale's decimal separator; where that is a
                    // comma, "25,00" has no "." to split on and the full value is shown.
                    String[] separator = val.split(Pattern.quote("."));
                    if (separator.length > 1 && separator[1].equalsIgnoreCase("00"))
                        achievedPercent.setText(separator[0] + "% Raised");
                    else
                        achievedPercent.setText(val + "% Raised");

                    // The cast truncates toward zero, so 99.9 percent draws as 99 on the bar.
                    goalProgressBar.setProgress((int) progress);
                    // The admin check further down sets message visibility again and runs later,
                    // so its result is the one that shows for this case.
                    if (!newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New"))
                        message.setVisibility(View.VISIBLE);
                    else
                        message.setVisibility(View.GONE);
                    // The saved flag picks which of the two buttons is visible; exactly one of
                    // save and unsave is shown.
                    if (newsItem.getIsSave()) {
                        unsave.setVisibility(View.VISIBLE);
                        save.setVisibility(View.GONE);
                    } else {
                        unsave.setVisibility(View.GONE);
                        save.setVisibility(View.VISIBLE);
                    }

                    if(newsItem.getIsAdminPost()){
                        message.setVisibility(View.GONE);
                    }else {
                        message.setVisibility(View.VISIBLE);
                    }

                    // The button's current text is the toggle state: matching the show_more string
                    // expands to unlimited lines and relabels to show_less, anything else
                    // collapses to 5 lines, the same count the line check above uses.
                    showMoreToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (showMoreToggle.getText().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.show_more))) {
                                postDesc.setMaxLines(Integer.MAX_VALUE);
                                showMoreToggle.setText(R.string.show_less);
                            } else {
                                postDesc.setMaxLines(5);
                                showMoreToggle.setText(R.string.show_more);
                            }
                        }
                    });

                    // Opens the chat with the post owner through getSpecificConversation, which
                    // prefills crowdfund_message for this type.
                    message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());
                        }
                    });

                    // Every External media item is handled in turn, so each one either calls
                    // watchYoutubeVideo with its URL or shows the could-not-play toast.
                    videoLinkText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (final Media item : items.get(position).getMedia()) {
                                if (item.getMediaType().equalsIgnoreCase("External")) {
                                    if (item.getUrl().length() > 0)
                                        watchYoutubeVideo(item.getUrl());
                                    else
                                        new CustomToast(AA_App.getContext()).alert("Could not play the video");
                                }

                            }
                        }
                    });

                    // Sends savePost with true and the stored access token; on status 200 it
                    // updates the item, swaps the buttons at once, rebinds the row with
                    // notifyItemChanged and raises shouldRefreshInvestmentOpportunity.
                    save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), true);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            // requireNonNull throws if a 200 response has no body,
                                            // in which case the item and buttons below are not
                                            // updated.
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(true);
                                                unsave.setVisibility(View.VISIBLE);
                                                save.setVisibility(View.GONE);
                                                // The row is rebound from the updated item, so the
                                                // visible buttons follow getIsSave rather than the
                                                // direct swap above.
                                                notifyItemChanged(position);
                                                AppConstant.shouldRefreshInvestmentOpportunity = true;
                                            }
                                        } else {
                                            // Any status other than 200 keeps the current state
                                            // and shows save_error, the same toast as a network
                                            // failure.
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Mirror of the save handler with false: on 200 the item becomes unsaved, save
                    // reappears and the same refresh flag is raised.
                    unsave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), false);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(false);
                                                unsave.setVisibility(View.GONE);
                                                save.setVisibility(View.VISIBLE);
                                                notifyItemChanged(position);
                                                AppConstant.shouldRefreshInvestmentOpportunity = true;
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Writes the click kind, ownership, flag and admin state into static
                    // AppConstant fields and opens PostDetailPage with only the slug_url extra.
                    // Ownership compares the owner id with the stored USER_ID ignoring case.
                    business_heading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppConstant.IsInvestmentOpportunityClick = true;
                            AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                    .putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    downloadPostContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                // The button stays disabled until the download completes or fails,
                                // or until permission is requested.
                                v.setClickable(false);
                                // Both storage permissions must already be granted; a missing one
                                // skips the download entirely and asks for them instead.
                                if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                    // Each InvestorDeck or Resume item with a non-empty URL gets
                                    // its own dialog and thread; an empty URL shows "No content to
                                    // download" for that item.
                                    for (final Media media : items.get(position).getMedia()) {
                                        if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {
                                            if (media.getUrl().length() > 0) {
                                                // Created on the click thread, which is the main
                                                // thread, so Runnables the worker posts through it
                                                // run where dialogs and toasts are allowed.
                                                handler = new Handler();
                                                progressDialog = new ProgressDialog(mContext);
                                                progressDialog.setTitle("Downloading...");
                                                progressDialog.setMax(100);
                                                // Back presses and outside touches cannot close the
                                                // dialog; the negative button below only dismisses
                                                // it while the thread keeps writing the file.
                                                progressDialog.setCancelable(false
                                                );
                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        progressDialog.dismiss();
                                                    }
                                                });
                                                // OkHttp's execute blocks, and Android throws on
                                                // network access from the main thread, so the
                                                // request, file write and progress updates run on a
                                                // new Thread.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final OkHttpClient client = new OkHttpClient();
                                                        final Request request = new Request.Builder()
                                                                .url(media.getUrl())
                                                                .build();
                                                        okhttp3.Response response = null;
                                                        try {
                                                            response = client.newCall(request).execute();
                                                            // Non-2xx statuses close the body and throw, which
                                                            // lands in the catch below: unable_to_download is
                                                            // shown and the button is clickable again.
                                                            if (!response.isSuccessful()) {
                                                                response.body().close();
                                                                throw new IOException("Unexpected code " + response.code());
                                                            }
                                                            // The declared body size in bytes, used as the
                                                            // progress denominator, for example 409600 bytes
                                                            // read of 819200 gives 50.
                                                            float fileSize = response.body().contentLength();
                                                            float seenByte = 0;
                                                            BufferedInputStream is = new BufferedInputStream(response.body().byteStream());
                                                            // Files are written to an "AA" folder at the
                                                            // external storage root; if the folder cannot be
                                                            // made, opening the FileOutputStream throws and the
                                                            // catch reports a failed download.
                                                            File dirPath = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                            if (!dirPath.exists()) {
                                                                dirPath.mkdir();
                                                            }
                                                            // The server-supplied media name is used as the file
                                                            // name only after fileInFolder confirms it stays
                                                            // inside the folder; an existing file with that name
                                                            // is overwritten by FileOutputStream.
                                                            final File file = fileInFolder(dirPath, media.getName());
                                                            OutputStream output = new FileOutputStream(file);
                                                            byte data[] = new byte[8192];
                                                            int count;
                                                            // Showing the dialog is posted to the main thread
                                                            // while the copy starts here at once, so a short
                                                            // download can be finished before the dialog
                                                            // appears.
                                                            handler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    progressDialog.show();
                                                                }
                                                            });
                                                            // read fills up to 8192 bytes and returns the count,
                                                            // or -1 at end of stream; seenByte adds each count
                                                            // so the percentage tracks bytes written.
                                                            while ((count = is.read(data)) != -1) {
                                                                seenByte += count;
                                                                output.write(data, 0, count);
                                                                int progress = (int) ((seenByte / fileSize) * 100);
                                                                progressDialog.setProgress(progress);
                                                            }
                                                            // The completion dialog is posted with a 500 ms
                                                            // delay and runs on the main thread, where it also
                                                            // dismisses the progress dialog and makes the button
                                                            // clickable again.
                                                            handler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                                    builder.setTitle("Download Completed");
                                                                    builder.setMessage("Download Complete would you like to check on your phone memory");
                                                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            try {
                                                                                // FileOpen.openFile is given mContext and the
                                                                                // written file; an IOException from it becomes a
                                                                                // toast pointing to the download folder.
                                                                                FileOpen.openFile(mContext, file);
                                                                            } catch (IOException e) {
                                                                                new CustomToast(mContext).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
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
                                                                    v.setClickable(true);
                                                                }
                                                            }, 500);
                                                            // The stream is flushed and closed on the worker
                                                            // thread after the completion Runnable has been
                                                            // queued.
                                                            output.flush();
                                                            output.close();
                                                            response.body().close();
                                                        } catch (final IOException e) {
                                                            e.printStackTrace();
                                                            handler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    new CustomToast(mContext)
                                                                            .alert(mContext.getString(R.string.unable_to_download));
                                                                    v.setClickable(true);
                                                                }
                                                            });
                                                        }
                                                    }
                                                }).start();
                                            } else {
                                                new CustomToast(mContext).alert("No content to download");
                                            }
                                        }
                                    }
                                } else {
                                    // The button is re-enabled before asking, and nothing here
                                    // resumes the download after the user grants, so a second tap
                                    // starts it. Request code 1 reaches the hosting Activity's
                                    // permission callback.
                                    v.setClickable(true);
                                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                }
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    break;
                // Investment posts hide goals, media, contacts and the save button, show
                // show_interest, and label the poster as an institutional or individual investor
                // by whether a company is attached.
                case "investment":
                    institution_type_layout.setVisibility(View.VISIBLE);
                    layoutGoals.setVisibility(View.GONE);
                    user_layout.setVisibility(View.GONE);
                    job_type_layout.setVisibility(View.GONE);
                    skills_layout.setVisibility(View.GONE);
                    experience_layout.setVisibility(View.GONE);
                    salary_layout.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    company_logo.setVisibility(View.GONE);
                    post_image.setVisibility(View.GONE);
                    show_interest.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);
                    // A null title hides the heading, so a recycled card never shows the previous
                    // post's title.
                    if (newsItem.getTitle() != null){
                        business_heading.setVisibility(View.VISIBLE);
                        business_heading.setText(AppConstant.capitalize(newsItem.getTitle().replaceAll("\\s+"," ")));
                    }
                    else{
                        business_heading.setVisibility(View.GONE);
                    }
                    if (newsItem.getSummary() != null){
                        postDesc.setVisibility(View.VISIBLE);
                        postDesc.setText(newsItem.getSummary());
                    }
                    else {
                        postDesc.setVisibility(View.GONE);
                    }
                    // A null or empty industry list hides the row; otherwise names are joined with
                    // ", " as in the crowdfund case.
                    if (newsItem.getIndustries() == null || newsItem.getIndustries().size() == 0){
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    else {
                        layoutIndustry.setVisibility(View.VISIBLE);
                        String industries = "";
                        for (final Industry item : newsItem.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = item.getName();
                            } else {
                                industries += ", " + item.getName();
                            }
                        }
                        industryText.setText(industries);
                    }

                    // Unlike the other cases, every location is shown, joined with "; ", for
                    // example [Toronto, Ottawa] gives "Toronto; Ottawa".
                    if (newsItem.getLocations() == null || newsItem.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else {
                        layoutLocation.setVisibility(View.VISIBLE);
                        String locations = "";
                        // The loop variable shadows the location TextView field only inside the
                        // loop; after it, location refers to the field again, which receives the
                        // joined text.
                        for (final Location location : newsItem.getLocations()) {
                            if (locations.length() == 0) {
                                locations = location.getLocation();
                            } else {
                                locations += "; " + location.getLocation();
                            }
                        }
                        location.setText(locations);
                    }
                    // A company marks an institutional investor; name, type and country are joined
                    // with ", ", for example "Acme, Fund, Canada", and a null part prints as
                    // "null" through string concatenation.
                    if (newsItem.getCompany() != null) {
                        institution_type_layout.setVisibility(View.VISIBLE);
                        institution_type.setText("Institutional Investor");
                        companyText.setText(newsItem.getCompany().getName() + ", " + newsItem.getCompany().getType() + ", " + newsItem.getCompany().getCountry());
                    } else {
                        // Without a company the label changes but companyText keeps its previous
                        // text; layoutCompany is hidden above for this type.
                        institution_type.setText("Individual Investor");
                    }

                    // Same detail-page flow as the crowdfund heading but without setting
                    // IsInvestmentOpportunityClick.
                    business_heading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                    .putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    // Opens the owner's chat, which getSpecificConversation prefills with
                    // investment_message for this type.
                    show_interest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());                        }
                    });
                    break;
                // Advertisement posts fill company, logo, industries and contact rows, and offer
                // save and message; location, download and show_interest are hidden.
                case "advertisment":
                    layoutLocation.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    show_interest.setVisibility(View.GONE);

                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);

                    // The heading is filled only when a title exists, and its visibility is not
                    // set in this case.
                    if (newsItem.getTitle() != null) {
                        business_heading.setText(AppConstant.capitalize(newsItem.getTitle().replaceAll("\\s+"," ")));
                    }
                    if (newsItem.getSummary() != null) {
                        postDesc.setText(newsItem.getSummary());
                    }
                    else {
                        postDesc.setVisibility(View.GONE);
                    }
                    // The logo shows only when the logo object exists and its URL is non-null and
                    // non-empty; otherwise the image view is hidden.
                    if (newsItem.getCompany().getLogo() != null && newsItem.getCompany().getLogo().getUrl() != null && !newsItem.getCompany().getLogo().getUrl().equalsIgnoreCase("")) {
                        company_logo.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(newsItem.getCompany().getLogo().getUrl()).into(company_logo);
                    }
                    else {
                        company_logo.setVisibility(View.GONE);
                    }
                    // Both branches set the company name, so the tag line does not change the
                    // text; getCompany must be non-null here.
                    if (newsItem.getCompany().getTagLine() != null && newsItem.getCompany().getTagLine().length() > 0) {
                        companyText.setText(newsItem.getCompany().getName());
                    } else {
                        companyText.setText(newsItem.getCompany().getName());
                    }
                    if (newsItem.getIndustries().size() > 0) {
                        String industries = "";
                        for (final Industry item : newsItem.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = item.getName();
                            } else {
                                industries += ", " + item.getName();
                            }
                        }
                        industryText.setText(industries);
                    }

                    // Every AdvertisementMedia item is loaded into post_image, and the view is
                    // then hidden in either branch.
                    if (newsItem.getMedia() != null) {
                        for (final Media item : newsItem.getMedia()) {
                            if (item.getMediaType().equalsIgnoreCase("AdvertisementMedia")) {
                                if (item.getUrl().length() > 0) {
                                    Glide.with(mContext).load(item.getUrl()).into(post_image);
                                    post_image.setVisibility(View.GONE);
                                }
                                else{
                                    Glide.with(mContext).load(item.getUrl()).into(post_image);
                                    post_image.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        post_image.setVisibility(View.GONE);
                    }
                    // email, website and phone must be non-null because length() is called on
                    // each; an empty string hides its own row.
                    if (newsItem.getContact().getEmail().length() > 0)
                        emailText.setText(newsItem.getContact().getEmail());
                    else
                        layoutEmail.setVisibility(View.GONE);

                    if (newsItem.getContact().getWebsite().length() > 0)
                        websiteText.setText(newsItem.getContact().getWebsite().replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","www."));
                    else
                        layoutWebsite.setVisibility(View.GONE);

                    if (newsItem.getContact().getPhone().length() > 0)
                        contactText.setText(newsItem.getContact().getPhone());
                    else
                        layoutContact.setVisibility(View.GONE);

                    // This friendship-based visibility is set again by the admin check below,
                    // which wins because it runs last.
                    if (!newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New"))
                        message.setVisibility(View.VISIBLE);
                    else
                        message.setVisibility(View.GONE);

                    if (newsItem.getIsSave()) {
                        unsave.setVisibility(View.VISIBLE);
                        save.setVisibility(View.GONE);
                    } else {
                        unsave.setVisibility(View.GONE);
                        save.setVisibility(View.VISIBLE);
                    }

                    // Admin posts hide the message button, all others show it.
                    if(newsItem.getIsAdminPost()){
                        message.setVisibility(View.GONE);
                    }
                    else {
                        message.setVisibility(View.VISIBLE);
                    }
                    message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());

                        }
                    });
                    business_heading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppConstant.IsBusinessPromotionClick = true;
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                    .putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    // Like the crowdfund save, but success rebinds the whole list with
                    // notifyDataSetChanged instead of swapping the buttons directly, and raises
                    // shouldRefreshBussinessPromotionRecommendation.
                    save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), true);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(true);
                                                AppConstant.shouldRefreshBussinessPromotionRecommendation = true;
                                                notifyDataSetChanged();
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Mirror of the save handler with false; the full-list rebind shows save again
                    // once getIsSave is false.
                    unsave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), false);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(false);
                                                AppConstant.shouldRefreshBussinessPromotionRecommendation = true;
                                                notifyDataSetChanged();
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    break;
                // Business posts show heading, summary, company, industries, first location and
                // contact rows, with show_interest opening a chat; save and message are hidden.
                case "business":
                    company_logo.setVisibility(View.GONE);
                    post_image.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                    show_interest.setVisibility(View.VISIBLE);
                    save.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);

                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);

                    if (newsItem.getTitle() != null){
                        business_heading.setVisibility(View.VISIBLE);
                        business_heading.setText(AppConstant.capitalize(newsItem.getTitle().replaceAll("\\s+"," ")));
                    }
                    else{
                        business_heading.setVisibility(View.GONE);
                    }
                    if (newsItem.getSummary() != null) {
                        postDesc.setVisibility(View.VISIBLE);
                        postDesc.setText(newsItem.getSummary());
                    }
                    else {
                        postDesc.setVisibility(View.GONE);
                    }
                    // A missing company hides its whole row; otherwise only the name is shown.
                    if (newsItem.getCompany() == null){
                        layoutCompany.setVisibility(View.GONE);
                    }
                    else {
                        layoutCompany.setVisibility(View.VISIBLE);
                        companyText.setText(newsItem.getCompany().getName());
                    }
                    if (newsItem.getIndustries() == null || newsItem.getIndustries().size() == 0){
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    else {
                        layoutIndustry.setVisibility(View.VISIBLE);
                        String industries = "";
                        for (final Industry item : newsItem.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = item.getName();
                            } else {
                                industries += ", " + item.getName();
                            }
                        }
                        industryText.setText(industries);
                    }

                    // Only the first location is shown; a null or empty list hides the row.
                    if (newsItem.getLocations() == null || newsItem.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else {
                        layoutLocation.setVisibility(View.VISIBLE);
                        location.setText(newsItem.getLocations().get(0).getLocation());
                    }
                    // Without a contact object all three contact rows are hidden.
                    if (newsItem.getContact() == null){
                        layoutEmail.setVisibility(View.GONE);
                        layoutWebsite.setVisibility(View.GONE);
                        layoutContact.setVisibility(View.GONE);
                    }
                    else {
                        // With a contact present, phone, email and website are each checked for
                        // null separately; an empty string still shows its row.
                        if (newsItem.getContact().getPhone() != null){
                            layoutContact.setVisibility(View.VISIBLE);
                            contactText.setText(newsItem.getContact().getPhone());
                        }
                        else {
                            contactText.setVisibility(View.GONE);
                        }

                        if (newsItem.getContact().getEmail() != null) {
                            layoutEmail.setVisibility(View.VISIBLE);
                            emailText.setText(newsItem.getContact().getEmail());
                        }
                        else {
                            layoutEmail.setVisibility(View.GONE);
                        }

                        if (newsItem.getContact().getWebsite() != null) {
                            layoutWebsite.setVisibility(View.VISIBLE);
                            websiteText.setText(newsItem.getContact().getWebsite().replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","www."));
                        }
                        else {
                            layoutWebsite.setVisibility(View.GONE);
                        }

                    }

                    // Opens the owner's chat, prefilled by getSpecificConversation with
                    // business_message.
                    show_interest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());
                        }
                    });
                    // Detail-page flow without setting any click-kind flag before PostDetailPage
                    // opens.
                    business_heading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                    .putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    break;
                // Recruitment posts show the designation as heading, job type, skills, experience
                // and salary, plus the More Detail row; apply appears unless the post is an admin
                // post.
                case "recruitment":
                    layoutGoals.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    show_interest.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    company_logo.setVisibility(View.GONE);
                    post_image.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.VISIBLE);
                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    apply.setVisibility(View.GONE);
                    company_logo.setVisibility(View.GONE);
                    // getJobDetails must be non-null for this case; a null designation hides the
                    // heading.
                    if (newsItem.getJobDetails().getDesignation() != null){
                        business_heading.setVisibility(View.VISIBLE);
                        business_heading.setText(newsItem.getJobDetails().getDesignation());
                    }
                    else {
                        business_heading.setVisibility(View.GONE);
                    }
                    if (newsItem.getCompany() != null) {
                        layoutCompany.setVisibility(View.VISIBLE);
                        companyText.setText(newsItem.getCompany().getName());
                    } else {
                        layoutCompany.setVisibility(View.GONE);
                    }
                    if (newsItem.getJobDetails().getJobTypeName() != null){
                        job_type_layout.setVisibility(View.VISIBLE);
                        job_type.setText(newsItem.getJobDetails().getJobTypeName());
                    }
                    else {
                        job_type_layout.setVisibility(View.GONE);
                    }
                    // Keywords are joined with "|", for example [Java, SQL] gives "Java|SQL"; an
                    // empty list shows the skills row with empty text.
                    if (newsItem.getKeywords() != null) {
                        skills_layout.setVisibility(View.VISIBLE);
                        String skills_str = "";
                        for (String skill : newsItem.getKeywords()) {
                            if (skills_str.length() == 0) {
                                skills_str = skill;
                            } else {
                                skills_str += "|" + skill;
                            }
                        }
                        skills.setText(skills_str);
                    } else {
                        skills_layout.setVisibility(View.GONE);
                    }
                    // Experience 0 reads "Fresher"; any other value, for example 3, reads "3 Years
                    // Experience". The row is visible in both cases.
                    if (newsItem.getJobDetails().getExperience() != 0){
                        experience_layout.setVisibility(View.VISIBLE);
                        experience.setText(newsItem.getJobDetails().getExperience() + " Years Experience");
                    }
                    else {
                        experience_layout.setVisibility(View.VISIBLE);
                        experience.setText("Fresher");
                    }
                    // Salary shows only when both bounds are nonzero; the text is "$", the
                    // minimum, "-$", then the maximum, each in Java's default string form with no
                    // grouping.
                    if (newsItem.getJobDetails().getMinSalary() != 0 && newsItem.getJobDetails().getMaxSalary() != 0) {
                        salary_layout.setVisibility(View.VISIBLE);
                        salary.setText("$" + newsItem.getJobDetails().getMinSalary() + "-" + "$" + newsItem.getJobDetails().getMaxSalary());
                    }
                    else {
                        salary_layout.setVisibility(View.GONE);
                    }
                    if (newsItem.getIsSave()) {
                        unsave.setVisibility(View.VISIBLE);
                        save.setVisibility(View.GONE);
                    } else {
                        unsave.setVisibility(View.GONE);
                        save.setVisibility(View.VISIBLE);
                    }
                    // Admin posts hide apply; other posts show it.
                    if(newsItem.getIsAdminPost()){
                        apply.setVisibility(View.GONE);
                    }
                    else {
                        apply.setVisibility(View.VISIBLE);
                    }
                    // Same save flow as the crowdfund case, raising
                    // shouldRefreshJobOpeningRecommendation on success.
                    save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), true);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(true);
                                                unsave.setVisibility(View.VISIBLE);
                                                save.setVisibility(View.GONE);
                                                notifyItemChanged(position);
                                                AppConstant.shouldRefreshJobOpeningRecommendation = true;
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Unsave mirror with false and the same job-opening refresh flag.
                    unsave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), false);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(false);
                                                unsave.setVisibility(View.GONE);
                                                save.setVisibility(View.VISIBLE);
                                                notifyItemChanged(position);
                                                AppConstant.shouldRefreshJobOpeningRecommendation = true;
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });

                    // Sets IsJobOpeningClick along with the usual ownership, flag and admin fields
                    // before opening PostDetailPage.
                    business_heading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppConstant.IsJobOpeningClick = true;
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class).putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    // The message button is hidden earlier in this case, so this listener only
                    // matters if another path makes it visible.
                    message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());
                        }
                    });
                    // Apply opens the same chat as message; getSpecificConversation prefills
                    // recruitment_message for this type.
                    apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());
                        }
                    });
                    // Same detail-page flow as the heading but without setting IsJobOpeningClick.
                    layoutMoreDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class).putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    break;
                // Job posts are shown as a person card: owner photo, name, two placeholder lines,
                // designation, company, job type, skills, experience, salary and first location,
                // with save1, unsave1 and message1 in place of the main save and message buttons.
                case "job":
                    user_layout.setVisibility(View.VISIBLE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    show_interest.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    company_logo.setVisibility(View.GONE);
                    business_heading.setVisibility(View.GONE);
                    post_image.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);
                    unsave.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                    save1.setVisibility(View.VISIBLE);
                    message1.setVisibility(View.VISIBLE);

                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);
                    // This load is superseded by the admin check below, which loads the final
                    // image for both admin and non-admin posts.
                    if (newsItem.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(newsItem.getOwner().getProfilePicUrl()).into(user_photo);
                    }
                    if (newsItem.getOwner().getName() != null) {
                        userName.setVisibility(View.VISIBLE);
                        userName.setText(AppConstant.capitalize(newsItem.getOwner().getName()));
                    }
                    else {
                        userName.setVisibility(View.GONE);
                    }
                    // getPlaceHolder1 and getPlaceHolder2 fill the school and year rows; a null
                    // value hides its row.
                    if (newsItem.getOwner().getPlaceHolder1() != null) {
                        school_layout.setVisibility(View.VISIBLE);
                        school.setText(newsItem.getOwner().getPlaceHolder1());
                    }
                    else {
                        school_layout.setVisibility(View.GONE);
                    }
                    if (newsItem.getOwner().getPlaceHolder2() != null) {
                        year_layout.setVisibility(View.VISIBLE);
                        year.setText(newsItem.getOwner().getPlaceHolder2());
                    }
                    else {
                        year_layout.setVisibility(View.GONE);
                    }
                    if (newsItem.getJobDetails().getDesignation() != null) {
                        designation_layout.setVisibility(View.VISIBLE);
                        designation.setText(newsItem.getJobDetails().getDesignation());
                    }
                    else {
                        designation_layout.setVisibility(View.GONE);
                    }
                    // When the company is null only companyText is hidden, while layoutCompany
                    // keeps its previous visibility.
                    if (newsItem.getCompany() != null) {
                        layoutCompany.setVisibility(View.VISIBLE);
                        companyText.setText(newsItem.getCompany().getName());
                    }
                    else {
                        companyText.setVisibility(View.GONE);
                    }
                    if (newsItem.getJobDetails().getJobTypeName() != null) {
                        job_type_layout.setVisibility(View.VISIBLE);
                        job_type.setText(newsItem.getJobDetails().getJobTypeName());
                    }
                    else {
                        job_type_layout.setVisibility(View.GONE);
                    }
                    // Skills follow the same "|" joining and hiding rules as the recruitment case.
                    if (newsItem.getKeywords() != null) {
                        skills_layout.setVisibility(View.VISIBLE);
                        String skills_str = "";
                        for (String skill : newsItem.getKeywords()) {
                            if (skills_str.length() == 0) {
                                skills_str = skill;
                            } else {
                                skills_str += "|" + skill;
                            }
                        }
                        skills.setText(skills_str);
                    }
                    else {
                        skills_layout.setVisibility(View.GONE);
                    }
                    // Same experience rule as recruitment: 0 reads "Fresher", the row is always
                    // visible in this case.
                    if (newsItem.getJobDetails().getExperience() != 0) {
                        experience_layout.setVisibility(View.VISIBLE);
                        experience.setText(newsItem.getJobDetails().getExperience() +" Years Experience");
                    }
                    else {
                        experience_layout.setVisibility(View.VISIBLE);
                        experience.setText("Fresher");
                    }
                    // Same salary rule as recruitment: both bounds must be nonzero.
                    if (newsItem.getJobDetails().getMinSalary() !=0 && newsItem.getJobDetails().getMaxSalary() !=0) {
                        salary_layout.setVisibility(View.VISIBLE);
                        salary.setText("$" + newsItem.getJobDetails().getMinSalary() + "-" + "$" + newsItem.getJobDetails().getMaxSalary());
                    }
                    else {
                        salary_layout.setVisibility(View.GONE);
                    }

                    // A null or empty locations list hides the location row.
                    if (newsItem.getLocations() != null && newsItem.getLocations().size() > 0) {
                        layoutLocation.setVisibility(View.VISIBLE);
                        location.setText(newsItem.getLocations().get(0).getLocation());
                    }
                    else {
                        layoutLocation.setVisibility(View.GONE);
                    }
                    // The alternate buttons save1 and unsave1 carry the saved state for this
                    // layout.
                    if (newsItem.getIsSave()) {
                        unsave1.setVisibility(View.VISIBLE);
                        save1.setVisibility(View.GONE);
                    } else {
                        unsave1.setVisibility(View.GONE);
                        save1.setVisibility(View.VISIBLE);
                    }


                    // Admin posts get a fixed default image and no message1 button; other posts
                    // load the owner's picture and show message1.
                    if(newsItem.getIsAdminPost()){
                        message1.setVisibility(View.GONE);
                        Glide.with(mContext).load("https://cdn.example/content/images/final-images/admin-default.png").into(user_photo);
                    }
                    else {
                        message1.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(newsItem.getOwner().getProfilePicUrl()).into(user_photo);
                    }

                    // Uses the newsItem captured at bind time, not items.get(position), for the
                    // profile user_id extra.
                    user_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProfileActivity.class);
                            intent.putExtra("user_id",newsItem.getOwner().getUserId());
                            mContext.startActivity(intent);
                        }
                    });

                    // Sets IsJobSeekerClick and the usual ownership, flag and admin fields before
                    // opening PostDetailPage.
                    userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppConstant.IsJobSeekerClick = true;
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class).putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    // Save through the alternate buttons; success swaps save1 and unsave1, rebinds
                    // the row and raises shouldRefreshJobSeekerRecommendation.
                    save1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), true);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(true);
                                                unsave1.setVisibility(View.VISIBLE);
                                                save1.setVisibility(View.GONE);
                                                notifyItemChanged(position);
                                                AppConstant.shouldRefreshJobSeekerRecommendation = true;
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });

                    // Unsave mirror with false and the same job-seeker refresh flag.
                    unsave1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Call<Boolean> postDisplayResponseCall = RetrofitInitialization.getAAService()
                                        .savePost(PreferenceManger.getStringValue("access_token"), items.get(position).getPostId(), false);
                                postDisplayResponseCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, @NonNull Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", Objects.requireNonNull(response.body()).toString());
                                            if (position != -1) {
                                                items.get(position).setIsSave(false);
                                                unsave1.setVisibility(View.GONE);
                                                save1.setVisibility(View.VISIBLE);
                                                notifyItemChanged(position);
                                                AppConstant.shouldRefreshJobSeekerRecommendation = true;
                                            }
                                        } else {
                                            new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });

                    // Opens the owner's chat, prefilled with job_message for this type.
                    message1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());

                        }
                    });

                    // Same download flow as the crowdfund handler, accepting InvestorDeck and
                    // Resume media and saving into the same folder.
                    downloadPostContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                v.setClickable(false);
                                if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                    for (final Media media : items.get(position).getMedia()) {
                                        if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {
                                            if (media.getUrl().length() > 0) {
                                                handler = new Handler();
                                                progressDialog = new ProgressDialog(mContext);
                                                progressDialog.setTitle("Downloading...");
                                                progressDialog.setMax(100);
                                                progressDialog.setCancelable(false);
                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        progressDialog.dismiss();
                                                    }
                                                });
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final OkHttpClient client = new OkHttpClient();
                                                        final Request request = new Request.Builder()
                                                                .url(media.getUrl())
                                                                .build();
                                                        okhttp3.Response response = null;
                                                        try {
                                                            response = client.newCall(request).execute();
                                                            if (!response.isSuccessful()) {
                                                                response.body().close();
                                                                throw new IOException("Unexpected code " + response.code());
                                                            }
                                                            float fileSize = response.body().contentLength();
                                                            float seenByte = 0;
                                                            BufferedInputStream is = new BufferedInputStream(response.body().byteStream());
                                                            File dirPath = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                            if (!dirPath.exists()) {
                                                                dirPath.mkdir();
                                                            }
                                                            final File file = fileInFolder(dirPath, media.getName());
                                                            OutputStream output = new FileOutputStream(file);
                                                            byte data[] = new byte[8192];
                                                            int count;
                                                            handler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    progressDialog.show();
                                                                }
                                                            });
                                                            while ((count = is.read(data)) != -1) {
                                                                seenByte += count;
                                                                output.write(data, 0, count);
                                                                int progress = (int) ((seenByte / fileSize) * 100);
                                                                progressDialog.setProgress(progress);
                                                            }
                                                            handler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                                    builder.setTitle("Download Completed");
                                                                    builder.setMessage("Download Complete would you like to check on your phone memory");
                                                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            try {
                                                                                FileOpen.openFile(mContext, file);
                                                                            } catch (IOException e) {
                                                                                new CustomToast(mContext).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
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
                                                                    v.setClickable(true);
                                                                }
                                                            }, 500);
                                                            output.flush();
                                                            output.close();
                                                            response.body().close();
                                                        } catch (final IOException e) {
                                                            e.printStackTrace();
                                                            handler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    new CustomToast(mContext)
                                                                            .alert(mContext.getString(R.string.unable_to_download));
                                                                    v.setClickable(true);
                                                                }
                                                            });
                                                        }
                                                    }
                                                }).start();
                                            } else {
                                                new CustomToast(mContext).alert("No content to download");
                                            }
                                        }
                                    }
                                } else {
                                    v.setClickable(true);
                                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                }
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    break;
                // Mentorship posts show a person card with relationship controls. Rockstar owners
                // get follow or unfollow; other owners get connect, cancel_request or
                // accept_request depending on friendship status, and message stays visible for
                // them.
                case "mentorship":
                    user_layout.setVisibility(View.VISIBLE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    show_interest.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    connect.setVisibility(View.VISIBLE);
                    company_logo.setVisibility(View.GONE);
                    business_heading.setVisibility(View.GONE);
                    post_image.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);

                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);

                    // A null picture URL clears the image view through Glide, cancelling any
                    // pending load, so a recycled row does not keep the previous owner's photo.
                    if (newsItem.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(newsItem.getOwner().getProfilePicUrl()).into(user_photo);
                    } else {
                        Glide.with(mContext).clear(user_photo);
                    }
                    if (newsItem.getOwner().getName() != null) {
                        userName.setVisibility(View.VISIBLE);
                        userName.setText(AppConstant.capitalize(newsItem.getOwner().getName()));
                    }
                    else {
                        userName.setVisibility(View.GONE);
                    }

                    if (newsItem.getOwner().getPlaceHolder1() != null) {
                        school_layout.setVisibility(View.VISIBLE);
                        school.setText(newsItem.getOwner().getPlaceHolder1());
                    }
                    else {
                        school_layout.setVisibility(View.GONE);

                    }
                    if (newsItem.getOwner().getPlaceHolder2() != null) {
                        year_layout.setVisibility(View.VISIBLE);
                        year.setText(newsItem.getOwner().getPlaceHolder2());
                    }
                    else {
                        year_layout.setVisibility(View.GONE);
                    }

                    // Industries are joined with ", "; a null or empty list hides the row.
                    if (newsItem.getIndustries() == null || newsItem.getIndustries().size() == 0){
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    else {
                        layoutIndustry.setVisibility(View.VISIBLE);
                        String industries = "";
                        for (final Industry item : newsItem.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = item.getName();
                            } else {
                                industries += ", " + item.getName();
                            }
                        }
                        industryText.setText(industries);
                    }

                    if (newsItem.getLocations() == null || newsItem.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else {
                        layoutLocation.setVisibility(View.VISIBLE);
                        location.setText(newsItem.getLocations().get(0).getLocation());
                    }
                    // Decision table for non-rockstar owners: "Pending" shows accept_request or
                    // cancel_request, "New" shows connect, "Accepted" shows only message. Any
                    // other status keeps the button states set at the top of this case.
                    if(!newsItem.getOwner().isRockstarProfile()){
                        if (newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {
                            // Equal ids mean the owner sent the pending request to the current
                            // user, so it can be accepted; otherwise the current user sent it and
                            // can cancel it.
                            if (newsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(newsItem.getOwner().getUserId())) {
                                accept_request.setVisibility(View.VISIBLE);
                                cancel_request.setVisibility(View.GONE);
                                follow.setVisibility(View.GONE);
                                unfollow.setVisibility(View.GONE);
                                connect.setVisibility(View.GONE);
                                message.setVisibility(View.VISIBLE);
                            }
                            else {
                                cancel_request.setVisibility(View.VISIBLE);
                                accept_request.setVisibility(View.GONE);
                                follow.setVisibility(View.GONE);
                                unfollow.setVisibility(View.GONE);
                                connect.setVisibility(View.GONE);
                                message.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                            connect.setVisibility(View.VISIBLE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            follow.setVisibility(View.GONE);
                            unfollow.setVisibility(View.GONE);
                            message.setVisibility(View.VISIBLE);
                        }
                        else if(newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Accepted")){
                            connect.setVisibility(View.GONE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            follow.setVisibility(View.GONE);
                            unfollow.setVisibility(View.GONE);
                            message.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        // Rockstar owners cannot be messaged from here; following shows unfollow,
                        // not following shows follow.
                        if(newsItem.getOwner().isFollowingRockstar()){
                            unfollow.setVisibility(View.VISIBLE);
                            connect.setVisibility(View.GONE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            follow.setVisibility(View.GONE);
                            message.setVisibility(View.GONE);
                        }
                        else {
                            follow.setVisibility(View.VISIBLE);
                            unfollow.setVisibility(View.GONE);
                            connect.setVisibility(View.GONE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            message.setVisibility(View.GONE);
                        }
                    }
                    // Opens ProfileActivity with the owner's user id from the newsItem captured at
                    // bind.
                    user_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProfileActivity.class);
                            intent.putExtra("user_id",newsItem.getOwner().getUserId());
                            mContext.startActivity(intent);
                        }
                    });
                    message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());

                        }
                    });
                    // Detail-page flow with ownership, flag and admin fields but no click-kind
                    // flag.
                    userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class).putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    // Resets the friendship to "New" through updateFriendShip with the owner's
                    // getId, not getUserId. A local dialog blocks the screen until a response or
                    // failure arrives.
                    cancel_request.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId(),"New");
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            // The toast is delayed one second and reads the
                                            // owner's name from items when it runs.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your request to connect with "+ items.get(position).getOwner().getName() +" is cancelled.");
                                                }
                                            }, 1000);
                                        }
                                        // Any response, successful or not, marks the owner "New"
                                        // locally and rebinds every row, so connect shows again;
                                        // only onFailure leaves the state unchanged.
                                        items.get(position).getOwner().setFriendshipStatus("New");
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        progressDialog.dismiss();
                                        Log.e("Error :: ", "Unable to change the status");
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // connectAlumni takes the owner's getUserId. Any response marks the owner
                    // "Pending" with the current user as sender, which the Pending branch above
                    // turns into cancel_request on rebind.
                    connect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<String> connectAlumniCall = RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getUserId());
                                connectAlumniCall.enqueue(new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your connection request to "+ items.get(position).getOwner().getName() + " has been sent successfully.");
                                                }
                                            }, 1000);

                                        }
                                        items.get(position).getOwner().setFriendshipStatus("Pending");
                                        items.get(position).getOwner().setFriendRequestSenderId(PreferenceManger.getStringValue(AppConstant.USER_ID));
                                        notifyDataSetChanged();

                                    }
                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        progressDialog.dismiss();
                                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Only a 200 response marks the owner "Accepted" locally and rebinds, leaving
                    // message as the only relationship button; failures only log.
                    accept_request.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog dialog = new ProgressDialog(mContext);
                                dialog.setMessage("Please wait...");
                                dialog.show();
                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId(),"Accepted");
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        dialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now connected with "+ items.get(position).getOwner().getName() +".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFriendshipStatus("Accepted");
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.e("Error :: ","Unable to change the status");
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // unfollowInfluencer with the owner's getId; only a 200 response clears
                    // isFollowingRockstar and rebinds, bringing back follow.
                    unfollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog dialog = new ProgressDialog(mContext);
                                dialog.setMessage("Please wait...");
                                dialog.show();
                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId());
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        dialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You would no more be following "+ items.get(position).getOwner().getName() +".");
                                                }
                                            }, 1000);

                                            items.get(position).getOwner().setFollowingRockstar(false);
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.e("Error :: ","Unable to change the status");
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // followInfluencer with the owner's getId; only a 200 response sets
                    // isFollowingRockstar and rebinds, showing unfollow.
                    follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog dialog = new ProgressDialog(mContext);
                                dialog.setMessage("Please wait...");
                                dialog.show();
                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId());
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        dialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now following "+ items.get(position).getOwner().getName() +".");
                                                }
                                            }, 1000);

                                            items.get(position).getOwner().setFollowingRockstar(true);
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.e("Error :: ","Unable to change the status");
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    break;

                // Mentor posts follow the same layout and relationship rules as mentorship; the
                // type string makes getSpecificConversation prefill mentor_message instead.
                case "mentor":
                    user_layout.setVisibility(View.VISIBLE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    show_interest.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    connect.setVisibility(View.VISIBLE);
                    company_logo.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    business_heading.setVisibility(View.GONE);
                    post_image.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.GONE);
                    layoutMoreDetail.setVisibility(View.GONE);

                    accept_request.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    // A null picture URL clears the image so a recycled row does not keep the
                    // previous owner's photo.
                    if (newsItem.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(newsItem.getOwner().getProfilePicUrl()).into(user_photo);
                    } else {
                        Glide.with(mContext).clear(user_photo);
                    }
                    if (newsItem.getOwner().getName() != null) {
                        userName.setVisibility(View.VISIBLE);
                        userName.setText(AppConstant.capitalize(newsItem.getOwner().getName()));
                    }
                    else {
                        userName.setVisibility(View.GONE);
                    }

                    if (newsItem.getOwner().getPlaceHolder1() != null) {
                        school_layout.setVisibility(View.VISIBLE);
                        school.setText(newsItem.getOwner().getPlaceHolder1());
                    }
                    else {
                        school_layout.setVisibility(View.GONE);

                    }
                    if (newsItem.getOwner().getPlaceHolder2() != null) {
                        year_layout.setVisibility(View.VISIBLE);
                        year.setText(newsItem.getOwner().getPlaceHolder2());
                    }
                    else {
                        year_layout.setVisibility(View.GONE);
                    }
                    if (newsItem.getIndustries() == null || newsItem.getIndustries().size() == 0){
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    else {
                        layoutIndustry.setVisibility(View.VISIBLE);
                        String industries = "";
                        for (final Industry item : newsItem.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = item.getName();
                            } else {
                                industries += ", " + item.getName();
                            }
                        }
                        industryText.setText(industries);
                    }

                    if (newsItem.getLocations() == null || newsItem.getLocations().size() == 0)
                        layoutLocation.setVisibility(View.GONE);
                    else {
                        layoutLocation.setVisibility(View.VISIBLE);
                        location.setText(newsItem.getLocations().get(0).getLocation());
                    }
                    // Same decision table as mentorship: rockstar owners get follow or unfollow,
                    // others get connect, cancel_request or accept_request by friendship status.
                    if(!newsItem.getOwner().isRockstarProfile()){
                        if (newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {
                            if (newsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(newsItem.getOwner().getUserId())) {
                                accept_request.setVisibility(View.VISIBLE);
                                cancel_request.setVisibility(View.GONE);
                                follow.setVisibility(View.GONE);
                                unfollow.setVisibility(View.GONE);
                                connect.setVisibility(View.GONE);
                                message.setVisibility(View.VISIBLE);
                            }
                            else {
                                cancel_request.setVisibility(View.VISIBLE);
                                accept_request.setVisibility(View.GONE);
                                follow.setVisibility(View.GONE);
                                unfollow.setVisibility(View.GONE);
                                connect.setVisibility(View.GONE);
                                message.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                            connect.setVisibility(View.VISIBLE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            follow.setVisibility(View.GONE);
                            unfollow.setVisibility(View.GONE);
                            message.setVisibility(View.VISIBLE);
                        }
                        else if(newsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Accepted")){
                            connect.setVisibility(View.GONE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            follow.setVisibility(View.GONE);
                            unfollow.setVisibility(View.GONE);
                            message.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        if(newsItem.getOwner().isFollowingRockstar()){
                            unfollow.setVisibility(View.VISIBLE);
                            connect.setVisibility(View.GONE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            follow.setVisibility(View.GONE);
                            message.setVisibility(View.GONE);
                        }
                        else {
                            follow.setVisibility(View.VISIBLE);
                            unfollow.setVisibility(View.GONE);
                            connect.setVisibility(View.GONE);
                            cancel_request.setVisibility(View.GONE);
                            accept_request.setVisibility(View.GONE);
                            message.setVisibility(View.GONE);
                        }
                    }
                    user_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProfileActivity.class);
                            intent.putExtra("user_id",newsItem.getOwner().getUserId());
                            mContext.startActivity(intent);
                        }
                    });
                    userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.isPostOwnerValue = true;
                            else
                                AppConstant.isPostOwnerValue = false;
                            AppConstant.isPostReportAbuse = items.get(position).getIsFlaggedByMe();
                            AppConstant.isAdminPost = items.get(position).getIsAdminPost();
                            mContext.startActivity(new Intent(mContext, PostDetailPage.class).putExtra("slug_url",items.get(position).getSlugUrl()));
                        }
                    });
                    message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSpecificConversation(position,items.get(position).getOwner().getUserId());

                        }
                    });
                    // Same cancel flow as mentorship: any response sets the local status to "New"
                    // and rebinds every row.
                    cancel_request.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId(),"New");
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your request to connect with "+ items.get(position).getOwner().getName() +" is cancelled.");
                                                }
                                            }, 1000);
                                        }
                                        items.get(position).getOwner().setFriendshipStatus("New");
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        progressDialog.dismiss();
                                        Log.e("Error :: ", "Unable to change the status");
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Same connect flow as mentorship: any response marks the owner "Pending" with
                    // the current user as sender.
                    connect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<String> connectAlumniCall = RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getUserId());
                                connectAlumniCall.enqueue(new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, Response<String> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your connection request to "+ items.get(position).getOwner().getName() + " has been sent successfully.");
                                                }
                                            }, 1000);

                                        }
                                        items.get(position).getOwner().setFriendshipStatus("Pending");
                                        items.get(position).getOwner().setFriendRequestSenderId(PreferenceManger.getStringValue(AppConstant.USER_ID));
                                        notifyDataSetChanged();
                                    }
                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        progressDialog.dismiss();
                                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Same accept flow as mentorship: only status 200 changes the local status to
                    // "Accepted".
                    accept_request.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId(),"Accepted");
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now connected with "+ items.get(position).getOwner().getName() +".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFriendshipStatus("Accepted");
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.e("Error :: ","Unable to change the status");
                                        progressDialog.dismiss();
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Same unfollow flow as mentorship: only status 200 clears the following flag.
                    unfollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId());
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You would no more be following "+ items.get(position).getOwner().getName() +".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFollowingRockstar(false);
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.e("Error :: ","Unable to change the status");
                                        progressDialog.dismiss();
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    // Same follow flow as mentorship: only status 200 sets the following flag.
                    follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                final ProgressDialog progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Please wait...");
                                progressDialog.show();

                                Call<Boolean> updateFriendShipCall = RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), items.get(position).getOwner().getId());
                                updateFriendShipCall.enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now following "+ items.get(position).getOwner().getName() +".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFollowingRockstar(true);
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.e("Error :: ","Unable to change the status");
                                        progressDialog.dismiss();
                                    }
                                });
                            } else {
                                new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    break;
                // Unknown types are only logged, so the card keeps every view state and listener
                // from its previous bind.
                default:
                    Log.e("Unknown Post Type", newsItem.getType());
                    break;
            }
        }
    }
    /**
     * Ad row holding a pager over the shared ad adapter. Restarting the pager and counting ad
     * views happen in the scroll listener installed by bind, not in bind itself.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;
        AutoScrollViewPager  viewpager;
        /**
         * Reset to 0 on each restart.
         */
        int currentPage = 0;
        /**
         * Timer kept per holder so a restart can cancel the one made before it.
         */
        Timer timer;
        int NUM_PAGES =0;
        View bottom_view;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;
        /**
         * The bottom divider is hidden once here, when the holder is created.
         */
        AdViewHolder(View view) {
            super(view);
            viewpager = view.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = view.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);

        }
        /**
         * Sets the shared adapter on this row's pager and, when the list uses a
         * LinearLayoutManager and items is non-empty, installs a scroll listener that restarts
         * this row's pager whenever the first fully visible row is a multiple of 5.
         */
        void bind(MediasItem mediasItems, final int position) {
            // Every ad row's pager shares this adapter, so they all show the same media list.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            // mRecyclerView must already be set by onAttachedToRecyclerView; only a
            // LinearLayoutManager offers the first-completely-visible lookup the listener depends
            // on.
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager ) {
                if(items.size() > 0) {
                    final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    // Each bind replaces this holder's previous scroll listener, so listeners do
                    // not accumulate on mRecyclerView as ad rows are rebound.
                    if (scrollListener != null) {
                        mRecyclerView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // RecyclerView states are compared with AbsListView's
                            // SCROLL_STATE_TOUCH_SCROLL; both constants are 1, so this matches
                            // RecyclerView.SCROLL_STATE_DRAGGING.
                            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                isScrolling = true;
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Returns -1 when no row is fully visible, for example while a single
                            // row taller than the list fills the screen.
                            int pos = llm.findFirstCompletelyVisibleItemPosition();
                            // Moving the first full row away from where the last restart ran
                            // clears the guard, so scrolling 5 to 6 and back to 5 restarts again
                            // at 5.
                            if (pos != isaddedPos) {
                                isadded = false;
                            }

                                // Because of the pos % 5 clause, the first two clauses are
                                // redundant. The ads restart whenever the first full row is a
                                // multiple of 5, for example 0, 5 or 10. -1 never qualifies. Only
                                // an ad holder whose row is on screen restarts its own pager.
                                if (itemView.isAttachedToWindow() && (pos == 0 && !isadded || pos == 5 && !isadded
                                        || pos % 5 == 0 && !isadded)) {
                                    // Row 0 restarts the pager but is not recorded here; 5, 10 and
                                    // later rows are.
                                    if (pos >= 5) {
                                        lastAdPosition = pos;
                                    }
                                    // Back to the first ad, then auto-scroll is started with 14000
                                    // and the interval set to 10000 on the custom pager.
                                    viewpager.setCurrentItem(0);
                                    viewpager.startAutoScroll(14000);
                                    viewpager.setInterval(10000);
                                    // This Timer is created but never scheduled in the shown code;
                                    // the previous one is cancelled so its thread ends.
                                    if (timer != null) timer.cancel();
                                    timer = new Timer(); // This will create a new Thread
                                    currentPage = 0;
                                    // Setting the guard and its row together stops further scroll
                                    // callbacks at the same resting row from restarting the pager
                                    // again.
                                    isadded = true;
                                    isaddedPos = pos;
                                    // Reset so the page listener treats page 0 as already
                                    // reported.
                                    viewpager_viewcount_postion = 0;


                                    // The first ad is counted at once, since the listener below
                                    // skips the page index stored in viewpager_viewcount_postion,
                                    // which was just set to 0.
                                    BusinessCount(0);
                                    // Each restart replaces this holder's previous page listener,
                                    // so one page change reports the ad once.
                                    if (pageListener != null) {
                                        viewpager.removeOnPageChangeListener(pageListener);
                                    }
                                    // onPageScrolled fires many times during a page change with
                                    // the index of the page on the left; counting only when that
                                    // index differs sends one count per page, for example moving 0
                                    // to 1 reports 1 once when it lands.
                                    pageListener = new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            if (viewpager_viewcount_postion != position) {
                                                viewpager_viewcount_postion = position;
                                                BusinessCount(position);
                                            }
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {

                                        }
                                    };
                                    viewpager.addOnPageChangeListener(pageListener);

                                }

                        }
                    };
                    // Registered on the shared RecyclerView, so this listener fires for every
                    // scroll of the whole list while this holder's row is attached or not; the
                    // isAttachedToWindow test limits restarts to visible rows.
                    mRecyclerView.addOnScrollListener(scrollListener);
                }
            }

        }
    }
}
