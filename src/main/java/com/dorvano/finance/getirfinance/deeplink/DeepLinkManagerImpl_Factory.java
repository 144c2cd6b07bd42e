/*
 * Builds DeepLinkManagerImpl objects for Dagger from three providers: a session manager, a DOB
 * session manager and a JSON parser. get pulls one value from each provider in constructor order
 * and hands them to newInstance, which calls the constructor; create only wraps the providers. The
 * factory keeps no instance of its own, so every get call yields a new object unless the caller
 * caches it under the Reusable scope recorded above.
 */
package com.dorvano.finance.getirfinance.deeplink;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.manager.GFJsonParser;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkManagerImpl_Factory implements Factory<DeepLinkManagerImpl> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public DeepLinkManagerImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public DeepLinkManagerImpl get() {
    // Each provider is asked again on every call, so values are shared between results only if the
    // providers themselves return the same object.
    return newInstance(sessionManagerProvider.get(), dobSessionManagerProvider.get(), jsonParserProvider.get());
  }

  public static DeepLinkManagerImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    return new DeepLinkManagerImpl_Factory(sessionManagerProvider, dobSessionManagerProvider, jsonParserProvider);
  }

  public static DeepLinkManagerImpl newInstance(SessionManager sessionManager,
      DOBSessionManager dobSessionManager, GFJsonParser jsonParser) {
    return new DeepLinkManagerImpl(sessionManager, dobSessionManager, jsonParser);
  }
}
