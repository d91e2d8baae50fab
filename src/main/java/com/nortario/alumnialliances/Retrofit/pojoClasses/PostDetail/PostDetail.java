/*
 * Holds the two top-level JSON objects, item1 and item2, that Gson reads into this class. Either
 * field stays null when its key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostDetail implements Serializable {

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
