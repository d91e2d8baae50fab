/*
 * Holds a length of experience as separate years and months counts plus a totalExperience text,
 * each mapped by Gson to its @SerializedName key. The three setters are independent, so nothing
 * keeps the text consistent with the numbers.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalExperience implements Serializable {

	@SerializedName("months")
	private int months;

	@SerializedName("totalExperience")
	private String totalExperience;

	@SerializedName("years")
	private int years;

	public void setMonths(int months){
		this.months = months;
	}

	public int getMonths(){
		return months;
	}

	public void setTotalExperience(String totalExperience){
		this.totalExperience = totalExperience;
	}

	public String getTotalExperience(){
		return totalExperience;
	}

	public void setYears(int years){
		this.years = years;
	}

	public int getYears(){
		return years;
	}
}
