/*
 * Supplies RpcService objects to Dagger: get takes an OkHttpClient and a Base64Encoder from their
 * providers and passes them to newInstance, which constructs the service.
 */
package com.stripe.stripeterminal.rpc;

import com.stripe.okhttp3.OkHttpClient;
import com.stripe.stripeterminal.model.internal.Base64Encoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpcService_Factory implements Factory<RpcService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Base64Encoder> encoderProvider;

  public RpcService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Base64Encoder> encoderProvider) {
    this.clientProvider = clientProvider;
    this.encoderProvider = encoderProvider;
  }

  @Override
  public RpcService get() {
    // Each call builds a separate RpcService, and whether they share one OkHttpClient depends on
    // how its provider is bound.
    return newInstance(clientProvider.get(), encoderProvider.get());
  }

  public static RpcService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Base64Encoder> encoderProvider) {
    return new RpcService_Factory(clientProvider, encoderProvider);
  }

  public static RpcService newInstance(OkHttpClient client, Base64Encoder encoder) {
    return new RpcService(client, encoder);
  }
}
