/*
 * Field-free type, so incoming JSON is not retained.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import java.io.Serializable;

public class Category implements Serializable {
}
