/*
 * One industry name taken from JSON and readable through its getter; there is no setter.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndustriesItem implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
