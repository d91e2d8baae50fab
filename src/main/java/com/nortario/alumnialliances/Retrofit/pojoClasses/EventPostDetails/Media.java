/*
 * Media entry holding only a url from JSON, null if the key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
