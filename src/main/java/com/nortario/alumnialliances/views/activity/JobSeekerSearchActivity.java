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
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelJobSeeking;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;

/**
 * Filter form of the job seekers search tab (JobSeekerFragment): opened for a result with the
 * current SearchModelJobSeeking under "Alumni-data", returns the filled model under
 * "job_seeking_search" (an empty one after reset). Position types, engagements and company names
 * are typed as comma lists; remote work is "true" when checked.
 */
public class JobSeekerSearchActivity extends BaseActivity {

    AAEditText keyword, positionTypes, yearsExperience, jobEngagements, companyNames, gpaFrom, gpaTo;
    AATextView apply, countryTitle, industryTitle;
    ListView countryListview, industryListview;
    AutoCompleteTextView state, city;
    RecyclerView stateRecyclerView, cityRecyclerView;
    AppCompatCheckBox remote;
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    ArrayList<IndustryType> allIndustry = new ArrayList<>();
    ArrayList<ItemsItem> selectState = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selectCity = new ArrayList<>();
    ArrayList<String> restoredCityIds = new ArrayList<>();
    SearchModelJobSeeking model = new SearchModelJobSeeking();
    boolean IsResetPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_filter_job_seeker);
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
        if (bundle != null && bundle.getSerializable("Alumni-data") instanceof SearchModelJobSeeking) {
            model = (SearchModelJobSeeking) bundle.getSerializable("Alumni-data");
        }

        keyword = findViewById(R.id.keyword);
        positionTypes = findViewById(R.id.position_types);
        yearsExperience = findViewById(R.id.years_experience);
        jobEngagements = findViewById(R.id.job_engagements);
        companyNames = findViewById(R.id.company_name);
        gpaFrom = findViewById(R.id.gpa_from);
        gpaTo = findViewById(R.id.gpa_to);
        remote = findViewById(R.id.remote);
        countryTitle = findViewById(R.id.countryTitle);
        industryTitle = findViewById(R.id.industryTitle);
        countryListview = findViewById(R.id.countryListview);
        industryListview = findViewById(R.id.industryListview);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        stateRecyclerView = findViewById(R.id.stateRecyclerView);
        cityRecyclerView = findViewById(R.id.cityRecyclerView);
        apply = findViewById(R.id.apply);

        keyword.setText(model.getKeywords());
        positionTypes.setText(model.getPositionTypes());
        yearsExperience.setText(model.getYearsExperience());
        jobEngagements.setText(model.getJobEngagements());
        companyNames.setText(model.getCompanyNamesReal());
        remote.setChecked("true".equalsIgnoreCase(model.getRemoteWork()));
        if (model.getGpaFrom() > 0) {
            gpaFrom.setText(String.valueOf(model.getGpaFrom()));
        }
        if (model.getGpaTo() > 0) {
            gpaTo.setText(String.valueOf(model.getGpaTo()));
        }
        SearchFilterForm.toggle(countryTitle, countryListview);
        SearchFilterForm.toggle(industryTitle, industryListview);
        SearchFilterForm.countries(this, countryListview, allCountry, model.getCountryIds());
        SearchFilterForm.industries(this, industryListview, allIndustry, model.getIndustryIds());
        SearchFilterForm.states(this, state, stateRecyclerView, selectState, model.getStateIds(), model.getStateName());
        SearchFilterForm.cities(this, city, cityRecyclerView, selectCity, restoredCityIds, model.getCityIds(), model.getCityName());

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchModelJobSeeking result = new SearchModelJobSeeking();
                if (!IsResetPressed) {
                    result.setKeywords(keyword.getText().toString());
                    result.setPositionTypes(positionTypes.getText().toString());
                    result.setYearsExperience(yearsExperience.getText().toString());
                    result.setJobEngagements(jobEngagements.getText().toString());
                    result.setCompanyNames(companyNames.getText().toString());
                    result.setCompanyNamesReal(companyNames.getText().toString());
                    result.setRemoteWork(remote.isChecked() ? "true" : "");
                    result.setGpaFrom(number(gpaFrom));
                    result.setGpaTo(number(gpaTo));
                    result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
                    result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
                    result.setStateIds(SearchFilterForm.stateIds(selectState));
                    result.setStateName(SearchFilterForm.stateNames(selectState));
                    result.setCityIds(SearchFilterForm.cityIds(restoredCityIds, selectCity));
                    result.setCityName(SearchFilterForm.cityNames(cityRecyclerView));
                }
                result.setPostTypeCode("job");
                Intent returnIntent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("job_seeking_search", result);
                returnIntent.putExtras(b);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    private static float number(AAEditText field) {
        try {
            return Float.parseFloat(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reset_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reset_filter) {
            keyword.setText("");
            positionTypes.setText("");
            yearsExperience.setText("");
            jobEngagements.setText("");
            companyNames.setText("");
            gpaFrom.setText("");
            gpaTo.setText("");
            remote.setChecked(false);
            SearchFilterForm.clearSelection(countryListview, allCountry);
            SearchFilterForm.clearSelection(industryListview, allIndustry);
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
