// Replaces the Stripe Terminal SDK's LocationServicesModule (Dagger module, not served).
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.LocationServicesValidator;

public class LocationServicesModule {
    public LocationServicesValidator provideLocationServicesValidator() {
        return new LocationServicesValidator();
    }
}
