// Replaces the Stripe Terminal SDK's ReaderInfo (not served): what a reader reports about itself
// (battery, versions, key serial number); any field may be null.
package com.stripe.stripeterminal.model.internal;

public class ReaderInfo {
    private final Integer batteryPercentage;
    private final Float batteryLevel;
    private final String configVersion;
    private final String emvKsn;
    private final String softwareVersion;
    private final String hardwareVersion;
    private final String emvKsnPrefix;

    public ReaderInfo(Integer batteryPercentage, Float batteryLevel, String configVersion,
            String emvKsn, String softwareVersion, String hardwareVersion, String emvKsnPrefix) {
        this.batteryPercentage = batteryPercentage;
        this.batteryLevel = batteryLevel;
        this.configVersion = configVersion;
        this.emvKsn = emvKsn;
        this.softwareVersion = softwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.emvKsnPrefix = emvKsnPrefix;
    }

    public Integer getBatteryPercentage() {
        return batteryPercentage;
    }

    public Float getBatteryLevel() {
        return batteryLevel;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getEmvKsnPrefix() {
        return emvKsnPrefix;
    }
}
