/*
 * Carries one post between the app and the server. Gson fills it from JSON, and because it
 * implements Serializable the same object can also go through Java serialization. The fields cover
 * shared post data such as owner, counts, flags and dates, plus job, crowdfunding, team, media and
 * attribute data. A response fills only the keys it contains and leaves the rest null, 0 or false.
 * Most fields carry @SerializedName, while the others rely on Gson's default naming, which uses
 * the Java field name as the key. Setters and getters only store and return, and nothing here
 * validates or links fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InstitutionalType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedDetailEntry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddAttributeItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostDetailEntryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure. Adding,
 * removing or retyping a field therefore changes it, and instances serialized before the change
 * fail to deserialize. Java serialization also walks every non-transient field, so each referenced
 * object, list elements included, must be Serializable at runtime or writing fails with
 * NotSerializableException.
 */
public class AAPostGenericPojo implements Serializable {

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * This and the other boolean flags default to false when their key is absent, so a partial
	 * response reads as not liked, not saved, not flagged and so on.
	 */
	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * Counts are plain ints. A missing key gives 0, and a number with a fraction or beyond the int
	 * range makes Gson throw instead of rounding or clamping.
	 */
	@SerializedName("likeCount")
	private int likeCount;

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

	@SerializedName("abusivePostCount")
	private int abusivePostCount;

	@SerializedName("company")
	private Company company;

	/**
	 * id is a string while postId below is an int. The two come from separate keys, and nothing
	 * here keeps them in step.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Dates stay as the raw strings from the JSON; no parsing or time-zone handling happens in
	 * this class.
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
	 * Stored as sent, together with commentTotalPageCount. Nothing checks that the current page
	 * stays within the total, and both are 0 when absent.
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

	@SerializedName("industries")
	private List<IndustryType> industries;

	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	@SerializedName("coverPhoto")
	private UploadCoverResponse coverPhoto;

	@SerializedName("postDetailEntry")
	private List<PostDetailEntryItem> postDetailEntry;

	@SerializedName("feedDetailEntry")
	private List<FeedDetailEntry> feedDetailEntry;

	@SerializedName("feedTeamMember")
	private List<PostTeamMemberItem> feedTeamMember;

	/**
	 * The JSON key is postTeamMember while the field and its accessors are named
	 * postTeamMemberItems. Renaming the field does not change parsing, but changing the annotation
	 * changes which key is read.
	 */
	@SerializedName("postTeamMember")
	private List<PostTeamMemberItem>postTeamMemberItems;

	/**
	 * These crowdfunding amounts are ints with no range checks, so a minOffering above maxOffering
	 * or an amountRaised above goal is kept as sent. Absent keys read as 0, the same as an
	 * explicit zero.
	 */
	@SerializedName("amountRaised")
	private int amountRaised;

	@SerializedName("goal")
	private int goal;

	@SerializedName("maxOffering")
	private int maxOffering;

	@SerializedName("minOffering")
	private int minOffering;

	@SerializedName("crowdfundAmountDetails")
	private CrowdfundAmountDetails crowdfundAmountDetails;

	/**
	 * Stored as a float, so a value such as 3.7 is held as the nearest float rather than exactly,
	 * while 3.5 or 3.75 are exact.
	 */
	@SerializedName("gpa")
	private float gpa;

	private List<TaggedAlumniPojo> tagAlumni;
	private List<TaggedAlumniPojo> taggedUsers;

	/**
	 * Like the feed/post pairs for detail entries and team members, these two are separate keys
	 * with the same element type, and the class never copies one into the other.
	 */
	private List<AddAttributeItem> postAttributes;
	private List<AddAttributeItem> feedAttributes;

	@SerializedName("jobLocations")
	private List<LocationsItem> jobLocations;

	/**
	 * A single location, unlike the locations and jobLocations lists; it is null when the key is
	 * missing.
	 */
	private LocationsItem institutionLocation;

	/**
	 * These four MediaFilesItem lists, together with media below, are read from different keys and
	 * are never merged here.
	 */
	private List<MediaFilesItem> mediaFiles;
	private List<MediaFilesItem> externalVideo;
	private List<MediaFilesItem> document;
	private Contact contact;

