/*
 * Suggests company names for an auto-complete field from a server search, showing results only
 * after a short pause in typing. Each filter pass checks the network, sends the typed text as a
 * search and, in the same pass, prefix-matches against tempItems, the list from the most recent
 * successful response. publishResults does not update the list at once: it schedules the update on
 * a Timer and hands it to the Activity's UI thread, so the context given to the constructor must
 * be an Activity. CheckData uses loading and suggestions to decide whether the typed text may be
 * accepted.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyNames;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyAdapter extends ArrayAdapter<CompanyItems> {
    private List<CompanyItems> items = new ArrayList<>();
    private List<CompanyItems> tempItems = new ArrayList<>();
    private List<CompanyItems> suggestions = new ArrayList<>();
    private Context context;
    private int resourceId;
    /**
     * Set when a request is sent and cleared only by a successful 200 response.
     */
    private boolean loading;
    /**
     * Replaced on every publishResults, because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    private Timer timer = new Timer();
    private final long DELAY = 250; // milliseconds

    public CompanyAdapter(Context context, int resourceId) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // Requires an Activity context; any exception while inflating or binding is
                // printed, and the convertView held at that point is returned.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }

            CompanyItems tempItem = getItem(position);
            AATextView textView = convertView.findViewById(R.id.name);
            textView.setText(tempItem.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Shows a toast and returns false only when no request is pending and the last filter pass
     * found no match; while a request is pending it returns true whatever was typed.
     */
    public boolean CheckData() {
        if (!loading && suggestions.size() == 0) {
            new CustomToast(context).alert("Please select from dropdown list.");
            return false;
        }
        return true;
    }

    @Override
    public CompanyItems getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list is refilled.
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
            return ((CompanyItems) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint gives empty results with count 0, which end in a cleared list.
            if (constraint != null) {
                // The request is asynchronous, so the matching below uses the list from an earlier
                // response, not this one.
                callCompanyAdapter(constraint);

                ArrayList<CompanyItems> matches = new ArrayList<>();
                for (CompanyItems companyItems : tempItems) {
                    // Case-insensitive prefix match: "tech" matches "Techno Corp" but not
                    // "Biotech".
                    if (companyItems.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        matches.add(companyItems);
                    }
                }
                // Matches keep the order of the server's list; no sorting is done here.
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
        protected void publishResults(final CharSequence constraint, final FilterResults filterResults) {
            // debounce: only the last result within DELAY is published
            timer.cancel();
            timer = new Timer();
            // With DELAY at 250 ms, results published at 0 ms and 100 ms leave only the second to
            // run, at about 350 ms.
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            ((Activity) context).runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            ArrayList<CompanyItems> filterList = (ArrayList<CompanyItems>) filterResults.values;
                                            if (filterResults.count > 0) {
                                                clear();
                                                for (CompanyItems companyItems : filterList) {
                                                    add(companyItems);
                                                    notifyDataSetChanged();
                                                }
                                            } else {
                                                clear();
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }
                            );
                        }
                    },
                    DELAY
            );
        }
    };

    private void callCompanyAdapter(CharSequence text) {
        // With no network a toast is shown and no request is made, so loading and the lists keep
        // their earlier values.
        if (AppConstant.isNetworkAvail(context)) {
            Call<CompanyNames> call = RetrofitInitialization.getAAService().getCompany(text.toString(), "1", "", "");
            loading = true;
            call.enqueue(new Callback<CompanyNames>() {
                @Override
                public void onResponse(Call<CompanyNames> call, Response<CompanyNames> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        // items takes the response's list itself, while tempItems gets a copy for
                        // filtering; suggestions stays empty until the next filter pass.
                        items = response.body().getItems();
                        tempItems = new ArrayList<>(items);
                        suggestions = new ArrayList<>();
                        loading = false;
                        notifyDataSetChanged();
                    }
                }

                // A failed request takes no action, so loading keeps the value set when the
                // request was sent.
                @Override
                public void onFailure(Call<CompanyNames> call, Throwable t) {
                }
            });
        } else
            new CustomToast(context).alert(context.getString(R.string.connection_check));
    }
}
