/*
 * Holds one term's text value, which Gson leaves null when absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsItem implements Serializable {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
