/*
 * Suggests position names for an autocomplete field, asking the server as the user types. Each
 * filter pass sends the typed text to the position search and matches it against tempItems, the
 * positions from the previous response. A successful response replaces items and tempItems and
 * refreshes the list. publishResults stores the sorted matches as suggestions, which is the list
 * CheckData reads, alongside loading, to accept or reject the input.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionType;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPositionAdapter extends ArrayAdapter<PositionItems> {

    /**
     * Rows that getCount and getItem read; a successful response replaces it with the response's
     * own item list.
     */
    private List<PositionItems> items = new ArrayList<>();
    /**
     * Source for prefix matching: a copy of the last response's items.
     */
    private List<PositionItems> tempItems = new ArrayList<>();
    /**
     * Last published matches; CheckData rejects input when this is empty and no request is
     * pending.
     */
    private List<PositionItems> suggestions = new ArrayList<>();
    private Context context;
    private int resourceId;
    private boolean loading;
    private List<PositionItems> selectKeyword;

    public SearchPositionAdapter(Context context, int resource, List<PositionItems> selectKeyword) {
        super(context, resource);
        this.context = context;
        resourceId = resource;
        this.selectKeyword = selectKeyword;
    }

    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        try {
            if (convertView == null) {
                Activity activity = (Activity) context;
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }

            PositionItems positionItems = getItem(position);
            AATextView lblName = view.findViewById(R.id.name);
            lblName.setText(positionItems.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Returns true while loading, or when the last filter pass published at least one match.
     * Typing text that matches nothing publishes an empty list, so CheckData then shows the toast
     * and returns false.
     */
    public boolean CheckData() {
        if (!loading) {
            if (suggestions.size() == 0) {
                new CustomToast(context).alert("Please select from dropdown list.");
                return false;
            }
        }
        return true;
    }

    @Override
    public PositionItems getItem(int position) {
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
            return ((PositionItems) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // The request is asynchronous, so this pass matches the previous response's
                // positions.
                callPositionAdapter(constraint);
                // Builds a local list rather than writing to the field, so this worker-thread pass
                // never changes the list CheckData reads; publishResults stores it on the UI
                // thread.
                ArrayList<PositionItems> suggestions = new ArrayList<>();
                for (PositionItems position : tempItems) {
                    // Case-insensitive prefix test: "eng" matches "Engineer" but not "Senior
                    // Engineer".
                    if (position.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(position);
                    }
                }
                // String.compareTo is case-sensitive, so uppercase initials sort ahead of
                // lowercase ones.
                Collections.sort(suggestions, new Comparator<PositionItems>() {
                    public int compare(PositionItems e1, PositionItems e2) {
                        return e1.getName().compareTo(e2.getName());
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
            ArrayList<PositionItems> filterList = (ArrayList<PositionItems>) results.values;
            // The list is null only when the constraint was null; in that case the previous
            // suggestions are kept.
            if (filterList != null) suggestions = filterList;
            // Empty and null results both take the else branch and clear the adapter.
            if (results.count > 0) {
                clear();
                for (PositionItems c : filterList) {
                    add(c);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };


    /**
     * Without network no request is sent, a connection toast is shown and loading keeps its value.
     */
    private void callPositionAdapter(CharSequence constraint) {

        if (AppConstant.isNetworkAvail(context)) {

            Call<PositionType> call = RetrofitInitialization.getAAService().getPositionType(constraint.toString(), false);
            loading = true;
            call.enqueue(new Callback<PositionType>() {
                @Override
                public void onResponse(Call<PositionType> call1, Response<PositionType> response) {
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            // Uses the response's list itself; tempItems gets a copy, so changes
                            // to items do not reach the matching source.
                            items = response.body().getItems();
                            tempItems = new ArrayList<>(items);
                            // Suggestions is emptied, so until the next filter pass CheckData
                            // returns false.
                            suggestions = new ArrayList<>();
                            loading = false;
                            notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PositionType> call, Throwable t) {
                    // Clearing loading means CheckData decides from suggestions again; the toast
                    // asks the user to check the connection.
                    loading = false;
                    new CustomToast(context).alert(context.getString(R.string.connection_check));
                }

            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }

}
