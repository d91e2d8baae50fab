/*
 * Gathers what the user enters on that step, each value under a JSON key matching its field name,
 * with the address nested as a SignUPAddress object. Callers fill it through the setters and hand
 * it to Gson, which writes every non-null field. String fields left unset are dropped from the
 * body under Gson's default, while contactPrivate is always written. The class keeps no link
 * between its fields, so it is up to the caller to keep related values consistent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.signUp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of the contact step of sign-up.
 */
public class SaveContactPojo implements Serializable {

    @SerializedName("gender")
    private String gender;

    /**
     * Free text taken as sent. The class does not limit it to any set of stage names.
     */
    @SerializedName("signUpStage")
    private String signUpStage;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Primitive, so it goes out as false unless set to true.
     */
    @SerializedName("contactPrivate")
    private boolean contactPrivate;

    /**
     * The full date and its three parts are separate strings that nothing keeps in step. A caller
     * setting the birth date must set all four, or the body may carry a date that disagrees with
     * its parts.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("dobYear")
    private String dobYear;

    @SerializedName("dobMonth")
    private String dobMonth;

    @SerializedName("dobDate")
    private String dobDate;

    @SerializedName("currentCompany")
    private String currentCompany;

    @SerializedName("currentPosition")
    private String currentPosition;

    /**
     * Sent as a string, not a number, so the JSON value is quoted.
     */
    @SerializedName("industryId")
    private String industryId;

    /**
     * Independent of address.cityName. Both are sent if set, and the class does not copy one into
     * the other.
     */
    @SerializedName("city")
    private String city;

    /**
     * Serialized as a nested object with SignUPAddress's own keys, and left out when null.
     * SignUPAddress is Serializable too, so the whole body can pass through Java serialization.
     */
    @SerializedName("address")
    private SignUPAddress address;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setSignUpStage(String signUpStage) {
        this.signUpStage = signUpStage;
    }

    public String getSignUpStage() {
        return signUpStage;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setContactPrivate(boolean contactPrivate) {
        this.contactPrivate = contactPrivate;
    }

    public boolean isContactPrivate() {
        return contactPrivate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDobYear(String dobYear) {
        this.dobYear = dobYear;
    }

    public String getDobYear() {
        return dobYear;
    }

    public void setDobMonth(String dobMonth) {
        this.dobMonth = dobMonth;
    }

    public String getDobMonth() {
        return dobMonth;
    }

    public void setDobDate(String dobDate) {
        this.dobDate = dobDate;
    }

    public String getDobDate() {
        return dobDate;
    }

    public void setCurrentCompany(String currentCompany) {
        this.currentCompany = currentCompany;
    }

    public String getCurrentCompany() {
        return currentCompany;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setAddress(SignUPAddress address) {
        this.address = address;
    }

    public SignUPAddress getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return
                "SaveContactPojo{" +
                        "gender = '" + gender + '\'' +
                        ",signUpStage = '" + signUpStage + '\'' +
                        ",phoneNumber = '" + phoneNumber + '\'' +
                        ",contactPrivate = '" + contactPrivate + '\'' +
                        ",dateOfBirth = '" + dateOfBirth + '\'' +
                        ",dobYear = '" + dobYear + '\'' +
                        ",dobMonth = '" + dobMonth + '\'' +
                        ",dobDate = '" + dobDate + '\'' +
                        ",currentCompany = '" + currentCompany + '\'' +
                        ",currentPosition = '" + currentPosition + '\'' +
                        ",industryId = '" + industryId + '\'' +
                        ",city = '" + city + '\'' +
                        ",address = '" + address + '\'' +
                        "}";
    }
}
