/*
 * Lists AnalyticsPostSuggestion ItemsItem objects in a RecyclerView, one row per item.
 * onCreateViewHolder inflates list_item_likes, the ViewHolder caches the row's views, and
 * getItemCount returns the list size.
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

public class AdapterSuggestionMentor extends RecyclerView.Adapter<AdapterSuggestionMentor.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes appear once it
     * notifies the adapter. Because getItemCount calls size() on the list, it must not be null.
     */
    public AdapterSuggestionMentor(Context context, ArrayList<ItemsItem> items) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = items;
    }

    @Override
    public AdapterSuggestionMentor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false here leaves attaching the row to RecyclerView, which adds it to parent.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionMentor.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionMentor.ViewHolder holder, int position) {
        // Positions range from 0 to getItemCount() minus one.
        ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner class: each holder keeps its adapter, and its views are looked up once per inflated
     * row.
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
