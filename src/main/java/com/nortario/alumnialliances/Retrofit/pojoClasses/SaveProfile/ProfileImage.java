/*
 * Maps a profile image object with an external flag, a URL and a media post code, and is nested as
 * profileImage inside SaveProfile.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

public class ProfileImage{

	@SerializedName("isExternal")
	private boolean isExternal;

	/**
	 * Declared as Object, so Gson accepts whatever JSON value arrives: a String, a Double for any
	 * number, a Boolean, a map, a list or null.
	 */
	@SerializedName("mediaPostCode")
	private Object mediaPostCode;

	@SerializedName("url")
	private String url;

	public void setIsExternal(boolean isExternal){
		this.isExternal = isExternal;
	}

	public boolean isIsExternal(){
		return isExternal;
	}

	public void setMediaPostCode(Object mediaPostCode){
		this.mediaPostCode = mediaPostCode;
	}

	public Object getMediaPostCode(){
		return mediaPostCode;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	@Override
 	public String toString(){
		return 
			"ProfileImage{" + 
			"isExternal = '" + isExternal + '\'' + 
			",mediaPostCode = '" + mediaPostCode + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
