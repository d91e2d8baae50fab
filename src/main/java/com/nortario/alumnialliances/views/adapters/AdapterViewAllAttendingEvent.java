/*
 * Binds people attending an event to rows with a name, a photo, and the first two placeholder
 * strings as school and year, and blanks each field whose data is missing. Taps on the name or the
 * photo open ProfileActivity for that user. A tap on message calls getSpecificConversation, which
 * fetches the conversation over Retrofit, writes it into AppConstant's static message fields and
 * only then starts MessangingDataActivity. Those static fields are shared state that every
 * successful call overwrites.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent.ItemsItem;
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

public class AdapterViewAllAttendingEvent extends RecyclerView.Adapter<AdapterViewAllAttendingEvent.ViewHolder> {

    /**
     * Package-private, and it holds the caller's list rather than a copy.
     */
    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterViewAllAttendingEvent(Context context,ArrayList<ItemsItem> arrayList) {
        this.context=context;
        mInflater = LayoutInflater.from(context);
        // The new empty list is overwritten on the next line, so the adapter ends up sharing the
        // caller's list.
        this.arrayList = new ArrayList<>();
        this.arrayList=arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_view_all_attending, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemsItem itemsItem=arrayList.get(position);
        // A null or empty name clears the text explicitly, so a recycled row does not keep the
        // previous person's name.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length()> 0){
            holder.name.setText(itemsItem.getFullName());
        }else {
            holder.name.setText("");
        }
        // When there is no URL, the image is cleared, so a recycled row does not show the
        // previous person's photo.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length()>0) {
            Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
        }
        // Placeholder index 0 fills the school line and index 1, below, fills the year line; a
        // list of size 1 shows a school and an empty year.
        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size()>0){
            holder.school.setText(itemsItem.getPlaceHolders().get(0).trim());
        }else {
            holder.school.setText("");
        }

        // Name and photo taps both open ProfileActivity with user_id, adding NEW_TASK because
        // context may not be an Activity.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size()>1){
            holder.year.setText(itemsItem.getPlaceHolders().get(1).trim());
        }else {
            holder.year.setText("");
        }
        // The click reads arrayList at the position captured here, so it uses whatever item sits
        // at that index when tapped.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(arrayList.get(position).getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,year,school,mutual,message;
        CircleImageView profile;

        ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            year=itemView.findViewById(R.id.year);
            school=itemView.findViewById(R.id.school);
            mutual=itemView.findViewById(R.id.mutual);
            profile=itemView.findViewById(R.id.profilePhoto);
            message=itemView.findViewById(R.id.message);
        }


    }


    /**
     * Checks connectivity first, then requests the conversation with userid using the access token
     * stored in PreferenceManger; the request is enqueued, so the callback runs later and this
     * method returns at once.
     */
    public void getSpecificConversation(final String userid){
        if(AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only status 200 opens the screen; other codes do nothing, and onFailure is
                    // empty.
                    if (response.code()==200){
                        SpecificConversation specificConversation=response.body();
                        // All the static conversation fields are written before the activity
                        // starts, so they hold this conversation when it is launched.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName=specificConversation.getName();
                        AppConstant.messageProfile=specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId=specificConversation.getUserId();
                        // Stores the id that was requested, while OpponentId takes the id that the
                        // response returns.
                        AppConstant.messageUserId = userid;
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            // A null headline is stored as an empty string, so the field never
                            // keeps the previous conversation's headline.
                            AppConstant.messageHeadline = "";
                        }

                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        }else {
            // When offline, no request is made and only the connection_check message is shown.
            CustomToast toast=new CustomToast(context);
            toast.alert(context.getString(R.string.connection_check));
        }
    }


     
}
