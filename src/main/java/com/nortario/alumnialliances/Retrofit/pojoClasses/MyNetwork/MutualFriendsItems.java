/*
 * Describes one mutual friend: display name, profile links, user id, friendship status, a mutual
 * friend count, two role flags and a list of placeholder strings. Fields map to JSON keys by their
 * own names, since none has @SerializedName. The setter stores the list by reference, so later
 * changes to a list passed in show through getPlaceHolders.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

import java.util.List;

public class MutualFriendsItems {

    private int mutualFriendsCount;
    private String friendshipStatus;
    /**
     * Because these boolean fields already start with is, their getters become isIsRockstarProfile
     * and isIsAdminProfile; a missing key leaves each flag false.
     */
    private boolean isRockstarProfile;
    private boolean  isAdminProfile;
    private String fullName;
    private String slugUrl;
    private String userId;
    private String profilePicUrl;
    /**
     * Null when the key is absent; no empty-list default is set here, so code that iterates it
     * needs a null check.
     */
    private List<String> placeHolders;

    public void setPlaceHolders(List<String> placeHolders) {
        this.placeHolders = placeHolders;
    }

    public List<String> getPlaceHolders() {
        return placeHolders;
    }

    public void setMutualFriendsCount(int mutualFriendsCount) {
        this.mutualFriendsCount = mutualFriendsCount;
    }

    public int getMutualFriendsCount() {
        return mutualFriendsCount;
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
     * Prints placeHolders first, through the list's own toString, then the scalar fields; a null
     * list prints as 'null'.
     */
    @Override
    public String toString() {
        return "MutualFriendsItems{" +
                "placeHolders = '" + placeHolders + '\'' +
                ",mutualFriendsCount = '" + mutualFriendsCount + '\'' +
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
