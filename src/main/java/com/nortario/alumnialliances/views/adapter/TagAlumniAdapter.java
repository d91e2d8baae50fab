/*
 * Supplies an autocomplete field with the user's friends, looked up on the server by the typed
 * text. Each filter pass enqueues a friends request and then prefix-matches full names against
 * tempItems from the last reply, so what is listed comes from the previous round-trip. A
 * successful reply replaces items, which getView, getItem and getCount read, copies it into
 * tempItems and empties suggestions; a failed one changes nothing. The clear and add calls in
 * publishResults work on the superclass's storage, not on items.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.AllFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendsList;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagAlumniAdapter extends ArrayAdapter<FriendsList> {

    private List<FriendsList> items = new ArrayList<FriendsList>();
    private List<FriendsList> tempItems = new ArrayList<FriendsList>();
    private List<FriendsList> suggestions = new ArrayList<FriendsList>();

    private int resourceId;
    private Context context;

    public TagAlumniAdapter(Context context, int resourceId) {
        // No initial list: getCount is 0 until the first successful reply arrives.
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(resourceId, parent, false);
            }
            FriendsList item = getItem(position);

            AATextView mNameView = (AATextView) convertView.findViewById(R.id.name);
            // Rows show the friend's full name; any exception, including a non-Activity context in
            // the cast above, is caught and printed.
            mNameView.setText(item.getFullName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public FriendsList getItem(int position) {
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
            // Picking a friend puts the full name into the input.
            return ((FriendsList) (resultValue)).getFullName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {

                // The request runs asynchronously; the matching below uses tempItems from earlier
                // replies, which start empty, so the first pass for a field finds nothing.
                callCompanyAdapter(constraint);

                suggestions = new ArrayList<FriendsList>();
                for (FriendsList friend : tempItems) {
                    // Case-insensitive prefix on the full name: typing "al" keeps a name starting
                    // "Al" or "AL", but not one that only contains "al" further in.
                    if (friend.getFullName().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        suggestions.add(friend);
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
            ArrayList<FriendsList> filterList = (ArrayList<FriendsList>) results.values;

            // Null input gives count 0 and null values, so the list is cleared rather than
            // iterated.
            if (results.count > 0) {
                clear();
                for (FriendsList friend : filterList) {
                    add(friend);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };


    private void callCompanyAdapter(CharSequence constraint) {
        // Sends the stored access token and user id with the typed text; the literal true and 1
        // are passed through as given.
        Call<AllFriends> call = RetrofitInitialization.getAAService().getAllFriends(
                PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID), true,
                constraint.toString(),
                1);
        call.enqueue(new Callback<AllFriends>() {
            @Override
            public void onResponse(Call<AllFriends> call, Response<AllFriends> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.isSuccessful()) {
                    // items takes whatever list the body returns, while tempItems is a separate
                    // copy that the next filter passes search.
                    items = response.body().getItems();
                    tempItems = new ArrayList<>(items);
                    suggestions = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }

            // On failure the lists from the previous reply stay in place.
            @Override
            public void onFailure(Call<AllFriends> call, Throwable t) {

            }
        });
    }
}
