/*
 * Supplies rows for an autocomplete field from a list of place predictions, narrowed by a
 * case-insensitive prefix match on each prediction's description. The constructor keeps the passed
 * list for row lookup and takes a copy of it as the fixed source that filtering searches. Each
 * filter pass builds a new list of matches, and publishing on the UI thread clears the adapter and
 * adds each match back. Each row shows the description, and only the row at the last index of the
 * list carries the Google logo.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class PlaceAutoCompleteAdapter extends ArrayAdapter<PredictionsItem> {
    private Context context;
    private int resourceId;
    private List<PredictionsItem> items, tempItems, suggestions;

    /**
     * The copy in tempItems is taken now, so later changes to the caller's list do not alter what
     * filtering searches; items must not be null here or the copy throws.
     */
    public PlaceAutoCompleteAdapter(Context context, int resourceId, List<PredictionsItem> items) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.items = items;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context must be an Activity for this cast; if it is not, or any step below
                // throws, the exception is printed and the view is returned as it stands, possibly
                // null.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }
            PredictionsItem prediction = getItem(position);
            AATextView name = (AATextView) convertView.findViewById(R.id.name);
            name.setText(prediction.getDescription());
            if (items != null) {
                // Example: with five items, only position 4 shows the logo and positions 0 to 3
                // hide it; the else branch matters because a recycled view may still show the logo
                // from an earlier row.
                if ((items.size() - 1) == position) {
                    convertView.findViewById(R.id.google_logo).setVisibility(View.VISIBLE);

                } else {
                    convertView.findViewById(R.id.google_logo).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public PredictionsItem getItem(int position) {
        // Row count and row lookup both read the constructor's list, so positions range from 0 to
        // its size minus one.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    private Filter itemFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            PredictionsItem prediction = (PredictionsItem) resultValue;
            return prediction.getDescription();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Each pass builds a fresh suggestions list and hands it out as the result value,
                // so a new pass never mutates the list an earlier result still points to.
                List<PredictionsItem> suggestions = new ArrayList<>();
                for (PredictionsItem prediction : tempItems) {
                    // Both sides are lowercased, so typing "ne" keeps "New York" but not
                    // "Brooklyn"; each description must be non-null or this line throws.
                    if (prediction.getDescription().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(prediction);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields empty results with count 0 and no values, which
                // publishResults treats as no match.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<PredictionsItem> filterList = (ArrayList<PredictionsItem>) results.values;
            // Any nonzero count replaces the adapter's contents with the matches; a zero count,
            // including the null-constraint case, only clears them.
            if (results.count > 0) {
                clear();
                for (PredictionsItem prediction : filterList) {
                    add(prediction);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
