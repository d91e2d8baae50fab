// Replaces the Stripe Terminal SDK's IpReaderController (not served): lists the account's
// internet-connected readers through the readers API.
package com.stripe.stripeterminal.ipreader;

import com.google.gson.Gson;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.TerminalException;
import com.stripe.stripeterminal.model.internal.RestReader;
import com.stripe.stripeterminal.model.internal.makers.ReaderMaker;

import java.util.ArrayList;
import java.util.List;

public class IpReaderController {
    private final ApiClient apiClient;
    private final ApiRequestFactory apiRequestFactory;

    public IpReaderController(ApiClient apiClient, ApiRequestFactory apiRequestFactory) {
        this.apiClient = apiClient;
        this.apiRequestFactory = apiRequestFactory;
    }

    public List<Reader> discoverReaders(String token, String location) throws TerminalException {
        String json = apiClient.execute(apiRequestFactory.listAllReaders(token, location));
        ReaderList list = new Gson().fromJson(json, ReaderList.class);
        List<Reader> readers = new ArrayList<>();
        if (list != null && list.data != null) {
            for (RestReader restReader : list.data) {
                readers.add(ReaderMaker.Companion.from(restReader));
            }
        }
        return readers;
    }

    private static class ReaderList {
        private List<RestReader> data;
    }
}
