/*
 * Shows "people you may know" rows with name, photo (falling back to a default picture), two
 * trimmed text lines and a mutual-connection count. Tapping the photo or name opens
 * ProfileActivity, and tapping the count opens ActivityMutualFriends, both with the user's id. The
 * connect action is not handled here. A tap on the connect view is forwarded with its adapter
 * position to the optional ItemClickListener and CallbackInterface, which do the work. The mutual
 * view's margins are reset through setMargins, which converts dp to pixels.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AlumniYouMayKnowAdapter extends RecyclerView.Adapter<AlumniYouMayKnowAdapter.ViewHolder> {

    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Optional. When it is null, the connect tap is simply not forwarded to it.
     */
    private CallbackInterface callbackInterface;

    private boolean isConnection;

    public AlumniYouMayKnowAdapter(Context context, List<ItemsItem> itemList,
                                   boolean isConnection,
                                   final CallbackInterface callbackInterface) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // Held by reference, so changes the caller makes to the list appear after a notify call.
        this.itemList = itemList;
        this.isConnection = isConnection;
        this.callbackInterface = callbackInterface;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.alumni_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemsItem item = itemList.get(position);
        holder.name.setText(AppConstant.capitalize(item.getFullName()));

        // The default profile picture is shown while the image loads and again if the load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.defaultprofile_pic);
        requestOptions.error(R.drawable.defaultprofile_pic);

        Glide.with(context).load(item.getProfileImageUrl()).apply(requestOptions).into(holder.profile);

        holder.school.setText(item.getPlaceHolder1().trim());
        holder.year.setText(item.getPlaceHolder2().trim());

        // Zero uses INVISIBLE, so the view keeps its space. A negative count matches no branch and
        // leaves whatever a recycled row last showed.
        if (item.getMutualFriendsCount() == 0) {
            setMargins(holder.mutual,0,0,0,0);
            holder.mutual.setVisibility(View.INVISIBLE);

        } else if (item.getMutualFriendsCount() == 1) {
            setMargins(holder.mutual,0,0,0,0);
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connection", item.getMutualFriendsCount()));

        } else if (item.getMutualFriendsCount() > 1) {
            setMargins(holder.mutual,0,0,0,0);
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connections", item.getMutualFriendsCount()));
        }

        holder.mutual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityMutualFriends.class);
                intent.putExtra("friendId", item.getUserId());
                context.startActivity(intent);
            }
        });

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, year, school, mutual;
        CircleImageView profile;
        ImageView connectIcon;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            connectIcon = itemView.findViewById(R.id.connectIcon);
            // Only the connect child gets this listener, so taps elsewhere on the row are not
            // forwarded.
            itemView.findViewById(R.id.connect).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // One tap can reach both listeners, ItemClickListener first. Both get isAdd false and
            // getAdapterPosition as is, which can be NO_POSITION (-1) while the row is being
            // removed.
            if (mClickListener != null) {
                if (view.getId() == R.id.connect) {
                    mClickListener.onItemClick(view, getAdapterPosition(), false);
                }
            }

            if (callbackInterface != null) {
                callbackInterface.onClickDots(view, getAdapterPosition(), false);
            }
        }
    }

    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isAdd);
    }

    public interface CallbackInterface {
        void onClickDots(View view, int position, boolean isAdd);
    }

    /**
     * Stays null until setClickListener is called, which the click handler checks before using it.
     */
    private ItemClickListener mClickListener;


    /**
     * Treats the arguments as dp and converts them to pixels, rounding with +0.5. At density
     * 2.625, 4 dp gives 10.5 + 0.5 = 11 px, and the zeros used here always give 0. Views whose
     * layout params lack margins are left unchanged.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            float density = context.getResources().getDisplayMetrics().density;

            p.setMargins((int) (left * density + 0.5f), (int) (top * density + 0.5f),
                    (int) (right * density + 0.5f), (int) (bottom * density + 0.5f));

            // Needed so the parent lays the view out again with the new margins.
            view.requestLayout();
        }
    }
}
