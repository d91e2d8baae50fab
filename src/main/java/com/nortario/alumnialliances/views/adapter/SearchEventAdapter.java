/*
 * Shows event search results in a RecyclerView, mixing event rows with ad rows, and sends RSVP,
 * cancel-RSVP, delete and ad-view requests through Retrofit. A null entry in the event list marks
 * an ad slot: getItemViewType maps it to AD_TYPE, onCreateViewHolder inflates the ad layout, and
 * the ad holder is bound only when the static media list is non-empty. Event rows take their text,
 * image and panel visibility from the list entry at their position. Their buttons call the request
 * methods, which on success update or remove that entry and refresh the whole list. Ad holders
 * register a scroll listener on the attached RecyclerView that starts and stops an auto-scrolling
 * pager using state kept in adapter fields, and report ad views through BusinessCount.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.SchoolsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.activity.ViewAllAttendingEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder back to
 * ContentViewHolder or AdViewHolder by its view type.
 */
public class SearchEventAdapter extends RecyclerView.Adapter {

    /**
     * Used for image loading, dialogs, toasts, string lookups and starting activities.
     */
    private Context context;
    /**
     * Held by reference, not copied: deleteEvent removes entries from this same list, and null
     * entries stand for ad rows.
     */
    private ArrayList<ItemsItem> searchEventList;
    boolean isScrolling = false;
    /**
     * AD_TYPE is never assigned, so it keeps the int default 0, which differs from CONTENT_TYPE 1;
     * both are static and shared by every adapter instance.
     */
    public static int CONTENT_TYPE = 1;
    public static int AD_TYPE;
    /**
     * Static, so constructing another adapter replaces the ad media and the pager adapter for all
     * instances; BusinessCount reads this list by index.
     */
    public static ArrayList<MediasItem> mediasItems;
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Row of the last ad start at row 5 or later. It starts at 0, so at first the "lastAdPosition
     * + 5" case is the same row as the fixed case 5.
     */
    int lastAdPosition = 0;
    /**
     * Together with isaddedPos, records that an ad was started while a given row was the first
     * fully visible one, so repeated scroll callbacks at that row do not restart it; these are
     * adapter fields shared by every ad holder.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * Pager page last reported to BusinessCount; reset to 0 at each ad start.
     */
    int viewpager_viewcount_postion = 0;
    boolean is_list_stable = true;
    /**
     * Set in onAttachedToRecyclerView; AdViewHolder.bind uses it to reach the layout manager and
     * to add and remove scroll listeners.
     */
    RecyclerView mRecyclerView;
    int main_position;
    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;

