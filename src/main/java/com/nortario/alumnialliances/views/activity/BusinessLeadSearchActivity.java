package com.nortario.alumnialliances.views.activity;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelBusiness;
import com.nortario.alumnialliances.customUI.AAEditText;

/**
 * Filter form of the business leads search tab (BusinessLeadsFragment): opened for a result with the
 * current SearchModelBusiness under "Alumni-data", returns the filled model under "business_search"
 * (an empty one after reset). FundRaisingSearchActivity is the same form with its own model, post
 * type and key.
 */
public class BusinessLeadSearchActivity extends SearchFilterActivity<SearchModelBusiness> {

    AAEditText keyword, companyName;

    @Override
    int layout() {
        return R.layout.search_filter_posts;
    }

    @Override
    SearchModelBusiness newModel() {
        return new SearchModelBusiness();
    }

    String postTypeCode() {
        return "business";
    }

    @Override
    String resultKey() {
        return "business_search";
    }

    @Override
    void bind() {
        keyword = findViewById(R.id.keyword);
        companyName = findViewById(R.id.company_name);
        keyword.setText(model.getKeywords());
        companyName.setText(model.getCompanyName());
        lookups(model.getCountryIds(), model.getIndustryIds());
        places(null, null, null, null);
    }

    @Override
    SearchModelBusiness result() {
        SearchModelBusiness result = newModel();
        if (!IsResetPressed) {
            result.setKeywords(keyword.getText().toString());
            result.setCompanyName(companyName.getText().toString());
            result.setCountryIds(SearchFilterForm.selectedCountries(allCountry));
            result.setIndustryIds(SearchFilterForm.selectedIndustries(allIndustry));
            result.setStateIds(SearchFilterForm.stateIds(selectState));
            result.setCityIds(SearchFilterForm.cityIds(restoredCityIds, selectCity));
        }
        result.setPostTypeCode(postTypeCode());
        return result;
    }

    @Override
    void clear() {
        keyword.setText("");
        companyName.setText("");
    }
}
