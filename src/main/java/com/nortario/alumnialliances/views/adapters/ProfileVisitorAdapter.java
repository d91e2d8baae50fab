/*
 * Shows profile visitors in a RecyclerView, one row per VisitorLists item. onBindViewHolder fills
 * each row with the name, a Glide-loaded photo and two placeholder lines. It then sets the action
 * buttons from whether the visitor is a rockstar profile and from the friendship status. Taps on
 * the photo, name and mutual count start activities directly, while taps on message, connect and
 * follow go, with the row position, to an ItemClickListener set by the owner. addItem replaces the
 * list and addDataIn extends it, each followed by a full refresh.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorLists;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfileVisitorAdapter extends RecyclerView.Adapter<ProfileVisitorAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<VisitorLists> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public ProfileVisitorAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        // Kept for Glide loads, density lookups in setMargins and the startActivity calls in row
        // click handlers.
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.who_viewed_profile_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VisitorLists itemsItem = itemList.get(position);

        // Upper-cases the first character, rejoins the rest, then passes the result to
        // AppConstant.capitalize; the full name must be non-empty or substring(0, 1) throws.
        holder.name.setText(AppConstant.capitalize(MessageFormat.format("{0}{1}", itemsItem.getFullName().substring(0, 1).toUpperCase(), itemsItem.getFullName().substring(1))));

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.defaultprofile_pic);
        options.error(R.drawable.defaultprofile_pic);
        Glide.with(context).load(itemsItem.getProfilePicUrl()).apply(options).into(holder.profile);

        // Placeholders must hold at least two entries: index 0 fills the school line and index 1
        // the year line, both trimmed.
        holder.school.setText(itemsItem.getPlaceHolders().get(0).trim());
        holder.year.setText(itemsItem.getPlaceHolders().get(1).trim());

        // Regular profiles get connect and message buttons driven by friendship status; rockstar
        // profiles get only the follow button.
        if (!itemsItem.isIsRockstarProfile()) {
            if (itemsItem.getFriendshipStatus().equalsIgnoreCase("New")) {
                holder.connect.setVisibility(View.VISIBLE);
                holder.connect.setText("Connect");
                holder.message.setVisibility(View.VISIBLE);
                holder.mutual.setVisibility(View.INVISIBLE);
                setMargins(holder.message, 0, 0, 0, 0);
                holder.follow.setVisibility(View.GONE);

            } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("Pending")) {
                // Pending splits on who sent the request: if the sender id equals the stored
                // USER_ID the current user is offered Cancel Request, otherwise Accept Request.
                if (itemsItem.getFriendRequestSenderId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    holder.connect.setVisibility(View.VISIBLE);
                    holder.connect.setText("Cancel Request");
                    holder.message.setVisibility(View.VISIBLE);
                    holder.mutual.setVisibility(View.INVISIBLE);
                    setMargins(holder.message, 0, 0, 0, 0);
                    holder.follow.setVisibility(View.GONE);
                } else {
                    holder.connect.setVisibility(View.VISIBLE);
                    holder.connect.setText("Accept Request");
                    holder.message.setVisibility(View.VISIBLE);
                    setMargins(holder.message, 0, 0, 0, 0);
                    holder.mutual.setVisibility(View.INVISIBLE);
                    holder.follow.setVisibility(View.GONE);
                }
            } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                // Connect is INVISIBLE so it keeps its space, and message is lifted by 20 dp; the
                // other statuses reset the margin to zero so a recycled row does not keep this
                // offset.
                holder.connect.setVisibility(View.INVISIBLE);
                holder.message.setVisibility(View.VISIBLE);
                setMargins(holder.message, 0, -20, 0, 0);
                holder.mutual.setVisibility(View.INVISIBLE);
                holder.follow.setVisibility(View.GONE);
            }
        } else {
            // Only the label differs: following shows Unfollow, otherwise Follow; message and
            // connect are GONE so they take no space.
            if (itemsItem.isFollowingRockstar()) {
                holder.follow.setVisibility(View.VISIBLE);
                holder.follow.setText("Unfollow");
                holder.message.setVisibility(View.GONE);
                holder.connect.setVisibility(View.GONE);
            } else {
                holder.follow.setVisibility(View.VISIBLE);
                holder.follow.setText("Follow");
                holder.message.setVisibility(View.GONE);
                holder.connect.setVisibility(View.GONE);
            }
        }

        // Runs after the status branch and overrides its INVISIBLE when there are shared
        // connections: a count of 1 gives "1 Mutual Connection", 3 gives "3 Mutual Connections".
        if (itemsItem.getMutualFriendsCount() == 0) {
            holder.mutual.setVisibility(View.INVISIBLE);
        } else if (itemsItem.getMutualFriendsCount() == 1) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connection", itemsItem.getMutualFriendsCount()));
        } else if (itemsItem.getMutualFriendsCount() > 1) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connections", itemsItem.getMutualFriendsCount()));
        }

        // Listeners are set again on every bind so each one captures this row's item; the mutual
        // list opens with the visitor's id under friendId.
        holder.mutual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityMutualFriends.class);
                intent.putExtra("friendId", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });

        // Photo and name both open the visitor's profile, passing the id under user_id.
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView year;
        TextView school;
        TextView mutual;
        CircleImageView profile;
        TextView message;
        ImageView connectIcon;
        TextView connect;
        TextView follow;
        TextView unfollow;
        LinearLayout linearLayout;

        /**
         * Message, connect and follow are routed to this holder's onClick once here; the other
         * click handlers are attached per bind in onBindViewHolder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            message = itemView.findViewById(R.id.message);
            itemView.findViewById(R.id.message).setOnClickListener(this);
            connect = itemView.findViewById(R.id.connect);
            connectIcon = itemView.findViewById(R.id.connectIcon);
            linearLayout = itemView.findViewById(R.id.linear_layout);
            connect.setOnClickListener(this);
            follow = itemView.findViewById(R.id.follow);
            follow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // Dispatches by view id; isMessage is true only for the message button, and the
                // tapped TextView is passed along so the owner can read or change its label.
                // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being laid
                // out. Clicks are dropped when no listener is set.
                switch (view.getId()) {
                    case R.id.message:
                        mClickListener.onItemClick(view, getAdapterPosition(), true, message);
                        break;

                    case R.id.connect:
                        mClickListener.onItemClick(view, getAdapterPosition(), false, connect);
                        break;

                    case R.id.follow:
                        mClickListener.onItemClick(view, getAdapterPosition(), false, follow);
                        break;
                }
            }
        }
    }

    // convenience method for getting data at click position
    public VisitorLists getItem(int id) {
        // The index must lie in 0 to getItemCount() - 1 or List.get throws.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives clicks on the message, connect and follow buttons of a row
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isMessage, TextView textView);
    }

    private ItemClickListener mClickListener;

    /**
     * Replaces the whole list with the items of visitors and rebinds every row.
     */
    public void addItem(List<VisitorLists> visitors) {
        this.itemList = new ArrayList<>();
        this.itemList.clear();
        this.itemList.addAll(visitors);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list; notifyDataSetChanged rebinds all rows, not only the new ones.
     */
    public void addDataIn(List<VisitorLists> visitors) {
        this.itemList.addAll(visitors);
        notifyDataSetChanged();
    }

    // To set view margins programmatically
    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Converts the dp arguments to pixels by display density, rounding by adding 0.5 and
        // truncating: at density 2.0, -20 gives -39.5, which truncates toward zero to -39 px, and
        // 0 stays 0. Views whose layout params carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            final float scale = context.getResources().getDisplayMetrics().density;
            int leftDp = (int) (left * scale + 0.5f);
            int topDp = (int) (top * scale + 0.5f);
            int rightDp = (int) (right * scale + 0.5f);
            int bottomDp = (int) (bottom * scale + 0.5f);

            p.setMargins(leftDp, topDp, rightDp, bottomDp);
            view.requestLayout();
        }
    }
}
