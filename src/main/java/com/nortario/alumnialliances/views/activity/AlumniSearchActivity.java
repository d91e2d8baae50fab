/*
 * A filter screen where the user builds an alumni search and sends it back to the screen that
 * opened it. Text fields, four autocomplete fields that collect chips (position, company, state,
 * city), four bottom-sheet lists (industry, country, school, interest) filled by network calls,
 * two graduation-year spinners and two checkboxes all feed selection lists held in fields. The
 * Apply button joins those lists into comma-separated strings on a SearchModelAlumni, returns it
 * as the activity result and finishes. init wires every view and listener and then starts the four
 * network loads. Three seconds later, setupUIData reads a model from the launching intent and
 * restores the screen from it. Each chip row is redrawn from its selection list, or from the
 * isSelected flags on a loaded full list.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryIdPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.CityAdapter;
import com.nortario.alumnialliances.views.adapter.SearchCompnayAdapter;
import com.nortario.alumnialliances.views.adapter.SearchPositionAdapter;
import com.nortario.alumnialliances.views.adapter.SelectYearAdapter;
import com.nortario.alumnialliances.views.adapter.StateAdapter;
import com.nortario.alumnialliances.views.adapters.BottomCountryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomSchoolAdapter;
import com.nortario.alumnialliances.views.adapters.BottomUserInterestAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself a focus listener: init registers it on the state, city, first-name and
 * last-name TextInputLayouts, and onFocusChange below handles them.
 */
public class AlumniSearchActivity extends BaseActivity implements View.OnFocusChangeListener {



    ArrayAdapter adapter;
    private RecyclerView positionRecyclerView, companyRecyclerView;
    /**
     * Companies picked from the company autocomplete, in pick order. The same list is passed to
     * companyAdapter, chip taps remove entries, and Apply joins their ids and names at matching
     * positions.
     */
    ArrayList<CompanyItems> selectCompanyName = new ArrayList<>();
    /**
     * Interests chosen in the interest sheet. interestDone replaces this list with the adapter's
     * selection, and UpadateInterestRecyclerView refills it from the isSelected flags on
     * typePositionList once that list has loaded.
     */
    ArrayList<UserInterest> selectTypePosition = new ArrayList<>();
    /**
     * Full interest list from callUserInterestList. It stays null until a 200 response arrives,
     * and every reader in this class either checks it or runs after that response.
     */
    ArrayList<UserInterest> typePositionList;
    /**
     * Full country list. It starts empty rather than null and is replaced by a copy of the
     * response body in callCountry, so loops over it simply do nothing before the load.
     */
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    private RecyclerView schoolrecyclerview;
    BottomSheetBehavior schoolBehaviour;
    BottomSheetListView schoolListView;
    /**
     * Countries chosen in the country sheet, rebuilt by UpadateCountryRecyclerView from the flags
     * on allCountry and read by Apply to build the country id string.
     */
    ArrayList<CountryItem> selectcountry = new ArrayList<>();
    /**
     * States picked from the state autocomplete, or rebuilt from saved names and ids by
     * UpdateStateRecyclerView(true). Apply joins both their ids and their names in this order.
     */
    ArrayList<ItemsItem> selectState = new ArrayList<>();
    /**
     * Positions picked from the position autocomplete. Only their names are sent by Apply, and
     * setupUIData restores entries from names alone.
     */
    ArrayList<PositionItems> selectPosition = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selectCity = new ArrayList<>();
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    /**
     * Schools chosen in the school sheet, refilled from the flags on allschool whenever
     * UpadateSchoolRecyclerView runs after the school list has loaded.
     */
    ArrayList<Schools> selectschool = new ArrayList<>();
    /**
     * The model Apply fills and returns. setupUIData replaces it with the model passed in by the
     * caller, and Apply replaces it with a new empty one after a reset.
     */
    SearchModelAlumni searchModelAlumni = new SearchModelAlumni();


    AATextView apply, done, countryDone, schoolDone, interestDone;
    BottomSheetListView listView, listView1, countryListview;
    BottomSheetBehavior behavior, behavior2, behavior3;
    AutoCompleteTextView currentPosition, companyName;
    BottomIndustryAdapter bottomIndustryAdapter;
    BottomUserInterestAdapter bottomUserInterestAdapter;
    BottomCountryAdapter bottomCountryAdapter;
    BottomSchoolAdapter bottomSchoolAdapter;
    ArrayList<Schools> allschool;
    ArrayList<IndustryType> allIndustry;
    /**
     * Industry ids appended by Apply from selectindustry and joined into the industry id string of
     * the model.
     */
    ArrayList<Integer> industryIds = new ArrayList<>();
    /**
     * Country ids appended by Apply from selectcountry before being joined into one
     * comma-separated string.
     */
    ArrayList<Integer> countryIds = new ArrayList<>();
    long last_text_edit = 0;
    /**
     * School ids appended by Apply; when this list is empty Apply writes an empty school id string
     * instead of joining.
     */
    ArrayList<Integer> schoolIds = new ArrayList<>();
    /**
     * Interest ids appended by Apply using each selected interest's getInterestTypeId value, the
     * same id setupUIData later matches against.
     */
    ArrayList<Integer> interestIds = new ArrayList<>();
    AAEditText f_name, l_name;
    TextInputLayout schoolInput;
 /**
  * Year labels for the From spinner: the label "From" at index 0, followed by years counting down
  * from the current year plus four to 1950. The To spinner starts from a copy of this list.
  */
 final ArrayList<String> str = new ArrayList< String > ();


    // bottom sheet
    private RecyclerView recyclerView1, countryRecyclerView, cityRecyclerView, stateRecyclerView, interestRecyclerview;
    /**
     * Adapter of the From spinner, created once in init and reattached by the reset menu item so
     * the spinner shows its rows afresh.
     */
    SelectYearAdapter fromAdapter;
    /**
     * Adapter of the To spinner. It is replaced each time a real From year is picked, so Apply's
     * position lookup always uses the list currently shown.
     */
    SelectYearAdapter toAdapter;
    Spinner fromYear, toYear;
    AutoCompleteTextView city, state, keyword;
    AATextView country, industryId, interestId, school;
    /**
     * Set by the reset menu item and read by Apply. While it is true, Apply returns a new empty
     * model, discarding whatever was chosen after the reset, and then clears the flag.
     */
    boolean IsResetPressed = false;
    private CityAdapter cityAdapter;
    private StateAdapter stateAdapter;
    private SearchCompnayAdapter companyAdapter;
    private SearchPositionAdapter positionAdapter;
    TextInputLayout fNameInput, lNameInput, industryInput, cityInput, stateInput, preConInput, interestInput;
    AppCompatCheckBox rockstar, mentor;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // AppTheme's attributes.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_filter_alumni);

