/*
 * Holds one comment entry on a post as Gson maps it from JSON. It records who wrote it (name,
 * picture, slug, user id and admin flag), what was written, when, and the ids that tie it to the
 * post and the action. Fields are stored as received behind plain accessors. The class implements
 * Serializable, so the whole record can be written by Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceInterestedUser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketIntresteduser implements Serializable {

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	/**
	 * This is kept as the raw JSON string, and nothing here parses or validates the date.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("comment")
	private String comment;

	/**
	 * This stays false when the key is absent from the JSON.
	 */
	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	/**
	 * A numeric record id, separate from userId, which is a string.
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

	/**
	 * The getter is named isIsAdmin because the field name itself begins with is.
	 */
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
	 * Every value is wrapped in quotes, so a missing int prints as '0' and a missing string as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"MarketIntresteduser{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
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
