/*
 * Keeps only a location string, filled by Gson and null when missing. Unlike the PostDetail
 * LocationsItem it has no countryName and is not Serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead;

import com.google.gson.annotations.SerializedName;

public class LocationsItem {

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
                "LocationsItem{" +
                        "location = '" + location + '\'' +
                        "}";
    }
}
