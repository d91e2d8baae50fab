/*
 * Holds three values decoded by Gson through @SerializedName: a property name string and two
 * flags, initial and descending. An absent key leaves its flag false and the name null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Followers;

import com.google.gson.annotations.SerializedName;

public class Order
{
    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("initial")
    private boolean initial;

    @SerializedName("descending")
    private boolean descending;

    public void setPropertyName(String propertyName)
    {
        this.propertyName = propertyName;
    }

    public String getPropertyName()
    {
        return propertyName;
    }

    public void setInitial(boolean initial)
    {
        this.initial = initial;
    }

    public boolean isInitial()
    {
        return initial;
    }

    public void setDescending(boolean descending)
    {
        this.descending = descending;
    }

    public boolean isDescending()
    {
        return descending;
    }

    /**
     * For example, propertyName "name", initial false and descending true produce
     * "Order{propertyName = 'name',initial = 'false',descending = 'true'}".
     */
    @Override
    public String toString()
    {
        return
                "Order{" +
                        "propertyName = '" + propertyName + '\'' +
                        ",initial = '" + initial + '\'' +
                        ",descending = '" + descending + '\'' +
                        "}";
    }
}