    /**
     * The ad pager adapter is built from the same media list that is passed in, so pager pages and
     * BusinessCount indexes refer to the same list.
     */
    public SearchEventAdapter(Context context, ArrayList<ItemsItem> searchEventList, ArrayList<MediasItem> mediasItems) {

        this.context = context;
        this.searchEventList = searchEventList;
        SearchEventAdapter.mediasItems = new ArrayList<>();
        SearchEventAdapter.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, mediasItems);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot; any non-null entry is an event row.
        return (searchEventList.get(position) == null) ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two known view types get a holder.
        if (viewType == AD_TYPE) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(viewItem);
        } else if (viewType == CONTENT_TYPE) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_events, parent, false);
            return new ContentViewHolder(viewItem);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For an ad slot this is null, which is why it is passed only to content holders.
        ItemsItem fetchedData = searchEventList.get(position);
        // With no media, ad rows are left unbound and only event rows are filled.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Only the first media item is handed to the ad holder; the pager shows its pages
            // through the shared static adapter.
            MediasItem data = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Remembered as the most recently bound ad holder; each ad holder's scroll listener
                // drives its own pager.
                Ads_viewHolder = (AdViewHolder) holder;
                ((AdViewHolder) holder).bind(data, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                ((ContentViewHolder) holder).bind(fetchedData, position);
            }
        } else if (holder instanceof ContentViewHolder) {
            main_viewHolder = (ContentViewHolder) holder;
            ((ContentViewHolder) holder).bind(fetchedData, position);
        }
    }

    /**
     * Reports one view of the ad at the given index of mediasItems, along with the stored user id.
     * The call is asynchronous, and both success and failure only write a log entry, so nothing in
     * the UI waits on it. The index must lie within mediasItems.
     */
    public static void BusinessCount(int position) {
        BusinessAdsCount data = new BusinessAdsCount();
        data.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        data.setUniversityId(mediasItems.get(position).getUniversityId());
        data.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(data);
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

    @Override
    public int getItemCount() {
        // Includes ad slots, since they are null entries in the same list.
        return searchEventList.size();
    }

    /**
     * Holds the views of one event row; bind shows or hides each detail panel depending on whether
     * the entry has that data.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView event_photo;
        AATextView event_name, location, attendies, industry, event_type, virtual_physical, time, school, graduation, cancel_rsvp, rsvp, edit, delete, closedTag;
        LinearLayout attendies_panel, industry_panel, location_panel, time_panel, school_panel, graduation_year_panel;
        ImageView bullet_dot;
        ProgressBar progress;

        ContentViewHolder(View view) {
            super(view);
            event_photo = view.findViewById(R.id.profilePhoto);
            event_name = view.findViewById(R.id.event_name);
            event_type = view.findViewById(R.id.event_type);

            virtual_physical = view.findViewById(R.id.virtual_physical);
            attendies = view.findViewById(R.id.attendies);
            industry = view.findViewById(R.id.industry);
            location = view.findViewById(R.id.location);
            time = view.findViewById(R.id.time);
            school = view.findViewById(R.id.school);
            graduation = view.findViewById(R.id.graduation);
            cancel_rsvp = view.findViewById(R.id.cancel_rsvp);
            rsvp = view.findViewById(R.id.rsvp);
            edit = view.findViewById(R.id.edit);
            delete = view.findViewById(R.id.delete);
            progress = view.findViewById(R.id.progress);


            attendies_panel = view.findViewById(R.id.attendies_panel);
            industry_panel = view.findViewById(R.id.industry_panel);
            location_panel = view.findViewById(R.id.location_panel);
            time_panel = view.findViewById(R.id.time_panel);
            school_panel = view.findViewById(R.id.school_panel);
            graduation_year_panel = view.findViewById(R.id.graduation_year_panel);
            bullet_dot = view.findViewById(R.id.bullet_dot);
            closedTag = view.findViewById(R.id.closeTag);
        }

        /**
         * Reads the row through searchEventList.get(position) instead of the data argument. The
         * click listeners capture this position, so they act on whatever entry sits at that index
         * when they are clicked.
         */
        void bind(ItemsItem data, int position) {

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);
            // The placeholder and the error image are both the default profile picture, so a slow
            // or failing media URL still shows an image.
            Glide.with(context).load(searchEventList.get(position).getMedia().getUrl()).apply(options).into(event_photo);

            // Collapses any run of whitespace, including newlines, into one space before
            // AppConstant.capitalize runs, e.g. "Spring   Meetup" becomes "Spring Meetup".
            event_name.setText(AppConstant.capitalize(searchEventList.get(position).getTitle().replaceAll("\\s+", " ")));
            // The type label and its bullet separator are shown together, and only when the type
            // name is non-empty.
            if (searchEventList.get(position).getEventType() != null && searchEventList.get(position).getEventType().getType().length() > 0) {
                event_type.setVisibility(View.VISIBLE);
                bullet_dot.setVisibility(View.VISIBLE);

                event_type.setText(searchEventList.get(position).getEventType().getType());
            }


            else {
                bullet_dot.setVisibility(View.GONE);
                event_type.setVisibility(View.GONE);
            }

            if (searchEventList.get(position).isIsVirtual()) {
                virtual_physical.setText("Virtual");
            }
            else {
                virtual_physical.setText("On Ground");
            }

            // A count of 0 hides the whole attendee panel, which also removes its tap target into
            // the attendee list.
            if (searchEventList.get(position).getEventAttendingCount() > 0) {

                attendies_panel.setVisibility(View.VISIBLE);
                attendies.setText(searchEventList.get(position).getEventAttendingCount() + " attending");
            } else {
                attendies_panel.setVisibility(View.GONE);
            }

            if (searchEventList.get(position).getIndustries().size() > 0) {
                industry_panel.setVisibility(View.VISIBLE);


                // Joins names with a comma and a space, e.g. industries A, B, C become "A, B, C";
                // the empty-string check keeps a comma from appearing before the first name.
                String name = "";
                for (IndustriesItem object : searchEventList.get(position).getIndustries()) {

                    if (name.length() == 0) {
                        name = object.getName();
                    }
                    else
                        name = name + ", " + object.getName();
                }
                industry.setText(name);

            } else {
                industry_panel.setVisibility(View.GONE);
            }

            // Whether an address object is present decides the panel; its formatted text is shown
            // unchanged.
            if (searchEventList.get(position).getAddress() != null) {

                location_panel.setVisibility(View.VISIBLE);
                location.setText(searchEventList.get(position).getAddress().getFormattedAddress());
            } else {
                location_panel.setVisibility(View.GONE);
            }

            // Time is shown only when both the start and the end strings exist.
            if (searchEventList.get(position).getStartDateTime() != null && searchEventList.get(position).getEndDateTime() != null) {

                time_panel.setVisibility(View.VISIBLE);

                String startDateTime = searchEventList.get(position).getStartDateTime();
                // replace the date/time separator so the input pattern below can parse it
                StringBuilder sb = new StringBuilder(startDateTime);
                // Index 10 is the character right after the ten-character yyyy-MM-dd date part; it
                // is replaced with the comma the input pattern expects.
                sb.setCharAt(10, ',');
                // The pattern uses 'HH', the 0–23 hour field, so 24-hour times such as 12:30 (noon)
                // and 15:00 are read as sent.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date date = null;
                try {
                    date = inputFormat.parse(sb.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The dot in this pattern is a split marker: the text before it is the date part,
                // and the text after it is the 12-hour time, e.g. an input time of 15:00 becomes
                // 03:00 PM.
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                String start_date_time = outputFormat.format(date);
                System.out.println(start_date_time);
                String[] myStringArray = start_date_time.split("\\.");
                String startDate = myStringArray[0];
                String startTime = myStringArray[1];

                // The end value goes through the same replace, parse, format and split steps as
                // the start.
                String endDateTime = searchEventList.get(position).getEndDateTime();
                StringBuilder sb1 = new StringBuilder(endDateTime);
                sb1.setCharAt(10, ',');
                SimpleDateFormat inputFormat1 = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date date1 = null;
                try {
                    date1 = inputFormat1.parse(sb1.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outputFormat1 = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                String end_date_time = outputFormat1.format(date1);
                System.out.println(end_date_time);

                String[] myStringArray1 = end_date_time.split("\\.");

                String endDate = myStringArray1[0];
                String endTime = myStringArray1[1];

                // Compares the formatted date strings. An event within one day shows one date and
                // a time range; an event spanning several days shows both dates before the times.
                if (startDate.equalsIgnoreCase(endDate))
                    time.setText(startDate + ", " + startTime + " to " + endTime);
                else
                    time.setText(startDate + " - " + endDate + ", " + startTime + " to " + endTime);

            } else {
                time_panel.setVisibility(View.GONE);
            }

            // School names are joined the same way as industry names.
            if (searchEventList.get(position).getSchools().size() > 0) {
                school_panel.setVisibility(View.VISIBLE);

                String S_name = "";
                for (SchoolsItem object : searchEventList.get(position).getSchools()) {

                    if (S_name.length() == 0) {
                        S_name = object.getName();
                    }
                    else
                        S_name = S_name + ", " + object.getName();
                }
                school.setText(S_name);


            } else {
                school_panel.setVisibility(View.GONE);
            }

            // Hidden only when both years are 0 or less; if just one is set, the other is still
            // printed as its number, e.g. 0 on one side of the range.
            if (searchEventList.get(position).getGraduationYearFrom() <= 0 && searchEventList.get(position).getGraduationYearTo() <= 0)
                graduation_year_panel.setVisibility(View.GONE);
            else {
                graduation_year_panel.setVisibility(View.VISIBLE);
                graduation.setText("Graduating Year: " + searchEventList.get(position).getGraduationYearFrom() + " - " + searchEventList.get(position).getGraduationYearTo() + " (Only)");
            }

            // Cancelling asks for confirmation first; only Yes sends the request, and both buttons
            // close the dialog.
            cancel_rsvp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    // set message
                    alertDialogBuilder.setMessage(context.getString(R.string.event_cancel_txt));
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelAttendingEvent(position, progress);
                                    dialog.cancel();
                                }
                            })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing needs a network connection; offline, only a toast is shown.
                    if (AppConstant.isNetworkAvail(context)) {
                        // Sets a static flag and passes the slug plus a post type code of "10", as
                        // a string, in the extras for AddPostActivity.
                        AppConstant.isFromHostedEvent = true;
                        Bundle args = new Bundle();
                        args.putString("slug_url", searchEventList.get(position).getSlugUrl());
                        args.putString("PostTypeCode", String.valueOf(10));
                        Intent intent = new Intent(context.getApplicationContext(), AddPostActivity.class);
                        intent.putExtras(args);
                        context.startActivity(intent);
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));

                    }
                }
            });

            rsvp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rsvpEvent(position, progress);
                }
            });

            attendies_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event id is handed over through a static field rather than an intent
                    // extra, so it has to be set before the activity starts.
                    AppConstant.selected_event_id = searchEventList.get(position).getId();
                    Intent intent = new Intent(context, ViewAllAttendingEvent.class);
                    context.startActivity(intent);
                }
            });

            event_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the details page, keyed by the event's slug.
                    context.startActivity(new Intent(context, EventPostDetailsPage.class).putExtra("slug_url", searchEventList.get(position).getSlugUrl()));
                }
            });

            // Uses the same confirmation pattern as cancel, with a title added; Yes calls
            // deleteEvent.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    // set title and message
                    alertDialogBuilder.setTitle(R.string.delete_event_title);
                    alertDialogBuilder.setMessage(context.getString(R.string.delete_event_pop_up));
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteEvent(position, progress);
                                    dialog.cancel();
                                }
                            })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            });

            // The buttons depend on role. The creator gets edit and delete; anyone else gets
            // cancel-RSVP if already RSVPed, otherwise RSVP. The third test is the negation of the
            // second, so exactly one of the three branches runs.
            if (searchEventList.get(position).getCreatedUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                edit.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                cancel_rsvp.setVisibility(View.GONE);
                rsvp.setVisibility(View.GONE);
            } else if (searchEventList.get(position).isUserRSVPFlag()) {
                cancel_rsvp.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                rsvp.setVisibility(View.GONE);

            } else if (!searchEventList.get(position).isUserRSVPFlag()) {
                rsvp.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                cancel_rsvp.setVisibility(View.GONE);
            }

            // Runs after the role choice, so an expired event hides both RSVP buttons while the
            // creator's edit and delete stay visible.
            if (searchEventList.get(position).isEventExpired()) {
                closedTag.setVisibility(View.VISIBLE);
                rsvp.setVisibility(View.GONE);
                cancel_rsvp.setVisibility(View.GONE);

            }
            else {
                closedTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one ad row and the listeners it registers; scrollListener and pageListener are kept so
     * that a rebind or a restart can remove the old ones before adding new ones.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        int currentPage = 0;
        int NUM_PAGES = 0;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;
        Timer timer;
        View bottom_view, view_event;
        boolean autoscrollstarted = false;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;

        AdViewHolder(View view) {
            super(view);
            viewpager = (AutoScrollViewPager) view.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = view.findViewById(R.id.bottom_view);
            view_event = view.findViewById(R.id.view_gray);
            bottom_view.setVisibility(View.GONE);
        }

        void bind(MediasItem data, int CurrentPosition) {
            // Shows the gray separator; bottom_view stays hidden from the constructor onward.
            view_event.setVisibility(View.VISIBLE);

            // Every ad holder's pager uses the same static adapter.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            // Auto-scroll control needs a LinearLayoutManager to read the first fully visible row;
            // with any other manager, no scroll listener is added.
            final RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                final LinearLayoutManager llm = (LinearLayoutManager) manager;
                if (getItemCount() > 0) {
                    // Each bind replaces this holder's previous scroll listener on the shared
                    // RecyclerView, and the listener drives this holder's own pager.
                    if (scrollListener != null) {
                        mRecyclerView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            Log.e("asd", "onscroll");
                            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                isScrolling = true;
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);


                            // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible,
                            // which matches none of the start cases.
                            int pos = llm.findFirstCompletelyVisibleItemPosition();

                            // Moving off the row where the ad started clears the started flag, so
                            // a later start becomes possible.
                            if (pos != isaddedPos) {
                                isadded = false;
                            }
                            // Ads start when the first fully visible row is 2, 5, or
                            // lastAdPosition + 5. The && binds tighter than ||, so each case needs
                            // !isadded. For example, a start at 5 stores 5, so the next starts at
                            // 10, then 15. Only an ad holder whose row is on screen starts.
                            if (itemView.isAttachedToWindow() && (pos == 2 && !isadded || pos == 5 && !isadded || pos == (lastAdPosition + 5) && !isadded)) {

                                // A start at row 2 leaves lastAdPosition unchanged, so the step of
                                // five counts from the last start at row 5 or later.
                                if (pos >= 5) {
                                    lastAdPosition = pos;
                                }

                                // Resetting to page 0 makes each start show the first ad first.
                                viewpager.setCurrentItem(0);
                                viewpager.startAutoScroll(14 * 1000);
                                viewpager.setInterval(10 * 1000);

                                if (timer != null) timer.cancel();
                                timer = new Timer();
                                currentPage = 0;
                                isadded = true;
                                isaddedPos = pos;

                                // Counting page 0 here, with the tracker also set to 0, keeps the
                                // page listener from counting that page a second time.
                                viewpager_viewcount_postion = 0;
                                BusinessCount(viewpager_viewcount_postion);

                                // Each start replaces this holder's previous page listener, so a
                                // page change is counted once.
                                if (pageListener != null) {
                                    viewpager.removeOnPageChangeListener(pageListener);
                                }
                                pageListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {
                                        // onPageScrolled fires repeatedly during a swipe. The
                                        // comparison ensures each newly reached page index is
                                        // counted once rather than once per frame.
                                        if (viewpager_viewcount_postion != i) {
                                            viewpager_viewcount_postion = i;
                                            BusinessCount(viewpager_viewcount_postion);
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
                            } else {
                                // Stops the pager only after leaving the start row has cleared the
                                // started flag, so scrolling that keeps the same first visible row
                                // leaves the ad running.
                                if (!isadded) {
                                    viewpager.stopAutoScroll();
                                }
                            }
                        }
                    };
                    mRecyclerView.addOnScrollListener(scrollListener);
                }
            }
        }
    }

    /**
     * Sends cancel-RSVP for the entry at position, using the stored access token. Only a
     * successful 200 response clears its RSVP flag, and the full refresh re-runs bind so the row
     * switches to the RSVP button. The progress bar is shown during the call and hidden on every
     * outcome; offline, only a toast appears.
     */
    public void cancelAttendingEvent(int position, ProgressBar progress) {
        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            Call<Boolean> call = RetrofitInitialization.getAAService().cancelRSVPAttendingEvent(PreferenceManger.getStringValue("access_token"), searchEventList.get(position).getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        searchEventList.get(position).setUserRSVPFlag(false);
                        notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                        Log.e("Cancel RSVp  ", "event Cancelled");
                    } else {
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                }

            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }

    /**
     * Mirrors cancelAttendingEvent but sets the RSVP flag to true on success, so the row then
     * shows cancel-RSVP instead of RSVP.
     */
    public void rsvpEvent(int position, ProgressBar progress) {
        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            Call<Boolean> call = RetrofitInitialization.getAAService().rsvpEvent(PreferenceManger.getStringValue("access_token"), searchEventList.get(position).getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        searchEventList.get(position).setUserRSVPFlag(true);
                        notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                        Log.e("Cancel RSVp  ", "event Cancelled");
                    } else {
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                }

            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }


    /**
     * Deletes the hosted event on the server. On a 200 response the entry is removed from the
     * shared list, the listener receives the same index, and the list is redrawn, so rows after it
     * move up by one. The progress and offline handling match the other request methods.
     */
    public void deleteEvent(int position, ProgressBar progress) {
        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            Call<Boolean> call = RetrofitInitialization.getAAService().deleteHostedEvent(PreferenceManger.getStringValue("access_token"), searchEventList.get(position).getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        searchEventList.remove(position);

                        // The listener is optional; without one, only this adapter's list changes.
                        if (eventListener != null) {
                            eventListener.onDeleteClickListner(position);
                        }

                        notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                        Log.e("deleted ", "event deleted");
                    } else {
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                }

            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }

    /**
     * Lets the owner react to a successful delete; pos is the index the entry had before it was
     * removed.
     */
    public interface EventListener {
        void onDeleteClickListner(int pos);

    }

    private EventListener eventListener;

    /**
     * Sets or replaces the delete listener; passing null turns the callback off.
     */
    public void setClickListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
