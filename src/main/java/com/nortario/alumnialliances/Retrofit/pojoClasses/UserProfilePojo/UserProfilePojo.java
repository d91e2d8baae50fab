/*
 * Models the whole user-profile JSON as one object. Gson builds it by reflection from the keys
 * named in @SerializedName. It recursively turns the educations, workExperiences and interests
 * arrays into lists of this package's item classes, and the industry, contact and address objects
 * into their own types. Callers then read values through the getters, which Gson ignores, so only
 * the annotation strings tie fields to JSON. Every setter assigns without checks or copying. Any
 * key missing from the response leaves null, 0 or false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;

import java.util.List;

public class UserProfilePojo{

	@SerializedName("lastName")
	private String lastName;

	/**
	 * This is kept as raw JSON text, as is dateCreatedUtc. No date parsing happens here, so a
	 * caller must parse the value before comparing or formatting it.
	 */
	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("gender")
	private String gender;

	/**
	 * A boolean that is absent from the JSON, or sent as null, stays false. False here cannot
	 * distinguish a flag sent as false from one that was never sent.
	 */
	@SerializedName("isVerified")
	private boolean isVerified;

	@SerializedName("isCustomEmailReg")
	private boolean isCustomEmailReg;

	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	/**
	 * Gson fills this as a list of the JSON array's strings, in order. A missing key leaves it
	 * null rather than empty, so callers must null-check before iterating.
	 */
	@SerializedName("roles")
	private List<String> roles;

	@SerializedName("educations")
	private List<EducationsItem> educations;

	/**
	 * This is parsed from a nested JSON object. industryId below is a separate number, and nothing
	 * here keeps the two in agreement.
	 */
	@SerializedName("industry")
	private IndustryType industry;

	@SerializedName("isActive")
	private boolean isActive;

	/**
	 * Only the flag is stored. The contact object is kept and returned by getContact whatever this
	 * holds.
	 */
	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	/**
	 * Whatever string the response sends for this key is stored unchanged. It is also written out
	 * by toString along with the other fields.
	 */
	@SerializedName("passwordHash")
	private String passwordHash;

	/**
	 * This is stored apart from the nested address object. Gson fills each from its own key, so
	 * either can be present without the other.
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

	/**
	 * Gson parses this from a nested JSON object. A JSON null or an absent key leaves it null, so
	 * getContact can return null.
	 */
	@SerializedName("contact")
	private Contact contact;

	/**
	 * This flag is independent of signUpStage, and no code here sets one from the other.
	 */
	@SerializedName("isSignUpCompleted")
	private boolean isSignUpCompleted;

	@SerializedName("linkedInPublicProfileUrl")
	private String linkedInPublicProfileUrl;

	/**
	 * A plain int with no range check here. A missing key reads as 0, the same as an explicit 0.
	 */
	@SerializedName("signUpStage")
	private int signUpStage;

	/**
	 * This id is a String, while the education and work items carry int ids of their own next to a
	 * String userId.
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

	@SerializedName("playerId")
	private String playerId;

	@SerializedName("summary")
	private String summary;

	@SerializedName("address")
	private Address address;

	@SerializedName("contactId")
	private int contactId;

	@SerializedName("currentPosition")
	private String currentPosition;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("currentCompany")
	private String currentCompany;

	/**
	 * Each array element becomes a WorkExperiencesItem with its own start and end date objects. A
	 * missing key gives a null list, while an empty array gives an empty list.
	 */
	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	/**
	 * This is stored separately from firstName and lastName. Nothing here derives it or updates it
	 * when those change.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("userName")
	private String userName;

	@SerializedName("twitterPublicProfileUrl")
	private String twitterPublicProfileUrl;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("isStopSendEmail")
	private boolean isStopSendEmail;

	@SerializedName("facebookPublicProfileUrl")
	private String facebookPublicProfileUrl;

	@SerializedName("isRejected")
	private boolean isRejected;

	/**
	 * Entries keep the array order from the response. Their sortOrder values are not applied here.
	 */
	@SerializedName("interests")
	private List<InterestsItem> interests;

	@SerializedName("refCode")
	private String refCode;

	/**
	 * Held in an int, so a count above 2147483647 in the JSON cannot fit. Gson's parse fails on
	 * such a value instead of clamping it.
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
	 * Gson neither calls nor needs these getters. Renaming one changes no JSON mapping; only the
	 * annotation string does.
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
	 * Stores the caller's list itself, not a copy. Later changes to that list show up through
	 * getRoles, and the list returned by getRoles can be edited in place.
	 */
	public void setRoles(List<String> roles){
		this.roles = roles;
	}

	public List<String> getRoles(){
		return roles;
	}

	public void setEducations(List<EducationsItem> educations){
		this.educations = educations;
	}

	public List<EducationsItem> getEducations(){
		return educations;
	}

	/**
	 * Replacing this object leaves industryId as it was.
	 */
	public void setIndustry(IndustryType industry){
		this.industry = industry;
	}

	public IndustryType getIndustry(){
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

	public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl){
		this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
	}

	public String getLinkedInPublicProfileUrl(){
		return linkedInPublicProfileUrl;
	}

	public void setSignUpStage(int signUpStage){
		this.signUpStage = signUpStage;
	}

	public int getSignUpStage(){
		return signUpStage;
	}

	/**
	 * There is no format check. Any string, including null, replaces the id.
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

	public void setContactId(int contactId){
		this.contactId = contactId;
	}

	public int getContactId(){
		return contactId;
	}

	public void setCurrentPosition(String currentPosition){
		this.currentPosition = currentPosition;
	}

	public String getCurrentPosition(){
		return currentPosition;
	}

	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public void setCurrentCompany(String currentCompany){
		this.currentCompany = currentCompany;
	}

	public String getCurrentCompany(){
		return currentCompany;
	}

	/**
	 * Stores the given list reference, the same way the other list setters do.
	 */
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

	public void setTwitterPublicProfileUrl(String twitterPublicProfileUrl){
		this.twitterPublicProfileUrl = twitterPublicProfileUrl;
	}

	public String getTwitterPublicProfileUrl(){
		return twitterPublicProfileUrl;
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

	public void setFacebookPublicProfileUrl(String facebookPublicProfileUrl){
		this.facebookPublicProfileUrl = facebookPublicProfileUrl;
	}

	public String getFacebookPublicProfileUrl(){
		return facebookPublicProfileUrl;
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

	@Override
 	public String toString(){
		// Concatenates every field in declaration order. The lists print through their elements'
		// own toString, so a profile with two educations embeds two EducationsItem{...} blocks
		// inside educations = '[...]'. A new field must be added both here and, with a matching
		// annotation, above.
		return 
			"UserProfilePojo{" + 
			"lastName = '" + lastName + '\'' + 
			",lastLogin = '" + lastLogin + '\'' + 
			",gender = '" + gender + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",isCustomEmailReg = '" + isCustomEmailReg + '\'' + 
			",isAdminProfile = '" + isAdminProfile + '\'' + 
			",roles = '" + roles + '\'' + 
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
			",linkedInPublicProfileUrl = '" + linkedInPublicProfileUrl + '\'' + 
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
			",currentPosition = '" + currentPosition + '\'' + 
			",isRockstarProfile = '" + isRockstarProfile + '\'' + 
			",currentCompany = '" + currentCompany + '\'' + 
			",workExperiences = '" + workExperiences + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",userName = '" + userName + '\'' + 
			",twitterPublicProfileUrl = '" + twitterPublicProfileUrl + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",phoneNumber = '" + phoneNumber + '\'' + 
			",isStopSendEmail = '" + isStopSendEmail + '\'' + 
			",facebookPublicProfileUrl = '" + facebookPublicProfileUrl + '\'' + 
			",isRejected = '" + isRejected + '\'' + 
			",interests = '" + interests + '\'' + 
			",refCode = '" + refCode + '\'' + 
			",linkedInFriendCount = '" + linkedInFriendCount + '\'' + 
			"}";
		}
}
