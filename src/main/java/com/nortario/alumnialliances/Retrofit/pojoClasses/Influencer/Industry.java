/*
 * No fields exist here, so every incoming key is ignored.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

import java.io.Serializable;

public class Industry implements Serializable {
}
