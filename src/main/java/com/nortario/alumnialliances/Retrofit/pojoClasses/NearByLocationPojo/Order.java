/*
 * Holds one ordering entry, a property name plus initial and descending flags, each mapped by Gson
 * from its @SerializedName key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo;

import com.google.gson.annotations.SerializedName;

public class Order {

	@SerializedName("propertyName")
	private String propertyName;

	@SerializedName("initial")
	private boolean initial;

	/**
	 * Both flags default to false when their keys are absent, so an Order with only propertyName
	 * set reads as not descending.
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
		return 
			"Order{" + 
			"propertyName = '" + propertyName + '\'' + 
			",initial = '" + initial + '\'' + 
			",descending = '" + descending + '\'' + 
			"}";
		}
}
