/*
 * Top-level object that Gson fills from keys item1 and item2. item1 is parsed by the Item1 mapping
 * and can be null. item2 is a boolean that reads false when absent or null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors;

import com.google.gson.annotations.SerializedName;

public class RecommendedInvestors {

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
			"RecommendedInvestors{" + 
			"item2 = '" + item2 + '\'' + 
			",item1 = '" + item1 + '\'' + 
			"}";
		}
}