        // Locks the filter screen to portrait orientation.
        setRequestedOrientation(ActivityInfo.
                SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        setTitle("Filter");

        // Wraps the title set just above so a colour span can be applied to all of it. This relies
        // on getSupportActionBar returning the toolbar set by setSupportActionBar.
        Spannable text = new SpannableString(actionBar.getTitle());

        toolbar.setNavigationIcon(R.drawable.close_icon);

        // The close icon in the toolbar behaves like the back key, so the screen finishes without
        // setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // The span covers index 0 to the title's length, making the whole title white before it is
        // put back on the action bar.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        // Status bar colouring needs API 21; on older versions the system default colour stays.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        // All view lookups, listeners, network loads and the delayed restore happen inside init,
        // after the content view exists.
        init();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the reset_filter item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.reset_filter, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Reset removes the adapters from the eight chip rows so they show nothing, clears both
        // name fields and both checkboxes, and reattaches the year adapters so the spinners show
        // their rows again. It also makes the four sheet hint views visible again.
        if (item.getItemId() == R.id.reset_filter) {
            companyRecyclerView.setAdapter(null);
            recyclerView1.setAdapter(null);
            countryRecyclerView.setAdapter(null);
            stateRecyclerView.setAdapter(null);
            cityRecyclerView.setAdapter(null);
            f_name.setText("");
            l_name.setText("");
            interestRecyclerview.setAdapter(null);
schoolrecyclerview.setAdapter(null);
            positionRecyclerView.setAdapter(null);
            mentor.setChecked(false);
            rockstar.setChecked(false);
            fromYear.setAdapter(fromAdapter);
            toYear.setAdapter(toAdapter);
           interestId.setVisibility(View.VISIBLE);
            industryId.setVisibility(View.VISIBLE);
            country.setVisibility(View.VISIBLE);
            school.setVisibility(View.VISIBLE);
            // Marks the reset so the next Apply returns an empty SearchModelAlumni instead of the
            // one filled from the screen.
            IsResetPressed = true;

            // Each category keeps selection flags on both the full list and the selected list.
            // Both are cleared so the bottom-sheet rows and the chip rebuild agree. The lists and
            // adapters from the network calls are null until their callbacks succeed, so those
            // not yet loaded are skipped.
            for (int i = 0; allIndustry != null && i < allIndustry.size(); i++){
                allIndustry.get(i).setSelected(false);
            }
            for (int i = 0; i < selectindustry.size(); i++){
                selectindustry.get(i).setSelected(false);
            }

            if (bottomIndustryAdapter != null) bottomIndustryAdapter.notifyDataSetChanged();
            for (int i = 0; typePositionList != null && i < typePositionList.size(); i++){
                typePositionList.get(i).setSelected(false);
            }
            for (int i = 0; i < selectTypePosition.size(); i++){
                selectTypePosition.get(i).setSelected(false);
            }

            if (bottomUserInterestAdapter != null) bottomUserInterestAdapter.notifyDataSetChanged();
            for (int i = 0; i < allCountry.size(); i++){
                allCountry.get(i).setSelected(false);
            }
            for (int i = 0; i < selectcountry.size(); i++){
                selectcountry.get(i).setSelected(false);
            }

            if (bottomCountryAdapter != null) bottomCountryAdapter.notifyDataSetChanged();
            for (int i = 0; allschool != null && i < allschool.size(); i++){
                allschool.get(i).setSelected(false);
            }
            for (int i = 0; i < selectschool.size(); i++){
                selectschool.get(i).setSelected(false);
            }


            if (bottomSchoolAdapter != null) bottomSchoolAdapter.notifyDataSetChanged();

        }

        // The Up button also just goes back, leaving the caller with no result from this screen.
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            onBackPressed();
            return true;
        }
        // Every item, including reset after its work above, ends in the superclass handler, whose
        // return value is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * No result is set here, so unless Apply already ran, the caller receives the default
     * cancelled result when this activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Listeners set here refer to fields such as state, city, behavior, behavior2 and behavior3
     * that are assigned further down in this method. This works only because clicks and focus
     * changes arrive after init has returned. The empty chip rows are drawn before any list has
     * loaded, the four loads start near the end, and the restore from intent extras is posted last
     * with a three-second delay.
     */
    public void init() {

        fNameInput = findViewById(R.id.fNameInput);
        lNameInput = findViewById(R.id.lNameInput);
        cityInput = findViewById(R.id.cityInput);
        stateInput = findViewById(R.id.stateInput);
        interestDone = findViewById(R.id.interestDone);
        rockstar = findViewById(R.id.rockstar);
        mentor = findViewById(R.id.mentor);
        f_name = findViewById(R.id.f_name);
        l_name = findViewById(R.id.l_name);
        schoolDone = findViewById(R.id.schoolDone);


        // Done on the school sheet takes the adapter's current selection as selectschool,
        // collapses the sheet and redraws the school chips. The redraw rebuilds selectschool from
        // the isSelected flags on allschool once that list exists.
        schoolDone.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                if(selectschool != null){
                    selectschool=((BottomSchoolAdapter)schoolListView.getAdapter()).getSelectcountry();
                    schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    UpadateSchoolRecyclerView();
                }

            }
        });

        schoolListView = findViewById(R.id.schoolListview);
        // bottom sheet recyclerView
        schoolrecyclerview = findViewById(R.id.schoolRecyclerView);
        // School chips are laid out by a flexbox manager with reversed row direction and content
        // packed toward the end.
        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        flexbox.setFlexDirection(FlexDirection.ROW_REVERSE);

        // set justify content
        flexbox.setJustifyContent(JustifyContent.FLEX_END);

        schoolrecyclerview.setLayoutManager(flexbox);


        // Draws the school chip row before the list loads; with allschool still null it shows no
        // chips.
        UpadateSchoolRecyclerView();

        // schoolList bottom Sheet
        schoolBehaviour = BottomSheetBehavior.from(findViewById(R.id.bottom_school));


        // Any state change of the school sheet scrolls its list back to the first row, so each
        // opening starts at the top.
        schoolBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                schoolListView.smoothScrollToPosition(0);
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
            }
        });

        schoolListView = findViewById(R.id.schoolListview);
        school = findViewById(R.id.schoolId);
        schoolBehaviour = BottomSheetBehavior.from(findViewById(R.id.bottom_school));
        // Opening the school sheet first makes the six text fields unfocusable so none of them
        // takes focus and raises the keyboard, then asks for the keyboard to be hidden. One second
        // later it expands the school sheet and collapses the other three, so that at most one
        // sheet is open.
        school.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });


        schoolInput = findViewById(R.id.schoolInput);
        schoolInput.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
//*********************** interest ***********************************************************
        interestDone.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // Done on the interest sheet works like the school one: it takes the adapter's
                // selection, collapses the interest sheet and redraws the interest chips from the
                // flags on typePositionList.
                if(selectTypePosition != null){
                    selectTypePosition=((BottomUserInterestAdapter)listView1.getAdapter()).getSelectcountry();
                   behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    UpadateInterestRecyclerView();
                }

            }
        });

        listView1 = findViewById(R.id.interestListview);
        // bottom sheet recyclerView
        interestRecyclerview = findViewById(R.id.interestRecyclerView);
        // Interest chips use the same reversed-row, end-justified flexbox layout as the school
        // chips.
        FlexboxLayoutManager flexbox1 = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        flexbox1.setFlexDirection(FlexDirection.ROW_REVERSE);

        // set justify content
        flexbox1.setJustifyContent(JustifyContent.FLEX_END);

        interestRecyclerview.setLayoutManager(flexbox1);


        UpadateInterestRecyclerView();

        // behaviour3 bottom Sheet
        behavior3 = BottomSheetBehavior.from(findViewById(R.id.bottom_interest));


        behavior3.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                listView1.smoothScrollToPosition(0);
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
            }
        });

        listView1 = findViewById(R.id.interestListview);
        interestId = findViewById(R.id.interestId);
        behavior3 = BottomSheetBehavior.from(findViewById(R.id.bottom_interest));
        // Opens the interest sheet the same way the school hint does: fields made unfocusable,
        // keyboard hidden, then after one second the interest sheet expands and the industry,
        // country and school sheets collapse.
        interestId.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                ArrayList<UserInterest> list = selectTypePosition;
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                            behavior3.setState(BottomSheetBehavior.STATE_EXPANDED);

                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });


        interestInput = findViewById(R.id.interestInput);
        interestInput.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        behavior3.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
//*********************** position *******************************************************
        currentPosition = findViewById(R.id.job_position);
        // Picking a suggestion adds that PositionItems object from the adapter to selectPosition,
        // empties the field for the next search and redraws the chips. Picking the same position
        // twice adds it twice.
        currentPosition.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int index, long arg3) {
                PositionItems mentorTopic = (PositionItems) parent.getAdapter().getItem(index);
                selectPosition.add(mentorTopic);
                currentPosition.clearListSelection();
                currentPosition.setText("");
                UpdatePositionRecyclerView();
            }
        });

            // The adapter is given selectPosition, the same list the chips are drawn from.
            positionAdapter = new SearchPositionAdapter(AlumniSearchActivity.this, R.layout.autocomplete_row, selectPosition);
            currentPosition.setAdapter(positionAdapter);

        // bottom sheet recyclerView
        positionRecyclerView = findViewById(R.id.positionRecyclerView);
        FlexboxLayoutManager positionManager = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        positionManager.setFlexDirection(FlexDirection.ROW_REVERSE);

        // set justify content
        positionManager.setJustifyContent(JustifyContent.FLEX_END);

        positionRecyclerView.setLayoutManager(new FlexboxLayoutManager(AlumniSearchActivity.this));
        UpdatePositionRecyclerView();
        // Suggestions appear after a single typed character.
        currentPosition.setThreshold(1);

