/*
 * Key/value pair with an int key and a string value, unlike StateListMarkteFilter, which types the
 * key as a string and the value as an int.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentCategoryWhenEdit implements Serializable {

    @SerializedName("key")
    private int key;

    @SerializedName("value")
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
