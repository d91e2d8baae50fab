/*
 * Models one record of a JSON payload as Gson builds it: each private field is bound to its key by
 * @SerializedName, scalar values come straight across, and nested objects and arrays become Owner,
 * PremiumDetails, Category and the item classes of this package. Gson fills the fields directly,
 * so the getter and setter pairs serve app code, and they store and return values with no checks
 * or copies. toString walks the whole tree by calling each nested object's and list element's own
 * toString. Serializable lets a whole ItemsItem, nested values included, go through Java
 * serialization, which needs every non-null nested value to be serializable too.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsItem implements Serializable {

	/**
	 * Any key absent from the JSON leaves its field at the Java default: null for Strings, lists
	 * and nested objects, 0 for ints and false for booleans.
	 */
	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * With no import, this resolves to PremiumDetails in this same package, not the one under
	 * MarketPlacePendingFeedPojo; the two share JSON keys, but only this one is Serializable,
	 * which ItemsItem serialization needs.
	 */
	@SerializedName("premiumDetails")
	private PremiumDetails premiumDetails;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Stored as sent and never computed from likedUsers, so count and list size can differ;
	 * likeCount 5 with an empty likedUsers list is kept as is.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * A JSON array becomes an ArrayList of InterestedUsersItem; an absent key leaves null rather
	 * than an empty list, so callers must null-check before iterating.
	 */
	@SerializedName("interestedUsers")
	private List<InterestedUsersItem> interestedUsers;

	@SerializedName("media")
	private List<MediaItem> media;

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

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	/**
	 * Like likeCount and commentCount, a plain number from the server; nothing here increments it
	 * when a share happens locally.
	 */
	@SerializedName("shareCount")
	private int shareCount;

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * Declared as List<Object>, so Gson chooses element types itself: JSON objects become maps,
	 * numbers become Double and strings String, and casting an element to a model class throws
	 * ClassCastException.
	 */
	@SerializedName("likedUsers")
	private List<Object> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * createPostDate and postDate are both kept as unparsed strings; comparing or formatting them
	 * is left to the reader.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("summary")
	private String summary;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * Comment paging values stored as sent; nothing here checks that commentCurrentPage stays
	 * within commentTotalPageCount, so 3 of 2 is accepted.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	@SerializedName("postId")
	private int postId;

	@SerializedName("feedAttributes")
	private List<FeedAttributesItem> feedAttributes;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("commentCount")
	private int commentCount;

	@SerializedName("isSave")
	private boolean isSave;

	@SerializedName("postImage")
	private String postImage;

	/**
	 * industries and locations get the same untyped List<Object> handling as likedUsers and
	 * savedUsers.
	 */
	@SerializedName("industries")
	private List<Object> industries;

	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<Object> locations;

	@SerializedName("category")
	private Category category;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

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

	public void setPremiumDetails(PremiumDetails premiumDetails){
		this.premiumDetails = premiumDetails;
	}

	public PremiumDetails getPremiumDetails(){
		return premiumDetails;
	}

	public void setIsLike(boolean isLike){
		this.isLike = isLike;
	}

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

	/**
	 * The setter keeps the caller's list itself, not a copy, so later edits to that list show
	 * through getInterestedUsers and in toString.
	 */
	public void setInterestedUsers(List<InterestedUsersItem> interestedUsers){
		this.interestedUsers = interestedUsers;
	}

	public List<InterestedUsersItem> getInterestedUsers(){
		return interestedUsers;
	}

	public void setMedia(List<MediaItem> media){
		this.media = media;
	}

	public List<MediaItem> getMedia(){
		return media;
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

	public void setDeepLinkUrl(String deepLinkUrl){
		this.deepLinkUrl = deepLinkUrl;
	}

	public String getDeepLinkUrl(){
		return deepLinkUrl;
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

	public void setLikedUsers(List<Object> likedUsers){
		this.likedUsers = likedUsers;
	}

	public List<Object> getLikedUsers(){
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

	public void setFeedAttributes(List<FeedAttributesItem> feedAttributes){
		this.feedAttributes = feedAttributes;
	}

	public List<FeedAttributesItem> getFeedAttributes(){
		return feedAttributes;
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

	public void setIndustries(List<Object> industries){
		this.industries = industries;
	}

	public List<Object> getIndustries(){
		return industries;
	}

	public void setViewedUsers(List<ViewedUsersItem> viewedUsers){
		this.viewedUsers = viewedUsers;
	}

	public List<ViewedUsersItem> getViewedUsers(){
		return viewedUsers;
	}

	public void setPostDate(String postDate){
		this.postDate = postDate;
	}

	public String getPostDate(){
		return postDate;
	}

	public void setLocations(List<Object> locations){
		this.locations = locations;
	}

	public List<Object> getLocations(){
		return locations;
	}

	public void setCategory(Category category){
		this.category = category;
	}

	public Category getCategory(){
		return category;
	}

	public void setCommentTotalPageCount(int commentTotalPageCount){
		this.commentTotalPageCount = commentTotalPageCount;
	}

	public int getCommentTotalPageCount(){
		return commentTotalPageCount;
	}

	/**
	 * Appends every field, nested object and list through its own toString, so one call prints
	 * every user in interestedUsers and viewedUsers; a null premiumDetails prints as
	 * premiumDetails = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
			",premiumDetails = '" + premiumDetails + '\'' + 
			",isLike = '" + isLike + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",isKeyAlike = '" + isKeyAlike + '\'' + 
			",likeCount = '" + likeCount + '\'' + 
			",interestedUsers = '" + interestedUsers + '\'' + 
			",media = '" + media + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",isAdminPost = '" + isAdminPost + '\'' + 
			",isFulfillment = '" + isFulfillment + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",isInterested = '" + isInterested + '\'' + 
			",deepLinkUrl = '" + deepLinkUrl + '\'' + 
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
			",feedAttributes = '" + feedAttributes + '\'' + 
			",isFlagged = '" + isFlagged + '\'' + 
			",commentCount = '" + commentCount + '\'' + 
			",isSave = '" + isSave + '\'' + 
			",postImage = '" + postImage + '\'' + 
			",industries = '" + industries + '\'' + 
			",viewedUsers = '" + viewedUsers + '\'' + 
			",postDate = '" + postDate + '\'' + 
			",locations = '" + locations + '\'' + 
			",category = '" + category + '\'' + 
			",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
			"}";
		}
}
