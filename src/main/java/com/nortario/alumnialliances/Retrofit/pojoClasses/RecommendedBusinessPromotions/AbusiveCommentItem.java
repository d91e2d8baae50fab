/*
 * Models one element of the abusiveComment array held by CommentsItem. It keeps nine keys: user
 * and post identifiers, a name, a picture link and three boolean flags. Gson fills the fields by
 * reflection from the matching keys, leaves absent ones at false, 0 or null, and drops extra keys,
 * so a fuller object still parses into it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import com.google.gson.annotations.SerializedName;

public class AbusiveCommentItem {

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("name")
	private String name;

	/**
	 * actionId and postId are ints, so a missing key reads as 0, which callers cannot tell apart
	 * from a real 0.
	 */
	@SerializedName("actionId")
	private int actionId;

	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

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
	 * This output also appears inside CommentsItem.toString, because that method prints the list
	 * and List.toString calls this method on each element.
	 */
	@Override
 	public String toString(){
		return 
			"AbusiveCommentItem{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			"}";
		}
}
