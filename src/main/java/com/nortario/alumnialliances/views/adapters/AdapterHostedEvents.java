/*
 * Shows a list of hosted events in a RecyclerView. A null entry in the list becomes an ad carousel
 * row, and every other entry becomes an event card. Each card takes its text from the ItemsItem at
 * its position and sends its buttons to the adapter's delete, RSVP and cancel-RSVP calls. Each of
 * those calls sends a Retrofit request and, on a 200 reply, changes the list and refreshes the
 * rows. Ad rows share one pager adapter over the media list, and a scroll listener on the host
 * RecyclerView restarts that pager and reports each ad page shown through BusinessCount. Holders,
 * listeners and the adapter share position and pager state through the adapter's instance fields.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.SchoolsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.activity.ViewAllAttendingEvent;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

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
 * Row indexes are indexes into itemsItemArrayList, and ad placeholders sit in the same index space
 * as events. So an event's row index counts every null entry before it.
 */
public class AdapterHostedEvents extends RecyclerView.Adapter {
    /**
     * Set through setClickListener. Every use checks for null, so with no listener a delete still
     * runs and an edit tap does nothing.
     */
    private EventListener eventListener;
    Context context;
    /**
     * The caller's list object itself, not a copy, where a null entry marks an ad row. A change
     * made to it from outside shows only after a notify call on this adapter.
     */
    ArrayList<ItemsItem> itemsItemArrayList;
    /**
     * The same list that adsViewPagerAdapter shows. BusinessCount indexes it by pager page, so
     * page index and list index are taken to match.
     */
    ArrayList<MediasItem> mediasItems ;
    /**
     * When true, each card shows public_profile_button_panel with the RSVP or cancel-RSVP button.
     * When false, it shows user_profile_button_panel instead.
     */
    boolean isPublicProfile;
    /**
     * Each holder constructor writes this with its own item view's empty view, so it ends up
     * holding the one from the holder created last.
     */
    RelativeLayout emaptyViewHosetd;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * The host list, set in onAttachedToRecyclerView. Ad rows read its layout manager and add
     * their scroll listeners to it.
     */
    RecyclerView mRecyclerView;
    boolean isScrolling = false;
    /**
     * View type codes returned by getItemViewType, which onCreateViewHolder uses to pick the row
     * layout.
     */
    public static int AD_TYPE = 0;
    public static int CONTENT_TYPE = 1;

    public static boolean addtoChild = false;
    /**
     * Shared by all ad rows. isadded is true once the pager has started for the first fully
     * visible row stored in isaddedPos, which stops a restart on every scroll event while that row
     * stays first.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    int lastAdPosition = 0;
    /**
     * These hold the last holder of each kind bound in onBindViewHolder.
     */
    AdapterHostedEvents.ContentViewHolder main_viewHolder;
    AdapterHostedEvents.AdViewHolder Ads_viewHolder;

    /**
     * Index of the ad page last reported by BusinessCount. It is reset to 0 when the pager
     * restarts, because page 0 is reported right then and the page listener must not report it
     * again.
     */
    int viewpager_viewcount_postion = 0;

