/*
 * Has no fields, so any JSON Gson maps onto it is dropped.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage;

import java.io.Serializable;

public class ToUser implements Serializable {
}
