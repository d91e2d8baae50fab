/*
 * Carries the detail of one post as Gson reads it: scalar flags, counts and text, nested objects
 * (owner, company, category, premium data) and lists of locations, media, attributes and users.
 * Each field is bound to its key by @SerializedName and exposed through setters and getters that
 * store and return the value as is, with no validation, copying or derived values. It is reached
 * as item1 of MarketPlaceNewPostDetails. Its owner and premiumDetails fields use the Owner and
 * PremiumDetails classes of the same package. Keys absent from the JSON leave booleans false,
 * numbers 0 and references null, so callers must null-check every object and list before use.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a whole instance succeeds only if every non-null nested object and list
 * element is itself serializable. Writing an instance whose company, media or owner value is not
 * serializable throws NotSerializableException at that point. With no serialVersionUID declared,
 * any field change also breaks reading older serialized copies.
 */
public class Item1 implements Serializable {

	/**
	 * isAdsPost uses isAdsPost/setAdsPost accessors, unlike the isIsX pattern of the other flags.
	 * Gson reads the field, so only the annotation string decides the key.
	 */
	@SerializedName("isAdsPost")
	private boolean isAdsPost;

	@SerializedName("adsPostId")
	private int adsPostId;

	@SerializedName("mutualFriends")
	private MutualFriends mutualFriends;

	/**
	 * keywords is kept exactly as delivered: an empty JSON array gives an empty list and a missing
	 * key gives null, so both cases must be handled.
	 */
	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("postUrl")
	private String postUrl;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Lists typed List<Object> give Gson no element type, so each JSON object in them becomes a
	 * LinkedTreeMap and each number a Double. For example, an element {"id":5} reads back as a map
	 * whose "id" value is 5.0. The same holds for likedUsers, savedUsers and industries.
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

	/**
	 * postDate, createPostDate and startDateTime stay as raw strings. No date parsing or time zone
	 * handling happens here, so any format in the response passes through untouched.
	 */
	@SerializedName("postDate")
	private String postDate;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	@SerializedName("shareCount")
	private int shareCount;

	/**
	 * The key is spelled openToworkRemotly. Changing that spelling in the annotation would stop
	 * Gson from matching the JSON key.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * gpa is a double, so both whole and fractional JSON numbers load. A missing key reads as 0.0,
	 * which cannot be told apart from a real zero.
	 */
	@SerializedName("gpa")
	private double gpa;

	/**
	 * id is a string while postId and adsPostId are ints. They are stored independently, and
	 * nothing here checks that they correspond.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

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

	/**
	 * status is a bare int with no constants or range check in this class, so any integer from the
	 * response is accepted.
	 */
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
	 * jobLocations and locations share the element type JobLocationsItem but come from separate
	 * keys and are filled independently, so one can be null while the other has entries.
	 */
	@SerializedName("jobLocations")
	private List<JobLocationsItem> jobLocations;

	@SerializedName("media")
	private List<Media> media;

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

	/**
	 * owner maps to the Owner class of this package, whose fields hold per-user keys such as name,
	 * profilePicUrl and isRockstarProfile.
	 */
	@SerializedName("owner")
	private Owner owner;

	@SerializedName("premiumPostType")
	private PremiumPostType premiumPostType;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * commentCurrentPage and commentTotalPageCount are both 0 when their keys are absent, so such
	 * a response looks like page 0 of 0 pages. Nothing here keeps the current page within the
	 * total.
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

	/**
	 * Gson creates one element per entry of the "viewedUsers" array and fills each by the same key
	 * rules, leaving the list null when the key is missing.
	 */
	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	@SerializedName("locations")
	private List<JobLocationsItem> locations;

	@SerializedName("category")
	private Category category;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	public boolean isAdsPost() {
		return isAdsPost;
	}

	public void setAdsPost(boolean adsPost) {
		isAdsPost = adsPost;
	}

	public int getAdsPostId() {
		return adsPostId;
	}

	public void setAdsPostId(int adsPostId) {
		this.adsPostId = adsPostId;
	}

	public MutualFriends getMutualFriends() {
		return mutualFriends;
	}

	public void setMutualFriends(MutualFriends mutualFriends) {
		this.mutualFriends = mutualFriends;
	}

	/**
	 * Getters return the stored reference itself, so changing a returned list such as the one from
	 * getKeywords() alters this object's data.
	 */
	public List<String> getKeywords() {
		return keywords;
	}

	/**
	 * Setters keep the caller's list rather than a copy, so later changes to that list show
	 * through this object.
	 */
	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}

	public void setPostUrl(String postUrl){
		this.postUrl = postUrl;
	}

	public String getPostUrl(){
		return postUrl;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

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

	public List<Media> getMedia() {
		return media;
	}

	public void setMedia(List<Media> media) {
		this.media = media;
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
}
