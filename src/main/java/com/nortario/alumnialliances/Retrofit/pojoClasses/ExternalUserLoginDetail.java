/*
 * Login payload for an external provider that Gson builds or writes using the keys in the
 * annotations: name and email, a token, an authorization code, a user identifier, device details
 * and the provider. Each value is set or read through its own setter and getter, with no checks
 * between them.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class ExternalUserLoginDetail {
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;

    /**
     * This field and the next two start null; Gson by default leaves null fields out of its output
     * unless its builder enabled serializeNulls.
     */
    @SerializedName("externalAccessToken")
    private String externalAccessToken = null;

    @SerializedName("externalAuthorizationCode")
    private String externalAuthorizationCode = null;
    @SerializedName("uniqueUserIdentifier")
    private String uniqueUserIdentifier = null;

    /**
     * Declared among the accessors, as is deviceName; field order has no effect on how Gson
     * matches keys.
     */
    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @SerializedName("deviceName")
    private String deviceName;

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Both the JSON key and the field start with a capital P, so setProvider assigns the field
     * without this., because the parameter differs only in case.
     */
    @SerializedName("Provider")
    private String Provider;

    public String getExternalAuthorizationCode() {
        return externalAuthorizationCode;
    }

    public String getEmail() {
        return email;
    }

    public String getUniqueUserIdentifier() {
        return uniqueUserIdentifier;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setExternalAuthorizationCode(String externalAuthorizationCode) {
        this.externalAuthorizationCode = externalAuthorizationCode;
    }

    public void setUniqueUserIdentifier(String uniqueUserIdentifier) {
        this.uniqueUserIdentifier = uniqueUserIdentifier;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProvider() {
        return Provider;
    }

    public void setProvider(String provider) {
        Provider = provider;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public void setExternalAccessToken(String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }

}
