/*
 * Feeds an autocomplete field with field-of-study names from the server as the user types. Each
 * filter pass starts a network request for the typed text. In the same pass it filters the list
 * from the last response that has already arrived, using a case-insensitive prefix match. getItem
 * and getCount read items, which only a successful response replaces. publishResults waits DELAY
 * milliseconds on a Timer, dropping any earlier pending wait, and then works through
 * ArrayAdapter's clear and add on the UI thread. The context must be an Activity, because
 * inflation and the UI-thread hop both cast it.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.FieldOfStudy;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.FieldsItem;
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

/**
 * Adapter that shows field-of-study suggestions fetched from the server.
 */
public class FieldOfStudyAdapter extends ArrayAdapter<FieldsItem> {
    private Context context;
    private int resourceId;
    /**
     * Rows served by getItem and getCount; each HTTP 200 response replaces this list whole.
     */
    private List<FieldsItem> items = new ArrayList<>();
    /**
     * Copy of the last response that performFiltering matches the typed text against.
     */
    private List<FieldsItem> tempItems = new ArrayList<>();
    private List<FieldsItem> suggestions = new ArrayList<>();

    private Timer timer=new Timer();
    /**
     * Milliseconds publishResults waits before applying results. A newer publish inside this
     * window replaces the pending one.
     */
    private final long DELAY = 250;

    public FieldOfStudyAdapter(Context context, int resourceId) {
        super(context, resourceId);

        this.context = context;
        this.resourceId = resourceId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Any exception while inflating or binding, such as a context that is not an Activity, is
        // printed, and convertView is returned as it stands.
        try {

            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);
            }

            // Reads through the override below, so position indexes the last server response.
            FieldsItem fieldOfStudy = getItem(position);
            AATextView name =  convertView.findViewById(R.id.name);
            name.setText(fieldOfStudy.getName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public FieldsItem getItem(int position) {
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

    /**
     * The same Filter instance serves every keystroke.
     */
    @Override
    public Filter getFilter() {
        return itemFilter;
    }


    private Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            FieldsItem country = (FieldsItem) resultValue;
            return country.getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // performFiltering runs on the Filter's worker thread. A null constraint yields a
            // FilterResults with count 0 and starts no request.
            if (constraint != null) {
                // The response for this text comes later and replaces items and tempItems then; it
                // takes no part in this pass's matching.
                callPositionAdapter(constraint);
                // Builds a new list each pass, so an earlier FilterResults is not changed under a
                // pending publish.
                List<FieldsItem> suggestions = new ArrayList<>();
                for (FieldsItem fieldOfStudy : tempItems) {
                    // Prefix match that ignores case: typing comp keeps Computer Science but not
                    // Software Computing.
                    if (fieldOfStudy.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(fieldOfStudy);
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
        protected void publishResults(final CharSequence constraint, final FilterResults results) {

            // A cancelled Timer cannot schedule new tasks, so each publish cancels the old one and
            // makes a new one; the cancel also drops a publish still waiting.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<FieldsItem> filterList = (ArrayList<FieldsItem>) results.values;
                            // With no matches, clear is still called, so the entries from the
                            // previous publish are not kept.
                            if (results.count > 0) {
                                clear();
                                for (FieldsItem pojo : filterList) {
                                    add(pojo);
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

    private void callPositionAdapter(CharSequence chars) {

        // Without a network, connection_check is shown through CustomToast and no request is made.
        // The filter still runs over the old tempItems.
        if (AppConstant.isNetworkAvail(context)) {

            RetrofitInitialization.getAAService().
                    getFieldsOfStudy(chars.toString(),false).enqueue(new Callback<FieldOfStudy>() {
                @Override
                public void onResponse(Call<FieldOfStudy> call, Response<FieldOfStudy> response) {

                    // Only an HTTP 200 replaces the lists. Other codes, and failures (onFailure
                    // does nothing), leave the previous suggestions in place.
                    if (response.code() == 200 && response.isSuccessful()) {
                        items = response.body().getItems();

                        // tempItems gets its own copy, so the filter's iteration does not walk the
                        // list that items refers to.
                        tempItems = new ArrayList<>(items);
                        suggestions = new ArrayList<>();
                        notifyDataSetChanged();

                    }

                }

                @Override
                public void onFailure(@NonNull Call<FieldOfStudy> call, Throwable t) {

                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }
}
