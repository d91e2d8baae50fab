/*
 * Holds the contact details that Gson reads from JSON: phone, email and twitterHandle as strings,
 * plus two ids and a nested Media object. Keys absent from the JSON leave null strings, a null
 * media and 0 for the ints. The accessors only store and return fields and never validate or
 * format a value.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

import com.google.gson.annotations.SerializedName;

public class Contact{

	@SerializedName("phone")
	private String phone;

	/**
	 * The photo id and the media object are read from separate keys and never compared, so they
	 * can disagree.
	 */
	@SerializedName("verificationPhotoId")
	private int verificationPhotoId;

	@SerializedName("media")
	private Media media;

	@SerializedName("id")
	private int id;

	@SerializedName("email")
	private String email;

	@SerializedName("twitterHandle")
	private String twitterHandle;

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setVerificationPhotoId(int verificationPhotoId){
		this.verificationPhotoId = verificationPhotoId;
	}

	public int getVerificationPhotoId(){
		return verificationPhotoId;
	}

	public void setMedia(Media media){
		this.media = media;
	}

	public Media getMedia(){
		return media;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setTwitterHandle(String twitterHandle){
		this.twitterHandle = twitterHandle;
	}

	public String getTwitterHandle(){
		return twitterHandle;
	}

	@Override
 	public String toString(){
		// Single-quotes every value, so a missing email prints as email = 'null'.
		return 
			"Contact{" + 
			"phone = '" + phone + '\'' + 
			",verificationPhotoId = '" + verificationPhotoId + '\'' + 
			",media = '" + media + '\'' + 
			",id = '" + id + '\'' + 
			",email = '" + email + '\'' + 
			",twitterHandle = '" + twitterHandle + '\'' + 
			"}";
		}
}
