/*
 * Declares no fields; every key in its JSON is ignored.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePojo;

import java.io.Serializable;

public class Category implements Serializable {
}
