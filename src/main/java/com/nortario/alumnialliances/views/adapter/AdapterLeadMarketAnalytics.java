/*
 * Fills each row of a list of analytics users with name, email, photo and the first two
 * placeholder strings, and wires the row to the profile and messaging screens. Tapping the name,
 * photo or view-profile text opens ProfileActivity for that user. The message button is hidden on
 * the signed-in user's own row. On other rows it calls getSpecificConversation, which fetches the
 * conversation over Retrofit, stores its parts in static AppConstant fields and only then starts
 * MessangingDataActivity.
 */
package com.nortario.alumnialliances.views.adapter;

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

public class AdapterLeadMarketAnalytics extends RecyclerView.Adapter<AdapterLeadMarketAnalytics.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Same list object the caller passed in; the adapter reads it by position and never changes
     * it.
     */
    ArrayList<ItemsItem> arrayList;
    private Context context;

    public AdapterLeadMarketAnalytics(Context c, ArrayList<ItemsItem> arrayList) {
        context = c;
        mInflater = LayoutInflater.from(c);
        this.arrayList = new ArrayList<>();
        // Keeps a reference to the caller's list rather than a copy, so getItemCount and binding
        // see the caller's later edits.
        this.arrayList = arrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name, user_email;
        TextView year;
        TextView school;
        TextView mutual;
        TextView message,view_profile;
        CircleImageView profile;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            message = itemView.findViewById(R.id.message);
            view_profile = itemView.findViewById(R.id.view_profile);
            user_email = itemView.findViewById(R.id.user_email);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the layout's params are resolved.
        View view = mInflater.inflate(R.layout.layout_lead_market_analytics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listeners below can capture this row's item; each bind creates new
        // listeners, replacing those of a recycled holder.
        final ItemsItem itemsItem = arrayList.get(position);

        // Null or empty values set an empty string instead of skipping the view, so text from a
        // recycled holder's earlier row does not stay.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0){
            holder.name.setText(itemsItem.getFullName());
        }else
            holder.name.setText("");

        if (itemsItem.getEmail() != null && itemsItem.getEmail().length() > 0){
            holder.user_email.setText(itemsItem.getEmail());
        }else
            holder.user_email.setText("");

        // When there is no picture URL the image is cleared, so a recycled holder does not keep the
        // previous row's photo.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length() > 0){
         Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        }else
            Glide.with(context).clear(holder.profile);
        // Year is read from index 0 and school from index 1; a list with a single entry leaves the
        // school empty.
        if(itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size() > 0){
            holder.school.setText(itemsItem.getPlaceHolders().size() > 1 ? itemsItem.getPlaceHolders().get(1) : "");
            holder.year.setText(itemsItem.getPlaceHolders().get(0));
        }else{
            holder.school.setText("");
            holder.year.setText("");
        }

        // The name, the photo and the view-profile text all open the same profile screen, passing
        // the user id as the user_id extra.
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

        holder.view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });

        // The row of the signed-in user, matched case-insensitively against the stored id, hides
        // the message button; INVISIBLE keeps its space so the row layout does not shift.
        if (itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            holder.message.setVisibility(View.INVISIBLE);
        }else
            holder.message.setVisibility(View.VISIBLE);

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

    //------------------------------Get Specific conversation -----------------------------------------------------
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            // The stored access token is sent with the request together with the other user's id.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only status 200 opens the conversation; other codes and failed calls change
                    // nothing on screen.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // The messages, name, photo and ids are handed over through static
                        // AppConstant fields rather than Intent extras, all written before
                        // startActivity below; messageUserId is the id this adapter asked for,
                        // OpponentId the one the server returned.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string, so a headline from an
                        // earlier conversation is not left behind.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else
                            AppConstant.messageHeadline = "";
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // NEW_TASK lets startActivity succeed when the adapter's context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        } else {
            // With no network no request is sent; the user only sees the connection message.
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
}
