/*
 * Company summary for a post detail: name and tag line strings plus a Logo from the PostaJobPojos
 * package.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("tagLine")
    private String tagLine;

    /**
     * Null when the JSON has no "logo" object, so getLogo callers must guard before reading from
     * it.
     */
    @SerializedName("logo")
    private Logo logo;

    public String getName() {
        return name;
    }

    public String getTagLine() {
        return tagLine;
    }

    public Logo getLogo() {
        return logo;
    }
}
