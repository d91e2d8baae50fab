/*
 * Carries no state, so a parsed instance has nothing filled in.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import java.io.Serializable;

public class Company implements Serializable {
}
