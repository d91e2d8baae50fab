/*
 * Holds contact details decoded by Gson from a JSON object: each field is filled from the key
 * named in its @SerializedName, and the getters and setters only read and write those fields. Gson
 * writes the fields directly, so the setters are not on the decoding path.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

public class Contact{

	@SerializedName("website")
	private String website;

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedInUrl")
	private String linkedInUrl;

	@SerializedName("phone")
	private String phone;

	@SerializedName("twitterHandle")
	private String twitterHandle;

	/**
	 * The only numeric field here. Gson fills it from a JSON number. An absent key leaves it at 0,
	 * while absent string keys stay null.
	 */
	@SerializedName("id")
	private int id;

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
		// Every value, including the int id, is wrapped in single quotes, and a null string prints
		// as null; for example, an absent website gives website = 'null'.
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
