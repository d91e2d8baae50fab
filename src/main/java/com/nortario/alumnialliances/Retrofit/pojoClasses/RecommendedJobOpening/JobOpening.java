/*
 * Pairs an Item1 with a boolean flag, read by Gson from the JSON keys item1 and item2; a missing
 * item1 leaves null and a missing item2 reads as false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening;

import com.google.gson.annotations.SerializedName;

public class JobOpening{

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
			"JobOpening{" + 
			"item2 = '" + item2 + '\'' + 
			",item1 = '" + item1 + '\'' + 
			"}";
		}
}
