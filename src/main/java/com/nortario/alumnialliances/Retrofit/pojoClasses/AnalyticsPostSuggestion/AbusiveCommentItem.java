/*
 * Has no fields, so Gson drops any content mapped onto it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

public class AbusiveCommentItem{

	@Override
 	public String toString(){
		return 
			"AbusiveCommentItem{" + 
			"}";
		}
}
