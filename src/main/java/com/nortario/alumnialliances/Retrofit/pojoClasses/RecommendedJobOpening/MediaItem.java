/*
 * With nothing to fill, every key of its JSON object is dropped.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening;

import java.io.Serializable;

public class MediaItem implements Serializable {
}
