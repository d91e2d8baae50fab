/*
 * Shows one marketplace post passed in as a serialized MarketPlaceNewPostDetails argument, and
 * lets the viewer respond to it. onCreateView reads the argument, initViews binds the views and
 * calls setPostContent, which fills each section and hides the ones the post lacks, while
 * implodeMedia and showHidePlayIcon build the photo and video grid. Viewers can message the owner,
 * submit a question through a dialog, or open profiles, galleries, mutual friends or an external
 * video. An ads pager and a repeating view-count call share mediasItems, universityId and advId;
 * onResume starts the repeating work, and onPause, onStop and onDestroy stop it.
 */
package com.nortario.alumnialliances.views.fragments.MarketPlaceFragment;

import static android.view.View.GONE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceInterestedUser.MarketIntresteduser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.JobLocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.MarketPlaceNewPostDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails.FeedAttributesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage.SendMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;
import com.nortario.alumnialliances.views.adapter.AdapterAddAttributeMarket;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapter.DownloadDocumetMarketAdapter;
import com.nortario.alumnialliances.views.adapter.MarketPlaceKeywordAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the fragment itself receives clicks. onClick below reacts
 * only to the interest row. Each gallery slot first gets this listener, and then showHidePlayIcon
 * replaces it with one that opens the gallery.
 */
public class MarketPostDetailsPageFragment extends BaseFragment implements View.OnClickListener, Serializable {
    /**
     * Starting value of fontSize. initViews overwrites it with the txtSize dimension in pixels, so
     * this value only holds before the views are bound.
     */
    private static final int FONT_SIZE_DEFAULT = 100;
    private View mView;
    private MarketPlaceNewPostDetails marketPostDetails;
    CardView keyword_box;
    RecyclerView keywordRecyclerView;
    LinearLayout show_interestblock, friendshipstatus, namesection, classsection, schoolsection;
    RelativeLayout user_details, linkedin_sign_in, google_sign_in, apple_sign_in, facebook_sign_in,
            company_details, main_box_location;
    ImageView userprofile_pic, company_logo, imageView;
    AAEditText message;
    AATextView username, userclass, userschool, companyname, companycontact,
            document_name, download, friendstatus, title, keyword_header, time, locationText;
    ProgressBar logoProgress;
    WebView details;
    LinearLayout document_header, download_layout;
    LinearLayout send_button;
    ImageView friendicon;
    MarketPlaceKeywordAdapter marketPlaceKeywordAdapter;
    private DownloadDocumetMarketAdapter downloadDocumetMarketAdapter;
    private ArrayList<UserInterest> userInterestList;
    AATextView actionButton, postType, video_imageheader;
    LinearLayout linearLayout, attributeLayout, layoutImageGallery, layoutExternalVideoThumb, layoutLocation;
    RecyclerView download_list, attributeRecyclerView;
    View line_view;

    AdapterAddAttributeMarket adapterAddAttributeMarket;
    ArrayList<FeedAttributesItem> addAttributeItems = new ArrayList<>();

    CustomViewPager viewPager;
    private int fontSize = FONT_SIZE_DEFAULT;
    AdsViewPagerAdapter adsViewPagerAdapter;

    ImageView externalVideoThumb, externalLinkIcon;

    /**
     * Ad media with a 16/9 resolution, collected by calladsApi. The same list object is handed to
     * adsViewPagerAdapter in initViews. BusinessCount treats an empty list as no ads shown and
     * sends nothing.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();

    /**
     * NUM_PAGES and currentPage drive the auto-advancing pager. The Update runnable in calladsApi
     * moves to currentPage, then increments it and wraps to 0 once it reaches NUM_PAGES. onResume
     * resets both to 0.
     */
    int NUM_PAGES = 0;
    int currentPage;
    /**
     * Background timer that posts pager advances. onResume and onDestroy cancel it, because a
     * java.util.Timer thread keeps firing until it is cancelled.
     */
    Timer timer;
    /**
     * The question dialog and its views are kept as fields: showDialog sets them, and
     * send_quetionary reads the comment text and dismisses the dialog.
     */
    Dialog dialog;
    TextView cancel, submit;
    EditText comment;
    TextInputLayout commnetLayout;
    /**
     * universityId and advId hold the ids of the last business processed in calladsApi, and
     * BusinessCount reports them. PostId is copied from the post just before the question dialog
     * opens and is sent with the question.
     */
    int universityId, advId, PostId;

    /**
     * Created without a looper argument, so it is bound to the looper of the thread that creates
     * the fragment; autosave runs through it.
     */
    Handler handler = new Handler();

    /**
     * Timer delay before the first pager advance and the interval between advances, in
     * milliseconds. The first move comes 1 s after scheduling, then one every 10 s.
     */
    final long DELAY_MS = 1000L;

    final long PERIOD_MS = 10000L;

