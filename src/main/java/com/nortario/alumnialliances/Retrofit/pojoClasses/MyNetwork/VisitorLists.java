/*
 * Holds one profile entry in a visitor listing: names, links, friendship data, role and follow
 * flags, and placeholder strings. Most fields bind to JSON keys by their own names, while the two
 * follow flags carry @SerializedName with matching keys, which keeps those keys fixed even if the
 * fields are renamed. It is Serializable, so it can travel inside a VisitorResponse under Java
 * serialization; the placeholder list must then be a serializable List implementation.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitorLists implements Serializable {

    private String firstName;
    private String lastName;
    /**
     * A missing key leaves this count at 0.
     */
    private int mutualFriendsCount;
    /**
     * Stored as a raw String id; this class never compares it with userId or any other id.
     */
    private String friendRequestSenderId;
    private String friendshipStatus;
    private boolean isRockstarProfile;
    private boolean  isAdminProfile;
    private String fullName;
    private String slugUrl;
    private String userId;
    private String profilePicUrl;
    private List<String> placeHolders;

    /**
     * The annotation names the same key as the field; Gson reads the field itself, so the accessor
     * names isFollowing and setFollowing do not affect the key.
     */
    @SerializedName("isFollowing")
    private  boolean isFollowing;
    @SerializedName("isFollowingRockstar")
    private  boolean isFollowingRockstar;

    public boolean isFollowing() {
        return isFollowing;
    }

    /**
     * The parameter is named following, so the bare assignment reaches the field without needing
     * this.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public boolean isFollowingRockstar() {
        return isFollowingRockstar;
    }

    public void setFollowingRockstar(boolean followingRockstar) {
        isFollowingRockstar = followingRockstar;
    }

    public void setPlaceHolders(List<String> placeHolders) {
        this.placeHolders = placeHolders;
    }

    public List<String> getPlaceHolders() {
        return placeHolders;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setMutualFriendsCount(int mutualFriendsCount) {
        this.mutualFriendsCount = mutualFriendsCount;
    }

    public int getMutualFriendsCount() {
        return mutualFriendsCount;
    }

    public void setFriendRequestSenderId(String friendRequestSenderId) {
        this.friendRequestSenderId = friendRequestSenderId;
    }

    public String getFriendRequestSenderId() {
        return friendRequestSenderId;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setFriendshipStatus(String friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }

    public String getFriendshipStatus() {
        return friendshipStatus;
    }

    /**
     * The doubled is prefix in isIsRockstarProfile comes from the field name; a missing key leaves
     * the flag false.
     */
    public void setIsRockstarProfile(boolean isRockstarProfile) {
        this.isRockstarProfile = isRockstarProfile;
    }

    public boolean isIsRockstarProfile() {
        return isRockstarProfile;
    }

    public void setIsAdminProfile(boolean isAdminProfile) {
        this.isAdminProfile = isAdminProfile;
    }

    public boolean isIsAdminProfile() {
        return isAdminProfile;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Leaves out isFollowing and isFollowingRockstar, so those flags do not appear when an entry
     * is logged; placeHolders prints first through the list's own toString.
     */
    @Override
    public String toString() {
        return
                "VisitorLists{" +
                        "placeHolders = '" + placeHolders + '\'' +
                        ",firstName = '" + firstName + '\'' +
                        ",lastName = '" + lastName + '\'' +
                        ",mutualFriendsCount = '" + mutualFriendsCount + '\'' +
                        ",friendRequestSenderId = '" + friendRequestSenderId + '\'' +
                        ",profilePicUrl = '" + profilePicUrl + '\'' +
                        ",friendshipStatus = '" + friendshipStatus + '\'' +
                        ",isRockstarProfile = '" + isRockstarProfile + '\'' +
                        ",isAdminProfile = '" + isAdminProfile + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",userId = '" + userId + '\'' +
                        "}";
    }
}
