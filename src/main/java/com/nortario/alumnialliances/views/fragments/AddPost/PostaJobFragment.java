/*
 * Drives the form for creating, editing and drafting a recruitment post. It wires text fields,
 * autocomplete boxes and three bottom-sheet pickers, gathers their values into a PostaJobPojoApi,
 * and sends that through the postajob service call as either a draft or a published post. When the
 * view is created, initView chooses how to prefill the form: from a serialized post in the
 * fragment arguments, from a post fetched by slug (draft or edit mode), or from the user's profile
 * industry and address for a fresh post. Shared selection fields hold the user's choices;
 * listeners update them, validationMessage checks them and createpostaJobPojoApi reads them. While
 * resumed and not editing, a Handler autosaves every 100 seconds, and each successful save keeps
 * the returned post id so later saves target the same post.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.CompanyItemsPostJob;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.PostaJobPojoApi;
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;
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
import com.nortario.alumnialliances.views.adapter.PositionAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomTypePositionAdapter;
import com.nortario.alumnialliances.views.adapters.BottomWorkExpAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for the logo upload, save-as-draft and Post controls in onClick, and focus
 * changes of the text fields in onFocusChange. onFocusChange collapses every bottom sheet and
 * shows the text cursors again.
 */
public class PostaJobFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    private RadioGroup radioGroup;
    private RecyclerView recyclerView, recyclerView1;
    /**
     * Counters under the headline, description and about-company fields. Each shows the current
     * length against a fixed figure of 120 or 2000 characters and is rewritten by that field's
     * text watcher.
     */
    AATextView charlimit_headline, charlimit_details, charlimit_Company_detail;
    private AAEditText headline, moredetails, Benefits, minSalary, maxSalary, aboutComapny, phoneNo, wesite;
    View mView;
    private ImageView UploadLogo;
    private AppCompatAutoCompleteTextView companyName, currentPosition, keyword, location;
    private AATextView done, uploadTextview, savepublish, workExperiences, typePosotion, industryId, post;
    private Toolbar toolbar;
    private KeywordAdapter adapter1;
    AATextView empty_text;
    TextView toolbarTitle;
    private CompanyAdapter companyAdapter;
    private PositionAdapter positionAdapter;
    /**
     * Request code passed with the storage permission request when the logo control is tapped and
     * permission is not yet granted.
     */
    private static final int REQUEST_CODE = 9876;
    /**
     * behavior drives the industry sheet, behavior1 the job-type sheet and workBehaviour the
     * work-experience sheet. Opening one of them from this fragment collapses the other two, and
     * onBackPressedWithReturn collapses all three.
     */
    BottomSheetBehavior behavior, behavior1, workBehaviour;
    BottomSheetListView listView, listView1, workListView;
    /**
     * experiences is an index into experienceOptions and is also the value sent as the experience.
     * min and max hold the salaries from the last successful convertText parse, and
     * createpostaJobPojoApi sends those rather than the field text.
     */
    int experiences, min, max;
    /**
     * Set by a dropdown pick, by the company-name debounce or by imploadData. validationMessage
     * only checks that it is non-null, so a typed company name passes once the debounce has run.
     */
    CompanyItems selectCompanyName;
    /**
     * Replaced by a new PositionItems holding the typed text on every edit of currentPosition.
     * Free text therefore counts as a position, and the field is only reported empty if it was
     * never touched or loaded.
     */
    PositionItems selectPositionName = null;
    TypePositionPojo selectTypePosition;
    ArrayList<TypePositionPojo> typePositionList;
    /**
     * Logos returned by the upload call. Its first entry replaces the company logo in the request,
     * and a non-null value satisfies the logo check in validationMessage.
     */
    ArrayList<Logo> responseData;
    String slug_url;
    /**
     * The post being edited or prefilled. Besides filling the form, its contact id and, on the
     * draft path, its post id are read again by createpostaJobPojoApi when a request is built.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    /**
     * Post id sent with every save. It is 0 until imploadData or a successful autosave sets it, so
     * the first autosave of a fresh post sends 0 and later ones send the id the server returned.
     */
    int postId = 0;
    Handler handler = new Handler();
    /**
     * Saves the form as a draft every 100000 ms (100 seconds) and re-posts itself after each run.
     * onResume starts the chain, and onPause, onStop and onDestroy remove it from the same
     * handler.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()) {
                handler.postDelayed(this, 100000);
                return;
            }
            // Builds the request from the same form state the Post button uses, but with isDraft
            // true and without validationMessage, so an incomplete form can still be stored.
            PostaJobPojoApi pojoApi = createpostaJobPojoApi();
            pojoApi.setIsDraft(true);
            RetrofitInitialization.getAAService().postajob(PreferenceManger.getStringValue("access_token"), pojoApi).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    // Only a 200 reply that has a body and an item stores the id and shows the
                    // toast. Errors and failures are ignored, and the chain carries on with the
                    // next scheduled run.
                    if (response.code() == 200 && response.body() != null && response.body().getItem1() != null) {
                        // Keeping the returned id means the next createpostaJobPojoApi call sends
                        // it, so later autosaves, drafts and the final publish address the post
                        // this save created.
                        postId = response.body().getItem1().getPostId();
                        new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                    }

                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });
            // Rescheduled without waiting for the reply, so runs stay 100 seconds apart even when
            // a request is slow or fails.
            handler.postDelayed(this, 100000);
        }
    };
    /**
     * Industries currently chosen. UpadateIndustryRecyclerView rebuilds this list from the
     * selected flags in allIndustry whenever that list exists, so the flags are what finally
     * decide the choice.
     */
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    /**
     * Chosen keywords in chip order. selected_keyword_copy holds the same names at the same
     * positions, so a chip tap can remove by one index from both lists.
     */
    ArrayList<KeywordItem> selectkeyword = new ArrayList<>();
    ArrayList<LocationsItem> locationsItems1 = new ArrayList<>();
    LocationsItem locationsItem1 = new LocationsItem();
    /**
     * Locations sent with the post. The location text watcher clears it on every edit, and it is
     * refilled when a prediction is resolved, a post is loaded or the profile address is applied.
     */
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    private TextInputLayout annualSalaryInput, typePostionInput, headInput, summaryInput, workInput, industryInput, companyInput, logoInput, positionInput, locationInput, websiteInput, abtCompanyInput;
    /**
     * All industries with selected flags marking the current choice. It is null until callIndustry
     * replies, unless imploadData with loadAll sets it first to the post's own industries.
     */
    ArrayList<IndustryType> allIndustry;
    /**
     * Set when a company logo is loaded from a post or when the company-name debounce settles.
     * Either way it lets validationMessage accept the logo step without an upload.
     */
    boolean is_data = false;
    /**
     * Company-name debounce settings. afterTextChanged records last_text_edit and posts
     * input_finish_checker delay milliseconds later, and the checker compares the clock against
     * that time.
     */
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * Used only by the company-name debounce, so onTextChanged can cancel a pending check without
     * touching the autosave chain on handler.
     */
    Handler handler1 = new Handler();
    /**
     * Set only on the two slug paths in initView (draft and edit). It keeps onResume from starting
     * autosave and picks the changes-done toast after publishing.
     */
    boolean isEdit = false;
    /**
     * predictionList collects each Places reply. predictionList_clone backs the location
     * suggestion adapter, and the clicked position indexes into it.
     */
    private ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    private ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    /**
     * The index is the experience value: position 0 is Fresher, 3 is 3+ Years, and the last
     * position, 16, is 20+ Years. imploadData maps a stored index back to its label the same way.
     */
    String[] experienceOptions = {"Fresher", "1+ Year", "2+ Years", "3+ Years", "4+ Years", "5+ Years", "6+ Years", "7+ Years", "8+ Years", "9+ Years", "10+ Years", "11+ Years", "12+ Years", "13+ Years", "14+ Years", "15+ Years", "20+ Years"};
    /**
     * Reused by every createpostaJobPojoApi call, which rewrites its fields before each send.
     * jobTypeId is the exception: it keeps its earlier value when a type label shows but
     * selectTypePosition is null.
     */
    PostaJobPojoApi postaJobPojoApi = new PostaJobPojoApi();
    /**
     * Set once a location prediction is picked. While it stays false, validationMessage repeats
     * its empty-location check at the end.
     */
    boolean locationError = false;
    /**
     * Names used to detect a duplicate when a comma closes a typed keyword. Suggestion picks and
     * loaded keywords are appended here too.
     */
    ArrayList<String> selected_keyword_copy = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView has to run after inflation because it looks up every view in mView. It also
        // starts the network loads and the prefill, so those begin as the view is created.
        mView = inflater.inflate(R.layout.add_post_a_job_layout, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The close icon delegates to the activity's onBackPressed when an activity is attached.
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        toolbarTitle.setText(getString(R.string.new_post_job_title));
        toolbarTitle.setSelected(true);
        AppConstant.isback_post = true;
        return mView;
    }

    /**
     * Returns false only when no activity is attached or when all three sheets are already
     * collapsed. Otherwise it collapses all three and returns true, so the first back press closes
     * an open picker.
     */
    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && behavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED && workBehaviour.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return false;
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autosave stops whenever the fragment pauses, and onResume starts a fresh 100 second
        // countdown instead of resuming the old one.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isEdit was set in initView, which runs from onCreateView before onResume, so posts
        // opened by slug never autosave. The path that loads a serialized post from the arguments
        // leaves isEdit false and does autosave.
        if (!isEdit) {
            handler.postDelayed(autosave, 100000);
            //Only enable auto-save mode for fresh posts.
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
     * Binds every view and installs the listeners, then starts the industry and job-type loads and
     * picks one prefill path. Views referenced inside listeners, such as behavior1 or keyword, are
     * assigned later in this method but before any listener can fire.
     */
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        annualSalaryInput = mView.findViewById(R.id.annualSalaryInput);
        headInput = mView.findViewById(R.id.headInput);
        summaryInput = mView.findViewById(R.id.summaryInput);
        workInput = mView.findViewById(R.id.workInput);
        companyInput = mView.findViewById(R.id.companyInput);
        positionInput = mView.findViewById(R.id.positionInput);
        industryInput = mView.findViewById(R.id.industryInput);
        logoInput = mView.findViewById(R.id.logoInput);
        typePostionInput = mView.findViewById(R.id.typePositionInput);
        locationInput = mView.findViewById(R.id.locationInput);
        websiteInput = mView.findViewById(R.id.websiteInput);
        abtCompanyInput = mView.findViewById(R.id.abtCompanyInput);
        phoneNo = mView.findViewById(R.id.phoneNo);
        wesite = mView.findViewById(R.id.website);
        Benefits = mView.findViewById(R.id.Benefit);
        aboutComapny = mView.findViewById(R.id.aboutCompany);
        headline = mView.findViewById(R.id.headline);
        moredetails = mView.findViewById(R.id.moredetails);
        uploadTextview = mView.findViewById(R.id.uploadText);
        uploadTextview.setOnClickListener(this);
        minSalary = mView.findViewById(R.id.minSalary);
        maxSalary = mView.findViewById(R.id.maxSalary);
        empty_text = mView.findViewById(R.id.empty_text);
        charlimit_headline = mView.findViewById(R.id.charlimit_headline);
        charlimit_details = mView.findViewById(R.id.charlimit_Details);
        charlimit_Company_detail = mView.findViewById(R.id.charlimit_Company_detail);
        // Counters start at 0 and are rewritten by the watchers added further down. For example, a
        // headline of 11 characters shows 11 of 120; the limit figure is only displayed here, not
        // enforced.
        charlimit_headline.setText(Html.fromHtml("<b>0</b> " + "of" +
                " " + "<b>120</b>" + " characters"));
        charlimit_details.setText(Html.fromHtml("<b>0</b> " + "of" +
                " " + "<b>2000</b>" + " characters"));
        charlimit_Company_detail.setText(Html.fromHtml("<b>0</b> " + "of" +
                " " + "<b>2000</b>" + " characters"));
        // While the description has focus, the parent is told not to intercept touches so drags
        // act on the field itself. A scroll event hands interception back to the parent and is
        // consumed.
        moredetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (moredetails.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
        // Same touch handling as the description field, applied to the about-company text.
        aboutComapny.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (aboutComapny.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        // Work-experience picker. The clicked position becomes experiences, so tapping 5+ Years
        // stores 5 and that number is later sent as the experience.
        workListView = mView.findViewById(R.id.work_Experiences);
        workListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                experiences = position;
                workExperiences.setText(experienceOptions[experiences]);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Cursors hidden when the sheet opened are shown again, and the field's error is
                // cleared.
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                workInput.setError(null);
            }
        });
        View bottomSheetWD = mView.findViewById(R.id.bottom_work_experiences);
        workBehaviour = BottomSheetBehavior.from(bottomSheetWD);
        workExperiences = mView.findViewById(R.id.workExperiences);
        workExperiences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter built from experienceOptions is set each time the label is tapped.
                workListView.setAdapter(new BottomWorkExpAdapter(getActivity(), experienceOptions));
                AppConstant.hideKeyboard(getActivity());
                // The keyboard is hidden first. After 1000 ms, all text cursors are hidden and
                // this sheet expands while the other two collapse.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        location.setCursorVisible(false);
                        minSalary.setCursorVisible(false);
                        maxSalary.setCursorVisible(false);
                        Benefits.setCursorVisible(false);
                        aboutComapny.setCursorVisible(false);
                        wesite.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        workBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        // Tapping the surrounding input layout opens the same sheet after the same delay, but it
        // does not set a new adapter first.
        workInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        location.setCursorVisible(false);
                        minSalary.setCursorVisible(false);
                        maxSalary.setCursorVisible(false);
                        Benefits.setCursorVisible(false);
                        aboutComapny.setCursorVisible(false);
                        wesite.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        workBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        currentPosition = mView.findViewById(R.id.currentPosition);
        // A dropdown pick stores the adapter's PositionItems and hides the soft keyboard if a view
        // has focus.
        currentPosition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPositionName = (PositionItems) parent.getAdapter().getItem(position);
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getActivity().
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        positionAdapter = new PositionAdapter(getActivity(), R.layout.autocomplete_row);
        currentPosition.setAdapter(positionAdapter);
        currentPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit replaces the selection with a PositionItems named by the typed text,
                // and the field's error is cleared.
                selectPositionName = new PositionItems();
                selectPositionName.setName(s.toString());
                positionInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Job-type picker. The clicked TypePositionPojo becomes selectTypePosition, its type is
        // shown as the label, and the sheet collapses with cursors restored.
        listView1 = mView.findViewById(R.id.type_position);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTypePosition = (TypePositionPojo) parent.getAdapter().getItem(position);
                typePosotion.setText(selectTypePosition.getType());
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                typePostionInput.setError(null);
            }
        });
        View bottomSheetTD = mView.findViewById(R.id.bottom_type_position);
        behavior1 = BottomSheetBehavior.from(bottomSheetTD);
        typePosotion = mView.findViewById(R.id.typePosition);
        typePosotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before opening, whatever the adapter reports as selected is read back into
                // selectTypePosition. No adapter exists until callTypeofPosition has replied.
                if (listView1.getAdapter() != null) {
                    selectTypePosition = ((BottomTypePositionAdapter) (listView1.getAdapter())).getSelectedTyepPosition();
                }
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        location.setCursorVisible(false);
                        minSalary.setCursorVisible(false);
                        maxSalary.setCursorVisible(false);
                        Benefits.setCursorVisible(false);
                        aboutComapny.setCursorVisible(false);
                        wesite.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);

            }
        });
        // Tapping the layout opens the same sheet after the same delay, but skips reading the
        // adapter's selection.
        typePostionInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        location.setCursorVisible(false);
                        minSalary.setCursorVisible(false);
                        maxSalary.setCursorVisible(false);
                        Benefits.setCursorVisible(false);
                        aboutComapny.setCursorVisible(false);
                        wesite.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });

        keyword = mView.findViewById(R.id.keyword);
        // A picked suggestion is appended to both keyword lists, the field is cleared and the
        // chips are redrawn.
        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectkeyword.add((KeywordItem) parent.getAdapter().getItem(position));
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
                String text = s.toString().trim();
                // Example: typing java, adds a chip named java and empties the field, and typing
                // java, again takes the second branch, which only empties the field. A lone comma
                // empties the field without adding a chip, either because the length check fails
                // or through the second branch.
                if (text.length() != 0) {
                    // A trailing comma turns the typed text into a keyword chip
                    if (text.charAt(text.length() - 1) == ',' && !selected_keyword_copy.contains(AppConstant.removeLastChar(text))) {
                        if (text.length() > 1) {
                            KeywordItem item = new KeywordItem();
                            item.setName(text.substring(0, text.length() - 1));
                            selectkeyword.add(item);
                            selected_keyword_copy.add(item.getName());
                        }
                        keyword.clearListSelection();
                        // Setting empty text runs this watcher again with an empty string, which
                        // the length check ignores.
                        keyword.setText("");
                        UpadateRecyclerView(false);
                    } else if (text.charAt(text.length() - 1) == ',') {
                        keyword.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter1 = new KeywordAdapter(getActivity(), R.layout.autocomplete_row,
                selectkeyword);
        keyword.setAdapter(adapter1);//setting the adapter data into the AutoCompleteTextView
        // Keyword chips use a flexbox layout manager so they wrap across rows.
        recyclerView = (RecyclerView) mView.findViewById(R.id.tagsRecyclerView);
        FlexboxLayoutManager staggeredGridLayoutManager = new FlexboxLayoutManager(getActivity());
        staggeredGridLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        staggeredGridLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // First draw, with no keywords chosen yet.
        UpadateRecyclerView(false);
        post = mView.findViewById(R.id.post);
        post.setOnClickListener(this);

        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        location = mView.findViewById(R.id.location);


        // The adapter reads predictionList_clone, which searchLocation refills before notifying
        // the adapter.
        final PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(), R.layout.location_autocomplete_row, predictionList_clone);
        location.setAdapter(placesAdapter);
        location.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resolving only happens when a prediction list exists. locationError is set so
                // validationMessage skips its final empty-location check.
                if (predictionList_clone.size() > 0) {
                    locationError = true;
                    getAddressLatLong(predictionList_clone.get(position));
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getActivity().
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                locationInput.setError(null);
            }
        });
        location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops previously resolved locations, so the post carries a location
                // only after a prediction is picked again. Text that contains a comma is not sent
                // to Places.
                locationsItems.clear();
                if (!s.toString().contains(","))
                    searchLocation(s.toString(), placesAdapter);
                locationInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        done = mView.findViewById(R.id.done);
        // Done on the industry sheet copies the adapter's selection into selectindustry, collapses
        // the sheet and restores cursors. UpadateIndustryRecyclerView then rebuilds selectindustry
        // from the flags in allIndustry.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectindustry = ((BottomIndustryAdapter) (listView.getAdapter())).getSelectindustry();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                UpadateIndustryRecyclerView();
            }
        });
        listView = mView.findViewById(R.id.list_item);
        recyclerView1 = (RecyclerView) mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager staggeredGridLayoutManager1 = new FlexboxLayoutManager(getActivity());
        staggeredGridLayoutManager1.setFlexDirection(FlexDirection.ROW_REVERSE);
        staggeredGridLayoutManager1.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView1.setLayoutManager(staggeredGridLayoutManager1);
        // Drawn before allIndustry exists; with a null list this only shows an empty chip row and
        // clears the industry error.
        UpadateIndustryRecyclerView();
        View bottomSheet = mView.findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        industryId = mView.findViewById(R.id.industryId);
        // Opens the industry sheet the same way as the other pickers: the keyboard is hidden, then
        // after 1000 ms cursors are hidden and this sheet expands while the others collapse.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        location.setCursorVisible(false);
                        minSalary.setCursorVisible(false);
                        maxSalary.setCursorVisible(false);
                        Benefits.setCursorVisible(false);
                        aboutComapny.setCursorVisible(false);
                        wesite.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        location.setCursorVisible(false);
                        minSalary.setCursorVisible(false);
                        maxSalary.setCursorVisible(false);
                        Benefits.setCursorVisible(false);
                        aboutComapny.setCursorVisible(false);
                        wesite.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        toolbar = mView.findViewById(R.id.my_toolbar);
        companyName = mView.findViewById(R.id.companyName);
        // A pick stores the CompanyItems and, when it has a logo, loads that logo with Glide in
        // place of the upload prompt. The keyboard is then hidden.
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCompanyName = (CompanyItems) parent.getAdapter().getItem(position);
                if (selectCompanyName.getLogo() != null) {
                    RequestOptions options = new RequestOptions();
                    Glide.with(getActivity())
                            .load(selectCompanyName.getLogo().getUrl())
                            .apply(options)
                            .into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadTextview.setVisibility(View.GONE);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getActivity().
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        companyAdapter = new CompanyAdapter(getActivity(), R.layout.autocomplete_row);
        companyName.setAdapter(companyAdapter);
        // Builds a company from the typed name once typing has paused
        final Runnable input_finish_checker = new Runnable() {
            public void run() {
                // Example: a last edit at t=10000 ms posts the check for t=11000, and 11000 >
                // 10500, so it proceeds. A later keystroke cancels the pending check in
                // onTextChanged and posts a new one.
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    // When the text still equals the chosen company's name, as after a dropdown
                    // pick or imploadData, that company is kept with its id and logo.
                    if (selectCompanyName != null && companyName.getText().toString().equals(selectCompanyName.getName())) {
                        is_data = true;
                        return;
                    }
                    selectCompanyName = new CompanyItems();
                    // Otherwise a new company is built from the typed name and the first selected
                    // industry. In edit mode it also keeps the loaded post's company logo.
                    if (isEdit) {
                        selectCompanyName.setLogo(pojo.getCompany() != null ? pojo.getCompany().getLogo() : null);
                        selectCompanyName.setName(companyName.getText().toString());
                        if (selectindustry.size() > 0) {
                            selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                        }
                    } else {
                        selectCompanyName.setName(companyName.getText().toString());
                        if (selectindustry.size() > 0) {
                            selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                        }
                    }
                    // is_data lets validationMessage accept the logo step for a company built from
                    // typed text.
                    is_data = true;
                }
            }
        };
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels any pending debounce check before afterTextChanged
                // schedules a new one.
                handler1.removeCallbacks(input_finish_checker);
                companyInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field schedules no check, so selectCompanyName keeps its last
                // value.
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(input_finish_checker, delay);
                }
            }
        });
        UploadLogo = mView.findViewById(R.id.uploadLogo);
        UploadLogo.setOnClickListener(this);
        // No is the default for remote work until imploadData loads a post that says otherwise.
        radioGroup = (RadioGroup) mView.findViewById(R.id.radio_group);
        radioGroup.check(R.id.radio_no);
        // Shared by both salary fields; each keystroke re-parses the pair and re-checks their
        // order.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                convertText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        minSalary.addTextChangedListener(textWatcher);
        maxSalary.addTextChangedListener(textWatcher);
        // Both lookups are asynchronous. callIndustry flags industries already in selectindustry
        // when it replies, and imploadData flags them in allIndustry if that list has arrived, so
        // the industry choice survives either order.
        callIndustry();
        callTypeofPosition();
        // args are the hosting activity's intent extras. Fragment arguments take priority over
        // them in the branch below.
        Bundle args = getActivity().getIntent().getExtras();
        // A serialized post in the arguments is loaded in full, and isEdit is not set on this
        // path.
        if (getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);
            }
        } else if (AppConstant.isFromDraftPost) {
            // Draft path: the post is fetched by slug with the Post and save-as-draft controls
            // kept. createpostaJobPojoApi later sends the fetched post's id.
            isEdit = true;
            slug_url = args.getString("slug_url");
            getPostDetails(slug_url);
        } else if (args != null && args.getString("slug_url") != null) {
            // Edit path: the post is fetched by slug, Post is relabelled Update, and the draft
            // control and empty_text are hidden.
            isEdit = true;
            slug_url = args.getString("slug_url");
            getPostDetails(slug_url);
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            empty_text.setVisibility(View.GONE);
            savepublish.setVisibility(View.GONE);
        } else {
            // Fresh post: the user's profile supplies a default industry and location.
            callgetUserProfile();
        }
        // Every focused field collapses all sheets and shows the cursors again through
        // onFocusChange.
        typePosotion.setOnFocusChangeListener(this);
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        companyName.setOnFocusChangeListener(this);
        keyword.setOnFocusChangeListener(this);
        currentPosition.setOnFocusChangeListener(this);
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        Benefits.setOnFocusChangeListener(this);
        minSalary.setOnFocusChangeListener(this);
        maxSalary.setOnFocusChangeListener(this);
        aboutComapny.setOnFocusChangeListener(this);
        wesite.setOnFocusChangeListener(this);
        phoneNo.setOnFocusChangeListener(this);
        Benefits.setOnFocusChangeListener(this);
        // The counter is updated in afterTextChanged, and the headline error is cleared in
        // onTextChanged.
        headline.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                charlimit_headline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> " + "of" +
                        " " + "<b>120</b>" + " characters"));
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                headInput.setError(null);
            }
        });
        moredetails.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                charlimit_details.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> " + "of" +
                        " " + "<b>2000</b>" + " characters"));
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                summaryInput.setError(null);

            }
        });
        aboutComapny.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                charlimit_Company_detail.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> " + "of" +
                        " " + "<b>2000</b>" + " characters"));
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                abtCompanyInput.setError(null);

            }
        });
        // Clicks on the text fields and their input layouts collapse every sheet and show the
        // cursors, undoing what opening a sheet did.
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        summaryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        moredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        Benefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        companyInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        positionInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        currentPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                location.setCursorVisible(true);
                minSalary.setCursorVisible(true);
                maxSalary.setCursorVisible(true);
                Benefits.setCursorVisible(true);
                aboutComapny.setCursorVisible(true);
                wesite.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Blocks parent interception when a gesture starts on the headline and releases it on
        // ACTION_UP. Returning false leaves the field's normal touch handling in place.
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
     * Runs for both gaining and losing focus, since hasFocus is not checked.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        headline.setCursorVisible(true);
        moredetails.setCursorVisible(true);
        keyword.setCursorVisible(true);
        companyName.setCursorVisible(true);
        currentPosition.setCursorVisible(true);
        location.setCursorVisible(true);
        minSalary.setCursorVisible(true);
        maxSalary.setCursorVisible(true);
        Benefits.setCursorVisible(true);
        aboutComapny.setCursorVisible(true);
        wesite.setCursorVisible(true);
        phoneNo.setCursorVisible(true);
    }

    /**
     * Parses both salaries into min and max once both fields have text. A value that fails to
     * parse leaves the earlier number in place; for example, 12 followed by 12.5 keeps min at 12.
     */
    private void convertText() {

        if (!minSalary.getText().toString().isEmpty() && !maxSalary.getText().toString().isEmpty()) {
            try {
                min = Integer.parseInt(minSalary.getText().toString());
                max = Integer.parseInt(maxSalary.getText().toString());
            } catch (NumberFormatException nfe) {
                Log.e("number", "not a number");
            }
            // Example: a minimum of 50000 and a maximum of 40000 put the error on maxSalary. The
            // error is not cleared here when the order becomes valid.
            if (max < min) {
                maxSalary.setError("Minimum salary cannot be greater than maximum salary", null);
            }
        }
    }

    /**
     * Copies a post into the form. With loadAll true it fills every field; with false, the profile
     * prefill, it sets the industry, company, position, summary and location that are present,
     * then flags the industry in allIndustry if that list has loaded.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean loadAll) {
        // Later saves send this id, so changes go to the loaded post.
        postId = pojo.getPostId();
        if (pojo.getIndustries() != null && pojo.getIndustries().size() > 0) {
            // Only the post's first industry seeds selectindustry here.
            selectindustry.add(pojo.getIndustries().get(0));
        }
        if (pojo.getCompany() != null) {
            // setText starts the company debounce. selectCompanyName is set just below, well
            // before the 1000 ms check runs, so the check finds matching names and keeps this
            // company with its id and logo.
            companyName.setText(pojo.getCompany().getName());
            selectCompanyName = new CompanyItems();
            selectCompanyName.setName(pojo.getCompany().getName());
            selectCompanyName.setId(pojo.getCompany().getId());
            selectCompanyName.setLogo(pojo.getCompany().getLogo());

            if (pojo.getCompany().getLogo() != null) {
                RequestOptions options = new RequestOptions();
                if (getActivity() != null) {
                    Glide.with(getActivity())
                            .load(pojo.getCompany().getLogo().getUrl())
                            .apply(options)
                            .into(UploadLogo);
                    // A logo loaded from the post counts as uploaded for validation.
                    is_data = true;
                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadTextview.setVisibility(View.GONE);
                }
            }


        }
        if (pojo.getJobDetails() != null) {
            currentPosition.setText(pojo.getJobDetails().getDesignation());
            selectPositionName = new PositionItems();
            selectPositionName.setName(pojo.getJobDetails().getDesignation());
        }
        if (pojo.getSummary() != null) {
            moredetails.setText(pojo.getSummary());
            charlimit_details.setText(Html.fromHtml("<b>" + pojo.getSummary().length() + "</b> " + "of" +
                    " " + "<b>2000</b>" + " characters"));
        }
        // Shows one of the first location's address fields as text, then records that location as
        // the one to send.
        if (pojo.getLocations() != null && pojo.getLocations().size() > 0) {
            String formattedAddress = "";
            if (pojo.getLocations().get(0).getLocation() == null) {
                formattedAddress = (pojo.getLocations().get(0).getFormattedAddress());
            } else if (pojo.getLocations().get(0).getFormattedAddress() == null) {
                formattedAddress = pojo.getLocations().get(0).getLocation();
            } else if (pojo.getLocations().get(0).getFormattedAddress() != null && pojo.getLocations().get(0).getLocation() != null) {
                formattedAddress = "";
            } else {
                if (pojo.getLocations().get(0).getCityName() != null) {
                    formattedAddress = formattedAddress + pojo.getLocations().get(0).getCityName();
                }
                if (pojo.getLocations().get(0).getStateName() != null) {
                    formattedAddress = formattedAddress + "," + pojo.getLocations().get(0).getStateName();

                }
                if (pojo.getLocations().get(0).getCountryName() != null) {
                    formattedAddress = formattedAddress + "," + pojo.getLocations().get(0).getCountryName();
                }
            }
            location.setText(formattedAddress);
            // Added after setText because the location watcher clears locationsItems on each
            // change; in the other order this entry would be cleared right away.
            locationsItems.add(pojo.getLocations().get(0));
        }
        if (loadAll) {
            if (pojo.getIndustries() != null) {
                // The post's own industries become allIndustry, all flagged selected. When
                // callIndustry later replies, it replaces the list with the full set and flags
                // entries by matching selectindustry ids.
                allIndustry = (ArrayList<IndustryType>) pojo.getIndustries();
                for (IndustryType item : allIndustry) {
                    item.setSelected(true);
                }
                UpadateIndustryRecyclerView();
            }
            if (pojo.getKeywords() != null) {
                UpadateRecyclerView(true);
            }
            // A positive job-detail salary wins, then the post's string salary, otherwise the
            // field is emptied. Setting the text runs convertText, so min and max follow once both
            // fields hold numbers.
            if (pojo.getJobDetails().getMinSalary() > 0) {
                minSalary.setText("" + pojo.getJobDetails().getMinSalary());
            } else if (pojo.getMinSalary() != null && pojo.getMinSalary().length() > 0) {
                minSalary.setText("" + pojo.getMinSalary());
            } else {
                minSalary.setText("");
            }
            if (pojo.getJobDetails().getMaxSalary() > 0) {
                maxSalary.setText("" + pojo.getJobDetails().getMaxSalary());
            } else if (pojo.getMaxSalary() != null && pojo.getMaxSalary().length() > 0) {
                maxSalary.setText("" + pojo.getMaxSalary());
            } else {
                maxSalary.setText("");
            }
            if (pojo.isOpenToworkRemotly()) {
                radioGroup.check(R.id.radio_yes);
            } else {
                radioGroup.check(R.id.radio_no);
            }
            if (pojo.getTitle() != null) {
                headline.setText(pojo.getTitle());
            }
            charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b> " + "of" +
                    " " + "<b>120</b>" + " characters"));
            if (pojo.getJobDetails() != null) {
                // The stored experience is an index into experienceOptions, so 3 shows 3+ Years.
                experiences = pojo.getJobDetails().getExperience();
                workExperiences.setText(experienceOptions[experiences]);
            }
            if (pojo.getJobType() != null && pojo.getJobType().getType() != null && pojo.getJobType().getType().length() > 0) {
                typePosotion.setText(pojo.getJobType().getType());
                selectTypePosition = new TypePositionPojo();
                selectTypePosition.setType(pojo.getJobType().getType());
                selectTypePosition.setId(pojo.getJobType().getId());
            }
            // Applied after the job type object, so a non-empty job-detail type name and id
            // override it.
            if (pojo.getJobDetails().getJobTypeName() != null && !pojo.getJobDetails().getJobTypeName().isEmpty()) {
                selectTypePosition = new TypePositionPojo();
                selectTypePosition.setType(pojo.getJobDetails().getJobTypeName());
                selectTypePosition.setId(pojo.getJobDetails().getJobTypeId());
                typePosotion.setText(pojo.getJobDetails().getJobTypeName());
            }
            // Benefits, and about-company below, prefer the job-detail value and fall back to the
            // post-level one.
            if (pojo.getJobDetails().getBenefits() != null && pojo.getJobDetails().getBenefits().length() > 0) {
                Benefits.setText(pojo.getJobDetails().getBenefits());
            } else {
                Benefits.setText(pojo.getBenefits());
            }
            if (pojo.getJobDetails().getAboutCompany() != null && pojo.getJobDetails().getAboutCompany().length() > 0) {
                aboutComapny.setText(pojo.getJobDetails().getAboutCompany());
                charlimit_Company_detail.setText(Html.fromHtml("<b>" + pojo.getJobDetails().getAboutCompany().length() + "</b> " + "of" +
                        " " + "<b>2000</b>" + " characters"));

            } else {
                if (pojo.getAboutCompany() != null) {
                    aboutComapny.setText(pojo.getAboutCompany());
                    charlimit_Company_detail.setText(Html.fromHtml("<b>" + pojo.getAboutCompany().length() + "</b> " + "of" +
                            " " + "<b>2000</b>" + " characters"));
                }
            }
            if (pojo.getContact() != null && pojo.getContact().getPhone() != null) {
                phoneNo.setText(pojo.getContact().getPhone());
            }
            if (pojo.getContact() != null && pojo.getContact().getWebsite() != null) {
                wesite.setText(pojo.getContact().getWebsite());
            }

        } else {
            // Profile prefill: flags the allIndustry entry whose id matches the first selected
            // industry. position starts at 0, so entry 0 is flagged when no id matches.
            if (allIndustry != null) {
                int position = 0;
                for (int i = 0; i < allIndustry.size(); i++) {
                    if (allIndustry.get(i).getId() == selectindustry.get(0).getId()) {
                        position = i;
                    }
                }
                allIndustry.get(position).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }
    }

    /**
     * Rebuilds the keyword chips and their remove handler. With isEdit true it first appends the
     * post's keywords to selectkeyword and selected_keyword_copy and draws those names; otherwise
     * it draws selectkeyword. The parameter hides the field of the same name.
     */
    private void UpadateRecyclerView(boolean isEdit) {
        ArrayList<String> chipArray = new ArrayList<>();
        if (isEdit) {
            for (String keyword : pojo.getKeywords()) {
                chipArray.add(keyword);
                KeywordItem item = new KeywordItem();
                item.setName(keyword);
                selectkeyword.add(item);
                selected_keyword_copy.add(item.getName());
            }
        } else {
            for (KeywordItem film : selectkeyword) {
                chipArray.add(film.getName());
            }
        }
        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), chipArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removing the same index from both lists keeps them aligned for later duplicate
                // checks.
                selectkeyword.remove(position);
                selected_keyword_copy.remove(position);
                UpadateRecyclerView(false);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the industry chips from allIndustry's selected flags, installs a remove handler on
     * them, and clears the industry error.
     */
    private void UpadateIndustryRecyclerView() {
        ArrayList<String> chipArray1 = new ArrayList<>();
        if (allIndustry != null) {
            // selectindustry is rebuilt from the flags, so any entry without its flag set in
            // allIndustry is dropped here.
            selectindustry.clear();
            for (IndustryType film : allIndustry) {
                if (film.isSelected()) {
                    chipArray1.add(film.getName());
                    selectindustry.add(film);
                    // The industry prompt is hidden as soon as one flagged industry is found.
                    industryId.setVisibility(View.GONE);
                }
            }
        }
        if (getActivity() != null) {
            ChipRecyclerAdapter adapter1 = new ChipRecyclerAdapter(getActivity(), chipArray1);
            adapter1.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Removes the chip's industry from selectindustry, clears its flag in
                    // allIndustry, shows the prompt again, hands the list back to the sheet
                    // adapter and redraws.
                    selectindustry.remove(position);
                    BottomIndustryAdapter mAdapter = ((BottomIndustryAdapter) (listView.getAdapter()));
                    mAdapter.notifyDataSetChanged();
                    int position1 = 0;
                    for (int i = 0; i < allIndustry.size(); i++) {
                        if (allIndustry.get(i).getName() == chipArray1.get(position)) {
                            position1 = i;
                        }
                    }
                    allIndustry.get(position1).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomIndustryAdapter) (listView.getAdapter())).setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();

                }
            });
            recyclerView1.setAdapter(adapter1);
        }
        industryInput.setError(null);
    }

    /**
     * Queries Places autocomplete limited to cities and refreshes the suggestion adapter from
     * predictionList_clone. An error reply has no body and leaves the list as it is.
     */
    public void searchLocation(String key, final PlaceAutoCompleteAdapter placesAdapter) {
        // predictionList is cleared on each call, but predictionList_clone only when a reply
        // arrives, so the dropdown keeps the previous suggestions until new ones come in.
        predictionList.clear();
        RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesData(key, AppConstant.GooglePlaceKey,
                "(cities)").enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                if (response.body() == null)
                    return;
                // Overlapping searches each append their reply to predictionList, while the clone
                // holds only the latest reply.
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
     * Handles the result of the image picker (request code SELECT_IMAGE). The picked content is copied into
     * the cache dir and then uploaded as the company logo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case SELECT_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        outputFileUri = intent.getData();
                        // Example: a display name of photos/pic.jpg becomes pic.jpg in the cache
                        // directory, because File.getName keeps only the last path part.
                        String displayName = getName(outputFileUri);
                        File f1 = new File(getActivity().getCacheDir(), displayName == null ? null : new File(displayName).getName());
                        InputStream inputStream = null;
                        OutputStream output = null;
                        // Copy the picked image into the cache directory before uploading
                        try {
                            inputStream = getActivity().getContentResolver().openInputStream(outputFileUri);
                            output = new FileOutputStream(f1);
                            // Copies in 4 KiB chunks until read returns -1 at the end of the
                            // stream.
                            final int BUFFER_SIZE = 4 * 1024;
                            byte[] buffer = new byte[BUFFER_SIZE];
                            int length;
                            while ((length = inputStream.read(buffer)) != -1) {
                                output.write(buffer, 0, length);
                            }
                            output.flush();


                        } catch (FileNotFoundException fnfe) {
                            fnfe.printStackTrace();


                        } catch (IOException ioe) {
                            ioe.printStackTrace();


                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Both streams are closed in finally whether or not the copy
                            // succeeded.
                            if (output != null) {
                                try {
                                    output.close();
                                } catch (FileNotFoundException fnfe) {
                                    fnfe.printStackTrace();

                                } catch (IOException ioe) {
                                    ioe.printStackTrace();

                                }
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        System.out.println("Gallery Image URI : " + outputFileUri);
                        // The cached copy is uploaded as the logo.
                        uploadLogoToServer(f1);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED)
                    Log.e("Cancel Image", "Image not selected");
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the content provider's query for the URI, and
     * returns null when the query gives no cursor.
     */
    public String getName(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return cursor.getString(index);

    }

    /**
     * Checks every compulsory field. It sets or clears each input layout's error so all problems
     * show together, and returns true only if every check passed.
     */
    private boolean validationMessage() {
        boolean validate = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter headline for your job opening");
            validate = false;
        } else {
            headInput.setError(null);
        }
        String lsalary = minSalary.getText().toString().trim();
        String hSalary = maxSalary.getText().toString().trim();
        String error_msg = "";
        // Missing-salary and salary errors are concatenated into one message on annualSalaryInput.
        if (lsalary.isEmpty()) {
            error_msg = error_msg + "     " + "Enter a Minimum Salary           ";
            validate = false;
        }
        if (hSalary.isEmpty()) {
            error_msg = error_msg + "Enter a Maximum Salary";
            validate = false;
        }
        // Both salaries must be whole numbers of up to 9 digits (so within int range) before they
        // are compared; other text, such as a decimal, gets its own error instead of reaching
        // Integer.parseInt.
        if (!lsalary.isEmpty() && !hSalary.isEmpty() && (!lsalary.matches("[0-9]{1,9}") || !hSalary.matches("[0-9]{1,9}"))) {
            error_msg = error_msg + "Enter salaries as whole numbers";
            validate = false;
        } else if (!lsalary.isEmpty() && !hSalary.isEmpty() && Integer.parseInt(lsalary) > (Integer.parseInt(hSalary))) {
            error_msg = error_msg + "Mininum salary cannot be greater than maximum salary";
            validate = false;
        }
        if (!error_msg.isEmpty()) {
            annualSalaryInput.setError(error_msg);
        } else {
            annualSalaryInput.setError(null);
        }

        if (moredetails.getText().toString().trim().isEmpty()) {
            summaryInput.setError("Enter job description");
            validate = false;
        } else {
            summaryInput.setError(null);
        }
        if (selectindustry.size() == 0) {
            industryInput.setError("  Select an industry");
            validate = false;
        } else {
            industryInput.setError(null);
        }
        // Any typed company passes once the debounce has run, since the debounce creates
        // selectCompanyName.
        if (selectCompanyName == null) {
            companyInput.setError("Enter company name");
            validate = false;
        } else {
            companyInput.setError(null);
        }
        if (selectPositionName == null) {
            positionInput.setError("Select job position");
            validate = false;
        } else {
            positionInput.setError(null);
        }
        if (selectTypePosition == null) {
            typePostionInput.setError("  Select type of job");
            validate = false;
        } else {
            typePostionInput.setError(null);
        }
        // Empty until a prediction resolves or a post or profile location is loaded; any edit of
        // the location text clears it again.
        if (locationsItems.size() == 0) {
            locationInput.setError("Enter Location(City Name)");
            validate = false;
        } else {
            locationInput.setError(null);
        }
        if (aboutComapny.getText().toString().trim().isEmpty()) {
            abtCompanyInput.setError("Enter company details");
            validate = false;
        } else {
            abtCompanyInput.setError(null);
        }
        // workExperiences stays empty until a sheet pick or imploadData sets its text.
        if (workExperiences.getText().toString().trim().isEmpty()) {
            workInput.setError("  Enter minimum work experience");
            validate = false;
        } else {
            workInput.setError(null);
        }
        String website = wesite.getText().toString().trim();
        // Accepts an optional http or https prefix, then either a host of lowercase letters,
        // digits, dots and hyphens ending in a dot and 2 to 15 letters or dots, or a run of digits
        // and dots, then optional path parts. An empty field fails, so a website is required, and
        // String.matches is case-sensitive, so uppercase host letters fail.
        String Pattern = "(https?:\\/\\/)?([\\da-z\\.-]+\\.[a-z\\.]{2,15}|[\\d\\.]+)([\\/:?=&#_]{1}[\\da-z\\.-]+)*[\\/\\?]?";
        if (!wesite.getText().toString().trim().matches(Pattern)) {
            websiteInput.setError("Please enter company's website");
            validate = false;
        } else {
            websiteInput.setError(null);
        }
        // Passes when a logo was uploaded (responseData) or when is_data was set by a loaded logo
        // or the company debounce.
        if (responseData == null && !is_data) {
            logoInput.setError("   Upload a logo");
            validate = false;
        } else {
            logoInput.setError(null);
        }
        // Repeats the empty-location check unless a prediction was picked during this session.
        if (!locationError) {
            if (locationsItems.size() <= 0) {
                locationInput.setError("Enter Location(City Name)");
                validate = false;
            }
        }
        return validate;
    }

    /**
     * Saving as a draft needs only a headline.
     */
    private boolean saveAndPublishValidation() {
        boolean validate = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter headline for your job opening");
            validate = false;
        }

        return validate;
    }

    /**
     * Builds the request from the current form state by writing into the shared postaJobPojoApi.
     * Callers set isDraft on the result afterwards.
     */
    private PostaJobPojoApi createpostaJobPojoApi() {
        Contact contact = new Contact();
        // isFromDraftPost is used up by the first build: that call sends the fetched draft's post
        // id and clears the flag, and later calls send postId, which imploadData set to the same
        // id.
        if (AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost = false;
            postaJobPojoApi.setId(pojo.getPostId());
        } else {
            postaJobPojoApi.setId(postId);
        }
        postaJobPojoApi.setAboutCompany(aboutComapny.getText().toString().trim());
        postaJobPojoApi.setTitle(headline.getText().toString().trim());
        postaJobPojoApi.setBenefits(Benefits.getText().toString().trim());
        postaJobPojoApi.setSummary(moredetails.getText().toString().trim());
        ArrayList<Integer> industry = new ArrayList<>();
        for (IndustryType type : selectindustry) {
            industry.add(type.getId());
        }
        postaJobPojoApi.setIndustries(industry);
        CompanyItemsPostJob postJob = new CompanyItemsPostJob();
        // A chosen or typed company is copied field by field. With no company, a name and industry
        // are sent only when an industry is chosen.
        if (selectCompanyName != null) {
            postJob.setCompanyTypeId(selectCompanyName.getCompanyTypeId());
            postJob.setCompanyTypeName(selectCompanyName.getCompanyTypeName());
            postJob.setCoverPhotos(selectCompanyName.getCoverPhotos());
            postJob.setId(selectCompanyName.getId());
            postJob.setIndustryId(selectCompanyName.getIndustryId());
            postJob.setIsDeleted(selectCompanyName.isIsDeleted());
            postJob.setLogo((selectCompanyName.getLogo()));
            postJob.setLogoId(selectCompanyName.getLogoId());
            postJob.setName(selectCompanyName.getName());
            postJob.setTagLine((selectCompanyName.getTagLine()));
        } else if (selectindustry.size() > 0) {
            postJob.setName(companyName.getText().toString());
            postJob.setIndustryId(selectindustry.get(0).getId());
        }

        // An uploaded logo overrides the company's own.
        if (responseData != null)
            postJob.setLogo(responseData.get(0));
        postaJobPojoApi.setCompany(postJob);
        if (selectPositionName != null) {
            postaJobPojoApi.setDesignation((selectPositionName.getName()));
        } else {
            postaJobPojoApi.setDesignation(currentPosition.getText().toString());

        }
        // Example: the keywords java and kotlin give java,kotlin, one keyword gives its name, and
        // none gives an empty string.
        String result = "";
        if (selectkeyword.size() != 0) {
            if (selectkeyword.size() > 1) {
                for (int i = 0; i < selectkeyword.size(); i++) {
                    result = result + (selectkeyword.get(i)).getName();
                    if (i != selectkeyword.size() - 1) {
                        result = result + ",";
                    }
                }
            } else {
                result = selectkeyword.get(0).getName();
            }
        }
        postaJobPojoApi.setKeywords(result);
        // Salaries come from the last convertText parse, not from the fields, and stay 0 if the
        // pair was never parsed.
        postaJobPojoApi.setMinSalary(String.valueOf(min));
        postaJobPojoApi.setMaxSalary(String.valueOf(max));
        postaJobPojoApi.setLocations(locationsItems);
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_yes) {
            postaJobPojoApi.setOpenToWorkRemotely(true);
        } else {
            postaJobPojoApi.setOpenToWorkRemotely(false);
        }
        postaJobPojoApi.setPostTypeCode("recruitment");
        // An empty label sends a null job type. Otherwise the selection's id is sent as a string
        // when a selection exists.
        if (typePosotion.getText().toString().isEmpty()) {
            postaJobPojoApi.setJobTypeId(null);
        } else {
            if (selectTypePosition != null)
                postaJobPojoApi.setJobTypeId(Integer.toString(selectTypePosition.getId()));
        }

        // The index is sent as the experience: 5+ Years becomes 5 and 20+ Years becomes 16.
        postaJobPojoApi.setExperience(String.valueOf(experiences));
        contact.setWebsite(wesite.getText().toString());
        contact.setPhone(phoneNo.getText().toString());
        contact.setEmail(null);
        // Reuses the loaded post's contact id when that id is zero or more.
        if (pojo.getContact() != null) {
            if (pojo.getContact().getId() == 0 || pojo.getContact().getId() > 0) {
                contact.setId(pojo.getContact().getId());
            }
        }
        postaJobPojoApi.setContact(contact);
        return postaJobPojoApi;
    }

    /**
     * One progress dialog is created per click. It is shown only on the save and post paths.
     */
    @Override
    public void onClick(View v) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        switch (v.getId()) {
            case R.id.uploadText:
            case R.id.uploadLogo:
                // The picker opens only on API 23 and above once storage permission is granted.
                // Without permission, it is requested with REQUEST_CODE; below API 23 this case
                // does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (getActivity().checkSelfPermission(Manifest.permission.
                            WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        openGallery();
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Saving a draft uses the headline-only check and isDraft true, so it can
                    // store an incomplete form.
                    if (saveAndPublishValidation()) {
                        progressDialog.show();
                        PostaJobPojoApi pojoApi = createpostaJobPojoApi();
                        pojoApi.setIsDraft(true);
                        RetrofitInitialization.getAAService().
                                postajob(PreferenceManger.getStringValue("access_token"), pojoApi).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // On a 200 reply the toast appears at once, and 3300 ms later the
                                // dialog closes, the control is made unclickable and the activity
                                // finishes.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (getActivity() != null) {
                                                savepublish.setClickable(false);
                                                getActivity().finish();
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
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Here the dialog is shown before validation and dismissed if validation
                    // fails.
                    progressDialog.show();
                    if (validationMessage()) {
                        PostaJobPojoApi pojoApi = createpostaJobPojoApi();
                        pojoApi.setIsDraft(false);
                        RetrofitInitialization.getAAService().
                                postajob(PreferenceManger.getStringValue("access_token"), pojoApi).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // On success the dialog closes with a toast chosen by isEdit, and
                                // after 3300 ms the activity is finished.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        if (isEdit) {
                                            new CustomToast(getActivity()).alert("Thank you. Your changes have been done");

                                        } else {
                                            new CustomToast(getActivity()).alert("Your post has been published.");
                                        }
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Flags a dashboard refresh and sets RESULT_OK on the
                                            // activity before finishing it.
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() != null) {
                                                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, new Intent());
                                                post.setClickable(false);
                                                getActivity().finish();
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
                                    new CustomToast(getActivity()).alert("Could not publish your post");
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
     * Loads all industries, flags those whose id is already in selectindustry, redraws the chips
     * and installs the sheet adapter, which also serves as the list's item click listener.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    allIndustry = response.body();
                    if (selectindustry != null) {
                        for (int j = 0; j < allIndustry.size(); j++) {
                            for (int i = 0; i < selectindustry.size(); i++) {
                                if (allIndustry.get(j).getId() == selectindustry.get(i).getId()) {
                                    allIndustry.get(j).setSelected(true);
                                }
                            }
                        }

                    }
                    UpadateIndustryRecyclerView();
                    if (getActivity() != null) {
                        // The adapter gets a new list holding the same IndustryType objects,
                        // together with the selectindustry object itself.
                        BottomIndustryAdapter adapter = new BottomIndustryAdapter(getActivity(), new ArrayList<IndustryType>(allIndustry), selectindustry, false);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(adapter);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the job types and gives the sheet adapter the current selectTypePosition, so a type
     * chosen before the reply arrives is passed along.
     */
    private void callTypeofPosition() {
        RetrofitInitialization.getAAService().getTypePosition().enqueue(new Callback<ArrayList<TypePositionPojo>>() {
            @Override
            public void onResponse(Call<ArrayList<TypePositionPojo>> call, Response<ArrayList<TypePositionPojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    typePositionList = response.body();
                    if (getActivity() != null) {
                        BottomTypePositionAdapter adapter1 = new BottomTypePositionAdapter(getActivity(), new ArrayList<TypePositionPojo>(typePositionList), selectTypePosition);
                        listView1.setAdapter(adapter1);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<TypePositionPojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads the cached image as multipart part file, with a second part mediaType=Logo. On a 200
     * reply it stores the returned logos in responseData, shows the first one, hides the upload
     * prompt and clears the logo error.
     */
    private void uploadLogoToServer(File f) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + (f.length() / 2048));
        // The body is labelled multipart/form-data and the part is named after the cached file.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        MultipartBody.Part part = MultipartBody.Part.
                createFormData("file", f.getName(), requestBody);
        Logo logo = new Logo();
        logo.setExtension("jpeg");
        logo.setMimeType("image");
        logo.setName("aalogo");
        MultipartBody.Part part1 = MultipartBody.Part.
                createFormData("mediaType", "Logo");
        RetrofitInitialization.getAAService().syncLogoToServer(PreferenceManger.getStringValue("access_token"), part, part1).enqueue(new Callback<ArrayList<Logo>>() {
            @Override
            public void onResponse(Call<ArrayList<Logo>> call, Response<ArrayList<Logo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {
                    RequestOptions options = new RequestOptions();
                    responseData = response.body();
                    Glide.with(getActivity())
                            .load(response.body().get(0).getUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .apply(options)
                            .into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadTextview.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    logoInput.setError(null);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Logo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Resolves a chosen place prediction to coordinates with the device Geocoder. Up to 10
     * matches are requested, but only the first appends a LocationsItem, so one pick adds one
     * entry to locationsItems. It runs on the calling thread, which here is the item-click handler.
     */
    public void getAddressLatLong(PredictionsItem item) {
        Geocoder coder = new Geocoder(getActivity());
        List<Address> address;
        try {
            address = coder.getFromLocationName(item.getDescription(), 10);
            // If the geocoder returns no matches, the loop adds nothing and no fallback request
            // runs.
            for (Address add : address) {
                double longitude = add.getLongitude();
                double latitude = add.getLatitude();
                String nameLoc = item.getDescription();
                LocationsItem locationsItem = new LocationsItem();

                locationsItem.setLat(latitude);
                locationsItem.setLng(longitude);
                // Two terms are read as city and country, with the state taken from the geocoder's
                // admin area.
                if (item.getTerms().size() == 2) {
                    locationsItem.setCityName(item.getTerms().get(0).getValue());
                    if (item.getTerms().size() == 2) {
                        locationsItem.setStateName(add.getAdminArea());
                    } else {
                        locationsItem.setStateName(item.getTerms().get(0).getValue());
                    }
                    locationsItem.setCountryName(item.getTerms().get(1).getValue());
                    locationsItem.setCountryCode(add.getCountryCode());
                } else {
                    // A first term of Singapore or Hong Kong sets only the city from that term;
                    // state and country stay unset.
                    if (item.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                        locationsItem.setCityName(item.getTerms().get(0).getValue());
                        if (item.getTerms().get(0).getValue() != null && item.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(item.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setStateName(item.getTerms().get(1).getValue());
                        }

                        if (item.getTerms().get(0).getValue() != null && item.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(item.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setCountryName(item.getTerms().get(2).getValue());
                        }
                        locationsItem.setCountryCode(add.getCountryCode());
                    } else if (item.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                        locationsItem.setCityName(item.getTerms().get(0).getValue());
                        if (item.getTerms().get(0).getValue() != null && item.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(item.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setStateName(item.getTerms().get(1).getValue());
                        }

                        if (item.getTerms().get(0).getValue() != null && item.getTerms().get(0).getValue().length() > 0) {
                            locationsItem.setCityName(item.getTerms().get(0).getValue());
                        } else {
                            locationsItem.setCountryName(item.getTerms().get(2).getValue());
                        }
                        locationsItem.setCountryCode(add.getCountryCode());
                    } else {
                        locationsItem.setCityName(item.getTerms().get(0).getValue());
                        locationsItem.setStateName(item.getTerms().get(1).getValue());
                        locationsItem.setCountryName(item.getTerms().get(2).getValue());
                        locationsItem.setCountryCode(add.getCountryCode());
                    }
                }
                locationsItem.setFormattedAddress(item.getDescription());
                locationsItems.add(locationsItem);
                Log.e("location", "name : " + item + ", Lat: " + latitude + ", Lng : " + longitude);
                // Fall back to the web geocoder when the device returned no coordinates
                if (longitude == 0 || latitude == 0) {
                    new fetchLatLongFromService(item).execute();
                }
                // The break keeps only the first geocoder match.
                break;
            }
        } catch (IOException ex) {
            // A geocoder I/O error also falls back to the web request.
            ex.printStackTrace();
            new fetchLatLongFromService(item).execute();
        }

    }

    /**
     * Prefills a fresh post from the user's profile. The profile industry and address go into
     * pojo, and with no fragment arguments imploadData(pojo, false) copies them into the form.
     * pojo is returned at once, before the reply.
     */
    private AAPostGenericPojo callgetUserProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        ArrayList<IndustryType> industryTypes = new ArrayList<>();
        // A new industry list is set first so the reply can append to it.
        pojo.setIndustries(industryTypes);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // The profile industry becomes the post's only industry and the profile
                    // address its only location.
                    pojo.getIndustries().add(response.body().getIndustry());
                    LocationsItem locationsItem = new LocationsItem();
                    locationsItem.setFormattedAddress(response.body().getAddress().getFormattedAddress());
                    locationsItem.setCityName(response.body().getAddress().getCityName());
                    locationsItem.setCountryCode(response.body().getAddress().getCountryCode());
                    locationsItem.setCountryName(response.body().getAddress().getCountryName());
                    locationsItem.setLat(response.body().getAddress().getLat());
                    locationsItem.setStateName(response.body().getAddress().getStateName());
                    locationsItem.setLng(response.body().getAddress().getLng());
                    locationsItem.setAddressLine1(response.body().getAddress().getAddressLine1());
                    locationsItem.setAddressLine2(response.body().getAddress().getAddressLine2());

                    ArrayList<LocationsItem> locationsItems = new ArrayList<>();
                    locationsItems.add(locationsItem);
                    pojo.setLocations(locationsItems);
                    if (getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null && getArguments().getBundle("edit").getBoolean("isEdit", false)) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // initView calls this only when there are no fragment arguments, so this
                        // branch is the one that loads the profile into the form.
                        progressDialog.dismiss();
                        imploadData(pojo, false);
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

        return pojo;
    }

    /**
     * Fetches a post by slug and loads it into the form only when the signed-in user owns it. pojo
     * is replaced with the reply even for a non-owner, so later saves read its contact id; the
     * return value is pojo at call time, and initView ignores it.
     */
    private AAPostGenericPojo getPostDetails(String urlSlug) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        final Intent intent = getActivity().getIntent();
        String access_token = PreferenceManger.getStringValue("access_token");
        RetrofitInitialization.getAAService().getPostData(access_token, urlSlug)
                .enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                    @Override
                    public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call,
                                           Response<ItemsContainer<AAPostGenericPojo>> response) {
                        // The dialog closes on any reply, before the body is read.
                        progressDialog.dismiss();
                        if (response.code() == 200) {
                            ItemsContainer<AAPostGenericPojo> profilePojo = response.body();
                            if (profilePojo.getItem1() != null) {
                                pojo = profilePojo.getItem1();
                            }
                            // The ownership check compares user ids ignoring case. For a
                            // non-owner, nothing is loaded.
                            if (profilePojo.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(profilePojo.getItem1().getOwner().getUserId())) {
                                imploadData(profilePojo.getItem1(), true);
                            }

                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                        }
                    }

                    @Override
                    public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call,
                                          Throwable t) {
                        Log.e("PostDetailIssue", "" + t.toString());
                        progressDialog.dismiss();
                        new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                    }
                });
        return pojo;
    }

    /**
     * Fallback geocoder. It URL-encodes the prediction text, fetches the geocode JSON off the main
     * thread, and on the main thread adds a LocationsItem built from the first result's
     * coordinates and the prediction's first three terms.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        PredictionsItem selected;
        int index;
        String place;
        ProgressDialog progressBar;

        @Override
        protected void onPreExecute() {
            // A progress dialog stays up until onPostExecute dismisses it.
            super.onPreExecute();
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        public fetchLatLongFromService(PredictionsItem selected) {
            this.selected = selected;
            this.index = index;
            try {
                // Example: Austin, TX, USA is encoded as Austin%2C+TX%2C+USA, with commas escaped
                // and spaces turned into plus signs.
                place = URLEncoder.encode(selected.getDescription(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }

        @Override
        protected StringBuilder doInBackground(Void... params) {
            // Reads the whole body into a StringBuilder in 1024-character chunks. Any exception
            // returns null.
            try {
                StringBuilder responseString = new StringBuilder();

                String api = "http://maps.googleapis.com/maps/api/geocode/json?address=" +
                        place + "&sensor=false";
                URL url = new URL(api);
                HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(httpConnection.getInputStream());
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    responseString.append(buff, 0, read);
                }
                return responseString;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(StringBuilder result) {
            super.onPostExecute(result);
            try {
                // A null result throws here and lands in the catch, which only dismisses the
                // dialog.
                JSONObject object = new JSONObject(result.toString());
                JSONObject loc = object.getJSONArray("results").getJSONObject(0)
                        .getJSONObject("geometry").getJSONObject("location");
                double lat = Double.valueOf(loc.getString("lat"));
                double lng = Double.valueOf(loc.getString("lng"));
                // The progress dialog is dismissed once both coordinates have parsed. If
                // parsing throws first, the catch below dismisses it.
                progressBar.dismiss();
                // A zero in either coordinate adds no location.
                if (lat != 0 && lng != 0) {
                    Log.e("location", "name : " + loc.toString() + " Lat: " + lat + " Lng : " + lng);
                    LocationsItem locationsItem = new LocationsItem();
                    // Needs at least three terms; with fewer, get throws, and the catch dismisses
                    // the dialog without adding a location.
                    locationsItem.setCityName(selected.getTerms().get(0).getValue());
                    locationsItem.setStateName(selected.getTerms().get(1).getValue());
                    locationsItem.setCountryName(selected.getTerms().get(2).getValue());
                    locationsItem.setFormattedAddress(selected.getDescription());
                    locationsItem.setLat(lat);
                    locationsItem.setLng(lng);
                    locationsItems.add(locationsItem);
                }

            } catch (Exception e) {
                e.printStackTrace();
                progressBar.dismiss();
            }
        }

    }

}
