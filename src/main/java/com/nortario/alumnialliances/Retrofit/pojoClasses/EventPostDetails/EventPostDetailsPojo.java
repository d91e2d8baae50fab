/*
 * Holds one event record decoded from JSON by Gson, which matches each field to the key in its
 * @SerializedName annotation and writes the field directly, so the getters and setters play no
 * part in decoding. Nested values (media, address, event type, and the school and industry lists)
 * are further mapped types that Gson fills the same way. A key missing from the JSON leaves its
 * field at the Java default: false for booleans, 0 for ints, and null for strings, objects and
 * lists. The class implements Serializable, so an instance can go through Java serialization, and
 * toString flattens the fields into one readable string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, including its
 * fields and non-private methods. Changing either makes older serialized copies fail with
 * InvalidClassException. Writing an instance also needs every non-null nested object and list
 * element to be Serializable, or writeObject throws NotSerializableException.
 */
public class EventPostDetailsPojo implements Serializable
{
    @SerializedName("restrictionsApplied")
    private boolean restrictionsApplied;

    /**
     * The accessors for this flag are isEventExpired and setEventExpired, not the isIs and setIs
     * pattern used by the other flags. Gson binds through the annotation on the field, so accessor
     * names never change the JSON key.
     */
    @SerializedName("isEventExpired")
    private boolean isEventExpired;

    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("description")
    private String description;

    @SerializedName("media")
    private Media media;

    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("title")
    private String title;

    /**
     * mediaId and the nested media object come from separate keys, and nothing in this class keeps
     * them consistent. mediaId reads 0 when its key is absent, even if media is present.
     */
    @SerializedName("mediaId")
    private int mediaId;

    @SerializedName("meetingDetails")
    private String meetingDetails;

    /**
     * addressId is filled independently of the address object below. Either one can be set while
     * the other is missing, 0 or null.
     */
    @SerializedName("addressId")
    private int addressId;

    /**
     * An absent key and an explicit zero both read as 0 here, so the count alone cannot tell them
     * apart.
     */
    @SerializedName("eventAttendingCount")
    private int eventAttendingCount;

    @SerializedName("id")
    private int id;

    /**
     * Pairs with graduationYearFrom. No check orders the two years, so To may come out below From.
     * Both read 0 when their keys are missing.
     */
    @SerializedName("graduationYearTo")
    private int graduationYearTo;

    @SerializedName("audienceType")
    private String audienceType;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("address")
    private Address address;

    @SerializedName("createdUserId")
    private String createdUserId;

    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * The time zone is stored as raw text, apart from the start and end times. Nothing here parses
     * or applies it, so code that needs a real instant must combine it with those strings itself.
     */
    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("eventType")
    private EventType eventType;

    /**
     * Start and end times stay as the strings the server sent. No parsing happens, so a malformed
     * value only shows up where a caller parses it.
     */
    @SerializedName("endDateTime")
    private String endDateTime;

    /**
     * eventTypeId and the eventType object are separate keys, and the setters change one without
     * touching the other.
     */
    @SerializedName("eventTypeId")
    private int eventTypeId;

    @SerializedName("startDateTime")
    private String startDateTime;

    /**
     * This is null, not an empty list, when the key is absent. setSchools stores the given
     * reference and getSchools returns it, so changes made through either list object show up in
     * this instance. The same holds for industries.
     */
    @SerializedName("schools")
    private List<SchoolsItem> schools;

    @SerializedName("industries")
    private List<IndustriesItem> industries;

    @SerializedName("graduationYearFrom")
    private int graduationYearFrom;

    @SerializedName("isVirtual")
    private boolean isVirtual;

    @SerializedName("userRSVPFlag")
    private boolean userRSVPFlag;

    public boolean isEventExpired() {
        return isEventExpired;
    }

    public void setEventExpired(boolean eventExpired) {
        isEventExpired = eventExpired;
    }

    public void setRestrictionsApplied(boolean restrictionsApplied)
    {
        this.restrictionsApplied = restrictionsApplied;
    }

    public boolean isRestrictionsApplied()
    {
        return restrictionsApplied;
    }

    public void setIsDraft(boolean isDraft)
    {
        this.isDraft = isDraft;
    }

