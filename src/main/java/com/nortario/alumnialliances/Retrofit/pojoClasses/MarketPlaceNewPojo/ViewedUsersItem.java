/*
 * Holds one user entry read from JSON by Gson, with each field bound to its key by
 * @SerializedName. The setters and getters read and write those fields with no checks or
 * conversion. Gson fills the fields by reflection, so keys missing from the response leave
 * booleans false, ints 0 and strings null. Implementing Serializable lets a whole instance be
 * written with Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier unreadable.
 */
public class ViewedUsersItem implements Serializable{

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * postId and actionId are ints, so Gson fails the parse on a fractional number such as 3.5
	 * instead of truncating it to 3, and a missing key reads as 0.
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

	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("isFollowingRockstar")
	private boolean isFollowingRockstar;

	/**
	 * id and userId are kept as strings, separate from the numeric postId, and nothing here parses
	 * or compares them.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("designation")
	private String designation;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	/**
	 * Setters assign the value as given, so null or empty strings and any boolean are accepted
	 * without complaint.
	 */
	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public void setDeeplinkUrl(String deeplinkUrl){
		this.deeplinkUrl = deeplinkUrl;
	}

	public String getDeeplinkUrl(){
		return deeplinkUrl;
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

	public void setIsFollowingRockstar(boolean isFollowingRockstar){
		this.isFollowingRockstar = isFollowingRockstar;
	}

	public boolean isIsFollowingRockstar(){
		return isFollowingRockstar;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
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
}
