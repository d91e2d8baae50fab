// Replaces the Stripe Terminal SDK's IpReaderModule (Dagger module, not served).
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;
import com.stripe.stripeterminal.ipreader.IpReaderController;

public class IpReaderModule {
    public IpReaderController provideIpReaderController(ApiClient apiClient,
            ApiRequestFactory apiRequestFactory) {
        return new IpReaderController(apiClient, apiRequestFactory);
    }
}
