/*
 * Fills in SearchFilterActivity's hooks for events. bind copies the incoming model into the title,
 * registration-date, virtual and school fields and passes countries, industries, states and cities
 * to the inherited lookups and places helpers. result reads all of them back into a fresh model,
 * and clear empties the event-only fields.
 */
package com.nortario.alumnialliances.views.activity;

import android.widget.ListView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelEvents;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;

/**
 * Filter form of the events search tab (EventFragment): opened for a result with the current
 * SearchModelEvents under "Alumni-data", returns the filled model under "event_search" (an empty
 * one after reset). Registration dates are typed as yyyy-MM-dd.
 */
public class EventSearchActivity extends SearchFilterActivity<SearchModelEvents> {

    AAEditText title, regFrom, regTo;
    AATextView schoolTitle;
    ListView schoolListview;
    AppCompatCheckBox virtual;
    ArrayList<Schools> allSchool = new ArrayList<>();

    @Override
    int layout() {
        return R.layout.search_filter_events;
    }

    @Override
    SearchModelEvents newModel() {
        return new SearchModelEvents();
    }

    @Override
    String resultKey() {
        return "event_search";
    }

    @Override
    void bind() {
        title = findViewById(R.id.title_event);
        regFrom = findViewById(R.id.reg_from);
        regTo = findViewById(R.id.reg_to);
        virtual = findViewById(R.id.virtual);
        schoolTitle = findViewById(R.id.schoolTitle);
        schoolListview = findViewById(R.id.schoolListview);

        // Prefills the form from the model the search tab passed in, so reopening the filter shows
        // the earlier choices.
        title.setText(model.getTitle());
        regFrom.setText(model.getDateOfRegistrationFrom());
        regTo.setText(model.getDateOfRegistrationTo());
        virtual.setChecked(model.isVirtualEvent());
        // Countries, industries, states and cities go through the inherited helpers, while the
        // school list and its show/hide toggle go through SearchFilterForm.
        lookups(model.getCountryIds(), model.getIndustryIds());
        SearchFilterForm.toggle(schoolTitle, schoolListview);
        SearchFilterForm.schools(this, schoolListview, allSchool, model.getSchoolIds());
        places(model.getStateIds(), model.getStateName(), model.getCityIds(), model.getCityName());
    }

    @Override
    SearchModelEvents result() {
        SearchModelEvents result = new SearchModelEvents();
        // After a reset, every field keeps the new model's defaults, so the caller gets an empty
        // filter back.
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
            // City ids are built from both restoredCityIds and selectCity, while the city names
            // are read from cityRecyclerView.
            result.setCityIds(SearchFilterForm.cityIds(restoredCityIds, selectCity));
            result.setCityName(SearchFilterForm.cityNames(cityRecyclerView));
        }
        return result;
    }

    @Override
    void clear() {
        title.setText("");
        regFrom.setText("");
        regTo.setText("");
        virtual.setChecked(false);
        SearchFilterForm.clearSelection(schoolListview, allSchool);
    }
}
