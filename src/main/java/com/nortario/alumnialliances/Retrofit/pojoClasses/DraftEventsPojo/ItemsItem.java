/*
 * Models one event record from JSON, mapped field by field through Gson's @SerializedName keys,
 * with plain setters and getters and a toString that spells out every field. Unlike the
 * work-experience and draft-post classes, it does not implement Serializable, so it cannot be
 * passed through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem {

	/**
	 * Address and EventType are nested objects. Gson builds them from the matching JSON objects
	 * and leaves them null when the key is missing or null.
	 */
	@SerializedName("address")
	private Address address;

	@SerializedName("createdUserId")
	private String createdUserId;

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

	@SerializedName("eventType")
	private EventType eventType;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("title")
	private String title;

	@SerializedName("meetingDetails")
	private String meetingDetails;

	/**
	 * addressId and eventTypeId are read separately from the nested address and eventType objects.
	 * Setting one never updates the other, so the two can disagree if only one is changed.
	 */
	@SerializedName("addressId")
	private int addressId;

	@SerializedName("eventTypeId")
	private int eventTypeId;

	/**
	 * With an element type of Object, Gson turns each JSON element into a generic value: objects
	 * become maps, arrays become lists, numbers become Double and text becomes String. For
	 * example, a school id of 7 comes back as 7.0.
	 */
	@SerializedName("schools")
	private List<Object> schools;

	/**
	 * Primitive ints and booleans cannot be null, so a key absent from the JSON leaves them at 0
	 * or false. That case cannot be told apart from an explicit 0 or false.
	 */
	@SerializedName("eventAttendingCount")
	private int eventAttendingCount;

	/**
	 * Gson leaves this list null, not empty, when the key is missing, so null-check it before
	 * iterating.
	 */
	@SerializedName("industries")
	private List<IndustriesItem> industries;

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

	public void setRestrictionsApplied(boolean restrictionsApplied){
		this.restrictionsApplied = restrictionsApplied;
	}

	public boolean isRestrictionsApplied(){
		return restrictionsApplied;
	}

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

	public void setEventTypeId(int eventTypeId){
		this.eventTypeId = eventTypeId;
	}

	public int getEventTypeId(){
		return eventTypeId;
	}

	public void setSchools(List<Object> schools){
		this.schools = schools;
	}

	public List<Object> getSchools(){
		return schools;
	}

	public void setEventAttendingCount(int eventAttendingCount){
		this.eventAttendingCount = eventAttendingCount;
	}

	public int getEventAttendingCount(){
		return eventAttendingCount;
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

	public void setUserRSVPFlag(boolean userRSVPFlag){
		this.userRSVPFlag = userRSVPFlag;
	}

	public boolean isUserRSVPFlag(){
		return userRSVPFlag;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, including numbers, booleans and nulls. For
		// example, title Meetup and a null slugUrl print as ",title = 'Meetup'" and ",slugUrl =
		// 'null'". Nested objects and lists print through their own toString, and booleans print
		// as 'true' or 'false'.
		return 
			"ItemsItem{" + 
			"address = '" + address + '\'' + 
			",createdUserId = '" + createdUserId + '\'' + 
			",isDelete = '" + isDelete + '\'' + 
			",restrictionsApplied = '" + restrictionsApplied + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",description = '" + description + '\'' + 
			",timeZone = '" + timeZone + '\'' + 
			",eventType = '" + eventType + '\'' + 
			",isAdminPost = '" + isAdminPost + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",title = '" + title + '\'' + 
			",meetingDetails = '" + meetingDetails + '\'' + 
			",addressId = '" + addressId + '\'' + 
			",eventTypeId = '" + eventTypeId + '\'' + 
			",schools = '" + schools + '\'' + 
			",eventAttendingCount = '" + eventAttendingCount + '\'' + 
			",industries = '" + industries + '\'' + 
			",isVirtual = '" + isVirtual + '\'' + 
			",id = '" + id + '\'' + 
			",audienceType = '" + audienceType + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userRSVPFlag = '" + userRSVPFlag + '\'' + 
			"}";
		}
}
