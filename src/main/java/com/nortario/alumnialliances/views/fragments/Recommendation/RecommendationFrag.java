/*
 * Builds a recommendations screen made of eleven horizontal carousels (events, alumni,
 * influencers, job openings, job seekers, investors, business leads, investment opportunities,
 * mentorship seekers, mentors and business promotions), plus an ad pager at the top. onCreateView
 * inflates the layout and calls initView, which binds every widget, wires the create-post and
 * view-all buttons, gives each carousel an adapter over a list field, and starts one Retrofit
 * request per section. Each response appends to the section's list, notifies its adapter, stops
 * that section's shimmer, and switches between the item row and an empty-state view. onResume
 * reads static flags in AppConstant to reload at most one section per resume, and re-applies
 * interest-based visibility after the first resume. setUserVisibleHint fetches ads and starts a
 * repeating view-count report, which the pause, stop and destroy callbacks cancel.
 */
package com.nortario.alumnialliances.views.fragments.Recommendation;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniYouMayKnow;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.BusinessLeads;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.BusinessPromotions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.RecommendedEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.RecommendedInfluencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.InvestmentOpportunity;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.RecommendedInvestors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.JobOpening;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.JobSeeker;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.RecommendedMentors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.Mentorship;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.activity.ViewAllAlumni;
import com.nortario.alumnialliances.views.activity.ViewAllInfluencer;
import com.nortario.alumnialliances.views.activity.ViewAllMentor;
import com.nortario.alumnialliances.views.activity.ViewAllMentorship;
import com.nortario.alumnialliances.views.activity.ViewAllRecommendation;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedAlumni;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedBusinessLead;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedBusinessPromotion;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedEvents;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedInfluencer;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedInvestmentOpportunity;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedInvestor;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedJobOpening;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedJobSeeker;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedMentors;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedSeekingMentorship;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements three adapter callbacks. onItemClick receives alumni card taps and either sends a
 * connect request or opens a chat. onShowMoreClicked expands or collapses a description in the
 * investment opportunity cards. onhandleSelection lets the events adapter report whether it still
 * has items, so the fragment can switch the events empty state.
 */
public class RecommendationFrag extends BaseFragment implements AdapterRecommendedAlumni.ItemClickListener, AdapterRecommendedInvestmentOpportunity.showMore, AdapterRecommendedEvents.CallbackInterface {

    /**
     * The root view inflated in onCreateView. initView looks up every widget through it, so
     * initView must not run before onCreateView has assigned it.
     */
    private View mView;
    RecyclerView eventRecycler, alumniRecycler, influencerRecycler, jobOpeningRecycler, jobSeekerRecycler, investorRecycler, businessLeadRecycler, investmentOpportunityRecycler, seekingMentorshipRecycler, mentorsRecycler, businessPromotionRecycler;
    AATextView view_All_alumni, view_All_events, view_All_influencer, view_all_job_opening, view_all_job_seeker, view_all_investor, view_all_business_leads, view_all_investment_opportunity, view_all_seeking_mentorship, view_all_mentors, view_all_business_promotion;
    /**
     * Each of these managers is built with a span count of 1 and horizontal orientation, so every
     * section shows as a single row that scrolls sideways.
     */
    GridLayoutManager layoutManager_recommended_Alumni, layoutManager_recommended_Events, layoutManager_recommended_influencer, layoutManager_recommended_job_opening, layoutManager_recommended_job_seeker, layoutManager_recommended_investor, layoutManager_recommended_business_lead, layoutManager_recommended_investment, layoutManager_recommended_menstorship, layoutManager_recommended_mentors, layoutManager_recommended_business_promotion;
    /**
     * Loading flag for the influencer row. It is cleared when a request finishes or fails; nothing
     * shown here sets it to true.
     */
    boolean isScrolling_influencer = false;
    boolean isLoading_influencer = false;
    /**
     * Paging counters for the influencer row. initView, onRefresh, onActivityResult and the
     * influencer branch of onResume reset them all together. currentPage_influencer starts at 0,
     * getRecommededInfluencer asks for page currentPage_influencer + 1, and the page number the
     * server returns is then stored back here.
     */
    int currentPosts_influencer, totalLocalPosts_influencer, scrolledOutPosts_influencer, totalServerPosts_influencer, currentPage_influencer;
    /**
     * Backing list for the influencer adapter, passed to it by reference. Any code that assigns a
     * new list here must also build a new adapter over it, as onRefresh, onActivityResult and
     * onResume do; otherwise the adapter keeps showing the old list.
     */
    ArrayList<ItemsItem> arraylist_influencer;
    AdapterRecommendedAlumni adapterRecommendedAlumni;
    AdapterRecommendedInfluencer adapterRecommendedInfluencer;
    AdapterRecommendedJobOpening adapterRecommendedJobOpening;
    AdapterRecommendedJobSeeker adapterRecommendedJobSeeker;
    AdapterRecommendedInvestor adapterRecommendedInvestor;
    AdapterRecommendedBusinessLead adapterRecommendedBusinessLead;
    AdapterRecommendedInvestmentOpportunity adapterRecommendedInvestmentOpportunity;
    AdapterRecommendedEvents adapterRecommendedEvents;
    AdapterRecommendedBusinessPromotion adapterRecommendedBusinessPromotion;
    AdapterRecommendedSeekingMentorship adapterRecommendedSeekingMentorship;
    AdapterRecommendedMentors adapterRecommendedMentors;
    ProgressBar progressBar_alumni, progressBar_influencer, progressBar_event, progress_job_opening, progress_job_seeker, progress_investor, progress_business_lead, progress_investment_opportunity, progress_seeking_mentorship, progress_mentor, progress_business_promotion;
    AATextView click_business_promotion, click_alumni, click_job_opening, click_investment, click_investor, click_job_seek, click_seek_mentorship, click_mentor, click_business_lead, click_influencer, click_event;
    /**
     * Backing list for the alumni adapter. Positions from onItemClick index into this list, and
     * connectAlumni and connectRequestWithMessage read the user id and name at those positions, so
     * it must be the same list the adapter displays.
     */
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem> youMayKnow = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.ItemsItem> event_arraylist = new ArrayList<>();
    AATextView alumni_header, business_promotion_header, job_opening_header, investment_opportunity_header, investor_header, job_seeker_header, seeking_mentorship_header, mentor_header, business_lead_header, influencer_header, events_header;
    /**
     * Outer containers for each section. initView and later resumes hide or show them according to
     * the user's interest list in AppConstant.
     */
    LinearLayout event_block, alumni_block, influencer_block, job_opening_block, job_seeker_block, inventor_block, business_lead_block, investment_opportunity_block, seeking_mentorhsip_block, mentor_block, business_promotion_block;
    /**
     * Page numbers for the paged sections. Each fetch method clears its list when asked for page 1
     * and appends otherwise. In the shown code these fields are only ever set to 1, here or in
     * onResume, so each load replaces the section's contents rather than extending them.
     */
    int currentPage_Alumni = 1;
    int currentPage_Events = 1;
    int currentPage_job_opening = 1;
    int currentPage_job_seeker = 1;
    int currentPage_investor = 1;
    int currentPage_business_lead = 1;
    int currentPage_investment_opportunity = 1;
    int currentPage_seeking_mentorship = 1;
    int currentPage_mentors = 1;
    int currentPage_business_promotion = 1;
    /**
     * Backing lists for the remaining carousels, each shared by reference with the adapter built
     * in initView. onResume may replace a list, and when it does it also builds a new adapter over
     * the new list.
     */
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.ItemsItem> job_opening_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.ItemsItem> job_seeker_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.ItemsItem> investor_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.ItemsItem> business_lead_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.ItemsItem> investment_opportunity_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.ItemsItem> seeking_mentorship_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.ItemsItem> mentors_arraylist = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.ItemsItem> business_promotion_arraylist = new ArrayList<>();

    /**
     * Action labels next to the section headers. Most of them open AddPostActivity with a post
     * type code. The fetch callbacks hide them when their section is empty and show them when it
     * has items.
     */
    AATextView seeking_a_job, seeking_a_mentor, looking_to_mentor, looking_to_invest, raise_investment, looking_for_business, looking_for_business_lead, post_job_opening, heading_mentor, host_events;
    /**
     * Placeholder animations, one per section. They are started by the showShimmer* helpers before
     * a request and stopped by the hideShimmer* helpers in every response and failure path.
     */
    ShimmerFrameLayout shimmer_view_event, shimmer_view_alumni, shimmer_view_influencer, shimmer_view_job_opening, shimmer_view_job_seeking, shimmer_view_investment_opportunity, shimmer_view_investors, shimmer_view_business_lead, shimmer_view_seeking_mentorship, shimmer_view_mentor, shimmer_view_business_promotion;
    private ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.ItemsItem> items;

    /**
     * Empty-state containers shown in place of a carousel when its list comes back empty.
     */
    LinearLayout emptyview_business_promotion, emptyview_events, emptyview_job_seeker, emptyview_investors, emptyview_business_lead, emptyview_investment, alumni_empty_view, influencer_empty_view, job_opening_empty_view, seek_mentorship_empty_view, mentor_empty_view;
    /**
     * Subheadings inside the empty states. The fetch callbacks choose their text from the
     * response's isItem2 flag.
     */
    AATextView sub_heading_blank_event, sub_heading_seek_mentorship, sub_heading_job_opening, sub_heading_investment_oppo, sub_heading_job_seek, sub_heading_investor, sub_heading_business_lead;
    /**
     * Holds this fragment as the events adapter's callback, so the adapter can report its empty
     * state through onhandleSelection.
     */
    AdapterRecommendedEvents.CallbackInterface callbackInterface;
    /**
     * Set to true after a successful connect request, so that the reload which follows shows a
     * blocking progress dialog instead of the alumni shimmer. Every response and failure path of
     * getAlumniYouMayKnow sets it back to false.
     */
    boolean is_connect = false;

