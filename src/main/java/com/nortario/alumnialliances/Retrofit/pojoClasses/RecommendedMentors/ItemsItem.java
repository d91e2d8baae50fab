/*
 * Holds one item of a JSON response as Gson maps it: each field's @SerializedName names the exact
 * JSON key, Gson writes the fields directly, and any key missing from the JSON leaves the field at
 * false, 0 or null. Nested objects and arrays become Owner, LikedUsersItem, CommentsItem and the
 * other item classes of this package, while interestedUsers and savedUsers stay untyped lists. The
 * setters and getters only store and return references. toString prints every field, viewedUsers
 * included, for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem{

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * Boolean flags default to false when their key is absent, so a missing flag cannot be told
	 * apart from an explicit false.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Stored as the number the server sent; nothing in this class keeps it equal to
	 * likedUsers.size(), and it reads 0 when the key is absent.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Declared as List<Object>, so Gson fills it with generic values (maps for JSON objects,
	 * Double for numbers, String for text) rather than a typed item class; readers must check and
	 * cast each element.
	 */
	@SerializedName("interestedUsers")
	private List<Object> interestedUsers;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("isFulfillment")
	private boolean isFulfillment;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("shareCount")
	private int shareCount;

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * List fields are null, not empty, when their key is missing, so iterating one without a null
	 * check throws NullPointerException.
	 */
	@SerializedName("likedUsers")
	private List<LikedUsersItem> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	/**
	 * Also List<Object>: elements come back as generic maps, not SavedUsersItem instances, so
	 * casting an element to SavedUsersItem throws ClassCastException.
	 */
	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	/**
	 * id is a String and postId an int; they come from separate keys and nothing here derives one
	 * from the other.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Dates here and in postDate are kept as the raw JSON strings; no parsing or format check
	 * happens in this class.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("summary")
	private String summary;

	/**
	 * Nested object mapped to Owner; it stays null when the key is absent or null, so check it
	 * before reading its fields.
	 */
	@SerializedName("owner")
	private Owner owner;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * Both paging values are stored as given and read 0 when absent; nothing here enforces
	 * commentCurrentPage <= commentTotalPageCount.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("commentCount")
	private int commentCount;

	@SerializedName("isSave")
	private boolean isSave;

	@SerializedName("postImage")
	private String postImage;

	@SerializedName("industries")
	private List<IndustriesItem> industries;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	@SerializedName("comments")
	private List<CommentsItem> comments;

	@SerializedName("abusivePost")
	private List<AbusivePostItem> abusivePost;


	/**
	 * Each setter stores the reference it is given, so a list passed in is shared with the caller,
	 * not copied; later changes on either side are seen by both.
	 */
	public void setProfileUrl(String profileUrl){
		this.profileUrl = profileUrl;
	}

	public String getProfileUrl(){
		return profileUrl;
	}

	public void setPostUrl(String postUrl){
		this.postUrl = postUrl;
	}

	public String getPostUrl(){
		return postUrl;
	}

	public void setIsLike(boolean isLike){
		this.isLike = isLike;
	}

	/**
	 * Boolean getters are named is plus the field name, which gives isIsLike; the JSON mapping
	 * does not depend on these names because Gson reads the fields and their annotations.
	 */
	public boolean isIsLike(){
		return isLike;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	public boolean isIsDraft(){
		return isDraft;
	}

	public void setIsKeyAlike(boolean isKeyAlike){
		this.isKeyAlike = isKeyAlike;
	}

	public boolean isIsKeyAlike(){
		return isKeyAlike;
	}

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public void setInterestedUsers(List<Object> interestedUsers){
		this.interestedUsers = interestedUsers;
	}

	/**
	 * Returns the stored list itself, or null when the key was absent; adding to or removing from
	 * it changes this object.
	 */
	public List<Object> getInterestedUsers(){
		return interestedUsers;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setIsAdminPost(boolean isAdminPost){
		this.isAdminPost = isAdminPost;
	}

	public boolean isIsAdminPost(){
		return isAdminPost;
	}

	public void setIsFulfillment(boolean isFulfillment){
		this.isFulfillment = isFulfillment;
	}

	public boolean isIsFulfillment(){
		return isFulfillment;
	}

	public void setIsFlaggedByMe(boolean isFlaggedByMe){
		this.isFlaggedByMe = isFlaggedByMe;
	}

	public boolean isIsFlaggedByMe(){
		return isFlaggedByMe;
	}

	public void setIsInterested(boolean isInterested){
		this.isInterested = isInterested;
	}

	public boolean isIsInterested(){
		return isInterested;
	}

	public void setShareCount(int shareCount){
		this.shareCount = shareCount;
	}

	public int getShareCount(){
		return shareCount;
	}

	public void setOpenToworkRemotly(boolean openToworkRemotly){
		this.openToworkRemotly = openToworkRemotly;
	}

	public boolean isOpenToworkRemotly(){
		return openToworkRemotly;
	}

	public void setLikedUsers(List<LikedUsersItem> likedUsers){
		this.likedUsers = likedUsers;
	}

	public List<LikedUsersItem> getLikedUsers(){
		return likedUsers;
	}

	public void setAbusivePostCount(int abusivePostCount){
		this.abusivePostCount = abusivePostCount;
	}

	public int getAbusivePostCount(){
		return abusivePostCount;
	}

	public void setSavedUsers(List<Object> savedUsers){
		this.savedUsers = savedUsers;
	}

	public List<Object> getSavedUsers(){
		return savedUsers;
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

	public void setCreatePostDate(String createPostDate){
		this.createPostDate = createPostDate;
	}

	public String getCreatePostDate(){
		return createPostDate;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setOwner(Owner owner){
		this.owner = owner;
	}

	public Owner getOwner(){
		return owner;
	}

	public void setIsDelete(boolean isDelete){
		this.isDelete = isDelete;
	}

	public boolean isIsDelete(){
		return isDelete;
	}

	public void setCommentCurrentPage(int commentCurrentPage){
		this.commentCurrentPage = commentCurrentPage;
	}

	public int getCommentCurrentPage(){
		return commentCurrentPage;
	}

	public void setPostId(int postId){
		this.postId = postId;
	}

	public int getPostId(){
		return postId;
	}

	public void setIsFlagged(boolean isFlagged){
		this.isFlagged = isFlagged;
	}

	public boolean isIsFlagged(){
		return isFlagged;
	}

	public void setCommentCount(int commentCount){
		this.commentCount = commentCount;
	}

	public int getCommentCount(){
		return commentCount;
	}

	public void setIsSave(boolean isSave){
		this.isSave = isSave;
	}

	public boolean isIsSave(){
		return isSave;
	}

	public void setPostImage(String postImage){
		this.postImage = postImage;
	}

	public String getPostImage(){
		return postImage;
	}

	public void setIndustries(List<IndustriesItem> industries){
		this.industries = industries;
	}

	public List<IndustriesItem> getIndustries(){
		return industries;
	}

	public void setPostDate(String postDate){
		this.postDate = postDate;
	}

	public String getPostDate(){
		return postDate;
	}

	public void setLocations(List<LocationsItem> locations){
		this.locations = locations;
	}

	public List<LocationsItem> getLocations(){
		return locations;
	}

	public void setCommentTotalPageCount(int commentTotalPageCount){
		this.commentTotalPageCount = commentTotalPageCount;
	}

	public int getCommentTotalPageCount(){
		return commentTotalPageCount;
	}

	public void setComments(List<CommentsItem> comments){
		this.comments = comments;
	}

	public List<CommentsItem> getComments(){
		return comments;
	}

	public void setAbusivePost(List<AbusivePostItem> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<AbusivePostItem> getAbusivePost(){
		return abusivePost;
	}

	/**
	 * Declared after the accessors but mapped the same way; Gson finds fields by name and
	 * annotation, not by their position in the class.
	 */
	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	public void setViewedUsers(List<ViewedUsersItem> viewedUsers){
		this.viewedUsers = viewedUsers;
	}

	public List<ViewedUsersItem> getViewedUsers(){
		return viewedUsers;
	}

	/**
	 * Wraps every value in single quotes, even numbers and booleans, so likeCount 3 prints as
	 * likeCount = '3' and a missing owner as owner = 'null'; lists and nested objects print
	 * through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
			",isLike = '" + isLike + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",isKeyAlike = '" + isKeyAlike + '\'' + 
			",likeCount = '" + likeCount + '\'' + 
			",interestedUsers = '" + interestedUsers + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",isAdminPost = '" + isAdminPost + '\'' + 
			",isFulfillment = '" + isFulfillment + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",isInterested = '" + isInterested + '\'' + 
			",shareCount = '" + shareCount + '\'' + 
			",openToworkRemotly = '" + openToworkRemotly + '\'' + 
			",likedUsers = '" + likedUsers + '\'' + 
			",abusivePostCount = '" + abusivePostCount + '\'' + 
			",savedUsers = '" + savedUsers + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",createPostDate = '" + createPostDate + '\'' + 
			",summary = '" + summary + '\'' + 
			",owner = '" + owner + '\'' + 
			",isDelete = '" + isDelete + '\'' + 
			",commentCurrentPage = '" + commentCurrentPage + '\'' + 
			",postId = '" + postId + '\'' + 
			",isFlagged = '" + isFlagged + '\'' + 
			",commentCount = '" + commentCount + '\'' + 
			",isSave = '" + isSave + '\'' + 
			",postImage = '" + postImage + '\'' + 
			",industries = '" + industries + '\'' + 
			",postDate = '" + postDate + '\'' + 
			",locations = '" + locations + '\'' + 
			",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
			",comments = '" + comments + '\'' + 
			",abusivePost = '" + abusivePost + '\'' + 
			",viewedUsers = '" + viewedUsers + '\'' + 
			"}";
		}
}
