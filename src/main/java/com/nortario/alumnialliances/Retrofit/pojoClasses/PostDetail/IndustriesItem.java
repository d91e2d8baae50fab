/*
 * Carries one industry name that Gson fills from the key name. A missing key leaves it null, which
 * toString shows as name = 'null'.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndustriesItem implements Serializable {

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
