/*
 * Wraps the JSON predictions list in a public field that is matched by name.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Location;

import java.io.Serializable;
import java.util.List;

public class GooglePlacesAPIData implements Serializable {

	public List<PredictionsItem> predictions;

	
}
