/*
 * Empty Serializable type, so instances keep no parsed data.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import java.io.Serializable;

public class Item2 implements Serializable {
}
