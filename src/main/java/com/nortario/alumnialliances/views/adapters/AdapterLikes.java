/*
 * Shows a list of users as RecyclerView rows with name, photo, year and school text and a message
 * button, filling each row from the ItemsItem at its position. Taps on the name or photo open
 * ProfileActivity with the item's user id under "user_id", and a tap on the message button calls
 * getSpecificConversation. That method fetches the conversation with the stored access token and
 * copies its fields into static AppConstant fields. Only after that does it start
 * MessangingDataActivity, so those fields are in place when the activity opens. The adapter keeps
 * the caller's list object, so changes the caller makes to it show up after a notify call.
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

public class AdapterLikes extends RecyclerView.Adapter<AdapterLikes.ViewHolder> {
    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterLikes(Context context, ArrayList<ItemsItem> arrayList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        // Replaces the empty list from the line above with the caller's list, so the adapter reads
        // the caller's object directly, not a copy.
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the XML,
        // while RecyclerView, not the inflater, adds the row to the list.
        View view = mInflater.inflate(R.layout.list_item_likes_analytics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Final so the click listeners below capture the item bound now; each later bind of this
        // holder sets new listeners, which replace these.
        final ItemsItem itemsItem = arrayList.get(position);

        // A null or empty name writes "" so a recycled row does not keep the previous user's name.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
            holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        } else {
            holder.name.setText("");
        }

        // With no URL the image view is cleared, so a recycled row does not show the previous
        // user's photo.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length() > 0) {
            Glide.with(context)
                    .load(itemsItem.getProfilePicUrl())
                    .into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
        }

        // A non-empty list is enough to get here: index 0 is the year and index 1, when present,
        // the school.
        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size() > 0) {
            // Placeholders ["Y", "S"] give year "Y" and school "S"; ["Y"] alone gives year "Y" and
            // an empty school.
            holder.school.setText(itemsItem.getPlaceHolders().size() > 1 ? (CharSequence) itemsItem.getPlaceHolders().get(1) : "");
            holder.year.setText((CharSequence) itemsItem.getPlaceHolders().get(0));
        } else {
            holder.school.setText("");
            holder.year.setText("");
        }

        // If the school text lays out in fewer than two lines, setLines fixes the view at exactly
        // two lines so rows line up; the setting stays on the holder when it is recycled.
        if (holder.school.getLineCount() < 2) {
            holder.school.setLines(2);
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

        // The message button is hidden on the signed-in user's own row, matched case-insensitively
        // against the stored USER_ID; INVISIBLE keeps its space, so the row layout does not shift.
        if (itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            holder.message.setVisibility(View.INVISIBLE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }

        // The listener is set even when the button is hidden, since an INVISIBLE view receives no
        // taps.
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
     * Looks up the row's views once, when the row is inflated, so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView year;
        TextView school;
        TextView mutual;
        CircleImageView profile;
        TextView message;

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
     * When the device is offline, a toast is shown and no request is made.
     */
    public void getSpecificConversation(String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 response opens the conversation; other codes, and failures
                    // reaching onFailure, leave the static fields untouched and open nothing.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // These static fields are how MessangingDataActivity receives the
                        // conversation, so all of them are written before startActivity;
                        // messageUserId is the id passed in, while OpponentId comes from the
                        // response.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as "" so a headline from an earlier
                        // conversation does not carry over.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is
                        // not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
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
