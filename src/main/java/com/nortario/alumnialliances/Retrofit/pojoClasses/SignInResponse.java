/*
 * Carries the fields of a sign-in result as a Serializable bean: private fields with one getter
 * and one setter each, plus a toString that renders all of them. The accessors do no conversion,
 * so expires and issued stay Strings and exp and nbf stay ints exactly as set, with no link kept
 * between them. Boolean getters named isIs... keep the JavaBeans property names equal to the field
 * names.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class SignInResponse implements Serializable {

    /**
     * Every String field starts as null, every boolean as false and every int as 0, so a partly
     * filled instance reports those defaults instead of failing.
     */
    private String sub;
    private String lastName;
    /**
     * expires and issued are free-form Strings; the class does not parse them as dates or compare
     * them.
     */
    private String expires;
    /**
     * With getter isIsVerified and setter setIsVerified, JavaBeans strips the is prefix from
     * isIsVerified to get IsVerified and then lowercases it to isVerified, the same name as this
     * field.
     */
    private boolean isVerified;
    /**
     * Like isVerified and isEmailVerify, this flag is reached through isIs.../setIs... accessors,
     * so its bean property keeps the field's name.
     */
    private boolean isCustomEmailReg;
    private String iss;
    /**
     * Independent of signUpStage: setting one never updates the other.
     */
    private boolean signUpCompleted;
    private boolean isEmailVerify;
    /**
     * Stored as a plain String; nothing here checks its form.
     */
    private String photoUrl;
    private String externalAccessToken;
    private String nameid;
    private String refreshToken;
    /**
     * A String here, unlike the int stage in SignUpPojo, so whatever form of stage is supplied is
     * kept as text and nothing compares or orders stages.
     */
    private String signUpStage;
    private String issued;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; nbf behaves the same way.
     */
    private int exp;
    private String email;
    private String slug;
    private String clientId;
    private String userId;
    private String firstName;
    private String aud;
    /**
     * toString labels this field unique_name rather than uniqueName.
     */
    private String uniqueName;
    private int nbf;
    private String tokenType;
    private String userRole;
    private String refCode;
    private String username;

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getSub() {
        return sub;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getExpires() {
        return expires;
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

    public void setIss(String iss) {
        this.iss = iss;
    }

    public String getIss() {
        return iss;
    }

    public void setSignUpCompleted(boolean signUpCompleted) {
        this.signUpCompleted = signUpCompleted;
    }

    public boolean isSignUpCompleted() {
        return signUpCompleted;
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

    public void setExternalAccessToken(String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public void setNameid(String nameid) {
        this.nameid = nameid;
    }

    public String getNameid() {
        return nameid;
    }

    public void setSignUpStage(String signUpStage) {
        this.signUpStage = signUpStage;
    }

    public String getSignUpStage() {
        return signUpStage;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public String getIssued() {
        return issued;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getExp() {
        return exp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public String getAud() {
        return aud;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setNbf(int nbf) {
        this.nbf = nbf;
    }

    public int getNbf() {
        return nbf;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        // Prints all 27 fields in declaration order, except refreshToken, which comes last. Each
        // value is wrapped in single quotes whatever its type, and null prints as null, so exp
        // 3600 with no photo gives exp = '3600' and photoUrl = 'null'. A String that holds the
        // text null looks the same as one that was never set.
        return
                "SignInResponse{" +
                        "sub = '" + sub + '\'' +
                        ",lastName = '" + lastName + '\'' +
                        ",expires = '" + expires + '\'' +
                        ",isVerified = '" + isVerified + '\'' +
                        ",isCustomEmailReg = '" + isCustomEmailReg + '\'' +
                        ",iss = '" + iss + '\'' +
                        ",signUpCompleted = '" + signUpCompleted + '\'' +
                        ",isEmailVerify = '" + isEmailVerify + '\'' +
                        ",photoUrl = '" + photoUrl + '\'' +
                        ",externalAccessToken = '" + externalAccessToken + '\'' +
                        ",nameid = '" + nameid + '\'' +
                        ",signUpStage = '" + signUpStage + '\'' +
                        ",issued = '" + issued + '\'' +
                        ",exp = '" + exp + '\'' +
                        ",email = '" + email + '\'' +
                        ",slug = '" + slug + '\'' +
                        ",clientId = '" + clientId + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",firstName = '" + firstName + '\'' +
                        ",aud = '" + aud + '\'' +
                        ",unique_name = '" + uniqueName + '\'' +
                        ",nbf = '" + nbf + '\'' +
                        ",tokenType = '" + tokenType + '\'' +
                        ",userRole = '" + userRole + '\'' +
                        ",refCode = '" + refCode + '\'' +
                        ",username = '" + username + '\'' +
                        ",refreshToken = '" + refreshToken + '\'' +
                        "}";
    }
}
