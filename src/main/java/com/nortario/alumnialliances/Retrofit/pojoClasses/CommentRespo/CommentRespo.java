/*
 * Holds the same comment fields as Comment.ItemsItem, without isFlaggedByMe and abusiveComment,
 * read from JSON by Gson through the @SerializedName keys. Fields start at Java defaults (null, 0,
 * false) and keep them for any key the JSON lacks. Nothing validates or converts the values.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CommentRespo;

import com.google.gson.annotations.SerializedName;

public class CommentRespo{

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * actionId, postId and id are ints, so a missing key or a JSON null leaves 0, which cannot be
	 * told apart from a real 0.
	 */
	@SerializedName("actionId")
	private int actionId;

	@SerializedName("comment")
	private String comment;

	/**
	 * Read by isIsAdmin and written by setIsAdmin.
	 */
	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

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
	 * Wraps each value in single quotes, so an instance with only id set prints id = '5' alongside
	 * profilePicUrl = 'null' and isAdmin = 'false'.
	 */
	@Override
 	public String toString(){
		return 
			"CommentRespo{" + 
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
