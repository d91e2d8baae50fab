/*
 * Holds one notification record as Gson decodes it from JSON. Each field is bound to a JSON key
 * through @SerializedName, and the public getters and setters only read or overwrite those fields,
 * with no checks, copies or conversions. An instance comes from Gson or from the implicit no-arg
 * constructor plus setters, and no order of calls is required. Nested data arrives as a list of
 * ChildItem, one AdvItem and several untyped lists. toString renders most fields as one flat
 * string, and Serializable lets the whole graph, nested items included, be written through Java
 * serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding or
 * removing a field or method changes it, and bytes written before the change then fail to read
 * back with InvalidClassException. Writing an instance also requires every non-transient field
 * value, including ChildItem, AdvItem and the elements of the untyped lists, to be serializable,
 * or NotSerializableException is thrown at write time.
 */
public class NotificationsItem implements Serializable {

	/**
	 * The quoted key, not the Java field name, is what must match the JSON, including case. The
	 * field can be renamed freely while the key stays. When a key is absent, Gson leaves the field
	 * at its Java default, so a response without this key gives false, the same as an explicit
	 * false.
	 */
	@SerializedName("isOwnGraduationAnniversary")
	private boolean isOwnGraduationAnniversary;

	/**
	 * Gson reads the JSON number straight into an int. A value such as 2.5, or one beyond int
	 * range, makes the parse fail rather than being rounded or clipped.
	 */
	@SerializedName("totalActionCount")
	private int totalActionCount;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * Event date-times are kept as the raw strings from the JSON. Nothing here parses or validates
	 * them, so any format handling falls to whoever reads them.
	 */
	@SerializedName("eventEndDateTime")
	private String eventEndDateTime;

	@SerializedName("abusivePostId")
	private int abusivePostId;

	/**
	 * The key spelling here must stay exactly as written to match the JSON. Correcting it would
	 * stop the value from binding and leave the field false.
	 */
	@SerializedName("isAnyPostSuggestionAvaiable")
	private boolean isAnyPostSuggestionAvaiable;

	@SerializedName("expImagePath")
	private String expImagePath;

	@SerializedName("fromUserSlugUrl")
	private String fromUserSlugUrl;

	/**
	 * Null when the key is missing or the JSON value is null, so readers must check before
	 * iterating. It is held independently of childItemCount, and nothing here keeps the two in
	 * step.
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
	 * Kept as the raw JSON string. Ordering or age calculations need parsing outside this class.
	 */
	@SerializedName("dateTimeCreated")
	private String dateTimeCreated;

	/**
	 * These accessors sit above the school, companyName, jobDesignation and aboutRockstar fields
	 * declared further down, which Java allows. Those four fields are not printed by toString.
	 */
	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getJobDesignation() {
		return jobDesignation;
	}

	public void setJobDesignation(String jobDesignation) {
		this.jobDesignation = jobDesignation;
	}

	public String getAboutRockstar() {
		return aboutRockstar;
	}

	public void setAboutRockstar(String aboutRockstar) {
		this.aboutRockstar = aboutRockstar;
	}

	/**
	 * For List<Object>, Gson picks each element's type from the JSON shape: objects become maps,
	 * arrays become lists, numbers become Double, and strings and booleans stay as they are. For
	 * example, [{"n":1}] yields one map whose n is 1.0, so callers must cast accordingly.
	 */
	@SerializedName("pendingConnections")
	private List<Object> pendingConnections;

	@SerializedName("eventSuggestion")
	private List<Object> eventSuggestion;

	@SerializedName("isFriendSuggestionAvaiable")
	private boolean isFriendSuggestionAvaiable;

	@SerializedName("commImagePath")
	private String commImagePath;

	/**
	 * A missing id reads as 0, which cannot be told apart from a real 0.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Stored separately from totalActionCount, and no relation between the two is enforced here.
	 */
	@SerializedName("otherActionCount")
	private int otherActionCount;

	@SerializedName("eventStartDateTime")
	private String eventStartDateTime;

