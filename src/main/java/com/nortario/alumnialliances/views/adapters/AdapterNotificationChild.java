/*
 * Binds notification child entries into list_item_notification rows, hiding most of the layout and
 * showing only the sender's title, photo, school and a congratulate action. Tapping the title or
 * photo opens ProfileActivity with the sender's user id. Tapping the congratulate text writes
 * values into static AppConstant fields, chosen by the global workAniversy and isFromGraduation
 * flags, and then calls getSpecificConversation. That method fetches the conversation for the
 * sender and stores its messages and the other user's details in AppConstant fields before
 * starting MessangingDataActivity, so those fields are filled before the activity is launched.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.ChildItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNotificationChild extends RecyclerView.Adapter<AdapterNotificationChild.ViewHolder> {

    /**
     * The context is used for Glide loads and for every startActivity call. The list is read by
     * position on each bind and click and is kept as passed in, not copied.
     */
    Context context;
    List<ChildItem> childItems;
    public AdapterNotificationChild(Context context, List<ChildItem> childItems) {
        this.context = context;
        this.childItems = childItems;
    }

    @NonNull
    @Override
    public AdapterNotificationChild.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        return new AdapterNotificationChild.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterNotificationChild.ViewHolder holder, int position) {

        // Holders are recycled, so every bind first hides each optional view a previous row may
        // have shown. Only congo_linear is forced visible here; later steps reveal the title,
        // photo and school when data is present.
        holder.analytics.setVisibility(View.GONE);
        holder.datetime.setVisibility(View.GONE);
        holder.post_name.setVisibility(View.GONE);
        holder.totalActionCount.setVisibility(View.GONE);
        holder.user_name.setVisibility(View.GONE);
        holder.location_panel.setVisibility(View.GONE);
        holder.time_panel.setVisibility(View.GONE);
        holder.comment.setVisibility(View.GONE);
        holder.view_msg.setVisibility(View.GONE);
        holder.view_post.setVisibility(View.GONE);
        holder.view_profile.setVisibility(View.GONE);
        holder.rockstar_view.setVisibility(View.GONE);
        holder.birthday.setVisibility(View.GONE);
        holder.see_complete.setVisibility(View.GONE);
        holder.congo_linear.setVisibility(View.VISIBLE);
        holder.progress.setVisibility(View.GONE);


        // The title appears only for a non-null, non-empty sender name; otherwise it is hidden and
        // its click listener below has nothing visible to receive taps.
        if (childItems.get(position).getFromFullName()!=null && childItems.get(position).getFromFullName().length()>0){
            holder.event_title.setVisibility(View.VISIBLE);

            // The name is wrapped in bold blue HTML and only rendered as markup in the anniversary
            // branch through Html.fromHtml. For 5 years at a company the text reads "Congratulate
            // <name> completed 5 years at <company>".
            String userName = "<b> <font color=\"#3573d6\">"+AppConstant.capitalize(childItems.get(position).getFromFullName())+"</font> </b> ";
            // workAniversy is a static flag, so every row takes the same branch at bind time, and
            // changing the flag does not redraw rows already bound.
            if (AppConstant.workAniversy){
                holder.event_title.setText(Html.fromHtml("Congratulate "+ userName +  " completed " + childItems.get(position).getNoOfWorkAnniversaryYear() +" years at "+ AppConstant.capitalize(childItems.get(position).getCompanyName())));

            }
            else
                holder.event_title.setText(AppConstant.capitalize(childItems.get(position).getFromFullName()));
        }
        else{
            holder.event_title.setVisibility(View.GONE);
        }

        // A row without an image URL cancels any pending load and hides the photo, so a recycled
        // holder does not keep the image it last had.
        if (childItems.get(position).getFromProfileImageUrl()!=null && childItems.get(position).getFromProfileImageUrl().length()>0){
            holder.event_photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(childItems.get(position).getFromProfileImageUrl()).into(holder.event_photo);

        }
        else{
            Glide.with(context).clear(holder.event_photo);
            holder.event_photo.setImageDrawable(null);
            holder.event_photo.setVisibility(View.GONE);
        }


        // The panel and the text inside it are shown or hidden together so an empty panel never
        // takes up space.
        if (childItems.get(position).getSchool()!= null && childItems.get(position).getSchool().length() > 0){
            holder.school_panel.setVisibility(View.VISIBLE);
            holder.school.setVisibility(View.VISIBLE);
            holder.school.setText(childItems.get(position).getSchool());
        }
        else{
            holder.school_panel.setVisibility(View.GONE);
            holder.school.setVisibility(View.GONE);
        }

        // The listener reads the item at the position captured when the row was bound. Setting it
        // again on each bind replaces the listener a recycled holder carried.
        holder.event_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentProfile = new Intent(context, ProfileActivity.class);
                intentProfile.putExtra("user_id",childItems.get(position).getFromUserId());
                context.startActivity(intentProfile);
            }
        });

        holder.event_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentProfile = new Intent(context, ProfileActivity.class);
                intentProfile.putExtra("user_id",childItems.get(position).getFromUserId());
                context.startActivity(intentProfile);
            }
        });
        holder.cong_text.setVisibility(View.VISIBLE);
        holder.cong_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The two flag checks are independent, so with both flags true the conversation
                // request is sent twice.
                if (AppConstant.workAniversy){
                    AppConstant.isFromWork = true;
                    // Work anniversary years are also stored in graduationyear. A count of zero or
                    // less leaves the value from an earlier tap in place.
                    if (childItems.get(position).getNoOfWorkAnniversaryYear() > 0)
                        AppConstant.graduationyear = childItems.get(position).getNoOfWorkAnniversaryYear();
                    AppConstant.companyName = childItems.get(position).getCompanyName();
                    getSpecificConversation(childItems.get(position).getFromUserId());

                }
                if (AppConstant.isFromGraduation){
                    AppConstant.ifGradNew = true;
                    if (childItems.get(position).getNoOfGraduationYear() > 0)
                        AppConstant.graduationyear = childItems.get(position).getNoOfGraduationYear();
                    getSpecificConversation(childItems.get(position).getFromUserId());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return childItems.size();
    }


    /**
     * Looks up each child view once per holder so binding does not search the view tree again.
     * Several field names differ from their ids, for example view_msg maps to view_message and
     * congo_linear to third_liner.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView event_photo;
        AATextView user_name;
        AATextView post_name;
        AATextView totalActionCount;
        AATextView analytics;
        AATextView event_title;

        LinearLayout location_panel;
        LinearLayout time_panel;
        AATextView location;
        AATextView time;
        AATextView comment;

        AATextView view_post;
        AATextView follow;
        AATextView view_profile;
        AATextView cong_text;
        AATextView view_msg;
        AATextView rockstar_view;
        AATextView datetime;
        AATextView birthday;

        LinearLayout school_panel;
        AATextView school;

        AATextView see_complete;
        LinearLayout congo_linear;
        ProgressBar progress;


        public ViewHolder(View itemView) {
            super(itemView);
            event_photo =itemView.findViewById(R.id.profilePhoto);
            user_name = itemView.findViewById(R.id.userName);
            post_name = itemView.findViewById(R.id.postName);
            totalActionCount = itemView.findViewById(R.id.totalActionCount);
            analytics = itemView.findViewById(R.id.analytics);
            event_title = itemView.findViewById(R.id.eventTitle);
            location_panel=itemView.findViewById(R.id.location_panel);
            time_panel=itemView.findViewById(R.id.time_panel);

            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            comment = itemView.findViewById(R.id.comment);
            view_post=itemView.findViewById(R.id.view_post);
            follow=itemView.findViewById(R.id.follow);
            view_profile=itemView.findViewById(R.id.view_profile);
            cong_text=itemView.findViewById(R.id.cong_text);
            view_msg=itemView.findViewById(R.id.view_message);
            rockstar_view=itemView.findViewById(R.id.rockstar_view);
            datetime=itemView.findViewById(R.id.datetime);
            birthday=itemView.findViewById(R.id.birthday);
            school_panel=itemView.findViewById(R.id.school_panel);
            school=itemView.findViewById(R.id.school);

            see_complete=itemView.findViewById(R.id.see_complete);

            congo_linear=itemView.findViewById(R.id.third_liner);
            progress=itemView.findViewById(R.id.loadingProgressBar);


        }
    }
    /**
     * Shows a toast and sends nothing when no network is available. Otherwise the request is
     * queued asynchronously with the stored access token, and only an HTTP 200 reply has any
     * effect. Other codes and failures are dropped silently.
     */
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {

                    int resCode = response.code();
                    if (resCode == 200){
                        SpecificConversation newData  = response.body();
                        // The reply is copied into static fields before the activity starts.
                        // messageUserId keeps the id that was requested, while OpponentId comes
                        // from the response.
                        AppConstant.messageData = newData.getMessages();
                        AppConstant.messageName = newData.getName();
                        AppConstant.messageProfile = newData.getProfilePicUrl();
                        AppConstant.OpponentId = newData.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string rather than null.
                        if (newData.getHeadLine()!=null){
                            AppConstant.messageHeadline = newData.getHeadLine();
                        }
                        else
                            AppConstant.messageHeadline = "";
                        Intent intentMsg = new Intent(context, MessangingDataActivity.class);
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context requires this flag.
                        intentMsg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentMsg);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else {
          new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
}
