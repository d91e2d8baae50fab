/*
 * Gson fills an industry's id, code, name and description from their keys, and the accessors pass
 * values through without checks.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Industry implements Serializable {

    /**
     * This is a primitive int, so a missing id reads as 0, while the missing strings stay null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // The id prints quoted like the text fields, e.g. Industry{id = '0',code = 'null',...} for
        // an empty object.
        return
                "Industry{" +
                        "id = '" + id + '\'' +
                        ",code = '" + code + '\'' +
                        ",name = '" + name + '\'' +
                        ",description = '" + description + '\'' +
                        "}";
    }
}
