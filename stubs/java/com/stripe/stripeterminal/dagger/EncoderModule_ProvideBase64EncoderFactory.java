// Replaces the Stripe Terminal SDK's Dagger factory for EncoderModule.provideBase64Encoder().
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.model.internal.Base64Encoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncoderModule_ProvideBase64EncoderFactory implements Factory<Base64Encoder> {
    private final EncoderModule module;

    private EncoderModule_ProvideBase64EncoderFactory(EncoderModule module) {
        this.module = module;
    }

    @Override
    public Base64Encoder get() {
        return Preconditions.checkNotNull(module.provideBase64Encoder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EncoderModule_ProvideBase64EncoderFactory create(EncoderModule module) {
        return new EncoderModule_ProvideBase64EncoderFactory(module);
    }
}
