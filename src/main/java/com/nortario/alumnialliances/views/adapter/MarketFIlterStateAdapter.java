/*
 * Backs an autocomplete dropdown of states fetched from the marketplace service, leaving out any
 * entry whose key matches one in the caller's selected list. Each filter pass enqueues a request
 * for the typed text and, in the same pass, matches the typed prefix against tempItems, which
 * still holds the previous response. The response callback rebuilds items and tempItems and
 * empties suggestions. The rows shown are read from items, while suggestions and loading decide
 * what CheckData reports.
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

public class MarketFIlterStateAdapter extends ArrayAdapter<StateListMarkteFilter> {

    /**
     * Rows that getCount, getItem and getView read; only the response callback assigns a new list
     * here.
     */
    private List<StateListMarkteFilter> items = new ArrayList<>();
    /**
     * Caller's list of already chosen states, held by reference, so entries the caller adds later
     * are still skipped when the next response arrives.
     */
    private List<StateListMarkteFilter> selectState;
    /**
     * Copy of items from the last response; performFiltering matches against it, so a pass sees
     * the earlier request's data, not the one it has just started.
     */
    private List<StateListMarkteFilter> tempItems = new ArrayList<>();
    /**
     * Sorted matches of the latest filter pass, emptied on every response; CheckData treats an
     * empty list as no valid pick.
     */
    private List<StateListMarkteFilter> suggestions = new ArrayList<>();
    private int resourceId;
    private Context context;
    /**
     * True from enqueueing a request until its response or failure arrives.
     */
    private boolean loading;

    public MarketFIlterStateAdapter(Context context, int resourceId, List<StateListMarkteFilter> selectState) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.selectState = selectState;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A recycled row is reused; otherwise the layout given to the constructor is inflated,
            // which requires context to be an Activity because of the cast.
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
     * Returns false and shows a toast only when no request is pending and suggestions is empty;
     * while loading it returns true. Because each response empties suggestions, a check made after
     * a response and before the next filter pass also returns false. Example: typing "zz" with no
     * prefix match and no pending call gives false.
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
                // The request only starts here; its data reaches tempItems later, for a following
                // pass.
                callStateAdapter(constraint);
                suggestions = new ArrayList<>();
                for (StateListMarkteFilter state : tempItems) {
                    // Case-insensitive prefix match: "ca" keeps "California" but not "North
                    // Carolina".
                    if (state.getKey().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(state);
                    }
                }

                // String.compareTo is case-sensitive, so "Zeta" sorts before "alabama".
                Collections.sort(suggestions, new Comparator<StateListMarkteFilter>() {
                    public int compare(StateListMarkteFilter object1, StateListMarkteFilter object2) {
                        return object1.getKey().compareTo(object2.getKey());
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
            ArrayList<StateListMarkteFilter> filterList = (ArrayList<StateListMarkteFilter>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (StateListMarkteFilter state : filterList) {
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
        // The access token is read from preferences on each call and sent along with the typed
        // text.
        Call<ArrayList<StateListMarkteFilter>> call = RetrofitInitialization.getAAService().getStateMarketplace(PreferenceManger.getStringValue("access_token"), constraint.toString());
        loading = true;
        call.enqueue(new Callback<ArrayList<StateListMarkteFilter>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListMarkteFilter>> call, Response<ArrayList<StateListMarkteFilter>> response) {
                // loading is cleared on every response and on failure.
                loading = false;
                // Any other status leaves items, tempItems and suggestions unchanged.
                if (response.code() == 200 && response.isSuccessful()) {
                    items = new ArrayList<>();
                    // Skip states the user has already selected
                    for (StateListMarkteFilter tempStateList : response.body()) {
                        // Keys are compared with equals, so the check is case-sensitive: a
                        // selected "Texas" drops "Texas" but not "TEXAS".
                        boolean isAlreadyContain = false;
                        for (StateListMarkteFilter statelistSelect : selectState) {
                            if (statelistSelect.getKey().equals(tempStateList.getKey())) {
                                isAlreadyContain = true;
                                break;
                            }
                        }
                        if (!isAlreadyContain) {
                            items.add(tempStateList);
                        }
                    }
                    // tempItems gets its own copy, so matching does not share the list that
                    // getItem reads.
                    tempItems = new ArrayList<>(items);
                    // Emptying suggestions here makes CheckData return false until a later filter
                    // pass finds a match.
                    suggestions = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListMarkteFilter>> call, Throwable t) {
                loading = false;
            }

        });
    }
}
