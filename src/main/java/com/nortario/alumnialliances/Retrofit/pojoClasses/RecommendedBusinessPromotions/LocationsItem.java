/*
 * Declares no fields, unlike the lead and post-detail LocationsItem classes.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import java.io.Serializable;

public class LocationsItem implements Serializable {
}
