/*
 * Declares no fields, so serialized instances carry no data at all.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Followers;

import java.io.Serializable;

public class EndDate implements Serializable {
}
