/*
 * Field-less Gson target; keys inside a startDate JSON object are discarded.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

public class StartDate{

	@Override
 	public String toString(){
		return 
			"StartDate{" + 
			"" + 
			"}";
		}
	}
