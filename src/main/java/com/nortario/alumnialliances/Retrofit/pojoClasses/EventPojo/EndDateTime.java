/*
 * Empty Serializable type; Gson maps no JSON keys into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo;

import java.io.Serializable;

public class EndDateTime implements Serializable {
}
