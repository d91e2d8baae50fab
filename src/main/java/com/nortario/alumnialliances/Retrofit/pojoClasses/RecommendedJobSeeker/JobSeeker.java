/*
 * Wraps a response with two keys, a nested object decoded under item1 and a boolean under item2; a
 * missing item2 reads false and a missing item1 reads null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

import com.google.gson.annotations.SerializedName;

public class JobSeeker{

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
			"JobSeeker{" + 
			"item2 = '" + item2 + '\'' + 
			",item1 = '" + item1 + '\'' + 
			"}";
		}
}
