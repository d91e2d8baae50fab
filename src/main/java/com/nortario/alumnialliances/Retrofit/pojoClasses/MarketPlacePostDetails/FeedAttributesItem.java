/*
 * Name/value attribute pair that Gson fills and that Java code can rewrite through setters; Gson
 * maps the current values to the "name" and "value" keys when serializing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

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

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
