/*
 * Maps the owner object nested in ItemsItem: Gson fills each field from the JSON key in its
 * @SerializedName and leaves absent keys at false, 0 or null. It carries the same thirteen fields
 * as LikedUsersItem, plus friendRequestSenderId, friendshipStatus, isFollowingRockstar and
 * isRockstarProfile, with plain accessors around them. toString prints fourteen of the seventeen
 * fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import com.google.gson.annotations.SerializedName;

public class Owner{

	@SerializedName("actionId")
	private int actionId;

	@SerializedName("commentDate")
	private String commentDate;

	/**
	 * friendRequestSenderId and friendshipStatus are stored as the raw strings from the server; no
	 * set of allowed status values is checked here.
	 */
	@SerializedName("friendRequestSenderId")
	private String friendRequestSenderId;

	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	/**
	 * These two flags keep the is prefix in their JSON keys even though their accessors drop it
	 * (isFollowingRockstar(), setFollowingRockstar). Gson maps by field and annotation, so the key
	 * stays isFollowingRockstar whatever the accessors are called.
	 */
	@SerializedName("isFollowingRockstar")
	private boolean isFollowingRockstar;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("name")
	private String name;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("postId")
	private int postId;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("userId")
	private String userId;

	/**
	 * Accessors for friendRequestSenderId and the two rockstar flags use a different naming style
	 * from the rest: getter before setter, and setters without the Is prefix.
	 */
	public String getFriendRequestSenderId() {
		return friendRequestSenderId;
	}

	public void setFriendRequestSenderId(String friendRequestSenderId) {
		this.friendRequestSenderId = friendRequestSenderId;
	}

	public boolean isFollowingRockstar() {
		return isFollowingRockstar;
	}

	/**
	 * Assigns without this. because the parameter name differs from the field name; renaming the
	 * parameter to isFollowingRockstar without adding this. would make the line assign the
	 * parameter to itself and leave the field unchanged.
	 */
	public void setFollowingRockstar(boolean followingRockstar) {
		isFollowingRockstar = followingRockstar;
	}

	public boolean isRockstarProfile() {
		return isRockstarProfile;
	}

	public void setRockstarProfile(boolean rockstarProfile) {
		isRockstarProfile = rockstarProfile;
	}

	/**
	 * Setters store values as given, with no checks on null or empty strings.
	 */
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

	public void setFriendshipStatus(String friendshipStatus){
		this.friendshipStatus = friendshipStatus;
	}

	public String getFriendshipStatus(){
		return friendshipStatus;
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
	 * Prints fourteen fields; friendRequestSenderId, isFollowingRockstar and isRockstarProfile do
	 * not appear, so this output, and an owner printed inside ItemsItem.toString, won't show them.
	 * Every value is quoted, so postId 0 prints as postId = '0'.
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
			",friendshipStatus = '" + friendshipStatus + '\'' + 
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
