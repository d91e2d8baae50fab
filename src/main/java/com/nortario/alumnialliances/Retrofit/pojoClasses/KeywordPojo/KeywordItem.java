/*
 * Holds one keyword name, read from JSON by Gson and replaceable through setName; null until
 * either sets it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeywordItem implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
