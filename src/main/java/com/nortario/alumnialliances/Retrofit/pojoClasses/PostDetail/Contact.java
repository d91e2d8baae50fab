/*
 * Carries contact details read from JSON: an id, email, phone, website, and several social profile
 * links or handles, each stored exactly as received with no validation or normalising. It
 * implements Serializable so a parsed instance can be written with Java serialization along with
 * any object that holds it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no toString override, so printing an instance shows Object's class-name-and-hash form
 * instead of the field values.
 */
public class Contact implements Serializable {

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedInUrl")
	private String linkedInUrl;

	@SerializedName("phone")
	private String phone;

	/**
	 * The handle fields hold whatever string the server sends; nothing here adds or strips a
	 * leading @ or builds a URL from a handle.
	 */
	@SerializedName("twitterHandle")
	private String twitterHandle;

	@SerializedName("id")
	private int id;

	@SerializedName("email")
	private String email;

	@SerializedName("youTubeUrl")
	private String youTubeUrl;

	@SerializedName("instagramHandle")
	private String instagramHandle;

	@SerializedName("website")
	private String website;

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


}
