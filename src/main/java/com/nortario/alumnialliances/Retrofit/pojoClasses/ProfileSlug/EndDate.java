/*
 * Has no fields, so every instance prints as EndDate{}.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug;

public class EndDate{

	@Override
 	public String toString(){
		return 
			"EndDate{" + 
			"}";
		}
}
