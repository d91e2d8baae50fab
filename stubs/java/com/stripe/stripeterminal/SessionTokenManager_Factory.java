// Replaces the Stripe Terminal SDK's Dagger factory for SessionTokenManager.
package com.stripe.stripeterminal;

import dagger.internal.Factory;

public final class SessionTokenManager_Factory implements Factory<SessionTokenManager> {
    private static final SessionTokenManager_Factory INSTANCE = new SessionTokenManager_Factory();

    @Override
    public SessionTokenManager get() {
        return new SessionTokenManager();
    }

    public static SessionTokenManager_Factory create() {
        return INSTANCE;
    }
}
