/*
 * Declares no fields, so Gson keeps none of the JSON mapped onto it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import java.io.Serializable;

public class Item2 implements Serializable {
}
