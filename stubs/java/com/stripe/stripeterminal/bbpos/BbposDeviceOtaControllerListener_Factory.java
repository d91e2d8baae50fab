// Replaces the Stripe Terminal SDK's Dagger factory for BbposDeviceOtaControllerListener (stand-in
// device listener).
package com.stripe.stripeterminal.bbpos;

import dagger.internal.Factory;

public final class BbposDeviceOtaControllerListener_Factory
        implements Factory<BbposDeviceOtaControllerListener> {
    private static final BbposDeviceOtaControllerListener_Factory INSTANCE =
            new BbposDeviceOtaControllerListener_Factory();

    @Override
    public BbposDeviceOtaControllerListener get() {
        return new BbposDeviceOtaControllerListener();
    }

    public static BbposDeviceOtaControllerListener_Factory create() {
        return INSTANCE;
    }
}
