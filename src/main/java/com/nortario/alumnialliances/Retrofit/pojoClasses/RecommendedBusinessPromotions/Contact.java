/*
 * Holds contact details parsed by Gson from a JSON object: a website, phone, email, links or
 * handles for several social sites, and a numeric id. Each field is filled from the key in its
 * @SerializedName. Any key the JSON omits leaves its String null and the id 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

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
	 * Unlike the String ids of the comment and user classes, this id is an int. Its JSON value
	 * must therefore parse as an int; anything else, including a number outside int range, makes
	 * the parse fail.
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
		// Every field is quoted, so a missing link prints as 'null' rather than being left out.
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
