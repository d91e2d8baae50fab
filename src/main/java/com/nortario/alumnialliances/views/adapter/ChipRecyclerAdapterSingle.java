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
 * Chip adapter that always shows exactly one chip, the first string of the list.
 */
public class ChipRecyclerAdapterSingle extends RecyclerView.Adapter<ChipRecyclerAdapterSingle.ViewHolder> {

    private List<String> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public ChipRecyclerAdapterSingle(Context context, ArrayList<String> data) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list rather than a copy; the list must hold at least one item before
        // the first bind or get(0) throws.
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
                // Position comes from the holder at click time; with a single row it is 0 unless
                // the row is being removed.
                if (mClickListener != null) mClickListener.onItemClick(holder.getAdapterPosition());
                // Rebinds after the listener runs; if the listener emptied the list, the rebind of
                // row 0 throws.
                notifyDataSetChanged();
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Fixed at one row regardless of list size, so only index 0 is ever bound.
        return 1;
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
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
