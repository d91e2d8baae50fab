/*
 * Holds a user profile as a plain data object that Gson fills from JSON through the
 * @SerializedName keys. It covers identity, login and activity timestamps, account flags, location
 * coordinates, and nested contact, address, industry, education, work and interest records. Every
 * method is a single-field setter or getter with no checks or side effects. Related values such as
 * an ID and its nested object, or the name parts and fullName, are stored separately and are never
 * kept in step by this class.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if Contact, Address, Industry and each element of the three
 * lists are Serializable at runtime. With no serialVersionUID declared, any change to the field
 * set alters the computed one, and stored bytes written earlier no longer read back.
 */
public class CreatedByUser implements Serializable {

	/**
	 * Timestamps in this class are plain strings; Gson does not parse them, so comparing or
	 * sorting them needs explicit parsing by the caller.
	 */
	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("lastUpdateLocationDate")
	private String lastUpdateLocationDate;

	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	/**
	 * Is null, not an empty list, when the JSON has no "educations" key, so callers must check
	 * before iterating.
	 */
	@SerializedName("educations")
	private List<EducationsItem> educations;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	/**
	 * Passed through as an opaque string; nothing in this class reads or changes it.
	 */
	@SerializedName("passwordHash")
	private String passwordHash;

	/**
	 * Kept separately from the nested address object; setting one never updates the other, so the
	 * two can disagree if only one is changed.
	 */
	@SerializedName("addressId")
	private int addressId;

	@SerializedName("marketplaceVisitedDate")
	private String marketplaceVisitedDate;

	@SerializedName("refDeeplinkUrl")
	private String refDeeplinkUrl;

	/**
	 * Kept independently of the industry object; Gson fills each from its own key, so a payload
	 * carrying only "industry" leaves this at 0.
	 */
	@SerializedName("industryId")
	private int industryId;

	@SerializedName("isCheckedWithNetwork")
	private boolean isCheckedWithNetwork;

	@SerializedName("isCheckedWithSignupComplete")
	private boolean isCheckedWithSignupComplete;

	@SerializedName("profileImageName")
	private String profileImageName;

	@SerializedName("isDefaultPassword")
	private boolean isDefaultPassword;

	/**
	 * May be null when the key is absent, even when contactId is non-zero, since the two come from
	 * different keys.
	 */
	@SerializedName("contact")
	private Contact contact;

	/**
	 * A String here, while the ids in InterestsItem and CreateMarketPojo are ints, so a numeric
	 * JSON id is read as its text.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	/**
	 * Defaults to 0 when missing, the same value as an explicit 0 in the JSON.
	 */
	@SerializedName("contactId")
	private int contactId;

	@SerializedName("isAlumniOfTheDay")
	private boolean isAlumniOfTheDay;

	/**
	 * Stored apart from fullName; changing firstName or lastName does not rebuild fullName.
	 */
	@SerializedName("firstName")
	private String firstName;

	@SerializedName("isQuickRegUser")
	private boolean isQuickRegUser;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("facebookPublicProfileUrl")
	private String facebookPublicProfileUrl;

	@SerializedName("isCurrentLocationActive")
	private boolean isCurrentLocationActive;

	@SerializedName("isRejected")
	private boolean isRejected;

	@SerializedName("refCode")
	private String refCode;

	/**
	 * An int, so Gson fails to parse a value beyond Integer.MAX_VALUE or one with a fractional
	 * part.
	 */
	@SerializedName("linkedInFriendCount")
	private int linkedInFriendCount;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("gender")
	private String gender;

	@SerializedName("isVerified")
	private boolean isVerified;

	@SerializedName("isCustomEmailReg")
	private boolean isCustomEmailReg;

	/**
	 * Both coordinates default to 0.0 when absent, so a missing location reads the same as the
	 * point at latitude 0, longitude 0.
	 */
	@SerializedName("currentLong")
	private double currentLong;

	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("industry")
	private Industry industry;

	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("isSignUpCompleted")
	private boolean isSignUpCompleted;

	@SerializedName("linkedInPublicProfileUrl")
	private String linkedInPublicProfileUrl;

