/*
 * Fills the three injected fields of LoanExecuteInstallmentFragment from providers stored at
 * construction. injectMembers passes the router and session managers to the base fragment's
 * injector and sets the auto-refresh manager itself. The router and auto-refresh managers are
 * fetched when injection runs. The session manager is wrapped in a lazy holder instead, so its
 * provider is only called on first use.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute;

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
public final class LoanExecuteInstallmentFragment_MembersInjector implements MembersInjector<LoanExecuteInstallmentFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public LoanExecuteInstallmentFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  /**
   * Static entry point used by the component instead of the constructor. It only stores the
   * providers and calls none of them.
   */
  public static MembersInjector<LoanExecuteInstallmentFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new LoanExecuteInstallmentFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(LoanExecuteInstallmentFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first reads the session
    // manager. Later reads return that same instance.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must stay visible to this package. The
   * annotation records which field is the target.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.installment.execute.LoanExecuteInstallmentFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(LoanExecuteInstallmentFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
