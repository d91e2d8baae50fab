/*
 * Shows recommended alumni cards with a name, photo, school and year taken from placeholder
 * fields, an optional location and a mutual connection count. Tapping the photo or name sets
 * AppConstant.IsAlumniYouKnowClick and opens ProfileActivity. Tapping the mutual count opens
 * ActivityMutualFriends. The message and connect buttons are routed through the holder to an
 * ItemClickListener registered with setClickListener, which receives the position and an isMessage
 * flag and can call getItem to fetch the row.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecommendedAlumni extends RecyclerView.Adapter<AdapterRecommendedAlumni.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, so the caller's list is the one
     * displayed.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Both branches that test this flag hide the message button, so it is hidden whatever value is
     * passed.
     */
    private boolean isConnection;

    // data is passed into the constructor
    public AdapterRecommendedAlumni(Context context, List<ItemsItem> data, boolean isConnection) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.itemList = data;
        this.isConnection=isConnection;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recommended_alumni_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ItemsItem itemsItem = itemList.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        Glide.with(context).load(itemsItem.getProfileImageUrl()).into(holder.profile);
        // The school and year placeholders are trimmed without a null check, so both must be
        // non-null for the row to bind.
        holder.school.setText(itemsItem.getPlaceHolder1().trim());
        if (itemsItem.getLocation()!=null){
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setText(itemsItem.getLocation().trim());
        }
        else {
            // INVISIBLE rather than GONE keeps the location's space so the card layout does not
            // shift between rows.
            holder.location.setVisibility(View.INVISIBLE);
        }
        holder.year.setText(itemsItem.getPlaceHolder2().trim());

        if (isConnection){
            holder.message.setVisibility(View.GONE);
        }
        else {
            holder.message.setVisibility(View.GONE);
        }


        // A count of 0 hides the label but keeps its space, 1 gives "1 Mutual Connection", and 3
        // gives "3 Mutual Connections". A negative count matches no branch and leaves the label as
        // the recycled holder had it.
        if(itemsItem.getMutualFriendsCount() == 0){
            holder.mutual.setVisibility(View.INVISIBLE);
        }
        else if(itemsItem.getMutualFriendsCount() ==1) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connection", itemsItem.getMutualFriendsCount()));

        }
        else if(itemsItem.getMutualFriendsCount() > 1) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connections", itemsItem.getMutualFriendsCount()));
        }
        holder.mutual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentMutual = new Intent(context, ActivityMutualFriends.class);
                intentMutual.putExtra("friendId",itemsItem.getUserId());
                context.startActivity(intentMutual);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static flag is set before ProfileActivity starts, and the same happens for
                // the name tap below.
                AppConstant.IsAlumniYouKnowClick = true;
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(profileIntent);
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.IsAlumniYouKnowClick = true;
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                profileIntent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(profileIntent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * Only the message and connect buttons are wired to this holder's onClick. Other taps use the
     * per-bind listeners set in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView year;
        TextView mutual;
        TextView school;
        TextView location;

        CircleImageView profile;
        TextView message;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile=itemView.findViewById(R.id.profilePhoto);
            message=itemView.findViewById(R.id.message);
            location=itemView.findViewById(R.id.location);

            itemView.findViewById(R.id.message).setOnClickListener(this);
            itemView.findViewById(R.id.connect).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until setClickListener has been called. The position is read at tap
            // time, so it reflects the row's current place in the adapter.
            if (mClickListener != null) {
                switch (view.getId()) {
                    case R.id.message:
                        // true marks a message tap and false a connect tap, so one callback method
                        // serves both buttons.
                        mClickListener.onItemClick(view, getAdapterPosition(), true);
                        break;

                    case R.id.connect:
                        mClickListener.onItemClick(view, getAdapterPosition(), false);
                        break;

                }
            }
        }
    }

    // convenience method for getting data at click position
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isMessage);
    }
}
