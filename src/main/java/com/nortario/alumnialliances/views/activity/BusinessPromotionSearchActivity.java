package com.nortario.alumnialliances.views.activity;

/**
 * Filter form of the business promotions search tab (BusinessPromotionsFragment): the business leads
 * form for "advertisment" posts, opened for a result with the current SearchModelBusiness under
 * "Alumni-data", returns the filled model under "business_promotion_search" (an empty one after reset).
 */
public class BusinessPromotionSearchActivity extends BusinessLeadSearchActivity {

    @Override
    String postTypeCode() {
        return "advertisment";
    }

    @Override
    String resultKey() {
        return "business_promotion_search";
    }
}
