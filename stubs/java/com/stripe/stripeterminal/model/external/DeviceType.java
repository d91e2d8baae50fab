// Replaces the Stripe Terminal SDK's DeviceType (not served): the reader kinds the Terminal files
// name, with the device_type value sent to the readers API.
package com.stripe.stripeterminal.model.external;

public enum DeviceType {
    COTS_DEVICE("cots_device"),
    VERIFONE_P400("verifone_P400");

    private final String deviceName;

    DeviceType(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
