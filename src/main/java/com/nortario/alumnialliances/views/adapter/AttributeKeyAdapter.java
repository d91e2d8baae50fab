/*
 * Feeds an autocomplete view with attribute names fetched from the server as the user types. Each
 * filtering pass starts a lookup for the typed text and, in the meantime, filters the previous
 * lookup's results by name prefix. When a lookup succeeds, its items replace the list and the view
 * is refreshed. Rows, count and item lookups all read the items field rather than ArrayAdapter's
 * own list, which only publishResults changes through clear and add.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddAttributeItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddReleventAttributePojo;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttributeKeyAdapter extends ArrayAdapter<AddAttributeItem> {
    private final Context context;
    private final int resourceId;
    /**
     * Backs getCount and getItem, and is replaced wholesale by each successful response.
     */
    private List<AddAttributeItem> items = new ArrayList<>();
    /**
     * Copy of the latest response that performFiltering iterates. A response assigns a new list
     * here rather than changing the existing one.
     */
    private List<AddAttributeItem> tempItems = new ArrayList<>();
    private List<AddAttributeItem> suggestions = new ArrayList<>();

    public AttributeKeyAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
        resourceId = resource;
    }

    /**
     * The context must be an Activity for the inflater cast. Any exception is printed and the row
     * is returned as it stands, which is null if inflation itself failed.
     */
    @Override
    public View getView(int position, View row, ViewGroup parent) {
        try {
            if (row == null)
                row = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);

            AddAttributeItem attribute = getItem(position);
            AATextView name = row.findViewById(R.id.name);
            name.setText(attribute.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public AddAttributeItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    /**
     * Only a 200 response replaces the lists; failures are ignored and the previous results stay.
     * Whichever response arrives last decides the list, whatever order the requests were sent in.
     */
    private void callKeyAttribute(CharSequence constraint) {
        Call<AddReleventAttributePojo> call = RetrofitInitialization.getAAService().getAttribute(constraint.toString(), "1", "", "");
        call.enqueue(new Callback<AddReleventAttributePojo>() {
            @Override
            public void onResponse(Call<AddReleventAttributePojo> call, Response<AddReleventAttributePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    items = response.body().getItems();

                    tempItems = new ArrayList<>(items);
                    suggestions = new ArrayList<>();

                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AddReleventAttributePojo> call, Throwable t) {
            }
        });
    }

    public void setChipData() {

    }

    private Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((AddAttributeItem) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields count 0 with null values, which publishResults handles by
            // clearing.
            if (constraint != null) {
                // This runs on the filter's worker thread. The request is asynchronous, so its
                // results arrive through onResponse rather than in this pass.
                callKeyAttribute(constraint);
                ArrayList<AddAttributeItem> suggestions = new ArrayList<>();
                for (AddAttributeItem keyName : tempItems) {
                    // Case-insensitive prefix match: "col" matches "Color" but not "Bicolor".
                    if (keyName.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(keyName);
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
            ArrayList<AddAttributeItem> filterList = (ArrayList<AddAttributeItem>) results.values;
            // filterList is only read when count is positive, because values is null for the empty
            // result.
            if (results.count > 0) {
                clear();
                for (AddAttributeItem attribute : filterList) {
                    add(attribute);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }

        }
    };
}
