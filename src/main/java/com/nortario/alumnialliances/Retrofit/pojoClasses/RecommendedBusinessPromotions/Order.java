/*
 * Maps a small JSON object holding a property name and two flags, initial and descending. Gson
 * fills it by field reflection; absent flags read as false and an absent propertyName as null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("initial")
    private boolean initial;

    /**
     * The value is only stored here, and no sorting happens in this class. false is what a missing
     * key yields, not a chosen default.
     */
    @SerializedName("descending")
    private boolean descending;

    public void setPropertyName(String propertyName){
        this.propertyName = propertyName;
    }

    public String getPropertyName(){
        return propertyName;
    }

    public void setInitial(boolean initial){
        this.initial = initial;
    }

    public boolean isInitial(){
        return initial;
    }

    public void setDescending(boolean descending){
        this.descending = descending;
    }

    public boolean isDescending(){
        return descending;
    }

    @Override
    public String toString(){
        return
            "Order{" + 
            "propertyName = '" + propertyName + '\'' + 
            ",initial = '" + initial + '\'' + 
            ",descending = '" + descending + '\'' + 
            "}";
        }
}
