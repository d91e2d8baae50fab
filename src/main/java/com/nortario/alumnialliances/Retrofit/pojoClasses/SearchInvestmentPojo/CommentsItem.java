/*
 * Holds one decoded JSON record of twelve keys, mapped by Gson through each field's
 * @SerializedName. Compared with InterestedUsersItem, it has comment and abusiveComment in place
 * of slugUrl and the two placeholder strings. The getters and setters read and overwrite the
 * fields with no checks, and any absent key leaves false, 0 or null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsItem{

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * Because the element type is Object, Gson builds each element from generic values by default
	 * (maps for JSON objects, Double for numbers, plus String and Boolean), so readers must check
	 * and cast each one. An absent key leaves the list null rather than empty.
	 */
	@SerializedName("abusiveComment")
	private List<Object> abusiveComment;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("comment")
	private String comment;

	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * A JSON number with a fraction or outside the int range makes Gson throw instead of storing a
	 * truncated value.
	 */
	@SerializedName("postId")
	private int postId;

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

	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show
	 * through getAbusiveComment.
	 */
	public void setAbusiveComment(List<Object> abusiveComment){
		this.abusiveComment = abusiveComment;
	}

	public List<Object> getAbusiveComment(){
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

	/**
	 * Lists print through their own toString, so an empty abusiveComment shows as '[]' and a null
	 * one as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"CommentsItem{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",abusiveComment = '" + abusiveComment + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",comment = '" + comment + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			"}";
		}
}
