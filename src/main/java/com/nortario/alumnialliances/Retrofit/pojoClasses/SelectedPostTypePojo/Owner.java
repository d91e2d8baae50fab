/*
 * Models the owner object that Gson builds from JSON, mapping each key named in an @SerializedName
 * to the field under it. Its fields, key names and types match LikedUsersItem and SavedUsersItem
 * exactly, yet it stands alone, so keeping them in step is done by hand. Gson sets the private
 * fields by reflection rather than through the setters. Keys absent from the response leave false
 * for booleans, 0 for ints and null for strings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

public class Owner{

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	/**
	 * Stored exactly as received; there is no check that it is a well-formed URL, and null is kept
	 * when the key is missing.
	 */
	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * Decoding fails if postId carries a fractional JSON number; an integral value such as 7.0 is
	 * narrowed to 7.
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
	 * commentDate is plain text, so its format is whatever the JSON holds, and no parsing or
	 * ordering by date happens here.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("isFollowingRockstar")
	private boolean isFollowingRockstar;

	/**
	 * id is text while postId and actionId are numbers; a numeric JSON id still decodes, with its
	 * digits becoming the string.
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

	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	/**
	 * Boolean accessors follow the isIsX pattern, while the setters keep the setIsX form.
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

	@Override
 	public String toString(){
		// Builds a quoted name = 'value' list; for example, name = 'null' when the key was absent.
		// The comma before each name after the first has no space after it.
		return 
			"Owner{" + 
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
