/*
 * Holds one event record parsed from JSON by Gson, which matches each JSON key to the private
 * field carrying the same @SerializedName and sets that field directly, without calling the
 * setters. Plain values such as title, times and counts sit on the object itself, while media,
 * address, event type, creator, schools and industries are nested objects or lists read by their
 * own classes. A key missing from the JSON leaves its field at the Java default: false for
 * booleans, 0 for ints and null for strings, objects and lists. No method checks or converts
 * anything, so each getter returns exactly what was parsed or last set.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

    @SerializedName("restrictionsApplied")
    private boolean restrictionsApplied;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("description")
    private String description;

    @SerializedName("media")
    private Media media;

    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("title")
    private String title;

    @SerializedName("isActive")
    private boolean isActive;

    /**
     * mediaId and the nested media object come from separate keys and are not kept in step:
     * setting one leaves the other unchanged, and a missing mediaId reads as 0.
     */
    @SerializedName("mediaId")
    private int mediaId;

    @SerializedName("meetingDetails")
    private String meetingDetails;

    /**
     * Like mediaId, addressId is independent of the nested address object, and eventTypeId is
     * independent of eventType in the same way.
     */
    @SerializedName("addressId")
    private int addressId;

    /**
     * Only the count the server sent; nothing here changes it when setUserRSVPFlag is called.
     */
    @SerializedName("eventAttendingCount")
    private int eventAttendingCount;

    /**
     * An absent id reads as 0, which a caller cannot tell apart from a sent 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("audienceType")
    private String audienceType;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("address")
    private Address address;

    /**
     * Kept as a String, unlike the int id fields, so it holds the text exactly as it arrived.
     */
    @SerializedName("createdUserId")
    private String createdUserId;

    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * timeZone, startDateTime and endDateTime stay raw strings; nothing here parses them, so any
     * conversion or comparison of the event times is left to the caller.
     */
    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("endDateTime")
    private String endDateTime;

    @SerializedName("eventType")
    private EventType eventType;

    @SerializedName("eventTypeId")
    private int eventTypeId;

    @SerializedName("startDateTime")
    private String startDateTime;

    @SerializedName("createdBy")
    private CreatedBy createdBy;

    /**
     * Null rather than an empty list when the key is absent. getSchools returns this same list
     * reference, so changes made through it also change this object; getIndustries behaves the
     * same way.
     */
    @SerializedName("schools")
    private List<SchoolsItem> schools;

    @SerializedName("industries")
    private List<IndustriesItem> industries;

    @SerializedName("isVirtual")
    private boolean isVirtual;

    @SerializedName("userRSVPFlag")
    private boolean userRSVPFlag;

    /**
     * graduationYearTo and graduationYearFrom are independent ints; nothing enforces From <= To,
     * and a missing key gives 0 for either one.
     */
    @SerializedName("graduationYearTo")
    private int graduationYearTo;

    @SerializedName("graduationYearFrom")
    private int graduationYearFrom;

    public void setRestrictionsApplied(boolean restrictionsApplied) {
        this.restrictionsApplied = restrictionsApplied;
    }

    public boolean isRestrictionsApplied() {
        return restrictionsApplied;
    }

    /**
     * The boolean accessors keep the is prefix of the JSON key, which yields names such as
     * isIsDraft. Renaming them does not affect parsing, because Gson works on the fields.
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

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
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

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public int getMediaId() {
        return mediaId;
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

    public void setEventAttendingCount(int eventAttendingCount) {
        this.eventAttendingCount = eventAttendingCount;
    }

    public int getEventAttendingCount() {
        return eventAttendingCount;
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

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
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

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setSchools(List<SchoolsItem> schools) {
        this.schools = schools;
    }

    public List<SchoolsItem> getSchools() {
        return schools;
    }

    public void setIndustries(List<IndustriesItem> industries) {
        this.industries = industries;
    }

    public List<IndustriesItem> getIndustries() {
        return industries;
    }

    public void setIsVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public boolean isIsVirtual() {
        return isVirtual;
    }

    public void setUserRSVPFlag(boolean userRSVPFlag) {
        this.userRSVPFlag = userRSVPFlag;
    }

    public boolean isUserRSVPFlag() {
        return userRSVPFlag;
    }

    public void setGraduationYearTo(int graduationYearTo) {
        this.graduationYearTo = graduationYearTo;
    }

    public int getGraduationYearTo() {
        return graduationYearTo;
    }

    public void setGraduationYearFrom(int graduationYearFrom) {
        this.graduationYearFrom = graduationYearFrom;
    }

    public int getGraduationYearFrom() {
        return graduationYearFrom;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, numbers and booleans included. Null fields print as
        // the word null, nested objects print through their own toString and lists through
        // List.toString. For example, a missing title prints as ",title = 'null'", and an unset
        // draft flag prints as ",isDraft = 'false'".
        return
                "ItemsItem{" +
                        "restrictionsApplied = '" + restrictionsApplied + '\'' +
                        ",isDraft = '" + isDraft + '\'' +
                        ",description = '" + description + '\'' +
                        ",media = '" + media + '\'' +
                        ",isAdminPost = '" + isAdminPost + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",title = '" + title + '\'' +
                        ",mediaId = '" + mediaId + '\'' +
                        ",meetingDetails = '" + meetingDetails + '\'' +
                        ",addressId = '" + addressId + '\'' +
                        ",eventAttendingCount = '" + eventAttendingCount + '\'' +
                        ",id = '" + id + '\'' +
                        ",audienceType = '" + audienceType + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",address = '" + address + '\'' +
                        ",createdUserId = '" + createdUserId + '\'' +
                        ",isDelete = '" + isDelete + '\'' +
                        ",timeZone = '" + timeZone + '\'' +
                        ",eventType = '" + eventType + '\'' +
                        ",endDateTime = '" + endDateTime + '\'' +
                        ",eventTypeId = '" + eventTypeId + '\'' +
                        ",startDateTime = '" + startDateTime + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",schools = '" + schools + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",isVirtual = '" + isVirtual + '\'' +
                        ",userRSVPFlag = '" + userRSVPFlag + '\'' +
                        ",graduationYearTo = '" + graduationYearTo + '\'' +
                        ",graduationYearFrom = '" + graduationYearFrom + '\'' +
                        "}";
    }
}
