/*
 * Address reduced to one formatted string read from JSON. It is null when the response leaves the
 * formattedAddress key out.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    @SerializedName("formattedAddress")
    private String formattedAddress;

    public String getFormattedAddress() {
        return formattedAddress;
    }
}
