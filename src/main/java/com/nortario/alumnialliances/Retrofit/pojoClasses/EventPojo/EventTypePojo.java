/*
 * Read-only event type holding one type string from JSON; it reads null when the key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventTypePojo implements Serializable {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
