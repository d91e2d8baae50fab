/*
 * Holds one post record that Gson fills from a JSON object, binding each field to the key named in
 * its @SerializedName annotation. Nested objects and arrays become the types of this package (such
 * as Owner, LikedUsersItem and SavedUsersItem) or the Newsfeed Comment, so one Gson call builds
 * the whole tree in a single pass. Beyond that, the class only stores values. Its getters and
 * setters read and write the fields with no checks or conversion, and toString renders them as one
 * line for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;

import java.util.List;

/**
 * No explicit constructor is needed for Gson. A key missing from the JSON leaves a boolean field
 * false, an int field 0, and a String, object or List field null, so callers must null-check lists
 * such as media before iterating them.
 */
public class ItemsItem{


	/**
	 * The element type comes from the Newsfeed package, so any change to that Comment class also
	 * changes how this record's comments array is parsed.
	 */
	@SerializedName("comments")
	private List<Comment> comments;

	/**
	 * The annotation string, not the Java field name, decides which JSON key fills each field.
	 * Renaming a field leaves parsing unchanged, but editing the string changes which key is read.
	 */
	@SerializedName("feedTeamMember")
	private List<FeedTeamMemberItem> feedTeamMember;


	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;


	/**
	 * A boolean key that is absent leaves the field false, which reads the same as an explicit
	 * false from the server.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Counts are stored exactly as received and are never recomputed from the lists, and nothing
	 * here keeps likeCount equal to likedUsers.size(). A JSON value that is not an integer, or
	 * that falls outside int range, makes Gson throw during parsing.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * With element type Object, Gson chooses a shape for each element: JSON objects become maps,
	 * strings stay String, and numbers become Double. For example, a value sent as 42 reads back
	 * as 42.0.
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

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	@SerializedName("likedUsers")
	private List<LikedUsersItem> likedUsers;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("savedUsers")
	private List<SavedUsersItem> savedUsers;

	@SerializedName("contact")
	private Contact contact;

	@SerializedName("company")
	private Company company;

	/**
	 * id is kept as a String while postId further down is an int; both are stored as sent and
	 * nothing in this class links them.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Both createPostDate and postDate stay the raw JSON strings, with no parsing or time-zone
	 * handling, so any format the server sends passes through unchanged.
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
	 * Both paging values are plain ints copied from JSON; nothing here keeps commentCurrentPage
	 * within commentTotalPageCount.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("commentCount")
	private int commentCount;

	/**
	 * This is a single nested object rather than a list; when the key is absent it stays null, so
	 * reading amounts requires a null check first.
	 */
	@SerializedName("crowdfundAmountDetails")
	private CrowdfundAmountDetails crowdfundAmountDetails;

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

	@SerializedName("feedDetailEntry")
	private List<FeedDetailEntryItem> feedDetailEntry;

	/**
	 * keywords holds bare JSON strings, while the neighbouring lists hold objects of this
	 * package's types.
	 */
	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("abusivePost")
	private List<AbusivePostItem> abusivePost;

	private String deepLinkUrl;

	public String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	public void setDeepLinkUrl(String deepLinkUrl) {
		this.deepLinkUrl = deepLinkUrl;
	}
	/**
	 * The comments accessors sit apart from the generated getter and setter pairs but behave the
	 * same way, returning and storing the list reference itself.
	 */
	public List<Comment> getComments() {
		return comments;
	}

	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}

	/**
	 * Setters store the list reference they are given, not a copy, so later changes the caller
	 * makes to that list show through getFeedTeamMember, and the reverse.
	 */
	public void setFeedTeamMember(List<FeedTeamMemberItem> feedTeamMember){
		this.feedTeamMember = feedTeamMember;
	}

	public List<FeedTeamMemberItem> getFeedTeamMember(){
		return feedTeamMember;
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

	public void setIsLike(boolean isLike){
		this.isLike = isLike;
	}

	/**
	 * Boolean getters add "is" to field names that already start with is, which gives names like
	 * isIsLike. Gson reads and writes the fields directly, so these method names do not affect
	 * parsing.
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

	public void setSavedUsers(List<SavedUsersItem> savedUsers){
		this.savedUsers = savedUsers;
	}

	public List<SavedUsersItem> getSavedUsers(){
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

	public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails){
		this.crowdfundAmountDetails = crowdfundAmountDetails;
	}

	public CrowdfundAmountDetails getCrowdfundAmountDetails(){
		return crowdfundAmountDetails;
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

	public void setFeedDetailEntry(List<FeedDetailEntryItem> feedDetailEntry){
		this.feedDetailEntry = feedDetailEntry;
	}

	public List<FeedDetailEntryItem> getFeedDetailEntry(){
		return feedDetailEntry;
	}

	public void setKeywords(List<String> keywords){
		this.keywords = keywords;
	}

	public List<String> getKeywords(){
		return keywords;
	}

	public void setAbusivePost(List<AbusivePostItem> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<AbusivePostItem> getAbusivePost(){
		return abusivePost;
	}

	/**
	 * Builds one line listing the fields as name = 'value', quoting numbers and booleans too; for
	 * example, a likeCount of 3 becomes ",likeCount = '3'". Null references print as null, and
	 * lists print through their own toString, so nested entries expand via LikedUsersItem, Owner
	 * and the other types. comments appears after commentTotalPageCount rather than first, and
	 * deepLinkUrl is not printed at all.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"feedTeamMember = '" + feedTeamMember + '\'' + 
			",profileUrl = '" + profileUrl + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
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
			",isFlagged = '" + isFlagged + '\'' + 
			",commentCount = '" + commentCount + '\'' + 
			",crowdfundAmountDetails = '" + crowdfundAmountDetails + '\'' + 
			",isSave = '" + isSave + '\'' + 
			",postImage = '" + postImage + '\'' + 
			",industries = '" + industries + '\'' + 
			",viewedUsers = '" + viewedUsers + '\'' + 
			",postDate = '" + postDate + '\'' + 
			",locations = '" + locations + '\'' + 
			",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
			",comments = '" + comments + '\'' +
			",feedDetailEntry = '" + feedDetailEntry + '\'' + 
			",keywords = '" + keywords + '\'' + 
			",abusivePost = '" + abusivePost + '\'' + 
			"}";
		}
}
