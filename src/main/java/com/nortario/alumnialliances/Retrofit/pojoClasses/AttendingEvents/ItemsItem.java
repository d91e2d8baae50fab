/*
 * Holds one event entry from a Gson-parsed response about attended events, with each field bound
 * to the JSON key in its @SerializedName annotation. Gson fills the fields by reflection, and a
 * key missing from the JSON leaves its field at the Java default of null, 0 or false. Media,
 * Address, EventType and IndustriesItem are resolved from this same package, while SchoolsItem is
 * imported from the HostedEvents package, so both packages share one school type. The accessors
 * read and replace values without checks, and toString prints most fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.SchoolsItem;

import java.util.List;

public class ItemsItem{

	@SerializedName("description")
	private String description;

	/**
	 * Both the nested media object and the numeric mediaId are kept, and nothing here keeps them
	 * consistent with each other.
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
	 * Defaults to 0 when absent, so a missing id cannot be told apart from an id of 0.
	 */
	@SerializedName("mediaId")
	private int mediaId;

	@SerializedName("meetingDetails")
	private String meetingDetails;

	/**
	 * Stored apart from the nested address object below and never checked against it.
	 */
	@SerializedName("addressId")
	private int addressId;

	/**
	 * An int that defaults to 0 when absent; a value beyond int range makes the parse throw.
	 */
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

	/**
	 * A raw string that is stored unchanged; neither it nor the start and end times below are
	 * parsed here.
	 */
	@SerializedName("timeZone")
	private String timeZone;

	@SerializedName("eventType")
	private EventType eventType;

	/**
	 * Kept as the string sent by the server, so any ordering against startDateTime needs the
	 * caller to parse both first.
	 */
	@SerializedName("endDateTime")
	private String endDateTime;

	@SerializedName("eventTypeId")
	private int eventTypeId;

	@SerializedName("startDateTime")
	private String startDateTime;

	/**
	 * Uses the SchoolsItem type from the HostedEvents package, so a change to that class alters
	 * how this list parses too.
	 */
	@SerializedName("schools")
	private List<SchoolsItem> schools;

	/**
	 * The two graduation years bound a range, but nothing here checks that from is at most to, and
	 * either one is 0 when its key is absent.
	 */
	@SerializedName("graduationYearFrom")
	private int graduationYearFrom;

	@SerializedName("graduationYearTo")
	private int graduationYearTo;

	@SerializedName("industries")
	private List<IndustriesItem> industries;

	@SerializedName("isVirtual")
	private boolean isVirtual;

	@SerializedName("userRSVPFlag")
	private boolean userRSVPFlag;

	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("restrictionsApplied")
	private boolean restrictionsApplied;

	/**
	 * Reads a field that is declared after this method; Java and Gson ignore declaration order, so
	 * the field still binds to "isEventExpired".
	 */
	public boolean isEventExpired() {
		return isEventExpired;
	}

	public void setEventExpired(boolean eventExpired) {
		isEventExpired = eventExpired;
	}

	/**
	 * Defaults to false when the key is missing, so an absent flag reads as an event that has not
	 * expired.
	 */
	@SerializedName("isEventExpired")
	private boolean isEventExpired;

	public void setRestrictionsApplied(boolean restrictionsApplied) {
		this.restrictionsApplied = restrictionsApplied;
	}

	public boolean isRestrictionsApplied() {
		return restrictionsApplied;
	}

	public void setIsDraft(boolean isDraft) {
		this.isDraft = isDraft;
	}

	public boolean isIsDraft() {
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
	 * Returns the stored list reference, which is null if the key was absent.
	 */
	public List<SchoolsItem> getSchools() {
		return schools;
	}

	public void setSchools(List<SchoolsItem> schools) {
		this.schools = schools;
	}

	public int getGraduationYearFrom() {
		return graduationYearFrom;
	}

	public int getGraduationYearTo() {
		return graduationYearTo;
	}

	public void setGraduationYearFrom(int graduationYearFrom) {
		this.graduationYearFrom = graduationYearFrom;
	}

	public void setGraduationYearTo(int graduationYearTo) {
		this.graduationYearTo = graduationYearTo;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getIndustries.
	 */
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

	@Override
 	public String toString(){
		// Prints every value in single quotes, numbers and booleans included, and null fields as
		// null; graduationYearFrom, graduationYearTo and isEventExpired are left out of the
		// output.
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
			",schools = '" + schools + '\'' +
			",industries = '" + industries + '\'' +
			",isVirtual = '" + isVirtual + '\'' + 
			",userRSVPFlag = '" + userRSVPFlag + '\'' +
			"}";
		}
}
