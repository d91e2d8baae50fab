/*
 * Gson model that maps the JSON "type" key to a string, which the accessors store and return
 * unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent;

import com.google.gson.annotations.SerializedName;

public class EventType {

    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // A missing "type" key leaves the field null, which prints as type = 'null'.
        return
                "EventType{" +
                        "type = '" + type + '\'' +
                        "}";
    }
}
