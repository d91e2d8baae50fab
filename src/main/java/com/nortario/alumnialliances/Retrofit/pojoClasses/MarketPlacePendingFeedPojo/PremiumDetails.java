/*
 * Holds a year range that Gson fills from the JSON keys "fromYear" and "toYearYear"; a key left
 * out of the JSON leaves its int at 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo;

import com.google.gson.annotations.SerializedName;

public class PremiumDetails{

	@SerializedName("fromYear")
	private int fromYear;

	@SerializedName("toYearYear")
	private int toYearYear;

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
