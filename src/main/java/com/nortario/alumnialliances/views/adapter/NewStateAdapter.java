/*
 * Autocomplete adapter over a fixed list of states given at construction, filtering locally with
 * no network call. Each pass keeps entries whose key contains the typed text, ignoring case, then
 * removes any whose key equals, ignoring case, one in selectedList. publishResults refills the
 * adapter's storage, which is the same list object as items, so getView draws the filtered rows.
 */
package com.nortario.alumnialliances.views.adapter;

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

public class NewStateAdapter extends ArrayAdapter<StateListMarkteFilter> {
    Context context;
    int resource, textViewResourceId;
    /**
     * items and dummyAct point at the constructor's list, which ArrayAdapter also stores, so
     * clear() and add() rewrite that list; tempItems is a separate copy that keeps every original
     * entry for matching.
     */
    List<StateListMarkteFilter> items, tempItems, suggestions,dummyAct;
    /**
     * Held by reference, so entries the caller adds later are excluded on the next filter pass.
     */
    List<StateListMarkteFilter> selectedList;

    public NewStateAdapter(Context context, int resource, List<StateListMarkteFilter> items, List<StateListMarkteFilter> selectedList) {
        super(context, resource, items);
        this.context = context;
        this.resource = resource;
        this.items = items;
        this.dummyAct = items;
        tempItems = new ArrayList<StateListMarkteFilter>(items);
        suggestions = new ArrayList<StateListMarkteFilter>();
        this.selectedList = new ArrayList<>();
        this.selectedList = selectedList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Rows use the autocomplete_row layout, not the resource passed to the constructor.
            LayoutInflater inflater = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            view = inflater.inflate(R.layout.autocomplete_row, parent, false);
        }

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
            return ((StateListMarkteFilter) resultValue).getKey();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Null or empty text yields empty results, and publishResults then leaves the current
            // rows as they are.
            if (constraint != null && constraint.length()>0) {

                List<StateListMarkteFilter> suggestions = new ArrayList<StateListMarkteFilter>();
                for (StateListMarkteFilter country : tempItems) {
                    // Substring match: "ca" keeps both "California" and "North Carolina".
                    if (country.getKey().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(country);
                    }
                }

                // Drop suggestions that are already selected
                FilterResults filterResults = new FilterResults();
                for (int i = 0; i < suggestions.size(); i++) {
                    StateListMarkteFilter st1 = suggestions.get(i);
                    for (int j = 0; j < selectedList.size(); j++) {
                        if (st1.getKey().equalsIgnoreCase(selectedList.get(j).getKey())) {
                            suggestions.remove(i);
                            // Stepping i back re-reads the entry that shifted into slot i after
                            // the removal. Example: with [Ohio, Oregon] and Ohio selected, Ohio is
                            // removed and i drops to -1, then the next step reads Oregon at index
                            // 0.
                            i--;
                            break;
                        }
                    }
                }

                // Matches keep the order of the original list because nothing is sorted.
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
            // With no matches the rows from the previous pass stay; the list is only cleared when
            // there is something to add.
            if (results != null && results.count > 0) {
                clear();
                for (StateListMarkteFilter cust : filterList) {
                    add(cust);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
