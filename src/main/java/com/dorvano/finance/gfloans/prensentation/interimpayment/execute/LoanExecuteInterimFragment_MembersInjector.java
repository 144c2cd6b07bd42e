/*
 * Injects LoanExecuteInterimFragment from three providers kept since construction. The router and
 * session managers go through the base fragment's injector. The auto-refresh manager is written by
 * this class's static setter, which callers can also use on their own.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute;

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
public final class LoanExecuteInterimFragment_MembersInjector implements MembersInjector<LoanExecuteInterimFragment> {
  /**
   * Only providers are held, so the managers are looked up when injectMembers runs, not when the
   * injector is built.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public LoanExecuteInterimFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Static way to build the injector from the three providers. It adds nothing beyond the
   * constructor call.
   */
  public static MembersInjector<LoanExecuteInterimFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new LoanExecuteInterimFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(LoanExecuteInterimFragment instance) {
    // Router and auto-refresh manager are resolved from their providers on every call. The session
    // manager is handed DoubleCheck.lazy over its provider, not a resolved value.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that resolves on its first get and reuses that
    // value afterwards.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Direct assignment with no null check. The annotation names the fragment field this setter
   * fills.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.interimpayment.execute.LoanExecuteInterimFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(LoanExecuteInterimFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
