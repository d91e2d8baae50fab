/*
 * Holds one sort setting that Gson reads from JSON: the name of the sorted property and two flags.
 * The class stores them with no checks and returns them through plain getters and setters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo;

import com.google.gson.annotations.SerializedName;

public class KeyOrder{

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
	 * Every value is quoted, so a missing name prints as text, e.g. KeyOrder{propertyName =
	 * 'null',initial = 'false',descending = 'false'}.
	 */
	@Override
 	public String toString(){
		return 
			"KeyOrder{" + 
			"propertyName = '" + propertyName + '\'' + 
			",initial = '" + initial + '\'' + 
			",descending = '" + descending + '\'' + 
			"}";
		}
}
