/*
 * Shows recommended events in a RecyclerView, one row per item of the list handed to the
 * constructor, and wires each row's taps to other screens or network calls. onBindViewHolder fills
 * the image, title, description, address, attending count, a start–end time range rebuilt from the
 * item's date-time strings, and a school summary, hiding each panel whose data is absent. The save
 * button calls rsvpEvent, which sends an RSVP and on success drops the item from the list and
 * tells the host through CallbackInterface. The message button calls getSpecificConversation,
 * which loads a conversation, copies it into static AppConstant fields and only then opens the
 * messaging screen.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.SchoolsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ViewAllAttendingEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterRecommendedEvents extends RecyclerView.Adapter<AdapterRecommendedEvents.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list object, so the removal
     * in rsvpEvent also changes the caller's list.
     */
    private List<ItemsItem> itemList= new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * May be null; rsvpEvent checks it before calling back.
     */
    private CallbackInterface callbackInterface;
    ProgressBar progress;
    // data is passed into the constructor
    public AdapterRecommendedEvents(Context context, List<ItemsItem> itemList,
                                    CallbackInterface callbackInterface) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
        this.callbackInterface = callbackInterface;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recommended_events, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every optional panel below is set to VISIBLE or GONE in both branches, because a
        // recycled row would otherwise keep the visibility from the item it showed before.
        final ItemsItem item = itemList.get(position);
        Glide.with(context)
                .load(item.getMedia().getUrl())
                .into(holder.postImage);

        // The item's text goes through AppConstant.capitalize before it is shown.
        holder.event_name.setText(AppConstant.capitalize(item.getTitle()));
        holder.event_desc.setText(item.getDescription());
        if (item.getAddress()!=null){
            holder.location_panel.setVisibility(View.VISIBLE);
            String address="";

            // Only the formatted address is shown; the rest of the address object is not read
            // here.
            address = item.getAddress().getFormattedAddress();
            holder.location.setText(address);
        }else {
            holder.location_panel.setVisibility(View.GONE);
        }


        holder.event_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The details screen receives the event only as its "slug_url" extra.
                context.startActivity(new Intent(context, EventPostDetailsPage.class)
                        .putExtra("slug_url", itemList.get(position).getSlugUrl())

                );
            }
        });

        // A count of zero or less hides the whole attendee panel, which also removes its tap
        // target.
        if (item.getEventAttendingCount()>0){
            holder.attendies_panel.setVisibility(View.VISIBLE);
            holder.attendies.setText(item.getEventAttendingCount()+" attending");
        }else {
            holder.attendies_panel.setVisibility(View.GONE);
        }

        // Both ends are needed: if either string is null the time panel is hidden rather than
        // showing half a range.
        if (item.getStartDateTime()!=null && item.getEndDateTime()!=null){
            holder.time_panel.setVisibility(View.VISIBLE);

            // replace the date/time separator so the pattern below can parse it
            String startDateArray=item.getStartDateTime();
            StringBuilder startDate=new StringBuilder(startDateArray);
            // Index 10 is the first character after the ten-character "yyyy-MM-dd" part, so the
            // string must hold at least eleven characters or setCharAt throws.
            startDate.setCharAt(10,',');

            // "HH" is the 0–23 hour field, so an hour such as 12 or 14 is read as given.
            SimpleDateFormat dateFormatStart=new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
            Date startDateObject = null;
            try {
                startDateObject = dateFormatStart.parse(startDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The dot in this output pattern is a marker for the split below: "hh" and "aaa" give
            // a 12-hour clock with an AM/PM marker, so a time of 14:05:00 comes out as "02:05 PM"
            // after the dot, with "MMM dd, yyyy" before it.
            SimpleDateFormat split=new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");

            String timeStart=split.format(startDateObject);
            System.out.println(timeStart);

            // The split yields the date text at index 0 and the time text at index 1, which are
            // rejoined with a space for display.
            String[] time_spliting=timeStart.split("\\.");

            String start_date = time_spliting[0];
            String start_time = time_spliting[1];


            String endDateArray=item.getEndDateTime();
            StringBuilder endDate=new StringBuilder(endDateArray);
            // The end value goes through the same separator swap, parse and reformat steps as the
            // start value.
            endDate.setCharAt(10,',');

            SimpleDateFormat dateFormatEnd=new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
            Date endDateObject = null;
            try {
                endDateObject = dateFormatEnd.parse(endDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat splitend=new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");

            String timeEnd=splitend.format(endDateObject);
            System.out.println(timeEnd);

            String[] time_spliting_end=timeEnd.split("\\.");

            String end_date = time_spliting_end[0];
            String end_time = time_spliting_end[1];

            // The final text has the form "<start date> <start time> - <end date> <end time>",
            // repeating the date even when both ends fall on the same day.
            holder.time.setText(start_date + " " + start_time + " - " + end_date +" " + end_time);
        }else {
            holder.time_panel.setVisibility(View.GONE);

        }

        if (item.getSchools().size()>0){
            holder.school_panel.setVisibility(View.VISIBLE);
            holder.graduation_year_panel.setVisibility(View.VISIBLE);
            final ArrayList<SchoolsItem> schoolItems = new ArrayList<>();
            schoolItems.addAll(item.getSchools());
            java.util.List<java.lang.String> school = new ArrayList<>();
            for (int j=0; j< schoolItems.size(); j++ ){
                school.add(schoolItems.get(j).getName());

            }
            String collgenames= school.toString().replaceAll("[\\s\\[\\]]","");
            String mySchool="";
            // With more than one school only the first name is shown plus a count of the rest, so
            // three schools give "<first name> + 2 more".
            if (item.getSchools().size()>1){
                 mySchool = item.getSchools().get(0).getName()+" + "+(item.getSchools().size()-1)+ " more";
            }else {
                 mySchool = item.getSchools().get(0).getName();
            }
            holder.school.setText(mySchool);
            // The graduation-year text is shown whenever at least one school is listed, using both
            // year bounds of the item.
            holder.graduation.setText("Restricted to "+item.getGraduationYearFrom()+" - "+item.getGraduationYearTo());
        }else {
            holder.school_panel.setVisibility(View.GONE);
            holder.graduation_year_panel.setVisibility(View.GONE);
        }

        holder.attendies_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The started Intent carries no extras, so the event id reaches the next screen
                // only through this static field.
                AppConstant.selected_event_id = itemList.get(position).getId();
                Intent intent = new Intent(context, ViewAllAttendingEvent.class);
                context.startActivity(intent);
            }
        });

        holder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own spinner is passed so rsvpEvent can show and hide the progress for
                // just this row.
                rsvpEvent(position,holder.progressBar);
            }
        });

        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The conversation is requested with the id of the user who created the event.
                getSpecificConversation(itemList.get(position).getCreatedUserId());
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }



    /**
     * Looks up each child view once when the row view is created, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ProgressBar progressBar;
        AATextView event_name, event_desc, showMoreToggle, attendies, location, time, school, graduation, save, connect, unsave,message;
        LinearLayout location_panel, time_panel, school_panel, graduation_year_panel, attendies_panel;
        ImageView postImage;

        ViewHolder(View itemView) {
            super(itemView);
            progressBar=itemView.findViewById(R.id.progress);
            event_name = itemView.findViewById(R.id.event_name);
            event_desc = itemView.findViewById(R.id.event_desc);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
            attendies = itemView.findViewById(R.id.attendies);
            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            school = itemView.findViewById(R.id.school);
            graduation = itemView.findViewById(R.id.graduation);

            location_panel = itemView.findViewById(R.id.location_panel);
            time_panel = itemView.findViewById(R.id.time_panel);
            school_panel = itemView.findViewById(R.id.school_panel);
            graduation_year_panel = itemView.findViewById(R.id.graduation_year_panel);
            attendies_panel = itemView.findViewById(R.id.attendies_panel);
            postImage = itemView.findViewById(R.id.postImage);
            save=itemView.findViewById(R.id.save);
            message=itemView.findViewById(R.id.message);
         }
    }


    /**
     * Implemented by the host; rsvpEvent calls it with true after a successful RSVP has removed
     * the item.
     */
    public interface CallbackInterface {

        void onhandleSelection(boolean vall);
    }

    /**
     * Takes an adapter position, not an item id, and returns that list entry.
     */
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }


    /**
     * Shows the row's spinner, sends the RSVP, and on HTTP 200 removes the item that was RSVPed and
     * refreshes the entire list. Without a network connection it shows a toast and sends nothing.
     */
    public void rsvpEvent(final int postion, final ProgressBar progress){
        if (AppConstant.isNetworkAvail(context)){
            progress.setVisibility(View.VISIBLE);
            // The item is captured at tap time so the later removal targets the same object even
            // if positions have shifted.
            final ItemsItem rsvpItem = itemList.get(postion);
            Call<Boolean> call= RetrofitInitialization.getAAService().rsvpEvent(PreferenceManger.getStringValue("access_token"),
                    rsvpItem.getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // Any response other than a successful 200 only hides the spinner and leaves
                    // the list unchanged.
                    if (response.isSuccessful() && response.code()==200)
                    {
                        // Removes the event that was answered, wherever it now sits in the list.
                        itemList.remove(rsvpItem);
                        // notifyDataSetChanged redraws every row, so the positions captured in
                        // other rows' listeners are bound afresh.
                        notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                        Log.e("Cancel RSVp  ", "event Cancelled");
                        if (callbackInterface !=null){
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here","adapter");

                        }
                    }else progress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                }
            });

        }else new CustomToast(context).alert(context.getString(R.string.connection_check));
    }

    /**
     * Runs only with a network connection; otherwise it shows the connection toast and sends
     * nothing.
     */
    public void getSpecificConversation(String user_id){
        if (AppConstant.isNetworkAvail(context)) {

            Call<SpecificConversation> call = RetrofitInitialization.getAAService()
                    .getSpecificConversation(PreferenceManger.getStringValue("access_token"), user_id);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Non-200 responses and failures are ignored, so the messaging screen never
                    // opens without the static fields below being filled first.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        // The id passed in is stored next to the user id the response reports in
                        // OpponentId.
                        AppConstant.messageUserId = user_id;
                        // A null headline is stored as an empty string so the messaging screen
                        // always finds a String there.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else AppConstant.messageHeadline = "";
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity be started when the adapter's
                        // context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else
            new CustomToast(context).alert(context.getString(R.string.connection_check));
    }

}
