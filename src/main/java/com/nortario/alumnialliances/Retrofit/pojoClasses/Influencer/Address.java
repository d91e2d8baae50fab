/*
 * Empty Serializable type; parsed instances keep no data from input.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

import java.io.Serializable;

public class Address implements Serializable {
}
