/*
 * Wraps a list of MediaFilesItem in a Serializable holder; the getter returns the stored list
 * itself, with no copy and no null check.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MediaListMarketPreview;

import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;

import java.io.Serializable;
import java.util.List;

public class MediaListMarketPreview implements Serializable {
    List<MediaFilesItem> mediaList;

    public List<MediaFilesItem> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaFilesItem> mediaList) {
        this.mediaList = mediaList;
    }
}
