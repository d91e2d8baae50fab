/*
 * Drives a RecyclerView from a list of AnalyticsPostSuggestion ItemsItem objects, one row each.
 * onCreateViewHolder inflates list_item_likes, the ViewHolder finds the row's views once, and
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

public class AdapterSuggestionInvestors extends RecyclerView.Adapter<AdapterSuggestionInvestors.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * After the constructor, the field points at the caller's own list, so entries the caller adds
     * or removes appear once it notifies the adapter. The list must not be null, as getItemCount
     * calls size() on it.
     */
    public AdapterSuggestionInvestors(Context context, ArrayList<ItemsItem> items) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = items;
    }

    @Override
    public AdapterSuggestionInvestors.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching, because RecyclerView places them in parent itself.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionInvestors.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionInvestors.ViewHolder holder, int position) {
        // The fully qualified type is the same ItemsItem that is imported, and position runs from
        // 0 to getItemCount() minus one.
        com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Each inner-class holder keeps a reference to its adapter, and its views are found once per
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
