/*
 * Describes an uploaded resume file by id, name, URL and MIME type, settable from Java and mapped
 * to and from JSON by Gson.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadResumePojo implements Serializable {

    /**
     * id and mimeType have setters but no getters, so their values are read back only through Gson
     * serialization of this object.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    @SerializedName("mimeType")
    private String mimeType;

    public void setId(String id) {
        this.id = id;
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

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
