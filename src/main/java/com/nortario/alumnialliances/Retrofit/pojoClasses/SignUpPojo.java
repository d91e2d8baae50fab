/*
 * Holds the data for a sign-up request in a bean of private fields with getters and setters. Three
 * of the fields are nested objects (IdentityCardPhoto, Address, ProfileImage) held by reference.
 * Setters store the given reference and getters return that same object, so the caller and this
 * instance share the nested objects. Unlike the search models, this class does not implement
 * Serializable.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class SignUpPojo {

    /**
     * The nested objects are null until set, and toString then prints them as null.
     */
    private IdentityCardPhoto identityCardPhoto;
    /**
     * The field name is capitalised, but the getSignUpStage/setSignUpStage pair gives the
     * JavaBeans property signUpStage, so mapping by field and mapping by accessor see different
     * names. As a primitive int it starts at 0.
     */
    private int SignUpStage;
    private String firstname;
    private String password;
    private String facebookUrl;
    private Address address;
    private String clientId;
    private String linkedinUrl;
    private ProfileImage profileImage;
    /**
     * refCode, clientId and email are stored as given; the class checks no format.
     */
    private String refCode;
    private String email;
    private String lastname;
    private String deviceName;
    private String deviceId;

    public void setIdentityCardPhoto(IdentityCardPhoto identityCardPhoto) {
        this.identityCardPhoto = identityCardPhoto;
    }

    public IdentityCardPhoto getIdentityCardPhoto() {
        return identityCardPhoto;
    }

    public void setSignUpStage(int SignUpStage) {
        this.SignUpStage = SignUpStage;
    }

    public int getSignUpStage() {
        return SignUpStage;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Prints twelve of the fourteen fields, leaving out deviceName and deviceId. The nested
        // objects are rendered through their own toString and wrapped in quotes like the other
        // values.
        return
                "SignUpPojo{" +
                        "identityCardPhoto = '" + identityCardPhoto + '\'' +
                        ",signUpStage = '" + SignUpStage + '\'' +
                        ",firstname = '" + firstname + '\'' +
                        ",password = '" + password + '\'' +
                        ",facebookUrl = '" + facebookUrl + '\'' +
                        ",address = '" + address + '\'' +
                        ",clientId = '" + clientId + '\'' +
                        ",linkedinUrl = '" + linkedinUrl + '\'' +
                        ",profileImage = '" + profileImage + '\'' +
                        ",refCode = '" + refCode + '\'' +
                        ",email = '" + email + '\'' +
                        ",lastname = '" + lastname + '\'' +
                        "}";
    }
}
