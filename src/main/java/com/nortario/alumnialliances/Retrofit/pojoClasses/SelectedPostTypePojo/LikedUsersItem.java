/*
 * Describes one user entry decoded by Gson from JSON, with the key for each field fixed by its
 * @SerializedName. The class has the same keys and field types as Owner and SavedUsersItem but
 * shares no type with them, so an edit here does not carry over. Gson fills the fields by
 * reflection after the implicit no-argument constructor, not through the setters. Any key missing
 * from the JSON keeps the Java default: false, 0 or null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

public class LikedUsersItem{

	/**
	 * Boolean fields get getters in the form isIsX, made from the is prefix plus the field name,
	 * so callers use isIsRockstarProfile() rather than isRockstarProfile().
	 */
	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * postId and actionId are int, so a JSON value that is not a whole number, such as 3.5, makes
	 * decoding fail, while 3.0 loads as 3.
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
	 * Unlike postId, id is a String, so a JSON number such as 42 is read as the text 42 by Gson's
	 * string handling.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("designation")
	private String designation;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * placeHolder1 and placeHolder2 are stored and returned as given; nothing in the class sets
	 * them to other values or checks them.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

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

	@Override
 	public String toString(){
		// Each value, booleans and ints too, is wrapped in single quotes after a comma-separated
		// name; for example, isAdmin = 'false',postId = '0' for an entry with both keys absent.
		// The result is not valid JSON and nothing in this class reads it back.
		return 
			"LikedUsersItem{" + 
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
