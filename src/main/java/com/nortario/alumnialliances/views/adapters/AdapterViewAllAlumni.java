/*
 * Binds alumni items to rows that show a capitalized name, a profile photo, two trimmed text lines
 * and a mutual-connection label. Taps on the photo or the name set
 * AppConstant.IsAlumniYouKnowClick and open ProfileActivity with the user id, and a tap on the
 * label opens ActivityMutualFriends. Taps on the connect view go through the ViewHolder to the
 * ItemClickListener registered with setClickListener, which receives the view, the adapter
 * position and false. The list passed to the constructor is the adapter's data source itself, not
 * a copy of it.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class AdapterViewAllAlumni extends RecyclerView.Adapter<AdapterViewAllAlumni.ViewHolder> {

    /**
     * The empty list is replaced in the constructor by the caller's own list, so later changes the
     * caller makes to that list are what the adapter reads.
     */
    private  List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Stays null until setClickListener is called; ViewHolder.onClick checks for null, so connect
     * taps before that are ignored.
     */
    private ItemClickListener mClickListener;
    private boolean isConnection;


    // data is passed into the constructor
    public AdapterViewAllAlumni(Context context, List<ItemsItem> itemList,boolean isConnection) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.itemList=itemList;
        this.isConnection=isConnection;

    }

    // inflates the row layout from xml when needed

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_view_all_alumni, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The click listeners below capture this final item, so a tap acts on whichever item was
        // last bound to the row.
        final ItemsItem itemsItem=itemList.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        // The default profile picture is shown while the image loads and is kept if loading fails.
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.placeholder(R.drawable.defaultprofile_pic);
        requestOptions.error(R.drawable.defaultprofile_pic);
        Glide.with(context).load(itemsItem.getProfileImageUrl()).apply(requestOptions).into(holder.profile);
        holder.school.setText(itemsItem.getPlaceHolder1().trim());
        holder.year.setText(itemsItem.getPlaceHolder2().trim());


        // A count of 0 hides the label but keeps its space, because INVISIBLE is used rather than
        // GONE; a count of 1 gives "1 Mutual Connection" and a count of 3 gives "3 Mutual
        // Connections".
        if (itemsItem.getMutualFriendsCount()==0) {
            holder.mutual.setVisibility(View.INVISIBLE);
        }
        else if (itemsItem.getMutualFriendsCount()==1){
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connection", itemsItem.getMutualFriendsCount()));
        }
        else if(itemsItem.getMutualFriendsCount() > 1){
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connections", itemsItem.getMutualFriendsCount()));
        }


        // This listener is set on every bind, even when the label is hidden, and it sends the user
        // id under the key friendId.
        holder.mutual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ActivityMutualFriends.class);
                intent.putExtra("friendId",itemsItem.getUserId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });




        // A line count below 2, including 0 before the view has been laid out, sets the school
        // view to exactly two lines.
        if (holder.school.getLineCount()<2){
            holder.school.setLines(2);
        }

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared static flag is set before the profile screen starts; the name
                // listener below does the same, so both taps behave alike.
                AppConstant.IsAlumniYouKnowClick=true;
                Intent intent=new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.IsAlumniYouKnowClick=true;
                Intent intent=new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        TextView name,year,school,mutual,conenct;
        CircleImageView profile;

        ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            year=itemView.findViewById(R.id.year);
            school=itemView.findViewById(R.id.school);
            mutual=itemView.findViewById(R.id.mutual);
            profile=itemView.findViewById(R.id.profilePhoto);
            conenct=itemView.findViewById(R.id.connect);
            // Only the connect view gets this holder as its listener, and onClick also checks the
            // id, so no other view reaches mClickListener.
            itemView.findViewById(R.id.connect).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, which can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed; the third argument is
            // always false here.
            if (mClickListener != null && view.getId() == R.id.connect)
                mClickListener.onItemClick(view, getAdapterPosition(), false);
        }
    }

    // convenience method for getting data at click position


    public ItemsItem getItem(int id) {
        // Throws IndexOutOfBoundsException when id is outside 0 to size-1.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
      void onItemClick(View view,int position,boolean isConnect);
    }
}
