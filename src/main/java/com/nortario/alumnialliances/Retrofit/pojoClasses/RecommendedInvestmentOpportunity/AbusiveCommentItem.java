/*
 * Holds one record that Gson decodes from JSON; each @SerializedName key matches its field name
 * exactly. Gson writes the private fields directly by reflection, so the setters and getters play
 * no part in parsing. They only serve code that reads or edits the record afterwards. A key
 * missing from the JSON leaves its field at the Java default of false, 0 or null. Because the
 * class is Serializable, every field also takes part in Java object serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AbusiveCommentItem implements Serializable{

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("name")
	private String name;

	/**
	 * Declared int, so a JSON value with a non-zero fraction such as 2.5, or one past the int
	 * range, makes Gson throw while parsing.
	 */
	@SerializedName("actionId")
	private int actionId;

	/**
	 * A String, unlike actionId and postId, so a bare JSON number here is read in as its text, and
	 * 42 becomes "42".
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	@SerializedName("userId")
	private String userId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	public void setProfilePicUrl(String profilePicUrl){
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public void setIsDeleted(boolean isDeleted){
		this.isDeleted = isDeleted;
	}

	public boolean isIsDeleted(){
		return isDeleted;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setActionId(int actionId){
		this.actionId = actionId;
	}

	public int getActionId(){
		return actionId;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setIsAdmin(boolean isAdmin){
		this.isAdmin = isAdmin;
	}

	public boolean isIsAdmin(){
		return isAdmin;
	}

	public void setPostId(int postId){
		this.postId = postId;
	}

	public int getPostId(){
		return postId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setIsFlaggedByMe(boolean isFlaggedByMe){
		this.isFlaggedByMe = isFlaggedByMe;
	}

	public boolean isIsFlaggedByMe(){
		return isFlaggedByMe;
	}

	@Override
 	public String toString(){
		return 
			"AbusiveCommentItem{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			"}";
		}
}
