/*
 * Holds one post as Gson reads it from JSON. Each field takes the value under its @SerializedName
 * key, or under its own field name where there is no annotation, and nested objects and lists are
 * built into the types named here. A field whose key is missing keeps its Java default: object and
 * list fields stay null, numbers read 0 and booleans read false, so callers must check for null
 * before iterating any list. The getters and setters only read and write the fields and hold no
 * other logic. Implementing Serializable lets a whole post, with everything reachable from it,
 * pass through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FeedAttributes;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field then makes bytes written under the older shape fail to deserialize with
 * InvalidClassException.
 */
public class Item1  implements Serializable {

	/**
	 * The comment list and commentCount are separate JSON values. Nothing here keeps the count
	 * equal to the list size, so a caller needing a total should read commentCount rather than the
	 * size of this list.
	 */
	@SerializedName("comments")
	private List<Comment> comments;

	@SerializedName("company")
	private Company company;

	/**
	 * Stored as a float, so a JSON value such as 3.7 is held as the nearest float, about
	 * 3.70000005. It can show extra digits if printed without rounding.
	 */
	@SerializedName("gpa")
	private float gpa;

	@SerializedName("contact")
	private Contact contact;

	@SerializedName("commentCount")
	private int commentCount;

	@SerializedName("postImage")
	private String postImage;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	/**
	 * isFlagged, isFlaggedByMe and abusivePostCount are three independent values. A missing key
	 * leaves the booleans false and the count 0, so false and 0 also cover an absent value.
	 */
	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("likeCount")
	private int likeCount;

	@SerializedName("likedUsers")
	private List<LikedUsersItem> likedUsers;

	@SerializedName("title")
	private String title;

	/**
	 * Typed as List<Object>, so under Gson's default settings each element comes from its generic
	 * adapter: JSON objects become maps, arrays become lists and numbers become Double. An element
	 * of 12 therefore reads back as 12.0.
	 */
	@SerializedName("interestedUsers")
	private List<Object> interestedUsers;

	@SerializedName("jobDetails")
	private JobDetails jobDetails;

	@SerializedName("jobLocations")
	private List<JobLocations> jobLocations;

	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * The id string and the postId int arrive side by side as unrelated fields. postId reads 0
	 * when its key is absent, while id stays null.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("postId")
	private int postId;

	@SerializedName("isFlaggedByMe")
	private boolean isFlaggedByMe;

	@SerializedName("feedTeamMember")
	private List<FeedTeamMember> feedTeamMember;

	/**
	 * This field has no annotation, so Gson matches its JSON key by the field name under the
	 * configured naming policy. Renaming this field, or any of the other unannotated fields below,
	 * changes the key it reads.
	 */
	private List<FeedAttributes> feedAttributes;

	@SerializedName("isDelete")
	private boolean isDelete;

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("summary")
	private String summary;

	@SerializedName("feedDetailEntry")
	private List<FeedDetailEntry> feedDetailEntry;

	private String eventType;

	/**
	 * Gson maps this field by its own name, isVirtual, not by the accessor names isVirtual and
	 * setVirtual.
	 */
	private boolean isVirtual;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	@SerializedName("postUrl")
	private String postUrl;

	private String description;

	@SerializedName("shareCount")
	private int shareCount;

	@SerializedName("type")
	private String type;

	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

	/**
	 * Same generic typing as interestedUsers. Elements arrive as maps, lists, strings, booleans or
	 * Double, never as a user type.
	 */
	@SerializedName("savedUsers")
	private List<Object> savedUsers;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("industries")
	private List<IndustriesItem> industries;

	private String meetingDetails;

	/**
	 * Comment paging values are stored exactly as received, with commentTotalPageCount further
	 * down. Nothing here keeps the current page within the total, and both read 0 when their keys
	 * are missing.
	 */
	@SerializedName("commentCurrentPage")
	private int commentCurrentPage;

	private List<Schools> schools;

	private String createdUserId;

	@SerializedName("isActive")
	private boolean isActive;

	private boolean restrictionsApplied;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isFulfillment")
	private boolean isFulfillment;

	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	@SerializedName("isSave")
	private boolean isSave;

