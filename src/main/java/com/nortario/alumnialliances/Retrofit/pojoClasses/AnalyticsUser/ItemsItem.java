/*
 * Holds one user entry from a Gson-parsed analytics response, with each field bound to the JSON
 * key in its @SerializedName annotation. Gson sets the fields by reflection, and a key absent from
 * the JSON leaves its field at the Java default of null, 0 or false. The accessors only read and
 * replace stored values, passing list references through as they are. toString prints most fields
 * for logging, though not all of them.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

    /**
     * A list of strings that is null, not empty, when the key is absent.
     */
    @SerializedName("placeHolders")
    private List<String> placeHolders;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Defaults to 0 when the key is missing, so zero mutual friends and an absent count read the
     * same.
     */
    @SerializedName("mutualFriendsCount")
    private int mutualFriendsCount;
    /**
     * Kept as a String, so a JSON year is stored exactly as sent and is not checked or converted
     * to a number.
     */
    @SerializedName("year")
    private String year;
    /**
     * Both profile flags default to false, so a missing key reads as a plain profile.
     */
    @SerializedName("isRockstarProfile")
    private boolean isRockstarProfile;
    @SerializedName("isAdminProfile")
    private boolean isAdminProfile;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("className")
    private String className;
    @SerializedName("userId")
    private String userId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("profilePicUrl")
    private String profilePicUrl;
    @SerializedName("friendshipStatus")
    private String friendshipStatus;
    @SerializedName("slugUrl")
    private String slugUrl;
    @SerializedName("email")
    private String email;
    /**
     * Nested entries parsed with the same annotation rules, and null when the key is absent.
     */
    @SerializedName("documents")
    private List<DocumentsItem> documents;
    @SerializedName("downloadResumeUrl")
    private String downloadResumeUrl;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list reference, so changes a caller makes to it alter this object's data.
     */
    public List<DocumentsItem> getDocuments() {
        return documents;
    }

    public void setDocuments(List<DocumentsItem> documents) {
        this.documents = documents;
    }

    public String getDownloadResumeUrl() {
        return downloadResumeUrl;
    }

    public void setDownloadResumeUrl(String downloadResumeUrl) {
        this.downloadResumeUrl = downloadResumeUrl;
    }

    public void setPlaceHolders(List<String> placeHolders) {
        this.placeHolders = placeHolders;
    }

    public List<String> getPlaceHolders() {
        return placeHolders;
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

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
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

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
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

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    @Override
    public String toString() {
        // Leaves out email, documents and downloadResumeUrl, so those three values never appear in
        // this output; a field added later must be added here by hand to be printed.
        return
                "ItemsItem{" +
                        "placeHolders = '" + placeHolders + '\'' +
                        ",lastName = '" + lastName + '\'' +
                        ",mutualFriendsCount = '" + mutualFriendsCount + '\'' +
                        ",year = '" + year + '\'' +
                        ",isRockstarProfile = '" + isRockstarProfile + '\'' +
                        ",isAdminProfile = '" + isAdminProfile + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",className = '" + className + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",firstName = '" + firstName + '\'' +
                        ",profilePicUrl = '" + profilePicUrl + '\'' +
                        ",friendshipStatus = '" + friendshipStatus + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        "}";
    }
}