	/**
	 * Untyped like the other suggestion lists, and independent of the isFriendSuggestionAvaiable
	 * flag. A true flag does not guarantee a non-null list.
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

	@SerializedName("postSlugUrl")
	private String postSlugUrl;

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

	/**
	 * The raw numeric type code from the JSON. This class defines no meaning for any value, and a
	 * missing key reads as 0.
	 */
	@SerializedName("notificationType")
	private int notificationType;

	@SerializedName("fromFullName")
	private String fromFullName;

	/**
	 * User ids are String while post and event ids are int. If the JSON sends a number here, Gson
	 * stores its text, so 42 becomes "42".
	 */
	@SerializedName("toUserId")
	private String toUserId;

	/**
	 * Carried as sent and never derived from childItems. A count of 3 alongside a two-element list
	 * stays 3.
	 */
	@SerializedName("childItemCount")
	private int childItemCount;

	@SerializedName("postAnalyticsUrl")
	private String postAnalyticsUrl;

	@SerializedName("toUserSlugUrl")
	private String toUserSlugUrl;

	@SerializedName("dollerImagePath")
	private String dollerImagePath;

	@SerializedName("postTitle")
	private String postTitle;

	@SerializedName("downloadImagePath")
	private String downloadImagePath;

	@SerializedName("toEmail")
	private String toEmail;

	@SerializedName("isActionPerformed")
	private boolean isActionPerformed;

	/**
	 * A single nested object decoded by AdvItem's own field mapping. It is null when the key is
	 * absent.
	 */
	@SerializedName("advItem")
	private AdvItem advItem;

	@SerializedName("fromProfileUrl")
	private String fromProfileUrl;

	@SerializedName("fromUserId")
	private String fromUserId;

	@SerializedName("messageLogoPath")
	private String messageLogoPath;

	@SerializedName("eventRemainDays")
	private int eventRemainDays;

	@SerializedName("isOneDayEvent")
	private boolean isOneDayEvent;

	@SerializedName("unsubscribeUrl")
	private String unsubscribeUrl;

	/**
	 * Changing this through setIsUnread only alters this in-memory object. Nothing in this class
	 * reports the change anywhere.
	 */
	@SerializedName("isUnread")
	private boolean isUnread;

	@SerializedName("directorImagePath")
	private String directorImagePath;

	@SerializedName("abusiveCommentId")
	private int abusiveCommentId;

	@SerializedName("toFullName")
	private String toFullName;

	@SerializedName("isEventSuggestionAvaiable")
	private boolean isEventSuggestionAvaiable;

	@SerializedName("buildingImagePath")
	private String buildingImagePath;

	/**
	 * Another untyped list whose elements follow the JSON-shape rule above. It is null when
	 * absent.
	 */
	@SerializedName("contacts")
	private List<Object> contacts;

	@SerializedName("fromUserPostComment")
	private String fromUserPostComment;

	@SerializedName("messageUrl")
	private String messageUrl;

	@SerializedName("toProfileImageUrl")
	private String toProfileImageUrl;

	@SerializedName("eventTitle")
	private String eventTitle;

	@SerializedName("eventLocation")
	private String eventLocation;

	@SerializedName("eventSlugUrl")
	private String eventSlugUrl;

	@SerializedName("rsvpUrl")
	private String rsvpUrl;

	@SerializedName("eventUrl")
	private String eventUrl;

	/**
	 * Declared after its accessors near the top of the class. It binds like every other field, but
	 * toString leaves it out, as it does the next three.
	 */
	@SerializedName("school")
	private String school;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("jobDesignation")
	private String jobDesignation;

	@SerializedName("aboutRockstar")
	private String aboutRockstar;

	/**
	 * The boolean getters are named "is" plus the field name, giving isIsX. Gson reads and writes
	 * fields directly, so renaming these methods has no effect on JSON binding.
	 */
	public void setIsOwnGraduationAnniversary(boolean isOwnGraduationAnniversary){
		this.isOwnGraduationAnniversary = isOwnGraduationAnniversary;
	}

	public boolean isIsOwnGraduationAnniversary(){
		return isOwnGraduationAnniversary;
	}

	public void setTotalActionCount(int totalActionCount){
		this.totalActionCount = totalActionCount;
	}

	public int getTotalActionCount(){
		return totalActionCount;
	}

	public void setPostUrl(String postUrl){
		this.postUrl = postUrl;
	}

