/*
 * Builds the form for creating or editing a mentor post: a headline, details, industries picked in
 * a bottom sheet, and locations held by PreferredLocationAdapter. Everything starts in
 * callIndustry. Once the industry list arrives, it chooses the mode: a post passed as an argument,
 * a post fetched by slug in getPostDetails, or a new post prefilled from the user profile in
 * callgetUserProfile. Each of these feeds imploadData, which fills the fields and the selected
 * flags on allIndustry. cratementorpostpojo turns the form into the request body. The post button
 * sends it as published after validationMessage passes, while the save button and the autosave
 * loop send it as a draft. Location validity is read from the static
 * PreferredLocationAdapter.locationError list, which this fragment also appends to.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationError;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.PreferredLocationAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;
import java.util.ResourceBundle;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the post and savepublish buttons, and as the focus listener for
 * both text fields, where any focus change collapses the industry sheet.
 */
public class MentorPostFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    private View mView;
    private Toolbar toolbar;
    TextView toolbarTitle;
    RecyclerView recyclerView, recyclerView1;
    PreferredLocationAdapter adapter;
    /**
     * Holds the post loaded by argument or slug, or the one built from the user profile;
     * cratementorpostpojo reads its id when a draft is being reopened.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    private TextInputLayout headInput, moreInput, industryInput;
    private AAEditText headline, moredetails;
    /**
     * Sent as the id by cratementorpostpojo; it starts at 0 and is replaced by imploadData or by
     * the id returned from a successful autosave, so later requests carry the saved post's id.
     */
    private int postId = 0;
    AATextView post, savepublish, done, industryId, empty_text;
    AATextView charlimit_headline, charlimit_details;
    BottomSheetBehavior behavior;
    BottomSheetListView listView;
    /**
     * Created when the fragment object is constructed, on that thread's looper; it carries only
     * the autosave loop, which the lifecycle methods below arm and remove.
     */
    private Handler handler = new Handler();
    /**
     * Read from the activity extras in callIndustry and passed to getPostDetails.
     */
    String slug_url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView looks up every view inside mView, so mView must be inflated first.
        mView = inflater.inflate(R.layout.post_add_mentor_layout, container, false);
        // initView also assigns toolbar, which the lines below need.
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        toolbarTitle.setText(getString(R.string.new_addpost_mentor));
        toolbarTitle.setSelected(true);
        AppConstant.isback_post = true;
        return mView;
    }

    /**
     * Returning true means this call consumed back by collapsing an open industry sheet. It
     * returns false when the sheet is already collapsed or the fragment is detached, leaving back
     * handling to the caller.
     */
    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return false;
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        } else
            return false;
    }

    /**
     * Draft autosave that reposts itself to handler every 100000 ms (100 seconds). Each run builds
     * the form through cratementorpostpojo and posts it with isDraft true.
     */
    private Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // Once the post turns out to be an edit, the loop ends without saving.
            if (isEdit) {
                return;
            }
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()) {
                handler.postDelayed(this, 100000);
                return;
            }
            // cratementorpostpojo fills and returns the shared mentorPostPojo field, so this draft
            // and the button requests all mutate one object.
            final MentorPostPojo postpojo = cratementorpostpojo();
            postpojo.setIsDraft(true);
            RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), postpojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    // Only a 200 with an item1 updates postId and shows the toast; other responses
                    // and failures are ignored, and the loop keeps running.
                    if (response.code() == 200) {
                        if (response.body() != null&&response.body().getItem1()!=null) {
                            ItemsContainer<AAPostGenericPojo> container = response.body();
                            postId=container.getItem1().getPostId();
                            CustomToast customToast = new CustomToast(getActivity());
                            customToast.alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });

            // Rescheduled as soon as the request is queued, without waiting for its response.
            handler.postDelayed(this, 100000);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // removeCallbacks drops every pending post of autosave, so the pause, stop and destroy
        // removals never leave a copy running, and onResume arms exactly one.
        handler.removeCallbacks(autosave);
    }

    /**
     * The chosen industries. UpadateIndustryRecyclerView rebuilds it from the selected flags in
     * allIndustry, the done button takes it from the sheet adapter, and cratementorpostpojo sends
     * its ids.
     */
    ArrayList<IndustryType> selectindustry = new ArrayList<>();

    /**
     * Set true only in callIndustry's slug and draft paths. It stops autosave and changes the
     * success text of the post button.
     */
    boolean isEdit = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isEdit) {
            // On the first resume isEdit is still false, because it is set only after the
            // industries response, so one autosave is always scheduled here.
            handler.postDelayed(autosave, 100000);
        }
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
     * Looks up views and wires listeners, then starts the industry request that drives the rest of
     * the setup.
     */
    private void initView() {
        toolbarTitle = (TextView) mView.findViewById(R.id.toolbar_title);
        recyclerView = mView.findViewById(R.id.locationrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PreferredLocationAdapter(getActivity(), getResources().getString(R.string.location_mentees), getResources().getString(R.string.mentor_add_more_location));
        recyclerView.setAdapter(adapter);
        headInput = (TextInputLayout) mView.findViewById(R.id.headInput);
        moreInput = (TextInputLayout) mView.findViewById(R.id.moreInput);
        industryInput = (TextInputLayout) mView.findViewById(R.id.industryInput);
        headline = (AAEditText) mView.findViewById(R.id.headline);
        moredetails = (AAEditText) mView.findViewById(R.id.moredetails);
        post = (AATextView) mView.findViewById(R.id.post);
        post.setOnClickListener(this);
        savepublish = (AATextView) mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        done = (AATextView) mView.findViewById(R.id.done);
        empty_text = (AATextView) mView.findViewById(R.id.empty_text);
        charlimit_headline = (AATextView) mView.findViewById(R.id.charlimit_headline);
        charlimit_details = (AATextView) mView.findViewById(R.id.charlimit_Details);
        // Counters start at 0; the text watchers below rewrite them with the current length, e.g.
        // typing "Hello" shows 5 of 120.
        charlimit_headline.setText(Html.fromHtml("<b>0</b>" + " of " + "<b>120</b>" + " characters"));
        charlimit_details.setText(Html.fromHtml("<b>0</b>" + " of " + "<b>2000</b>" + " characters"));
        // While the details field has focus, the parent is asked not to intercept touches so the
        // field keeps the gesture; ACTION_SCROLL lifts that request and consumes the event. Other
        // touches return false, so the field handles them as usual.
        moredetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (moredetails.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                // callIndustry sets the list adapter. Before the industries load there is none,
                // and the selection is left as it is.
                BottomIndustryAdapter adapter1 = (BottomIndustryAdapter) listView.getAdapter();
                if (adapter1 != null) {
                    selectindustry = adapter1.getSelectindustry();
                }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // The chip list is rebuilt 300 ms after the collapse is requested, using the
                // selection just taken from the sheet adapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UpadateIndustryRecyclerView();
                    }
                }, 300);
            }
        });
        // The sheet's industry list; its adapter and item listener are installed only in
        // callIndustry's success callback.
        listView = (BottomSheetListView) mView.findViewById(R.id.list_item);
        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(1);
        layoutManager.setJustifyContent(1);
        recyclerView1.setLayoutManager(layoutManager);
        // allIndustry is still null here, so the loop that touches industryId (looked up further
        // down) is skipped and only an empty chip adapter is installed.
        UpadateIndustryRecyclerView();
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));

        industryId = (AATextView) mView.findViewById(R.id.industryId);
        // The prompt and the industry field open the sheet the same way: hide the keyboard, then
        // after 1000 ms hide both cursors and expand the sheet.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);

            }
        });

        // Same behaviour as the industryId prompt above.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);

            }
        });

        toolbar = (Toolbar) mView.findViewById(R.id.my_toolbar);
        // Edit mode, profile prefill and the sheet adapter are all decided inside this request's
        // callback.
        callIndustry();

        // Either field gaining or losing focus collapses the sheet through onFocusChange.
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        headline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the error that validationMessage may have set on this field.
                headInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_headline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b>" + " of " + "<b>120</b>" + " characters"));

            }
        });

        moredetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                moreInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_details.setText(Html.fromHtml("<b>" + s.toString().length() + "</b>" + " of " + "<b>2000</b>" + " characters"));
            }
        });

        // These four listeners undo what opening the sheet did: cursors come back and the sheet
        // collapses.
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        moredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        moreInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        // Asks the parent not to intercept for the length of a gesture on the headline and
        // releases that on ACTION_UP; it returns false so the field still handles the touch. The
        // id check always matches, since the listener is set only on headline.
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
                return false;
            }
        });

    }


    /**
     * Collapses the sheet whether focus was gained or lost; the flag is not read.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Copies a post into the form. The caller chooses the mode: true for a post being edited,
     * false for the profile prefill. Every call site is reached only after callIndustry has set
     * allIndustry.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean isEdit) {
        postId = pojo.getPostId();
        // In edit mode this early entry is discarded, because UpadateIndustryRecyclerView clears
        // selectindustry and refills it from the selected flags.
        if (pojo.getIndustries() != null && pojo.getIndustries().size() > 0) {
            selectindustry.add(pojo.getIndustries().get(0));
        }
        // Each industry of the post marks the first allIndustry entry with the same id; ids that
        // are not in allIndustry are skipped.
        if (isEdit) {
            if (pojo.getIndustries() != null) {
                for (int i = 0; i < pojo.getIndustries().size(); i++) {
                    for (int j = 0; j < allIndustry.size(); j++) {
                        if (pojo.getIndustries().get(i).getId() == allIndustry.get(j).getId()) {
                            allIndustry.get(j).setSelected(true);
                            break;
                        }
                    }
                }
                UpadateIndustryRecyclerView();
            }
            // Job locations take precedence over plain locations. For each row, an entry with its
            // index and a valid flag is appended to the static locationError list, so
            // validationMessage counts these rows as valid.
            if (pojo.getJobLocations() != null && pojo.getJobLocations().size() > 0) {
                adapter.setLocationsItems((ArrayList) pojo.getJobLocations());
                for (int i = 0; i < pojo.getJobLocations().size(); i++) {
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(i);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                }
            } else if (pojo.getLocations() != null && pojo.getLocations().size() > 0) {
                adapter.setLocationsItems((ArrayList) pojo.getLocations());
                for (int i = 0; i < pojo.getLocations().size(); i++) {
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(i);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                }
            }

            if (pojo.getTitle() != null) {
                headline.setText(pojo.getTitle());
                charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b>" + " of " + "<b>120</b>" + " characters"));
            }
            if (pojo.getSummary() != null) {
                moredetails.setText(pojo.getSummary());
                charlimit_details.setText(Html.fromHtml("<b>" + pojo.getSummary().length() + "</b>" + " of " + "<b>2000</b>" + " characters"));
            }
        } else {
            // The profile path always adds one industry first, so selectindustry.get(0) exists
            // here.
            if (allIndustry != null) {
                int value = 0;
                for (int i = 0; i < allIndustry.size(); i++) {
                    // The last matching index wins, and value starts at 0, so with no match entry
                    // 0 is marked. For example, ids [4, 7, 9] with a profile industry of 7 give
                    // value 1, and id 7 is selected.
                    if (allIndustry.get(i).getId() == selectindustry.get(0).getId()) {
                        value = i;
                    }
                }
                allIndustry.get(value).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }
    }

    /**
     * Rebuilds selectindustry and the chip names from the selected flags, in allIndustry order, so
     * chip position i always corresponds to selectindustry index i.
     */
    private void UpadateIndustryRecyclerView() {

        ArrayList<String> industryArray = new ArrayList<>();
        // With allIndustry still null the selection is left untouched, and an empty chip list is
        // installed.
        if (allIndustry != null) {
            selectindustry.clear();
            for (IndustryType type : allIndustry) {
                if (type.isSelected()) {
                    industryArray.add(type.getName());
                    selectindustry.add(type);
                    // The "select industry" prompt is hidden as soon as one selected industry is
                    // found.
                    industryId.setVisibility(View.GONE);
                }
            }
        }

        // A new chip adapter is built each time. Without an activity the chips are not redrawn,
        // but the selection above is still rebuilt.
        if (getActivity() != null) {
            ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), industryArray);
            adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes both selectindustry and industryArray, since they were
                    // filled in the same loop.
                    selectindustry.remove(position);
                    BottomIndustryAdapter adapter1 = (BottomIndustryAdapter) listView.getAdapter();
                    adapter1.notifyDataSetChanged();
                    int postionremove = 0;
                    for (int j = 0; j < allIndustry.size(); j++) {
                        // Uses == on the name strings, comparing references against the names the
                        // chips were built from. The last match wins, and postionremove stays 0 if
                        // none matches.
                        if (allIndustry.get(j).getName() == industryArray.get(position)) {
                            postionremove = j;
                        }
                    }
                    allIndustry.get(postionremove).setSelected(false);
                    // Shown unconditionally; the rebuild just below hides it again while any
                    // industry is still selected.
                    industryId.setVisibility(View.VISIBLE);
                    BottomIndustryAdapter adapter2 = (BottomIndustryAdapter) listView.getAdapter();
                    adapter2.setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });

            recyclerView1.setAdapter(adapter);
        }
        industryInput.setError(null);
    }

    /**
     * Checks every field before returning, so all errors appear at once: headline, details, at
     * least one industry, non-empty location rows, then the location validity list. It returns
     * false if any check fails.
     */
    private boolean validationMessage() {
        boolean isReturn = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter headline");
            isReturn = false;
        } else {
            headInput.setError(null);
        }

        if (moredetails.getText().toString().trim().isEmpty()) {
            moreInput.setError("Enter details");
            isReturn = false;
        } else {
            moreInput.setError(null);
        }

        if (selectindustry.size() == 0) {
            industryInput.setError("  Select industry(s)");
            isReturn = false;
        } else {
            industryInput.setError(null);
        }
        // getChildCount counts only the location rows currently laid out in the RecyclerView.
        int size = recyclerView.getChildCount();
        for (int i = 0; i < size; i++) {
            View holder = recyclerView.getChildAt(i);
            TextInputLayout inputLocation;
            AppCompatAutoCompleteTextView building;
            inputLocation = holder.findViewById(R.id.inputLocation);
            building = holder.findViewById(R.id.locationList);
            if (building.getText().toString().length() <= 0) {
                inputLocation.setError("Please enter location(s)");
                isReturn = false;
            }
        }
        // Both branches run the same checks. Entries in locationError are compared only when there
        // are fewer of them than rows.
        if (!isEdit) {
            if (PreferredLocationAdapter.locationError.size() < size) {
                if (PreferredLocationAdapter.locationError.size() == 0) {
                    // size is above zero in this branch, so row 0 exists; with no validity entries
                    // at all, only row 0 gets the error, and the method returns at once.
                    View holder = recyclerView.getChildAt(0);
                    TextInputLayout inputLocation;
                    AppCompatAutoCompleteTextView building;
                    inputLocation = holder.findViewById(R.id.inputLocation);
                    building = holder.findViewById(R.id.locationList);
                    inputLocation.setError("Please enter valid location");
                    return false;
                } else {
                    // Any invalid entry marks every visible row. For example, 2 rows with entries
                    // [invalid] flag both rows, while [valid] flags none.
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < PreferredLocationAdapter.locationError.size(); j++) {
                            if (!PreferredLocationAdapter.locationError.get(j).isLocationValue()) {
                                View holder = recyclerView.getChildAt(i);
                                TextInputLayout inputLocation;
                                AppCompatAutoCompleteTextView building;
                                inputLocation = holder.findViewById(R.id.inputLocation);
                                building = holder.findViewById(R.id.locationList);
                                inputLocation.setError("Please enter valid location");
                                isReturn = false;
                            }
                        }
                    }
                }
            }
        } else {
            if (PreferredLocationAdapter.locationError.size() < size) {
                if (PreferredLocationAdapter.locationError.size() == 0) {
                    View holder = recyclerView.getChildAt(0);
                    TextInputLayout inputLocation;
                    AppCompatAutoCompleteTextView building;
                    inputLocation = holder.findViewById(R.id.inputLocation);
                    building = holder.findViewById(R.id.locationList);
                    inputLocation.setError("Please enter valid location");
                    return false;
                } else {
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < PreferredLocationAdapter.locationError.size(); j++) {
                            if (!PreferredLocationAdapter.locationError.get(j).isLocationValue()) {
                                View holder = recyclerView.getChildAt(i);
                                TextInputLayout inputLocation;
                                AppCompatAutoCompleteTextView building;
                                inputLocation = holder.findViewById(R.id.inputLocation);
                                building = holder.findViewById(R.id.locationList);
                                inputLocation.setError("Please enter valid location");
                                isReturn = false;
                            }
                        }
                    }
                }
            }
        }
        return isReturn;
    }

    /**
     * Only the headline is required for saving a draft.
     */
    private boolean saveAndPublishValidation() {
        boolean isReturn = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter headline");
            isReturn = false;
        }
        return isReturn;
    }

    /**
     * One instance reused by every call to cratementorpostpojo; each build overwrites its fields.
     */
    MentorPostPojo mentorPostPojo = new MentorPostPojo();

    /**
     * Fills the shared request object from the current form: trimmed headline and summary, the
     * "mentor" type code, industry ids in selectindustry order (empty if none), and the static
     * location list.
     */
    private MentorPostPojo cratementorpostpojo() {
        // The first build after opening a draft takes the id from pojo and clears the flag, so
        // later builds use postId.
        if (AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost = false;
            mentorPostPojo.setId(pojo.getPostId());
        } else {
            mentorPostPojo.setId(postId);
        }

        mentorPostPojo.setTitle(headline.getText().toString().trim());
        mentorPostPojo.setSummary(moredetails.getText().toString().trim());
        ArrayList<Integer> industries = new ArrayList<>();
        // IDs follow selectindustry order; with no selection an empty list is sent.
        for (IndustryType type : selectindustry) {
            industries.add(type.getId());
        }
        mentorPostPojo.setPostTypeCode("mentor");
        mentorPostPojo.setIndustries(industries);
        // Taken from the static list in PreferredLocationAdapter, not from the adapter field of
        // this fragment.
        mentorPostPojo.setLocations(PreferredLocationAdapter.locationsItems);
        return mentorPostPojo;


    }

    boolean has_data = true;

    /**
     * A fresh dialog is made on each click. Post validates everything and publishes; savepublish
     * needs only a headline and saves a draft. Both need the network check to pass and both end by
     * finishing the activity after 3300 ms on success.
     */
    @Override
    public void onClick(View view) {
        // Non-cancelable, so while shown it blocks the form until a dismiss call below runs.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        switch (view.getId()) {
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The dialog is shown before validation, so it is dismissed on the invalid
                    // path below. It is also dismissed on a failed or non-200 publish.
                    progressDialog.show();
                    // validationMessage has already set the per-field errors that the toast below
                    // refers to.
                    if (validationMessage()) {
                        MentorPostPojo mentorPostPojo = cratementorpostpojo();
                        mentorPostPojo.setIsDraft(false);
                        RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), mentorPostPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    // Only the toast text differs between editing and creating;
                                    // the next steps are the same.
                                    if (isEdit) {
                                        CustomToast customToast = new CustomToast(getActivity());
                                        customToast.alert("Thank you. Your changes have been done");
                                    } else {
                                        CustomToast customToast = new CustomToast(getActivity());
                                        customToast.alert("Your post has been published.");
                                    }
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    // After 3300 ms the dashboard refresh flag is set, RESULT_OK
                                    // is returned, and the activity finishes. The button is made
                                    // unclickable first, in case of a second tap.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() != null) {
                                                getActivity().setResult(Activity.RESULT_OK, new Intent());
                                                post.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    }, 3300);
                                } else {
                                    progressDialog.dismiss();
                                    CustomToast customToast = new CustomToast(getActivity());
                                    customToast.alert("Could not publish your post");
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                progressDialog.dismiss();
                                CustomToast customToast = new CustomToast(getActivity());
                                customToast.alert("Could not publish your post");
                            }
                        });

                    } else {
                        CustomToast toast = new CustomToast(getActivity());
                        toast.alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }


                break;

            // Unlike post, this path shows the dialog only after its single check passes.
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {


                    Log.e("Location Items: ", adapter.getLocationsItems().toString());
                    // Only an empty headline blocks a draft save.
                    if (saveAndPublishValidation()) {
                        progressDialog.show();
                        final MentorPostPojo postpojo = cratementorpostpojo();
                        postpojo.setIsDraft(true);
                        RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), postpojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    CustomToast customToast = new CustomToast(getActivity());
                                    customToast.alert("Post details are saved at " + DateUtils.getDateTime());
                                    // The dialog stays up for the 3300 ms delay and is dismissed
                                    // just before the activity finishes. No result is set on this
                                    // path.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                                savepublish.setClickable(false);
                                            }
                                        }
                                    }, 3300);

                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    CustomToast customToast = new CustomToast(getActivity());
                                    customToast.alert("Could not save your post");
                                }
                            }
                        });
                    } else {
                        CustomToast toast = new CustomToast(getActivity());
                        toast.alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }

                break;

        }

    }


    /**
     * Null until callIndustry succeeds. The selected flag on each IndustryType decides which chips
     * show.
     */
    ArrayList<IndustryType> allIndustry;

    /**
     * Fetches every industry, then sets up the selection and the sheet and picks the form's mode.
     * On failure nothing happens, so allIndustry stays null and the sheet has no adapter.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // The body replaces any earlier list, and the loops below assume it is not
                    // null.
                    allIndustry = response.body();
                    // Re-marks any industries chosen before the list arrived; selectindustry is
                    // created with the fragment, so this check always passes.
                    if (selectindustry != null) {
                        for (int i = 0; i < allIndustry.size(); i++) {
                            for (int j = 0; j < selectindustry.size(); j++) {
                                if (allIndustry.get(i).getId() == selectindustry.get(j).getId()) {
                                    allIndustry.get(i).setSelected(true);
                                }
                            }
                        }
                    }
                    UpadateIndustryRecyclerView();
                    if (getActivity() != null) {
                        // The sheet receives a new ArrayList holding the same IndustryType
                        // objects, so selected flags set on either side are seen by both.
                        BottomIndustryAdapter adapter = new BottomIndustryAdapter(getActivity(), new ArrayList<>(allIndustry), selectindustry, false);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(adapter);
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    // Read only after the activity check above, since getIntent needs an attached
                    // activity.
                    Bundle extras = getActivity().getIntent().getExtras();
                    // A post passed in arguments is loaded directly and does not set isEdit, so
                    // autosave keeps running. Arguments without "edit_posts" leave the form empty.
                    if (getArguments() != null) {
                        if (getArguments().getSerializable("edit_posts") != null) {
                            pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                            imploadData(pojo, true);
                        }
                    } else {
                        // The draft path reads slug_url from extras without a null check, so it
                        // needs the launching intent to carry extras. The post and save buttons
                        // stay as they are.
                        if (AppConstant.isFromDraftPost) {
                            isEdit = true;
                            slug_url = extras.getString("slug_url");
                            getPostDetails(slug_url);
                        } else if (extras != null && extras.getString("slug_url") != null) {
                            isEdit = true;
                            slug_url = extras.getString("slug_url");
                            getPostDetails(slug_url);
                            post.setText("Update");
                            AppConstant.setMargins(post, 0, 0, 0, 15);
                            empty_text.setVisibility(View.GONE);
                            savepublish.setVisibility(View.GONE);
                        } else {
                            callgetUserProfile();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the platform Geocoder for up to 10 matches. Any match with a zero latitude or
     * longitude, or an IOException, starts the web lookup task; an empty match list starts
     * nothing.
     */
    public void getAddressLatLong(String location, int postion) {
        Geocoder coder = new Geocoder(getActivity());
        try {
            // May throw an IOException
            ArrayList<Address> address = (ArrayList<Address>) coder.getFromLocationName(location, 10);
            // One task is started for each match with a zero coordinate, so several such matches
            // start several tasks.
            for (Address address1 : address) {
                double longitude = address1.getLongitude();
                double latitude = address1.getLatitude();
                Log.e("location", "name : " + location
                        + ", Lat: " + latitude + ", Lng : " + longitude);
                if (longitude == 0 || latitude == 0) {
                    fetchLatLongFromService fetchLatLongFromService = new fetchLatLongFromService(location, postion);
                    fetchLatLongFromService.execute();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            fetchLatLongFromService fetchLatLongFromService = new fetchLatLongFromService(location, postion);
            fetchLatLongFromService.execute();
        }
    }

    /**
     * AsyncTask that geocodes a place over HTTP. onPreExecute shows a dialog on the UI thread,
     * doInBackground reads the whole response, and onPostExecute parses it and always dismisses
     * the dialog.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        String place;
        int index;

        ProgressDialog progressBar;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        /**
         * index is stored for the caller's row position.
         */
        public fetchLatLongFromService(String location, int index) {
            place = location;
            this.index = index;
            try {
                // Percent-encodes the place as UTF-8 so spaces and symbols survive in the query
                // string. If encoding fails, the raw text is used.
                this.place = URLEncoder.encode(this.place, "utf-8");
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
            try {
                StringBuilder result = new StringBuilder();
                String inputLine = "http://maps.googleapis.com/maps/api/geocode/json?address=" + place + "&sensor=false";
                URL url = new URL(inputLine);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());
                int read;
                // Reads in 1024-char chunks and appends only the count actually read; for example,
                // a final read of 300 chars appends just those 300.
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    result.append(buff, 0, read);
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(StringBuilder s) {
            super.onPostExecute(s);
            try {
                // A null result from doInBackground makes s.toString() throw. The catch handles
                // it, so the dialog is still dismissed.
                JSONObject location = new JSONObject(s.toString());
                location = location.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                Double latitude = Double.valueOf(location.getString("lat"));
                Double longitude = Double.valueOf(location.getString("lng"));
                progressBar.dismiss();
                // The coordinates from the first result are only logged when both are nonzero.
                if (latitude != 0 && longitude != 0) {
                    Log.e("location", "name : " + location.toString() + " Lat: " + latitude + " Lng : " + longitude);

                }
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.dismiss();
            }
        }
    }

    /**
     * Prefills a new post from the user's profile: the profile industry and one location built
     * from the profile address. The return value is pojo as it is before the response arrives,
     * because the call is asynchronous.
     */
    private AAPostGenericPojo callgetUserProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        final ArrayList<IndustryType> arrayList = new ArrayList<>();

        // Starts pojo with an empty industry list, which the response appends to.
        pojo.setIndustries(arrayList);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    progressDialog.dismiss();
                    // Assumes a 200 always carries a body with an address.
                    pojo.getIndustries().add(response.body().getIndustry());
                    LocationsItem locationsItem = new LocationsItem();
                    locationsItem.setFormattedAddress(response.body().getAddress().getFormattedAddress());
                    locationsItem.setCityName(response.body().getAddress().getCityName());
                    locationsItem.setCountryCode(response.body().getAddress().getCountryCode());
                    locationsItem.setCountryName(response.body().getAddress().getCountryName());
                    locationsItem.setLat(response.body().getAddress().getLat());
                    locationsItem.setLng(response.body().getAddress().getLng());
                    locationsItem.setStateName(response.body().getAddress().getStateName());
                    locationsItem.setAddressLine1(response.body().getAddress().getAddressLine1());
                    locationsItem.setAddressLine2(response.body().getAddress().getAddressLine2());
                    ArrayList<LocationsItem> locationsList = new ArrayList<>();
                    locationsList.add(locationsItem);
                    pojo.setLocations(locationsList);
                    // The single profile location gets validity entry 0 marked valid, so
                    // validationMessage accepts it without re-entry.
                    adapter.setLocationsItems((ArrayList) pojo.getLocations());
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(0);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                    // callIndustry reaches this method only when getArguments() is null, so the
                    // else branch runs there: imploadData selects the profile industry.
                    if (getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null && getArguments().getBundle("edit").getBoolean("isEdit", false)) {
                            progressDialog.dismiss();
                        }
                    } else {
                        imploadData(pojo, false);
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();

            }
        });
        // Returned before the profile response is handled.
        return pojo;
    }

    /**
     * Loads an existing post by slug. The form is filled only when the logged-in user owns the
     * post. For anyone else the dialog just closes, and the return value is the old pojo because
     * the call is asynchronous.
     */
    private AAPostGenericPojo getPostDetails(String slug_url) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug_url).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                // Only a 200 is treated as success, and a body is assumed to be present.
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> container = response.body();
                    if (container.getItem1() != null) {
                        // pojo is replaced even when the user does not own the post, so a reopened
                        // draft's id comes from here in cratementorpostpojo.
                        pojo = container.getItem1();
                    }
                    // The owner is read only when item1 is present.
                    if (container.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(container.getItem1().getOwner().getUserId())) {
                        imploadData(container.getItem1(), true);
                    }
                    progressDialog.dismiss();
                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.facing_issue));
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                Log.e("PostDetailIssue", t.toString());
                CustomToast toast = new CustomToast(getActivity());
                toast.alert(getString(R.string.facing_issue));
                progressDialog.dismiss();
            }
        });
        // Returned before the response updates pojo.
        return pojo;
    }

}
