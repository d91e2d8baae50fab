/*
 * Declares no fields, so serialized instances carry no data at all.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventDetailSlug;

import java.io.Serializable;

public class Media implements Serializable {
}
