/*
 * Holds one comment on a post as Gson reads it from a JSON object, binding each field to its
 * @SerializedName key by reflection rather than through the setters. It carries the same author,
 * flag and id keys as AbusiveCommentItem, plus the comment text, its date, a slug and a list under
 * abusiveComment. Missing keys leave the ints at 0, the booleans false and the references null,
 * including the list itself.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsItem{

	@SerializedName("isDeleted")
	private boolean isDeleted;

	/**
	 * commentDate keeps the raw server text; no parsing or time-zone handling happens here, so
	 * formatting is up to the caller.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("comment")
	private String comment;

	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Declared as List<Object>, so Gson does not build AbusiveCommentItem objects here: JSON
	 * objects in the array arrive as Gson's generic maps, numbers as Double and strings as String.
	 * A missing key leaves the field null rather than an empty list, so callers must check for
	 * null before calling size or iterating.
	 */
	@SerializedName("abusiveComment")
	private List<Object> abusiveComment;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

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

	public void setIsFlaggedByMe(boolean isFlaggedByMe){
		this.isFlaggedByMe = isFlaggedByMe;
	}

	public boolean isIsFlaggedByMe(){
		return isFlaggedByMe;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * getAbusiveComment.
	 */
	public void setAbusiveComment(List<Object> abusiveComment){
		this.abusiveComment = abusiveComment;
	}

	public List<Object> getAbusiveComment(){
		return abusiveComment;
	}

	@Override
 	public String toString(){
		return 
			"CommentsItem{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",comment = '" + comment + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",abusiveComment = '" + abusiveComment + '\'' + 
			"}";
		}
}
