/*
 * Creates GFWebSocketInterceptor objects by resolving the single SessionManager provider in get()
 * and passing it to newInstance. The ScopeMetadata records a Singleton scope, but nothing here
 * caches, so every get() call builds a new interceptor and queries the provider again.
 */
package com.dorvano.finance.gfnetwork.impl.okhttp.interceptor;

import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFWebSocketInterceptor_Factory implements Factory<GFWebSocketInterceptor> {
  public final Provider<SessionManager> sessionManagerProvider;

  public GFWebSocketInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GFWebSocketInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static GFWebSocketInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GFWebSocketInterceptor_Factory(sessionManagerProvider);
  }

  // Direct constructor path for callers that already hold a SessionManager; no provider is
  // involved.
  public static GFWebSocketInterceptor newInstance(SessionManager sessionManager) {
    return new GFWebSocketInterceptor(sessionManager);
  }
}
