/*
 * Holds the single "type" string read by Gson; it is null if the key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventType implements Serializable {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
