/*
 * Serializable Gson model for upload metadata: url, name, title, extension, mimeType and
 * mediaType. Through this class's methods, url can only be read, name can be read and written, and
 * the other four can only be written.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadPhotoResponse implements Serializable {

    /**
     * There is no setter, so only Gson parsing fills url; a newly constructed instance returns
     * null.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("extension")
    private String extension;

    @SerializedName("mimeType")
    private String mimeType;

    /**
     * Like title, extension and mimeType, this field has a setter but no getter, so only Gson
     * output or Java serialization carries its value onward.
     */
    @SerializedName("mediaType")
    private String mediaType;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
