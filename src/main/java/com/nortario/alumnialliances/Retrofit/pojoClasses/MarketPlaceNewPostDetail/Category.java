/*
 * No members, so every parsed key is discarded.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import java.io.Serializable;

public class Category implements Serializable {
}
