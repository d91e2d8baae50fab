/*
 * Gson model of one key and value pair, both held as strings and left null when absent from the
 * JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentsItem implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
