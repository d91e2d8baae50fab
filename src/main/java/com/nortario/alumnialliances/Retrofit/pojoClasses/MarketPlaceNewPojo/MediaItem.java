/*
 * Declares no fields, so serializing it produces an empty object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import java.io.Serializable;

public class MediaItem implements Serializable {
}
