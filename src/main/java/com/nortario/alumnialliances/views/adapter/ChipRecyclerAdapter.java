package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for removable chips; each row shows one string from the shared list and a close
 * icon that reports the row's position to the listener.
 */
public class ChipRecyclerAdapter extends RecyclerView.Adapter<ChipRecyclerAdapter.ViewHolder> {

    private List<String> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public ChipRecyclerAdapter(Context context, ArrayList<String> data) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list rather than a copy, so removals the listener makes on that list
        // are what the next redraw shows.
        this.itemList = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View chipView = mInflater.inflate(R.layout.android_chip_layout, parent, false);
        return new ViewHolder(chipView);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.textView.setText(itemList.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current adapter position at click time instead of the bound
                // position, since earlier removals shift the rows below.
                if (mClickListener != null) mClickListener.onItemClick(holder.getAdapterPosition());
                // Redraws every row after the listener runs, so a chip the listener removed from
                // the list disappears; with no listener it only rebinds.
                notifyDataSetChanged();
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Follows the live list size, so an empty list shows no chips.
        return itemList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView textView;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tag_textView);
            imageView = itemView.findViewById(R.id.Close);
        }
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // Throws if the index is outside the list, for example a stale position after a removal.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
