// Replaces the Stripe Terminal SDK's Dagger factory for BbposDeviceControllerListener (stand-in
// device listener).
package com.stripe.stripeterminal.bbpos;

import dagger.internal.Factory;

public final class BbposDeviceControllerListener_Factory
        implements Factory<BbposDeviceControllerListener> {
    private static final BbposDeviceControllerListener_Factory INSTANCE =
            new BbposDeviceControllerListener_Factory();

    @Override
    public BbposDeviceControllerListener get() {
        return new BbposDeviceControllerListener();
    }

    public static BbposDeviceControllerListener_Factory create() {
        return INSTANCE;
    }
}
