/*
 * Holds one location string that Gson fills from the JSON key location. The class implements
 * Serializable, so a holder can go through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

    @SerializedName("location")
    private String location;

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public String toString() {
        // A null location prints as Location{location = 'null'}.
        return
                "Location{" +
                        "location = '" + location + '\'' +
                        "}";
    }
}
