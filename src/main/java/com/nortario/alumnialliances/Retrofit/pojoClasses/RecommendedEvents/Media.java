/*
 * Binds the JSON key "url" to one string, which Gson leaves null when the key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

public class Media {

    @SerializedName("url")
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The url is quoted as stored, so a null prints as Media{url = 'null'}.
     */
    @Override
    public String toString() {
        return
                "Media{" +
                        "url = '" + url + '\'' +
                        "}";
    }
}
