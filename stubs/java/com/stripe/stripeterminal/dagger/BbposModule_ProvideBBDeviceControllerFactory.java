// Replaces the Stripe Terminal SDK's Dagger factory for BbposModule.provideBBDeviceController().
package com.stripe.stripeterminal.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbposModule_ProvideBBDeviceControllerFactory
        implements Factory<BBDeviceController> {
    private final BbposModule module;
    private final Provider<BbposDeviceControllerListener> listenerProvider;

    private BbposModule_ProvideBBDeviceControllerFactory(
            BbposModule module,
            Provider<BbposDeviceControllerListener> listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public BBDeviceController get() {
        return Preconditions.checkNotNull(module.provideBBDeviceController(listenerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BbposModule_ProvideBBDeviceControllerFactory create(
            BbposModule module,
            Provider<BbposDeviceControllerListener> listenerProvider) {
        return new BbposModule_ProvideBBDeviceControllerFactory(module, listenerProvider);
    }
}
