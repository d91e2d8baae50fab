/*
 * Describes an uploaded cover image with its id, title, name, url, type details and an external
 * flag, each mapped to a JSON key by Gson. It is built through setters, and url is the only value
 * with a getter.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoverPhoto implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    @SerializedName("extension")
    private String extension;

    @SerializedName("mimeType")
    private String mimeType;

    /**
     * Primitive boolean, so it is always written to JSON, as false when it was never set.
     */
    @SerializedName("isExternal")
    private boolean isExternal;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }
}
