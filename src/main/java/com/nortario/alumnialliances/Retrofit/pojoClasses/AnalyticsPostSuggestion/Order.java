/*
 * Holds one sort setting read from JSON by Gson: a property name plus initial and descending
 * flags, stored as given and neither applied nor checked anywhere in this class; an absent key
 * leaves the string null and the flags false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("initial")
    private boolean initial;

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

    /**
     * Quotes each value, so a fresh instance prints Order{propertyName = 'null',initial =
     * 'false',descending = 'false'}.
     */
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
