/*
 * Shows saved draft event posts as a list of titles and reports taps to an ItemClickListener. A
 * row's title and delete views share the holder's onClick, which picks the callback by view id. A
 * delete tap goes to onItemClick and a title tap goes to onEditClick, each with the adapter
 * position. The listener comes from the constructor and can be replaced later through
 * setClickListener; with none set, taps do nothing.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class EventDraftPostAdapter extends RecyclerView.Adapter<EventDraftPostAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is held by reference, so changes the caller makes
     * show once the adapter is notified.
     */
    private List<AAEventGenericPostpojo> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public EventDraftPostAdapter(Context context, List<AAEventGenericPostpojo> itemList, ItemClickListener mClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
        this.mClickListener = mClickListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.draftpost_single_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AAEventGenericPostpojo draftItem = itemList.get(position);

        // Only the title is bound; the delete view is the same for every row.
        holder.postTitle.setText(draftItem.getTitle());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the draft at position in the held list, so a callback's position can be mapped back
     * to its item.
     */
    public AAEventGenericPostpojo getItem(int position) {
        return itemList.get(position);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * Called for a tap on the delete view.
         */
        void onItemClick(View view, int position);
        /**
         * Called for a tap on the title, and only while the holder still has a position.
         */
        void onEditClick(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AATextView postTitle;
        AATextView delete;

        ViewHolder(View itemView) {
            super(itemView);
            postTitle = itemView.findViewById(R.id.postTitle);
            delete = itemView.findViewById(R.id.Delete);
            // Both views use this holder as their listener, so onClick tells them apart by view
            // id.
            delete.setOnClickListener(this);
            postTitle.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored.
            if (mClickListener != null){
                 int id = view.getId();
                 if (id == R.id.Delete) {
                     mClickListener.onItemClick(view, getAdapterPosition());
                 } else if (id == R.id.postTitle && getAdapterPosition() != RecyclerView.NO_POSITION) {
                     AAEventGenericPostpojo item = itemList.get(getAdapterPosition());
                     mClickListener.onEditClick(view, getAdapterPosition());
                 }

            }
        }
    }
}
