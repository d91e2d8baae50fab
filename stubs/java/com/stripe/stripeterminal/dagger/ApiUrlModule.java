// Replaces the Stripe Terminal SDK's ApiUrlModule (Dagger module, not served): the Stripe API
// base url.
package com.stripe.stripeterminal.dagger;

public class ApiUrlModule {
    private static final String API_URL = "https://api.stripe.com";

    public String provideApiUrl() {
        return API_URL;
    }
}
