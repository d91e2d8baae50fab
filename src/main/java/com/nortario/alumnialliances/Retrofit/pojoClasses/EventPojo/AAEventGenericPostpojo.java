/*
 * Holds one event as a Gson-mapped JSON object: each annotated field binds to the JSON key named
 * in its @SerializedName, and Gson reads and writes the fields directly, so the getters and
 * setters serve only app code. The event carries flat ids (mediaId, addressId, eventTypeId) beside
 * the nested objects they point to (media, address, eventType), plus audience filters as school
 * and industry lists and a graduation-year range. Dates, times and the time zone stay as raw
 * strings that nothing here parses or checks. Each accessor touches only its own field, so calls
 * may come in any order.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, every non-null nested value (cover, event type, address,
 * schools, industries) must also be Serializable, or Java serialization of the event throws
 * NotSerializableException.
 */
public class AAEventGenericPostpojo implements Serializable {

	/**
	 * The JSON key here is the plural restrictionsApplied, while EventPostPojo binds the singular
	 * restrictionApplied, so JSON for one class does not fill this flag in the other.
	 */
	@SerializedName("restrictionsApplied")
	private boolean restrictionsApplied;

	@SerializedName("isDraft")
	private boolean isDraft;

	public UploadCoverResponse getCoverPhoto() {
		return coverPhoto;
	}

	public void setCoverPhoto(UploadCoverResponse coverPhoto) {
		this.coverPhoto = coverPhoto;
	}

	public EventTypePojo getEventType() {
		return eventType;
	}

	public void setEventType(EventTypePojo eventType) {
		this.eventType = eventType;
	}

	/**
	 * The field is coverPhoto in Java but binds to the JSON key media, and toString prints it as
	 * media too, so code that builds or reads raw JSON must use media.
	 */
	@SerializedName("media")
	private UploadCoverResponse coverPhoto;

	@SerializedName("eventType")
	private EventTypePojo eventType;


	@SerializedName("description")
	private String description;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("title")
	private String title;


	/**
	 * Primitive ids stay 0 when the key is absent or null, so a 0 here cannot be told apart from a
	 * missing value.
	 */
	@SerializedName("mediaId")
	private int mediaId;

	@SerializedName("meetingDetails")
	private String meetingDetails;

	@SerializedName("addressId")
	private int addressId;

	@SerializedName("eventAttendingCount")
	private int eventAttendingCount;

	@SerializedName("id")
	private int id;

	/**
	 * graduationYearTo and graduationYearFrom form a range as plain ints; the class stores
	 * whatever it is given, even a From later than To, and either is 0 when missing.
	 */
	@SerializedName("graduationYearTo")
	private int graduationYearTo;

	@SerializedName("audienceType")
	private String audienceType;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("createdUserId")
	private String createdUserId;

	@SerializedName("address")
	private LocationsItem address;

	@SerializedName("isDelete")
	private boolean isDelete;

	@SerializedName("timeZone")
	private String timeZone;

	/**
	 * Start, end and timeZone are separate raw strings, so any comparison or display has to parse
	 * them together.
	 */
	@SerializedName("endDateTime")
	private String endDateTime;

	@SerializedName("eventTypeId")
	private int eventTypeId;

	@SerializedName("startDateTime")
	private String startDateTime;

	/**
	 * Schools and industries arrive here as full objects, whereas EventPostPojo holds integer ids;
	 * a null list means the key was absent, while an empty list stays empty.
	 */
	@SerializedName("schools")
	private List<Schools> schools;

	@SerializedName("industries")
	private List<IndustryType> industries;

	@SerializedName("graduationYearFrom")
	private int graduationYearFrom;

	@SerializedName("isVirtual")
	private boolean isVirtual;

	private int postId;

	@SerializedName("userRSVPFlag")
	private boolean userRSVPFlag;

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public void setRestrictionsApplied(boolean restrictionsApplied) {
		this.restrictionsApplied = restrictionsApplied;
	}

	public boolean isRestrictionsApplied() {
		return restrictionsApplied;
	}

	public void setIsDraft(boolean isDraft) {
		this.isDraft = isDraft;
	}

	/**
	 * Renaming these isIs accessors changes no JSON key, because Gson binds through the fields and
	 * their annotations, not the methods.
	 */
	public boolean isIsDraft() {
		return isDraft;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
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

	public void setGraduationYearTo(int graduationYearTo){
		this.graduationYearTo = graduationYearTo;
	}

	public int getGraduationYearTo(){
		return graduationYearTo;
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

	public void setCreatedUserId(String createdUserId){
		this.createdUserId = createdUserId;
	}

	public String getCreatedUserId(){
		return createdUserId;
	}

	public void setAddress(LocationsItem address){
		this.address = address;
	}

	public LocationsItem getAddress(){
		return address;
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

	public void setSchools(List<Schools> schools){
		this.schools = schools;
	}

	public List<Schools> getSchools(){
		return schools;
	}

	public void setIndustries(List<IndustryType> industries){
		this.industries = industries;
	}

	public List<IndustryType> getIndustries(){
		return industries;
	}

	public void setGraduationYearFrom(int graduationYearFrom){
		this.graduationYearFrom = graduationYearFrom;
	}

	public int getGraduationYearFrom(){
		return graduationYearFrom;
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
	 * Builds a debug string of every field except eventType and postId, in a fixed order; null
	 * references print as null, and nested objects and lists use their own toString, so events
	 * with many schools or industries give long output.
	 */
	@Override
 	public String toString(){
		return 
			"AAEventGenericPostpojo{" + 
			"restrictionsApplied = '" + restrictionsApplied + '\'' +
			",isDraft = '" + isDraft + '\'' +
			",description = '" + description + '\'' +
			",media = '" + coverPhoto + '\'' +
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
			",createdUserId = '" + createdUserId + '\'' +
			",address = '" + address + '\'' +
			",isDelete = '" + isDelete + '\'' +
			",timeZone = '" + timeZone + '\'' +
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
