/*
 * Represents one team member from JSON, with a name, designation, biography, social links and a
 * nested profile picture, plus an isExpanded flag that has no @SerializedName key. Gson still
 * includes non-transient fields by default, so that flag would be written under its field name if
 * a member is turned back into JSON and read from a key of that name; when no such key arrives it
 * starts false and changes only through its setter.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.ProfilePic;

import java.io.Serializable;

public class FeedTeamMember implements Serializable {

	@SerializedName("twitter")
	private String twitter;

	/**
	 * ProfilePic comes from the RecommendedInvestmentOpportunity package; as a non-transient field
	 * of a Serializable class it must itself be serializable for Java serialization of a member to
	 * succeed.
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

	private boolean isExpanded;

	public boolean isExpanded() {
		return isExpanded;
	}

	public void setExpanded(boolean expanded) {
		isExpanded = expanded;
	}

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
	 * The output is labelled FeedTeamMemberItem and leaves out isExpanded, so logs show only the
	 * JSON-mapped fields, with the int id quoted like the strings.
	 */
	@Override
	public String toString() {
		return "FeedTeamMemberItem{" +
				"twitter = '" + twitter + '\'' +
				",profilePic = '" + profilePic + '\'' +
				",facebook = '" + facebook + '\'' +
				",fullName = '" + fullName + '\'' +
				",id = '" + id + '\'' +
				",designation = '" + designation + '\'' +
				",biography = '" + biography + '\'' +
				",linkedIn = '" + linkedIn + '\'' +
				'}';
	}


}
