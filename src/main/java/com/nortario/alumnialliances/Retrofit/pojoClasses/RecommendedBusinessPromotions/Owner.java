/*
 * Maps the owner object of an ItemsItem, using the same user keys as LikedUsersItem and
 * SavedUsersItem plus a friendshipStatus string. Gson reads each key named in @SerializedName into
 * the private fields by reflection, so the field names themselves don't drive parsing. Missing
 * keys leave false, 0 or null. Accessors and toString use the JSON key names throughout, even
 * where a field is named differently.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import com.google.gson.annotations.SerializedName;

public class Owner {

    @SerializedName("isAdmin")
    private boolean isAdmin;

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
     * This is the one key the other user classes lack. It is kept as a free string, so any value
     * in the JSON is accepted without checking.
     */
    @SerializedName("friendshipStatus")
    private String friendshipStatus;

    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    @SerializedName("actionId")
    private int actionId;

    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("placeHolder1")
    private String placeHolder1;

    /**
     * The field name differs from its key, but the annotation makes Gson read the JSON key
     * placeHolder2. Removing or editing the annotation would make Gson look for placeHolderTwo
     * instead and leave this field null.
     */
    @SerializedName("placeHolder2")
    private String placeHolderTwo;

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

    public void setActionId(int actionId){
        this.actionId = actionId;
    }

    public int getActionId(){
        return actionId;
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

    /**
     * The accessor names and the toString label keep placeHolder2, so callers see the same name as
     * in LikedUsersItem and SavedUsersItem, even though the field is placeHolderTwo.
     */
    public void setPlaceHolder2(String placeHolderTwo){
        this.placeHolderTwo = placeHolderTwo;
    }

    public String getPlaceHolder2(){
        return placeHolderTwo;
    }

    /**
     * Dumps all fields with quoted values, with null shown as null. The last entry is labelled
     * placeHolder2 but prints the placeHolderTwo field.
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
            ",friendshipStatus = '" + friendshipStatus + '\'' + 
            ",commentDate = '" + commentDate + '\'' + 
            ",name = '" + name + '\'' + 
            ",actionId = '" + actionId + '\'' + 
            ",id = '" + id + '\'' + 
            ",slugUrl = '" + slugUrl + '\'' + 
            ",placeHolder1 = '" + placeHolder1 + '\'' + 
            ",placeHolder2 = '" + placeHolderTwo + '\'' + 
            "}";
        }
}
