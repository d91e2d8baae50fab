/*
 * Keeps the two int year values Gson reads from ItemsItem's premiumDetails object; missing keys
 * leave 0, and nothing here checks their order or range.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse;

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
