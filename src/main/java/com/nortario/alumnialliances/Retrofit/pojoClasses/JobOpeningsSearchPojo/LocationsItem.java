/*
 * One location string for a job search result, which Gson leaves null when absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationsItem implements Serializable {

    @SerializedName("location")
    private String location;

    public String getLocation() {
        return location;
    }
}
