/*
 * Company data for editing a post: numeric id, name, tag line and the PostaJobPojos Logo, all
 * read-only after Gson fills them.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

import java.io.Serializable;

public class Company implements Serializable {

    /**
     * Reads 0 when the JSON omits the id, the same as a real id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("tagLine")
    private String tagLine;

    @SerializedName("logo")
    private Logo logo;

    public int getId() {
        return id;
    }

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
