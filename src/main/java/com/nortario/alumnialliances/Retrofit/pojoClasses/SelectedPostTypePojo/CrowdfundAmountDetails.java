/*
 * Carries four whole-number amounts that Gson reads from a JSON object by the keys in the
 * @SerializedName annotations; no method checks or relates them.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

public class CrowdfundAmountDetails{

	/**
	 * All four amounts are int: a JSON value such as 250.0 loads as 250, while 250.5 makes Gson
	 * throw, and an absent key leaves 0.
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
