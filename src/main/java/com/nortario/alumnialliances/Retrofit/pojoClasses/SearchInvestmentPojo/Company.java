/*
 * Gson model of a company with country, name and type strings bound to same-named JSON keys;
 * unlike the Company types of the SearchBusinessEstatePojo and SearchFundRaisingPojo packages it
 * has no logo.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo;

import com.google.gson.annotations.SerializedName;

public class Company {

    /**
     * Whatever string the server sends, with no lookup; null when the key is absent.
     */
    @SerializedName("country")
    private String country;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return
                "Company{" +
                        "country = '" + country + '\'' +
                        ",name = '" + name + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
