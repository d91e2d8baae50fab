/*
 * One entry of the users array in GetOnlineUser. Gson fills each String field from its matching
 * JSON key and leaves the field null when that key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo;

import com.google.gson.annotations.SerializedName;

public class UsersItem{

	/**
	 * photoUrl and slugUrl are stored exactly as received; nothing here checks or completes them
	 * as addresses.
	 */
	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	public void setPhotoUrl(String photoUrl){
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

}
