/*
 * Holds one JSON object of thirteen keys, one of which is a nested array that Gson turns into a
 * List of AbusiveCommentItem. Gson fills every field by reflection from the @SerializedName keys,
 * and any key the JSON lacks leaves false, 0 or null. The accessors only store and return values,
 * and toString prints the whole structure, nested list included.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsItem{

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
	 * An unparsed string, so no format is enforced when the JSON is read.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * Gson creates one AbusiveCommentItem for each array element; if the key is missing or null
	 * this field stays null rather than an empty list, so check it before iterating or calling
	 * size.
	 */
	@SerializedName("abusiveComment")
	private List<AbusiveCommentItem> abusiveComment;

	@SerializedName("actionId")
	private int actionId;

	/**
	 * The comment text as a plain string; an absent key leaves null, not an empty string.
	 */
	@SerializedName("comment")
	private String comment;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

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

	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show up here as well.
	 */
	public void setAbusiveComment(List<AbusiveCommentItem> abusiveComment){
		this.abusiveComment = abusiveComment;
	}

	/**
	 * Returns the held list itself, so changes the caller makes through it alter this object's
	 * state.
	 */
	public List<AbusiveCommentItem> getAbusiveComment(){
		return abusiveComment;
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

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	@Override
 	public String toString(){
		// The abusiveComment entry calls the list's own toString, which prints each
		// AbusiveCommentItem's toString between brackets, or null when the list was never set.
		return 
			"CommentsItem{" + 
			"isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",abusiveComment = '" + abusiveComment + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",comment = '" + comment + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			"}";
		}
}
