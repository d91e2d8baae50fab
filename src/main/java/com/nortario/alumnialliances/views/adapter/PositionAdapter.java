/*
 * Supplies autocomplete rows of position names that come from a server lookup rather than from the
 * caller. Each filter pass starts a network request for the typed text and meanwhile matches that
 * text as a case-insensitive prefix against the names from the last response that arrived. A
 * successful response replaces both the row list and the search source. Publishing is debounced:
 * each result is applied on the UI thread 250 ms later unless a newer result arrives first and
 * cancels it.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionType;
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

public class PositionAdapter extends ArrayAdapter<PositionItems> {
    private Context context;
    private int resourceId;
    /**
     * All three lists start empty, so the adapter shows no rows and filters against nothing until
     * the first successful response arrives.
     */
    private List<PositionItems> items = new ArrayList<>(), tempItems = new ArrayList<>(), suggestions = new ArrayList<>();
    /**
     * Shared across publishes so that each new result can cancel the delayed task scheduled by the
     * previous one.
     */
    private Timer timer = new Timer();
    private final long DELAY = 250; // in ms

    public PositionAdapter(Context context, int resourceId) {
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // Requires an Activity context; any failure in this block is printed and the view
                // is returned as it stands.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }
            PositionItems positionItem = getItem(position);
            AATextView name = (AATextView) convertView.findViewById(R.id.name);
            name.setText(positionItem.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public PositionItems getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    private Filter itemFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            PositionItems position = (PositionItems) resultValue;
            return position.getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // The request is asynchronous, so this pass filters names from an earlier
                // response; the new names take effect on a later pass or through the
                // notifyDataSetChanged in the response callback.
                callPositionAdapter(constraint);
                suggestions.clear();
                for (PositionItems position : tempItems) {
                    if (position.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(position);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // A copy is handed out because the shared suggestions list is cleared at the start
                // of the next pass, which would otherwise empty a result still waiting to publish.
                filterResults.values = new ArrayList<>(suggestions);
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            // A cancelled Timer cannot schedule again, so a new one is made; for example, results
            // for "ma" and then "man" within 250 ms leave only the "man" results to be applied.
            timer.cancel();
            timer = new Timer();
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ArrayList<PositionItems> filterList = (ArrayList<PositionItems>) results.values;
                                    // Any nonzero count swaps in the matches; a zero count,
                                    // including the null-constraint case, only clears the rows.
                                    if (results.count > 0) {
                                        clear();
                                        for (PositionItems position : filterList) {
                                            add(position);
                                            notifyDataSetChanged();
                                        }
                                    } else {
                                        clear();
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }, DELAY);
        }
    };

    private void callPositionAdapter(CharSequence constraint) {
        // With no network, no request is made and a connection alert is shown instead.
        if (AppConstant.isNetworkAvail(context)) {
            Call<PositionType> call = RetrofitInitialization.getAAService().getPositionType(constraint.toString(), false);
            call.enqueue(new Callback<PositionType>() {
                @Override
                public void onResponse(Call<PositionType> call, Response<PositionType> response) {
                    // Only a 200 reply replaces the data; other replies and failures leave the
                    // previous items in place.
                    if (response.code() == 200 && response.isSuccessful()) {
                        items = response.body().getItems();
                        // The search source becomes a copy of the new names and suggestions is
                        // reset, so the next filter pass matches against this response.
                        tempItems = new ArrayList<>(items);
                        suggestions = new ArrayList<>();
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<PositionType> call, Throwable t) {
                }
            });
        } else {
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));
        }
    }
}
