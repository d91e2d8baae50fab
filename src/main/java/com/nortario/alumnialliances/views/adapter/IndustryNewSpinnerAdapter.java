/*
 * Feeds a filtering dropdown of top-level industries and shows each item's name in the given row
 * layout. The filter matches names against the tempItems copy on a worker thread, then publishes
 * on the main thread by clearing the adapter and adding the matches back. The list given to super
 * is the one held in items, so clear and add rewrite the caller's list, and getCount and getItem,
 * which read items, follow the filter.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtering adapter over the marketplace's top-level industries (ParentCategoryIdItem), for the
 * first industry row of AddMarketPlacePost (IndustryNewAdapter); tempItems holds the full set to
 * match against. Same as SubIndustryNewSpinnerAdapter, for the top-level item type.
 */
public class IndustryNewSpinnerAdapter extends ArrayAdapter<ParentCategoryIdItem> {
    private List<ParentCategoryIdItem> items;
    private List<ParentCategoryIdItem> tempItems;
    private List<ParentCategoryIdItem> suggestions;

    private int resourceId;
    private Context context;

    public IndustryNewSpinnerAdapter(Context context, int resourceId, ArrayList<ParentCategoryIdItem> items) {
        // ArrayAdapter keeps this list itself, so the filter's clear and add calls change it in
        // place.
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        tempItems = new ArrayList<ParentCategoryIdItem>(items);
        suggestions = new ArrayList<ParentCategoryIdItem>();
    }

    /**
     * Inflates only when no recycled view is given, and the cast needs an Activity context. An
     * exception is printed and the view is returned as it stands.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }
            ParentCategoryIdItem item = getItem(position);

            AATextView mNameView = (AATextView) convertView.findViewById(R.id.name);
            mNameView.setText(item.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public ParentCategoryIdItem getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so it is not stable across filter results.
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    private Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The chosen suggestion's name becomes the field's text.
            return ((ParentCategoryIdItem) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns an empty result with count 0, so publishResults clears the
            // list.
            if (constraint != null) {

                suggestions = new ArrayList<ParentCategoryIdItem>();
                for (ParentCategoryIdItem industry : tempItems) {
                    // Case is ignored but spaces are not trimmed, unlike IndustryAdapter: "agri"
                    // matches "Agriculture", while " agri" with a leading space matches nothing.
                    if (industry.getName().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        suggestions.add(industry);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<ParentCategoryIdItem> filterList = (ArrayList<ParentCategoryIdItem>) results.values;

            // Only count is checked, so an empty result arrives with count 0 and takes the
            // clearing branch.
            if (results.count > 0) {
                clear();
                for (ParentCategoryIdItem industry : filterList) {
                    add(industry);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
