/*
 * Holds contact details parsed by Gson: one int id and eight String fields for web, social, phone
 * and email entries. Values are stored exactly as received; nothing normalizes handles into URLs
 * or checks formats, and toString prints all nine fields in declaration order.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class Contact{

	@SerializedName("website")
	private String website;

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedInUrl")
	private String linkedInUrl;

	/**
	 * Kept as a String, so leading zeros or a plus sign survive when the JSON sends the number as
	 * text.
	 */
	@SerializedName("phone")
	private String phone;

	/**
	 * Stored as given, with no conversion between handle and URL form.
	 */
	@SerializedName("twitterHandle")
	private String twitterHandle;

	/**
	 * The only numeric field; a missing key leaves 0 and a non-numeric value makes Gson parsing
	 * fail.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * No format check; an empty string and null are both possible and stay distinct.
	 */
	@SerializedName("email")
	private String email;

	@SerializedName("youTubeUrl")
	private String youTubeUrl;

	@SerializedName("instagramHandle")
	private String instagramHandle;

	public void setWebsite(String website){
		this.website = website;
	}

	public String getWebsite(){
		return website;
	}

	public void setFacebookUrl(String facebookUrl){
		this.facebookUrl = facebookUrl;
	}

	public String getFacebookUrl(){
		return facebookUrl;
	}

	public void setLinkedInUrl(String linkedInUrl){
		this.linkedInUrl = linkedInUrl;
	}

	public String getLinkedInUrl(){
		return linkedInUrl;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setTwitterHandle(String twitterHandle){
		this.twitterHandle = twitterHandle;
	}

	public String getTwitterHandle(){
		return twitterHandle;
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

	public void setYouTubeUrl(String youTubeUrl){
		this.youTubeUrl = youTubeUrl;
	}

	public String getYouTubeUrl(){
		return youTubeUrl;
	}

	public void setInstagramHandle(String instagramHandle){
		this.instagramHandle = instagramHandle;
	}

	public String getInstagramHandle(){
		return instagramHandle;
	}

	@Override
 	public String toString(){
		return 
			"Contact{" + 
			"website = '" + website + '\'' + 
			",facebookUrl = '" + facebookUrl + '\'' + 
			",linkedInUrl = '" + linkedInUrl + '\'' + 
			",phone = '" + phone + '\'' + 
			",twitterHandle = '" + twitterHandle + '\'' + 
			",id = '" + id + '\'' + 
			",email = '" + email + '\'' + 
			",youTubeUrl = '" + youTubeUrl + '\'' + 
			",instagramHandle = '" + instagramHandle + '\'' + 
			"}";
		}
}
