package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The media of one post, passed whole to the gallery screen in an Intent.
 */
public class MediaList implements Serializable {

    /**
     * Null, not empty, when the response lacks the key, so callers need a null check before
     * iterating.
     */
    @SerializedName("mediaList")
    private List<Media> mediaList;

    /**
     * The list is stored as passed, so later changes to it show through the getter.
     */
    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    @Override
    public String toString() {
        return
                "MediaList{" +
                        "mediaList = '" + mediaList + '\'' +
                        "}";
    }
}
