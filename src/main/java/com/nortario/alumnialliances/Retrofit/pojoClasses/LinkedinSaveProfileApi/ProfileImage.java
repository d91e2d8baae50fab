/*
 * Maps a JSON image object made of an isExternal flag and a url string. Gson fills both fields,
 * which stay false and null when their keys are absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi;

import com.google.gson.annotations.SerializedName;

public class ProfileImage{

	@SerializedName("isExternal")
	private boolean isExternal;

	@SerializedName("url")
	private String url;

	public void setIsExternal(boolean isExternal){
		this.isExternal = isExternal;
	}

	/**
	 * The doubled prefix comes from the field name.
	 */
	public boolean isIsExternal(){
		return isExternal;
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
			",url = '" + url + '\'' + 
			"}";
		}
}
