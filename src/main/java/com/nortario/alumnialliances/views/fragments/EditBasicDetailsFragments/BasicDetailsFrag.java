/*
 * An edit form for a member's basic profile details: name, gender, date of birth, city of
 * residence, current company and position, industry, summary and photo. init binds every widget,
 * fills the fields from the shared AppConstant.profile_data when it is set, and attaches listeners
 * only after that fill. Some choices go straight back into that shared profile as they are made:
 * the geocoded city address, the chosen industry and a cleared birth date. City suggestions come
 * from a Places query on each keystroke; a picked suggestion is geocoded on the device, with
 * fetchLatLongFromService as an HTTP fallback. Photos come from the camera or gallery and are
 * handed to a crop activity that writes into final_file.
 */
package com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.RealPathUtil;
import com.nortario.alumnialliances.views.adapter.CompanyAdapter;
import com.nortario.alumnialliances.views.adapter.IndustryAdapter;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapter.PositionAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most widgets are public static fields, so every new instance's init overwrites them and they
 * point at the views of the most recently created form.
 */
public class BasicDetailsFrag extends Fragment {

    /**
     * The inflated layout that init searches with findViewById, so it has to be assigned before
     * init runs.
     */
    View rootView;
    public static TextInputEditText etFirstName, etLastName;
    public static TextInputLayout firstName, lastName, locationInput, positionInput, companyInput,industryInput;
    public static RadioGroup radioGroup_gender;
    public static AAEditText et_summary;
    public static RadioButton male, female;
    public static CircleImageView profilePhoto;
    AATextView charlimit_summary;
    /**
     * Starts at 0 and is set to 1 once a photo has been taken by the camera or picked from the
     * gallery in onActivityResult.
     */
    int flag = 0;
    public static ProgressBar progressBar;
    long date_time;
    public static AppCompatEditText dob;
    public static AppCompatAutoCompleteTextView et_city_of_residance, et_current_position;
    public static   AppCompatAutoCompleteTextView et_current_company;
    public static AppCompatAutoCompleteTextView et_industry;
    /**
     * predictionList gathers the raw Places predictions. predictionList_clone is the list the city
     * adapter was built over, so it is cleared and refilled in place rather than replaced, which
     * keeps the adapter bound to the same object.
     */
    final ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    private ArrayList<PredictionsItem>predictionList_clone = new ArrayList<>();
    /**
     * The industries the user has ticked. The bottom sheet's item listener rebuilds it from the
     * selected flags on every tap, and callIndustry reads it to pre-mark loaded items.
     */
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    AATextView industryId;
    BottomSheetListView listView;
    /**
     * The single bottom sheet holding the industry list. Nearly every other field's touch or click
     * collapses it so that it does not cover the form.
     */
    public static BottomSheetBehavior behavior;
    /**
     * These record the last date chosen in the picker. When isUpdateDate is true, the dob click
     * handler reopens the picker at this date instead of the birth date stored in the profile.
     */
    int updateDate = 0, updateMonth = 0, updateYear = 0;
    boolean isUpdateDate = false;
    /**
     * Stays null until callIndustry gets a 200 response, which is why the click handlers check it
     * before clearing selections.
     */
    ArrayList<IndustryType> allIndustry;
    Profile profile;
    private IndustryAdapter adapter;
    RelativeLayout mainview;
    ImageView cleartext;
    AATextView done;
   public static FrameLayout profile_pic_frame;


