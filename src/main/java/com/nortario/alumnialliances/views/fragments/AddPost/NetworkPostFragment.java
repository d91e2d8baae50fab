/*
 * A fragment for writing a networking post: a headline, an optional location chosen from place
 * predictions and then geocoded, tagged alumni shown as chips, uploaded images and one external
 * link. The save and post buttons and a 100-second autosave timer all call createnetworkpost,
 * which fills the shared networkPostPojo field from the form, and send it to the networkpost
 * endpoint, as a draft or as published. Form state lives in fields: responseData for media,
 * selectkeyword for tags, locationsItems for the geocoded place, and postId, which an autosave
 * reply fills so later requests carry that id. onCreateView runs initView, which picks new, edit
 * or draft mode. onResume starts autosave outside edit mode, and onPause, onStop and onDestroy
 * stop it.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.TaggedAlumniPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendsList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.NetworkPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapter.TagAlumniAdapter;
import com.nortario.alumnialliances.views.adapters.HorizontalImageView;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

/**
 * Also the click listener for the upload icon, the upload text, the save-as-draft button and the
 * post button, which share one switch in onClick.
 */
public class NetworkPostFragment extends BaseFragment implements View.OnClickListener {
    private Toolbar toolbar;
    /**
     * Request code values. SET_STORAGE tags the combined storage and camera permission request.
     * SET_CAMERA tags both the camera capture activity and the single camera permission request.
     */
    public static final int SET_WRITE = 1;
    private static final int SET_STORAGE = 2;
    private static final int SET_CAMERA = 3;
    private ImageView UploadPic;
    TagAlumniAdapter adapter1;
    RecyclerView recyclerView;
    HorizontalImageView adapter;
    private AAEditText headline, externalvideo;
    private AppCompatAutoCompleteTextView tagAlumni, address;
    TextView toolbarTitle;
    RecyclerView tagsRecyclerview;
    /**
     * Slug taken from the intent extras in the edit and draft paths and passed to getPostDetails
     * to load the existing post.
     */
    String slug_url;
    /**
     * The post being edited. It comes from the edit_posts argument or is replaced by the
     * getPostDetails reply. For a new post it stays the instance created here.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    /**
     * Id written into every request by createnetworkpost, except the first request on the draft
     * path. It starts at 0 and takes the id of a loaded post or of the first autosave reply.
     */
    int postId = 0;
    private AATextView post, savepost, upoloadPic;
    /**
     * Request code for the gallery chooser, which onActivityResult matches to copy and upload the
     * picked image.
     */
    private static final int SELECT_PICTURE = 100;
    private static final int REQUEST_CODE = 9876;
    /**
     * Schedules the autosave runnable. onPause, onStop and onDestroy each remove it.
     */
    Handler handler = new Handler();
    AATextView empty_text, charlimit_headline;
    /**
     * A runnable that reposts itself, so once started it saves a draft about every 100 seconds
     * until removeCallbacks stops it.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()) {
                handler.postDelayed(this, 100000);
                return;
            }
            // createnetworkpost returns the shared networkPostPojo. Setting the draft flag here
            // changes that shared object until the next caller sets the flag again.
            NetworkPostPojo pojo = createnetworkpost();
            pojo.setIsDraft(true);
            // The access token stored in preferences is sent with every request in this fragment.
            RetrofitInitialization.getAAService().networkpost(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    Log.e("Networks", "Pass");
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getItem1() != null) {
                            // Keeping the returned id means the next autosave or manual save sends
                            // that id instead of 0. For example, a first reply with id 57 makes
                            // later requests carry 57.
                            postId = response.body().getItem1().getPostId();
                            new CustomToast(getActivity()).
                                    alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                    Log.e("Networks", "Fail");
                }
            });

            // The next run is scheduled as soon as the request is queued, without waiting for its
            // reply. 100 * 1000 ms is 100 seconds.
            handler.postDelayed(this, 100 * 1000);
        }
    };
    /**
     * Location list sent with the post when the address text is not empty. Geocoding replaces it
     * with a one-element list. imploadData appends the stored location to it.
     */
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    private ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    /**
     * The list that the place autocomplete adapter displays. The item-click position indexes into
     * it, so it must hold the same items as the dropdown.
     */
    private ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    /**
     * Tagged alumni in chip order. Chip removal uses the same index, and createnetworkpost sends
     * their ids in this order.
     */
    ArrayList<FriendsList> selectkeyword = new ArrayList<>();
    TextInputLayout headInput, locationInput;
    ArrayList<LocationsItem> locationsItems1 = new ArrayList<>();
    LocationsItem locationsItem1 = new LocationsItem();
    /**
     * Uploaded or loaded media items, shown as thumbnails in the same order. The external link is
     * not stored here; it is added to a copy at build time.
     */
    ArrayList<MediaFilesItem> responseData = new ArrayList<>();
    /**
     * True for the edit and draft paths. It stops onResume from starting autosave and picks the
     * "changes have been done" message after a publish.
     */
    boolean isEdit = false;
    /**
     * One instance reused by every createnetworkpost call, so its fields keep the values from the
     * last build until overwritten.
     */
    NetworkPostPojo networkPostPojo = new NetworkPostPojo();
    /**
     * Set to true when a prediction is picked or a stored location is loaded. validationMessage
     * rejects non-empty address text while it is false.
     */
    boolean locationError = false;
    View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager attaches it.
        // initView reads every widget from mView, so mView must be set first.
        mView = inflater.inflate(R.layout.add_nework_post_layout, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The toolbar field is assigned inside initView, so the navigation icon and listener can
        // only be set after it.
        toolbar.setNavigationIcon(R.drawable.close_icon);
        // Closing goes through the activity's back handling. The null check covers a click after
        // the fragment has been detached.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        toolbarTitle.setText(getString(R.string.new_network_post_title));
        toolbarTitle.setSelected(true);
        AppConstant.isback_post = true;
        return mView;
    }

