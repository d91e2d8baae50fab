/*
 * Represents one post in a list response and maps JSON keys to fields for Gson. These cover post
 * text and links, flags about the viewing user, counters, comment paging, a nested owner, and
 * lists of industries, locations and users. Gson fills the fields directly by reflection, so the
 * setters serve only callers that build or patch a post, and no call order is required. The three
 * user lists typed as List<Object> are decoded generically, while industries, locations and
 * viewedUsers get typed elements. toString prints the annotated fields and leaves out userId and
 * fullName.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {


    @SerializedName("profileUrl")
    private String profileUrl;

    private String userId;

    @SerializedName("postUrl")
    private String postUrl;

    @SerializedName("isLike")
    private boolean isLike;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("isKeyAlike")
    private boolean isKeyAlike;

    /**
     * likeCount, shareCount and commentCount are taken as sent and default to 0. Nothing here
     * recomputes them from likedUsers or the other lists, so a local change to one does not update
     * the other.
     */
    @SerializedName("likeCount")
    private int likeCount;

    /**
     * Declared as List<Object>, so Gson builds each element as a generic key-to-value map, with
     * JSON numbers becoming Double, instead of a typed user item. Callers read entries by key and
     * cast them, and an absent key leaves the list null rather than empty.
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

    @SerializedName("shareCount")
    private int shareCount;

    /**
     * The annotation string must match the server key character for character, so any change to it
     * stops this value from being read.
     */
    @SerializedName("openToworkRemotly")
    private boolean openToworkRemotly;

    @SerializedName("likedUsers")
    private List<Object> likedUsers;

    /**
     * Defaults to 0 when the key is absent; no code here limits or checks its range.
     */
    @SerializedName("abusivePostCount")
    private int abusivePostCount;

    @SerializedName("savedUsers")
    private List<Object> savedUsers;

    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("createPostDate")
    private String createPostDate;

    @SerializedName("summary")
    private String summary;

    /**
     * Decoded through Owner's own field mapping; stays null when the key is missing or null, so
     * callers must check it before reading nested values.
     */
    @SerializedName("owner")
    private Owner owner;

    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * commentCurrentPage and commentTotalPageCount are independent ints that both default to 0. No
     * method here keeps the current page within the total or changes either value on its own.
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
     * Typed list, so each element goes through IndustriesItem's mapping; an absent key leaves
     * null, while an empty JSON array gives an empty list.
     */
    @SerializedName("industries")
    private List<IndustriesItem> industries;
    /**
     * Like userId, this field lacks an annotation and relies on the Gson naming policy for its
     * key; toString also omits it.
     */
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this post; the other list getters behave the same way.
     */
    public List<Object> getInterestedUsers() {
        return interestedUsers;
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
     * Unlike the other boolean getters, this one does not double the "is" prefix, because the
     * field name does not start with "is".
     */
    public boolean isOpenToworkRemotly() {
        return openToworkRemotly;
    }

    public void setLikedUsers(List<Object> likedUsers) {
        this.likedUsers = likedUsers;
    }

    public List<Object> getLikedUsers() {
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

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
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

    /**
     * These fields are declared after the methods, but Gson matches by key rather than by
     * declaration order, so their position has no effect on decoding.
     */
    @SerializedName("postDate")
    private String postDate;


    @SerializedName("locations")
    private List<LocationsItem> locations;

    @SerializedName("commentTotalPageCount")
    private int commentTotalPageCount;

    /**
     * Unlike the three List<Object> user lists, this one is typed, so each element gets the full
     * field mapping of ViewedUsersItem instead of a raw map.
     */
    @SerializedName("viewedUsers")
    private List<ViewedUsersItem> viewedUsers;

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

    public void setViewedUsers(List<ViewedUsersItem> viewedUsers) {
        this.viewedUsers = viewedUsers;
    }

    public List<ViewedUsersItem> getViewedUsers() {
        return viewedUsers;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, and nested lists and owner print through their own
        // toString output. Because userId and fullName are not included, two posts that differ
        // only in those fields print identically.
        return
                "ItemsItem{" +
                        "profileUrl = '" + profileUrl + '\'' +
                        ",postUrl = '" + postUrl + '\'' +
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
                        ",viewedUsers = '" + viewedUsers + '\'' +
                        "}";
    }
}
