/*
 * Holds just a company name for a feed entry, null if the JSON omits it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
