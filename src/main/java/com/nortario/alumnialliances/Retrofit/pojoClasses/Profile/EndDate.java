/*
 * Holds a month and a year as boxed Integers that Gson fills from their keys, so either one can be
 * null when its key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EndDate implements Serializable {

    /**
     * No range check is made, and whatever month number the JSON sends is kept.
     */
    @SerializedName("month")
    private Integer month;

    @SerializedName("year")
    private Integer year;

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getMonth() {
        return month;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getYear() {
        return year;
    }

    @Override
    public String toString() {
        return
                "EndDate{" +
                        "month = '" + month + '\'' +
                        ",year = '" + year + '\'' +
                        "}";
    }
}
