/*
 * Has no members, so any JSON object maps to a blank instance.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

import java.io.Serializable;

public class Contact implements Serializable {
}