//****************************company *******************************************************************************
        companyName = findViewById(R.id.company);
        // Company picks work like position picks, and after a pick the keyboard is hidden for
        // whichever view has focus, if any.
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int index, long arg3) {
                CompanyItems mentorTopic = (CompanyItems) parent.getAdapter().getItem(index);
                selectCompanyName.add(mentorTopic);
                companyName.clearListSelection();
                companyName.setText("");
                UpdateCompanyName();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) AlumniSearchActivity.this.getSystemService(
                                Activity.INPUT_METHOD_SERVICE);
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                            AlumniSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        // companyAdapter receives selectCompanyName, the list the company chips and Apply both
        // read.
        companyAdapter = new SearchCompnayAdapter(AlumniSearchActivity.this, R.layout.autocomplete_row, selectCompanyName);
        companyName.setAdapter(companyAdapter);

        // bottom sheet recyclerView
        companyRecyclerView = findViewById(R.id.compnayRecyclerview);
        FlexboxLayoutManager companyManager = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        companyManager.setFlexDirection(FlexDirection.ROW_REVERSE);

        // set justify content
        companyManager.setJustifyContent(JustifyContent.FLEX_END);

        companyRecyclerView.setLayoutManager(new FlexboxLayoutManager(AlumniSearchActivity.this));
        UpdateCompanyName();
        companyName.setThreshold(1);







//*********************************************************************************************************************
        industryId = findViewById(R.id.industryId);
        country = findViewById(R.id.country);

        keyword = findViewById(R.id.keyword);
        industryInput = findViewById(R.id.industryInput);
        preConInput = findViewById(R.id.preConInput);
        apply = findViewById(R.id.apply);
        // Apply turns every selection into strings on searchModelAlumni, returns the model under
        // "alumni_search" with RESULT_OK and finishes. The id accumulators are fields, so each
        // press appends to whatever they already hold before joining.
        apply.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                ArrayList<Integer> intl = new ArrayList<>();
                // Each selected industry's id is appended, then the whole list is joined: ids 3
                // and 7 give "3,7".
                for (IndustryType type : selectindustry) {
                    intl.add(type.getId());
                    industryIds.add(type.getId());
                }
                searchModelAlumni.setIndustryIds(listToString(industryIds));


                // Country ids are collected the same way and joined into the model's country id
                // string.
                if(selectcountry != null){
                    ArrayList<CountryIdPojo> countryIdPojos = new ArrayList<>();
                    for (CountryItem type : selectcountry) {
                        CountryIdPojo countryIdPojo = new CountryIdPojo();
                        countryIdPojo.setCountryId(type.getId());
                        countryIdPojos.add(countryIdPojo);
                        countryIds.add(type.getId());
                    }
                    searchModelAlumni.setCountryIds(listToString(countryIds));
                }

                // School ids come from selectschool; an empty list leads to the else branch below,
                // which writes an empty string.
                if(selectschool != null){
                    ArrayList<Integer> schoolList = new ArrayList<>();
                    for (Schools type : selectschool) {

                        schoolIds.add(type.getId());
                    }
                    // School ids are set when at least one exists; an empty selection clears
                    // the model's previous value.
                    if(schoolIds.size()>0) {
                        try{
                            searchModelAlumni.setSchoolIds(listToString(schoolIds));
                        }
                        catch (NumberFormatException e){
                            Log.e("Error ", ""+e.toString());
                        }

                    } else {
                        searchModelAlumni.setSchoolIds("");
                    }
                }


                // Interests are sent by their interest type id, which is also what setupUIData
                // matches when restoring.
                if(selectTypePosition != null){
                    ArrayList<Integer> interestList = new ArrayList<>();
                    for (UserInterest type : selectTypePosition) {

                        interestIds.add(type.getInterestTypeId());
                    }
                    searchModelAlumni.setInterestIds(listToString(interestIds));
                }

                // select state
                String stateIds = "";
                if (selectState.size() != 0) {
                    if (selectState.size() > 1) {
                        for (int i = 0; i < selectState.size(); i++) {
                            stateIds = stateIds + selectState.get(i).getId();
                            if (i != selectState.size() - 1) {
                                stateIds = stateIds + ",";
                            }
                        }
                    } else {
                        stateIds = String.valueOf(selectState.get(0).getId());
                    }
                }
                // City ids are joined the same way, so their order matches the city names joined
                // further down.
                String cityIds = "";
                if (selectCity.size() != 0) {
                    if (selectCity.size() > 1) {
                        for (int i = 0; i < selectCity.size(); i++) {
                            cityIds = cityIds + (selectCity.get(i).getId());
                            if (i != selectCity.size() - 1) {
                                cityIds = cityIds + ",";
                            }
                        }
                    } else {
                        cityIds = String.valueOf(selectCity.get(0).getId());
                    }
                }


                searchModelAlumni.setStateIds(stateIds);
                searchModelAlumni.setCityIds(cityIds);
                // Both names are sent exactly as typed, including as empty strings when the fields
                // are blank.
                searchModelAlumni.setFirstName(f_name.getText().toString());
                searchModelAlumni.setLastName(l_name.getText().toString());
                // When the From spinner's value sits at position 0 of fromAdapter, the label row,
                // no lower year bound is sent. Otherwise the chosen year string, such as "2015",
                // is parsed into an Integer.
                if (fromAdapter.getPosition(year) == 0){
                    searchModelAlumni.setGraduationFromYear(null);
                }else{
                    searchModelAlumni.setGraduationFromYear(Integer.valueOf(year));
                }
                // The same rule applies to the To year, looked up in the current toAdapter, which
                // the From listener may have replaced with a narrowed list.
                if (toAdapter.getPosition(twoYear) == 0){
                    searchModelAlumni.setGraduationToYear(null);

                }else{
                    searchModelAlumni.setGraduationToYear(Integer.valueOf(twoYear));
                }


                // Positions are sent only by name, joined with commas through listforposition.
                ArrayList<String> stringList = new ArrayList<>();
                for (PositionItems items : selectPosition) {
                    stringList.add(items.getName());
                }

                searchModelAlumni.setCurrentpPosition(listforposition(stringList));

                // Company ids and names are built in the same order, so the i-th id and i-th name
                // belong together. Ids go to setCompanyNames and names to setCompanyNamesReal.
                // setupUIData restores from both.
                String companyId = "";
                // This local string hides the companyName view field inside this handler; from
                // here on, companyName means the joined names.
                String companyName = "";
                if (selectCompanyName.size() != 0) {
                    if (selectCompanyName.size() > 1) {
                        for (int i = 0; i < selectCompanyName.size(); i++) {
                            companyId = companyId + selectCompanyName.get(i).getId();
                            companyName = companyName + selectCompanyName.get(i).getName();
                            if (i != selectCompanyName.size() - 1) {
                                companyId = companyId + ",";
                                companyName = companyName + ",";
                            }
                        }
                    } else {
                        companyId = String.valueOf(selectCompanyName.get(0).getId());
                        companyName = String.valueOf(selectCompanyName.get(0).getName());
                    }
                }
                searchModelAlumni.setCompanyNames(companyId);
                searchModelAlumni.setCompanyNamesReal(companyName);



                // Both checkboxes map straight onto the model's boolean flags, so an unchecked box
                // always sends false.
                if(rockstar.isChecked()) {
                    searchModelAlumni.setOnlyRockstar(true);
                } else {
                    searchModelAlumni.setOnlyRockstar(false);
                }

                if(mentor.isChecked()) {
                    searchModelAlumni.setLookingToMentor(true);
                } else {
                    searchModelAlumni.setLookingToMentor(false);
                }


                // State names are joined in the same order as the state ids above, which lets
                // UpdateStateRecyclerView(true) pair the i-th name with the i-th id.
                String stateNames = "";
                if (selectState.size() != 0) {
                    if (selectState.size() > 1) {
                        for (int i = 0; i < selectState.size(); i++) {
                            stateNames = stateNames + selectState.get(i).getName();
                            if (i != selectState.size() - 1) {
                                stateNames = stateNames + ",";
                            }
                        }
                    } else {
                        stateNames = selectState.get(0).getName();
                    }
                }
                searchModelAlumni.setStateName(stateNames);


                // City names follow the same order as the city ids, for the same pairing during
                // restore.
                String cityNames = "";
                if (selectCity.size() != 0) {
                    if (selectCity.size() > 1) {
                        for (int i = 0; i < selectCity.size(); i++) {
                            cityNames = cityNames + selectCity.get(i).getName();
                            if (i != selectCity.size() - 1) {
                                cityNames = cityNames + ",";
                            }
                        }
                    } else {
                        cityNames = selectCity.get(0).getName();
                    }
                }
                searchModelAlumni.setCityName(cityNames);

                // Spinner row positions are saved so setupUIData can reselect the same rows.
                // Position 0, the label row, is not written, so the model keeps any position it
                // already had.
                if (fromYear.getSelectedItemPosition() != 0){
                    searchModelAlumni.setFromYearPosition(fromYear.getSelectedItemPosition());
                }
                if (toYear.getSelectedItemPosition() != 0){
                    searchModelAlumni.setToYearPositon(toYear.getSelectedItemPosition());
                }


                Intent returnIntent = new Intent();
                Bundle b = new Bundle();
                // After a reset, the model filled above is dropped and a fresh SearchModelAlumni
                // is returned instead.
                if(IsResetPressed){
                    IsResetPressed = false;
                    searchModelAlumni = new SearchModelAlumni();
                    b.putSerializable("alumni_search", searchModelAlumni);
                }else {
                    b.putSerializable("alumni_search", searchModelAlumni);
                }
                returnIntent.putExtras(b);
                // The caller receives RESULT_OK with the model under the "alumni_search" key, and
                // this screen closes.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

