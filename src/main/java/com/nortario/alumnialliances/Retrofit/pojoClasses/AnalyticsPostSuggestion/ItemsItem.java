/*
 * Models one post item in the suggestion response. Gson fills it from JSON by key, including
 * nested objects (contact, jobDetails, company, owner and others) and lists of per-user and
 * per-attribute items such as InterestedUsersItem. No method here computes anything: every setter
 * stores a value and every getter returns it. Counts and the matching lists arrive under separate
 * keys, and nothing here keeps them consistent. Absent keys leave booleans false, ints 0 and
 * object or list fields null, so a sparse response yields a partly empty post rather than an
 * error.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("isInterested")
    private boolean isInterested;

    @SerializedName("shareCount")
    private int shareCount;

    /**
     * The key string must match the server's spelling exactly. Changing the annotation value
     * breaks the mapping, while renaming the Java field does not.
     */
    @SerializedName("openToworkRemotly")
    private boolean openToworkRemotly;

    @SerializedName("contact")
    private Contact contact;

    @SerializedName("id")
    private String id;

    /**
     * Every list field in this class is null, not empty, when its key is missing, and Gson creates
     * a new list for each parse.
     */
    @SerializedName("feedTeamMember")
    private List<FeedTeamMemberItem> feedTeamMember;

    @SerializedName("jobDetails")
    private JobDetails jobDetails;

    @SerializedName("createPostDate")
    private String createPostDate;

    /**
     * An int key; a JSON value beyond int range makes Gson throw during parsing, which fails the
     * whole response, not just this item. The id key two fields above is a String and has no such
     * limit.
     */
    @SerializedName("postId")
    private int postId;

    @SerializedName("isFlagged")
    private boolean isFlagged;

    /**
     * Read separately from the comments list. A response with commentCount 12 but three
     * CommentsItem entries keeps both values as given.
     */
    @SerializedName("commentCount")
    private int commentCount;

    @SerializedName("postImage")
    private String postImage;

    @SerializedName("profileUrl")
    private String profileUrl;

    @SerializedName("postUrl")
    private String postUrl;

    @SerializedName("keywords")
    private List<String> keywords;

    @SerializedName("shortSummary")
    private String shortSummary;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("likeCount")
    private int likeCount;

    /**
     * Reuses the InterestedUsersItem type, so a change to that class's keys also changes how these
     * nested entries parse.
     */
    @SerializedName("interestedUsers")
    private List<InterestedUsersItem> interestedUsers;

    @SerializedName("isKeyAlike")
    private boolean isKeyAlike;

    @SerializedName("jobLocations")
    private List<JobLocationsItem> jobLocations;

    @SerializedName("media")
    private List<MediaItem> media;

    @SerializedName("title")
    private String title;

    @SerializedName("isFulfillment")
    private boolean isFulfillment;

    @SerializedName("likedUsers")
    private List<LikedUsersItem> likedUsers;

    @SerializedName("abusivePostCount")
    private int abusivePostCount;

    @SerializedName("savedUsers")
    private List<SavedUsersItem> savedUsers;

    @SerializedName("company")
    private Company company;

    @SerializedName("summary")
    private String summary;

    @SerializedName("owner")
    private Owner owner;

    @SerializedName("comments")
    private List<CommentsItem> comments;

    /**
     * This item uses the key isDelete, while InterestedUsersItem uses isDeleted. Each must match
     * its own JSON, so the two cannot be merged by copying one annotation over the other.
     */
    @SerializedName("isDelete")
    private boolean isDelete;

    @SerializedName("feedDetailEntry")
    private List<FeedDetailEntryItem> feedDetailEntry;

    /**
     * Stored exactly as received, with commentTotalPageCount below. No code here compares the two
     * or moves to another page.
     */
    @SerializedName("commentCurrentPage")
    private int commentCurrentPage;

    @SerializedName("feedAttributes")
    private List<FeedAttributesItem> feedAttributes;

    /**
     * A single nested object, so an absent key gives null and getCrowdfundAmountDetails callers
     * must check for it.
     */
    @SerializedName("crowdfundAmountDetails")
    private CrowdfundAmountDetails crowdfundAmountDetails;

    @SerializedName("isSave")
    private boolean isSave;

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
    private List<AbusivePostItem> abusivePost;

    @SerializedName("type")
    private String type;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("taggedUsers")
    private List<TaggedUsersItem> taggedUsers;

    @SerializedName("premiumDetails")
    private PremiumDetails premiumDetails;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("isLike")
    private boolean isLike;

    /**
     * Setters assign the caller's reference without copying, so later edits to the passed list
     * show through this object and the reverse.
     */
    public void setFeedTeamMember(List<FeedTeamMemberItem> feedTeamMember) {
        this.feedTeamMember = feedTeamMember;
    }

    public List<FeedTeamMemberItem> getFeedTeamMember() {
        return feedTeamMember;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    /**
     * Plain strings, unlike the other lists, which hold typed item objects.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setShortSummary(String shortSummary) {
        this.shortSummary = shortSummary;
    }

    public String getShortSummary() {
        return shortSummary;
    }

    public void setIsDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    public boolean isIsDraft() {
        return isDraft;
    }

    public void setTaggedUsers(List<TaggedUsersItem> taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    public List<TaggedUsersItem> getTaggedUsers() {
        return taggedUsers;
    }

    /**
     * Independent of likedUsers. Setting likeCount does not change the list, and adding to the
     * list does not raise the count.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setInterestedUsers(List<InterestedUsersItem> interestedUsers) {
        this.interestedUsers = interestedUsers;
    }

    public List<InterestedUsersItem> getInterestedUsers() {
        return interestedUsers;
    }

    public void setAbusivePost(List<AbusivePostItem> abusivePost) {
        this.abusivePost = abusivePost;
    }

    public List<AbusivePostItem> getAbusivePost() {
        return abusivePost;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returned as raw text, and nothing here checks it against a known set of values.
     */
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
     * Unlike the other boolean getters, this one carries a single "is" prefix, because the field
     * name itself has none.
     */
    public boolean isOpenToworkRemotly() {
        return openToworkRemotly;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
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

    public void setJobDetails(JobDetails jobDetails) {
        this.jobDetails = jobDetails;
    }

    public JobDetails getJobDetails() {
        return jobDetails;
    }

    public void setCreatePostDate(String createPostDate) {
        this.createPostDate = createPostDate;
    }

    public String getCreatePostDate() {
        return createPostDate;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setIsFlagged(boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    /**
     * isFlagged and isFlaggedByMe come from two distinct keys, and setting one leaves the other
     * unchanged.
     */
    public boolean isIsFlagged() {
        return isFlagged;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setPostImage(String postImage) {
        this.postImage = postImage;
    }

    public String getPostImage() {
        return postImage;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setPremiumDetails(PremiumDetails premiumDetails) {
        this.premiumDetails = premiumDetails;
    }

    public PremiumDetails getPremiumDetails() {
        return premiumDetails;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsKeyAlike(boolean isKeyAlike) {
        this.isKeyAlike = isKeyAlike;
    }

    public boolean isIsKeyAlike() {
        return isKeyAlike;
    }

    public void setJobLocations(List<JobLocationsItem> jobLocations) {
        this.jobLocations = jobLocations;
    }

    public List<JobLocationsItem> getJobLocations() {
        return jobLocations;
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

    public void setIsFulfillment(boolean isFulfillment) {
        this.isFulfillment = isFulfillment;
    }

    public boolean isIsFulfillment() {
        return isFulfillment;
    }

    public void setLikedUsers(List<LikedUsersItem> likedUsers) {
        this.likedUsers = likedUsers;
    }

    public List<LikedUsersItem> getLikedUsers() {
        return likedUsers;
    }

    public void setAbusivePostCount(int abusivePostCount) {
        this.abusivePostCount = abusivePostCount;
    }

    /**
     * Like likeCount, this count is kept apart from the abusivePost list and may differ from its
     * size.
     */
    public int getAbusivePostCount() {
        return abusivePostCount;
    }

    public void setSavedUsers(List<SavedUsersItem> savedUsers) {
        this.savedUsers = savedUsers;
    }

    public List<SavedUsersItem> getSavedUsers() {
        return savedUsers;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Company getCompany() {
        return company;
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

    /**
     * Returns the nested object held by reference, so changes made through it change this item as
     * well.
     */
    public Owner getOwner() {
        return owner;
    }

    public void setComments(List<CommentsItem> comments) {
        this.comments = comments;
    }

    public List<CommentsItem> getComments() {
        return comments;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setFeedDetailEntry(List<FeedDetailEntryItem> feedDetailEntry) {
        this.feedDetailEntry = feedDetailEntry;
    }

    public List<FeedDetailEntryItem> getFeedDetailEntry() {
        return feedDetailEntry;
    }

    /**
     * Zero both when the server sends 0 and when the key is absent, so the two cases cannot be
     * told apart here.
     */
    public void setCommentCurrentPage(int commentCurrentPage) {
        this.commentCurrentPage = commentCurrentPage;
    }

    public int getCommentCurrentPage() {
        return commentCurrentPage;
    }

    public void setFeedAttributes(List<FeedAttributesItem> feedAttributes) {
        this.feedAttributes = feedAttributes;
    }

    public List<FeedAttributesItem> getFeedAttributes() {
        return feedAttributes;
    }

    public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
        this.crowdfundAmountDetails = crowdfundAmountDetails;
    }

    public CrowdfundAmountDetails getCrowdfundAmountDetails() {
        return crowdfundAmountDetails;
    }

    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isIsSave() {
        return isSave;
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

    public void setCommentTotalPageCount(int commentTotalPageCount) {
        this.commentTotalPageCount = commentTotalPageCount;
    }

    public int getCommentTotalPageCount() {
        return commentTotalPageCount;
    }

    /**
     * Lists fields in a different order from their declarations, starting with feedTeamMember. A
     * new field must be added to this chain by hand, or it will be missing from the output.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes. Nested objects and lists expand through their
        // own toString, so the output can grow large for posts with many comments or users.
        return
                "ItemsItem{" +
                        "feedTeamMember = '" + feedTeamMember + '\'' +
                        ",postUrl = '" + postUrl + '\'' +
                        ",keywords = '" + keywords + '\'' +
                        ",shortSummary = '" + shortSummary + '\'' +
                        ",isDraft = '" + isDraft + '\'' +
                        ",taggedUsers = '" + taggedUsers + '\'' +
                        ",likeCount = '" + likeCount + '\'' +
                        ",interestedUsers = '" + interestedUsers + '\'' +
                        ",abusivePost = '" + abusivePost + '\'' +
                        ",type = '" + type + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",isAdminPost = '" + isAdminPost + '\'' +
                        ",isFlaggedByMe = '" + isFlaggedByMe + '\'' +
                        ",isInterested = '" + isInterested + '\'' +
                        ",shareCount = '" + shareCount + '\'' +
                        ",openToworkRemotly = '" + openToworkRemotly + '\'' +
                        ",contact = '" + contact + '\'' +
                        ",id = '" + id + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",jobDetails = '" + jobDetails + '\'' +
                        ",createPostDate = '" + createPostDate + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",isFlagged = '" + isFlagged + '\'' +
                        ",commentCount = '" + commentCount + '\'' +
                        ",postImage = '" + postImage + '\'' +
                        ",profileUrl = '" + profileUrl + '\'' +
                        ",premiumDetails = '" + premiumDetails + '\'' +
                        ",isLike = '" + isLike + '\'' +
                        ",isKeyAlike = '" + isKeyAlike + '\'' +
                        ",jobLocations = '" + jobLocations + '\'' +
                        ",media = '" + media + '\'' +
                        ",title = '" + title + '\'' +
                        ",isFulfillment = '" + isFulfillment + '\'' +
                        ",likedUsers = '" + likedUsers + '\'' +
                        ",abusivePostCount = '" + abusivePostCount + '\'' +
                        ",savedUsers = '" + savedUsers + '\'' +
                        ",company = '" + company + '\'' +
                        ",summary = '" + summary + '\'' +
                        ",owner = '" + owner + '\'' +
                        ",comments = '" + comments + '\'' +
                        ",isDelete = '" + isDelete + '\'' +
                        ",feedDetailEntry = '" + feedDetailEntry + '\'' +
                        ",commentCurrentPage = '" + commentCurrentPage + '\'' +
                        ",feedAttributes = '" + feedAttributes + '\'' +
                        ",crowdfundAmountDetails = '" + crowdfundAmountDetails + '\'' +
                        ",isSave = '" + isSave + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",viewedUsers = '" + viewedUsers + '\'' +
                        ",postDate = '" + postDate + '\'' +
                        ",locations = '" + locations + '\'' +
                        ",commentTotalPageCount = '" + commentTotalPageCount + '\'' +
                        "}";
    }
}
