package com.nortario.alumnialliances.Retrofit.pojoClasses;

/** Search criteria of the fundraising tab: the same fields as the business leads search. */
public class SearchModelFundRaise extends SearchModelBusiness {
}
