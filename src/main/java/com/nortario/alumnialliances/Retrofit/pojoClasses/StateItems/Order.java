/*
 * Holds one sort instruction for Gson to map to and from JSON: the property to order by, plus
 * initial and descending flags, with plain accessors and a debug string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field changes it.
 */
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
