/*
 * Suggests city names for an auto-complete field by fetching matches from the server and filtering
 * them by prefix. Each filter pass sends a request with the typed text and, in the same pass,
 * matches against tempItems, the list kept from the most recent successful response. The response
 * callback refills items and tempItems, leaving out any city whose name is already in
 * selectCities. The filter writes suggestions, the callbacks write loading and suggestions, and
 * CheckData reads both to tell the caller whether the typed text can be accepted.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.CityItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.CustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityAdapter extends ArrayAdapter<ItemsItem> {
    private List<ItemsItem> items = new ArrayList<>();
    private List<ItemsItem> tempItems = new ArrayList<>();
    /**
     * Holds the matches from the latest filter pass and is emptied whenever a response arrives.
     */
    private List<ItemsItem> suggestions = new ArrayList<>();
    private Context context;
    private int resourceId;
    /**
     * True while a city request is in flight; set in callCityAdapter and cleared by both
     * callbacks.
     */
    private boolean loading;
    /**
     * Held by reference, so names the caller adds to this list after construction are also left
     * out of later responses.
     */
    private List<ItemsItem> selectCities;

    public CityAdapter(Context context, int resourceId, List<ItemsItem> selectCities) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.selectCities = selectCities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context must be an Activity for this cast; any exception here or below is
                // printed, and whatever convertView holds at that point is returned.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }

            ItemsItem tempItem = getItem(position);
            AATextView textView = convertView.findViewById(R.id.name);
            textView.setText(tempItem.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Returns false and shows a toast only when no request is pending and the last filter pass
     * matched nothing, e.g. typing "zz" when no city starts with it, once the request has ended.
     */
    public boolean CheckData() {
        if (!loading && suggestions.size() == 0) {
            new CustomToast(context).alert("Please select from dropdown list.");
            return false;
        }
        return true;
    }

    @Override
    public ItemsItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across refreshes.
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
            return ((ItemsItem) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // performFiltering runs on the filter's worker thread; a null constraint yields empty
            // results with count 0, which publishResults turns into a cleared list.
            if (constraint != null) {
                // Starts an asynchronous request whose results only reach tempItems after it
                // returns, so this pass matches against the previous response.
                callCityAdapter(constraint);

                ArrayList<ItemsItem> matches = new ArrayList<>();
                for (ItemsItem cityResponseData : tempItems) {
                    // Case-insensitive prefix match: "ber" matches "Berlin" and "Bern" but not
                    // "Nuremberg".
                    if (cityResponseData.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        matches.add(cityResponseData);
                    }
                }
                // String.compareTo is case-sensitive, so names starting with an uppercase letter
                // sort before lowercase ones, e.g. "Zurich" before "amsterdam".
                Collections.sort(matches, new Comparator<ItemsItem>() {
                    @Override
                    public int compare(ItemsItem obj1, ItemsItem obj2) {
                        return obj1.getName().compareTo(obj2.getName());
                    }
                });
                suggestions = matches;
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<ItemsItem> filterList = (ArrayList<ItemsItem>) results.values;
            if (results.count > 0) {
                clear();
                for (ItemsItem cityResponseData : filterList) {
                    add(cityResponseData);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };

    private void callCityAdapter(CharSequence text) {
        // The typed text is sent as it stands; loading is set after the call is built and before
        // it is enqueued.
        Call<CityItem> call = RetrofitInitialization.getAAService().getCities(text.toString(), "=", false);
        loading = true;
        call.enqueue(new Callback<CityItem>() {
            @Override
            public void onResponse(Call<CityItem> call, Response<CityItem> response) {
                // loading is reset on every response and on failure, so CheckData judges the
                // input once the request has ended.
                loading = false;
                if (response.code() == 200 && response.isSuccessful()) {
                    items = new ArrayList<>();
                    // skip cities that are already selected
                    for (ItemsItem item : response.body().getItems()) {
                        boolean selectedCity = false;
                        for (ItemsItem selectedItem : selectCities) {
                            // Names are compared with equals, so a difference in case keeps the
                            // city: a selected "paris" does not hide "Paris".
                            if (selectedItem.getName().equals(item.getName())) {
                                selectedCity = true;
                                break;
                            }
                        }
                        if (!selectedCity)
                            items.add(item);
                    }
                    // tempItems gets its own copy, so later filter passes read a list separate
                    // from items.
                    tempItems = new ArrayList<>(items);
                    suggestions = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CityItem> call, Throwable t) {
                loading = false;
            }
        });
    }
}
