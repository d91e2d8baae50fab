/*
 * Supplies a RecyclerView with rows for AnalyticsPostSuggestion ItemsItem objects, one per list
 * entry. onCreateViewHolder inflates list_item_likes, ViewHolder finds the row's views once, and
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

public class AdapterSuggestionInvestment extends RecyclerView.Adapter<AdapterSuggestionInvestment.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes show
     * after it notifies the adapter. The list must be non-null, because getItemCount calls size()
     * on it.
     */
    public AdapterSuggestionInvestment(Context context, ArrayList<ItemsItem> items) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = items;
    }

    @Override
    public AdapterSuggestionInvestment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false keeps the inflater from attaching the row, since RecyclerView adds it to parent.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionInvestment.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionInvestment.ViewHolder holder, int position) {
        // position lies between 0 and getItemCount() minus one.
        ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Being an inner class, each holder holds its adapter. The lookups happen once per inflated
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
