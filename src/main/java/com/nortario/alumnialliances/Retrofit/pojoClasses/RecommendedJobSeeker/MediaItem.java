/*
 * Holds three strings, mediaType, name and url, each bound to the JSON key of the same name; any
 * key missing from the response leaves its field null, and the setters overwrite without checks.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

import com.google.gson.annotations.SerializedName;

public class MediaItem {

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Prints all three values quoted in declaration order, so unset fields appear as 'null'
     * between the commas.
     */
    @Override
    public String toString() {
        return
                "MediaItem{" +
                        "mediaType = '" + mediaType + '\'' +
                        ",name = '" + name + '\'' +
                        ",url = '" + url + '\'' +
                        "}";
    }
}
