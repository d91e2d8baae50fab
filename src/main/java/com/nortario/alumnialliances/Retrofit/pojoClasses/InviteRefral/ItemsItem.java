/*
 * Holds one list entry that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName annotation. Because it implements Serializable, a whole entry can also be
 * written out by Java serialization. The accessors only pass values through.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.InviteRefral;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable{

	@SerializedName("date")
	private String date;
	@SerializedName("fullName")
	private String fullName;
	/**
	 * Gson sets fields directly by reflection, so a missing key leaves isUsed false, point 0.0 and
	 * the strings null.
	 */
	@SerializedName("isUsed")
	private boolean isUsed;
	@SerializedName("point")
	private double point;
	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("userId")
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setPoint(double point){
		this.point = point;
	}

	public double getPoint(){
		return point;
	}

	public void setIsUsed(boolean isUsed){
		this.isUsed = isUsed;
	}

	public boolean isIsUsed(){
		return isUsed;
	}

	/**
	 * Wraps every value in quotes, so a point of 2.5 prints as point = '2.5'; userId is not
	 * printed.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"date = '" + date + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",point = '" + point + '\'' + 
			",isUsed = '" + isUsed + '\'' + 
			"}";
		}
}
