/*
 * Holds one event entry from a JSON listing, with Gson filling each field from the key in its
 * @SerializedName annotation. It carries the same kind of event data as the detail model, but with
 * a LocationsItem for the address, an EventTypePojo for the type, untyped industries and no media
 * or date fields. Setters and getters pass values through unchanged, and toString prints all
 * fields on one line.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventTypePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and fields are set directly,
 * not through the setters. Unlike EventDraftPost, this class does not implement Serializable.
 */
public class ItemsItem {

    /**
     * Null when the key is missing or null. The nested object's own toString shows up in this
     * one's output.
     */
    @SerializedName("address")
    private LocationsItem address;

    @SerializedName("createdUserId")
    private String createdUserId;

    /**
     * A missing key or JSON null leaves this and every other boolean false, and each int field 0.
     * A default therefore cannot be told apart from a value the server sent.
     */
    @SerializedName("isDelete")
    private boolean isDelete;

    @SerializedName("restrictionsApplied")
    private boolean restrictionsApplied;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("description")
    private String description;

    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("title")
    private String title;

    @SerializedName("meetingDetails")
    private String meetingDetails;

    /**
     * Sent as its own number beside address. Nothing here keeps the two in step, so setting one
     * does not change the other.
     */
    @SerializedName("addressId")
    private int addressId;

    /**
     * The elements are plain Object. With Gson's default settings a JSON object element becomes a
     * LinkedTreeMap and a number becomes a Double, so callers must cast each element.
     */
    @SerializedName("schools")
    private List<Object> schools;

    /**
     * Untyped like schools, whereas the detail model uses typed industry items, so code moving
     * data between the two must convert each element.
     */
    @SerializedName("industries")
    private List<Object> industries;

    @SerializedName("isVirtual")
    private boolean isVirtual;

    @SerializedName("id")
    private int id;

    @SerializedName("audienceType")
    private String audienceType;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("userRSVPFlag")
    private boolean userRSVPFlag;

    /**
     * Typed as EventTypePojo from another package, not as the EventType class the detail model
     * uses.
     */
    @SerializedName("eventType")
    private EventTypePojo eventType;

    @SerializedName("eventTypeId")
    private int eventTypeId;

    /**
     * Stores the given reference as it is, so later changes to that object show through
     * getAddress.
     */
    public void setAddress(LocationsItem address) {
        this.address = address;
    }

    public LocationsItem getAddress() {
        return address;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setRestrictionsApplied(boolean restrictionsApplied) {
        this.restrictionsApplied = restrictionsApplied;
    }

    public boolean isRestrictionsApplied() {
        return restrictionsApplied;
    }

    /**
     * Getter names add is before field names that already start with is, giving isIsDraft and
     * similar names.
     */
    public void setIsDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    public boolean isIsDraft() {
        return isDraft;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setIsAdminPost(boolean isAdminPost) {
        this.isAdminPost = isAdminPost;
    }

    public boolean isIsAdminPost() {
        return isAdminPost;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMeetingDetails(String meetingDetails) {
        this.meetingDetails = meetingDetails;
    }

    public String getMeetingDetails() {
        return meetingDetails;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and getSchools returns that same list.
     * Edits made through it change this object, and industries works the same way.
     */
    public void setSchools(List<Object> schools) {
        this.schools = schools;
    }

    public List<Object> getSchools() {
        return schools;
    }

    public void setIndustries(List<Object> industries) {
        this.industries = industries;
    }

    public List<Object> getIndustries() {
        return industries;
    }

    public void setIsVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public boolean isIsVirtual() {
        return isVirtual;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAudienceType(String audienceType) {
        this.audienceType = audienceType;
    }

    public String getAudienceType() {
        return audienceType;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setUserRSVPFlag(boolean userRSVPFlag) {
        this.userRSVPFlag = userRSVPFlag;
    }

    public boolean isUserRSVPFlag() {
        return userRSVPFlag;
    }

    public void setEventType(EventTypePojo eventType) {
        this.eventType = eventType;
    }

    public EventTypePojo getEventType() {
        return eventType;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    /**
     * Quotes each value, so null fields appear as 'null' and numbers appear as quoted text. Lists
     * and nested objects use their own toString.
     */
    @Override
    public String toString() {
        return
                "ItemsItem{" +
                        "address = '" + address + '\'' +
                        ",createdUserId = '" + createdUserId + '\'' +
                        ",isDelete = '" + isDelete + '\'' +
                        ",restrictionsApplied = '" + restrictionsApplied + '\'' +
                        ",isDraft = '" + isDraft + '\'' +
                        ",description = '" + description + '\'' +
                        ",timeZone = '" + timeZone + '\'' +
                        ",isAdminPost = '" + isAdminPost + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",title = '" + title + '\'' +
                        ",meetingDetails = '" + meetingDetails + '\'' +
                        ",addressId = '" + addressId + '\'' +
                        ",schools = '" + schools + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",isVirtual = '" + isVirtual + '\'' +
                        ",id = '" + id + '\'' +
                        ",audienceType = '" + audienceType + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",userRSVPFlag = '" + userRSVPFlag + '\'' +
                        ",eventType = '" + eventType + '\'' +
                        ",eventTypeId = '" + eventTypeId + '\'' +
                        "}";
    }
}
