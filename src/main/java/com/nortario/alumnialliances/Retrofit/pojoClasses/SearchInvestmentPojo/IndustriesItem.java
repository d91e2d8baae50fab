/*
 * Gson model of an industry reduced to its name, read from the "name" key and left null if that
 * key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo;

import com.google.gson.annotations.SerializedName;

public class IndustriesItem {

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return
                "IndustriesItem{" +
                        "name = '" + name + '\'' +
                        "}";
    }
}