//*************************************** state ***********************************************************************

        state = findViewById(R.id.state);
        // Picking a state suggestion appends it to selectState, empties the field and redraws the
        // state chips from the list, not from saved names.
        state.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int index, long arg3) {
                ItemsItem mentorTopic = (ItemsItem) parent.getAdapter().getItem(index);
                selectState.add(mentorTopic);
                state.clearListSelection();
                state.setText("");
                UpdateStateRecyclerView(false);
            }
        });
            // stateAdapter is built over selectState, the list the chips show.
            stateAdapter = new StateAdapter(AlumniSearchActivity.this, R.layout.autocomplete_row, selectState);
        state.setAdapter(stateAdapter);

        // bottom sheet recyclerView
        stateRecyclerView = findViewById(R.id.stateRecyclerView);
        FlexboxLayoutManager stateManage = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        stateManage.setFlexDirection(FlexDirection.ROW_REVERSE);


        // set justify content
        stateManage.setJustifyContent(JustifyContent.FLEX_END);

        stateRecyclerView.setLayoutManager(new FlexboxLayoutManager(AlumniSearchActivity.this));
        UpdateStateRecyclerView(false);
        // State suggestions start after one character, like the other autocomplete fields.
        state.setThreshold(1);

        /////city
        city = findViewById(R.id.city);
        // Picking a city works the same way: append to selectCity, clear the text, redraw the
        // chips from the list.
        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int index, long arg3) {
                com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem mentorTopic = (com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem) parent.getAdapter().getItem(index);
                selectCity.add(mentorTopic);
                city.clearListSelection();
                city.setText("");
                UpdateCityRecyclerView(false);
            }
        });
        cityAdapter = new CityAdapter(AlumniSearchActivity.this, R.layout.autocomplete_row, selectCity);
        city.setAdapter(cityAdapter);

        // bottom sheet recyclerView
        cityRecyclerView = findViewById(R.id.cityRecyclerView);
        FlexboxLayoutManager cityManage = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        cityManage .setFlexDirection(FlexDirection.ROW_REVERSE);
        // set justify content
        cityManage.setJustifyContent(JustifyContent.FLEX_END);

        cityRecyclerView.setLayoutManager(new FlexboxLayoutManager(AlumniSearchActivity.this));
        UpdateCityRecyclerView(false);
        // City suggestions start after one character.
        city.setThreshold(1);

        //*********************************** industry ***********************************************************
        done = findViewById(R.id.done);
        // Done on the industry sheet takes the adapter's selection into selectindustry, collapses
        // the sheet and rebuilds the chips and selectindustry from the flags on allIndustry.
        done.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                if(selectindustry != null){
                    selectindustry=((BottomIndustryAdapter)listView.getAdapter()).getSelectindustry();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    UpadateIndustryRecyclerView();


                }

            }
        });

        listView = findViewById(R.id.list_item);
        // bottom sheet recyclerView
        recyclerView1 = findViewById(R.id.industryRecyclerView);
        // Industry chips use the reversed-row, end-justified flexbox layout.
        FlexboxLayoutManager flexbox11 = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        flexbox11.setFlexDirection(FlexDirection.ROW_REVERSE);

        // set justify content
        flexbox11.setJustifyContent(JustifyContent.FLEX_END);

        recyclerView1.setLayoutManager(flexbox11);


        // Draws the industry chip row; before callIndustry succeeds allIndustry is null and no
        // chips appear.
        UpadateIndustryRecyclerView();

        // behaviour 1 bottom Sheet
        behavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));


        // behavior is the industry sheet; any state change scrolls its list back to the first row.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                listView.smoothScrollToPosition(0);
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
            }
        });

        // Tapping the industry hint opens the industry sheet after the one-second delay, with text
        // fields made unfocusable and the keyboard hidden first.
        industryId.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });


        industryInput.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });

        //*********************************************************country sheet*******************************************
        countryDone = findViewById(R.id.countryDone);
        // Done on the country sheet takes the adapter's selection into selectcountry, collapses
        // the sheet and redraws the country chips.
        countryDone.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                if(selectcountry != null){
                    selectcountry=((BottomCountryAdapter)countryListview.getAdapter()).getSelectcountry();
                    behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    UpadateCountryRecyclerView();
                }

            }
        });


        countryListview = findViewById(R.id.countryListview);
        // bottom sheet recyclerView
        countryRecyclerView = findViewById(R.id.countryRecyclerView);
        // Country chips share the reversed-row, end-justified flexbox layout.
        FlexboxLayoutManager flexbox2 = new FlexboxLayoutManager(AlumniSearchActivity.this);

        // set flex direction
        flexbox2.setFlexDirection(FlexDirection.ROW_REVERSE);

        // set justify content
        flexbox2.setJustifyContent(JustifyContent.FLEX_END);

        countryRecyclerView.setLayoutManager(flexbox2);


        // Draws the country chips; with allCountry still empty there are none.
        UpadateCountryRecyclerView();

        // behaviour2 bottom Sheet
        behavior2 = BottomSheetBehavior.from(findViewById(R.id.bottom_country));


        // behavior2 is the country sheet; its callback resets the list scroll on every state
        // change.
        behavior2.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                countryListview.smoothScrollToPosition(0);
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
            }
        });

        // Tapping the country hint opens the country sheet one second later and collapses the
        // other three sheets.
        country.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });


        preConInput.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                AppConstant.hideKeyboard(AlumniSearchActivity.this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });


        // yearFrom Adapter
        fromYear = findViewById(R.id.fromYear);



        // If the current year is Y, the loop adds Y+4 down to 1950, which is Y−1945 entries, and
        // then "From" goes in at index 0, so row 0 is always the label.
        int min = Calendar.getInstance().get(Calendar.YEAR) + 4;
        int max = 1950;
        for(int i=min; i >= max; i--)
            str.add(String.valueOf(i));

        str.add(0, "From");
        fromAdapter = new SelectYearAdapter(
                AlumniSearchActivity.this, str, true);
        fromYear.setAdapter(fromAdapter);


        /////////// yearTo adapter

        ArrayList<String> toList = new ArrayList<>(str);
        toList.set(0, "To");
        toAdapter = new SelectYearAdapter(
                AlumniSearchActivity.this, toList, true);

        toYear = findViewById(R.id.toYear);
        toYear.setEnabled(false);
        toYear.setClickable(false);
        toYear.setAdapter(toAdapter);


        // Each From pick stores the chosen string in year. For a real year F (row above 0) the To
        // list is rebuilt as "To" followed by Y+4 down to F, so a To year earlier than the From
        // year cannot be chosen. That list is Y+5−F years plus the label. Choosing the label row
        // leaves the To spinner as it was.
        fromYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                year = (String) parent.getAdapter().getItem(i);
                if (i > 0){

                    int chosenFromYear = Integer.parseInt(year);
                    ArrayList<String> stringList = new ArrayList<>();
                    int minl = Calendar.getInstance().get(Calendar.YEAR) + 4;
                    for(int ii=minl; ii >= chosenFromYear; ii--)
                        stringList.add(String.valueOf(ii));

                    stringList.add(0, "To");
                    toAdapter = new SelectYearAdapter(
                            AlumniSearchActivity.this, stringList, true);
                    toYear.setEnabled(true);
                    toYear.setClickable(true);
                    toYear.setAdapter(toAdapter);
                    Log.e("come in from", "yse");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Focus changes on the first-name field collapse the industry, country and interest sheets
        // and hide the keyboard for whichever view holds focus.
        f_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
               behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // hide the keyboard of the focused view

                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

            }
        });
        // When the city field loses focus while holding text that cityAdapter's CheckData rejects,
        // the text is cleared, so half-typed text never stays in the field.
        city.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // hide the keyboard of the focused view

                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && city.length() > 0 ) {
                    if (!cityAdapter.CheckData()) {
                            city.setText("");
                    }
                }

            }
        });


        // On the keyboard's Done action, rejected city text is cleared and accepted or empty text
        // just hides the keyboard. Returning true consumes every editor action, not only Done.
        city.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (city.length() > 0 && !cityAdapter.CheckData()) {
                        city.setText("");
                    } else {
                        AppConstant.hideKeyboard( AlumniSearchActivity.this);
                    }
                }
                    return true;
                }

        });

        // The last-name field gets the same sheet-collapse and keyboard-hide handling as the
        // first-name field.
        l_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // hide the keyboard of the focused view

                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

            }
        });


        // When the industry hint loses focus, each of the state, city, position and company fields
        // that still holds text its adapter's CheckData rejects is emptied.
        industryId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && state.length() > 0 ) {
                    if (!stateAdapter.CheckData()) {
                        state.setText("");
                    }
                }

                if (!hasFocus && city.length() > 0 ) {
                    if (!cityAdapter.CheckData()) {
                        city.setText("");
                    }
                }

                if (!hasFocus && currentPosition.length() > 0 ) {
                    if (!positionAdapter.CheckData()) {
                        currentPosition.setText("");
                    }
                }


                if (!hasFocus && companyName.length() > 0 ) {
                    if (!companyAdapter.CheckData()) {
                        companyName.setText("");
                    }
                }

            }
        });

        // The country hint applies the same four autocomplete checks when it loses focus.
        country.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // hide the keyboard of the focused view
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && state.length() > 0 ) {
                    if (!stateAdapter.CheckData()) {
                        state.setText("");
                    }
                }

                if (!hasFocus && city.length() > 0 ) {
                    if (!cityAdapter.CheckData()) {
                        city.setText("");
                    }
                }

                if (!hasFocus && currentPosition.length() > 0 ) {
                    if (!positionAdapter.CheckData()) {
                        currentPosition.setText("");
                    }
                }


                if (!hasFocus && companyName.length() > 0 ) {
                    if (!companyAdapter.CheckData()) {
                        companyName.setText("");
                    }
                }

            }
        });


        // The interest hint also hides the keyboard and applies the four autocomplete checks when
        // it loses focus.
        interestId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // hide the keyboard of the focused view
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && state.length() > 0 ) {
                    if (!stateAdapter.CheckData()) {
                        state.setText("");
                    }
                }

                if (!hasFocus && city.length() > 0 ) {
                    if (!cityAdapter.CheckData()) {
                        city.setText("");
                    }
                }

                if (!hasFocus && currentPosition.length() > 0 ) {
                    if (!positionAdapter.CheckData()) {
                        currentPosition.setText("");
                    }
                }


                if (!hasFocus && companyName.length() > 0 ) {
                    if (!companyAdapter.CheckData()) {
                        companyName.setText("");
                    }
                }

            }
        });

