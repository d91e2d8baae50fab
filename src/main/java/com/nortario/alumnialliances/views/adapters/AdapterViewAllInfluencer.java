/*
 * Shows recommended influencer accounts as rows with name, photo, school and class year, and lets
 * the user follow an account or open its profile. The adapter keeps the list object handed to its
 * constructor and removes an account from it once a follow request succeeds, then redraws every
 * row. Follow requests run asynchronously through Retrofit with the stored access token, and each
 * row's own progress bar is shown while one is pending. A successful follow sets a shared flag in
 * AppConstant so recommendations can be refreshed elsewhere, and opening a profile sets another
 * shared flag before ProfileActivity starts.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterViewAllInfluencer extends RecyclerView.Adapter<AdapterViewAllInfluencer.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so rows removed after a follow also disappear from the
     * caller's list.
     */
    ArrayList<ItemsItem> itemsItems;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterViewAllInfluencer(Context context, ArrayList<ItemsItem> itemsItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.itemsItems = new ArrayList<>();
        this.itemsItems = itemsItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_view_all_influencer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemsItem itemsItem = itemsItems.get(position);
        holder.name.setText(itemsItem.getFullName());
        Glide.with(context).load(itemsItem.getPhotoUrl()).into(holder.profile);
        // School and year are shown only when both are present; if either is null, both are
        // blanked so a recycled row does not keep the previous account's text. Example: " Lincoln
        // High " and " 2015 " become "Lincoln High" and "Class of 2015".
        if (itemsItem.getPlaceHolder1() == null || itemsItem.getPlaceHolder2() == null) {
            holder.school.setText("");
            holder.year.setText("");
        } else {
            holder.school.setText(itemsItem.getPlaceHolder1().trim());
            holder.year.setText("Class of " + itemsItem.getPlaceHolder2().trim());
        }

        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own progress bar is passed so the request can show and hide it for
                // this row only.
                FollowInfluencer(position, holder.progress);
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared flag is set before the profile opens so the profile screen can tell
                // it came from an influencer suggestion; FLAG_ACTIVITY_NEW_TASK lets startActivity
                // work when the context is not an Activity.
                AppConstant.IsInfluencerSuggestionClick = true;
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getId());
                profileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(profileIntent);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.IsInfluencerSuggestionClick = true;
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getId());
                profileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(profileIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }

    /**
     * The follow action is bound to the view with id message; mutual is looked up but is never
     * filled in by onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView year;
        TextView school;
        TextView mutual;
        TextView follow;
        CircleImageView profile;
        ProgressBar progress;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            follow = itemView.findViewById(R.id.message);
            progress = itemView.findViewById(R.id.progress);
        }
    }

    /**
     * Sends one follow request for the account at position and shows the progress bar until any
     * response or failure hides it. Without a network it only shows a connection toast and sends
     * nothing.
     */
    public void FollowInfluencer(int position,ProgressBar progress) {

        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);

            // The user id is read when the request is sent; removal on success removes that same
            // account, wherever it now sits in the list.
            final ItemsItem followedItem = itemsItems.get(position);
            Call<Boolean> call = RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), followedItem.getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // Only a successful 200 response removes the account; every other code, and
                    // onFailure, just hides the progress bar and leaves the list unchanged.
                    if (response.isSuccessful() && response.code() == 200) {
                        itemsItems.remove(followedItem);
                        // Every row is rebound because the rows after the removed one all shift up
                        // one position.
                        notifyDataSetChanged();
                        AppConstant.shouldRefreshInfluencerRecommendation=true;
                        progress.setVisibility(View.GONE);
                        Log.e("follow influencer  ", "follow success");

                    } else {
                        progress.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
}
