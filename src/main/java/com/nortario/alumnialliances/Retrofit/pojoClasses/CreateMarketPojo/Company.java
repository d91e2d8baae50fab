/*
 * Company reference with an id, a name and a Logo, mapped to JSON keys by Gson. Setters fill it
 * for sending, and getters expose only the name and the logo.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

import java.io.Serializable;

public class Company implements Serializable {

    /**
     * An unset id serializes as 0 and is not omitted, because it is a primitive.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private Logo logo;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public Logo getLogo() {
        return logo;
    }
}
