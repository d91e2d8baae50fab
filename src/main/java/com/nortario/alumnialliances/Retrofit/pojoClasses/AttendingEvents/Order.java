/*
 * Holds an ordering entry parsed by Gson from the keys in its annotations, with plain accessors
 * and a toString for logging; a missing key leaves propertyName null and both flags false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents;

import com.google.gson.annotations.SerializedName;

public class Order{

	@SerializedName("propertyName")
	private String propertyName;

	@SerializedName("initial")
	private boolean initial;

	/**
	 * Defaults to false when absent, so a missing key reads as ascending order.
	 */
	@SerializedName("descending")
	private boolean descending;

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
		// Quotes each value, booleans included, and prints a null propertyName as null.
		return 
			"Order{" + 
			"propertyName = '" + propertyName + '\'' + 
			",initial = '" + initial + '\'' + 
			",descending = '" + descending + '\'' + 
			"}";
		}
}
