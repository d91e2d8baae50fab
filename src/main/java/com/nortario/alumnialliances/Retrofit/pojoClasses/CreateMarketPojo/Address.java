/*
 * Empty Serializable type; Gson maps no JSON keys into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import java.io.Serializable;

public class Address implements Serializable {
}
