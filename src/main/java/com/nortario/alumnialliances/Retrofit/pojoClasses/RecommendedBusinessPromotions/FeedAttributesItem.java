/*
 * Has no fields, so Gson keeps no values from JSON mapped here.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import java.io.Serializable;

public class FeedAttributesItem implements Serializable {
}
