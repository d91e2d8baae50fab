/*
 * Holds four Gson-mapped values from a verification reply, read through paired setters and
 * getters; the boolean getters take the isIs prefix because the fields themselves start with is.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class CheckUserVerification{

	@SerializedName("isVerified")
	private boolean isVerified;

	@SerializedName("userId")
	private String userId;

	@SerializedName("email")
	private String email;

	/**
	 * Separate from isVerified; the two flags are stored independently and nothing here derives
	 * one from the other.
	 */
	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	public void setIsVerified(boolean isVerified){
		this.isVerified = isVerified;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setIsEmailVerify(boolean isEmailVerify){
		this.isEmailVerify = isEmailVerify;
	}

	public boolean isIsEmailVerify(){
		return isEmailVerify;
	}

	/**
	 * Prints both flags and both strings, showing null for an absent userId or email.
	 */
	@Override
	public String toString(){
		return 
			"CheckUserVerification{" + 
			"isVerified = '" + isVerified + '\'' + 
			",userId = '" + userId + '\'' + 
			",email = '" + email + '\'' + 
			",isEmailVerify = '" + isEmailVerify + '\'' + 
			"}";
		}
}
