/*
 * Field-less Serializable type; Gson turns any JSON object into an empty instance.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import java.io.Serializable;

public class IndustriesItem implements Serializable {
}
