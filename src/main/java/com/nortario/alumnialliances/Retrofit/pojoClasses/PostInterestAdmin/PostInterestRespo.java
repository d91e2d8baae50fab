/*
 * Carries one entry from a JSON reply: user fields (name, userId, profilePicUrl, isAdmin), post
 * and action ids, comment text and date, and an optional MediaContent attachment. Gson fills the
 * fields by the keys in their @SerializedName annotations and sets them directly, bypassing the
 * setters. Missing keys leave ints at 0, isAdmin false and object fields null. Unlike
 * ViewedUsersItem, id here is an int and the class is not Serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin;

import com.google.gson.annotations.SerializedName;

public class PostInterestRespo {

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	/**
	 * mediaContentId and mediaContent are set independently, so nothing here keeps the id matching
	 * the nested object; when both keys are absent the id is 0 and mediaContent is null.
	 */
	@SerializedName("mediaContentId")
	private int mediaContentId;

	@SerializedName("mediaContent")
	private MediaContent mediaContent;

	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("comment")
	private String comment;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	/**
	 * As an int, id must arrive as a JSON number or numeric string; a value such as "abc" makes
	 * Gson fail the whole parse rather than leave id at 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("userId")
	private String userId;

	public void setProfilePicUrl(String profilePicUrl){
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public void setMediaContentId(int mediaContentId){
		this.mediaContentId = mediaContentId;
	}

	public int getMediaContentId(){
		return mediaContentId;
	}

	public void setMediaContent(MediaContent mediaContent){
		this.mediaContent = mediaContent;
	}

	public MediaContent getMediaContent(){
		return mediaContent;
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

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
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

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	/**
	 * Every value, numbers and booleans included, is wrapped in single quotes, and mediaContent
	 * prints through its own toString, e.g. ...,isAdmin = 'false',postId = '7',...
	 */
	@Override
 	public String toString(){
		return 
			"PostInterestRespo{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",mediaContentId = '" + mediaContentId + '\'' + 
			",mediaContent = '" + mediaContent + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",comment = '" + comment + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			"}";
		}
}
