// Replaces the Stripe Terminal SDK's DiscoveryConfiguration (not served): where to discover
// readers (a location id, or null for any).
package com.stripe.stripeterminal.model.external;

public class DiscoveryConfiguration {
    private final String location;

    public DiscoveryConfiguration(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
