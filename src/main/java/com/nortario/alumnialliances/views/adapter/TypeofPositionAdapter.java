/*
 * Lists position types from a list passed in once, for a field that calls getFilter. The filter
 * does not compare the typed text with the types: any non-null input restores every entry whose
 * type is set, and null input empties the list. items and the superclass share the passed list, so
 * clear and add in publishResults change what getItem and getCount return, while tempItems keeps
 * the full set.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class TypeofPositionAdapter extends ArrayAdapter<TypePositionPojo> {
    private List<TypePositionPojo> items;
    private List<TypePositionPojo> tempItems;
    private List<TypePositionPojo> suggestions;

    private int resourceId;
    private Context context;

    public TypeofPositionAdapter(Context context, int resourceId, ArrayList<TypePositionPojo> items) {
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        // Separate copy so entries removed by clear() can be put back on later passes.
        tempItems = new ArrayList<TypePositionPojo>(items);
        suggestions = new ArrayList<TypePositionPojo>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            if (convertView == null) {
                // Requires an Activity context; exceptions are caught and printed, and the view is
                // returned as it stands.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }
            TypePositionPojo item = getItem(position);

            AATextView mNameView = (AATextView) convertView.findViewById(R.id.name);
            // Rows and the completed input text (convertResultToString) both use getType.
            mNameView.setText(item.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public TypePositionPojo getItem(int position) {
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
        public CharSequence convertResultToString(Object resultValue) {
            return ((TypePositionPojo) (resultValue)).getType();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {

                // This local list hides the suggestions field, which keeps the empty list set in
                // the constructor.
                List<TypePositionPojo> suggestions = new ArrayList<TypePositionPojo>();
                for (TypePositionPojo positionType : tempItems) {
                    // Example: with types A, null and B, any typed text yields A and B with count
                    // 2; the typed characters play no part.
                    if (positionType.getType() != null)
                        suggestions.add(positionType);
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
            ArrayList<TypePositionPojo> filterList = (ArrayList<TypePositionPojo>) results.values;

            // Count 0, from null input or from every type being null, empties the list.
            if (results.count > 0) {
                clear();
                for (TypePositionPojo positionType : filterList) {
                    add(positionType);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
