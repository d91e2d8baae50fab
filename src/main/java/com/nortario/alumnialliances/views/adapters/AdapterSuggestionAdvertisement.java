/*
 * Backs a RecyclerView with AnalyticsPostSuggestion ItemsItem objects, one row per item.
 * onCreateViewHolder inflates list_item_likes, the ViewHolder looks up the row's views once, and
 * getItemCount reports the list size.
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

public class AdapterSuggestionAdvertisement extends RecyclerView.Adapter<AdapterSuggestionAdvertisement.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    ArrayList<ItemsItem> arrayList;

    /**
     * Keeps the caller's list object itself, so items the caller adds or removes appear after it
     * notifies the adapter. The list must not be null, since getItemCount calls size() on it.
     */
    public AdapterSuggestionAdvertisement(Context context,  ArrayList<ItemsItem> list) {
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
        arrayList = new ArrayList<>();
        arrayList = list;
    }

    @Override
    public AdapterSuggestionAdvertisement.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = mInflater.inflate(R.layout.list_item_likes, parent, false);
        return new AdapterSuggestionAdvertisement.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterSuggestionAdvertisement.ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() minus one.
        ItemsItem itemsItem = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. The findViewById lookups
     * run once per inflated row, not on each bind.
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
