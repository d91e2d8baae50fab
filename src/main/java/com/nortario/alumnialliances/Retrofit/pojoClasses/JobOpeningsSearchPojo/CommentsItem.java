/*
 * Represents one comment on a post as returned in JSON and read by Gson, which writes each key
 * named in an @SerializedName annotation into the matching private field. The accessors add no
 * logic, so callers get back whatever Gson set, or null, false and 0 for absent keys. It shares
 * the flag, admin, post and user fields with the flagged-comment record, and adds the comment
 * text, its date and a slugUrl.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import com.google.gson.annotations.SerializedName;

public class CommentsItem{

	@SerializedName("isDeleted")
	private boolean isDeleted;

	/**
	 * commentDate is kept as the raw JSON string, with no parsing or format check here.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * Numeric ids arrive as ints, and a JSON value with a fraction or beyond int range makes Gson
	 * throw while parsing rather than clamp.
	 */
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

	@SerializedName("userId")
	private String userId;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	public void setProfilePicUrl(String profilePicUrl) {
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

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
	 * Prints profilePicUrl first, then the remaining fields in their declared order, each value in
	 * single quotes.
	 */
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
			"}";
		}
}
