/*
 * Carries three JSON values, a property name and two flags, which Gson fills by matching each
 * annotation string to its field.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship;

import com.google.gson.annotations.SerializedName;

public class Order {

    /**
     * Stays null when the key is missing, and toString then prints the text null inside the
     * quotes.
     */
    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("initial")
    private boolean initial;

    /**
     * Primitive flags can't tell a missing key from false, since both leave the field false.
     */
    @SerializedName("descending")
    private boolean descending;

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
    }

    public boolean isInitial() {
        return initial;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public boolean isDescending() {
        return descending;
    }

    @Override
    public String toString() {
        return
                "Order{" +
                        "propertyName = '" + propertyName + '\'' +
                        ",initial = '" + initial + '\'' +
                        ",descending = '" + descending + '\'' +
                        "}";
    }
}
