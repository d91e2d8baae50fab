/*
 * Shows a growing list of location rows, each an autocomplete field with a close button and an add
 * button, and collects the places picked in them into the shared static locationsItems. Typing
 * text without a comma calls the Places autocomplete service through Retrofit, and its predictions
 * fill one list that every row's dropdown reads. Picking a prediction records a LocationError for
 * that row and geocodes the description with Geocoder on the calling thread, building a
 * LocationsItem from the prediction's terms and the returned address and appending it to the
 * shared list. When Geocoder throws or returns a zero coordinate, an AsyncTask also asks the
 * geocoding web service. The row count comes from arrayListtring, kept apart from locationsItems:
 * picks append at the end, while binding and closing read the list by row position.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationError;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are driven only by arrayListtring, while the picked places live in the static lists, so the
 * two sizes can differ at any time.
 */
public class PreferredLocationAdapter extends RecyclerView.Adapter<PreferredLocationAdapter.ViewHolder>
        implements AdapterView.OnItemClickListener {

    /**
     * Static, so every instance of this adapter reads and writes the same chosen locations; a new
     * adapter starts them empty. Callers read them through getLocationsItems.
     */
    public static ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    /**
     * Gets one entry per dropdown pick, holding the row position and a true flag. The close
     * handler removes entries by index, while onTextChanged searches them by their stored row
     * position.
     */
    public static ArrayList<LocationError> locationError = new ArrayList<>();
    /**
     * Set once a row has been closed. After that, edits in the text fields no longer drop a row's
     * chosen location in onTextChanged.
     */
    public boolean isRemove = false;
    ArrayList<LocationsItem> locationsItems1 = new ArrayList<>();
    LocationsItem locationsItem1 = new LocationsItem();
    private Context context;
    /**
     * Only the size of this list matters: getItemCount returns it and the stored strings are never
     * read. The constructor seeds one entry so that a fresh adapter shows a single blank row.
     */
    private ArrayList<String> arrayListtring = new ArrayList<>();
    /**
     * Cleared at the start of each search and filled from the response.
     */
    private ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    /**
     * Every row's PlaceAutoCompleteAdapter is built over this same list, so a response to one
     * row's typing changes the suggestions for all rows. It is cleared only when a successful
     * response arrives, so earlier suggestions stay until new ones replace them.
     */
    private ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    /**
     * Checked by substring for "mentor", "mentee", "Job" and "Company". The match picks the hint
     * text, whether the search is limited to cities, and how an address is split into fields.
     */
    private String fieldTitle;
    /**
     * Text for the add button on the last row.
     */
    private String addTitle;

    public PreferredLocationAdapter(Context context,
                                    String title
            , String addTitle) {
        this.context = context;
        // One placeholder entry gives getItemCount a value of 1, so one empty row is shown.
        arrayListtring.add("");
        locationsItems = new ArrayList<>();
        locationError = new ArrayList<>();
        fieldTitle = title;
        this.addTitle = addTitle;
    }

    /**
     * Holds the views of one mentor_location_recyclerview row. Its onClick is empty, so tapping
     * the row itself does nothing.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatAutoCompleteTextView location;
        ImageView close;
        AATextView addlocation;
        AATextView hindview;
        TextInputLayout inputLocation;

        ViewHolder(View itemView) {
            super(itemView);
            close = itemView.findViewById(R.id.close);
            location = itemView.findViewById(R.id.locationList);
            itemView.setOnClickListener(this);
            addlocation = itemView.findViewById(R.id.addlocation);
            itemView.setOnClickListener(this);
            inputLocation = itemView.findViewById(R.id.inputLocation);
            hindview = itemView.findViewById(R.id.hindview);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Returns the shared static list itself rather than a copy, so it reflects every later pick or
     * removal.
     */
    public ArrayList<LocationsItem> getLocationsItems() {
        return locationsItems;
    }

    /**
     * Prefills the rows from saved locations. The given list becomes the shared list by reference,
     * so later picks append to the caller's list. One row is created per item and at least one row
     * overall; for example, 3 items give rows "0", "1" and "2", and an empty list gives the single
     * row "1".
     */
    public void setLocationsItems(ArrayList<LocationsItem> locationsItems) {
        PreferredLocationAdapter.locationsItems = locationsItems;
        arrayListtring.clear();
        // Here locationsItems is the parameter, so a null argument leaves the static field null
        // until onBindViewHolder replaces it. The loop then runs zero times and one row is still
        // added.
        if (locationsItems == null) {
            locationsItems = new ArrayList<>();
            arrayListtring = new ArrayList<>();
        }
        for (int i = 0; i < locationsItems.size(); i++) {
            arrayListtring.add("" + i);
        }
        if (arrayListtring.size() == 0) {
            arrayListtring.add("1");
        }
        notifyDataSetChanged();
    }

    /**
     * The per-row dropdowns register their own listener in onBindViewHolder, and that listener
     * handles the picks, so this method only reads the item.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PredictionsItem selected = predictionList.get(position);

    }

    @Override
    public PreferredLocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the RecyclerView size the row from its
        // parent and attach it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mentor_location_recyclerview, parent, false);
        return new PreferredLocationAdapter.ViewHolder(view);
    }

    /**
     * The listeners below capture position at bind time. Closing a row calls notifyDataSetChanged,
     * which rebinds the remaining rows so their captured positions are current again.
     */
    @Override
    public void onBindViewHolder(PreferredLocationAdapter.ViewHolder holder, final int position) {
        // Only rows after the first show a close button, so the first row can't be closed.
        if (holder.getAdapterPosition() > 0) {
            holder.close.setVisibility(View.VISIBLE);
        } else {
            holder.close.setVisibility(View.GONE);
        }
        // Only the last row shows the add button; with 3 rows, only row 2 does.
        if (holder.getAdapterPosition() == arrayListtring.size() - 1) {
            holder.addlocation.setVisibility(View.VISIBLE);
        } else {
            holder.addlocation.setVisibility(View.GONE);

        }

        // Clears the place only when the row's position is also a valid index into the shared
        // list, then always removes the row. For example, with 3 rows and 1 picked place, closing
        // row 2 removes only the row.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position < locationsItems.size()) {
                    holder.location.clearFocus();
                    locationsItems.remove(position);
                    // The two lists can differ in size, because a pick whose geocoding finds no
                    // match adds a LocationError without a LocationsItem, and the web-service path
                    // can add an item later. The bounds check keeps this removal within range.
                    if (position < locationError.size()) locationError.remove(position);
                    isRemove = true;
                    // setText fires this row's watcher. The whole text is replaced, so nothing
                    // further is dropped, but the empty text has no comma and so also starts a
                    // search with an empty query.
                    holder.location.setText("");
                }
                // The close listener itself runs only on rows after the first, so at least one row
                // is left afterwards.
                arrayListtring.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, arrayListtring.size());
                // The item notifications animate the removal, and the full refresh then rebinds
                // every row, which recomputes the close and add button visibility and the captured
                // positions.
                notifyDataSetChanged();
            }
        });
        holder.addlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends one row at the end; the stored label is never read.
                arrayListtring.add("" + holder.getAdapterPosition());
                notifyItemInserted(arrayListtring.size() - 1);
                // notifyItemInserted does not rebind this row, so its add button is hidden by
                // hand; the new last row shows its own.
                holder.addlocation.setVisibility(View.GONE);

            }
        });

        // The first matching substring wins. If none matches, the hint keeps its layout text. The
        // HTML adds a colored asterisk after the hint text.
        if (fieldTitle.contains("mentor")) {
            String mentorLocation = context.getResources().getString(R.string.mentor_location_txt);
            holder.hindview.setText(Html.fromHtml(mentorLocation + "<font color='#F54337'>*</font>"));
        } else if (fieldTitle.contains("mentee")) {
            String mentorLocation = context.getResources().getString(R.string.location_mentees);
            holder.hindview.setText(Html.fromHtml(mentorLocation + "<font color='#F54337'>*</font>"));
        } else if (fieldTitle.contains("Job")) {
            String mentorLocation = context.getResources().getString(R.string.preferred_job_location);
            holder.hindview.setText(Html.fromHtml(mentorLocation + "<font color='#F54337'>*</font>"));

        } else if (fieldTitle.contains("Company")) {
            String mentorLocation = context.getResources().getString(R.string.business_requirement_company_address);
            holder.hindview.setText(Html.fromHtml(mentorLocation + "<font color='#F54337'>*</font>"));
        }
        holder.addlocation.setText(addTitle);


        // Reached after setLocationsItems(null), which leaves the shared list null.
        if (locationsItems == null) {
            locationsItems = new ArrayList<>();
            Log.e("location1", "location item error");
        } else {
            // Shows the formatted address first, then the plain location, and otherwise empty
            // text. This setText also fires the watcher: a text such as "Paris, France" has a
            // comma and triggers no search, while a text without a comma starts one.
            if (position < locationsItems.size()) {
                if (locationsItems.get(position).getFormattedAddress() != null) {
                    holder.location.setText(locationsItems.get(position).getFormattedAddress());
                } else if (locationsItems.get(position).getLocation() != null) {
                    holder.location.setText(locationsItems.get(position).getLocation());
                } else {
                    holder.location.setText("");
                }
            } else {
                holder.location.setText("");
            }
        }
        // A new dropdown adapter is made on each bind, but all of them read the shared
        // predictionList_clone.
        final PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(context,
                R.layout.location_autocomplete_row, predictionList_clone);
        holder.location.setAdapter(placesAdapter);
        // The context must be an Activity, because the keyboard is hidden through its current
        // focus.
        holder.location.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // With no predictions there is nothing to geocode, and the keyboard is still
                // hidden.
                if (predictionList_clone.size() > 0) {
                    LocationError locationError1 = new LocationError();
                    locationError1.setLocationid(position);
                    locationError1.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError1);
                    // Index i refers to the list's contents at click time, which the last
                    // successful response decides.
                    getAddressLatLong(predictionList_clone.get(i));
                }
                InputMethodManager ipm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view1 = ((Activity) context).getCurrentFocus();
                if (view1 != null) {
                    ipm.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });

        holder.location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText and dropdown selections replace the whole text, so count equals the new
                // length. Any partial edit, such as typing or deleting a character, differs. Until
                // a row has been closed, such an edit drops this row's chosen location and its flag.
                if (count != s.length()) {
                    if (!isRemove) {
                        for (int j = 0; j < locationError.size(); j++) {
                            if (locationError.get(j).getLocationid() == position) {
                                locationError.remove(j);
                                if (j < locationsItems.size()) locationsItems.remove(j);
                                break;
                            }
                        }
                        Log.e("location1", "location item error");
                    }
                }
                // Text with a comma, such as a picked description like "Pune, Maharashtra, India",
                // is not searched again, so choosing a suggestion does not start another request.
                if (!s.toString().contains(",")) {
                    searchLocation(s.toString(), placesAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {

        // Counts rows, not picked places.
        return arrayListtring.size();
    }


    /**
     * The request is asynchronous and its callback runs on the main thread. When several requests
     * are pending, the last response to arrive decides the suggestions.
     */
    public void searchLocation(String name, PlaceAutoCompleteAdapter placesAdapter) {
        predictionList.clear();

        Call<Pridictions> call;
        // Company fields search full addresses; all other fields restrict predictions to cities.
        if (fieldTitle.contains("Company")) {
            call = RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesDataWithoutType(name, AppConstant.GooglePlaceKey);
        } else {
            call = RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesData(name, AppConstant.GooglePlaceKey,"(cities)");
        }
        call.enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                // A non-2xx response has no body and leaves the list as it is.
                if (response.isSuccessful() && response.body() != null) {
                    predictionList.addAll(response.body().getPredictions());
                    // Clearing and refilling keeps the shared dropdown list to this response only,
                    // before the row's adapter is told to redraw.
                    predictionList_clone.clear();
                    predictionList_clone.addAll(response.body().getPredictions());
                    placesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Pridictions> call, Throwable t) {
                // A failure is only logged, so the earlier suggestions stay.
                Log.e("failed", t.toString());

            }
        });
    }


    /**
     * Geocodes the picked prediction on the calling thread, here the UI click handler. Up to 10
     * matches are requested, but only the first match appends a LocationsItem, so one pick adds
     * one entry to the shared list.
     */
    public void getAddressLatLong(final PredictionsItem predictionsItem) {

        final Geocoder geocoder = new Geocoder(context);
        List<Address> address = null;
        try {
            // An IOException from Geocoder jumps to the catch block and the web-service path. An
            // empty result runs no loop pass, so nothing is appended and no fallback starts.
            address = geocoder.getFromLocationName(predictionsItem.getDescription(), 10);
            for (Address location : address) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();

                String name = predictionsItem.getDescription();

                LocationsItem locationsItem1 = new LocationsItem();
                locationsItem1.setLat(latitude);
                locationsItem1.setLng(longitude);
                // The first match sets these global "searched" coordinates.
                AppConstant.searched_latitude = latitude;
                AppConstant.searched_longitude = longitude;

                // Two terms, such as "Tokyo, Japan": the city and the country come from the terms,
                // and the state comes from the geocoded admin area.
                if (predictionsItem.getTerms().size() == 2) {
                    locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    if (predictionsItem.getTerms().size() == 2)
                        locationsItem1.setStateName(location.getAdminArea());
                    else
                        locationsItem1.setStateName(predictionsItem.getTerms().get(0).getValue());

                    locationsItem1.setCountryName(predictionsItem.getTerms().get(1).getValue());
                    locationsItem1.setCountryCode(location.getCountryCode());

                } else if (predictionsItem.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                    locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    if (predictionsItem.getTerms().get(0).getValue() != null
                            && predictionsItem.getTerms().get(0).getValue().length() > 0)
                        locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    else
                        locationsItem1.setStateName(predictionsItem.getTerms().get(1).getValue());

                    if (predictionsItem.getTerms().get(0).getValue() != null
                            && predictionsItem.getTerms().get(0).getValue().length() > 0)
                        locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    else
                        locationsItem1.setCountryName(predictionsItem.getTerms().get(2).getValue());

                    locationsItem1.setCountryCode(location.getCountryCode());

                } else if (predictionsItem.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                    locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    if (predictionsItem.getTerms().get(0).getValue() != null
                            && predictionsItem.getTerms().get(0).getValue().length() > 0)
                        locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    else
                        locationsItem1.setStateName(predictionsItem.getTerms().get(1).getValue());

                    if (predictionsItem.getTerms().get(0).getValue() != null
                            && predictionsItem.getTerms().get(0).getValue().length() > 0)
                        locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    else
                        locationsItem1.setCountryName(predictionsItem.getTerms().get(2).getValue());

                    locationsItem1.setCountryCode(location.getCountryCode());

                } else if (fieldTitle.contains("Company")) {
                    if (predictionsItem.getDescription() != null) {
                        String des = predictionsItem.getDescription();
                        if (location.getLocality() != null) {
                            if (!des.startsWith(location.getLocality() + ", ")) {
                                des = des.split(", " + location.getLocality() + ", "
                                        + predictionsItem.getTerms().get((predictionsItem.getTerms().size()) - 2).getValue())[0];
                                locationsItem1.setAddressLine1(des);
                            }
                        } else {
                            if (!des.startsWith(predictionsItem.getTerms().get((predictionsItem.getTerms().size()) - 3).getValue() + ", ")) {
                                des = des.split(", " + predictionsItem.getTerms().get((predictionsItem.getTerms().size()) - 3).getValue() + ", "
                                        + predictionsItem.getTerms().get((predictionsItem.getTerms().size()) - 2).getValue())[0];
                                locationsItem1.setAddressLine1(des);
                            }
                        }

                    }
                    // The term indices here count back from the end of the term list.
                    if (location.getLocality() != null)
                        locationsItem1.setCityName(location.getLocality());
                    else
                        locationsItem1.setCityName(predictionsItem.getTerms().get((predictionsItem.getTerms().size()) - 3).getValue());
                    locationsItem1.setStateName(location.getAdminArea());
                    locationsItem1.setCountryName(location.getCountryName());
                    locationsItem1.setCountryCode(location.getCountryCode());
                    locationsItem1.setZip(location.getPostalCode());
                } else {
                    locationsItem1.setCityName(predictionsItem.getTerms().get(0).getValue());
                    locationsItem1.setStateName(predictionsItem.getTerms().get(1).getValue());
                    locationsItem1.setCountryName(predictionsItem.getTerms().get(2).getValue());
                    locationsItem1.setCountryCode(location.getCountryCode());
                }
                // onBindViewHolder shows this full description first when it redraws the row.
                locationsItem1.setFormattedAddress(predictionsItem.getDescription());
                locationsItems.add(locationsItem1);
                Log.e("location", "name : " + predictionsItem + ", Lat: " + latitude + ", Lng : " + longitude);

                // fall back to the geocoding web service when either coordinate is missing
                if (longitude == 0.0 || latitude == 0.0) {
                    fetchLatLongFromService fetchLatLongFromService = new fetchLatLongFromService(predictionsItem);
                    fetchLatLongFromService.execute();
                }
                // Only the first match is used.
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was appended on this path, so the web-service result is the only possible
            // entry for this pick.
            fetchLatLongFromService fetchLatLongFromService = new fetchLatLongFromService(predictionsItem);
            fetchLatLongFromService.execute();
        }
    }

    /**
     * Shows a progress dialog on the UI thread, fetches the geocoding JSON in the background, then
     * parses it on the UI thread and appends a LocationsItem when both coordinates are non-zero.
     * As an inner class it writes to the adapter's shared list and uses its context.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {

        String place;
        int index;
        PredictionsItem selected;
        ProgressDialog progressBar;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
           // Created and shown before the background work; onPostExecute dismisses it.
           progressBar =  new ProgressDialog(context);
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        public fetchLatLongFromService(PredictionsItem selected) {
            this.selected = selected;
            this.index = index;
            try {
                // The description is URL-encoded so that spaces and commas are safe in the query
                // string.
                place = URLEncoder.encode(selected.getDescription(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancel(true);
        }

        @Override
        protected StringBuilder doInBackground(Void... voids) {

            // Any exception while connecting or reading is printed and leads to a null result.
            try {
                StringBuilder response = new StringBuilder();
                // connect to map web service
                StringBuilder stringBuilder = new StringBuilder();
                // The encoded description goes in the address parameter.
                stringBuilder.append("http://maps.googleapis.com/maps/api/geocode/json?");
                stringBuilder.append("address=" + place);
                stringBuilder.append("&sensor=false");

                URL url = new URL(stringBuilder.toString());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());

                // Load the results into a StringBuilder
                int read;
                // Reads the whole body in chunks of 1024 characters until the end of the stream.
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    response.append(buff, 0, read);
                }
                return response;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(StringBuilder result) {

            super.onPostExecute(result);
            // Dismissed before parsing, so the dialog closes whether or not a location is found.
            progressBar.dismiss();

            // A null result, a missing "results" array or an empty one each throw here and land in
            // the catch block, so nothing is appended.
            try {
                // Get JSON Array called "results" and then get the 0th
                // complete object as JSON
                JSONObject obj = new JSONObject(result.toString()).getJSONArray("results").getJSONObject(0);
                obj = obj.getJSONObject("geometry").getJSONObject("location");
                // The coordinates are read as strings and parsed to doubles.
                double lng = Double.valueOf(obj.getString("lng"));
                double lat = Double.valueOf(obj.getString("lat"));

                // Uses the same zero check as the Geocoder path.
                if (lat != 0.0 && lng != 0.0) {
                    Log.e("location", "name : " + obj.toString() + " Lat: " + lat + " Lng : " + lng);
                    LocationsItem locationsItem1 = new LocationsItem();
                    // Expects three terms (city, state, country); unlike the Geocoder path, no
                    // country code or zip is set here.
                    locationsItem1.setCityName(selected.getTerms().get(0).getValue());
                    locationsItem1.setStateName(selected.getTerms().get(1).getValue());
                    locationsItem1.setCountryName(selected.getTerms().get(2).getValue());
                    locationsItem1.setFormattedAddress(selected.getDescription());
                    locationsItem1.setLat(lat);
                    locationsItem1.setLng(lng);
                    locationsItems.add(locationsItem1);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
