/*
 * Shows a list of alumni interests, one row per item. Tapping a row flips that item's selected
 * flag in the shared list and restyles the row in place. Binding and clicking use the same two
 * looks: main text color with the message icon when selected, and black text with the logo when
 * not. After each tap the whole list is scanned, and two optional listeners are told, in turn, the
 * tapped position and whether every item is now selected.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Dashboard_Alumniinterest;

import java.util.List;

public class Dashboard_Alumni_Interest_Adapter extends RecyclerView.Adapter<Dashboard_Alumni_Interest_Adapter.ViewHolder> {

    /**
     * The list is held by reference, so selection flags set here are visible to whoever passed it
     * in, and each bind reads them back.
     */
    private List<Dashboard_Alumniinterest> mData;
    private LayoutInflater mInflater;
    private Dashboard_Alumni_Interest_Adapter.ItemClickListener mClickListener;
    private Context context;
    /**
     * Optional; when null, the all-selected result of a tap is still computed but not reported.
     */
    private onSelectallListner selectallListner;

    public void setSelectallListner(onSelectallListner selectallListner) {
        this.selectallListner = selectallListner;
    }

    // data is passed into the constructor
    public Dashboard_Alumni_Interest_Adapter(Context context, List<Dashboard_Alumniinterest> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public Dashboard_Alumni_Interest_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.dashbord_single_alumni_interest, parent, false);
        return new Dashboard_Alumni_Interest_Adapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull Dashboard_Alumni_Interest_Adapter.ViewHolder holder, int position) {
        // Both branches set the color and icon because a recycled row may still carry the look of
        // the item it showed before.
        Dashboard_Alumniinterest data = mData.get(position);
        holder.myTextView.setText(data.getText());
        ImageView imageView = holder.itemView.findViewById(R.id.image_view);
        if (data.isSelected()) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
            imageView.setImageResource(R.drawable.ic_message_black_24dp);
        } else {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            imageView.setImageResource(R.drawable.logo);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.interestname);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Starts true, so an empty pass through the loop counts as all selected; the loop
            // clears it on the first unselected item and stops there.
            boolean allselected = true;
            Dashboard_Alumniinterest data = mData.get(getAdapterPosition());
            ImageView imageView = itemView.findViewById(R.id.image_view);
            // The row is restyled directly here rather than rebound, so these two looks must stay
            // in step with onBindViewHolder.
            data.setSelected(!data.isSelected());
            if (data.isSelected()) {
                myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
                imageView.setImageResource(R.drawable.ic_message_black_24dp);
            } else {
                myTextView.setTextColor(context.getResources().getColor(R.color.black));
                imageView.setImageResource(R.drawable.logo);
            }

            // Example: with three items where the first two were already selected and this tap
            // selected the third, no item fails the check and the listener gets true; if the first
            // is unselected, the loop stops at once with false.
            for (Dashboard_Alumniinterest alumniinterest : mData) {
                boolean sel = alumniinterest.isSelected();
                if (!alumniinterest.isSelected()) {
                    allselected = false;
                    break;
                }
            }

            // The item listener fires before the select-all listener, and both run after the flag
            // has been toggled.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
            if (selectallListner != null) {
                selectallListner.onSelectallchange(allselected);
            }
        }
    }

    // convenience method for getting data at click position
    public Dashboard_Alumniinterest getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(Dashboard_Alumni_Interest_Adapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface onSelectallListner {
        void onSelectallchange(boolean isallselected);
    }
}
