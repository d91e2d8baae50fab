/*
 * Lists people with name, photo and two extra text lines taken from each item's placeholder
 * fields, plus a message button. Tapping the name or the photo opens ProfileActivity with the
 * person's id in the "user_id" extra. Tapping the message button runs getSpecificConversation,
 * which fetches the conversation through Retrofit. On a 200 reply it stores the conversation in
 * static AppConstant fields and starts MessangingDataActivity as a new task, and this screen stays
 * open underneath. The button is hidden on the row whose id matches the signed-in user's stored
 * id.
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
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.ItemsItem;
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

public class AdapterContacts extends RecyclerView.Adapter<AdapterContacts.ViewHolder> {
    /**
     * The constructor swaps this initial list for the caller's list object, so rows reflect that
     * object's contents at bind time.
     */
    ArrayList<ItemsItem> arrayList=new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterContacts(Context context, ArrayList<ItemsItem> arrayList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_contacts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is final so the name and photo click listeners can capture it and open the
        // profile of the item bound here.
        final ItemsItem itemsItem = arrayList.get(position);
        if (itemsItem.getFullName() != null&& itemsItem.getFullName().length()>0) {
            holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        } else {
            holder.name.setText("");
        }

        // The default picture shows while loading, if loading fails, and when the URL is empty.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.defaultprofile_pic);
        requestOptions.error(R.drawable.defaultprofile_pic);

        if (itemsItem.getProfileImageUrl() != null&&itemsItem.getProfileImageUrl().length()>0) {
            Glide.with(context).load(itemsItem.getProfileImageUrl()).apply(requestOptions).into(holder.profile);
        } else {
            // Clearing cancels any load still pending from an earlier binding of this view, so it
            // cannot later replace the default picture.
            Glide.with(context).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.defaultprofile_pic);
        }

        // The length check runs before trim, so a value such as "   " (length 3) passes and is
        // shown as empty text after trimming.
        if (itemsItem.getPlaceHolder1() != null&& itemsItem.getPlaceHolder1().length()>0) {
            holder.school.setText(itemsItem.getPlaceHolder1().trim());
        } else {
            holder.school.setText("");
        }

        if (itemsItem.getPlaceHolder2() != null&& itemsItem.getPlaceHolder2().length()>0) {
            holder.year.setText(itemsItem.getPlaceHolder2().trim());
        } else {
            holder.year.setText("");
        }

        // No message button on the signed-in user's own entry
        if (itemsItem.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))){
            // INVISIBLE keeps the button's space in the layout, so the row lines up the same as
            // rows that show the button. The id comparison ignores letter case.
            holder.message.setVisibility(View.INVISIBLE);
        }else {
            // Visibility is set in both branches because holders are reused, and a hidden button
            // would otherwise stay hidden on another person's row.
            holder.message.setVisibility(View.VISIBLE);
        }
        // Name and photo both lead to the same profile screen, keyed by the item's id.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);
            }
        });
        // The click reads the list at the position captured when the row was bound, not the item
        // captured above.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(arrayList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,mutual,year,school,message;
        CircleImageView profile;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            year = view.findViewById(R.id.year);
            school = view.findViewById(R.id.school);
            mutual = view.findViewById(R.id.mutual);
            profile = view.findViewById(R.id.profilePhoto);
            message = view.findViewById(R.id.message);
        }
    }

    /**
     * When offline, only a toast is shown. When online, the stored "access_token" preference and
     * the user id go to the server.
     */
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, final Response<SpecificConversation> response) {
                    int statusCode = response.code();
                    // Only status 200 is handled, so other codes do nothing visible.
                    if (statusCode == 200) {
                        SpecificConversation responses = response.body();
                        // AppConstant.isuserOnline is not written here, so it keeps whatever value
                        // was last stored.
                        AppConstant.messageData = responses.getMessages();
                        AppConstant.messageName = responses.getName();
                        AppConstant.messageProfile = responses.getProfilePicUrl();
                        AppConstant.OpponentId = responses.getUserId();
                        AppConstant.messageUserId=userid;
                        // A null headline is stored as an empty string.
                        if (responses.getHeadLine() != null) {
                            AppConstant.messageHeadline = responses.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
                        // context that is not an Activity. This adapter never casts its context,
                        // and it does not finish the host screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                }

                // Failures are silently ignored.
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        }else {
            // The toast text comes from the connection_check string resource.
            CustomToast customToast=new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));
        }
    }
}
