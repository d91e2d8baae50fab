/*
 * Holds a single name that Gson fills from the key name. The name stays null when that key is
 * absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionItems implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
