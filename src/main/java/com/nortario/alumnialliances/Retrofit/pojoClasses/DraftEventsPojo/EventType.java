/*
 * Empty Serializable type; Gson maps no JSON keys into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo;

import java.io.Serializable;

public class EventType implements Serializable {
}
