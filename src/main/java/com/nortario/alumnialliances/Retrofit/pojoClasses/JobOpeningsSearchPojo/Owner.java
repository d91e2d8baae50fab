/*
 * Holds the poster object found under an ItemsItem's owner key, mapping thirteen JSON keys onto
 * fields that Gson fills directly; the accessors only pass values through. It declares exactly the
 * keys and types of LikedUsersItem, so any key added to or renamed in one class must also change
 * in the other if both are to keep reading the same server shape.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import com.google.gson.annotations.SerializedName;

public class Owner{

	/**
	 * A primitive flag that stays false when the key is missing, so the absence of an admin marker
	 * reads as non-admin.
	 */
	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	/**
	 * Read from the userId key, separate from id below; both are strings, and neither is checked
	 * against the other.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	/**
	 * Date text kept unparsed, and null when the key is absent.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * 0 when the key is missing or null, like postId above.
	 */
	@SerializedName("actionId")
	private int actionId;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Free string slots filled from the keys placeHolder1 and placeHolder2, which this class never
	 * interprets.
	 */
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

	/**
	 * Produces the same field order and quoting as LikedUsersItem's output; only the leading class
	 * name differs, which is what tells the two apart in a log.
	 */
	@Override
 	public String toString(){
		return 
			"Owner{" + 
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
