/*
 * Connects a list of AnalyticsPostSuggestion ItemsItem objects to a RecyclerView, one row each.
 * Rows come from list_item_likes, ViewHolder looks up their views once, and getItemCount gives the
 * list size.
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

public class AdapterSuggestionJobSeeker extends RecyclerView.Adapter<AdapterSuggestionJobSeeker.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * The field is left referring to the caller's list, so items the caller adds or removes appear
     * after it notifies the adapter. The list must be non-null, since getItemCount calls size() on
     * it.
     */
    public AdapterSuggestionJobSeeker(Context context, ArrayList<ItemsItem> items) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = items;
    }

    @Override
    public AdapterSuggestionJobSeeker.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are not attached during inflation; RecyclerView adds them to parent itself.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionJobSeeker.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionJobSeeker.ViewHolder holder, int position) {
        // position always lies in 0 to getItemCount() minus one.
        ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Each inner-class holder refers to its adapter and finds its six views once per inflated row.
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
