/*
 * Describes one team member of a post: full name, designation, biography, social links, a profile
 * picture, an id and a validity flag. Gson maps the keys given in @SerializedName, and the
 * accessors store and return the values unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;

import java.io.Serializable;

/**
 * Java serialization of an instance also needs the profilePic value, when non-null, to be of a
 * serializable type.
 */
public class PostTeamMemberItem implements Serializable {

	@SerializedName("twitter")
	private String twitter;

	/**
	 * isInValid is false unless set or present as true in the JSON. Nothing in this class sets it
	 * on its own.
	 */
	@SerializedName("isInValid")
	private boolean isInValid;

	/**
	 * The picture uses the EventPojo UploadCoverResponse type, not the ProfilePic class of this
	 * package.
	 */
	@SerializedName("profilePic")
	private UploadCoverResponse profilePic;

	@SerializedName("facebook")
	private String facebook;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("designation")
	private String designation;

	@SerializedName("biography")
	private String biography;

	@SerializedName("linkedIn")
	private String linkedIn;

	/**
	 * id reads 0 when its key is absent and is not part of the toString output.
	 */
	@SerializedName("id")
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTwitter(String twitter){
		this.twitter = twitter;
	}

	public String getTwitter(){
		return twitter;
	}

	public void setIsInValid(boolean isInValid){
		this.isInValid = isInValid;
	}

	public boolean isIsInValid(){
		return isInValid;
	}

	public void setProfilePic(UploadCoverResponse profilePic){
		this.profilePic = profilePic;
	}

	public UploadCoverResponse getProfilePic(){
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
	 * Every value is quoted, and profilePic prints through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"PostTeamMemberItem{" + 
			"twitter = '" + twitter + '\'' + 
			",isInValid = '" + isInValid + '\'' + 
			",profilePic = '" + profilePic + '\'' + 
			",facebook = '" + facebook + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",designation = '" + designation + '\'' + 
			",biography = '" + biography + '\'' + 
			",linkedIn = '" + linkedIn + '\'' + 
			"}";
		}
}
