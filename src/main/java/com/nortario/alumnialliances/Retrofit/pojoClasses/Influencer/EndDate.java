/*
 * Field-less Gson target; keys inside an endDate JSON object are discarded.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

public class EndDate{

	@Override
 	public String toString(){
		return 
			"EndDate{" + 
			"" + 
			"}";
		}
	}
