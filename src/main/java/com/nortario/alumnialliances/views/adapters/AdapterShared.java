/*
 * Fills a RecyclerView with user rows built from AnalyticsUser ItemsItem objects, each showing a
 * name, a picture, two placeholder entries and a message button. Tapping the name or photo opens
 * ProfileActivity for that user. Tapping message runs getSpecificConversation, which fetches the
 * conversation through Retrofit, stores it in static AppConstant fields and then starts
 * MessangingDataActivity. The row whose user id matches the id saved in PreferenceManger hides its
 * message button.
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

public class AdapterShared extends RecyclerView.Adapter<AdapterShared.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor leaves this pointing at the caller's own list, so the caller's later changes
     * appear once it notifies the adapter. It must not be null, because getItemCount calls size()
     * on it.
     */
    ArrayList<ItemsItem> arrayList;

    public AdapterShared(Context context, ArrayList<ItemsItem> items) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = items;
    }

    @Override
    public AdapterShared.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_item_likes_analytics, parent, false);
        return new AdapterShared.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterShared.ViewHolder holder, int position) {
        final ItemsItem itemsItem = arrayList.get(position);
        // Holders are reused for other rows, so every branch below writes each view it touches and
        // sets empty text when data is missing; nothing from an earlier row is left behind.
        if(itemsItem.getFullName()!=null && itemsItem.getFullName().length()>0){
            holder.name.setText(itemsItem.getFullName());
        }else{
            holder.name.setText("");
        }

        // With no picture URL the image view is cleared, so a recycled row does not show the
        // previous user's photo.
        if(itemsItem.getProfilePicUrl()!=null && itemsItem.getProfilePicUrl().length()>0){
            Glide.with(context)
                    .load(itemsItem.getProfilePicUrl())
                    .into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
        }

        // Index 0 fills year and index 1, when present, fills school. A list of "A" and "B" shows
        // year "A" and school "B", while a list of only "A" leaves school empty. Elements are cast
        // to CharSequence, so they must be strings or other CharSequence values.
        if(itemsItem.getPlaceHolders()!=null && itemsItem.getPlaceHolders().size()>0){
            holder.school.setText(itemsItem.getPlaceHolders().size() > 1 ? (CharSequence) itemsItem.getPlaceHolders().get(1) : "");
            holder.year.setText((CharSequence) itemsItem.getPlaceHolders().get(0));
        }else{
            holder.school.setText("");
            holder.year.setText("");
        }


        // Listeners are set again on every bind, replacing the holder's earlier ones. Each
        // captures this row's final itemsItem, so a recycled row opens the profile of the user it
        // now shows.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(i);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(i);
            }
        });

        // Compares ids without regard to case, so getUserId must not be null. INVISIBLE keeps the
        // button's space, so the row does not shift, and the else branch restores the button on a
        // reused holder.
        if(itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            holder.message.setVisibility(View.INVISIBLE);
        }else {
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

    /**
     * Views are found once per inflated row and then reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, mutual;
        CircleImageView profile;
        TextView message;


        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            year = (TextView)itemView.findViewById(R.id.year);
            school = (TextView) itemView.findViewById(R.id.school);
            mutual = (TextView) itemView.findViewById(R.id.mutual);
            profile = (CircleImageView)itemView.findViewById(R.id.profilePhoto);
            message = (TextView)itemView.findViewById(R.id.message);

        }
    }

    /**
     * When AppConstant.isNetworkAvail reports no network, this only shows a toast. Otherwise it
     * enqueues an asynchronous call carrying the stored access token, so it returns before any
     * response arrives.
     */
    public void getSpecificConversation( String user_id) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),
                    user_id);

            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only HTTP 200 goes on; any other status leaves the screen unchanged.
                    if (response.code() == 200) {

                        SpecificConversation specificConversation = response.body();

                        // The conversation is handed on through these static fields, not Intent
                        // extras, and all of them are written before the activity starts.
                        // messageUserId keeps the requested id, and OpponentId keeps the id the
                        // server returned.
                        AppConstant.messageData =  specificConversation.getMessages();
                        AppConstant.messageName =  specificConversation.getName();
                        AppConstant.messageProfile =  specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId =  specificConversation.getUserId();
                        AppConstant.messageUserId =  user_id;
                        // A null headline is stored as an empty string.
                        if(specificConversation.getHeadLine()!=null) {
                            AppConstant.messageHeadline= specificConversation.getHeadLine();
                        }
                        else {
                            AppConstant.messageHeadline = "";
                        }

                        Intent i = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not
                        // an Activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);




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
