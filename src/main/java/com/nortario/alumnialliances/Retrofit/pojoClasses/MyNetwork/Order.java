/*
 * Holds one sort directive: a property name and two flags, initial and descending, stored as given
 * and not interpreted here. With no @SerializedName on its fields, a reflective mapper such as
 * Gson binds them to JSON keys of the same names, and this class does not implement Serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

public class Order {

    private String propertyName;
    private boolean initial;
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
