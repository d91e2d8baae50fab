/*
 * Backs an autocomplete field of states whose suggestions are refilled from the server as the user
 * types. Each filter pass enqueues a state search for the typed text, then matches the typed
 * prefix against the list from the previous reply, so what is listed trails the request by one
 * round-trip. A successful reply drops states already in the caller's selectState list, stores the
 * rest in items and tempItems, and empties suggestions; getView, getItem and getCount all read
 * items. CheckData reads the loading flag and suggestions to reject input when no request is
 * pending and no match is held.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.StateItemsPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.CustomToast;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateAdapter extends ArrayAdapter<ItemsItem> {

    private List<ItemsItem> items = new ArrayList<ItemsItem>();
    /**
     * Caller-owned list of states already chosen; the adapter only reads it, comparing names, so
     * changes the caller makes to it count for the next reply.
     */
    private List<ItemsItem> selectState;
    /**
     * Copy of the last reply, searched by every filter pass; suggestions holds the matches of the
     * latest pass.
     */
    private List<ItemsItem> tempItems = new ArrayList<ItemsItem>();
    private List<ItemsItem> suggestions = new ArrayList<ItemsItem>();

    private int resourceId;
    private Context context;
    /**
     * True from the moment a request is enqueued until its callback runs.
     */
    private boolean loading;

    public StateAdapter(Context context, int resourceId, List<ItemsItem> selectState) {
        // No list is handed to the superclass; rows come from items through the getItem and
        // getCount overrides.
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.selectState = selectState;
    }

    /**
     * Returns false and shows a toast only when no request is in flight and the last filter pass
     * matched nothing; while loading it returns true whatever was typed. Because each reply
     * empties suggestions, a call right after a reply also returns false until the next filter
     * pass runs.
     */
    public boolean CheckData() {

        if (!loading && suggestions.size() == 0) {
            CustomToast toast = new CustomToast(context);
            toast.alert("Please select from dropdown list.");
            return false;
        }

        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            if (convertView == null) {
                // The cast requires the adapter's context to be an Activity; any exception here or
                // below is caught and printed, and the view is returned as it stands.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }
            ItemsItem item = getItem(position);

            AATextView mNameView = (AATextView) convertView.findViewById(R.id.name);
            mNameView.setText(item.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public ItemsItem getItem(int position) {
        // Reads items, which only a successful reply replaces, not the superclass list that clear
        // and add in publishResults work on.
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
            // Picking a suggestion puts the state's name into the input.
            return ((ItemsItem) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Android runs performFiltering on a worker thread; the request below is only
            // enqueued, so this pass sees tempItems from earlier replies and the first pass for a
            // field finds nothing.
            if (constraint != null) {

                callStateAdapter(constraint);

                suggestions = new ArrayList<>();
                for (ItemsItem state : tempItems) {
                    // Case-insensitive prefix test: typing "ne" keeps "Nevada" and "New York" but
                    // not "Maine".
                    if (state.getName().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        suggestions.add(state);
                }

                // String.compareTo is case-sensitive, so uppercase letters order first: "Ohio"
                // sorts before "alabama".
                Collections.sort(suggestions, new Comparator<ItemsItem>() {
                    public int compare(ItemsItem lhs, ItemsItem rhs) {
                        return lhs.getName().compareTo(rhs.getName());
                    }
                });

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
            ArrayList<ItemsItem> filterList = (ArrayList<ItemsItem>) results.values;

            // Null input gives empty FilterResults with count 0 and values null, so checking count
            // keeps the null list from being iterated; zero matches also clears.
            if (results.count > 0) {
                clear();
                for (ItemsItem state : filterList) {
                    add(state);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };

    private void callStateAdapter(CharSequence constraint) {
        Call<StateItemsPojo> call = RetrofitInitialization.getAAService().getState(constraint.toString(), "=", false);
        loading = true;
        call.enqueue(new Callback<StateItemsPojo>() {
            @Override
            public void onResponse(Call<StateItemsPojo> call, Response<StateItemsPojo> response) {
                // loading is reset on every response and on failure, so CheckData judges the
                // input once the request has ended.
                loading = false;
                // Any other status leaves items, tempItems and suggestions as they were.
                if (response.code() == HttpURLConnection.HTTP_OK && response.isSuccessful()) {

                    items = new ArrayList<>();
                    // skip states that are already selected
                    for (ItemsItem items1 : response.body().getItems()) {
                        boolean found = false;
                        for (ItemsItem items2 : selectState) {
                            // Exact, case-sensitive name match; each reply item is checked against
                            // the whole selectState list.
                            if (items2.getName().equals(items1.getName())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found)
                            items.add(items1);
                    }
                    // tempItems gets its own copy of the kept states, and notifyDataSetChanged
                    // redraws rows from the new items.
                    tempItems = new ArrayList<>(items);
                    suggestions = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<StateItemsPojo> call, Throwable t) {
                loading = false;
            }
        });
    }
}
