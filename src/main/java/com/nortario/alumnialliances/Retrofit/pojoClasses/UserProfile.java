/*
 * Holds a user's profile as a mutable bean whose getters and setters store and return each value
 * unchanged, with no validation or cross-field checks. It nests other beans: one Contact, plus
 * lists of EducationsItem, UserWorkExperience and UserInterest entries, so one profile object
 * carries all of that user's education, work and interest records. List fields are kept by
 * reference, so whoever supplies or reads a list shares the same list object with the profile.
 * Unlike UserInterest, it does not implement Serializable. toString renders every field, nested
 * ones included, for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.util.List;

public class UserProfile
{

    private String lastName;

    /**
     * lastLogin and dateCreatedUtc are raw strings with no parsing or format check here, so any
     * date comparison or arithmetic must parse them first.
     */
    private String lastLogin;

    /**
     * This and the other boolean fields start false, and the int fields start 0, when never set,
     * so a getter cannot tell an absent value from an explicit false or 0.
     */
    private boolean isVerified;

    private boolean isCustomEmailReg;

    private boolean isAdminProfile;

    /**
     * Null until setRoles is called, so code that iterates roles, educations, workExperiences or
     * interests must handle null as well as an empty list.
     */
    private List<String> roles;

    private List<EducationsItem> educations;

    private boolean isActive;

    private boolean isContactPrivate;

    private String passwordHash;

    private boolean isEmailVerify;

    private String photoUrl;

    private String profileImageName;

    /**
     * A single nested object, unlike the list fields. The contactId int below is a separate field,
     * and nothing here keeps the two in step.
     */
    private Contact contact;

    private boolean isSignUpCompleted;

    /**
     * Stored as a plain int next to isSignUpCompleted. No code here relates the stage number to
     * the completed flag, so whoever updates sign-up progress must set both.
     */
    private int signUpStage;

    /**
     * Kept as a String, the same type as the userId fields of UserInterest and UserWorkExperience,
     * while contactId is an int.
     */
    private String id;

    private String slugUrl;

    private String dateCreatedUtc;

    private String placeHolder1;

    private String email;

    private String placeHolder2;

    private String playerId;

    private int contactId;

    private boolean isRockstarProfile;

    private List<UserWorkExperience> workExperiences;

    /**
     * Stored separately from firstName and lastName, so setting either name part does not rebuild
     * it.
     */
    private String fullName;

    /**
     * userName, email and slugUrl are independent strings, and this class enforces no uniqueness
     * or format on them.
     */
    private String userName;

    private String firstName;

    private boolean isStopSendEmail;

    private boolean isRejected;

    private List<UserInterest> interests;

    private String refCode;

    /**
     * A plain int counter that reads 0 until set; nothing in this class increments or recomputes
     * it.
     */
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

    /**
     * The boolean accessors are named isIs... (isIsVerified, isIsActive and so on), keeping the
     * whole field name after the "is" prefix.
     */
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

    public void setIsAdminProfile(boolean isAdminProfile){
        this.isAdminProfile = isAdminProfile;
    }

    public boolean isIsAdminProfile(){
        return isAdminProfile;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in
     * getRoles. The same holds for setEducations, setWorkExperiences and setInterests.
     */
    public void setRoles(List<String> roles){
        this.roles = roles;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes the profile
     * directly.
     */
    public List<String> getRoles(){
        return roles;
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

    public void setPlayerId(String playerId){
        this.playerId = playerId;
    }

    public String getPlayerId(){
        return playerId;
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

    public void setWorkExperiences(List<UserWorkExperience> workExperiences){
        this.workExperiences = workExperiences;
    }

    public List<UserWorkExperience> getWorkExperiences(){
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

    /**
     * Each element is a UserInterest, and its own flags (isSelected, isSelectedInterestType) can
     * be changed through getInterests without calling this setter again.
     */
    public void setInterests(List<UserInterest> interests){
        this.interests = interests;
    }

    public List<UserInterest> getInterests(){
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

    /**
     * Wraps every value in single quotes, ints and booleans included, so signUpStage 2 prints as
     * signUpStage = '2'. List and object fields are rendered through their own toString: contact
     * and the three lists expand inline, an empty list prints as [] and a null field prints as
     * 'null'. All 34 fields appear in declaration order.
     */
    @Override
    public String toString(){
        return
                "UserProfile{" +
                        "lastName = '" + lastName + '\'' +
                        ",lastLogin = '" + lastLogin + '\'' +
                        ",isVerified = '" + isVerified + '\'' +
                        ",isCustomEmailReg = '" + isCustomEmailReg + '\'' +
                        ",isAdminProfile = '" + isAdminProfile + '\'' +
                        ",roles = '" + roles + '\'' +
                        ",educations = '" + educations + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",isContactPrivate = '" + isContactPrivate + '\'' +
                        ",passwordHash = '" + passwordHash + '\'' +
                        ",isEmailVerify = '" + isEmailVerify + '\'' +
                        ",photoUrl = '" + photoUrl + '\'' +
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
                        ",contactId = '" + contactId + '\'' +
                        ",isRockstarProfile = '" + isRockstarProfile + '\'' +
                        ",workExperiences = '" + workExperiences + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",userName = '" + userName + '\'' +
                        ",firstName = '" + firstName + '\'' +
                        ",isStopSendEmail = '" + isStopSendEmail + '\'' +
                        ",isRejected = '" + isRejected + '\'' +
                        ",interests = '" + interests + '\'' +
                        ",refCode = '" + refCode + '\'' +
                        ",linkedInFriendCount = '" + linkedInFriendCount + '\'' +
                        "}";
    }
}
