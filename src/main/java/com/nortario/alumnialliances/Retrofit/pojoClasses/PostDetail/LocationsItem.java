/*
 * Holds a country name and a location string, each bound by Gson to its own key. Either one is
 * left null when its key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationsItem implements Serializable {

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("location")
    private String location;

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public String toString() {
        // Values are joined in field order, e.g. LocationsItem{countryName = 'null',location =
        // 'null'} for an empty object.
        return
                "LocationsItem{" +
                        "countryName = '" + countryName + '\'' +
                        ",location = '" + location + '\'' +
                        "}";
    }
}
