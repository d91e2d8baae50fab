/*
 * Gson model holding only the "name" key of an industry; it is the element type of ItemsItem's
 * industries list.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;

public class Industry {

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
        // A null name prints as name = 'null'.
        return
                "Industry{" +
                        "name = '" + name + '\'' +
                        "}";
    }
}
