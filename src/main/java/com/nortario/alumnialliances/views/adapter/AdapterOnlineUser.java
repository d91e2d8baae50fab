/*
 * Lists online users, each with a photo, a name and a school line. Tapping the photo or the name
 * opens ProfileActivity for that user. The connect button fetches the conversation with that user,
 * copies it into static fields of AppConstant and then opens MessangingDataActivity. With no
 * network, a toast is shown instead of the request.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo.UsersItem;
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

public class AdapterOnlineUser extends RecyclerView.Adapter<AdapterOnlineUser.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;


    ArrayList<UsersItem> itemsItems;

    public AdapterOnlineUser(Context context,ArrayList<UsersItem> itemsItems) {
        this.context =context;
        this.mInflater = LayoutInflater.from(context);
        this.itemsItems = new ArrayList<>();
        // The empty list is replaced by the caller's list, so the adapter shows later changes to
        // that list once it is notified.
        this.itemsItems=itemsItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_online_user, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,school;
        CircleImageView profile;
        ImageView connect_btn;
        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            school = (TextView) itemView.findViewById(R.id.school);
            profile = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            connect_btn= (ImageView) itemView.findViewById(R.id.connect_btn);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UsersItem itemsItem = itemsItems.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));

        // The photo URL is loaded as given, with no placeholder or error image set.
        Glide.with(context).load(itemsItem.getPhotoUrl()).into(holder.profile);
        // A missing school, or the value NA in any case, clears the text, so a recycled row does
        // not keep the previous user's school.
        if (itemsItem.getPlaceHolder1() != null && !itemsItem.getPlaceHolder1().equalsIgnoreCase("NA") ) {
            holder.school.setText(itemsItem.getPlaceHolder1().trim());
        } else {
            holder.school.setText("");
        }
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getId());
                context.startActivity(profileIntent);

            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getId());
                context.startActivity(profileIntent);

            }
        });

        holder.connect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the id captured for this row when it was bound, not the holder's current
                // position.
                getSpecificConversation1(itemsItem.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }



    public void getSpecificConversation1(final String userid) {
        // The network check comes first. Without a connection only the toast is shown and no
        // request is sent.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only status 200 opens the chat. Other codes and failures close quietly with
                    // nothing shown.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();

                        // These shared static fields take the reply before the activity starts. A
                        // later reply overwrites them for every reader.
                        AppConstant.messageData = specificConversation.getMessages();

                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId=userid;
                        // A missing headline is stored as an empty string rather than null.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // NEW_TASK lets startActivity run when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        } else {
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));
        }

    }
}
