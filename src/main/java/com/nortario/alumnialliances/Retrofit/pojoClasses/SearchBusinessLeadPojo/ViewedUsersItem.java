/*
 * Holds one user entry that Gson parses from a JSON response, with each private field bound to its
 * JSON key through @SerializedName. Gson fills the fields directly by reflection, not through the
 * setters, so the setters and getters serve only later code that edits or reads the object. A key
 * missing from the JSON leaves its field at the Java default: false for the booleans, 0 for the
 * ints and null for the Strings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo;

import com.google.gson.annotations.SerializedName;

public class ViewedUsersItem {

    /**
     * The annotation pins the JSON key, so renaming this Java field does not change which key Gson
     * reads or writes.
     */
    @SerializedName("isAdmin")
    private boolean isAdmin;

    /**
     * postId and actionId are ints, so an absent key and a real value of 0 both read back as 0,
     * and a JSON value that cannot be read as a number makes Gson throw instead of producing the
     * object.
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
     * commentDate is kept as the raw String from the JSON, and nothing here parses it or checks
     * its format.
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

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Boolean getters are named with is plus the field name, which gives isIsAdmin rather than
     * isAdmin, and callers must use these names as written.
     */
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
        // Every value is wrapped in single quotes, including booleans and numbers, and a null
        // String prints as 'null', so an absent name shows as name = 'null'.
        return
                "ViewedUsersItem{" +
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
