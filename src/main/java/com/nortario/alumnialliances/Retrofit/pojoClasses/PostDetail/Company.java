/*
 * Gson fills the company's descriptive strings and a nested Logo object from the matching keys,
 * and the accessors only store and return them. Missing keys leave every field null, logo
 * included.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("companyType")
    private String companyType;

    @SerializedName("country")
    private String country;

    /**
     * This Logo is the one from PostaJobPojos, not the same-named class in RaiseCapitalPost, so
     * the nested JSON is read into its six fields.
     */
    @SerializedName("logo")
    private Logo logo;

    @SerializedName("name")
    private String name;

    @SerializedName("tagLine")
    private String tagLine;

    /**
     * companyType and type are separate keys stored independently, so setting one does not change
     * the other.
     */
    @SerializedName("type")
    private String type;

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // The logo prints through Logo.toString nested inside the quotes, e.g. logo = 'Logo{id =
        // ...}' or logo = 'null'.
        return
                "Company{" +
                        "companyType = '" + companyType + '\'' +
                        ",country = '" + country + '\'' +
                        ",logo = '" + logo + '\'' +
                        ",name = '" + name + '\'' +
                        ",tagLine = '" + tagLine + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
