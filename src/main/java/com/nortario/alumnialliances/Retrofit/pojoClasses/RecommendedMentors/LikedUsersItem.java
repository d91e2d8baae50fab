/*
 * Maps one element of the likedUsers array in ItemsItem: Gson matches each JSON key named in
 * @SerializedName to its field and leaves absent keys at false, 0 or null. The accessors only
 * store and return values. toString prints all thirteen fields, in a different order from their
 * declarations.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import com.google.gson.annotations.SerializedName;

public class LikedUsersItem{

	/**
	 * Fields are declared in alphabetical order of their JSON keys; that order has no effect on
	 * Gson, which matches by name.
	 */
	@SerializedName("actionId")
	private int actionId;

	@SerializedName("commentDate")
	private String commentDate;

	/**
	 * id and userId are separate String keys; nothing in this class links one to the other.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("name")
	private String name;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	/**
	 * postId is an int here, as in ItemsItem, so the two can be compared directly with ==.
	 */
	@SerializedName("postId")
	private int postId;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("userId")
	private String userId;

	/**
	 * Setters overwrite the field with no checks; null or empty strings are stored as given.
	 */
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

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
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

	@Override
 	public String toString(){
		// Quotes every value, so isAdmin false prints as isAdmin = 'false' and a null name as name
		// = 'null'.
		return 
			"LikedUsersItem{" + 
			"isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
