/*
 * No fields are declared, so every parsed key is dropped.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

import java.io.Serializable;

public class Industry implements Serializable {
}
