/*
 * Holds a person record parsed from JSON by Gson, with each field filled from the key named in its
 * @SerializedName annotation. Besides flat strings, flags and int ids, it holds nested objects
 * (industry, contact, address) and lists of EducationsItem, WorkExperiencesItem and InterestsItem,
 * so one parse builds the whole tree. The accessors store and return references unchanged, with no
 * checks. toString walks the tree by calling each nested object's own toString.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatedBy{

	/**
	 * Gson matches the annotation value, not the Java field name, and it matches case-sensitively,
	 * so a field can be renamed safely only if its annotation string stays the same.
	 */
	@SerializedName("lastName")
	private String lastName;

	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("gender")
	private String gender;

	@SerializedName("isVerified")
	private boolean isVerified;

	@SerializedName("isCustomEmailReg")
	private boolean isCustomEmailReg;

	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	/**
	 * A list key missing from the JSON leaves this null rather than an empty list, so callers must
	 * check for null before iterating; an empty JSON array gives an empty list.
	 */
	@SerializedName("educations")
	private List<EducationsItem> educations;

	/**
	 * industry and industryId come from separate keys and nothing here keeps them consistent, so a
	 * response may fill one and leave the other at null or 0.
	 */
	@SerializedName("industry")
	private Industry industry;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	@SerializedName("passwordHash")
	private String passwordHash;

	/**
	 * addressId and contactId are plain ints beside the address and contact objects; an absent key
	 * reads as 0, which can't be told apart from a 0 that was sent.
	 */
	@SerializedName("addressId")
	private int addressId;

	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("industryId")
	private int industryId;

	@SerializedName("profileImageName")
	private String profileImageName;

	@SerializedName("contact")
	private Contact contact;

	@SerializedName("isSignUpCompleted")
	private boolean isSignUpCompleted;

	/**
	 * signUpStage is stored as sent with no range check, and isSignUpCompleted comes from its own
	 * key rather than being derived from it.
	 */
	@SerializedName("signUpStage")
	private int signUpStage;

	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * dateCreatedUtc and lastLogin stay raw strings; no parsing or time zone handling happens in
	 * this class.
	 */
	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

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

	@SerializedName("address")
	private Address address;

	@SerializedName("contactId")
	private int contactId;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("userName")
	private String userName;

	@SerializedName("firstName")
	private String firstName;

	/**
	 * phoneNumber is a String, so leading zeros and signs survive exactly as sent.
	 */
	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("isStopSendEmail")
	private boolean isStopSendEmail;

	@SerializedName("isRejected")
	private boolean isRejected;

	@SerializedName("interests")
	private List<InterestsItem> interests;

	@SerializedName("refCode")
	private String refCode;

	/**
	 * As with every int field here, a count above Integer.MAX_VALUE or with a fraction fails the
	 * Gson parse rather than being clipped.
	 */
	@SerializedName("linkedInFriendCount")
	private int linkedInFriendCount;

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setLastLogin(String lastLogin){
		this.lastLogin = lastLogin;
	}

	public String getLastLogin(){
		return lastLogin;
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

	/**
	 * Boolean getters are named is plus the field name, such as isIsVerified; these flags have no
	 * getter with a get prefix.
	 */
	public boolean isIsVerified(){
		return isVerified;
	}

	public void setIsCustomEmailReg(boolean isCustomEmailReg){
		this.isCustomEmailReg = isCustomEmailReg;
	}

	public boolean isIsCustomEmailReg(){
		return isCustomEmailReg;
	}

	public void setIsAdminProfile(boolean isAdminProfile){
		this.isAdminProfile = isAdminProfile;
	}

	public boolean isIsAdminProfile(){
		return isAdminProfile;
	}

	/**
	 * Stores the given list reference itself, not a copy, so later changes made through the
	 * caller's list show up in this object.
	 */
	public void setEducations(List<EducationsItem> educations){
		this.educations = educations;
	}

	/**
	 * Returns the held list itself, so adding to it or removing from it changes this object; it is
	 * null when the JSON had no educations key.
	 */
	public List<EducationsItem> getEducations(){
		return educations;
	}

	public void setIndustry(Industry industry){
		this.industry = industry;
	}

	public Industry getIndustry(){
		return industry;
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

	public void setIndustryId(int industryId){
		this.industryId = industryId;
	}

	public int getIndustryId(){
		return industryId;
	}

	public void setProfileImageName(String profileImageName){
		this.profileImageName = profileImageName;
	}

	public String getProfileImageName(){
		return profileImageName;
	}

	/**
	 * Setters for nested objects keep the reference passed in, so two records set with the same
	 * Contact share that one object.
	 */
	public void setContact(Contact contact){
		this.contact = contact;
	}

	public Contact getContact(){
		return contact;
	}

	public void setIsSignUpCompleted(boolean isSignUpCompleted){
		this.isSignUpCompleted = isSignUpCompleted;
	}

	public boolean isIsSignUpCompleted(){
		return isSignUpCompleted;
	}

	public void setSignUpStage(int signUpStage){
		this.signUpStage = signUpStage;
	}

	public int getSignUpStage(){
		return signUpStage;
	}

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

	/**
	 * The address is held as given; a missing address key leaves this null while addressId may
	 * still carry a number.
	 */
	public void setAddress(Address address){
		this.address = address;
	}

	public Address getAddress(){
		return address;
	}

	public void setContactId(int contactId){
		this.contactId = contactId;
	}

	public int getContactId(){
		return contactId;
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

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setIsStopSendEmail(boolean isStopSendEmail){
		this.isStopSendEmail = isStopSendEmail;
	}

	public boolean isIsStopSendEmail(){
		return isStopSendEmail;
	}

	public void setIsRejected(boolean isRejected){
		this.isRejected = isRejected;
	}

	public boolean isIsRejected(){
		return isRejected;
	}

	public void setInterests(List<InterestsItem> interests){
		this.interests = interests;
	}

	/**
	 * Like the other list getters, this returns the held list of InterestsItem, whose entries
	 * print through InterestsItem.toString when this object is printed.
	 */
	public List<InterestsItem> getInterests(){
		return interests;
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

	@Override
 	public String toString(){
		// Builds one line with all fields in declaration order, each value in single quotes;
		// nested objects and lists print through their own toString, so a null list shows as
		// 'null' and an empty Gson-built list as '[]'.
		return 
			"CreatedBy{" + 
			"lastName = '" + lastName + '\'' + 
			",lastLogin = '" + lastLogin + '\'' + 
			",gender = '" + gender + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",isCustomEmailReg = '" + isCustomEmailReg + '\'' + 
			",isAdminProfile = '" + isAdminProfile + '\'' + 
			",educations = '" + educations + '\'' + 
			",industry = '" + industry + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",isContactPrivate = '" + isContactPrivate + '\'' + 
			",passwordHash = '" + passwordHash + '\'' + 
			",addressId = '" + addressId + '\'' + 
			",isEmailVerify = '" + isEmailVerify + '\'' + 
			",photoUrl = '" + photoUrl + '\'' + 
			",industryId = '" + industryId + '\'' + 
			",profileImageName = '" + profileImageName + '\'' + 
			",contact = '" + contact + '\'' + 
			",isSignUpCompleted = '" + isSignUpCompleted + '\'' + 
			",signUpStage = '" + signUpStage + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",dateCreatedUtc = '" + dateCreatedUtc + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",email = '" + email + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			",playerId = '" + playerId + '\'' + 
			",summary = '" + summary + '\'' + 
			",address = '" + address + '\'' + 
			",contactId = '" + contactId + '\'' + 
			",isRockstarProfile = '" + isRockstarProfile + '\'' + 
			",workExperiences = '" + workExperiences + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",userName = '" + userName + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",phoneNumber = '" + phoneNumber + '\'' + 
			",isStopSendEmail = '" + isStopSendEmail + '\'' + 
			",isRejected = '" + isRejected + '\'' + 
			",interests = '" + interests + '\'' + 
			",refCode = '" + refCode + '\'' + 
			",linkedInFriendCount = '" + linkedInFriendCount + '\'' + 
			"}";
		}
}
