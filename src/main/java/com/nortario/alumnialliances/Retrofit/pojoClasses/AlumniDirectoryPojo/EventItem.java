/*
 * Read-only Gson model of one event result, with its place held as separate city, state and
 * country names; any key missing from the JSON leaves its field null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("countryName")
    private String countryName;

    /**
     * Typed as String like the other fields, so callers must parse it themselves.
     */
    @SerializedName("matched")
    private String matched;

    @SerializedName("slugUrl")
    private String slugUrl;

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getMatched() {
        return matched;
    }

    public String getSlugUrl() {
        return slugUrl;
    }
}
