/*
 * Feeds a RecyclerView of a user's draft posts: null entries become ad rows with an auto-scrolling
 * pager of business ads, and other entries become post rows with a type-specific icon, title,
 * local time and colour strip. onBindViewHolder picks the holder through getItemViewType. Each ad
 * holder puts one scroll listener on the attached RecyclerView, and that listener restarts the
 * pager and reports ad views through BusinessCount. The isadded and isaddedPos flags belong to the
 * adapter and are shared by every ad holder. The delete and report helpers send Retrofit calls
 * with the stored access token and update the list entry at the captured position on a 200 reply.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterDraftPostUserProfile extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; a null list
     * entry maps to AD_TYPE and anything else maps to CONTENT_TYPE.
     */
    public int AD_TYPE = 0;
    public int CONTENT_TYPE = 1;
    /**
     * Set to true once a drag of the RecyclerView begins.
     */
    boolean isScrolling = false;
    /**
     * Together with isaddedPos, stops the ad pager from being restarted again while the first
     * fully visible row stays the same; cleared as soon as that row changes.
     */
    boolean isadded = false;
    /**
     * First fully visible row at which the ad pager was last restarted.
     */
    int isaddedPos = 0;
    /**
     * Holds the first fully visible row (5 or more) at the most recent pager restart.
     */
    int lastAdPosition = 0;
    /**
     * Last pager page index sent to BusinessCount, so that repeated onPageScrolled calls for one
     * page do not report it twice.
     */
    int viewpager_viewcount_postion = 0;
    /**
     * Most recently bound ad and post holders; each bind overwrites them.
     */
    AdViewHolder Ads_viewHolder;
    ContentViewHolder main_viewHolder;
    /**
     * Set in onAttachedToRecyclerView; AdViewHolder.bind reads its layout manager and adds scroll
     * listeners to it.
     */
    RecyclerView mRecyclerView;
    /**
     * One pager adapter built over mediasItems and shared by every ad row's pager.
     */
    AdsViewPagerAdapter adsViewPagerAdapter;
    Context context;
    RelativeLayout emaptyViewHosetd;
    /**
     * Rows of the list, with null marking an ad slot; the caller's list is held, not copied.
     */
    ArrayList<ItemsItem> itemsItemArrayList;
    public ArrayList<MediasItem> mediasItems;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AdapterDraftPostUserProfile(Context context, ArrayList<ItemsItem> itemsItemArrayList, ArrayList<MediasItem>mediasItems) {
        // The fresh lists are replaced at once by the caller's references, so later changes the
        // caller makes to those lists are seen here and by the pager adapter.
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        this.adsViewPagerAdapter = new AdsViewPagerAdapter(context,mediasItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the ad layout or the draft-post layout to match the two codes from
        // getItemViewType.
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draft_post_user_profile, parent, false);
            return new ContentViewHolder(view);
        }
        return null;
    }

    //To return the current view type
    @Override
    public int getItemViewType(int position) {

        if (this.itemsItemArrayList.get(position) == null) {
            return AD_TYPE;//null entries stand for ads
        }
        return CONTENT_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so ad holders can reach the layout manager and register scroll listeners when they
        // bind.
        this.mRecyclerView = recyclerView;
    }


    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Null for ad rows; it is passed on only to content holders.
        final ItemsItem item = itemsItemArrayList.get(position);

        // Ad rows are bound only when at least one media item exists; otherwise only content rows
        // are bound and ad rows keep their freshly inflated state.
        if (mediasItems != null && mediasItems.size() > 0) {
            // The first media item is handed to every ad row, while the pager itself shows the
            // whole list through the shared adapter.
            final MediasItem ads = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(ads, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(item, position);
            }
        }
        else if (holder instanceof ContentViewHolder) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(item, position);
        }
    }

    /**
     * Parses a timestamp of the form yyyy-MM-dd'T'HH:mm:ss as UTC and returns it in the device
     * time zone as "hh:mm aa MMM dd yyyy". The year is dropped when it matches the current year.
     */
    public String populateBasicData(String createPostDate) {
        Date formatDate = null;
        // parses the UTC createPostDate and formats it in local time

        SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdfUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            formatDate = sdfUTC.parse(createPostDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }
        // Uses the default locale and time zone, so the AM/PM marker and month name follow the
        // device settings.
        SimpleDateFormat sdfLocal = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        sdfLocal.setTimeZone(TimeZone.getDefault());
        String localUTCTime = sdfLocal.format(formatDate);

        // Takes the post's year in the default time zone and compares it with the current calendar
        // year in that same zone.
        String YearOfPost = new SimpleDateFormat("yyyy").format(formatDate);
        int YearNow = Calendar.getInstance().get(Calendar.YEAR);
        if (Integer.parseInt(YearOfPost) == YearNow) {
            Date normDTToDate = null;
            try {
                // Parses the formatted local string back into a Date so it can be written again
                // without the year.
                normDTToDate = new SimpleDateFormat("hh:mm aa MMM dd yyyy").parse(localUTCTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return new SimpleDateFormat("hh:mm aa MMM dd").format(normDTToDate);
        } else
            return localUTCTime;
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return itemsItemArrayList.size();
    }

    /**
     * Deletes the post at position on the server once a network connection is found; otherwise it
     * only shows the connection toast.
     */
    private void callDeletePostAPI( final int position) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<Boolean> call = RetrofitInitialization.getAAService().deletePost(
                    PreferenceManger.getStringValue("access_token"),
                    itemsItemArrayList.get(position).getPostId());

            // Enqueued asynchronously, so the list entry is removed only when the reply arrives.
            // The removal uses the position captured when the call was made.
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Deleted", response.body().toString());
                        // Only the backing list changes here; no notify call is made on the
                        // adapter.
                        itemsItemArrayList.remove(position);
                    } else {
                        Log.d("Post Deleted", String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Sends a report for the post at position with an empty abusive message, setting the flag to
     * isAbuseBool. On a 200 reply it mirrors that flag into the item's isFlaggedByMe.
     */
    private void callRepostAbuseAPI( final int position, boolean isAbuseBool) {
        if (AppConstant.isNetworkAvail(context)) {
            // The request body carries only the post id, an empty message and the flag value.
            final ReportPost reportPost = new ReportPost();
            reportPost.setPostId(itemsItemArrayList.get(position).getPostId());
            reportPost.setAbusiveMsg("");
            reportPost.setIsFlagged(isAbuseBool);

            Call<Boolean> call = RetrofitInitialization.getAAService().reportPost(
                    PreferenceManger.getStringValue("access_token"),
                    reportPost);

            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        Log.d("Post Marked as Abusive", response.body().toString());
                        // Updates the item found at the captured position once the reply arrives,
                        // so the local flag changes only after the server accepts it.
                        itemsItemArrayList.get(position).setIsFlaggedByMe(isAbuseBool);
                    } else {
                        Log.d("Post Marked as Abusive", String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Row for one draft post; its postMenu icon forwards taps with the row's current adapter
     * position.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView type_position;
        ImageView postMenu;
        AATextView time_date, title;
        View postColor;
        ProgressBar progress;



        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            type_position = (CircleImageView) itemView.findViewById(R.id.typeOfPostIcon);
            postMenu = (ImageView) itemView.findViewById(R.id.postMenu);
            time_date = (AATextView) itemView.findViewById(R.id.time_date);
            title = (AATextView) itemView.findViewById(R.id.title);
            postColor = itemView.findViewById(R.id.postColor);
            progress= (ProgressBar) itemView.findViewById(R.id.progress);

            // Registers this holder as the click handler so that onClick can route the menu tap.
            itemView.findViewById(R.id.postMenu).setOnClickListener(this);
        }

        /**
         * Chooses the icon, colour strip and icon visibility from the post type. Every known type
         * also sets the title with runs of whitespace collapsed to one space and capitalised, the
         * formatted timestamp, and a visible menu. Types come in pairs that share one strip
         * colour: crowdfund/investment, mentorship/mentor, job/recruitment and
         * advertisment/business.
         */
        void bind(final ItemsItem draftPostItem, final int position) {
            switch (draftPostItem.getType()) {
                case "crowdfund":
                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_fundraising_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.invest_fundraise_post_color));

                    break;

                case "investment":

                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_invest_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.invest_fundraise_post_color));

                    break;

                case "mentorship":
                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_seekmentorship_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.mentor_mentees_post_color));

                    break;

                case "mentor":
                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_mentorothers_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.mentor_mentees_post_color));

                    break;

                case "job":
                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_jobseekers_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.find_post_job_color));

                    break;

                case "recruitment":
                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_recruittalent_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.find_post_job_color));

                    break;

                case "advertisment":

                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_businesspromotions_icon);
                      title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));

                    break;

                case "business":

                    type_position.setVisibility(View.VISIBLE);
                    type_position.setImageResource(R.drawable.post_businessrequirements_icon);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
                    break;

                // Networking posts hide the type icon and use the event colour.
                case "networking":
                    type_position.setVisibility(View.GONE);
                    title.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
                    time_date.setText(populateBasicData(itemsItemArrayList.get(position).getCreatePostDate()));
                    postMenu.setVisibility(View.VISIBLE);
                    postColor.setBackgroundColor(context.getResources().getColor(R.color.event_post_color));
                    break;

                // An unknown type only gets logged, so the recycled views keep whatever an earlier
                // bind put in them.
                default:
                    Log.e("Unknown Post Type", draftPostItem.getType());
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null)
            {
                if (view.getId() == R.id.postMenu) {
                    // getAdapterPosition gives the row's position at the moment of the tap, which
                    // stays right even after the list has shifted since binding.
                    mClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Row that shows the shared ad pager. Its page rotation is driven by a scroll listener that it
     * re-registers on the RecyclerView each time it is bound.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        View bottom_view;
        Timer timer;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;
        /**
         * currentPage and NUM_PAGES drive the Timer-based rotation; currentPage wraps to 0 when it
         * reaches NUM_PAGES.
         */
        int currentPage = 0;
        int NUM_PAGES = 0;


        final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
        final long PERIOD_MS = 20000; // time in milliseconds between successive task executions.
        AdViewHolder(@NonNull View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            // Paging by the user is turned off, so pages change only from code.
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);
        }
        void bind(MediasItem item, int position) {


            // Every ad row attaches the same pager adapter, and the notify call refreshes it from
            // the current mediasItems.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            // This holder's scroll listener on the RecyclerView is replaced each time it is bound.
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // A listener is added only for a LinearLayoutManager, because the logic relies on
            // findFirstCompletelyVisibleItemPosition.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                // Storing the reference of the layoutManager
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                // Add an OnScrollListener to RecyclerView
                if (scrollListener != null) mRecyclerView.removeOnScrollListener(scrollListener);
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // Marks that the user has started dragging.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                            isScrolling = true;

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        super.onScrolled(recyclerView, dx, dy);

                        // Gives -1 when no row is completely visible.
                        int pastVisibleItems = llm.findFirstCompletelyVisibleItemPosition();


                        // A dy of zero happens when the RecyclerView reports a scroll after layout
                        // without any vertical movement, such as the first layout.
                        if (dy == 0) {
                            // The three tests together amount to pastVisibleItems < 5, because 0
                            // and -1 both pass that test already.
                            if (pastVisibleItems == 0 || pastVisibleItems == -1 || pastVisibleItems < 5) {

                                // Example with 3 media items: Update shows pages 0, 1 and 2, and
                                // then currentPage equals 3, so it wraps and shows 0 again.
                                NUM_PAGES = mediasItems.size();

                                // Created on the thread running onScrolled, so posting Update to
                                // it moves the Timer's work back onto that thread to change the
                                // pager.
                                final Handler handler = new Handler();
                                final Runnable Update = new Runnable() {
                                    public void run() {
                                        if (currentPage == NUM_PAGES) {
                                            currentPage = 0;
                                        }
                                        viewpager.setCurrentItem(currentPage++, true);
                                    }
                                };


                                // Cancels any earlier Timer, so one holder never runs two
                                // rotations at the same time.
                                if (timer != null) timer.cancel();
                                timer = new Timer(); // This will create a new Thread
                                // First run after DELAY_MS (1 s), then once every PERIOD_MS (20
                                // s).
                                timer.schedule(new TimerTask() { // task to be scheduled

                                                   @Override
                                                   public void run() {
                                                       handler.post(Update);
                                                   }
                                               }, DELAY_MS, PERIOD_MS);
                            }
                        }

                        // Once the first fully visible row changes, isadded is cleared, and the
                        // pager may then restart at the next multiple of five.
                        if (pastVisibleItems != isaddedPos ) {
                            isadded = false;
                        }

                            // The combined condition comes down to the first fully visible row
                            // being a multiple of 5 (0, 5, 10, …) while isadded is false. -1 never
                            // matches, since -1 % 5 is -1. Only an ad holder whose row is on
                            // screen restarts its own pager.
                            if (itemView.isAttachedToWindow() && ((pastVisibleItems == 0 && !isadded) || (pastVisibleItems == 5 && !isadded) ||(pastVisibleItems%5==0 && !isadded)))
                            {
                                // Rows 0 to 4 leave lastAdPosition unchanged; row 5 or later is
                                // stored.
                                if (pastVisibleItems >= 5)
                                    lastAdPosition = pastVisibleItems;

                                viewpager.setCurrentItem(0);
                                // The start delay passed in is 10000 + 4000 = 14000 ms, and the
                                // interval is 10000 ms.
                                viewpager.startAutoScroll(10000 + 4000);
                                viewpager.setInterval(10000);

                                // Stops the Timer-driven rotation and leaves a fresh Timer with no
                                // tasks, so from here on only the pager's own auto-scroll moves
                                // the pages.
                                if (timer != null) timer.cancel();
                                timer = new Timer();

                                currentPage = 0;

                                // Records the restart position. A later onScrolled at that same
                                // first row then does not restart the pager again.
                                isadded = true;
                                isaddedPos = pastVisibleItems;
                                viewpager_viewcount_postion = 0;
                                // Reports a view of the first ad because the pager was just reset
                                // to page 0.
                                BusinessCount(0);
                                // Each restart replaces the previous page listener, so a page
                                // change is counted once.
                                if (pageListener != null) viewpager.removeOnPageChangeListener(pageListener);
                                pageListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                        // onPageScrolled fires many times during a single swipe,
                                        // so a report is sent only when the page index differs
                                        // from the last one reported. For example, moving from
                                        // page 0 to page 1 reports index 1 once.
                                        if (viewpager_viewcount_postion != i)
                                        {

                                            viewpager_viewcount_postion=i;
                                            BusinessCount(i);


                                        }
                                    }

                                    @Override
                                    public void onPageSelected(int i) {



                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                };
                                viewpager.addOnPageChangeListener(pageListener);

                            }

                    }
                };
                // Added after the previous listener of this holder has been removed, so each ad
                // holder keeps at most one listener on the RecyclerView.
                mRecyclerView.addOnScrollListener(scrollListener);

            }

        }

    }

    /**
     * Reports one ad view with the stored user id and the university and advertise ids of the
     * media item at position. position must be a valid index into mediasItems.
     */
    public void BusinessCount( int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        // Goes through the separate ads service. The reply is only logged and does not change
        // adapter state.
        final Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count drafttt", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }
}
