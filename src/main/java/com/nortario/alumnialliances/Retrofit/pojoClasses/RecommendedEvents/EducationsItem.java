/*
 * Carries one integer decoded from the JSON key "year"; when the key is absent Gson leaves it at
 * 0, not null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

public class EducationsItem {

    @SerializedName("year")
    private int year;

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    /**
     * Quotes even the number, so year 2015 prints as EducationsItem{year = '2015'}.
     */
    @Override
    public String toString() {
        return
                "EducationsItem{" +
                        "year = '" + year + '\'' +
                        "}";
    }
}
