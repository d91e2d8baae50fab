/*
 * Describes one attached media file, decoded by Gson from the keys named in the annotations; the
 * accessors just store and return values.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance works only if the runtime value of every field is itself
 * Serializable. The String and boolean fields are, and mediaPostCode depends on what it holds.
 */
public class MediaFilesItem implements Serializable {

	@SerializedName("extension")
	private String extension;

	@SerializedName("isExternal")
	private boolean isExternal;

	/**
	 * Because this is typed Object, Gson fills it with a generic map, list, string, Double or
	 * boolean, depending on the JSON.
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

	/**
	 * Quotes each value, and a null mediaPostCode or url prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"MediaFilesItem{" + 
			"extension = '" + extension + '\'' + 
			",isExternal = '" + isExternal + '\'' + 
			",mediaPostCode = '" + mediaPostCode + '\'' + 
			",name = '" + name + '\'' + 
			",mimeType = '" + mimeType + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
