/*
 * Supplies the investor form to SearchFilterActivity by overriding its hooks: the layout, a fresh
 * model and the result key, then bind, result and clear. bind loads the saved model into the
 * views, result builds a new model from the views, and clear empties them. Because result always
 * starts from a new model, nothing from the incoming model carries over except what the views
 * hold.
 */
package com.nortario.alumnialliances.views.activity;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelInvestor;
import com.nortario.alumnialliances.customUI.AAEditText;

/**
 * Filter form of the investors search tab (InvestorFragment): opened for a result with the current
 * SearchModelInvestor under "Alumni-data", returns the filled model under "investor_search" (an
 * empty one after reset). The investor type is the spinner position (0: any type).
 */
public class InvestorSearchActivity extends SearchFilterActivity<SearchModelInvestor> {

    /**
     * The spinner position is saved as the investor type, so this order fixes what the stored
     * numbers mean; inserting or reordering entries changes the meaning of saved filters.
     */
    static final String[] INVESTOR_TYPES = {"Any investor type", "Individual", "Institutional"};

    AAEditText f_name, l_name, keyword;
    Spinner investorType;

    @Override
    int layout() {
        return R.layout.search_filter_investor;
    }

    @Override
    SearchModelInvestor newModel() {
        return new SearchModelInvestor();
    }

    @Override
    String resultKey() {
        return "investor_search";
    }

    @Override
    void bind() {
        f_name = findViewById(R.id.f_name);
        l_name = findViewById(R.id.l_name);
        keyword = findViewById(R.id.keyword);
        investorType = findViewById(R.id.investor_type);

        f_name.setText(model.getFirstName());
        l_name.setText(model.getLastName());
        keyword.setText(model.getKeywords());
        investorType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, INVESTOR_TYPES));
        // Only 1 and 2 are applied; 0 and out-of-range values leave the spinner on its first
        // entry. E.g. a stored 2 selects "Institutional", while a stored 5 is ignored.
        if (model.getInvestorType() > 0 && model.getInvestorType() < INVESTOR_TYPES.length) {
            investorType.setSelection(model.getInvestorType());
        }
        lookups(model.getCountryIds(), model.getIndustryIds());
    }

    @Override
    SearchModelInvestor result() {
        SearchModelInvestor result = new SearchModelInvestor();
        // After a reset only the post type code is set, so the returned model carries no filters.
        if (!IsResetPressed) {
            result.setFirstName(f_name.getText().toString());
            result.setLastName(l_name.getText().toString());
            result.setKeywords(keyword.getText().toString());
            result.setInvestorType(investorType.getSelectedItemPosition());
            result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
            result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
        }
        result.setPostTypeCode("investment");
        return result;
    }

    @Override
    void clear() {
        f_name.setText("");
        l_name.setText("");
        keyword.setText("");
        investorType.setSelection(0);
    }
}
