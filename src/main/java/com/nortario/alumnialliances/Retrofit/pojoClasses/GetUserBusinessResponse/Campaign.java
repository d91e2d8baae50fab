/*
 * Empty Serializable type; Gson maps no JSON keys into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

import java.io.Serializable;

public class Campaign implements Serializable {
}
