/*
 * Backs a RecyclerView with a list of AnalyticsPostSuggestion ItemsItem objects, one row per item.
 * Rows are inflated from list_item_likes, each ViewHolder caches that row's views, and the row
 * count is the list size.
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

public class AdapterSuggestionBussiness extends RecyclerView.Adapter<AdapterSuggestionBussiness.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * The field ends up referring to the caller's list, not a copy, so later edits by the caller
     * show once it notifies the adapter. A null list makes getItemCount throw.
     */
    public AdapterSuggestionBussiness(Context context,  ArrayList<ItemsItem> list) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = list;
    }

    @Override
    public AdapterSuggestionBussiness.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, and false leaves attaching the row to
        // RecyclerView.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionBussiness.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionBussiness.ViewHolder holder, int position) {
        // Positions run from 0 to getItemCount() minus one.
        ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * An inner class, so every holder refers back to its adapter. Its six views are found once
     * when the row is inflated.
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