//******************************************************for school **************************************
        school.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // hide the keyboard of the focused view
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && state.length() > 0 ) {
                    if (!stateAdapter.CheckData()) {
                        state.setText("");
                    }
                }

                if (!hasFocus && city.length() > 0 ) {
                    if (!cityAdapter.CheckData()) {
                        city.setText("");
                    }
                }

                if (!hasFocus && currentPosition.length() > 0 ) {
                    if (!positionAdapter.CheckData()) {
                        currentPosition.setText("");
                    }
                }


                if (!hasFocus && companyName.length() > 0 ) {
                    if (!companyAdapter.CheckData()) {
                        companyName.setText("");
                    }
                }

            }
        });
//****************** end of school *****************************************************************
        state.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (state.length() > 0 && !stateAdapter.CheckData()) {
                        state.setText("");
                    } else {
                        AppConstant.hideKeyboard( AlumniSearchActivity.this);
                    }
                }
                return true;
            }

        });

        // Focus changes on the state field collapse all four sheets, and losing focus clears state
        // text that stateAdapter rejects.
        state.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // hide the keyboard of the focused view
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && state.length() > 0 ) {
                    if (!stateAdapter.CheckData()) {
                        state.setText("");
                    }
                }

            }
        });

        // Done on the position field follows the same rule as state and city, using
        // positionAdapter's CheckData.
        currentPosition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (currentPosition.length() > 0 && !positionAdapter.CheckData()) {
                        currentPosition.setText("");
                    } else {
                        AppConstant.hideKeyboard( AlumniSearchActivity.this);
                    }
                }
                return true;
            }

        });
        // Position focus changes collapse all four sheets, and losing focus with rejected text
        // clears it.
        currentPosition.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // hide the keyboard of the focused view
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && currentPosition.length() > 0 ) {
                    if (!positionAdapter.CheckData()) {
                        currentPosition.setText("");
                    }
                }

            }
        });
        // Done on the company field clears text companyAdapter rejects, otherwise hides the
        // keyboard.
        companyName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (companyName.length() > 0 && !companyAdapter.CheckData()) {
                        companyName.setText("");
                    } else {
                        AppConstant.hideKeyboard( AlumniSearchActivity.this);
                    }
                }
                return true;
            }

        });



        // The name fields have no suggestions to check, so Done only hides the keyboard, and the
        // action is consumed.
        f_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                        AppConstant.hideKeyboard( AlumniSearchActivity.this);
                }
                    return true;
                }

        });

        l_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppConstant.hideKeyboard( AlumniSearchActivity.this);
                }
                return true;
            }

        });




        // Company focus changes collapse all sheets, and losing focus clears company text that
        // companyAdapter's CheckData rejects.
        companyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // hide the keyboard of the focused view
                if (AlumniSearchActivity.this.getCurrentFocus() != null) {
                    View view = AlumniSearchActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }

                if (!hasFocus && companyName.length() > 0 ) {
                    if (!companyAdapter.CheckData()) {
                        companyName.setText("");
                    }
                }

            }
        });

      // These four layouts use the activity's own onFocusChange, which collapses all four sheets
      // and hides the keyboard.
      stateInput.setOnFocusChangeListener(this);
      cityInput.setOnFocusChangeListener(this);
      fNameInput.setOnFocusChangeListener(this);
      lNameInput.setOnFocusChangeListener(this);
        // Each To pick stores its string in twoYear, which Apply looks up in toAdapter to decide
        // whether an upper year bound is sent.
        toYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                twoYear = (String) parent.getAdapter().getItem(i);
                Log.e("come in To", "yse");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The sheet-opening clicks make the text fields unfocusable, so tapping a field makes it
        // focusable again, including in touch mode, and collapses every sheet.
        f_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_name.setFocusable(true);
                f_name.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        l_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l_name.setFocusable(true);
                l_name.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        // Tapping the state field restores its focusability and closes all sheets, so the
        // suggestion list is not covered.
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.setFocusable(true);
                state.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city.setFocusable(true);
                city.setFocusableInTouchMode(true);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        currentPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition.setFocusable(true);
                currentPosition.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Tapping the industry layout opens the industry sheet at once, without the keyboard hide
        // or the one-second delay used by the industry hint.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Tapping the country layout expands the country sheet immediately and collapses the rest.
        preConInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Tapping the interest layout expands the interest sheet immediately after making the text
        // fields unfocusable.
        interestInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                 behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_EXPANDED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Tapping the school layout expands the school sheet at once and collapses the other
        // three.
        schoolInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_name.setFocusable(false);
                l_name.setFocusable(false);
                state.setFocusable(false);
                city.setFocusable(false);
                currentPosition.setFocusable(false);
                companyName.setFocusable(false);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Tapping the first-name layout re-enables focus on its field, in touch mode too, and
        // collapses all sheets.
        fNameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f_name.setFocusable(true);
                f_name.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        lNameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l_name.setFocusable(true);
                l_name.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Tapping the city layout makes the city field focusable again and closes the sheets.
        cityInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city.setFocusable(true);
                city.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        stateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.setFocusable(true);
                state.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        // Tapping the company field makes it focusable again after a sheet opener disabled it, and
        // collapses every sheet.
        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               companyName.setFocusable(true);
               companyName.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        // The four loads run in parallel and finish in any order. Each one fills its full list,
        // marks rows already present in the selection list, redraws its chips and installs the
        // sheet adapter. Only the industry load shows a blocking dialog; the others show a toast
        // when the network is unavailable.
        callIndustry();
        callCountry();
        getSchool();
        callUserInterestList();

