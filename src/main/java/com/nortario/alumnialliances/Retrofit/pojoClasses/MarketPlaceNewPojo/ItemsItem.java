/*
 * Holds one item returned by the API as Gson maps it: each @SerializedName string picks the JSON
 * key for its field, scalars land in primitives or Strings, and nested objects and arrays become
 * Owner, PremiumDetails, List<InterestedUsersItem> and the other nested types. Every accessor
 * reads or writes exactly one field, and setters keep the reference they are given, so a list
 * returned by a getter is the same instance the object holds. Because the class is Serializable,
 * Java serialization also writes every non-null nested object and list element, so each of those
 * types must be Serializable too.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsItem implements Serializable {

	/**
	 * deeplinkUrl and deepLinkUrl are two fields on two JSON keys that differ only in case. Gson
	 * matches keys exactly, so each getter returns only what arrived under its own spelling, and
	 * the other stays null.
	 */
	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	/**
	 * postId is an int while id is a String; a missing postId reads as 0, so 0 cannot be told
	 * apart from an absent key.
	 */
	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	@SerializedName("isStarMarked")
	private boolean isStarMarked;

	/**
	 * Unlike the other booleans, this field's accessors drop the doubled prefix and are named
	 * isAdsPost and setAdsPost; Gson binds only the field, so either accessor naming parses the
	 * same.
	 */
	@SerializedName("isAdsPost")
	private boolean isAdsPost;

	public boolean isAdsPost() {
		return isAdsPost;
	}

	/**
	 * The parameter name differs from the field, which is why this assignment works without a this
	 * qualifier; naming the parameter isAdsPost would make the line assign the parameter to
	 * itself.
	 */
	public void setAdsPost(boolean adsPost) {
		isAdsPost = adsPost;
	}

	/**
	 * Field declarations may sit between methods; Gson binds by field and not by position, so
	 * postUrl here and isInterested further down parse like every other field.
	 */
	@SerializedName("postUrl")
	private String postUrl;

	public void setPostUrl(String postUrl){
		this.postUrl = postUrl;
	}

	public String getPostUrl(){
		return postUrl;
	}

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Gson fills this list with InterestedUsersItem elements, but when the key is missing the
	 * field is null rather than empty, so code that iterates it must check for null first.
	 */
	@SerializedName("interestedUsers")
	private List<InterestedUsersItem> interestedUsers;

	@SerializedName("type")
	private String type;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	public boolean isIsDraft(){
		return isDraft;
	}

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	/**
	 * setIsLike and setLikeCount are independent, so toggling isLike through its setter leaves
	 * likeCount unchanged until it is set as well.
	 */
	public int getLikeCount(){
		return likeCount;
	}

	public void setInterestedUsers(List<InterestedUsersItem> interestedUsers){
		this.interestedUsers = interestedUsers;
	}

	public List<InterestedUsersItem> getInterestedUsers(){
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

	/**
	 * Declared after its accessors; Java lets instance methods use a field declared later in the
	 * class, and Gson reads it the same way as any other field.
	 */
	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("shareCount")
	private int shareCount;

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * gpa is a double, so a fractional JSON number is kept, while int fields such as likeCount or
	 * status accept only whole numbers and make Gson fail on a value like 2.5.
	 */
	@SerializedName("gpa")
	private double gpa;

	/**
	 * createPostDate, postDate and startDateTime stay raw strings; no date parsing happens here,
	 * so their format and time zone are whatever the server sent.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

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

	@SerializedName("premiumDetails")
	private PremiumDetails premiumDetails;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * jobLocations and locations share the element type JobLocationsItem but come from different
	 * keys, so each one is null unless its own key is present.
	 */
	@SerializedName("jobLocations")
	private List<JobLocationsItem> jobLocations;

	@SerializedName("premiumCoverPhoto")
	private PremiumCoverPhoto premiumCoverPhoto;

	@SerializedName("title")
	private String title;

	@SerializedName("isFulfillment")
	private boolean isFulfillment;

	/**
	 * likedUsers, savedUsers and industries are List<Object>, so Gson fills them with its generic
	 * types: JSON objects become maps, numbers become Double and strings become String. Casting an
	 * element to a model class fails at runtime.
	 */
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

	@SerializedName("summary")
	private String summary;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("premiumPostType")
	private PremiumPostType premiumPostType;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * commentCurrentPage and commentTotalPageCount are stored exactly as received; nothing here
	 * keeps the current page within the total or moves it forward.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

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
	private List<JobLocationsItem> locations;

	@SerializedName("category")
	private Category category;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	/**
	 * media is null, not an empty list, when the key is missing, just like every other list field
	 * in this class.
	 */
	@SerializedName("media")
	private List<MediaItem> media;

	@SerializedName("mutualFriends")
	private MutualFriends mutualFriends;

	/**
	 * mutualFriendsCount is its own key and is not derived from mutualFriends, so the two can
	 * disagree when only one of them is changed through its setter.
	 */
	@SerializedName("mutualFriendsCount")
	private int mutualFriendsCount;

	/**
	 * status and statusId are separate int keys, and setting one never touches the other.
	 */
	@SerializedName("statusId")
	private int statusId;

	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("notificationId")
	private int notificationId;

	@SerializedName("profileImageUrl")
	private String profileImageUrl;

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

	public void setLocations(List<JobLocationsItem> locations){
		this.locations = locations;
	}

	public List<JobLocationsItem> getLocations(){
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

	public void setMedia(List<MediaItem> media){
		this.media = media;
	}

	public List<MediaItem> getMedia(){
		return media;
	}

	public void setMutualFriends(MutualFriends mutualFriends){
		this.mutualFriends = mutualFriends;
	}

	public MutualFriends getMutualFriends(){
		return mutualFriends;
	}

	public void setMutualFriendsCount(int mutualFriendsCount){
		this.mutualFriendsCount = mutualFriendsCount;
	}

	public int getMutualFriendsCount(){
		return mutualFriendsCount;
	}

	public void setStatusId(int statusId){
		this.statusId = statusId;
	}

	public int getStatusId(){
		return statusId;
	}

	public void setFriendshipStatus(String friendshipStatus){
		this.friendshipStatus = friendshipStatus;
	}

	public String getFriendshipStatus(){
		return friendshipStatus;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	/**
	 * This setter writes only the field with the lowercase l; setDeepLinkUrl writes the other one,
	 * so updating one link leaves the other as it was.
	 */
	public void setDeeplinkUrl(String deeplinkUrl){
		this.deeplinkUrl = deeplinkUrl;
	}

	public String getDeeplinkUrl(){
		return deeplinkUrl;
	}

	public void setNotificationId(int notificationId){
		this.notificationId = notificationId;
	}

	public int getNotificationId(){
		return notificationId;
	}

	public void setProfileImageUrl(String profileImageUrl){
		this.profileImageUrl = profileImageUrl;
	}

	public String getProfileImageUrl(){
		return profileImageUrl;
	}

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	/**
	 * placeHolder1 and placeHolder2 carry the keys of the same names, and nothing else in this
	 * class reads or sets them.
	 */
	public void setPlaceHolder2(String placeHolder2){
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}
}
