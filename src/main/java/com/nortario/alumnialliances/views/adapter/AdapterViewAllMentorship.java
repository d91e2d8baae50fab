/*
 * Lists mentorship users in a RecyclerView, one row each with a name, a photo and two optional
 * text lines. Tapping the name or photo sets a static flag and opens ProfileActivity for that
 * user's id. Tapping the message view fetches the conversation with that user. Only on HTTP 200
 * does it copy the conversation and interest details into static AppConstant fields and open
 * MessangingDataActivity, whose intent carries no extras. The adapter reads the caller's list
 * directly, so that list decides both the row count and what each tap refers to.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"ALL", "MissingPermission"})
public class AdapterViewAllMentorship extends RecyclerView.Adapter<AdapterViewAllMentorship.ViewHolder>  {

    private LayoutInflater mInflater;
    private Context context;
    ArrayList<ItemsItem> itemsItems;

    // The caller's list replaces the empty one at once, so the adapter works on that same list
    // object rather than a copy, and later edits to it are what the row count and binding read.
    public AdapterViewAllMentorship(Context context, ArrayList<ItemsItem>itemsItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.itemsItems = new ArrayList<>();
        this.itemsItems = itemsItems;
    }

    @SuppressLint("InflateParams")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        View view = mInflater.inflate(R.layout.layout_view_all_mentor_mentess, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int index) {
        // The name and photo listeners use the item captured at bind time. The message listener
        // and the network callback look the list up again by this index when they run.
        final int position = index;
        final ItemsItem itemsItem = itemsItems.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        Glide.with(context).load(itemsItem.getProfileImageUrl()).into(holder.profile);
        // Both placeholders must be non-null for either to show. If one is missing, both lines are
        // cleared, so a recycled row never keeps another user's text. Example: placeholder1 set
        // and placeholder2 null gives two empty lines. Only the second value is trimmed.
        if (itemsItem.getPlaceHolder1() != null && itemsItem.getPlaceHolder2() !=null) {
            holder.school.setText(itemsItem.getPlaceHolder1());
            holder.year.setText(itemsItem.getPlaceHolder2().trim());
        } else {
            holder.school.setText("");
            holder.year.setText("");
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the activity starts. FLAG_ACTIVITY_NEW_TASK lets the
                // start succeed even when the context is not an Activity.
                AppConstant.IsSeekMentorClick = true;
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItem.getUserId());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }
        });
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.IsSeekMentorClick = true;
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItem.getUserId());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }
        });
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is the one found as R.id.message, and the user id is read from
                // the list at the bound position.
                getSpecificConversation(position, itemsItems.get(position).getUserId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }

    // Looks up each row's views once, so binding does not search the layout again; the message
    // view is stored as follow.
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,year,school,mutual;
        CircleImageView profile;
        TextView follow;
        ProgressBar progress;
        @SuppressLint("CutPasteId")
        ViewHolder(View convertView) {
            super(convertView);
            this.name = (TextView) convertView.findViewById(R.id.name);
            this.year = (TextView) convertView.findViewById(R.id.year);
            this.school = (TextView) convertView.findViewById(R.id.school);
            this.mutual = (TextView) convertView.findViewById(R.id.mutual);
            this.profile = (CircleImageView) convertView.findViewById(R.id.profilePhoto);
            this.follow = (TextView) convertView.findViewById(R.id.message);
            this.progress = (ProgressBar) convertView.findViewById(R.id.progress);
        }
    }
    // Requests the conversation with the given user, using the stored access token. With no
    // network it only shows a toast. A non-200 response or a failed call does nothing, so the user
    // sees no feedback.
    public void getSpecificConversation(int pos,String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    int responseCode = response.code();
                    if (responseCode == 200) {
                        SpecificConversation specificConversation =  response.body();

                        // Every static field is assigned before startActivity because the launched
                        // intent carries none of this data itself.
                        AppConstant.isIntrested = true;
                        AppConstant.isIntrestedClick = true;
                        // These are read at response time, so they reflect whatever item is at pos
                        // when the reply arrives.
                        AppConstant.postId = itemsItems.get(pos).getLastPostId();
                        AppConstant.isUserId =itemsItems.get(pos).getUserId();
                        // The key "mentor" selects R.string.mentor_message in getDefaultMessage.
                        AppConstant.intrestedDefaultMessage = getDefaultMessage("mentor");
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string, so this path never
                        // leaves messageHeadline null.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }

                        Intent i = new Intent(context, MessangingDataActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Throws NullPointerException instead of starting anything if the context
                        // is null.
                        Objects.requireNonNull(context).startActivity(i);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });

        }else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
    // Maps a tab key to its default message string, ignoring case; the first matching branch wins.
    // Example: "Mentor" returns R.string.mentor_message, while an unknown key such as "mentors"
    // returns an empty string. The key "advertisment" maps to R.string.promation_message.
    public String getDefaultMessage(String tab) {
       String defaulttext = "";
               if(tab.equalsIgnoreCase("investment")){
                    defaulttext= context.getResources().getString(R.string.investment_message);
                }else if(tab.equalsIgnoreCase("crowdfund")){
                    defaulttext=context.getResources().getString(R.string.crowdfund_message);
                }else if(tab.equalsIgnoreCase("job")){
                    defaulttext=context.getResources().getString(R.string.job_message);
                }else if(tab.equalsIgnoreCase("recruitment")){
                    defaulttext=context.getResources().getString(R.string.recruitment_message);
                }else if(tab.equalsIgnoreCase("advertisment")){
                    defaulttext=context.getResources().getString(R.string.promation_message);
                }else if(tab.equalsIgnoreCase("business")){
                    defaulttext=context.getResources().getString(R.string.business_message);
                }else if(tab.equalsIgnoreCase("mentorship")){
                    defaulttext=context.getResources().getString(R.string.mentorship_message);
                }else if(tab.equalsIgnoreCase("mentor")){
                    defaulttext=context.getResources().getString(R.string.mentor_message);
                }
        return defaulttext;
    }

}
