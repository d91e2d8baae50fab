/*
 * Shows recommended accounts in a RecyclerView, one row per item of the list given to the
 * constructor, with name, photo and two placeholder texts shown as school and class year. Tapping
 * the photo or the name sets a static flag in AppConstant and opens the profile screen with the
 * account's id as the "user_id" extra. The follow button calls FollowInfluencer, which sends a
 * follow request and on a 200 reply shows a toast, removes that account from the list and redraws
 * the rows.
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

public class AdapterRecommendedInfluencer extends RecyclerView.Adapter<AdapterRecommendedInfluencer.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    ArrayList<ItemsItem> itemsItems;

    public AdapterRecommendedInfluencer(Context context, ArrayList<ItemsItem> itemsItems){
        this.context= context;
        mInflater= LayoutInflater.from(context);
        this.itemsItems = new ArrayList<>();
        // The caller's list object itself is kept, so the removal in FollowInfluencer also changes
        // the caller's list.
        this.itemsItems= itemsItems;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= mInflater.inflate(R.layout.item_influencer_recommendation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int position) {
        final ItemsItem itemsItem = itemsItems.get(position);

        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        Glide.with(context).load(itemsItem.getPhotoUrl()).into(holder.profile);
        // Both placeholders must be non-null to be shown; otherwise both texts are cleared so a
        // recycled row does not keep the previous account's school and year.
        if (itemsItem.getPlaceHolder1()!=null && itemsItem.getPlaceHolder2()!=null) {
            holder.school.setText(itemsItem.getPlaceHolder1().trim());
            // The second placeholder is trimmed and prefixed, so a padded value is shown as "Class
            // of " followed by the bare text.
            holder.year.setText("Class of " + itemsItem.getPlaceHolder2().trim());
        }else {
            holder.school.setText("");
            holder.year.setText("");
        }


        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowInfluencer(position,holder.progress);

            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the profile screen starts in both tap handlers, so it is
                // in place when that screen opens.
                AppConstant.IsInfluencerSuggestionClick=true;
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.IsInfluencerSuggestionClick=true;
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);            }
        });

    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, school, mutual, year, follow;
        CircleImageView profile;
        ProgressBar progress;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            // The follow action is bound to the view with id message in this layout.
            follow = itemView.findViewById(R.id.message);
            progress=itemView.findViewById(R.id.progress);


        }

    }

    /**
     * Shows the row's spinner, then sends the follow request for the item at the given position
     * using the stored access token.
     */
    public void FollowInfluencer(final int position, final ProgressBar progress){
        progress.setVisibility(View.VISIBLE);
        // Captured now so the later removal takes out the followed account even if its position
        // has changed meanwhile.
        final ItemsItem followedItem = itemsItems.get(position);
        Call<Boolean> call= RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"),
                followedItem.getId());
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful() && response.code()==200)
                {
                    new CustomToast(context)
                            .alert("You are now following "+followedItem.getFullName());
                    // Removes the account that was followed, wherever it now sits in the list.
                    itemsItems.remove(followedItem);
                    // Any other response code, or a failed call, only hides the spinner and keeps
                    // the account in the list.
                    notifyDataSetChanged();
                    progress.setVisibility(View.GONE);
                    Log.e("follow influencer  ", "follow success");
                }
                else progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                progress.setVisibility(View.GONE);
            }
        });

    }
}
