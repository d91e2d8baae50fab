/*
 * Serializable Gson model for one id-and-name entry, used as the element type of StateItemsPojo's
 * items list. id is a primitive int, so a missing "id" key reads as 0 rather than null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Both values are quoted; for example, id 5 and name "Alpha" give ItemsItem{id = '5',name
        // = 'Alpha'}.
        return
                "ItemsItem{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
