/*
 * Builds ApiClient objects from a base URL string and an OkHttpClient, each supplied by a
 * Provider. get() resolves both at call time and passes them to newInstance, so each new client
 * gets whatever base URL the String provider returns at that moment.
 */
package com.stripe.stripeterminal.api;

import com.stripe.okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiClient_Factory(Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiClient get() {
    return newInstance(baseUrlProvider.get(), clientProvider.get());
  }

  public static ApiClient_Factory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiClient_Factory(baseUrlProvider, clientProvider);
  }

  public static ApiClient newInstance(String baseUrl, OkHttpClient client) {
    return new ApiClient(baseUrl, client);
  }
}
