/*
 * Fills a LoanExecuteInsuranceFragment's injected fields from three providers held in final
 * fields. injectMembers sets the router and session managers through the base fragment's injector,
 * then sets the fragment's own autoRefreshManager through injectAutoRefreshManager. create only
 * wraps the constructor.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute;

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
public final class LoanExecuteInsuranceFragment_MembersInjector implements MembersInjector<LoanExecuteInsuranceFragment> {
  /**
   * Each of these providers is read on every injectMembers call, not once at construction.
   */
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public LoanExecuteInsuranceFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  public static MembersInjector<LoanExecuteInsuranceFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new LoanExecuteInsuranceFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, autoRefreshManagerProvider);
  }

  @Override
  public void injectMembers(LoanExecuteInsuranceFragment instance) {
    // get() is called once per injection, so whether fragments share a router manager depends on
    // how its provider is scoped.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The router and auto-refresh managers take a value from get(). The session manager is instead
    // passed DoubleCheck.lazy applied to its provider.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAutoRefreshManager(instance, autoRefreshManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it assigns the field directly, so
   * the field must be visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfloans.prensentation.loan.insurance.execute.LoanExecuteInsuranceFragment.autoRefreshManager")
  public static void injectAutoRefreshManager(LoanExecuteInsuranceFragment instance,
      AutoRefreshManager autoRefreshManager) {
    instance.autoRefreshManager = autoRefreshManager;
  }
}
