/*
 * Holds one media file record read from JSON: its type, display names, location and flags. It
 * implements Serializable, and every field is a String, primitive or Integer, so an instance can
 * be written with Java serialization directly.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded media file attached to a post.
 */
public class MediaFilesItem implements Serializable {

    /**
     * A missing id key leaves 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("extension")
    private String extension;

    /**
     * False unless the JSON carries true for isExternal.
     */
    @SerializedName("isExternal")
    private boolean isExternal;

    /**
     * Declared as Integer rather than int, so an absent or null value stays null instead of
     * becoming 0. Unboxing it into an int while null throws NullPointerException.
     */
    @SerializedName("mediaPostCode")
    private Integer mediaPostCode;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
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

    public String getExtension() {
        return extension;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public boolean isIsExternal() {
        return isExternal;
    }

    public void setMediaPostCode(Integer mediaPostCode) {
        this.mediaPostCode = mediaPostCode;
    }

    public Integer getMediaPostCode() {
        return mediaPostCode;
    }

    @Override
    public String toString() {
        // Unset strings and a null mediaPostCode print as 'null' inside the quotes.
        return
                "MediaFilesItem{" +
                        "id = '" + id + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",name = '" + name + '\'' +
                        ",title = '" + title + '\'' +
                        ",url = '" + url + '\'' +
                        ",extension = '" + extension + '\'' +
                        ",isExternal = '" + isExternal + '\'' +
                        ",mediaPostCode = '" + mediaPostCode + '\'' +
                        "}";
    }
}
