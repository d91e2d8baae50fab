// Replaces the Stripe Terminal SDK's Dagger factory for BbposModule.provideBBDeviceOTAController().
package com.stripe.stripeterminal.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbposModule_ProvideBBDeviceOTAControllerFactory
        implements Factory<BBDeviceOTAController> {
    private final BbposModule module;
    private final Provider<BBDeviceController> deviceControllerProvider;
    private final Provider<BbposDeviceOtaControllerListener> otaListenerProvider;

    private BbposModule_ProvideBBDeviceOTAControllerFactory(
            BbposModule module,
            Provider<BBDeviceController> deviceControllerProvider,
            Provider<BbposDeviceOtaControllerListener> otaListenerProvider) {
        this.module = module;
        this.deviceControllerProvider = deviceControllerProvider;
        this.otaListenerProvider = otaListenerProvider;
    }

    @Override
    public BBDeviceOTAController get() {
        return Preconditions.checkNotNull(
                module.provideBBDeviceOTAController(
                        deviceControllerProvider.get(),
                        otaListenerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BbposModule_ProvideBBDeviceOTAControllerFactory create(
            BbposModule module,
            Provider<BBDeviceController> deviceControllerProvider,
            Provider<BbposDeviceOtaControllerListener> otaListenerProvider) {
        return new BbposModule_ProvideBBDeviceOTAControllerFactory(
                module,
                deviceControllerProvider,
                otaListenerProvider);
    }
}
