/*
 * Has no fields, so Gson keeps nothing from JSON mapped onto it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class ProfileImage implements Serializable {
}
