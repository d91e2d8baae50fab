/*
 * Holds one sort entry that Gson reads from JSON: a property name and two flags, each bound to its
 * JSON key by @SerializedName.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

import com.google.gson.annotations.SerializedName;

public class Order{

	@SerializedName("propertyName")
	private String propertyName;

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

	/**
	 * Every value is single-quoted, so "name", false, true prints as Order{propertyName =
	 * 'name',initial = 'false',descending = 'true'}.
	 */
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
