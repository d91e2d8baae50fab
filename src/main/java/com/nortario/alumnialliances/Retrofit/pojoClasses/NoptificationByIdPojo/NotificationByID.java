/*
 * Holds one notification record read from a JSON response. Gson fills each private field from the
 * key named in its @SerializedName annotation, creating the object through the implicit
 * no-argument constructor and writing fields by reflection, not through the setters. Callers then
 * read values through the getters. The setters let code build or change an instance by hand.
 * Nested data goes into ChildItem, AdvItem and loosely typed List<Object> fields, and toString
 * renders every field into one string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NoptificationByIdPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.ChildItem;

import java.io.Serializable;
import java.util.List;

/**
 * Declared Serializable so an instance can pass through Java object serialization. At runtime this
 * succeeds only if every non-transient value it holds is also serializable, and for ChildItem,
 * AdvItem and the contents of the List<Object> fields that depends on those values' own classes.
 */
public class NotificationByID implements Serializable {

    /**
     * The boolean accessors use an isIs... naming pattern. Gson never calls them because it binds
     * fields directly, so renaming an accessor changes only the Java callers and leaves the JSON
     * mapping untouched.
     */
    public void setIsOwnGraduationAnniversary(boolean isOwnGraduationAnniversary) {
        this.isOwnGraduationAnniversary = isOwnGraduationAnniversary;
    }

    public boolean isIsOwnGraduationAnniversary() {
        return isOwnGraduationAnniversary;
    }

    /**
     * Each setter only assigns its field. No validation, range check or recalculation of related
     * fields happens, so a caller can store any value, including one that contradicts another
     * field.
     */
    public void setTotalActionCount(int totalActionCount) {
        this.totalActionCount = totalActionCount;
    }

    public int getTotalActionCount() {
        return totalActionCount;
    }

    /**
     * Date-time values stay the raw JSON strings. Nothing here parses or checks their format, so a
     * caller that needs a time must parse it and must handle null when the key was absent or null.
     */
    public void setEventEndDateTime(String eventEndDateTime) {
        this.eventEndDateTime = eventEndDateTime;
    }

    public String getEventEndDateTime() {
        return eventEndDateTime;
    }

    public void setAbusivePostId(int abusivePostId) {
        this.abusivePostId = abusivePostId;
    }

    public int getAbusivePostId() {
        return abusivePostId;
    }

    /**
     * A setter on one of the suggestion flags does not touch the matching suggestion list. The
     * flag and the list are stored independently.
     */
    public void setIsAnyPostSuggestionAvaiable(boolean isAnyPostSuggestionAvaiable) {
        this.isAnyPostSuggestionAvaiable = isAnyPostSuggestionAvaiable;
    }

