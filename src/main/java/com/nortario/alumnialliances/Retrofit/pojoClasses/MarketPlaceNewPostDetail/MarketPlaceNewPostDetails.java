/*
 * Wraps a response pair: Gson fills item1 with the Item1 post detail and item2 from the "item2"
 * key, and either stays null when its key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketPlaceNewPostDetails implements Serializable {

	@SerializedName("item2")
	private Item2 item2;

	@SerializedName("item1")
	private Item1 item1;

	public void setItem2(Item2 item2){
		this.item2 = item2;
	}

	public Item2 getItem2(){
		return item2;
	}

	public void setItem1(Item1 item1){
		this.item1 = item1;
	}

	public Item1 getItem1(){
		return item1;
	}
}
