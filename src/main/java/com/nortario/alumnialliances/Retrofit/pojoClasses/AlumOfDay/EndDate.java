/*
 * Has no fields, so Gson keeps none of the JSON content, and toString returns EndDate{}.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

public class EndDate {
    @Override
    public String toString() {
        return
                "EndDate{" +
                        "}";
    }
}
