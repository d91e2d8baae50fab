/*
 * Interest entry with display text from JSON and a selected flag that the setter can flip later.
 * An absent selected key reads as false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Dashboard_Alumniinterest implements Serializable {

    @SerializedName("text")
    private String text;

    @SerializedName("selected")
    private boolean selected;

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
