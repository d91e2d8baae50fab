/*
 * Models one comment from a JSON response, which Gson fills field by field using the keys in the
 * @SerializedName annotations. Alongside the plain text, flag and id fields it carries
 * abusiveComment, a list whose element type is left as Object, so its contents come back as
 * whatever generic structures Gson builds. The setters and getters only store and return values,
 * and no field is checked or derived from another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsItem {

    @SerializedName("profilePicUrl")
    private String profilePicUrl;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("commentDate")
    private String commentDate;

    @SerializedName("name")
    private String name;

    /**
     * Because the element type is Object, Gson turns JSON objects in this array into maps, numbers
     * into Double and text into String, so callers must inspect each element's type before using
     * it. A missing key leaves the list null rather than empty.
     */
    @SerializedName("abusiveComment")
    private List<Object> abusiveComment;

    @SerializedName("actionId")
    private int actionId;

    /**
     * comment holds the text exactly as received, and an absent key leaves it null rather than an
     * empty String.
     */
    @SerializedName("comment")
    private String comment;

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

    public void setAbusiveComment(List<Object> abusiveComment) {
        this.abusiveComment = abusiveComment;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference also change
     * this object's list.
     */
    public List<Object> getAbusiveComment() {
        return abusiveComment;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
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

    @Override
    public String toString() {
        // abusiveComment prints through the list's own toString inside the quotes, so an empty
        // list shows as abusiveComment = '[]' and a missing one as abusiveComment = 'null'.
        return
                "CommentsItem{" +
                        "profilePicUrl = '" + profilePicUrl + '\'' +
                        ",isDeleted = '" + isDeleted + '\'' +
                        ",commentDate = '" + commentDate + '\'' +
                        ",name = '" + name + '\'' +
                        ",abusiveComment = '" + abusiveComment + '\'' +
                        ",actionId = '" + actionId + '\'' +
                        ",comment = '" + comment + '\'' +
                        ",id = '" + id + '\'' +
                        ",isAdmin = '" + isAdmin + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",isFlaggedByMe = '" + isFlaggedByMe + '\'' +
                        "}";
    }
}
