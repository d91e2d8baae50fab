/*
 * Backs an autocomplete dropdown of countries fetched from the marketplace service, leaving out
 * entries whose key matches one in the caller's selected list. Each filter pass calls
 * callCityAdapter, which enqueues a country request for the typed text, and in the same pass
 * matches the typed prefix against tempItems from the previous response. A successful response
 * rebuilds items and tempItems, empties suggestions and clears loading. Rows are read from items,
 * while suggestions and loading decide what CheckData reports.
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
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo.StateListMarkteFilter;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketFilterCountryAdapter extends ArrayAdapter<StateListMarkteFilter> {

    /**
     * Rows that getCount, getItem and getView read; only the response callback assigns a new list
     * here.
     */
    private List<StateListMarkteFilter> items = new ArrayList<>();
    /**
     * Caller's list of already chosen countries, held by reference, so later additions are still
     * skipped on the next response.
     */
    private List<StateListMarkteFilter> selectCities;
    /**
     * Copy of items from the last successful response; filter passes match against it.
     */
    private List<StateListMarkteFilter> tempItems = new ArrayList<>();
    /**
     * Sorted matches of the latest filter pass, emptied on every successful response; CheckData
     * treats an empty list as no valid pick.
     */
    private List<StateListMarkteFilter> suggestions = new ArrayList<>();
    private int resourceId;
    private Context context;
    /**
     * Set when a request is enqueued and cleared only in the successful 200 branch, so after a
     * failure it stays true.
     */
    private boolean loading;

    public MarketFilterCountryAdapter(Context context, int resourceId, List<StateListMarkteFilter> selectState) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.selectCities = selectState;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A recycled row is reused; otherwise the constructor's layout is inflated, which
            // requires context to be an Activity because of the cast.
            if (convertView == null) {
                LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                convertView = layoutInflater.inflate(resourceId, parent, false);
            }
            StateListMarkteFilter categoryList = getItem(position);
            AATextView category = convertView.findViewById(R.id.name);
            category.setText((categoryList.getKey()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Returns false with a toast only when loading is false and suggestions is empty. It returns
     * true while a request is pending or after a failed call, since neither clears loading.
     * Example: after a successful response, typing "qq" with no prefix match gives false.
     */
    public boolean CheckData() {
        boolean checkValue = true;
        if (!loading && suggestions.size() == 0) {
            CustomToast toast = new  CustomToast(context);
            toast.alert("Please select from dropdown list.");
            checkValue = false;
        }

        return checkValue;
    }

    @Override
    public StateListMarkteFilter getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    private Filter itemFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a row puts the item's key into the input field.
            return ((StateListMarkteFilter) (resultValue)).getKey();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results, which publishResults answers by clearing the
            // rows.
            if (constraint != null) {
                // The request only starts here; its countries reach tempItems later, for a
                // following pass.
                callCityAdapter(constraint);
                // This local list shadows the suggestions field; the field is assigned explicitly
                // once sorting is done.
                ArrayList<StateListMarkteFilter> suggestions = new ArrayList<>();
                for (StateListMarkteFilter country : tempItems) {
                    // Case-insensitive prefix match: "in" keeps "India" and "Indonesia" but not
                    // "Finland".
                    if (country.getKey().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(country);
                    }
                }

                // String.compareTo is case-sensitive, so "Zambia" sorts before "algeria".
                Collections.sort(suggestions, new Comparator<StateListMarkteFilter>() {
                    public int compare(StateListMarkteFilter object1, StateListMarkteFilter object2) {
                        return object1.getKey().compareTo(object2.getKey());
                    }
                });
                MarketFilterCountryAdapter.this.suggestions = suggestions;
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
            ArrayList<StateListMarkteFilter> filterList = (ArrayList<StateListMarkteFilter>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (StateListMarkteFilter country : filterList) {
                    add(country);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };

    private void callCityAdapter(CharSequence constraint) {
        // The access token is read from preferences on each call and sent along with the typed
        // text.
        Call<ArrayList<StateListMarkteFilter>> call = RetrofitInitialization.getAAService().getCountryMarketplace(PreferenceManger.getStringValue("access_token"), constraint.toString());
        loading = true;
        call.enqueue(new Callback<ArrayList<StateListMarkteFilter>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListMarkteFilter>> call, Response<ArrayList<StateListMarkteFilter>> response) {
                // Any other status leaves items, tempItems, suggestions and loading unchanged.
                if (response.code() == 200 && response.isSuccessful()) {
                    items = new ArrayList<>();
                    // Skip countries the user has already selected
                    for (StateListMarkteFilter tempStateList : response.body()) {
                        boolean isAlreadyContain = false;
                        for (StateListMarkteFilter statelistSelect : selectCities) {
                            // Keys are compared with equals, so the match is case-sensitive:
                            // "France" selected drops "France" but not "FRANCE".
                            if (statelistSelect.getKey().equals(tempStateList.getKey())) {
                                isAlreadyContain = true;
                                break;
                            }
                        }
                        if (!isAlreadyContain) {
                            items.add(tempStateList);
                        }
                    }
                    // tempItems gets its own copy, separate from the list getItem reads.
                    tempItems = new ArrayList<>(items);
                    // Emptying suggestions makes CheckData return false until the next filter pass
                    // finds a match.
                    suggestions = new ArrayList<>();
                    loading = false;
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListMarkteFilter>> call, Throwable t) {

            }

        });
    }
}
