/*
 * Lists users from an analytics response, each row showing a name, photo, year, school and a
 * message button. Tapping the name or photo opens ProfileActivity for that user. Tapping message
 * asks the server for the conversation with that user, copies the reply into static AppConstant
 * fields and then opens MessangingDataActivity. The message button is hidden on the signed-in
 * user's own row.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.ItemsItem;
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

public class AdapterCommented extends RecyclerView.Adapter<AdapterCommented.ViewHolder> {

    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;


    // data is passed into the constructor
    public AdapterCommented(Context context, ArrayList<ItemsItem> arrayList) {
        // The adapter keeps the caller's list itself, so later changes to that list appear after a
        // notify call.
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        this.arrayList = arrayList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_likes_analytics, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listeners set below capture this item and are set again on every bind, so a recycled
        // row always acts on its current user.
        final ItemsItem itemsItem = arrayList.get(position);

        // A null or empty name clears the text, so a recycled row never keeps the previous user's
        // name.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0)
            holder.name.setText(itemsItem.getFullName());
        else
            holder.name.setText("");
        // With no picture URL the previous image is cleared, so a recycled row does not show
        // another user's photo.
        if (itemsItem.getProfilePicUrl()!=null && itemsItem.getProfilePicUrl().length()>0) {
            Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);

        } else {
            Glide.with(context).clear(holder.profile);
        }


        // Reads index 1 as school and index 0 as year; a list of exactly one element leaves the
        // school empty.
        if (itemsItem.getPlaceHolders()!=null && itemsItem.getPlaceHolders().size()>0) {
            holder.school.setText(itemsItem.getPlaceHolders().size() > 1 ? (CharSequence) itemsItem.getPlaceHolders().get(1) : "");
            holder.year.setText((CharSequence) itemsItem.getPlaceHolders().get(0));
        }
        else {
            holder.school.setText("");
            holder.year.setText("");
        }


        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);

            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);

            }
        });


        // The match against the stored user ID ignores case; INVISIBLE keeps the row's layout the
        // same as rows that show the button.
        if (itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            holder.message.setVisibility(View.INVISIBLE);
        } else {
            holder.message.setVisibility(View.VISIBLE);

        }

        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(itemsItem.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView name, year, school, mutual, message;
        CircleImageView profile;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            message = itemView.findViewById(R.id.message);

        }
    }


    /**
     * Shows only a toast when AppConstant.isNetworkAvail reports no network. Otherwise the call
     * runs asynchronously, and only a 200 reply leads anywhere; other codes and failures end
     * silently.
     */
    public void getSpecificConversation(String userId) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId);
            call.enqueue(new Callback<SpecificConversation>() {


                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {

                    if (response.code() == 200) {
                        SpecificConversation specificConversationResponse = response.body();

                        // These static fields are filled before MessangingDataActivity is started,
                        // and each later call overwrites them.
                        AppConstant.messageData = specificConversationResponse.getMessages();
                        AppConstant.messageName = specificConversationResponse.getName();
                        AppConstant.messageProfile = specificConversationResponse.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversationResponse.getUserId();
                        AppConstant.messageUserId = userId;
                        // A null headline is stored as an empty string.
                        if (specificConversationResponse.getHeadLine() != null)
                            AppConstant.messageHeadline = specificConversationResponse.getHeadLine();
                        else
                            AppConstant.messageHeadline = "";

                        Intent i = new Intent(context, MessangingDataActivity.class);
                        // Needed to start an activity from a context that may not be an Activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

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
