/*
 * Holds a single name, which Gson reads from the JSON key name. It is Serializable so it can
 * travel inside a serialized FieldOfStudy page.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.signUp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FieldsItem implements Serializable {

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
                "FieldsItem{" +
                        "name = '" + name + '\'' +
                        "}";
    }
}
