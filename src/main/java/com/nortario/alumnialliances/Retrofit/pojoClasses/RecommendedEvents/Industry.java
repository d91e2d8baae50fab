/*
 * Declares nothing to fill, so Gson drops every key of its JSON object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import java.io.Serializable;

public class Industry implements Serializable {
}
