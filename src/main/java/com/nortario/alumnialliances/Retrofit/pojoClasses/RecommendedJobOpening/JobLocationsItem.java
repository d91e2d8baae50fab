/*
 * Empty type; Gson stores no key from its JSON object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening;

import java.io.Serializable;

public class JobLocationsItem implements Serializable {
}
