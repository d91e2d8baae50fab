/*
 * Represents one comment from a JSON response together with its abusiveComment array, which Gson
 * turns into a List of AbusiveCommentItem objects, one per array element. Gson writes every field
 * by reflection from the key named in its @SerializedName, so the setters serve only code that
 * builds or edits an item by hand. The entry shares its user, post and flag keys with
 * AbusiveCommentItem and adds commentDate, comment and slugUrl.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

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

	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * A missing abusiveComment key leaves this null, while an empty JSON array gives an empty
	 * list, so callers must check for null before iterating.
	 */
	@SerializedName("abusiveComment")
	private List<AbusiveCommentItem> abusiveComment;

	@SerializedName("actionId")
	private int actionId;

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

	public void setAbusiveComment(List<AbusiveCommentItem> abusiveComment){
		this.abusiveComment = abusiveComment;
	}

	/**
	 * Returns the stored list itself rather than a copy, so any change a caller makes to it is
	 * seen by this item and by toString.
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
		// The list is printed through List.toString, which in turn prints each AbusiveCommentItem
		// in full, so the output grows with the size of the list.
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
