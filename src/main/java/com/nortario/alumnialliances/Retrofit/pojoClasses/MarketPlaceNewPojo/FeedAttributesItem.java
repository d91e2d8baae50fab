/*
 * One name/value attribute pair of a feed entry; both strings stay null if their keys are missing
 * and cannot be changed afterwards.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedAttributesItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
