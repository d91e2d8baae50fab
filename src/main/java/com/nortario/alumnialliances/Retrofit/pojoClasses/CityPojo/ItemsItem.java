/*
 * Gson maps the JSON keys "id" and "name" onto a city entry, which has plain getters and setters.
 * It is Serializable, so it can travel in a Bundle or an Intent extra.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