    /**
     * Repeating task built in initViews. Each run calls BusinessCount and re-posts itself 10 000
     * ms later, so it keeps going until removeCallbacks is called in onPause, onStop or onDestroy.
     */
    Runnable autosave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, as onCreateView requires; the fragment manager
        // adds the returned view.
        mView = inflater.inflate(R.layout.market_place_post_details, container, false);
        // The post must arrive as a Serializable under the market_post_details key. Every section
        // of setPostContent reads it, so initViews has to run after this assignment.
        marketPostDetails = (MarketPlaceNewPostDetails) getArguments().getSerializable("market_post_details");
        initViews();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an ad click only clears the flag. The loop that onPause removed is then
        // not re-posted, and the pager is not reset. Any other resume restarts both.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            // Starts the view-count loop 10 000 ms from now. onPause and onStop remove earlier
            // postings, so resuming does not stack a second chain.
            handler.postDelayed(autosave, 10000);
            currentPage = 0;
            NUM_PAGES = 0;
            // Cancels the previous timer so its thread stops posting pager moves, then installs a
            // fresh, empty Timer and shows the first page.
            if (timer != null) timer.cancel();
            timer = new Timer();
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the view-count loop while the fragment is not in the foreground. onStop repeats
        // this, which does no harm because removing an absent callback has no effect.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        // Also cancels the pager timer; otherwise its thread would keep posting Update to the
        // handler after the fragment is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Binds every view from mView, then fills them through setPostContent. mView must already be
     * inflated. autosave is assigned at the end, which is still before onResume can post it.
     */
    private void initViews() {
        linkedin_sign_in = mView.findViewById(R.id.linkedin_sign_in);
        google_sign_in = mView.findViewById(R.id.google_sign_in);
        apple_sign_in = mView.findViewById(R.id.apple_sign_in);
        facebook_sign_in = mView.findViewById(R.id.facebook_sign_in);
        main_box_location = mView.findViewById(R.id.main_box_location);
        layoutImageGallery = mView.findViewById(R.id.layoutImageGallery);
        layoutExternalVideoThumb = mView.findViewById(R.id.layoutExternalVideoThumb);
        externalVideoThumb = mView.findViewById(R.id.externalVideoThumb);
        externalLinkIcon = mView.findViewById(R.id.externalLinkIcon);
        locationText = mView.findViewById(R.id.locationText);
        layoutLocation = mView.findViewById(R.id.layoutLocation);
        postType = mView.findViewById(R.id.postType);
        video_imageheader = mView.findViewById(R.id.video_imageheader);
        document_header = mView.findViewById(R.id.document_header);
        userprofile_pic = mView.findViewById(R.id.userprofile_pic);
        company_logo = mView.findViewById(R.id.company_logo);
        companyname = mView.findViewById(R.id.companyname);
        companycontact = mView.findViewById(R.id.companycontact);
        username = mView.findViewById(R.id.username);
        userclass = mView.findViewById(R.id.userclass);
        userschool = mView.findViewById(R.id.userschool);
        user_details = mView.findViewById(R.id.user_details);
        company_details = mView.findViewById(R.id.company_details);
        keywordRecyclerView = mView.findViewById(R.id.keywordRecyclerView);
        keyword_header = mView.findViewById(R.id.keyword_header);
        keyword_box = mView.findViewById(R.id.keyword_box);
        show_interestblock = mView.findViewById(R.id.show_interestblock);
        message = mView.findViewById(R.id.message);
        send_button = mView.findViewById(R.id.send_button);
        friendshipstatus = mView.findViewById(R.id.friendshipstatus);
        friendicon = mView.findViewById(R.id.friendicon);
        friendstatus = mView.findViewById(R.id.friendstatus);
        namesection = mView.findViewById(R.id.namesection);
        classsection = mView.findViewById(R.id.classsection);
        schoolsection = mView.findViewById(R.id.schoolsection);

        viewPager = (CustomViewPager) mView.findViewById(R.id.viewpager);
        // The ads pager starts hidden and cannot be swiped by the user; calladsApi shows it and
        // pages it with its timer.
        viewPager.setVisibility(View.GONE);
        viewPager.setPagingEnabled(false);

        title = mView.findViewById(R.id.title);
        time = mView.findViewById(R.id.time);
        details = mView.findViewById(R.id.webView);
        document_name = mView.findViewById(R.id.document_name);
        download = mView.findViewById(R.id.download);
        actionButton = mView.findViewById(R.id.actionButton);
        linearLayout = mView.findViewById(R.id.linear_layout);
        logoProgress = mView.findViewById(R.id.logoProgress);
        imageView = mView.findViewById(R.id.postImage);
        attributeLayout = mView.findViewById(R.id.layoutAttributes);
        download_layout = mView.findViewById(R.id.document_layout);
        attributeRecyclerView = mView.findViewById(R.id.attributeRecyclerView);
        download_list = mView.findViewById(R.id.download_list);
        line_view = mView.findViewById(R.id.bottom_view);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        fontSize = (int) getResources()
                .getDimension(R.dimen.txtSize);

        // Both views send clicks to this fragment's onClick, which acts only on the linear_layout
        // id.
        actionButton.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        setPostContent();
        // The adapter is built around mediasItems, which calladsApi fills later before calling
        // notifyDataSetChanged.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);

        autosave = new Runnable() {
            @Override
            public void run() {
                BusinessCount();
                // Re-posting this runnable on the same handler makes the count repeat every 10 000
                // ms.
                handler.postDelayed(this, 10000);
            }
        };

    }

