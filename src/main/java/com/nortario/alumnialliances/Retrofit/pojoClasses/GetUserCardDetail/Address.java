/*
 * Declares no fields, so serialized instances carry no data at all.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail;

import java.io.Serializable;

public class Address implements Serializable {
}
