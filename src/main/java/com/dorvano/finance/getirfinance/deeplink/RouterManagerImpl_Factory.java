/*
 * Builds RouterManagerImpl objects for Dagger from an application Context, a DeepLinkManager and a
 * SessionManager. create stores the three providers, get reads each one once per call, and
 * newInstance passes the values straight to the constructor in that same order. The qualifier
 * metadata marks the Context as the application context, and the factory caches nothing itself.
 */
package com.dorvano.finance.getirfinance.deeplink;

import android.content.Context;

import com.dorvano.finance.gfbase.deeplink.DeepLinkManager;
import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RouterManagerImpl_Factory implements Factory<RouterManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public RouterManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RouterManagerImpl get() {
    // The three get calls run left to right, so the Context is resolved before the deep-link and
    // session managers.
    return newInstance(contextProvider.get(), deepLinkManagerProvider.get(), sessionManagerProvider.get());
  }

  public static RouterManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RouterManagerImpl_Factory(contextProvider, deepLinkManagerProvider, sessionManagerProvider);
  }

  public static RouterManagerImpl newInstance(Context context, DeepLinkManager deepLinkManager,
      SessionManager sessionManager) {
    return new RouterManagerImpl(context, deepLinkManager, sessionManager);
  }
}
