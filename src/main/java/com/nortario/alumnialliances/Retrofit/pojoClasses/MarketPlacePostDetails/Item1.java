/*
 * Models the main post record of a marketplace post detail response, which MarketPostDetails holds
 * under the key item1. Gson fills it from JSON, placing nested objects into Owner, PremiumDetails
 * and Category and into typed lists of InterestedUsersItem, ViewedUsersItem, MediaItem and
 * FeedAttributesItem; several other lists stay untyped. Every accessor reads or writes one field
 * directly, with no validation, copying or derived values, so the object holds exactly what the
 * JSON gave until a caller changes it. Missing keys leave booleans false, ints 0 and every list
 * and nested object null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks into every non-null referenced object. Writing an Item1 therefore also
 * requires its Owner, PremiumDetails, Category, list objects and list elements to be serializable.
 * Gson builds the List fields as ArrayList, and the nested classes defined alongside this one
 * implement Serializable.
 */
public class Item1 implements Serializable {

    /**
     * profileUrl, postUrl, deepLinkUrl, slugUrl and postImage are plain strings. Nothing here
     * parses or checks them as URLs, so an empty or malformed value passes through unchanged.
     */
    @SerializedName("profileUrl")
    private String profileUrl;

    @SerializedName("postUrl")
    private String postUrl;

    /**
     * This is null when the JSON has no premiumDetails key or gives it as null, so callers must
     * check for null before reading the years.
     */
    @SerializedName("premiumDetails")
    private PremiumDetails premiumDetails;

    @SerializedName("isLike")
    private boolean isLike;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("isKeyAlike")
    private boolean isKeyAlike;

    /**
     * likeCount, shareCount, abusivePostCount and commentCount are copied from the server as
     * given. Nothing here recomputes them from the user lists, so likeCount and the size of
     * likedUsers are not tied to each other.
     */
    @SerializedName("likeCount")
    private int likeCount;

    /**
     * An empty JSON array gives an empty list, while an absent key gives null. Callers that
     * iterate must handle the two cases separately.
     */
    @SerializedName("interestedUsers")
    private List<InterestedUsersItem> interestedUsers;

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

    @SerializedName("deepLinkUrl")
    private String deepLinkUrl;

    @SerializedName("shareCount")
    private int shareCount;

    @SerializedName("openToworkRemotly")
    private boolean openToworkRemotly;

    /**
     * Declared as List<Object>, so Gson builds each element from the JSON shape alone: objects
     * become maps, arrays become lists, strings stay strings and every number becomes a Double.
     * For example, 5 is read as 5.0.
     */
    @SerializedName("likedUsers")
    private List<Object> likedUsers;

    @SerializedName("abusivePostCount")
    private int abusivePostCount;

    @SerializedName("savedUsers")
    private List<Object> savedUsers;

    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * createPostDate and postDate stay as the raw JSON strings. No date parsing or time zone
     * handling happens here, so a bad format only shows up where a caller parses it.
     */
    @SerializedName("createPostDate")
    private String createPostDate;

    @SerializedName("summary")
    private String summary;

    /**
     * Parsed into an Owner, which has the same keys as the interested and viewed user items. It is
     * null when the key is missing.
     */
    @SerializedName("owner")
    private Owner owner;

    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * commentCurrentPage and commentTotalPageCount are stored independently, with no range check
     * tying one to the other. Both are 0 when absent.
     */
    @SerializedName("commentCurrentPage")
    private int commentCurrentPage;

    /**
     * postId is an int while id is a String. Both come straight from the JSON, and this class does
     * not relate them.
     */
    @SerializedName("postId")
    private int postId;

    @SerializedName("feedAttributes")
    private List<FeedAttributesItem> feedAttributes;

    @SerializedName("isFlagged")
    private boolean isFlagged;

    @SerializedName("commentCount")
    private int commentCount;

    @SerializedName("isSave")
    private boolean isSave;

    @SerializedName("postImage")
    private String postImage;

    /**
     * industries and locations are untyped lists like likedUsers. Reading them means casting each
     * element to whichever map, list, String or Double Gson produced.
     */
    @SerializedName("industries")
    private List<Object> industries;

    /**
     * Gson relies on the generic element type in this declaration to build ViewedUsersItem objects
     * rather than maps. Changing it to List<Object> would turn each entry into a map.
     */
    @SerializedName("viewedUsers")
    private List<ViewedUsersItem> viewedUsers;

    @SerializedName("postDate")
    private String postDate;

    @SerializedName("locations")
    private List<Object> locations;

    @SerializedName("category")
    private Category category;

    @SerializedName("commentTotalPageCount")
    private int commentTotalPageCount;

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

    public void setPremiumDetails(PremiumDetails premiumDetails){
        this.premiumDetails = premiumDetails;
    }

    public PremiumDetails getPremiumDetails(){
        return premiumDetails;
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

    /**
     * List setters store the given list reference itself, and list getters return that same list.
     * A change made through either side is therefore seen by this object.
     */
    public void setInterestedUsers(List<InterestedUsersItem> interestedUsers){
        this.interestedUsers = interestedUsers;
    }

    public List<InterestedUsersItem> getInterestedUsers(){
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

    /**
     * Unlike the other boolean getters, this one has a single is prefix, because its field name
     * does not start with is.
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

    public void setFeedAttributes(List<FeedAttributesItem> feedAttributes){
        this.feedAttributes = feedAttributes;
    }

    /**
     * Returns null rather than an empty list when the JSON lacked feedAttributes.
     */
    public List<FeedAttributesItem> getFeedAttributes(){
        return feedAttributes;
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

    public void setIndustries(List<Object> industries){
        this.industries = industries;
    }

    public List<Object> getIndustries(){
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

    public void setLocations(List<Object> locations){
        this.locations = locations;
    }

    public List<Object> getLocations(){
        return locations;
    }

    public void setCategory(Category category){
        this.category = category;
    }

    public Category getCategory(){
        return category;
    }

    public void setCommentTotalPageCount(int commentTotalPageCount){
        this.commentTotalPageCount = commentTotalPageCount;
    }

    public int getCommentTotalPageCount(){
        return commentTotalPageCount;
    }

    @Override
    public String toString(){
        // Nested objects and lists render through their own toString, so a post with filled user
        // lists prints every user's full field dump. A null owner prints as owner = 'null'.
        return "Item1{" + 
                       "profileUrl = '" + profileUrl + '\'' + 
                        ",postUrl = '" + postUrl + '\'' + 
                        ",premiumDetails = '" + premiumDetails + '\'' + 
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
                        ",feedAttributes = '" + feedAttributes + '\'' + 
                        ",isFlagged = '" + isFlagged + '\'' + 
                        ",commentCount = '" + commentCount + '\'' + 
                        ",isSave = '" + isSave + '\'' + 
                        ",postImage = '" + postImage + '\'' + 
                        ",industries = '" + industries + '\'' + 
                        ",viewedUsers = '" + viewedUsers + '\'' + 
                        ",postDate = '" + postDate + '\'' + 
                        ",locations = '" + locations + '\'' + 
                        ",category = '" + category + '\'' + 
                        ",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
                        "}";
    }
}
