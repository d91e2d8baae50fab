/*
 * Empty serializable type: Gson reads any JSON object into it and drops every key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo;

import java.io.Serializable;

public class EndDate implements Serializable {
}
