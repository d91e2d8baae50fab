/*
 * Describes one user as Gson reads it from a JSON object: identity and link strings, friendship
 * and follow state, moderation flags and two numeric ids. Gson writes the fields directly by
 * reflection, so the accessor pairs matter only to Java callers. The annotation strings, not the
 * field or method names, decide which JSON keys fill each field. Missing keys leave booleans
 * false, ints 0 and strings null. toString renders the fields for logs.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship;

import com.google.gson.annotations.SerializedName;

public class Owner {

    /**
     * Kept as a String like userId and id, and nothing in this class compares these ids with each
     * other.
     */
    @SerializedName("friendRequestSenderId")
    private String friendRequestSenderId;

    /**
     * These accessors drop the extra Is (setFollowingRockstar, isRockstarProfile), while the later
     * flags keep it (setIsAdmin, isIsAdmin). Gson ignores accessor names, so either style reads
     * the same key.
     */
    @SerializedName("isFollowingRockstar")
    private boolean isFollowingRockstar;

    @SerializedName("isRockstarProfile")
    private boolean isRockstarProfile;

    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * Numeric ids arrive as int. A JSON value with a fraction or beyond int range makes Gson throw
     * a JsonSyntaxException instead of truncating it.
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
     * A free-form String, because this class sets no list of allowed values. Any comparison
     * against status text happens in callers.
     */
    @SerializedName("friendshipStatus")
    private String friendshipStatus;

    /**
     * The date stays as the raw JSON text, with no parsing or time-zone handling here.
     */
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

    public String getFriendRequestSenderId() {
        return friendRequestSenderId;
    }

    public void setFriendRequestSenderId(String friendRequestSenderId) {
        this.friendRequestSenderId = friendRequestSenderId;
    }

    public boolean isFollowingRockstar() {
        return isFollowingRockstar;
    }

    public void setFollowingRockstar(boolean isFollowingRockstar) {
        this.isFollowingRockstar = isFollowingRockstar;
    }

    public boolean isRockstarProfile() {
        return isRockstarProfile;
    }

    public void setRockstarProfile(boolean isRockstarProfile) {
        this.isRockstarProfile = isRockstarProfile;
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

    @Override
    public String toString() {
        // Lists fourteen of the seventeen fields: friendRequestSenderId, isFollowingRockstar and
        // isRockstarProfile are read from JSON but don't appear in this output, so log lines won't
        // show them. Each value is wrapped in single quotes, so a null string shows as 'null'.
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
