/*
 * Serializable Gson model that pairs an id and a type string with a selected flag, which code can
 * change through setSelected.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypePositionPojo implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    /**
     * Defaults to false when the JSON has no "selected" key. Gson also writes this field back out
     * if the object is serialized.
     */
    @SerializedName("selected")
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
