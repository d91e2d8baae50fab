/*
 * Lists mentors with name, photo and two subtitle lines. A tap on the name or photo opens
 * ProfileActivity for that user. A tap on the message view fetches the conversation with that user
 * through the Retrofit service. When the reply is a 200, it copies the conversation, the user and
 * a default mentorship message into static AppConstant fields, then starts MessangingDataActivity.
 * Those fields are the only channel for this data, so they are all written before the activity is
 * started. getDefaultMessage maps a feed type to its default message text.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentors.ItemsItem;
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

public class AdapterViewAllMentor extends RecyclerView.Adapter<AdapterViewAllMentor.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list object.
     */
    ArrayList<ItemsItem> itemsItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterViewAllMentor(Context context, ArrayList<ItemsItem> data){
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.itemsItems = data;
    }

    /**
     * `follow` is bound to the view with id `message`; tapping it starts the conversation lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,year,school,mutual,follow;
        CircleImageView profile;
        ProgressBar progress;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            // Kept under the name `follow` even though the id is `message`; the click handler
            // below uses this field.
            follow = itemView.findViewById(R.id.message);
            progress = itemView.findViewById(R.id.progress);
        }
    }

    @Override
    public AdapterViewAllMentor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_view_all_mentor_mentess, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterViewAllMentor.ViewHolder holder, final int position) {

        final ItemsItem itemsItem = itemsItems.get(position);

        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        // Uses the default profile picture both while the image loads and when loading fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.defaultprofile_pic);
        requestOptions.error(R.drawable.defaultprofile_pic);
        Glide.with(context)
                .load(itemsItem.getProfileImageUrl())
                .apply(requestOptions)
                .into(holder.profile);

        // Both subtitle lines need values, or both are cleared. For example, "X" with a null
        // second value leaves both empty. Clearing also removes text left over from a recycled
        // row.
        if (itemsItem.getPlaceHolder1() != null && itemsItem.getPlaceHolder2() != null) {
            holder.school.setText(itemsItem.getPlaceHolder1());
            holder.year.setText(itemsItem.getPlaceHolder2().trim());
        }else{
            holder.school.setText("");
            holder.year.setText("");
        }

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before launch, and FLAG_ACTIVITY_NEW_TASK lets startActivity
                // work even when the context is not an Activity.
                AppConstant.IsMentorClick=true;
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch as a tap on the name.
                AppConstant.IsMentorClick=true;
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the position captured at bind time, and reads the user id from the list at
                // click time.
                getSpecificConversation(position, itemsItems.get(position).getUserId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }

    /**
     * When the device is offline, only a toast is shown. When online, the request is sent with the
     * stored access token, and the callback runs once the response arrives. `pos` is used then to
     * read the post id and user id.
     */
    public void getSpecificConversation(final int pos, final String userId){
        if(AppConstant.isNetworkAvail(context)){
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {

                    // Only status 200 is acted on; any other status code does nothing.
                    if (response.code() == 200) {

                        SpecificConversation specificConversation = response.body();

                            // Every field the messaging screen is given is set here, before the
                            // intent below starts it.
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemsItems.get(pos).getLastPostId();
                            AppConstant.isUserId = itemsItems.get(pos).getUserId();
                            // This adapter always uses the mentorship text, whatever the mentor's
                            // feed type.
                            AppConstant.intrestedDefaultMessage = getDefaultMessage("mentorship");
                            AppConstant.messageData = specificConversation.getMessages();
                            AppConstant.messageName = specificConversation.getName();
                            AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                            AppConstant.OpponentId = specificConversation.getUserId();
                            AppConstant.messageUserId=userId;
                        // A null headline is stored as an empty string rather than null.
                        if(specificConversation.getHeadLine()!=null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }else{
                            AppConstant.messageHeadline ="";
                        }


                        Intent intent = new Intent(context, MessangingDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // requireNonNull throws NullPointerException if the adapter was built
                            // with a null context.
                            Objects.requireNonNull(context).startActivity(intent);


                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        }
        else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Matches the whole feed type ignoring case, checked in this order. "Mentor" gives
     * mentor_message, while "mentors" matches nothing. Any type that matches no branch returns an
     * empty string.
     */
    public String getDefaultMessage(String feedType){
        String mess = "";
        if(feedType.equalsIgnoreCase("investment")){
            mess = context.getResources().getString(R.string.investment_message);
        }else if(feedType.equalsIgnoreCase("crowdfund")){
            mess = context.getResources().getString(R.string.crowdfund_message);
        }else if(feedType.equalsIgnoreCase("job")){
            mess = context.getResources().getString(R.string.job_message);
        }else if(feedType.equalsIgnoreCase("recruitment")){
            mess = context.getResources().getString(R.string.recruitment_message);
        }else if(feedType.equalsIgnoreCase("advertisment")){
            mess = context.getResources().getString(R.string.promation_message);
        }else if(feedType.equalsIgnoreCase("business")){
            mess = context.getResources().getString(R.string.business_message);
        }else if(feedType.equalsIgnoreCase("mentorship")){
            mess = context.getResources().getString(R.string.mentorship_message);
        }else if(feedType.equalsIgnoreCase("mentor")){
            mess = context.getResources().getString(R.string.mentor_message);
        }

        return mess;
    }
}