    /**
     * Keeps the given lists by reference, since each empty ArrayList made first is replaced at
     * once. Builds the one AdsViewPagerAdapter that every ad row's pager gets. Neither list is
     * checked for null here, so a null event list fails later in getItemCount.
     */
    public AdapterHostedEvents(Context context, ArrayList<ItemsItem> itemsItemArrayList,
                               ArrayList<MediasItem> mediasItems, boolean isPublicProfile){
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;
        this.isPublicProfile = isPublicProfile;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context,mediasItems);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == AD_TYPE) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_ad_layout, viewGroup, false);
            viewHolder = new AdapterHostedEvents.AdViewHolder(v);
        } else if (viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_hosted_events, viewGroup, false);
            viewHolder = new AdapterHostedEvents.ContentViewHolder(v);
        } else {
            // Reached only for a code other than AD_TYPE or CONTENT_TYPE, and getItemViewType
            // returns no other code.
            viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {


            // The type depends only on whether the entry is null, not on the media list. So a null
            // row is typed as an ad even when there is no ad media, and onBindViewHolder then
            // leaves it unbound.
            if (itemsItemArrayList.get(position) == null) {
                return AD_TYPE;
            } else {
                return CONTENT_TYPE;
            }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Ad holders need this field to reach the layout manager and register scroll listeners.
        // RecyclerView calls this method when the adapter is set, which is before any row is
        // bound.
        mRecyclerView = recyclerView;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // object is null for ad rows. It is read before the type check but is passed on only for
        // content rows.
        ItemsItem object = itemsItemArrayList.get(position);
        // With no ad media, every content row is bound as content, and a null placeholder row is
        // left unbound.
        if(mediasItems != null && mediasItems.size()>0) {
            // Every ad row is bound with the first media item. AdViewHolder.bind ignores it and
            // shows the whole shared pager adapter instead.
            MediasItem adsobj = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {

                Ads_viewHolder = ((AdapterHostedEvents.AdViewHolder) holder);

                    Ads_viewHolder.bind(adsobj, position);

            } else {
                // The cast rests on the type check alone. A non-null entry always got a
                // ContentViewHolder in onCreateViewHolder, so it matches.
                main_viewHolder =  ((AdapterHostedEvents.ContentViewHolder) holder);
                (main_viewHolder).bind(object, position);
            }
        }
        else if (holder instanceof AdapterHostedEvents.ContentViewHolder) {
            main_viewHolder =  ((AdapterHostedEvents.ContentViewHolder) holder);
            main_viewHolder.bind(object, position);
        }
    }

    @Override
    public int getItemCount() {
        // Ad placeholders count as rows, so this is the number of events plus the number of null
        // entries.
        return itemsItemArrayList.size();
    }

    /**
     * Deletes the event at position on the server and removes it from the list only after a 200
     * response. The row is looked up again when the reply arrives, so a shift in the list before
     * then does not remove a different row.
     */
    public void deleteHostedEvent(int position, final ProgressBar progressBar){
        if (AppConstant.isNetworkAvail(context)) {
            progressBar.setVisibility(View.VISIBLE);
            final ItemsItem deletedItem = itemsItemArrayList.get(position);
            Call<Boolean> call = RetrofitInitialization.getAAService().deleteHostedEvent
                    (PreferenceManger.getStringValue("access_token"), deletedItem.getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    int position = itemsItemArrayList.indexOf(deletedItem);
                    if (response.isSuccessful() && response.code() == 200 && position != -1) {
                        itemsItemArrayList.remove(position);
                        notifyItemRemoved(position);
                        // Rows after the removed one must be rebound, because their click
                        // listeners hold the position from their last bind. Without this, a later
                        // delete or RSVP on those rows would act on the item one place further
                        // down.
                        notifyItemRangeChanged(position, itemsItemArrayList.size());
                        notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        Log.e("deleted ", "event deleted");
                        // The listener gets the index the event held when it was removed, which
                        // can differ from the position first passed in.
                        if (eventListener != null)
                            eventListener.onDeleteClickListner(position);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Sends an RSVP for the event at position and, on a 200 reply, sets that item's RSVP flag. It
     * then rebinds all rows so the card swaps the RSVP button for cancel-RSVP. position is read
     * again when the reply arrives, so it must still point at the same event then. With no network
     * only a toast is shown, and a failure or non-200 reply just hides the progress bar.
     */
    public void rsvpEvent(int position, final ProgressBar progressBar){
        if (AppConstant.isNetworkAvail(context)) {
            progressBar.setVisibility(View.VISIBLE);
            Call<Boolean> call = RetrofitInitialization.getAAService().rsvpEvent
                    (PreferenceManger.getStringValue("access_token"), itemsItemArrayList.get(position).getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        itemsItemArrayList.get(position).setUserRSVPFlag(true);
                        notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        Log.e("Cancel RSVp  ", "event Cancelled");
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Works like rsvpEvent but calls the cancel-RSVP endpoint, and a 200 reply clears the flag so
     * the card shows the RSVP button again. The card reaches it only through the Yes button of its
     * confirm dialog.
     */
    public void cancelAttendingEvent(int position, final ProgressBar progressBar){
        if (AppConstant.isNetworkAvail(context)) {
            progressBar.setVisibility(View.VISIBLE);
            Call<Boolean> call = RetrofitInitialization.getAAService().cancelRSVPAttendingEvent
                    (PreferenceManger.getStringValue("access_token"), itemsItemArrayList.get(position).getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        itemsItemArrayList.get(position).setUserRSVPFlag(false);
                        notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        Log.e("Cancel RSVp  ", "event Cancelled");
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Holds the views of one event card. bind fills them from the list and wires the card's
     * buttons to the adapter's network calls and to other activities.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView event_photo;
        AATextView event_name, event_type, virtual_physical, attendies, industry, location, time, school, graduation;
        AATextView delete, edit, host_event,resveclose,cancel_rsvp,rsvp;
        LinearLayout attendies_panel, industry_panel, location_panel, time_panel,
                school_panel, graduation_year_panel, public_profile_button_panel, user_profile_button_panel;
        ProgressBar progress;
        ImageView bullet_dot;
        ContentViewHolder(final View itemView) {
            super(itemView);

            // This writes the adapter-wide field, not a holder field, so each new holder
            // overwrites it.
            emaptyViewHosetd = itemView.findViewById(R.id.empty_view_hosted);
            event_photo = itemView.findViewById(R.id.profilePhoto);
            event_name = itemView.findViewById(R.id.event_name);
            event_type = itemView.findViewById(R.id.event_type);
            virtual_physical = itemView.findViewById(R.id.virtual_physical);
            attendies = itemView.findViewById(R.id.attendies);
            industry = itemView.findViewById(R.id.industry);
            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            school = itemView.findViewById(R.id.school);
            graduation = itemView.findViewById(R.id.graduation);

            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            progress = itemView.findViewById(R.id.progress);
            host_event = itemView.findViewById(R.id.host_event);
            resveclose = itemView.findViewById(R.id.resveclose);

            attendies_panel = itemView.findViewById(R.id.attendies_panel);
            industry_panel = itemView.findViewById(R.id.industry_panel);
            location_panel = itemView.findViewById(R.id.location_panel);
            time_panel = itemView.findViewById(R.id.time_panel);
            school_panel = itemView.findViewById(R.id.school_panel);
            graduation_year_panel = itemView.findViewById(R.id.graduation_year_panel);
            public_profile_button_panel = itemView.findViewById(R.id.public_profile_button_panel);
            user_profile_button_panel = itemView.findViewById(R.id.user_profile_button_panel);
            cancel_rsvp = itemView.findViewById(R.id.cancel_rsvp);
            rsvp = itemView.findViewById(R.id.rsvp);
            bullet_dot = itemView.findViewById(R.id.bullet_dot);
        }

        /**
         * Reads every value from itemsItemArrayList.get(position) rather than from the itemsItem
         * argument. Each click listener keeps this position until the row is bound again. Each
         * optional panel is set visible or gone on every bind, so a recycled view never keeps a
         * panel from its earlier event.
         */
        void bind( final ItemsItem itemsItem, final int position) {

            // Assumes the event has media and a title, since neither is null-checked. Runs of
            // whitespace, newlines included, shrink to one space before capitalizing, so "Spring\n
            // Meetup" becomes "Spring Meetup".
            Glide.with(context).load(itemsItemArrayList.get(position).getMedia().getUrl()).into(event_photo);
            event_name.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+" , " ")));

            // The type label and its bullet show only together, and only when the type object
            // exists and its text is not empty.
            if(itemsItemArrayList.get(position).getEventType() != null) {
                if (itemsItemArrayList.get(position).getEventType().getType().length() > 0) {
                    event_type.setVisibility(View.VISIBLE);
                    bullet_dot.setVisibility(View.VISIBLE);
                    event_type.setText(itemsItemArrayList.get(position).getEventType().getType());
                } else {
                    bullet_dot.setVisibility(View.GONE);
                    event_type.setVisibility(View.GONE);
                }
            } else {
                bullet_dot.setVisibility(View.GONE);
                event_type.setVisibility(View.GONE);
            }

            if(itemsItemArrayList.get(position).isIsVirtual())
                virtual_physical.setText("Virtual");
            else
                virtual_physical.setText("On Ground");

            // The panel hides at zero. A count of 3 reads "3 attending", and 0 shows no panel.
            if(itemsItemArrayList.get(position).getEventAttendingCount()>0) {
                attendies_panel.setVisibility(View.VISIBLE);
                attendies.setText(itemsItemArrayList.get(position).getEventAttendingCount()+" attending");
            } else
                attendies_panel.setVisibility(View.GONE);

            // Names are joined in list order with ", ", so Finance then Tech gives "Finance,
            // Tech". The join tests the built text's length, so an empty first name is dropped
            // with no leading separator.
            if(itemsItemArrayList.get(position).getIndustries().size()>0){
                industry_panel.setVisibility(View.VISIBLE);
                String industry_name = "";
                if(itemsItemArrayList.get(position).getIndustries().size() > 0){
                    industry_panel.setVisibility(View.VISIBLE);
                    for(IndustriesItem industriesItem :  itemsItemArrayList.get(position).getIndustries()){
                        if(industry_name.length() == 0)
                            industry_name = industriesItem.getName();
                        else
                            industry_name = industry_name +", "+ industriesItem.getName();
                    }
                    industry.setText(industry_name);
                }
            } else
                industry_panel.setVisibility(View.GONE);

            if(itemsItemArrayList.get(position).getAddress()!=null){
                location_panel.setVisibility(View.VISIBLE);
                location.setText(itemsItemArrayList.get(position).getAddress().getFormattedAddress());
            } else
                location_panel.setVisibility(View.GONE);

            // The panel shows only when both start and end are present. Each value is reformatted
            // on its own below and then merged into one line.
            if(itemsItemArrayList.get(position).getStartDateTime()!=null &&
                    itemsItemArrayList.get(position).getEndDateTime() != null){
                time_panel.setVisibility(View.VISIBLE);
                // Start date
                String s_date = itemsItemArrayList.get(position).getStartDateTime();
                // Index 10 is the character right after a ten-character yyyy-MM-dd date, and it is
                // replaced with the comma the parse pattern expects. A value shorter than 11
                // characters makes setCharAt throw.
                StringBuilder stringBuilder = new StringBuilder(s_date);
                stringBuilder.setCharAt(10, ',');
                // 'HH' is the 0-23 hour field, so a 24-hour value such as 15:30:00 is read as
                // 3 PM; a value that fails to parse leaves date null and the
                // format call below then throws.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date date = null;
                try {
                    date = sdf.parse(stringBuilder.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Formats as the date, a dot, then a 12-hour time. Splitting on the dot gives the
                // date part and a time part such as "03:30 PM".
                sdf = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                String st_date_time = sdf.format(date);

                System.out.println(st_date_time);
                String[] st_dt_arr = st_date_time.split("\\."); // escape .
                String st_date = st_dt_arr[0];
                String st_time = st_dt_arr[1];


                // End date
                String e_date = itemsItemArrayList.get(position).getEndDateTime();
                // The end value goes through the same steps, with its own builder and formatter
                // objects.
                StringBuilder ed_stringBuilder = new StringBuilder(e_date);
                ed_stringBuilder.setCharAt(10, ',');
                SimpleDateFormat ed_sdf = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date ed_date = null;
                try {
                    ed_date = ed_sdf.parse(ed_stringBuilder.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                ed_sdf = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                String et_date_time = ed_sdf.format(ed_date);

                System.out.println(et_date_time);
                String[] et_dt_arr = et_date_time.split("\\."); // escape .
                String et_date = et_dt_arr[0];
                String et_time = et_dt_arr[1];

                // Compares the formatted date text, ignoring case. On the same day the date
                // appears once with a time range, as "<date>, 03:30 PM to 05:00 PM". Otherwise
                // both full values are joined with " - ".
                if(st_date.equalsIgnoreCase(et_date))
                    time.setText(st_date+", "+st_time+" to "+et_time);
                else
                    time.setText(st_date+" "+st_time+" - "+et_date+" "+et_time);

            } else
                time_panel.setVisibility(View.GONE);

            // Same join as for industries: names in list order, separated by ", ".
            if(itemsItemArrayList.get(position).getSchools().size()>0){
                school_panel.setVisibility(View.VISIBLE);
                String school_name = "";
                for(SchoolsItem schoolsItem :  itemsItemArrayList.get(position).getSchools()){
                    if(school_name.length() == 0)
                        school_name = schoolsItem.getName();
                    else
                        school_name = school_name +", "+ schoolsItem.getName();
                }
                school.setText(school_name);
            } else
                school_panel.setVisibility(View.GONE);

            // Shows when either year is above zero, and prints both. With only a start year set,
            // the end prints as 0.
            if(itemsItemArrayList.get(position).getGraduationYearFrom()>0 ||
                    itemsItemArrayList.get(position).getGraduationYearTo()>0){
                graduation_year_panel.setVisibility(View.VISIBLE);
                graduation.setText("Graduating Year: "+itemsItemArrayList.get(position).getGraduationYearFrom()+ " - "+itemsItemArrayList.get(position).getGraduationYearTo());
            } else
                graduation_year_panel.setVisibility(View.GONE);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position from bind time. deleteHostedEvent takes the item at that
                    // index right away, so the index must be current when tapped, which the range
                    // refresh after each delete keeps true.
                    deleteHostedEvent(position, progress);
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike delete, this passes getAdapterPosition(), the row's index at tap
                    // time. It can be RecyclerView.NO_POSITION (-1) while the row is being removed
                    // or the layout is pending.
                    if (AppConstant.isNetworkAvail(context)) {
                        if (eventListener != null)
                            eventListener.onEventEditClick(getAdapterPosition());
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });

            event_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen for this event, passing its slug as the "slug_url"
                    // extra.
                    context.startActivity(new Intent(context, EventPostDetailsPage.class).putExtra("slug_url", itemsItemArrayList.get(position).getSlugUrl()));
                }
            });

            // The RSVP button pair shows the action the user can take next: cancel when the flag
            // says they already RSVPed, RSVP otherwise.
            if(isPublicProfile){
                public_profile_button_panel.setVisibility(View.VISIBLE);
                user_profile_button_panel.setVisibility(View.GONE);
                if(itemsItemArrayList.get(position).isUserRSVPFlag()){
                    cancel_rsvp.setVisibility(View.VISIBLE);
                    rsvp.setVisibility(View.GONE);
                } else {
                    cancel_rsvp.setVisibility(View.GONE);
                    rsvp.setVisibility(View.VISIBLE);
                }
            } else {
                public_profile_button_panel.setVisibility(View.GONE);
                user_profile_button_panel.setVisibility(View.VISIBLE);
            }

            // This must run after the profile branch. For an expired event it hides cancel-RSVP
            // even when the flag made it visible, and it shows the resveclose view. The RSVP
            // button is left as the branch above set it.
            if(itemsItemArrayList.get(position).isEventExpired()) {
                cancel_rsvp.setVisibility(View.GONE);
                resveclose.setVisibility(View.VISIBLE);
            } else {
                resveclose.setVisibility(View.GONE);
            }

            attendies_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the event id through the static AppConstant.selected_event_id instead
                    // of an Intent extra, so it has to be set before startActivity.
                    AppConstant.selected_event_id = itemsItemArrayList.get(position).getId();
                    Intent attendingIntent = new Intent(context, ViewAllAttendingEvent.class);
                    context.startActivity(attendingIntent);
                }
            });

            host_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstant.isNetworkAvail(context)) {
                        Bundle bundle_event = new Bundle();
                        // PostTypeCode is sent as the string "10", not as an int, and the activity
                        // is started from the application context.
                        bundle_event.putString("PostTypeCode", String.valueOf(10));
                        Intent intent1 = new Intent(context.getApplicationContext(), AddPostActivity.class);
                        intent1.putExtras(bundle_event);
                        context.startActivity(intent1);
                    } else
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                }
            });

            rsvp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rsvpEvent(position,progress);
                }
            });

            cancel_rsvp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first, and only Yes calls cancelAttendingEvent. Both
                    // buttons dismiss the dialog, and because it is cancelable, tapping outside
                    // dismisses it too.
                    AlertDialog.Builder cancelDialog = new AlertDialog.Builder(context);
                    cancelDialog.setMessage(context.getString(R.string.event_cancel_txt));
                    cancelDialog.setCancelable(true);

                    cancelDialog.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            cancelAttendingEvent(position, progress);
                            dialog.cancel();
                        }
                    });
                    cancelDialog.setNegativeButton("No",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertCancelDialog = cancelDialog.create();
                    alertCancelDialog.show();
                }
            });

        }


    }

    /**
     * Replaces any earlier listener. Passing null turns off both the delete and edit callbacks.
     */
    public void setClickListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * onDeleteClickListner gets the index the deleted event held. onEventEditClick gets the row's
     * adapter position at the time edit is tapped.
     */
    public interface EventListener {
        void onDeleteClickListner(int position);
        void onEventEditClick(int position);
    }

    /**
     * Finds the same views as ContentViewHolder from the same ids, but has no bind method. Its
     * constructor also overwrites the adapter's shared empty-view field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView event_photo;
        AATextView event_name, event_type, virtual_physical, attendies, industry, location, time, school, graduation;
        AATextView delete, edit, host_event,resveclose,cancel_rsvp,rsvp;
        LinearLayout attendies_panel, industry_panel, location_panel, time_panel,
                school_panel, graduation_year_panel, public_profile_button_panel, user_profile_button_panel;
        ProgressBar progress;
        ImageView bullet_dot;

        public ViewHolder(View itemView) {
            super(itemView);
            emaptyViewHosetd = itemView.findViewById(R.id.empty_view_hosted);
            event_photo = itemView.findViewById(R.id.profilePhoto);
            event_name = itemView.findViewById(R.id.event_name);
            event_type = itemView.findViewById(R.id.event_type);
            virtual_physical = itemView.findViewById(R.id.virtual_physical);
            attendies = itemView.findViewById(R.id.attendies);
            industry = itemView.findViewById(R.id.industry);
            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            school = itemView.findViewById(R.id.school);
            graduation = itemView.findViewById(R.id.graduation);

            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            progress = itemView.findViewById(R.id.progress);
            host_event = itemView.findViewById(R.id.host_event);
            resveclose = itemView.findViewById(R.id.resveclose);

            attendies_panel = itemView.findViewById(R.id.attendies_panel);
            industry_panel = itemView.findViewById(R.id.industry_panel);
            location_panel = itemView.findViewById(R.id.location_panel);
            time_panel = itemView.findViewById(R.id.time_panel);
            school_panel = itemView.findViewById(R.id.school_panel);
            graduation_year_panel = itemView.findViewById(R.id.graduation_year_panel);
            public_profile_button_panel = itemView.findViewById(R.id.public_profile_button_panel);
            user_profile_button_panel = itemView.findViewById(R.id.user_profile_button_panel);
            cancel_rsvp = itemView.findViewById(R.id.cancel_rsvp);
            rsvp = itemView.findViewById(R.id.rsvp);
            bullet_dot = itemView.findViewById(R.id.bullet_dot);
        }

    }


    /**
     * The ad row: a pager over the shared media adapter that ignores swipes. It is restarted and
     * its views are counted as the list scrolls.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {

        private AutoScrollViewPager viewpager;
        Timer timer;
        int currentPage = 0;
        int NUM_PAGES = 0;

        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;

        View bottom_view;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;

        AdViewHolder(final View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false); // Swiping disabled
            bottom_view = itemView.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);

        }

        /**
         * Gives this pager the adapter shared by all ad rows. Then, only under a
         * LinearLayoutManager, it registers a scroll listener that restarts the pager. Under any
         * other layout manager, this method never calls startAutoScroll or BusinessCount. The
         * advertise and position arguments go unused.
         */
        void bind(MediasItem advertise, final int position) {
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            final RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                final LinearLayoutManager llm = (LinearLayoutManager) lm;

                if (getItemCount() > 0) {
                    // Each bind replaces this holder's previous scroll listener on the shared
                    // RecyclerView, so listeners do not build up as the ad row is rebound.
                    if (scrollListener != null)
                        mRecyclerView.removeOnScrollListener(scrollListener);
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                isScrolling = true;
                            }
                        }
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int CompleteScrollPos = llm.findFirstCompletelyVisibleItemPosition();

                            // Once a different row becomes first, the flag clears. That lets the
                            // pager start again when a row at a multiple of 5 is first, including
                            // the same row reached a second time.
                            if(CompleteScrollPos != isaddedPos){
                                isadded = false;
                            }
                            // An ad starts only when the first fully visible row is a multiple of
                            // 5 (0, 5, 10, and so on) and has not already started at that row. The
                            // first two tests are covered by the modulo test and are kept as
                            // written. findFirstCompletelyVisibleItemPosition returns -1 when no
                            // row is fully visible; -1 % 5 is -1, so that case never matches.
                            // Only an ad holder whose row is on screen restarts its own pager.
                            if(itemView.isAttachedToWindow() && ( (CompleteScrollPos==0 && isadded==false) || // initial Ad
                                    (CompleteScrollPos==5 && isadded== false) ||
                                    ((CompleteScrollPos%5==0) && isadded==false)  )){

                                    if(CompleteScrollPos>=5){
                                        lastAdPosition=CompleteScrollPos;
                                    }
                                    // Rewinds to the first ad and restarts auto-scroll. The old
                                    // timer is cancelled and replaced, and currentPage goes back
                                    // to 0.
                                    viewpager.setCurrentItem(0);
                                    viewpager.startAutoScroll(14000);
                                    viewpager.setInterval(10000L);
                                    if (timer != null) timer.cancel();
                                    timer = new Timer();
                                    currentPage = 0;
                                    // Marks this first row as handled, so later scroll events with
                                    // the same first row skip this block.
                                    isadded =true;
                                    isaddedPos = CompleteScrollPos;
                                    viewpager_viewcount_postion=0;
                                    //call count
                                    BusinessCount(0);

                                    // Each start replaces the previous page listener, so one
                                    // listener sends the count request on a page change.
                                    if (pageListener != null)
                                        viewpager.removeOnPageChangeListener(pageListener);
                                    pageListener = new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int pos, float v, int i1) {
                                            // onPageScrolled fires many times during one page
                                            // move, and this guard sends one count per change of
                                            // page. Moving from page 0 to 1 sends one request for
                                            // index 1, and later calls for page 1 send none.
                                            if(viewpager_viewcount_postion!= pos) {
                                                viewpager_viewcount_postion=pos;
                                                BusinessCount(pos);
                                            }
                                        }

                                        @Override
                                        public void onPageSelected(int pos) {

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int i) {

                                        }
                                    };
                                    viewpager.addOnPageChangeListener(pageListener);

                            }
                        }
                    };
                    mRecyclerView.addOnScrollListener(scrollListener);
                }
            }
        }

    }

    /**
     * Reports one view of the ad at the given index in mediasItems, using the stored user id and
     * that item's university and advertise ids. position must be a valid index, so the media list
     * must not be empty. It goes through the ads service client, and the reply is only logged: a
     * failure is not retried and nothing on screen changes.
     */
    public void BusinessCount(int position){
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());
        Call<Integer> call1 = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call1.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count drafttt","Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
