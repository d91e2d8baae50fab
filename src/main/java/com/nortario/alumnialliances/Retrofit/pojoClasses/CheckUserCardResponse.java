/*
 * Gson fills three values from the JSON keys named in the annotations; a key missing from the
 * response leaves its field at false or 0, and the class has no toString, so printing it gives the
 * default Object form.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class CheckUserCardResponse{

	@SerializedName("isUserHaveCard")
	private boolean isUserHaveCard;

	@SerializedName("failTransactionCount")
	private int failTransactionCount;

	@SerializedName("isValidCard")
	private boolean isValidCard;

	public void setIsUserHaveCard(boolean isUserHaveCard){
		this.isUserHaveCard = isUserHaveCard;
	}

	public boolean isIsUserHaveCard(){
		return isUserHaveCard;
	}

	public void setFailTransactionCount(int failTransactionCount){
		this.failTransactionCount = failTransactionCount;
	}

	public int getFailTransactionCount(){
		return failTransactionCount;
	}

	public void setIsValidCard(boolean isValidCard){
		this.isValidCard = isValidCard;
	}

	public boolean isIsValidCard(){
		return isValidCard;
	}
}
