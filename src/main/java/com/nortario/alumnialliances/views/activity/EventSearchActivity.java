package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;

/**
 * Filter form of the events search tab (EventFragment): opened for a result with the current
 * SearchModelEvents under "Alumni-data", returns the filled model under "event_search" (an empty
 * one after reset). Registration dates are typed as yyyy-MM-dd.
 */
public class EventSearchActivity extends BaseActivity {

    AAEditText title, regFrom, regTo;
    AATextView apply, countryTitle, industryTitle, schoolTitle;
    ListView countryListview, industryListview, schoolListview;
    AutoCompleteTextView state, city;
    RecyclerView stateRecyclerView, cityRecyclerView;
    AppCompatCheckBox virtual;
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    ArrayList<IndustryType> allIndustry = new ArrayList<>();
    ArrayList<Schools> allSchool = new ArrayList<>();
    ArrayList<ItemsItem> selectState = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selectCity = new ArrayList<>();
    ArrayList<String> restoredCityIds = new ArrayList<>();
    SearchModelEvents model = new SearchModelEvents();
    boolean IsResetPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_filter_events);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setTitle("Filter");
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("Alumni-data") instanceof SearchModelEvents) {
            model = (SearchModelEvents) bundle.getSerializable("Alumni-data");
        }

        title = findViewById(R.id.title_event);
        regFrom = findViewById(R.id.reg_from);
        regTo = findViewById(R.id.reg_to);
        virtual = findViewById(R.id.virtual);
        countryTitle = findViewById(R.id.countryTitle);
        industryTitle = findViewById(R.id.industryTitle);
        schoolTitle = findViewById(R.id.schoolTitle);
        countryListview = findViewById(R.id.countryListview);
        industryListview = findViewById(R.id.industryListview);
        schoolListview = findViewById(R.id.schoolListview);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        stateRecyclerView = findViewById(R.id.stateRecyclerView);
        cityRecyclerView = findViewById(R.id.cityRecyclerView);
        apply = findViewById(R.id.apply);

        title.setText(model.getTitle());
        regFrom.setText(model.getDateOfRegistrationFrom());
        regTo.setText(model.getDateOfRegistrationTo());
        virtual.setChecked(model.isVirtualEvent());
        SearchFilterForm.toggle(countryTitle, countryListview);
        SearchFilterForm.toggle(industryTitle, industryListview);
        SearchFilterForm.toggle(schoolTitle, schoolListview);
        SearchFilterForm.countries(this, countryListview, allCountry, model.getCountryIds());
        SearchFilterForm.industries(this, industryListview, allIndustry, model.getIndustryIds());
        SearchFilterForm.schools(this, schoolListview, allSchool, model.getSchoolIds());
        SearchFilterForm.states(this, state, stateRecyclerView, selectState, model.getStateIds(), model.getStateName());
        SearchFilterForm.cities(this, city, cityRecyclerView, selectCity, restoredCityIds, model.getCityIds(), model.getCityName());

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchModelEvents result = new SearchModelEvents();
                if (!IsResetPressed) {
                    result.setTitle(title.getText().toString());
                    result.setDateOfRegistrationFrom(regFrom.getText().toString());
                    result.setDateOfRegistrationTo(regTo.getText().toString());
                    result.setVirtualEvent(virtual.isChecked());
                    result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
                    result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
                    result.setSchoolIds(SearchFilterForm.selectedSchools(allSchool));
                    result.setStateIds(SearchFilterForm.stateIds(selectState));
                    result.setStateName(SearchFilterForm.stateNames(selectState));
                    result.setCityIds(SearchFilterForm.cityIds(restoredCityIds, selectCity));
                    result.setCityName(SearchFilterForm.cityNames(cityRecyclerView));
                }
                Intent returnIntent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("event_search", result);
                returnIntent.putExtras(b);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reset_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reset_filter) {
            title.setText("");
            regFrom.setText("");
            regTo.setText("");
            virtual.setChecked(false);
            SearchFilterForm.clearSelection(countryListview, allCountry);
            SearchFilterForm.clearSelection(industryListview, allIndustry);
            SearchFilterForm.clearSelection(schoolListview, allSchool);
            selectState.clear();
            selectCity.clear();
            restoredCityIds.clear();
            stateRecyclerView.setAdapter(null);
            cityRecyclerView.setAdapter(null);
            IsResetPressed = true;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
