/*
 * Shows a list of events in a RecyclerView in which each null entry becomes an ad row and every
 * other entry becomes an event row. Event rows fill in the event details and wire buttons that
 * send RSVP, cancel-RSVP and delete requests through Retrofit; on success the shared list is
 * changed and the whole adapter is refreshed. Ad rows attach a scroll listener to the RecyclerView
 * that restarts the ad pager when the first fully visible position is a multiple of five, and
 * BusinessCount then reports a view for each ad page shown. onAttachedToRecyclerView must run
 * before any ad row binds, since the ad holder reads the stored RecyclerView and its layout
 * manager. The isadded, isaddedPos, lastAdPosition and viewpager_viewcount_postion fields live on
 * the adapter, so every ad holder reads and writes the same values.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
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
 * Uses two view types, chosen per position by whether the list entry is null, and keeps the
 * caller's list itself, so removals and RSVP flag changes made here are seen by whoever passed it
 * in.
 */
public class AdapterAttendingEvents extends RecyclerView.Adapter {
    Context context;
    /**
     * Last holders handed to onBindViewHolder; each bind overwrites them.
     */
    AdViewHolder Ads_viewHolder;
    ContentViewHolder main_viewHolder;

    ArrayList<ItemsItem> itemsItemArrayList;
    /**
     * Decides what a successful cancel does: true keeps the row and clears its RSVP flag, false
     * removes the row from the list.
     */
    boolean isPublicProfile;

    /* Ad View   */
    public static int AD_TYPE;
    /**
     * AD_TYPE is left at the int default of 0, so the two view type values are 0 and 1.
     */
    public static int CONTENT_TYPE = 1;

