/*
 * Holds four int amounts named goal, amountRaised, maxOffering and minOffering, filled by Gson
 * from the matching JSON keys. Nothing here checks that minOffering is at most maxOffering, or
 * compares amountRaised with goal.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrowdfundAmountDetails implements Serializable{

	/**
	 * All four fields are int. A JSON value such as 2500.5, or one above 2147483647, makes Gson
	 * throw during parsing, while 2500.0 is accepted as 2500.
	 */
	@SerializedName("goal")
	private int goal;

	@SerializedName("amountRaised")
	private int amountRaised;

	@SerializedName("maxOffering")
	private int maxOffering;

	@SerializedName("minOffering")
	private int minOffering;

	public void setGoal(int goal){
		this.goal = goal;
	}

	public int getGoal(){
		return goal;
	}

	public void setAmountRaised(int amountRaised){
		this.amountRaised = amountRaised;
	}

	public int getAmountRaised(){
		return amountRaised;
	}

	public void setMaxOffering(int maxOffering){
		this.maxOffering = maxOffering;
	}

	public int getMaxOffering(){
		return maxOffering;
	}

	public void setMinOffering(int minOffering){
		this.minOffering = minOffering;
	}

	public int getMinOffering(){
		return minOffering;
	}

	@Override
 	public String toString(){
		return 
			"CrowdfundAmountDetails{" + 
			"goal = '" + goal + '\'' + 
			",amountRaised = '" + amountRaised + '\'' + 
			",maxOffering = '" + maxOffering + '\'' + 
			",minOffering = '" + minOffering + '\'' + 
			"}";
		}
}
