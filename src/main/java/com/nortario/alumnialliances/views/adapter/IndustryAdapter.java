/*
 * Backs an autocomplete field with industry names. performFiltering runs on the Filter's worker
 * thread and builds a new suggestions list from the tempItems snapshot; publishResults runs on the
 * main thread, clears the adapter and adds those matches back. ArrayAdapter keeps the list passed
 * to super, so those clear and add calls change that same list, which is why getItem and getCount
 * can read items and see the filtered rows.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete adapter (a copy of SchoolAdapter for IndustryType) over a fixed list of industries; filtering runs against a snapshot taken at
 * construction, while the shown list is the caller's list, which the filter clears and refills.
 */
public class IndustryAdapter extends ArrayAdapter<IndustryType> {

    private List<IndustryType> items;
    private List<IndustryType> tempItems;
    private List<IndustryType> suggestions;
    private Context context;
    private int resourceId;

    public IndustryAdapter(Context context, int resource, ArrayList<IndustryType> items) {
        super(context, resource, items);
        this.items = items;
        this.context = context;
        resourceId = resource;
        // Taken once, so each query matches against the full starting set, and deleting characters
        // brings back rows removed by an earlier query.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    /**
     * Inflates only when no recycled view is given, and the cast requires an Activity context. Any
     * exception is printed and the view is returned as it stands.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (convertView == null) {
                Activity activity = (Activity) context;
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }

            IndustryType industryType = getItem(position);
            AATextView lblName = view.findViewById(R.id.name);
            lblName.setText(industryType.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public IndustryType getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever a filter shortens or reorders the
        // list.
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

    /*
     * Custom Filter implementation for custom suggestions we provide.
     */
    private Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The name is the text placed in the field when a suggestion is chosen.
            return ((IndustryType) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields an empty result with count 0, which publishResults treats
            // as no match, clearing the list.
            if (constraint != null) {
                // suggestions gets a new list on each call, and that object is handed to
                // publishResults.
                suggestions = new ArrayList<>();
                for (IndustryType industry : tempItems) {
                    // Both sides are trimmed and lowercased, so a query "fin " matches an item
                    // named " Finance" because "finance".startsWith("fin").
                    if (industry.getName().trim().toLowerCase().startsWith(constraint.toString().toLowerCase().trim())) {
                        suggestions.add(industry);
                    }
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
            ArrayList<IndustryType> filterList = (ArrayList<IndustryType>) results.values;
            if (results != null && results.count > 0) {
                // Matches are added back in snapshot order.
                clear();
                for (IndustryType c : filterList) {
                    add(c);
                    notifyDataSetChanged();
                }
            } else {
                // With no match, the list stays empty until the next query publishes results.
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
