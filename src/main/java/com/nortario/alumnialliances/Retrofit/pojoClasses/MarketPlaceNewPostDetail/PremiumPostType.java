/*
 * Read-only premium post type name for a post detail, null when the key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PremiumPostType implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
