/*
 * Inflates one keyword_item row per string and binds the string to its name view, with the row's
 * text view looked up once in the ViewHolder.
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

/** The keyword chips of a post detail screen (one keyword_item row per word). */
public class PostDetailKeywordAdapter extends RecyclerView.Adapter<PostDetailKeywordAdapter.ViewHolder> {
    private final List<String> itemList;
    private final LayoutInflater mInflater;

    public PostDetailKeywordAdapter(Context context, List<String> itemList) {
        // The inflater is built once from the constructor's context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.keyword_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return itemList == null ? 0 : itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Cached here so binding a reused row skips the lookup.
            name = itemView.findViewById(R.id.name);
        }
    }
}