	private List<MediaFilesItem>media;

	public UploadCoverResponse getCoverPhoto() {
		return coverPhoto;
	}

	public void setCoverPhoto(UploadCoverResponse coverPhoto) {
		this.coverPhoto = coverPhoto;
	}

	/**
	 * Getters hand back the stored list itself, and setters keep the caller's list, so changes
	 * made through either reference show up in this object.
	 */
	public List<PostDetailEntryItem> getPostDetailEntry() {
		return postDetailEntry;
	}

	public void setPostDetailEntry(List<PostDetailEntryItem> postDetailEntry) {
		this.postDetailEntry = postDetailEntry;
	}

	public List<FeedDetailEntry> getFeedDetailEntry() {
		return feedDetailEntry;
	}

	public void setFeedDetailEntry(List<FeedDetailEntry> feedDetailEntry) {
		this.feedDetailEntry = feedDetailEntry;
	}

	public List<PostTeamMemberItem> getFeedTeamMember() {
		return feedTeamMember;
	}

	public void setFeedTeamMember(List<PostTeamMemberItem> feedTeamMember) {
		this.feedTeamMember = feedTeamMember;
	}

	public List<PostTeamMemberItem> getPostTeamMemberItems() {
		return postTeamMemberItems;
	}

	public void setPostTeamMemberItems(List<PostTeamMemberItem> postTeamMemberItems) {
		this.postTeamMemberItems = postTeamMemberItems;
	}

	public int getAmountRaised() {
		return amountRaised;
	}

	public void setAmountRaised(int amountRaised) {
		this.amountRaised = amountRaised;
	}

	public int getGoal() {
		return goal;
	}

	public void setGoal(int goal) {
		this.goal = goal;
	}

	public int getMaxOffering() {
		return maxOffering;
	}

	public void setMaxOffering(int maxOffering) {
		this.maxOffering = maxOffering;
	}

	public int getMinOffering() {
		return minOffering;
	}

	public void setMinOffering(int minOffering) {
		this.minOffering = minOffering;
	}

	public CrowdfundAmountDetails getCrowdfundAmountDetails() {
		return crowdfundAmountDetails;
	}

