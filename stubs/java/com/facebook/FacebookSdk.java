package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (Facebook login is a sign-in service, not rebuilt here; the real
 * SDK fetches its settings from Facebook's servers on initialisation). The app only initialises it before
 * logging out, so this records that it was initialised.
 */
public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
