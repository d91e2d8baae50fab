/*
 * Holds one school name from JSON; Gson leaves it null if absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolsItem implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
