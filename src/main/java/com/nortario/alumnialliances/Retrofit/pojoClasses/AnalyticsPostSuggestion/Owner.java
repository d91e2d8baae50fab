/*
 * Represents one user record decoded from JSON by Gson, which copies each key named in an
 * @SerializedName annotation into the matching private field. Reading code goes through the
 * getters, while the setters let an instance be assembled or altered by hand. Neither side
 * validates or converts anything, so a key absent from the JSON simply leaves false, 0 or null
 * behind.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The field list and keys are identical to LikedUsersItem, SavedUsersItem and TaggedUsersItem, yet
 * the classes are unrelated types, so one cannot be passed where another is expected and each must
 * be kept in step by hand.
 */
public class Owner {

    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * postId and actionId are plain ints, so a missing key reads back as 0 and cannot be told
     * apart from a real 0.
     */
    @SerializedName("postId")
    private int postId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("profilePicUrl")
    private String profilePicUrl;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    /**
     * Holds whatever MediaContent object Gson builds from the nested JSON object, or null when the
     * key is missing or its value is JSON null; the getter returns that same object, not a copy.
     */
    @SerializedName("mediaContent")
    private MediaContent mediaContent;

    /**
     * Kept as the raw string sent; this class defines no set of allowed values and does no
     * comparison on it.
     */
    @SerializedName("friendshipStatus")
    private String friendshipStatus;

    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    @SerializedName("abusiveComment")
    private List<AbusiveCommentItem> abusiveComment;

    @SerializedName("actionId")
    private int actionId;

    @SerializedName("comment")
    private String comment;

    /**
     * id and userId are separate strings under separate keys; this class neither relates nor
     * compares the two.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("placeHolder1")
    private String placeHolder1;

    @SerializedName("placeHolder2")
    private String placeHolder2;

    public void setIsAdmin(boolean isAdmin){
        this.isAdmin = isAdmin;
    }

    public boolean isIsAdmin(){
        return isAdmin;
    }

    public void setPostId(int postId){
        this.postId = postId;
    }

    public int getPostId(){
        return postId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setIsFlaggedByMe(boolean isFlaggedByMe){
        this.isFlaggedByMe = isFlaggedByMe;
    }

    public boolean isIsFlaggedByMe(){
        return isFlaggedByMe;
    }

    public void setProfilePicUrl(String profilePicUrl){
        this.profilePicUrl = profilePicUrl;
    }

    public String getProfilePicUrl(){
        return profilePicUrl;
    }

    public void setIsDeleted(boolean isDeleted){
        this.isDeleted = isDeleted;
    }

    public boolean isIsDeleted(){
        return isDeleted;
    }

    public void setMediaContent(MediaContent mediaContent){
        this.mediaContent = mediaContent;
    }

    public MediaContent getMediaContent(){
        return mediaContent;
    }

    public void setFriendshipStatus(String friendshipStatus){
        this.friendshipStatus = friendshipStatus;
    }

    public String getFriendshipStatus(){
        return friendshipStatus;
    }

    public void setCommentDate(String commentDate){
        this.commentDate = commentDate;
    }

    public String getCommentDate(){
        return commentDate;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setAbusiveComment(List<AbusiveCommentItem> abusiveComment){
        this.abusiveComment = abusiveComment;
    }

    public List<AbusiveCommentItem> getAbusiveComment(){
        return abusiveComment;
    }

    public void setActionId(int actionId){
        this.actionId = actionId;
    }

    public int getActionId(){
        return actionId;
    }

    public void setComment(String comment){
        this.comment = comment;
    }

    public String getComment(){
        return comment;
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

    public void setPlaceHolder1(String placeHolder1){
        this.placeHolder1 = placeHolder1;
    }

    public String getPlaceHolder1(){
        return placeHolder1;
    }

    public void setPlaceHolder2(String placeHolder2){
        this.placeHolder2 = placeHolder2;
    }

    public String getPlaceHolder2(){
        return placeHolder2;
    }

    /**
     * Builds a debug string with all seventeen fields in declaration order, each value quoted
     * whatever its type; a freshly created instance begins Owner{isAdmin = 'false',postId =
     * '0',userId = 'null', and nested objects are rendered by their own toString.
     */
    @Override
    public String toString(){
        return 
            "Owner{" + 
            "isAdmin = '" + isAdmin + '\'' + 
            ",postId = '" + postId + '\'' + 
            ",userId = '" + userId + '\'' + 
            ",isFlaggedByMe = '" + isFlaggedByMe + '\'' + 
            ",profilePicUrl = '" + profilePicUrl + '\'' + 
            ",isDeleted = '" + isDeleted + '\'' + 
            ",mediaContent = '" + mediaContent + '\'' + 
            ",friendshipStatus = '" + friendshipStatus + '\'' + 
            ",commentDate = '" + commentDate + '\'' + 
            ",name = '" + name + '\'' + 
            ",abusiveComment = '" + abusiveComment + '\'' + 
            ",actionId = '" + actionId + '\'' + 
            ",comment = '" + comment + '\'' + 
            ",id = '" + id + '\'' + 
            ",slugUrl = '" + slugUrl + '\'' + 
            ",placeHolder1 = '" + placeHolder1 + '\'' + 
            ",placeHolder2 = '" + placeHolder2 + '\'' + 
            "}";
        }
}
