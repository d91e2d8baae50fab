/*
 * Declares no fields, unlike the Newsfeed Media class of the same name.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import java.io.Serializable;

public class Media implements Serializable {
}
