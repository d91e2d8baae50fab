/*
 * Holds a crowdfunding post's four amounts as Gson parses them. Nothing here checks that
 * minOffering is at most maxOffering or that amountRaised stays within goal. The class has no
 * toString, so printing it gives the default Object text.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class CrowdfundAmountDetails{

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
}
