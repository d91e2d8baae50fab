/*
 * Wraps one media URL string read by Gson, null when the JSON omits it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
