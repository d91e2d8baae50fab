/*
 * Gson model holding only the "formattedAddress" string of an address object; Gson skips any other
 * keys in that JSON object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("formattedAddress")
    private String formattedAddress;

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    @Override
    public String toString() {
        // A null value prints as formattedAddress = 'null', because string concatenation turns
        // null into that text.
        return
                "Address{" +
                        "formattedAddress = '" + formattedAddress + '\'' +
                        "}";
    }
}
