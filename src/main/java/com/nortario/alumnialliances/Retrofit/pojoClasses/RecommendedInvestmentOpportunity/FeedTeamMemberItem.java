/*
 * Describes one person with a name, designation, biography, social link strings and an int id,
 * decoded by Gson from JSON keys matching the @SerializedName values. The picture is a nested
 * ProfilePic object rather than a string, so Gson decodes that sub-object by the same rules. All
 * fields are written directly by reflection, and the accessors serve later reads and edits.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedTeamMemberItem implements Serializable{

	@SerializedName("twitter")
	private String twitter;

	/**
	 * Null when the key is absent or its JSON value is null, so callers must check it before use.
	 * For this item to pass through Java serialization, ProfilePic must itself be Serializable, or
	 * writing it throws NotSerializableException.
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

	@SerializedName("biography")
	private String biography;

	@SerializedName("linkedIn")
	private String linkedIn;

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

	@Override
 	public String toString(){
		// profilePic prints through its own toString inside the quotes, or as 'null' when it is
		// absent.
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
