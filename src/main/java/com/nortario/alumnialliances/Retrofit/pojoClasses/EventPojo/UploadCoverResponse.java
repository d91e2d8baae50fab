/*
 * Result of uploading a cover, filled by Gson with the file's id, title, name, url, extension,
 * MIME type and external flag. Setters let callers change every field except the title after
 * parsing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadCoverResponse implements Serializable {

    /**
     * Primitive int, so a response missing the id gives 0, which a caller cannot tell apart from a
     * real id of 0.
     */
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

    @SerializedName("isExternal")
    private boolean isExternal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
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

    /**
     * Named with a doubled prefix because the field itself is called isExternal.
     */
    public boolean isIsExternal() {
        return isExternal;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }
}
