/*
 * Binds each document's name into a keyword_item row. On tap it sends an ACTION_VIEW intent for
 * the document's url, so another app opens or downloads it.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;

import java.util.List;

/** The documents of a fundraiser detail: one row per file; a tap opens (downloads) it from its url. */
public class DownloadDocumetAdapter extends RecyclerView.Adapter<DownloadDocumetAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy, so getItemCount and the click handler both read it
     * directly.
     */
    private final List<Media> itemList;

    public DownloadDocumetAdapter(Context context, List<Media> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.keyword_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(itemList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so the url belongs to the
                // row's current item even if rows moved after binding.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(holder.getAdapterPosition()).getUrl()));
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app handles the url, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
