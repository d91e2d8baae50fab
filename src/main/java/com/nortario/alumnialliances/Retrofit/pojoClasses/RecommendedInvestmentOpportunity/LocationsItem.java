/*
 * Holds one string from the JSON key "location" and implements Serializable so it can travel
 * through Java object serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationsItem implements Serializable {

    @SerializedName("location")
    private String location;

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Produces LocationsItem{location = '...'}, with null shown as the word null in quotes.
     */
    @Override
    public String toString() {
        return
                "LocationsItem{" +
                        "location = '" + location + '\'' +
                        "}";
    }
}
