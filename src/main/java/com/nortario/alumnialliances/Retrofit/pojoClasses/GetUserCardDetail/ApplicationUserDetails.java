/*
 * Profile of one application user as Gson reads it from JSON. It holds flags, names, dates and
 * coordinates, nested Address, Industry and Contact objects, and lists of InterestsItem,
 * WorkExperiencesItem and EducationsItem. Each private field is bound to the JSON key in its
 * @SerializedName, and Gson writes the fields directly, so the setters matter only to code that
 * builds or edits an instance itself. Nothing is validated or derived. A missing key leaves a
 * boolean false, a number 0, and a String, list or nested object null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplicationUserDetails {

    /**
     * Boolean flags default to false, so an absent isRejected cannot be told apart from an
     * explicit false; the same holds for every boolean field in this class.
     */
    @SerializedName("isRejected")
    private boolean isRejected;

    @SerializedName("deeplinkUrl")
    private String deeplinkUrl;

    @SerializedName("linkedInPublicProfileUrl")
    private String linkedInPublicProfileUrl;

    /**
     * signUpStage is stored as received with no range check, and an absent key gives 0.
     */
    @SerializedName("signUpStage")
    private int signUpStage;

    /**
     * The three lists come from JSON arrays. An empty array gives an empty list, while a missing
     * or null key gives null, so check before iterating.
     */
    @SerializedName("interests")
    private List<InterestsItem> interests;

    @SerializedName("placeHolder1")
    private String placeHolder1;

    @SerializedName("email")
    private String email;

    @SerializedName("placeHolder2")
    private String placeHolder2;

    @SerializedName("playerId")
    private String playerId;

    /**
     * Coordinates are doubles that default to 0.0, so a missing pair reads as latitude 0,
     * longitude 0. isCurrentLocationActive is a separate flag, and this class does not tie it to
     * them.
     */
    @SerializedName("currentLong")
    private double currentLong;

    @SerializedName("isRockstarProfile")
    private boolean isRockstarProfile;

    @SerializedName("workExperiences")
    private List<WorkExperiencesItem> workExperiences;

    @SerializedName("fullName")
    private String fullName;

    /**
     * Dates, including dateCreatedUtc, lastLogin and marketplaceVisitedDate, stay as raw Strings.
     * No format is parsed or checked, so any comparison or display must parse them first.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("isSignUpCompleted")
    private boolean isSignUpCompleted;

    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * userName, fullName, firstName and lastName come from separate keys. fullName is not built
     * from the other two here, so they can disagree.
     */
    @SerializedName("userName")
    private String userName;

    @SerializedName("currentLat")
    private double currentLat;

    @SerializedName("educations")
    private List<EducationsItem> educations;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("isContactPrivate")
    private boolean isContactPrivate;

    @SerializedName("passwordHash")
    private String passwordHash;

    @SerializedName("isEmailVerify")
    private boolean isEmailVerify;

    /**
     * addressId, industryId and contactId are ints held beside the nested address, industry and
     * contact objects. Nothing checks that an id matches its object, and an absent id reads as 0.
     */
    @SerializedName("addressId")
    private int addressId;

    @SerializedName("marketplaceVisitedDate")
    private String marketplaceVisitedDate;

    /**
     * Gson builds the nested objects from JSON objects under these keys; a JSON null or a missing
     * key leaves the reference null.
     */
    @SerializedName("address")
    private Address address;

    @SerializedName("industryId")
    private int industryId;

    @SerializedName("isCheckedWithNetwork")
    private boolean isCheckedWithNetwork;

    /**
     * deeplinkUrl, refDeeplinkUrl and refCode are independent Strings; nothing here links a
     * refCode to either URL.
     */
    @SerializedName("refDeeplinkUrl")
    private String refDeeplinkUrl;

    @SerializedName("isCheckedWithSignupComplete")
    private boolean isCheckedWithSignupComplete;

    @SerializedName("profileImageName")
    private String profileImageName;

    @SerializedName("industry")
    private Industry industry;

    @SerializedName("isDefaultPassword")
    private boolean isDefaultPassword;

    @SerializedName("contact")
    private Contact contact;

    /**
     * Gson parses this count as an int and fails the whole parse, rather than rounding, when the
     * JSON number is fractional or outside the int range.
     */
    @SerializedName("linkedInFriendCount")
    private int linkedInFriendCount;

    @SerializedName("lastName")
    private String lastName;

    /**
     * id is a String while the other id fields here are ints, so compare it with equals rather
     * than ==.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("dateCreatedUtc")
    private String dateCreatedUtc;

    @SerializedName("isAlumniOfTheDay")
    private boolean isAlumniOfTheDay;

    @SerializedName("contactId")
    private int contactId;

    @SerializedName("firstName")
    private String firstName;

    /**
     * gender is a free String rather than an enum, so any value the server sends, including an
     * empty one, is accepted.
     */
    @SerializedName("gender")
    private String gender;

    @SerializedName("refCode")
    private String refCode;

    @SerializedName("isAdminProfile")
    private boolean isAdminProfile;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("facebookPublicProfileUrl")
    private String facebookPublicProfileUrl;

    @SerializedName("isCurrentLocationActive")
    private boolean isCurrentLocationActive;

    @SerializedName("summary")
    private String summary;

    @SerializedName("isQuickRegUser")
    private boolean isQuickRegUser;

    @SerializedName("isCustomEmailReg")
    private boolean isCustomEmailReg;

    @SerializedName("isVerified")
    private boolean isVerified;

    @SerializedName("lastLogin")
    private String lastLogin;

    @SerializedName("lastUpdateLocationDate")
    private String lastUpdateLocationDate;

    @SerializedName("isStopSendEmail")
    private boolean isStopSendEmail;

    /**
     * The methods below are setter and getter pairs that each write or read a single field. A
     * getter returns the stored reference itself, so changing a returned list changes this object.
     */
    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastUpdateLocationDate(String lastUpdateLocationDate) {
        this.lastUpdateLocationDate = lastUpdateLocationDate;
    }

    public String getLastUpdateLocationDate() {
        return lastUpdateLocationDate;
    }

    /**
     * Boolean getters are named isIsX for a field isX, and setters are named setIsX, for example
     * setIsAdminProfile.
     */
    public void setIsAdminProfile(boolean isAdminProfile) {
        this.isAdminProfile = isAdminProfile;
    }

    public boolean isIsAdminProfile() {
        return isAdminProfile;
    }

    public void setEducations(List<EducationsItem> educations) {
        this.educations = educations;
    }

    public List<EducationsItem> getEducations() {
        return educations;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsContactPrivate(boolean isContactPrivate) {
        this.isContactPrivate = isContactPrivate;
    }

    public boolean isIsContactPrivate() {
        return isContactPrivate;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setMarketplaceVisitedDate(String marketplaceVisitedDate) {
        this.marketplaceVisitedDate = marketplaceVisitedDate;
    }

    public String getMarketplaceVisitedDate() {
        return marketplaceVisitedDate;
    }

    public void setRefDeeplinkUrl(String refDeeplinkUrl) {
        this.refDeeplinkUrl = refDeeplinkUrl;
    }

    public String getRefDeeplinkUrl() {
        return refDeeplinkUrl;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIsCheckedWithNetwork(boolean isCheckedWithNetwork) {
        this.isCheckedWithNetwork = isCheckedWithNetwork;
    }

    public boolean isIsCheckedWithNetwork() {
        return isCheckedWithNetwork;
    }

    public void setIsCheckedWithSignupComplete(boolean isCheckedWithSignupComplete) {
        this.isCheckedWithSignupComplete = isCheckedWithSignupComplete;
    }

    public boolean isIsCheckedWithSignupComplete() {
        return isCheckedWithSignupComplete;
    }

    public void setProfileImageName(String profileImageName) {
        this.profileImageName = profileImageName;
    }

    public String getProfileImageName() {
        return profileImageName;
    }

    public void setIsDefaultPassword(boolean isDefaultPassword) {
        this.isDefaultPassword = isDefaultPassword;
    }

    public boolean isIsDefaultPassword() {
        return isDefaultPassword;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    /**
     * setId accepts null or any text. equals and hashCode are not overridden, so two instances
     * with the same id are still unequal and are not merged in sets or maps.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setDateCreatedUtc(String dateCreatedUtc) {
        this.dateCreatedUtc = dateCreatedUtc;
    }

    public String getDateCreatedUtc() {
        return dateCreatedUtc;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public int getContactId() {
        return contactId;
    }

    public void setIsAlumniOfTheDay(boolean isAlumniOfTheDay) {
        this.isAlumniOfTheDay = isAlumniOfTheDay;
    }

    public boolean isIsAlumniOfTheDay() {
        return isAlumniOfTheDay;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setIsQuickRegUser(boolean isQuickRegUser) {
        this.isQuickRegUser = isQuickRegUser;
    }

    public boolean isIsQuickRegUser() {
        return isQuickRegUser;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setFacebookPublicProfileUrl(String facebookPublicProfileUrl) {
        this.facebookPublicProfileUrl = facebookPublicProfileUrl;
    }

    public String getFacebookPublicProfileUrl() {
        return facebookPublicProfileUrl;
    }

    public void setIsCurrentLocationActive(boolean isCurrentLocationActive) {
        this.isCurrentLocationActive = isCurrentLocationActive;
    }

    public boolean isIsCurrentLocationActive() {
        return isCurrentLocationActive;
    }

    public void setIsRejected(boolean isRejected) {
        this.isRejected = isRejected;
    }

    public boolean isIsRejected() {
        return isRejected;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setLinkedInFriendCount(int linkedInFriendCount) {
        this.linkedInFriendCount = linkedInFriendCount;
    }

    public int getLinkedInFriendCount() {
        return linkedInFriendCount;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public boolean isIsVerified() {
        return isVerified;
    }

    public void setIsCustomEmailReg(boolean isCustomEmailReg) {
        this.isCustomEmailReg = isCustomEmailReg;
    }

    public boolean isIsCustomEmailReg() {
        return isCustomEmailReg;
    }

    /**
     * Setting the longitude leaves currentLat untouched, so a partial update produces a mixed
     * coordinate pair.
     */
    public void setCurrentLong(double currentLong) {
        this.currentLong = currentLong;
    }

    public double getCurrentLong() {
        return currentLong;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setIndustry(Industry industry) {
        this.industry = industry;
    }

    public Industry getIndustry() {
        return industry;
    }

    public void setIsEmailVerify(boolean isEmailVerify) {
        this.isEmailVerify = isEmailVerify;
    }

    public boolean isIsEmailVerify() {
        return isEmailVerify;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setIsSignUpCompleted(boolean isSignUpCompleted) {
        this.isSignUpCompleted = isSignUpCompleted;
    }

    public boolean isIsSignUpCompleted() {
        return isSignUpCompleted;
    }

    public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl) {
        this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
    }

    public String getLinkedInPublicProfileUrl() {
        return linkedInPublicProfileUrl;
    }

    /**
     * No bounds check is made: any int, including a negative one, is stored as given.
     */
    public void setSignUpStage(int signUpStage) {
        this.signUpStage = signUpStage;
    }

    public int getSignUpStage() {
        return signUpStage;
    }

    public void setPlaceHolder1(String placeHolder1) {
        this.placeHolder1 = placeHolder1;
    }

    public String getPlaceHolder1() {
        return placeHolder1;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPlaceHolder2(String placeHolder2) {
        this.placeHolder2 = placeHolder2;
    }

    public String getPlaceHolder2() {
        return placeHolder2;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Replacing address does not update addressId, nor the reverse, so set both when they must
     * agree.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public void setIsRockstarProfile(boolean isRockstarProfile) {
        this.isRockstarProfile = isRockstarProfile;
    }

    public boolean isIsRockstarProfile() {
        return isRockstarProfile;
    }

    public void setWorkExperiences(List<WorkExperiencesItem> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public List<WorkExperiencesItem> getWorkExperiences() {
        return workExperiences;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    /**
     * isStopSendEmail has no link in this class to email or isEmailVerify; each flag is stored on
     * its own.
     */
    public void setIsStopSendEmail(boolean isStopSendEmail) {
        this.isStopSendEmail = isStopSendEmail;
    }

    public boolean isIsStopSendEmail() {
        return isStopSendEmail;
    }

    /**
     * Like the other list setters, this stores the given reference as is and accepts null.
     */
    public void setInterests(List<InterestsItem> interests) {
        this.interests = interests;
    }

    public List<InterestsItem> getInterests() {
        return interests;
    }
}
