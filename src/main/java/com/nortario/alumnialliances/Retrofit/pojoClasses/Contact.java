/*
 * Mutable holder for one contact record that Gson maps between JSON and fields by the annotated
 * key names. Each field has a plain getter and setter with no checks, so any value, including
 * null, is stored as given.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable {

    /**
     * A primitive int, so a missing id key in JSON reads back as 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("website")
    private String website;

    @SerializedName("facebookUrl")
    private String facebookUrl;

    @SerializedName("linkedInUrl")
    private String linkedInUrl;

    /**
     * Stored exactly as received; the setters neither trim, validate nor add a prefix to this
     * field or the URL fields.
     */
    @SerializedName("twitterHandle")
    private String twitterHandle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public void setLinkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }
}
