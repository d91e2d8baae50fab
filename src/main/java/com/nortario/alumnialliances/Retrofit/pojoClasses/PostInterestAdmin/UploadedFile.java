/*
 * Describes one uploaded file by name, extension, MIME type and URL, with a flag for external
 * sources. Gson fills it from the matching JSON keys, and because it is Serializable it can also
 * travel through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadedFile implements Serializable {

	@SerializedName("extension")
	private String extension;

	@SerializedName("isExternal")
	private boolean isExternal;

	/**
	 * Typed as Object, so Gson stores whatever JSON shape arrives: by default a String, a Double
	 * for numbers, a map or a list. Java serialization of this class needs that stored value to be
	 * serializable too.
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
			"UploadedFile{" + 
			"extension = '" + extension + '\'' + 
			",isExternal = '" + isExternal + '\'' + 
			",mediaPostCode = '" + mediaPostCode + '\'' + 
			",name = '" + name + '\'' + 
			",mimeType = '" + mimeType + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
