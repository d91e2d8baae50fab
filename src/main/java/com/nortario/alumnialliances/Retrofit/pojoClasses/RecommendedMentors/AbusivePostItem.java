/*
 * Carries one entry that Gson builds from JSON, holding the same twelve keys as SavedUsersItem and
 * ViewedUsersItem minus slugUrl, declared in a different order. Gson matches each private field to
 * the key in its @SerializedName by name, so declaration order does not affect parsing. Absent
 * keys leave null, false or 0. The setters serve code that edits an entry after parsing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import com.google.gson.annotations.SerializedName;

public class AbusivePostItem{

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * actionId and postId are ints, so a JSON value with a fractional part or outside the int
	 * range fails the parse.
	 */
	@SerializedName("actionId")
	private int actionId;

	/**
	 * id is a string while postId is an int, so a caller comparing the two must convert one of
	 * them.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	/**
	 * userId and id are separate string keys, and each is read only from its own key.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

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

	public void setCommentDate(String commentDate){
		this.commentDate = commentDate;
	}

	public String getCommentDate(){
		return commentDate;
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

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	public void setPlaceHolder2(String placeHolder2){
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}

	/**
	 * Output follows this class's declaration order, starting with profilePicUrl rather than
	 * isAdmin as in the user items, and every value is single-quoted.
	 */
	@Override
 	public String toString(){
		return 
			"AbusivePostItem{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
