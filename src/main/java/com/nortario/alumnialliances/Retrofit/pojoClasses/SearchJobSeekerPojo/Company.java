/*
 * Empty Serializable type; Gson ignores all JSON keys given for it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo;

import java.io.Serializable;

public class Company implements Serializable {
}
