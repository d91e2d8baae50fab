/*
 * Carries one sort setting decoded by Gson: a property name plus initial and descending flags,
 * each bound by its SerializedName key. Missing keys give null and false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents;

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
	 * Wraps each value in single quotes and joins the entries with commas. For example,
	 * propertyName "title", initial false and descending true give Order{propertyName =
	 * 'title',initial = 'false',descending = 'true'}.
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
