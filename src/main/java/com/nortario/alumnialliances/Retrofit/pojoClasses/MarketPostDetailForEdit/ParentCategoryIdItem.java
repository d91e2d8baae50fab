/*
 * Category id and name pair; id falls back to 0 and name to null when their keys are missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentCategoryIdItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
