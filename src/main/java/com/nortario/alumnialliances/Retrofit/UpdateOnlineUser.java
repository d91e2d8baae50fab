package com.nortario.alumnialliances.Retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of AAService.UpdateOnlineUser and UpdateOfflineUser: the app's client id and the
 * device's push token.
 */
public class UpdateOnlineUser {

    /**
     * A field whose setter was never called stays null, and Gson by default leaves null fields out
     * of the body.
     */
    @SerializedName("clientId")
    private String clientId;

    @SerializedName("deviceId")
    private String deviceId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
