/*
 * Holds three JSON values, propertyName, initial and descending, each mapped by its
 * @SerializedName key and left at null or false when absent, with plain accessors and a toString
 * that prints all three.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import com.google.gson.annotations.SerializedName;

public class Order{

	@SerializedName("propertyName")
	private String propertyName;

	@SerializedName("initial")
	private boolean initial;

	/**
	 * Defaults to false when the key is missing, so an absent key reads the same as an explicit
	 * false.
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
