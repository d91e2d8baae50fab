/*
 * Holds a property name and two boolean flags that Gson decodes from the keys propertyName,
 * initial and descending. Missing flags read as false and a missing name as null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors;

import com.google.gson.annotations.SerializedName;

public class Order{

	/**
	 * Stored as plain text. Nothing here checks it against any real property.
	 */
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
