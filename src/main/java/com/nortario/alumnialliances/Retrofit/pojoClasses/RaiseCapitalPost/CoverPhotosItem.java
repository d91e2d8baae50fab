/*
 * Describes one media file by extension, MIME type, name, URL, an external flag and a loosely
 * typed post code, filled by Gson from the @SerializedName keys. Java serialization of an instance
 * works only if mediaPostCode holds a serializable value at that time.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoverPhotosItem implements Serializable {

	@SerializedName("extension")
	private String extension;

	/**
	 * A missing isExternal key reads as false.
	 */
	@SerializedName("isExternal")
	private boolean isExternal;

	/**
	 * Typed as Object, so Gson stores whatever JSON value appears here, whether null, a string, a
	 * number or a map. Callers must check its type before use.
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
			"CoverPhotosItem{" + 
			"extension = '" + extension + '\'' + 
			",isExternal = '" + isExternal + '\'' + 
			",mediaPostCode = '" + mediaPostCode + '\'' + 
			",name = '" + name + '\'' + 
			",mimeType = '" + mimeType + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
