/*
 * Holds an event in a second JSON shape, with Gson binding each field to its annotated key. Unlike
 * AAEventGenericPostpojo, schools and industries are integer id lists, years and the virtual flag
 * are strings, and start and end appear twice: as StartDateTime and EndDateTime objects and as
 * separate startTime and endTime strings. Each accessor reads or writes only its own field, so
 * nothing ties these copies together and setting one leaves the other unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

import java.util.List;

/**
 * Unlike AAEventGenericPostpojo this class is not Serializable, so writing it with Java
 * serialization throws NotSerializableException.
 */
public class EventPostPojo {

    @SerializedName("summary")
    private String summary;

    /**
     * toYear and fromYear are strings rather than ints, so a value such as "2015" must be parsed
     * before any range check, and non-numeric text is kept as given.
     */
    @SerializedName("toYear")
    private String toYear;

    @SerializedName("audience")
    private String audience;

    @SerializedName("timezone")
    private String timezone;

    /**
     * Here the cover binds to the JSON key coverPhoto, while AAEventGenericPostpojo binds the same
     * type to media, so JSON shaped for one class leaves this field null in the other.
     */
    @SerializedName("coverPhoto")
    private UploadCoverResponse coverPhoto;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("eventType")
    private String eventType;

    @SerializedName("title")
    private String title;

    /**
     * endDateTime and startDateTime are nested objects, while endTime and startTime below are
     * plain strings; callers must keep both forms in step themselves.
     */
    @SerializedName("endDateTime")
    private EndDateTime endDateTime;

    /**
     * id stays 0 when the key is absent or null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("meetingDetails")
    private String meetingDetails;

    /**
     * Singular key restrictionApplied; the other event class reads restrictionsApplied.
     */
    @SerializedName("restrictionApplied")
    private boolean restrictionApplied;

    @SerializedName("startDateTime")
    private StartDateTime startDateTime;

    /**
     * Schools and industries hold integer ids only; a null list means the key was absent, while an
     * empty list is kept as empty.
     */
    @SerializedName("schools")
    private List<Integer> schools;

    @SerializedName("fromYear")
    private String fromYear;

    @SerializedName("industries")
    private List<Integer> industries;

    @SerializedName("location")
    private LocationsItem location;

    @SerializedName("startTime")
    private String startTime;

    /**
     * isVirtual is a String, not a boolean: Gson reads a JSON true into the text "true", and
     * getIsVirtual returns the text unchanged, so callers must compare strings.
     */
    @SerializedName("isVirtual")
    private String isVirtual;

    @SerializedName("endTime")
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) { this.id = id; }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setToYear(String toYear) {
        this.toYear = toYear;
    }

    public String getToYear() {
        return toYear;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getAudience() {
        return audience;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCoverPhoto(UploadCoverResponse coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public UploadCoverResponse getCoverPhoto() {
        return coverPhoto;
    }

    public void setIsDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    public boolean isIsDraft() {
        return isDraft;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setEndDateTime(EndDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public EndDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setMeetingDetails(String meetingDetails) {
        this.meetingDetails = meetingDetails;
    }

    public String getMeetingDetails() {
        return meetingDetails;
    }

    public void setRestrictionApplied(boolean restrictionApplied) {
        this.restrictionApplied = restrictionApplied;
    }

    public boolean isRestrictionApplied() {
        return restrictionApplied;
    }

    public void setStartDateTime(StartDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public StartDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setSchools(List<Integer> schools) {
        this.schools = schools;
    }

    public List<Integer> getSchools() {
        return schools;
    }

    public void setFromYear(String fromYear) {
        this.fromYear = fromYear;
    }

    public String getFromYear() {
        return fromYear;
    }

    public void setIndustries(List<Integer> industries) {
        this.industries = industries;
    }

    public List<Integer> getIndustries() {
        return industries;
    }

    public void setLocation(LocationsItem location) {
        this.location = location;
    }

    public LocationsItem getLocation() {
        return location;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getIsVirtual() {
        return isVirtual;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Lists every field except id, in a fixed order; null references print as null and nested
     * types use their own toString.
     */
    @Override
    public String toString() {
        return
                "EventPostPojo{" +
                        "summary = '" + summary + '\'' +
                        ",toYear = '" + toYear + '\'' +
                        ",audience = '" + audience + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",coverPhoto = '" + coverPhoto + '\'' +
                        ",isDraft = '" + isDraft + '\'' +
                        ",eventType = '" + eventType + '\'' +
                        ",title = '" + title + '\'' +
                        ",endDateTime = '" + endDateTime + '\'' +
                        ",meetingDetails = '" + meetingDetails + '\'' +
                        ",restrictionApplied = '" + restrictionApplied + '\'' +
                        ",startDateTime = '" + startDateTime + '\'' +
                        ",schools = '" + schools + '\'' +
                        ",fromYear = '" + fromYear + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",location = '" + location + '\'' +
                        ",startTime = '" + startTime + '\'' +
                        ",isVirtual = '" + isVirtual + '\'' +
                        ",endTime = '" + endTime + '\'' +
                        "}";
    }
}
