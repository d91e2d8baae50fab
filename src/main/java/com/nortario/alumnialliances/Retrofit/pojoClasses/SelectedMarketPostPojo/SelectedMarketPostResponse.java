/*
 * Maps one market post response into Java fields through Gson: text and link strings, counters,
 * state flags, lists and nested objects such as Owner from this package. Gson matches each
 * annotated key exactly and writes the fields directly, so the setters exist for Java callers and
 * never run during parsing. Keys the JSON lacks leave booleans false, numbers 0 and objects or
 * lists null. Keys the JSON has but this class doesn't declare are skipped. Nothing here validates
 * or relates values, so counts, page numbers and flags are whatever the response held.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectedMarketPostResponse {

    /**
     * Booleans in this class can't separate a missing key from false, so isIsFriend() returning
     * false may mean the key was absent.
     */
    @SerializedName("isFriend")
    private boolean isFriend;

    /**
     * adsPostId and postId are separate keys that this class doesn't link, and both read 0 when
     * absent.
     */
    @SerializedName("adsPostId")
    private int adsPostId;

    @SerializedName("isFlagged")
    private boolean isFlagged;

    @SerializedName("id")
    private String id;

    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("isKeyAlike")
    private boolean isKeyAlike;

    @SerializedName("createPostDate")
    private String createPostDate;

    /**
     * postDate and createPostDate are separate keys kept side by side, and nothing here picks or
     * compares between them.
     */
    @SerializedName("postDate")
    private String postDate;

    @SerializedName("isLike")
    private boolean isLike;

    @SerializedName("isDraft")
    private boolean isDraft;

    /**
     * List fields hold whatever Gson built, or null when the key is absent or JSON null. Getters
     * return that same list, so callers must check for null before iterating, and changes to the
     * returned list change this object.
     */
    @SerializedName("keywords")
    private List<String> keywords;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * Gson matches the annotation text character for character, so this spelling must equal the
     * JSON key exactly. Editing it would leave the field false.
     */
    @SerializedName("openToworkRemotly")
    private boolean openToworkRemotly;

    @SerializedName("isDelete")
    private boolean isDelete;

    @SerializedName("postImage")
    private String postImage;

    @SerializedName("likeCount")
    private int likeCount;

    /**
     * An empty JSON array gives an empty list, not null. Only a missing key or a JSON null leaves
     * this null.
     */
    @SerializedName("media")
    private List<MediaItem> media;

    @SerializedName("title")
    private String title;

    @SerializedName("summary")
    private String summary;

    @SerializedName("isFulfillment")
    private boolean isFulfillment;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("type")
    private String type;

    @SerializedName("deepLinkUrl")
    private String deepLinkUrl;

    @SerializedName("shareCount")
    private int shareCount;

    /**
     * The only double field in the class: a JSON integer such as 3 is read as 3.0, and an absent
     * key gives 0.0.
     */
    @SerializedName("gpa")
    private double gpa;

    @SerializedName("abusivePostCount")
    private int abusivePostCount;

    @SerializedName("isInterested")
    private boolean isInterested;

    /**
     * commentCurrentPage and commentTotalPageCount come straight from JSON with no range check.
     * Both read 0 if absent, so a caller paging comments must not assume the current page is at
     * most the total.
     */
    @SerializedName("commentTotalPageCount")
    private int commentTotalPageCount;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("isAdsPost")
    private boolean isAdsPost;

    @SerializedName("locations")
    private List<LocationsItem> locations;

    @SerializedName("category")
    private Category category;

    @SerializedName("commentCurrentPage")
    private int commentCurrentPage;

    @SerializedName("feedAttributes")
    private List<FeedAttributesItem> feedAttributes;

    @SerializedName("company")
    private Company company;

    @SerializedName("postId")
    private int postId;

    /**
     * Refers to the Owner class of this same package, not the SeekingMentorship one with the same
     * simple name.
     */
    @SerializedName("owner")
    private Owner owner;

    /**
     * profileUrl and postUrl are plain strings. Their accessors sit at the top of the accessor
     * list rather than in field order, which has no effect on mapping.
     */
    @SerializedName("profileUrl")
    private String profileUrl;


    @SerializedName("postUrl")
    private String postUrl;

    /**
     * Stored as a raw int code, because this class gives no meaning to any value. A missing key
     * gives 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("premiumPostType")
    private PremiumPostType premiumPostType;

    @SerializedName("commentCount")
    private int commentCount;

    @SerializedName("isSave")
    private boolean isSave;

    @SerializedName("startPostRightAway")
    private boolean startPostRightAway;

    @SerializedName("premiumCoverPhoto")
    private PremiumCoverPhoto premiumCoverPhoto;

    /**
     * Kept as text like createPostDate and postDate, with no parsing, time-zone or ordering check
     * here.
     */
    @SerializedName("startDateTime")
    private String startDateTime;

    @SerializedName("isStarMarked")
    private boolean isStarMarked;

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



    /**
     * Stores the caller's list reference itself, not a copy, so later edits to that list show
     * through getKeywords().
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getKeywords() {
        return keywords;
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

    /**
     * likeCount and shareCount are independent ints, and nothing here keeps likeCount in step with
     * isIsLike().
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setMedia(List<MediaItem> media) {
        this.media = media;
    }

    public List<MediaItem> getMedia() {
        return media;
    }

    public void setPremiumCoverPhoto(PremiumCoverPhoto premiumCoverPhoto) {
        this.premiumCoverPhoto = premiumCoverPhoto;
    }

    public PremiumCoverPhoto getPremiumCoverPhoto() {
        return premiumCoverPhoto;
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

    public void setAdsPostId(int adsPostId) {
        this.adsPostId = adsPostId;
    }

    public int getAdsPostId() {
        return adsPostId;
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

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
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

    public boolean isOpenToworkRemotly() {
        return openToworkRemotly;
    }

    public void setAbusivePostCount(int abusivePostCount) {
        this.abusivePostCount = abusivePostCount;
    }

    public int getAbusivePostCount() {
        return abusivePostCount;
    }

    public void setGpa(double gpa) {
        this.gpa = gpa;
    }

    public double getGpa() {
        return gpa;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Company getCompany() {
        return company;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public boolean isIsFriend() {
        return isFriend;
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

    public void setIsStarMarked(boolean isStarMarked) {
        this.isStarMarked = isStarMarked;
    }

    public boolean isIsStarMarked() {
        return isStarMarked;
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

    /**
     * Replacing the owner swaps the whole reference and leaves the previous Owner object
     * unchanged.
     */
    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setPremiumPostType(PremiumPostType premiumPostType) {
        this.premiumPostType = premiumPostType;
    }

    public PremiumPostType getPremiumPostType() {
        return premiumPostType;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setIsAdsPost(boolean isAdsPost) {
        this.isAdsPost = isAdsPost;
    }

    public boolean isIsAdsPost() {
        return isAdsPost;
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

    /**
     * commentCount isn't checked against commentTotalPageCount or commentCurrentPage, because each
     * is copied from its own key.
     */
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

    public void setStartPostRightAway(boolean startPostRightAway) {
        this.startPostRightAway = startPostRightAway;
    }

    /**
     * This getter keeps the field's own name (isStartPostRightAway) rather than the isIs pattern
     * used for the is-prefixed flags.
     */
    public boolean isStartPostRightAway() {
        return startPostRightAway;
    }

    public void setPostImage(String postImage) {
        this.postImage = postImage;
    }

    public String getPostImage() {
        return postImage;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostDate() {
        return postDate;
    }

    /**
     * Passing null clears the list, and getLocations() then returns null.
     */
    public void setLocations(List<LocationsItem> locations) {
        this.locations = locations;
    }

    public List<LocationsItem> getLocations() {
        return locations;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }

    public void setCommentTotalPageCount(int commentTotalPageCount) {
        this.commentTotalPageCount = commentTotalPageCount;
    }

    public int getCommentTotalPageCount() {
        return commentTotalPageCount;
    }

    /**
     * Last accessor: there is no toString, so logging this object shows the class name and hash
     * rather than field values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