    public boolean isIsAnyPostSuggestionAvaiable() {
        return isAnyPostSuggestionAvaiable;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setExpImagePath(String expImagePath) {
        this.expImagePath = expImagePath;
    }

    public String getExpImagePath() {
        return expImagePath;
    }

    public void setFromUserSlugUrl(String fromUserSlugUrl) {
        this.fromUserSlugUrl = fromUserSlugUrl;
    }

    public String getFromUserSlugUrl() {
        return fromUserSlugUrl;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getChildItems. Null is accepted, and childItemCount is not updated to match.
     */
    public void setChildItems(List<ChildItem> childItems) {
        this.childItems = childItems;
    }

    /**
     * Returns the stored reference directly. It is null when the JSON had no childItems key or
     * sent null, so callers that iterate it must check for null first.
     */
    public List<ChildItem> getChildItems() {
        return childItems;
    }

    public void setNoOfWorkAnniversaryYear(int noOfWorkAnniversaryYear) {
        this.noOfWorkAnniversaryYear = noOfWorkAnniversaryYear;
    }

    public int getNoOfWorkAnniversaryYear() {
        return noOfWorkAnniversaryYear;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsEmailAllow(boolean isEmailAllow) {
        this.isEmailAllow = isEmailAllow;
    }

    public boolean isIsEmailAllow() {
        return isEmailAllow;
    }

    public void setIndustryImagePath(String industryImagePath) {
        this.industryImagePath = industryImagePath;
    }

    public String getIndustryImagePath() {
        return industryImagePath;
    }

    public void setDateTimeCreated(String dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

    public String getDateTimeCreated() {
        return dateTimeCreated;
    }

    public void setCompanyImagePath(String companyImagePath) {
        this.companyImagePath = companyImagePath;
    }

    public String getCompanyImagePath() {
        return companyImagePath;
    }

    /**
     * Elements of the List<Object> fields are built by Gson with no target class. JSON objects
     * arrive as maps, numbers as Double, strings as String and nested arrays as lists. Casting an
     * element to a specific model class therefore throws ClassCastException.
     */
    public void setPendingConnections(List<Object> pendingConnections) {
        this.pendingConnections = pendingConnections;
    }

    public List<Object> getPendingConnections() {
        return pendingConnections;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setEventSuggestion(List<Object> eventSuggestion) {
        this.eventSuggestion = eventSuggestion;
    }

    public List<Object> getEventSuggestion() {
        return eventSuggestion;
    }

    public void setIsFriendSuggestionAvaiable(boolean isFriendSuggestionAvaiable) {
        this.isFriendSuggestionAvaiable = isFriendSuggestionAvaiable;
    }

    public boolean isIsFriendSuggestionAvaiable() {
        return isFriendSuggestionAvaiable;
    }

    public void setCommImagePath(String commImagePath) {
        this.commImagePath = commImagePath;
    }

    public String getCommImagePath() {
        return commImagePath;
    }

    /**
     * Replacing the id here changes only this object's copy of the value; nothing in this class
     * reacts to the new value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOtherActionCount(int otherActionCount) {
        this.otherActionCount = otherActionCount;
    }

    public int getOtherActionCount() {
        return otherActionCount;
    }

    public void setEventStartDateTime(String eventStartDateTime) {
        this.eventStartDateTime = eventStartDateTime;
    }

    public String getEventStartDateTime() {
        return eventStartDateTime;
    }

    public void setFriendSuggestion(List<Object> friendSuggestion) {
        this.friendSuggestion = friendSuggestion;
    }

    public List<Object> getFriendSuggestion() {
        return friendSuggestion;
    }

    public void setToProfileUrl(String toProfileUrl) {
        this.toProfileUrl = toProfileUrl;
    }

    public String getToProfileUrl() {
        return toProfileUrl;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setHeaderImagePath(String headerImagePath) {
        this.headerImagePath = headerImagePath;
    }

    public String getHeaderImagePath() {
        return headerImagePath;
    }

    public void setPinImagePath(String pinImagePath) {
        this.pinImagePath = pinImagePath;
    }

    public String getPinImagePath() {
        return pinImagePath;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setShortUniversityText(String shortUniversityText) {
        this.shortUniversityText = shortUniversityText;
    }

    public String getShortUniversityText() {
        return shortUniversityText;
    }

    public void setShowDisclaimer(boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }

    /**
     * This getter has a single is prefix because its field, unlike the other flags, does not start
     * with is.
     */
    public boolean isShowDisclaimer() {
        return showDisclaimer;
    }

    public void setFromProfileImageUrl(String fromProfileImageUrl) {
        this.fromProfileImageUrl = fromProfileImageUrl;
    }

    public String getFromProfileImageUrl() {
        return fromProfileImageUrl;
    }

    public void setNoOfGraduationYear(int noOfGraduationYear) {
        this.noOfGraduationYear = noOfGraduationYear;
    }

    public int getNoOfGraduationYear() {
        return noOfGraduationYear;
    }

    public void setDayImagePath(String dayImagePath) {
        this.dayImagePath = dayImagePath;
    }

    public String getDayImagePath() {
        return dayImagePath;
    }

    public void setFullTimeImagePath(String fullTimeImagePath) {
        this.fullTimeImagePath = fullTimeImagePath;
    }

    public String getFullTimeImagePath() {
        return fullTimeImagePath;
    }

    public void setSiteLogoPath(String siteLogoPath) {
        this.siteLogoPath = siteLogoPath;
    }

    public String getSiteLogoPath() {
        return siteLogoPath;
    }

    /**
     * The notification kind is a bare int. This class defines no constants and no mapping for it,
     * so the meaning of each value is decided wholly by the code that reads it.
     */
    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setFromFullName(String fromFullName) {
        this.fromFullName = fromFullName;
    }

    public String getFromFullName() {
        return fromFullName;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    /**
     * Stored separately from childItems. Nothing here keeps it equal to childItems.size(), so a
     * response with a count of 5 and a two-entry list yields an object reporting 5 while holding 2
     * items.
     */
    public void setChildItemCount(int childItemCount) {
        this.childItemCount = childItemCount;
    }

    public int getChildItemCount() {
        return childItemCount;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMediumUniversityText(String mediumUniversityText) {
        this.mediumUniversityText = mediumUniversityText;
    }

    public String getMediumUniversityText() {
        return mediumUniversityText;
    }

    public void setToUserSlugUrl(String toUserSlugUrl) {
        this.toUserSlugUrl = toUserSlugUrl;
    }

    public String getToUserSlugUrl() {
        return toUserSlugUrl;
    }

    public void setDollerImagePath(String dollerImagePath) {
        this.dollerImagePath = dollerImagePath;
    }

    public String getDollerImagePath() {
        return dollerImagePath;
    }

    public void setDownloadImagePath(String downloadImagePath) {
        this.downloadImagePath = downloadImagePath;
    }

    public String getDownloadImagePath() {
        return downloadImagePath;
    }

    public void setLongUniversityText(String longUniversityText) {
        this.longUniversityText = longUniversityText;
    }

    public String getLongUniversityText() {
        return longUniversityText;
    }

    /**
     * The accessors and field use jsonMemberClass because class is a reserved word in Java and
     * cannot name a field. The annotation keeps the JSON key as "class".
     */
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

    public void setShortUniversityShareText(String shortUniversityShareText) {
        this.shortUniversityShareText = shortUniversityShareText;
    }

    public String getShortUniversityShareText() {
        return shortUniversityShareText;
    }

    public void setIsActionPerformed(boolean isActionPerformed) {
        this.isActionPerformed = isActionPerformed;
    }

    public boolean isIsActionPerformed() {
        return isActionPerformed;
    }

    /**
     * AdvItem has no import, so by Java's name resolution it refers to the class of that name in
     * this same package.
     */
    public void setAdvItem(AdvItem advItem) {
        this.advItem = advItem;
    }

    public AdvItem getAdvItem() {
        return advItem;
    }

    public void setSignInUrl(String signInUrl) {
        this.signInUrl = signInUrl;
    }

    public String getSignInUrl() {
        return signInUrl;
    }

    public void setFromProfileUrl(String fromProfileUrl) {
        this.fromProfileUrl = fromProfileUrl;
    }

    public String getFromProfileUrl() {
        return fromProfileUrl;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setToProfileImageUrl(String toProfileImageUrl) {
        this.toProfileImageUrl = toProfileImageUrl;
    }

    public String getToProfileImageUrl() {
        return toProfileImageUrl;
    }

    public void setMessageLogoPath(String messageLogoPath) {
        this.messageLogoPath = messageLogoPath;
    }

    public String getMessageLogoPath() {
        return messageLogoPath;
    }

    public void setEventRemainDays(int eventRemainDays) {
        this.eventRemainDays = eventRemainDays;
    }

    public int getEventRemainDays() {
        return eventRemainDays;
    }

    public void setIsOneDayEvent(boolean isOneDayEvent) {
        this.isOneDayEvent = isOneDayEvent;
    }

    public boolean isIsOneDayEvent() {
        return isOneDayEvent;
    }

    public void setUnsubscribeUrl(String unsubscribeUrl) {
        this.unsubscribeUrl = unsubscribeUrl;
    }

    public String getUnsubscribeUrl() {
        return unsubscribeUrl;
    }

    public void setIsUnread(boolean isUnread) {
        this.isUnread = isUnread;
    }

    public boolean isIsUnread() {
        return isUnread;
    }

    public void setDirectorImagePath(String directorImagePath) {
        this.directorImagePath = directorImagePath;
    }

    public String getDirectorImagePath() {
        return directorImagePath;
    }

    public void setAbusiveCommentId(int abusiveCommentId) {
        this.abusiveCommentId = abusiveCommentId;
    }

    public int getAbusiveCommentId() {
        return abusiveCommentId;
    }

    public void setToFullName(String toFullName) {
        this.toFullName = toFullName;
    }

    public String getToFullName() {
        return toFullName;
    }

    /**
     * postDate is kept as the server's text, like the other date fields, and is never converted or
     * validated here.
     */
    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setIsEventSuggestionAvaiable(boolean isEventSuggestionAvaiable) {
        this.isEventSuggestionAvaiable = isEventSuggestionAvaiable;
    }

    public boolean isIsEventSuggestionAvaiable() {
        return isEventSuggestionAvaiable;
    }

    public void setBuildingImagePath(String buildingImagePath) {
        this.buildingImagePath = buildingImagePath;
    }

    public String getBuildingImagePath() {
        return buildingImagePath;
    }

    public void setContacts(List<Object> contacts) {
        this.contacts = contacts;
    }

    public List<Object> getContacts() {
        return contacts;
    }

    /**
     * Every field appears in the same order as the field declarations below. Each value is wrapped
     * in single quotes whatever its type, so an id of 42 prints as id = '42' and a missing string
     * prints as 'null'. Lists and advItem print through their own toString.
     */
    @Override
    public String toString() {
        // The label for jsonMemberClass is written as class, matching the JSON key rather than the
        // Java field name. Searching logs for jsonMemberClass will not find it.
        return
                "NotificationByID{" +
                        "isOwnGraduationAnniversary = '" + isOwnGraduationAnniversary + '\'' +
                        ",totalActionCount = '" + totalActionCount + '\'' +
                        ",eventEndDateTime = '" + eventEndDateTime + '\'' +
                        ",abusivePostId = '" + abusivePostId + '\'' +
                        ",isAnyPostSuggestionAvaiable = '" + isAnyPostSuggestionAvaiable + '\'' +
                        ",companyName = '" + companyName + '\'' +
                        ",expImagePath = '" + expImagePath + '\'' +
                        ",fromUserSlugUrl = '" + fromUserSlugUrl + '\'' +
                        ",childItems = '" + childItems + '\'' +
                        ",noOfWorkAnniversaryYear = '" + noOfWorkAnniversaryYear + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",isEmailAllow = '" + isEmailAllow + '\'' +
                        ",industryImagePath = '" + industryImagePath + '\'' +
                        ",dateTimeCreated = '" + dateTimeCreated + '\'' +
                        ",companyImagePath = '" + companyImagePath + '\'' +
                        ",pendingConnections = '" + pendingConnections + '\'' +
                        ",school = '" + school + '\'' +
                        ",eventSuggestion = '" + eventSuggestion + '\'' +
                        ",isFriendSuggestionAvaiable = '" + isFriendSuggestionAvaiable + '\'' +
                        ",commImagePath = '" + commImagePath + '\'' +
                        ",id = '" + id + '\'' +
                        ",otherActionCount = '" + otherActionCount + '\'' +
                        ",eventStartDateTime = '" + eventStartDateTime + '\'' +
                        ",friendSuggestion = '" + friendSuggestion + '\'' +
                        ",toProfileUrl = '" + toProfileUrl + '\'' +
                        ",eventId = '" + eventId + '\'' +
                        ",headerImagePath = '" + headerImagePath + '\'' +
                        ",pinImagePath = '" + pinImagePath + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",isAdmin = '" + isAdmin + '\'' +
                        ",shortUniversityText = '" + shortUniversityText + '\'' +
                        ",showDisclaimer = '" + showDisclaimer + '\'' +
                        ",fromProfileImageUrl = '" + fromProfileImageUrl + '\'' +
                        ",noOfGraduationYear = '" + noOfGraduationYear + '\'' +
                        ",dayImagePath = '" + dayImagePath + '\'' +
                        ",fullTimeImagePath = '" + fullTimeImagePath + '\'' +
                        ",siteLogoPath = '" + siteLogoPath + '\'' +
                        ",notificationType = '" + notificationType + '\'' +
                        ",fromFullName = '" + fromFullName + '\'' +
                        ",toUserId = '" + toUserId + '\'' +
                        ",childItemCount = '" + childItemCount + '\'' +
                        ",messageUrl = '" + messageUrl + '\'' +
                        ",mediumUniversityText = '" + mediumUniversityText + '\'' +
                        ",toUserSlugUrl = '" + toUserSlugUrl + '\'' +
                        ",dollerImagePath = '" + dollerImagePath + '\'' +
                        ",downloadImagePath = '" + downloadImagePath + '\'' +
                        ",longUniversityText = '" + longUniversityText + '\'' +
                        ",class = '" + jsonMemberClass + '\'' +
                        ",toEmail = '" + toEmail + '\'' +
                        ",shortUniversityShareText = '" + shortUniversityShareText + '\'' +
                        ",isActionPerformed = '" + isActionPerformed + '\'' +
                        ",advItem = '" + advItem + '\'' +
                        ",signInUrl = '" + signInUrl + '\'' +
                        ",fromProfileUrl = '" + fromProfileUrl + '\'' +
                        ",fromUserId = '" + fromUserId + '\'' +
                        ",toProfileImageUrl = '" + toProfileImageUrl + '\'' +
                        ",messageLogoPath = '" + messageLogoPath + '\'' +
                        ",eventRemainDays = '" + eventRemainDays + '\'' +
                        ",isOneDayEvent = '" + isOneDayEvent + '\'' +
                        ",unsubscribeUrl = '" + unsubscribeUrl + '\'' +
                        ",isUnread = '" + isUnread + '\'' +
                        ",directorImagePath = '" + directorImagePath + '\'' +
                        ",abusiveCommentId = '" + abusiveCommentId + '\'' +
                        ",toFullName = '" + toFullName + '\'' +
                        ",postDate = '" + postDate + '\'' +
                        ",isEventSuggestionAvaiable = '" + isEventSuggestionAvaiable + '\'' +
                        ",buildingImagePath = '" + buildingImagePath + '\'' +
                        ",contacts = '" + contacts + '\'' +
                        "}";
    }

    /**
     * Each annotation string is the exact, case-sensitive JSON key that Gson matches. Renaming a
     * Java field is harmless as long as its annotation string is kept, while editing the string
     * silently stops that field from being filled.
     */
    @SerializedName("isOwnGraduationAnniversary")
    private boolean isOwnGraduationAnniversary;

    /**
     * Primitive fields default to 0 or false when their key is absent. Gson also leaves them at
     * that default when the JSON value is null, so a count of 0 cannot be told apart from a
     * missing or null count.
     */
    @SerializedName("totalActionCount")
    private int totalActionCount;

    @SerializedName("eventEndDateTime")
    private String eventEndDateTime;

    @SerializedName("abusivePostId")
    private int abusivePostId;

    /**
     * The key string must stay letter for letter as the server sends it; correcting its spelling
     * here would leave the flag always false. The same holds for the friend and event suggestion
     * flags below.
     */
    @SerializedName("isAnyPostSuggestionAvaiable")
    private boolean isAnyPostSuggestionAvaiable;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("expImagePath")
    private String expImagePath;

    @SerializedName("fromUserSlugUrl")
    private String fromUserSlugUrl;

    /**
     * Because this list is typed, Gson builds a ChildItem for each element. The List<Object>
     * fields get generic maps and primitives instead.
     */
    @SerializedName("childItems")
    private List<ChildItem> childItems;

    @SerializedName("noOfWorkAnniversaryYear")
    private int noOfWorkAnniversaryYear;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("isEmailAllow")
    private boolean isEmailAllow;

    @SerializedName("industryImagePath")
    private String industryImagePath;

    /**
     * Kept as a plain string; Gson applies no date adapter to it, so any format the server sends
     * is stored unchanged.
     */
    @SerializedName("dateTimeCreated")
    private String dateTimeCreated;

    @SerializedName("companyImagePath")
    private String companyImagePath;

    @SerializedName("pendingConnections")
    private List<Object> pendingConnections;

    @SerializedName("school")
    private String school;

    @SerializedName("eventSuggestion")
    private List<Object> eventSuggestion;

    @SerializedName("isFriendSuggestionAvaiable")
    private boolean isFriendSuggestionAvaiable;

    @SerializedName("commImagePath")
    private String commImagePath;

    /**
     * Gson reads int fields with strict integer parsing. A value with a fractional part such as
     * 1.5, or one beyond the int range, makes the whole parse fail with JsonSyntaxException
     * instead of truncating. A quoted numeric string such as "12" is accepted and stored as 12.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("otherActionCount")
    private int otherActionCount;

    @SerializedName("eventStartDateTime")
    private String eventStartDateTime;

    /**
     * The presence of entries in friendSuggestion and the value of isFriendSuggestionAvaiable are
     * parsed independently, and nothing here derives one from the other.
     */
    @SerializedName("friendSuggestion")
    private List<Object> friendSuggestion;

    @SerializedName("toProfileUrl")
    private String toProfileUrl;

    @SerializedName("eventId")
    private int eventId;

    @SerializedName("headerImagePath")
    private String headerImagePath;

    @SerializedName("pinImagePath")
    private String pinImagePath;

    @SerializedName("postId")
    private int postId;

    @SerializedName("isAdmin")
    private boolean isAdmin;

    @SerializedName("shortUniversityText")
    private String shortUniversityText;

    @SerializedName("showDisclaimer")
    private boolean showDisclaimer;

    @SerializedName("fromProfileImageUrl")
    private String fromProfileImageUrl;

    @SerializedName("noOfGraduationYear")
    private int noOfGraduationYear;

    @SerializedName("dayImagePath")
    private String dayImagePath;

    @SerializedName("fullTimeImagePath")
    private String fullTimeImagePath;

    @SerializedName("siteLogoPath")
    private String siteLogoPath;

    @SerializedName("notificationType")
    private int notificationType;

    @SerializedName("fromFullName")
    private String fromFullName;

    /**
     * User ids are strings while id, postId and eventId are ints. If the server sends a user id as
     * a JSON number, Gson stores its text form, for example 57 becomes "57".
     */
    @SerializedName("toUserId")
    private String toUserId;

    /**
     * Parsed as its own value from the response, independent of how many elements childItems ends
     * up holding.
     */
    @SerializedName("childItemCount")
    private int childItemCount;

    @SerializedName("messageUrl")
    private String messageUrl;

    @SerializedName("mediumUniversityText")
    private String mediumUniversityText;

    @SerializedName("toUserSlugUrl")
    private String toUserSlugUrl;

    @SerializedName("dollerImagePath")
    private String dollerImagePath;

    @SerializedName("downloadImagePath")
    private String downloadImagePath;

    @SerializedName("longUniversityText")
    private String longUniversityText;

    /**
     * The Java name differs from the key only because class is reserved. Gson relies solely on the
     * annotation value to bind them.
     */
    @SerializedName("class")
    private String jsonMemberClass;

    @SerializedName("toEmail")
    private String toEmail;

    @SerializedName("shortUniversityShareText")
    private String shortUniversityShareText;

    @SerializedName("isActionPerformed")
    private boolean isActionPerformed;

    /**
     * When the advItem key is absent or null this field stays null. Callers must check before
     * reading its contents, and toString then shows advItem = 'null'.
     */
    @SerializedName("advItem")
    private AdvItem advItem;

    @SerializedName("signInUrl")
    private String signInUrl;

    @SerializedName("fromProfileUrl")
    private String fromProfileUrl;

    @SerializedName("fromUserId")
    private String fromUserId;

    @SerializedName("toProfileImageUrl")
    private String toProfileImageUrl;

    @SerializedName("messageLogoPath")
    private String messageLogoPath;

    /**
     * The number of remaining days is stored as sent. No range is enforced here, so negative or
     * zero values pass through unchanged.
     */
    @SerializedName("eventRemainDays")
    private int eventRemainDays;

    @SerializedName("isOneDayEvent")
    private boolean isOneDayEvent;

    @SerializedName("unsubscribeUrl")
    private String unsubscribeUrl;

    /**
     * Changing isUnread through its setter alters only this in-memory object; nothing in this
     * class records or sends the change elsewhere.
     */
    @SerializedName("isUnread")
    private boolean isUnread;

    @SerializedName("directorImagePath")
    private String directorImagePath;

    @SerializedName("abusiveCommentId")
    private int abusiveCommentId;

    @SerializedName("toFullName")
    private String toFullName;

    @SerializedName("postDate")
    private String postDate;

    @SerializedName("isEventSuggestionAvaiable")
    private boolean isEventSuggestionAvaiable;

    @SerializedName("buildingImagePath")
    private String buildingImagePath;

    @SerializedName("contacts")
    private List<Object> contacts;
}
