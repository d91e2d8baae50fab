/*
 * Gson fills this wrapper from a JSON object with keys "item2" and "item1". A missing key leaves
 * item2 false and item1 null, and toString prints both values in quotes.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead;

import com.google.gson.annotations.SerializedName;

public class BusinessLeads{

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
			"BusinessLeads{" + 
			"item2 = '" + item2 + '\'' + 
			",item1 = '" + item1 + '\'' + 
			"}";
		}
}