	/**
	 * Copied as given under the JSON keys placeHolder1 and placeHolder2; nothing here reads them.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("email")
	private String email;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("playerId")
	private String playerId;

	@SerializedName("summary")
	private String summary;

	/**
	 * Elements and nested types in this class are same-package classes, so a key change in those
	 * classes changes parsing here too.
	 */
	@SerializedName("address")
	private Address address;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	/**
	 * Element order follows the JSON array order; nothing here sorts or removes duplicates.
	 */
	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	/**
	 * Read from its own JSON key, not joined from firstName and lastName, so it may differ from
	 * them.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("userName")
	private String userName;

	@SerializedName("twitterPublicProfileUrl")
	private String twitterPublicProfileUrl;

	/**
	 * Paired with currentLong; setting one coordinate leaves the other unchanged.
	 */
	@SerializedName("currentLat")
	private double currentLat;

	@SerializedName("isStopSendEmail")
	private boolean isStopSendEmail;

	@SerializedName("interests")
	private List<InterestsItem> interests;

	public void setLastLogin(String lastLogin){
		this.lastLogin = lastLogin;
	}

	public String getLastLogin(){
		return lastLogin;
	}

	public void setLastUpdateLocationDate(String lastUpdateLocationDate){
		this.lastUpdateLocationDate = lastUpdateLocationDate;
	}

	public String getLastUpdateLocationDate(){
		return lastUpdateLocationDate;
	}

	public void setIsAdminProfile(boolean isAdminProfile){
		this.isAdminProfile = isAdminProfile;
	}

	/**
	 * The boolean getters are named isIs... because the fields already start with "is"; Gson reads
	 * fields directly, so the getter names do not affect the JSON keys.
	 */
	public boolean isIsAdminProfile(){
		return isAdminProfile;
	}

	public void setEducations(List<EducationsItem> educations){
		this.educations = educations;
	}

