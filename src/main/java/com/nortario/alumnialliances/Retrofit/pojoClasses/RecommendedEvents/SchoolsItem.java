/*
 * Holds one name read from the JSON key "name"; it is null when the response omits that key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

public class SchoolsItem {

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Produces SchoolsItem{name = '...'} with the raw value inside the quotes, including the text
     * null.
     */
    @Override
    public String toString() {
        return
                "SchoolsItem{" +
                        "name = '" + name + '\'' +
                        "}";
    }
}
