/*
 * Describes one media attachment as Gson reads it: its media type, MIME type, name, URL and an
 * external flag. It implements Serializable, and its fields are all strings or a boolean, so an
 * instance can pass through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    /**
     * Primitive boolean, so a missing key reads as false. Gson binds the field itself, so the
     * getter's name isIsExternal has no effect on the JSON key.
     */
    @SerializedName("isExternal")
    private boolean isExternal;

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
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

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public boolean isIsExternal() {
        return isExternal;
    }

    /**
     * Quotes each value, and a null string field prints as null.
     */
    @Override
    public String toString() {
        return
                "Media{" +
                        "mediaType = '" + mediaType + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",name = '" + name + '\'' +
                        ",url = '" + url + '\'' +
                        ",isExternal = '" + isExternal + '\'' +
                        "}";
    }
}
