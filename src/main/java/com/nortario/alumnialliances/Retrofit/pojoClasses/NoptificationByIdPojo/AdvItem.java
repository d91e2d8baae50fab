/*
 * Holds one advertisement entry as Gson reads it from JSON through the annotated keys: a
 * university id, the advertisement id, a redirect URL and an icon image path. The accessors pass
 * values through unchanged. All four fields are ints or Strings, so Java serialization handles an
 * instance with no extra code.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NoptificationByIdPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvItem implements Serializable {

	/**
	 * Both int ids stay 0 when their keys are missing from the JSON.
	 */
	@SerializedName("universityId")
	private int universityId;

	@SerializedName("advRedirectUrl")
	private String advRedirectUrl;

	@SerializedName("adsIconImagePath")
	private String adsIconImagePath;

	@SerializedName("advertiseId")
	private int advertiseId;

	public void setUniversityId(int universityId){
		this.universityId = universityId;
	}

	public int getUniversityId(){
		return universityId;
	}

	public void setAdvRedirectUrl(String advRedirectUrl){
		this.advRedirectUrl = advRedirectUrl;
	}

	public String getAdvRedirectUrl(){
		return advRedirectUrl;
	}

	public void setAdsIconImagePath(String adsIconImagePath){
		this.adsIconImagePath = adsIconImagePath;
	}

	public String getAdsIconImagePath(){
		return adsIconImagePath;
	}

	public void setAdvertiseId(int advertiseId){
		this.advertiseId = advertiseId;
	}

	public int getAdvertiseId(){
		return advertiseId;
	}

	@Override
 	public String toString(){
		// Wraps each value in single quotes and prints a null String field as null.
		return 
			"AdvItem{" + 
			"universityId = '" + universityId + '\'' + 
			",advRedirectUrl = '" + advRedirectUrl + '\'' + 
			",adsIconImagePath = '" + adsIconImagePath + '\'' + 
			",advertiseId = '" + advertiseId + '\'' + 
			"}";
		}
}
