/*
 * Holds a propertyName with two flags, initial and descending, filled from JSON by Gson through
 * the @SerializedName keys; either flag reads false when its key is absent or null, and
 * propertyName then stays null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable {

    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("initial")
    private boolean initial;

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

    /**
     * Quotes all three values, so a missing propertyName prints as propertyName = 'null' next to
     * the two flags.
     */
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
