/*
 * Describes one team member entry that Gson builds from a JSON object, mapping each key named in
 * @SerializedName onto a private field. Most fields are Strings and id is an int. profilePic is a
 * nested ProfilePic object, which Gson parses from the value under the "profilePic" key as that
 * type.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;

public class FeedTeamMemberItem {

    @SerializedName("twitter")
    private String twitter;

    /**
     * When the key is absent or its value is JSON null, profilePic stays null, so code that reads
     * it must check for null before calling its methods.
     */
    @SerializedName("profilePic")
    private ProfilePic profilePic;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("id")
    private int id;

    @SerializedName("designation")
    private String designation;

    /**
     * biography keeps the full received text, with no trimming or length limit.
     */
    @SerializedName("biography")
    private String biography;

    @SerializedName("linkedIn")
    private String linkedIn;

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setProfilePic(ProfilePic profilePic) {
        this.profilePic = profilePic;
    }

    public ProfilePic getProfilePic() {
        return profilePic;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDesignation() {
        return designation;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getBiography() {
        return biography;
    }

    public void setLinkedIn(String linkedIn) {
        this.linkedIn = linkedIn;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    @Override
    public String toString() {
        // profilePic is joined into the string through String.valueOf, so the nested object's own
        // toString appears inside the quotes, or 'null' when it is absent.
        return
                "FeedTeamMemberItem{" +
                        "twitter = '" + twitter + '\'' +
                        ",profilePic = '" + profilePic + '\'' +
                        ",facebook = '" + facebook + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",id = '" + id + '\'' +
                        ",designation = '" + designation + '\'' +
                        ",biography = '" + biography + '\'' +
                        ",linkedIn = '" + linkedIn + '\'' +
                        "}";
    }
}