	/**
	 * createPostDate and postDate are separate raw strings. This class never parses them or checks
	 * their format.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	private String endDateTime;

	@SerializedName("profileUrl")
	private String profileUrl;

	/**
	 * The fully qualified name selects the Newsfeed package's Media type. An unqualified Media
	 * would resolve first to a type of that name in this package, if one exists.
	 */
	private List<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media> media;

	/**
	 * Both graduation years default to 0 when absent, so 0 means no value rather than a real year.
	 * Nothing checks that graduationYearFrom does not come after graduationYearTo.
	 */
	private int graduationYearFrom;

	private int graduationYearTo;

	private String timeZone;

	private List<TaggedUsersItem> taggedUsers ;

	private CrowdfundAmountDetails crowdfundAmountDetails;

	private String audienceType;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	/**
	 * startDateTime and endDateTime are raw strings kept beside timeZone. Nothing here parses them
	 * or checks that the end follows the start.
	 */
	private String startDateTime;

	public float getGpa() {
		return gpa;
	}

	public void setGpa(float gpa) {
		this.gpa = gpa;
	}

	public String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	public void setDeepLinkUrl(String deepLinkUrl) {
		this.deepLinkUrl = deepLinkUrl;
	}

	public List<FeedAttributes> getFeedAttributes() {
		return feedAttributes;
	}

	public void setFeedAttributes(List<FeedAttributes> feedAttributes) {
		this.feedAttributes = feedAttributes;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public boolean isVirtual() {
		return isVirtual;
	}

	public void setVirtual(boolean virtual) {
		isVirtual = virtual;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMeetingDetails() {
		return meetingDetails;
	}

	public void setMeetingDetails(String meetingDetails) {
		this.meetingDetails = meetingDetails;
	}

	public List<Schools> getSchools() {
		return schools;
	}

	public void setSchools(List<Schools> schools) {
		this.schools = schools;
	}

	public boolean isRestrictionsApplied() {
		return restrictionsApplied;
	}

	public void setRestrictionsApplied(boolean restrictionsApplied) {
		this.restrictionsApplied = restrictionsApplied;
	}

	public String getAudienceType() {
		return audienceType;
	}

	public void setAudienceType(String audienceType) {
		this.audienceType = audienceType;
	}

	public int getGraduationYearFrom() {
		return graduationYearFrom;
	}

	public void setGraduationYearFrom(int graduationYearFrom) {
		this.graduationYearFrom = graduationYearFrom;
	}

	public int getGraduationYearTo() {
		return graduationYearTo;
	}

	public void setGraduationYearTo(int graduationYearTo) {
		this.graduationYearTo = graduationYearTo;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public List<TaggedUsersItem> getTaggedUsers() {
		return taggedUsers;
	}

	public void setTaggedUsers(List<TaggedUsersItem> taggedUsers) {
		this.taggedUsers = taggedUsers;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through the result
	 * changes this post's comments too.
	 */
	public List<Comment> getComments() {
		return comments;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list show up here.
	 */
	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}

	public List<FeedTeamMember> getFeedTeamMember() {
		return feedTeamMember;
	}

	public void setFeedTeamMember(List<FeedTeamMember> feedTeamMember) {
		this.feedTeamMember = feedTeamMember;
	}

	public List<FeedDetailEntry> getFeedDetailEntry() {
		return feedDetailEntry;
	}

	public void setFeedDetailEntry(List<FeedDetailEntry> feedDetailEntry) {
		this.feedDetailEntry = feedDetailEntry;
	}

	public CrowdfundAmountDetails getCrowdfundAmountDetails() {
		return crowdfundAmountDetails;
	}

	public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
		this.crowdfundAmountDetails = crowdfundAmountDetails;
	}

	public List<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media> getMedia() {
		return media;
	}

	public void setMedia(List<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media> media) {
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

	public void setIsLike(boolean isLike){
		this.isLike = isLike;
	}

	/**
	 * Gson reads and writes the isLike field directly, so the doubled prefix in this accessor name
	 * has no effect on the JSON key.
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

	public void setJobLocations(List<JobLocations> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<JobLocations> getJobLocations(){
		return jobLocations;
	}

	/**
	 * Changes only the count. likedUsers and isLike are separate fields, and nothing here keeps
	 * them in step with it.
	 */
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

	/**
	 * Returns the stored list, or null when the JSON had no keywords key. Callers must check for
	 * null before iterating.
	 */
	public List<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}
}
