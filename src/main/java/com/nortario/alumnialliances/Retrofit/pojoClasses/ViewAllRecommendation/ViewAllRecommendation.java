/*
 * Wraps a JSON response in two Gson-mapped members, a boolean under key item2 and an Item1 object
 * under key item1, with getters, setters and a toString.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;

public class ViewAllRecommendation {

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
		// item1 is turned to text by concatenation, so its own toString supplies the content, or
		// null if it was never set.
		return 
			"ViewAllRecommendation{" + 
			"item2 = '" + item2 + '\'' + 
			",item1 = '" + item1 + '\'' + 
			"}";
		}
}
