/*
 * Carries one flagged-comment record that Gson parses from JSON, binding each private field to the
 * JSON key in its @SerializedName annotation. The getters and setters only read and write those
 * fields, with no checks. Gson matches keys to fields rather than to the isIs... method names, so
 * renaming a getter never changes parsing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import com.google.gson.annotations.SerializedName;

public class AbusiveCommentItem{

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("name")
	private String name;

	/**
	 * actionId and postId are ints, so an absent key reads as 0, while id and userId are Strings
	 * and stay null.
	 */
	@SerializedName("actionId")
	private int actionId;

	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	@SerializedName("userId")
	private String userId;

	/**
	 * This field is declared after the others but printed first by toString. Declaration order has
	 * no effect on how Gson matches keys.
	 */
	@SerializedName("profilePicUrl")
	private String profilePicUrl;
	public void setProfilePicUrl(String profilePicUrl) {
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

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

	/**
	 * Builds a debug string in which a null string field appears as the text null, for example
	 * name = 'null'.
	 */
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
