/*
 * Declares no fields, so any JSON mapped onto it keeps nothing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class IdentityCardPhoto implements Serializable {
}
