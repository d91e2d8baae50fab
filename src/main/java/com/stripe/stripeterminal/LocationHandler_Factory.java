/*
 * Builds LocationHandler objects from an Android Context supplied by a Provider. get() asks the
 * provider for the Context at call time and hands it to newInstance, so every call constructs a
 * separate handler.
 */
package com.stripe.stripeterminal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHandler_Factory implements Factory<LocationHandler> {
  private final Provider<Context> contextProvider;

  public LocationHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHandler get() {
    return newInstance(contextProvider.get());
  }

  public static LocationHandler_Factory create(Provider<Context> contextProvider) {
    return new LocationHandler_Factory(contextProvider);
  }

  public static LocationHandler newInstance(Context context) {
    return new LocationHandler(context);
  }
}
