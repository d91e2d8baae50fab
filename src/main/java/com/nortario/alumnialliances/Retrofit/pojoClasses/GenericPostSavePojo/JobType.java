/*
 * Job type with an int id and type text, both mapped by Gson and both settable, so it can be read
 * from a response or built for a request.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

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

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
