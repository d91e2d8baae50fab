/*
 * No fields, so parsing into it stores nothing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import java.io.Serializable;

public class StartDate implements Serializable {
}
