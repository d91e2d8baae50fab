/*
 * Maps one team member JSON object onto an int id, a nested ProfilePic and six Strings through
 * Gson bindings. Each accessor reads or replaces one field with no checks, and toString prints
 * them all.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class FeedTeamMemberItem{

	/**
	 * Twitter, facebook and linkedIn hold whatever text the JSON gives, with no URL or handle
	 * normalization.
	 */
	@SerializedName("twitter")
	private String twitter;

	/**
	 * A nested object rather than a URL string, so it is null when the JSON omits profilePic and
	 * its contents print through ProfilePic's own toString.
	 */
	@SerializedName("profilePic")
	private ProfilePic profilePic;

	@SerializedName("facebook")
	private String facebook;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("id")
	private int id;

	@SerializedName("designation")
	private String designation;

	@SerializedName("linkedIn")
	private String linkedIn;

	@SerializedName("biography")
	private String biography;

	public void setTwitter(String twitter){
		this.twitter = twitter;
	}

	public String getTwitter(){
		return twitter;
	}

	public void setProfilePic(ProfilePic profilePic){
		this.profilePic = profilePic;
	}

	public ProfilePic getProfilePic(){
		return profilePic;
	}

	public void setFacebook(String facebook){
		this.facebook = facebook;
	}

	public String getFacebook(){
		return facebook;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public void setBiography(String biography){
		this.biography = biography;
	}

	public String getBiography(){
		return biography;
	}

	public void setLinkedIn(String linkedIn){
		this.linkedIn = linkedIn;
	}

	public String getLinkedIn(){
		return linkedIn;
	}

	/**
	 * Prints biography before linkedIn, which differs from the declaration order but matches the
	 * setter order.
	 */
	@Override
 	public String toString(){
		return 
			"FeedTeamMemberItem{" + 
			"twitter = '" + twitter + '\'' + 
			",profilePic = '" + profilePic + '\'' + 
			",facebook = '" + facebook + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",id = '" + id + '\'' + 
			",designation = '" + designation + '\'' + 
			",biography = '" + biography + '\'' + 
			",linkedIn = '" + linkedIn + '\'' + 
			"}";
		}
}
