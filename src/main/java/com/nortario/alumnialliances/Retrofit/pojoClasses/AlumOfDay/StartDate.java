/*
 * Has no fields, so Gson keeps none of the JSON content, and toString returns StartDate{}.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

public class StartDate {
    @Override
    public String toString() {
        return
                "StartDate{" +
                        "}";
    }
}
