/*
 * Represents one post in a suggestion feed as Gson maps it from JSON. The nested Contact,
 * CrowdfundAmountDetails and JobDetails objects are parsed from sub-objects of the same item,
 * alongside lists of other item types. Gson writes the fields directly, so the accessors only
 * serve app code and need no call order. Counts such as likeCount and commentCount arrive next to
 * the lists they describe, but no code here keeps the two in step. Missing keys leave false, 0 or
 * null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;

import java.util.List;

public class ItemsItem{

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * jobLocations, interestedUsers, abusivePost and savedUsers are lists of Object, so Gson fills
	 * them with its generic maps, lists, strings and numbers rather than typed items.
	 */
	@SerializedName("jobLocations")
	private List<Object> jobLocations;

	/**
	 * Read exactly as sent. setLikeCount(3) leaves likedUsers untouched, so a list of two liked
	 * users can sit beside a count of three.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	@SerializedName("interestedUsers")
	private List<Object> interestedUsers;

	@SerializedName("abusivePost")
	private List<Object> abusivePost;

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

	/**
	 * isFlaggedByMe and isFlagged come from separate keys, and setting one never changes the
	 * other.
	 */
	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("shareCount")
	private int shareCount;

	/**
	 * The annotation value must match the incoming key letter for letter. With any other spelling,
	 * Gson finds no match and the flag stays at its default false.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	@SerializedName("likedUsers")
	private List<LikedUsersItem> likedUsers;

	/**
	 * Parsed from the nested "crowdfundAmountDetails" object. It stays null when the item has
	 * none, so callers must check it before reading amounts.
	 */
	@SerializedName("crowdfundAmountDetails")
	private CrowdfundAmountDetails crowdfundAmountDetails;

	/**
	 * A separate number from the abusivePost list, not derived from that list's size.
	 */
	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	/**
	 * Media, like the other item types here that have no import, comes from this same package.
	 */
	@SerializedName("media")
	private List<Media> media;

	@SerializedName("contact")
	private Contact contact;

	@SerializedName("company")
	private Company company;

	/**
	 * The post has both a string id and an int postId, read from two different keys, and nothing
	 * here ties one to the other.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("jobDetails")
	private JobDetails jobDetails;

	/**
	 * createPostDate and postDate are kept as raw strings. No date parsing happens here, so their
	 * format is whatever the JSON carries.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("summary")
	private String summary;

	@SerializedName("owner")
	private Owner owner;

	/**
	 * Each entry is parsed with the Comment class from the Newsfeed package rather than
	 * CommentsItem from this package, so that class decides which JSON keys a comment is read
	 * from.
	 */
	@SerializedName("comments")
	private List<Comment> comments;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * commentCurrentPage and commentTotalPageCount are stored as given, with no check that the
	 * current page stays within the total. A response with page 2 of 5 yields 2 and 5, and a
	 * response without either key yields 0 and 0.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	/**
	 * Taken as sent and not derived from comments.size(), so the two can differ.
	 */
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

	/**
	 * locations and jobLocations come from different keys with different element types:
	 * LocationsItem entries versus untyped objects.
	 */
	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	public CrowdfundAmountDetails getCrowdfundAmountDetails() {
		return crowdfundAmountDetails;
	}

	public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
		this.crowdfundAmountDetails = crowdfundAmountDetails;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding or removing entries through it
	 * changes this item. The same holds for every list getter below.
	 */
	public List<Media> getMedia() {
		return media;
	}

	public void setMedia(List<Media> media) {
		this.media = media;
	}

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

	public void setKeywords(List<String> keywords){
		this.keywords = keywords;
	}

	public List<String> getKeywords(){
		return keywords;
	}

	public void setIsLike(boolean isLike){
		this.isLike = isLike;
	}

	/**
	 * These getter names add a second "is" to fields that already start with it. Gson reads the
	 * annotated fields, so these names do not affect parsing.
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

	public void setJobLocations(List<Object> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<Object> getJobLocations(){
		return jobLocations;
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

	public void setAbusivePost(List<Object> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<Object> getAbusivePost(){
		return abusivePost;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	/**
	 * A free string that nothing here limits to a fixed set, so code that branches on it must
	 * handle unknown values.
	 */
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

	public void setContact(Contact contact){
		this.contact = contact;
	}

	public Contact getContact(){
		return contact;
	}

	public void setCompany(Company company){
		this.company = company;
	}

	public Company getCompany(){
		return company;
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

	public void setJobDetails(JobDetails jobDetails){
		this.jobDetails = jobDetails;
	}

	public JobDetails getJobDetails(){
		return jobDetails;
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

	public void setComments(List<Comment> comments){
		this.comments = comments;
	}

	public List<Comment> getComments(){
		return comments;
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

	public void setViewedUsers(List<ViewedUsersItem> viewedUsers){
		this.viewedUsers = viewedUsers;
	}

	public List<ViewedUsersItem> getViewedUsers(){
		return viewedUsers;
	}

	/**
	 * Lists most fields in declaration order, each in single quotes, but leaves out
	 * crowdfundAmountDetails and media, so those two never appear when an item is printed.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
			",keywords = '" + keywords + '\'' + 
			",isLike = '" + isLike + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",isKeyAlike = '" + isKeyAlike + '\'' + 
			",jobLocations = '" + jobLocations + '\'' + 
			",likeCount = '" + likeCount + '\'' + 
			",interestedUsers = '" + interestedUsers + '\'' + 
			",abusivePost = '" + abusivePost + '\'' + 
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
			",jobDetails = '" + jobDetails + '\'' + 
			",createPostDate = '" + createPostDate + '\'' + 
			",summary = '" + summary + '\'' + 
			",owner = '" + owner + '\'' + 
			",comments = '" + comments + '\'' + 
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
			",viewedUsers = '" + viewedUsers + '\'' + 
			"}";
		}
}
