/*
 * Supplies company-name suggestions for an autocomplete field, asking the server as the user
 * types. Each filter pass sends the typed text to the company search and, in the same pass,
 * matches it against tempItems, the companies from the previous response. A response replaces
 * items and tempItems with the returned companies, minus any whose name equals one in the caller's
 * selected list. publishResults puts the sorted prefix matches into items, which is what getCount
 * and getItem read. CheckData's answer depends on both the request state (loading) and the last
 * filter pass (suggestions).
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyNames;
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

public class SearchCompnayAdapter extends ArrayAdapter<CompanyItems> {

    /**
     * The rows shown: getCount and getItem read this list, not ArrayAdapter's own storage, which
     * stays empty because the constructor passes no objects.
     */
    private List<CompanyItems> items = new ArrayList<>();
    /**
     * Source for prefix matching; it holds the last response's kept companies and is only ever
     * replaced whole.
     */
    private List<CompanyItems> tempItems = new ArrayList<>();
    /**
     * Matches from the latest filter pass; CheckData treats an empty list as no valid choice.
     */
    private List<CompanyItems> suggestions = new ArrayList<>();
    private Context context;
    private int resourceId;
    private boolean loading;
    /**
     * Companies already picked, held by reference, so changes the caller makes to this list apply
     * to the next response's exclusions.
     */
    private List<CompanyItems> selectCompany;

    public SearchCompnayAdapter(Context context, int resource, List<CompanyItems> companyItems) {
        super(context, resource);
        this.context = context;
        resourceId = resource;
        this.selectCompany = companyItems;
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

            CompanyItems searchCompany = getItem(position);
            AATextView lblName = view.findViewById(R.id.name);
            lblName.setText(searchCompany.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Returns true while a request is pending or when the last filter pass matched at least one
     * company; otherwise it shows a toast and returns false. A response empties suggestions, so a
     * check made after a response and before the next filter pass returns false.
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
    public CompanyItems getItem(int position) {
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
            return ((CompanyItems) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // The request is asynchronous, so the matching below uses tempItems from the
                // previous response; new results reach the screen through onResponse, and reach
                // prefix matching only on a later pass.
                callCompanyAdapter(constraint);
                suggestions = new ArrayList<>();
                for (CompanyItems company : tempItems) {
                    // Case-insensitive prefix test with no trimming: "ac" matches "Acme Ltd" but
                    // not "Bacon Co", and " ac" with a leading space matches neither.
                    if (company.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(company);
                    }
                }
                // String.compareTo is case-sensitive, so "Zeta" sorts before "acme" because
                // uppercase letters come first.
                Collections.sort(suggestions, new Comparator<CompanyItems>() {
                    public int compare(CompanyItems e1, CompanyItems e2) {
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
            ArrayList<CompanyItems> filterList = (ArrayList<CompanyItems>) results.values;
            // A null constraint yields empty FilterResults with count 0, which takes the branch
            // that empties the list.
            if (results.count > 0) {
                // Edits items itself rather than ArrayAdapter's storage, because getCount and
                // getItem read items.
                items.clear();
                for (CompanyItems c : filterList) {
                    items.add(c);
                    notifyDataSetChanged();
                }
            } else {
                items.clear();
                notifyDataSetChanged();
            }
        }
    };


    /**
     * With no network nothing is sent, loading keeps its value and no message is shown.
     */
    private void callCompanyAdapter(CharSequence constraint) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<CompanyNames> call = RetrofitInitialization.getAAService().getCompany(constraint.toString(), "1", "", "");
            // Set before the request is sent so that CheckData does not reject input while the
            // response is pending; it is reset when the request completes.
            loading = true;
            call.enqueue(new Callback<CompanyNames>() {
                @Override
                public void onResponse(Call<CompanyNames> call1, Response<CompanyNames> response) {
                    loading = false;
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            // A new list replaces items; together with the notify below, the
                            // dropdown then shows every kept company from the response, not only
                            // prefix matches.
                            items = new ArrayList<>();
                            // skip companies that are already selected
                            for (CompanyItems companyItems : response.body().getItems()) {
                                boolean isExists = false;
                                for (CompanyItems companies : selectCompany) {
                                    // Exact, case-sensitive match: with "Acme" selected, a
                                    // returned "Acme" is dropped but "ACME" is kept.
                                    if (companies.getName().equals(companyItems.getName())) {
                                        isExists = true;
                                        break;
                                    }
                                }
                                if (!isExists) {
                                    items.add(companyItems);
                                }
                            }
                            // Copies the kept companies into the matching source, so the next
                            // filter pass searches this response.
                            tempItems = new ArrayList<>(items);
                            suggestions = new ArrayList<>();
                            notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CompanyNames> call, Throwable t) {
                    loading = false;
                }

            });
        }
    }

}
