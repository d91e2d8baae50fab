/*
 * Declares no fields, unlike the PostaJobPojos Logo of the same name.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import java.io.Serializable;

public class Logo implements Serializable {
}
