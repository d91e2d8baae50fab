/*
 * Declares no fields, so Gson keeps no data from JSON mapped here.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import java.io.Serializable;

public class Contact implements Serializable {
}
