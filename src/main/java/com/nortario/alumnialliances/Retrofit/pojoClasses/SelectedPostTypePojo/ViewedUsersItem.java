/*
 * Holds one entry of a post's viewedUsers list, mapped from JSON by Gson through the
 * @SerializedName keys on its private fields, with absent keys leaving booleans false, ints 0 and
 * strings null. Each accessor reads or replaces a single field with no validation, and toString
 * renders every field for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are set reflectively by Gson, so unused-member warnings are silenced for the whole class.
 */
@SuppressWarnings("unused")
public class ViewedUsersItem{

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * An int, unlike the String identifiers userId and id; a JSON value with a fraction or beyond
	 * int range makes Gson reject the response.
	 */
	@SerializedName("postId")
	private int postId;

	/**
	 * userId and id come from separate keys and are stored independently; nothing here checks that
	 * they match or that either is present.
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
	 * Kept as the raw string from the response, with no date parsing or format check.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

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

	/**
	 * Both placeHolder fields are plain strings copied from their keys as they stand; nothing in
	 * this class reads or interprets them.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	/**
	 * Named is plus the field name, so bean-style tools see a property named isRockstarProfile.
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
	 * Quotes every value, so the int fields print as '0' when the key was absent and null strings
	 * print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ViewedUsersItem{" + 
			"isRockstarProfile = '" + isRockstarProfile + '\'' +
			",deeplinkUrl = '" + deeplinkUrl + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",isFollowingRockstar = '" + isFollowingRockstar + '\'' + 
			",id = '" + id + '\'' + 
			",designation = '" + designation + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
