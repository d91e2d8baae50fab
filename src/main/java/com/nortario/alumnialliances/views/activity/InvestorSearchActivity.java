package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelInvestor;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;

/**
 * Filter form of the investors search tab (InvestorFragment): opened for a result with the current
 * SearchModelInvestor under "Alumni-data", returns the filled model under "investor_search" (an
 * empty one after reset). The investor type is the spinner position (0: any type).
 */
public class InvestorSearchActivity extends BaseActivity {

    static final String[] INVESTOR_TYPES = {"Any investor type", "Individual", "Institutional"};

    AAEditText f_name, l_name, keyword;
    AATextView apply, countryTitle, industryTitle;
    ListView countryListview, industryListview;
    Spinner investorType;
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    ArrayList<IndustryType> allIndustry = new ArrayList<>();
    SearchModelInvestor model = new SearchModelInvestor();
    boolean IsResetPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_filter_investor);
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
        if (bundle != null && bundle.getSerializable("Alumni-data") instanceof SearchModelInvestor) {
            model = (SearchModelInvestor) bundle.getSerializable("Alumni-data");
        }

        f_name = findViewById(R.id.f_name);
        l_name = findViewById(R.id.l_name);
        keyword = findViewById(R.id.keyword);
        investorType = findViewById(R.id.investor_type);
        countryTitle = findViewById(R.id.countryTitle);
        industryTitle = findViewById(R.id.industryTitle);
        countryListview = findViewById(R.id.countryListview);
        industryListview = findViewById(R.id.industryListview);
        apply = findViewById(R.id.apply);

        f_name.setText(model.getFirstName());
        l_name.setText(model.getLastName());
        keyword.setText(model.getKeywords());
        investorType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, INVESTOR_TYPES));
        if (model.getInvestorType() > 0 && model.getInvestorType() < INVESTOR_TYPES.length) {
            investorType.setSelection(model.getInvestorType());
        }
        SearchFilterForm.toggle(countryTitle, countryListview);
        SearchFilterForm.toggle(industryTitle, industryListview);
        SearchFilterForm.countries(this, countryListview, allCountry, model.getCountryIds());
        SearchFilterForm.industries(this, industryListview, allIndustry, model.getIndustryIds());

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchModelInvestor result = new SearchModelInvestor();
                if (!IsResetPressed) {
                    result.setFirstName(f_name.getText().toString());
                    result.setLastName(l_name.getText().toString());
                    result.setKeywords(keyword.getText().toString());
                    result.setInvestorType(investorType.getSelectedItemPosition());
                    result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
                    result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
                }
                result.setPostTypeCode("investment");
                Intent returnIntent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("investor_search", result);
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
            f_name.setText("");
            l_name.setText("");
            keyword.setText("");
            investorType.setSelection(0);
            SearchFilterForm.clearSelection(countryListview, allCountry);
            SearchFilterForm.clearSelection(industryListview, allIndustry);
            IsResetPressed = true;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
