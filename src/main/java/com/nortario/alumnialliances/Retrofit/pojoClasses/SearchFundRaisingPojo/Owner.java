/*
 * Holds the owner object nested in an ItemsItem, which Gson fills field by field from the JSON
 * keys named in the @SerializedName annotations. It carries the same thirteen fields as
 * LikedUsersItem and SavedUsersItem, declared in a different order, with no shared supertype
 * between them. The accessors only read and write the fields, and toString renders them for
 * logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;

public class Owner{

	/**
	 * A key missing from the JSON leaves String fields null, booleans false and ints 0, so an
	 * owner with no picture has a null profilePicUrl.
	 */
	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	/**
	 * commentDate is kept as the raw JSON text, with no date conversion.
	 */
	@SerializedName("commentDate")
	private String commentDate;

	@SerializedName("name")
	private String name;

	/**
	 * actionId and postId must arrive as integers in int range, or Gson throws while parsing the
	 * enclosing post.
	 */
	@SerializedName("actionId")
	private int actionId;

	/**
	 * id and userId are separate Strings; nothing here requires them to match or be present.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("isAdmin")
	private boolean isAdmin;

	@SerializedName("postId")
	private int postId;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("userId")
	private String userId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("placeHolder1")
	private String placeHolder1;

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

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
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

	public void setPlaceHolder2(String placeHolder2){
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	/**
	 * Lists fields in this class's own declaration order, so the output ends with placeHolder2
	 * before placeHolder1, unlike the other user types. Every value is wrapped in single quotes;
	 * for example, postId 7 prints as "postId = '7'".
	 */
	@Override
 	public String toString(){
		return 
			"Owner{" + 
			"profilePicUrl = '" + profilePicUrl + '\'' + 
			",isDeleted = '" + isDeleted + '\'' + 
			",commentDate = '" + commentDate + '\'' + 
			",name = '" + name + '\'' + 
			",actionId = '" + actionId + '\'' + 
			",id = '" + id + '\'' + 
			",isAdmin = '" + isAdmin + '\'' + 
			",postId = '" + postId + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			"}";
		}
}