	public String getPostUrl(){
		return postUrl;
	}

	public void setEventEndDateTime(String eventEndDateTime){
		this.eventEndDateTime = eventEndDateTime;
	}

	public String getEventEndDateTime(){
		return eventEndDateTime;
	}

	public void setAbusivePostId(int abusivePostId){
		this.abusivePostId = abusivePostId;
	}

	public int getAbusivePostId(){
		return abusivePostId;
	}

	public void setIsAnyPostSuggestionAvaiable(boolean isAnyPostSuggestionAvaiable){
		this.isAnyPostSuggestionAvaiable = isAnyPostSuggestionAvaiable;
	}

	public boolean isIsAnyPostSuggestionAvaiable(){
		return isAnyPostSuggestionAvaiable;
	}

	public void setExpImagePath(String expImagePath){
		this.expImagePath = expImagePath;
	}

	public String getExpImagePath(){
		return expImagePath;
	}

	public void setFromUserSlugUrl(String fromUserSlugUrl){
		this.fromUserSlugUrl = fromUserSlugUrl;
	}

	public String getFromUserSlugUrl(){
		return fromUserSlugUrl;
	}

	/**
	 * The list reference is stored as given, not copied. Later changes the caller makes to that
	 * list show up through getChildItems, and passing null makes the getter return null.
	 */
	public void setChildItems(List<ChildItem> childItems){
		this.childItems = childItems;
	}

	/**
	 * Returns the live list, so adding or removing items through the result changes this object's
	 * contents.
	 */
	public List<ChildItem> getChildItems(){
		return childItems;
	}

	public void setNoOfWorkAnniversaryYear(int noOfWorkAnniversaryYear){
		this.noOfWorkAnniversaryYear = noOfWorkAnniversaryYear;
	}