    AdsViewPagerAdapter adsViewPagerAdapter;
    ArrayList<MediasItem> mediasItems;
    /**
     * Set in onAttachedToRecyclerView and used by AdViewHolder.bind to reach the layout manager
     * and to add and remove scroll listeners.
     */
    RecyclerView mRecyclerView;
    boolean isScrolling = false;
    /**
     * isadded and isaddedPos stop one position from restarting the pager on every onScrolled call.
     * Trace: first visible becomes 5, the pager restarts and isaddedPos is 5; further callbacks at
     * 5 are skipped; moving to 6 clears isadded, so returning to 5 restarts it again.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * Holds the most recent triggering position of 5 or more; a restart at position 0 leaves it
     * unchanged.
     */
    int lastAdPosition = 0;
    /**
     * Index of the last ad page reported to BusinessCount; the page listener reports a page only
     * when its index differs from this value.
     */
    int viewpager_viewcount_postion = 0;
    public static boolean addtoChild;
    public AdapterAttendingEvents(Context context, ArrayList<ItemsItem> itemsItemArrayList,
                                  ArrayList<MediasItem> mediasItems, boolean isPublicProfile) {
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;
        this.isPublicProfile = isPublicProfile;

        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        // A single pager adapter over the media list is built here and set on every ad row's
        // pager.
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, this.mediasItems);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == AD_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            viewHolder = new AdViewHolder(view);

        }else if (viewType == CONTENT_TYPE) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attending_events, parent, false);
            viewHolder = new ContentViewHolder(view);
        }
        return viewHolder;
    }
    @Override
    public int getItemViewType(int position) {
        if (itemsItemArrayList.get(position) == null) {
            return AD_TYPE;

        } else {
            return CONTENT_TYPE;
        }

    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so ad holders can find the layout manager and register their scroll listeners on
        // this view.
        mRecyclerView = recyclerView;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemsItem content = itemsItemArrayList.get(position);
        MediasItem ads_data=null;
        if(mediasItems!=null&&mediasItems.size()>0) {
            // The first media item is handed to the ad holder, but the pager pages through the
            // whole media list by way of the shared adapter.
            ads_data=mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // The last bound ad holder is kept in a field; each ad holder's scroll listener
                // drives its own pager and timer.
                Ads_viewHolder = (AdViewHolder) holder;
                AdViewHolder viewHolder = (AdViewHolder) holder;
                viewHolder.bind(ads_data,position);
            } else {
                main_viewHolder=(ContentViewHolder)holder;
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                viewHolder.bind(content,position);
            }
        }
        else if (holder instanceof ContentViewHolder) {
            main_viewHolder=(ContentViewHolder)holder;
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            viewHolder.bind(content,position);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the null ad slots, so ad rows take up positions just like events do.
        return itemsItemArrayList.size();
    }

    /**
     * A single listener is kept. It is given the row's index after a successful cancel or delete.
     */
    private AttendingListner attendingListner;

    /**
     * Cancels the user's RSVP for the event at position. The row is looked up again when the
     * response arrives, so a shift in the list before then does not touch a different row.
     */
    public void cancelAttendingEvent(int position, final ProgressBar progress) {

        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            // The item object is captured so it can be found again by indexOf when the response
            // arrives.
            final ItemsItem cancelledItem = itemsItemArrayList.get(position);
            RetrofitInitialization.getAAService().cancelRSVPAttendingEvent(PreferenceManger.getStringValue("access_token"),
                    cancelledItem.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // indexOf compares entries with ItemsItem.equals. A result of -1 means the
                    // entry is gone, and it is handled like a failed response: only the progress
                    // bar is hidden.
                    int position = itemsItemArrayList.indexOf(cancelledItem);
                    if (response.isSuccessful() && response.code() == 200 && position != -1) {
                        // On a public profile the row stays and only its flag clears, so on rebind
                        // the row shows the RSVP button again. Otherwise the row is removed, which
                        // shifts every later row up by one.
                        if (isPublicProfile) {
                            itemsItemArrayList.get(position).setUserRSVPFlag(false);
                        } else {
                            itemsItemArrayList.remove(position);
                        }
                        if(attendingListner!=null)
                        {
                            // The listener gets the index the row had before it was removed.
                            attendingListner.onAttendingEvent(position);
                        }
                        // A full refresh rebinds every visible row, so each click handler captures
                        // its row's new index after the shift.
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
     * Sends an RSVP for the event at position. On HTTP 200 it sets the item's flag and refreshes,
     * so the row switches to the cancel button on rebind. The row is addressed by the index passed
     * in, both when the request is built and again when the response arrives.
     */
    public void rsvpEvent(final int position, final ProgressBar progress) {
        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().rsvpEvent(PreferenceManger.getStringValue("access_token"),
                    itemsItemArrayList.get(position).getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // Both isSuccessful and an exact 200 are required, so any other 2xx code only
                    // hides the progress bar.
                    if (response.isSuccessful() && response.code() == 200) {
                        itemsItemArrayList.get(position).setUserRSVPFlag(true);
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
     * Replaces any listener set before; pass null to stop the callbacks.
     */
    public void setClickListener(AttendingListner attendingListner) {
        this.attendingListner=attendingListner;
    }

    public interface AttendingListner {
        void onAttendingEvent(int pos);
    }

    /**
     * Deletes the event on the server and, on HTTP 200, removes its row. Here the adapter is
     * refreshed before the listener is told, which is the reverse of the order in
     * cancelAttendingEvent.
     */
    public void deleteHostedEvent(int position, final ProgressBar progress) {
        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            // As with cancel, the item is captured so the row can be found again when the response
            // arrives.
            final ItemsItem deletedItem = itemsItemArrayList.get(position);
            RetrofitInitialization.getAAService().deleteHostedEvent(PreferenceManger.getStringValue("access_token"),
                    deletedItem.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    int position = itemsItemArrayList.indexOf(deletedItem);
                    if (response.isSuccessful() && response.code() == 200 && position != -1) {

                        itemsItemArrayList.remove(position);
                        notifyDataSetChanged();
                        if(attendingListner!=null)
                        {
                            attendingListner.onAttendingEvent(position);
                        }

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
     * Looks up the same set of views from an event row layout as ContentViewHolder does.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView event_photo;
        AATextView event_name, event_type, virtual_physical, attendies, industry;
        AATextView location, time, school, graduation, cancel_rsvp, rsvp;
        ProgressBar progress;
        AATextView resveclose;
        LinearLayout attendies_panel, industry_panel, location_panel, time_panel, school_panel, graduation_year_panel;
        LinearLayout public_profile_button_panel, user_profile_button_panel;
        AATextView delete, edit;

        public ViewHolder(View itemView) {
            super(itemView);
            event_photo = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            event_name = (AATextView) itemView.findViewById(R.id.event_name);
            event_type = (AATextView) itemView.findViewById(R.id.event_type);
            virtual_physical = (AATextView) itemView.findViewById(R.id.virtual_physical);
            attendies = (AATextView) itemView.findViewById(R.id.attendies);
            industry = (AATextView) itemView.findViewById(R.id.industry);
            location = (AATextView) itemView.findViewById(R.id.location);
            time = (AATextView) itemView.findViewById(R.id.time);
            school = (AATextView) itemView.findViewById(R.id.school);
            graduation = (AATextView) itemView.findViewById(R.id.graduation);
            cancel_rsvp = (AATextView) itemView.findViewById(R.id.cancel_rsvp);
            rsvp = (AATextView) itemView.findViewById(R.id.rsvp);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
            resveclose = (AATextView) itemView.findViewById(R.id.resveclose);

            attendies_panel = (LinearLayout) itemView.findViewById(R.id.attendies_panel);
            industry_panel = (LinearLayout) itemView.findViewById(R.id.industry_panel);
            location_panel = (LinearLayout) itemView.findViewById(R.id.location_panel);
            time_panel = (LinearLayout) itemView.findViewById(R.id.time_panel);
            school_panel = (LinearLayout) itemView.findViewById(R.id.school_panel);
            graduation_year_panel = (LinearLayout) itemView.findViewById(R.id.graduation_year_panel);
            public_profile_button_panel = (LinearLayout) itemView.findViewById(R.id.public_profile_button_panel);
            user_profile_button_panel = (LinearLayout) itemView.findViewById(R.id.user_profile_button_panel);
            delete = (AATextView) itemView.findViewById(R.id.delete);
            edit = (AATextView) itemView.findViewById(R.id.edit);
        }

    }
    /**
     * Binds a single event row: text and visibility for each detail panel, the RSVP and cancel
     * buttons, and the click handlers that call back into the adapter's network methods.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView event_photo;
        AATextView event_name, event_type, virtual_physical, attendies, industry;
        AATextView location, time, school, graduation, cancel_rsvp, rsvp;
        ProgressBar progress;
        AATextView resveclose;
        LinearLayout attendies_panel, industry_panel, location_panel, time_panel, school_panel, graduation_year_panel;
        LinearLayout public_profile_button_panel, user_profile_button_panel;
        AATextView delete, edit;

        ContentViewHolder(View itemView) {
            super(itemView);
            event_photo = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            event_name = (AATextView) itemView.findViewById(R.id.event_name);
            event_type = (AATextView) itemView.findViewById(R.id.event_type);
            virtual_physical = (AATextView) itemView.findViewById(R.id.virtual_physical);
            attendies = (AATextView) itemView.findViewById(R.id.attendies);
            industry = (AATextView) itemView.findViewById(R.id.industry);
            location = (AATextView) itemView.findViewById(R.id.location);
            time = (AATextView) itemView.findViewById(R.id.time);
            school = (AATextView) itemView.findViewById(R.id.school);
            graduation = (AATextView) itemView.findViewById(R.id.graduation);
            cancel_rsvp = (AATextView) itemView.findViewById(R.id.cancel_rsvp);
            rsvp = (AATextView) itemView.findViewById(R.id.rsvp);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
            resveclose = (AATextView) itemView.findViewById(R.id.resveclose);

            attendies_panel = (LinearLayout) itemView.findViewById(R.id.attendies_panel);
            industry_panel = (LinearLayout) itemView.findViewById(R.id.industry_panel);
            location_panel = (LinearLayout) itemView.findViewById(R.id.location_panel);
            time_panel = (LinearLayout) itemView.findViewById(R.id.time_panel);
            school_panel = (LinearLayout) itemView.findViewById(R.id.school_panel);
            graduation_year_panel = (LinearLayout) itemView.findViewById(R.id.graduation_year_panel);
            public_profile_button_panel = (LinearLayout) itemView.findViewById(R.id.public_profile_button_panel);
            user_profile_button_panel = (LinearLayout) itemView.findViewById(R.id.user_profile_button_panel);
            delete = (AATextView) itemView.findViewById(R.id.delete);
            edit = (AATextView) itemView.findViewById(R.id.edit);
        }
        /**
         * Every field is read from the list at position. That is the same object as
         * attending_events, because onBindViewHolder took it from the list at that index.
         */
        void bind(final ItemsItem attending_events, final int position) {
            Glide.with(context).load(itemsItemArrayList.get(position).getMedia().getUrl()).into(event_photo);
            // Runs of whitespace become single spaces before capitalizing. Example: a title with a
            // tab and two spaces between words ends up with one space between them.
            event_name.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));

            event_type.setText(itemsItemArrayList.get(position).getEventType().getType());
            if (itemsItemArrayList.get(position).isIsVirtual()) {
                virtual_physical.setText("Virtual");
            } else {
                virtual_physical.setText("On Ground");
            }

            // With an attendee count of 0 or less the panel is hidden. Otherwise it reads, for
            // example, "3 attending".
            if (itemsItemArrayList.get(position).getEventAttendingCount() > 0) {
                attendies_panel.setVisibility(View.VISIBLE);
                attendies.setText(itemsItemArrayList.get(position).getEventAttendingCount() + " attending");
            } else {
                attendies_panel.setVisibility(View.GONE);
            }
            if (itemsItemArrayList.get(position).getIndustries().size() > 0) {
                industry_panel.setVisibility(View.VISIBLE);
                String ind_name = "";

                // Joins industry names with ", ". Example: two industries named Finance and Health
                // give "Finance, Health".
                for (IndustriesItem item : itemsItemArrayList.get(position).getIndustries()) {
                    if (ind_name.length() == 0) {
                        ind_name = item.getName();
                    } else {
                        ind_name += ", " + item.getName();
                    }
                }
                industry.setText(ind_name);
            } else {
                industry_panel.setVisibility(View.GONE);
            }

            // The location panel is shown only when an address object is present; its formatted
            // address is displayed.
            if (itemsItemArrayList.get(position).getAddress() != null) {
                location_panel.setVisibility(View.VISIBLE);
                location.setText(itemsItemArrayList.get(position).getAddress().getFormattedAddress());
            } else {
                location_panel.setVisibility(View.GONE);
            }

            // The time panel needs both a start and an end. If either is null, the panel is
            // hidden.
            if (itemsItemArrayList.get(position).getStartDateTime() != null && itemsItemArrayList.get(position).getEndDateTime() != null) {
                time_panel.setVisibility(View.VISIBLE);

                String time_data = itemsItemArrayList.get(position).getStartDateTime();
                StringBuilder sb=new StringBuilder(time_data);
                // The character at index 10, the first one after the yyyy-MM-dd date, becomes a
                // comma so the string matches the parse pattern. The string must therefore be at
                // least 11 characters long. DateFormat.parse(String) ignores text after the
                // seconds field.
                sb.setCharAt(10, ',');

                // HH is the 24-hour field, so no am/pm marker is needed in this input pattern.
                SimpleDateFormat startParseFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date cdate = null;
                try {
                    cdate = startParseFormat.parse(sb.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A "." separates date and time in the output, so splitting on it gives two parts:
                // the date in MMM dd, yyyy form and a 12-hour time with its marker, such as "06:30
                // PM".
                SimpleDateFormat startShowFormat = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                String convertedDate = startShowFormat.format(cdate);
                System.out.println(convertedDate);
                String[] data = convertedDate.split("\\.");

                String start_date = data[0];
                String start_time = data[1];

                String time_data1 = itemsItemArrayList.get(position).getEndDateTime();
                StringBuilder sb1=new StringBuilder(time_data1);
                sb1.setCharAt(10, ',');


                // The end time is handled the same way as the start, using its own parse and
                // display formats.
                SimpleDateFormat endParseFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date cdate1 = null;
                try {
                    cdate1 = endParseFormat.parse(sb1.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat endShowFormat = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                String convertedDate1 = endShowFormat.format(cdate1);
                System.out.println(convertedDate1);
                String[] data1 = convertedDate1.split("\\.");

                String end_date = data1[0];
                String end_time = data1[1];

               // A one-day event gives "<date>, 06:30 PM to 09:00 PM". When the dates differ, both
               // appear: "<start date> <start time> - <end date> <end time>".
               if (start_date.equalsIgnoreCase(end_date)) {
                   time.setText(start_date + ", " + start_time + " to " + end_time);
               } else {
                    time.setText(start_date + " " + start_time + " - " + end_date + " " + end_time);
                }
            } else {
                time_panel.setVisibility(View.GONE);
            }

            // The school and graduation-year panels are shown or hidden together. School names are
            // joined with ", " like the industries, and the year range comes from the item's from
            // and to values.
            if (itemsItemArrayList.get(position).getSchools().size() > 0) {
                school_panel.setVisibility(View.VISIBLE);
                graduation_year_panel.setVisibility(View.VISIBLE);
                String school_name = "";
                for (SchoolsItem item : itemsItemArrayList.get(position).getSchools()) {
                    if (school_name.length() == 0) {
                        school_name = item.getName();
                    } else {
                        school_name += ", " + item.getName();
                    }
                }
                school.setText(school_name);
                graduation.setText("Graduating Year: " + itemsItemArrayList.get(position).getGraduationYearFrom() + " - " +
                        itemsItemArrayList.get(position).getGraduationYearTo());

            } else {
                school_panel.setVisibility(View.GONE);
                graduation_year_panel.setVisibility(View.GONE);
            }

            // Compares the event's creator with the logged-in user id, ignoring case, to pick
            // which button panel to show: one for the creator and the other for everyone else.
            if (!itemsItemArrayList.get(position).getCreatedUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                public_profile_button_panel.setVisibility(View.VISIBLE);
                user_profile_button_panel.setVisibility(View.GONE);
            } else {
                public_profile_button_panel.setVisibility(View.GONE);
                user_profile_button_panel.setVisibility(View.VISIBLE);
            }

            // The first two branches apply when the loaded profile is not the logged-in user, and
            // they follow the RSVP flag. The third shows RSVP for an unflagged event the user
            // created. Everything else shows cancel. Example: on one's own profile, an unflagged
            // event created by someone else reaches the last branch and shows cancel.
            if (itemsItemArrayList.get(position).isUserRSVPFlag() && !AppConstant.profile_data.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                cancel_rsvp.setVisibility(View.VISIBLE);
                rsvp.setVisibility(View.GONE);
            } else if (!itemsItemArrayList.get(position).isUserRSVPFlag() && !AppConstant.profile_data.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                cancel_rsvp.setVisibility(View.GONE);
                rsvp.setVisibility(View.VISIBLE);
            } else if (!itemsItemArrayList.get(position).isUserRSVPFlag() && itemsItemArrayList.get(position).getCreatedUserId()
                    .equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                cancel_rsvp.setVisibility(View.GONE);
                rsvp.setVisibility(View.VISIBLE);
            } else {
                cancel_rsvp.setVisibility(View.VISIBLE);
                rsvp.setVisibility(View.GONE);
            }

            // For an expired event the cancel button is hidden and the closed label is shown. The
            // RSVP button keeps whatever visibility the step above gave it.
            if (itemsItemArrayList.get(position).isEventExpired()) {
                cancel_rsvp.setVisibility(View.GONE);
                resveclose.setVisibility(View.VISIBLE);
            } else {
                resveclose.setVisibility(View.GONE);
            }

            rsvp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Network is checked here and again inside rsvpEvent. Both branches send the
                    // same request.
                    if (AppConstant.isNetworkAvail(context)) {
                        if (isPublicProfile) {
                            rsvpEvent(position, progress);
                        }else
                        {
                            rsvpEvent(position, progress);
                        }
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });

            // A cancel asks for confirmation first. Only "Yes" calls cancelAttendingEvent, with
            // this row's position and its progress bar. Both buttons close the dialog.
            cancel_rsvp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(context.getString(R.string.event_cancel_txt));
                        builder.setCancelable(true);

                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelAttendingEvent(position, progress);
                                dialog.cancel();
                            }
                        });

                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });

            attendies_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event id is handed over through a static field on AppConstant, and the
                    // intent carries no extra.
                    AppConstant.selected_event_id = itemsItemArrayList.get(position).getId();

              Intent intent = new Intent(context, ViewAllAttendingEvent.class);
            context.startActivity(intent);

                }
            });

            event_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The details page gets the event's slug URL as the "slug_url" extra.
                    context.startActivity(new Intent(context, EventPostDetailsPage.class).putExtra("slug_url", itemsItemArrayList.get(position).getSlugUrl()));
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete has no confirmation dialog. The network check happens inside
                    // deleteHostedEvent.
                    deleteHostedEvent(position, progress);
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        // Sets a static flag before opening AddPostActivity, then passes the slug
                        // URL and a PostTypeCode of "10", both as strings, in a bundle.
                        AppConstant.isFromHostedEvent=true;
                        Bundle bundle = new Bundle();
                        bundle.putString("slug_url", itemsItemArrayList.get(position).getSlugUrl());
                        bundle.putString("PostTypeCode",String.valueOf(10));
                        Intent intent = new Intent(context.getApplicationContext(), AddPostActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });

        }
    }

    /**
     * Holds one ad row's pager together with the scroll listener and page listener it registered,
     * so that each rebind or restart can remove the earlier ones before adding new ones.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        Timer timer;
        int currentPage = 0;
        int NUM_PAGES = 0;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;

        AutoScrollViewPager viewpager;
        View bottom_view;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;

        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            // The row's bottom divider view is hidden for ad rows.
            bottom_view.setVisibility(View.GONE);
        }

        /**
         * Sets the shared pager adapter and installs a fresh scroll listener. The pager restarts
         * only in response to RecyclerView scroll callbacks, not at bind time. mRecyclerView must
         * already be set.
         */
        void bind(final MediasItem mediasItem, final int position) {


            viewpager.setAdapter(adsViewPagerAdapter);

            adsViewPagerAdapter.notifyDataSetChanged();


            // Only a LinearLayoutManager offers findFirstCompletelyVisibleItemPosition. With any
            // other layout manager no listener is added and the pager is never restarted here.
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if(getItemCount()>0) {
                    final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                    // Each bind replaces this holder's previous scroll listener on the RecyclerView,
                    // so listeners do not build up as the ad row is rebound.
                    if (scrollListener != null) {
                        mRecyclerView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // isScrolling is set when the user starts dragging the list.
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                isScrolling = true; //when user scroll recyclerview isscroll flag set true
                            }

                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // This returns RecyclerView.NO_POSITION (-1) when no row is fully
                            // visible. Since -1 % 5 is -1 in Java, that value never restarts the
                            // pager.
                            int firstVisiblePos = llm.findFirstCompletelyVisibleItemPosition();
                            // Once the list leaves the position that last caused a restart, the
                            // guard clears, so coming back to it counts again.
                            if (firstVisiblePos != isaddedPos) {
                                isadded = false;
                            }

                                // Eligible positions are multiples of 5: 0, 5, 10 and so on. The
                                // first two checks are already covered by the modulo test. Only an
                                // ad holder whose row is on screen restarts its own pager.
                                if (itemView.isAttachedToWindow() && ((firstVisiblePos == 0&&!isadded)||(firstVisiblePos == 5&&!isadded)||(firstVisiblePos%5==0&&!isadded))) {
                                    if(firstVisiblePos>=5)
                                    {
                                        // Only positions of 5 and above are recorded; a restart at
                                        // 0 leaves the value as it was.
                                        lastAdPosition=firstVisiblePos;
                                    }
                                    // Resets this holder's pager to page 0 and starts auto-scroll
                                    // with a 14000 ms delay, then sets the interval to 10000 ms.
                                    viewpager.setCurrentItem(0);
                                    viewpager.startAutoScroll(14000);
                                    viewpager.setInterval(10000);
                                    // Cancelling the old Timer discards its scheduled tasks and
                                    // ends its thread before a new Timer takes its place.
                                    if (timer != null) timer.cancel();
                                    timer=new Timer();

                                    currentPage = 0;
                                    isadded = true;
                                    isaddedPos = firstVisiblePos;
                                    // Reset to 0 together with the pager. Since the page listener
                                    // reports only a change of index, page 0 would never be
                                    // reported by it, so the call below reports page 0 straight
                                    // away.
                                    viewpager_viewcount_postion = 0;
                                    BusinessCount(0);
                                    // report a view for each newly shown ad page; each restart
                                    // replaces the previous page listener
                                    if (pageListener != null) {
                                        viewpager.removeOnPageChangeListener(pageListener);
                                    }
                                    pageListener = new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            // onPageScrolled fires many times during a swipe, with
                                            // the index of the left-hand page. Trace from page 0
                                            // to 1: the index stays 0 while moving, then settles
                                            // at 1 and gets one report. Going back from 1 to 0
                                            // reports 0 as soon as the scroll begins.
                                            if (viewpager_viewcount_postion != position) {
                                                viewpager_viewcount_postion = position;
                                                BusinessCount(position);
                                            }
                                        }

                                        @Override
                                        public void onPageSelected(int position) {

                                        }
                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                        }
                                    };
                                    viewpager.addOnPageChangeListener(pageListener);
                                }

                        }

                    };
                    // Added on the shared RecyclerView, so it receives every scroll of the list,
                    // not just scrolls while this ad row is visible.
                    mRecyclerView.addOnScrollListener(scrollListener);
                }
            }
        }
    }

    /**
     * Posts a view record for media item p, holding the logged-in user id plus that item's
     * university and advertise ids, to the ads service. p is used directly as an index into
     * mediasItems, so it must fall between 0 and the list size minus one.
     */
    public void BusinessCount(int p) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();

        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(p).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(p).getAdvertiseId());


        // The request is queued without waiting. The returned Integer is ignored, a failure is
        // only logged, and nothing is retried.
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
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
