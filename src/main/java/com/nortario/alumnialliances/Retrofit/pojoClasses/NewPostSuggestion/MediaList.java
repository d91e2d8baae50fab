/*
 * Wraps a list of Media so the list can be passed as one Serializable object. Java serialization
 * of it succeeds only if the list and every Media element are serializable too.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;

import java.io.Serializable;
import java.util.List;

public class MediaList implements Serializable
{

    List<Media> mediaList;

    public List<Media> getMediaList()
    {
        return mediaList;
    }

    public void setMediaList(List<Media> mediaList)
    {
        this.mediaList = mediaList;
    }
}
