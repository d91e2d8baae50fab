/*
 * Fieldless Serializable type; any JSON object parses to an empty instance.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import java.io.Serializable;

public class ProfilePic implements Serializable {
}
