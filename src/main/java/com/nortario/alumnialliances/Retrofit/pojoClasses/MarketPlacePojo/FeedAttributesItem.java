/*
 * Empty Serializable class that keeps no parsed values.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePojo;

import java.io.Serializable;

public class FeedAttributesItem implements Serializable {
}
