// Replacement for multilevelview (com.multilevelview.MultiLevelAdapter), which no registry serves
// here: the base RecyclerView adapter over the list of tree items handed to its constructor. The
// subclass creates and binds the rows; this base holds the list and counts it. (The library's
// expanding and collapsing lives in its MultiLevelRecyclerView and RecyclerViewItem, which the app
// does not use.)
package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> mListItems;

    public MultiLevelAdapter(List<?> recyclerViewItemList) {
        this.mListItems = recyclerViewItemList;
    }

    @Override
    public int getItemCount() {
        return mListItems == null ? 0 : mListItems.size();
    }
}
