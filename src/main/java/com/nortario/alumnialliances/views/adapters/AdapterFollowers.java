/*
 * Shows a list of follower accounts as rows with a photo, a name and two text lines, and opens
 * either a profile or a conversation from each row. onBindViewHolder fills a recycled row from the
 * list item at that position and attaches click handlers. Photo and name start ProfileActivity
 * with the item's id, while the message label calls getSpecificConversation. That method checks
 * the network and asks the service for the conversation using the stored access token. It copies
 * the reply into static fields of AppConstant and only then starts MessangingDataActivity, so
 * those fields are set before that screen opens.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterFollowers extends RecyclerView.Adapter<AdapterFollowers.ViewHolder> {
    /**
     * Rows read straight from this list, so getItemCount and onBindViewHolder follow any change
     * the owner makes to it once notified.
     */
    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterFollowers(Context context, ArrayList<ItemsItem> arrayList) {

        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        // The caller's own list is kept, so the adapter and its owner share one instance.
        this.arrayList = arrayList;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_followers, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final ItemsItem itemsItem = arrayList.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        Glide.with(context).load(itemsItem.getPhotoUrl()).into(holder.profile);
        // Both lines are filled only when both values are present; if either is null both are
        // cleared, so a recycled row never keeps text from an earlier item.
        if (itemsItem.getPlaceHolder1() != null && itemsItem.getPlaceHolder2() != null) {
            holder.school.setText(itemsItem.getPlaceHolder1().trim());
            holder.year.setText(itemsItem.getPlaceHolder2().trim());
        }
        else {
            holder.school.setText("");
            holder.year.setText("");
        }
        // Photo and name open the same profile screen, passing the item's id under the "user_id"
        // extra.
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getId());
                context.startActivity(intent);
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getId());
                context.startActivity(intent);
            }
        });


        // When clicked, the item is looked up again at the position given at bind time, and a
        // conversation with that account's id is requested.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(arrayList.get(position).getId());

            }
        });


    }

    // total number of cells
    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, mutual, message;
        CircleImageView profile;


        ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            year = (TextView) itemView.findViewById(R.id.year);
            school = (TextView) itemView.findViewById(R.id.school);
            mutual = (TextView) itemView.findViewById(R.id.mutual);
            profile = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            message = (TextView) itemView.findViewById(R.id.message);


        }
    }

    /**
     * Without a connection it shows a toast and sends no request.
     */
    public void getSpecificConversation(String userid) {

        if (AppConstant.isNetworkAvail(context)) {
            // The request carries the access token from preferences plus the other account's id;
            // enqueue runs it in the background and calls back later.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),
                    userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            // Only a 200 reply moves on; any other code, and any onFailure, leave
                            // the screen as it is with no message.
                            if (response.code() == 200) {
                                SpecificConversation specificConversation = response.body();
                                // The conversation travels through static fields of AppConstant,
                                // not intent extras, so every field is written before
                                // startActivity. messageUserId keeps the id that was asked for,
                                // while OpponentId takes the id the server returned.
                                AppConstant.messageData = specificConversation.getMessages();
                                AppConstant.messageName = specificConversation.getName();
                                AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversation.getUserId();
                                AppConstant.messageUserId = userid;
                                // A null headline is stored as an empty string.
                                if (specificConversation.getHeadLine() != null) {
                                    AppConstant.messageHeadline = specificConversation.getHeadLine();
                                }
                                else {
                                    AppConstant.messageHeadline = "";

                                }

                                Intent intent = new Intent(context, MessangingDataActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when the context
                                // is not an Activity.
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
