/*
 * Feeds a country autocomplete field with suggestions matched on each item's key, leaving out keys
 * already in the caller's selected list. A copy of the items taken at construction is the search
 * source, while the list handed to the superclass is what gets displayed. performFiltering builds
 * the matches off that copy and strips selected keys, publishResults swaps them into the displayed
 * list, and getView shows each key in an autocomplete_row layout.
 */
package com.nortario.alumnialliances.views.adapter.NewMarketFilterAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo.StateListMarkteFilter;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class NewCountryAdapter extends ArrayAdapter<StateListMarkteFilter> {
    Context context;
    int resource, textViewResourceId;
    List<StateListMarkteFilter> items;
    List<StateListMarkteFilter> tempItems;
    List<StateListMarkteFilter> suggestions;
    List<StateListMarkteFilter> selectedList;
    List<StateListMarkteFilter> dummyAct;

    public NewCountryAdapter(Context context, int resource,  List<StateListMarkteFilter> items, List<StateListMarkteFilter> selectedList) {
        super(context, resource, items);
        this.context = context;
        this.resource = resource;
        // items and dummyAct share the list given to the superclass, so the clear() and add()
        // calls in publishResults alter them as well.
        this.items = items;
        this.dummyAct = items;
        // tempItems is a separate copy that keeps every original entry searchable after the
        // displayed list has been emptied and refilled.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
        this.selectedList = new ArrayList<>();
        // Holds the caller's list reference rather than the new empty list, so later selections by
        // the caller are filtered out on the next pass.
        this.selectedList = selectedList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.autocomplete_row, parent, false);
        }
        // Uses the displayed list, so the position lines up with the filtered rows now shown.
        StateListMarkteFilter country = items.get(position);
        if (country != null) {
            AATextView lblName = view.findViewById(R.id.name);
            if (lblName != null)
                lblName.setText(country.getKey());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The key is the text written into the field when a suggestion is chosen.
            return ((StateListMarkteFilter) resultValue).getKey();
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // With no typed text the returned results have count 0, and publishResults then leaves
            // the rows untouched.
            if (constraint != null && constraint.length() > 0) {
                List<StateListMarkteFilter> suggestions = new ArrayList<>();
                for (StateListMarkteFilter country : tempItems) {
                    // Lower-casing both sides gives a case-insensitive contains test, so "ind"
                    // matches both "India" and "Indonesia".
                    if (country.getKey().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(country);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // drop suggestions that are already selected
                for (int i = 0; i < suggestions.size(); i++)
                {
                    StateListMarkteFilter store = suggestions.get(i);
                    for (int ii = 0; ii < selectedList.size(); ii++)
                    {
                        if (store.getKey().equalsIgnoreCase(selectedList.get(ii).getKey()))
                        {
                            // After a removal the loop index steps back, because the next element
                            // has moved into slot i and must still be compared.
                            suggestions.remove(i);
                            i--;
                            break;
                        }
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            List<StateListMarkteFilter> filterList = (ArrayList<StateListMarkteFilter>) results.values;
            // A pass with zero matches leaves the previous suggestions shown; only a non-empty
            // result clears and refills the list.
            if (results != null && results.count > 0) {
                clear();
                for (StateListMarkteFilter country : filterList) {
                    add(country);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
