// Replaces the Stripe Terminal SDK's Dagger factory for
// TerminalModule.provideBbposBluetoothAdapter().
package com.stripe.stripeterminal.dagger;

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter;
import com.stripe.stripeterminal.bbpos.BbposDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalModule_ProvideBbposBluetoothAdapterFactory
        implements Factory<BbposBluetoothAdapter> {
    private final TerminalModule module;
    private final Provider<BbposDeviceController> deviceControllerProvider;
    private final Provider<BbposDeviceControllerListener> listenerProvider;
    private final Provider<BBDeviceOTAController> otaControllerProvider;
    private final Provider<BbposDeviceOtaControllerListener> otaListenerProvider;
    private final Provider<TerminalStatusManager> statusManagerProvider;

    private TerminalModule_ProvideBbposBluetoothAdapterFactory(
            TerminalModule module,
            Provider<BbposDeviceController> deviceControllerProvider,
            Provider<BbposDeviceControllerListener> listenerProvider,
            Provider<BBDeviceOTAController> otaControllerProvider,
            Provider<BbposDeviceOtaControllerListener> otaListenerProvider,
            Provider<TerminalStatusManager> statusManagerProvider) {
        this.module = module;
        this.deviceControllerProvider = deviceControllerProvider;
        this.listenerProvider = listenerProvider;
        this.otaControllerProvider = otaControllerProvider;
        this.otaListenerProvider = otaListenerProvider;
        this.statusManagerProvider = statusManagerProvider;
    }

    @Override
    public BbposBluetoothAdapter get() {
        return Preconditions.checkNotNull(
                module.provideBbposBluetoothAdapter(
                        deviceControllerProvider.get(),
                        listenerProvider.get(),
                        otaControllerProvider.get(),
                        otaListenerProvider.get(),
                        statusManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TerminalModule_ProvideBbposBluetoothAdapterFactory create(
            TerminalModule module,
            Provider<BbposDeviceController> deviceControllerProvider,
            Provider<BbposDeviceControllerListener> listenerProvider,
            Provider<BBDeviceOTAController> otaControllerProvider,
            Provider<BbposDeviceOtaControllerListener> otaListenerProvider,
            Provider<TerminalStatusManager> statusManagerProvider) {
        return new TerminalModule_ProvideBbposBluetoothAdapterFactory(
                module,
                deviceControllerProvider,
                listenerProvider,
                otaControllerProvider,
                otaListenerProvider,
                statusManagerProvider);
    }
}
