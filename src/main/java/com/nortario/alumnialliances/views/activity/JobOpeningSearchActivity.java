/*
 * Supplies the job openings form to SearchFilterActivity. bind copies the saved
 * SearchModelJobOpening into the fields and hands the country, industry, state and city selections
 * to the base class's lookups and places. result reads everything back into a new model tagged
 * with the "recruitment" post type, and clear empties the fields this class owns.
 */
package com.nortario.alumnialliances.views.activity;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelJobOpening;
import com.nortario.alumnialliances.customUI.AAEditText;

/**
 * Filter form of the job openings search tab (JobOpeningsFragment): the job seekers form without the
 * GPA range, opened for a result with the current SearchModelJobOpening under "Alumni-data", returns
 * the filled model under "job_opening_search" (an empty one after reset).
 */
public class JobOpeningSearchActivity extends SearchFilterActivity<SearchModelJobOpening> {

    AAEditText keyword, positionTypes, yearsExperience, jobEngagements, companyNames;
    AppCompatCheckBox remote;

    @Override
    int layout() {
        return R.layout.search_filter_job_opening;
    }

    @Override
    SearchModelJobOpening newModel() {
        return new SearchModelJobOpening();
    }

    @Override
    String resultKey() {
        return "job_opening_search";
    }

    @Override
    void bind() {
        keyword = findViewById(R.id.keyword);
        positionTypes = findViewById(R.id.position_types);
        yearsExperience = findViewById(R.id.years_experience);
        jobEngagements = findViewById(R.id.job_engagements);
        companyNames = findViewById(R.id.company_name);
        remote = findViewById(R.id.remote);

        keyword.setText(model.getKeywords());
        positionTypes.setText(model.getPositionTypes());
        yearsExperience.setText(model.getYearsExperience());
        jobEngagements.setText(model.getJobEngagements());
        // Company names are shown from the CompanyNamesReal field, which result fills with the
        // same text as CompanyNames, so the typed list round-trips through this screen unchanged.
        companyNames.setText(model.getCompanyNamesReal());
        // Any casing of "true" checks the box; anything else, including null or empty, leaves it
        // unchecked.
        remote.setChecked("true".equalsIgnoreCase(model.getRemoteWork()));
        lookups(model.getCountryIds(), model.getIndustryIds());
        places(model.getStateIds(), model.getStateName(), model.getCityIds(), model.getCityName());
    }

    @Override
    SearchModelJobOpening result() {
        SearchModelJobOpening result = new SearchModelJobOpening();
        if (!IsResetPressed) {
            result.setKeywords(keyword.getText().toString());
            result.setPositionTypes(positionTypes.getText().toString());
            result.setYearsExperience(yearsExperience.getText().toString());
            result.setJobEngagements(jobEngagements.getText().toString());
            result.setCompanyNames(companyNames.getText().toString());
            result.setCompanyNamesReal(companyNames.getText().toString());
            // An unchecked box is sent as an empty string rather than "false", which bind reads
            // back as unchecked.
            result.setRemoteWork(remote.isChecked() ? "true" : "");
            result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
            result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
            result.setStateIds(SearchFilterForm.stateIds(selectState));
            result.setStateName(SearchFilterForm.stateNames(selectState));
            // City ids are built from both the ids restored from the saved model and the current
            // city selection.
            result.setCityIds(SearchFilterForm.cityIds(restoredCityIds, selectCity));
            result.setCityName(SearchFilterForm.cityNames(cityRecyclerView));
        }
        result.setPostTypeCode("recruitment");
        return result;
    }

    @Override
    void clear() {
        keyword.setText("");
        positionTypes.setText("");
        yearsExperience.setText("");
        jobEngagements.setText("");
        companyNames.setText("");
        remote.setChecked(false);
    }
}
