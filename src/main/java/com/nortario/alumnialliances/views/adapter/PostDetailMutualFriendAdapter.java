/*
 * Binds a list of mutual-friend items into rows that show each friend's capitalized full name and
 * a circular profile photo loaded with Glide. Tapping either the name or the photo starts
 * ProfileActivity with the item's user id in the "user_id" extra. The adapter keeps the list
 * reference it is given rather than a copy, so the caller's later changes to that list show up
 * once the RecyclerView is notified.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostDetailMutualFriendAdapter extends RecyclerView.Adapter<PostDetailMutualFriendAdapter.ViewHolder> {

    /**
     * The empty initializer is always replaced by the constructor argument. If null is passed,
     * getItemCount throws NullPointerException.
     */
    private List<MutualFriendsItems> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private PostDetailMutualFriendAdapter.ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public PostDetailMutualFriendAdapter(Context context, List<MutualFriendsItems> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public PostDetailMutualFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mutual_friend_row, parent, false);
        return new PostDetailMutualFriendAdapter.ViewHolder(view);
    }

    /**
     * Only name and profilePhoto are looked up here, so the other declared TextViews stay null.
     * Binding code must not touch them without adding a findViewById for each.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, mutual, school, connect, message;
        CircleImageView profilePhoto;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            profilePhoto = itemView.findViewById(R.id.profilePhoto);
        }
    }

    @Override
    public void onBindViewHolder(PostDetailMutualFriendAdapter.ViewHolder holder, int position) {
        // The item is captured by both listeners below. Rebinding a recycled row replaces the
        // listeners, so a tap always opens the profile of the item currently bound to that row.
        MutualFriendsItems itemsItem = itemList.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profilePhoto);
        holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
        // This listener does the same as the photo listener, so the name and the photo both lead
        // to the same profile.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // convenience method for getting data at click position
    public MutualFriendsItems getItem(int id) {
                // Throws IndexOutOfBoundsException for any index outside 0 to getItemCount() - 1.
                return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(PostDetailMutualFriendAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isConnectClick);
    }
}
