/*
 * Same year range as the pending-feed PremiumDetails, here Serializable so an ItemsItem holding it
 * can be serialized; Gson matches by key, so listing toYearYear before fromYear changes nothing in
 * parsing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePojo;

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

	@Override
 	public String toString(){
		return 
			"PremiumDetails{" + 
			"toYearYear = '" + toYearYear + '\'' + 
			",fromYear = '" + fromYear + '\'' + 
			"}";
		}
}
