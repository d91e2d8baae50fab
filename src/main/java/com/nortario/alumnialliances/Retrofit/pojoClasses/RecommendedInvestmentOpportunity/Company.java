/*
 * Holds a company's name and tagLine from the JSON keys of the same names, and implements
 * Serializable so instances can go through Java object serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("tagLine")
    private String tagLine;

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

    /**
     * Both strings are quoted verbatim; a missing tagLine prints as tagLine = 'null'.
     */
    @Override
    public String toString() {
        return
                "Company{" +
                        "name = '" + name + '\'' +
                        ",tagLine = '" + tagLine + '\'' +
                        "}";
    }
}
