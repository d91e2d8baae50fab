/*
 * Read-only job type from JSON: an int id with its type text. The id reads 0 when the key is
 * missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobType implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
