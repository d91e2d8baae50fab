/*
 * Empty Serializable type; Gson maps no JSON keys into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail;

import java.io.Serializable;

public class Contact implements Serializable {
}
