// Replaces the Stripe Terminal SDK's ApplicationInformation (not served): the device and app
// details sent with Terminal requests and telemetry.
package com.stripe.stripeterminal.model.internal;

public class ApplicationInformation {
    private final String deviceModel;
    private final String deviceOsVersion;
    private final String deviceUuid;
    private final String appId;
    private final String appVersion;
    private final String deviceName;

    public ApplicationInformation(String deviceModel, String deviceOsVersion, String deviceUuid,
            String appId, String appVersion, String deviceName) {
        this.deviceModel = deviceModel;
        this.deviceOsVersion = deviceOsVersion;
        this.deviceUuid = deviceUuid;
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
