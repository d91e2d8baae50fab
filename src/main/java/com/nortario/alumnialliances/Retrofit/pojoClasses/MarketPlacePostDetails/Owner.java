/*
 * Describes the post's owner, parsed by Gson from the owner object inside Item1 and exposed
 * through direct getters and setters. It has the same thirteen keys as InterestedUsersItem and
 * ViewedUsersItem. Absent keys leave booleans false, ints 0 and strings null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime computes one from the fields.
 * Any field change breaks reading owners that were serialized before it.
 */
public class Owner implements Serializable {

    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * postId and actionId are ints. A fractional or out-of-range JSON number makes Gson throw for
     * the entire response, and an absent key leaves 0, which cannot be told apart from a real 0.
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

    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    @SerializedName("actionId")
    private int actionId;

    /**
     * id and userId are separate string keys, both stored as received. Nothing here compares them
     * or requires either to be non-empty.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * placeHolder1 and placeHolder2 are read and returned like any other string key, with no
     * further handling in this class.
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

    @Override
    public String toString(){
        // Each value is quoted, including numbers and booleans, and a null string prints as null.
        // For example, an owner with only name set prints its name between quotes and every other
        // string as 'null'.
        return "Owner{" + 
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