    public boolean isIsDraft()
    {
        return isDraft;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public void setMedia(Media media)
    {
        this.media = media;
    }

    public Media getMedia()
    {
        return media;
    }

    public void setIsAdminPost(boolean isAdminPost)
    {
        this.isAdminPost = isAdminPost;
    }

    public boolean isIsAdminPost()
    {
        return isAdminPost;
    }

    public void setIsActive(boolean isActive)
    {
        this.isActive = isActive;
    }

    public boolean isIsActive()
    {
        return isActive;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public void setMediaId(int mediaId)
    {
        this.mediaId = mediaId;
    }

    public int getMediaId()
    {
        return mediaId;
    }

    public void setMeetingDetails(String meetingDetails)
    {
        this.meetingDetails = meetingDetails;
    }

    public String getMeetingDetails()
    {
        return meetingDetails;
    }

    public void setAddressId(int addressId)
    {
        this.addressId = addressId;
    }

    public int getAddressId()
    {
        return addressId;
    }

    public void setEventAttendingCount(int eventAttendingCount)
    {
        this.eventAttendingCount = eventAttendingCount;
    }

    public int getEventAttendingCount()
    {
        return eventAttendingCount;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    public void setGraduationYearTo(int graduationYearTo)
    {
        this.graduationYearTo = graduationYearTo;
    }

    public int getGraduationYearTo()
    {
        return graduationYearTo;
    }

    public void setAudienceType(String audienceType)
    {
        this.audienceType = audienceType;
    }

    public String getAudienceType()
    {
        return audienceType;
    }

    public void setSlugUrl(String slugUrl)
    {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl()
    {
        return slugUrl;
    }

    public void setAddress(Address address)
    {
        this.address = address;
    }

    public Address getAddress()
    {
        return address;
    }

    public void setCreatedUserId(String createdUserId)
    {
        this.createdUserId = createdUserId;
    }

    public String getCreatedUserId()
    {
        return createdUserId;
    }

    public void setIsDelete(boolean isDelete)
    {
        this.isDelete = isDelete;
    }

    public boolean isIsDelete()
    {
        return isDelete;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    public String getTimeZone()
    {
        return timeZone;
    }

    public void setEventType(EventType eventType)
    {
        this.eventType = eventType;
    }

    public EventType getEventType()
    {
        return eventType;
    }

    public void setEndDateTime(String endDateTime)
    {
        this.endDateTime = endDateTime;
    }

    public String getEndDateTime()
    {
        return endDateTime;
    }

    public void setEventTypeId(int eventTypeId)
    {
        this.eventTypeId = eventTypeId;
    }

    public int getEventTypeId()
    {
        return eventTypeId;
    }

    public void setStartDateTime(String startDateTime)
    {
        this.startDateTime = startDateTime;
    }

    public String getStartDateTime()
    {
        return startDateTime;
    }

    public void setSchools(List<SchoolsItem> schools)
    {
        this.schools = schools;
    }

    public List<SchoolsItem> getSchools()
    {
        return schools;
    }

    public void setIndustries(List<IndustriesItem> industries)
    {
        this.industries = industries;
    }

    public List<IndustriesItem> getIndustries()
    {
        return industries;
    }

    public void setGraduationYearFrom(int graduationYearFrom)
    {
        this.graduationYearFrom = graduationYearFrom;
    }

    public int getGraduationYearFrom()
    {
        return graduationYearFrom;
    }

    public void setIsVirtual(boolean isVirtual)
    {
        this.isVirtual = isVirtual;
    }

    public boolean isIsVirtual()
    {
        return isVirtual;
    }

    public void setUserRSVPFlag(boolean userRSVPFlag)
    {
        this.userRSVPFlag = userRSVPFlag;
    }

    public boolean isUserRSVPFlag()
    {
        return userRSVPFlag;
    }

    /**
     * Joins the fields as name = 'value' pairs separated by commas. Nested objects print through
     * their own toString, lists through List.toString, and null prints as the word null. For
     * example, title "Meetup" with isVirtual true contributes ",title = 'Meetup'" and ",isVirtual
     * = 'true'".
     */
    @Override
    public String toString()
    {
        return
                "EventPostDetailsPojo{" +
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
                        ",graduationYearTo = '" + graduationYearTo + '\'' +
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
                        ",schools = '" + schools + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",graduationYearFrom = '" + graduationYearFrom + '\'' +
                        ",isVirtual = '" + isVirtual + '\'' +
                        ",userRSVPFlag = '" + userRSVPFlag + '\'' +
                        "}";
    }
}
