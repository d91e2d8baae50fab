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
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelBusiness;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;

/**
 * Filter form of the business leads search tab (BusinessLeadsFragment): opened for a result with the
 * current SearchModelBusiness under "Alumni-data", returns the filled model under "business_search"
 * (an empty one after reset).
 */
public class BusinessLeadSearchActivity extends BaseActivity {

    AAEditText keyword, companyName;
    AATextView apply, countryTitle, industryTitle;
    ListView countryListview, industryListview;
    AutoCompleteTextView state, city;
    RecyclerView stateRecyclerView, cityRecyclerView;
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    ArrayList<IndustryType> allIndustry = new ArrayList<>();
    ArrayList<ItemsItem> selectState = new ArrayList<>();
    ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selectCity = new ArrayList<>();
    ArrayList<String> restoredCityIds = new ArrayList<>();
    SearchModelBusiness model = new SearchModelBusiness();
    boolean IsResetPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_filter_posts);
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
        if (bundle != null && bundle.getSerializable("Alumni-data") instanceof SearchModelBusiness) {
            model = (SearchModelBusiness) bundle.getSerializable("Alumni-data");
        }

        keyword = findViewById(R.id.keyword);
        companyName = findViewById(R.id.company_name);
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
        companyName.setText(model.getCompanyName());
        SearchFilterForm.toggle(countryTitle, countryListview);
        SearchFilterForm.toggle(industryTitle, industryListview);
        SearchFilterForm.countries(this, countryListview, allCountry, model.getCountryIds());
        SearchFilterForm.industries(this, industryListview, allIndustry, model.getIndustryIds());
        SearchFilterForm.states(this, state, stateRecyclerView, selectState, null, null);
        SearchFilterForm.cities(this, city, cityRecyclerView, selectCity, restoredCityIds, null, null);

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchModelBusiness result = new SearchModelBusiness();
                if (!IsResetPressed) {
                    result.setKeywords(keyword.getText().toString());
                    result.setCompanyName(companyName.getText().toString());
                    result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
                    result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
                    result.setStateIds(SearchFilterForm.stateIds(selectState));
                    result.setCityIds(SearchFilterForm.cityIds(restoredCityIds, selectCity));
                }
                result.setPostTypeCode("business");
                Intent returnIntent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("business_search", result);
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
            keyword.setText("");
            companyName.setText("");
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
