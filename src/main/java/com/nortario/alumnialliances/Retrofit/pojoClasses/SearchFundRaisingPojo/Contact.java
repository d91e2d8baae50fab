/*
 * Holds a set of contact details that Gson parses from a JSON object, with one private field per
 * key named in @SerializedName. Every field is a String except the int id, and each value is
 * stored as received, with no check of URL, email or phone formats.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;

public class Contact {

    @SerializedName("website")
    private String website;

    @SerializedName("facebookUrl")
    private String facebookUrl;

    @SerializedName("linkedInUrl")
    private String linkedInUrl;

    /**
     * phone is a String, so leading zeros and symbols such as + survive parsing unchanged.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("twitterHandle")
    private String twitterHandle;

    /**
     * id is an int, so it defaults to 0 when the key is absent, and Gson throws if the JSON value
     * cannot be read as a number; the String fields accept any text and default to null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("email")
    private String email;

    @SerializedName("youTubeUrl")
    private String youTubeUrl;

    @SerializedName("instagramHandle")
    private String instagramHandle;

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWebsite() {
        return website;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setLinkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setYouTubeUrl(String youTubeUrl) {
        this.youTubeUrl = youTubeUrl;
    }

    public String getYouTubeUrl() {
        return youTubeUrl;
    }

    public void setInstagramHandle(String instagramHandle) {
        this.instagramHandle = instagramHandle;
    }

    public String getInstagramHandle() {
        return instagramHandle;
    }

    @Override
    public String toString() {
        // Each value is quoted, including id, so a contact parsed from JSON that has only an email
        // prints id = '0' and shows 'null' for website and every other missing String.
        return
                "Contact{" +
                        "website = '" + website + '\'' +
                        ",facebookUrl = '" + facebookUrl + '\'' +
                        ",linkedInUrl = '" + linkedInUrl + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",twitterHandle = '" + twitterHandle + '\'' +
                        ",id = '" + id + '\'' +
                        ",email = '" + email + '\'' +
                        ",youTubeUrl = '" + youTubeUrl + '\'' +
                        ",instagramHandle = '" + instagramHandle + '\'' +
                        "}";
    }
}
