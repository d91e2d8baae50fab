// Replaces the Stripe Terminal SDK's Dagger factory for BbposModule.provideBbposDeviceController().
package com.stripe.stripeterminal.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbposModule_ProvideBbposDeviceControllerFactory
        implements Factory<BbposDeviceController> {
    private final BbposModule module;
    private final Provider<BBDeviceController> deviceControllerProvider;
    private final Provider<BbposDeviceControllerListener> listenerProvider;

    private BbposModule_ProvideBbposDeviceControllerFactory(
            BbposModule module,
            Provider<BBDeviceController> deviceControllerProvider,
            Provider<BbposDeviceControllerListener> listenerProvider) {
        this.module = module;
        this.deviceControllerProvider = deviceControllerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public BbposDeviceController get() {
        return Preconditions.checkNotNull(
                module.provideBbposDeviceController(
                        deviceControllerProvider.get(),
                        listenerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BbposModule_ProvideBbposDeviceControllerFactory create(
            BbposModule module,
            Provider<BBDeviceController> deviceControllerProvider,
            Provider<BbposDeviceControllerListener> listenerProvider) {
        return new BbposModule_ProvideBbposDeviceControllerFactory(
                module,
                deviceControllerProvider,
                listenerProvider);
    }
}
