/*
 * Has no fields, so Gson keeps nothing from JSON mapped onto it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin;

import java.io.Serializable;

public class MediaContent implements Serializable {
}
