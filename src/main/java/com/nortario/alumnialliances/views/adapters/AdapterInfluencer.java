/*
 * Shows the influencer accounts the user follows, each row with a photo, a name, two text lines
 * and an unfollow control. Tapping the photo or name opens ProfileActivity with the account's id.
 * Tapping the unfollow label checks the network and calls unFollowInfluencer with the row's
 * position and its progress bar. That method shows the bar and sends the unfollow request. On a
 * 200 reply it takes the item out of the shared list, redraws the list and tells the owner through
 * CallbackInterface; other codes and failures only hide the bar.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterInfluencer extends RecyclerView.Adapter<AdapterInfluencer.ViewHolder> {
    /**
     * The caller's list, shared rather than copied; a successful unfollow removes from it, so the
     * owner sees the removal too.
     */
    ArrayList<ItemsItem> itemsItems;
    private LayoutInflater mInflater;
    private Context context;
    private CallbackInterface callbackInterface;

    /**
     * Lets the screen that owns the list react once an unfollow succeeds; this adapter only ever
     * passes true.
     */
    public interface CallbackInterface {

        public void onhandleSelection(boolean unfollow);

    }

    /**
     * callbackInterface may be null; the success path checks for it before calling.
     */
    public AdapterInfluencer(Context context, ArrayList<ItemsItem> arrayList, CallbackInterface callbackInterface) {

        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.itemsItems = new ArrayList<>();
        this.itemsItems = arrayList;
        this.callbackInterface = callbackInterface;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_influencer, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ItemsItem itemsItem = itemsItems.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        Glide.with(context).load(itemsItem.getPhotoUrl()).into(holder.profile);
        // Both lines are set only when both values exist; otherwise both are cleared so a recycled
        // row shows no stale text.
        if (itemsItem.getPlaceHolder1() != null && itemsItem.getPlaceHolder2() != null) {
            holder.school.setText(itemsItem.getPlaceHolder1().trim());
            holder.year.setText(itemsItem.getPlaceHolder2().trim());
        } else {
            holder.school.setText("");
            holder.year.setText("");
        }

        // The network is checked here and again inside unFollowInfluencer; either failed check
        // shows the same connection toast.
        holder.unfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppConstant.isNetworkAvail(context))
                    unFollowInfluencer(position, holder.progress);
                else
                    new CustomToast(context).alert(context.getString(R.string.connection_check));
            }
        });

        // Photo and name both open the profile screen with the item's id as "user_id".
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);
            }
        });

    }

    // total number of cells
    @Override
    public int getItemCount() {
        return itemsItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, mutual, unfollow;
        CircleImageView profile;
        ProgressBar progress;


        ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            year = (TextView) itemView.findViewById(R.id.year);
            school = (TextView) itemView.findViewById(R.id.school);
            mutual = (TextView) itemView.findViewById(R.id.mutual);
            profile = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            // The unfollow control is the view with the id message in the row layout.
            unfollow = (TextView) itemView.findViewById(R.id.message);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);


        }
    }

    /**
     * Network is checked before anything changes, so an offline call neither shows the bar nor
     * sends a request.
     */
    public void unFollowInfluencer(final int postion, final ProgressBar progressBar) {

        if (AppConstant.isNetworkAvail(context)) {

            // The bar belongs to the tapped row's holder and stays visible until a reply or a
            // failure arrives.
            progressBar.setVisibility(View.VISIBLE);
            // The item object is read now, before the request runs, which ties the result to that
            // account rather than to an index.
            final ItemsItem unfollowedItem = itemsItems.get(postion);
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"),
                    unfollowedItem.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // isSuccessful accepts any 2xx code; the extra check narrows success to
                    // exactly 200, so a reply such as 204 is handled like an error and only hides
                    // the bar. The Boolean body is not read.
                    if (response.isSuccessful() && response.code() == 200) {
                        // Removes the account that was requested, wherever it now sits in the list.
                        itemsItems.remove(unfollowedItem);


                        // A full refresh rebinds every row, so click handlers pick up the new
                        // positions after the removal.
                        notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        Log.e("unfollow influencer  ", "unfollow success");
                        // The owner is told only after the list has changed and the bar is hidden.
                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here", "adapter");
                        }
                    } else {

                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    // A network or parsing failure just hides the bar; the row stays and no
                    // message is shown.
                    progressBar.setVisibility(View.GONE);

                }
            });


        } else
            new CustomToast(context).alert(context.getString(R.string.connection_check));


    }

}
