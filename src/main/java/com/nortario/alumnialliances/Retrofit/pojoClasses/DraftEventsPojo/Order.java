/*
 * Describes one sort order mapped by Gson to and from JSON: a property name and two flags, each
 * bound to its @SerializedName key. When the keys are absent, propertyName stays null and both
 * flags stay false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo;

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

	@Override
 	public String toString(){
		// Prints each value in single quotes. A descending sort on title reads Order{propertyName
		// = 'title',initial = 'false',descending = 'true'}.
		return 
			"Order{" + 
			"propertyName = '" + propertyName + '\'' + 
			",initial = '" + initial + '\'' + 
			",descending = '" + descending + '\'' + 
			"}";
		}
}
