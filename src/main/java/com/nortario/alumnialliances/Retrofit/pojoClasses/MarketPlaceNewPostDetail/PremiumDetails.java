/*
 * Holds two year values read by Gson from the keys "toYearYear" and "fromYear". Both default to 0
 * when absent, and nothing checks that fromYear comes before toYearYear.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PremiumDetails implements Serializable {

	@SerializedName("toYearYear")
	private int toYearYear;

	@SerializedName("fromYear")
	private int fromYear;

	public void setToYearYear(int toYearYear){
		this.toYearYear = toYearYear;
	}

	public int getToYearYear(){
		return toYearYear;
	}

	public void setFromYear(int fromYear){
		this.fromYear = fromYear;
	}

	public int getFromYear(){
		return fromYear;
	}
}
