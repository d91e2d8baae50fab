/*
 * Provides a form for composing or editing a business-requirement post with a headline, details,
 * company, industries, location, keywords and contact fields. Text watchers, autocomplete adapters
 * and a bottom sheet feed shared lists: selected keywords, selected industries, stored locations
 * and the chosen company. createbusinessPostPojo gathers these lists into one request body, which
 * is reused for publishing, for manual draft saves and for a timed autosave. onCreateView must run
 * initView first; initView wires the views, starts the industry fetch and then, depending on
 * arguments, intent extras and a global draft flag, loads an existing post or prefills from the
 * user profile through imploadData. Locations come from a places prediction request, then a device
 * Geocoder lookup, with a web geocoding request as fallback.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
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
import com.nortario.alumnialliances.views.adapter.CompanyAdapter;
import com.nortario.alumnialliances.views.adapter.KeywordAdapter;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the publish and draft buttons and as the focus listener shared by
 * the eight text fields. Most state lives in fields so that callbacks, watchers and the autosave
 * runnable can all reach it.
 */
public class BusinessReqrimentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Plain text fields; their text is read directly by validationMessage and
     * createbusinessPostPojo when a request is built.
     */
    private AAEditText headline, moredetails, emailAddress, phoneNo,
            website;
    /**
     * Autocomplete fields; each one has an adapter and a selection handler in initView that turns
     * a picked suggestion into a stored object.
     */
    private AppCompatAutoCompleteTextView companyName, keyword, address;
    private AATextView post, savepublish;
    private KeywordAdapter adapter1;
    private CompanyAdapter adapter;
    /**
     * Root of the inflated layout; initView looks up every child view through it, so it must be
     * assigned before initView runs.
     */
    View mView;
    private AATextView empty_text,
            industryId, charlimit_headline, charlimit_details;
    /**
     * Holds the post being edited, a fetched draft, or defaults built from the user profile.
     * UpadateRecyclerView(true) reads keywords from it, and createbusinessPostPojo reads its
     * contact id and, for drafts, its post id.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    private Toolbar toolbar;
    RecyclerView recyclerView, recyclerView1;
    /**
     * Zero until a post is loaded or an autosave returns an id; after that, every save sends this
     * id so the server updates that post rather than creating another one.
     */
    int postId = 0;
    private AATextView done;
    /**
     * Main-thread handler that runs autosave; onPause, onStop and onDestroy remove the pending run
     * so that it cannot fire while the fragment is away.
     */
    Handler handler = new Handler();
    // Saves the post as a draft periodically
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()) {
                handler.postDelayed(this, 100000);
                return;
            }
            // Builds the body from whatever the fields hold at this moment, so a draft can be
            // missing company, location or keywords.
            BusinessPostPojo businessPostPojo = createbusinessPostPojo();
            businessPostPojo.setIsDraft(true);
            // The access token is read from preferences on every run, so a token refreshed
            // elsewhere is picked up by the next autosave.
            final Call<ItemsContainer<AAPostGenericPojo>> business = RetrofitInitialization.getAAService().businesspojo(PreferenceManger.getStringValue("access_token"), businessPostPojo);

            business.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getItem1() != null) {
                            // Keeping the returned id makes the next autosave, draft save or
                            // publish target the same post. Without it, every run would create a
                            // new draft.
                            postId = response.body().getItem1().getPostId();
                            new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                        }
                    }
                }

                // A failed autosave is silent; the run at the end of this method is already
                // scheduled, so saving is retried 100 seconds later.
                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });

            // Rescheduling happens right after enqueue rather than in the callback, so the 100000
            // ms interval is counted from when the request is sent and not from when its reply
            // arrives.
            handler.postDelayed(this, 100000);
        }
    };
    /**
     * Wrappers that display the error messages set by validationMessage; the text watchers clear
     * each one as soon as the user edits the matching field.
     */
    TextInputLayout headInput, companyInput, industryInput, locationInput, emailInput, phoneNoInput, websiteInput, summaryInput, keyInput;
    /**
     * Chosen keywords shown as chips. selected_keyword_copy holds their names at the same indexes,
     * and chip removal deletes by index from both lists, so the two must always be changed
     * together.
     */
    ArrayList<KeywordItem> selectkeyword = new ArrayList<>();
    /**
     * Rebuilt in place by UpadateIndustryRecyclerView from the isSelected flags. The same list
     * object is passed to the bottom-sheet adapter, and its first entry gives the industry id of a
     * typed company.
     */
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    /**
     * Locations sent with the post. The address watcher empties this list on every text change,
     * and picking a prediction fills it again, so a typed address that was never picked leaves it
     * empty and fails validation.
     */
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation comes first because initView finds every view through mView, including the
        // toolbar used on the next lines.
        mView = inflater.inflate(R.layout.add_post_business_requriment, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });
        toolbarTitle.setText(getString(R.string.new_business_req_title));
        toolbarTitle.setSelected(true);
        // Raises the shared AppConstant.isback_post flag each time this view is created.
        AppConstant.isback_post = true;

        return mView;
    }


    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return false;
            }
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so isEdit is already settled. Autosave is scheduled
        // only for a new post or one passed in as "edit_posts"; the draft path and the slug path
        // both set isEdit. Because onPause removes the run, pause and resume cycles do not stack
        // runs.
        if (!isEdit)
            handler.postDelayed(autosave, 100000);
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
     * Order matters here: views are looked up before listeners use them, the industry fetch starts
     * before any post data is loaded, and the text watchers for headline, details and contact
     * fields are added only after the initial load is started. The behavior field is assigned
     * partway through, yet is safe to use in the earlier listeners because they only fire after
     * this method returns.
     */
    private void initView() {

        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        headInput = mView.findViewById(R.id.headInput);
        companyInput = mView.findViewById(R.id.companyInput);
        industryInput = mView.findViewById(R.id.industryInput);
        locationInput = mView.findViewById(R.id.locationInput);
        emailInput = mView.findViewById(R.id.emailInput);
        phoneNoInput = mView.findViewById(R.id.phoneNoInput);
        websiteInput = mView.findViewById(R.id.websiteInput);
        summaryInput = mView.findViewById(R.id.summaryInput);
        keyInput = mView.findViewById(R.id.keyInput);

        headline = mView.findViewById(R.id.headline);
        moredetails = mView.findViewById(R.id.moredetails);
        keyword = mView.findViewById(R.id.keyword);
        empty_text = mView.findViewById(R.id.empty_text);
        charlimit_headline = (AATextView) mView.findViewById(R.id.charlimit_headline);
        charlimit_details = (AATextView) mView.findViewById(R.id.charlimit_Details);
        // Both counters start at zero; the headline and details watchers further down rewrite them
        // after every edit, and imploadData sets them when a post is loaded.
        charlimit_headline.setText(Html.fromHtml("<b>0</b>" + " of " + "<b>120</b>" + " characters"));
        charlimit_details.setText(Html.fromHtml("<b>0</b>" + " of " + "<b>2000</b>" + " characters"));


        // While the details field has focus, the scrolling parent is told not to intercept
        // touches, so a drag scrolls the multi-line text instead of the page. A scroll action
        // gives interception back, and returning false lets the field handle the touch as usual.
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

        // Picking a suggestion adds the item to selectkeyword and its name to the parallel name
        // list, clears the field and redraws the chips from selectkeyword.
        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectkeyword.add(((KeywordItem) parent.getAdapter().getItem(position)));
                selected_keyword_copy.add(((KeywordItem) parent.getAdapter().getItem(position)).getName());
                keyword.clearListSelection();
                keyword.setText("");
                UpadateRecyclerView(false);
            }
        });
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A trailing comma commits the typed text as a keyword. Typing "retail," adds
                // "retail" when the contains check does not find it; a lone "," has length 1, so
                // nothing is added but the field is cleared. When the check finds the text already
                // listed, the else branch only clears the field.
                String enteredText = s.toString().trim();
                if (enteredText.length() == 0) {
                    return;
                }
                if (enteredText.charAt(enteredText.length() - 1) == ',' && !selected_keyword_copy.contains(AppConstant.removeLastChar(enteredText))) {
                    if (enteredText.length() > 1) {
                        KeywordItem temp = new KeywordItem();
                        temp.setName(enteredText.substring(0, enteredText.length() - 1));
                        selectkeyword.add(temp);
                        selected_keyword_copy.add(temp.getName());
                    }
                    keyword.clearListSelection();
                    // Setting empty text fires this watcher again with an empty string, and the
                    // length check above returns at once, so clearing does not recurse.
                    keyword.setText("");
                    UpadateRecyclerView(false);
                } else if (enteredText.charAt(enteredText.length() - 1) == ',') {
                    keyword.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyword adapter is built over selectkeyword; a threshold of 1 lets suggestions
        // appear after the first typed character.
        adapter1 = new KeywordAdapter(getActivity(), R.layout.autocomplete_row, selectkeyword);
        keyword.setAdapter(adapter1);
        keyword.setThreshold(1);
        recyclerView = mView.findViewById(R.id.tagsRecyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(1);
        flexboxLayoutManager.setJustifyContent(1);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // Draws the chip list once, empty for a new post, so the recycler has an adapter before
        // any keyword arrives.
        UpadateRecyclerView(false);

        post = mView.findViewById(R.id.post);
        post.setOnClickListener(this);

        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);


        emailAddress = mView.findViewById(R.id.emailAddress);
        phoneNo = mView.findViewById(R.id.phoneNo);
        website = mView.findViewById(R.id.website);

        address = mView.findViewById(R.id.address);


        // The adapter is built over predictionList_clone, which searchLocation clears and refills
        // before notifying it. Because of this, that list object must never be replaced, only
        // emptied and filled.
        final PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(), R.layout.location_autocomplete_row, predictionList_clone);
        address.setAdapter(placesAdapter);
        address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check protects against a pick made after a new search has emptied the
                // list. locationError records that a prediction was picked and is read by the last
                // check in validationMessage.
                if (predictionList_clone.size() > 0) {
                    locationError = true;
                    getAddressLatLong(predictionList_clone.get(position));
                }

                // Hides the keyboard after a pick so the chosen place and the rest of the form are
                // visible.
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null)
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                locationInput.setError(null);
            }
        });
        address.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit discards the stored location, so what is sent always comes from the
                // latest pick. Text containing a comma, such as a multi-part place name, does not
                // start a new prediction request.
                locationsItems.clear();
                if (!s.toString().contains(","))
                    searchLocation(s.toString(), placesAdapter);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        done = mView.findViewById(R.id.done);
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the selection from the sheet adapter, collapses the sheet and restores the
                // cursors. UpadateIndustryRecyclerView then rebuilds the selection from the
                // isSelected flags of allIndustry; the sheet adapter holds a copied list of the
                // same IndustryType objects, so flags changed in the sheet appear here.
                selectindustry = ((BottomIndustryAdapter) listView.getAdapter()).getSelectindustry();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                address.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                UpadateIndustryRecyclerView();

            }
        });

        listView = mView.findViewById(R.id.list_item);
        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager1.setFlexDirection(1);
        flexboxLayoutManager1.setJustifyContent(1);
        recyclerView1.setLayoutManager(flexboxLayoutManager1);
        // At this point allIndustry is still null, so this draws an empty chip list and leaves the
        // selection untouched until callIndustry returns.
        UpadateIndustryRecyclerView();

        // Any listener that reads behavior fires only after initView has returned, so assigning it
        // here is early enough.
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));
        industryId = mView.findViewById(R.id.industryId);
        industryId.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the sheet hides the keyboard first and expands the sheet 500 ms later.
                // Cursors in every field are hidden while the sheet is open and are shown again by
                // the done button, by the field click handlers and by onFocusChange.
                industryId.requestFocus();
                industryId.setFocusable(true);
                AppConstant.hideKeyboard(getActivity());
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        address.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        website.setCursorVisible(false);

                    }
                }, 500);


            }
        });

        // Tapping the industry wrapper opens the sheet the same way as tapping the industry
        // prompt.
        industryInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                industryInput.requestFocus();
                industryInput.setFocusable(true);
                AppConstant.hideKeyboard(getActivity());

                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        address.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        website.setCursorVisible(false);

                    }
                }, 500);


            }
        });


        // The toolbar is found here, and onCreateView sets it as the action bar right after
        // initView returns.
        toolbar = mView.findViewById(R.id.my_toolbar);
        companyName = mView.findViewById(R.id.companyName);
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A picked suggestion becomes selectCompanyName, keeping whatever id the adapter
                // item carries.
                selectCompanyName = ((CompanyItems) parent.getAdapter().getItem(position));
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null)
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        adapter = new CompanyAdapter(getActivity(), R.layout.autocomplete_row);
        companyName.setAdapter(adapter);
        // Once typing has stopped, the typed text is taken as a new company name
        company_input_finish_checker = new Runnable() {
            public void run() {
                // Runs delay (1000 ms) after the last edit, with a 500 ms margin. For example, an
                // edit at t=10000 schedules a run near t=11000, and 11000 > 10500 passes. The
                // result is a new company object with only the typed name and, when one is
                // selected, the first industry id, replacing any earlier selection.
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    selectCompanyName = new CompanyItems();
                      selectCompanyName.setName(companyName.getText()
                            .toString());
                    if(selectindustry.size()>0) {
                        selectCompanyName.setIndustryId(selectindustry.get(0)
                                .getId());
                    }

                }
            }
        };
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending checker on every change means only the last edit in a burst
                // of typing leads to a run.
                handler1.removeCallbacks(company_input_finish_checker);
                companyInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field schedules nothing, so the previous selectCompanyName remains;
                // validationMessage also checks the text itself for this case.
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(company_input_finish_checker, delay);
                }

            }
        });
        // Starts the industry fetch. Its callback marks every industry already in selectindustry
        // as selected, so a post loaded before or after the reply ends with the same chips.
        callIndustry();
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        emailAddress.setOnFocusChangeListener(this);
        phoneNo.setOnFocusChangeListener(this);
        website.setOnFocusChangeListener(this);
        companyName.setOnFocusChangeListener(this);
        address.setOnFocusChangeListener(this);
        keyword.setOnFocusChangeListener(this);


        // Extras from the hosting activity's intent; the draft branch and the slug branch read
        // "slug_url" from them.
        Bundle data = getActivity().getIntent().getExtras();


        // Decides how the form is loaded. An "edit_posts" argument fills the form directly and
        // leaves isEdit false. The global draft flag fetches by slug in edit mode. A slug in the
        // extras also fetches in edit mode and relabels the button. With none of these, the form
        // is prefilled from the user profile. Arguments without "edit_posts" load nothing.
        if (getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);
            }

        } else if (AppConstant.isFromDraftPost) {
            isEdit = true;
            slug_url = data.getString("slug_url");
            getPostDetails(slug_url);
        } else if (!(data == null || data.getString("slug_url") == null)) {
            isEdit = true;
            slug_url = data.getString("slug_url");
            getPostDetails(slug_url);
            // In edit mode the publish button becomes "Update", the draft button and its empty
            // text are hidden, and AppConstant.setMargins applies a bottom margin of 15 to the
            // button.
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            empty_text.setVisibility(View.GONE);
            savepublish.setVisibility(View.GONE);
        } else {
            callgetUserProfile();
        }

        // Each watcher clears its own field error while typing. The headline and details watchers
        // also rewrite their counters after each edit.
        headline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                headInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "Hello" shows "5 of 120 characters", with both numbers in bold.
                charlimit_headline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b>" + " of " + "<b>120</b>" + " characters"));

            }
        });

        moredetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                summaryInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_details.setText(Html.fromHtml("<b>" + s.toString().length() + "</b>" + " of " + "<b>2000</b>" + " characters"));


            }

        });

        // The email, phone and website watchers only clear their field's error; each value is
        // checked again when the post is submitted.
        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                emailInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                phoneNoInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        website.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                websiteInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Tapping the headline wrapper, the headline field, the company wrapper, the company field
        // or the details field collapses the sheet and restores the cursors hidden when it opened.
        headInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                address.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
            }
        });


        headline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                address.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
            }
        });

        companyInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                address.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);


            }
        });


        companyName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                address.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
            }
        });

        moredetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                address.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
            }
        });

        // On the headline, the parent may not intercept touches until the finger lifts, at which
        // point interception is allowed again. Returning false leaves normal editing intact.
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

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (getActivity().getCurrentFocus() != null) {

            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            keyword.setText(null);
        }
        headline.setCursorVisible(true);
        moredetails.setCursorVisible(true);
        address.setCursorVisible(true);
        keyword.setCursorVisible(true);
        companyName.setCursorVisible(true);
        emailAddress.setCursorVisible(true);
        phoneNo.setCursorVisible(true);
        website.setCursorVisible(true);


    }


    /**
     * Fills the form from a post object. isedit picks how industries are marked: edit mode shows
     * the post's own industries, while a new post marks the profile's industry inside the full
     * list fetched from the server.
     */
    private void imploadData(AAPostGenericPojo aaPostGenericPojo, boolean isedit) {
        // Storing the id makes later saves update this post instead of creating a new one.
        postId = aaPostGenericPojo.getPostId();
        if (aaPostGenericPojo.getIndustries() != null && aaPostGenericPojo.getIndustries().size() > 0) {
            // Only the first industry is copied, which the non-edit branch below needs in order to
            // find its index in allIndustry.
            selectindustry.add(aaPostGenericPojo.getIndustries().get(0));
        }
        if (aaPostGenericPojo.getTitle() != null) {
            headline.setText(aaPostGenericPojo.getTitle());
            charlimit_headline.setText(Html.fromHtml("<b>" + aaPostGenericPojo.getTitle().length() + "</b>" + " of " + "<b>120</b>" + " characters"));
        }

        if (aaPostGenericPojo.getCompany() != null) {
            // The company is rebuilt with only its name and id, which is what
            // createbusinessPostPojo sends.
            companyName.setText(aaPostGenericPojo.getCompany().getName());
            selectCompanyName = new CompanyItems();
            selectCompanyName.setName(aaPostGenericPojo.getCompany().getName());
            selectCompanyName.setId(aaPostGenericPojo.getCompany().getId());
        }

        if (aaPostGenericPojo.getSummary() != null) {
            moredetails.setText(aaPostGenericPojo.getSummary());
            charlimit_details.setText(Html.fromHtml("<b>" + aaPostGenericPojo.getSummary().length() + "</b>" + " of " + "<b>2000</b>" + " characters"));
        }


        if (aaPostGenericPojo.getContact() != null && aaPostGenericPojo.getContact().getEmail() != null)
            emailAddress.setText(aaPostGenericPojo.getContact().getEmail());
        if (aaPostGenericPojo.getContact() != null && aaPostGenericPojo.getContact().getPhone() != null)
            phoneNo.setText(aaPostGenericPojo.getContact().getPhone());
        if (aaPostGenericPojo.getContact() != null && aaPostGenericPojo.getContact().getWebsite() != null)
            website.setText(aaPostGenericPojo.getContact().getWebsite());

        // UpadateRecyclerView(true) reads keywords from the pojo field, not from this parameter;
        // every caller assigns the same object to pojo before calling. Each call appends to
        // selectkeyword without clearing it.
        if (aaPostGenericPojo.getKeywords() != null && aaPostGenericPojo.getKeywords().size() > 0) {
            UpadateRecyclerView(true);
        }


        // Edit mode replaces allIndustry with the post's industries, all marked selected. If the
        // industry fetch replies later, it overwrites allIndustry with the full list and marks
        // those now in selectindustry.
        if (isedit) {
            if (aaPostGenericPojo.getIndustries() != null) {
                allIndustry = (ArrayList<IndustryType>) aaPostGenericPojo.getIndustries();
                for (IndustryType industryType : allIndustry) {
                    industryType.setSelected(true);
                }
                UpadateIndustryRecyclerView();
            }
        } else {
            // When the full list has arrived, the entry whose id matches the copied industry is
            // marked. For example, a profile industry with id 7 at index 3 marks index 3; with no
            // match the index stays 0. If the list is not yet loaded, callIndustry marks it later
            // from selectindustry.
            if (allIndustry != null) {
                int intustryIndex = 0;
                for (int i = 0; i < allIndustry.size(); i++) {
                    if (allIndustry.get(i).getId() == selectindustry.get(0).getId()) {
                        intustryIndex = i;
                    }
                }
                allIndustry.get(intustryIndex).setSelected(true);
                UpadateIndustryRecyclerView();
            }

        }
        // The formatted address is used whenever it is present. Otherwise the location text is
        // used, and with neither, city, state and country are joined by commas: city "Pune", no
        // state and country "India" gives "Pune,India".
        if (aaPostGenericPojo.getLocations() != null && aaPostGenericPojo.getLocations().size() > 0) {
            String temp = "";
            if (aaPostGenericPojo.getLocations().get(0).getLocation() == null && aaPostGenericPojo.getLocations().get(0).getFormattedAddress() != null) {
                temp = aaPostGenericPojo.getLocations().get(0).getFormattedAddress();
            } else if (aaPostGenericPojo.getLocations().get(0).getFormattedAddress() == null && aaPostGenericPojo.getLocations().get(0).getLocation() != null) {
                temp = aaPostGenericPojo.getLocations().get(0).getLocation();
            } else if ((aaPostGenericPojo.getLocations().get(0).getFormattedAddress() != null) && (aaPostGenericPojo.getLocations().get(0).getLocation() != null)) {
                temp = aaPostGenericPojo.getLocations().get(0).getFormattedAddress();

            } else {

                if (aaPostGenericPojo.getLocations().get(0).getCityName() != null) {
                    temp += aaPostGenericPojo.getLocations().get(0).getCityName();
                }
                if (aaPostGenericPojo.getLocations().get(0).getStateName() != null) {
                    temp += "," + aaPostGenericPojo.getLocations().get(0).getStateName();
                }
                if (aaPostGenericPojo.getLocations().get(0).getCountryName() != null) {
                    temp += "," + aaPostGenericPojo.getLocations().get(0).getCountryName();
                }
            }
            // setText fires the address watcher, which empties locationsItems, so the stored
            // location is added only after the text is set.
            address.setText(temp);
            locationsItems.add(aaPostGenericPojo.getLocations().get(0));

        }

    }

    /**
     * Names parallel to selectkeyword, used by the keyword watcher to skip duplicates; both lists
     * share indexes.
     */
    ArrayList<String> selected_keyword_copy = new ArrayList<>();

    /**
     * Rebuilds the keyword chips. With isFormPojo the keywords come from pojo and are appended to
     * both lists; otherwise the chips show the current selectkeyword names. A new adapter is set
     * each time instead of notifying the old one.
     */
    private void UpadateRecyclerView(boolean isFormPojo) {

        final ArrayList<String> data = new ArrayList<String>();
        if (isFormPojo) {
            for (String str : pojo.getKeywords()) {
                data.add(str);
                KeywordItem temp = new KeywordItem();
                temp.setName(str);
                selectkeyword.add(temp);
                selected_keyword_copy.add(temp.getName());
            }
        } else {
            for (KeywordItem str : selectkeyword) {
                data.add(str.getName());
            }
        }


        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), data);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The chip index is used to remove from both lists, which keeps them aligned. The
                // redraw then reads from selectkeyword.
                selectkeyword.remove(index);
                selected_keyword_copy.remove(index);
                UpadateRecyclerView(false);
            }
        });
        recyclerView.setAdapter(adapter);
        // Any keyword change clears the keywords error, because the list may no longer be empty.
        keyInput.setError(null);
    }

    /**
     * Debounce state for the company field: handler1 runs the checker delay ms after the latest
     * edit, and last_text_edit holds that edit's time in milliseconds.
     */
    Handler handler1 = new Handler();
    long delay = 1000;
    long last_text_edit = 0;
    Runnable company_input_finish_checker;


    /**
     * Clears and refills selectindustry in place from the isSelected flags. Because the list is
     * not reassigned, the sheet adapter, which holds the same list, sees the change. Any selected
     * industry hides the industryId prompt.
     */
    private void UpadateIndustryRecyclerView() {
        final ArrayList<String> data = new ArrayList<String>();
        if (allIndustry != null) {
            selectindustry.clear();
            for (IndustryType str : allIndustry) {
                if (str.isSelected()) {
                    data.add(str.getName());
                    selectindustry.add(str);
                    industryId.setVisibility(View.GONE);
                }
            }
        }
        // The chip adapter needs a context, so it is built only while the fragment is attached.
        // When it is skipped, the selection list has still been rebuilt above.
        if (getActivity() != null) {
            ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), data);
            adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Removing a chip drops it from the selection, clears the matching industry's
                    // flag, shows the prompt again, hands the selection back to the sheet adapter
                    // and redraws from the flags.
                    selectindustry.remove(index);
                    ((BottomIndustryAdapter) listView.getAdapter()).notifyDataSetChanged();
                    int tempIndex = 0;
                    for (int i = 0; i < allIndustry.size(); i++) {
                        if (allIndustry.get(i).getName() == data.get(index)) {
                            tempIndex = i;
                        }
                    }
                    allIndustry.get(tempIndex).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomIndustryAdapter) listView.getAdapter()).setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });
            recyclerView1.setAdapter(adapter);
        }
        industryInput.setError(null);
    }


    /**
     * Checks every field and sets or clears each error, without stopping at the first failure, so
     * all messages appear together. The result is false if any check fails.
     */
    private boolean validationMessage() {
        boolean value = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Please enter one line description");
            value = false;
        } else {
            headInput.setError(null);
        }
        if (moredetails.getText().toString().trim().isEmpty()) {
            summaryInput.setError("Enter details of your business requirements");
            value = false;
        } else {
            summaryInput.setError(null);

        }
        if (selectindustry.size() == 0) {
            industryInput.setError(" Select Industries relevant to your Business requirement");
            value = false;
        } else {
            industryInput.setError(null);
        }

        // Two checks share companyInput: one for no selected company and one for empty text. The
        // later one decides which message remains visible, while either can make the result false.
        if (selectCompanyName == null) {
            companyInput.setError("Enter company name");
            value = false;
        } else {
            companyInput.setError(null);
        }

        if (companyName.getText().toString().trim().isEmpty()) {

            companyInput.setError("Enter company name");
            value = false;
        } else {
            companyInput.setError(null);

        }

        if (locationsItems.size() == 0) {
            locationInput.setError("Please enter your company's address");
            value = false;
        } else {
            locationInput.setError(null);

        }
        if (selectkeyword.size() == 0) {
            keyInput.setError("Please add keywords");
            value = false;
        } else {
            keyInput.setError(null);

        }

        if (phoneNo.getText().toString().trim().isEmpty()) {
            phoneNoInput.setError("Enter contact number");
            value = false;
        } else {
            phoneNoInput.setError(null);

        }


        String completeWebsite = website.getText().toString().trim();
        String regex = "(https?:\\/\\/)?([\\da-z\\.-]+\\.[a-z\\.]{2,15}|[\\d\\.]+)([\\/:?=&#_]{1}[\\da-z\\.-]+)*[\\/\\?]?";
        if (!completeWebsite.matches(regex)) {

            websiteInput.setError("Enter website");
            value = false;
        } else {
            websiteInput.setError(null);
        }

        String completeEmail = emailAddress.getText().toString().trim();
        // The email pattern takes letters, digits and hyphens in each dot-separated part of the
        // domain; an empty value fails.
        regex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
        if (!completeEmail.matches(regex)) {

            emailInput.setError("Enter Email Address");
            value = false;
        } else {
            emailInput.setError(null);
        }

        // A last location check that runs only when no prediction was picked and no location is
        // stored.
        if (!locationError && locationsItems.size() <= 0) {
            locationInput.setError("Please enter your company address (city name)");
            value = false;
        }

        return value;
    }

    /**
     * A draft needs only a headline; everything else may be empty when saved.
     */
    private boolean saveAndPublishValidation() {
        boolean value = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Please enter one line description");
            value = false;
        }
        return value;
    }

    /**
     * Set when a location prediction is picked; read only by the final check in validationMessage.
     */
    boolean locationError = false;

    /**
     * Fills the single businessPostPojo field from the form, so every save overwrites the same
     * object. The first build after opening a draft uses the draft's post id and resets the global
     * draft flag; later builds use postId. Keywords are joined with commas: "retail" and "export"
     * give "retail,export", one keyword is sent alone, and none gives an empty string.
     */
    private BusinessPostPojo createbusinessPostPojo() {
        Contact contact = new Contact();
        if (AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost = false;
            businessPostPojo.setId(pojo.getPostId());

        } else {
            businessPostPojo.setId(postId);
        }
        businessPostPojo.setTitle(headline.getText().toString().trim());
        businessPostPojo.setSummary(moredetails.getText().toString().trim());
        ArrayList<Integer> ids = new ArrayList<>();
        for (IndustryType type : selectindustry) {
            ids.add(type.getId());
        }
        businessPostPojo.setIndustries(ids);
        // The post type code tells the shared save endpoint that this is a business post.
        businessPostPojo.setPostTypeCode("business");
        contact.setPhone(phoneNo.getText().toString());
        contact.setEmail(emailAddress.getText().toString());
        contact.setWebsite(website.getText().toString());
        // The two id tests together accept any non-negative contact id, so an existing contact
        // keeps its id on update.
        if (pojo.getContact() != null && (pojo.getContact().getId() == 0 || pojo.getContact().getId() > 0)) {
            contact.setId(pojo.getContact().getId());
        }
        businessPostPojo.setContact(contact);
        businessPostPojo.setLocations(locationsItems);
        businessPostPojo.setCompany(selectCompanyName);
        String tempkeyString = "";
        if (selectkeyword.size() != 0) {
            if (selectkeyword.size() > 1) {
                for (int j = 0; j < selectkeyword.size(); j++) {
                    tempkeyString += selectkeyword.get(j).getName();
                    if (j != selectkeyword.size() - 1) {
                        tempkeyString += ",";
                    }
                }
            } else {
                tempkeyString = selectkeyword.get(0).getName();
            }

        }
        businessPostPojo.setKeywords(tempkeyString);
        return businessPostPojo;
    }


    @Override
    public void onClick(View v) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        switch (v.getId()) {
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog.show();
                    if (validationMessage()) {
                        BusinessPostPojo businessPostPojo = createbusinessPostPojo();
                        businessPostPojo.setIsDraft(false);
                        Call<ItemsContainer<AAPostGenericPojo>> business = RetrofitInitialization.getAAService().businesspojo(PreferenceManger.getStringValue("access_token"), businessPostPojo);
                        business.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        if (isEdit) {
                                            new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                        } else
                                            new CustomToast(getActivity()).alert("Your post has been published.");
                                    }
                                    // After a successful publish, finishing waits 3300 ms after
                                    // the toast. The dashboard refresh flag is set even if the
                                    // fragment has already been detached by then.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() == null) return;
                                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                                            post.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }, 3300);

                                } else {
                                    // A reply other than 200 only dismisses the dialog; no message
                                    // is shown.
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not save your post");
                                }
                            }
                        });
                    } else {
                        new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
            // Draft saving checks only the headline and sends the body with the draft flag set.
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (saveAndPublishValidation()) {
                        progressDialog.show();
                        BusinessPostPojo businessPostPojo = createbusinessPostPojo();
                        businessPostPojo.setIsDraft(true);

                        final Call<ItemsContainer<AAPostGenericPojo>> business = RetrofitInitialization.getAAService().businesspojo(PreferenceManger.getStringValue("access_token"), businessPostPojo);
                        business.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {

                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                    // On success the dialog stays up through the 3300 ms delay and
                                    // is dismissed just before the activity finishes.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                                savepublish.setClickable(false);
                                            }
                                        }
                                    }, 3300);
                                } else {
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not save your post");
                                }
                            }
                        });
                    } else {
                        new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;
        }

    }

    /**
     * Asks the places service for city predictions on every address change that has no comma.
     * predictionList is cleared at once, while the adapter's list is replaced only when a reply
     * arrives.
     */
    public void searchLocation(final String place, final PlaceAutoCompleteAdapter placesAdapter) {
        predictionList.clear();

        final Call<Pridictions> autoCompleteCall = RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesData(place, "YOUR_GOOGLE_PLACES_API_KEY", "(cities)");
        autoCompleteCall.enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                // An empty body leaves the adapter's list unchanged.
                if (response.body() == null) return;
                predictionList.addAll(response.body().getPredictions());
                predictionList_clone.clear();
                predictionList_clone.addAll(response.body().getPredictions());
                placesAdapter.notifyDataSetChanged();



            }

            @Override
            public void onFailure(Call<Pridictions> call, Throwable t) {
                Log.e("failed", t.toString());

            }
        });

    }

    /**
     * Controls the industry bottom sheet; onBackPressedWithReturn and the focus and click handlers
     * read its state.
     */
    BottomSheetBehavior behavior;
    TextView toolbarTitle;
    /**
     * The company that is sent: a picked suggestion, a typed name from the debounce checker, or a
     * loaded post's company. Until one of these is set it stays null and fails validation.
     */
    CompanyItems selectCompanyName;
    /**
     * The full industry list from the server, or in edit mode the post's own industries. Each
     * item's selected flag is the source of truth for the chips.
     */
    ArrayList<IndustryType> allIndustry;/*from server*/
    ArrayList<LocationsItem> locationsItems1 = new ArrayList<>();
    LocationsItem locationsItem1 = new LocationsItem();

    private ArrayList<PredictionsItem> predictionList = new ArrayList<>();

    /**
     * Backing list of the place adapter; picks index into it, and searchLocation refills it in
     * place.
     */
    private ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    BottomSheetListView listView;


    BusinessPostPojo businessPostPojo = new BusinessPostPojo();

    /**
     * Fetches all industries and marks those already in selectindustry, which imploadData may have
     * filled before the reply. Example: selection ids {4} against a list with ids 2, 4 and 9 marks
     * only id 4. The chips are redrawn first so that selectindustry is current, then the sheet
     * adapter gets a copy of the list together with that same selection list and also handles item
     * clicks.
     */
    private void callIndustry() {
        Call<ArrayList<IndustryType>> callIndustry = RetrofitInitialization.getAAService().getIndustries();
        callIndustry.enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    allIndustry = response.body();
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
                        BottomIndustryAdapter data = new BottomIndustryAdapter(getActivity(), new ArrayList<IndustryType>(allIndustry), selectindustry, false);
                        listView.setAdapter(data);
                        listView.setOnItemClickListener(data);
                    }
                }
            }

            // On failure the sheet has no adapter and the selection stays as it is.
            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });

    }

    /**
     * Fallback lookup that fetches coordinates for a picked prediction from the geocoding web
     * service on a background thread. It then builds a location from the prediction's terms and
     * stores it as the first entry. A progress dialog stays open from the start of the request
     * until the reply is handled.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        String place;
        PredictionsItem selected;

        public fetchLatLongFromService(PredictionsItem selected) {
            this.selected = selected;

            try {
                // URL-encoding keeps spaces and commas in the description valid in the query; if
                // it fails, place stays null.
                place = URLEncoder.encode(selected.getDescription(), "utf-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }

        ProgressDialog progressBar;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancel(true);

        }

        @Override
        protected StringBuilder doInBackground(Void... voids) {
            // Reads the whole reply in 1024-character chunks. Any exception returns null, which
            // makes the parse in onPostExecute throw; its catch absorbs this, so no location is
            // stored.
            try {
                StringBuilder stringBuilder = new StringBuilder();
                String url = "http://maps.googleapis.com/maps/api/geocode/json?address=" +
                        place + "&sensor=false";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    stringBuilder.append(buff, 0, read);
                }
                return stringBuilder;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(StringBuilder stringBuilder) {
            super.onPostExecute(stringBuilder);
            progressBar.dismiss();
            try {
                // Latitude and longitude both come from the first result's geometry.location
                // object.
                JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                double lng = Double.valueOf(((JSONArray) jsonObject.get("results")).getJSONObject(0)
                        .getJSONObject("geometry").getJSONObject("location")
                        .getString("lng"));

                double lat = Double.valueOf(((JSONArray) jsonObject.get("results")).getJSONObject(0)
                        .getJSONObject("geometry").getJSONObject("location")
                        .getString("lat"));

                JSONObject tempObject = ((JSONArray) jsonObject.get("results")).getJSONObject(0)
                        .getJSONObject("geometry").getJSONObject("location");

                // A zero latitude or longitude stores nothing and keeps the current error state.
                if (lat == 0 || lng == 0) {

                } else {
                    Log.e("location", "name : " + tempObject.toString() + " Lat: " + lat + " Lng : " + lng);
                    LocationsItem location = new LocationsItem();
                    // Two terms give a city and a country; otherwise the first three terms give
                    // city, state and country. For example, "Pune, Maharashtra, India" gives city
                    // Pune, state Maharashtra and country India.
                    location.setCityName(selected.getTerms().get(0).getValue());
                    if (selected.getTerms().size() == 2) {
                        location.setCountryName(selected.getTerms().get(1).getValue());
                    } else {
                        location.setStateName(selected.getTerms().get(1).getValue());
                        location.setCountryName(selected.getTerms().get(2).getValue());
                    }

                    location.setFormattedAddress(selected.getDescription());

                    location.setLat(lat);
                    location.setLng(lng);
                    // Replaces the first location when there is one, so the result of this
                    // lookup takes the place of the entry added for the same selection;
                    // otherwise it is appended.
                    if (locationsItems.isEmpty()) {
                        locationsItems.add(location);
                    } else {
                        locationsItems.set(0, location);
                    }
                    locationInput.setError(null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Looks up coordinates for a picked prediction with the device Geocoder and stores a location
     * built from the prediction's terms and the returned address. When the Geocoder reports I/O
     * trouble, or returns zero coordinates, the web lookup is run as well.
     */
    public void getAddressLatLong(PredictionsItem selected) {
        Geocoder geocoder = new Geocoder(getActivity());
        List<Address> list = null;
        try {
            // Asks for up to 10 matches, but only the first match is appended, so one selection
            // adds one entry.
            list = geocoder.getFromLocationName(selected.getDescription(), 10);
            // An empty result list adds nothing and starts no fallback.
            for (Address address : list) {
                double longitude = address.getLongitude();
                double latitude = address.getLatitude();
                String dataList = selected.getDescription();
                LocationsItem temp = new LocationsItem();

                temp.setLat(latitude);
                temp.setLng(longitude);

                // Two terms: the city comes from the first term, the state from the Geocoder's
                // admin area and the country from the second term. When the first term is
                // Singapore or Hong Kong, it is non-empty, so only the city and country code are
                // set. Otherwise the first three terms fill city, state and country.
                if (selected.getTerms().size() == 2) {

                    temp.setCityName(selected.getTerms().get(0).getValue());
                    if (selected.getTerms().size() == 2) {
                        temp.setStateName(address.getAdminArea());
                    } else {
                        temp.setStateName(selected.getTerms().get(0).getValue());
                    }
                    temp.setCountryName(selected.getTerms().get(1).getValue());
                    temp.setCountryCode(address.getCountryCode());
                } else if (selected.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {

                    temp.setCityName(selected.getTerms().get(0).getValue());
                    if (selected.getTerms().get(0).getValue() != null && selected.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(selected.getTerms().get(0).getValue());
                    } else {
                        temp.setStateName(selected.getTerms().get(1).getValue());
                    }
                    if (selected.getTerms().get(0).getValue() != null && selected.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(selected.getTerms().get(0).getValue());
                    } else {
                        temp.setCountryName(selected.getTerms().get(2).getValue());
                    }
                    temp.setCountryCode(address.getCountryCode());
                } else if (selected.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {

                    temp.setCityName(selected.getTerms().get(0).getValue());
                    if (selected.getTerms().get(0).getValue() != null && selected.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(selected.getTerms().get(0).getValue());
                    } else {
                        temp.setStateName(selected.getTerms().get(1).getValue());
                    }
                    if (selected.getTerms().get(0).getValue() != null && selected.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(selected.getTerms().get(0).getValue());
                    } else {
                        temp.setCountryName(selected.getTerms().get(2).getValue());
                    }
                    temp.setCountryCode(address.getCountryCode());
                } else {
                    temp.setCityName(selected.getTerms().get(0).getValue());
                    temp.setStateName(selected.getTerms().get(1).getValue());
                    temp.setCountryName(selected.getTerms().get(2).getValue());
                    temp.setCountryCode(address.getCountryCode());

                }
                // The full prediction text is kept as the formatted address, which imploadData
                // prefers when it shows a location.
                temp.setFormattedAddress(selected.getDescription());
                locationsItems.add(temp);
                Log.e("location", "name : " + selected + ", Lat: " + latitude + ", Lng : " + longitude);

                // Fall back to the geocoding web service when the coordinates are incomplete
                if (longitude == 0 || latitude == 0) {
                    new fetchLatLongFromService(selected).execute();
                }
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O error from the Geocoder passes the same prediction to the web service, which
            // stores its result as the first location.
            new fetchLatLongFromService(selected).execute();
        }
    }

    /**
     * slug_url identifies the post fetched in the draft and edit paths; isEdit turns autosave off
     * and switches the success toast.
     */
    String slug_url;
    boolean isEdit = false;

    /**
     * Prefills a new post with the user's industry and address. An empty industry list is set
     * first so that the profile industry can be appended. The method returns pojo at once, before
     * the reply; the reply later fills that same object and passes it to imploadData.
     */
    private AAPostGenericPojo callgetUserProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        ArrayList<IndustryType> industryTypes = new ArrayList<>();
        pojo.setIndustries(industryTypes);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token")
                , PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                // The dialog is dismissed on any reply, including error codes.
                progressDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {

                    if (progressDialog != null)
                        progressDialog.dismiss();
                    UserProfilePojo userProfilePojo = response.body();
                    // The profile industry becomes the post's first industry, which imploadData
                    // copies into selectindustry and marks in the full list.
                    pojo.getIndustries().add(userProfilePojo.getIndustry());
                    LocationsItem location = new LocationsItem();

                    location.setFormattedAddress(response.body().getAddress().getFormattedAddress());
                    location.setCityName(response.body().getAddress().getCityName());
                    location.setCountryCode(response.body().getAddress().getCountryCode());
                    location.setCountryName(response.body().getAddress().getCountryName());
                    location.setStateName(response.body().getAddress().getStateName());
                    location.setLat(response.body().getAddress().getLat());
                    location.setLng(response.body().getAddress().getLng());
                    location.setAddressLine1(response.body().getAddress().getAddressLine1());
                    location.setAddressLine2(response.body().getAddress().getAddressLine2());
                    // This local list shadows the field of the same name. pojo gets its own list,
                    // and imploadData later adds its first entry to the field.
                    ArrayList<LocationsItem> locationsItems = new ArrayList<>();
                    locationsItems.add(location);

                    pojo.setLocations(locationsItems);
                    // initView, the only caller, reaches this method only when there are no
                    // arguments, so the imploadData branch is the one normally taken.
                    if (getArguments() != null) {
                        if (getArguments().getBundle("edit") != null && getArguments().getBundle("edit").getBoolean("isEdit", false)) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        }

                    } else {
                        imploadData(pojo, false);/*Create a new post, default industry select as same in Profile*/

                    }

                }

            }

            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
        return pojo;

    }

    /**
     * Fetches a post by slug and stores it in pojo whenever the reply carries one, so later saves
     * use its post id and contact id. Like callgetUserProfile, it returns pojo before the reply
     * arrives.
     */
    private AAPostGenericPojo getPostDetails(String slug) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Intent activityIntent = getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug)
                .enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                    @Override
                    public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                        progressDialog.dismiss();
                        if (response.code() == 200) {
                            ItemsContainer<AAPostGenericPojo> data = response.body();
                            if (data.getItem1() != null) {

                                pojo = data.getItem1();
                            }
                            // Fields are filled only when the signed-in user owns the post;
                            // otherwise the fields stay empty.
                            if (data.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(data.getItem1().getOwner().getUserId())) {
                                imploadData(data.getItem1(), true);
                                progressDialog.dismiss();
                            }


                        } else {
                            // A reply other than 200 shows a general problem message and leaves
                            // the form empty.
                            new CustomToast(getActivity()).alert(getString(R.string.facing_issue));

                        }
                    }

                    @Override
                    public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                        // A network failure logs the cause, dismisses the dialog and shows the
                        // same message as an error reply.
                        Log.e("PostDetailIssue", t.toString());
                        progressDialog.dismiss();
                        new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                    }
                });

        return pojo;
    }

}
