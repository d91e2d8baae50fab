/*
 * Holds one JSON entry of comment text, author details and flags, each field filled by Gson from
 * the key in its @SerializedName. Gson writes the fields directly, so the setters only matter to
 * code that builds or edits an instance by hand. Keys missing from the JSON leave the Strings and
 * the list null, the ints 0 and the booleans false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem{

	/**
	 * The accessors for this flag are setFlaggedByMe and isFlaggedByMe, unlike isAdmin's
	 * setIsAdmin and isIsAdmin.
	 */
	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	/**
	 * Kept as the raw JSON text, with no date parsing here.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	/**
	 * Declared with element type Object, so Gson builds each element from its JSON shape: objects
	 * become maps, numbers become Double and text becomes String. Callers must cast each element.
	 */
	@SerializedName("abusiveComment")
	private List<Object> abusiveComment;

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

	@SerializedName("id")
	private int id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * userId is held as a String, while id, postId and actionId are ints.
	 */
	@SerializedName("userId")
	private String userId;

	public void setFlaggedByMe(boolean isFlaggedByMe){
		this.isFlaggedByMe = isFlaggedByMe;
	}

	public boolean isFlaggedByMe(){
		return isFlaggedByMe;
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
	 * Lists every field except isFlaggedByMe. The abusiveComment list prints through its own
	 * toString, giving '[]' when empty or 'null' when absent.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",abusiveComment = '" + abusiveComment + '\'' + 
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
