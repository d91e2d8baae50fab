/*
 * Carries string fields for a request that names a provider and an external access token or
 * authorization code, plus an optional referral code, email, client and device details, and the
 * user's name and identifier. Gson maps it to and from JSON using each field's @SerializedName
 * key. Callers set what they need and hand the object on, and nothing here checks which fields are
 * set or how they relate. Every field is a String, so an unset one stays null, and under Gson's
 * default settings null fields are left out of the written JSON.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class LinkdinRegisterPojo {


    @SerializedName("provider")
    private String provider;

    @SerializedName("externalAccessToken")
    private String externalAccessToken;

    @SerializedName("externalAuthorizationCode")
    private String externalAuthorizationCode;

    @SerializedName("refCode")
    private String refCode;
    @SerializedName("email")
    private String email;

    /**
     * The wire key is all lowercase, playerid, and Gson matches keys case-sensitively.
     */
    @SerializedName("playerid")
    private String playerid;

    /**
     * Maps to the snake_case key client_id, unlike the camelCase keys around it.
     */
    @SerializedName("client_id")
    private String clientId;

    @SerializedName("uniqueUserIdentifier")
    private String uniqueUserIdentifier;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    public String getExternalAuthorizationCode() {
        return externalAuthorizationCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUniqueUserIdentifier() {
        return uniqueUserIdentifier;
    }

    public void setExternalAuthorizationCode(String externalAuthorizationCode) {
        this.externalAuthorizationCode = externalAuthorizationCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setUniqueUserIdentifier(String uniqueUserIdentifier) {
        this.uniqueUserIdentifier = uniqueUserIdentifier;
    }

    /**
     * Declared below the methods but annotated like the others, so Gson still maps these two
     * fields; field position does not matter to it.
     */
    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceName")
    private String deviceName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public void setExternalAccessToken(String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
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

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public String getPlayerid() {
        return playerid;
    }

    @Override
    public String toString() {
        // Prints only provider, externalAccessToken, refCode, email, client_id and playerid. The
        // authorization code, names, identifier and device fields do not appear in the output.
        return
                "LinkdinRegisterPojo{" +
                        "provider = '" + provider + '\'' +
                        ",externalAccessToken = '" + externalAccessToken + '\'' +
                        ",refCode = '" + refCode + '\'' +
                        ",email = '" + email + '\'' +
                        ",client_id = '" + clientId + '\'' +
                        ",playerid = '" + playerid + '\'' +
                        "}";
    }
}
