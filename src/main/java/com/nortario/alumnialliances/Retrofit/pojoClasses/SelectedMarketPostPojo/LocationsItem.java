/*
 * Empty serializable type: Gson reads any JSON object into it and drops every key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

import java.io.Serializable;

public class LocationsItem implements Serializable {
}
