/*
 * Binds each string of the given list to the name text of one inflated keyword_item row; a
 * ViewHolder looks up that text view once per row, and rows are reused as the list scrolls.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;

import java.util.List;

/**
 * The keywords of a marketplace post detail, one chip (keyword_item) per keyword, laid out by the
 * caller's FlexboxLayoutManager.
 */
public class MarketPlaceKeywordAdapter extends RecyclerView.Adapter<MarketPlaceKeywordAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so a caller that changes the list must notify the adapter itself.
     */
    private List<String> keywords;

    public MarketPlaceKeywordAdapter(Context context, List<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.keyword_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(keywords.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no chips.
        return keywords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