    Timer timer;
    /**
     * Mirrors the last value passed to setUserVisibleHint. onResume only reposts the view-count
     * runnable while this is true.
     */
    boolean isVisibleToUSer = false;
    /**
     * Ad media shown by adsViewPagerAdapter and shared with it by reference. calladsApi clears and
     * refills it in place, so the adapter sees the new items after it is notified.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    AdsViewPagerAdapter adsViewPagerAdapter;
    AutoScrollViewPager viewpager1;
    int  NUM_PAGES = 0;
    final long DELAY_MS = 1000;
    /**
     * Delay between view-count reports, in milliseconds: 10000 ms, so a report goes out every 10 s
     * while the fragment is visible and resumed.
     */
    final long PERIOD_MS = 10000;
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment. The view-count runnable therefore runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * The repeating view-count task. setUserVisibleHint builds a new one each time the fragment
     * becomes visible; onResume, onPause, onStop and onDestroy post or remove whichever instance
     * is current.
     */
    Runnable autosave;
    /**
     * Ids from the last business in the most recent ads response, sent by BusinessCount. As int
     * fields they are 0 until calladsApi has processed a response.
     */
    int advId, universityId;
    View border1;

    /**
     * Tracks whether the fragment has resumed before. onCreateView sets it to false, so the first
     * onResume skips re-applying interest visibility (initView has just done that) and only sets
     * it to true; every later resume re-applies the interest rules.
     */
    int currentPage_ads = 0;
    boolean shouldCallResume = false;


    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_recommendation_frag, container, false);
        // Reset on every new view so the first resume after a view rebuild does not repeat the
        // interest checks initView has just made.
        shouldCallResume = false;
        initView();
        return mView;
    }

    /**
     * Binds all widgets, registers click listeners, then sets up each section in turn: start its
     * fetch, build its layout manager and adapter, and apply interest visibility. Several fetches
     * are started before their adapter field is assigned. That order still works because Retrofit
     * on Android delivers callbacks on the main thread, after initView has returned, so the
     * adapters exist by the time onResponse notifies them.
     */
    public void initView() {
        event_block = (LinearLayout) mView.findViewById(R.id.events_block);
        alumni_block = (LinearLayout) mView.findViewById(R.id.alumni_block);
        influencer_block = (LinearLayout) mView.findViewById(R.id.influencer_block);
        job_opening_block = (LinearLayout) mView.findViewById(R.id.job_opening_block);
        job_seeker_block = (LinearLayout) mView.findViewById(R.id.job_seeker_block);
        inventor_block = (LinearLayout) mView.findViewById(R.id.investors_block);
        business_lead_block = (LinearLayout) mView.findViewById(R.id.business_lead_block);
        investment_opportunity_block = (LinearLayout) mView.findViewById(R.id.investment_opportunity_block);
        seeking_mentorhsip_block = (LinearLayout) mView.findViewById(R.id.seeking_mentorship_block);
        mentor_block = (LinearLayout) mView.findViewById(R.id.mentor_block);
        business_promotion_block = (LinearLayout) mView.findViewById(R.id.business_promotion_block);

        alumni_header = (AATextView) mView.findViewById(R.id.alumni_header);
        business_promotion_header = (AATextView) mView.findViewById(R.id.business_promotion_header);
        job_opening_header = (AATextView) mView.findViewById(R.id.job_opening_header);
        investment_opportunity_header = (AATextView) mView.findViewById(R.id.investment_opportunity_header);
        investor_header = (AATextView) mView.findViewById(R.id.investor_header);
        job_seeker_header = (AATextView) mView.findViewById(R.id.job_seeker_header);
        seeking_mentorship_header = (AATextView) mView.findViewById(R.id.seeking_mentorship_header);
        mentor_header = (AATextView) mView.findViewById(R.id.mentor_header);
        business_lead_header = (AATextView) mView.findViewById(R.id.business_lead_header);
        influencer_header = (AATextView) mView.findViewById(R.id.influencer_header);
        events_header = (AATextView) mView.findViewById(R.id.events_header);

        viewpager1 = mView.findViewById(R.id.viewpager1);
        // Turns off the custom pager's paging flag. calladsApi moves the pager through
        // setCurrentItem and its auto-scroll calls.
        viewpager1.setPagingEnabled(false);

        // The ad adapter is built over the empty mediasItems list now, but it is only attached to
        // the pager in calladsApi, once at least one ad has been kept.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);
        border1 = mView.findViewById(R.id.border1);

        eventRecycler = (RecyclerView) mView.findViewById(R.id.eventsRecycler);
        alumniRecycler = (RecyclerView) mView.findViewById(R.id.alumniRecycler);
        influencerRecycler = (RecyclerView) mView.findViewById(R.id.influencerRecycler);
        jobOpeningRecycler = (RecyclerView) mView.findViewById(R.id.jobOpeningRecycler);
        jobSeekerRecycler = (RecyclerView) mView.findViewById(R.id.jobSeekerRecycler);
        investorRecycler = (RecyclerView) mView.findViewById(R.id.investorRecycler);
        businessLeadRecycler = (RecyclerView) mView.findViewById(R.id.businessRecycler);
        investmentOpportunityRecycler = (RecyclerView) mView.findViewById(R.id.investmentOpportunityRecycler);
        seekingMentorshipRecycler = (RecyclerView) mView.findViewById(R.id.seekingMentorshipRecycler);
        mentorsRecycler = (RecyclerView) mView.findViewById(R.id.mentorsRecycler);
        businessPromotionRecycler = (RecyclerView) mView.findViewById(R.id.businessPromotionRecycler);

        view_All_alumni = (AATextView) mView.findViewById(R.id.view_all_alumni);
        view_All_events = (AATextView) mView.findViewById(R.id.view_all_events);
        view_All_influencer = (AATextView) mView.findViewById(R.id.view_all_influencer);
        view_all_job_opening = (AATextView) mView.findViewById(R.id.view_all_job_opening);
        view_all_job_seeker = (AATextView) mView.findViewById(R.id.view_all_job_seeker);
        view_all_investor = (AATextView) mView.findViewById(R.id.view_all_investor);
        view_all_business_leads = (AATextView) mView.findViewById(R.id.view_all_business_lead);
        view_all_investment_opportunity = (AATextView) mView.findViewById(R.id.view_all_investment_opportunity);
        view_all_seeking_mentorship = (AATextView) mView.findViewById(R.id.view_all_seeking_mentorship);
        view_all_mentors = (AATextView) mView.findViewById(R.id.view_all_mentor);
        view_all_business_promotion = (AATextView) mView.findViewById(R.id.view_all_business_promotion);


        click_business_promotion = (AATextView) mView.findViewById(R.id.click_business_promotion);
        click_alumni = (AATextView) mView.findViewById(R.id.click_alumni);
        click_job_opening = (AATextView) mView.findViewById(R.id.click_job_opening);
        click_investment = (AATextView) mView.findViewById(R.id.click_investment);
        click_investor = (AATextView) mView.findViewById(R.id.click_investor);
        click_job_seek = (AATextView) mView.findViewById(R.id.click_job_seek);
        click_seek_mentorship = (AATextView) mView.findViewById(R.id.click_seek_mentorship);
        click_mentor = (AATextView) mView.findViewById(R.id.click_mentor);
        click_business_lead = (AATextView) mView.findViewById(R.id.click_business_lead);
        click_influencer = (AATextView) mView.findViewById(R.id.click_influencer);
        click_event = (AATextView) mView.findViewById(R.id.click_event);


        progressBar_influencer = (ProgressBar) mView.findViewById(R.id.progress_influencer);
        progressBar_alumni = (ProgressBar) mView.findViewById(R.id.progress_alumni);
        progressBar_event = (ProgressBar) mView.findViewById(R.id.progress_event);
        progress_job_opening = (ProgressBar) mView.findViewById(R.id.progress_job_opening);
        progress_job_seeker = (ProgressBar) mView.findViewById(R.id.progress_job_seeker);
        progress_investor = (ProgressBar) mView.findViewById(R.id.progress_investment);
        progress_business_lead = (ProgressBar) mView.findViewById(R.id.progress_business_leads);
        progress_investment_opportunity = (ProgressBar) mView.findViewById(R.id.progress_investment_opportunity);
        progress_seeking_mentorship = (ProgressBar) mView.findViewById(R.id.progress_seeking_mentorship);
        progress_mentor = (ProgressBar) mView.findViewById(R.id.progress_mentor);
        progress_business_promotion = (ProgressBar) mView.findViewById(R.id.progress_business_promotion);


        shimmer_view_event = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_event);
        shimmer_view_alumni = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_alumni);
        shimmer_view_influencer = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_influencer);
        shimmer_view_job_opening = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_job_opening);
        shimmer_view_job_seeking = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_job_seeking);
        shimmer_view_investment_opportunity = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_investment_opportunity);
        shimmer_view_investors = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_investors);
        shimmer_view_business_lead = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_business_lead);
        shimmer_view_seeking_mentorship = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_seeking_mentorship);
        shimmer_view_mentor = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_mentor);
        shimmer_view_business_promotion = (ShimmerFrameLayout) mView.findViewById(R.id.shimmer_view_business_promotion);

        emptyview_business_promotion = (LinearLayout) mView.findViewById(R.id.uncover_opportunity_empty_view);
        emptyview_events = (LinearLayout) mView.findViewById(R.id.events_empty_view);
        emptyview_job_seeker = (LinearLayout) mView.findViewById(R.id.hire_talent_empty_view);
        emptyview_investors = (LinearLayout) mView.findViewById(R.id.raise_capital_empty_view);
        emptyview_business_lead = (LinearLayout) mView.findViewById(R.id.promotion_empty_view);
        emptyview_investment = (LinearLayout) mView.findViewById(R.id.investment_empty_view);
        alumni_empty_view = (LinearLayout) mView.findViewById(R.id.alumni_empty_view);
        influencer_empty_view = (LinearLayout) mView.findViewById(R.id.influencer_empty_view);
        job_opening_empty_view = (LinearLayout) mView.findViewById(R.id.job_opening_empty_view);
        seek_mentorship_empty_view = (LinearLayout) mView.findViewById(R.id.seek_mentorship_empty_view);
        mentor_empty_view = (LinearLayout) mView.findViewById(R.id.mentor_empty_view);

        sub_heading_blank_event = (AATextView) mView.findViewById(R.id.sub_heading_blank_event);
        sub_heading_seek_mentorship = (AATextView) mView.findViewById(R.id.sub_heading_seek_mentorship);
        heading_mentor = (AATextView) mView.findViewById(R.id.heading_mentor);
        sub_heading_job_opening = (AATextView) mView.findViewById(R.id.sub_heading_job_opening);
        sub_heading_investment_oppo = (AATextView) mView.findViewById(R.id.sub_heading_investment_oppo);
        sub_heading_investor = (AATextView) mView.findViewById(R.id.sub_heading_investor);
        sub_heading_job_seek = (AATextView) mView.findViewById(R.id.sub_heading_job_seek);
        sub_heading_business_lead = (AATextView) mView.findViewById(R.id.sub_heading_business_lead);

        host_events = (AATextView) mView.findViewById(R.id.host_event);


        // Opens AddPostActivity with post type code 10 in the bundle, passed as a string.
        // click_event below sends the same code. Offline, a connection toast is shown instead.
        host_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(10));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(10));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Sends code 4, the same code as click_job_seek. click_job_opening and seeking_a_job share
        // code 3.
        post_job_opening = (AATextView) mView.findViewById(R.id.post_a_job_opening);
        post_job_opening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(4));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_job_opening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(3));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Sends code 1, the same code as click_investment. raise_investment and click_investor
        // share code 2.
        looking_to_invest = (AATextView) mView.findViewById(R.id.looking_to_invest);
        looking_to_invest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(1));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_investment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(1));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        raise_investment = (AATextView) mView.findViewById(R.id.raise_investment);
        raise_investment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(2));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_investor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(2));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Sends code 5, the same code as click_business_lead. click_business_promotion and
        // looking_for_business_lead share code 6.
        looking_for_business = (AATextView) mView.findViewById(R.id.looking_for_business);
        looking_for_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(5));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_business_promotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(6));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        looking_for_business_lead = (AATextView) mView.findViewById(R.id.looking_for_business_lead);
        looking_for_business_lead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(6));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_business_lead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(5));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        seeking_a_job = (AATextView) mView.findViewById(R.id.seeking_a_job);
        seeking_a_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(3));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_job_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(4));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Sends code 8, the same code as click_mentor. click_seek_mentorship and looking_to_mentor
        // share code 7.
        seeking_a_mentor = (AATextView) mView.findViewById(R.id.seeking_a_mentor);
        seeking_a_mentor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(8));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_seek_mentorship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(7));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        looking_to_mentor = (AATextView) mView.findViewById(R.id.looking_to_mentor);
        looking_to_mentor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(7));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        click_mentor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostTypeCode", String.valueOf(8));
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Resets influencer paging before the first load, so getRecommededInfluencer asks for page
        // 0 + 1 = 1.
        currentPage_influencer = 0;
        currentPosts_influencer = 0;
        totalLocalPosts_influencer = 0;
        scrolledOutPosts_influencer = 0;
        totalServerPosts_influencer = 0;
        arraylist_influencer = new ArrayList<>();


        layoutManager_recommended_influencer = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        influencerRecycler.setLayoutManager(layoutManager_recommended_influencer);
        influencerRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedInfluencer = new AdapterRecommendedInfluencer(getActivity(), arraylist_influencer);
        influencerRecycler.setAdapter(adapterRecommendedInfluencer);


        // The influencer, alumni and events fetches are gated on connectivity here. The job,
        // investor, lead, investment and mentorship fetches are called without this check.
        // getBusinessPromotions runs its own check and shows a toast when offline.
        if (AppConstant.isNetworkAvail(getActivity())) {
            getRecommededInfluencer();
        }

        if (AppConstant.isNetworkAvail(getActivity())) {
            getAlumniYouMayKnow(currentPage_Alumni);
        }
        layoutManager_recommended_Alumni = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        alumniRecycler.setLayoutManager(layoutManager_recommended_Alumni);
        alumniRecycler.setItemAnimator(new DefaultItemAnimator());
        // setClickListener(this) routes alumni card taps to onItemClick below.
        adapterRecommendedAlumni = new AdapterRecommendedAlumni(getActivity(), youMayKnow, true);
        adapterRecommendedAlumni.setClickListener(this);
        alumniRecycler.setAdapter(adapterRecommendedAlumni);

        // The request starts before the adapter on the next lines exists; its callback runs later
        // on the main thread, after the adapter has been assigned.
        getJobOpening(currentPage_job_opening);
        layoutManager_recommended_job_opening = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        jobOpeningRecycler.setLayoutManager(layoutManager_recommended_job_opening);
        jobOpeningRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedJobOpening = new AdapterRecommendedJobOpening(getActivity(), job_opening_arraylist);
        jobOpeningRecycler.setAdapter(adapterRecommendedJobOpening);

        // Visibility is only changed when the interest list is non-null and non-empty; otherwise
        // the block keeps the visibility set in the layout. For example, interests ["Post a Job"]
        // hide this job-opening block and show the job-seeker block further down.
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Search Jobs/Internship") || AppConstant.final_user_interest_arraylist.contains("Find a Job / Internship") || AppConstant.final_user_interest_arraylist.contains("Search Jobs")) {
                    job_opening_block.setVisibility(View.VISIBLE);
                } else {
                    job_opening_block.setVisibility(View.GONE);
                }
            }
        }

        getJobSeeker(currentPage_job_seeker);
        layoutManager_recommended_job_seeker = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        jobSeekerRecycler.setLayoutManager(layoutManager_recommended_job_seeker);
        jobSeekerRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedJobSeeker = new AdapterRecommendedJobSeeker(getActivity(), job_seeker_arraylist);
        jobSeekerRecycler.setAdapter(adapterRecommendedJobSeeker);

        // Shows job seekers only to users whose interests include "Recruit Talent" or "Post a
        // Job". The same rule is applied again in onResume.
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Recruit Talent") || AppConstant.final_user_interest_arraylist.contains("Post a Job")) {
                    job_seeker_block.setVisibility(View.VISIBLE);
                } else {
                    job_seeker_block.setVisibility(View.GONE);
                }
            }
        }

        getInvestor(currentPage_investor);
        layoutManager_recommended_investor = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        investorRecycler.setLayoutManager(layoutManager_recommended_investor);
        investorRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedInvestor = new AdapterRecommendedInvestor(getActivity(), investor_arraylist);
        investorRecycler.setAdapter(adapterRecommendedInvestor);
        // Investor row appears for "Raise Capital/Donations" or "Start Fundraising Campaign".
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Raise Capital/Donations") || AppConstant.final_user_interest_arraylist.contains("Start Fundraising Campaign")) {
                    inventor_block.setVisibility(View.VISIBLE);
                } else {
                    inventor_block.setVisibility(View.GONE);
                }
            }
        }

        getBusinessLead(currentPage_business_lead);
        layoutManager_recommended_business_lead = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        businessLeadRecycler.setLayoutManager(layoutManager_recommended_business_lead);
        businessLeadRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedBusinessLead = new AdapterRecommendedBusinessLead(getActivity(), business_lead_arraylist);
        businessLeadRecycler.setAdapter(adapterRecommendedBusinessLead);
        // Business lead row appears for either of the two "Promote Your Business" interest labels.
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Promote Your Business/Real Estate") || AppConstant.final_user_interest_arraylist.contains("Promote Your Business")) {
                    business_lead_block.setVisibility(View.VISIBLE);
                } else {
                    business_lead_block.setVisibility(View.GONE);
                }
            }
        }

        getInvestmentOpportunity(currentPage_investment_opportunity);
        layoutManager_recommended_investment = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        investmentOpportunityRecycler.setLayoutManager(layoutManager_recommended_investment);
        investmentOpportunityRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedInvestmentOpportunity = new AdapterRecommendedInvestmentOpportunity(getActivity(), investment_opportunity_arraylist);
        investmentOpportunityRecycler.setAdapter(adapterRecommendedInvestmentOpportunity);
        // Investment opportunity row appears for "Invest or Donate" or "Invest/Donate".
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Invest or Donate") || AppConstant.final_user_interest_arraylist.contains("Invest/Donate")) {
                    investment_opportunity_block.setVisibility(View.VISIBLE);
                } else {
                    investment_opportunity_block.setVisibility(View.GONE);
                }
            }
        }

        if (AppConstant.isNetworkAvail(getActivity())) {
            getEvents(currentPage_Events);
        }
        // Registers this fragment as the events adapter's callback before the adapter is built
        // with it.
        callbackInterface = this;
        layoutManager_recommended_Events = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        eventRecycler.setLayoutManager(layoutManager_recommended_Events);
        eventRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedEvents = new AdapterRecommendedEvents(getActivity(), event_arraylist, callbackInterface);
        eventRecycler.setAdapter(adapterRecommendedEvents);

        getSeekingMentorship(currentPage_seeking_mentorship);
        layoutManager_recommended_menstorship = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        seekingMentorshipRecycler.setLayoutManager(layoutManager_recommended_menstorship);
        seekingMentorshipRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedSeekingMentorship = new AdapterRecommendedSeekingMentorship(getActivity(), seeking_mentorship_arraylist);
        seekingMentorshipRecycler.setAdapter(adapterRecommendedSeekingMentorship);
        // The seeking-mentorship row appears for "Mentor Others" or "Connect with Mentees". The
        // mentors row below appears for "Seek Mentorship" or "Connect with Mentors".
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Mentor Others") || AppConstant.final_user_interest_arraylist.contains("Connect with Mentees")) {
                    seeking_mentorhsip_block.setVisibility(View.VISIBLE);
                } else {
                    seeking_mentorhsip_block.setVisibility(View.GONE);
                }
            }
        }

        getRecommendedMentors(currentPage_mentors);
        layoutManager_recommended_mentors = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        mentorsRecycler.setLayoutManager(layoutManager_recommended_mentors);
        mentorsRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedMentors = new AdapterRecommendedMentors(getActivity(), mentors_arraylist);
        mentorsRecycler.setAdapter(adapterRecommendedMentors);
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Seek Mentorship") || AppConstant.final_user_interest_arraylist.contains("Connect with Mentors")) {
                    mentor_block.setVisibility(View.VISIBLE);
                } else {
                    mentor_block.setVisibility(View.GONE);
                }
            }
        }

        getBusinessPromotions(currentPage_business_promotion);
        layoutManager_recommended_business_promotion = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        businessPromotionRecycler.setLayoutManager(layoutManager_recommended_business_promotion);
        businessPromotionRecycler.setItemAnimator(new DefaultItemAnimator());
        adapterRecommendedBusinessPromotion = new AdapterRecommendedBusinessPromotion(getActivity(), business_promotion_arraylist);
        businessPromotionRecycler.setAdapter(adapterRecommendedBusinessPromotion);

        // Business promotions appear for any of three interest labels. onResume repeats this
        // check, like every other block rule here.
        if (AppConstant.final_user_interest_arraylist != null) {
            if (AppConstant.final_user_interest_arraylist.size() > 0) {
                if (AppConstant.final_user_interest_arraylist.contains("Meet Business Needs") || AppConstant.final_user_interest_arraylist.contains("Provide Business Solutions") || AppConstant.final_user_interest_arraylist.contains("Post Business Requirements")) {
                    business_promotion_block.setVisibility(View.VISIBLE);
                } else {
                    business_promotion_block.setVisibility(View.GONE);
                }
            }
        }

        // Sets the static AppConstant.post_type before starting ViewAllRecommendation, so that
        // screen can tell which category to list. Each view-all button below writes its own value
        // before launching.
        view_all_business_leads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "business";
                    Intent intent = new Intent(getContext(), ViewAllRecommendation.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        view_all_business_promotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "advertisment";
                    Intent intent = new Intent(getContext(), ViewAllRecommendation.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        view_all_investor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "investor";
                    Intent intent = new Intent(getContext(), ViewAllRecommendation.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        view_all_investment_opportunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "investment";
                    Intent intent = new Intent(getContext(), ViewAllRecommendation.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        view_all_job_opening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "recruitment";
                    Intent intent = new Intent(getContext(), ViewAllRecommendation.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        view_all_job_seeker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "job";
                    Intent intent = new Intent(getContext(), ViewAllRecommendation.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        // Mentorship and mentors go to their own activities, but still set post_type first.
        view_all_seeking_mentorship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "mentorship";
                    Intent intent = new Intent(getContext(), ViewAllMentorship.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
        view_all_mentors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.post_type = "mentor";
                    Intent intent = new Intent(getContext(), ViewAllMentor.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // The alumni and influencer view-all buttons launch their activities without setting
        // post_type.
        view_All_alumni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getContext(), ViewAllAlumni.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        view_All_influencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    Intent intent = new Intent(getContext(), ViewAllInfluencer.class);
                    startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });

        // Opens SearchActivity in events mode. isfromDriectory selects the mode, and search_term
        // is cleared so no earlier query carries over.
        view_All_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstant.isNetworkAvail(getActivity())) {
                    AppConstant.isfromDriectory = "events";
                    AppConstant.search_term = "";
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            }
        });
    }

    /**
     * Shows the shimmer and requests the next influencer page. When a 200 response arrives it
     * stores the server's total and current page and appends the items. For example, after a reset
     * the page counter is 0, so page 1 is requested; if the server reports current page 1, the
     * next call asks for 2. The callback reads arraylist_influencer when the response arrives, so
     * items land in whichever list is current at that time.
     */
    public void getRecommededInfluencer() {
        showShimmerInfluencer();
        RetrofitInitialization.getAAService().getRecommendedInfluencers(PreferenceManger.getStringValue("access_token"), currentPage_influencer + 1).enqueue(new Callback<RecommendedInfluencer>() {
            @Override
            public void onResponse(Call<RecommendedInfluencer> call, Response<RecommendedInfluencer> response) {
                // Only HTTP 200 counts as success. Any other code just stops the shimmer and
                // leaves the list and empty state as they were.
                if (response.code() == 200) {
                    totalServerPosts_influencer = response.body().getTotalCount();
                    arraylist_influencer.addAll(response.body().getItems());
                    isLoading_influencer = false;
                    currentPage_influencer = response.body().getCurrentPage();
                    adapterRecommendedInfluencer.notifyDataSetChanged();
                    hideShimmerInfluencer();
                    // After appending, an empty list shows the influencer empty state and hides
                    // view-all; a non-empty list does the opposite.
                    if (arraylist_influencer.size() <= 0) {
                        influencer_empty_view.setVisibility(View.VISIBLE);
                        view_All_influencer.setVisibility(View.GONE);
                    } else {
                        influencer_empty_view.setVisibility(View.GONE);
                        view_All_influencer.setVisibility(View.VISIBLE);
                    }
                } else {
                    hideShimmerInfluencer();
                }
            }

            @Override
            public void onFailure(Call<RecommendedInfluencer> call, Throwable t) {
                hideShimmerInfluencer();
                isLoading_influencer = false;
            }
        });

    }


    /**
     * Loads one page of suggested alumni. After a connect request (is_connect true) it shows a
     * modal progress dialog; otherwise it uses the shimmer. A dialog object is built on every
     * call, but it is only shown in the is_connect case, and every callback path dismisses it.
     */
    private void getAlumniYouMayKnow(final int alumniYouMayKnowPage) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        if (is_connect) {
            progressDialog.setMessage("Please Wait..");
            progressDialog.show();
        } else {
            showShimmerAlumni();
        }
        // Page 1 empties the list at once. The adapter is only notified in the response, when the
        // new items are added.
        if (alumniYouMayKnowPage == 1) {
            youMayKnow.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getFriendSuggestions(accessToken, alumniYouMayKnowPage).enqueue(new Callback<AlumniYouMayKnow>() {
            @Override
            public void onResponse(Call<AlumniYouMayKnow> call, Response<AlumniYouMayKnow> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Appends this page to the list shared with the alumni adapter, then notifies
                    // it so the row redraws.
                    youMayKnow.addAll(response.body().getItems());
                    adapterRecommendedAlumni.notifyDataSetChanged();
                    progressDialog.dismiss();
                    hideShimmerAlumni();
                    // Resets the flag so the next plain reload goes back to the shimmer.
                    is_connect = false;

                    if (youMayKnow.size() <= 0) {
                        alumni_empty_view.setVisibility(View.VISIBLE);
                        view_All_alumni.setVisibility(View.GONE);
                    } else {
                        alumni_empty_view.setVisibility(View.GONE);
                        view_All_alumni.setVisibility(View.VISIBLE);
                    }

                } else {
                    hideShimmerAlumni();
                    progressDialog.dismiss();
                    is_connect = false;
                }
            }

            @Override
            public void onFailure(Call<AlumniYouMayKnow> call, Throwable t) {
                hideShimmerAlumni();
                progressDialog.dismiss();
                is_connect = false;
            }
        });
    }

    /**
     * Sends a connect request for the alumnus at this position. The user id is read when the
     * request is built, and the name is read again when the response arrives, both from
     * youMayKnow.
     */
    private void connectAlumni(final int subElementPos) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().connectAlumni(
                    PreferenceManger.getStringValue("access_token"), youMayKnow.get(subElementPos).getUserId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Set before the reload so getAlumniYouMayKnow shows the progress dialog.
                        is_connect = true;
                        // The name is read before getAlumniYouMayKnow runs; page 1 clears
                        // youMayKnow, so the lookup has to come first.
                        new CustomToast(getActivity()).alert("Your request to connect with " + youMayKnow.get(subElementPos).getFullName() + " has been send successfully");
                        // currentPage_Alumni is only ever 1 in the shown code, so this clears the
                        // row and fetches the first page again, dropping the person just invited
                        // if the server no longer suggests them.
                        getAlumniYouMayKnow(currentPage_Alumni);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure is only logged; the user gets no message, and no reload
                    // happens.
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * isFrom false means the connect action was tapped, so the send dialog opens; true opens the
     * chat with that alumnus, using the alumni progress bar as the busy indicator.
     */
    @Override
    public void onItemClick(View view, int position, boolean isFrom) {
        if (!isFrom) {
            showYouCanSendDialog(position);
        } else {
            getSpecificConversation(youMayKnow.get(position).getUserId(), progressBar_alumni);
        }
    }

    /**
     * Offers two paths for the same person. "SEND NOW" sends a plain connect request; "ADD A NOTE"
     * opens a second dialog that asks for a message first.
     */
    public void showYouCanSendDialog(final int subElementPos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_you_can_add, null);
        builder.setView(view);

        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectAlumni(subElementPos);
            }
        });

        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(subElementPos);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The send and cancel buttons come from the inflated layout, not from the builder. The dialog
     * is created before their listeners so those listeners can dismiss it.
     */
    public void showAddNoteDialog(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_note, null);
        builder.setView(view);
        final TextView send = (TextView) view.findViewById(R.id.send_btn);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_btn);
        final EditText note = (EditText) view.findViewById(R.id.add_note_et);
        final AlertDialog dialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A note that is blank or only whitespace is rejected with a toast and the dialog
                // stays open. An accepted note is sent as typed, without trimming.
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(pos, note.getText().toString());
                    dialog.dismiss();
                } else {
                    CustomToast customToast = new CustomToast(getActivity());
                    customToast.alert("Please Add A Note.");
                }
            }
        });

        dialog.show();

    }

    /**
     * Same flow as connectAlumni, but the request also carries the note. On success it sets
     * is_connect and reloads the first alumni page, which shows the progress dialog.
     */
    private void connectRequestWithMessage(final int subElementPos, String note) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().connectAlumniWitMessage(
                    PreferenceManger.getStringValue("access_token"), youMayKnow.get(subElementPos).getUserId(), note).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        is_connect = true;
                        new CustomToast(getActivity()).alert("Your request to connect with " + youMayKnow.get(subElementPos).getFullName() + " has been send successfully");
                        getAlumniYouMayKnow(currentPage_Alumni);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads job openings for the given page, passing the three trailing numeric arguments
     * unchanged. The items sit inside the response's getItem1 wrapper, and the boolean from
     * isItem2 picks the empty-state wording.
     */
    private void getJobOpening(int jobOpeningPosts) {
        showShimmerJobOpening();

        if (jobOpeningPosts == 1) {
            job_opening_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedJobOpening(accessToken, jobOpeningPosts, 5, 1, 0).enqueue(new Callback<JobOpening>() {
            @Override
            public void onResponse(Call<JobOpening> call, Response<JobOpening> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    JobOpening response_job_opening = response.body();
                    Item1 job_opening_response = response_job_opening.getItem1();
                    job_opening_arraylist.addAll(job_opening_response.getItems());
                    adapterRecommendedJobOpening.notifyDataSetChanged();
                    hideShimmerJobOpening();

                    // With items, the empty state is hidden and the action and view-all labels are
                    // shown. With none, the header becomes "Find Jobs".
                    if (job_opening_arraylist != null && job_opening_arraylist.size() != 0) {
                        job_opening_empty_view.setVisibility(View.GONE);
                        seeking_a_job.setVisibility(View.VISIBLE);
                        view_all_job_opening.setVisibility(View.VISIBLE);
                    } else {
                        job_opening_header.setText("Find Jobs");
                        job_opening_empty_view.setVisibility(View.VISIBLE);
                        sub_heading_job_opening.setText(getString(R.string.empty_array_sub_find_job));
                        seeking_a_job.setVisibility(View.GONE);
                        view_all_job_opening.setVisibility(View.GONE);
                        // Both branches end with the same subheading, so for an empty list the
                        // result is the same whatever isItem2 returns.
                        if (response_job_opening.isItem2() == false) {
                            job_opening_empty_view.setVisibility(View.VISIBLE);
                            sub_heading_job_opening.setText(getString(R.string.empty_sub_job_opening));
                            seeking_a_job.setVisibility(View.GONE);
                            view_all_job_opening.setVisibility(View.GONE);
                        } else {
                            job_opening_empty_view.setVisibility(View.VISIBLE);
                            sub_heading_job_opening.setText(getString(R.string.empty_sub_job_opening));
                            seeking_a_job.setVisibility(View.GONE);
                            view_all_job_opening.setVisibility(View.GONE);
                        }
                    }
                } else {
                    hideShimmerJobOpening();
                }
            }

            @Override
            public void onFailure(Call<JobOpening> call, Throwable t) {
                hideShimmerJobOpening();
            }
        });
    }

    /**
     * Loads job seekers. Unlike the other sections, an empty list with isItem2 true keeps the
     * empty state hidden and still shows the post and view-all labels. Only isItem2 false switches
     * to the "Hire Talent" empty state.
     */
    private void getJobSeeker(final int pagerJobSeeker) {
        showShimmerJobSeeking();


        if (pagerJobSeeker == 1) {
            job_seeker_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedJobSeeker(accessToken, pagerJobSeeker, 5, 1, 0).enqueue(new Callback<JobSeeker>() {
            @Override
            public void onResponse(Call<JobSeeker> call, Response<JobSeeker> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    JobSeeker response_job_seeker = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.Item1 job_seeker_response = response_job_seeker.getItem1();
                    job_seeker_arraylist.addAll(job_seeker_response.getItems());
                    adapterRecommendedJobSeeker.notifyDataSetChanged();
                    hideShimmerJobSeeking();


                    if (job_seeker_arraylist.size() > 0) {
                        emptyview_job_seeker.setVisibility(View.GONE);
                        post_job_opening.setVisibility(View.VISIBLE);
                        view_all_job_seeker.setVisibility(View.VISIBLE);
                    } else {
                        if (!response_job_seeker.isItem2()) {
                            job_seeker_header.setText("Hire Talent");
                            emptyview_job_seeker.setVisibility(View.VISIBLE);
                            sub_heading_job_seek.setText(getString(R.string.empty_sub_hire_tal));
                            post_job_opening.setVisibility(View.GONE);
                            view_all_job_seeker.setVisibility(View.GONE);
                        } else {
                            emptyview_job_seeker.setVisibility(View.GONE);
                            post_job_opening.setVisibility(View.VISIBLE);
                            view_all_job_seeker.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    hideShimmerJobSeeking();
                }
            }

            @Override
            public void onFailure(Call<JobSeeker> call, Throwable t) {
                hideShimmerJobSeeking();
            }
        });
    }

    /**
     * Loads investors. For an empty list the header becomes "Raise Capital". isItem2 false shows
     * empty_sub_raise as the subheading; true keeps empty_array_sub_raise.
     */
    private void getInvestor(int pageInvestor) {
        showShimmerInvestor();

        if (pageInvestor == 1) {
            investor_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedInvestor(accessToken, pageInvestor, 5, 1, 0).enqueue(new Callback<RecommendedInvestors>() {
            @Override
            public void onResponse(Call<RecommendedInvestors> call, Response<RecommendedInvestors> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    RecommendedInvestors response_investor = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.Item1 investor_response = response_investor.getItem1();
                    investor_arraylist.addAll(investor_response.getItems());
                    adapterRecommendedInvestor.notifyDataSetChanged();
                    hideShimmerInvestor();

                    if (investor_arraylist != null && investor_arraylist.size() != 0) {
                        emptyview_investors.setVisibility(View.GONE);
                        raise_investment.setVisibility(View.VISIBLE);
                        view_all_investor.setVisibility(View.VISIBLE);

                    } else {
                        investor_header.setText("Raise Capital");
                        emptyview_investors.setVisibility(View.VISIBLE);
                        sub_heading_investor.setText(getString(R.string.empty_array_sub_raise));
                        raise_investment.setVisibility(View.GONE);
                        view_all_investor.setVisibility(View.GONE);

                        if (response_investor.isItem2() == false) {
                            emptyview_investors.setVisibility(View.VISIBLE);
                            sub_heading_investor.setText(getString(R.string.empty_sub_raise));
                            raise_investment.setVisibility(View.GONE);
                            view_all_investor.setVisibility(View.GONE);
                        } else {
                            emptyview_investors.setVisibility(View.VISIBLE);
                            sub_heading_investor.setText(getString(R.string.empty_array_sub_raise));
                            raise_investment.setVisibility(View.GONE);
                            view_all_investor.setVisibility(View.GONE);
                        }
                    }
                } else {
                    hideShimmerInvestor();
                }
            }

            @Override
            public void onFailure(Call<RecommendedInvestors> call, Throwable t) {
                hideShimmerInvestor();
            }
        });
    }

    /**
     * Loads business leads. For an empty list the header becomes "Promote Your Business". isItem2
     * false shows empty_sub_business_lead; true keeps empty_array_sub_business_lead.
     */
    private void getBusinessLead(final int pageBusinessLead) {

        showShimmerBusinessLead();


        if (pageBusinessLead == 1) {
            business_lead_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedBusinessLeads(accessToken, pageBusinessLead, 5, 1, 0).enqueue(new Callback<BusinessLeads>() {
            @Override
            public void onResponse(Call<BusinessLeads> call, Response<BusinessLeads> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    BusinessLeads response_business_leads = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.Item1 business_lead_response = response_business_leads.getItem1();
                    business_lead_arraylist.addAll(business_lead_response.getItems());
                    adapterRecommendedBusinessLead.notifyDataSetChanged();
                    hideShimmerBusinessLead();

                    if (business_lead_arraylist != null && business_lead_arraylist.size() != 0) {
                        emptyview_business_lead.setVisibility(View.GONE);
                        looking_for_business.setVisibility(View.VISIBLE);
                        view_all_business_leads.setVisibility(View.VISIBLE);
                    } else {
                        business_lead_header.setText("Promote Your Business");
                        emptyview_business_lead.setVisibility(View.VISIBLE);
                        sub_heading_business_lead.setText(getString(R.string.empty_array_sub_business_lead));
                        looking_for_business.setVisibility(View.GONE);
                        view_all_business_leads.setVisibility(View.GONE);

                        if (response_business_leads.isItem2() == false) {
                            emptyview_business_lead.setVisibility(View.VISIBLE);
                            sub_heading_business_lead.setText(getString(R.string.empty_sub_business_lead));
                            looking_for_business.setVisibility(View.GONE);
                            view_all_business_leads.setVisibility(View.GONE);
                        } else {
                            emptyview_business_lead.setVisibility(View.VISIBLE);
                            sub_heading_business_lead.setText(getString(R.string.empty_array_sub_business_lead));
                            looking_for_business.setVisibility(View.GONE);
                            view_all_business_leads.setVisibility(View.GONE);
                        }
                    }

                } else {
                    hideShimmerBusinessLead();
                }
            }

            @Override
            public void onFailure(Call<BusinessLeads> call, Throwable t) {
                hideShimmerBusinessLead();
            }
        });
    }

    /**
     * Loads investment opportunities. For an empty list with isItem2 false the subheading is set
     * to an empty string; with isItem2 true it keeps empty_array_sub_investment.
     */
    private void getInvestmentOpportunity(final int investmentOpportunity) {
        showShimmerInvestmentOpportunity();


        if (investmentOpportunity == 1) {
            investment_opportunity_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedInvestmentOpportunity(accessToken, investmentOpportunity, 5, 1, 0).enqueue(new Callback<InvestmentOpportunity>() {
            @Override
            public void onResponse(Call<InvestmentOpportunity> call, Response<InvestmentOpportunity> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    InvestmentOpportunity response_Investment_Opportunity = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.Item1 investment_opportunity_response = response_Investment_Opportunity.getItem1();
                    investment_opportunity_arraylist.addAll(investment_opportunity_response.getItems());
                    adapterRecommendedInvestmentOpportunity.notifyDataSetChanged();
                    hideShimmerInvestmentOpportunity();

                    if (investment_opportunity_arraylist != null && investment_opportunity_arraylist.size() != 0) {
                        emptyview_investment.setVisibility(View.GONE);
                        looking_to_invest.setVisibility(View.VISIBLE);
                        view_all_investment_opportunity.setVisibility(View.VISIBLE);
                    } else {
                        investment_opportunity_header.setText("Investment / Donation Opportunities");
                        emptyview_investment.setVisibility(View.VISIBLE);
                        sub_heading_investment_oppo.setText(getString(R.string.empty_array_sub_investment));
                        looking_to_invest.setVisibility(View.GONE);
                        view_all_investment_opportunity.setVisibility(View.GONE);

                        if (response_Investment_Opportunity.isItem2() == false) {
                            emptyview_investment.setVisibility(View.VISIBLE);
                            sub_heading_investment_oppo.setText("");
                            looking_to_invest.setVisibility(View.GONE);
                            view_all_investment_opportunity.setVisibility(View.GONE);
                        } else {
                            emptyview_investment.setVisibility(View.VISIBLE);
                            sub_heading_investment_oppo.setText(getString(R.string.empty_array_sub_investment));
                            looking_to_invest.setVisibility(View.GONE);
                            view_all_investment_opportunity.setVisibility(View.GONE);
                        }
                    }
                } else {
                    hideShimmerInvestmentOpportunity();
                }
            }

            @Override
            public void onFailure(Call<InvestmentOpportunity> call, Throwable t) {
                hideShimmerInvestmentOpportunity();
            }
        });

    }

    /**
     * Loads recommended events for the page. The null check guards only the getItem1 call on the
     * body. Unlike the other sections, view-all stays visible in every branch, even when there are
     * no events.
     */
    private void getEvents(final int eventsPage) {
        showShimmerEvent();


        if (eventsPage == 1) {
            event_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedEvents(accessToken, eventsPage).enqueue(new Callback<RecommendedEvents>() {
            @Override
            public void onResponse(Call<RecommendedEvents> call, Response<RecommendedEvents> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    RecommendedEvents response_events = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.Item1 event_response = null;
                    if (response_events != null) {
                        event_response = response_events.getItem1();
                    }
                    event_arraylist.addAll(event_response.getItems());
                    adapterRecommendedEvents.notifyDataSetChanged();
                    hideShimmerEvent();

                    if (event_arraylist != null && event_arraylist.size() != 0) {
                        emptyview_events.setVisibility(View.GONE);
                        host_events.setVisibility(View.VISIBLE);
                        view_All_events.setVisibility(View.VISIBLE);
                    } else {
                        emptyview_events.setVisibility(View.VISIBLE);
                        sub_heading_blank_event.setText(getActivity().getString(R.string.empty_sub_event));
                        host_events.setVisibility(View.GONE);
                        view_All_events.setVisibility(View.VISIBLE);

                        // isItem2 false shows empty_sub_event; true shows
                        // event_emptyview_sub_title.
                        if (response_events.isItem2() == false) {
                            emptyview_events.setVisibility(View.VISIBLE);
                            // Objects.requireNonNull makes a detached fragment fail here with a
                            // NullPointerException at this call rather than deeper inside
                            // getString.
                            sub_heading_blank_event.setText(Objects.requireNonNull(getActivity()).getString(R.string.empty_sub_event));
                            host_events.setVisibility(View.GONE);
                            view_All_events.setVisibility(View.VISIBLE);
                        } else {
                            emptyview_events.setVisibility(View.VISIBLE);
                            sub_heading_blank_event.setText(Objects.requireNonNull(getActivity()).getString(R.string.event_emptyview_sub_title));
                            host_events.setVisibility(View.GONE);
                            view_All_events.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    hideShimmerEvent();
                }

            }

            @Override
            public void onFailure(Call<RecommendedEvents> call, Throwable t) {
                hideShimmerEvent();
            }
        });
    }

    /**
     * Loads users seeking mentorship. An empty result sets the header to "Mentor Others", and both
     * isItem2 branches set the same subheading.
     */
    private void getSeekingMentorship(final int page) {

        showShimmerSeekingMentorship();

        if (page == 1) {
            seeking_mentorship_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getSeekingMentorship(accessToken, page, 5, 1, 0).enqueue(new Callback<Mentorship>() {
            @Override
            public void onResponse(Call<Mentorship> call, Response<Mentorship> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    Mentorship response_seeking_mentorship = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.Item1 mentorship_response = response_seeking_mentorship.getItem1();
                    seeking_mentorship_arraylist.addAll(mentorship_response.getItems());
                    adapterRecommendedSeekingMentorship.notifyDataSetChanged();
                    hideShimmerSeekingMentorship();

                    if (seeking_mentorship_arraylist != null && seeking_mentorship_arraylist.size() != 0) {
                        seek_mentorship_empty_view.setVisibility(View.GONE);
                        seeking_a_mentor.setVisibility(View.VISIBLE);
                        view_all_seeking_mentorship.setVisibility(View.VISIBLE);
                    } else {
                        seeking_mentorship_header.setText("Mentor Others");
                        seek_mentorship_empty_view.setVisibility(View.VISIBLE);
                        sub_heading_seek_mentorship.setText(getActivity().getString(R.string.empty_sub_seek_mentor));
                        seeking_a_mentor.setVisibility(View.GONE);
                        view_all_seeking_mentorship.setVisibility(View.GONE);

                        if (response_seeking_mentorship.isItem2() == false) {
                            seek_mentorship_empty_view.setVisibility(View.VISIBLE);
                            sub_heading_seek_mentorship.setText(getActivity().getString(R.string.empty_sub_seek_mentor));
                            seeking_a_mentor.setVisibility(View.GONE);
                            view_all_seeking_mentorship.setVisibility(View.GONE);
                        } else {
                            seek_mentorship_empty_view.setVisibility(View.VISIBLE);
                            sub_heading_seek_mentorship.setText(getActivity().getString(R.string.empty_sub_seek_mentor));
                            seeking_a_mentor.setVisibility(View.GONE);
                            view_all_seeking_mentorship.setVisibility(View.GONE);
                        }
                    }
                } else {
                    hideShimmerSeekingMentorship();
                }
            }

            @Override
            public void onFailure(Call<Mentorship> call, Throwable t) {
                hideShimmerSeekingMentorship();
            }
        });
    }

    /**
     * Loads recommended mentors. For an empty list, heading_mentor first receives
     * empty_array_sub_mantorship, but both isItem2 branches then overwrite it with
     * empty_sub_seek_mentor, so that is the text that remains.
     */
    private void getRecommendedMentors(final int mentorPage) {
        showShimmerMentors();


        if (mentorPage == 1) {
            mentors_arraylist.clear();
        }
        String accessToken = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getRecommendedMentors(accessToken, mentorPage, 5, 1, 0).enqueue(new Callback<RecommendedMentors>() {
            @Override
            public void onResponse(Call<RecommendedMentors> call, Response<RecommendedMentors> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    RecommendedMentors response_mentors = response.body();
                    com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.Item1 mentors_response = response_mentors.getItem1();
                    mentors_arraylist.addAll(mentors_response.getItems());
                    adapterRecommendedMentors.notifyDataSetChanged();
                    hideShimmerMentors();

                    if (mentors_arraylist != null && mentors_arraylist.size() != 0) {
                        mentor_empty_view.setVisibility(View.GONE);
                        looking_to_mentor.setVisibility(View.VISIBLE);
                        view_all_mentors.setVisibility(View.VISIBLE);
                    } else {
                        mentor_header.setText("Seek Mentorship");
                        mentor_empty_view.setVisibility(View.VISIBLE);
                        heading_mentor.setText(getString(R.string.empty_array_sub_mantorship));
                        looking_to_mentor.setVisibility(View.GONE);
                        view_all_mentors.setVisibility(View.GONE);

                        if (response_mentors.isItem2() == false) {
                            mentor_empty_view.setVisibility(View.VISIBLE);
                            heading_mentor.setText(getString(R.string.empty_sub_seek_mentor));
                            looking_to_mentor.setVisibility(View.GONE);
                            view_all_mentors.setVisibility(View.GONE);
                        } else {
                            mentor_empty_view.setVisibility(View.VISIBLE);
                            heading_mentor.setText(getString(R.string.empty_sub_seek_mentor));
                            looking_to_mentor.setVisibility(View.GONE);
                            view_all_mentors.setVisibility(View.GONE);
                        }
                    }

                } else {
                    hideShimmerMentors();
                }
            }

            @Override
            public void onFailure(Call<RecommendedMentors> call, Throwable t) {
                hideShimmerMentors();
            }
        });

    }

    /**
     * The only fetch that checks connectivity itself; offline it shows a toast and starts no
     * shimmer. It has no isItem2 branch: an empty result sets the header to "Uncover Business
     * Opportunities" and shows the empty state.
     */
    private void getBusinessPromotions(final int page) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            showShimmerBusinessPromotion();
            if (page == 1) {
                business_promotion_arraylist.clear();
            }
            String accessToken = PreferenceManger.getStringValue("access_token");
            RetrofitInitialization.getAAService().getBusinessPromotion(accessToken, page, 5, 1, 0).enqueue(new Callback<BusinessPromotions>() {
                @Override
                public void onResponse(Call<BusinessPromotions> call, Response<BusinessPromotions> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        BusinessPromotions response_promotions = response.body();
                        com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.Item1 business_promotion_response = response_promotions.getItem1();
                        business_promotion_arraylist.addAll(business_promotion_response.getItems());
                        adapterRecommendedBusinessPromotion.notifyDataSetChanged();
                        hideShimmerBusinessPromotion();
                        if (business_promotion_arraylist.size() <= 0) {
                            business_promotion_header.setText("Uncover Business Opportunities");
                            emptyview_business_promotion.setVisibility(View.VISIBLE);
                            looking_for_business_lead.setVisibility(View.GONE);
                            view_all_business_promotion.setVisibility(View.GONE);
                        } else {
                            emptyview_business_promotion.setVisibility(View.GONE);
                            looking_for_business_lead.setVisibility(View.VISIBLE);
                            view_all_business_promotion.setVisibility(View.VISIBLE);
                        }
                    } else {
                        hideShimmerBusinessPromotion();
                    }
                }

                @Override
                public void onFailure(Call<BusinessPromotions> call, Throwable t) {
                    hideShimmerBusinessPromotion();
                }
            });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    /*------------------------------------------------View More--------------------------------------------------*/

    @Override
    public void onShowMoreClicked(AATextView descriptionTv, AATextView showMoreTv) {
        // The current label decides the direction. When it matches show_more, the description is
        // expanded to unlimited lines and the label flips to show_less; any other label collapses
        // the description to 2 lines and restores show_more.
        if (((String) showMoreTv.getText()).equalsIgnoreCase(getString(R.string.show_more))) {
            descriptionTv.setMaxLines(Integer.MAX_VALUE);
            showMoreTv.setText(R.string.show_less);
        } else {
            descriptionTv.setMaxLines(2);
            showMoreTv.setText(R.string.show_more);
        }
    }

    /*---------------------------------Shimmer Effect Working---------------------------------------------------------*/
    private void hideShimmerEvent() {
        // Each hide/show pair stops or starts the placeholder animation and toggles its visibility
        // together, so a hidden shimmer is not left animating.
        shimmer_view_event.stopShimmer();
        shimmer_view_event.setVisibility(View.GONE);
    }

    private void showShimmerEvent() {
        shimmer_view_event.startShimmer();
        shimmer_view_event.setVisibility(View.VISIBLE);
    }

    private void hideShimmerAlumni() {
        shimmer_view_alumni.stopShimmer();
        shimmer_view_alumni.setVisibility(View.GONE);
    }

    private void showShimmerAlumni() {
        shimmer_view_alumni.startShimmer();
        shimmer_view_alumni.setVisibility(View.VISIBLE);
    }


    private void hideShimmerInfluencer() {
        shimmer_view_influencer.stopShimmer();
        shimmer_view_influencer.setVisibility(View.GONE);
    }

    private void showShimmerInfluencer() {
        shimmer_view_influencer.startShimmer();
        shimmer_view_influencer.setVisibility(View.VISIBLE);
    }

    private void hideShimmerJobOpening() {
        shimmer_view_job_opening.stopShimmer();
        shimmer_view_job_opening.setVisibility(View.GONE);
    }

    private void showShimmerJobOpening() {
        shimmer_view_job_opening.startShimmer();
        shimmer_view_job_opening.setVisibility(View.VISIBLE);
    }

    private void hideShimmerJobSeeking() {
        shimmer_view_job_seeking.stopShimmer();
        shimmer_view_job_seeking.setVisibility(View.GONE);
    }

    private void showShimmerJobSeeking() {
        shimmer_view_job_seeking.startShimmer();
        shimmer_view_job_seeking.setVisibility(View.VISIBLE);
    }

    private void hideShimmerInvestmentOpportunity() {
        shimmer_view_investment_opportunity.stopShimmer();
        shimmer_view_investment_opportunity.setVisibility(View.GONE);
    }

    private void showShimmerInvestmentOpportunity() {
        shimmer_view_investment_opportunity.startShimmer();
        shimmer_view_investment_opportunity.setVisibility(View.VISIBLE);
    }

    private void hideShimmerInvestor() {
        shimmer_view_investors.stopShimmer();
        shimmer_view_investors.setVisibility(View.GONE);
    }

    private void showShimmerInvestor() {
        shimmer_view_investors.startShimmer();
        shimmer_view_investors.setVisibility(View.VISIBLE);
    }

    private void hideShimmerBusinessLead() {
        shimmer_view_business_lead.stopShimmer();
        shimmer_view_business_lead.setVisibility(View.GONE);
    }

    private void showShimmerBusinessLead() {
        shimmer_view_business_lead.startShimmer();
        shimmer_view_business_lead.setVisibility(View.VISIBLE);
    }

    private void hideShimmerSeekingMentorship() {
        shimmer_view_seeking_mentorship.stopShimmer();
        shimmer_view_seeking_mentorship.setVisibility(View.GONE);
    }

    private void showShimmerSeekingMentorship() {
        shimmer_view_seeking_mentorship.startShimmer();
        shimmer_view_seeking_mentorship.setVisibility(View.VISIBLE);
    }

    private void hideShimmerMentors() {
        shimmer_view_mentor.stopShimmer();
        shimmer_view_mentor.setVisibility(View.GONE);
    }

    private void showShimmerMentors() {
        shimmer_view_mentor.startShimmer();
        shimmer_view_mentor.setVisibility(View.VISIBLE);
    }

    private void hideShimmerBusinessPromotion() {
        shimmer_view_business_promotion.stopShimmer();
        shimmer_view_business_promotion.setVisibility(View.GONE);
    }

    private void showShimmerBusinessPromotion() {
        shimmer_view_business_promotion.startShimmer();
        shimmer_view_business_promotion.setVisibility(View.VISIBLE);
    }
    /*-------------------------------------------Shimmer Effect End----------------------------------------------------*/

    public void onRefresh() {
        // Refresh for the influencer row only. If the first visible card is past position 1, it
        // just scrolls back to the start. For example, when the first visible position is 5, one
        // refresh returns to 0, and a second refresh reloads the data.
        if (layoutManager_recommended_influencer.findFirstVisibleItemPosition() > 1) {
            influencerRecycler.scrollToPosition(0);
        } else {
            // Resets all paging counters and builds a fresh list and adapter before fetching, so
            // the reload starts again from page 1.
            currentPage_influencer = 0;
            currentPosts_influencer = 0;
            totalLocalPosts_influencer = 0;
            scrolledOutPosts_influencer = 0;
            totalServerPosts_influencer = 0;
            arraylist_influencer = new ArrayList<>();
            adapterRecommendedInfluencer = new AdapterRecommendedInfluencer(getActivity(), arraylist_influencer);
            influencerRecycler.setAdapter(adapterRecommendedInfluencer);
            getRecommededInfluencer();
        }
    }

    @Override
    public void onhandleSelection(boolean isEmpty) {
        if (isEmpty) {
            emptyview_events.setVisibility(View.VISIBLE);
            host_events.setVisibility(View.GONE);
            view_All_events.setVisibility(View.VISIBLE);
        } else {
            emptyview_events.setVisibility(View.GONE);
            host_events.setVisibility(View.VISIBLE);
            view_All_events.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the influencer row only when request code 1 returns with result code 0, which
        // equals Activity.RESULT_CANCELED. The reset matches onRefresh.
        if (requestCode == 1 && resultCode == 0) {
            currentPage_influencer = 0;
            currentPosts_influencer = 0;
            totalLocalPosts_influencer = 0;
            scrolledOutPosts_influencer = 0;
            totalServerPosts_influencer = 0;
            arraylist_influencer = new ArrayList<>();
            adapterRecommendedInfluencer = new AdapterRecommendedInfluencer(getActivity(), arraylist_influencer);
            influencerRecycler.setAdapter(adapterRecommendedInfluencer);
            getRecommededInfluencer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps a single view-count chain running. Without it, each resume
        // would add another chain and reports would multiply.
        if (autosave != null && isVisibleToUSer) {
            handler.removeCallbacks(autosave);
            handler.postDelayed(autosave, PERIOD_MS);
        }
        // An else-if chain, so at most one section reloads per resume. For example, if both the
        // alumni and job-opening refresh flags are set, only alumni reloads now; the job-opening
        // flag stays set for a later resume. changeInProfile is shared by several branches, and
        // whichever branch runs clears it for the rest.
        if (AppConstant.shouldRefreshAlumniRecommendation || (AppConstant.IsAlumniYouKnowClick && AppConstant.changeInProfile)) {
            AppConstant.shouldRefreshAlumniRecommendation = false;
            AppConstant.IsAlumniYouKnowClick = false;
            AppConstant.changeInProfile = false;
            if (AppConstant.isNetworkAvail(getActivity())) {
                youMayKnow.clear();
                // A new list and adapter replace the old ones before the fetch, so the response
                // appends into the list the new adapter shows.
                youMayKnow = new ArrayList<>();
                currentPage_Alumni = 1;
                adapterRecommendedAlumni = new AdapterRecommendedAlumni(getActivity(), youMayKnow, true);
                adapterRecommendedAlumni.setClickListener(this);
                alumniRecycler.setAdapter(adapterRecommendedAlumni);
                getAlumniYouMayKnow(currentPage_Alumni);
            }
        } else if (AppConstant.shouldRefreshBussinessPromotionRecommendation || (AppConstant.shouldRefreshAfterBusinessPromoDetails && AppConstant.IsBusinessPromotionClick)) {
            AppConstant.shouldRefreshBussinessPromotionRecommendation = false;
            AppConstant.shouldRefreshAfterBusinessPromoDetails = false;
            AppConstant.IsBusinessPromotionClick = false;
            business_promotion_arraylist.clear();
            // The new list is assigned before getBusinessPromotions runs, so the page-1 clear and
            // the later append both act on it. The adapter is built over the same list right
            // after; the response arrives later on the main thread.
            business_promotion_arraylist = new ArrayList<>();
            currentPage_business_promotion = 1;
            getBusinessPromotions(currentPage_business_promotion);
            adapterRecommendedBusinessPromotion = new AdapterRecommendedBusinessPromotion(getActivity(), business_promotion_arraylist);
            businessPromotionRecycler.setAdapter(adapterRecommendedBusinessPromotion);
        } else if (AppConstant.shouldRefreshJobOpeningRecommendation || (AppConstant.shouldRefreshAfterJobopeningDetails && AppConstant.IsJobOpeningClick)) {
            AppConstant.shouldRefreshJobOpeningRecommendation = false;
            AppConstant.IsJobOpeningClick = false;
            AppConstant.shouldRefreshAfterJobopeningDetails = false;
            job_opening_arraylist.clear();
            job_opening_arraylist = new ArrayList<>();
            currentPage_job_opening = 1;
            getJobOpening(currentPage_job_opening);
            adapterRecommendedJobOpening = new AdapterRecommendedJobOpening(getActivity(), job_opening_arraylist);
            jobOpeningRecycler.setAdapter(adapterRecommendedJobOpening);
        } else if (AppConstant.shouldRefreshJobSeekerRecommendation || (AppConstant.shouldRefreshAfterJobseekerDetails && AppConstant.IsJobSeekerClick)) {
            AppConstant.shouldRefreshJobSeekerRecommendation = false;
            AppConstant.IsJobSeekerClick = false;
            AppConstant.shouldRefreshAfterJobseekerDetails = false;
            job_seeker_arraylist.clear();
            job_seeker_arraylist = new ArrayList<>();
            currentPage_job_seeker = 1;
            getJobSeeker(currentPage_job_seeker);
            adapterRecommendedJobSeeker = new AdapterRecommendedJobSeeker(getActivity(), job_seeker_arraylist);
            jobSeekerRecycler.setAdapter(adapterRecommendedJobSeeker);
        } else if (AppConstant.shouldRefreshInvestmentOpportunity || (AppConstant.IsInvestmentOpportunityClick && AppConstant.shouldRefreshAfterInvestOpprtunityDetails)) {
            AppConstant.shouldRefreshInvestmentOpportunity = false;
            AppConstant.shouldRefreshAfterInvestOpprtunityDetails = false;
            AppConstant.IsInvestmentOpportunityClick = false;
            investment_opportunity_arraylist.clear();
            investment_opportunity_arraylist = new ArrayList<>();
            currentPage_investment_opportunity = 1;
            getInvestmentOpportunity(currentPage_investment_opportunity);
            adapterRecommendedInvestmentOpportunity = new AdapterRecommendedInvestmentOpportunity(getActivity(), investment_opportunity_arraylist);
            investmentOpportunityRecycler.setAdapter(adapterRecommendedInvestmentOpportunity);
        } else if (AppConstant.shouldRefreshInfluencerRecommendation || (AppConstant.IsInfluencerSuggestionClick && AppConstant.changeInProfile)) {
            AppConstant.shouldRefreshInfluencerRecommendation = false;
            AppConstant.changeInProfile = false;
            AppConstant.IsInfluencerSuggestionClick = false;
            currentPage_influencer = 0;
            currentPosts_influencer = 0;
            totalLocalPosts_influencer = 0;
            scrolledOutPosts_influencer = 0;
            totalServerPosts_influencer = 0;
            // The old list is cleared before it is dropped. Any influencer response still in
            // flight reads the field when it arrives, so it appends to the new list.
            arraylist_influencer.clear();
            arraylist_influencer = new ArrayList<>();
            getRecommededInfluencer();
            adapterRecommendedInfluencer = new AdapterRecommendedInfluencer(getActivity(), arraylist_influencer);
            influencerRecycler.setAdapter(adapterRecommendedInfluencer);
        } else if (AppConstant.IsSeekMentorClick && AppConstant.changeInProfile) {
            AppConstant.changeInProfile = false;
            AppConstant.IsSeekMentorClick = false;
            currentPage_seeking_mentorship = 1;
            seeking_mentorship_arraylist.clear();
            seeking_mentorship_arraylist = new ArrayList<>();
            getSeekingMentorship(currentPage_seeking_mentorship);
            adapterRecommendedSeekingMentorship = new AdapterRecommendedSeekingMentorship(getActivity(), seeking_mentorship_arraylist);
            seekingMentorshipRecycler.setAdapter(adapterRecommendedSeekingMentorship);
        } else if (AppConstant.IsMentorClick && AppConstant.changeInProfile) {
            AppConstant.changeInProfile = false;
            AppConstant.IsMentorClick = false;
            currentPage_mentors = 1;
            mentors_arraylist.clear();
            mentors_arraylist = new ArrayList<>();
            getRecommendedMentors(currentPage_mentors);
            adapterRecommendedMentors = new AdapterRecommendedMentors(getActivity(), mentors_arraylist);
            mentorsRecycler.setAdapter(adapterRecommendedMentors);
        }
        // Later resumes re-apply the same interest rules as initView, so a change to the interest
        // list made on another screen shows or hides rows when the user returns.
        if (shouldCallResume) {
            if (AppConstant.final_user_interest_arraylist != null) {
                if (AppConstant.final_user_interest_arraylist.size() > 0) {
                    if (AppConstant.final_user_interest_arraylist.contains("Meet Business Needs") || AppConstant.final_user_interest_arraylist.contains("Provide Business Solutions") || AppConstant.final_user_interest_arraylist.contains("Post Business Requirements")) {
                        business_promotion_block.setVisibility(View.VISIBLE);
                    } else {
                        business_promotion_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Search Jobs/Internship") || AppConstant.final_user_interest_arraylist.contains("Find a Job / Internship") || AppConstant.final_user_interest_arraylist.contains("Search Jobs")) {
                        job_opening_block.setVisibility(View.VISIBLE);
                    } else {
                        job_opening_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Recruit Talent") || AppConstant.final_user_interest_arraylist.contains("Post a Job")) {
                        job_seeker_block.setVisibility(View.VISIBLE);
                    } else {
                        job_seeker_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Raise Capital/Donations") || AppConstant.final_user_interest_arraylist.contains("Start Fundraising Campaign")) {
                        inventor_block.setVisibility(View.VISIBLE);
                    } else {
                        inventor_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Promote Your Business/Real Estate") || AppConstant.final_user_interest_arraylist.contains("Promote Your Business")) {
                        business_lead_block.setVisibility(View.VISIBLE);
                    } else {
                        business_lead_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Invest or Donate") || AppConstant.final_user_interest_arraylist.contains("Invest/Donate")) {
                        investment_opportunity_block.setVisibility(View.VISIBLE);
                    } else {
                        investment_opportunity_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Mentor Others") || AppConstant.final_user_interest_arraylist.contains("Connect with Mentees")) {
                        seeking_mentorhsip_block.setVisibility(View.VISIBLE);
                    } else {
                        seeking_mentorhsip_block.setVisibility(View.GONE);
                    }

                    if (AppConstant.final_user_interest_arraylist.contains("Seek Mentorship") || AppConstant.final_user_interest_arraylist.contains("Connect with Mentors")) {
                        mentor_block.setVisibility(View.VISIBLE);
                    } else {
                        mentor_block.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            shouldCallResume = true;
        }

    }

    /**
     * Opens the chat with a user. It shows the given progress bar, fetches the conversation, and
     * copies its messages, name, picture, user ids and headline into AppConstant statics before
     * starting MessangingDataActivity, which is launched only after these fields are set. A null
     * headline is stored as "".
     */
    public void getSpecificConversation(String ID, final ProgressBar progressBar_alumni) {
        progressBar_alumni.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), ID).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        progressBar_alumni.setVisibility(View.GONE);

                        SpecificConversation specificConversation = response.body();
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = ID;
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(getActivity(), MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is added because the Intent is started from the
                        // callback through getActivity().
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    progressBar_alumni.setVisibility(View.GONE);

                }
            });
        } else {
            progressBar_alumni.setVisibility(View.GONE);

            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Each time the fragment becomes visible, the view-count runnable is rebuilt and posted and
     * the ads are fetched again. Hiding the fragment, onPause, onStop and onDestroy cancel it, and
     * onResume posts it again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisibleToUSer = isVisibleToUser;
        // Removes the previous runnable before building a new one, so toggling visibility never
        // leaves two reporting chains posted.
        handler.removeCallbacks(autosave);
        if (isVisibleToUser) {
            autosave = new Runnable() {
                public void run() {

                    // Reports an ad view, then reschedules itself, giving one report every
                    // PERIOD_MS (10 s) until the callbacks are removed. The first report goes out
                    // 10 s after the fragment becomes visible, not at once.
                    BusinessCount();
                    handler.postDelayed(this, PERIOD_MS);
                }
            };
            handler.postDelayed(autosave, PERIOD_MS);
            calladsApi();
        }
    }

    /**
     * Fetches the user's businesses and collects their ad media for the pager. Each media item is
     * stamped with its business's university and advertise ids, and only items whose resolution is
     * "16/9" (case-insensitive) are kept. The loop leaves advId and universityId holding the last
     * business's values; for example, with two businesses advertising ids 7 then 9, BusinessCount
     * reports 9.
     */
    private void calladsApi() {
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Cleared in place because the pager adapter holds this same list.
                    mediasItems.clear();
                    for (int i = 0; i < response.body().size(); i++) {

                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int k = 0; k < response.body().get(i).getMedias().size(); k++) {
                            response.body().get(i).getMedias().get(k).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(k).setUniversityId(universityId);
                            if (response.body().get(i).getMedias().get(k).getResolution().equalsIgnoreCase("16/9")) {
                                mediasItems.add(response.body().get(i).getMedias().get(k));
                            }
                        }
                    }
                    // With at least one ad, the pager and its border are shown, moved to the first
                    // page, auto-scrolled with the given delay and interval, and given the
                    // adapter. With none, both are hidden. The adapter is notified in either case.
                    if (mediasItems.size() > 0) {
                        viewpager1.setVisibility(View.VISIBLE);
                        border1.setVisibility(View.VISIBLE);
                        viewpager1.setCurrentItem(0);
                        viewpager1.startAutoScroll(14000);
                        viewpager1.setInterval(10000);
                        viewpager1.setAdapter(adsViewPagerAdapter);
                    } else {
                        border1.setVisibility(View.GONE);
                        viewpager1.setVisibility(View.GONE);
                    }
                    adsViewPagerAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 response shows a toast. A network failure goes to onFailure, which
                    // does nothing, so the previous ads stay as they were.
                    new CustomToast(getActivity()).alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the chain on pause keeps the view count from being reported while the fragment
        // is not in the foreground. onResume restarts it only if the fragment is still visible.
        handler.removeCallbacks(autosave);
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

    /**
     * Sends one view-count record built from the stored user id and the last ids set by
     * calladsApi; before any ads response those ids are 0. The Integer result is not read. Success
     * and failure are only logged, and nothing is retried.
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


}
