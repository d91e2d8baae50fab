/*
 * Read-only id and name pair from JSON. The id is held as a String, so it is returned exactly as
 * text.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagAlumniPojo implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
