/*
 * Holds one entry of the interestedUsers list inside Item1. Gson fills it from JSON whose keys
 * match the SerializedName values, and callers read it back through plain getters and setters with
 * no checks or derived values. Keys the JSON omits keep Java defaults: false for booleans, 0 for
 * ints and null for strings. Owner and ViewedUsersItem carry the same thirteen keys under
 * different type names.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization. With no explicit serialVersionUID,
 * the runtime derives one from the class structure, so adding, removing or retyping a field makes
 * copies serialized earlier unreadable.
 */
public class InterestedUsersItem implements Serializable {

    /**
     * Gson matches the SerializedName value, not the Java field name, against the JSON key.
     * Renaming the field keeps parsing intact, but editing the annotation string changes which key
     * is read.
     */
    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * postId and actionId are ints. A JSON value with a fraction or outside the int range makes
     * Gson throw for the whole response, not just this field.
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
        // Every value, numbers and booleans included, is wrapped in single quotes, and a null
        // string prints as the text null. For example, a default instance begins
        // InterestedUsersItem{isAdmin = 'false',postId = '0',userId = 'null'.
        return "InterestedUsersItem{" + 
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
