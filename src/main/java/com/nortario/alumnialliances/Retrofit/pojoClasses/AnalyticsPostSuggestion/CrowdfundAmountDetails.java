/*
 * Holds four int amounts for a crowdfund read from JSON by Gson; the class neither computes
 * progress from goal and amountRaised nor enforces that minOffering stays at or below maxOffering.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class CrowdfundAmountDetails{

	/**
	 * Java int, so values are whole units up to 2,147,483,647, and any key missing from the JSON
	 * leaves 0.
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

	/**
	 * Quotes each number like text.
	 */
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
