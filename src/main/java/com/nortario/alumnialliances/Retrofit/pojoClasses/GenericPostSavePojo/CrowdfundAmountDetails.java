/*
 * Carries four whole-number amounts for a crowdfunding post, bound by Gson to the keys goal,
 * amountRaised, maxOffering and minOffering, with setters that store any value unchecked.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrowdfundAmountDetails implements Serializable {

	/**
	 * All four amounts are int, so JSON values with a fraction or beyond int range fail to bind,
	 * and absent keys leave 0.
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
	 * Quotes each number, as in goal = '500'.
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
