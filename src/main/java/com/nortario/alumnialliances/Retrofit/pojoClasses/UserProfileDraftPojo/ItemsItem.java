/*
 * Represents one post entry as Gson decodes it: identity and links, text, like, save, draft and
 * flag states, counters, comment paging, and nested objects for owner, contact, company,
 * crowdfunding and job data. Gson writes fields straight from the JSON by reflection, so setters
 * run only when app code calls them. Getters return the stored references, so lists and nested
 * objects read from one item can be changed in place by any caller holding them. toString joins
 * every field, nested ones included, into one line.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Boolean fields keep the JSON names with their is prefix, so their getters come out as isIsLike,
 * isIsDraft and so on. The annotation strings decide the JSON keys, not the getter names.
 */
public class ItemsItem {

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * keywords stays null when the key is absent and becomes an empty list when the JSON sends an
	 * empty array, so reading code must handle both.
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
	 * likeCount, shareCount and commentCount are primitive ints. A missing key reads as 0 and
	 * cannot be told apart from a real zero.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * Typed as List<Object>, so Gson builds untyped values: JSON objects become maps, numbers
	 * become Double and strings stay String. Casting an element to a model class fails at runtime.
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

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	@SerializedName("shareCount")
	private int shareCount;

	/**
	 * The annotation string must match the JSON key character for character. Gson does no fuzzy
	 * matching, so any edit to it leaves this field at false.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * Decoded the same untyped way as interestedUsers, so a numeric element such as 12 arrives as
	 * the Double 12.0.
	 */
	@SerializedName("likedUsers")
	private List<Object> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	/**
	 * Decoded the same untyped way as likedUsers.
	 */
	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	/**
	 * id is a String here while postId is an int. Both come from separate JSON keys, and nothing
	 * here keeps them consistent.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * createPostDate and postDate are kept as raw strings. No parsing or format check happens in
	 * this class, so formatting falls to the code that displays them.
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
	 * Both comment paging fields default to 0 when their keys are absent. With both at 0, a check
	 * such as current < total reports no further page.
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
	 * industries and locations have typed element classes, so unlike the List<Object> fields,
	 * their elements are real IndustriesItem and LocationsItem instances.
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
	 * media is untyped like interestedUsers. Each element arrives as a map, list, Double, String
	 * or Boolean, depending on the JSON.
	 */
	@SerializedName("media")
	private List<Object> media;

	/**
	 * contact, company, crowdfundAmountDetails and jobDetails each stay null when their key is
	 * absent or null, so nested reads need a null check first.
	 */
	@SerializedName("contact")
	private Contact contact;

	@SerializedName("company")
	private Company company;

	@SerializedName("crowdfundAmountDetails")
	private CrowdfundAmountDetails crowdfundAmountDetails;

	@SerializedName("jobDetails")
	private JobDetails jobDetails;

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
	 * The list is stored by reference, not copied, so later changes to the caller's list show
	 * through getKeywords.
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

	public void setInterestedUsers(List<Object> interestedUsers){
		this.interestedUsers = interestedUsers;
	}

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

	public void setMedia(List<Object> media){
		this.media = media;
	}

	public List<Object> getMedia(){
		return media;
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

	public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
		this.crowdfundAmountDetails = crowdfundAmountDetails;
	}

	public CrowdfundAmountDetails getCrowdfundAmountDetails() {
		return crowdfundAmountDetails;
	}

	public void setJobDetails(JobDetails jobDetails){
		this.jobDetails = jobDetails;
	}

	public JobDetails getJobDetails(){
		return jobDetails;
	}

	/**
	 * toString concatenates every field and calls the nested objects' and lists' own toString, so
	 * one call can build a very long string. A null nested object prints as 'null'.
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
			",isFlagged = '" + isFlagged + '\'' + 
			",commentCount = '" + commentCount + '\'' + 
			",isSave = '" + isSave + '\'' + 
			",postImage = '" + postImage + '\'' + 
			",industries = '" + industries + '\'' + 
			",postDate = '" + postDate + '\'' + 
			",locations = '" + locations + '\'' + 
			",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
			",media = '" + media + '\'' + 
			",contact = '" + contact + '\'' + 
			",company = '" + company + '\'' + 
			",crowdfundAmountDetails = '" + crowdfundAmountDetails + '\'' +
			",jobDetails = '" + jobDetails + '\'' + 
			"}";
		}
}
