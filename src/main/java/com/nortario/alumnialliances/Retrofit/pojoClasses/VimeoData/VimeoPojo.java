/*
 * Gson binds the snake_case key thumbnail_large to the camelCase field and skips every other key
 * in the entry. Any new field therefore needs its own SerializedName wherever its key differs from
 * the field name.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of Vimeo's video JSON; only the large thumbnail is read.
 */
public class VimeoPojo implements Serializable {

    @SerializedName("thumbnail_large")
    private String thumbnailLarge;

    public void setThumbnailLarge(String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    @Override
    public String toString() {
        return
                "VimeoPojo{" +
                        "thumbnailLarge = '" + thumbnailLarge + '\'' +
                        "}";
    }
}
