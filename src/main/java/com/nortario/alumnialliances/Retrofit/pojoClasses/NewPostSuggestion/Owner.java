/*
 * Holds one user record from a JSON response, parsed by Gson through the @SerializedName keys. It
 * carries the same keys as LikedUsersItem, SavedUsersItem and ViewedUsersItem, plus friendship and
 * follow state. Absent keys leave false, 0 or null. The setters and getters pass values through
 * unchanged, with no validation and no link kept between fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class Owner{

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * As with actionId, a value with a fraction or one beyond the int range makes Gson fail the
	 * whole parse, not just this field.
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
	 * friendshipStatus and friendRequestSenderId are free-form strings. The class does not check
	 * them against any fixed set of values or compare them with userId.
	 */
	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	/**
	 * Kept as the raw text from the response. No date type is involved, so parsing and time zones
	 * are the caller's concern.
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

	@SerializedName("friendRequestSenderId")
	private String friendRequestSenderId;

	/**
	 * The accessors for these two flags drop the doubled prefix: the getter is
	 * isFollowingRockstar() and the setter is setFollowingRockstar. That differs from isIsAdmin
	 * and the others below, so check the exact name before calling.
	 */
	@SerializedName("isFollowingRockstar")
	private boolean isFollowingRockstar;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;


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
	 * The parameter name differs from the field, which lets this assignment work without this.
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

	public void setIsAdmin(boolean isAdmin){
		this.isAdmin = isAdmin;
	}

	/**
	 * Named isIsAdmin, not isAdmin, because the generated getter adds "is" to a field that already
	 * starts with it.
	 */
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

	@Override
 	public String toString(){
		// Only the first fourteen fields are printed. friendRequestSenderId, isFollowingRockstar
		// and isRockstarProfile do not appear in this text. Every value is wrapped in single
		// quotes, nulls included.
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
