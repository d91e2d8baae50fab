/*
 * Wraps one string that Gson fills from the JSON key location. It stays null when that key is
 * absent, and toString then prints null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;

public class Location {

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
        return
                "Location{" +
                        "location = '" + location + '\'' +
                        "}";
    }
}
