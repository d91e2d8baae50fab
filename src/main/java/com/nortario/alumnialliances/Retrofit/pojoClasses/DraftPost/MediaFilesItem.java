/*
 * One media file attached to a post, mapped key by key by Gson: id, title, name, url, extension,
 * MIME type, media type, an int post code and two flags. Every field has a setter and all but
 * inValid have getters, so an object can be read from a response and reshaped before being sent
 * again.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaFilesItem implements Serializable {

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

    @SerializedName("mediaType")
    private String mediaType;

    /**
     * Primitive int, so an absent mediaPostCode reads as 0.
     */
    @SerializedName("mediaPostCode")
    private int mediaPostCode;

    /**
     * The getter is isIsExternal, made by prefixing the field name, while the JSON key stays
     * isExternal from the annotation.
     */
    @SerializedName("isExternal")
    private boolean isExternal;

    /**
     * Written only through its setter, yet still sent by Gson, as false when it was never set.
     */
    @SerializedName("inValid")
    private boolean inValid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaPostCode() {
        return mediaPostCode;
    }

    public void setMediaPostCode(int mediaPostCode) {
        this.mediaPostCode = mediaPostCode;
    }

    public boolean isIsExternal() {
        return isExternal;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public void setInValid(boolean inValid) {
        this.inValid = inValid;
    }
}
