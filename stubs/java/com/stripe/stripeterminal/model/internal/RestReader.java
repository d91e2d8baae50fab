// Replaces the Stripe Terminal SDK's RestReader (not served): one reader record of the readers
// API response.
package com.stripe.stripeterminal.model.internal;

import com.google.gson.annotations.SerializedName;

public class RestReader {
    @SerializedName("device_sw_version")
    private String deviceSwVersion;

    public RestReader(String deviceSwVersion) {
        this.deviceSwVersion = deviceSwVersion;
    }

    public String getDeviceSwVersion() {
        return deviceSwVersion;
    }
}
