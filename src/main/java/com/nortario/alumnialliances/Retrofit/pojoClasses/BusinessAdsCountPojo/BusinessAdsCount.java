/*
 * Carries a university id, a user id and an advertise id between JSON and Java, mapped by the
 * @SerializedName keys. It implements Serializable, so an instance can also go through Java object
 * serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessAdsCount implements Serializable {

	@SerializedName("universityId")
	private int universityId;

	/**
	 * Unlike the two int ids, userId is text, and it stays null when the key is missing.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("advertiseId")
	private int advertiseId;

	public void setUniversityId(int universityId){
		this.universityId = universityId;
	}

	public int getUniversityId(){
		return universityId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setAdvertiseId(int advertiseId){
		this.advertiseId = advertiseId;
	}

	public int getAdvertiseId(){
		return advertiseId;
	}

	/**
	 * Prints every field inside single quotes, numbers included, as in universityId = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"BusinessAdsCount{" + 
			"universityId = '" + universityId + '\'' + 
			",userId = '" + userId + '\'' + 
			",advertiseId = '" + advertiseId + '\'' + 
			"}";
		}
}
