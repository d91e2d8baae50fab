/*
 * Holds one search result item as Gson maps it from JSON, with one field per key and nested types
 * for the owner, liked users, media, locations and other sub-objects. Gson fills the fields
 * directly by reflection through the @SerializedName keys, so the getters and setters serve only
 * the app code that reads or edits an item afterwards. No method checks or derives anything.
 * Absent keys leave lists, strings and nested objects null, and leave booleans false and ints 0,
 * so callers must null-check before iterating or dereferencing. toString concatenates the stored
 * values for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;

import java.util.List;

public class ItemsItem {

	private String deepLinkUrl;

	/**
	 * Reuses the Comment type from the newsfeed package, so a change to that class changes how
	 * comments inside search items parse as well.
	 */
	@SerializedName("comments")
	private List<Comment> comments;

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	@SerializedName("keywords")
	private List<String> keywords;

	/**
	 * Like every primitive flag here, an absent key leaves false, so a missing value cannot be
	 * told apart from an explicit false.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Gson reads this into an int, so a fractional value such as 3.5 or one beyond the int range
	 * fails the parse of the whole response rather than this field alone; an absent key gives 0.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Declared as List<Object>, so Gson builds untyped elements: JSON objects become maps, numbers
	 * become Double and strings stay String; casting an element to a model class throws
	 * ClassCastException.
	 */
	@SerializedName("interestedUsers")
	private List<Object> interestedUsers;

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

	@SerializedName("shareCount")
	private int shareCount;

	/**
	 * The annotation key governs the mapping and must match the server's spelling exactly;
	 * renaming the Java field is harmless, but editing the string breaks the mapping silently and
	 * leaves the field false.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	@SerializedName("likedUsers")
	private List<LikedUsersItem> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	/**
	 * Contact and company are nested objects that stay null when the key is absent or the JSON
	 * value is null.
	 */
	@SerializedName("contact")
	private Contact contact;

	@SerializedName("company")
	private Company company;

	/**
	 * Two separate identifiers are kept: this String id and the int postId further down, each
	 * filled from its own key.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Dates stay as the raw strings the server sent; nothing here parses them, so their format is
	 * whatever the response carries.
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
	 * Together with commentTotalPageCount, this keeps the comment page numbers exactly as
	 * received; nothing here enforces current <= total or a starting page of 0 or 1.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	@SerializedName("postId")
	private int postId;

	/**
	 * A typed list of attribute items; like every list field, it is null rather than empty when
	 * the key is missing.
	 */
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

	@SerializedName("industries")
	private List<IndustriesItem> industries;

	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	@SerializedName("abusivePost")
	private List<Object> abusivePost;

	/**
	 * Always null after parsing unless the response carries a key named exactly deepLinkUrl; app
	 * code can set it afterward.
	 */
	public String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	public void setDeepLinkUrl(String deepLinkUrl) {
		this.deepLinkUrl = deepLinkUrl;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * this item; it may also be null.
	 */
	public List<Comment> getComments() {
		return comments;
	}

	/**
	 * Stores the caller's list reference as-is; later changes the caller makes to that list show
	 * through here.
	 */
	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}
	public void setProfileUrl(String profileUrl) {
		this.profileUrl = profileUrl;
	}

	public String getProfileUrl() {
		return profileUrl;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}

	public String getPostUrl() {
		return postUrl;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public void setIsLike(boolean isLike) {
		this.isLike = isLike;
	}

	/**
	 * The isIs prefix comes from applying the boolean getter convention to a field already named
	 * isLike; Gson never calls accessors, so these names have no effect on parsing.
	 */
	public boolean isIsLike() {
		return isLike;
	}

	public void setIsDraft(boolean isDraft) {
		this.isDraft = isDraft;
	}

	public boolean isIsDraft() {
		return isDraft;
	}

	public void setIsKeyAlike(boolean isKeyAlike) {
		this.isKeyAlike = isKeyAlike;
	}

	public boolean isIsKeyAlike() {
		return isKeyAlike;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setInterestedUsers(List<Object> interestedUsers) {
		this.interestedUsers = interestedUsers;
	}

	public List<Object> getInterestedUsers() {
		return interestedUsers;
	}

	public void setMedia(List<MediaItem> media) {
		this.media = media;
	}

	public List<MediaItem> getMedia() {
		return media;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isIsActive() {
		return isActive;
	}

	public void setIsAdminPost(boolean isAdminPost) {
		this.isAdminPost = isAdminPost;
	}

	public boolean isIsAdminPost() {
		return isAdminPost;
	}

	public void setIsFulfillment(boolean isFulfillment) {
		this.isFulfillment = isFulfillment;
	}

	public boolean isIsFulfillment() {
		return isFulfillment;
	}

	public void setIsFlaggedByMe(boolean isFlaggedByMe) {
		this.isFlaggedByMe = isFlaggedByMe;
	}

	public boolean isIsFlaggedByMe() {
		return isFlaggedByMe;
	}

	public void setIsInterested(boolean isInterested) {
		this.isInterested = isInterested;
	}

	public boolean isIsInterested() {
		return isInterested;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public int getShareCount() {
		return shareCount;
	}

	public void setOpenToworkRemotly(boolean openToworkRemotly) {
		this.openToworkRemotly = openToworkRemotly;
	}

	/**
	 * A boolean getter with the standard single is prefix, because this field name does not
	 * already start with is.
	 */
	public boolean isOpenToworkRemotly() {
		return openToworkRemotly;
	}

	/**
	 * Accepts any list, including null; no copy is taken.
	 */
	public void setLikedUsers(List<LikedUsersItem> likedUsers) {
		this.likedUsers = likedUsers;
	}

	public List<LikedUsersItem> getLikedUsers() {
		return likedUsers;
	}

	public void setAbusivePostCount(int abusivePostCount) {
		this.abusivePostCount = abusivePostCount;
	}

	public int getAbusivePostCount() {
		return abusivePostCount;
	}

	public void setSavedUsers(List<Object> savedUsers) {
		this.savedUsers = savedUsers;
	}

	public List<Object> getSavedUsers() {
		return savedUsers;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public Contact getContact() {
		return contact;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public Company getCompany() {
		return company;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setSlugUrl(String slugUrl) {
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl() {
		return slugUrl;
	}

	public void setCreatePostDate(String createPostDate) {
		this.createPostDate = createPostDate;
	}

	public String getCreatePostDate() {
		return createPostDate;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary() {
		return summary;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
	}

	public Owner getOwner() {
		return owner;
	}

	public void setIsDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public boolean isIsDelete() {
		return isDelete;
	}

	public void setCommentCurrentPage(int commentCurrentPage) {
		this.commentCurrentPage = commentCurrentPage;
	}

	public int getCommentCurrentPage() {
		return commentCurrentPage;
	}

	/**
	 * A plain int setter; it sets only postId and has no effect on the String id.
	 */
	public void setPostId(int postId) {
		this.postId = postId;
	}

	public int getPostId() {
		return postId;
	}

	public void setFeedAttributes(List<FeedAttributesItem> feedAttributes) {
		this.feedAttributes = feedAttributes;
	}

	public List<FeedAttributesItem> getFeedAttributes() {
		return feedAttributes;
	}

	public void setIsFlagged(boolean isFlagged) {
		this.isFlagged = isFlagged;
	}

	public boolean isIsFlagged() {
		return isFlagged;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setIsSave(boolean isSave) {
		this.isSave = isSave;
	}

	public boolean isIsSave() {
		return isSave;
	}

	public void setPostImage(String postImage) {
		this.postImage = postImage;
	}

	public String getPostImage() {
		return postImage;
	}

	public void setIndustries(List<IndustriesItem> industries) {
		this.industries = industries;
	}

	public List<IndustriesItem> getIndustries() {
		return industries;
	}

	public void setViewedUsers(List<ViewedUsersItem> viewedUsers) {
		this.viewedUsers = viewedUsers;
	}

	public List<ViewedUsersItem> getViewedUsers() {
		return viewedUsers;
	}

	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}

	public String getPostDate() {
		return postDate;
	}

	public void setLocations(List<LocationsItem> locations) {
		this.locations = locations;
	}

	public List<LocationsItem> getLocations() {
		return locations;
	}

	/**
	 * Sets only the total page count; nothing links it to commentCurrentPage or commentCount.
	 */
	public void setCommentTotalPageCount(int commentTotalPageCount) {
		this.commentTotalPageCount = commentTotalPageCount;
	}

	public int getCommentTotalPageCount() {
		return commentTotalPageCount;
	}

	public void setAbusivePost(List<Object> abusivePost) {
		this.abusivePost = abusivePost;
	}

	public List<Object> getAbusivePost() {
		return abusivePost;
	}

	/**
	 * Builds a readable dump of 43 of the 44 fields, with comments last instead of in declaration
	 * order and with deepLinkUrl not part of the string. Every value is wrapped in single quotes,
	 * numbers and booleans included: likeCount 3 gives ",likeCount = '3'", and a null title gives
	 * ",title = 'null'". Lists print as [a, b] using their elements' own toString, and nested
	 * objects such as owner print through their own toString, so a large item produces a very long
	 * string.
	 */
	@Override
	public String toString() {
		return 
			"ItemsItem{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
			",keywords = '" + keywords + '\'' + 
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
			",shareCount = '" + shareCount + '\'' + 
			",openToworkRemotly = '" + openToworkRemotly + '\'' + 
			",likedUsers = '" + likedUsers + '\'' + 
			",abusivePostCount = '" + abusivePostCount + '\'' + 
			",savedUsers = '" + savedUsers + '\'' + 
			",contact = '" + contact + '\'' + 
			",company = '" + company + '\'' + 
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
			",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
			",abusivePost = '" + abusivePost + '\'' +
			",comments = '" + comments + '\'' +
			"}";
		}
}
