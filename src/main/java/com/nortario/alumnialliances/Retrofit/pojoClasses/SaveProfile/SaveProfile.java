/*
 * Gathers a whole profile form into one object that Gson maps to JSON through the @SerializedName
 * keys. EducationItem, WorkExperiencesItem, ProfileImage, IndustryForm and the Profile package's
 * Address each nest under their own key. The setters store values and list references as given,
 * without checks or copies, and the getters return them unchanged. Fields with related names, such
 * as dateOfBirth and the dob parts, or roles and userRole, are set and read independently, and
 * nothing here derives one from another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address;

import java.util.List;

public class SaveProfile {

    /**
     * Every String, list and object field starts as null. Gson leaves a null field out of its
     * output unless the Gson instance is configured to serialise nulls.
     */
    @SerializedName("country")
    private String country;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("education")
    private List<EducationItem> education;

    /**
     * gender is a free String, and no set of allowed values is enforced here.
     */
    @SerializedName("gender")
    private String gender;

    @SerializedName("city")
    private String city;

    /**
     * isEmailupdate and isContactPrivate default to false and are always written. A form built
     * without calling their setters therefore writes false for both.
     */
    @SerializedName("isEmailupdate")
    private boolean isEmailupdate;

    /**
     * roles is a list of Strings that is independent of userRole; setting one does not change the
     * other.
     */
    @SerializedName("roles")
    private List<String> roles;

    /**
     * profileImage nests a ProfileImage object under its own key; when it is left null, Gson drops
     * the key by default.
     */
    @SerializedName("profileImage")
    private ProfileImage profileImage;

    @SerializedName("isContactPrivate")
    private boolean isContactPrivate;

    /**
     * industryId is a single int that defaults to 0 and is always written. It is separate from the
     * list inside industryForm, and the two are not kept in step.
     */
    @SerializedName("industryId")
    private int industryId;

    /**
     * The three social profile URLs are plain Strings with no format checks.
     */
    @SerializedName("linkedInPublicProfileUrl")
    private String linkedInPublicProfileUrl;

    /**
     * dobDate, dobMonth and dobYear are Strings, so a value such as 05 keeps its leading zero.
     * None of them is derived from or checked against dateOfBirth.
     */
    @SerializedName("dobDate")
    private String dobDate;

    @SerializedName("email")
    private String email;

    @SerializedName("summary")
    private String summary;

    /**
     * Address is the type from the Profile package, so its JSON shape under the address key
     * follows whatever that class declares.
     */
    @SerializedName("address")
    private Address address;

    @SerializedName("currentPosition")
    private String currentPosition;

    @SerializedName("currentCompany")
    private String currentCompany;

    /**
     * industryForm puts the industries list inside its own JSON object rather than directly under
     * a top-level key.
     */
    @SerializedName("industryForm")
    private IndustryForm industryForm;

    @SerializedName("workExperiences")
    private List<WorkExperiencesItem> workExperiences;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("twitterPublicProfileUrl")
    private String twitterPublicProfileUrl;

    /**
     * phoneNumber is a String, so leading zeros and a plus sign are kept exactly as given.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("facebookPublicProfileUrl")
    private String facebookPublicProfileUrl;

    @SerializedName("dobYear")
    private String dobYear;

    @SerializedName("dobMonth")
    private String dobMonth;

    @SerializedName("userRole")
    private String userRole;

    /**
     * interests is a list of Integer values, and each number in the JSON array must be a whole
     * number that fits in an int.
     */
    @SerializedName("interests")
    private List<Integer> interests;

    public void setCountry(String country){
        this.country = country;
    }

    public String getCountry(){
        return country;
    }

    public void setFirstname(String firstname){
        this.firstname = firstname;
    }

    public String getFirstname(){
        return firstname;
    }

    /**
     * List setters store the caller's reference, not a copy, so changing that list afterwards
     * changes what this object serialises.
     */
    public void setEducation(List<EducationItem> education){
        this.education = education;
    }

    public List<EducationItem> getEducation(){
        return education;
    }

    public void setGender(String gender){
        this.gender = gender;
    }

    public String getGender(){
        return gender;
    }

    public void setCity(String city){
        this.city = city;
    }

    public String getCity(){
        return city;
    }

    public void setIsEmailupdate(boolean isEmailupdate){
        this.isEmailupdate = isEmailupdate;
    }

    public boolean isIsEmailupdate(){
        return isEmailupdate;
    }

    public void setRoles(List<String> roles){
        this.roles = roles;
    }

    public List<String> getRoles(){
        return roles;
    }

    public void setProfileImage(ProfileImage profileImage){
        this.profileImage = profileImage;
    }

    public ProfileImage getProfileImage(){
        return profileImage;
    }

    public void setIsContactPrivate(boolean isContactPrivate){
        this.isContactPrivate = isContactPrivate;
    }

    public boolean isIsContactPrivate(){
        return isContactPrivate;
    }

    public void setIndustryId(int industryId){
        this.industryId = industryId;
    }

    public int getIndustryId(){
        return industryId;
    }

    public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl){
        this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
    }

    public String getLinkedInPublicProfileUrl(){
        return linkedInPublicProfileUrl;
    }

    public void setDobDate(String dobDate){
        this.dobDate = dobDate;
    }

    public String getDobDate(){
        return dobDate;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setSummary(String summary){
        this.summary = summary;
    }

    public String getSummary(){
        return summary;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCurrentPosition(String currentPosition){
        this.currentPosition = currentPosition;
    }

    public String getCurrentPosition(){
        return currentPosition;
    }

    public void setCurrentCompany(String currentCompany){
        this.currentCompany = currentCompany;
    }

    public String getCurrentCompany(){
        return currentCompany;
    }

    public void setIndustryForm(IndustryForm industryForm){
        this.industryForm = industryForm;
    }

    public IndustryForm getIndustryForm(){
        return industryForm;
    }

    public void setWorkExperiences(List<WorkExperiencesItem> workExperiences){
        this.workExperiences = workExperiences;
    }

    public List<WorkExperiencesItem> getWorkExperiences(){
        return workExperiences;
    }

    public void setDateOfBirth(String dateOfBirth){
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth(){
        return dateOfBirth;
    }

    public void setLastname(String lastname){
        this.lastname = lastname;
    }

    public String getLastname(){
        return lastname;
    }

    public void setTwitterPublicProfileUrl(String twitterPublicProfileUrl){
        this.twitterPublicProfileUrl = twitterPublicProfileUrl;
    }

    public String getTwitterPublicProfileUrl(){
        return twitterPublicProfileUrl;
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

    public void setDobYear(String dobYear){
        this.dobYear = dobYear;
    }

    public String getDobYear(){
        return dobYear;
    }

    public void setDobMonth(String dobMonth){
        this.dobMonth = dobMonth;
    }

    public String getDobMonth(){
        return dobMonth;
    }

    public void setUserRole(String userRole){
        this.userRole = userRole;
    }

    public String getUserRole(){
        return userRole;
    }

    public void setInterests(List<Integer> interests){
        this.interests = interests;
    }

    public List<Integer> getInterests(){
        return interests;
    }

    @Override
    public String toString(){
        // Nested values print through their own toString. Lists therefore show as the list's own
        // text inside the outer single quotes, and a null list prints as 'null'.
        return
                "SaveProfile{" +
                        "country = '" + country + '\'' +
                        ",firstname = '" + firstname + '\'' +
                        ",education = '" + education + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",city = '" + city + '\'' +
                        ",isEmailupdate = '" + isEmailupdate + '\'' +
                        ",roles = '" + roles + '\'' +
                        ",profileImage = '" + profileImage + '\'' +
                        ",isContactPrivate = '" + isContactPrivate + '\'' +
                        ",industryId = '" + industryId + '\'' +
                        ",linkedInPublicProfileUrl = '" + linkedInPublicProfileUrl + '\'' +
                        ",dobDate = '" + dobDate + '\'' +
                        ",email = '" + email + '\'' +
                        ",summary = '" + summary + '\'' +
                        ",address = '" + address + '\'' +
                        ",currentPosition = '" + currentPosition + '\'' +
                        ",currentCompany = '" + currentCompany + '\'' +
                        ",industryForm = '" + industryForm + '\'' +
                        ",workExperiences = '" + workExperiences + '\'' +
                        ",dateOfBirth = '" + dateOfBirth + '\'' +
                        ",lastname = '" + lastname + '\'' +
                        ",twitterPublicProfileUrl = '" + twitterPublicProfileUrl + '\'' +
                        ",phoneNumber = '" + phoneNumber + '\'' +
                        ",facebookPublicProfileUrl = '" + facebookPublicProfileUrl + '\'' +
                        ",dobYear = '" + dobYear + '\'' +
                        ",dobMonth = '" + dobMonth + '\'' +
                        ",userRole = '" + userRole + '\'' +
                        ",interests = '" + interests + '\'' +
                        "}";
    }
}
