/*
 * Models the owner object nested inside each ItemsItem, filled from JSON by Gson through the
 * @SerializedName key on every field. Gson sets the fields directly by reflection, and the
 * accessors let other code read or change the parsed values. It carries the same keys as
 * LikedUsersItem plus friendshipStatus, so any key change made in one class has to be checked
 * against the other.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the id derived for Java serialization changes whenever a
 * field is added, removed or retyped, and older serialized copies then fail to read.
 */
public class Owner implements Serializable {

    /**
     * Boolean flags default to false when the JSON leaves them out or sends null.
     */
    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * postId and actionId default to 0 when absent; JSON values that are not whole numbers in int
     * range make Gson throw, so the containing item fails to parse.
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
     * Kept as the raw string the server sends; this class defines no set of allowed values and
     * does no checking, so readers must handle null and unexpected text.
     */
    @SerializedName("friendshipStatus")
    private String friendshipStatus;

    /**
     * Stored unparsed, as a plain string; any format is accepted.
     */
    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    @SerializedName("actionId")
    private int actionId;

    /**
     * The id is a String here, unlike the int postId, and the two are stored as separate
     * properties.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * The two placeHolder strings get no handling in this class and stay null unless present in
     * the JSON.
     */
    @SerializedName("placeHolder1")
    private String placeHolder1;

    @SerializedName("placeHolder2")
    private String placeHolder2;

    /**
     * Setters assign the value only; they are not used by Gson during parsing.
     */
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

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setFriendshipStatus(String friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }

    public String getFriendshipStatus() {
        return friendshipStatus;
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

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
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

    /**
     * Prints every field with its Java name and the value in single quotes, including
     * friendshipStatus, so a missing string shows as 'null'.
     */
    @Override
    public String toString() {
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
                        ",placeHolder2 = '" + placeHolder2 + '\'' +
                        "}";
    }
}
