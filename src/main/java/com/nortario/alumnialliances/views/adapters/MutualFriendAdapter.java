/*
 * Shows mutual friends as rows with a name, a photo loaded by Glide, and school and year texts.
 * Tapping the photo or the name opens ProfileActivity for that user. An admin profile is shown
 * with a fixed image and the name "Administrator", and its school, year and tap targets are turned
 * off. Every row hides the message, mutual and connect views.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MutualFriendAdapter extends RecyclerView.Adapter<MutualFriendAdapter.ViewHolder> {

    private List<MutualFriendsItems> itemList = new ArrayList<>();
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Keeps the caller's list by reference and prepares the inflater from the given context, which
     * is also used for Glide and for starting activities.
     */
    public MutualFriendAdapter (Context context, List<MutualFriendsItems> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList= itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.alumni_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MutualFriendsItems itemsItem = itemList.get(position);
        holder.name.setText(itemsItem.getFullName());
        Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        // Placeholder entry 0 is shown as the school and entry 1 as the year, each trimmed. The
        // list therefore needs at least two entries, or List.get throws.
        holder.school.setText(itemsItem.getPlaceHolders().get(0).trim());
        holder.year.setText(itemsItem.getPlaceHolders().get(1).trim());
        // Visibility is reset on every bind so that a recycled view that last showed an admin row,
        // where these views were made invisible, shows them again.
        holder.school.setVisibility(View.VISIBLE);
        holder.year.setVisibility(View.VISIBLE);
        holder.message.setVisibility(View.GONE);
        holder.mutual.setVisibility(View.GONE);
        holder.connect.setVisibility(View.GONE);
        // Setting a click listener also makes the view clickable again. This undoes the admin
        // branch's setClickable(false) on recycled views, which is why that branch must run after
        // these listeners are set.
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
        // The admin override runs after the normal bind, so its image request replaces the user's
        // photo request on the same target. Its name replaces the full name, and INVISIBLE hides
        // school and year while keeping the space they take.
        if (itemsItem.isIsAdminProfile()){
            Glide
                    .with(context)
                    .load("https://files.example/content/images/final-images/admin-default.png")
                    .into(holder.profile);
            holder.name.setText("Administrator");
            holder.school.setVisibility(View.INVISIBLE);
            holder.year.setVisibility(View.INVISIBLE);
            holder.name.setClickable(false);
            holder.profile.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Direct positional lookup; an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public MutualFriendsItems getItem(int id) {
        return itemList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView year;
        TextView school;
        TextView mutual;
        CircleImageView profile;
        TextView message;
        TextView connect;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile= itemView.findViewById(R.id.profilePhoto);
            message = itemView.findViewById(R.id.message);
            connect = itemView.findViewById(R.id.connect);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null)
            {
                if (view.getId()== R.id.connect)
                {
                    mClickListener.onItemClick(view, getAdapterPosition(), false);
                } else if (view.getId()== R.id.message)
                {
                    mClickListener.onItemClick(view, getAdapterPosition(), true);
                }

            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops clicks being forwarded.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * The flag tells which action was clicked: true for message, false for connect.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean flag);
    }
}
