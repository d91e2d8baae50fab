/*
 * Serializable with no fields; Gson ignores every key of its JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

import java.io.Serializable;

public class Industry implements Serializable {
}
