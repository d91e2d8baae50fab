/*
 * Holds one decoded record of an investment search result: scalar flags and counters, nested Owner
 * and Company objects, typed lists (comments, industries, viewedUsers, locations) and untyped
 * List<Object> lists. Gson fills the annotated fields by key and recurses into the nested types
 * with their own mappings. The getters and setters only move values in and out, storing list and
 * object references as given, so the caller and this object share them. No method checks that any
 * counter, page number or list agrees with another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;

import java.util.List;

/**
 * Only suppresses unused-member warnings; there is no runtime effect.
 */
@SuppressWarnings("unused")
public class ItemsItem {

	private String deepLinkUrl;

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("postUrl")
	private String postUrl;

    /**
     * Comment is imported from the Newsfeed package and is not CommentsItem from this package, so
     * these entries decode with that class's field mapping.
     */
    @SerializedName("comments")
    private List<Comment> comments;

	@SerializedName("keywords")
	private List<String> keywords;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	/**
	 * likeCount, shareCount, commentCount and abusivePostCount are stored as sent and are never
	 * checked against the sizes of likedUsers, comments or abusivePost. For example, likeCount 5
	 * with an empty likedUsers list is accepted as is.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	/**
	 * With the Object element type, Gson by default turns each element into a map, list, String,
	 * Boolean or Double. A numeric element such as 12 therefore reads back as 12.0 and needs a
	 * cast and conversion.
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
	 * Gson matches the key letter for letter with the annotation string. Editing that string
	 * changes which JSON key fills the field, while renaming the field alone does not.
	 */
	@SerializedName("openToworkRemotly")
	private boolean openToworkRemotly;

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

	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("summary")
	private String summary;

	/**
	 * Owner and Company are decoded recursively by Gson with their own annotations. An absent key
	 * leaves these fields null, so callers must check before dereferencing.
	 */
	@SerializedName("owner")
	private Owner owner;

	@SerializedName("isDelete")
	private boolean isDelete;

	/**
	 * commentCurrentPage and commentTotalPageCount are independent ints with no check between
	 * them. Both default to 0 when absent, so a record without paging data reads as page 0 of 0.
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
     * IndustriesItem, LocationsItem, ViewedUsersItem, Owner and Company are not imported, so Java
     * resolves them to the classes of those names in this same package. ViewedUsersItem here is
     * therefore not the fund-raising class of that name.
     */
    @SerializedName("industries")
	private List<IndustriesItem> industries;

	@SerializedName("viewedUsers")
	private List<ViewedUsersItem> viewedUsers;

	/**
	 * postDate and createPostDate are both raw strings; nothing here parses, orders or compares
	 * them.
	 */
	@SerializedName("postDate")
	private String postDate;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("commentTotalPageCount")
	private int commentTotalPageCount;

	@SerializedName("company")
	private Company company;

	@SerializedName("abusivePost")
	private List<Object> abusivePost;

    /**
     * Returns null unless a setter or a Gson instance whose naming policy produces this field's
     * key has filled the field.
     */
    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * comments.
     */
    public List<Comment> getComments() {
        return comments;
    }

    /**
     * The given reference is stored as is; passing null leaves getComments returning null, and the
     * list is not replaced with an empty one.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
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

	/**
	 * Accepts any List<Object>, so nothing stops elements of unrelated types from being mixed with
	 * the Gson-decoded maps.
	 */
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

	/**
	 * No range check is applied; a negative page or one past commentTotalPageCount is stored
	 * unchanged.
	 */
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

	public void setCompany(Company company){
		this.company = company;
	}

	public Company getCompany(){
		return company;
	}

	public void setAbusivePost(List<Object> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<Object> getAbusivePost(){
		return abusivePost;
	}

	/**
	 * Lists and nested objects print through their own toString, each inside single quotes. For
	 * example, keywords ["a","b"] prints as keywords = '[a, b]', and a null owner prints as owner
	 * = 'null'.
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
			",viewedUsers = '" + viewedUsers + '\'' + 
			",postDate = '" + postDate + '\'' + 
			",locations = '" + locations + '\'' + 
			",commentTotalPageCount = '" + commentTotalPageCount + '\'' + 
			",company = '" + company + '\'' + 
			",abusivePost = '" + abusivePost + '\'' +
            ",comments = '" + comments + '\'' +
			"}";
		}
}
