/*
 * Has the same three keys as the BillingListPojo Order, but this copy is Serializable and adds a
 * toString. Gson fills propertyName, initial and descending from the matching JSON keys.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable {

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
	 * Booleans and nulls are quoted too, so an empty instance prints Order{propertyName =
	 * 'null',initial = 'false',descending = 'false'}.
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
