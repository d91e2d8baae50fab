/*
 * Lists users from an analytics result, each row with name, photo, school and year, opening the
 * user's profile on tap and starting a conversation from a message button. The message button is
 * hidden on the signed-in user's own row by comparing ids case-insensitively with the stored user
 * id. Tapping it fetches that conversation; on a 200 response its fields are copied into static
 * AppConstant fields, and MessangingDataActivity is then started to display them. Those statics
 * must therefore be filled before the activity starts, which is why the copy comes first in the
 * callback.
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

public class AdapterViewed extends RecyclerView.Adapter<AdapterViewed.ViewHolder> {
    /**
     * The caller's list, kept by reference; the adapter never changes it.
     */
    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterViewed(Context context, ArrayList<ItemsItem> arrayList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_likes_analytics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ItemsItem itemsItem = arrayList.get(position);

        // A null or empty name blanks the field so a recycled row does not show the previous
        // user's name.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
            holder.name.setText(itemsItem.getFullName());
        } else {
            holder.name.setText("");
        }
        // A missing URL clears the image, so a recycled view does not keep its previous image.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length() > 0) {
            Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
        }
        // both the school (index 1) and the year (index 0) are read
        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size() > 1) {
            holder.school.setText((CharSequence) itemsItem.getPlaceHolders().get(1));
            holder.year.setText((CharSequence) itemsItem.getPlaceHolders().get(0));
        } else {
            holder.school.setText("");
            holder.year.setText("");
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and photo both open the same profile, keyed by the user id.
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(profileIntent);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(profileIntent);
            }
        });
        // INVISIBLE rather than GONE keeps the button's space, so the user's own row lines up with
        // the others; the else branch restores the button on recycled rows.
        if (itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            holder.message.setVisibility(View.INVISIBLE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }
        // The listener captures this row's item, so the conversation requested is always the one
        // for the user shown in the row.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSpecificConversation(itemsItem.getUserId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView year;
        TextView school;
        TextView mutual;
        TextView message;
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
     * Fetches the conversation with userid using the stored access token; without a network it
     * only shows a connection toast.
     */
    public void getSpecificConversation(String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().
                    getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 response opens the messaging screen; every other code and
                    // onFailure do nothing the user can see.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        // The requested id is stored alongside OpponentId, which comes from the
                        // response body.
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string so the messaging screen
                        // always reads a non-null value.
                        if(specificConversation.getHeadLine() != null){
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }
                        else{
                            AppConstant.messageHeadline ="";
                        }
                        Intent n = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not
                        // an Activity.
                        n.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(n);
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
