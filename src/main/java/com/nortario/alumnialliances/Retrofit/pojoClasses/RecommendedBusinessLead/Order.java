/*
 * Holds a JSON object with a "propertyName" string and two flags, "initial" and "descending",
 * filled by Gson through the annotated fields. Absent flags read as false and an absent name as
 * null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead;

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
	 * Prints all three values quoted, e.g. propertyName = 'null' when unset.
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