    /**
     * Fills each section from Item1 of the post and hides sections whose data is missing. Most
     * checks test for null and for an empty string, so a blank field hides its row instead of
     * showing it empty. Fields read without a check, such as the summary and the post type, must
     * be present. Glide requests are tied to the hosting activity, which requireNonNull demands.
     */
    @SuppressLint("SetTextI18n")
    private void setPostContent() {

        if (marketPostDetails.getItem1().getPremiumCoverPhoto() != null && marketPostDetails.getItem1().getPremiumCoverPhoto().getUrl().length() > 0) {
            Glide.with(Objects.requireNonNull(getActivity()))
                    .load(marketPostDetails.getItem1().getPremiumCoverPhoto().getUrl())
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
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Tapping the cover opens a full-screen zoom view. It repeats the same null and empty
        // checks, so a post without a cover does nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (marketPostDetails.getItem1().getPremiumCoverPhoto() != null && marketPostDetails.getItem1().getPremiumCoverPhoto().getUrl().length() > 0) {
                    Intent intent = new Intent(getActivity(), ZoomingImageActivity.class);
                    intent.putExtra("zoomimage", marketPostDetails.getItem1().getPremiumCoverPhoto().getUrl());
                    startActivity(intent);
                }
            }
        });

        // Only a non-empty title is set, capitalized by AppConstant.capitalize; otherwise the
        // layout's own text stays.
        if (marketPostDetails.getItem1().getTitle() != null && marketPostDetails.getItem1().getTitle().length() > 0) {
            title.setText(AppConstant.capitalize(marketPostDetails.getItem1().getTitle()));
        }

        // The start time arrives as UTC text without a zone. It is parsed in UTC, formatted again
        // in the device zone, then turned into relative text. On a device two hours ahead of UTC,
        // 10:00:00 UTC becomes 12:00:00 local. convertTimeToText parses that string in the same
        // default zone, so the elapsed time is measured from the original instant.
        if (marketPostDetails.getItem1().getStartDateTime() != null && marketPostDetails.getItem1().getStartDateTime().length() > 0) {
            String current_date_time = marketPostDetails.getItem1().getStartDateTime();
            Date date = null;

            // Locale.ENGLISH keeps parsing independent of the device language.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = utcFormat.parse(current_date_time);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("Error Parsing the Date", e.toString());
            }

            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            localFormat.setTimeZone(TimeZone.getDefault());
            String localTime = localFormat.format(date);

            time.setText(convertTimeToText(localTime));
        } else {
            time.setVisibility(View.GONE);
        }

        // Copies each name and value into a new FeedAttributesItem in addAttributeItems and shows
        // them in a horizontal list. A null attribute list hides the whole attribute layout; an
        // empty one shows the layout with no items.
        if (marketPostDetails.getItem1().getFeedAttributes() != null) {
            attributeLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < marketPostDetails.getItem1().getFeedAttributes().size(); i++) {
                FeedAttributesItem feedAttributesItem = new FeedAttributesItem();
                feedAttributesItem.setName((marketPostDetails.getItem1().getFeedAttributes().get(i)).getName());
                feedAttributesItem.setValue((marketPostDetails.getItem1().getFeedAttributes().get(i)).getValue());
                addAttributeItems.add(feedAttributesItem);
            }
            adapterAddAttributeMarket = new AdapterAddAttributeMarket(getActivity(), addAttributeItems);
            attributeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            attributeRecyclerView.setAdapter(adapterAddAttributeMarket);
        } else {
            attributeLayout.setVisibility(View.GONE);
        }

        // The summary is HTML. Both replaceAll calls insert style="width:100%;" into iframe and
        // img tags. In a replacement string the backslash makes the quote literal, so the output
        // holds plain quotes. The inserted style makes embedded frames and pictures fit the
        // WebView width.
        String detailsValue = marketPostDetails.getItem1().getSummary();
        detailsValue = detailsValue.replaceAll("<iframe frameborder=", "<iframe style=\\\"width:100%;\\\" frameborder=");
        detailsValue = detailsValue.replaceAll("<img", "<img style=\\\"width:100%;\\\"");

        if (detailsValue.contains("style=") && detailsValue != null && detailsValue.length() > 0) {
            details.setVisibility(View.VISIBLE);
            // JavaScript is enabled so embedded players in the summary can run. A null base URL
            // loads the string as the page content in UTF-8.
            details.getSettings().setJavaScriptEnabled(true);
            details.loadDataWithBaseURL(null, detailsValue, "text/html", "utf-8", null);
        } else {
            details.setVisibility(View.VISIBLE);
            details.getSettings().setJavaScriptEnabled(true);
            details.loadDataWithBaseURL(null, detailsValue, "text/html", "utf-8", null);
        }


        // Documents are split out here: media whose MIME type equals Document, ignoring case, go
        // to a vertical download list. The document views are hidden when there are none or when
        // the post has no media list at all. implodeMedia skips the same non-external Document
        // items when building the photo grid.
        if (marketPostDetails.getItem1().getMedia() != null) {
            List<Media> actualMediaList = new ArrayList<>();
            actualMediaList.addAll(marketPostDetails.getItem1().getMedia());
            List<Media> mediaList = new ArrayList<>();
            for (int i = 0; i < actualMediaList.size(); i++) {
                if (actualMediaList.get(i).getMimeType().equalsIgnoreCase("Document")) {
                    mediaList.add(actualMediaList.get(i));
                }
            }
            if (mediaList.size() > 0) {
                download_list.setVisibility(View.VISIBLE);
                download_layout.setVisibility(View.VISIBLE);
                downloadDocumetMarketAdapter = new DownloadDocumetMarketAdapter(getActivity(), mediaList);
                download_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                download_list.setAdapter(downloadDocumetMarketAdapter);
            } else {
                document_header.setVisibility(GONE);
                download_list.setVisibility(GONE);
                download_layout.setVisibility(GONE);
            }
        } else {
            document_header.setVisibility(GONE);
            download_list.setVisibility(GONE);
            download_layout.setVisibility(GONE);
        }

        // Ad posts keep their place in getLocations and other posts in getJobLocations. In both
        // cases only the first entry's text is shown, and an empty or missing list hides the
        // location boxes.
        if (marketPostDetails.getItem1().isAdsPost()) {
            if (marketPostDetails.getItem1().getLocations() != null && marketPostDetails.getItem1().getLocations().size() > 0) {
                main_box_location.setVisibility(View.VISIBLE);
                layoutLocation.setVisibility(View.VISIBLE);
                locationText.setText(marketPostDetails.getItem1().getLocations().get(0).getLocation());
            } else {
                main_box_location.setVisibility(View.GONE);
                layoutLocation.setVisibility(View.GONE);
            }
        } else {
            if (marketPostDetails.getItem1().getJobLocations() != null && marketPostDetails.getItem1().getJobLocations().size() > 0) {
                main_box_location.setVisibility(View.VISIBLE);
                layoutLocation.setVisibility(View.VISIBLE);
                locationText.setText(marketPostDetails.getItem1().getJobLocations().get(0).getLocation());
            } else {
                main_box_location.setVisibility(View.GONE);
                layoutLocation.setVisibility(View.GONE);
            }
        }


        // The post-type name is shown as is, and its colour is chosen by a case-insensitive match.
        // The Business Promotion / Offering label is compared with a trailing space, so the
        // server's name needs that space to match; the plain Business label is checked as well.
        // Names that match none of the three keep the layout's default colour.
        postType.setText(marketPostDetails.getItem1().getPremiumPostType().getName());
        if (marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Fundraising")) {
            postType.setTextColor(getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Business Promotion / Offering ") ||
                marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Business")) {
            postType.setTextColor(getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Job Opening / Recruitment")) {
            postType.setTextColor(getResources().getColor(R.color.find_post_job_color));
        }
        // Builds the photo and video grid and decides whether the external video thumbnail is
        // visible; the click listener below only matters when it is.
        implodeMedia(marketPostDetails.getItem1());

        // Tapping the thumbnail scans all of the post's media and passes each URL that contains a
        // YouTube or Vimeo marker, in list order, to watchYoutubeVideo.
        layoutExternalVideoThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Media externalMedia : marketPostDetails.getItem1().getMedia()) {
                    if (externalMedia.getUrl().contains("youtube.com") || externalMedia.getUrl().contains("youtu.be") ||
                            externalMedia.getUrl().contains("vimeo.com") || externalMedia.getUrl().contains("vimeo")) {
                        if (externalMedia.getUrl().length() > 0) {
                            watchYoutubeVideo(externalMedia.getUrl());
                        } else {
                            CustomToast customToast = new CustomToast(getActivity());
                            String msg = "Could not play the video";
                            customToast.alert(msg);
                        }
                    }
                }
            }
        });

        // The company block shows the logo, then the name and tagline. Each of the last two gets a
        // grey label written as HTML font markup and rendered through Html.fromHtml. A post
        // without a company hides the whole block.
        if (marketPostDetails.getItem1().getCompany() != null) {
            company_details.setVisibility(View.VISIBLE);
            if (marketPostDetails.getItem1().getCompany().getLogo() != null && marketPostDetails.getItem1().getCompany().getLogo().getUrl().length() > 0) {
                company_logo.setVisibility(View.VISIBLE);
                Glide.with(Objects.requireNonNull(getActivity()))
                        .load(marketPostDetails.getItem1().getCompany().getLogo().getUrl())
                        .into(company_logo);
            } else {
                company_logo.setVisibility(GONE);
            }
            if (marketPostDetails.getItem1().getCompany() != null && marketPostDetails.getItem1().getCompany().getName().length() > 0) {
                companyname.setVisibility(View.VISIBLE);
                String companyNameValue = "Company Name: " + marketPostDetails.getItem1().getCompany().getName();
                // Only the label is wrapped in the font tag, so the label shows in grey and the
                // name keeps the view's own colour.
                companyNameValue = companyNameValue.replace("Company Name:", "<font color='#707070'>" + "Company Name:" + "</font>");
                companyname.setText(Html.fromHtml(companyNameValue));
            } else {
                companyname.setVisibility(GONE);
            }
            // The tagline text gets the same grey label markup as the name; a null tagline leaves
            // the row hidden.
            if (marketPostDetails.getItem1().getCompany() != null && marketPostDetails.getItem1().getCompany().getTagLine() != null) {
                companycontact.setVisibility(GONE);
                if (marketPostDetails.getItem1().getCompany().getTagLine().length() > 0) {
                    String companyContact = "Company Tagline: " + marketPostDetails.getItem1().getCompany().getTagLine();
                    companyContact = companyContact.replace("Company Tagline:", "<font color='#707070'>" + "Company Tagline:" + "</font>");
                    companycontact.setText(Html.fromHtml(companyContact));
                }

            } else {
                companycontact.setVisibility(GONE);
            }
        } else {
            company_details.setVisibility(GONE);
        }
        // For admin posts the owner block shows a fixed admin name and default picture, with
        // clicks disabled and the school and class rows hidden. Other posts show the picture, the
        // name, PlaceHolder2 in the class row and a trimmed PlaceHolder1 in the school row. Each
        // of these is hidden when absent.
        if (marketPostDetails.getItem1().getOwner() != null) {
            user_details.setVisibility(View.GONE);
            if (marketPostDetails.getItem1().isIsAdminPost()) {
                userprofile_pic.setVisibility(View.VISIBLE);
                username.setVisibility(View.VISIBLE);
                userschool.setVisibility(GONE);
                userclass.setVisibility(GONE);
                userprofile_pic.setClickable(false);
                username.setClickable(false);
                username.setText(getString(R.string.admin_name));
                // DiskCacheStrategy.ALL keeps both the source and the transformed picture on disk,
                // so the fixed admin image is reused across posts.
                Glide.with(getActivity())
                        .load("https://files.example/content/images/final-images/admin-default.png")
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(userprofile_pic);
                schoolsection.setVisibility(View.GONE);
                classsection.setVisibility(View.GONE);
            } else {
                if (marketPostDetails.getItem1().getOwner().getProfilePicUrl() != null && marketPostDetails.getItem1().getOwner().getProfilePicUrl().length() > 0) {
                    userprofile_pic.setVisibility(View.VISIBLE);
                    Glide.with(Objects.requireNonNull(getActivity()))
                            .load(marketPostDetails.getItem1().getOwner().getProfilePicUrl())
                            .into(userprofile_pic);
                } else {
                    userprofile_pic.setVisibility(GONE);
                }
                if (marketPostDetails.getItem1().getOwner() != null && marketPostDetails.getItem1().getOwner().getName().length() > 0) {
                    namesection.setVisibility(View.VISIBLE);
                    username.setText(marketPostDetails.getItem1().getOwner().getName());
                } else {
                    namesection.setVisibility(GONE);
                }
                if (marketPostDetails.getItem1().getOwner() != null && marketPostDetails.getItem1().getOwner().getPlaceHolder2() != null) {
                    classsection.setVisibility(View.VISIBLE);
                    userclass.setText(marketPostDetails.getItem1().getOwner().getPlaceHolder2());
                } else {
                    classsection.setVisibility(GONE);
                }
                if (marketPostDetails.getItem1().getOwner() != null && marketPostDetails.getItem1().getOwner().getPlaceHolder1() != null) {
                    schoolsection.setVisibility(View.VISIBLE);
                    userschool.setText(marketPostDetails.getItem1().getOwner().getPlaceHolder1().trim());
                } else {
                    schoolsection.setVisibility(GONE);
                }
            }
        } else {
            user_details.setVisibility(View.GONE);
        }

        // Keywords show only when the list exists, has entries and its first entry is not empty. A
        // blank first entry hides the box even if later entries have text.
        if (marketPostDetails.getItem1().getKeywords() != null && marketPostDetails.getItem1().getKeywords().size() > 0
                && !marketPostDetails.getItem1().getKeywords().get(0).equalsIgnoreCase("")) {
            keyword_box.setVisibility(View.VISIBLE);
            keyword_header.setVisibility(View.VISIBLE);
            marketPlaceKeywordAdapter = new MarketPlaceKeywordAdapter(getActivity(), marketPostDetails.getItem1().getKeywords());
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            layoutManager.setJustifyContent(JustifyContent.FLEX_END);
            // FlexboxLayoutManager lets keyword items flow across several rows instead of one
            // scrolling line.
            keywordRecyclerView.setLayoutManager(new FlexboxLayoutManager(getActivity()));
            keywordRecyclerView.setAdapter(marketPlaceKeywordAdapter);
        } else {
            keyword_box.setVisibility(View.GONE);
            keyword_header.setVisibility(View.GONE);
        }

        // The interest block appears only when the post has an owner who is not the signed-in
        // user, compared without case against the stored USER_ID. The message is pre-filled for
        // three post types; any other type keeps the layout's text.
        if (marketPostDetails.getItem1().getOwner() != null && !marketPostDetails.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            show_interestblock.setVisibility(View.VISIBLE);
            if (marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Fundraising")) {
                message.setText("Hello, I am interested in funding your project. Can we connect and explore possibilities?");
            } else if (marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Business Promotion / Offering ")) {
                message.setText("Hello, I am interested in what you're offering. Can we connect and discuss more?");
            } else if (marketPostDetails.getItem1().getPremiumPostType().getName().equalsIgnoreCase("Job Opening / Recruitment")) {
                message.setText("Hello, I am interested in this job opening. Let me know when we can connect.");
            }
        } else {
            show_interestblock.setVisibility(View.GONE);
        }
        // Sending puts a fixed greeting and the first word of the title before the typed text. For
        // the title Senior Designer Wanted and the text Hi, it sends: Hello, this is regarding
        // your post Senior...Hi. An empty box sends nothing. Ad posts address the ads post id;
        // other posts address the owner's user id.
        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Splitting on whitespace returns at least one element, so parts[0] exists even
                // for a one-word or empty title.
                String[] parts = marketPostDetails.getItem1().getTitle().split("\\s");
                String part1 = parts[0];
                if (message.getText().toString().length() > 0) {
                    if (marketPostDetails.getItem1().isAdsPost()) {
                        SendMessage("Hello, this is regarding your post " + part1 + "..." + message.getText().toString(), String.valueOf(marketPostDetails.getItem1().getAdsPostId()));
                    } else {
                        SendMessage("Hello, this is regarding your post " + part1 + "..." + message.getText().toString(), marketPostDetails.getItem1().getOwner().getUserId());
                    }
                }
            }
        });

        // The name and the picture open the owner's profile only for ordinary posts; admin and ad
        // posts ignore the tap.
        username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!marketPostDetails.getItem1().isIsAdminPost() && !marketPostDetails.getItem1().isAdsPost()) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", marketPostDetails.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                }
            }
        });

        userprofile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!marketPostDetails.getItem1().isIsAdminPost() && !marketPostDetails.getItem1().isAdsPost()) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", marketPostDetails.getItem1().getOwner().getUserId());
                    getActivity().startActivity(intent);
                }
            }
        });

        // The friendship row is hidden for admin posts, posts with no owner and the user's own
        // posts. For a friend it shows Friend. Otherwise the mutual count decides: 0 hides the
        // text, 1 shows (1 Mutual Connection), and 3 shows (3 Mutual Connections). The icon is
        // hidden in every case.
        if (marketPostDetails.getItem1().isIsAdminPost()) {
            friendshipstatus.setVisibility(View.GONE);
        } else {
            if (marketPostDetails.getItem1().getOwner() == null || marketPostDetails.getItem1().getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                friendshipstatus.setVisibility(View.GONE);
            } else {
                friendshipstatus.setVisibility(View.VISIBLE);
                if (marketPostDetails.getItem1().isIsFriend()) {
                    friendicon.setVisibility(View.GONE);
                    friendstatus.setText("Friend");
                } else {
                    friendicon.setVisibility(View.GONE);
                    if (marketPostDetails.getItem1().getMutualFriends().getTotalCount() > 0) {
                        friendstatus.setVisibility(View.VISIBLE);
                        if (marketPostDetails.getItem1().getMutualFriends().getTotalCount() > 1) {
                            friendstatus.setText("(" + marketPostDetails.getItem1().getMutualFriends().getTotalCount() + " Mutual Connections)");
                        } else {
                            friendstatus.setText("(" + marketPostDetails.getItem1().getMutualFriends().getTotalCount() + " Mutual Connection)");
                        }
                    } else {
                        friendstatus.setVisibility(View.GONE);
                    }
                }

            }
        }

        // The row opens the owner's mutual friends only when the owner is not already a friend and
        // the post is not an ad. It sets the static IsFromMarketPlace flag before starting the
        // activity.
        friendshipstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!marketPostDetails.getItem1().isIsFriend() && !marketPostDetails.getItem1().isAdsPost()) {
                    AppConstant.IsFromMarketPlace = true;
                    Intent intent = new Intent(getActivity(), ActivityMutualFriends.class);
                    intent.putExtra("friendId", marketPostDetails.getItem1().getOwner().getUserId());
                    startActivity(intent);
                }
            }
        });
        // Dims the send button to half opacity while the box is empty, but the button stays
        // clickable; the send handler makes its own length check.
        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    send_button.setAlpha(1);
                } else {
                    send_button.setAlpha(Float.parseFloat("0.5"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Passes the URL through static AppConstant fields rather than intent extras, so both are set
     * before startActivity. Vimeo links also come through here and are still tagged youtube.
     */
    public void watchYoutubeVideo(String videoURLId) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = videoURLId;
        startActivity(new Intent(getActivity(), WebViewActivity.class));
    }

    //set Post Content Layout
    public void implodeMedia(Item1 actualFeed) {
        // Walks the media once. It sorts items into the gallery list mediaUrls, counts them in
        // imageCount, and shows or hides the external thumbnail. Then it inflates a grid that fits
        // the count into layoutImageGallery. Inflation appends, so each call adds another grid;
        // setPostContent calls it once.
        List<Media> mediaUrls = new ArrayList<>();
        // Hidden first, so a post with no external media never shows the thumbnail.
        layoutExternalVideoThumb.setVisibility(View.GONE);
        if (actualFeed.getMedia() != null && actualFeed.getMedia().size() != 0) {
            layoutImageGallery.setVisibility(View.VISIBLE);
            int imageCount = 0;

            for (Media media : actualFeed.getMedia()) {
                if (media.isIsExternal()) {
                    layoutExternalVideoThumb.setVisibility(View.VISIBLE);
                    // Only YouTube links on posts whose type is not crowdfund get a YouTube
                    // thumbnail. Crowdfund YouTube links fall through to the Vimeo test and then
                    // to the final else.
                    if ((media.getUrl().contains("youtube.com") ||
                            media.getUrl().contains("youtu.be")) && !actualFeed.getType().equalsIgnoreCase("crowdfund")) {
                        String videoURL = media.getUrl();
                        // Group 1 captures the video id from youtu.be short links and from
                        // youtube.com watch, v, embed and user links. It stops at &, #, ? or a
                        // newline, so a short link ending /abc123?t=5 yields abc123. Matching
                        // ignores case.
                        String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";

                        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(videoURL);
                        if (matcher.find()) {
                            // The thumbnail is YouTube's standard still for that id; nothing is
                            // loaded when the pattern does not match.
                            String thumb_url = "http://img.youtube.com/vi/" + matcher.group(1) + "/0.jpg";
                            Glide.with(getActivity()).load(thumb_url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(externalVideoThumb);
                            layoutExternalVideoThumb.setVisibility(View.VISIBLE);
                        }
                    } else if ((media.getUrl().contains("vimeo.com") || media.getUrl().contains("vimeo"))) {
                        layoutExternalVideoThumb.setVisibility(View.VISIBLE);
                        // Group 1 is the numeric id after vimeo.com/, which may follow channels,
                        // groups/.../videos, album/<n>/video or video path segments. For
                        // vimeo.com/channels/staff/12345 the id is 12345.
                        String pattern = "(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?";
                        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(media.getUrl());
                        if (matcher.find()) {
                            String videoId = matcher.group(1);
                            // The thumbnail data is fetched asynchronously. Its callback runs on
                            // the main thread after this loop ends, so its setVisibility comes
                            // after every visibility change the loop makes.
                            Call<List<VimeoPojo>> vimeoDetailsCall = RetrofitInitialization.getAAService().getVimeoDetails(videoId);

                            vimeoDetailsCall.enqueue(new Callback<List<VimeoPojo>>() {
                                @Override
                                public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {
                                    // Uses the first entry of the response list, loaded at 1280 by
                                    // 720 pixels.
                                    if (response.code() == 200 && response.isSuccessful()) {
                                        Log.e("url3", response.body().get(0).getThumbnailLarge());
                                        Glide.with(getActivity()).load(response.body().get(0).getThumbnailLarge()).apply(new RequestOptions().override(1280, 720).diskCacheStrategy(DiskCacheStrategy.ALL)).into(externalVideoThumb);
                                        layoutExternalVideoThumb.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<VimeoPojo>> call, Throwable t) {
                                    Log.e("Vimeo_Fail", "Vimeo Test Fail");
                                }
                            });
                        }
                    } else {
                        // Other external media become gallery items only on newsWire posts, where
                        // they count toward imageCount. Otherwise they are skipped and the
                        // thumbnail is hidden.
                        if (actualFeed.getType().equalsIgnoreCase("newsWire")) {
                            layoutExternalVideoThumb.setVisibility(View.GONE);
                            if (actualFeed.getType().equalsIgnoreCase("newsWire")) {
                                imageCount = imageCount + 1;
                                mediaUrls.add(media);
                            }
                        } else {
                            layoutExternalVideoThumb.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Non-external media enter the gallery unless their type is Document; those
                    // already went to the download list.
                    if (!(media.getMimeType().equalsIgnoreCase("Document"))) {
                        imageCount = imageCount + 1;
                        mediaUrls.add(media);
                    }
                    if (media.getMimeType().equalsIgnoreCase("image")) {

                    } else if (media.getMimeType().equalsIgnoreCase("video")) {

                    }
                    if (mediaUrls.size() > 0) {
                        video_imageheader.setVisibility(View.VISIBLE);
                    } else {
                        video_imageheader.setVisibility(View.GONE);
                    }
                }
            }

            // Chooses a grid by count. 1 to 4 items inflate a layout with that many slots and fill
            // them all. 5 or more inflate the four-plus layout, fill the first four and show the
            // rest as a count. With 0 nothing is inflated, though the gallery layout stays
            // visible.
            switch (imageCount) {
                case 1:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_single_image, layoutImageGallery);
                    showHidePlayIcon(mediaUrls, 1, false);
                    break;
                case 2:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_two_images, layoutImageGallery);
                    showHidePlayIcon(mediaUrls, 2, false);
                    break;
                case 3:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_three_images, layoutImageGallery);
                    showHidePlayIcon(mediaUrls, 3, false);
                    break;
                case 4:
                    LinearLayout.inflate(getActivity(), R.layout.add_on_four_images, layoutImageGallery);
                    showHidePlayIcon(mediaUrls, 4, false);
                    break;
                default:
                    if (imageCount > 4) {
                        LinearLayout.inflate(getActivity(), R.layout.add_on_four_plus_images, layoutImageGallery);
                        showHidePlayIcon(mediaUrls, 4, true);
                    }
                    break;
            }
        } else {
            layoutImageGallery.setVisibility(GONE);
            video_imageheader.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the first imageCount slots of the inflated grid from mediaUrls and wires their clicks.
     * Slot views are looked up by id inside layoutImageGallery. Smaller grids may lack the later
     * ids, which does not matter because only indexes below imageCount are used. mediaUrls must
     * hold at least imageCount items.
     */
    public void showHidePlayIcon(final List<Media> mediaUrls, int imageCount, boolean isMorePhoto) {
        //Media Icon
        ImageView playIcon1 = layoutImageGallery.findViewById(R.id.playIcon1);
        ImageView playIcon2 = layoutImageGallery.findViewById(R.id.playIcon2);
        ImageView playIcon3 = layoutImageGallery.findViewById(R.id.playIcon3);
        ImageView playIcon4 = layoutImageGallery.findViewById(R.id.playIcon4);

        final ImageView playIcon[] = {playIcon1, playIcon2, playIcon3, playIcon4};

        //Media Images
        ImageView postImage1 = layoutImageGallery.findViewById(R.id.postFirstImage);
        ImageView postImage2 = layoutImageGallery.findViewById(R.id.postSecondImage);
        ImageView postImage3 = layoutImageGallery.findViewById(R.id.postThirdImage);
        ImageView postImage4 = layoutImageGallery.findViewById(R.id.postFourthImage);

        final ImageView postImage[] = {postImage1, postImage2, postImage3, postImage4};
        for (int i = 0; i < imageCount; i++) {
            postImage[i].setOnClickListener(this);
            // The tags carry the slot index and a tab value of 0; the gallery listeners read the
            // index back as the start position.
            postImage[i].setTag(R.id.image_view, i);
            postImage[i].setTag(R.id.tabItem, 0);
            // Images load as bitmaps through the application context, so the request follows the
            // application lifecycle rather than the activity's. Each bitmap is set into its slot
            // once ready. The load is skipped when the fragment has no activity.
            if (mediaUrls.get(i).getMimeType().equalsIgnoreCase("image")) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder);
                if (getActivity() != null) {
                    final int finalI = i;
                    Log.e("url1", mediaUrls.get(i).getUrl());
                    Glide.with(getActivity().getApplicationContext())
                            .asBitmap()
                            .load(mediaUrls.get(i).getUrl())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    postImage[finalI].requestLayout();
                                    postImage[finalI].setImageBitmap(resource);
                                }
                            });
                }
                playIcon[i].setVisibility(View.GONE);
            } else if (mediaUrls.get(i).getMimeType().equalsIgnoreCase("video")) {
                // Video thumbnails come from the video URL with everything from the last dot
                // removed. URLs on the vzaar view host get /image appended, so .../123.mp4 becomes
                // .../123/image. Other URLs get _T.jpg, so .../clip.mp4 becomes .../clip_T.jpg.
                // Both show the play icon.
                if (mediaUrls.get(i).getUrl().contains("view.vzaar.com")) {
                    String vzaar_url = mediaUrls.get(i).getUrl();
                    String vzaarImageUrl = vzaar_url.substring(0, vzaar_url.lastIndexOf("."));
                    String lastImageUrl = vzaarImageUrl + "/" + "image";
                    Glide.with(getActivity()).load(lastImageUrl)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(postImage[i]);
                    playIcon[i].setVisibility(View.VISIBLE);
                } else {
                    String vzaar_url = mediaUrls.get(i).getUrl();
                    String vzaarImageUrl = vzaar_url.substring(0, vzaar_url.lastIndexOf("."));
                    String lastImageUrl = vzaarImageUrl + "_T.jpg";
                    Glide.with(getActivity()).load(lastImageUrl)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(postImage[i]);
                    playIcon[i].setVisibility(View.VISIBLE);
                }
            } else if (mediaUrls.get(i).getName().equalsIgnoreCase("news_wire_photo")) {
                Log.e("url2", mediaUrls.get(i).getUrl());
                Glide.with(getActivity()).load(mediaUrls.get(i).getUrl())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(postImage[i]);
                playIcon[i].setVisibility(View.GONE);
            }
        }
        // Counts the items beyond the four shown: with 7 gallery items the label reads +3.
        if (isMorePhoto) {
            //More Images Count
            AATextView extraImageCount = layoutImageGallery.findViewById(R.id.extraImageCount);
            String extraPhotoCount = "+" + (mediaUrls.size() - 4);
            extraImageCount.setText(extraPhotoCount);
        }
        // Each filled slot gets a listener that replaces the fragment listener set above. It
        // rebuilds the gallery from the post's media, keeping items that are neither external nor
        // Document, in their original order. It then opens ImageVideoGallery at the tapped slot's
        // tagged index.
        if (imageCount >= 1) {
            postImage[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (Integer) view.getTag(R.id.image_view);
                    int tab = (Integer) view.getTag(R.id.tabItem);
                    List<Media> galleryMedia = new ArrayList<>();
                    String feedType = marketPostDetails.getItem1().getType();
                    if (marketPostDetails.getItem1().getMedia() != null && marketPostDetails.getItem1().getMedia().size() != 0) {
                        for (Media media : marketPostDetails.getItem1().getMedia()) {
                            if (!media.isIsExternal()) {
                                if (!media.getMimeType().equalsIgnoreCase("Document")) {
                                    galleryMedia.add(media);
                                }
                            }
                        }
                    }
                    Intent intentImageGallery = new Intent(getActivity(), ImageVideoGallery.class);
                    MediaList comeBackMediaList = new MediaList();
                    comeBackMediaList.setMediaList(galleryMedia);
                    intentImageGallery.putExtra("MediaList", comeBackMediaList);
                    intentImageGallery.putExtra("mediaPosition", position);
                    startActivity(intentImageGallery);
                }
            });
        }

        // The same gallery listener for the second slot, whose tag gives position 1.
        if (imageCount >= 2) {
            postImage[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (Integer) view.getTag(R.id.image_view);
                    int tab = (Integer) view.getTag(R.id.tabItem);
                    List<Media> galleryMedia = new ArrayList<>();
                    String feedType = marketPostDetails.getItem1().getType();
                    if (marketPostDetails.getItem1().getMedia() != null && marketPostDetails.getItem1().getMedia().size() != 0) {
                        for (Media media : marketPostDetails.getItem1().getMedia()) {
                            if (!media.isIsExternal()) {
                                if (!media.getMimeType().equalsIgnoreCase("Document")) {
                                    galleryMedia.add(media);
                                }
                            }
                        }
                    }
                    Intent intentImageGallery = new Intent(getActivity(), ImageVideoGallery.class);
                    MediaList comeBackMediaList = new MediaList();
                    comeBackMediaList.setMediaList(galleryMedia);
                    intentImageGallery.putExtra("MediaList", comeBackMediaList);
                    intentImageGallery.putExtra("mediaPosition", position);
                    startActivity(intentImageGallery);
                }
            });
        }

        // The same gallery listener for the third slot, whose tag gives position 2.
        if (imageCount >= 3) {
            postImage[2].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (Integer) view.getTag(R.id.image_view);
                    int tab = (Integer) view.getTag(R.id.tabItem);
                    List<Media> galleryMedia = new ArrayList<>();
                    String feedType = marketPostDetails.getItem1().getType();
                    if (marketPostDetails.getItem1().getMedia() != null && marketPostDetails.getItem1().getMedia().size() != 0) {
                        for (Media media : marketPostDetails.getItem1().getMedia()) {
                            if (!media.isIsExternal()) {
                                if (!media.getMimeType().equalsIgnoreCase("Document")) {
                                    galleryMedia.add(media);
                                }
                            }
                        }
                    }
                    Intent intentImageGallery = new Intent(getActivity(), ImageVideoGallery.class);
                    MediaList comeBackMediaList = new MediaList();
                    comeBackMediaList.setMediaList(galleryMedia);
                    intentImageGallery.putExtra("MediaList", comeBackMediaList);
                    intentImageGallery.putExtra("mediaPosition", position);
                    startActivity(intentImageGallery);
                }
            });
        }

        // The same gallery listener for the fourth slot, whose tag gives position 3.
        if (imageCount >= 4) {
            postImage[3].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (Integer) view.getTag(R.id.image_view);
                    int tab = (Integer) view.getTag(R.id.tabItem);
                    List<Media> galleryMedia = new ArrayList<>();
                    String feedType = marketPostDetails.getItem1().getType();
                    if (marketPostDetails.getItem1().getMedia() != null && marketPostDetails.getItem1().getMedia().size() != 0) {
                        for (Media media : marketPostDetails.getItem1().getMedia()) {
                            if (!media.isIsExternal()) {
                                if (!media.getMimeType().equalsIgnoreCase("Document")) {
                                    galleryMedia.add(media);
                                }
                            }
                        }
                    }
                    Intent intentImageGallery = new Intent(getActivity(), ImageVideoGallery.class);
                    MediaList comeBackMediaList = new MediaList();
                    comeBackMediaList.setMediaList(galleryMedia);
                    intentImageGallery.putExtra("MediaList", comeBackMediaList);
                    intentImageGallery.putExtra("mediaPosition", position);
                    startActivity(intentImageGallery);
                }
            });
        }
    }

    /**
     * Returns the screen width as a percentage of 200 pixels: a display 1080 pixels wide gives
     * 1080 / 200 * 100 = 540.
     */
    private int getScale() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();

        Double val = new Double(width) / new Double(200);
        val = val * 100d;
        return val.intValue();
    }

    /**
     * Builds the question dialog on the given activity and stores its views in fields for
     * send_quetionary. The dialog cannot be closed by back or outside taps; only Cancel, a 200
     * response or a network failure closes it. The transparent window background lets the layout's
     * own shape show.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.marketplace_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        commnetLayout = dialog.findViewById(R.id.headInput);
        cancel = dialog.findViewById(R.id.cancel);
        submit = dialog.findViewById(R.id.submit);
        comment = dialog.findViewById(R.id.editTextDialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // An empty question sets an error on the input layout and sends nothing.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(comment.getText().toString().length() > 0)) {
                    commnetLayout.setError("Please enter Questions");
                } else {
                    send_quetionary();
                }

            }
        });
    }

    /**
     * Posts the typed comment for PostId with the stored access token. A 200 response closes both
     * the progress and question dialogs and shows a success toast. Another status closes only the
     * progress dialog, so the question stays for a retry, and shows a generic error toast. A
     * network failure closes both without a message.
     */
    public void send_quetionary() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // The progress dialog is shown before the request, and each callback path dismisses it.
        progressDialog.show();
        progressDialog.setMessage("Please Wait...");
        MarketIntresteduser marketIntresteduser_pojo = new MarketIntresteduser();
        marketIntresteduser_pojo.setComment(comment.getText().toString());
        Call<MarketIntresteduser> interestedUserCall = RetrofitInitialization.getAAService().MarketPlaceInterestedUser(PreferenceManger.getStringValue("access_token"), PostId, marketIntresteduser_pojo);
        interestedUserCall.enqueue(new Callback<MarketIntresteduser>() {
            @Override
            public void onResponse(Call<MarketIntresteduser> call, Response<MarketIntresteduser> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());
                if (response.code() == 200) {
                    RequestOptions options = new RequestOptions();
                    MarketIntresteduser intresteduser_pojo = response.body();
                    progressDialog.dismiss();
                    dialog.dismiss();
                    CustomToast customToast = new CustomToast(getActivity());
                    String msg = "Submitted Successfully";
                    customToast.alert(msg);

                } else {
                    progressDialog.dismiss();
                    CustomToast customToast = new CustomToast(getActivity());
                    String msg = getString(R.string.somethings_wrong);
                    customToast.alert(msg);
                }

            }

            @Override
            public void onFailure(Call<MarketIntresteduser> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the interest row is handled: it copies the post id into PostId, which
        // send_quetionary reads, and then opens the dialog.
        if (view.getId() == R.id.linear_layout) {
            PostId = marketPostDetails.getItem1().getPostId();
            showDialog(getActivity());
        }
    }

    /**
     * Fetches the user's businesses and collects their 16/9 media for the ads pager. Every media
     * item is stamped with its own business's advertise and university ids. The fields
     * universityId and advId end up holding the last business's values, which BusinessCount
     * reports. Items are appended to mediasItems without clearing it first.
     */
    private void calladsApi() {
        Call<ArrayList<GetUserBusinessResponsePojo>> call = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
        call.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(@NotNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NotNull Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        for (int k = 0; k < response.body().size(); k++) {
                            universityId = response.body().get(k).getUniversityId();
                            advId = response.body().get(k).getAdvertiseId();

                            for (int a = 0; a < response.body().get(k).getMedias().size(); a++) {
                                response.body().get(k).getMedias().get(a).setAdvertiseId(advId);
                                response.body().get(k).getMedias().get(a).setUniversityId(universityId);
                                // Only media whose resolution is exactly 16/9, ignoring case, are
                                // kept for the pager.
                                if (response.body().get(k).getMedias().get(a).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(k).getMedias().get(a));
                                }
                            }

                        }

                        // With at least one kept item the pager is shown and auto-advanced;
                        // otherwise it stays hidden. An empty or null body changes nothing.
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            NUM_PAGES = mediasItems.size();
                            // Auto start of viewpager

                            final Handler handler = new Handler();
                            // Runs on the main thread through the local handler. It shows
                            // currentPage, then increments it, wrapping to 0 at NUM_PAGES: with 3
                            // pages it shows 0, 1, 2, 0 and so on.
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // A java.util.Timer runs its tasks on its own thread, so each tick
                            // only posts Update to the main-thread handler instead of touching the
                            // pager directly. The first tick comes after DELAY_MS, then one every
                            // PERIOD_MS.
                            timer = new Timer(); // This will create a new Thread
                            timer.schedule(new TimerTask() { // task to be scheduled
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);

                            // The adapter is attached right after scheduling; the first tick comes
                            // a second later, when the pager already has pages.
                            viewPager.setAdapter(adsViewPagerAdapter);
                            adsViewPagerAdapter.notifyDataSetChanged();

                        } else {
                            viewPager.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A non-200 reply shows an error toast; a network failure is ignored.
                    CustomToast customToast = new CustomToast(getActivity());
                    String msg = "Ads api shows error";
                    customToast.alert(msg);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Reports one ad view for the current user with the stored university and advertise ids. It
     * does nothing until calladsApi has kept at least one item. The reply is only logged, whatever
     * its status.
     */
    public void BusinessCount() {
        if (mediasItems.isEmpty()) {
            return;
        }
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        // Goes through the separate ads service instance instead of the main one.
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NotNull Call<Integer> call, @NotNull Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(@NotNull Call<Integer> call, @NotNull Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Sends a message to the given recipient id with the stored access token. On status 200 the
     * input is cleared and a success toast shown. Other statuses and failures leave the text in
     * place and show nothing.
     */
    public void SendMessage(String sendMessageVal, String userId) {
        Call<SendMessage> call = RetrofitInitialization.getAAService().SendMessage(PreferenceManger.getStringValue("access_token"), userId, sendMessageVal);
        call.enqueue(new Callback<SendMessage>() {
            @Override
            public void onResponse(Call<SendMessage> call, @NonNull Response<SendMessage> response) {
                if (response.code() == 200) {
                    message.setText("");
                    CustomToast customToast = new CustomToast(getActivity());
                    String msg = "Submitted Successfully";
                    customToast.alert(msg);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SendMessage> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into relative text such as 5 minutes ago. Each unit is
     * rounded from the previous one, not truncated. A parse failure returns null. A future time
     * gives a negative difference and therefore a few seconds ago.
     */
    public static String convertTimeToText(String dateStr) {
        String text = null;
        try {
            // With no zone set, this parses in the device default zone, the same zone
            // setPostContent used to format the string.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date yourDate = timeStampFormat.parse(dateStr);

            Date cDate = new Date();
            long diff = cDate.getTime() - yourDate.getTime();
            long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            // Because of rounding, 89 seconds is 1 minute (a minute ago) and 90 seconds is 2
            // minutes.
            long diffInMinutes = Math.round(diffInSeconds / 60.0);

            if (diffInMinutes < 1) {
                text = "a few seconds" + " ago";
            } else if (diffInMinutes < 60) {
                text = (diffInMinutes == 1 ? "a minute" : diffInMinutes + " minutes") + " ago";
            } else {
                // find hours
                long diffInHours = Math.round(diffInMinutes / 60.0);
                // Hours are rounded from minutes: 89 minutes is 1.48 hours, so an hour ago. 1410
                // minutes rounds to 24 hours and moves on to days.
                if (diffInHours < 24) {
                    text = (diffInHours == 1 ? "an hour" : diffInHours + " hours") + " ago";
                } else {
                    // find days
                    long diffInDays = Math.round(diffInHours / 24.0);
                    // Days are rounded from hours: 24 hours give a day ago, and 36 hours round to
                    // 2 days. Weeks apply from 7 days through day 28.
                    if (diffInDays < 7) {
                        text = (diffInDays == 1 ? "a day" : diffInDays + " days") + " ago";
                    } else if (diffInDays > 28) {
                        if (diffInDays > 30) {
                            if (diffInDays < 365) {
                                // find months
                                long months = Math.round(diffInDays / 30.0);
                                text = (months == 12 ? "an year" : months == 1 ? "a month" : months + " months") + " ago";
                            } else {
                                // find years
                                long years = Math.round(diffInDays / 365.0);
                                // Years are rounded from days / 365: 400 days gives an year ago,
                                // and 600 days gives 2 years ago.
                                text = (years == 1 ? "an year" : years + " years") + " ago";
                            }
                        } else {
                            text = "a month" + " ago";
                        }
                    } else {
                        // find weeks
                        long diffInWeeks = Math.round(diffInDays / 7.0);
                        // Weeks cover 7 to 28 days: 10 days round to 1 week, and 28 days to 4
                        // weeks.
                        if (diffInWeeks == 1) {
                            text = "a week" + " ago";
                        } else {
                            text = diffInWeeks + " weeks" + " ago";
                        }
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }
        return text;
    }
}
