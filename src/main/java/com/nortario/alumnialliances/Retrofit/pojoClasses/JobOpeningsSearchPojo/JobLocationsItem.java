/*
 * Holds no data: every key of the matching JSON is skipped.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import java.io.Serializable;

public class JobLocationsItem implements Serializable {
}
