/*
 * No fields; any JSON read into it leaves the object empty.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import java.io.Serializable;

public class JobLocationsItem implements Serializable {
}
