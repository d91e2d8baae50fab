/*
 * Models the owner object nested in ItemsItem. Gson fills it from the JSON keys named in its
 * @SerializedName annotations, and each getter and setter pair only reads or writes one field. Its
 * seventeen keys match InterestedUsersItem one for one, yet the classes share no code, so an edit
 * to one does not reach the other. It is Serializable so an ItemsItem can be serialized whole with
 * its owner inside; every field is a primitive or a String.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Owner implements Serializable{

	/**
	 * A missing or null key leaves a boolean at false, so false does not show whether the server
	 * sent the flag.
	 */
	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * postId is an int, so an absent key reads as 0 instead of null.
	 */
	@SerializedName("postId")
	private int postId;

	/**
	 * userId and id are two independent String keys; each getter returns only its own key's value,
	 * or null when that key was not sent.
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
	 * commentDate stays the server's raw string; this class does no date parsing, so its format is
	 * whatever the server sent.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * actionId is a plain int copied from JSON with no range check, so an absent key reads as 0.
	 */
	@SerializedName("actionId")
	private int actionId;

	@SerializedName("isFollowingRockstar")
	private boolean isFollowingRockstar;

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
	 * Setters assign the argument directly with no validation, so a null or empty String is kept
	 * and returned as is.
	 */
	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	/**
	 * Gson does not call these isIs getters; it reads and writes fields, so renaming an accessor
	 * changes nothing in parsing.
	 */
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

	/**
	 * placeHolder1 and placeHolder2 are passed through unchanged under keys of the same names.
	 */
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