    /**
     * These are request codes. 1 to 3 are used for the three permission requests, and SET_CAMERA
     * also serves as the activity request code for the camera intent; the two uses arrive through
     * different callbacks. SELECT_PICTURE (100) tags the gallery pick, and CROPING_CODE (125) tags
     * the crop launch.
     */
    public static final int SET_WRITE = 1;
    private static final int SET_STORAGE = 2;
    private static final int SET_CAMERA = 3;
    public static final int CROPING_CODE = 125;
    /**
     * Set by both photo paths before CropingIMG runs, which passes it as the crop intent's input
     * data.
     */
    public static Uri final_uri;
    /**
     * The file the crop activity is told to write into through EXTRA_OUTPUT. It is assigned
     * immediately before CropingIMG in both photo paths.
     */
    public static File final_file;
    /**
     * Set to true each time CropingIMG actually launches a crop activity. Nothing in this class
     * resets it.
     */
    public static boolean is_image_change = false;
    private static final int SELECT_PICTURE = 100;
    File fileup;
    File selected_file;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view. init
        // runs next, so every lookup can go through rootView.
        rootView = inflater.inflate(R.layout.edit_basic_detail_frag,container,false);
        init();
        return rootView;
    }

    /**
     * Runs once per created view. It looks up the widgets, fills them from the shared profile,
     * then attaches the adapters and listeners, and starts the industry request. The fill comes
     * before the text watchers are added, so setting the stored city and date does not start a
     * Places search or run the dob watcher.
     */
    public void init() {
        mainview = rootView.findViewById(R.id.mainview);
          cleartext = rootView.findViewById(R.id.cleartext);
          profile_pic_frame = rootView.findViewById(R.id.profile_pic_frame);
          profilePhoto = rootView.findViewById(R.id.profilePhoto);
          charlimit_summary = rootView.findViewById(R.id.charlimit_summary);
        // The counter starts at 0 of 2000. SetupDataOnUI, called a few lines below, and the
        // summary watcher replace it with the real length.
        String str_check_senstive ="<b>0</b> of <b>2000</b> characters";
        charlimit_summary.setText(Html.fromHtml(str_check_senstive));
        progressBar = rootView.findViewById(R.id.progress);

        etFirstName = rootView.findViewById(R.id.etFirstName);
        etLastName = rootView.findViewById(R.id.etLastName);
        firstName = rootView.findViewById(R.id.firstNameInput);
        lastName = rootView.findViewById(R.id.lastNameInput);
        locationInput = rootView.findViewById(R.id.locationInput);
        positionInput = rootView.findViewById(R.id.positionInput);
        companyInput = rootView.findViewById(R.id.companyInput);
        radioGroup_gender = rootView.findViewById(R.id.radioGroup);
        dob = rootView.findViewById(R.id.dob);
        et_city_of_residance = rootView.findViewById(R.id.et_city_of_residance);
        et_current_position = rootView.findViewById(R.id.et_current_position);
        et_current_company = rootView.findViewById(R.id.et_current_company);
        et_summary = rootView.findViewById(R.id.et_summary);
        male = rootView.findViewById(R.id.radioButton1);
        female = rootView.findViewById(R.id.radioButton2);
        industryId = rootView.findViewById(R.id.industryId);
        industryInput = rootView.findViewById(R.id.layout_industry);
        // Clears the selected flag on every loaded industry so the sheet opens with nothing
        // ticked, hides the keyboard, then schedules the sheet to expand.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (allIndustry != null) {
                    for(int i=0;i<allIndustry.size();i++){
                        allIndustry.get(i).setSelected(false);
                    }
                }
                AppConstant.hideKeyboard(getActivity());
                // The expansion is posted to the main thread 1000 ms later, after the request to
                // hide the keyboard. By the time a click can happen, behavior has been assigned
                // further down in init.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);
            }
        });

          // The fill only happens when a profile has already been loaded into
          // AppConstant.profile_data. Otherwise every field keeps its layout default.
          if(AppConstant.profile_data!=null) {
            SetupDataOnUI(AppConstant.profile_data);
          }
        CompanyAdapter companyAdapterapter= new CompanyAdapter(getActivity(), R.layout.autocomplete_row);
        et_current_company.setAdapter(companyAdapterapter);
        // A threshold of 1 means company and position suggestions appear after the first typed
        // character.
        et_current_company.setThreshold(1);

        PositionAdapter positionAdapterapter = new PositionAdapter(getActivity(),R.layout.autocomplete_row);
        et_current_position.setAdapter(positionAdapterapter);
        et_current_position.setThreshold(1);

        // The AutoCompleteTextView itself puts the chosen suggestion into the field. This listener
        // only hides the keyboard and collapses the sheet. The position list gets the same
        // handling below.
        et_current_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                       AppConstant.hideKeyboard(getActivity());
                       behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                });


        et_current_position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppConstant.hideKeyboard(getActivity());
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });



        // Clearing the birth date empties the field and nulls the date in the shared profile, so
        // it expects AppConstant.profile_data to be set. The empty text then makes the dob watcher
        // hide this button.
        cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dob.setText("");
                AppConstant.profile_data.setDateOfBirth(null);
            }
        });

        listView= rootView.findViewById(R.id.list_item);
        // Looks up the bottom sheet's behaviour here. It must exist before any listener that
        // changes its state can fire.
        behavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom_sheet));

        // Tapping the industry text behaves exactly like tapping its layout: clear the flags, hide
        // the keyboard and expand the sheet after one second.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allIndustry != null && allIndustry.size() > 0) {
                    for (int i = 0; i < allIndustry.size(); i++) {
                        allIndustry.get(i).setSelected(false);
                    }
                }


                AppConstant.hideKeyboard(getActivity());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }, 1000);
                }
        });

        // The request is asynchronous. allIndustry stays null and the sheet list has no adapter
        // until the response arrives.
        callIndustry();



        // Shared between the picker's listener and the dob click handler. It starts at the current
        // time, so the no-stored-date branch opens sixteen years before today.
        final Calendar myCalendar = Calendar.getInstance();
        // Copies the picked day into myCalendar and the update fields, then shows it as "MMM | dd
        // | yyyy". Only the field text changes here; the shared profile's birth date is not
        // written by this listener.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                isUpdateDate = true;
                updateYear = year;
                updateMonth = monthOfYear;
                updateDate = dayOfMonth;
                updateLabelStart(dob,myCalendar);
            }

        };

        // Sets the clear button's starting visibility from the text SetupDataOnUI may have put in.
        // The dob watcher was not attached yet, so it did not handle that text.
        if(dob.getText().toString().length()>0)
        {
            cleartext.setVisibility(View.VISIBLE);
        }
        else
            cleartext.setVisibility(View.GONE);


        // Opens a date picker whose start date depends on the case, and whose latest selectable
        // date is the same in all three cases. It reads AppConstant.profile_data, so that must be
        // set.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
               String datsofbirth = AppConstant.profile_data.getDateOfBirth();
                long startdate = 0,currentdate=0;
                // With a stored birth date, the text before "T" is split on "-" into year, month
                // and day. A month text of "04" becomes picker index 3.
                if (datsofbirth!=null&& AppConstant.profile_data.getDateOfBirth().length() > 0) {
                    try {

                        // A parse failure here is only printed, and startdate stays 0. The split
                        // below works on the same string independently of this parse.
                        Date dateob = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(AppConstant.profile_data.getDateOfBirth());
                        startdate = dateob.getTime();

                    } catch (ParseException e) {

                        e.printStackTrace();
                    }
                    Date now = new Date();
                    currentdate = now.getTime();
                    String date_format_profile = AppConstant.profile_data.getDateOfBirth();
                    Log.e("date profile ",date_format_profile);
                    // The stored value must contain two dashes in the part before the first "T".
                    // Otherwise indexing date_format or parseInt throws, and nothing catches it.
                    String[] date_split = date_format_profile.split("T");
                    String date_format_append = date_split[0];
                    String[] date_format = date_format_append.split("-");
                    String yearprofile = date_format[0];
                    String monthprofile = date_format[1];
                    String dateprofile = date_format[2];
                    DatePickerDialog dpDialog;
                    // parseInt drops leading zeros, so "07" becomes 7 and "09" becomes 9.
                    int year = Integer.parseInt(yearprofile);
                    // the picker expects a zero-based month
                    int month = Integer.parseInt(monthprofile) - 1;
                    int day = Integer.parseInt(dateprofile);


                    // If the user already picked a date in this view, the picker reopens at that
                    // choice rather than at the stored profile date.
                    if(isUpdateDate)
                    {
                        dpDialog  = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme,date,updateYear,updateMonth,updateDate);
                        long startEndDifference = 0;
                        try {
                            // The latest selectable date is now minus the span between two fixed
                            // timestamps, about sixteen years. Both strings share the same time,
                            // so the 12-hour "hh" pattern does not change the difference. The same
                            // block is repeated in each branch.
                            String dateStart = "00:00:00_2003.06.13";
                            String dateStop = "00:00:00_2019.06.13";
                            SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss_yyyy.MM.dd");
                            Date d1 = null;
                            Date d2 = null;
                            d1 = format.parse(dateStart);
                            d2 = format.parse(dateStop);
                            startEndDifference = d2.getTime() - d1.getTime();
                            Log.e("TEST", d1.getTime() + " - " + d2.getTime() + " - " + startEndDifference);
                        } catch (ParseException e) {
                            Log.e("TEST", "Exception", e);
                        }
                        Date date_new = new Date();
                        // For example, with the span at sixteen years, a picker opened today stops
                        // at today's month and day sixteen years back.
                        long max_date_set =  date_new.getTime() - startEndDifference;
                        dpDialog.getDatePicker().setMaxDate(max_date_set);
                        dpDialog.show();

                    }
                    else {
                        dpDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme, date, year, month, day);
                        long startEndDifference = 0;
                        try {
                            String dateStart = "00:00:00_2003.06.13";
                            String dateStop = "00:00:00_2019.06.13";
                            SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss_yyyy.MM.dd");
                            Date d1 = null;
                            Date d2 = null;
                            d1 = format.parse(dateStart);
                            d2 = format.parse(dateStop);
                            startEndDifference = d2.getTime() - d1.getTime();
                            Log.e("TEST", d1.getTime() + " - " + d2.getTime() + " - " + startEndDifference);
                        } catch (ParseException e) {
                            Log.e("TEST", "Exception", e);
                        }
                        Date date_new = new Date();
                        long max_date_set =  date_new.getTime() - startEndDifference;
                        dpDialog.getDatePicker().setMaxDate(max_date_set);
                        dpDialog.show();

                    }
                }
                else {
                    // With no stored date, the picker starts at today's month and day minus
                    // sixteen years, which is also about the latest date it allows.
                    DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme, date, myCalendar.get(Calendar.YEAR)-16,
                            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

                    long startEndDifference = 0;
                    try {
                        String dateStart = "00:00:00_2003.06.13";
                        String dateStop = "00:00:00_2019.06.13";
                        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss_yyyy.MM.dd");
                        Date d1 = null;
                        Date d2 = null;

                        d1 = format.parse(dateStart);
                        d2 = format.parse(dateStop);
                        startEndDifference = d2.getTime() - d1.getTime();
                        Log.e("TEST", d1.getTime() + " - " + d2.getTime() + " - " + startEndDifference);
                    } catch (ParseException e) {
                        Log.e("TEST", "Exception", e);
                    }
                    Date date_new = new Date();
                    long max_date_set =  date_new.getTime() - startEndDifference;
                    dpDialog.getDatePicker().setMaxDate(max_date_set);
                    dpDialog.show();

                }

            }
        });

        // Collapses the sheet, then checks read-storage, camera and write-storage permissions
        // before offering the photo sources.
        profile_pic_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);



                // write_permission holds the READ_EXTERNAL_STORAGE check, and STORAGE_permission
                // holds the WRITE_EXTERNAL_STORAGE check.
                int write_permission = ActivityCompat
                        .checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

                int CAMERA_permission = ActivityCompat
                        .checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

                int STORAGE_permission = ActivityCompat
                        .checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Below API 23 there are no runtime permission prompts, so the options dialog
                // opens directly.
                if(Build.VERSION.SDK_INT<23){
                    selectMediaOptions();
                }
                else if (write_permission==PackageManager.PERMISSION_GRANTED && CAMERA_permission==PackageManager.PERMISSION_GRANTED
                &&STORAGE_permission==PackageManager.PERMISSION_GRANTED){

                    selectMediaOptions();

                } else {
                    // Each request helper only asks when its permission is missing.
                    // requestPermissions returns immediately, so the options dialog appears while
                    // the prompts are still pending.
                    requeststoragePermission();
                    requestwritePermission();
                    requestCameraPermission();
                    selectMediaOptions();

                }

            }
        });
        // The adapter is built over predictionList_clone, which searchLocation refills in place.
        PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(), R.layout.location_autocomplete_row,predictionList_clone);
        et_city_of_residance.setAdapter(placesAdapter);

        // The tapped position indexes predictionList_clone. The size check skips geocoding when no
        // response has filled it yet.
        et_city_of_residance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(predictionList_clone.size()>0) {
                    PredictionsItem predictionsItem = predictionList_clone.get(position);
                    getAddressLatLong(predictionsItem);

                }
              AppConstant.hideKeyboard(getActivity());
            }
        });

        // Each text change triggers a Places query, unless the text contains a comma. Text such as
        // a comma-separated place string is therefore not searched again.
        et_city_of_residance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke without a comma sends its own request, so responses can overlap.
                // Whichever arrives last decides the suggestions shown.
                if (!s.toString().contains(","))
                    searchLocation(s.toString(),placesAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(dob.getText().toString().length()>0)
                {
                    cleartext.setVisibility(View.VISIBLE);
                }
                else
                    cleartext.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While the summary is focused, the parent is told not to intercept touches, so the
        // multi-line field can scroll its own text. Returning false lets the EditText still handle
        // the touch normally.
        et_summary.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (et_summary.hasFocus()) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // An ACTION_SCROLL event hands interception back to the parent and consumes
                    // the event.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
        et_summary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length, so 150 typed characters reads "150 of 2000
                // characters". The 2000 is only displayed here, not enforced.
                String str_check_senstive ="<b>"+s.toString().length()+"</b>"+" of <b>2000</b> characters";
                charlimit_summary.setText(Html.fromHtml(str_check_senstive));

            }
        });
        // Touching the name fields, the city field or the background only collapses the sheet.
        // Returning false passes the touch on, so focus and typing still work.
        etFirstName.setOnTouchListener(new View.OnTouchListener() {
         public boolean onTouch(View v, MotionEvent event) {
                  behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                  return false;
            }

        });

        et_city_of_residance.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return false;
            }

        });

        etLastName.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return false;
            }

        });

        mainview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });



    }

    /**
     * Sends an asynchronous city query to the Places service. predictionList is cleared at once,
     * but the adapter's list is cleared only when a response with a body arrives, so the old
     * suggestions stay visible until then.
     */
    public void searchLocation(String search_loc,PlaceAutoCompleteAdapter placesAdapter)
    {
        predictionList.clear();
        // The query text, the key in AppConstant and the "(cities)" value are passed to the Places
        // service call.
        Call<Pridictions> call = RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesData(search_loc, AppConstant.GooglePlaceKey,"(cities)");
        call.enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                // A response without a body, such as an error status, returns early and leaves the
                // previous suggestions in place.
                if (response.body() == null)
                    return;
                predictionList.addAll(response.body().getPredictions());
                // The adapter's list is replaced in place with the new predictions, then the
                // adapter is told to redraw.
                predictionList_clone.clear();
                predictionList_clone.addAll(response.body().getPredictions());
                placesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Pridictions> call, Throwable t) {

                Log.e("failed",t.toString());
            }
        });
    }

    /**
     * Geocodes a chosen prediction's description on the device, asking for up to 10 matches. It
     * stores an address in AppConstant.profile_data for each match, so the last match's address is
     * the one that remains. An empty match list stores nothing and starts no fallback. An
     * IOException starts the HTTP fallback, which replaces the address when it finishes.
     */
    public void getAddressLatLong(final PredictionsItem item) {
        Geocoder coder = new Geocoder(getActivity());
      ArrayList<Address> address = null;

        try {
            // The description is the full prediction text, for example "Paris, France".
            // Coordinates come from the Geocoder match, and city, state and country names come
            // mostly from the prediction's terms.
            address = (ArrayList<Address>) coder.getFromLocationName(item.getDescription(),
                    10);
            for (Address location : address) {

                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                String name = item.getDescription();
                com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address address1 = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address();
                address1.setLat(latitude);
                address1.setLng(longitude);

                                                           // With two terms, the city is term 0, the state is
                                                           // the Geocoder's admin area, and the country is term
                                                           // 1.
                                                           if(item.getTerms().size()==2) {
                    address1.setCityName(item.getTerms().get(0).getValue());
                    if(item.getTerms().size()==2) {
                        address1.setStateName(location.getAdminArea());
                    }else{
                        address1.setStateName(item.getTerms().get(0).getValue());
                    }
                    address1.setCountryName(item.getTerms().get(1).getValue());
                    address1.setCountryCode(location.getCountryCode());



                }
                else if(item.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")){

                    // When the first term is Singapore, only the city name and country code are
                    // filled from this prediction. The Hong Kong branch below does the same.
                    address1.setCityName(item.getTerms().get(0).getValue());
                    if(item.getTerms().get(0).getValue()!=null&&item.getTerms().get(0).getValue().length()>0){
                        address1.setCityName(item.getTerms().get(0).getValue());
                    }else {
                        address1.setStateName(item.getTerms().get(1).getValue());
                    }
                    if(item.getTerms().get(0).getValue()!=null&&item.getTerms().get(0).getValue().length()>0){
                        address1.setCityName(item.getTerms().get(0).getValue());
                    }
                    else{
                        address1.setCountryName(item.getTerms().get(2).getValue());
                    }

                    address1.setCountryCode(location.getCountryCode());



                }
                else if(item.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")){

                    address1.setCityName(item.getTerms().get(0).getValue());
                    if(item.getTerms().get(0).getValue()!=null&&item.getTerms().get(0).getValue().length()>0){
                        address1.setCityName(item.getTerms().get(0).getValue());
                    }else {
                        address1.setStateName(item.getTerms().get(1).getValue());
                    }
                    if(item.getTerms().get(0).getValue()!=null&&item.getTerms().get(0).getValue().length()>0){
                        address1.setCityName(item.getTerms().get(0).getValue());
                    }
                    else{
                        address1.setCountryName(item.getTerms().get(2).getValue());
                    }

                    address1.setCountryCode(location.getCountryCode());

                }else{
                    // Every other prediction is read as city, state and country from terms 0, 1
                    // and 2, so it needs at least three terms.
                    address1.setCityName(item.getTerms().get(0).getValue());
                    address1.setStateName(item.getTerms().get(1).getValue());
                    address1.setCountryName(item.getTerms().get(2).getValue());
                    address1.setCountryCode(location.getCountryCode());
                }
                // The prediction's full description becomes the formatted address, whichever
                // branch filled the names.
                address1.setFormattedAddress(item.getDescription());

                // When the field text is exactly Singapore or Hong Kong, ignoring case, a fixed
                // address with preset coordinates and country code is stored instead of the
                // geocoded one.
                if(et_city_of_residance.getText().toString().equalsIgnoreCase("Singapore")){
                    com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address address2 = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address();
                    address2.setAddressLine1("Singapore");
                    address2.setCityName("Singapore");
                    address2.setCountryCode("SG");
                    address2.setCountryName("Singapore");
                    address2.setLat(1.3553794);
                    address2.setLng(103.86774439999999);
                    AppConstant.profile_data.setAddress(address2);
                }
                else if(et_city_of_residance.getText().toString().equalsIgnoreCase("Hong Kong")){
                    com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address address2 = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address();
                    address2.setAddressLine1("Hong Kong");
                    address2.setCityName("Hong Kong");
                    address2.setCountryCode("HK");
                    address2.setCountryName("Hong Kong");
                    address2.setLat(22.31920109999999);
                    address2.setLng(114.1693611);
                    AppConstant.profile_data.setAddress(address2);
                }
                else {
                    AppConstant.profile_data.setAddress(address1);

                }

                Log.e("location", "name : " + item + ", Lat: " + latitude + ", Lng : " + longitude);

                // A zero latitude or longitude starts the HTTP fallback, whose result overwrites
                // the address just stored.
                if(longitude==0||latitude==0) {
                    new fetchLatLongFromService(item).execute();
                }
            }
        } catch (IOException ex) {

            // An I/O failure, for example no geocoder backend or no network, falls back to the
            // HTTP geocoding request.
            ex.printStackTrace();

            new fetchLatLongFromService(item).execute();


        }
    }

    /**
     * A one-shot HTTP geocoding fallback. The constructor URL-encodes the description,
     * onPreExecute shows a progress dialog on the UI thread, and doInBackground downloads the JSON
     * reply. onPostExecute then takes the first result's coordinates, builds an address from the
     * prediction's terms and stores it in AppConstant.profile_data. Its progressBar field shadows
     * the fragment's static progressBar.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        PredictionsItem predictionsItem;
        int index;
        String place;
        ProgressDialog progressBar;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();


        }

        /**
         * The item is kept so onPostExecute can read its terms after the request finishes.
         */
        public fetchLatLongFromService(PredictionsItem item) {
            this.predictionsItem = item;
            // Holds the raw description in case encoding throws, in which case the unencoded text
            // is sent.
            place = item.getDescription();
            index = index;
            try {
                // Spaces and commas cannot go raw into the query string, so "Paris, France" is
                // sent as "Paris%2C+France".
                place = URLEncoder.encode(item.getDescription(), "utf-8");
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
        protected StringBuilder doInBackground(Void... voids) {
            try {
                StringBuilder result = new StringBuilder();
                String url = "https://maps.googleapis.com/maps/api/geocode/json?address=" + place + "&sensor=false";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // The reader uses the platform's default charset.
                InputStreamReader in = new InputStreamReader(conn.getInputStream());
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    result.append(buff, 0, read);
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(StringBuilder s) {
            super.onPostExecute(s);
            // The dialog is dismissed before parsing, so it closes even when parsing fails.
            progressBar.dismiss();
            try {
                // A null result or a reply with an empty results array throws here. The catch
                // below only prints it, and the address from the earlier step stays in place.
                JSONObject jsonObject = new JSONObject(s.toString());
                JSONObject location = jsonObject.getJSONArray("results").getJSONObject(0).
                        getJSONObject("geometry").getJSONObject("location");

                double lat = Double.valueOf(location.getString("lat"));
                double lng = Double.valueOf(location.getString("lng"));
                com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address address = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address();
                address.setLat(lat);
                address.setLng(lng);
                address.setFormattedAddress(predictionsItem.getDescription());

                // With two terms, city and state are both term 0 and the country is term 1.
                // Otherwise terms 0, 1 and 2 are used. Either way the formatted address becomes
                // "term0, term1", replacing the description set above.
                if(predictionsItem.getTerms().size()==2) {
                    address.setCityName(predictionsItem.getTerms().get(0).getValue());
                    address.setStateName(predictionsItem.getTerms().get(0).getValue());

                    address.setFormattedAddress(predictionsItem.getTerms().get(0).getValue() + ", " + predictionsItem.getTerms().get(1).getValue());
                    address.setCountryName(predictionsItem.getTerms().get(1).getValue());
                }
                else {
                    address.setCityName(predictionsItem.getTerms().get(0).getValue());
                    address.setStateName(predictionsItem.getTerms().get(1).getValue());
                    address.setFormattedAddress(predictionsItem.getTerms().get(0).getValue() + ", " + predictionsItem.getTerms().get(1).getValue());
                    address.setCountryName(predictionsItem.getTerms().get(2).getValue());

                }

                // Replaces whatever address getAddressLatLong stored for this prediction.
                AppConstant.profile_data.setAddress(address);

                if (lat != 0 && lng != 0)
                    Log.e("location", "name : " + location.toString() + " Lat: " + lat + " Lng : " + lng);
            } catch (Exception exception) {
                exception.printStackTrace();

            }
        }




    }

    /**
     * Formats a picked date as "MMM | dd | yyyy" in the default locale, the same pattern
     * SetupDataOnUI uses for a stored birth date.
     */
    private void updateLabelStart(AppCompatEditText dateText, Calendar myCalendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM | dd | yyyy", Locale.getDefault());
        dateText.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Copies a profile into the form. Each field is set only when its value is non-null, so fields
     * with missing values keep their layout defaults. Glide loads the photo URL into the circular
     * image asynchronously.
     */
    public void SetupDataOnUI(Profile profile)
    {
        if(profile.getPhotoUrl()!=null) {
            Glide.with(getContext())
                    .load(profile.getPhotoUrl()).into(profilePhoto);


        }
        if(profile.getFirstName()!=null)
            etFirstName.setText(profile.getFirstName());

        if(profile.getLastName()!=null)
            etLastName.setText(profile.getLastName());

        if(profile.getDateOfBirth()!=null){

            // Replaces the character at index 10, the "T" in a yyyy-MM-ddTHH:mm:ss value, with a
            // comma to match the input pattern. The stored value therefore needs at least 11
            // characters.
            String original = profile.getDateOfBirth();
            StringBuilder sb = new StringBuilder(original);
            sb.setCharAt(10, ',');
            // The pattern uses 12-hour "hh", while the parse only needs the date part. The output
            // keeps just month, day and year.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd,hh:mm:ss");
            Date birth_date = null;
            try {
                birth_date = input.parse(sb.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat output = new SimpleDateFormat("MMM | dd | yyyy");

            String text_dob = output.format(birth_date);
            dob.setText(text_dob);
        }
        if(profile.getAddress()!=null){
            String str_loc ="";
            // When city, state and country names are all present, they are joined with commas and
            // no spaces, giving "Pune,Maharashtra,India". Otherwise the formatted address is
            // shown. The comma also keeps the city watcher from searching this text once it is
            // attached.
            if(profile.getAddress().getCountryName()!=null&&profile.getAddress().getStateName()!=null&&profile.getAddress().getCityName()!=null){
                String city = profile.getAddress().getFormattedAddress();
                if(profile.getAddress().getCityName()!=null)
                    str_loc= str_loc+profile.getAddress().getCityName();
                if(profile.getAddress().getStateName()!=null)
                    str_loc=str_loc+","+profile.getAddress().getStateName();
                if(profile.getAddress().getCountryName()!=null)
                    str_loc=str_loc+","+profile.getAddress().getCountryName();

            }else{
                str_loc=profile.getAddress().getFormattedAddress();
            }

            et_city_of_residance.setText(str_loc);

        }
        if(profile.getCurrentCompany()!=null)
            et_current_company.setText(profile.getCurrentCompany());
        if(profile.getCurrentPosition()!=null)
            et_current_position.setText(profile.getCurrentPosition());
        if(profile.getIndustry()!=null){
            industryId.setText(profile.getIndustry().getName());
        }
        if(profile.getSummary()!=null) {
            et_summary.setText(profile.getSummary());
            String str_check_senstive ="<b>"+profile.getSummary().length()+"</b>"+" of <b>2000</b> characters";
            charlimit_summary.setText(Html.fromHtml(str_check_senstive));

        }

        // Any non-empty gender other than "male", ignoring case, checks the female button. A
        // missing or empty gender unchecks both.
        if(profile.getGender()!=null&&profile.getGender().length()>0){
            if(profile.getGender().equalsIgnoreCase("male")){
                male.setChecked(true);
            }
            else{
                female.setChecked(true);
            }
        }
        else{
            male.setChecked(false);
            female.setChecked(false);
        }


    }

    /**
     * Loads the industry list from the app's service and, once the fragment is still attached,
     * binds it to the bottom sheet list. The sheet's item listener turns a tap into the profile's
     * industry and industry id. A failed call changes nothing.
     */
    private void callIndustry() {
        Call<ArrayList<IndustryType>> call = RetrofitInitialization.getAAService().getIndustries();
        call.enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                // Only a 200 response is used. allIndustry takes the body as returned.
                if (response.code() == 200 && response.isSuccessful()) {
                    allIndustry = response.body();

                    // Pre-marks loaded industries against selectindustry. In a newly created form
                    // selectindustry is empty, so no flag is set.
                    if(selectindustry!=null) {
                        for (int i = 0; i < allIndustry.size(); i++) {
                            for(int j=0;j<selectindustry.size();j++) {
                                if (allIndustry.get(i).getId() == selectindustry.get(j).getId()) {
                                    allIndustry.get(i).setSelected(true);
                                }
                                else{
                                    allIndustry.get(i).setSelected(false);
                                }
                            }
                        }
                    }



                    // The response can arrive after the fragment has left its activity, and
                    // getActivity then returns null, so binding is skipped.
                    if(getActivity()!=null) {
                        // The copied list holds the same IndustryType objects. The selected flags
                        // read back from allIndustry below are therefore the ones on the items the
                        // adapter shows.
                        final BottomIndustryAdapter arrayAdapter = new BottomIndustryAdapter(getActivity(), new ArrayList<IndustryType>(allIndustry), selectindustry, true);
                        listView.setAdapter(arrayAdapter);

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The adapter handles the tap first. selectindustry is then
                                // rebuilt from every item whose flag is set.
                                arrayAdapter.onItemClick(adapterView, view, i, l);
                                List<String> name = new ArrayList<>();
                                if (allIndustry != null) {
                                    selectindustry.clear();
                                    for (IndustryType businessModel : allIndustry) {
                                        if (businessModel.isSelected()) {
                                            name.add(businessModel.getName());
                                            selectindustry.add(businessModel);
                                        }

                                        }

                                    }
                                 // Shows the first selected industry's name, so at least one item
                                 // must be selected after the adapter's handling.
                                 industryId.setText(selectindustry.get(0).getName());

                                // The saved industry is built from the tapped row i, not from
                                // selectindustry. The profile gets both the object and its id.
                                Industry industry = new Industry();
                                industry.setCode(arrayAdapter.getItem(i).getCode());
                                industry.setDescription(arrayAdapter.getItem(i).getDescription());
                                industry.setName(arrayAdapter.getItem(i).getName());
                                industry.setId(arrayAdapter.getItem(i).getId());
                                AppConstant.profile_data.setIndustry(industry);
                                AppConstant.profile_data.setIndustryId(arrayAdapter.getItem(i).getId());
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        });
                    }


                }
            }

            // Failures are ignored. allIndustry stays null and the sheet list keeps no adapter.
            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });
    }


    /**
     * Offers the two photo sources. Index 0 launches the camera and index 1 the gallery.
     * requireNonNull throws if the fragment has no activity.
     */
    public void selectMediaOptions() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        String[] options = {"Take Photo", "Choose from Library"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Without EXTRA_OUTPUT, the camera returns only a small thumbnail bitmap
                        // in the result's "data" extra, which onActivityResult reads.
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


    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery pick resolves the image's file path by API level. It points final_file at that
        // path, so the crop writes over the picked file, then starts the crop. The preview shows
        // the uncropped image URI meanwhile.
        if (requestCode == SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            // Get the url from data
            final Uri selectedImageUri = data.getData();
            // Must be set before CropingIMG, which uses it as the crop input.
            final_uri = selectedImageUri;
            if (null != selectedImageUri) {

                String path = null;
                if (Build.VERSION.SDK_INT >= 19) {
                    path = RealPathUtil.getRealPathFromURI_API19(getContext(), data.getData());
                } else {
                    path = RealPathUtil.getRealPathFromURI_API11to18(getContext(), data.getData());
                }
                Log.e("real path gallery ", path);

                selected_file = new File(path);
                final_file = new File(path);

                CropingIMG();
                flag = 1;
                profilePhoto.setImageURI(selectedImageUri);

            }
        }
        // The camera path decodes the returned thumbnail, shows it, saves a recompressed copy to
        // MediaStore to obtain a URI and file path for cropping, and writes another copy to a
        // folder under external storage.
        if (requestCode == SET_CAMERA && resultCode == Activity.RESULT_OK) {
            Bitmap photo1 = (Bitmap) data.getExtras().get("data");
            Log.e("bitmap", String.valueOf(photo1));
            profilePhoto.setImageBitmap(photo1);
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // A JPEG at quality 50 is compressed and decoded back, so the bitmap that gets
                // stored is a recompressed copy of the thumbnail.
                photo1.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Bitmap bitmap_file = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));


                // getImageUri is called twice, adding two MediaStore entries. The first supplies
                // the file path for final_file and the second becomes final_uri, the crop input.
                Uri tempUri = getImageUri(getActivity(), bitmap_file);

                Uri tempUri1 = getImageUri(getActivity(), bitmap_file);
                final_uri = tempUri1;
                Log.e("finalfile", String.valueOf(new File(getRealPathFromURI(tempUri))));

                fileup = new File(getRealPathFromURI(tempUri));
                final_file = new File(getRealPathFromURI(tempUri));
                CropingIMG();
                // The file name is the current time in milliseconds plus ".jpg". The folder is not
                // created here, so if it is missing the write fails and the exception is only
                // printed.
                String myDir = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                String fname = System.currentTimeMillis() + ".jpg";
                flag = 1;
                File file = new File(myDir, fname);
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    photo1.compress(Bitmap.CompressFormat.JPEG, 85, out);
                    out.flush();
                    out.close();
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
     * MediaStore.Images.Media.insertImage stores the bitmap under the title "Title" and returns
     * the new entry's content URI as a string, which is parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    // method to  get absolute path of selected document
    public String getRealPathFromURI(Uri contentUri) {
        // Returns the DATA column of the first row for the content URI. The URI must resolve to a
        // row that has that column.
        String path = null;
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        path = cursor.getString(column_index);
        return path;
    }

    /**
     * Crops to a 512 by 512 output at a 1:1 aspect ratio.
     */
    public void CropingIMG() {
        final int width = 512, height = 512;
        int aspX = 1;
        int aspY = 1;
        CropingIMG(width, height, aspX, aspY);
    }

    public void CropingIMG(int width, int height, int aspX, int aspY) {
        final int width_x = width, height_y = height;
        int aspectX = aspX;
        int aspectY = aspY;

        // The crop action is resolved through queryIntentActivities. With no matching activity, a
        // toast is shown and no crop starts.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();
        if (size == 0) {
            Toast.makeText(getActivity(), "Cann't find image croping app.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The crop app reads final_uri, is granted read permission on it, and is asked to
            // write a scaled result into final_file.
            intent.setData(final_uri);

            intent.putExtra("outputX", width_x);
            intent.putExtra("outputY", height_y);
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("scale", true);





            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(final_file));

            // An explicit activity is chosen by how many handlers were found: the third entry when
            // there are three, the first when there are one or two. With four or more handlers no
            // crop starts and is_image_change is left unchanged.
            if (size == 3) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(2);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                is_image_change = true;
                startActivityForResult(i, CROPING_CODE);
            } else if (size == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                is_image_change = true;
                startActivityForResult(i, CROPING_CODE);
            } else if (size == 2) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                is_image_change = true;
                startActivityForResult(i, CROPING_CODE);
            }
        }
    }


    /**
     * Each of the three helpers requests its single permission only when it is not yet granted.
     * Read storage uses SET_STORAGE, write storage uses SET_WRITE and camera uses SET_CAMERA.
     */
    private void requeststoragePermission() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, SET_STORAGE);
        }
    }

    private void requestwritePermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SET_WRITE);
        }
    }

    private void requestCameraPermission() {
        String permission = Manifest.permission.CAMERA;
        if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, SET_CAMERA);
        }
    }


    /**
     * Only a SET_CAMERA result is inspected, and it is just logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == SET_CAMERA) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("Permission", "Location permission has now been granted. Showing result.");

            } else {
                Log.i("Permission", "Location permission was NOT granted.");
            }

        }
        // Runs for every request code. Whenever the system says a camera rationale should be
        // shown, a dialog offers to request the camera permission again, and "no" does nothing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.CAMERA)) {

            new android.app.AlertDialog.Builder(getActivity())
                    .setTitle("Required Attention")
                    .setMessage("Phone state permission is require to Access Your Storage")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.CAMERA},
                                    SET_CAMERA);
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing.
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }



}
