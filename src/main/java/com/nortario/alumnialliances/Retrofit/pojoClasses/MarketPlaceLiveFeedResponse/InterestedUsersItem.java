/*
 * Describes one person linked to a post in a feed response, as Gson maps it from JSON: ids, name,
 * designation, profile links, a comment date and several boolean status flags. Unlike
 * MarketIntresteduser, id is a String here. This class also does not implement Serializable and
 * overrides no toString, so printing it gives Object's default class-and-hash text. Every member
 * is a plain field with a getter and a setter.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse;

import com.google.gson.annotations.SerializedName;

public class InterestedUsersItem{

	@SerializedName("actionId")
	private int actionId;

	/**
	 * This id is a String, while actionId and postId stay int. Comparing it with
	 * MarketIntresteduser's int id needs a conversion.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	/**
	 * Raw JSON text, with no date parsing here.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	/**
	 * Kept as opaque strings, and nothing in this class reads or formats them.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("name")
	private String name;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	/**
	 * Stored as given, and the class builds no links from slugUrl or deeplinkUrl.
	 */
	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	/**
	 * Every boolean flag defaults to false when its key is missing from the JSON. So false can
	 * mean either that false was sent or that the key was absent.
	 */
	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("isFollowingRockstar")
	private boolean isFollowingRockstar;

	@SerializedName("postId")
	private int postId;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("designation")
	private String designation;

	@SerializedName("userId")
	private String userId;

	/**
	 * The boolean getters read isIs because each field name already starts with is.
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
