// Replaces the Stripe Terminal SDK's CotsModule (Dagger module, not served). The tap-on-phone
// (COTS) library is not served either, so provideCotsAdapter gives a placeholder object: the
// CotsProxyAdapter's reflective calls then fail with ClassNotFoundException, as that file says.
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.adapter.CotsProxyAdapter;

public class CotsModule {
    public Object provideCotsAdapter(Context context, SessionTokenManager sessionTokenManager) {
        return new Object();
    }

    public CotsProxyAdapter provideCotsProxyAdapter(TerminalStatusManager statusManager,
            Object cotsAdapter) {
        return new CotsProxyAdapter(statusManager, cotsAdapter);
    }
}
