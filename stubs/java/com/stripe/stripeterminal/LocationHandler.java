// Replaces the Stripe Terminal SDK's LocationHandler (not served): holds the application Context.
package com.stripe.stripeterminal;

import android.content.Context;

public class LocationHandler {
    private final Context context;

    public LocationHandler(Context context) {
        this.context = context;
    }
}
