/*
 * Holds one newsfeed comment as Gson reads it from JSON, with each @SerializedName annotation
 * tying a field to the key of the same spelling. Getters and setters store and return values as
 * given, with no checks, and toString renders the whole state. Implementing Serializable lets an
 * instance go through Java object serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {

	/**
	 * Primitive fields like this one keep false or 0 when their key is absent from the JSON, so a
	 * missing flag reads the same as an explicit false.
	 */
	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	/**
	 * Kept as the raw JSON string; nothing here parses it as a date, so any formatting or ordering
	 * by date is up to the caller.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	/**
	 * The element type is Object, so Gson fills the list with its generic forms, such as maps,
	 * lists, strings and numbers, rather than a typed class.
	 */
	@SerializedName("abusiveComment")
	private List<Object> abusiveComment;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("comment")
	private String comment;

	/**
	 * Unlike actionId and postId, this identifier is a String, so comparing two ids needs equals
	 * rather than ==.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("userId")
	private String userId;

	public void setIsDeleted(boolean isDeleted){
		this.isDeleted = isDeleted;
	}

	public boolean isIsDeleted(){
		return isDeleted;
	}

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

	public void setAbusiveComment(List<Object> abusiveComment){
		this.abusiveComment = abusiveComment;
	}

	public List<Object> getAbusiveComment(){
		return abusiveComment;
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

	public void setIsFlaggedByMe(boolean isFlaggedByMe){
		this.isFlaggedByMe = isFlaggedByMe;
	}

	public boolean isIsFlaggedByMe(){
		return isFlaggedByMe;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	@Override
 	public String toString(){
		// Every value, numbers and booleans included, is wrapped in single quotes, and a null
		// field prints as null inside them.
		return 
			"Comment{" +
			"isDeleted = '" + isDeleted + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",abusiveComment = '" + abusiveComment + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",comment = '" + comment + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",userId = '" + userId + '\'' + 
			"}";
		}
}
