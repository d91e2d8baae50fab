/*
 * Has no fields, so Gson keeps no keys parsed into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

import java.io.Serializable;

public class IndustriesItem implements Serializable {
}