	public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
		this.crowdfundAmountDetails = crowdfundAmountDetails;
	}

	public List<TaggedAlumniPojo> getTagAlumni() {
		return tagAlumni;
	}

	public float getGpa() {
		return gpa;
	}

	public void setGpa(float gpa) {
		this.gpa = gpa;
	}

	public void setTagAlumni(List<TaggedAlumniPojo> tagAlumni) {
		this.tagAlumni = tagAlumni;
	}

	public List<TaggedAlumniPojo> getTaggedUsers() {
		return taggedUsers;
	}

	public void setTaggedUsers(List<TaggedAlumniPojo> taggedUsers) {
		this.taggedUsers = taggedUsers;
	}

	public List<AddAttributeItem> getPostAttributes() {
		return postAttributes;
	}

	public void setPostAttributes(List<AddAttributeItem> postAttributes) {
		this.postAttributes = postAttributes;
	}

	public List<AddAttributeItem> getFeedAttributes() {
		return feedAttributes;
	}

	public void setFeedAttributes(List<AddAttributeItem> feedAttributes) {
		this.feedAttributes = feedAttributes;
	}

	public List<LocationsItem> getJobLocations() {
		return jobLocations;
	}

	public void setJobLocations(List<LocationsItem> jobLocations) {
		this.jobLocations = jobLocations;
	}

	public LocationsItem getInstitutionLocation() {
		return institutionLocation;
	}

	public void setInstitutionLocation(LocationsItem institutionLocation) {
		this.institutionLocation = institutionLocation;
	}

	/**
	 * These job fields sit after the accessors but behave like the others, since declaration order
	 * has no effect on Gson. minSalary and maxSalary are text, so no numeric comparison or range
	 * check happens on them.
	 */
	private String minSalary;
	private String maxSalary;
	private List<String> keywords;
	@SerializedName("jobDetails")
	private JobDetails jobDetails;
	private String benefits;
	private String aboutCompany;
	private JobType jobType;
	/**
	 * The field name starts with a capital letter while the key is isInstitutionalInvestor;
	 * isInstitutionalInvestor() and setInstitutionalInvestor read and write it directly.
	 */
	@SerializedName("isInstitutionalInvestor")
	private boolean InstitutionalInvestor;
	private InstitutionalType institutionalType;


	public List<MediaFilesItem> getMediaFiles() {
		return mediaFiles;
	}

	public void setMediaFiles(List<MediaFilesItem> mediaFiles) {
		this.mediaFiles = mediaFiles;
	}

	public List<MediaFilesItem> getExternalVideo() {
		return externalVideo;
	}

	public void setExternalVideo(List<MediaFilesItem> externalVideo) {
		this.externalVideo = externalVideo;
	}

	public List<MediaFilesItem> getDocument() {
		return document;
	}

	public void setDocument(List<MediaFilesItem> document) {
		this.document = document;
	}

	public Contact getContact() {
		return contact;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public List<MediaFilesItem> getMedia() {
		return media;
	}

	public void setMedia(List<MediaFilesItem> media) {
		this.media = media;
	}

	public String getMinSalary() {
		return minSalary;
	}

	public void setMinSalary(String minSalary) {
		this.minSalary = minSalary;
	}

	public String getMaxSalary() {
		return maxSalary;
	}

	public void setMaxSalary(String maxSalary) {
		this.maxSalary = maxSalary;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}

	public JobDetails getJobDetails() {
		return jobDetails;
	}

	public String getBenefits() {
		return benefits;
	}

	public void setBenefits(String benefits) {
		this.benefits = benefits;
	}

	public String getAboutCompany() {
		return aboutCompany;
	}

	public void setAboutCompany(String aboutCompany) {
		this.aboutCompany = aboutCompany;
	}

	public JobType getJobType() {
		return jobType;
	}

	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}

	public void setJobDetails(JobDetails jobDetails) {
		this.jobDetails = jobDetails;
	}

	public void setProfileUrl(String profileUrl){
		this.profileUrl = profileUrl;
	}

	public boolean isInstitutionalInvestor() {
		return InstitutionalInvestor;
	}

	/**
	 * The parameter differs from the field only by case, which is why the assignment needs no this
	 * qualifier. Renaming one to match the other exactly would turn this into the parameter
	 * assigning to itself.
	 */
	public void setInstitutionalInvestor(boolean institutionalInvestor) {
		InstitutionalInvestor = institutionalInvestor;
	}

	public InstitutionalType getInstitutionalType() {
		return institutionalType;
	}

	public void setInstitutionalType(InstitutionalType institutionalType) {
		this.institutionalType = institutionalType;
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

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	public int getLikeCount(){
		return likeCount;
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

	public void setAbusivePostCount(int abusivePostCount){
		this.abusivePostCount = abusivePostCount;
	}

	public int getAbusivePostCount(){
		return abusivePostCount;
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

	public void setIndustries(List<IndustryType> industries){
		this.industries = industries;
	}

	public List<IndustryType> getIndustries(){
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

	/**
	 * Only the fields from profileUrl through commentTotalPageCount appear, in declaration order.
	 * coverPhoto and the crowdfunding, job, media, tag and attribute fields are left out. Nested
	 * objects and lists print through their own toString, null prints as 'null', and every value
	 * is quoted, so a likeCount of 5 shows as likeCount = '5'.
	 */
	@Override
 	public String toString(){
		return 
			"AAPostGenericPojo{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
			",isLike = '" + isLike + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",isKeyAlike = '" + isKeyAlike + '\'' + 
			",likeCount = '" + likeCount + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",isAdminPost = '" + isAdminPost + '\'' + 
			",isFulfillment = '" + isFulfillment + '\'' + 
			",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
			",isInterested = '" + isInterested + '\'' + 
			",shareCount = '" + shareCount + '\'' + 
			",openToworkRemotly = '" + openToworkRemotly + '\'' + 
			",abusivePostCount = '" + abusivePostCount + '\'' + 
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
			"}";
		}
}
