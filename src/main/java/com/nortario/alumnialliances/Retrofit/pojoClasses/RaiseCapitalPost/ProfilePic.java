/*
 * Holds the same six media fields as CoverPhotosItem: extension, external flag, mediaPostCode,
 * name, MIME type and URL. Gson maps them from the same JSON keys, but unlike CoverPhotosItem this
 * class does not implement Serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;

public class ProfilePic{

	@SerializedName("extension")
	private String extension;

	/**
	 * A missing isExternal key reads as false.
	 */
	@SerializedName("isExternal")
	private boolean isExternal;

	/**
	 * Typed as Object, so this field holds whatever JSON value arrives, and callers must check its
	 * runtime type.
	 */
	@SerializedName("mediaPostCode")
	private Object mediaPostCode;

	@SerializedName("name")
	private String name;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("url")
	private String url;

	public void setExtension(String extension){
		this.extension = extension;
	}

	public String getExtension(){
		return extension;
	}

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

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

	public String getMimeType(){
		return mimeType;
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
			"ProfilePic{" + 
			"extension = '" + extension + '\'' + 
			",isExternal = '" + isExternal + '\'' + 
			",mediaPostCode = '" + mediaPostCode + '\'' + 
			",name = '" + name + '\'' + 
			",mimeType = '" + mimeType + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
