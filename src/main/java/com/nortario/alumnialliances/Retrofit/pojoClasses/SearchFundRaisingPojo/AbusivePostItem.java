/*
 * Carries one entry that Gson builds from a JSON object, with each private field bound to the key
 * named in its @SerializedName annotation. Gson creates the object through the implicit
 * no-argument constructor and assigns the fields by reflection, so the setters play no part in
 * parsing and are used only by code that changes the object afterwards. Absent keys keep their
 * defaults: null Strings, false booleans and 0 ints, so a missing postId looks the same as a
 * postId of 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;

public class AbusivePostItem {

    @SerializedName("profilePicUrl")
    private String profilePicUrl;

    /**
     * isDeleted is only stored, and nothing in this class hides or filters an entry when it is
     * true.
     */
    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    @SerializedName("actionId")
    private int actionId;

    /**
     * id is a String while postId and actionId are ints, so a JSON number given for id is read as
     * text, but the int fields need values that can be read as numbers.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("isAdmin")
    private boolean isAdmin;

    @SerializedName("postId")
    private int postId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("placeHolder1")
    private String placeHolder1;

    @SerializedName("placeHolder2")
    private String placeHolder2;

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Getter names repeat the field name after is, as in isIsDeleted, and Gson does not use them,
     * so renaming them affects only Java callers.
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setIsFlaggedByMe(boolean isFlaggedByMe) {
        this.isFlaggedByMe = isFlaggedByMe;
    }

    public boolean isIsFlaggedByMe() {
        return isFlaggedByMe;
    }

    public void setPlaceHolder1(String placeHolder1) {
        this.placeHolder1 = placeHolder1;
    }

    public String getPlaceHolder1() {
        return placeHolder1;
    }

    public void setPlaceHolder2(String placeHolder2) {
        this.placeHolder2 = placeHolder2;
    }

    public String getPlaceHolder2() {
        return placeHolder2;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with each value in single quotes, so isAdmin false and
        // postId 7 appear as isAdmin = 'false',postId = '7', with no space after the comma.
        return
                "AbusivePostItem{" +
                        "profilePicUrl = '" + profilePicUrl + '\'' +
                        ",isDeleted = '" + isDeleted + '\'' +
                        ",commentDate = '" + commentDate + '\'' +
                        ",name = '" + name + '\'' +
                        ",actionId = '" + actionId + '\'' +
                        ",id = '" + id + '\'' +
                        ",isAdmin = '" + isAdmin + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",isFlaggedByMe = '" + isFlaggedByMe + '\'' +
                        ",placeHolder1 = '" + placeHolder1 + '\'' +
                        ",placeHolder2 = '" + placeHolder2 + '\'' +
                        "}";
    }
}
