/*
 * No members, so a deserialized instance holds nothing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePojo;

import java.io.Serializable;

public class MediaItem implements Serializable {
}
