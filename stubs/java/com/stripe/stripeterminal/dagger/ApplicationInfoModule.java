// Replaces the Stripe Terminal SDK's ApplicationInfoModule (Dagger module, not served): the
// application Context and ApplicationInformation the app builds the Terminal with, and the Clock.
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.model.internal.ApplicationInformation;
import com.stripe.stripeterminal.model.internal.Clock;

public class ApplicationInfoModule {
    private final Context context;
    private final ApplicationInformation applicationInformation;

    public ApplicationInfoModule(Context context, ApplicationInformation applicationInformation) {
        this.context = context;
        this.applicationInformation = applicationInformation;
    }

    public Clock provideClock() {
        return new Clock();
    }

    public Context provideApplicationContext() {
        return context;
    }

    public ApplicationInformation provideApplicationInformation() {
        return applicationInformation;
    }
}
