/*
 * Holds no values, so input keys are skipped entirely.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo;

import java.io.Serializable;

public class FeedAttributesItem implements Serializable {
}
