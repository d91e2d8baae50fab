/*
 * No declared fields, so nothing from JSON is stored.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo;

import java.io.Serializable;

public class MediaItem implements Serializable {
}
