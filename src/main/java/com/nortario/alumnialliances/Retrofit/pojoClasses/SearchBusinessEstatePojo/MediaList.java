/*
 * Serializable wrapper for a list of MediaItem read from the "mediaList" key; MediaItem is
 * Serializable too, and Gson fills the list with an ArrayList, so the whole object can go through
 * Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The media of one search result, handed to the gallery adapter.
 */
public class MediaList implements Serializable {

    @SerializedName("mediaList")
    private List<MediaItem> mediaList;

    public void setMediaList(List<MediaItem> mediaList) {
        this.mediaList = mediaList;
    }

    public List<MediaItem> getMediaList() {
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
