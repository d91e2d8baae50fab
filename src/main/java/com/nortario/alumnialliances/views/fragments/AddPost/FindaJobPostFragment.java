package com.nortario.alumnialliances.views.fragments.AddPost;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.CompanyItemsPostJob;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.JobDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.FindAJobPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationError;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionItems;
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
import com.nortario.alumnialliances.views.adapters.PreferredLocationAdapter;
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
import java.util.ResourceBundle;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener for the post, savepublish and uploadResume views and its
 * own focus listener for the text fields, and onFocusChange uses that to collapse the bottom
 * sheets.
 */
public class FindaJobPostFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    TextView toolbarTitle;
    private AAEditText headline, moredetails, salary;
    AAEditText gpa;
    private AppCompatAutoCompleteTextView address, keyword, companyName, currentPosition;
    private AATextView industryId, uploadResume, post, done, savepublish, typePosotion, workExperiences;
    AATextView charlimit_headline, charlimit_details;
    private RadioGroup radioGroup;
    private KeywordAdapter adapter1;
    private PositionAdapter positionAdapter;
    private PreferredLocationAdapter preferredLocationAdapter;
    private RecyclerView recyclerView, recyclerView1, recyclerView2;
    private Toolbar toolbar;
    private TextInputLayout summaryInput, workInput, companyInput, positionInput, industryInput, typePostionInput, locationInput, salaryInput, resumeInput, headInput;
    TextInputLayout gpaInput;
    private CompanyAdapter companyAdapter;
    /**
     * Server reply to the last resume upload, stored by setUploadResume. It stays null until an
     * upload returns a body. validationMessage accepts the resume when this is set or when is_data
     * is true, and createFindajobPost sends it as the media files whenever it holds at least one
     * item.
     */
    ArrayList<UploadResumePojo> responsebody;
    /**
     * url, extension, mimeType and id describe a resume already attached to a loaded post.
     * imploadData or createFindajobPost copies them from the post's media list, and
     * createFindajobPost sends them back as a single UploadResumePojo when no new file was
     * uploaded.
     */
    private String url;
    private String extension;
    private String mimeType;
    private int id;
    /**
     * Post currently being edited, or the post built from the user's profile. getPostDetails
     * replaces it with the fetched post, and an "edit_posts" argument replaces it with the passed
     * one. createFindajobPost reads its media lists, and UpadateRecyclerView(true) reads its
     * keywords.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    /**
     * Id sent with every save. It starts at 0, and imploadData and each successful autosave
     * overwrite it, so a later publish or draft save goes to the same post.
     */
    int postId = 0;
    /**
     * Main-thread handler that runs the autosave runnable. onResume posts to it and onPause,
     * onStop and onDestroy remove the runnable again.
     */
    Handler handler = new Handler();
    /**
     * Autosave loop. Every run posts itself again 100000 ms (100 s) later, so one posting in
     * onResume keeps it going until a lifecycle callback removes it.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()) {
                handler.postDelayed(this, 100000);
                return;
            }

            // This local pojo hides the pojo field. It is the shared findAJobPojo that
            // createFindajobPost fills, here marked as a draft.
            FindAJobPojo pojo = createFindajobPost();
            pojo.setIsDraft(true);
            RetrofitInitialization.getAAService().findajob(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if (response.code() == 200) {
                        if (response.body() == null)
                            return;

                        if (response.body().getItem1() == null)
                            return;

                        // Saving the returned post id means the next autosave, draft save or
                        // publish sends this id, so the draft is reused on the server.
                        postId = response.body().getItem1().getPostId();
                        new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });
            // The next run is scheduled at once, without waiting for the reply, so a slow or
            // failed request does not stop the autosave cycle.
            handler.postDelayed(this, 100000);
        }
    };

    /**
     * Industries currently chosen. UpadateIndustryRecyclerView rebuilds this list from the
     * selected flags in allIndustry. validationMessage needs at least one entry, and
     * createFindajobPost sends their ids.
     */
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    /**
     * Keyword tags in display order. selected_keyword_copy holds their names at the same indexes.
     */
    ArrayList<KeywordItem> selectkeyword = new ArrayList<>();
    ArrayList<LocationsItem> locationsItems1 = new ArrayList<>();
    LocationsItem locationsItem1 = new LocationsItem();
    /**
     * selectCompanyName, selectPositionName and selectTypePosition stay null until the user picks
     * or types a value or a prefill sets one. validationMessage reports an error for a null
     * position or job type.
     */
    CompanyItems selectCompanyName;
    PositionItems selectPositionName;
    TypePositionPojo selectTypePosition;

    /**
     * True once a resume from an existing post is known. validationMessage then accepts the form
     * without a new upload.
     */
    boolean is_data = false;

    /**
     * predictionList_clone is the list the PlaceAutoCompleteAdapter was built over. searchLocation
     * refills it in place and notifies the adapter, so the suggestion dropdown shows the latest
     * reply. Picks on the address field index into this list.
     */
    private ArrayList<PredictionsItem> predictionList = new ArrayList<>(), predictionList_clone = new ArrayList<>();

    /**
     * Current job location(s) resolved from a picked prediction or from a prefill. Each edit of
     * the address text clears this list. validationMessage needs at least one entry, and
     * createFindajobPost sends the list as the post's locations.
     */
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    private static final int REQUEST_CODE = 9876;
    /**
     * behavior drives the industry sheet, behavior1 the job-type sheet and workBehaviour the
     * experience sheet. The open routines expand one of them and collapse the other two, so at
     * most one is open at a time.
     */
    BottomSheetBehavior behavior, behavior1, workBehaviour;
    BottomSheetListView listView, listView1, workListView;
    AATextView empty_text;

    /**
     * Debounce for the company field. afterTextChanged records last_text_edit and posts the
     * checker to handler1 with this delay, and every new keystroke cancels the pending check.
     */
    long delay = 1000; // 1 seconds after user stops typing
    long last_text_edit = 0;
    Handler handler1 = new Handler();

    /**
     * Index of the chosen entry in experienceLevels. It is sent as a string, so picking "3+ Years"
     * (index 3) sends "3". It stays 0 ("Fresher") until a pick is made.
     */
    int experiences;

    /**
     * Seventeen labels, indexes 0 to 16. imploadData uses the server's experience value directly
     * as an index into this array, so stored values must fall in that range.
     */
    String[] experienceLevels = new String[]{"Fresher", "1+ Year", "2+ Years", "3+ Years", "4+ Years", "5+ Years", "6+ Years", "7+ Years", "8+ Years", "9+ Years", "10+ Years", "11+ Years", "12+ Years", "13+ Years", "14+ Years", "15+ Years", "20+ Years"};
    /**
     * Full industry list with per-item selected flags. callIndustry sets it from the server; if a
     * post's industries arrive first, imploadData uses that list for the time being.
     */
    ArrayList<IndustryType> allIndustry;

    ArrayList<TypePositionPojo> typePositionList;
    /**
     * True when a post is opened by slug for editing or from a draft. onResume then skips
     * autosave, and createFindajobPost reads the existing resume from pojo.getMedia() rather than
     * getMediaFiles().
     */
    boolean isEdit = false;

    /**
     * One request object shared by autosave, draft save and publish. createFindajobPost writes
     * into it on every call, so fields it sets only under a condition (designation, job type id,
     * GPA, media) keep the value from an earlier call when that condition fails.
     */
    FindAJobPojo findAJobPojo = new FindAJobPojo();
    String slug_url;
    private boolean isExternal;
    View mView;

    /**
     * Set to true when the user picks a location suggestion. The last check in validationMessage
     * reports a missing city only when this is false and locationsItems is empty.
     */
    boolean locationError = false;

    /**
     * Returns true to consume back when any bottom sheet is not collapsed, and collapses all
     * three. Once all are collapsed it returns false, so the next back press leaves the screen.
     */
    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && behavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED && workBehaviour.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return false;
            }
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
            workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping autosave while the fragment is paused keeps a draft from being sent in the
        // background. onResume starts it again.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only new posts autosave; the first run comes 100 seconds after resume.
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
     * initView has to run before the toolbar lines, because it is the step that assigns the
     * toolbar and toolbarTitle fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.add_post_find_a_job, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });
        toolbarTitle.setText(getString(R.string.new_find_job));
        toolbarTitle.setSelected(true);
        AppConstant.isback_post = true;
        return mView;
    }

    /**
     * Binds every view and wires the listeners, then starts the industry and job-type lookups and
     * picks a prefill source. The listeners refer to fields such as behavior and keyword that are
     * assigned later in this method; that works because they only fire on user action, after the
     * method has returned.
     */
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        headInput = mView.findViewById(R.id.headInput);
        summaryInput = mView.findViewById(R.id.summaryInput);
        workInput = mView.findViewById(R.id.workInput);
        companyInput = mView.findViewById(R.id.companyInput);
        positionInput = mView.findViewById(R.id.positionInput);
        industryInput = mView.findViewById(R.id.industryInput);
        typePostionInput = mView.findViewById(R.id.typePositionInput);
        locationInput = mView.findViewById(R.id.locationInput);
        salaryInput = mView.findViewById(R.id.salaryInput);
        resumeInput = mView.findViewById(R.id.resumeInput);
        recyclerView2 = mView.findViewById(R.id.locationrecyclerview);
        gpaInput = mView.findViewById(R.id.gpaInput);
        gpa = mView.findViewById(R.id.gpa);
        charlimit_headline = mView.findViewById(R.id.charlimit_headline);
        charlimit_details = mView.findViewById(R.id.charlimit_Details);
        // The counters start at 0 and are rewritten by the headline and summary watchers as text
        // changes, with 120 and 2000 shown as the limits.
        charlimit_headline.setText(Html.fromHtml("<b>0</b> of <b>120</b> characters"));
        charlimit_details.setText(Html.fromHtml("<b>0</b> of <b>2000</b> characters"));

        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adapter for the preferred job location rows. Its locationsItems list is sent as the job
        // locations, and its locationError list holds one validity entry per row that
        // validationMessage compares with the number of rows on screen.
        preferredLocationAdapter = new PreferredLocationAdapter(getActivity(), getResources().getString(R.string.preferred_job_location), getResources().getString(R.string.find_job_add_location));
        recyclerView2.setAdapter(preferredLocationAdapter);

        headline = mView.findViewById(R.id.headline);
        moredetails = mView.findViewById(R.id.moredetails);
        // While the summary field has focus, the parent is told not to intercept touches, so drags
        // scroll the multi-line text and not the page. An ACTION_SCROLL event gives control back.
        // The listener returns false for other events, so the field still handles them.
        moredetails.setOnTouchListener(new View.OnTouchListener() {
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

        salary = mView.findViewById(R.id.salary);
        workListView = mView.findViewById(R.id.work_Experiences);
        // The clicked row index becomes the experience value and its label is shown. The sheet
        // then collapses and the text cursors that were hidden while it was open are shown again.
        workListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                experiences = i;
                workExperiences.setText(experienceLevels[experiences]);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                workInput.setError(null);
            }
        });

        workBehaviour = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_work_experiences));
        workExperiences = mView.findViewById(R.id.workExperiences);
        // Sets a new experience adapter, hides the keyboard and waits 1000 ms so the keyboard is
        // gone before the sheet expands. Cursors are hidden so no caret blinks behind the sheet,
        // and the other two sheets are collapsed.
        workExperiences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workListView.setAdapter(new BottomWorkExpAdapter(getActivity(), experienceLevels));
                AppConstant.hideKeyboard(getActivity());
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        address.setCursorVisible(false);
                        salary.setCursorVisible(false);
                        workBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);


            }
        });

        // Clicking the outer layout first moves focus to the industry view and then clears focus
        // and hides the keyboard (flag 2 is HIDE_NOT_ALWAYS), before opening the experience sheet
        // with the same delay.
        workInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                industryId.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    getActivity().getCurrentFocus().clearFocus();
                    imm.hideSoftInputFromWindow(new View(getContext()).getWindowToken(), 2);

                }
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        address.setCursorVisible(false);
                        salary.setCursorVisible(false);
                        workBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }, 1000);

            }
        });

        currentPosition = mView.findViewById(R.id.currentPosition);
        // Picking a suggestion stores that PositionItems. AutoCompleteTextView replaces the text
        // before it calls this listener, so the name-only item created by the text watcher is
        // overwritten by the picked one.
        currentPosition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                selectPositionName = (PositionItems) parent.getAdapter().getItem(i);

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);

                }

            }
        });
        positionAdapter = new PositionAdapter(getActivity(), R.layout.autocomplete_row);
        currentPosition.setAdapter(positionAdapter);
        currentPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any typing turns the selection into a name-only PositionItems, so
                // validationMessage sees a non-null position as soon as there is text, even if
                // nothing is picked from the list.
                selectPositionName = new PositionItems();
                selectPositionName.setName(charSequence.toString());

                positionInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        listView1 = mView.findViewById(R.id.type_position);
        // Picking a job type stores the pojo from the adapter, shows its type name, closes the
        // sheet, shows the cursors again and clears the field error.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                selectTypePosition = (TypePositionPojo) parent.getAdapter().getItem(i);
                typePosotion.setText(selectTypePosition.getType());
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                typePostionInput.setError(null);
            }
        });

        behavior1 = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_type_position));
        typePosotion = mView.findViewById(R.id.typePosition);
        // Before the sheet opens, the current selection is read back from the job-type adapter
        // built by callTypeofPosition. The local adapter1 hides the KeywordAdapter field of the
        // same name.
        typePosotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                BottomTypePositionAdapter adapter1 = (BottomTypePositionAdapter) listView1
                        .getAdapter();
                TypePositionPojo temp = adapter1.getSelectedTyepPosition();
                selectTypePosition = temp;
                AppConstant.hideKeyboard(getActivity());
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        address.setCursorVisible(false);
                        salary.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }, 1000);


            }
        });
        typePostionInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConstant.hideKeyboard(getActivity());
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        address.setCursorVisible(false);
                        salary.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }, 1000);


            }
        });

        keyword = mView.findViewById(R.id.keyword);
        // A picked suggestion is added to both keyword lists. The KeywordAdapter is rebuilt over
        // selectkeyword, the field is cleared and the chips are redrawn.
        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                selectkeyword.add((KeywordItem) parent.getAdapter().getItem(i));
                selected_keyword_copy.add(((KeywordItem) parent.getAdapter().getItem(i)).getName());
                adapter1 = new KeywordAdapter(getActivity(), R.layout.autocomplete_row, selectkeyword);
                keyword.setAdapter(adapter1);
                keyword.clearListSelection();
                keyword.setText("");
                UpadateRecyclerView(false);
            }
        });
        // Typed text becomes a tag when it ends with a comma. For "java," the part before the
        // comma, "java", is compared through AppConstant.removeLastChar with the existing names; a
        // duplicate only clears the field, otherwise "java" is added to both lists and the chips
        // are redrawn. A lone "," (length 1) adds nothing but still clears the field. Clearing the
        // text inside this callback fires it again with an empty string, which takes the empty
        // branch and does nothing.
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String data = charSequence.toString().trim();
                if (data.length() == 0) {

                } else {
                    if (data.charAt(data.length() - 1) == ',') {
                        if (selected_keyword_copy.contains(AppConstant.removeLastChar(data))) {
                            keyword.setText("");
                        } else {
                            if (data.length() > 1) {
                                KeywordItem item = new KeywordItem();
                                item.setName(data.substring(0, data.length() - 1));
                                selectkeyword.add(item);
                                selected_keyword_copy.add(item.getName());
                            }
                            keyword.clearListSelection();
                            keyword.setText("");
                            UpadateRecyclerView(false);
                        }
                    } else {
                        if (data.charAt(data.length() - 1) == ',')
                            keyword.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyword adapter is created over selectkeyword itself, so tags added by the watcher
        // are in the list it holds.
        adapter1 = new KeywordAdapter(getActivity(), R.layout.autocomplete_row, selectkeyword);
        keyword.setAdapter(adapter1);
        recyclerView = mView.findViewById(R.id.tagsRecyclerView);
        // Chips are laid out with FlexDirection.ROW_REVERSE and JustifyContent.FLEX_END, so the
        // first chip sits at the right edge of the row.
        FlexboxLayoutManager staggeredGridLayoutManager = new FlexboxLayoutManager(getActivity());
        staggeredGridLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        staggeredGridLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        UpadateRecyclerView(false);
        post = mView.findViewById(R.id.post);
        post.setOnClickListener(this);
        empty_text = mView.findViewById(R.id.empty_text);
        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);

        address = mView.findViewById(R.id.address);
        // The places adapter holds predictionList_clone. searchLocation changes that list in
        // place, and the adapter sees the changes when notified.
        PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(), R.layout.location_autocomplete_row, predictionList_clone);
        address.setAdapter(placesAdapter);
        // The clicked index points into predictionList_clone. getAddressLatLong geocodes that
        // prediction and appends the result to locationsItems. The keyboard is hidden and the
        // location error cleared whether or not a prediction was available.
        address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (predictionList_clone.size() > 0) {
                    locationError = true;
                    getAddressLatLong(predictionList_clone.get(i));
                }

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                locationInput.setError(null);
            }
        });

        // Every text change empties locationsItems, so a location that was typed over has to be
        // picked again. Text without a comma is sent to searchLocation; text with a comma, such as
        // a full "City, State, Country" description, sends no query. When a suggestion is picked,
        // the replacement text clears the list first and the item click then appends the geocoded
        // location, so the pick is kept.
        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                locationsItems.clear();
                if (!charSequence.toString().contains(","))
                    searchLocation((charSequence.toString()), placesAdapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        done = mView.findViewById(R.id.done);
        // Done copies the industry sheet's selection into selectindustry and closes the sheet.
        // UpadateIndustryRecyclerView then rebuilds selectindustry from the selected flags in
        // allIndustry, so those flags decide the final selection.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomIndustryAdapter adapter = (BottomIndustryAdapter) listView
                        .getAdapter();
                ArrayList<IndustryType> temp = adapter.getSelectindustry();
                selectindustry = temp;
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                UpadateIndustryRecyclerView();
            }
        });

        listView = mView.findViewById(R.id.list_item);
        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager staggeredGridLayoutManager1 = new FlexboxLayoutManager(getActivity());
        staggeredGridLayoutManager1.setFlexDirection(FlexDirection.ROW_REVERSE);
        staggeredGridLayoutManager1.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView1.setLayoutManager(staggeredGridLayoutManager1);
        UpadateIndustryRecyclerView();
        // The industry sheet's behavior is bound here; before this line, behavior is null.
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));
        industryId = mView.findViewById(R.id.industryId);
        // Opening the industry sheet works like the experience sheet: hide the keyboard, wait 1000
        // ms, hide the cursors, expand this sheet and collapse the other two.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        address.setCursorVisible(false);
                        salary.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }, 1000);


            }
        });
        // Clicking the outer layout of the industry field opens the same sheet.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        currentPosition.setCursorVisible(false);
                        address.setCursorVisible(false);
                        salary.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }, 1000);
            }
        });

        // Assigned here and used by onCreateView right after initView returns.
        toolbar = (Toolbar) mView.findViewById(R.id.my_toolbar);

        companyName = mView.findViewById(R.id.companyName);
        // Picking a suggestion stores the full CompanyItems, id included, and hides the keyboard.
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                selectCompanyName = (CompanyItems) parent.getAdapter().getItem(i);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);

                }
            }
        });
        companyAdapter = new CompanyAdapter(getActivity(), R.layout.autocomplete_row);
        companyName.setAdapter(companyAdapter);
        // Once typing has paused, treat the typed text as a new company
        Runnable input_finish_checker = new Runnable() {
            // Posted 1000 ms after the last edit, the check compares now with last_text_edit +
            // 500. For an edit at t = 0 that runs at about t = 1000, the test passes, and the
            // selection becomes a new company with id 0 named after the current text.
            public void run() {
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    selectCompanyName = new CompanyItems();
                    selectCompanyName.setId(0);
                    selectCompanyName.setName(companyName.getText().toString());
                    // When an industry is selected, the new company takes the id of the first one.
                    if (selectindustry.size() > 0)
                        selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                }
            }
        };

        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels a pending check. afterTextChanged posts a new one only
                // when the text is not empty, so clearing the field leaves the last company
                // selection in place.
                handler1.removeCallbacks(input_finish_checker);
                companyInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {

                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(input_finish_checker, delay);
                }
            }
        });
        uploadResume = mView.findViewById(R.id.uploadResume);
        uploadResume.setOnClickListener(this);

        radioGroup = mView.findViewById(R.id.radio_group);
        // Open-to-remote starts as "no". imploadData switches it to "yes" only when a loaded post
        // says so.
        radioGroup.check(R.id.radio_no);

        // All these views share the fragment's onFocusChange, which collapses the sheets and shows
        // the cursors again whenever focus moves.
        typePosotion.setOnFocusChangeListener(this);

        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        salary.setOnFocusChangeListener(this);
        companyName.setOnFocusChangeListener(this);
        address.setOnFocusChangeListener(this);
        keyword.setOnFocusChangeListener(this);
        currentPosition.setOnFocusChangeListener(this);

        // Both lookups are asynchronous and may finish before or after the prefill below.
        // callIndustry marks industries already present in selectindustry, so either order keeps a
        // prefilled industry.
        callIndustry();
        callTypeofPosition();


        Intent intent = getActivity().getIntent();
        Bundle extras = intent.getExtras();

        // The prefill source is chosen in this order: an "edit_posts" argument, then the draft
        // flag in AppConstant, then a "slug_url" extra, and otherwise the user's profile.
        if (getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);
            }

        } else if (AppConstant.isFromDraftPost) {
            // A draft opened for editing keeps both the publish and save-draft buttons, but isEdit
            // turns off autosave.
            isEdit = true;
            slug_url = extras.getString("slug_url");
            getPostDetails(slug_url);
        } else if (extras != null && extras.getString("slug_url") != null) {
            isEdit = true;

            slug_url = extras.getString("slug_url");
            getPostDetails(slug_url);

            // Editing an already published post relabels the button "Update" and hides the
            // save-draft option and the text next to it.
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            empty_text.setVisibility(View.GONE);
            savepublish.setVisibility(View.GONE);

        } else {
            callgetUserProfile();
        }

        // Typing clears the headline error, and the counter shows the full length, so "Senior dev"
        // shows "10 of 120".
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
                charlimit_headline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>120</b> characters"));

            }
        });
        // The summary counter works the same way against the limit of 2000 shown in the counter.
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
                charlimit_details.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>2000</b> characters"));

            }
        });
        salary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                salaryInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This and the click listeners below all do the same thing: show the text cursors again
        // and collapse all three sheets, so clicking any text field or its layout closes an open
        // picker.
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        summaryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        moredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        currentPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        positionInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        companyInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                currentPosition.setCursorVisible(true);
                address.setCursorVisible(true);
                salary.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        // While the headline is touched, the parent may not intercept the gesture; ACTION_UP
        // releases it. Returning false keeps the field's own touch handling.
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
     * Runs on both focus gain and focus loss of any registered field, so any focus move closes
     * every sheet.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        headline.setCursorVisible(true);
        moredetails.setCursorVisible(true);
        keyword.setCursorVisible(true);
        companyName.setCursorVisible(true);
        currentPosition.setCursorVisible(true);
        address.setCursorVisible(true);
        salary.setCursorVisible(true);

        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
        workBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    /**
     * Copies a post into the form. fullLoad is true for stored posts and false for the
     * profile-built pojo; in the false case only the single profile industry is marked and
     * preferred locations, keywords, salary, title, experience and job type are left unchanged.
     * Company, designation, summary, location, resume and GPA are applied in both cases.
     */
    private void imploadData(AAPostGenericPojo findaJob, boolean fullLoad) {
        // A loaded post's id becomes postId, so later saves update that post.
        postId = findaJob.getPostId();
        // Only the first industry goes into selectindustry here. UpadateIndustryRecyclerView later
        // rebuilds the list from the selected flags.
        if (findaJob.getIndustries() != null && findaJob.getIndustries().size() > 0) {
            selectindustry.add(findaJob.getIndustries().get(0));
        }

        // A loaded company keeps its id, so saving sends the existing company and not a new one
        // named after the text.
        if (findaJob.getCompany() != null) {
            companyName.setText(findaJob.getCompany().getName());
            selectCompanyName = new CompanyItems();
            selectCompanyName.setName(findaJob.getCompany().getName());
            selectCompanyName.setId(findaJob.getCompany().getId());
        }

        if (findaJob.getJobDetails() != null) {
            currentPosition.setText(findaJob.getJobDetails().getDesignation());
            selectPositionName = new PositionItems();
            selectPositionName.setName(findaJob.getJobDetails().getDesignation());
        }

        if (findaJob.getSummary() != null) {
            moredetails.setText(findaJob.getSummary());
            charlimit_details.setText(Html.fromHtml("<b>" + (findaJob.getSummary().length()) + "</b> of <b>2000</b> characters"));

        }

        // The address field shows the first location's location text when its formatted address is
        // null, or the formatted address when its location text is null. That first location is
        // also put into locationsItems, so validation passes without picking it again.
        if (findaJob.getLocations() != null && findaJob.getLocations().size() > 0) {

            String location = "";
            if (findaJob.getLocations().get(0).getLocation() == null) {
                location = findaJob.getLocations().get(0).getFormattedAddress();
            } else if (findaJob.getLocations().get(0).getFormattedAddress() == null) {
                location = findaJob.getLocations().get(0).getLocation();
            } else if (findaJob.getLocations().get(0).getFormattedAddress() != null || findaJob.getLocations().get(0).getLocation() != null) {

            } else {
                if (findaJob.getLocations().get(0).getCityName() != null) {
                    location = location + findaJob.getLocations().get(0).getCityName();
                }
                if (findaJob.getLocations().get(0).getStateName() != null) {
                    location = location + "," + findaJob.getLocations().get(0).getStateName();
                }
                if (findaJob.getLocations().get(0).getCountryName() != null) {
                    location = location + "," + findaJob.getLocations().get(0).getCountryName();
                }
            }

            address.setText(location);
            locationsItems.add(findaJob.getLocations().get(0));
        }
        if (fullLoad) {
            // Preferred locations come from jobLocations, or from locations when there are none.
            // Each row gets a LocationError marked valid with its index, so two loaded rows get
            // entries 0 and 1 and the row-count check in validationMessage passes.
            if (findaJob.getJobLocations() != null && findaJob.getJobLocations().size() > 0) {
                preferredLocationAdapter.setLocationsItems((ArrayList<LocationsItem>) findaJob.getJobLocations());

                for (int i = 0; i < findaJob.getJobLocations().size(); i++) {
                    LocationError error = new LocationError();
                    error.setLocationid(i);
                    error.setLocationValue(true);
                    preferredLocationAdapter.locationError.add(error);
                }
            } else if (findaJob.getLocations() != null && findaJob.getLocations().size() > 0) {
                preferredLocationAdapter.setLocationsItems((ArrayList<LocationsItem>) findaJob.getLocations());

                for (int i = 0; i < findaJob.getLocations().size(); i++) {
                    LocationError error = new LocationError();
                    error.setLocationid(i);
                    error.setLocationValue(true);
                    preferredLocationAdapter.locationError.add(error);
                }
            }
        }

        if (fullLoad) {
            if (findaJob.getIndustries() != null) {
                // If the industry lookup has not arrived yet, the post's own industries become
                // allIndustry, all flagged as selected; callIndustry later swaps in the full list
                // and flags matches by id. Otherwise the matching entries of the full list are
                // flagged.
                if (allIndustry == null) {
                    allIndustry = (ArrayList<IndustryType>) findaJob.getIndustries();
                    for (IndustryType industryType : allIndustry) {
                        industryType.setSelected(true);
                    }
                } else {
                    for (IndustryType postIndustry : findaJob.getIndustries()) {
                        for (IndustryType industryType : allIndustry) {
                            if (industryType.getId() == postIndustry.getId())
                                industryType.setSelected(true);
                        }
                    }
                }
                UpadateIndustryRecyclerView();
            }

            // UpadateRecyclerView(true) reads keywords from the pojo field, not from findaJob;
            // both full-load callers have set that field to the post passed in here.
            if (findaJob.getKeywords() != null && findaJob.getKeywords().size() > 0) {
                UpadateRecyclerView(true);

            }
            // A positive salary in jobDetails wins. Otherwise the top-level minSalary is shown, or
            // nothing when it is null.
            if (findaJob.getJobDetails() != null && findaJob.getJobDetails().getMinSalary() > 0) {
                salary.setText(findaJob.getJobDetails().getMinSalary() + "");
            } else if (findaJob.getMinSalary() == null)
                salary.setText("");
            else
                salary.setText(findaJob.getMinSalary() + "");
            if (findaJob.isOpenToworkRemotly())
                radioGroup.check(R.id.radio_yes);
            else
                radioGroup.check(R.id.radio_no);

            if (findaJob.getTitle() != null)
                headline.setText(findaJob.getTitle());

            charlimit_headline.setText(Html.fromHtml("<b>" + findaJob.getTitle().length() + "</b> of <b>120</b> characters"));

            if (findaJob.getJobDetails() != null) {
                // The stored experience value is used directly as an index into experienceLevels.
                workExperiences.setText(experienceLevels[findaJob.getJobDetails().getExperience()]);
            }


            // Two sources can give the job type: the post's jobType, then jobDetails' type name
            // and id. Because the second is applied after the first, it wins when both are
            // present.
            if (findaJob.getJobType() != null && findaJob.getJobType().getType() != null && findaJob.getJobType().getType().length() > 0) {
                typePosotion.setText(findaJob.getJobType().getType());
                selectTypePosition = new TypePositionPojo();
                selectTypePosition.setType(findaJob.getJobType().getType());
                selectTypePosition.setId(findaJob.getJobType().getId());

            }
            if (findaJob.getJobDetails() != null && findaJob.getJobDetails().getJobTypeName() != null && !findaJob.getJobDetails().getJobTypeName().isEmpty()) {
                selectTypePosition = new TypePositionPojo();
                selectTypePosition.setType(findaJob.getJobDetails().getJobTypeName());
                selectTypePosition.setId(findaJob.getJobDetails().getJobTypeId());
                typePosotion.setText(findaJob.getJobDetails().getJobTypeName());
            }

        } else {
            // Profile path: the industry whose id matches the first selected one is flagged and
            // redrawn. If no id matches, pos stays 0 and the first industry in the list is
            // flagged.
            int pos = 0;
            if (allIndustry != null) {
                for (int k = 0; k < allIndustry.size(); k++) {
                    if (allIndustry.get(k).getId() == selectindustry.get(0).getId()) {
                        pos = k;
                    }
                }
                allIndustry.get(pos).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }


        // An existing resume is taken from mediaFiles, or from media when mediaFiles is empty.
        // is_data is set so validation accepts the form without a new upload.
        if (findaJob.getMediaFiles() != null && findaJob.getMediaFiles().size() > 0) {

            uploadResume.setText(findaJob.getMediaFiles().get(0).getName());
            url = findaJob.getMediaFiles().get(0).getUrl();
            extension = findaJob.getMediaFiles().get(0).getExtension();
            mimeType = findaJob.getMediaFiles().get(0).getMimeType();
            id = findaJob.getMediaFiles().get(0).getId();
            is_data = true;
            resumeInput.setError(null);
        } else if (findaJob.getMedia() != null && findaJob.getMedia().size() > 0) {

            uploadResume.setText(findaJob.getMedia().get(0).getName());
            url = findaJob.getMedia().get(0).getUrl();
            extension = findaJob.getMedia().get(0).getExtension();
            mimeType = findaJob.getMedia().get(0).getMimeType();
            id = findaJob.getMedia().get(0).getId();
            is_data = true;
            resumeInput.setError(null);
        }
        // A GPA of 0 counts as absent, so the field is left empty.
        if (findaJob.getGpa() != 0.0f || findaJob.getGpa() != 0.0) {

            gpa.setText(String.valueOf(findaJob.getGpa()));
        }


    }

    /**
     * Names of selectkeyword at the same indexes, used for the duplicate check in the keyword
     * watcher. Chip removal removes the same index from both lists, so they stay aligned.
     */
    ArrayList<String> selected_keyword_copy = new ArrayList<>();

    /**
     * Builds the chip names and sets a new ChipRecyclerAdapter. With isEdit true, the keywords of
     * pojo are also appended to selectkeyword and to the copy list. A chip click removes that
     * index from both lists and redraws.
     */
    private void UpadateRecyclerView(boolean isEdit) {
        ArrayList<String> data = new ArrayList<>();
        if (isEdit) {
            for (String item : pojo.getKeywords()) {
                data.add(item);
                KeywordItem keyword = new KeywordItem();
                keyword.setName(item);
                selectkeyword.add(keyword);
                selected_keyword_copy.add(keyword.getName());
            }
        } else {
            for (KeywordItem item : selectkeyword) {
                data.add(item.getName());
            }
        }
        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), data);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectkeyword.remove(position);
                selected_keyword_copy.remove(position);
                UpadateRecyclerView(false);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * selectindustry is cleared and refilled from every allIndustry entry flagged as selected, and
     * the placeholder view is hidden when any is selected. The adapter is only set while the
     * fragment is attached.
     */
    private void UpadateIndustryRecyclerView() {
        ArrayList<String> data = new ArrayList<>();
        if (allIndustry != null) {
            selectindustry.clear();
            for (IndustryType item : allIndustry) {
                if (item.isSelected()) {
                    data.add(item.getName());
                    selectindustry.add(item);
                    industryId.setVisibility(View.GONE);
                }
            }
        }
        if (getActivity() != null) {
            ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), data);
            // Removing an industry chip drops it from selectindustry, looks up its position in
            // allIndustry by name, clears that entry's selected flag, shows the placeholder again
            // and hands the updated list to the sheet adapter before redrawing.
            adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    selectindustry.remove(position);
                    BottomIndustryAdapter adapter1 = (BottomIndustryAdapter) listView.getAdapter();
                    adapter1.notifyDataSetChanged();
                    int pos = 0;
                    for (int i = 0; i < allIndustry.size(); i++) {
                        if (allIndustry.get(i).getName() == data.get(position)) {
                            pos = i;
                        }
                    }
                    allIndustry.get(pos).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    adapter1.setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });
            recyclerView1.setAdapter(adapter);
        }
        industryInput.setError(null);
    }

    /**
     * Queries the Google Places service for city predictions matching the input ("(cities)" is the
     * type filter). predictionList is cleared at once, but the shown clone is only replaced when a
     * reply with a body arrives, so the old suggestions stay until then. A failure is only logged.
     */
    public void searchLocation(String input, PlaceAutoCompleteAdapter placesAdapter) {
        predictionList.clear();

        RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesData(input, AppConstant.GooglePlaceKey, "(cities)").enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                // An error reply has no body and leaves the list as it is.
                if (response.body() == null)
                    return;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the resume picker result. The picked content is copied into the app's cache
        // directory under its display name and then uploaded with setUploadResume.
        if (resultCode == Activity.RESULT_OK) {
            // ACTIVITY_CHOOSE_FILE is the request code that the resume picker result is expected to return with.
            // Only OK results are handled.
            if (requestCode == ACTIVITY_CHOOSE_FILE) {
                final Uri uri = data.getData();
                outputFileUri = uri;

                String fileName = getName(outputFileUri);
                // Only the last path segment of the display name is kept, so a name such as
                // "a/b/cv.pdf" becomes "cv.pdf". The canonical-path check then rejects any name
                // that still resolves outside the cache directory, for example "..".
                if (fileName != null)
                    fileName = new File(fileName).getName();
                File file = new File(getActivity().getCacheDir(), fileName);
                if (!isInsideDirectory(getActivity().getCacheDir(), file))
                    return;
                InputStream inputStream = null;
                OutputStream outputStream = null;

                // Copy the picked document into the cache directory before uploading
                try {
                    // The copy uses a 4096-byte buffer until read returns -1. Exceptions are
                    // printed and the method goes on.
                    inputStream = getActivity().getContentResolver().openInputStream(outputFileUri);
                    outputStream = new FileOutputStream(file);
                    int read = 0;
                    byte[] bytes = new byte[4096];

                    while ((read = inputStream.read(bytes)) != -1) {
                        outputStream.write(bytes, 0, read);
                    }
                    outputStream.flush();


                } catch (FileNotFoundException fnfe1) {
                    fnfe1.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed in finally. A failure while closing is only printed.
                    try {
                        inputStream.close();
                        inputStream = null;
                        outputStream.close();
                        outputStream = null;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                setUploadResume(file);


            }

        }
    }

    /**
     * Canonical paths resolve ".." and links before the prefix test. Adding the separator keeps a
     * sibling such as ".../cache2/f" from matching ".../cache". An IOException counts as outside.
     */
    private boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the DISPLAY_NAME column of the first row the content resolver gives for the uri, or
     * null when the query returns no cursor.
     */
    public String getName(Uri uri) {
        Cursor returnCursor =
                getActivity().getContentResolver().query(uri, null, null, null, null);
        if (returnCursor == null)
            return null;
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        return returnCursor.getString(nameIndex);
    }

    /**
     * Uploads the file as the multipart part "file" with a progress dialog. The dialog is
     * dismissed on failure, on an empty body and on success.
     */
    private void setUploadResume(File file) {
        final ProgressDialog uploadDialog = new ProgressDialog(getActivity());
        uploadDialog.show();

        uploadDialog.setMessage("Uploading...");
        Log.e("File Size KB ", file.length() / 2048 + "");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileFilePath = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        final UploadResumePojo uploadResumePojo = new UploadResumePojo();
        uploadResumePojo.setMimeType("document");
        uploadResumePojo.setName(file.getName());
        uploadResumePojo.setId("");

        RetrofitInitialization.getAAService().syncResumeToServer(fileFilePath).enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.body() == null) {
                    uploadDialog.dismiss();
                    return;
                }
                RequestOptions options = new RequestOptions();
                // The label shows the local file name, not a name from the reply.
                uploadResume.setText(uploadResumePojo.getName());
                responsebody = response.body();
                // The first returned item is stored with its id set to null, and
                // createFindajobPost sends it in that form.
                responsebody.get(0).setId(null);
                uploadDialog.dismiss();
                resumeInput.setError(null);

            }

            @Override
            public void onFailure(Call<ArrayList<UploadResumePojo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                uploadDialog.dismiss();

            }
        });

    }

    /**
     * Checks every required field and sets or clears its error, so all errors show at once. The
     * result is false if any check fails.
     */
    private boolean validationMessage() {
        boolean valid = true;


        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter headline");
            valid = false;
        } else {
            headInput.setError(null);
        }

        if (moredetails.getText().toString().trim().isEmpty()) {
            summaryInput.setError("Enter professional summary");
            valid = false;
        } else {
            summaryInput.setError(null);
        }
        if (selectindustry.size() == 0) {
            industryInput.setError("  Select an industry");
            valid = false;
        } else {
            industryInput.setError(null);
        }
        if (companyName.getText().toString().trim().isEmpty()) {
            companyInput.setError("Enter your current company");
            valid = false;
        } else {
            companyInput.setError(null);
        }
        // positionInput is checked twice: a null selection here, and empty text further down. The
        // later check sets the error last, so its result is what the layout shows.
        if (selectPositionName == null) {
            positionInput.setError("Select designation");
            valid = false;
        } else {
            positionInput.setError(null);
        }

        if (selectTypePosition == null) {
            typePostionInput.setError("  Select desired type of job");
            valid = false;
        } else {
            typePostionInput.setError(null);
        }
        if (locationsItems.size() == 0) {
            locationInput.setError("Please enter preferred location");
            valid = false;
        } else {
            locationInput.setError(null);
        }
        // Only a whole number of up to 9 digits (so within int range) above 0 passes; other text,
        // such as a decimal, gets the error instead of reaching Integer.valueOf.
        if (salary.getText().toString().trim().isEmpty() || salary.getText().toString().trim().length() < 0 || !salary.getText().toString().trim().matches("[0-9]{1,9}") || Integer.valueOf(salary.getText().toString().trim()) <= 0) {
            salaryInput.setError("Desired salary should be greater than 0");
            valid = false;
        } else {
            salaryInput.setError(null);
        }

        if (workExperiences.getText().toString().trim().isEmpty()) {
            workInput.setError("  Select job experience");
            valid = false;
        } else {
            workInput.setError(null);
        }

        // A resume counts when an upload has returned a reply or a loaded post already had one.
        if (responsebody == null && !is_data) {
            resumeInput.setError("    Upload a Resume");
            valid = false;
        } else {
            resumeInput.setError(null);
        }

        if (currentPosition.getText().toString().trim().isEmpty()) {
            positionInput.setError("Enter current job position");
            valid = false;
        } else {
            positionInput.setError(null);
        }


        //for validation of other preffered locations
        int childCount = recyclerView2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View rlLoan = recyclerView2.getChildAt(i);
            TextInputLayout locationInput = rlLoan.findViewById(R.id.inputLocation);
            AppCompatAutoCompleteTextView locationList = rlLoan.findViewById(R.id.locationList);
            if (locationList.getText().toString().length() <= 0) {
                locationInput.setError("Please enter location(s)");
                valid = false;
            }


        }
        // When the adapter holds fewer validity entries than rows, any entry marked invalid puts
        // "valid location" errors on every row, so with two rows and one invalid entry both rows
        // show the error. With no entries, only the first row is flagged. The edit branch behaves
        // the same and differs only in the text for the no-entry case.
        if (!isEdit) {
            if (preferredLocationAdapter.locationError.size() < childCount) {
                if (preferredLocationAdapter.locationError.size() != 0) {
                    for (int i = 0; i < childCount; i++) {
                        for (int j = 0; j < preferredLocationAdapter.locationError.size(); j++) {
                            if (!preferredLocationAdapter.locationError.get(j).isLocationValue()) {
                                View rlLoan = recyclerView2.getChildAt(i);
                                TextInputLayout locationInput = rlLoan.findViewById(R.id.inputLocation);
                                AppCompatAutoCompleteTextView locationList = rlLoan.findViewById(R.id.locationList);
                                locationInput.setError("Please enter valid location");
                                valid = false;
                            }
                        }

                    }
                } else {
                    View rlLoan = recyclerView2.getChildAt(0);
                    TextInputLayout locationInput = rlLoan.findViewById(R.id.inputLocation);
                    AppCompatAutoCompleteTextView locationList = rlLoan.findViewById(R.id.locationList);
                    locationInput.setError("Please enter preferred location(s)");
                    valid = false;
                }

            }
        } else {
            if (preferredLocationAdapter.locationError.size() < childCount) {
                if (preferredLocationAdapter.locationError.size() != 0) {
                    for (int i = 0; i < childCount; i++) {
                        for (int j = 0; j < preferredLocationAdapter.locationError.size(); j++) {
                            if (!preferredLocationAdapter.locationError.get(j).isLocationValue()) {
                                View rlLoan = recyclerView2.getChildAt(i);
                                TextInputLayout locationInput = rlLoan.findViewById(R.id.inputLocation);
                                AppCompatAutoCompleteTextView locationList = rlLoan.findViewById(R.id.locationList);
                                locationInput.setError("Please enter valid location");
                                valid = false;
                            }
                        }

                    }
                } else {
                    View rlLoan = recyclerView2.getChildAt(0);
                    TextInputLayout locationInput = rlLoan.findViewById(R.id.inputLocation);
                    AppCompatAutoCompleteTextView locationList = rlLoan.findViewById(R.id.locationList);
                    locationInput.setError("Please enter valid location");
                    valid = false;
                }

            }

        }


        // The current-city error shows only when no suggestion was picked and no location was
        // resolved or prefilled.
        if (!locationError && locationsItems.size() <= 0) {
            locationInput.setError("Enter current job location (city)");
            valid = false;
        }

        return valid;
    }

    /**
     * Draft saves only need a headline; the other fields may be empty.
     */
    private boolean saveAndPublishValidation() {
        boolean valid = true;

        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter headline");
            valid = false;
        }

        return valid;
    }

    /**
     * Copies the form state into the shared findAJobPojo and returns it; the caller sets isDraft.
     * The first call after opening from a draft uses pojo's post id and clears the global draft
     * flag, and later calls use postId.
     */
    private FindAJobPojo createFindajobPost() {
        if (AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost = false;
            findAJobPojo.setId(pojo.getPostId());
        } else findAJobPojo.setId(postId);
        findAJobPojo.setLocations(locationsItems);
        findAJobPojo.setTitle(headline.getText().toString().trim());
        findAJobPojo.setSummary(moredetails.getText().toString().trim());
        ArrayList<Integer> ll = new ArrayList<>();
        for (IndustryType item : selectindustry) {
            ll.add(item.getId());
        }

        findAJobPojo.setIndustries(ll);

        // The company comes from the stored selection when there is one. Otherwise, when an
        // industry is chosen, it is built from the typed name and the first industry's id. With
        // neither, an empty CompanyItemsPostJob is sent.
        CompanyItemsPostJob companyItemsPojo = new CompanyItemsPostJob();
        if (selectCompanyName != null) {
            companyItemsPojo.setCompanyTypeId(selectCompanyName.getCompanyTypeId());
            companyItemsPojo.setCompanyTypeName(selectCompanyName.getCompanyTypeName());
            companyItemsPojo.setCoverPhotos(selectCompanyName.getCoverPhotos());
            companyItemsPojo.setId(selectCompanyName.getId());
            companyItemsPojo.setIndustryId(selectCompanyName.getIndustryId());
            companyItemsPojo.setIsDeleted(selectCompanyName.isIsDeleted());
            companyItemsPojo.setLogo(selectCompanyName.getLogo());
            companyItemsPojo.setLogoId(selectCompanyName.getLogoId());
            companyItemsPojo.setName(selectCompanyName.getName());
            companyItemsPojo.setTagLine(selectCompanyName.getTagLine());
        } else {
            if (selectindustry.size() > 0) {
                companyItemsPojo.setName(companyName.getText().toString());
                companyItemsPojo.setIndustryId(selectindustry.get(0).getId());
            }
        }
        findAJobPojo.setCompany(companyItemsPojo);

        if (selectPositionName != null)
            findAJobPojo.setDesignation(selectPositionName.getName());
        // Keywords are joined with commas, so ["java", "kotlin"] becomes "java,kotlin". One
        // keyword is sent as is, and none as "".
        String keyword = "";
        if (selectkeyword.size() != 0) {
            if (selectkeyword.size() > 1) {
                for (int i = 0; i < selectkeyword.size(); i++) {
                    keyword = keyword + selectkeyword.get(i).getName();
                    if (i != selectkeyword.size() - 1) {
                        keyword = keyword + ",";
                    }
                }
            } else {
                keyword = selectkeyword.get(0).getName();
            }
        }
        findAJobPojo.setKeywords(keyword);

        // Preferred locations come straight from the adapter's list, and the salary is sent as the
        // raw field text.
        findAJobPojo.setJobLocations(preferredLocationAdapter.locationsItems);
        findAJobPojo.setMinSalary(salary.getText().toString());
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_yes)
            findAJobPojo.setOpenToWorkRemotely(true);
        else
            findAJobPojo.setOpenToWorkRemotely(false);
        findAJobPojo.setPostTypeCode("job");
        // A fresh upload (responsebody) wins. Otherwise the post's existing resume, from media
        // when editing and from mediaFiles for a new post, is wrapped in one UploadResumePojo with
        // url, mime type and the id as a string. A new post with no existing file sends
        // responsebody as it is.
        if (isEdit) {
            if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
                if (responsebody != null && responsebody.size() > 0) {
                    findAJobPojo.setMediaFiles(responsebody);
                } else {
                    uploadResume.setText(pojo.getMedia().get(0).getName());
                    url = pojo.getMedia().get(0).getUrl();
                    extension = pojo.getMedia().get(0).getExtension();
                    mimeType = pojo.getMedia().get(0).getMimeType();
                    id = pojo.getMedia().get(0).getId();
                    is_data = true;
                    resumeInput.setError(null);

                    UploadResumePojo resumePojo = new UploadResumePojo();
                    resumePojo.setUrl(url);
                    resumePojo.setMimeType(mimeType);
                    resumePojo.setId(id + "");
                    ArrayList<UploadResumePojo> resumePojoArrayList = new ArrayList<>();
                    resumePojoArrayList.add(resumePojo);
                    findAJobPojo.setMediaFiles(resumePojoArrayList);
                }


            }
        } else {
            if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
                if (responsebody != null && responsebody.size() > 0) {
                    findAJobPojo.setMediaFiles(responsebody);
                } else {
                    uploadResume.setText(pojo.getMediaFiles().get(0).getName());
                    url = pojo.getMediaFiles().get(0).getUrl();
                    extension = pojo.getMediaFiles().get(0).getExtension();
                    mimeType = pojo.getMediaFiles().get(0).getMimeType();
                    id = pojo.getMediaFiles().get(0).getId();
                    is_data = true;
                    resumeInput.setError(null);

                    UploadResumePojo resumePojo = new UploadResumePojo();
                    resumePojo.setUrl(url);
                    resumePojo.setMimeType(mimeType);
                    resumePojo.setId(id + "");
                    ArrayList<UploadResumePojo> resumePojoArrayList = new ArrayList<>();
                    resumePojoArrayList.add(resumePojo);
                    findAJobPojo.setMediaFiles(resumePojoArrayList);
                }
            } else {
                findAJobPojo.setMediaFiles(responsebody);
            }
        }
        // The experience index is sent as text; see experiences.
        findAJobPojo.setExperience(String.valueOf(experiences));
        // Empty job-type text sends a null id. Otherwise the selection's id is sent as a string.
        if (typePosotion.getText().toString().isEmpty())
            findAJobPojo.setJobTypeId(null);
        else if (selectTypePosition != null)
            findAJobPojo.setJobTypeId(Integer.toString(selectTypePosition.getId()));
        // GPA is parsed and set only when the field has text.
        if (!gpa.getText().toString().equalsIgnoreCase(""))
            findAJobPojo.setGpa(Float.parseFloat(gpa.getText().toString()));

        return findAJobPojo;
    }

    /**
     * A new progress dialog is made for each click. The publish path shows it before validation
     * and dismisses it when validation fails; the draft path shows it only after the headline
     * check passes.
     */
    @Override
    public void onClick(View view) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);

        progressDialog.setMessage("Please Wait...");
        switch (view.getId()) {
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog.show();
                    if (validationMessage()) {
                        FindAJobPojo findAJobPojo = createFindajobPost();
                        findAJobPojo.setIsDraft(false);
                        RetrofitInitialization.getAAService().findajob(PreferenceManger.getStringValue("access_token"), findAJobPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // On success the toast shows and the screen closes 3300 ms later.
                                // The dashboard refresh flag is set before the attached check, and
                                // the activity result is RESULT_OK with an empty intent.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        if (isEdit)
                                            new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                        else
                                            new CustomToast(getActivity()).alert("Your post has been published.");
                                    }

                                    Handler h = new Handler();
                                    h.postDelayed((new Runnable() {
                                        @Override
                                        public void run() {
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() == null) return;
                                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                                            post.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }), 3300);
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
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (saveAndPublishValidation()) {
                        progressDialog.show();
                        FindAJobPojo findAJobPojo = createFindajobPost();
                        findAJobPojo.setIsDraft(true);
                        RetrofitInitialization.getAAService().findajob(PreferenceManger.getStringValue("access_token"), findAJobPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // A saved draft closes the screen 3300 ms after the toast,
                                // dismissing the dialog at that point, without setting an activity
                                // result.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                    Handler h = new Handler();
                                    h.postDelayed(new Runnable() {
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
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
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
            case R.id.uploadResume:
                // From API 23 on, the picker opens only once WRITE_EXTERNAL_STORAGE is granted;
                // otherwise the permission is requested with REQUEST_CODE.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        onBrowse();
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
        }
    }

    /**
     * Loads the full industry list, flags every entry whose id is already in selectindustry,
     * redraws the chips and sets up the industry sheet. The sheet adapter gets a new list holding
     * the same IndustryType objects, so selected flags it changes are the ones allIndustry sees;
     * the adapter also handles item clicks.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200) {

                    if (response.isSuccessful()) {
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
                            BottomIndustryAdapter adapter = new BottomIndustryAdapter(getActivity(), new ArrayList<>(allIndustry), selectindustry, false);
                            listView.setAdapter(adapter);
                            listView.setOnItemClickListener(adapter);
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
     * Loads the job types and sets the job-type sheet adapter, passing the current
     * selectTypePosition so the adapter is given the job type chosen so far. Failures are ignored.
     */
    private void callTypeofPosition() {
        RetrofitInitialization.getAAService().getTypePosition().enqueue(new Callback<ArrayList<TypePositionPojo>>() {
            @Override
            public void onResponse(Call<ArrayList<TypePositionPojo>> call, Response<ArrayList<TypePositionPojo>> response) {
                if (response.code() == 200) {

                    if (response.isSuccessful()) {
                        typePositionList = response.body();

                        if (getActivity() != null) {
                            typePositionList = response.body();
                            if (getActivity() != null) {
                                BottomTypePositionAdapter adapter = new BottomTypePositionAdapter(getActivity(), new ArrayList<>(typePositionList), selectTypePosition);
                                listView1.setAdapter(adapter);

                            }

                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<TypePositionPojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Uses the device Geocoder to add one LocationsItem for the picked prediction. With two terms,
     * for example "Dubai, United Arab Emirates", city is term 0, country is term 1 and state is
     * the geocoder's admin area. A first term of Singapore or Hong Kong sets the city and country
     * code only. Otherwise terms 0 to 2 give city, state and country, as in "Pune, Maharashtra,
     * India". An empty geocoder result adds nothing.
     */
    public void getAddressLatLong(PredictionsItem predictionsItem) {
        Geocoder coder = new Geocoder(getActivity());
        try {
            // Asks the device geocoder for up to 10 matches for the prediction text. Only the
            // first match adds a LocationsItem, so one pick adds one location.
            ArrayList<Address> addresses = (ArrayList<Address>) coder.getFromLocationName(predictionsItem.getDescription(), 10);
            for (Address address : addresses) {
                double longitude = address.getLongitude();
                double latitude = address.getLatitude();
                String name = predictionsItem.getDescription();
                LocationsItem locationsItem = new LocationsItem();
                locationsItem.setLat(latitude);
                locationsItem.setLng(longitude);
                if (predictionsItem.getTerms().size() == 2) {
                    locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    if (predictionsItem.getTerms().size() == 2) {
                        locationsItem.setStateName(address.getAdminArea());
                    } else {
                        locationsItem.setStateName(predictionsItem.getTerms().get(0).getValue());
                    }


                    locationsItem.setCountryName(predictionsItem.getTerms().get(1).getValue());
                    locationsItem.setCountryCode(address.getCountryCode());
                } else if (predictionsItem.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                    locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    if (predictionsItem.getTerms().get(0).getValue() != null && predictionsItem.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setStateName(predictionsItem.getTerms().get(1).getValue());
                    }

                    if (predictionsItem.getTerms().get(0).getValue() != null && predictionsItem.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setCountryName(predictionsItem.getTerms().get(2).getValue());
                    }

                    locationsItem.setCountryCode(address.getCountryCode());
                } else if (predictionsItem.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                    locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    if (predictionsItem.getTerms().get(0).getValue() != null && predictionsItem.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setStateName(predictionsItem.getTerms().get(1).getValue());
                    }

                    if (predictionsItem.getTerms().get(0).getValue() != null && predictionsItem.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setCountryName(predictionsItem.getTerms().get(2).getValue());
                    }

                    locationsItem.setCountryCode(address.getCountryCode());
                } else {
                    locationsItem.setCityName(predictionsItem.getTerms().get(0).getValue());
                    locationsItem.setStateName(predictionsItem.getTerms().get(1).getValue());

                    locationsItem.setCountryName(predictionsItem.getTerms().get(2).getValue());
                    locationsItem.setCountryCode(address.getCountryCode());
                }

                locationsItem.setFormattedAddress(predictionsItem.getDescription());
                locationsItems.add(locationsItem);
                Log.e("location", "name : " + predictionsItem + ", Lat: " + latitude + ", Lng : " + longitude);
                // A zero latitude or longitude starts the web-service lookup, which later writes
                // its own result to index 0 of locationsItems.
                if (longitude == 0d || latitude == 0d) {
                    new fetchLatLongFromService(predictionsItem).execute();
                }
                break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // If the device geocoder throws an IOException, the web-service lookup is used
            // instead.
            new fetchLatLongFromService(predictionsItem).execute();
        }
    }

    /**
     * Fallback lookup using the Google geocoding web service. A progress dialog shows while the
     * whole JSON reply is read off the main thread. onPostExecute takes
     * results[0].geometry.location and stores a location built from the prediction's terms. Any
     * error, including a null reply, is caught and printed after the dialog closes.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        String place;
        PredictionsItem selected;
        ProgressDialog progressBar;
        int index;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        public fetchLatLongFromService(PredictionsItem predictionsItem) {
            this.selected = predictionsItem;
            this.index = index;

            try {

                // The description is URL-encoded as UTF-8 for the query, so "Pune, India" becomes
                // "Pune%2C+India". If encoding fails, place stays null.
                place = URLEncoder.encode(predictionsItem.getDescription(), "utf-8");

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
        protected StringBuilder doInBackground(Void... params) {
            try {
                StringBuilder stringBuilder = new StringBuilder();

                String googleMapUrl = "http://maps.googleapis.com/maps/api/geocode/json?address=" + place + "&sensor=false";

                URL url = new URL(googleMapUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                // The reply is read in 1024-char chunks into one StringBuilder. Any exception
                // returns null, which onPostExecute's catch then absorbs.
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
                JSONObject jsonObject = new JSONObject(stringBuilder.toString()).getJSONArray("results").getJSONObject(0)
                        .getJSONObject("geometry").getJSONObject("location");
                double lat = Double.valueOf(jsonObject.getString("lat"));
                double lon = Double.valueOf(jsonObject.getString("lng"));
                // Results with a zero latitude or longitude are ignored.
                if (lat != 0d && lon != 0d) {
                    Log.e("location", "name : " + jsonObject.toString() + " Lat: " + lat + " Lng : " + lon);
                    LocationsItem locationsItem = new LocationsItem();
                    locationsItem.setCityName(selected.getTerms().get(0).getValue());
                    // Two terms give city and country. Otherwise terms 1 and 2 give state and
                    // country.
                    if (selected.getTerms().size() == 2) {
                        locationsItem.setCountryName(selected.getTerms().get(1).getValue());
                    } else {
                        locationsItem.setStateName(selected.getTerms().get(1).getValue());
                        locationsItem.setCountryName(selected.getTerms().get(2).getValue());
                    }
                    locationsItem.setFormattedAddress(selected.getDescription());
                    // The web-service values replace only the coordinates. City, state and country
                    // come from the terms of the prediction (city and country when there are two).
                    locationsItem.setLat(lat);
                    locationsItem.setLng(lon);
                    // Overwrites index 0, no matter how many locations the geocoder added; an empty
                    // list gets it appended.
                    if (locationsItems.isEmpty()) {
                        locationsItems.add(locationsItem);
                    } else {
                        locationsItems.set(0, locationsItem);
                    }
                    locationInput.setError(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Prefills a new post from the user's profile: industry, summary, company name, designation
     * and address. The address becomes the only location and the single preferred row, with one
     * LocationError marked valid. The method returns pojo at once, before the reply fills it; the
     * form is filled inside the callback.
     */
    private AAPostGenericPojo callgetUserProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        ArrayList<IndustryType> typeArrayList = new ArrayList<>();
        // A fresh empty industry list is set first, so the callback can add the profile's industry
        // to it.
        pojo.setIndustries(typeArrayList);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                progressDialog.dismiss();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        pojo.getIndustries().add(response.body().getIndustry());
                        pojo.setSummary(response.body().getSummary());
                        Company company = new Company();
                        company.setName(response.body().getCurrentCompany());
                        pojo.setCompany(company);
                        JobDetails jobDetails = new JobDetails();
                        jobDetails.setDesignation(response.body().getCurrentPosition());
                        pojo.setJobDetails(jobDetails);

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
                        ArrayList<LocationsItem> locationsItems = new ArrayList<LocationsItem>();
                        locationsItems.add(locationsItem);
                        pojo.setLocations(locationsItems);
                        preferredLocationAdapter.setLocationsItems((ArrayList<LocationsItem>) pojo.getLocations());

                        LocationError error = new LocationError();

                        error.setLocationid(0);
                        error.setLocationValue(true);
                        preferredLocationAdapter.locationError.add(error);

                        if (getArguments() != null) {
                            if (ResourceBundle.getBundle("edit") != null) {
                                Bundle extras = getArguments().getBundle("edit");
                                if (extras.getBoolean("isEdit", false)) {
                                    progressDialog.dismiss();
                                }
                            }
                        } else {
                            // With no fragment arguments, the built pojo is applied with fullLoad
                            // false.
                            imploadData(pojo, false);
                        }

                    }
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
     * Fetches the post by slug with the access token, stores it in pojo when present, and fills
     * the form as a full load. A non-200 reply or a failure shows the generic issue toast. The
     * return value is pojo as it was before the request finished.
     */
    private AAPostGenericPojo getPostDetails(String slugUrl) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        getActivity().getIntent();


        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slugUrl).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                progressDialog.dismiss();
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> container = response.body();
                    if (container.getItem1() != null) {
                        pojo = container.getItem1();
                    }

                    // The post is loaded into the form only if the signed-in user owns it.
                    if (container.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(container.getItem1().getOwner().getUserId())) {
                        imploadData(container.getItem1(), true);
                        progressDialog.dismiss();
                    }

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                Log.e("PostDetailIssue", t.toString());
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
            }

        });
        return pojo;
    }
}
