/*
 * Filters a fixed, preloaded country list by name prefix for an auto-complete field. The list
 * passed in is both items and the list given to the ArrayAdapter constructor, so clear and add in
 * publishResults change items itself. tempItems keeps a copy of the full list made at
 * construction, so every filter pass searches all countries and not the previous result.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryItem> {
    private List<CountryItem> items;
    private List<CountryItem> tempItems;
    private List<CountryItem> suggestions;
    private Context context;
    private int resourceId;

    public CountryAdapter(Context context, int resourceId, ArrayList<CountryItem> items) {
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        // Copy taken before any filtering; every later pass reads from it.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);

            }

            CountryItem tempItem = getItem(position);
            AATextView textView = convertView.findViewById(R.id.name);
            textView.setText(tempItem.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public CountryItem getItem(int position) {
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

    private Filter itemFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((CountryItem) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Rebuilt on each pass, which runs on the filter's worker thread.
                suggestions = new ArrayList<>();
                for (CountryItem country : tempItems) {
                    // Countries with a null name are skipped. For "ir" over India, Iran and Italy
                    // only Iran matches, since the test is a lowercase prefix.
                    if (country.getName() != null && country.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(country);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint gives count 0, so publishResults clears the visible list.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<CountryItem> filterList = (ArrayList<CountryItem>) results.values;
            if (results.count > 0) {
                // Empties items as well, since it is the same list the adapter was built with.
                clear();
                for (CountryItem country : filterList) {
                    add(country);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
