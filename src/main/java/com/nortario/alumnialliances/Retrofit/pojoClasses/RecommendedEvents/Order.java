/*
 * Holds three sort-related values that Gson reads from the keys descending, initial and
 * propertyName; if those keys are absent, the fields stay false, false and null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

public class Order{

	@SerializedName("descending")
	private boolean descending;

	@SerializedName("initial")
	private boolean initial;

	@SerializedName("propertyName")
	private String propertyName;

	public void setPropertyName(String propertyName){
		this.propertyName = propertyName;
	}

	public String getPropertyName(){
		return propertyName;
	}

	public void setInitial(boolean initial){
		this.initial = initial;
	}

	public boolean isInitial(){
		return initial;
	}

	public void setDescending(boolean descending){
		this.descending = descending;
	}

	public boolean isDescending(){
		return descending;
	}

	@Override
 	public String toString(){
		// Prints propertyName first, then initial and descending, which is not declaration order;
		// a missing propertyName shows as 'null'.
		return 
			"Order{" + 
			"propertyName = '" + propertyName + '\'' + 
			",initial = '" + initial + '\'' + 
			",descending = '" + descending + '\'' + 
			"}";
		}
}
