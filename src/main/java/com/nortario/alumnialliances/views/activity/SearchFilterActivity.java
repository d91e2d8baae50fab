package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the post/event filter screens share: the toolbar, the search model of type M read from
 * "Alumni-data" (kept only when it is of the screen's own model class), the country and industry
 * pick lists, the optional state and city chips, the reset menu, and the apply button that returns
 * {@link #result()} under {@link #resultKey()}.
 */
abstract class SearchFilterActivity<M extends Serializable> extends BaseActivity {

    AATextView apply, countryTitle, industryTitle;
    ListView countryListview, industryListview;
    AutoCompleteTextView state, city;
    RecyclerView stateRecyclerView, cityRecyclerView;
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    ArrayList<IndustryType> allIndustry = new ArrayList<>();
    ArrayList<ItemsItem> selectState = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selectCity = new ArrayList<>();
    ArrayList<String> restoredCityIds = new ArrayList<>();
    M model;
    boolean IsResetPressed = false;

    abstract int layout();

    abstract M newModel();

    /** Finds the screen's own fields and fills them (and the pick lists) from {@link #model}. */
    abstract void bind();

    /** The model to return: a new one, filled from the screen unless reset was pressed. */
    abstract M result();

    abstract String resultKey();

    /** Empties the screen's own fields on reset. */
    abstract void clear();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(layout());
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

        // Made first, both as the default and to give the exact class the extra must have.
        model = newModel();
        Bundle bundle = getIntent().getExtras();
        Serializable data = bundle != null ? bundle.getSerializable("Alumni-data") : null;
        // An exact class match, not instanceof. Another screen's model, a subclass or a missing
        // extra leaves the fresh default model.
        if (data != null && data.getClass() == model.getClass()) {
            model = (M) data;
        }

        countryTitle = findViewById(R.id.countryTitle);
        industryTitle = findViewById(R.id.industryTitle);
        countryListview = findViewById(R.id.countryListview);
        industryListview = findViewById(R.id.industryListview);
        apply = findViewById(R.id.apply);
        // Runs after the shared views are found, because bind may call lookups, which uses
        // countryTitle, industryTitle and both list views.
        bind();

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                Bundle b = new Bundle();
                // result() is built at apply time, so it sees the current fields and whether reset
                // was pressed.
                b.putSerializable(resultKey(), result());
                returnIntent.putExtras(b);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /** The country and industry pick lists, pre-selected from the given ids. */
    void lookups(String countryIds, String industryIds) {
        SearchFilterForm.toggle(countryTitle, countryListview);
        SearchFilterForm.toggle(industryTitle, industryListview);
        SearchFilterForm.countries(this, countryListview, allCountry, countryIds);
        SearchFilterForm.industries(this, industryListview, allIndustry, industryIds);
    }

    /** The state and city autocompletes with their chips, restored from the given ids and names. */
    void places(String stateIds, String stateNames, String cityIds, String cityNames) {
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        stateRecyclerView = findViewById(R.id.stateRecyclerView);
        cityRecyclerView = findViewById(R.id.cityRecyclerView);
        SearchFilterForm.states(this, state, stateRecyclerView, selectState, stateIds, stateNames);
        SearchFilterForm.cities(this, city, cityRecyclerView, selectCity, restoredCityIds, cityIds, cityNames);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reset_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reset_filter) {
            clear();
            // Clears the chosen items and the list views. The screen's own fields were emptied by
            // clear() just above.
            SearchFilterForm.clearSelection(countryListview, allCountry);
            SearchFilterForm.clearSelection(industryListview, allIndustry);
            selectState.clear();
            selectCity.clear();
            restoredCityIds.clear();
            if (stateRecyclerView != null) {
                // only the screens that called places() have the chips
                stateRecyclerView.setAdapter(null);
                cityRecyclerView.setAdapter(null);
            }
            // Read by result(), so that apply after a reset returns an unfilled model.
            IsResetPressed = true;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
