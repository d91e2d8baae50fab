/*
 * Declares an empty public class holding no fields or methods.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

public class MainActivity {
}
