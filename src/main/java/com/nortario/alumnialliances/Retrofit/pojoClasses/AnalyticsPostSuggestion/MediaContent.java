/*
 * No fields, so Gson builds an empty object from the matching JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import java.io.Serializable;

public class MediaContent implements Serializable {
}
