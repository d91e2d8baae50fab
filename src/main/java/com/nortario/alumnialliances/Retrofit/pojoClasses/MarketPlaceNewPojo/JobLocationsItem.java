/*
 * One job location as a single text string; Gson leaves it null when the key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobLocationsItem implements Serializable {

    @SerializedName("location")
    private String location;

    public String getLocation() {
        return location;
    }
}
