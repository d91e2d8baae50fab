/*
 * Lists draft posts by title and routes taps to a listener given at construction. A tap on the
 * delete control reports its position, and a tap on the title reports the post's type code with
 * its position for editing. Titles have runs of whitespace collapsed to single spaces before
 * AppConstant.capitalize is applied.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPost;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class DraftPostAdapter extends RecyclerView.Adapter<DraftPostAdapter.ViewHolder> {
    private List<DraftPost> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    /**
     * The listener can be replaced later by setClickListener; ViewHolder reads the field at tap
     * time, so the latest one is used.
     */
    public DraftPostAdapter(Context context, List<DraftPost> itemList, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
        this.mClickListener = itemClickListener;
    }

    @Override
    public DraftPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.draftpost_single_row, parent, false);
        return new DraftPostAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DraftPostAdapter.ViewHolder holder, int position) {
        DraftPost data = itemList.get(position);
        // Example: "My   new\n post" becomes "My new post" before capitalizing; getTitle must not
        // return null here, since replaceAll is called on it.
        holder.postTitle.setText(AppConstant.capitalize(data.getTitle().replaceAll("\\s+", " ")));
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // convenience method for getting data at click position
    public DraftPost getItem(int id) {
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(DraftPostAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, String postTypeCode, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        AATextView postTitle;
        AATextView delete;

        ViewHolder(View itemView) {
            super(itemView);
            postTitle = (AATextView) itemView.findViewById(R.id.postTitle);
            delete = itemView.findViewById(R.id.Delete);
            // Both views share this one handler, which tells them apart by view id.
            delete.setOnClickListener(this);
            postTitle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps on either view are ignored.
            if (mClickListener != null) {
                switch (v.getId()) {
                    case R.id.Delete:
                        // Delete reports only the view and position, leaving the listener to look
                        // up the item itself, for example through getItem.
                        mClickListener.onItemClick(v, getAdapterPosition());
                        break;
                    case R.id.postTitle:
                        // getAdapterPosition() can be -1 during a layout change, and then the tap
                        // is ignored.
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            break;
                        }
                        DraftPost data = itemList.get(pos);
                        mClickListener.onEditClick(v, data.getPostTypeCode(), pos);
                        break;
                }
            }
        }
    }


}
