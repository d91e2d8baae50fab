/*
 * Declares nothing, so deserialized input leaves this object blank.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse;

import java.io.Serializable;

public class Company implements Serializable {
}
