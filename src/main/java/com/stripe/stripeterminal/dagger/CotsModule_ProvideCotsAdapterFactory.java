/*
 * Supplies an adapter object through Dagger's Factory interface by delegating to
 * CotsModule.provideCotsAdapter with an Android Context and a SessionTokenManager. The module is
 * held directly rather than through a Provider, so every get() call invokes the same module
 * object. The Context and session token manager are resolved from their providers on each call.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.SessionTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CotsModule_ProvideCotsAdapterFactory implements Factory<Object> {
  private final CotsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  public CotsModule_ProvideCotsAdapterFactory(CotsModule module, Provider<Context> contextProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
  }

  @Override
  public Object get() {
    return provideCotsAdapter(module, contextProvider.get(), sessionTokenManagerProvider.get());
  }

  public static CotsModule_ProvideCotsAdapterFactory create(CotsModule module,
      Provider<Context> contextProvider, Provider<SessionTokenManager> sessionTokenManagerProvider) {
    return new CotsModule_ProvideCotsAdapterFactory(module, contextProvider, sessionTokenManagerProvider);
  }

  /**
   * Declared to return Object, so callers of get() receive an untyped value and must cast it to
   * the type they expect.
   */
  public static Object provideCotsAdapter(CotsModule instance, Context context,
      SessionTokenManager sessionTokenManager) {
    return instance.provideCotsAdapter(context, sessionTokenManager);
  }
}
