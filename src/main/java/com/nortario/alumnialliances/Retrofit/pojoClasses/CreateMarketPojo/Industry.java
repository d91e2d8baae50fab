/*
 * Declares no fields, so serialized instances carry no data at all.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import java.io.Serializable;

public class Industry implements Serializable {
}
