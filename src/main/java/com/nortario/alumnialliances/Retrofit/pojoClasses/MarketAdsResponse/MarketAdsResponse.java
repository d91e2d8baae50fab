/*
 * No fields are declared, so nothing from the response is kept.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse;

import java.io.Serializable;

public class MarketAdsResponse implements Serializable {
}
