/*
 * Describes one sort order as Gson maps it to and from JSON: the name of the property to sort by
 * and two flags.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class Order{

	@SerializedName("propertyName")
	private String propertyName;

	/**
	 * Both flags default to false when their keys are absent, so an Order parsed without a
	 * descending key reads as not descending.
	 */
	@SerializedName("initial")
	private boolean initial;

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
		return 
			"Order{" + 
			"propertyName = '" + propertyName + '\'' + 
			",initial = '" + initial + '\'' + 
			",descending = '" + descending + '\'' + 
			"}";
		}
}
