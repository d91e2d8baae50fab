/*
 * Serializable with no fields, so Gson maps no JSON property into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

import java.io.Serializable;

public class Address implements Serializable {
}
