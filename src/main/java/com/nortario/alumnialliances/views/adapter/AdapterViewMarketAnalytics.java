/*
 * Lists users from analytics data in a RecyclerView, each row showing a name, email, photo and two
 * placeholder lines. The name, photo and view-profile views all open ProfileActivity for the row's
 * user id. The message view is hidden on the signed-in user's own row. On other rows it fetches
 * the conversation and, only on HTTP 200, copies it into static AppConstant fields and opens
 * MessangingDataActivity. Every optional field is written or cleared on each bind, so recycled
 * rows never show a previous user's data.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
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

@SuppressWarnings({"ALL", "MissingPermission"})
public class AdapterViewMarketAnalytics extends RecyclerView.Adapter<AdapterViewMarketAnalytics.ViewHolder>  {

    private LayoutInflater mInflater;
    private Context context;
    ArrayList<ItemsItem> arrayList;

    // The caller's list replaces the empty one, so the adapter shares that list and its size
    // decides the row count.
    public AdapterViewMarketAnalytics(Context context, ArrayList<ItemsItem>arrayList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        this.arrayList = arrayList;
    }

    @SuppressLint("InflateParams")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_view_market_analytics_item, parent, false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int index) {
        final ItemsItem itemsItem = arrayList.get(index);

        // Null or empty names, and likewise emails, become empty text, which also wipes what a
        // recycled row showed before.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
            holder.name.setText(itemsItem.getFullName());
        } else {
            holder.name.setText("");
        }

        if (itemsItem.getEmail() != null && itemsItem.getEmail().length() > 0) {
            holder.user_email.setText(itemsItem.getEmail());
        } else {
            holder.user_email.setText("");
        }

        // The image is loaded only when a URL exists. A recycled row with no URL has its
        // previous picture cleared.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length() > 0) {
            Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
            holder.profile.setImageDrawable(null);
        }

        // both entries are read, so at least two are needed
        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size() > 1) {
            // Index 1 goes to school and index 0 goes to year. Example: a list [A, B] shows B as
            // school and A as year, while a list with one entry clears both lines.
            holder.school.setText((CharSequence) itemsItem.getPlaceHolders().get(1));
            holder.year.setText((CharSequence) itemsItem.getPlaceHolders().get(0));
        } else {
            holder.school.setText("");
            holder.year.setText("");
        }

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the message path, these profile intents add no FLAG_ACTIVITY_NEW_TASK, so
                // they depend on the adapter's context being an Activity.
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

        holder.view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(i);

            }
        });

        // Compares the row's user id with the stored USER_ID, ignoring case, so every item needs a
        // non-null user id. INVISIBLE rather than GONE keeps the button's space in the row layout.
        if (itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            holder.message.setVisibility(View.INVISIBLE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }

        // The listener is set on every row, including hidden ones. An INVISIBLE view receives no
        // taps, so it only fires on other users' rows.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,year,school,mutual;
        CircleImageView profile;
        TextView message,view_profile;
        TextView user_email;

        @SuppressLint("CutPasteId")
        ViewHolder(View convertView) {
            super(convertView);
            this.name = (TextView) convertView.findViewById(R.id.name);
            this.year = (TextView) convertView.findViewById(R.id.year);
            this.school = (TextView) convertView.findViewById(R.id.school);
            this.mutual = (TextView) convertView.findViewById(R.id.mutual);
            this.profile = (CircleImageView) convertView.findViewById(R.id.profilePhoto);
            this.message = (TextView) convertView.findViewById(R.id.message);
            this.view_profile = (TextView) convertView.findViewById(R.id.view_profile);
            this.user_email = (TextView) convertView.findViewById(R.id.user_email);
        }
    }


    // Fetches the conversation with the given user, using the stored access token, and opens the
    // messaging screen on HTTP 200. Only the message fields are set here; the interest flags, post
    // id and default message keep whatever values they had. Non-200 responses and failed calls do
    // nothing.
    public void getSpecificConversation(String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    int responseCode = response.code();
                    if (responseCode == 200) {
                        SpecificConversation specificConversation =  response.body();
                        // All fields are assigned before startActivity, since the intent carries
                        // no data of its own.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }

                        Intent i = new Intent(context, MessangingDataActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });

        }else{
            // Without a network connection no request is made; only a toast is shown.
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

}
