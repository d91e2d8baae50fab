/*
 * Mutable key/value entry with a string key and an int value, both settable after parsing; an
 * absent value reads as 0, the same as a real 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StateListMarkteFilter implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private int value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
