/*
 * Supplies DOBRequestInterceptor objects built around a SessionManager taken from the stored
 * provider. get() asks the provider on each call and hands the result to newInstance, so every
 * call yields a new interceptor, and the empty scope annotation names no scope.
 */
package com.dorvano.finance.gfdob.data.interceptor;

import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DOBRequestInterceptor_Factory implements Factory<DOBRequestInterceptor> {
  public final Provider<SessionManager> sessionManagerProvider;

  public DOBRequestInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DOBRequestInterceptor get() {
    // A null provider passed to the constructor fails here with a NullPointerException, not at
    // construction.
    return newInstance(sessionManagerProvider.get());
  }

  public static DOBRequestInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new DOBRequestInterceptor_Factory(sessionManagerProvider);
  }

  public static DOBRequestInterceptor newInstance(SessionManager sessionManager) {
    return new DOBRequestInterceptor(sessionManager);
  }
}
