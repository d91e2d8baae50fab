/*
 * Shows a list of nearby alumni, gated on fine-location permission and on GPS being on. Each
 * resume resets all list state and connects a Google Play services location client. Once
 * connected, the activity reads the last known position. If no upload is stored, the stored one is
 * over 3218 m away, or it belongs to another user, it posts the position first. After a successful
 * upload, or when none is needed, it loads ads and then the alumni. Alumni build up in itemsItem,
 * while tempItem, the list the adapter shows, gets them with null ad slots mixed in when ads
 * exist. Scrolling to the bottom fetches the next page, and a swipe restarts from page one.
 */
package com.nortario.alumnialliances.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload.NearbyArray;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.NearByLocation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateLocationPayload;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdapterNearByLocation;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The client built in onCreate reports connection events to this instance, and fused location
 * updates arrive here through the LocationListener interface.
 */
public class NearByLocationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Request code passed to startResolutionForResult when a failed connection offers a
     * resolution.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    ProgressBar progressBar;
    RecyclerView nearbylocationview;
    LinearLayout turn_on_location;
    RelativeLayout enable_permission_view;
    TextView no_alumni;
    String userName;
    /**
     * Built in onCreate, connected in onResume and disconnected in onPause, so it is connected
     * only while the screen is in the foreground.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Written by onConnected, onRequestPermissionsResult and onLocationChanged.
     */
    private double currentLatitude;
    private SwipeRefreshLayout swipeRefreshLayout;
    private double currentLongitude;
    private LocationRequest mLocationRequest;
    /**
     * Every alumnus received so far, in server order, with no placeholders. Its size is compared
     * with totalServerPosts_alumni to decide whether another page exists.
     */
    ArrayList<ItemsItem> itemsItem = new ArrayList<>();
    /**
     * Last page number the server reported. Each request asks for this plus one, so the value 0
     * set by the resets makes the next request ask for page 1.
     */
    int currentPage_alumni;
    int totalLocalPosts_alumni;
    int currentPosts_alumni;
    int scrolledOutPosts_alumni;
    boolean isScrolling_alumni = false;
    /**
     * Total count from the latest non-empty page response. The resets set it to zero, which blocks
     * scroll paging until a page arrives.
     */
    int totalServerPosts_alumni;
    boolean isLoading_alumni = false;
    /**
     * Set by swipeToRefresh so the next response replaces the list instead of appending to it, and
     * so the progress bar is not shown over the swipe indicator.
     */
    boolean isRefreshing = false;
    AdapterNearByLocation adapterNearByLocation;
    /**
     * Ad media of resolution 16/9 collected by calladsApi. Whether it is empty decides if null ad
     * slots are mixed into tempItem.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    LinearLayoutManager manager_location;
    /**
     * The list object handed to the adapter, which holds this reference. Nulls in it are ad slots.
     * Replacing the object, as onResume does, therefore also needs a new adapter.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();
    /**
     * Index in itemsItem of the last entry copied into tempItem, or -1 when none has been copied.
     * The merge loop starts at addpos + 1, so a later page appends only its new items.
     */
    int addpos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_location);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // requireNonNull throws at once if the layout gave no action bar, rather than failing
        // later on the second call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppConstant.hideKeyboard(NearByLocationActivity.this);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        // Runs in the background and only fills userName. The list loading does not wait for it.
        getProfile();
        // Must run before onResume, which calls setAdapter on the view that init looks up.
        init();
        // Create an instance of GoogleAPIClient.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();


        // Only builds the request; the client is connected in onResume. Updates come every 10 s at
        // high accuracy and no faster than every 1 s, and are requested only when no last location
        // is known.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back key, which also clears the notification
        // flag.
        if (id == android.R.id.home) {
            NearByLocationActivity.this.onBackPressed();
            AppConstant.isFromNearbyNotification = false;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the views, zeroes the paging counters, attaches the adapter to tempItem, and wires the
     * scroll, refresh and location-settings listeners.
     */
    private void init() {
        progressBar = findViewById(R.id.progress);
        currentPage_alumni = 0;
        currentPosts_alumni = 0;
        totalLocalPosts_alumni = 0;
        scrolledOutPosts_alumni = 0;
        totalServerPosts_alumni = 0;
        nearbylocationview = findViewById(R.id.nearbylocationview);
        swipeRefreshLayout = findViewById(R.id.swipeLayoutLocation);
        no_alumni = findViewById(R.id.no_alumni);
        enable_permission_view = findViewById(R.id.enable_permission_view);
        turn_on_location = findViewById(R.id.turn_on_location);
        // The adapter receives tempItem and mediasItems by reference, so later changes to these
        // lists appear after notifyDataSetChanged.
        adapterNearByLocation = new AdapterNearByLocation(this, tempItem, mediasItems);
        manager_location = new LinearLayoutManager(NearByLocationActivity.this);
        nearbylocationview.setLayoutManager(manager_location);
        nearbylocationview.setAdapter(adapterNearByLocation);
        nearbylocationview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A user drag arms isScrolling_alumni, so only a touch scroll, not a programmatic
                // layout pass, can start paging.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_alumni = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Bottom test: visible children plus the first visible position equals the item
                // count. For example, 5 rows visible from position 10 with 15 items in tempItem
                // means the last row is on screen.
                currentPosts_alumni = manager_location.getChildCount();
                totalLocalPosts_alumni = manager_location.getItemCount();
                scrolledOutPosts_alumni = manager_location.findFirstVisibleItemPosition();
                if ((isScrolling_alumni) && (currentPosts_alumni + scrolledOutPosts_alumni == totalLocalPosts_alumni)) {
                    // Requests stop once the alumni held (itemsItem, ad slots not counted) reach
                    // the server total. isLoading_alumni keeps a second request from starting
                    // while one is pending.
                    if ((itemsItem.size() < totalServerPosts_alumni) && !isLoading_alumni) {
                        isLoading_alumni = true;
                        // Disarmed so the next page needs a fresh drag.
                        isScrolling_alumni = false;
                        Log.d("Loading attending", " Next Page");
                        getNearByAlumni();
                    } else {
                        isScrolling_alumni = false;
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NearByLocationActivity.this.swipeToRefresh();
            }
        });
        turn_on_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With GPS on, the missing piece is the permission, so this opens the app's
                // details settings. With GPS off, it opens the location source settings.
                if ((locationEnabled())) {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Needed to start an activity in a new task; onResume re-evaluates everything
                    // on return.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    i.setData(uri);
                    NearByLocationActivity.this.startActivity(i);
                } else {
                    NearByLocationActivity.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

            }
        });
    }

    /**
     * Refreshes only while GPS is on. Otherwise the swipe spinner is stopped straight away.
     */
    private void swipeToRefresh() {
        if (locationEnabled()) {
            currentPosts_alumni = 0;
            currentPage_alumni = 0;
            totalServerPosts_alumni = 0;
            totalLocalPosts_alumni = 0;
            scrolledOutPosts_alumni = 0;
            isRefreshing = true;
            // Only itemsItem is emptied here. tempItem and addpos are cleared in the response
            // handler when isRefreshing is seen, so the old rows stay visible until data arrives.
            itemsItem = new ArrayList<>();
            itemsItem.clear();
            getNearByAlumni();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Stores the profile's id in userName when a body arrives. Failures are ignored.
     */
    private void getProfile() {
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.body() != null) {
                    userName = response.body().getId();
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {

            }
        });
    }

    /**
     * Requests one page (currentPage_alumni + 1), appends it to itemsItem or replaces itemsItem
     * during a refresh, merges the new entries into tempItem, and redraws.
     */
    public void getNearByAlumni() {
        // During a refresh the swipe indicator already shows progress.
        if (!isRefreshing) {
            progressBar.setVisibility(View.VISIBLE);

        }
        if (AppConstant.isNetworkAvail(this)) {
            RetrofitInitialization.getAAService().getNearByAlumni(PreferenceManger.getStringValue("access_token"), currentPage_alumni + 1).enqueue(new Callback<NearByLocation>() {
                @Override
                public void onResponse(Call<NearByLocation> call, Response<NearByLocation> response) {
                    if (response.body() != null) {
                        // An empty page only hides the indicators; it leaves the counters,
                        // isLoading_alumni and isRefreshing as they were.
                        if (response.body().getItems().size() > 0) {
                            totalServerPosts_alumni = response.body().getTotalCount();
                            if (isRefreshing) {
                                isRefreshing = false;
                                // The refresh response is where the shown rows are dropped, so
                                // tempItem and addpos restart together with itemsItem.
                                itemsItem.clear();
                                tempItem.clear();
                                addpos = -1;
                                itemsItem.addAll(response.body().getItems());
                            } else {
                                itemsItem.addAll(response.body().getItems());
                            }
                            progressBar.setVisibility(View.GONE);
                            // The page number comes from the server, so the next scroll request
                            // asks for the page after it.
                            currentPage_alumni = response.body().getCurrentPage();
                            isLoading_alumni = false;
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The empty message depends on all alumni held, not just this page.
                        if (itemsItem.size() > 0) {
                            no_alumni.setVisibility(View.GONE);
                        } else {
                            no_alumni.setVisibility(View.VISIBLE);
                        }
                        // With ads, nulls are inserted before index 1 and before every index
                        // divisible by 3, starting after addpos. Without ads, tempItem is a plain
                        // copy.
                        if (mediasItems.size() > 0) {
                            // Example: seven alumni at indices 0 to 6 give item0, null, item1,
                            // item2, null, item3, item4, item5, null, item6, with addpos 6. A next
                            // page then continues at index 7 with item7, item8, null, item9.
                            for (int i = addpos + 1; i < itemsItem.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(itemsItem.get(i));
                                } else if (i == 3) {
                                    tempItem.add(null);
                                    tempItem.add(itemsItem.get(i));
                                } else if (i != 0 && (i % 3 == 0)) {
                                    tempItem.add(null);
                                    tempItem.add(itemsItem.get(i));
                                } else {
                                    tempItem.add(itemsItem.get(i));
                                }
                                addpos = i;
                            }
                        } else {
                            // Rebuilt as a full copy on each call, so addpos is not advanced in
                            // this branch.
                            tempItem.clear();
                            tempItem.addAll(itemsItem);
                        }
                        adapterNearByLocation.notifyDataSetChanged();
                    } else {
                        // A null body, as on an error status, clears every in-flight flag so
                        // scrolling and refresh can try again.
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading_alumni = false;
                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<NearByLocation> call, Throwable t) {
                    isRefreshing = false;
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading_alumni = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, only a toast is shown and no request is made.
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentPosts_alumni = 0;
        currentPage_alumni = 0;
        totalServerPosts_alumni = 0;
        totalLocalPosts_alumni = 0;
        scrolledOutPosts_alumni = 0;
        itemsItem = new ArrayList<>();
        itemsItem.clear();
        // A new list object, so the adapter is rebuilt below to point at it.
        tempItem = new ArrayList<>();
        tempItem.clear();
        addpos = -1;
        nearbylocationview.setAdapter(null);
        adapterNearByLocation = new AdapterNearByLocation(this, tempItem, mediasItems);
        nearbylocationview.setAdapter(adapterNearByLocation);
        // Loading is driven from onConnected once the connection completes.
        mGoogleApiClient.connect();
        // The permission view stays visible when either the permission is missing or GPS is off.
        if (ContextCompat.checkSelfPermission(NearByLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            enable_permission_view.setVisibility(View.VISIBLE);

        } else if (locationEnabled()) {
            enable_permission_view.setVisibility(View.GONE);
        } else {
            enable_permission_view.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disconnecting the client invalidates it.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(NearByLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            // With no cached fix, updates are requested, but onLocationChanged only stores the
            // coordinates, so this branch starts no list loading.
            if (mLastLocation == null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            } else {
                if ((locationEnabled())) {
                    double latitude = mLastLocation.getLatitude();
                    double longitude = mLastLocation.getLongitude();
                    currentLatitude = latitude;
                    currentLongitude = longitude;
                    // Only this path hands the coordinates to the adapter.
                    adapterNearByLocation.passLatLong(currentLatitude,currentLongitude);
                    // All three stored strings must be non-empty before they are parsed.
                    // UpdateCurrentLocation writes them together after an HTTP 200.
                    if (!PreferenceManger.getStringValue(AppConstant.LastLocation_USER_ID).equalsIgnoreCase("") && !PreferenceManger.getStringValue(AppConstant.LastLocation_Lat).equalsIgnoreCase("") && !PreferenceManger.getStringValue(AppConstant.LastLocation_Long).equalsIgnoreCase("")) {
                        double lastlat = Double.parseDouble(PreferenceManger.getStringValue(AppConstant.LastLocation_Lat));
                        double lastlng = Double.parseDouble(PreferenceManger.getStringValue(AppConstant.LastLocation_Long));
                        Location locationA = new Location("locationA");
                        locationA.setLatitude(latitude);
                        locationA.setLongitude(longitude);
                        Location locationB = new Location("locationA");
                        locationB.setLatitude(lastlat);
                        locationB.setLongitude(lastlng);
                        // distanceTo returns metres. For example, a stored fix 1000 m away for the
                        // same user leads only to calladsApi, while one 4000 m away uploads first.
                        if (locationA.distanceTo(locationB) > 3218) {
                            UpdateCurrentLocation(latitude, longitude);
                        } else if (!PreferenceManger.getStringValue(AppConstant.LastLocation_USER_ID).equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                            UpdateCurrentLocation(latitude, longitude);
                        } else {
                            calladsApi();
                        }
                    } else {
                        UpdateCurrentLocation(latitude, longitude);
                    }

                }
            }
            // The view ends up hidden only while GPS is on.
            enable_permission_view.setVisibility(View.GONE);
            if (locationEnabled()) {
                enable_permission_view.setVisibility(View.GONE);
            } else {
                enable_permission_view.setVisibility(View.VISIBLE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(NearByLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The dialog is requested only when no rationale is due. When one is due, only the
                // permission view is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(NearByLocationActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Code 155 is matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(NearByLocationActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            155);
                }
            }

            enable_permission_view.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        // Google Play services can resolve some errors it detects.
        // If the error has a resolution, try sending an Intent to
        // start a Google Play services activity that can resolve
        // error.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
        /*
         * Thrown if Google Play services canceled the original
         * PendingIntent
         */
            } catch (IntentSender.SendIntentException e) {
                // Log the error
                e.printStackTrace();
            }
        } else {
            // If no resolution is available, log the error code.
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only stores the coordinates; it triggers no upload and no reload.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 155: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The fused API needs a connected client, so a not-yet-connected client yields
                    // no location here, and onConnected handles it later.
                    Location mLastLocation = mGoogleApiClient.isConnected() ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;
                    if (mLastLocation != null) {
                        if ((locationEnabled())) {
                            double latitude = mLastLocation.getLatitude();
                            double longitude = mLastLocation.getLongitude();
                            currentLatitude = latitude;
                            currentLongitude = longitude;
                            if (!PreferenceManger.getStringValue(AppConstant.LastLocation_USER_ID).equalsIgnoreCase("") && !PreferenceManger.getStringValue(AppConstant.LastLocation_Lat).equalsIgnoreCase("") && !PreferenceManger.getStringValue(AppConstant.LastLocation_Long).equalsIgnoreCase("")) {
                                double lastlat = Double.parseDouble(PreferenceManger.getStringValue(AppConstant.LastLocation_Lat));
                                double lastlng = Double.parseDouble(PreferenceManger.getStringValue(AppConstant.LastLocation_Long));
                                Location locationA = new Location("locationA");
                                locationA.setLatitude(latitude);
                                locationA.setLongitude(longitude);
                                Location locationB = new Location("locationA");
                                locationB.setLatitude(lastlat);
                                locationB.setLongitude(lastlng);
                                if (locationA.distanceTo(locationB) > 3218) {
                                    UpdateCurrentLocation(latitude, longitude);
                                } else if (!PreferenceManger.getStringValue(AppConstant.LastLocation_USER_ID).equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                                    UpdateCurrentLocation(latitude, longitude);
                                } else {
                                    calladsApi();
                                }
                            } else {
                                UpdateCurrentLocation(latitude, longitude);
                            }
                        }
                    }
                    enable_permission_view.setVisibility(View.GONE);
                    if (locationEnabled()) {
                        enable_permission_view.setVisibility(View.GONE);
                    } else {
                        enable_permission_view.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Permission denied: show the enable-permission view.
                    enable_permission_view.setVisibility(View.VISIBLE);
                    // The permission view stays visible so the user can reach the settings from
                    // it.
                    Toast.makeText(NearByLocationActivity.this, "Please Allow Location Permission", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Posts the coordinates. Only on HTTP 200 does it save the user ID and coordinates as strings,
     * which the distance check reads back, and then start calladsApi. Other codes and failures
     * only log, so no list is loaded.
     */
    public void UpdateCurrentLocation(final double latitude, final double longitude) {
        UpdateLocationPayload updateLocationPayload = new UpdateLocationPayload();
        updateLocationPayload.setLat(latitude);
        updateLocationPayload.setLng(longitude);
        RetrofitInitialization.getAAService().updateUserLocation(PreferenceManger.getStringValue("access_token"), updateLocationPayload).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.e("Location Update", "Success");
                    // The user ID is saved with the position so that a different account on this
                    // device forces a new upload.
                    PreferenceManger.putString(AppConstant.LastLocation_USER_ID, PreferenceManger.getStringValue(AppConstant.USER_ID));
                    PreferenceManger.putString(AppConstant.LastLocation_Lat, String.valueOf(latitude));
                    PreferenceManger.putString(AppConstant.LastLocation_Long, String.valueOf(longitude));
                    calladsApi();
                } else {
                    Log.e("Location Update", "fail");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("Location Update api fail", t.toString());
            }
        });
    }

    /**
     * Asks the server to mark the location as active, and logs success only when the body is true.
     */
    public void setlocationActive() {
        RetrofitInitialization.getAAService().setlocationActive(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.body() != null) {
                    if (response.body()) {
                        Log.e("set Location Active ", "success");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("set Location Active ", "fail");
            }
        });
    }

    /**
     * Fetches alumni for the IDs in AppConstant.nearByUserIDList in one unpaged response. It never
     * sets totalServerPosts_alumni or currentPage_alumni, so after the resume reset the total
     * stays 0 and the scroll listener never asks for more.
     */
    public void getNearByAlumniByArray() {
        if (!isRefreshing) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (AppConstant.isNetworkAvail(this)) {
            NearbyArray nearbyArray = new NearbyArray();
            // The ID list comes from shared static state filled outside this activity.
            nearbyArray.setUsersIds(AppConstant.nearByUserIDList);
            RetrofitInitialization.getAAService().getNearByLocationByUserIDArray(PreferenceManger.getStringValue("access_token"), nearbyArray).enqueue(new Callback<ArrayList<ItemsItem>>() {
                @Override
                public void onResponse(Call<ArrayList<ItemsItem>> call, Response<ArrayList<ItemsItem>> response) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            if (isRefreshing) {
                                isRefreshing = false;
                                itemsItem.clear();
                                tempItem.clear();
                                addpos = -1;
                                itemsItem.addAll(response.body());
                            } else {
                                itemsItem.addAll(response.body());
                            }
                            progressBar.setVisibility(View.GONE);
                            isLoading_alumni = false;
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (itemsItem.size() > 0) {
                            no_alumni.setVisibility(View.GONE);
                        } else {
                            no_alumni.setVisibility(View.VISIBLE);
                        }
                        // Uses the same ad-slot merge as getNearByAlumni, continuing from addpos.
                        if (mediasItems.size() > 0) {
                            for (int i = addpos + 1; i < itemsItem.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(itemsItem.get(i));
                                } else if (i == 3) {
                                    tempItem.add(null);
                                    tempItem.add(itemsItem.get(i));
                                } else if (i != 0 && (i % 3 == 0)) {
                                    tempItem.add(null);
                                    tempItem.add(itemsItem.get(i));
                                } else {
                                    tempItem.add(itemsItem.get(i));
                                }
                                addpos = i;
                            }
                        } else {
                            tempItem.clear();
                            tempItem.addAll(itemsItem);
                        }
                        adapterNearByLocation.notifyDataSetChanged();
                    } else {
                        isRefreshing = false;
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading_alumni = false;
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ItemsItem>> call, Throwable t) {
                    isRefreshing = false;
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading_alumni = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Reports only the GPS provider's state. A thrown exception while querying counts as disabled.
     */
    private boolean locationEnabled() {
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!gps_enabled) {
            return false;
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppConstant.isFromNearbyNotification = false;
    }

    /**
     * Loads ads and then starts the alumni list. An ads failure still starts the list, without ad
     * slots.
     */
    private void calladsApi() {
        // Ads go first so that mediasItems is filled before the merge decides on ad slots.
        // Offline, neither ads nor the list are requested.
        if (AppConstant.isNetworkAvail(this)) {
            progressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        // Each business's advertise and university IDs are stamped onto every one
                        // of its media, and only media whose resolution equals "16/9", ignoring
                        // case, are kept.
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(j));
                                }
                            }

                        }
                        progressBar.setVisibility(View.GONE);
                        // The static flag picks the fixed-ID request over the paged one.
                        if (AppConstant.isFromNearbyNotification) {
                            getNearByAlumniByArray();
                        } else {
                            getNearByAlumni();
                        }

                    } else {
                        // On a non-200 status, the list still loads, with only the ads gathered so
                        // far.
                        new CustomToast(NearByLocationActivity.this).alert("Ads api shows error");
                        progressBar.setVisibility(View.GONE);
                        if (AppConstant.isFromNearbyNotification) {
                            getNearByAlumniByArray();
                        } else {
                            getNearByAlumni();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                    // A network failure also falls through to loading the list, so ads never block
                    // it.
                    progressBar.setVisibility(View.GONE);
                    if (AppConstant.isFromNearbyNotification) {
                        getNearByAlumniByArray();
                    } else {
                        getNearByAlumni();
                    }
                }
            });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }
}
