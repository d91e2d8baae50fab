package com.nortario.alumnialliances.views.activity;

import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelBusiness;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelFundRaise;

/**
 * Filter form of the fundraising search tab (FundRaisingFragment): the business leads form, opened
 * for a result with the current SearchModelFundRaise under "Alumni-data", returns the filled
 * SearchModelFundRaise under "fund_search" (an empty one after reset).
 */
public class FundRaisingSearchActivity extends BusinessLeadSearchActivity {

    /**
     * Gives the inherited business leads form a SearchModelFundRaise to fill and return.
     */
    @Override
    SearchModelBusiness newModel() {
        return new SearchModelFundRaise();
    }

    @Override
    String postTypeCode() {
        // This code is what separates crowdfunding posts from business leads, which share the
        // form.
        return "crowdfund";
    }

    @Override
    String resultKey() {
        return "fund_search";
    }
}
