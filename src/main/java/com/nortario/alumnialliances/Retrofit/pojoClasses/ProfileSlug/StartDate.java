/*
 * Has no fields, so every instance prints as StartDate{}.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug;

public class StartDate{

	@Override
 	public String toString(){
		return 
			"StartDate{" + 
			"}";
		}
}
