/*
 * Holds four whole-number amounts that Gson reads from JSON: goal, amount raised, and the maximum
 * and minimum offering, each with a getter and setter and no checks between them.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;

public class CrowdfundAmountDetails{

	/**
	 * All four fields are primitive ints, so any missing key reads as 0; nothing in this class
	 * ties minOffering to maxOffering or amountRaised to goal.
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
}
