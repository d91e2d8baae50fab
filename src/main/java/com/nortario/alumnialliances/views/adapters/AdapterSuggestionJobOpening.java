/*
 * Feeds a RecyclerView with AnalyticsPostSuggestion ItemsItem objects, one row per entry. Each row
 * is inflated from list_item_likes, its ViewHolder caches the row's views, and the row count comes
 * from the list size.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.ItemsItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AdapterSuggestionJobOpening extends RecyclerView.Adapter<AdapterSuggestionJobOpening.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * Holds the caller's list object rather than a copy, so the caller's later edits show after it
     * notifies the adapter. A null list would make getItemCount throw.
     */
    public AdapterSuggestionJobOpening(Context context, ArrayList<ItemsItem> items) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = items;
    }

    @Override
    public AdapterSuggestionJobOpening.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionJobOpening.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionJobOpening.ViewHolder holder, int position) {
        // RecyclerView supplies positions from 0 to getItemCount() minus one.
        ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its lookups run once per
     * inflated row, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, mutual;
        CircleImageView profile;
        TextView message;


        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            year = (TextView)itemView.findViewById(R.id.year);
            school = (TextView) itemView.findViewById(R.id.school);
            mutual = (TextView) itemView.findViewById(R.id.mutual);
            profile = (CircleImageView)itemView.findViewById(R.id.profilePhoto);
            message = (TextView)itemView.findViewById(R.id.message);

        }
    }
}
