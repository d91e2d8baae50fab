/*
 * Empty type; serializing it yields an empty JSON object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import java.io.Serializable;

public class MediaItem implements Serializable {
}
