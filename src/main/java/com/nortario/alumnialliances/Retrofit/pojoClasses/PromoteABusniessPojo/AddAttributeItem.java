/*
 * A name and value pair that Gson fills from their keys. Each stays null when its key is missing,
 * and the setters accept any string, null included.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddAttributeItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // An unset pair prints as AddAttributeItem{name = 'null',value = 'null'}.
        return
                "AddAttributeItem{" +
                        "name = '" + name + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
