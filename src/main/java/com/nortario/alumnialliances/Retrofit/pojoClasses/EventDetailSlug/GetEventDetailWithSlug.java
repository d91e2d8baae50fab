/*
 * Holds one event as returned in JSON, with Gson filling each private field from the key named in
 * its @SerializedName annotation, so a renamed Java field still reads the same key. Nested objects
 * go into Media, Address, EventType and IndustriesItem instances. The start and end times stay as
 * raw strings next to a separate time zone string, and nothing here parses them. Plain setters and
 * getters pass values in and out unchanged, and toString prints every field for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventDetailSlug;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and then writes fields directly by reflection, without going through the setters.
 */
public class GetEventDetailWithSlug{

	/**
	 * A JSON key that is missing, or null for a primitive such as this boolean, leaves the field
	 * at false. The same holds for every boolean and int field here, so false or 0 cannot tell an
	 * absent key from a value the server really sent.
	 */
	@SerializedName("restrictionsApplied")
	private boolean restrictionsApplied;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("description")
	private String description;

	/**
	 * Null when the response has no media object, and getMedia passes that null on to callers.
	 */
	@SerializedName("media")
	private Media media;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("title")
	private String title;

	/**
	 * Kept beside the media object as a separate number, and nothing here checks that the two
	 * match.
	 */
	@SerializedName("mediaId")
	private int mediaId;

	@SerializedName("isEventExpired")
	private boolean isEventExpired;

	@SerializedName("meetingDetails")
	private String meetingDetails;

	@SerializedName("addressId")
	private int addressId;

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	@SerializedName("eventAttendingCount")
	private int eventAttendingCount;

	@SerializedName("id")
	private int id;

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

	@SerializedName("timeZone")
	private String timeZone;

	@SerializedName("eventType")
	private EventType eventType;

	/**
	 * Stored exactly as the server sends it, and nothing here parses or adjusts it. Any conversion
	 * to a date has to pair it with timeZone.
	 */
	@SerializedName("endDateTime")
	private String endDateTime;

	@SerializedName("eventTypeId")
	private int eventTypeId;

	@SerializedName("startDateTime")
	private String startDateTime;

	/**
	 * Declared as a list of plain Object. With Gson's default settings each JSON object element
	 * arrives as a LinkedTreeMap, each number as a Double and each string as a String, so callers
	 * must cast accordingly.
	 */
	@SerializedName("schools")
	private List<Object> schools;

	/**
	 * Unlike schools, the elements are typed, so each JSON object becomes an IndustriesItem.
	 */
	@SerializedName("industries")
	private List<IndustriesItem> industries;

	@SerializedName("isVirtual")
	private boolean isVirtual;

	@SerializedName("userRSVPFlag")
	private boolean userRSVPFlag;

	public void setRestrictionsApplied(boolean restrictionsApplied){
		this.restrictionsApplied = restrictionsApplied;
	}

	public boolean isRestrictionsApplied(){
		return restrictionsApplied;
	}

	/**
	 * Boolean accessors follow the is-prefix bean style, which gives names such as isIsDraft for
	 * fields whose names already start with is.
	 */
	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	public boolean isIsDraft(){
		return isDraft;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setMedia(Media media){
		this.media = media;
	}

	public Media getMedia(){
		return media;
	}

	public void setIsAdminPost(boolean isAdminPost){
		this.isAdminPost = isAdminPost;
	}

	public boolean isIsAdminPost(){
		return isAdminPost;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setMediaId(int mediaId){
		this.mediaId = mediaId;
	}

	public int getMediaId(){
		return mediaId;
	}

	public void setIsEventExpired(boolean isEventExpired){
		this.isEventExpired = isEventExpired;
	}

	public boolean isIsEventExpired(){
		return isEventExpired;
	}

	public void setMeetingDetails(String meetingDetails){
		this.meetingDetails = meetingDetails;
	}

	public String getMeetingDetails(){
		return meetingDetails;
	}

	public void setAddressId(int addressId){
		this.addressId = addressId;
	}

	public int getAddressId(){
		return addressId;
	}

	public void setDeepLinkUrl(String deepLinkUrl){
		this.deepLinkUrl = deepLinkUrl;
	}

	public String getDeepLinkUrl(){
		return deepLinkUrl;
	}

	public void setEventAttendingCount(int eventAttendingCount){
		this.eventAttendingCount = eventAttendingCount;
	}

	public int getEventAttendingCount(){
		return eventAttendingCount;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setAudienceType(String audienceType){
		this.audienceType = audienceType;
	}

	public String getAudienceType(){
		return audienceType;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setAddress(Address address){
		this.address = address;
	}

	public Address getAddress(){
		return address;
	}

	public void setCreatedUserId(String createdUserId){
		this.createdUserId = createdUserId;
	}

	public String getCreatedUserId(){
		return createdUserId;
	}

	public void setIsDelete(boolean isDelete){
		this.isDelete = isDelete;
	}

	public boolean isIsDelete(){
		return isDelete;
	}

	public void setTimeZone(String timeZone){
		this.timeZone = timeZone;
	}

	public String getTimeZone(){
		return timeZone;
	}

	public void setEventType(EventType eventType){
		this.eventType = eventType;
	}

	public EventType getEventType(){
		return eventType;
	}

	public void setEndDateTime(String endDateTime){
		this.endDateTime = endDateTime;
	}

	public String getEndDateTime(){
		return endDateTime;
	}

	public void setEventTypeId(int eventTypeId){
		this.eventTypeId = eventTypeId;
	}

	public int getEventTypeId(){
		return eventTypeId;
	}

	public void setStartDateTime(String startDateTime){
		this.startDateTime = startDateTime;
	}

	public String getStartDateTime(){
		return startDateTime;
	}

	/**
	 * Stores the caller's list reference itself, and getSchools hands the same reference back.
	 * Changes made through either side show up in this object, and the same holds for industries.
	 */
	public void setSchools(List<Object> schools){
		this.schools = schools;
	}

	public List<Object> getSchools(){
		return schools;
	}

	public void setIndustries(List<IndustriesItem> industries){
		this.industries = industries;
	}

	public List<IndustriesItem> getIndustries(){
		return industries;
	}

	public void setIsVirtual(boolean isVirtual){
		this.isVirtual = isVirtual;
	}

	public boolean isIsVirtual(){
		return isVirtual;
	}

	public void setUserRSVPFlag(boolean userRSVPFlag){
		this.userRSVPFlag = userRSVPFlag;
	}

	public boolean isUserRSVPFlag(){
		return userRSVPFlag;
	}

	/**
	 * Wraps every value in single quotes, including numbers, booleans and null references, which
	 * print as 'null'. Nested objects and lists contribute whatever their own toString returns.
	 */
	@Override
 	public String toString(){
		return 
			"GetEventDetailWithSlug{" + 
			"restrictionsApplied = '" + restrictionsApplied + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",description = '" + description + '\'' + 
			",media = '" + media + '\'' + 
			",isAdminPost = '" + isAdminPost + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",title = '" + title + '\'' + 
			",mediaId = '" + mediaId + '\'' + 
			",isEventExpired = '" + isEventExpired + '\'' + 
			",meetingDetails = '" + meetingDetails + '\'' + 
			",addressId = '" + addressId + '\'' + 
			",deepLinkUrl = '" + deepLinkUrl + '\'' + 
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
			",schools = '" + schools + '\'' + 
			",industries = '" + industries + '\'' + 
			",isVirtual = '" + isVirtual + '\'' + 
			",userRSVPFlag = '" + userRSVPFlag + '\'' + 
			"}";
		}
}
