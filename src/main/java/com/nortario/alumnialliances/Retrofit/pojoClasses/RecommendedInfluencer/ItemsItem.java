/*
 * Holds one user profile record that Gson decodes from JSON. Gson pairs each JSON key with the
 * field whose @SerializedName has the same string and writes the field directly, so decoding does
 * not use the setters. Nested JSON objects become Industry, Contact and Address instances, and
 * JSON arrays become lists of EducationsItem, WorkExperiencesItem and InterestsItem. Dates stay as
 * plain strings. Callers read the values through the getters after decoding, and no method here
 * checks, converts or derives a value.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class has no explicit constructor, so Gson and callers both use the default one. Every
 * reference field starts as null and every int or boolean starts as 0 or false until something
 * assigns it.
 */
public class ItemsItem {

	@SerializedName("lastName")
	private String lastName;

	/**
	 * lastLogin, dateCreatedUtc and dateOfBirth are all kept as the exact JSON text received.
	 * Nothing in this class parses, compares or checks their format, so any reader that needs a
	 * date must do that itself and handle null when the key is missing.
	 */
	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("gender")
	private String gender;

	/**
	 * Boolean keys keep their "is" prefix both in the JSON and in the field name, which is why the
	 * getters come out doubled, such as isIsVerified. Gson leaves a primitive field at its default
	 * when the key is absent or explicitly null, so a missing flag reads as false and cannot be
	 * told apart from a real false.
	 */
	@SerializedName("isVerified")
	private boolean isVerified;

	@SerializedName("isCustomEmailReg")
	private boolean isCustomEmailReg;

	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	/**
	 * List fields such as educations, workExperiences and interests stay null, not empty, when
	 * their key is absent, so callers must check for null before iterating. An empty JSON array
	 * gives an empty list instead.
	 */
	@SerializedName("educations")
	private List<EducationsItem> educations;

	@SerializedName("industry")
	private Industry industry;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	@SerializedName("passwordHash")
	private String passwordHash;

	/**
	 * The int ids addressId, industryId and contactId are stored separately from the nested
	 * address, industry and contact objects. Nothing here checks that an id agrees with its
	 * object, and a missing id reads as 0.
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
	 * A missing signUpStage reads as 0, so a stored 0 may mean either a real stage value of 0 or
	 * no value at all. linkedInFriendCount has the same limit.
	 */
	@SerializedName("signUpStage")
	private int signUpStage;

	/**
	 * The profile's own id is a String, unlike the int ids of its address, industry and contact.
	 * WorkExperiencesItem.userId is also a String.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("email")
	private String email;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("address")
	private Address address;

	@SerializedName("contactId")
	private int contactId;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	/**
	 * fullName is decoded independently of firstName and lastName. Nothing combines or splits
	 * them, so the three can disagree, and any one of them can be null while the others are set.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("userName")
	private String userName;

	/**
	 * rockstarSummary and summary are two separate strings. Neither falls back to the other when
	 * one is missing.
	 */
	@SerializedName("rockstarSummary")
	private String rockstarSummary;

	@SerializedName("firstName")
	private String firstName;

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

	@SerializedName("linkedInFriendCount")
	private int linkedInFriendCount;

	@SerializedName("playerId")
	private String playerId;

	@SerializedName("summary")
	private String summary;

	@SerializedName("linkedInPublicProfileUrl")
	private String linkedInPublicProfileUrl;

	@SerializedName("facebookPublicProfileUrl")
	private String facebookPublicProfileUrl;

	/**
	 * Setters only assign. They accept null and any value, never validate, and never change
	 * another field as a side effect.
	 */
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
	 * Returns the primitive field, so it yields false for a profile whose JSON lacked isVerified,
	 * as described for the field.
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

	public void setEducations(List<EducationsItem> educations){
		this.educations = educations;
	}

	/**
	 * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
	 * object, and the same holds for the other list getters and for lists handed to the setters.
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

	public void setRockstarSummary(String rockstarSummary){
		this.rockstarSummary = rockstarSummary;
	}

	public String getRockstarSummary(){
		return rockstarSummary;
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

	public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl){
		this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
	}

	public String getLinkedInPublicProfileUrl(){
		return linkedInPublicProfileUrl;
	}

	public void setFacebookPublicProfileUrl(String facebookPublicProfileUrl){
		this.facebookPublicProfileUrl = facebookPublicProfileUrl;
	}

	public String getFacebookPublicProfileUrl(){
		return facebookPublicProfileUrl;
	}

	/**
	 * Builds one line with every field in declaration order and wraps each value in single quotes,
	 * even booleans and numbers; for example, a verified profile prints isVerified = 'true'.
	 * Nested objects and lists print through their own toString, and a null field prints as null
	 * inside the quotes, such as industry = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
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
			",address = '" + address + '\'' + 
			",contactId = '" + contactId + '\'' + 
			",isRockstarProfile = '" + isRockstarProfile + '\'' + 
			",workExperiences = '" + workExperiences + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",dateOfBirth = '" + dateOfBirth + '\'' + 
			",userName = '" + userName + '\'' + 
			",rockstarSummary = '" + rockstarSummary + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",phoneNumber = '" + phoneNumber + '\'' + 
			",isStopSendEmail = '" + isStopSendEmail + '\'' + 
			",isRejected = '" + isRejected + '\'' + 
			",interests = '" + interests + '\'' + 
			",refCode = '" + refCode + '\'' + 
			",linkedInFriendCount = '" + linkedInFriendCount + '\'' + 
			",playerId = '" + playerId + '\'' + 
			",summary = '" + summary + '\'' + 
			",linkedInPublicProfileUrl = '" + linkedInPublicProfileUrl + '\'' + 
			",facebookPublicProfileUrl = '" + facebookPublicProfileUrl + '\'' + 
			"}";
		}
}
