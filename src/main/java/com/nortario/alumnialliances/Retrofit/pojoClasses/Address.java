/*
 * Model with no fields, so toString always returns just the type name and empty braces.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class Address {

	@Override
	public String toString(){
		return
				"Address{" + 
			"}";
		}
}
