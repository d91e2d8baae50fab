/*
 * Collects the last sign-up step: mobile number, gender, birth date, contact privacy, current
 * company and position, industry and city, all gathered into one shared contactPojo request
 * object. Industries load from the server when the view is built, and each city keystroke queries
 * Places autocomplete. Picking a prediction geocodes it on the device, or falls back to a
 * background web geocode, to fill the city and address. Submit copies the text fields into
 * contactPojo, validates them and posts the object, moving on only when the server answers true.
 * The back key and the skip button rebuild the education step from this fragment's "data" and
 * "isFromLogin" arguments, so both must be set.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SignUPAddress;
import com.nortario.alumnialliances.customUI.AACustomSpinner;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.CompanyAdapter;
import com.nortario.alumnialliances.views.adapter.IndustryAdapter;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapter.PositionAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteRegistrationFragment extends BaseFragment implements View.OnClickListener {
    private View mView;
    private TextInputEditText mobile;
    private AppCompatEditText dob;
    private AppCompatAutoCompleteTextView position, company;
    AppCompatAutoCompleteTextView city;
    private AATextView male, female, submit, previous;
    private CheckBox checkBox;
    ImageView cleartext;
    /**
     * Filled bit by bit: gender in initView and on the toggles, industry id on a spinner pick,
     * city and address on geocoding, the rest on submit. doValidate reads it back, so a field
     * counts only once it has been copied here.
     */
    private SaveContactPojo contactPojo = new SaveContactPojo();
    private AACustomSpinner industry;
    private IndustryAdapter adapter;
    /**
     * Cleared before each Places request and filled from its reply; no adapter is built on it.
     */
    final ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    /**
     * Backing list of the city adapter. It is replaced only when a reply has a body, so the index
     * from an item click matches the rows the dropdown shows.
     */
    private ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    SignUPAddress signUpAddress = new SignUPAddress();
    ArrayList<String> yearsList = new ArrayList<>();
    ArrayList<IndustryType> industryTypes = new ArrayList<>();
    TextInputLayout cityInput, industryInput, currentCompanyInput, currentPositionInput;
    /**
     * Stays false until the first date is picked; until then the picker opens sixteen years before
     * today.
     */
    boolean isUpdateDate = false;
    /**
     * Last picked date, kept so the picker reopens on it. The month is zero-based, as DatePicker
     * reports it.
     */
    int updateDate = 0, updateMonth = 0, updateYear = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView looks every view up through mView, so the layout must be inflated first.
        mView = inflater.inflate(R.layout.layout_complate_registration, container, false);
        initView();
        return mView;
    }


    private void initView() {
        cleartext = mView.findViewById(R.id.cleartext);
        submit = mView.findViewById(R.id.completesubmit);
        submit.setOnClickListener(this);
        previous = mView.findViewById(R.id.skip);
        male = mView.findViewById(R.id.male);
        female = mView.findViewById(R.id.female);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
        previous.setOnClickListener(this);
        position = mView.findViewById(R.id.position);
        mobile = mView.findViewById(R.id.mobile);
        city = mView.findViewById(R.id.city);
        company = mView.findViewById(R.id.company);
        dob = mView.findViewById(R.id.dob);
        currentCompanyInput = mView.findViewById(R.id.currentCompanyInput);
        currentPositionInput = mView.findViewById(R.id.currentPositionInput);
        // Clears the position error as soon as the user edits the field, so a stale message from
        // the last submit goes away.
        position.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                currentPositionInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                currentCompanyInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon shows only while the birth date field holds text; emptying it
                // through cleartext hides the icon again.
                if (dob.getText().toString().length() > 0) {
                    cleartext.setVisibility(View.VISIBLE);
                } else {
                    cleartext.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cityInput = mView.findViewById(R.id.cityInput);
        industryInput = mView.findViewById(R.id.industryInput);
        checkBox = mView.findViewById(R.id.checkbox);

        industry = mView.findViewById(R.id.industry);
        // Only the picked item's id reaches contactPojo, as a string. A non-null industry id is
        // what doValidate checks, so the industry stays invalid until a pick is made.
        industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Industry industry1 = new Industry();
                industry1.setCode(adapter.getItem(i).getCode());
                industry1.setDescription(adapter.getItem(i).getDescription());
                industry1.setName(adapter.getItem(i).getName());
                industry1.setId(adapter.getItem(i).getId());
                contactPojo.setIndustryId(String.valueOf(adapter.getItem(i).getId()));

                AppConstant.hideKeyboard(getActivity());
                industryInput.setError(null);
            }
        });

        company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Hides the soft keyboard after a suggestion is picked, but only when some view
                // has focus; 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(
                            new View(getContext()).getWindowToken(), 2);
                }
            }
        });

        position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(
                            new View(getContext()).getWindowToken(), 2);
                }
            }
        });

        cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dob.setText("");

            }
        });

        // With a threshold of 1, company and position suggestions appear from the first typed
        // character.
        company.setAdapter(new CompanyAdapter(getActivity(), R.layout.autocomplete_row));
        company.setThreshold(1);
        position.setAdapter(new PositionAdapter(getActivity(), R.layout.autocomplete_row));
        position.setThreshold(1);


        mobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppConstant.hideKeyboard(getActivity());
                return false;
            }
        });


        // Default gender, so a user who never taps either toggle still sends one.
        contactPojo.setGender("male");
        // Industries are requested once each time the view is built; until the reply arrives the
        // spinner has no adapter.
        callIndustry();


        // The root view must be focusable and focused to receive the back key through onKey.
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back rebuilds the education step: it copies "data" and "isFromLogin" from this
                // fragment's arguments, clears the whole back stack, then replaces the container.
                // Returning true consumes the key, so the activity does not handle back as well.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    EducationDetails fragment = new EducationDetails();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                    bundle.putBoolean("isFromLogin", getArguments().getBoolean("isFromLogin"));
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    replaceFragment(R.id.container, fragment, FragmentEducationDetail.class.getSimpleName());
                    return true;
                }
                return false;
            }
        });


        // The adapter holds predictionList_clone itself; searchLocation refills that list and
        // calls notifyDataSetChanged to redraw the dropdown.
        final PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(),
                R.layout.location_autocomplete_row, predictionList_clone);
        city.setAdapter(placesAdapter);

        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Guards against a click while no predictions have arrived; i indexes the same
                // list the adapter shows.
                if (predictionList_clone.size() > 0)
                    getAddressLatLong(predictionList_clone.get(i));

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(
                            new View(getContext()).getWindowToken(), 2);
                }

            }
        });

        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Text with a comma, such as a full place description, starts no search and leaves
                // any error as it is. Every other change sends one Places request and clears the
                // city error.
                if (!charSequence.toString().contains(",")) {
                    searchLocation(charSequence.toString(), placesAdapter);
                    cityInput.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Shared between the listener and the click handler. It starts at the current date, which
        // the first picker opening uses minus sixteen years.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picked date goes into myCalendar for the label and into the update fields so
                // the next opening starts from it.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                myCalendar.set(Calendar.YEAR, year);
                isUpdateDate = true;
                updateYear = year;
                updateMonth = monthOfYear;
                updateDate = dayOfMonth;
                updateLabel(dob, myCalendar);
            }
        };
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a date is chosen the picker reopens on it; otherwise it opens on today's
                // month and day, sixteen years back.
                if (isUpdateDate) {

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme,
                            date, updateYear, updateMonth, updateDate);
                    // Stays 0 if parsing fails, and then the latest selectable date is today.
                    long diff = 0L;
                    // sixteen-year span used to cap the latest selectable date
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss_yyyy.MM.dd");
                        Date mindate = dateFormat.parse("00:00:00_2003.06.13");
                        Date maxdate = dateFormat.parse("00:00:00_2019.06.13");
                        // Difference in milliseconds between the two parsed dates. Both strings
                        // share the same time part, so however the hour field is read, it cancels
                        // out.
                        diff = maxdate.getTime() - mindate.getTime();
                        Log.e("TEST", mindate.getTime() + " - " + maxdate.getTime() + " - " + diff);
                    } catch (ParseException e) {
                        Log.e("TEST", "Exception", e);
                    }

                    long now = new Date().getTime();

                    // The latest selectable date is now minus the span, about sixteen years before
                    // today, so the user cannot pick a later birth date.
                    datePickerDialog.getDatePicker().setMaxDate(now - diff);
                    datePickerDialog.show();

                } else {

                    // Year minus 16 matches the maximum date set below, so the first opening lands
                    // on the newest date the picker allows.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme,
                            date, myCalendar.get(Calendar.YEAR) - 16, myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    long diff = 0L;
                    // sixteen-year span used to cap the latest selectable date
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss_yyyy.MM.dd");
                        Date mindate = dateFormat.parse("00:00:00_2003.06.13");
                        Date maxdate = dateFormat.parse("00:00:00_2019.06.13");
                        diff = maxdate.getTime() - mindate.getTime();
                        Log.e("TEST", mindate.getTime() + " - " + maxdate.getTime() + " - " + diff);
                    } catch (ParseException e) {
                        Log.e("TEST", "Exception", e);
                    }

                    long now = new Date().getTime();

                    // Same cap as in the branch above, recomputed from the current time on every
                    // opening.
                    datePickerDialog.getDatePicker().setMaxDate(now - diff);
                    datePickerDialog.show();
                }
            }
        });
    }

    /**
     * Writes the date as MM-dd-yyyy in the default locale; submit splits this text on '-' to get
     * the month, day and year.
     */
    private void updateLabel(AppCompatEditText txtDate, Calendar myCalendar) {
        String myFormat = "MM-dd-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        txtDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Without a network connection only a toast appears and the suggestion list keeps its old
     * rows. The request asks Places for city-type predictions only, passing the typed text and the
     * app's key.
     */
    public void searchLocation(String getPrediction, final PlaceAutoCompleteAdapter placesAdapter) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            predictionList.clear();
            RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesData(getPrediction, AppConstant.GooglePlaceKey, "(cities)").enqueue(new Callback<Pridictions>() {
                @Override
                public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                    // An error reply has no body and leaves the list as it is.
                    if (response.body() == null)
                        return;
                    // The clone is replaced outright by this reply's predictions, then the adapter
                    // is told to redraw. A failure only logs and leaves the dropdown unchanged.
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
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * The adapter is built only on a 200 reply while the fragment is still attached, since
     * getActivity() is null after detaching. A failed call is ignored and the spinner stays
     * without items.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (getActivity() != null) {
                        adapter = new IndustryAdapter(getActivity(), R.layout.autocomplete_row, response.body());
                        industry.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });
    }


    /**
     * Maps a zero-based month index to its full name in the default locale; for example 0 gives
     * "January" in an English locale. Indexes outside 0..11 return "wrong".
     */
    private String getMonthForInt(int num) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Copies the text fields into contactPojo before validating, because doValidate reads
            // from contactPojo and not from the views.
            case R.id.completesubmit:
                KeyboardUtils.hideSoftKeyboard(mView, getActivity());
                contactPojo.setCurrentCompany(company.getText().toString().trim());
                contactPojo.setCurrentPosition(position.getText().toString().trim());
                contactPojo.setDateOfBirth(dob.getText().toString().trim());
                // the date of birth is shown as MM-dd-yyyy
                String[] parts = dob.getText().toString().trim().split("-");
                // Example: "07-21-1990" splits into ["07","21","1990"], giving year "1990", month
                // index 6, so "July", and day "21". An empty field splits into one part, so the
                // three parts are skipped.
                if (parts.length > 1) {
                    contactPojo.setDobYear(parts[2]);
                    contactPojo.setDobMonth(getMonthForInt(Integer.parseInt(parts[0]) - 1));
                    contactPojo.setDobDate(parts[1]);
                }

                // The privacy flag and stage "3" are set on every submit, even when validation
                // then fails.
                contactPojo.setContactPrivate(checkBox.isChecked());
                contactPojo.setPhoneNumber(mobile.getText().toString().trim());
                contactPojo.setSignUpStage("3");
                // Validation gates only the network call; the fields copied above stay in
                // contactPojo.
                if (doValidate()) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        // The progress dialog is dismissed in both callbacks so it never stays on
                        // screen after the call ends.
                        final ProgressDialog dialog = new ProgressDialog(getActivity());
                        dialog.setMessage("Please wait...");
                        dialog.show();
                        // Sends contactPojo with the stored access token. The app moves to the
                        // interests step only on a 200 reply whose body is true; any other reply
                        // leaves the form open with no message.
                        RetrofitInitialization.getAAService().saveProfileContact(PreferenceManger.getStringValue("access_token"), contactPojo).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                dialog.dismiss();
                                if (response.isSuccessful() && response.code() == 200) {
                                    if (response.body()) {
                                        AlumniinterestFragment fragment = new AlumniinterestFragment();
                                        replaceFragment(R.id.container, fragment, AlumniinterestFragment.class.getSimpleName());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                dialog.dismiss();

                            }
                        });
                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                    }
                }
                break;

            // Each gender toggle restyles both buttons, so only the selected one looks filled, and
            // records the choice in contactPojo.
            case R.id.female:
                contactPojo.setGender("female");
                female.setBackground(getResources().getDrawable(R.drawable.toggle_right_button));
                female.setTextColor(getResources().getColor(R.color.white));
                male.setBackground(getResources().getDrawable(R.drawable.button_border_left));
                male.setTextColor(getResources().getColor(R.color.aaTextColorMain));

                break;

            case R.id.male:
                contactPojo.setGender("male");
                male.setBackground(getResources().getDrawable(R.drawable.toggle_blue_button));
                male.setTextColor(getResources().getColor(R.color.white));
                female.setBackground(getResources().getDrawable(R.drawable.button_border));
                female.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                break;

            // Same navigation as the back key, but it needs a network connection; offline, only a
            // toast appears and the form stays.
            case R.id.skip:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    EducationDetails fragment = new EducationDetails();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                    bundle.putBoolean("isFromLogin", getArguments().getBoolean("isFromLogin"));
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    replaceFragment(R.id.container, fragment, FragmentEducationDetail.class.getSimpleName());
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

        }

    }



    /**
     * Checks every field instead of stopping at the first failure, so all error messages show at
     * once. It returns false if any check failed.
     */
    private boolean doValidate() {
        boolean isShown = true;
        if (contactPojo.getCurrentPosition() == null || contactPojo.getCurrentPosition().length() == 0) {
            currentPositionInput.setError("Please enter your current position / designation");
            isShown = false;
        } else {
            currentPositionInput.setError(null);
        }


        if (contactPojo.getCurrentCompany() == null || contactPojo.getCurrentCompany().length() == 0) {
            currentCompanyInput.setError("Please enter your current company's name");
            isShown = false;
        } else {
            currentCompanyInput.setError(null);
        }

        // The city passes only when both the city string and the address are set, and only the
        // geocoding paths set them. Text typed without picking a prediction fails this check.
        if (contactPojo.getCity() == null || contactPojo.getCity().length() == 0 || contactPojo.getAddress() == null) {
            cityInput.setError("Please select your city of residence");
            isShown = false;
        } else {
            cityInput.setError(null);
        }

        // The industry id is set only by a spinner pick, so a null id means no industry was
        // chosen.
        if (contactPojo.getIndustryId() == null) {
            industryInput.setError("Please select industry");
            isShown = false;
        } else {
            industryInput.setError(null);
        }

        return isShown;
    }

    /**
     * Shows a year picker from 1950 to three years after the current year, with wrap-around turned
     * off. The button writes the chosen year into the given field and closes the dialog.
     */
    public void show(final AppCompatAutoCompleteTextView year) {

        final Dialog d = new Dialog(Objects.requireNonNull(getActivity()));
        d.setTitle("Select Year");
        d.setContentView(R.layout.year_picker);
        Button b1 = (Button) d.findViewById(R.id.button2);

        final NumberPicker np = (NumberPicker) d.findViewById(R.id.numberPicker1);
        np.setMaxValue(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR) + 3);
        np.setMinValue(1950);
        np.setWrapSelectorWheel(false);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year.setText(String.valueOf(np.getValue()));
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Geocodes the picked prediction's description on the calling thread, asking for up to 10
     * matches. Every match writes into the same local address object, so the last match's values
     * remain. An empty match list sets nothing, which leaves the city invalid.
     */
    public void getAddressLatLong(PredictionsItem item) {

        double longitude;
        double latitude;
        // This local object hides the field of the same name; only this one is passed to
        // contactPojo.
        SignUPAddress signUpAddress = new SignUPAddress();

        Geocoder geoCoder = new Geocoder(getActivity());
        //convert location address to lat and long
        try {
            ArrayList<Address> arrayList = (ArrayList<Address>) geoCoder.getFromLocationName(item.getDescription(), 10);

            // check enter address is valid or not
            if (arrayList.size() != 0) {
                for (int i = 0; i < arrayList.size(); i++) {

                    // get latitude & longitude by address from Geocoder
                    longitude = arrayList.get(i).getLongitude();
                    latitude = arrayList.get(i).getLatitude();

                    String location = item.getDescription();
                    contactPojo.setCity(location); // set location.
                    signUpAddress.setLat(latitude);
                    signUpAddress.setLng(longitude);

                    // Two terms, for example ["Dubai","United Arab Emirates"]: the city is the
                    // first term, the state is the geocoder's admin area and the country is the
                    // second term.
                    if (item.getTerms().size() == 2) {
                        signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        if (item.getTerms().size() == 2)
                            signUpAddress.setStateName(arrayList.get(i).getAdminArea());
                        else
                            signUpAddress.setStateName(item.getTerms().get(0).getValue());
                        signUpAddress.setCountryName(item.getTerms().get(1).getValue());
                        signUpAddress.setCountryCode(arrayList.get(i).getCountryCode());
                    } else if (item.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                        // Singapore
                        signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        if (item.getTerms().get(0).getValue() != null &&
                                item.getTerms().get(0).getValue().length() > 0)
                            signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        else
                            signUpAddress.setStateName(item.getTerms().get(1).getValue());

                        if (item.getTerms().get(0).getValue() != null &&
                                item.getTerms().get(0).getValue().length() > 0)
                            signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        else
                            signUpAddress.setCountryName(item.getTerms().get(2).getValue());
                        signUpAddress.setCountryCode(arrayList.get(i).getCountryCode());
                    } else if (item.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                        // Hong Kong
                        signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        if (item.getTerms().get(0).getValue() != null && item.getTerms().get(0).getValue().length() > 0)
                            signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        else
                            signUpAddress.setStateName(item.getTerms().get(1).getValue());

                        if (item.getTerms().get(0).getValue() != null && item.getTerms().get(0).getValue().length() > 0)
                            signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        else
                            signUpAddress.setCountryName(item.getTerms().get(2).getValue());
                        signUpAddress.setCountryCode(arrayList.get(i).getCountryCode());
                    } else {

                        // Three or more terms, for example ["Pune","Maharashtra","India"]: the
                        // first three become city, state and country. The country code always
                        // comes from the geocoder match.
                        signUpAddress.setCityName(item.getTerms().get(0).getValue());
                        signUpAddress.setStateName(item.getTerms().get(1).getValue());
                        signUpAddress.setCountryName(item.getTerms().get(2).getValue());
                        signUpAddress.setCountryCode(arrayList.get(i).getCountryCode());
                    }

                    signUpAddress.setFormattedAddress(item.getDescription());
                    contactPojo.setAddress(signUpAddress);
                    Log.e("location", "name : " + item + ", Lat: " + latitude + ", Lng : " + longitude);

                    // A zero latitude or longitude counts as no coordinate. Each such match starts
                    // its own web geocode, which rebuilds the address when it finishes.
                    if (longitude == 0 || latitude == 0) {

                        new fetchLatLongFromService(item).execute();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            new fetchLatLongFromService(item).execute();
        }
    }

    /**
     * Background web geocode for one prediction. A progress dialog opens first, the JSON reply is
     * fetched off the main thread, then the first result's coordinates and the prediction's terms
     * replace the city and address in contactPojo.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {

        String place;
        PredictionsItem predictionsItem;
        ProgressDialog progressBar;
        int index;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        /**
         * Keeps the prediction for its terms and builds the query value from its description,
         * URL-encoded as UTF-8. If encoding fails, the raw description is used.
         */
        public fetchLatLongFromService(PredictionsItem predictions) {
            predictionsItem = predictions;
            this.place = predictions.getDescription();
            this.index = index;
            try {
                place = URLEncoder.encode(predictions.getDescription(), "utf-8");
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
         * Reads the whole reply in 1024-character chunks. Any exception, such as a failed
         * connection or an error status, returns null.
         */
        @Override
        protected StringBuilder doInBackground(Void... voids) {
            try {
                HttpURLConnection conn = null;
                StringBuilder jsonResults = new StringBuilder();
                String googleMapUrl = "http://maps.googleapis.com/maps/api/geocode/json?address=" + place + "&sensor=false";
                URL url = new URL(googleMapUrl);
                conn = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    jsonResults.append(buff, 0, read);
                }
                return jsonResults;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * A null reply, an empty "results" array or a missing field throws inside the try. The
         * catch then only dismisses the dialog, and contactPojo keeps its earlier city and
         * address.
         */
        @Override
        protected void onPostExecute(StringBuilder s) {
            super.onPostExecute(s);
            try {
                JSONObject jsonObject = new JSONObject(s.toString());
                JSONObject location = jsonObject.getJSONArray("results").getJSONObject(0);
                JSONObject loc = location.getJSONObject("geometry").getJSONObject("location");
                double latitude = Double.valueOf(loc.getString("lat"));
                double longitude = Double.valueOf(loc.getString("lng"));
                progressBar.dismiss();
                contactPojo.setSignUpStage("3");
                contactPojo.setCity(predictionsItem.getDescription());
                SignUPAddress signUPAddress = new SignUPAddress();
                signUPAddress.setLat(latitude);
                signUPAddress.setLng(longitude);

                // With two terms the first one fills both city and state and the second fills the
                // country; otherwise the first three terms are used. No country code is set on
                // this path.
                if (predictionsItem.getTerms().size() == 2) {
                    signUPAddress.setCityName(predictionsItem.getTerms().get(0).getValue());
                    signUPAddress.setStateName(predictionsItem.getTerms().get(0).getValue());
                    signUPAddress.setCountryName(predictionsItem.getTerms().get(1).getValue());
                } else {

                    signUPAddress.setCityName(predictionsItem.getTerms().get(0).getValue());
                    signUPAddress.setStateName(predictionsItem.getTerms().get(1).getValue());
                    signUPAddress.setCountryName(predictionsItem.getTerms().get(2).getValue());
                }

                contactPojo.setAddress(signUPAddress);
                // The location is logged only when both coordinates are non-zero; the address is
                // stored either way.
                if (latitude != 0 && longitude != 0)
                    Log.e("location", "name : " + loc.toString() + " Lat: " + latitude + " Lng : " + longitude);

            } catch (Exception e) {
                e.printStackTrace();
                progressBar.dismiss();
            }
        }
    }

}
