// Replaces the Stripe Terminal SDK's ApiClient (not served): sends an ApiRequest to the Stripe API
// base url over the served OkHttp and returns the response body.
package com.stripe.stripeterminal.api;

import com.stripe.okhttp3.OkHttpClient;
import com.stripe.stripeterminal.model.external.TerminalException;

import java.io.IOException;

import okhttp3.Response;

public class ApiClient {
    private final String baseUrl;
    private final OkHttpClient client;

    public ApiClient(String baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    public String execute(ApiRequest request) throws TerminalException {
        okhttp3.Request httpRequest = request.toRequest(baseUrl).delegate();
        try (Response response = client.delegate().newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new TerminalException(
                        TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "HTTP " + response.code() + " from " + httpRequest.url());
            }
            return response.body().string();
        } catch (IOException e) {
            throw new TerminalException(TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    String.valueOf(e.getMessage()));
        }
    }
}
