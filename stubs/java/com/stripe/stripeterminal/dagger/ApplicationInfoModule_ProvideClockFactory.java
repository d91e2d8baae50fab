// Replaces the Stripe Terminal SDK's Dagger factory for ApplicationInfoModule.provideClock().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.model.internal.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationInfoModule_ProvideClockFactory implements Factory<Clock> {
    private final ApplicationInfoModule module;

    private ApplicationInfoModule_ProvideClockFactory(ApplicationInfoModule module) {
        this.module = module;
    }

    @Override
    public Clock get() {
        return Preconditions.checkNotNull(module.provideClock(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationInfoModule_ProvideClockFactory create(ApplicationInfoModule module) {
        return new ApplicationInfoModule_ProvideClockFactory(module);
    }
}
