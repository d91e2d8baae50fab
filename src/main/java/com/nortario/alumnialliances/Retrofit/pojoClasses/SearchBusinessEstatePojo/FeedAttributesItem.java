/*
 * Gson model of one name and value string pair; both stay null when their keys are missing, and
 * toString shows each in quotes.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo;

import com.google.gson.annotations.SerializedName;

public class FeedAttributesItem {

    @SerializedName("name")
    private String name;

    /**
     * A plain string with no type tag; converting it is up to the reader.
     */
    @SerializedName("value")
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return
                "FeedAttributesItem{" +
                        "name = '" + name + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
