/*
 * One industry choice from JSON with id, code, name and description, plus a selected flag that
 * Java code can flip.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndustryType implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Defaults to false when the JSON omits it; setSelected is the only mutator, so this flag is
     * the one field that changes after parsing.
     */
    @SerializedName("selected")
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