// set data using intent extra
        final Handler handler = new Handler();
        // The restore runs three seconds after init so the four network loads have had time to
        // fill their lists. An id-based selection whose list has not arrived by then is skipped by
        // setupUIData's guards.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    setupUIData(bundle);
                }
            }
        }, 3000);   //3 seconds

    }


    // position Item
    private void UpdatePositionRecyclerView() {
        ArrayList<String> countryArray = new ArrayList<>();
        for (PositionItems items : selectPosition) {
                countryArray.add(items.getName());

        }

        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, countryArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                selectPosition.remove(position);
                UpdatePositionRecyclerView();
            }
        });
        positionRecyclerView.setAdapter(adapter);
    }

    // company
    private void UpdateCompanyName() {
        ArrayList<String> countryArray = new ArrayList<>();
        for (CompanyItems items : selectCompanyName) {
            countryArray.add(items.getName());

        }

        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, countryArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                selectCompanyName.remove(position);
                UpdateCompanyName();
            }
        });
        companyRecyclerView.setAdapter(adapter);
    }


    // update State Recycler
    private void UpdateStateRecyclerView(boolean isSetData) {
        // With isSetData, the chips come from the saved comma-joined names, and each name is also
        // appended to selectState with the saved id at the same place. Without it, the chips
        // mirror selectState.
        ArrayList<String> stateArray =new ArrayList<>();
        if(isSetData && searchModelAlumni.getStateName() != null){
         String[] stateList = searchModelAlumni.getStateName().split(",");
         // Names and ids are paired by position: names "A,B" with ids "4,9" give A with id 4 and B
         // with id 9, and a name with no id at its position gets id 0. Entries are appended to
         // selectState without clearing it first.
         String[] stateIds = searchModelAlumni.getStateIds().split(",");
            for (int i = 0; i < stateList.length; i++){
                String s = stateList[i];
                stateArray.add(s);
                ItemsItem itemsItem = new ItemsItem();
                itemsItem.setName(s);
                itemsItem.setId(i < stateIds.length ? Integer.parseInt(stateIds[i]) : 0);
                selectState.add(itemsItem);
            }
        }else {
            for (ItemsItem items : selectState) {
                stateArray.add(items.getName());

            }
        }
        // Tapping a state chip removes the selectState entry at that index and redraws the row
        // from the list.
        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, stateArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                selectState.remove(position);
                UpdateStateRecyclerView(false);
            }
        });
        stateRecyclerView.setAdapter(adapter);
    }


    // update School Recyclerview

    private void UpadateSchoolRecyclerView() {
        // Once allschool has loaded, selectschool is emptied and refilled with every flagged
        // school, and the school hint is hidden as soon as one is found. If none is flagged, the
        // hint's visibility is left unchanged.
        final ArrayList<String> schoolArray = new ArrayList<>();
        if (allschool != null) {
            selectschool.clear();
            for (Schools schools : allschool) {
                if (schools.isSelected()) {
                    schoolArray.add(schools.getName());
                    selectschool.add(schools);

                    school.setVisibility(View.GONE);
                }
            }
        }
        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, schoolArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                // Removing a chip drops the selection entry, looks up the allschool row whose name
                // matches the tapped chip and clears its flag. If several rows match, the last one
                // is used; if none matches, row 0 is used.
                selectschool.remove(position);
                ((BottomSchoolAdapter) schoolListView.getAdapter()).notifyDataSetChanged();

                int pos = 0;
                for (int i = 0; i < allschool.size(); i++) {
                    if (allschool.get(i).getName() == schoolArray.get(position)) {
                        pos = i;
                    }
                }
                allschool.get(pos).setSelected(false);
                // The hint is shown again here, and the rebuild below hides it again if other
                // schools remain flagged.
                school.setVisibility(View.VISIBLE);
                ((BottomSchoolAdapter) schoolListView.getAdapter()).setSelectindustry(selectschool);
                UpadateSchoolRecyclerView();
            }
        });
        schoolrecyclerview.setAdapter(adapter);
    }

    // city
    private void UpdateCityRecyclerView(boolean isSetData) {
        // Same scheme as states: with isSetData the chips and selectCity entries come from the
        // saved comma-joined names and ids, pairing the i-th name with the i-th id or 0. Otherwise
        // the chips simply mirror selectCity.
        ArrayList<String> cityArray = new ArrayList<>();
        if(isSetData && searchModelAlumni.getCityName() != null){
            String[] cityNames = searchModelAlumni.getCityName().split(",");
            String[] cityIds = searchModelAlumni.getCityIds().split(",");
            for (int i = 0; i < cityNames.length; i++){
                String s = cityNames[i];
                cityArray.add(s);
                com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem itemsItem= new com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem();
                itemsItem.setName(s);
                itemsItem.setId(i < cityIds.length ? Integer.parseInt(cityIds[i]) : 0);
                selectCity.add(itemsItem);
            }
        }else {
            for (com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem items : selectCity) {
                cityArray.add(items.getName());
            }
        }

        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, cityArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                // Tapping a city chip removes the entry at that index and redraws the city row
                // from selectCity.
                selectCity.remove(position);
                UpdateCityRecyclerView(false);
            }
        });
        cityRecyclerView.setAdapter(adapter);

    }

    // Update Recycler View 1 (industry)
    private void UpadateIndustryRecyclerView() {
        // Industry chips are rebuilt from the isSelected flags on allIndustry, which also refill
        // selectindustry and hide the industry hint when anything is flagged.
        final ArrayList<String> industryArray = new ArrayList<>();

        if (allIndustry != null) {
            selectindustry.clear();
            for (IndustryType industryType : allIndustry) {
                if (industryType.isSelected()) {
                    industryArray.add(industryType.getName());
                    selectindustry.add(industryType);
                    industryId.setVisibility(View.GONE);
                }
            }
        }
        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, industryArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                // Chip removal updates three places: the selection list, the flag on the matching
                // allIndustry row, and the adapter's selection through setSelectindustry. The
                // chips are then rebuilt from the flags.
                selectindustry.remove(position);
                ((BottomIndustryAdapter) listView.getAdapter()).notifyDataSetChanged();
                int pos = 0;
                for (int i = 0; i < allIndustry.size(); i++) {
                    if (allIndustry.get(i).getName() == industryArray.get(position)) {
                        pos = i;
                    }
                }

                allIndustry.get(pos).setSelected(false);
                industryId.setVisibility(View.VISIBLE);
                ((BottomIndustryAdapter) listView.getAdapter()).setSelectindustry(selectindustry);
               UpadateIndustryRecyclerView();
            }
        });
        recyclerView1.setAdapter(adapter);

    }

    // Update Recycler View (2) country
    private void UpadateCountryRecyclerView() {
        // allCountry is never null, so this branch always runs: selectcountry is cleared and
        // refilled from flagged countries, possibly leaving it empty before the load.
        final ArrayList<String> countryArray = new ArrayList<>();
        if (allCountry != null) {
            selectcountry.clear();
            for (CountryItem countryItem : allCountry) {
                if (countryItem.isSelected()) {
                    countryArray.add(countryItem.getName());
                    selectcountry.add(countryItem);

                    country.setVisibility(View.GONE);

                }
            }
        }
        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, countryArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                // Removing a country chip clears the matching allCountry row's flag, shows the
                // hint and hands the shortened selection back to the country adapter before
                // redrawing.
                selectcountry.remove(position);
                ((BottomCountryAdapter) countryListview.getAdapter()).notifyDataSetChanged();

                int pos = 0;
                for (int i = 0; i < allCountry.size(); i++) {
                    if (allCountry.get(i).getName() == countryArray.get(position)) {
                        pos = i;
                    }
                }
                allCountry.get(pos).setSelected(false);
                country.setVisibility(View.VISIBLE);
                ((BottomCountryAdapter) countryListview.getAdapter()).setSelectindustry(selectcountry);
                UpadateCountryRecyclerView();
            }
        });
        countryRecyclerView.setAdapter(adapter);

    }

    // userinterest
    // update Recycler View (3) interest
    private void UpadateInterestRecyclerView() {
        // Interest chips show the interest type text, and selectTypePosition is refilled from the
        // flags on typePositionList once it has loaded.
        ArrayList<String> interestArray = new ArrayList<>();
        if (typePositionList != null) {
            selectTypePosition.clear();
            for (UserInterest userInterest : typePositionList) {
                if (userInterest.isSelected()) {
                    interestArray.add(userInterest.getInterestType());
                    selectTypePosition.add(userInterest);

                    interestId.setVisibility(View.GONE);

                }
            }
        }


        final ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(AlumniSearchActivity.this, interestArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(int position) {
                // Removing an interest chip clears the flag on the typePositionList row whose type
                // text matches the chip, then redraws the row.
                selectTypePosition.remove(position);
                ((BottomUserInterestAdapter) listView1.getAdapter()).notifyDataSetChanged();

                int pos = 0;
                for (int i = 0; i < typePositionList.size(); i++) {
                    if (typePositionList.get(i).getInterestType() == interestArray.get(position)) {
                        pos = i;
                    }
                }
                typePositionList.get(pos).setSelected(false);

                interestId.setVisibility(View.VISIBLE);
                ((BottomUserInterestAdapter) listView1.getAdapter()).setSelectindustry(selectTypePosition);
                UpadateInterestRecyclerView();
            }
        });
        interestRecyclerview.setAdapter(adapter);
    }

    // method to call the api Industry
    private void callIndustry() {
        // This dialog cannot be cancelled and blocks the screen until the industry call returns or
        // fails. Any response dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(AlumniSearchActivity.this);
        // The dialog cannot be cancelled and blocks the screen until the industry call returns or
        // fails. Every response, successful or not, dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        Call<ArrayList<IndustryType>> industryList = RetrofitInitialization.getAAService().getIndustries();
        industryList.enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                progressDialog.dismiss();
                // Only a 200 response replaces allIndustry; any other status leaves it null, so
                // the industry sheet gets no adapter.
                if (response.code() == 200 && response.isSuccessful()) {

                    allIndustry = response.body();
                    // Rows whose id equals an already selected industry are flagged, so choices
                    // made before the list arrived survive the rebuild that follows.
                    if(selectindustry != null){
                    for (int k = 0;k<allIndustry.size(); k++){
                        for (int m =0 ;m < selectindustry.size();m++){
                            if (allIndustry.get(k).getId() == selectindustry.get(m).getId()){
                                allIndustry.get(k).setSelected(true);
                            }
                        }
                    }
                    }
                    UpadateIndustryRecyclerView();
                    // The adapter gets a new list holding the same IndustryType objects, so
                    // isSelected flags set through either list are seen by both. It also acts as
                    // the list's item click listener.
                    bottomIndustryAdapter = new BottomIndustryAdapter(AlumniSearchActivity.this, new ArrayList<>(allIndustry), selectindustry,false);
                    listView.setAdapter(bottomIndustryAdapter);
                    listView.setOnItemClickListener(bottomIndustryAdapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }







    // method to get school list
    private void getSchool() {
        // Without a network connection, the call is skipped and a connection toast is shown,
        // leaving allschool null.
        if (AppConstant.isNetworkAvail(AlumniSearchActivity.this)) {

            Call<ArrayList<Schools>> shcoolList = RetrofitInitialization.getAAService().getSchools();
            shcoolList.enqueue(new Callback<ArrayList<Schools>>() {
                @Override
                public void onResponse(Call<ArrayList<Schools>> call, Response<ArrayList<Schools>> response) {
                    // A 200 response replaces allschool, flags rows matching the current
                    // selectschool ids, redraws the chips and installs the school sheet adapter
                    // over a copy of the list.
                    if (response.code() == 200 && response.isSuccessful()) {
                        allschool = response.body();
                        if(selectschool != null){
                            for (int k = 0;k<allschool.size(); k++){
                                for (int m =0 ;m < selectschool.size();m++){
                                    if (allschool.get(k).getId() == selectschool.get(m).getId()){
                                        allschool.get(k).setSelected(true);
                                    }
                                }
                            }
                        }
                        UpadateSchoolRecyclerView();
                        bottomSchoolAdapter = new BottomSchoolAdapter(AlumniSearchActivity.this, new ArrayList<>(allschool), selectschool,false);
                        schoolListView.setAdapter(bottomSchoolAdapter);
                        schoolListView.setOnItemClickListener(bottomSchoolAdapter);

                    }
                }

                // A failed call is ignored, so the school sheet simply has no adapter.
                @Override
                public void onFailure(Call<ArrayList<Schools>> call, Throwable t) {
                }
            });

        } else {
            new CustomToast(AlumniSearchActivity.this).alert(getString(R.string.connection_check));
        }

    }

    // method to call the api Country List
    private void callCountry() {
        if (AppConstant.isNetworkAvail(AlumniSearchActivity.this)) {
        Call<ArrayList<CountryItem>> countryList = RetrofitInitialization.getAAService().getCountry();
        countryList .enqueue(new Callback<ArrayList<CountryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<CountryItem>> call, Response<ArrayList<CountryItem>> response) {
                // A missing body ends the callback early; no status code check is made here,
                // unlike the other loads.
                if (response.body() == null) {
                    return;
                }

                // A copy of the body becomes allCountry, and rows whose id is already in
                // selectcountry are flagged before the chips are redrawn.
                allCountry = new ArrayList<>(response.body());

                if(selectcountry != null){
                    for (int k = 0;k<allCountry.size(); k++){
                        for (int m =0 ;m < selectcountry.size();m++){
                            if (allCountry.get(k).getId() == selectcountry.get(m).getId()){
                                allCountry.get(k).setSelected(true);
                            }
                        }
                    }
                }
                UpadateCountryRecyclerView();
                // Unlike the other sheets, the country adapter is given allCountry itself rather
                // than a copy.
                bottomCountryAdapter = new BottomCountryAdapter(AlumniSearchActivity.this, allCountry,selectcountry,false);
                countryListview.setAdapter(bottomCountryAdapter);
                countryListview.setOnItemClickListener(bottomCountryAdapter);
            }

            @Override
            public void onFailure(Call<ArrayList<CountryItem>> call, Throwable t) {

            }
        });
        } else {
            new CustomToast(AlumniSearchActivity.this).alert(getString(R.string.connection_check));
        }
    }

    // userInterestList
    private void callUserInterestList() {
        if (AppConstant.isNetworkAvail(AlumniSearchActivity.this)) {
            // The interest list is requested with the access token stored in preferences under
            // "access_token".
            Call<ArrayList<UserInterest>> interestList = RetrofitInitialization.getAAService().getUserInterest(PreferenceManger.getStringValue("access_token"));
            interestList.enqueue(new Callback<ArrayList<UserInterest>>() {
                @Override
                public void onResponse(Call<ArrayList<UserInterest>> call, Response<ArrayList<UserInterest>> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        typePositionList = response.body();
                        // Rows are marked as selected when their interest type matches that of an
                        // entry already in selectTypePosition, then the chips are redrawn and the
                        // sheet adapter is built over a copy of the list.
                        if(selectTypePosition != null){
                            for (int k = 0;k<typePositionList.size(); k++){
                                for (int m =0 ;m < selectTypePosition.size();m++){
                                    if (typePositionList.get(k).getInterestType() == selectTypePosition.get(m).getInterestType()){
                                        typePositionList.get(k).setSelected(true);
                                    }
                                }
                            }
                        }
                        UpadateInterestRecyclerView();
                        bottomUserInterestAdapter = new BottomUserInterestAdapter(AlumniSearchActivity.this, new ArrayList<>(typePositionList), selectTypePosition,false);
                        listView1.setAdapter(bottomUserInterestAdapter);
                        listView1.setOnItemClickListener(bottomUserInterestAdapter);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<UserInterest>> call, Throwable t) {

                }
            });

        } else {
            new CustomToast(AlumniSearchActivity.this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Joins with commas: [3, 7] gives "3,7", a single id gives just that id, and an empty list
     * gives an empty string.
     */
    public static String listToString(ArrayList<Integer> list) {
        return TextUtils.join(",", list);
    }

    /**
     * The same comma join for position names, so a name that itself contains a comma would be
     * split into two when setupUIData restores it.
     */
    public static String listforposition(ArrayList<String> list) {
        return TextUtils.join(",", list);
    }



    /**
     * Handles focus changes on the four TextInputLayouts registered in init: all four sheets
     * collapse and the keyboard of the focused view, if any, is hidden.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
        schoolBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // hide the keyboard of the focused view
        if (AlumniSearchActivity.this.getCurrentFocus() != null) {
            View view = AlumniSearchActivity.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AlumniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        }
        Log.e("test", "data match");
    }
    /**
     * The last strings chosen in the From and To spinners; both stay null until their spinner
     * reports its first selection.
     */
    String year,twoYear;



/**
 * Restores the filter screen from a SearchModelAlumni passed under the "Alumni-data" key. This is
 * the reverse of the Apply handler, which returns its model under "alumni_search". The id lists
 * are matched against allIndustry, allschool, allCountry and typePositionList; a list not yet
 * filled is skipped. This runs after the 3-second delay in init, by which time the
 * network callbacks may have filled them.
 */
public void setupUIData(Bundle bundle){
    // The incoming model becomes the field Apply later writes into, so any field Apply leaves
    // untouched, such as a year position of 0, keeps the incoming value.
    searchModelAlumni = (SearchModelAlumni) bundle.getSerializable("Alumni-data");
    if(searchModelAlumni != null) {
 if (searchModelAlumni.getFirstName() != null && searchModelAlumni.getFirstName().length()>0){
     f_name.setText(searchModelAlumni.getFirstName());
 }
        if (searchModelAlumni.getLastName() != null && searchModelAlumni.getLastName().length()>0){
            l_name.setText(searchModelAlumni.getLastName());
        }
        // Selecting a From row triggers the From listener, which builds a narrowed To list
        // starting at that year.
        if (searchModelAlumni.getFromYearPosition() != null ) {
            fromYear.setSelection(searchModelAlumni.getFromYearPosition());
        }

        // The To row is selected three seconds later, after the From listener has had time to
        // install the narrowed toAdapter. The saved To position indexes that narrowed list.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (getIntent().getExtras() != null && searchModelAlumni.getToYearPositon() != null) {
                    toYear.setSelection(searchModelAlumni.getToYearPositon());
                }
            }
        }, 3000);

        // last matched index, shared by all the id lists below
        int pos = 0;
        // Industry ids are split on commas and parsed, skipping parts that are not numbers
        // ("3,x,7" gives 3 and 7). Each id then flags its row in allIndustry and the chips are
        // rebuilt. Nothing is flagged if allIndustry is null or empty, although selectindustry has
        // already been cleared.
        if (searchModelAlumni.getIndustryIds() != null && searchModelAlumni.getIndustryIds().length()>0) {
            selectindustry.clear();
            String myString =searchModelAlumni.getIndustryIds();
            List<String> industryIdsList = new ArrayList<String>(Arrays.asList(myString.split(",")));
            ArrayList<Integer> integerArrayList = new ArrayList<>();

            for(int i= 0; i <industryIdsList.size(); i++){
                try {
                    integerArrayList.add(Integer.valueOf(industryIdsList.get(i)));
                }catch (Exception e){
                    Log.e("Error", "Error Occured");
                }
             }

            for (int k = 0; allIndustry != null && !allIndustry.isEmpty() && k<integerArrayList.size(); k++){
                for (int i = 0; i < allIndustry.size(); i++) {
                    if (allIndustry.get(i).getId() == integerArrayList.get(k)) {
                        pos = i;
                        break;
                    }
                }
                allIndustry.get(pos).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }
        // State and city chips are restored from the saved comma-joined names and ids.
        if (searchModelAlumni.getStateName() != null && searchModelAlumni.getStateName().length()>0){
            UpdateStateRecyclerView(true);
        }
        if (searchModelAlumni.getCityName() != null && searchModelAlumni.getCityName().length()>0){
            UpdateCityRecyclerView(true);
        }
        // Positions are restored from names alone: each comma-separated name becomes a new
        // PositionItems holding only that name.
        if (searchModelAlumni.getCurrentpPosition() != null && searchModelAlumni.getCurrentpPosition().length()>0){
            String myString =searchModelAlumni.getCurrentpPosition();
            List<String> positionList = new ArrayList<String>(Arrays.asList(myString.split(",")));
            for (int k = 0;k<positionList.size(); k++){
                PositionItems items = new PositionItems();
                items.setName(positionList.get(k));
                selectPosition.add(items);
            }
            UpdatePositionRecyclerView();
        }

        if (searchModelAlumni.getCompanyNamesReal() != null && searchModelAlumni.getCompanyNamesReal().length()>0){
            // Companies are restored from the names string (companyNamesReal), each with the id
            // at the same place in the id string (companyNames).
            String myString =searchModelAlumni.getCompanyNamesReal();
            List<String> companyList = new ArrayList<String>(Arrays.asList(myString.split(",")));
            String[] companyIds = searchModelAlumni.getCompanyNames().split(",");
            for (int k = 0;k<companyList.size();k++)
            {
                CompanyItems items = new CompanyItems();
                items.setName(companyList.get(k));
                // A company name without an id at the same position gets id 0.
                items.setId(k < companyIds.length ? Integer.parseInt(companyIds[k]) : 0);
                selectCompanyName.add(items);
            }
            UpdateCompanyName();
        }

        // Both checkboxes are set from the model's flags, so an incoming model also clears boxes
        // that were ticked.
        if (searchModelAlumni.isLookingToMentor() ){
            mentor.setChecked(true);
        }else{
            mentor.setChecked(false);
        }

        if (searchModelAlumni.isOnlyRockstar() ){
            rockstar.setChecked(true);
        }else{
            rockstar.setChecked(false);
        }

        // School ids are parsed like industry ids and flag rows in allschool, rebuilding the chips
        // after each one. This is skipped when the school list has not loaded.
        if (searchModelAlumni.getSchoolIds() != null && searchModelAlumni.getSchoolIds().length()>0) {
            selectschool.clear();
            String myString =searchModelAlumni.getSchoolIds();
            List<String> schoolIdList = new ArrayList<String>(Arrays.asList(myString.split(",")));
            ArrayList<Integer> integerArrayList = new ArrayList<>();

            for(int i= 0; i <schoolIdList.size(); i++){
                try {
                    integerArrayList.add(Integer.valueOf(schoolIdList.get(i)));
                }catch (Exception e){
                    Log.e("Error", "Error Occured");
                }


            }

            for (int k = 0; allschool != null && !allschool.isEmpty() && k<integerArrayList.size(); k++){
                for (int i = 0; i < allschool.size(); i++) {
                    if (allschool.get(i).getId() == integerArrayList.get(k)) {
                        pos = i;
                        break;
                    }
                }
                allschool.get(pos).setSelected(true);
                UpadateSchoolRecyclerView();
            }

        }

        // Country ids flag rows in allCountry. The empty-list check stands in for a null check,
        // because allCountry starts as an empty list.
        if (searchModelAlumni.getCountryIds() != null && searchModelAlumni.getCountryIds().length()>0) {
            selectcountry.clear();
            String myString =searchModelAlumni.getCountryIds();
            List<String> countryIdsList = new ArrayList<String>(Arrays.asList(myString.split(",")));
            ArrayList<Integer> integerArrayList = new ArrayList<>();

            for(int i= 0; i <countryIdsList.size(); i++){
                try {
                    integerArrayList.add(Integer.valueOf(countryIdsList.get(i)));
                }catch (Exception e){
                    Log.e("Error", "Error Occured");
                }


            }

            for (int k = 0; !allCountry.isEmpty() && k<integerArrayList.size(); k++){
                for (int i = 0; i < allCountry.size(); i++) {
                    if (allCountry.get(i).getId() == integerArrayList.get(k)) {
                        pos = i;
                        break;
                    }
                }
                allCountry.get(pos).setSelected(true);
                UpadateCountryRecyclerView();
            }
        }

        // Interest ids are matched against getInterestTypeId, the same value Apply sends, and each
        // match flags its row and rebuilds the interest chips.
        if (searchModelAlumni.getInterestIds() != null && searchModelAlumni.getInterestIds().length()>0 ) {
            selectTypePosition.clear();
            String myString =searchModelAlumni.getInterestIds();
            List<String> interestIdsList = new ArrayList<String>(Arrays.asList(myString.split(",")));
            ArrayList<Integer> integerArrayList = new ArrayList<>();

            for(int i= 0; i <interestIdsList.size(); i++){
                try {
                    integerArrayList.add(Integer.valueOf(interestIdsList.get(i)));
                }catch (Exception e){
                    Log.e("Error", "Error Occured");
                }


            }

            for (int k = 0; typePositionList != null && !typePositionList.isEmpty() && k<integerArrayList.size(); k++){
                for (int i = 0; i < typePositionList.size(); i++) {
                    if (typePositionList.get(i).getInterestTypeId() == integerArrayList.get(k)) {
                        pos = i;
                        break;
                    }
                }
                typePositionList.get(pos).setSelected(true);
                UpadateInterestRecyclerView();
            }

        }




    }
}
}
