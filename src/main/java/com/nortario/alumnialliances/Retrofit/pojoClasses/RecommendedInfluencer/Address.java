/*
 * An empty Serializable type; no key of its JSON object is kept.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

import java.io.Serializable;

public class Address implements Serializable {
}
