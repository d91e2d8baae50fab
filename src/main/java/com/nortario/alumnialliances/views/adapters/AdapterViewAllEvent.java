/*
 * Binds recommended events to cards that show the media image, title, description, an optional
 * address, a formatted time range, the allowed schools with graduation years, and the creator's
 * name, photo and first class year. Each optional section is shown or hidden with VISIBLE and GONE
 * on every bind, so the panels of a recycled card match the event bound to it. The time range is
 * built by parsing the server's start and end strings and reformatting them into a date part and a
 * 12-hour time part. Tapping the title opens EventPostDetailsPage by slug, and the creator's name
 * or photo opens ProfileActivity. getSpecificConversation repeats the conversation-loading flow of
 * AdapterViewAllAttendingEvent.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterViewAllEvent extends RecyclerView.Adapter<AdapterViewAllEvent.ViewHolder> {

     /**
      * The constructor replaces this empty list with the caller's list, which the adapter then
      * reads directly.
      */
     private  List<ItemsItem> itemList = new ArrayList<>();
     private LayoutInflater mInflater;
     private Context context;

     public AdapterViewAllEvent(Context context, List<ItemsItem> itemList) {
         this.mInflater = LayoutInflater.from(context);
         this.context=context;
         this.itemList=itemList;

     }

     // inflates the row layout from xml when needed

     @NonNull
     @Override
     public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
         View view = mInflater.inflate(R.layout.item_view_all_event, parent, false);

         return new ViewHolder(view);
     }

     @Override
     public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
         ItemsItem itemsItem=itemList.get(position);
            // getMedia() must be non-null; the image is loaded from its URL with no placeholder or
            // error image.
            Glide.with(context).load(itemsItem.getMedia().getUrl()).into(holder.postImage);
            String event_title=itemsItem.getTitle();
            holder.event_name.setText(event_title);
            holder.event_desc.setText(itemsItem.getDescription());

         // A missing address hides the whole location panel with GONE, so it takes no space in the
         // card.
         if (itemsItem.getAddress() != null){
             holder.location_panel.setVisibility(View.VISIBLE);
             holder.location.setText(itemsItem.getAddress().getFormattedAddress());
         }else {
             holder.location_panel.setVisibility(View.GONE);
         }

         // Both start and end are needed; if either one is null, the time panel is hidden and no
         // parsing happens.
         if (itemsItem.getStartDateTime() != null && itemsItem.getEndDateTime() != null){
             holder.time_panel.setVisibility(View.VISIBLE);
             Date startDate = null;
             Date endDate = null;
             String str_start=itemsItem.getStartDateTime();
             // Index 10 is where the date meets the time in a value shaped like
             // yyyy-MM-dd?HH:mm:ss, so a string shorter than 11 characters throws here; that
             // separator becomes a comma to match the parse pattern.
             StringBuilder builder_start = new StringBuilder(str_start);
             builder_start.setCharAt(10, ',');
             // "HH" is the 0-23 hour field. If parsing fails, startDate stays null and the format
             // call below throws.
             SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
             try {
                 startDate = sdf.parse(builder_start.toString());
             } catch (ParseException e) {
                 e.printStackTrace();
             }
             // The period in this pattern is only a split mark, separating the "MMM dd, yyyy" date
             // from the 12-hour "hh:mm aaa" time, so a 14:30 start gives the time part "02:30 PM".
             SimpleDateFormat fmt = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
             String convert_startDate= fmt.format(startDate);
             System.out.println(convert_startDate);
             String[] parts_start = convert_startDate.split("\\.");
             String start_date_part = parts_start[0];
             String start_time_part = parts_start[1];

             // The end value goes through the same steps as the start value, with its own parser
             // and formatter.
             String str_end=itemsItem.getEndDateTime();
             StringBuilder builder_end = new StringBuilder(str_end);
             builder_end.setCharAt(10, ',');
             SimpleDateFormat sdf_end = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
             try {
                 endDate = sdf_end.parse(builder_end.toString());
             } catch (ParseException e) {
                 e.printStackTrace();
             }
             SimpleDateFormat fmt_end = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
             String convert_endDate = fmt_end.format(endDate);
             System.out.println(convert_endDate);
             String[] parts_end = convert_endDate.split("\\.");
             String end_date_part = parts_end[0];
             String end_time_part = parts_end[1];

             // Only the date parts are compared, ignoring case: on the same day the text is "date,
             // 02:30 PM to 05:00 PM", and on different days it is "start date - end date, 02:30 PM
             // to 05:00 PM".
             if (start_date_part.equalsIgnoreCase(end_date_part)){
                 holder.time.setText(start_date_part+", "+start_time_part+" to "+end_time_part);
             }else {
                 holder.time.setText(start_date_part+" - "+end_date_part+", "+start_time_part+" to "+end_time_part);
             }

         }else {
             holder.time_panel.setVisibility(View.GONE);
         }

         // getSchools() must not be null; an empty list hides the school and graduation-year
         // panels together.
         if (itemsItem.getSchools().size() > 0){
             holder.school_panel.setVisibility(View.VISIBLE);
             holder.graduation_year_panel.setVisibility(View.VISIBLE);

             // The schools are copied into a local list before their names are collected.
             List<SchoolsItem> schools = new ArrayList<SchoolsItem>();
             schools.addAll(itemsItem.getSchools());

             List<String> list = new ArrayList<>();

            for (int i = 0; i < schools.size(); i++) {
                list.add(schools.get(i).getName());
            }

             // toString wraps the names in brackets and joins them with ", "; removing every
             // whitespace and bracket turns [North High, East] into NorthHigh,East.
             String name = list.toString().replaceAll("[\\s\\[\\]]", "");
             holder.school.setText(name);
             // Shows "Restricted to from - to" whenever any school is listed, with the two years
             // joined as they are returned.
             holder.graduation.setText("Restricted to "+itemsItem.getGraduationYearFrom()+" - "+itemsItem.getGraduationYearTo());

         }else {
             holder.school_panel.setVisibility(View.GONE);
             holder.graduation_year_panel.setVisibility(View.GONE);
         }

         // Without a creator, the whole owner block is hidden; otherwise the name goes through
         // AppConstant.capitalize and the photo is loaded.
         if (itemsItem.getCreatedBy() != null){
             holder.owner_layout.setVisibility(View.VISIBLE);
             String user_name=itemsItem.getCreatedBy().getFullName();
             user_name=AppConstant.capitalize(user_name);
             holder.user_name.setText(user_name);
             Glide.with(context).load(itemsItem.getCreatedBy().getPhotoUrl()).into(holder.user_photo);
             // Only the first education entry is used.
             if (itemsItem.getCreatedBy().getEducations() != null && !itemsItem.getCreatedBy().getEducations().isEmpty()){
                 holder.year_layout.setVisibility(View.VISIBLE);
                 holder.year.setText("Class of "+itemsItem.getCreatedBy().getEducations().get(0).getYear());
             }else {
                 holder.year_layout.setVisibility(View.GONE);
             }
         }else {
             holder.owner_layout.setVisibility(View.GONE);
         }




         // Opens the event details with slug_url, which is read from itemList at tap time using
         // the position bound here.
         holder.event_name.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent=new Intent(context, EventPostDetailsPage.class);
                 intent.putExtra("slug_url",itemList.get(position).getSlugUrl());
                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 context.startActivity(intent);
             }
         });

         // The name tap and the photo tap both open the profile for getCreatedUserId(), not for an
         // id taken from getCreatedBy().
         holder.user_name.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 final Intent intent=new Intent(context,ProfileActivity.class);
                 intent.putExtra("user_id",itemList.get(position).getCreatedUserId());
                 context.startActivity(intent);
             }
         });


         holder.user_photo.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 final Intent intent=new Intent(context,ProfileActivity.class);
                 intent.putExtra("user_id",itemList.get(position).getCreatedUserId());
                 context.startActivity(intent);
             }
         });
     }



     // total number of rows
     @Override
     public int getItemCount() {
         return itemList.size();
     }


     // stores and recycles views as they are scrolled off screen
     public class ViewHolder extends RecyclerView.ViewHolder {
         AATextView event_name, event_desc, showMoreToggle, location, time, school, graduation;
         LinearLayout location_panel, time_panel, school_panel, graduation_year_panel;
         ImageView postImage;
         AATextView connect, save, unsave, message;
         CircleImageView user_photo;
         AATextView user_name;
         AATextView year;
         LinearLayout owner_layout,year_layout;

         ViewHolder(View itemView) {
             super(itemView);

             event_name = itemView.findViewById(R.id.event_name);
             event_desc = itemView.findViewById(R.id.event_desc);
             showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
             location = itemView.findViewById(R.id.location);
             time = itemView.findViewById(R.id.time);
             school = itemView.findViewById(R.id.school);
             graduation = itemView.findViewById(R.id.graduation);
             location_panel = itemView.findViewById(R.id.location_panel);
             time_panel = itemView.findViewById(R.id.time_panel);
             school_panel = itemView.findViewById(R.id.school_panel);
             graduation_year_panel = itemView.findViewById(R.id.graduation_year_panel);
             postImage = itemView.findViewById(R.id.postImage);
             connect = itemView.findViewById(R.id.connect);
             save = itemView.findViewById(R.id.save);
             unsave = itemView.findViewById(R.id.unsave);
             message = itemView.findViewById(R.id.message);
             user_photo = itemView.findViewById(R.id.user_photo);
             user_name=itemView.findViewById(R.id.user_name);
             year=itemView.findViewById(R.id.year);
             owner_layout=itemView.findViewById(R.id.owner_layout);
             year_layout=itemView.findViewById(R.id.year_layout);

         }


     }

     // convenience method for getting data at click position


     public ItemsItem getItem(int id) {
         // Throws IndexOutOfBoundsException when id is outside 0 to size-1.
         return itemList.get(id);

     }

     /**
      * When online, it requests the conversation with userid using the stored access token. On
      * status 200 it copies the reply into AppConstant's static message fields and opens
      * MessangingDataActivity. Other status codes and onFailure do nothing, and when offline a
      * toast is shown instead.
      */
     public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            // A null headline is stored as an empty string, so the previous
                            // conversation's headline is not left behind.
                            AppConstant.messageHeadline = "";
                        }
                        // Started only after every static field is set, with NEW_TASK because
                        // context may not be an Activity.
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else {
             CustomToast toast=new CustomToast(context);
             toast.alert(context.getString(R.string.connection_check));
        }
    }

}
