/*
 * Holds a single industry name for a feed post. It is Serializable so it can travel inside a
 * serialized Item's industries list.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Industry implements Serializable {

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
                "Industry{" +
                        "name = '" + name + '\'' +
                        "}";
    }
}
