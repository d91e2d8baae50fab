/*
 * Gson maps a location id and a boolean flag from the JSON keys "locationid" and "locationValue".
 * Being Serializable, instances can be put into Bundles and Intent extras. The setters accept any
 * value without checks.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationError implements Serializable {

    @SerializedName("locationid")
    private int locationid;

    @SerializedName("locationValue")
    private boolean locationValue;

    public int getLocationid() {
        return locationid;
    }

    public void setLocationid(int locationid) {
        this.locationid = locationid;
    }

    public boolean isLocationValue() {
        return locationValue;
    }

    public void setLocationValue(boolean locationValue) {
        this.locationValue = locationValue;
    }
}
