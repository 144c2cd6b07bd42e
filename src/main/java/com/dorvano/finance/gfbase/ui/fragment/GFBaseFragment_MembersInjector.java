/*
 * Fills the two injected fields of a GFBaseFragment from providers passed in at construction.
 * injectMembers gets the router manager right away but wraps the session provider so it is
 * consulted only on first use. Each static method assigns one field, so those fields must stay
 * visible from this package.
 */
package com.dorvano.finance.gfbase.ui.fragment;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GFBaseFragment_MembersInjector implements MembersInjector<GFBaseFragment> {
  /**
   * The providers are queried again on every injectMembers call, so one injector can serve any
   * number of fragments.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GFBaseFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GFBaseFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GFBaseFragment_MembersInjector(routerManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GFBaseFragment instance) {
    injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is only resolved on first use
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment.routerManager")
  public static void injectRouterManager(GFBaseFragment instance, RouterManager routerManager) {
    instance.routerManager = routerManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment.sessionManager")
  public static void injectSessionManager(GFBaseFragment instance,
      Lazy<SessionManager> sessionManager) {
    // The Lazy wrapper itself is stored, so callers reach the session manager through its get
    // method.
    instance.sessionManager = sessionManager;
  }
}
