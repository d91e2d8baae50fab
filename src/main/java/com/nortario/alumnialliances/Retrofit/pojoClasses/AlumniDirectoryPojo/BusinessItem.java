/*
 * Read-only Gson model of one business result: JSON keys bind to the private fields by their
 * SerializedName, and the getters return them unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("industryNames")
    private String industryNames;

    /**
     * Typed as String like its siblings, so any parsing of its value is left to the caller.
     */
    @SerializedName("matched")
    private String matched;

    @SerializedName("slugUrl")
    private String slugUrl;

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIndustryNames() {
        return industryNames;
    }

    public String getMatched() {
        return matched;
    }

    public String getSlugUrl() {
        return slugUrl;
    }
}
