/*
 * Holds one JSON object of nine keys, eight of them strings and the ninth an int id, which Gson
 * sets by reflection on the @SerializedName keys. Each missing key leaves null, or 0 for id.
 * Values are kept exactly as received, with no checks on format, and toString lists all nine
 * fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening;

import com.google.gson.annotations.SerializedName;

public class Contact{

	/**
	 * Gson binds this from the key named in the annotation, so the field name can change freely
	 * but the key must match the JSON.
	 */
	@SerializedName("website")
	private String website;

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedInUrl")
	private String linkedInUrl;

	/**
	 * A String rather than a number, so leading zeros and symbols in the JSON value are kept as
	 * they are.
	 */
	@SerializedName("phone")
	private String phone;

	@SerializedName("twitterHandle")
	private String twitterHandle;

	/**
	 * An int, unlike the String ids in the other classes here; a JSON string that is not a whole
	 * number, or a fraction, fails the parse, and a missing id gives 0.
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

	/**
	 * Takes an int, so any code that moves an id between this class and the String-id classes must
	 * convert it.
	 */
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
		// Each value is quoted, so an unset string prints as 'null' and an unset id as '0'.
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
