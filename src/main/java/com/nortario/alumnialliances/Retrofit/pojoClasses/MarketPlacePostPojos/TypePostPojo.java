/*
 * Selectable post type with id, name and a selected flag; only the flag has a setter, so it is the
 * only state that changes after Gson parses the item, and it defaults to false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypePostPojo implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("selected")
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
