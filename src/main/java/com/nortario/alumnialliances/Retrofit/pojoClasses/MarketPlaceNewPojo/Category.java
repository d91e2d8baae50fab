/*
 * Empty class; incoming JSON keys have no field to land in.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import java.io.Serializable;

public class Category implements Serializable {
}
