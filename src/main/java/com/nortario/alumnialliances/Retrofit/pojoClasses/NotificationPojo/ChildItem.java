/*
 * Holds one notification child entry that Gson maps from JSON. It carries sender (from) and
 * recipient (to) ids, names, profile links and an email, plus graduation and work-anniversary year
 * counts and an action flag. Each field is filled by matching its @SerializedName key and is read
 * back through plain getters and setters. Serializable lets instances go through Java
 * serialization, and no method here links one field to another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Missing JSON keys leave ints at 0, the boolean at false and strings at null, so an absent count
 * cannot be told apart from an explicit zero.
 */
public class ChildItem implements Serializable {

    @SerializedName("noOfGraduationYear")
    private int noOfGraduationYear;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("noOfWorkAnniversaryYear")
    private int noOfWorkAnniversaryYear;

    /**
     * Gson matches on the key, so neither the is-prefixed field name nor the getter name
     * isIsActionPerformed affects parsing.
     */
    @SerializedName("isActionPerformed")
    private boolean isActionPerformed;

    @SerializedName("school")
    private String school;

    @SerializedName("toFullName")
    private String toFullName;

    /**
     * User ids are held as strings rather than numbers, so any numeric comparison needs explicit
     * parsing by the caller.
     */
    @SerializedName("fromUserId")
    private String fromUserId;

    @SerializedName("fromProfileUrl")
    private String fromProfileUrl;

    @SerializedName("fromUserSlugUrl")
    private String fromUserSlugUrl;

    @SerializedName("fromFullName")
    private String fromFullName;

    @SerializedName("fromProfileImageUrl")
    private String fromProfileImageUrl;

    @SerializedName("toUserId")
    private String toUserId;

    /**
     * The JSON key "class" cannot be a Java field name because class is a reserved word, so the
     * value lives in jsonMemberClass, and the getter and setter follow that field name.
     */
    @SerializedName("class")
    private String jsonMemberClass;

    /**
     * The email is stored exactly as received, with no format check in this class.
     */
    @SerializedName("toEmail")
    private String toEmail;

    public int getNoOfGraduationYear() {
        return noOfGraduationYear;
    }

    public void setNoOfGraduationYear(int noOfGraduationYear) {
        this.noOfGraduationYear = noOfGraduationYear;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getNoOfWorkAnniversaryYear() {
        return noOfWorkAnniversaryYear;
    }

    public void setNoOfWorkAnniversaryYear(int noOfWorkAnniversaryYear) {
        this.noOfWorkAnniversaryYear = noOfWorkAnniversaryYear;
    }

    public void setIsActionPerformed(boolean isActionPerformed) {
        this.isActionPerformed = isActionPerformed;
    }

    /**
     * Returns false both when the JSON said false and when the key was absent.
     */
    public boolean isIsActionPerformed() {
        return isActionPerformed;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setToFullName(String toFullName) {
        this.toFullName = toFullName;
    }

    public String getToFullName() {
        return toFullName;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromProfileUrl(String fromProfileUrl) {
        this.fromProfileUrl = fromProfileUrl;
    }

    public String getFromProfileUrl() {
        return fromProfileUrl;
    }

    public void setFromUserSlugUrl(String fromUserSlugUrl) {
        this.fromUserSlugUrl = fromUserSlugUrl;
    }

    public String getFromUserSlugUrl() {
        return fromUserSlugUrl;
    }

    public void setFromFullName(String fromFullName) {
        this.fromFullName = fromFullName;
    }

    public String getFromFullName() {
        return fromFullName;
    }

    public void setFromProfileImageUrl(String fromProfileImageUrl) {
        this.fromProfileImageUrl = fromProfileImageUrl;
    }

    public String getFromProfileImageUrl() {
        return fromProfileImageUrl;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setJsonMemberClass(String jsonMemberClass) {
        this.jsonMemberClass = jsonMemberClass;
    }

    public String getJsonMemberClass() {
        return jsonMemberClass;
    }

    public void setToEmail(String toEmail) {
        this.toEmail = toEmail;
    }

    public String getToEmail() {
        return toEmail;
    }

    /**
     * Prints eleven of the fourteen fields; noOfGraduationYear, companyName and
     * noOfWorkAnniversaryYear are left out, so log output will not show them. Each value is
     * quote-wrapped, and jsonMemberClass is labelled with its JSON key, class.
     */
    @Override
    public String toString() {
        return
                "ChildItem{" +
                        "isActionPerformed = '" + isActionPerformed + '\'' +
                        ",school = '" + school + '\'' +
                        ",toFullName = '" + toFullName + '\'' +
                        ",fromUserId = '" + fromUserId + '\'' +
                        ",fromProfileUrl = '" + fromProfileUrl + '\'' +
                        ",fromUserSlugUrl = '" + fromUserSlugUrl + '\'' +
                        ",fromFullName = '" + fromFullName + '\'' +
                        ",fromProfileImageUrl = '" + fromProfileImageUrl + '\'' +
                        ",toUserId = '" + toUserId + '\'' +
                        ",class = '" + jsonMemberClass + '\'' +
                        ",toEmail = '" + toEmail + '\'' +
                        "}";
    }
}
