/*
 * Read-only media entry with a url, its MIME type and a second url under mediumSizeImageUrl. Each
 * is null when its key is missing from the JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("mediumSizeImageUrl")
    private String mediumSizeImageUrl;

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getMediumSizeImageUrl() {
        return mediumSizeImageUrl;
    }
}
