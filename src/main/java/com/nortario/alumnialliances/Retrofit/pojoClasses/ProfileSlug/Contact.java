/*
 * Declares no fields, like the Profile package's Contact class.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug;

import java.io.Serializable;

public class Contact implements Serializable {
}
