/*
 * Holds one entry of an ItemsItem's likedUsers array as Gson reads it, with each field bound to
 * its JSON key by @SerializedName. The fields and keys are the same thirteen that Owner declares,
 * but the two classes share no supertype, so a key added or renamed in one has to be repeated in
 * the other. Absent keys leave null, false or 0, and toString lists all thirteen values for logs.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo;

import com.google.gson.annotations.SerializedName;

public class LikedUsersItem {

    @SerializedName("isAdmin")
    private boolean isAdmin;

    @SerializedName("postId")
    private int postId;

    /**
     * userId and id are two separate string keys; both are kept, and neither is derived from the
     * other.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("profilePicUrl")
    private String profilePicUrl;

    /**
     * isDeleted is only a stored flag; nothing here filters out entries that carry it, so callers
     * decide what to do with them.
     */
    @SerializedName("isDeleted")
    private boolean isDeleted;

    /**
     * commentDate is kept as the raw server string, with no parsing.
     */
    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    /**
     * actionId and postId are ints, so a missing key reads 0 and can't be told apart from a real
     * 0.
     */
    @SerializedName("actionId")
    private int actionId;

    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * placeHolder1 and placeHolder2 are read and stored like any other string; nothing in this
     * class gives them a meaning.
     */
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

    public void setPlaceHolder2(String placeHolder2){
        this.placeHolder2 = placeHolder2;
    }

    public String getPlaceHolder2(){
        return placeHolder2;
    }

    /**
     * Prints all thirteen fields in declaration order with each value single-quoted, so a null
     * name shows as name = 'null' rather than being skipped.
     */
    @Override
    public String toString(){
        return
                "LikedUsersItem{" +
                        "isAdmin = '" + isAdmin + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",isFlaggedByMe = '" + isFlaggedByMe + '\'' +
                        ",profilePicUrl = '" + profilePicUrl + '\'' +
                        ",isDeleted = '" + isDeleted + '\'' +
                        ",commentDate = '" + commentDate + '\'' +
                        ",name = '" + name + '\'' +
                        ",actionId = '" + actionId + '\'' +
                        ",id = '" + id + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",placeHolder1 = '" + placeHolder1 + '\'' +
                        ",placeHolder2 = '" + placeHolder2 + '\'' +
                        "}";
    }
}
