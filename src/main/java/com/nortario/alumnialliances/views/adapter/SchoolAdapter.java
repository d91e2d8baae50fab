package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete adapter over a fixed list of schools; filtering runs against a snapshot taken at
 * construction, while the shown list is the adapter's own copy, which the filter clears and refills.
 */
public class SchoolAdapter extends ArrayAdapter<Schools> {

    private List<Schools> items;
    private List<Schools> tempItems;
    private List<Schools> suggestions;
    private Context context;
    private int resourceId;

    public SchoolAdapter(Context context, int resource, ArrayList<Schools> items) {
        // The adapter keeps its own copy of the caller's list, so clear() and add() during
        // filtering leave the caller's list whole for the next row's adapter.
        super(context, resource, items = new ArrayList<>(items));
        this.items = items;
        this.context = context;
        resourceId = resource;
        // Copy taken before any filtering, so every query matches against the full original set
        // even after items has been cleared.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (convertView == null) {
                // Assumes the context is an Activity; any other context throws, and the catch
                // returns a null view.
                Activity activity = (Activity) context;
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }

            Schools schools = getItem(position);
            AATextView lblName = view.findViewById(R.id.name);
            lblName.setText(schools.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public Schools getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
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
            return ((Schools) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Each call fills a new list, so a list already handed to publishResults is never
                // changed afterwards.
                List<Schools> suggestions = new ArrayList<>();
                for (Schools school : tempItems) {
                    // Prefix match that ignores case and surrounding spaces on both sides; "  st "
                    // matches "St. Mary".
                    if (school.getName().trim().toLowerCase().startsWith(constraint.toString().toLowerCase().trim())) {
                        suggestions.add(school);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // With a null constraint the result has null values and count 0, so the list is
                // emptied.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Schools> filterList = (ArrayList<Schools>) results.values;
            // Empty results also clear the list, so text with no match shows no suggestions.
            if (results != null && results.count > 0) {
                clear();
                for (Schools c : filterList) {
                    add(c);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
