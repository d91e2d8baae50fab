/*
 * Holds no list: Gson reads only the "type" string into it, null when the key is absent, and
 * toString prints that single value.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo;

import com.google.gson.annotations.SerializedName;

public class InvestorList {

    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return
                "InvestorList{" +
                        "type = '" + type + '\'' +
                        "}";
    }
}
