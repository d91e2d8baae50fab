/*
 * Holds the same fields as AbusiveCommentItem plus commentDate, slugUrl and two placeHolder
 * strings, all filled by Gson from JSON keys matching the @SerializedName values. Gson sets the
 * private fields by reflection. Renaming a getter or setter therefore changes nothing in parsing,
 * while changing a @SerializedName value changes which key is read. Absent keys leave false, 0 or
 * null behind, so code reading any String field must expect null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AbusivePostItem implements Serializable{

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	@SerializedName("userId")
	private String userId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	/**
	 * Kept as raw text that nothing here parses, so its format is whatever the JSON holds and any
	 * date handling falls to the caller.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Plain strings with no further typing that the class only stores and returns; each is null
	 * when its key is absent.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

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
		// Every value, numbers and booleans included, is wrapped in single quotes, and pairs are
		// joined by a comma with no space. A record with postId 7 and no name therefore prints
		// ",postId = '7'" and later ",name = 'null'". Nothing here parses this text back.
		return 
			"AbusivePostItem{" + 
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
