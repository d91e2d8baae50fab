/*
 * Gson model of a company: a nested Logo object plus name and tagLine strings, each bound to the
 * JSON key of the same name. SearchFundRaisingPojo has a field-for-field identical Company, but
 * the two are separate types.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

public class Company {

    /**
     * Null when the JSON has no "logo" key; toString then prints null inside quotes.
     */
    @SerializedName("logo")
    private Logo logo;

    @SerializedName("name")
    private String name;

    @SerializedName("tagLine")
    private String tagLine;

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public Logo getLogo() {
        return logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getTagLine() {
        return tagLine;
    }

    @Override
    public String toString() {
        return
                "Company{" +
                        "logo = '" + logo + '\'' +
                        ",name = '" + name + '\'' +
                        ",tagLine = '" + tagLine + '\'' +
                        "}";
    }
}
