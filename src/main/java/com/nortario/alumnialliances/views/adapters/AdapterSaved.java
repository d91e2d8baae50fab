/*
 * Shows a list of users as rows with a name, a profile photo and two placeholder strings taken
 * from each item. Tapping the name or the photo opens a profile screen for that item's user id.
 * Tapping the message view instead requests the conversation with that user. On an HTTP 200 reply,
 * the conversation's fields are copied into shared static fields on AppConstant, and only then is
 * the messaging screen started.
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

public class AdapterSaved extends RecyclerView.Adapter<AdapterSaved.ViewHolder> {

    /**
     * The constructor ends by storing the caller's own list, not a copy, so changes the caller
     * makes appear here once the adapter is notified.
     */
    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterSaved(Context context, ArrayList<ItemsItem> arrayList) {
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
        ItemsItem itemsItem = arrayList.get(position);

        // Every field is set in both branches because holders are recycled. An empty or missing
        // value must clear the text left over from an earlier row.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
            holder.name.setText(itemsItem.getFullName());
        }
        else
        {
            holder.name.setText("");
        }
        // Without a picture URL the image is cleared, so a recycled holder does not keep the last
        // loaded image.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length() > 0) {
            Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
        }

        // At least two placeholders are needed. Index 1 goes to school and index 0 to year, so
        // ["A", "B"] shows school "B" and year "A". A single entry is treated like none and clears
        // both. The casts assume the entries are CharSequences such as Strings.
        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size() > 1) {
            holder.school.setText((CharSequence) itemsItem.getPlaceHolders().get(1));
            holder.year.setText((CharSequence) itemsItem.getPlaceHolders().get(0));
        }
        else
        {
            holder.school.setText("");
            holder.year.setText("");
        }

        // The listeners are replaced on every bind and capture this bind's item, so a recycled row
        // always acts on the user it currently shows.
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
        // Hides the message view on the signed-in user's own row. INVISIBLE keeps its space, so
        // rows stay aligned. The item's user id must be non-null here.
        if (itemsItem.getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
            holder.message.setVisibility(View.INVISIBLE);
        else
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

    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
     * Without a network connection, only a toast is shown. Otherwise the request runs
     * asynchronously, and only a 200 response leads anywhere. Other codes and failed calls end
     * silently.
     */
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)) {

            // The stored access token is sent along with the target user's id.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // The conversation is handed over through these static fields rather than
                        // intent extras. They are all written before the activity starts, and a
                        // null headline is stored as an empty string.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        if (specificConversation.getHeadLine() != null){
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }
                        else
                            AppConstant.messageHeadline = "";
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // Android requires this flag when an activity is started from a context
                        // that is not an Activity, and the adapter accepts any Context.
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
