/*
 * An empty Serializable type; its JSON object leaves no data in it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import java.io.Serializable;

public class CommentsItem implements Serializable {
}
