/*
 * Builds GFBankTokenInterceptor objects from two stored providers, one for the SessionManager and
 * one for the GFUserBasedTokenManager. get() pulls one of each and hands them to newInstance,
 * which calls the constructor. No instance is kept, so each get() returns a new interceptor, and
 * the empty ScopeMetadata marks the binding as unscoped.
 */
package com.dorvano.finance.gfnetwork.impl.okhttp.interceptor;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFBankTokenInterceptor_Factory implements Factory<GFBankTokenInterceptor> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.GFUserBasedTokenManager> userBasedTokenManagerProvider;

  public GFBankTokenInterceptor_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.GFUserBasedTokenManager> userBasedTokenManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userBasedTokenManagerProvider = userBasedTokenManagerProvider;
  }

  @Override
  public GFBankTokenInterceptor get() {
    // Both providers are queried on every call, the session manager first. If either provider
    // builds fresh objects, each interceptor gets fresh dependencies too.
    return newInstance(sessionManagerProvider.get(), userBasedTokenManagerProvider.get());
  }

  public static GFBankTokenInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.GFUserBasedTokenManager> userBasedTokenManagerProvider) {
    return new GFBankTokenInterceptor_Factory(sessionManagerProvider, userBasedTokenManagerProvider);
  }

  public static GFBankTokenInterceptor newInstance(SessionManager sessionManager,
      GFCommonBankContainer.GFUserBasedTokenManager userBasedTokenManager) {
    return new GFBankTokenInterceptor(sessionManager, userBasedTokenManager);
  }
}
