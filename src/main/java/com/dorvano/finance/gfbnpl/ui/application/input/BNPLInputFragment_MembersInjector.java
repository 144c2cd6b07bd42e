/*
 * Fills the injectable fields of a BNPLInputFragment from three providers. injectMembers first
 * hands the router and session managers to the base fragment's static injectors, then sets
 * autoRefreshManager directly on the fragment. Each call asks the providers again, so whether two
 * fragments share an instance depends on how those providers are scoped.
 */
package com.dorvano.finance.gfbnpl.ui.application.input;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BNPLInputFragment_MembersInjector implements MembersInjector<BNPLInputFragment> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until injectMembers
   * runs.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public BNPLInputFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Static entry point for the dependency graph; it simply calls the constructor with the same
   * three providers.
   */
  public static MembersInjector<BNPLInputFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new BNPLInputFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(BNPLInputFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two, the session manager is passed through DoubleCheck.lazy rather than a
    // plain get(). The base field's declared type has to accept what that call returns.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Assigned last, after both base-class fields; this is the only field written on
    // BNPLInputFragment itself.
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * The annotation names the target field so tooling can tie this setter to it. Because the field
   * is assigned directly, it must be visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.application.input.BNPLInputFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(BNPLInputFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
