/*
 * Declares no fields, so Gson discards any JSON mapped onto it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage;

import java.io.Serializable;

public class FromUser implements Serializable {
}