	public List<EducationsItem> getEducations(){
		return educations;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setIsContactPrivate(boolean isContactPrivate){
		this.isContactPrivate = isContactPrivate;
	}

	public boolean isIsContactPrivate(){
		return isContactPrivate;
	}

	public void setPasswordHash(String passwordHash){
		this.passwordHash = passwordHash;
	}

	public String getPasswordHash(){
		return passwordHash;
	}

	public void setAddressId(int addressId){
		this.addressId = addressId;
	}

	public int getAddressId(){
		return addressId;
	}

	public void setMarketplaceVisitedDate(String marketplaceVisitedDate){
		this.marketplaceVisitedDate = marketplaceVisitedDate;
	}

	public String getMarketplaceVisitedDate(){
		return marketplaceVisitedDate;
	}

	public void setRefDeeplinkUrl(String refDeeplinkUrl){
		this.refDeeplinkUrl = refDeeplinkUrl;
	}

	public String getRefDeeplinkUrl(){
		return refDeeplinkUrl;
	}

	public void setIndustryId(int industryId){
		this.industryId = industryId;
	}

	public int getIndustryId(){
		return industryId;
	}

	public void setIsCheckedWithNetwork(boolean isCheckedWithNetwork){
		this.isCheckedWithNetwork = isCheckedWithNetwork;
	}

	public boolean isIsCheckedWithNetwork(){
		return isCheckedWithNetwork;
	}

	public void setIsCheckedWithSignupComplete(boolean isCheckedWithSignupComplete){
		this.isCheckedWithSignupComplete = isCheckedWithSignupComplete;
	}

	public boolean isIsCheckedWithSignupComplete(){
		return isCheckedWithSignupComplete;
	}

	public void setProfileImageName(String profileImageName){
		this.profileImageName = profileImageName;
	}

	public String getProfileImageName(){
		return profileImageName;
	}

	public void setIsDefaultPassword(boolean isDefaultPassword){
		this.isDefaultPassword = isDefaultPassword;
	}

	public boolean isIsDefaultPassword(){
		return isDefaultPassword;
	}

	public void setContact(Contact contact){
		this.contact = contact;
	}

	public Contact getContact(){
		return contact;
	}

	/**
	 * Stores the id text as given, with no trimming and no check for null or empty values.
	 */
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setDateCreatedUtc(String dateCreatedUtc){
		this.dateCreatedUtc = dateCreatedUtc;
	}

	public String getDateCreatedUtc(){
		return dateCreatedUtc;
	}

	public void setContactId(int contactId){
		this.contactId = contactId;
	}

	public int getContactId(){
		return contactId;
	}

	public void setIsAlumniOfTheDay(boolean isAlumniOfTheDay){
		this.isAlumniOfTheDay = isAlumniOfTheDay;
	}

	public boolean isIsAlumniOfTheDay(){
		return isAlumniOfTheDay;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setIsQuickRegUser(boolean isQuickRegUser){
		this.isQuickRegUser = isQuickRegUser;
	}

	public boolean isIsQuickRegUser(){
		return isQuickRegUser;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setFacebookPublicProfileUrl(String facebookPublicProfileUrl){
		this.facebookPublicProfileUrl = facebookPublicProfileUrl;
	}

	public String getFacebookPublicProfileUrl(){
		return facebookPublicProfileUrl;
	}

	public void setIsCurrentLocationActive(boolean isCurrentLocationActive){
		this.isCurrentLocationActive = isCurrentLocationActive;
	}

	public boolean isIsCurrentLocationActive(){
		return isCurrentLocationActive;
	}

	public void setIsRejected(boolean isRejected){
		this.isRejected = isRejected;
	}

	public boolean isIsRejected(){
		return isRejected;
	}

	public void setRefCode(String refCode){
		this.refCode = refCode;
	}

	public String getRefCode(){
		return refCode;
	}

	public void setLinkedInFriendCount(int linkedInFriendCount){
		this.linkedInFriendCount = linkedInFriendCount;
	}

	public int getLinkedInFriendCount(){
		return linkedInFriendCount;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setIsVerified(boolean isVerified){
		this.isVerified = isVerified;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

	public void setIsCustomEmailReg(boolean isCustomEmailReg){
		this.isCustomEmailReg = isCustomEmailReg;
	}

	public boolean isIsCustomEmailReg(){
		return isCustomEmailReg;
	}

	/**
	 * Stores the value as given; nothing checks that it lies between -180 and 180.
	 */
	public void setCurrentLong(double currentLong){
		this.currentLong = currentLong;
	}

	public double getCurrentLong(){
		return currentLong;
	}

	public void setDeeplinkUrl(String deeplinkUrl){
		this.deeplinkUrl = deeplinkUrl;
	}

	public String getDeeplinkUrl(){
		return deeplinkUrl;
	}

	public void setIndustry(Industry industry){
		this.industry = industry;
	}

	public Industry getIndustry(){
		return industry;
	}

	public void setIsEmailVerify(boolean isEmailVerify){
		this.isEmailVerify = isEmailVerify;
	}

	public boolean isIsEmailVerify(){
		return isEmailVerify;
	}

	public void setPhotoUrl(String photoUrl){
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

	public void setIsSignUpCompleted(boolean isSignUpCompleted){
		this.isSignUpCompleted = isSignUpCompleted;
	}

	public boolean isIsSignUpCompleted(){
		return isSignUpCompleted;
	}

	public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl){
		this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
	}

	public String getLinkedInPublicProfileUrl(){
		return linkedInPublicProfileUrl;
	}

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setPlaceHolder2(String placeHolder2){
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}

	public void setPlayerId(String playerId){
		this.playerId = playerId;
	}

	public String getPlayerId(){
		return playerId;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setAddress(Address address){
		this.address = address;
	}

	public Address getAddress(){
		return address;
	}

	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public void setWorkExperiences(List<WorkExperiencesItem> workExperiences){
		this.workExperiences = workExperiences;
	}

	public List<WorkExperiencesItem> getWorkExperiences(){
		return workExperiences;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setTwitterPublicProfileUrl(String twitterPublicProfileUrl){
		this.twitterPublicProfileUrl = twitterPublicProfileUrl;
	}

	public String getTwitterPublicProfileUrl(){
		return twitterPublicProfileUrl;
	}

	/**
	 * Stores the value as given; nothing checks that it lies between -90 and 90.
	 */
	public void setCurrentLat(double currentLat){
		this.currentLat = currentLat;
	}

	public double getCurrentLat(){
		return currentLat;
	}

	public void setIsStopSendEmail(boolean isStopSendEmail){
		this.isStopSendEmail = isStopSendEmail;
	}

	public boolean isIsStopSendEmail(){
		return isStopSendEmail;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list are seen through
	 * getInterests.
	 */
	public void setInterests(List<InterestsItem> interests){
		this.interests = interests;
	}

	/**
	 * Returns the stored reference itself, so a caller that changes the list changes this object.
	 */
	public List<InterestsItem> getInterests(){
		return interests;
	}
}
