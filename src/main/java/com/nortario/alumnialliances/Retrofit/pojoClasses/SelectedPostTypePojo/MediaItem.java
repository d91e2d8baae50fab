/*
 * Empty serializable type: Gson reads any JSON object into it and drops every key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import java.io.Serializable;

public class MediaItem implements Serializable {
}
