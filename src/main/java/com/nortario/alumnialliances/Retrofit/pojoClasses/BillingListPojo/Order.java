/*
 * Holds three values that Gson reads from JSON: the "propertyName" text and the "initial" and
 * "descending" flags. They are exposed through plain getters and setters, and absent keys leave
 * null and false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo;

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
}