	public int getNoOfWorkAnniversaryYear(){
		return noOfWorkAnniversaryYear;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setIsEmailAllow(boolean isEmailAllow){
		this.isEmailAllow = isEmailAllow;
	}

	public boolean isIsEmailAllow(){
		return isEmailAllow;
	}

	public void setIndustryImagePath(String industryImagePath){
		this.industryImagePath = industryImagePath;
	}

	public String getIndustryImagePath(){
		return industryImagePath;
	}

	public void setDateTimeCreated(String dateTimeCreated){
		this.dateTimeCreated = dateTimeCreated;
	}

	public String getDateTimeCreated(){
		return dateTimeCreated;
	}

	public void setPendingConnections(List<Object> pendingConnections){
		this.pendingConnections = pendingConnections;
	}

	public List<Object> getPendingConnections(){
		return pendingConnections;
	}

	public void setEventSuggestion(List<Object> eventSuggestion){
		this.eventSuggestion = eventSuggestion;
	}

	public List<Object> getEventSuggestion(){
		return eventSuggestion;
	}

	public void setIsFriendSuggestionAvaiable(boolean isFriendSuggestionAvaiable){
		this.isFriendSuggestionAvaiable = isFriendSuggestionAvaiable;
	}

	public boolean isIsFriendSuggestionAvaiable(){
		return isFriendSuggestionAvaiable;
	}

	public void setCommImagePath(String commImagePath){
		this.commImagePath = commImagePath;
	}

	public String getCommImagePath(){
		return commImagePath;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setOtherActionCount(int otherActionCount){
		this.otherActionCount = otherActionCount;
	}

	public int getOtherActionCount(){
		return otherActionCount;
	}

	public void setEventStartDateTime(String eventStartDateTime){
		this.eventStartDateTime = eventStartDateTime;
	}

	public String getEventStartDateTime(){
		return eventStartDateTime;
	}

	public void setFriendSuggestion(List<Object> friendSuggestion){
		this.friendSuggestion = friendSuggestion;
	}

	public List<Object> getFriendSuggestion(){
		return friendSuggestion;
	}

	public void setToProfileUrl(String toProfileUrl){
		this.toProfileUrl = toProfileUrl;
	}

	public String getToProfileUrl(){
		return toProfileUrl;
	}

	public void setEventId(int eventId){
		this.eventId = eventId;
	}

	public int getEventId(){
		return eventId;
	}

	public void setHeaderImagePath(String headerImagePath){
		this.headerImagePath = headerImagePath;
	}

	public String getHeaderImagePath(){
		return headerImagePath;
	}

	public void setPinImagePath(String pinImagePath){
		this.pinImagePath = pinImagePath;
	}

	public String getPinImagePath(){
		return pinImagePath;
	}

	public void setPostId(int postId){
		this.postId = postId;
	}

	public int getPostId(){
		return postId;
	}

	public void setIsAdmin(boolean isAdmin){
		this.isAdmin = isAdmin;
	}

	public boolean isIsAdmin(){
		return isAdmin;
	}

	public void setPostSlugUrl(String postSlugUrl){
		this.postSlugUrl = postSlugUrl;
	}

	public String getPostSlugUrl(){
		return postSlugUrl;
	}

	public void setFromProfileImageUrl(String fromProfileImageUrl){
		this.fromProfileImageUrl = fromProfileImageUrl;
	}

	public String getFromProfileImageUrl(){
		return fromProfileImageUrl;
	}

	public void setNoOfGraduationYear(int noOfGraduationYear){
		this.noOfGraduationYear = noOfGraduationYear;
	}

	public int getNoOfGraduationYear(){
		return noOfGraduationYear;
	}

	public void setDayImagePath(String dayImagePath){
		this.dayImagePath = dayImagePath;
	}

	public String getDayImagePath(){
		return dayImagePath;
	}

	public void setFullTimeImagePath(String fullTimeImagePath){
		this.fullTimeImagePath = fullTimeImagePath;
	}

	public String getFullTimeImagePath(){
		return fullTimeImagePath;
	}

	public void setSiteLogoPath(String siteLogoPath){
		this.siteLogoPath = siteLogoPath;
	}

	public String getSiteLogoPath(){
		return siteLogoPath;
	}

	public void setNotificationType(int notificationType){
		this.notificationType = notificationType;
	}

	public int getNotificationType(){
		return notificationType;
	}

	public void setFromFullName(String fromFullName){
		this.fromFullName = fromFullName;
	}

	public String getFromFullName(){
		return fromFullName;
	}

	public void setToUserId(String toUserId){
		this.toUserId = toUserId;
	}

	public String getToUserId(){
		return toUserId;
	}

	/**
	 * Only the stored count changes. childItems is left as it is, so the two can disagree after
	 * this call.
	 */
	public void setChildItemCount(int childItemCount){
		this.childItemCount = childItemCount;
	}

	public int getChildItemCount(){
		return childItemCount;
	}

	public void setPostAnalyticsUrl(String postAnalyticsUrl){
		this.postAnalyticsUrl = postAnalyticsUrl;
	}

	public String getPostAnalyticsUrl(){
		return postAnalyticsUrl;
	}

	public void setToUserSlugUrl(String toUserSlugUrl){
		this.toUserSlugUrl = toUserSlugUrl;
	}

	public String getToUserSlugUrl(){
		return toUserSlugUrl;
	}

	public void setDollerImagePath(String dollerImagePath){
		this.dollerImagePath = dollerImagePath;
	}

	public String getDollerImagePath(){
		return dollerImagePath;
	}

	public void setPostTitle(String postTitle){
		this.postTitle = postTitle;
	}

	public String getPostTitle(){
		return postTitle;
	}

	public void setDownloadImagePath(String downloadImagePath){
		this.downloadImagePath = downloadImagePath;
	}

	public String getDownloadImagePath(){
		return downloadImagePath;
	}

	public void setToEmail(String toEmail){
		this.toEmail = toEmail;
	}

	public String getToEmail(){
		return toEmail;
	}

	public void setIsActionPerformed(boolean isActionPerformed){
		this.isActionPerformed = isActionPerformed;
	}

	public boolean isIsActionPerformed(){
		return isActionPerformed;
	}

	/**
	 * Stores the reference as given. Later changes to that AdvItem are visible through this
	 * object.
	 */
	public void setAdvItem(AdvItem advItem){
		this.advItem = advItem;
	}

	public AdvItem getAdvItem(){
		return advItem;
	}

	public void setFromProfileUrl(String fromProfileUrl){
		this.fromProfileUrl = fromProfileUrl;
	}

	public String getFromProfileUrl(){
		return fromProfileUrl;
	}

	public void setFromUserId(String fromUserId){
		this.fromUserId = fromUserId;
	}

	public String getFromUserId(){
		return fromUserId;
	}

	public void setMessageLogoPath(String messageLogoPath){
		this.messageLogoPath = messageLogoPath;
	}

	public String getMessageLogoPath(){
		return messageLogoPath;
	}

	public void setEventRemainDays(int eventRemainDays){
		this.eventRemainDays = eventRemainDays;
	}

	public int getEventRemainDays(){
		return eventRemainDays;
	}

	public void setIsOneDayEvent(boolean isOneDayEvent){
		this.isOneDayEvent = isOneDayEvent;
	}

	public boolean isIsOneDayEvent(){
		return isOneDayEvent;
	}

	public void setUnsubscribeUrl(String unsubscribeUrl){
		this.unsubscribeUrl = unsubscribeUrl;
	}

	public String getUnsubscribeUrl(){
		return unsubscribeUrl;
	}

	/**
	 * Only flips the local flag. Any persistence of read state would have to happen outside this
	 * class.
	 */
	public void setIsUnread(boolean isUnread){
		this.isUnread = isUnread;
	}

	public boolean isIsUnread(){
		return isUnread;
	}

	public void setDirectorImagePath(String directorImagePath){
		this.directorImagePath = directorImagePath;
	}

	public String getDirectorImagePath(){
		return directorImagePath;
	}

	public void setAbusiveCommentId(int abusiveCommentId){
		this.abusiveCommentId = abusiveCommentId;
	}

	public int getAbusiveCommentId(){
		return abusiveCommentId;
	}

	public void setToFullName(String toFullName){
		this.toFullName = toFullName;
	}

	public String getToFullName(){
		return toFullName;
	}

	public void setIsEventSuggestionAvaiable(boolean isEventSuggestionAvaiable){
		this.isEventSuggestionAvaiable = isEventSuggestionAvaiable;
	}

	public boolean isIsEventSuggestionAvaiable(){
		return isEventSuggestionAvaiable;
	}

	public void setBuildingImagePath(String buildingImagePath){
		this.buildingImagePath = buildingImagePath;
	}

	public String getBuildingImagePath(){
		return buildingImagePath;
	}

	/**
	 * Same sharing rule as the other list setters: the caller's list becomes this object's list.
	 */
	public void setContacts(List<Object> contacts){
		this.contacts = contacts;
	}

	public List<Object> getContacts(){
		return contacts;
	}

	public void setFromUserPostComment(String fromUserPostComment){
		this.fromUserPostComment = fromUserPostComment;
	}

	public String getFromUserPostComment(){
		return fromUserPostComment;
	}

	public void setMessageUrl(String messageUrl){
		this.messageUrl = messageUrl;
	}

	public String getMessageUrl(){
		return messageUrl;
	}

	public void setToProfileImageUrl(String toProfileImageUrl){
		this.toProfileImageUrl = toProfileImageUrl;
	}

	public String getToProfileImageUrl(){
		return toProfileImageUrl;
	}

	public void setEventTitle(String eventTitle){
		this.eventTitle = eventTitle;
	}

	public String getEventTitle(){
		return eventTitle;
	}

	public void setEventLocation(String eventLocation){
		this.eventLocation = eventLocation;
	}

	public String getEventLocation(){
		return eventLocation;
	}

	public void setEventSlugUrl(String eventSlugUrl){
		this.eventSlugUrl = eventSlugUrl;
	}

	public String getEventSlugUrl(){
		return eventSlugUrl;
	}

	public void setRsvpUrl(String rsvpUrl){
		this.rsvpUrl = rsvpUrl;
	}

	public String getRsvpUrl(){
		return rsvpUrl;
	}

	/**
	 * The last of the paired accessors. Every setter in this class overwrites the field, including
	 * with null, and performs no validation.
	 */
	public void setEventUrl(String eventUrl){
		this.eventUrl = eventUrl;
	}

	public String getEventUrl(){
		return eventUrl;
	}

	/**
	 * Builds the text by plain string concatenation, so null references print as "null" and nested
	 * lists and AdvItem print through their own toString. Every value is wrapped in single quotes
	 * whatever its type, so id 5 appears as id = '5'. Entries are separated by a comma with no
	 * following space.
	 */
	@Override
	public String toString(){
		// school, companyName, jobDesignation and aboutRockstar have no entry here. If a new field
		// is added, it must be appended by hand to appear in this output.
		return
				"NotificationsItem{" + 
				"isOwnGraduationAnniversary = '" + isOwnGraduationAnniversary + '\'' + 
				",totalActionCount = '" + totalActionCount + '\'' + 
				",postUrl = '" + postUrl + '\'' + 
				",eventEndDateTime = '" + eventEndDateTime + '\'' + 
				",abusivePostId = '" + abusivePostId + '\'' + 
				",isAnyPostSuggestionAvaiable = '" + isAnyPostSuggestionAvaiable + '\'' + 
				",expImagePath = '" + expImagePath + '\'' + 
				",fromUserSlugUrl = '" + fromUserSlugUrl + '\'' + 
				",childItems = '" + childItems + '\'' + 
				",noOfWorkAnniversaryYear = '" + noOfWorkAnniversaryYear + '\'' + 
				",isActive = '" + isActive + '\'' + 
				",isEmailAllow = '" + isEmailAllow + '\'' + 
				",industryImagePath = '" + industryImagePath + '\'' + 
				",dateTimeCreated = '" + dateTimeCreated + '\'' + 
				",pendingConnections = '" + pendingConnections + '\'' + 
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
				",postSlugUrl = '" + postSlugUrl + '\'' + 
				",fromProfileImageUrl = '" + fromProfileImageUrl + '\'' + 
				",noOfGraduationYear = '" + noOfGraduationYear + '\'' + 
				",dayImagePath = '" + dayImagePath + '\'' + 
				",fullTimeImagePath = '" + fullTimeImagePath + '\'' + 
				",siteLogoPath = '" + siteLogoPath + '\'' + 
				",notificationType = '" + notificationType + '\'' + 
				",fromFullName = '" + fromFullName + '\'' + 
				",toUserId = '" + toUserId + '\'' + 
				",childItemCount = '" + childItemCount + '\'' + 
				",postAnalyticsUrl = '" + postAnalyticsUrl + '\'' + 
				",toUserSlugUrl = '" + toUserSlugUrl + '\'' + 
				",dollerImagePath = '" + dollerImagePath + '\'' + 
				",postTitle = '" + postTitle + '\'' + 
				",downloadImagePath = '" + downloadImagePath + '\'' + 
				",toEmail = '" + toEmail + '\'' + 
				",isActionPerformed = '" + isActionPerformed + '\'' + 
				",advItem = '" + advItem + '\'' + 
				",fromProfileUrl = '" + fromProfileUrl + '\'' + 
				",fromUserId = '" + fromUserId + '\'' + 
				",messageLogoPath = '" + messageLogoPath + '\'' + 
				",eventRemainDays = '" + eventRemainDays + '\'' + 
				",isOneDayEvent = '" + isOneDayEvent + '\'' + 
				",unsubscribeUrl = '" + unsubscribeUrl + '\'' + 
				",isUnread = '" + isUnread + '\'' + 
				",directorImagePath = '" + directorImagePath + '\'' + 
				",abusiveCommentId = '" + abusiveCommentId + '\'' + 
				",toFullName = '" + toFullName + '\'' + 
				",isEventSuggestionAvaiable = '" + isEventSuggestionAvaiable + '\'' + 
				",buildingImagePath = '" + buildingImagePath + '\'' + 
				",contacts = '" + contacts + '\'' + 
				",fromUserPostComment = '" + fromUserPostComment + '\'' + 
				",messageUrl = '" + messageUrl + '\'' + 
				",toProfileImageUrl = '" + toProfileImageUrl + '\'' + 
				",eventTitle = '" + eventTitle + '\'' + 
				",eventLocation = '" + eventLocation + '\'' + 
				",eventSlugUrl = '" + eventSlugUrl + '\'' + 
				",rsvpUrl = '" + rsvpUrl + '\'' + 
				",eventUrl = '" + eventUrl + '\'' + 
				"}";
	}
}
