/*
 * One media entry inside GetUserBusinessResponsePojo's medias list, mapped by Gson from JSON. It
 * is Serializable so it can be serialized along with its parent; that also requires a non-null
 * Media to be serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediasItem implements Serializable {

	@SerializedName("advertiseId")
	private int advertiseId;

	@SerializedName("universityId")
	private int universityId;

	public int getUniversityId() {
		return universityId;
	}

	public void setUniversityId(int universityId) {
		this.universityId = universityId;
	}

	public int getAdvertiseId() {
		return advertiseId;
	}

	public void setAdvertiseId(int advertiseId) {
		this.advertiseId = advertiseId;
	}

	/**
	 * Gson matches by key, not by declaration order, so these fields declared after the methods
	 * parse the same way as the two ids above.
	 */
	@SerializedName("redirectUrl")
	private String redirectUrl;

	@SerializedName("media")
	private Media media;

	@SerializedName("resolution")
	private String resolution;

	public void setRedirectUrl(String redirectUrl){
		this.redirectUrl = redirectUrl;
	}

	public String getRedirectUrl(){
		return redirectUrl;
	}

	public void setMedia(Media media){
		this.media = media;
	}

	public Media getMedia(){
		return media;
	}

	public void setResolution(String resolution){
		this.resolution = resolution;
	}

	public String getResolution(){
		return resolution;
	}

	@Override
 	public String toString(){
		// Only redirectUrl, media and resolution appear in this text; read advertiseId and
		// universityId through their getters.
		return 
			"MediasItem{" +
			"redirectUrl = '" + redirectUrl + '\'' + 
			",media = '" + media + '\'' + 
			",resolution = '" + resolution + '\'' + 
			"}";
		}
}
