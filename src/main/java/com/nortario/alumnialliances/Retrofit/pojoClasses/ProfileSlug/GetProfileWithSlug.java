/*
 * Models a full user profile as read from JSON: Gson matches each field to the key in its
 * @SerializedName and builds the nested Contact, Industry and Address objects and the educations,
 * workExperiences and interests lists from the declared types. Nothing is computed or checked
 * here; each setter stores its argument as given and each getter returns the field as stored.
 * Missing keys leave ints at 0, doubles at 0.0, booleans false and references null, so callers
 * must null-check nested objects and lists before use.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProfileWithSlug{

	/**
	 * lastLogin, lastUpdateLocationDate, dateCreatedUtc and dateOfBirth are kept as the raw JSON
	 * strings; any parsing into dates is left to the caller.
	 */
	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("lastUpdateLocationDate")
	private String lastUpdateLocationDate;

	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	/**
	 * Gson reads this field's generic type, so each element becomes an EducationsItem rather than
	 * a generic map; a missing key leaves the list null, not empty.
	 */
	@SerializedName("educations")
	private List<EducationsItem> educations;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	@SerializedName("passwordHash")
	private String passwordHash;

	/**
	 * addressId, industryId and contactId are stored apart from the address, industry and contact
	 * objects; each setter changes only its own field, so nothing here keeps an id and its object
	 * in step.
	 */
	@SerializedName("addressId")
	private int addressId;

	/**
	 * refDeeplinkUrl, deeplinkUrl and the photo and social profile URLs are plain strings with no
	 * URL parsing or validation; a missing key leaves them null.
	 */
	@SerializedName("refDeeplinkUrl")
	private String refDeeplinkUrl;

	@SerializedName("industryId")
	private int industryId;

	@SerializedName("profileImageName")
	private String profileImageName;

	@SerializedName("contact")
	private Contact contact;

	/**
	 * The profile id is a String, unlike the int ids of the nested items; a missing key leaves it
	 * null.
	 */
	@SerializedName("id")
	private String id;

	/**
	 * slugUrl is stored as sent; nothing here builds it from the name or id.
	 */
	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	@SerializedName("contactId")
	private int contactId;

	@SerializedName("firstName")
	private String firstName;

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
	 * This is an int count, so a missing key reads the same as a real count of zero.
	 */
	@SerializedName("linkedInFriendCount")
	private int linkedInFriendCount;

	@SerializedName("lastName")
	private String lastName;

	/**
	 * gender is free text; no set of allowed values is enforced here.
	 */
	@SerializedName("gender")
	private String gender;

	/**
	 * isVerified and isEmailVerify are separate keys with separate setters, and neither one
	 * updates the other.
	 */
	@SerializedName("isVerified")
	private boolean isVerified;

	@SerializedName("isCustomEmailReg")
	private boolean isCustomEmailReg;

	/**
	 * currentLong and currentLat are primitive doubles, so a missing key gives 0.0, which cannot
	 * be told apart from a real zero coordinate; isCurrentLocationActive is a separate flag read
	 * from its own key.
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
	 * signUpStage is a plain int with no range check, and isSignUpCompleted is set independently,
	 * so the two can disagree.
	 */
	@SerializedName("signUpStage")
	private int signUpStage;

	/**
	 * placeHolder1 and placeHolder2 are strings passed through without interpretation.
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

	@SerializedName("address")
	private Address address;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	/**
	 * As with educations, the elements are built as WorkExperiencesItem from the declared generic
	 * type, and a missing key leaves the list null.
	 */
	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	/**
	 * fullName comes from its own key and is not derived from firstName and lastName here, so the
	 * three can differ.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("userName")
	private String userName;

	@SerializedName("twitterPublicProfileUrl")
	private String twitterPublicProfileUrl;

	@SerializedName("currentLat")
	private double currentLat;

	@SerializedName("isStopSendEmail")
	private boolean isStopSendEmail;

	/**
	 * Gson builds InterestsItem elements from the generic type and keeps the JSON array's order;
	 * nothing here sorts them by sortOrder.
	 */
	@SerializedName("interests")
	private List<InterestsItem> interests;

	/**
	 * Setters throughout store the argument as given, with no null or format check and no effect
	 * on other fields.
	 */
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
	 * Returns false when the key was missing as well as when it was sent as false.
	 */
	public boolean isIsAdminProfile(){
		return isAdminProfile;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show up in this profile.
	 */
	public void setEducations(List<EducationsItem> educations){
		this.educations = educations;
	}

	/**
	 * Returns the stored list, not a copy, and may return null; adding or removing items through
	 * it changes this profile.
	 */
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

	public void setProfileImageName(String profileImageName){
		this.profileImageName = profileImageName;
	}

	public String getProfileImageName(){
		return profileImageName;
	}

	/**
	 * Replaces only the nested Contact reference; contactId keeps its old value.
	 */
	public void setContact(Contact contact){
		this.contact = contact;
	}

	public Contact getContact(){
		return contact;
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

	public void setContactId(int contactId){
		this.contactId = contactId;
	}

	public int getContactId(){
		return contactId;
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

	/**
	 * Accepts any int, including negative values.
	 */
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

	public void setCurrentLong(double currentLong){
		this.currentLong = currentLong;
	}

	/**
	 * Returns 0.0 both when the key was missing and when the longitude really is zero.
	 */
	public double getCurrentLong(){
		return currentLong;
	}

	public void setDeeplinkUrl(String deeplinkUrl){
		this.deeplinkUrl = deeplinkUrl;
	}

	public String getDeeplinkUrl(){
		return deeplinkUrl;
	}

	/**
	 * Changes only the industry object; industryId keeps the value it had.
	 */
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

	public void setSignUpStage(int signUpStage){
		this.signUpStage = signUpStage;
	}

	public int getSignUpStage(){
		return signUpStage;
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
	 * Changes only the address object; addressId keeps the value it had.
	 */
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

	/**
	 * Works like getEducations: it returns the live list, or null.
	 */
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

	public void setInterests(List<InterestsItem> interests){
		this.interests = interests;
	}

	/**
	 * Returns the live list in JSON order, or null when the key was missing.
	 */
	public List<InterestsItem> getInterests(){
		return interests;
	}

	/**
	 * Joins all fields in declaration order, each value quoted; null strings print as 'null',
	 * doubles as '0.0' when unset, and lists use their own toString. An empty list prints '[]',
	 * and a filled one nests each item's output, as in interests = '[InterestsItem{...}]', so the
	 * text grows with every list entry.
	 */
	@Override
 	public String toString(){
		return 
			"GetProfileWithSlug{" + 
			"lastLogin = '" + lastLogin + '\'' + 
			",lastUpdateLocationDate = '" + lastUpdateLocationDate + '\'' + 
			",isAdminProfile = '" + isAdminProfile + '\'' + 
			",educations = '" + educations + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",isContactPrivate = '" + isContactPrivate + '\'' + 
			",passwordHash = '" + passwordHash + '\'' + 
			",addressId = '" + addressId + '\'' + 
			",refDeeplinkUrl = '" + refDeeplinkUrl + '\'' + 
			",industryId = '" + industryId + '\'' + 
			",profileImageName = '" + profileImageName + '\'' + 
			",contact = '" + contact + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",dateCreatedUtc = '" + dateCreatedUtc + '\'' + 
			",contactId = '" + contactId + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",phoneNumber = '" + phoneNumber + '\'' + 
			",facebookPublicProfileUrl = '" + facebookPublicProfileUrl + '\'' + 
			",isCurrentLocationActive = '" + isCurrentLocationActive + '\'' + 
			",isRejected = '" + isRejected + '\'' + 
			",refCode = '" + refCode + '\'' + 
			",linkedInFriendCount = '" + linkedInFriendCount + '\'' + 
			",lastName = '" + lastName + '\'' + 
			",gender = '" + gender + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",isCustomEmailReg = '" + isCustomEmailReg + '\'' + 
			",currentLong = '" + currentLong + '\'' + 
			",deeplinkUrl = '" + deeplinkUrl + '\'' + 
			",industry = '" + industry + '\'' + 
			",isEmailVerify = '" + isEmailVerify + '\'' + 
			",photoUrl = '" + photoUrl + '\'' + 
			",isSignUpCompleted = '" + isSignUpCompleted + '\'' + 
			",linkedInPublicProfileUrl = '" + linkedInPublicProfileUrl + '\'' + 
			",signUpStage = '" + signUpStage + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",email = '" + email + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			",playerId = '" + playerId + '\'' + 
			",summary = '" + summary + '\'' + 
			",address = '" + address + '\'' + 
			",isRockstarProfile = '" + isRockstarProfile + '\'' + 
			",workExperiences = '" + workExperiences + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",dateOfBirth = '" + dateOfBirth + '\'' + 
			",userName = '" + userName + '\'' + 
			",twitterPublicProfileUrl = '" + twitterPublicProfileUrl + '\'' + 
			",currentLat = '" + currentLat + '\'' + 
			",isStopSendEmail = '" + isStopSendEmail + '\'' + 
			",interests = '" + interests + '\'' + 
			"}";
		}
}
