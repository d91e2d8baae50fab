package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, as ItemsItem holds one in a field and is passed whole.
 */
public class PremiumDetails implements Serializable{

	@SerializedName("fromYear")
	private int fromYear;

	/**
	 * The JSON key really is toYearYear and must stay spelled that way to be read.
	 */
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
