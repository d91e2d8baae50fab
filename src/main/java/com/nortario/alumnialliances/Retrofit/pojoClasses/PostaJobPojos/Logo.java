/*
 * Gson fills id, name, url, extension, mimeType and isExternal from their keys, and the setters
 * and getters store and return them unchanged. The PostDetail and RecommendedBusinessPromotions
 * company classes both nest this same type, so their logo JSON shares one mapping.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded company logo as the upload endpoint returns it.
 */
public class Logo implements Serializable {

    /**
     * The id is typed as String, unlike the int ids of Industry and CompanyTypePojo.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    @SerializedName("extension")
    private String extension;

    @SerializedName("mimeType")
    private String mimeType;

    /**
     * An absent key leaves this false, and the getter name isIsExternal does not affect the JSON
     * key.
     */
    @SerializedName("isExternal")
    private boolean isExternal;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public boolean isIsExternal() {
        return isExternal;
    }

    @Override
    public String toString() {
        // Every value is single-quoted, so isExternal prints as 'true' or 'false'.
        return
                "Logo{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",url = '" + url + '\'' +
                        ",extension = '" + extension + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",isExternal = '" + isExternal + '\'' +
                        "}";
    }
}
