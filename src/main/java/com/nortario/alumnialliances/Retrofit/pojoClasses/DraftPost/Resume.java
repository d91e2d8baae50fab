/*
 * Empty Serializable type; Gson maps no JSON keys into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost;

import java.io.Serializable;

public class Resume implements Serializable {
}
