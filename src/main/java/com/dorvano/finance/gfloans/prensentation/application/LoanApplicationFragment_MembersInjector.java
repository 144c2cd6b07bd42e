/*
 * Fills the injectable fields of a LoanApplicationFragment from three providers. injectMembers
 * sets the router and session managers through the base fragment's injector. It then sets the
 * auto-refresh manager through this class's own static method, which can also be called on its own
 * to set just that field.
 */
package com.dorvano.finance.gfloans.prensentation.application;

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
public final class LoanApplicationFragment_MembersInjector implements MembersInjector<LoanApplicationFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public LoanApplicationFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<LoanApplicationFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new LoanApplicationFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(LoanApplicationFragment instance) {
    // The router manager is fetched eagerly. The session manager is wrapped in DoubleCheck.lazy,
    // so its provider is not called until the fragment first reads the Lazy, and that first value
    // is kept for later reads.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * The annotation names the target field; the method assigns it directly, so the field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.application.LoanApplicationFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(LoanApplicationFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
