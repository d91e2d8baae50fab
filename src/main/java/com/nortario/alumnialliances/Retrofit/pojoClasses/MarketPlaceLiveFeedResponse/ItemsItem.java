/*
 * Carries one marketplace live-feed entry as Gson builds it from JSON. Each private field is bound
 * to a JSON key by its @SerializedName string, and Gson sets the fields by reflection, not through
 * the setters. Nested objects and arrays turn into Owner, PremiumDetails, ViewedUsersItem and the
 * other classes named by the field types, so one parse fills the whole tree. A key absent from the
 * JSON leaves the Java default: false, 0, 0.0 or null. The accessors only read and write fields,
 * with no checks, copies or derived values.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

	/**
	 * The annotation string, not the Java field name, is the key Gson matches. Renaming a field
	 * leaves parsing unchanged, but editing the string changes which JSON key fills it, and Gson
	 * silently ignores a JSON key that no field matches.
	 */
	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * A boolean key that is missing or JSON null leaves the field false, so a false here cannot be
	 * told apart from an absent value.
	 */
	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * Counts are int, and Gson accepts a JSON number only if it is a whole value in int range. So
	 * 12 or 12.0 become 12, while 12.5 or 3000000000 make the whole response fail to parse.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Object-typed list elements have no target class, so Gson builds generic values: JSON objects
	 * become maps, arrays become lists, numbers become Double (7 reads as 7.0), and strings and
	 * booleans stay as they are.
	 */
	@SerializedName("interestedUsers")
	private List<Object> interestedUsers;

	@SerializedName("type")
	private String type;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	@SerializedName("shareCount")
	private int shareCount;

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * Stored as double, so a whole JSON number such as 3 arrives as 3.0; a missing key leaves 0.0,
	 * the same as a real zero.
	 */
	@SerializedName("gpa")
	private double gpa;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * This field and the other date-like fields, startDateTime and postDate, stay raw strings;
	 * nothing in this class parses or checks their format.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("commentCount")
	private int commentCount;

	@SerializedName("postImage")
	private String postImage;

	@SerializedName("status")
	private int status;

	@SerializedName("profileUrl")
	private String profileUrl;

	/**
	 * Nested objects map to their own classes. A missing or null key leaves the reference null, so
	 * callers must check it before calling getFromYear() or similar getters.
	 */
	@SerializedName("premiumDetails")
	private PremiumDetails premiumDetails;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	@SerializedName("jobLocations")
	private List<JobLocationsItem> jobLocations;

	@SerializedName("premiumCoverPhoto")
	private PremiumCoverPhoto premiumCoverPhoto;

	@SerializedName("title")
	private String title;

	@SerializedName("isFulfillment")
	private boolean isFulfillment;

	@SerializedName("likedUsers")
	private List<Object> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	@SerializedName("company")
	private Company company;

	@SerializedName("isFriend")
	private boolean isFriend;

	@SerializedName("isStarMarked")
	private boolean isStarMarked;

	@SerializedName("summary")
	private String summary;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("premiumPostType")
	private PremiumPostType premiumPostType;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * Stored apart from commentTotalPageCount; no code here keeps the current page within the
	 * total or relates either value to commentCount.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	/**
	 * Typed lists hold elements of the declared class; an absent key leaves the list null, not
	 * empty.
	 */
	@SerializedName("feedAttributes")
	private List<FeedAttributesItem> feedAttributes;

	@SerializedName("isSave")
	private boolean isSave;

	@SerializedName("startPostRightAway")
	private boolean startPostRightAway;

	@SerializedName("startDateTime")
	private String startDateTime;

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

	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("media")
	private List<MediaItem> media;

	/**
	 * Setters assign the given value or reference as is, with no null check or validation, and
	 * Gson does not call them during parsing.
	 */
	public void setPostUrl(String postUrl){
		this.postUrl = postUrl;
	}

	public String getPostUrl(){
		return postUrl;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	/**
	 * Boolean accessors put "is" before field names that already begin with it, so callers read
	 * isDraft through isIsDraft(). The two booleans without that prefix are read with
	 * isOpenToworkRemotly() and isStartPostRightAway().
	 */
	public boolean isIsDraft(){
		return isDraft;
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
	 * Returns the stored list itself, not a copy, so a caller's changes to it are seen by everyone
	 * else holding this ItemsItem.
	 */
	public List<Object> getInterestedUsers(){
		return interestedUsers;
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

	public void setGpa(double gpa){
		this.gpa = gpa;
	}

	public double getGpa(){
		return gpa;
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

	public void setPostImage(String postImage){
		this.postImage = postImage;
	}

	public String getPostImage(){
		return postImage;
	}

	/**
	 * Passed through as a raw int; this class attaches no meaning to particular status values.
	 */
	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setProfileUrl(String profileUrl){
		this.profileUrl = profileUrl;
	}

	public String getProfileUrl(){
		return profileUrl;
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

	public void setIsKeyAlike(boolean isKeyAlike){
		this.isKeyAlike = isKeyAlike;
	}

	public boolean isIsKeyAlike(){
		return isKeyAlike;
	}

	public void setJobLocations(List<JobLocationsItem> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<JobLocationsItem> getJobLocations(){
		return jobLocations;
	}

	public void setPremiumCoverPhoto(PremiumCoverPhoto premiumCoverPhoto){
		this.premiumCoverPhoto = premiumCoverPhoto;
	}

	public PremiumCoverPhoto getPremiumCoverPhoto(){
		return premiumCoverPhoto;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setIsFulfillment(boolean isFulfillment){
		this.isFulfillment = isFulfillment;
	}

	public boolean isIsFulfillment(){
		return isFulfillment;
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

	public void setCompany(Company company){
		this.company = company;
	}

	public Company getCompany(){
		return company;
	}

	public void setIsFriend(boolean isFriend){
		this.isFriend = isFriend;
	}

	public boolean isIsFriend(){
		return isFriend;
	}

	public void setIsStarMarked(boolean isStarMarked){
		this.isStarMarked = isStarMarked;
	}

	public boolean isIsStarMarked(){
		return isStarMarked;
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

	public void setPremiumPostType(PremiumPostType premiumPostType){
		this.premiumPostType = premiumPostType;
	}

	public PremiumPostType getPremiumPostType(){
		return premiumPostType;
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

	public void setFeedAttributes(List<FeedAttributesItem> feedAttributes){
		this.feedAttributes = feedAttributes;
	}

	public List<FeedAttributesItem> getFeedAttributes(){
		return feedAttributes;
	}

	public void setIsSave(boolean isSave){
		this.isSave = isSave;
	}

	public boolean isIsSave(){
		return isSave;
	}

	public void setStartPostRightAway(boolean startPostRightAway){
		this.startPostRightAway = startPostRightAway;
	}

	public boolean isStartPostRightAway(){
		return startPostRightAway;
	}

	public void setStartDateTime(String startDateTime){
		this.startDateTime = startDateTime;
	}

	public String getStartDateTime(){
		return startDateTime;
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

	public void setKeywords(List<String> keywords){
		this.keywords = keywords;
	}

	public List<String> getKeywords(){
		return keywords;
	}

	/**
	 * The list passed in is kept, not copied, so later changes the caller makes to it show through
	 * getMedia().
	 */
	public void setMedia(List<MediaItem> media){
		this.media = media;
	}

	public List<MediaItem> getMedia(){
		return media;
	}
}
