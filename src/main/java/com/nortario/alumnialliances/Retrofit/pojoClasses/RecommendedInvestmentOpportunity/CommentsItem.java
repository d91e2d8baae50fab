/*
 * Holds one decoded comment with its text, date, author details and flags, built by Gson from JSON
 * whose keys match the @SerializedName values. Gson writes the private fields directly, so the
 * accessors matter only to code that reads or changes an item after parsing. Missing keys leave
 * the primitives at false or 0 and the references at null, the list included.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentsItem implements Serializable{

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
	 * Typed List<Object>, so Gson fills it with its generic forms: a JSON object becomes a map, a
	 * number a Double and a string a String. Code reading an element must inspect or cast it. A
	 * missing key leaves the list null rather than empty.
	 */
	@SerializedName("abusiveComment")
	private List<Object> abusiveComment;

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

	/**
	 * Keeps the caller's list object itself, so later edits to that list change this item too.
	 */
	public void setAbusiveComment(List<Object> abusiveComment){
		this.abusiveComment = abusiveComment;
	}

	/**
	 * Returns the stored list directly, so changes made through the result show up in this item.
	 */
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

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	@Override
 	public String toString(){
		// The list prints through its own toString inside the quotes, so an empty list shows as
		// '[]' and a null one as 'null'.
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
