/*
 * Holds one item of a JSON list as Gson builds it. Scalar keys land in primitive and String
 * fields. Nested objects and arrays are built recursively into typed classes of this package, such
 * as Owner, MediaItem and JobLocationsItem. Keys the response omits or sends as null leave
 * primitives at false, 0 or 0.0 and leave references null, including every list, so callers must
 * null-check before iterating. The setters store whatever reference they receive, so later changes
 * to a passed-in list show through the getter. Unlike ViewedUsersItem, this class does not
 * implement Serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem{

	@SerializedName("postUrl")
	private String postUrl;

	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * Counts such as likeCount are read as ints. A quoted "7" is accepted and read as 7, but 2.5
	 * or a value past 2147483647 makes Gson reject the whole response.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * The element type is Object, so Gson fills this list with its generic forms. A JSON object
	 * becomes a map and a number becomes a Double, so an element of 3 reads back as 3.0 and
	 * callers must cast.
	 */
	@SerializedName("interestedUsers")
	private List<Object> interestedUsers;

	@SerializedName("commentCount")
	private int commentCount;

	/**
	 * type stays a raw string; nothing here restricts it to a set of values.
	 */
	@SerializedName("type")
	private String type;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	/**
	 * Gson builds nested objects such as company from their own annotated classes; a null or
	 * absent key leaves this field null.
	 */
	@SerializedName("company")
	private Company company;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("locations")
	private List<Object> locations;

	@SerializedName("isInterested")
	private boolean isInterested;

	/**
	 * The key here is deepLinkUrl with a capital L, unlike the deeplinkUrl key in the user
	 * records. Gson keys are case-sensitive, so each annotation must match its response exactly.
	 */
	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	@SerializedName("shareCount")
	private int shareCount;

	/**
	 * If the annotation string is changed, Gson stops filling this field and it reads false.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * gpa reads 0.0 both when the key is absent and when the response sends 0, so callers see the
	 * two cases as the same.
	 */
	@SerializedName("gpa")
	private double gpa;

	@SerializedName("category")
	private Category category;

	/**
	 * commentTotalPageCount and commentCurrentPage are separate ints, and nothing ties them
	 * together. If both keys are absent, each reads 0.
	 */
	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	/**
	 * The item carries two identifiers, id as a string and postId as an int, and Gson fills them
	 * independently.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("postId")
	private int postId;

	/**
	 * keywords is the only list typed as List<String>. A number in the array is kept as its text,
	 * so 5 becomes "5".
	 */
	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	@SerializedName("postImage")
	private String postImage;

	/**
	 * status is a plain int with no named constants here, so callers compare raw numbers.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("premiumDetails")
	private PremiumDetails premiumDetails;

	/**
	 * Boolean keys must be JSON true or false, or a string that Gson parses as a boolean. A number
	 * such as 1 makes the parse fail.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	@SerializedName("jobLocations")
	private List<JobLocationsItem> jobLocations;

	@SerializedName("media")
	private List<MediaItem> media;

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

	@SerializedName("isFriend")
	private boolean isFriend;

	@SerializedName("isStarMarked")
	private boolean isStarMarked;

	@SerializedName("summary")
	private String summary;

	@SerializedName("industries")
	private List<Object> industries;

	/**
	 * owner maps to the Owner class of this package, whose user fields Gson fills the same way.
	 */
	@SerializedName("owner")
	private Owner owner;

	@SerializedName("premiumPostType")
	private PremiumPostType premiumPostType;

	@SerializedName("isDelete")
	private boolean isDelete;

	@SerializedName("feedAttributes")
	private List<FeedAttributesItem> feedAttributes;

	@SerializedName("isSave")
	private boolean isSave;

	@SerializedName("startPostRightAway")
	private boolean startPostRightAway;

	/**
	 * startDateTime, postDate and createPostDate are kept as unparsed strings; nothing here checks
	 * their format.
	 */
	@SerializedName("startDateTime")
	private String startDateTime;

	/**
	 * Setters assign the given reference directly. Passing null clears a field, and a list passed
	 * in stays shared with the caller.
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
	 * Boolean getters are named "is" plus the field name. Gson ignores them and reads fields
	 * directly, so renaming a getter leaves the JSON mapping unchanged.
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

	public void setMedia(List<MediaItem> media){
		this.media = media;
	}

	public List<MediaItem> getMedia(){
		return media;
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

	/**
	 * The returned list is the stored one, not a copy, so adding to it changes this item's
	 * contents.
	 */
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
}
