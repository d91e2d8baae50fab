/*
 * Supplies the job seekers form to SearchFilterActivity. bind loads a saved SearchModelJobSeeking
 * into the text fields, the remote checkbox and the GPA range, and passes the location and lookup
 * selections to the base class. result builds a new model tagged with the "job" post type, and
 * clear empties the fields. The GPA bounds are floats where 0 means no bound, both when loading
 * and when reading the form.
 */
package com.nortario.alumnialliances.views.activity;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelJobSeeking;
import com.nortario.alumnialliances.customUI.AAEditText;

/**
 * Filter form of the job seekers search tab (JobSeekerFragment): opened for a result with the
 * current SearchModelJobSeeking under "Alumni-data", returns the filled model under
 * "job_seeking_search" (an empty one after reset). Position types, engagements and company names
 * are typed as comma lists; remote work is "true" when checked.
 */
public class JobSeekerSearchActivity extends SearchFilterActivity<SearchModelJobSeeking> {

    AAEditText keyword, positionTypes, yearsExperience, jobEngagements, companyNames, gpaFrom, gpaTo;
    AppCompatCheckBox remote;

    @Override
    int layout() {
        return R.layout.search_filter_job_seeker;
    }

    @Override
    SearchModelJobSeeking newModel() {
        return new SearchModelJobSeeking();
    }

    @Override
    String resultKey() {
        return "job_seeking_search";
    }

    @Override
    void bind() {
        keyword = findViewById(R.id.keyword);
        positionTypes = findViewById(R.id.position_types);
        yearsExperience = findViewById(R.id.years_experience);
        jobEngagements = findViewById(R.id.job_engagements);
        companyNames = findViewById(R.id.company_name);
        gpaFrom = findViewById(R.id.gpa_from);
        gpaTo = findViewById(R.id.gpa_to);
        remote = findViewById(R.id.remote);

        keyword.setText(model.getKeywords());
        positionTypes.setText(model.getPositionTypes());
        yearsExperience.setText(model.getYearsExperience());
        jobEngagements.setText(model.getJobEngagements());
        companyNames.setText(model.getCompanyNamesReal());
        remote.setChecked("true".equalsIgnoreCase(model.getRemoteWork()));
        // A bound of 0 or less counts as unset and leaves the field empty, so a form never given a
        // GPA does not show "0.0".
        if (model.getGpaFrom() > 0) {
            gpaFrom.setText(String.valueOf(model.getGpaFrom()));
        }
        if (model.getGpaTo() > 0) {
            gpaTo.setText(String.valueOf(model.getGpaTo()));
        }
        lookups(model.getCountryIds(), model.getIndustryIds());
        places(model.getStateIds(), model.getStateName(), model.getCityIds(), model.getCityName());
    }

    @Override
    SearchModelJobSeeking result() {
        SearchModelJobSeeking result = new SearchModelJobSeeking();
        // After a reset the model holds only the post type code.
        if (!IsResetPressed) {
            result.setKeywords(keyword.getText().toString());
            result.setPositionTypes(positionTypes.getText().toString());
            result.setYearsExperience(yearsExperience.getText().toString());
            result.setJobEngagements(jobEngagements.getText().toString());
            result.setCompanyNames(companyNames.getText().toString());
            // Both company name fields get the same text; bind reads the CompanyNamesReal copy
            // back.
            result.setCompanyNamesReal(companyNames.getText().toString());
            // Unchecked is sent as an empty string, not "false".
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
        return result;
    }

    /**
     * Parses the trimmed field text as a float and turns empty or non-numeric input into 0, the
     * same value bind treats as no bound. E.g. " 3.5 " gives 3.5, while "", "abc" and "3,5" all
     * give 0, because parseFloat accepts only a dot as the decimal point.
     */
    private static float number(AAEditText field) {
        try {
            return Float.parseFloat(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    void clear() {
        keyword.setText("");
        positionTypes.setText("");
        yearsExperience.setText("");
        jobEngagements.setText("");
        companyNames.setText("");
        gpaFrom.setText("");
        gpaTo.setText("");
        remote.setChecked(false);
    }
}
