/*
 * Holds one user entry from a JSON response, filled in by Gson, which matches each field to the
 * key in its @SerializedName annotation rather than to the Java field name. Keys missing from the
 * JSON leave the defaults: false for the booleans, 0 for the ints and null for the strings. The
 * class does no checking or conversion of its own. Each setter stores its argument and each getter
 * returns it unchanged, so callers must allow for null strings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class LikedUsersItem {

	/**
	 * The boolean getters are named isIsAdmin, isIsFlaggedByMe and isIsDeleted, so code reading
	 * these flags must use those exact names.
	 */
	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * Gson rejects the whole response if postId or actionId holds a number with a fraction or one
	 * too large for an int.
	 */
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
	 * Kept as the raw string sent, with no date parsing, so formatting or comparing it is left to
	 * the caller.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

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

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	public void setPlaceHolder2(String placeHolder2){
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}

	@Override
 	public String toString(){
		// Every value, numbers and booleans included, is printed between single quotes, so a
		// missing name shows as name = 'null'.
		return 
			"LikedUsersItem{" + 
			"isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
