/*
 * Feeds a RecyclerView with one row per ItemsItem, showing a capitalized full name, a profile
 * picture loaded with Glide and two trimmed text fields. One flag given at construction decides
 * for every row whether the message view is shown. Each ViewHolder routes taps on its message and
 * connect views to its own onClick. That method passes the view, the current adapter position and
 * a message-or-connect flag to the listener registered through setClickListener, and callers can
 * then fetch the tapped record with getItem.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AlumniYouMayKnowLoginAdapter extends RecyclerView.Adapter<AlumniYouMayKnowLoginAdapter.ViewHolder> {

    private List<ItemsItem> itemList=new ArrayList<>();
    private Context context;
    /**
     * Shared by all rows: true makes the message view visible, and false sets it GONE so it takes
     * no space in the row.
     */
    private boolean isConnection;
    private LayoutInflater mInflater;
    /**
     * Stays null until setClickListener is called; onClick checks it, so taps before registration
     * do nothing.
     */
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public AlumniYouMayKnowLoginAdapter(Context context, List<ItemsItem> data, boolean isConnection) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.itemList=data;
        this.isConnection=isConnection;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.alumni_login_single_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ItemsItem list=itemList.get(position);
        holder.name.setText(AppConstant.capitalize(list.getFullName()));

        // The default profile drawable is shown both while the image loads and when loading fails,
        // so a recycled row shows the default picture instead of the previous person's.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.defaultprofile_pic);
        options.error(R.drawable.defaultprofile_pic);
        Glide.with(context)
                .load(list.getProfileImageUrl())
                .apply(options)
                .into(holder.profile);
        // Both placeholder values are trimmed directly, so they must be non-null for every item.
        holder.school.setText(list.getPlaceHolder1().trim());
        holder.year.setText(list.getPlaceHolder2().trim());
        // Both branches set visibility because holders are reused; setting only one state would
        // leave a recycled row as its last binding left it.
        if(isConnection) {
            holder.message.setVisibility(View.VISIBLE);
        }else {
            holder.message.setVisibility(View.GONE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView profile;
        ImageView connectIcon;
        TextView name;
        TextView year;
        TextView school;
        TextView mutual;
        TextView message;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            profile = itemView.findViewById(R.id.profilePhoto);
            message=itemView.findViewById(R.id.message);
            connectIcon = itemView.findViewById(R.id.connectIcon);
            itemView.findViewById(R.id.message).setOnClickListener(this);
            itemView.findViewById(R.id.connect).setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so the reported position matches the row's
            // current place even after items above it were inserted or removed.
            if (mClickListener != null) {
                int id = view.getId();
                switch (id) {
                    case R.id.connect:
                        mClickListener.onItemClick(view, getAdapterPosition(),false);
                        break;
                    case R.id.message:
                        mClickListener.onItemClick(view,getAdapterPosition(),true);
                        break;
                }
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



    // callback for clicks on the connect and message buttons
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isMessage);
    }

    /**
     * Applies margins given in dp to a view whose layout params carry margins; views with other
     * params are left as they are.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            final float scale = context.getResources().getDisplayMetrics().density;
            // convert the DP into pixel
            l = (int)(l * scale + 0.5f);
            t = (int)(t * scale + 0.5f);
            r = (int)(r * scale + 0.5f);
            b = (int)(b * scale + 0.5f);

            p.setMargins(l, t, r, b);
            // requestLayout makes the changed margins take effect on the next layout pass.
            v.requestLayout();
        }
    }

}
