/*
 * Declares no fields, so Gson drops any JSON members and toString always prints StartDate{}.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

public class StartDate{

	@Override
 	public String toString(){
		return 
			"StartDate{" + 
			"}";
		}
}