    /**
     * Autosave is stopped whenever the screen leaves the foreground. onResume restarts it, so the
     * 100-second countdown starts over after each resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();

        // isEdit is already set by initView during onCreateView, which runs before onResume. So
        // the edit and draft paths never start autosave.
        if (!isEdit)
            handler.postDelayed(autosave, 100 * 1000);

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

        handler.removeCallbacks(autosave);
    }

    /**
     * A new adapter is built on every change instead of notifying the old one, so the thumbnail
     * positions always match responseData indices.
     */
    private void updateImageRecyclerView() {
        adapter = new HorizontalImageView(getActivity(), responseData);
        adapter.setClickListener(new HorizontalImageView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removing by the clicked position and rebuilding keeps later thumbnails in line
                // with their shifted indices.
                responseData.remove(position);
                updateImageRecyclerView();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Finds every widget and wires the listeners. Then it reads the fragment arguments, a static
     * flag and the activity extras to choose how the form is filled.
     */
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        headInput = mView.findViewById(R.id.headInput);
        headline = mView.findViewById(R.id.headline);
        locationInput = mView.findViewById(R.id.locationInput);
        address = mView.findViewById(R.id.Location);
        empty_text = mView.findViewById(R.id.empty_text);
        charlimit_headline = mView.findViewById(R.id.charlimit_headline);
        // The counter starts at 0 of 120. The 120 is only shown here and is not enforced by this
        // code.
        charlimit_headline.setText(Html.fromHtml("<b>0</b>" + " of " + "<b>" + 120 + "</b>" + " characters"));
        // The adapter shares predictionList_clone, so searchLocation can refresh the dropdown by
        // changing that list and calling notifyDataSetChanged.
        PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(), R.layout.location_autocomplete_row, predictionList_clone);
        address.setAdapter(placesAdapter);
        address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check skips clicks while the list is empty. A pick marks the location
                // as valid, clears the field error and starts geocoding.
                if (predictionList_clone.size() > 0) {
                    locationError = true;
                    locationInput.setError(null);
                    getAddressLatLong(predictionList_clone.get(position));
                }
            }
        });
        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only text without a comma starts a search. Once the text contains a comma, edits
                // send no requests. Otherwise each keystroke sends one request.
                if (!charSequence.toString().contains(",")) {
                    searchLocation(charSequence.toString(), placesAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        UploadPic = mView.findViewById(R.id.uploadPic);
        UploadPic.setOnClickListener(this);
        externalvideo = mView.findViewById(R.id.externalLink);
        tagAlumni = mView.findViewById(R.id.tagAlumni);
        tagAlumni.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item itself is stored as a FriendsList. The field is cleared so the
                // next name can be typed, and the chips are redrawn.
                selectkeyword.add((FriendsList) parent.getAdapter().getItem(position));
                tagAlumni.clearListSelection();
                tagAlumni.setText("");
                UpadateRecyclerView();
            }
        });

        adapter1 = new TagAlumniAdapter(getActivity(), R.layout.autocomplete_row);
        tagAlumni.setAdapter(adapter1);
        // Suggestions appear after one typed character.
        tagAlumni.setThreshold(1);

        tagsRecyclerview = mView.findViewById(R.id.tagsRecyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(1);
        flexboxLayoutManager.setJustifyContent(1);
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        UpadateRecyclerView();
        toolbar = mView.findViewById(R.id.my_toolbar);
        post = mView.findViewById(R.id.post);
        post.setOnClickListener(this);
        savepost = mView.findViewById(R.id.savepublish);
        savepost.setOnClickListener(this);
        upoloadPic = mView.findViewById(R.id.uploadText);
        upoloadPic.setOnClickListener(this);
        recyclerView = mView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        updateImageRecyclerView();
        // May be null when the activity was started without extras. Only the last branch below
        // checks for that.
        Bundle extras = getActivity().getIntent().getExtras();

        // Mode order: an edit_posts argument fills the form directly; otherwise the static draft
        // flag loads by slug; otherwise an intent slug loads the post in update mode; otherwise
        // the profile call runs. Arguments without edit_posts load nothing.
        if (getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                // isEdit stays false on this path, so onResume still schedules autosave while this
                // argument-supplied post is open.
                imploadData(pojo, true);
            }
        } else if (AppConstant.isFromDraftPost) {
            // The draft path loads by slug like the update path below, but it keeps the Post label
            // and the save-as-draft button.
            isEdit = true;
            slug_url = extras.getString("slug_url");
            getPostDetails(slug_url);

        } else if (extras != null && extras.getString("slug_url") != null) {
            isEdit = true;
            slug_url = extras.getString("slug_url");
            getPostDetails(slug_url);

            // Update mode relabels the post button, adjusts its margin, and hides empty_text and
            // the save-as-draft button.
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            empty_text.setVisibility(View.GONE);
            savepost.setVisibility(View.GONE);
        } else {
            callgetUserProfile();
        }

        headline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The headline error disappears on the first edit and does not wait for the next
                // validation.
                headInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The counter shows the current length. For example, typing "Hello" shows "5 of
                // 120".
                charlimit_headline.setText(Html.fromHtml("<b>" + editable.toString().length() + "</b>" + " of " + "<b>" + 120 + "</b>" + " characters"));
            }
        });
        // While a finger is on the headline, the parent is told not to intercept the touch, so a
        // long headline can scroll inside a scrolling parent. ACTION_UP gives touch control back.
        headline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.headline) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the event to the EditText's own handling, such as focus
                // and cursor placement.
                return false;
            }
        });

    }

    /**
     * Copies a post into the form: title, media, external link, first location and tags. Each list
     * is read from one of two alternative properties, with the first one preferred when it is not
     * empty.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean isEdit) {
        // The loaded post id becomes the one createnetworkpost sends, so saves from this form
        // carry the id of the loaded post.
        postId = pojo.getPostId();

        if (pojo.getTitle() != null) {
            headline.setText(pojo.getTitle());
            charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b>" + " of " + "<b>" + 120 + "</b>" + " characters"));
        }

        // mediaFiles is preferred, and media is read only when mediaFiles is null or empty. Each
        // item is copied into a fresh MediaFilesItem with url, extension, MIME type and name.
        if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
            if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
                for (int i = 0; i < pojo.getMediaFiles().size(); i++) {
                    MediaFilesItem mediaFilesItem = new MediaFilesItem();
                    mediaFilesItem.setUrl(pojo.getMediaFiles().get(i).getUrl());
                    mediaFilesItem.setExtension(pojo.getMediaFiles().get(i).getExtension());
                    mediaFilesItem.setMimeType(pojo.getMediaFiles().get(i).getMimeType());
                    mediaFilesItem.setName(pojo.getMediaFiles().get(i).getName());
                    // External entries are not shown as thumbnails. The loop below puts their URL
                    // in the link field instead.
                    if (!pojo.getMediaFiles().get(i).isIsExternal())
                        responseData.add(mediaFilesItem);
                }
                updateImageRecyclerView();
            }

        } else if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
            for (int i = 0; i < pojo.getMedia().size(); i++) {
                MediaFilesItem mediaFilesItem = new MediaFilesItem();
                mediaFilesItem.setUrl(pojo.getMedia().get(i).getUrl());
                mediaFilesItem.setExtension(pojo.getMedia().get(i).getExtension());
                mediaFilesItem.setMimeType(pojo.getMedia().get(i).getMimeType());
                mediaFilesItem.setName(pojo.getMedia().get(i).getName());
                if (!pojo.getMedia().get(i).isIsExternal())
                    responseData.add(mediaFilesItem);
            }
            updateImageRecyclerView();
        }

        // Each external entry overwrites the link field, so when there are several, the last one's
        // URL is what remains.
        if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
            for (int i = 0; i < pojo.getMediaFiles().size(); i++) {
                if (pojo.getMediaFiles().get(i).isIsExternal()) {
                    externalvideo.setText(pojo.getMediaFiles().get(i).getUrl());
                }
            }
        } else if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
            for (int i = 0; i < pojo.getMedia().size(); i++) {
                if (pojo.getMedia().get(i).isIsExternal()) {
                    externalvideo.setText(pojo.getMedia().get(i).getUrl());
                }
            }
        }

        // The text shown is the location property when it is set, and the formatted address
        // otherwise.
        if (pojo.getLocations() != null && pojo.getLocations().size() > 0) {
            String source = "";
            if (pojo.getLocations().get(0).getLocation() == null) {
                source = pojo.getLocations().get(0).getFormattedAddress();
            } else if (pojo.getLocations().get(0).getLocation() != null) {
                source = pojo.getLocations().get(0).getLocation();
            } else if (pojo.getLocations().get(0).getFormattedAddress() == null || pojo.getLocations().get(0).getLocation() == null) {
                source = "";
                if (pojo.getLocations().get(0).getCityName() != null) {
                    source = source + pojo.getLocations().get(0).getCityName();
                }
                if (pojo.getLocations().get(0).getStateName() != null) {
                    source = source + "," + pojo.getLocations().get(0).getStateName();
                }
                if (pojo.getLocations().get(0).getCountryName() != null) {
                    source = source + "," + pojo.getLocations().get(0).getCountryName();
                }
            }

            // The same first location object is kept in locationsItems and is given an address
            // line taken from its description.
            LocationsItem locationsItem = pojo.getLocations().get(0);
            if (locationsItem != null) {
                String descLocation = null;
                if (locationsItem.getLocation() != null) {
                    descLocation = locationsItem.getLocation();
                } else {
                    descLocation = locationsItem.getFormattedAddress();
                }
                String formattedAddress = locationsItem.getCityName() + ", ";
                String[] spiltAddress;
                if (!descLocation.startsWith(formattedAddress)) {
                    spiltAddress = descLocation.split(", " + locationsItem.getCityName() + ", " + locationsItem.getStateName());
                    locationsItem.setAddressLine1(spiltAddress[0]);
                }
                // A stored location counts as already picked, so publishing passes without
                // choosing the place again.
                locationError = true;

            }
            address.setText(source);
            locationsItems.add(locationsItem);
        }
        // tagAlumni is preferred over taggedUsers. Each entry becomes a FriendsList with only the
        // name and id, which is all that chips and createnetworkpost read.
        if (pojo.getTagAlumni() != null && pojo.getTagAlumni().size() > 0) {
            for (TaggedAlumniPojo taggedAlumniPojo : pojo.getTagAlumni()) {
                FriendsList friendsList = new FriendsList();
                friendsList.setFullName(taggedAlumniPojo.getName());
                friendsList.setId(taggedAlumniPojo.getId());
                selectkeyword.add(friendsList);
            }
            UpadateRecyclerView();

        } else if (pojo.getTaggedUsers() != null && pojo.getTaggedUsers().size() > 0) {
            for (TaggedAlumniPojo taggedAlumniPojo : pojo.getTaggedUsers()) {
                FriendsList friendsList = new FriendsList();
                friendsList.setFullName(taggedAlumniPojo.getName());
                friendsList.setId(taggedAlumniPojo.getId());
                selectkeyword.add(friendsList);
            }
            UpadateRecyclerView();

        }

    }

    /**
     * Rebuilds the chip list from selectkeyword's full names in list order, so a chip's position
     * equals its index in selectkeyword.
     */
    private void UpadateRecyclerView() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (FriendsList friendsList : selectkeyword) {
            arrayList.add(friendsList.getFullName());
        }
        ChipRecyclerAdapter chipRecyclerAdapter1 = new ChipRecyclerAdapter(getActivity(), arrayList);
        chipRecyclerAdapter1.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Removing by position and rebuilding keeps the remaining chips lined up with
                // their new indices.
                selectkeyword.remove(postion);
                UpadateRecyclerView();
            }
        });
        tagsRecyclerview.setAdapter(chipRecyclerAdapter1);
    }


    /**
     * Queries the place prediction service for the typed text with the key from AppConstant. On a
     * successful reply it copies the predictions into both lists and refreshes the dropdown.
     */
    public void searchLocation(String searchText, PlaceAutoCompleteAdapter placesAdapter) {
        // predictionList is emptied at once, while predictionList_clone is replaced only when a
        // reply arrives, so the dropdown keeps the old suggestions until then. Replies are handled
        // in arrival order, so the last reply wins.
        predictionList.clear();
        RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesDataWithoutType(searchText, AppConstant.GooglePlaceKey).enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                // A non-2xx response has no body and leaves the list as it is.
                if (response.isSuccessful() && response.body() != null) {
                    predictionList.addAll(response.body().getPredictions());
                    predictionList_clone.clear();
                    predictionList_clone.addAll(response.body().getPredictions());
                    placesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Pridictions> call, Throwable t) {
                Log.e("failed", t.toString());
            }
        });
    }

    /**
     * Handles two request codes: SELECT_PICTURE copies the picked gallery image into the cache
     * directory and uploads it. SET_CAMERA writes the captured bitmap to MediaStore and uploads
     * the resulting file.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    outputFileUri = data.getData();
                    String displayName = getName(outputFileUri);
                    // The cache file takes the display name from getName, with any path reduced to
                    // its last segment by new File(displayName).getName().
                    File file = new File(getActivity().getCacheDir(),
                            displayName == null ? null : new File(displayName).getName());

                    // copy the picked image into the cache directory before uploading
                    try (InputStream inputStream = getActivity().getContentResolver().openInputStream(outputFileUri)) {
                        try (OutputStream outputStream = new FileOutputStream(file)) {
                            int read = 0;
                            // Copies in chunks of up to 4096 bytes until read returns -1. For
                            // example, a 10240-byte image needs at least three reads, such as
                            // 4096, 4096 and 2048.
                            byte[] bytes = new byte[1024 * 4];

                            while ((read = inputStream.read(bytes)) != -1) {
                                outputStream.write(bytes, 0, read);
                            }
                            outputStream.flush();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    System.out.println("Gallery Image URI : " + outputFileUri);
                    uploadImageToServer(file);
                }
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Canceled Image", "Image load to fail");
            }
        }
        // The camera branch reads the bitmap in the "data" extra, which ACTION_IMAGE_CAPTURE
        // returns when no output URI is given, as this intent is.
        if (requestCode == SET_CAMERA)

            if (resultCode == RESULT_OK) {

                Bitmap bp = (Bitmap) data.getExtras().get("data");
                Log.e("bitmap", String.valueOf(bp));

                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as JPEG at quality 50 and decoded again, so the
                    // image inserted into MediaStore carries that lossy pass.
                    bp.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                    Bitmap newBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));

                    // getImageUri inserts the bitmap into MediaStore. getRealPathFromURI turns the
                    // returned content URI into a file path, and that file is uploaded.
                    Uri tempUri = getImageUri(getActivity(), newBitmap);

                    outputFileUri = getImageUri(getActivity(), newBitmap);
                    Log.e("finalfile", String.valueOf(new File(getRealPathFromURI(tempUri))));
                    new File(getRealPathFromURI(tempUri));
                    File actualImage = new File(getRealPathFromURI(tempUri));
                    // After the upload starts, the original bitmap is also written at quality 85
                    // to a file named by the current time in milliseconds under Phoenix/default in
                    // external storage. Errors there are caught and only printed.
                    String imageAddress = Environment.getExternalStorageDirectory()
                            + File.separator + "Phoenix" + File.separator + "default";
                    uploadImageToServer(actualImage);
                    File attachFile = new File(imageAddress,
                            String.valueOf(System
                                    .currentTimeMillis()) + ".jpg");
                    try {
                        OutputStream outputStream = new FileOutputStream(
                                attachFile);
                        bp.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                        outputStream.flush();
                        outputStream.close();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

    }

    /**
     * Inserts the bitmap into the MediaStore images collection with the title "Title" and returns
     * the content URI string that insertImage gives back, parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Returns the DATA column of the first row, which is the file path MediaStore records for the
     * image.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    /**
     * Returns the DISPLAY_NAME of the first row. It returns null only when the resolver gives no
     * cursor.
     */
    public String getName(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
        return cursor.getString(idx);
    }

    /**
     * Validation for publishing. Both checks always run, so a missing headline and an unpicked
     * location can show their errors at the same time.
     */
    private boolean validationMessage() {
        boolean ret = true;
        if (headline.getText().toString().trim().isEmpty()) {
            ret = false;
            headInput.setError("Enter an update or status");
        }
        // An empty location is allowed. Typed text is accepted only after a prediction was picked
        // or a location was loaded.
        if (address.getText().toString().trim().length() > 0) {
            if (!locationError) {
                ret = false;
                locationInput.setError("Please enter valid location");
            }
        }
        return ret;
    }

    /**
     * Validation for saving a draft, which needs only a headline. The location is not checked.
     */
    private boolean saveAndPublishValidation() {
        boolean ret = true;
        if (headline.getText().toString().trim().isEmpty()) {
            ret = false;
            headInput.setError("Enter an update or status");
        }
        return ret;
    }

    /**
     * Fills the shared networkPostPojo from the form: id, type code "networking", trimmed
     * headline, location list, tag ids and media. The caller then sets the draft flag.
     */
    private NetworkPostPojo createnetworkpost() {
        MediaFilesItem mediaFilesItem = new MediaFilesItem();
        // The draft flag is used once: the first build after opening a draft takes the id of the
        // post that getPostDetails stored in pojo and clears the flag. Later builds use postId.
        if (AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost = false;
            networkPostPojo.setId(pojo.getPostId());
        } else {
            networkPostPojo.setId(postId);
        }
        networkPostPojo.setPostTypeCode("networking");
        networkPostPojo.setTitle(headline.getText().toString().trim());

        // Empty address text sends null locations. Any other text sends the current
        // locationsItems.
        if (address.getText().toString().isEmpty()) {
            networkPostPojo.setLocations(null);
        } else {
            networkPostPojo.setLocations(locationsItems);
        }

        // Only tag ids are sent. The names stay local for the chips.
        ArrayList<String> taggedAlumni = new ArrayList<>();
        for (FriendsList friendsList : selectkeyword) {
            taggedAlumni.add(friendsList.getId());
        }
        networkPostPojo.setTagAlumni(taggedAlumni);
        // The external link becomes a media entry with isExternal set and no media post code. It
        // is added to a copy of responseData, so each build sends it once.
        ArrayList<MediaFilesItem> mediaFiles = new ArrayList<>(responseData);
        if (externalvideo.getText().toString().length() > 0) {
            mediaFilesItem.setIsExternal(true);
            mediaFilesItem.setMediaPostCode(null);
            mediaFilesItem.setUrl(externalvideo.getText().toString());
            mediaFiles.add(mediaFilesItem);
        }
        networkPostPojo.setMediaFiles(mediaFiles);
        Log.e("network photo test", networkPostPojo.toString());
        return networkPostPojo;
    }

    /**
     * A new progress dialog is built on each click. Only the save and post branches show it, and
     * each branch dismisses it on every outcome.
     */
    @Override
    public void onClick(View v) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        switch (v.getId()) {
            case R.id.uploadPic:
            case R.id.uploadText:
                // All three permissions are checked together, and one missing permission leads to
                // a request for all three.
                int storagePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int cameraPersmission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                int writePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Below API 23 permissions are granted at install. Otherwise they are requested
                // together and the chooser opens once the user has answered.
                if (Build.VERSION.SDK_INT < 23) {
                    selectMediaOptionss();
                } else if (storagePermission != PackageManager.PERMISSION_GRANTED ||
                        cameraPersmission != PackageManager.PERMISSION_GRANTED ||
                        writePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, SET_STORAGE);
                } else {
                    selectMediaOptionss();
                }
                break;
            case R.id.savepublish:

                // Save as draft: checks connectivity and the headline, sends the post with the
                // draft flag set, and on a 200 reply shows the saved time and closes the activity.
                if (AppConstant.isNetworkAvail(getActivity())) {

                    // The dialog is shown only after validation passes. The post branch instead
                    // shows it first and dismisses it when validation fails.
                    if (saveAndPublishValidation()) {
                        progressDialog.show();
                        NetworkPostPojo pojo = createnetworkpost();
                        pojo.setIsDraft(true);
                        RetrofitInitialization.getAAService().networkpost(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {

                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).
                                            alert("Post details are saved at " + DateUtils.getDateTime());
                                    // After a successful save the dialog stays up for 3300 ms, and
                                    // then the activity finishes. The null check covers a fragment
                                    // detached during that delay.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (getActivity() != null) {
                                                savepost.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    }, 3300);

                                } else {
                                    // A reply other than 200 only closes the dialog, with no
                                    // message, and the form stays open.
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).
                                            alert("Could not save your post");
                                }
                            }
                        });

                    } else {

                        new CustomToast(getActivity()).
                                alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }


                } else {
                    new CustomToast(getActivity()).
                            alert(getString(R.string.connection_check));
                }
                break;
            // Publish: checks connectivity and runs the full validation, then sends the post with
            // the draft flag cleared. On success it shows a message and closes the activity with
            // RESULT_OK.
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog.show();
                    if (validationMessage()) {
                        NetworkPostPojo pojo = createnetworkpost();
                        // Clearing the draft flag marks this request as a publish, while autosave
                        // and the save button set it.
                        pojo.setIsDraft(false);
                        RetrofitInitialization.getAAService().networkpost(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {

                                if (response.code() == 200 && response.isSuccessful()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        // The success message depends on isEdit, so the update and
                                        // draft paths say "changes have been done" and a new post
                                        // says "published".
                                        if (isEdit) {
                                            new CustomToast(getActivity()).
                                                    alert("Thank you. Your changes have been done");
                                        } else {
                                            new CustomToast(getActivity()).
                                                    alert("Your post has been published.");
                                        }
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The dashboard refresh flag is set before the
                                            // activity check, so it is set even if the fragment is
                                            // detached after the delay.
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() == null) return;
                                            // RESULT_OK with an empty intent is how the calling
                                            // screen learns that a post was published or updated.
                                            getActivity().setResult(RESULT_OK, new Intent());
                                            post.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }, 3300);
                                } else {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).
                                            alert(getString(R.string.facing_issue));
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                progressDialog.dismiss();
                                new CustomToast(getActivity()).
                                        alert("Could not save your post");
                            }
                        });
                    } else {
                        new CustomToast(getActivity())
                                .alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }

                } else {
                    new CustomToast(getActivity()).
                            alert(getString(R.string.connection_check));
                }
        }
    }

    /**
     * Shows a two-item picker. Index 0 opens the camera once the camera permission is granted.
     * Index 1 opens the gallery chooser.
     */
    public void selectMediaOptionss() {
        final CharSequence[] options = {"Take Photo", "Choose from Library"};
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        // The camera opens only with its permission; otherwise it is asked for.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestCameraPermission();
                            break;
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, SET_CAMERA);
                        break;
                    case 1:
                        openImageChooser();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * For the SET_STORAGE request the picker is shown again whatever the grant results are. Other
     * request codes are only passed to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SET_STORAGE) {
            selectMediaOptionss();
        }
    }

    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    private void requestCameraPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            // request for permission
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, SET_CAMERA);
        }
    }

    /**
     * Uploads one image file as multipart form data with a mediaType field of "NetworkMedia". The
     * first item of the reply is added to responseData and shown as a thumbnail.
     */
    private void uploadImageToServer(File file) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", file.length() / 10000 + "");
        RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form part is named "file" and carries the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fbody);

        MediaFilesItem mediaFilesItem = new MediaFilesItem();
        mediaFilesItem.setExtension("jpeg");
        mediaFilesItem.setMimeType("image");
        mediaFilesItem.setName(file.getName());
        mediaFilesItem.setIsExternal(false);
        MultipartBody.Part uploadType = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");
        RetrofitInitialization.getAAService().uploadImage(PreferenceManger.getStringValue("access_token"), filePart, uploadType).enqueue(new Callback<ArrayList<MediaFilesItem>>() {
            @Override
            public void onResponse(Call<ArrayList<MediaFilesItem>> call, Response<ArrayList<MediaFilesItem>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                progressDialog.dismiss();
                // A null or empty reply list adds nothing. The dialog is dismissed before this
                // check, so it closes on every reply.
                if (response.code() == 200 && response.isSuccessful()
                        && response.body() != null && !response.body().isEmpty()) {
                    responseData.add(response.body().get(0));
                    updateImageRecyclerView();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MediaFilesItem>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Geocodes the chosen prediction's description with the platform Geocoder and builds a
     * LocationsItem with coordinates, city, state, country and, in the general case, zip and
     * address line. An IOException or a zero coordinate sends the lookup to
     * fetchLatLongFromService.
     */
    public void getAddressLatLong(PredictionsItem predictions) {
        Geocoder coder = new Geocoder(getActivity());
        List<Address> address;
        double latitude = 0, longitude = 0;
        try {
            // Up to 10 matches are returned. Each one replaces locationsItems, so the last match
            // is the one kept. An empty result sets nothing and starts no fallback.
            address = coder.getFromLocationName(predictions.getDescription(), 10);
            for (Address location : address) {
                double locationLongitude = location.getLongitude();
                double locationLatitude = location.getLatitude();
                latitude = locationLatitude;
                longitude = locationLongitude;
                LocationsItem locationsItem = new LocationsItem();
                locationsItem.setLat(latitude);
                locationsItem.setLng(longitude);
                // Two-term predictions give the city and country names. For example, terms
                // ["City","Land"] give city "City", country "Land", and state from the geocoder's
                // admin area.
                if (predictions.getTerms().size() == 2) {
                    locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                    if (predictions.getTerms().size() == 2)
                        locationsItem.setStateName(location.getAdminArea());
                    else
                        locationsItem.setStateName(predictions.getTerms().get(0).getValue());
                    locationsItem.setCountryName(predictions.getTerms().get(1).getValue());
                    locationsItem.setCountryCode(location.getCountryCode());
                } else {
                    // For a first term of Singapore or Hong Kong, the city is that term. Because
                    // the term is not empty, the inner checks only set the city again, so the
                    // state and country name stay unset and only the country code is added.
                    if (predictions.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                        locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                        if (predictions.getTerms().get(0).getValue() != null && predictions.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setStateName(predictions.getTerms().get(1).getValue());
                        }
                        if (predictions.getTerms().get(0).getValue() != null && predictions.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setCountryName(predictions.getTerms().get(2).getValue());
                        }
                        locationsItem.setCountryCode(location.getCountryCode());
                    } else if (predictions.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                        locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                        if (predictions.getTerms().get(0).getValue() != null && predictions.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setStateName(predictions.getTerms().get(1).getValue());
                        }
                        if (predictions.getTerms().get(0).getValue() != null && predictions.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(predictions.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setCountryName(predictions.getTerms().get(2).getValue());
                        }
                        locationsItem.setCountryCode(location.getCountryCode());
                    } else {
                        if (predictions.getDescription() != null) {
                            String descLocation = predictions.getDescription();
                            String formattedAddress;
                            String[] spiltAddress;
                            // Worked case with a locality: description "1 A St, Town, Region,
                            // Land", terms ending "Region","Land", locality "Town". The text is
                            // split on ", Town, Region", giving address line "1 A St".
                            if (location.getLocality() != null) {
                                formattedAddress = location.getLocality() + ", ";
                                if (!descLocation.startsWith(formattedAddress)) {
                                    spiltAddress = descLocation.split(", " + location.getLocality() + ", "
                                            + predictions.getTerms().get(predictions.getTerms().size() - 2).getValue());
                                    locationsItem.setAddressLine1(spiltAddress[0]);
                                }
                            } else {
                                // Without a locality the third-last and second-last terms form the
                                // separator. This needs at least three terms.
                                formattedAddress = predictions.getTerms()
                                        .get(predictions.getTerms().size() - 3)
                                        .getValue() + ", ";
                                if (!descLocation.startsWith(formattedAddress)) {
                                    spiltAddress = descLocation.split(", "
                                            + predictions.getTerms().get(predictions.getTerms().size() - 3).getValue() +
                                            ", " + predictions.getTerms().get(predictions.getTerms().size() - 2).getValue());
                                    locationsItem.setAddressLine1(spiltAddress[0]);
                                }
                            }
                        }
                        if (location.getLocality() != null) {
                            locationsItem.setCityName(location.getLocality());
                        } else
                            locationsItem.setCityName(predictions.getTerms().get(predictions.getTerms().size() - 3).getValue());
                        // State, country, country code and zip come from the geocoder result, not
                        // from the prediction terms.
                        locationsItem.setStateName(location.getAdminArea());
                        locationsItem.setCountryName(location.getCountryName());
                        locationsItem.setCountryCode(location.getCountryCode());
                        locationsItem.setZip(location.getPostalCode());
                    }
                }
                // Every branch stores the full prediction description as the formatted address.
                locationsItem.setFormattedAddress(predictions.getDescription());
                locationsItems = new ArrayList<>();
                locationsItems.clear();
                locationsItems.add(locationsItem);
                Log.e("location", "name : " + predictions + ", Lat: " +
                        locationLatitude + ", Lng : " + locationLatitude);
                // A zero latitude or longitude counts as missing, and the HTTP fallback runs. Its
                // result replaces locationsItems again when its coordinates are both non-zero.
                if (longitude == 0 || latitude == 0) {
                    new fetchLatLongFromService(predictions).execute();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            new fetchLatLongFromService(predictions).execute();
        }
    }

    /**
     * Fallback geocode over HTTP. It uses the first result's geometry.location and reads terms 0
     * to 2 as city, state and country, or terms 0 and 1 as city and country.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        /**
         * The prediction whose description is geocoded and whose terms give the names in
         * onPostExecute.
         */
        PredictionsItem selected;

        int index;
        /**
         * The URL-encoded description. For example, "New Delhi, India" becomes
         * "New+Delhi%2C+India". It stays null if encoding throws.
         */
        String place;
        ProgressDialog progressBar;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the dialog shows while the request
            // runs.
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        public fetchLatLongFromService(PredictionsItem selected) {
            this.selected = selected;
            this.index = this.index;
            try {
                this.place = URLEncoder.encode(selected.getDescription(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancel(true);
        }

        /**
         * Reads the whole response body in chunks of up to 1024 chars into a StringBuilder. Any
         * exception, including an error status that makes getInputStream throw, returns null.
         */
        @Override
        protected StringBuilder doInBackground(Void... voids) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                String stringUrl = "http://maps.googleapis.com/maps/api/geocode/json?address="
                        + this.place + "&sensor=false";
                URL url = new URL(stringUrl);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(httpURLConnection.getInputStream());
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    stringBuilder.append(buff, 0, read);
                }
                return stringBuilder;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the UI thread after the request. It closes the dialog, parses the body and
         * replaces locationsItems only when both coordinates are non-zero.
         */
        @Override
        protected void onPostExecute(StringBuilder s) {
            super.onPostExecute(s);
            progressBar.dismiss();
            try {
                // A failed fetch gives s == null. The exception is caught and no location is set.
                JSONObject jsonObject = new JSONObject(s.toString());
                try {
                    // Only the first result is used. An empty results array throws here, the
                    // exception is caught, and the location is left unchanged.
                    JSONObject c = jsonObject.getJSONArray("results").getJSONObject(0);
                    JSONObject geoObject = c.getJSONObject("geometry").getJSONObject("location");
                    double latitude = Double.valueOf(geoObject.getString("lat"));
                    double longitude = Double.valueOf(geoObject.getString("lng"));

                    if (latitude != 0 && longitude != 0) {

                        Log.e("location", "name : " + geoObject.toString() + " Lat: " +
                                latitude + " Lng : " + longitude);
                        LocationsItem locationsItem = new LocationsItem();
                        locationsItem.setCityName(selected.getTerms().get(0).getValue());
                        // Worked case: terms ["City","Region","Land"] give city "City", state
                        // "Region" and country "Land". Two terms give only city and country. No
                        // country code or zip is set on this path.
                        if (selected.getTerms().size() == 2) {
                            locationsItem.setCountryName(selected.getTerms().get(1).getValue());
                        } else {
                            locationsItem.setStateName(selected.getTerms().get(1).getValue());
                            locationsItem.setCountryName(selected.getTerms().get(2).getValue());
                        }
                        locationsItem.setFormattedAddress(selected.getDescription());
                        locationsItem.setLat(latitude);
                        locationsItem.setLng(longitude);
                        locationsItems = new ArrayList<>();
                        locationsItems.clear();
                        locationsItems.add(locationsItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs for a new post. It shows a blocking dialog, fetches the user's profile, and on a 200
     * reply calls imploadData with pojo. The profile body itself is not read.
     */
    private AAPostGenericPojo callgetUserProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        ArrayList<IndustryType> industryTypes = new ArrayList<>();
        // An empty industries list is set on pojo before the request is sent.
        pojo.setIndustries(industryTypes);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token")
                , PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                progressDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {
                    progressDialog.dismiss();
                    // initView reaches this method only when getArguments() returned null, so in
                    // that flow the else branch runs.
                    if (getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null && getArguments().getBundle("edit").getBoolean("isEdit", false)) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // For a new post pojo is still the instance from the field initializer, so
                        // imploadData fills only what that object already holds.
                        imploadData(pojo, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }

        });
        // Returns at once, before the reply. initView ignores the returned value.
        return pojo;
    }

    /**
     * Loads a post by slug for the edit and draft paths. A returned post replaces pojo even when
     * another user owns it.
     */
    private AAPostGenericPojo getPostDetails(String slug) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        getActivity().getIntent();

        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                // Form fields are filled only when the logged-in user owns the post. The dialog is
                // dismissed on every reply.
                progressDialog.dismiss();
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> model = response.body();
                    // Storing the post in pojo lets the first createnetworkpost on the draft path
                    // read its id.
                    if (model.getItem1() != null) {
                        pojo = model.getItem1();
                    }
                    if (model.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(model.getItem1().getOwner().getUserId())) {
                        imploadData(model.getItem1(), true);
                    }
                } else {
                    new CustomToast(getActivity()).
                            alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                Log.e("PostDetailIssue", t.toString());
                progressDialog.dismiss();
                new CustomToast(getActivity()).
                        alert(getString(R.string.facing_issue));
            }
        });
        // Returns the current pojo before the reply has arrived. The caller does not use it.
        return pojo;
    }


    /**
     * Sends a synchronous POST to the geocode endpoint with the given address and returns the
     * parsed JSON. An empty JSONObject is returned when the body cannot be parsed, including after
     * a network error.
     */
    public static JSONObject getLocationInfo(String address) {

        StringBuilder stringBuilder = new StringBuilder();
        try {

            // Only spaces are escaped, so "New Delhi" becomes "New%20Delhi".
            address = address.replaceAll(" ", "%20");

            HttpPost httppost = new HttpPost("http://maps.google.com/maps/api/geocode/json?address=" + address + "&sensor=false");
            HttpClient client = new DefaultHttpClient();
            HttpResponse response;
            stringBuilder = new StringBuilder();

            response = client.execute(httppost);
            HttpEntity entity = response.getEntity();

            InputStream stream = entity.getContent();
            int b;
            while ((b = stream.read()) != -1) {
                stringBuilder.append((char) b);
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }

        // Starting with an empty object means the method returns a non-null JSONObject even when
        // parsing fails.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {

            e.printStackTrace();

        }

        return jsonObject;

    }

}
