/*
 * Holds a contact record for Gson mapping: a numeric id plus phone, email, website and social
 * links, each stored as a string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;

/**
 * RaiseCapitlaPojo sits in this package but imports the Contact of the parent pojoClasses package.
 * That single-type import shadows this class, so it does not use this one.
 */
public class Contact{

	@SerializedName("phone")
	private String phone;

	/**
	 * id reads 0 when absent. String fields stay null when their keys are missing, and Gson leaves
	 * null fields out by default when it writes JSON.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("twitterHandle")
	private String twitterHandle;

	@SerializedName("email")
	private String email;

	@SerializedName("website")
	private String website;

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedInUrl")
	private String linkedInUrl;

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
			"}";
		}
}
