/*
 * Pairs a numeric id with a type string, both filled by Gson from their keys.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyTypePojo implements Serializable {

    /**
     * An absent id reads as 0, while an absent type stays null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Both values print quoted, e.g. id = '0'.
        return
                "CompanyTypePojo{" +
                        "id = '" + id + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
