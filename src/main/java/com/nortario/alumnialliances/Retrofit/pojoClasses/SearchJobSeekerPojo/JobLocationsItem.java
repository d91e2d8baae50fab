/*
 * Serializable type with no fields, so parsed JSON leaves nothing in it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo;

import java.io.Serializable;

public class JobLocationsItem implements Serializable {
}
