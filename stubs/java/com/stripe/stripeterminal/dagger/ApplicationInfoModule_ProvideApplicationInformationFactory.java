// Replaces the Stripe Terminal SDK's Dagger factory for
// ApplicationInfoModule.provideApplicationInformation().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.model.internal.ApplicationInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationInfoModule_ProvideApplicationInformationFactory
        implements Factory<ApplicationInformation> {
    private final ApplicationInfoModule module;

    private ApplicationInfoModule_ProvideApplicationInformationFactory(
            ApplicationInfoModule module) {
        this.module = module;
    }

    @Override
    public ApplicationInformation get() {
        return Preconditions.checkNotNull(module.provideApplicationInformation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationInfoModule_ProvideApplicationInformationFactory create(
            ApplicationInfoModule module) {
        return new ApplicationInfoModule_ProvideApplicationInformationFactory(module);
    }
}
