// Replaces the Stripe Terminal SDK's Dagger factory for
// LocationServicesModule.provideLocationServicesValidator().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.LocationServicesValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationServicesModule_ProvideLocationServicesValidatorFactory
        implements Factory<LocationServicesValidator> {
    private final LocationServicesModule module;

    private LocationServicesModule_ProvideLocationServicesValidatorFactory(
            LocationServicesModule module) {
        this.module = module;
    }

    @Override
    public LocationServicesValidator get() {
        return Preconditions.checkNotNull(module.provideLocationServicesValidator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocationServicesModule_ProvideLocationServicesValidatorFactory create(
            LocationServicesModule module) {
        return new LocationServicesModule_ProvideLocationServicesValidatorFactory(module);
    }
}
