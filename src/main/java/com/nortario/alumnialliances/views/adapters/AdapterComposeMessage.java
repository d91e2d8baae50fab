/*
 * Shows a list of contacts by name and photo, and tapping a row opens a conversation with that
 * person. A tap calls getSpecificConversation, which checks for a network, then asks the server
 * through Retrofit for the conversation with the tapped user. On a 200 reply it copies the
 * conversation's fields into static AppConstant fields, starts MessangingDataActivity and finishes
 * the hosting activity. Because of that finish call, the adapter's context must be an Activity.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterComposeMessage extends RecyclerView.Adapter<AdapterComposeMessage.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's own list object, so the adapter
     * shows whatever that list holds when it binds.
     */
    ArrayList<ItemsItem> arrayList=new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterComposeMessage(Context context, ArrayList<ItemsItem> arrayList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_compose_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ItemsItem itemsItem = arrayList.get(position);
        // A null or empty name is set to blank text rather than skipped, so a reused row never
        // keeps the previous contact's name.
        if (itemsItem.getFullName() != null&& itemsItem.getFullName().length()>0) {
            holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        } else {
            holder.name.setText("");
        }
        // When there is no image URL, any pending load is cleared and the row's default photo is
        // shown.
        if (itemsItem.getProfileImageUrl() != null&&itemsItem.getProfileImageUrl().length()>0) {
            Glide.with(context).load(itemsItem.getProfileImageUrl()).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.defaultprofile_pic);
        }
        // Each bind sets a new listener, which captures the position this row was bound at and
        // reads the list at click time.
        holder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSpecificConversation(arrayList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CircleImageView profile;
        LinearLayout mainlayout;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            profile = view.findViewById(R.id.profilePhoto);
            mainlayout = view.findViewById(R.id.mainlayout);
        }
    }
    /**
     * When no network is available, only a toast is shown and no request is made. Otherwise the
     * request carries the access token stored in preferences under "access_token" and the tapped
     * user's id.
     */
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)){

            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
        call.enqueue(new Callback<SpecificConversation>() {
            @Override
            public void onResponse(Call<SpecificConversation> call, final Response<SpecificConversation> response) {
                int statusCode = response.code();
                // Only status 200 does anything, so any other code leaves the user on this list
                // with no message shown.
                if (statusCode == 200) {
                    SpecificConversation responses = response.body();
                    // Every static is filled before the next screen starts, so that screen opens
                    // with this conversation's messages, name, photo, online flag and ids.
                    AppConstant.messageUserId=userid;
                    AppConstant.isuserOnline=responses.isIsOnline();
                    AppConstant.messageData = responses.getMessages();
                    AppConstant.messageName = responses.getName();
                    AppConstant.messageProfile = responses.getProfilePicUrl();
                    AppConstant.OpponentId = responses.getUserId();
                    // A missing headline is stored as an empty string instead of null.
                    if (responses.getHeadLine() != null) {
                        AppConstant.messageHeadline = responses.getHeadLine();
                    } else {
                        AppConstant.messageHeadline = "";
                    }
                    Intent intent=new Intent(context, MessangingDataActivity.class);
                    // The hosting activity is finished right after the start, so Back from the
                    // conversation does not return to this list.
                    context.startActivity(intent);
                    ((Activity) context).finish();

                }
            }

            // Failed requests are ignored, with no toast and no retry.
            @Override
            public void onFailure(Call<SpecificConversation> call, Throwable t) {
            }
        });
    }else {
            CustomToast customToast=new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));
        }
}

}
