/*
 * Gson model carrying only a company name from the "name" key; sibling packages' Company types add
 * logo, tag line or country fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo;

import com.google.gson.annotations.SerializedName;

public class Company {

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
                "Company{" +
                        "name = '" + name + '\'' +
                        "}";
    }
}
