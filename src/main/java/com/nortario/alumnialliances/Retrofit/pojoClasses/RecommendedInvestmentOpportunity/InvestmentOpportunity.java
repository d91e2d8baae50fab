/*
 * Wraps a boolean item2 and a nested Item1 object, decoded by Gson from keys of the same names. If
 * a key is absent, item1 stays null and item2 defaults to false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvestmentOpportunity implements Serializable{

	@SerializedName("item2")
	private boolean item2;

	@SerializedName("item1")
	private Item1 item1;

	public void setItem2(boolean item2){
		this.item2 = item2;
	}

	public boolean isItem2(){
		return item2;
	}

	public void setItem1(Item1 item1){
		this.item1 = item1;
	}

	public Item1 getItem1(){
		return item1;
	}

	@Override
 	public String toString(){
		return 
			"InvestmentOpportunity{" + 
			"item2 = '" + item2 + '\'' + 
			",item1 = '" + item1 + '\'' + 
			"}";
		}
}
