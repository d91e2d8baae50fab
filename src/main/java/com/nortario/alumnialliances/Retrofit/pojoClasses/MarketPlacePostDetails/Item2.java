/*
 * Holds nothing, so its JSON keys are dropped on parsing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import java.io.Serializable;

public class Item2 implements Serializable {
}
