/*
 * Holds one JSON object from a list of items, as Gson reads it: each @SerializedName gives the
 * exact JSON key, and Gson writes the private fields directly by reflection, so the setters and
 * getters serve only application code. Nested JSON objects and arrays become types from this
 * package, such as Owner, LikedUsersItem and SavedUsersItem, and toString walks into all of them.
 * A key absent from the JSON leaves the field's default: false for booleans, 0 for ints, and null
 * for strings, lists and nested objects. Callers must therefore check lists for null before
 * iterating. No field is validated or derived; each accessor reads or writes a single field.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and Gson builds instances through it. equals
 * and hashCode are not overridden, so two items with the same id compare unequal unless they are
 * the same object.
 */
public class ItemsItem {

    @SerializedName("profileUrl")
    private String profileUrl;

    @SerializedName("postUrl")
    private String postUrl;

    /**
     * Stores the list Gson built, or the list a caller passes to setKeywords, without copying it;
     * changes made through the list that getKeywords returns change this item.
     */
    @SerializedName("keywords")
    private List<String> keywords;

    /**
     * For a boolean whose key already starts with "is", the accessor prefix is applied to the
     * whole name, which gives isIsLike; every other isX flag in this class follows the same
     * pattern.
     */
    @SerializedName("isLike")
    private boolean isLike;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("isKeyAlike")
    private boolean isKeyAlike;

    /**
     * JSON numbers are stored as int. A number with a fractional part, or one outside int range,
     * makes Gson fail the whole parse rather than round it.
     */
    @SerializedName("likeCount")
    private int likeCount;

    /**
     * Typed as List<Object>, so Gson gives each element its generic form: JSON objects become
     * maps, arrays become lists, numbers become Double, and strings and booleans stay as they are.
     * Callers must cast every element.
     */
    @SerializedName("interestedUsers")
    private List<Object> interestedUsers;

    /**
     * Each array element becomes a MediaItem. The list is null when the key is absent and empty
     * when the JSON array is empty.
     */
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

    /**
     * The key is matched exactly as written, so the annotation must keep this spelling for Gson to
     * find the value; if it doesn't match, the flag silently stays false.
     */
    @SerializedName("openToworkRemotly")
    private boolean openToworkRemotly;

    /**
     * Elements use LikedUsersItem, whose keys match SavedUsersItem and Owner except for Owner's
     * friendshipStatus. likeCount is a separate number, and nothing here keeps it equal to this
     * list's size.
     */
    @SerializedName("likedUsers")
    private List<LikedUsersItem> likedUsers;

    @SerializedName("abusivePostCount")
    private int abusivePostCount;

    /**
     * Holds SavedUsersItem elements as delivered, and is null when the key is missing.
     */
    @SerializedName("savedUsers")
    private List<SavedUsersItem> savedUsers;

    @SerializedName("contact")
    private Contact contact;

    @SerializedName("company")
    private Company company;

    /**
     * The item carries two identifiers, id as a string here and postId as an int further down.
     * They are separate keys, and nothing in this class relates them.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * Dates are kept as the raw strings from the JSON. No parsing or format check happens here, so
     * the text is whatever the JSON held.
     */
    @SerializedName("createPostDate")
    private String createPostDate;

    @SerializedName("summary")
    private String summary;

    /**
     * Nested objects stay null when the key is missing or set to JSON null, so chained calls such
     * as getOwner().getName() need a null check first.
     */
    @SerializedName("owner")
    private Owner owner;

    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * Both comment page values default to 0 when absent. Nothing here keeps commentCurrentPage
     * within commentTotalPageCount, so code that pages through comments must check the range
     * itself.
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
    private List<IndustriesItem> industries;

    @SerializedName("postDate")
    private String postDate;

    @SerializedName("locations")
    private List<LocationsItem> locations;

    @SerializedName("commentTotalPageCount")
    private int commentTotalPageCount;

    @SerializedName("feedAttributes")
    private List<FeedAttributesItem> feedAttributes;

    @SerializedName("viewedUsers")
    private List<ViewedUsersItem> viewedUsers;

    /**
     * Holds CommentsItem elements as delivered. Its size need not equal commentCount, which is a
     * separate JSON number.
     */
    @SerializedName("comments")
    private List<CommentsItem> comments;

    public void setProfileUrl(String s){
        profileUrl = s;
    }

    public String getProfileUrl(){
        return profileUrl;
    }

    public void setPostUrl(String s){
        postUrl = s;
    }

    public String getPostUrl(){
        return postUrl;
    }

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

    public void setFeedAttributes(List<FeedAttributesItem> feedAttributes){
        this.feedAttributes = feedAttributes;
    }

    public List<FeedAttributesItem> getFeedAttributes(){
        return feedAttributes;
    }

    public void setViewedUsers(List<ViewedUsersItem> viewedUsers){
        this.viewedUsers = viewedUsers;
    }

    public List<ViewedUsersItem> getViewedUsers(){
        return viewedUsers;
    }

    public void setComments(List<CommentsItem> comments){
        this.comments = comments;
    }

    public List<CommentsItem> getComments(){
        return comments;
    }

    /**
     * Builds one string with every field as name = 'value'. Booleans and ints print as text, null
     * fields print as null inside the quotes, and lists and nested objects print through their own
     * toString. For likedUsers and savedUsers, that includes each element's full field dump.
     */
    @Override
    public String toString(){
        // Quotes are added even around numbers, lists and nested objects, so the result is not
        // JSON and can't be parsed back with Gson.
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
            ",isSave = '" + isSave + '\'' + 
            ",postImage = '" + postImage + '\'' + 
            ",industries = '" + industries + '\'' + 
            ",postDate = '" + postDate + '\'' + 
            ",locations = '" + locations + '\'' + 
            ",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
            ",feedAttributes = '" + feedAttributes + '\'' + 
            ",viewedUsers = '" + viewedUsers + '\'' + 
            ",comments = '" + comments + '\'' + 
            "}";
        }
}
