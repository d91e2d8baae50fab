/*
 * Holds one record from a JSON list together with everything nested under it: a Contact, an Owner,
 * a Company, and typed lists of InterestedUsersItem, IndustriesItem, LocationsItem and
 * ViewedUsersItem. Gson builds that whole tree in one pass from the annotated keys. Counts, flags,
 * paging numbers and dates are stored as sent, with no cross-checks, so a count need not match the
 * size of a related list. The setters keep whatever reference they are given, so lists are shared
 * with the caller rather than copied. Missing keys leave objects and lists null, not empty.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem{

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * Strings in JSON order. A missing key gives null rather than an empty list, so callers must
	 * check before iterating.
	 */
	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Taken from the "likeCount" key as sent. Nothing in this class derives it from likedUsers, so
	 * the two can disagree.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Each JSON element becomes an InterestedUsersItem through that class's own annotations. An
	 * element missing keys still yields an object, with default field values.
	 */
	@SerializedName("interestedUsers")
	private List<InterestedUsersItem> interestedUsers;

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
	 * The key is matched exactly as "openToworkRemotly". Changing the annotation string would stop
	 * Gson from matching the JSON key and leave the flag false.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * Declared as List<Object>, so Gson fills it with its generic representations: JSON objects
	 * become maps and numbers become Double, while strings and booleans stay as they are. Callers
	 * must cast element by element.
	 */
	@SerializedName("likedUsers")
	private List<Object> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	/**
	 * Untyped like likedUsers, with the same generic element representation.
	 */
	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	/**
	 * Null when the JSON omits "contact". A present object is mapped through Contact's own keys.
	 */
	@SerializedName("contact")
	private Contact contact;

	@SerializedName("company")
	private Company company;

	/**
	 * The string "id" and the integer "postId" are separate keys, and neither is derived from the
	 * other here.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * createPostDate and postDate are two distinct raw strings, stored unparsed, and no ordering
	 * between them is checked.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("summary")
	private String summary;

	@SerializedName("owner")
	private Owner owner;

	/**
	 * Reads the key "isDelete", not the "isDeleted" that InterestedUsersItem and Owner use, so the
	 * spelling must stay as written to match the JSON.
	 */
	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * Comment paging values are stored as received. Nothing here keeps commentCurrentPage within
	 * commentTotalPageCount or relates either value to commentCount.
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

	/**
	 * industries and locations are typed lists whose elements Gson maps through IndustriesItem and
	 * LocationsItem respectively. An empty JSON array gives an empty list, and a missing key gives
	 * null.
	 */
	@SerializedName("industries")
	private List<IndustriesItem> industries;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	/**
	 * Another untyped list. abusivePostCount comes from a separate key and is not kept equal to
	 * this list's size.
	 */
	@SerializedName("abusivePost")
	private List<Object> abusivePost;

	/**
	 * Elements are mapped through ViewedUsersItem's annotations, and a missing key leaves null.
	 */
	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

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

	/**
	 * Stores the list reference itself, so later changes the caller makes to that list show
	 * through getKeywords. The same holds for every list setter here.
	 */
	public void setKeywords(List<String> keywords){
		this.keywords = keywords;
	}

	public List<String> getKeywords(){
		return keywords;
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

	public void setInterestedUsers(List<InterestedUsersItem> interestedUsers){
		this.interestedUsers = interestedUsers;
	}

	public List<InterestedUsersItem> getInterestedUsers(){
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

	/**
	 * Unlike the other flag accessors, this one adds no second "is", because the field name has no
	 * "is" prefix.
	 */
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

	public void setAbusivePost(List<Object> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<Object> getAbusivePost(){
		return abusivePost;
	}

	public void setViewedUsers(List<ViewedUsersItem> viewedUsers){
		this.viewedUsers = viewedUsers;
	}

	public List<ViewedUsersItem> getViewedUsers(){
		return viewedUsers;
	}

	/**
	 * Nested objects and lists print through their own toString, so the output embeds
	 * Contact{...}, Owner{...} and list contents inside quotes. It can grow long for records with
	 * long user lists.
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
				",isFlagged = '" + isFlagged + '\'' + 
				",commentCount = '" + commentCount + '\'' + 
				",isSave = '" + isSave + '\'' + 
				",postImage = '" + postImage + '\'' + 
				",industries = '" + industries + '\'' + 
				",postDate = '" + postDate + '\'' + 
				",locations = '" + locations + '\'' + 
				",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
				",abusivePost = '" + abusivePost + '\'' + 
				",viewedUsers = '" + viewedUsers + '\'' + 
				"}";
		}
}
