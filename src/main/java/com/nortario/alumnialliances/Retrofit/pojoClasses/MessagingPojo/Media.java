/*
 * Message attachment descriptor with MIME type, file name and URL, each with a getter and a
 * setter; toString renders all three fields in one line.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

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

    /**
     * Concatenates the fields as, for example, Media{mimeType = 'image/png',name = 'a.png',url =
     * 'x'}; a null field prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return
                "Media{" +
                        "mimeType = '" + mimeType + '\'' +
                        ",name = '" + name + '\'' +
                        ",url = '" + url + '\'' +
                        "}";
    }
}
