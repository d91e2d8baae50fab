/*
 * Gson holder for one "date" JSON value, kept as the raw string with no parsing or format check;
 * it is null when the key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

public class DateOfBirth {

    @SerializedName("date")
    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    @Override
    public String toString() {
        return
                "DateOfBirth{" +
                        "date = '" + date + '\'' +
                        "}";
    }
}
