/*
 * Empty serializable type: Gson reads any JSON object into it and drops every key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

import java.io.Serializable;

public class PremiumCoverPhoto implements Serializable {
}
