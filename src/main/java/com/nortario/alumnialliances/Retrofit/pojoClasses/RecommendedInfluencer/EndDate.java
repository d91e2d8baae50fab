/*
 * Has no fields, so Gson reads any JSON object into an empty instance.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

public class EndDate{

	@Override
 	public String toString(){
		return 
			"EndDate{" + 
			"}";
		}
}
