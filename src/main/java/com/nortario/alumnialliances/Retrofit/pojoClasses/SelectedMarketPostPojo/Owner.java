/*
 * Represents the post owner that Gson fills from the "owner" object of SelectedMarketPostResponse:
 * ids, name, email, picture link and several flags. It shares its simple name with the
 * SeekingMentorship Owner but is a different type with a different field set: it has email and no
 * slugUrl. Imports therefore decide which one a file gets. It has no toString, so printing one
 * shows only the class name and hash.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

import com.google.gson.annotations.SerializedName;

public class Owner {

    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * Typed as int, so a missing key yields 0, which can't be told apart from a real zero id.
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

    @SerializedName("isFollowingRockstar")
    private boolean isFollowingRockstar;

    @SerializedName("id")
    private String id;

    /**
     * Null when the response omits the key, and nothing here checks its format.
     */
    @SerializedName("email")
    private String email;

    /**
     * Accessors here use the setIs/isIs pattern, unlike the setRockstarProfile form in the other
     * Owner class. Code switching between the two types must change its calls.
     */
    @SerializedName("isRockstarProfile")
    private boolean isRockstarProfile;

    public void setIsRockstarProfile(boolean isRockstarProfile) {
        this.isRockstarProfile = isRockstarProfile;
    }

    public boolean isIsRockstarProfile() {
        return isRockstarProfile;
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

    public void setIsFollowingRockstar(boolean isFollowingRockstar) {
        this.isFollowingRockstar = isFollowingRockstar;
    }

    public boolean isIsFollowingRockstar() {
        return isFollowingRockstar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
