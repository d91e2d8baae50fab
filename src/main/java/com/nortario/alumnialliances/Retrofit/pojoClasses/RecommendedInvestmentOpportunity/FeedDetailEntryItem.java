/*
 * With no fields, it keeps none of the keys of its JSON object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import java.io.Serializable;

public class FeedDetailEntryItem implements Serializable {
}
