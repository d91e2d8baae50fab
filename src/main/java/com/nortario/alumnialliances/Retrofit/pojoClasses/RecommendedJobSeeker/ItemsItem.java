/*
 * Maps one post object from a JSON response into fields through Gson, combining scalar flags and
 * counters with nested objects and lists of further mapped types. Gson fills the fields directly
 * using the @SerializedName keys, so the accessors play no part in parsing and only serve code
 * that reads or edits the decoded post afterwards. No setter validates or derives anything, and
 * counters such as likeCount and commentCount are held as sent rather than computed from the lists
 * beside them. Absent keys leave booleans false, ints 0, and object and list fields null, so
 * callers must null-check before iterating.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem{

	/**
	 * profileUrl, postUrl and postImage are plain strings; this class neither builds nor checks
	 * them as URLs.
	 */
	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Null when the key is absent but an empty list when the JSON sends [], so callers face two
	 * distinct empty cases.
	 */
	@SerializedName("jobLocations")
	private List<JobLocationsItem> jobLocations;

	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Typed as List<Object>, so Gson decodes each element by its JSON shape: objects become maps,
	 * numbers become Double and text stays String; casting an element to a specific class fails at
	 * run time.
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

	/**
	 * isFlaggedByMe and isFlagged come from distinct keys and are stored independently; neither is
	 * derived from the other or from abusivePostCount.
	 */
	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("shareCount")
	private int shareCount;

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * Like interestedUsers, these elements arrive untyped, so reading a user's data means looking
	 * up keys in each element's map rather than calling getters.
	 */
	@SerializedName("likedUsers")
	private List<Object> likedUsers;

	/**
	 * Stored as sent; nothing here keeps it equal to the size of abusivePost, so the two can
	 * differ after either setter is called.
	 */
	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("savedUsers")
	private List<SavedUsersItem> savedUsers;

	/**
	 * Company, JobDetails and Owner are single nested objects; each stays null when its key is
	 * missing or sent as null.
	 */
	@SerializedName("company")
	private Company company;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("jobDetails")
	private JobDetails jobDetails;

	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("summary")
	private String summary;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * commentCurrentPage and commentTotalPageCount describe comment paging as sent; nothing checks
	 * that the current page lies within the total, and both read 0 when absent.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	/**
	 * postId is an int while id is a String read from a different key; Gson rejects a postId that
	 * is fractional or beyond int range with a parse error instead of truncating it.
	 */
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

	/**
	 * postDate and createPostDate come from separate keys and stay raw strings, so any comparison
	 * or formatting must parse them first.
	 */
	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	/**
	 * Strings kept in the order of the JSON array, duplicates included, since the list is stored
	 * exactly as decoded.
	 */
	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("abusivePost")
	private List<Object> abusivePost;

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

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getJobLocations; the same holds for every list setter in this class.
	 */
	public void setJobLocations(List<JobLocationsItem> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<JobLocationsItem> getJobLocations(){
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

	public void setShareCount(int shareCount){
		this.shareCount = shareCount;
	}

	public int getShareCount(){
		return shareCount;
	}

	/**
	 * The getter is isOpenToworkRemotly rather than isIsOpenToworkRemotly because this field name
	 * does not begin with is; Gson parsing is unaffected either way.
	 */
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

	public void setSavedUsers(List<SavedUsersItem> savedUsers){
		this.savedUsers = savedUsers;
	}

	public List<SavedUsersItem> getSavedUsers(){
		return savedUsers;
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

	public void setIsDelete(boolean isDelete){
		this.isDelete = isDelete;
	}

	/**
	 * Reads the value from the key isDelete, not isDeleted; the key text must match the JSON
	 * exactly, letter case included.
	 */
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

	public void setKeywords(List<String> keywords){
		this.keywords = keywords;
	}

	public List<String> getKeywords(){
		return keywords;
	}

	public void setAbusivePost(List<Object> abusivePost){
		this.abusivePost = abusivePost;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this post's state
	 * without touching abusivePostCount.
	 */
	public List<Object> getAbusivePost(){
		return abusivePost;
	}

	/**
	 * Lists print through List.toString, which calls each element's toString, so a post with many
	 * saved or viewed users yields a very long string; null lists and nested objects print as
	 * null.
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
			",jobLocations = '" + jobLocations + '\'' + 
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
			",company = '" + company + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",jobDetails = '" + jobDetails + '\'' + 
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
			",viewedUsers = '" + viewedUsers + '\'' + 
			",keywords = '" + keywords + '\'' + 
			",abusivePost = '" + abusivePost + '\'' + 
			"}";
		}
}
